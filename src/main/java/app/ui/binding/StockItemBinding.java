/*
 * Shares one holder type among several layouts, told apart by layoutType: a card found by bind
 * (9), a list screen built by inflate (1), and views passed to the other constructors (0, 3, 6,
 * 11, or a value chosen by the caller). Every form fills the same generic fields, which are typed
 * View or Object because each layout puts different widgets, and sometimes nested bindings, in
 * them. The general constructor and the type 11 constructor also store views under the names their
 * callers read. The root getters pick rootView or mainView by layoutType and cast, so each getter
 * suits only the types whose root has that class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one of several layouts; {@link #layoutType} tells which one.
 */
public final class StockItemBinding {

    /**
     * Fixed per instance: 0, 3, 6 and 11 come from their constructors, 9 from bind and 1 from
     * inflate, and the general constructor accepts any value. The general constructor branches on
     * 7, 8 and 10, and the root getters switch on it.
     */
    public final int layoutType;

    /**
     * The CardView for type 9, the inflated LinearLayout for type 1, and a RelativeLayout for
     * types 0, 3, 6 and 11.
     */
    @NonNull
    public final ViewGroup rootView;

    /**
     * Holds a LinearLayout in types 3 and 6, a RelativeLayout in type 0, the ConstraintLayout in
     * type 11, the RecyclerView in type 1, and the same CardView as rootView in type 9.
     */
    public final View mainView;

    /**
     * imgDown, title and upOrDownTitle are typed Object because some layouts store non-view
     * objects in them, such as an included-layout binding or a TestLayoutBinding.
     */
    @NonNull
    public final Object imgDown;

    @NonNull
    public final View imgUp;

    @NonNull
    public final View itemRight;

    @NonNull
    public final View stockPrice;

    @NonNull
    public final Object title;

    @NonNull
    public final Object upOrDownTitle;

    // The horizontal top gainer/looser card (bind, type 9) under the names its adapters use: the
    // last traded price, the up and down arrows and the card.
    public View mrp;
    /**
     * In the general constructor these four default to the generic fields at the same position:
     * mrp to stockPrice, image to imgUp, discountRange to imgDown and card to mainView. Every
     * other constructor leaves them null.
     */
    public View image;
    public Object discountRange;
    public View card;
    // The study card (type 8), the test question row (type 10), the free classes list (type 11),
    // the study material list (type 7) and the stock search form under their callers' names.
    public View price;
    /**
     * Where a constructor sets one of these, it also sets the matching generic field from the same
     * argument. searchInput and progressBar are set by no constructor here and stay null until a
     * caller assigns them.
     */
    public View thumbnail;
    public View thumbnailHolder;
    public Object number;
    public View questionSolution;
    public View questionSolutionMaths;
    public View section;
    public View sectionCard;
    public Object type;
    public View fullSolution;
    public View recyclerView;
    public View swipeRefresh;
    public View refreshLayout;
    public Object noDataText;
    public View noDataLayout;
    public View statusText;
    public Object noDataView;
    public View noInternetView;
    public Object noItemLayout;
    public View searchInput;
    public View progressBar;

    public StockItemBinding( ViewGroup paramViewGroup,
                             View paramView,
                             Object paramObject1,
                             View paramView1,
                             View paramView2,
                             View paramView3,
                             View paramView4,
                             Object paramObject2,
                             int paramLayoutType) {
        // The generic fields take the arguments in order, then the alias defaults are set, then
        // the branch for type 8, 10 or 7 overwrites or adds names. Any other type keeps only the
        // defaults.
        this.layoutType = paramLayoutType;
        this.rootView = paramViewGroup;
        this.mainView = paramView;
        this.imgDown = paramObject1;
        this.imgUp = paramView1;
        this.itemRight = paramView2;
        this.stockPrice = paramView3;
        this.title = paramView4;
        this.upOrDownTitle = paramObject2;
        this.mrp = paramView3;
        this.image = paramView1;
        this.discountRange = paramObject1;
        this.card = paramView;
        if (paramLayoutType == 8) {
            // Type 8 moves mrp from stockPrice to the third argument cast to View, so a non-View
            // object there throws ClassCastException. price, thumbnail and thumbnailHolder take
            // the next three arguments.
            this.mrp = (View) paramObject1;
            this.price = paramView1;
            this.thumbnail = paramView2;
            this.thumbnailHolder = paramView3;
        } else if (paramLayoutType == 10) {
            // Type 10 names all seven content arguments. card keeps its default and so stays equal
            // to fullSolution.
            this.fullSolution = paramView;
            this.number = paramObject1;
            this.questionSolution = paramView1;
            this.questionSolutionMaths = paramView2;
            this.section = paramView3;
            this.sectionCard = paramView4;
            this.type = paramObject2;
        } else if (paramLayoutType == 7) {
            this.recyclerView = paramView;
            this.noDataView = paramObject1;
            this.noInternetView = paramView1;
            this.refreshLayout = paramView2;
            this.noItemLayout = paramObject2;
        }

    }

    /**
     * The find View by ID function.
     */
    @NonNull
    public static StockItemBinding bind( @NonNull View paramView) {
        // The root is cast to CardView before any lookup, so a root of another class fails with
        // ClassCastException instead of the missing-view error.
        CardView cardView = (CardView) paramView;
        // dimenChild is reassigned inside each condition before its lookup, so after a failed
        // chain it names the first missing view.
        int dimenChild = R.id.imgDown;
        String str = "Missing required view with ID: ";
        String idStr;
        ImageView imgDown;
        ImageView imgUp;
        LinearLayout itemRight;
        TextView stockPrice;
        TextView titleView;
        TextView upOrDownTitle;

        if ((imgDown = (ImageView) ViewBindings.findChildViewById(paramView, dimenChild)) != null
                && (imgUp = (ImageView) ViewBindings.findChildViewById(paramView, dimenChild = R.id.imgUp)) != null
                && (itemRight = (LinearLayout) ViewBindings.findChildViewById(paramView, dimenChild = R.id.itemRight)) != null
                && (stockPrice = (TextView) ViewBindings.findChildViewById(paramView, dimenChild = R.id.stock_price)) != null
                && (titleView = (TextView) ViewBindings.findChildViewById(paramView, dimenChild = R.id.title)) != null
                && (upOrDownTitle = (TextView) ViewBindings.findChildViewById(paramView, dimenChild = R.id.up_or_down_title)) != null) {
            // cardView is passed as both rootView and mainView, and 9 matches none of the
            // branches, so only the defaults apply: card is the CardView, mrp the price text,
            // image imgUp and discountRange imgDown.
            return new StockItemBinding(cardView,
                    cardView,
                    imgDown,
                    imgUp,
                    itemRight,
                    stockPrice,
                    titleView,
                    upOrDownTitle,
                    9);
        }

        idStr = paramView.getResources().getResourceName(dimenChild);
        throw new NullPointerException(str.concat(idStr));
    }

    public StockItemBinding( ConstraintLayout paramConstraintLayout,
                                      RecyclerView paramRecyclerView,
                                      TextView paramTextView1,
                                      TextView paramTextView2,
                                      SwipeRefreshLayout paramSwipeRefreshLayout,
                                      ImageView paramImageView,
                                      RelativeLayout paramRelativeLayout,
                                      TextView paramTextView3) {
        // Fills the generic fields by position and then five names from the same views. rootView
        // is the RelativeLayout, not the ConstraintLayout, which getRootConstraintLayout reaches
        // through mainView.
        this.layoutType = 11;
        this.mainView = paramConstraintLayout;
        this.imgDown = paramRecyclerView;
        this.imgUp = paramTextView1;
        this.itemRight = paramTextView2;
        this.stockPrice = paramSwipeRefreshLayout;
        this.title = paramImageView;
        this.rootView = paramRelativeLayout;
        this.upOrDownTitle = paramTextView3;
        this.recyclerView = paramRecyclerView;
        this.statusText = paramTextView1;
        this.swipeRefresh = paramSwipeRefreshLayout;
        this.noDataLayout = paramRelativeLayout;
        this.noDataText = paramTextView3;

    }

    @NonNull
    public static StockItemBinding inflate( @NonNull LayoutInflater paramLayoutInflater) {

        // Inflated with no parent and attach set to false, so the root gets no parent layout
        // params and is returned unattached.
        View view = paramLayoutInflater.inflate(R.layout.activity_all_subject, null, false);
        int dm = R.id.eBook_rcv;
        String str = "Missing required view with ID: ";
        String id;
        RecyclerView recyclerView;
        TextView noData;
        TextView noInternet;
        SwipeRefreshLayout refresh;
        LinearLayout noNetwork;
        TextView titleView;
        View toolbar;

        // The toolbar is fetched as a plain View and then passed to ToolbarBinding.bind.
        if ((recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, dm)) != null
                && (noData = (TextView) ViewBindings.findChildViewById(view, dm = R.id.ebookNoData)) != null
                && (noInternet = (TextView) ViewBindings.findChildViewById(view, dm = R.id.ebookNoInternet)) != null
                && (refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, dm = R.id.ebookRefresh)) != null
                && (noNetwork = (LinearLayout) ViewBindings.findChildViewById(view, dm = R.id.no_network_layout)) != null
                && (titleView = (TextView) ViewBindings.findChildViewById(view, dm = R.id.title)) != null
                && (toolbar = ViewBindings.findChildViewById(view, dm = R.id.toolbar)) != null) {
            // ToolbarBinding.bind resolves the toolbar's own children, and that binding, not the
            // view, is stored in upOrDownTitle.
            ToolbarBinding navigation = ToolbarBinding.bind(toolbar);
            // The nine-argument call reaches the general constructor with type 1, so no branch
            // runs and the defaults apply: card is the RecyclerView, image is noInternet, mrp is
            // the no-network layout and discountRange is noData. The inflated root must be a
            // LinearLayout or this cast throws.
            return new StockItemBinding((LinearLayout) view,
                    recyclerView,
                    noData,
                    noInternet,
                    refresh,
                    noNetwork,
                    titleView,
                    navigation,
                    1);
        }

        id = view.getResources().getResourceName(dm);
        throw new NullPointerException(str.concat(id));
    }


    public StockItemBinding(LinearLayout paramLinearLayout,
                                            ImageView paramImageView1,
                                            ImageView paramImageView2,
                                            RelativeLayout paramRelativeLayout,
                                            Button paramButton,
                                            TextView paramTextView,
                                            ToolbarBinding paramNavigation,
                                            WebView paramWebView) {
        // Type 6 sets only generic fields: the ToolbarBinding goes to title and the WebView to
        // upOrDownTitle, and every alias stays null.
        this.layoutType = 6;
        this.mainView = paramLinearLayout;
        this.imgDown = paramImageView1;
        this.imgUp = paramImageView2;
        this.rootView = paramRelativeLayout;
        this.itemRight = paramButton;
        this.stockPrice = paramTextView;
        this.title = paramNavigation;
        this.upOrDownTitle = paramWebView;

    }


    public StockItemBinding(LinearLayout paramLinearLayout,
                                            RelativeLayout paramRelativeLayout,
                                            ImageView paramImageView,
                                            ProgressBar paramProgressBar,
                                            RecyclerView paramRecyclerView,
                                            SwipeRefreshLayout paramSwipeRefreshLayout,
                                            TextView paramTextView,
                                            ToolbarBinding paramNavigation) {
        this.layoutType = 3;
        this.mainView = paramLinearLayout;
        this.rootView = paramRelativeLayout;
        this.imgDown = paramImageView;
        this.imgUp = paramProgressBar;
        this.itemRight = paramRecyclerView;
        this.stockPrice = paramSwipeRefreshLayout;
        this.title = paramTextView;
        this.upOrDownTitle = paramNavigation;

    }

    public StockItemBinding( RelativeLayout paramRelativeLayout1,
                             MessageInput paramMessageInput,
                             MessagesList paramMessagesList,
                             RecordButton paramRecordButton, RelativeLayout paramRelativeLayout2, RecordView paramRecordView, GifImageView paramGifImageView, TestLayoutBinding paramTestLayoutBinding) {
        // Type 0 holds message input and list widgets, a record button and record view, and a GIF
        // image, with a TestLayoutBinding in upOrDownTitle. No alias is set.
        this.layoutType = 0;
        this.rootView = paramRelativeLayout1;
        this.imgDown = paramMessageInput;
        this.imgUp = paramMessagesList;
        this.itemRight = paramRecordButton;
        this.mainView = paramRelativeLayout2;
        this.stockPrice = paramRecordView;
        this.title = paramGifImageView;
        this.upOrDownTitle = paramTestLayoutBinding;

    }

    public final LinearLayout getRootLinearLayout() {
        // Type 1 returns the inflated LinearLayout root, while type 3 and the default branch
        // return mainView. The result is a LinearLayout for types 1, 3 and 6; for types 0, 9 and
        // 11 the cast throws ClassCastException.
        switch (layoutType) {
            case 1:
                return (LinearLayout) rootView;
            case 3:
                return (LinearLayout) mainView;
            case 4:
                return (LinearLayout) rootView;
            case 5:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) mainView;
        }
    }

    /** The CardView root of the card layouts (types 8, 9 and 10). */
    public final CardView getCardRoot() {
        return getRootCardView();
    }

    /** The ConstraintLayout root of the list layouts (types 7 and 11). */
    public final ConstraintLayout getConstraintRoot() {
        return getRootConstraintLayout();
    }

    /**
     * Both branches cast rootView, so this works only where the root is a CardView: type 9 from
     * bind, or a type built by the general constructor when the caller passes a CardView as root.
     */
    public final CardView getRootCardView() {
        switch (layoutType) {
            case 8:
                return (CardView) rootView;
            default:
                return (CardView) rootView;
        }
    }

    public final ConstraintLayout getRootConstraintLayout() {
        // Types 2 and 7 cast rootView and all others cast mainView. For type 11 the default branch
        // is what returns the ConstraintLayout, because its rootView is the RelativeLayout no-data
        // layout.
        switch (layoutType) {
            case 2:
                return (ConstraintLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) mainView;
        }
    }
}
