/*
 * Feeds a RecyclerView of home-screen Tile items. One theme number, fixed at construction, picks
 * the single card layout that every row uses. The tile list lives in an AsyncListDiffer, whose
 * item callback is built through a Lazy from TileHelperFactory; getItemCount and onBindViewHolder
 * both read the differ's current list, so rows change only through that differ. onCreateViewHolder
 * switches on themeId, not on the view type, to inflate a layout and wrap it in one of the nested
 * holder classes, and each holder resolves its child views into a binding object. onBindViewHolder
 * then branches on the holder's class to set the title, an optional text color and click
 * listeners, then passes a style key to TileStyles for the image and for the card.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NoDataBinding;
import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import app.listeners.ItemClickListener;
import app.ui.binding.CardBinding;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.HomeCardBinding;
import app.ui2.TileStyles;
import co.april2019.sank.R;
import com.tornevo.core.model.Tile;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Every row in one adapter shares a layout, because onCreateViewHolder ignores its viewType
 * argument and only themeId steers holder creation.
 */
public final class HomeTileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Theme number read by both onCreateViewHolder and onBindViewHolder. Values 7, 8 and 11 reuse
     * the theme one layout with their own style keys. Any value without its own case, for example
     * 10, falls back to the grid layout.
     */
    public final int themeId;

    /**
     * Callback for tile clicks; the constructor rejects null. The click listener objects built in
     * onBindViewHolder receive this adapter rather than the callback itself.
     */
    public final OnTileClickListener listener;
    /**
     * Holds the diff callback produced by TileHelperFactory. The constructor reads it once, so its
     * value already exists by the time the adapter is usable. getValue returns Object, so it is
     * cast to TileDiffCallback where it is used.
     */
    public final Lazy helper;
    /**
     * Owns the tile list. AsyncListDiffer computes diffs off the main thread and posts insert,
     * remove, move and change notifications to this adapter, so its current list is the only
     * source of rows here.
     */
    public final AsyncListDiffer<Tile> differ;

    /**
     * Implementers supply onTileClick. onTileClicked comes with it and forwards to it, so both
     * names reach the same code.
     */
    public interface OnTileClickListener {
        void onTileClick(Tile tile);

        // The name TileClickListener calls; the same tile click.
        default void onTileClicked(Tile tile) {
            onTileClick(tile);
        }
    }

    /**
     * The lazy helper must be resolved before AsyncListDiffer is built, because the differ needs
     * its item callback at construction. getValue runs TileHelperFactory.invoke once at that
     * point.
     */
    public HomeTileAdapter(int themeId, OnTileClickListener listener) {
        // Kotlin intrinsic check: a null listener throws NullPointerException naming the
        // parameter.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.themeId = themeId;
        this.listener = listener;
        this.helper = LazyKt.lazy(TileHelperFactory.INSTANCE);
        // The cast holds because TileHelperFactory.invoke always returns a TileDiffCallback.
        this.differ = new AsyncListDiffer<>(this, (TileDiffCallback) this.helper.getValue());
    }

    /**
     * Row count follows the differ's current list; an empty list, or one not yet submitted, gives
     * zero rows.
     */
    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * Branches on the holder's concrete class, which onCreateViewHolder chose from themeId. Every
     * class that method returns has a branch here, so no created holder is left unbound. Each
     * branch runs the same steps: title text, optional title color, three click listeners, then
     * TileStyles.loadTileImage followed by TileStyles.applyTileStyle with a style key.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position comes from RecyclerView and indexes the same list that getItemCount measured,
        // so it stays within 0 to size - 1 for the list current at bind time.
        Tile item = differ.getCurrentList().get(position);
        if (holder instanceof ThemeOneHolder) {
            ThemeOneHolder viewHolder = (ThemeOneHolder) holder;
            // Throws if the differ's list holds a null tile, before any view is touched.
            Intrinsics.checkNotNull(item);
            // Read once into a local so both key selections below see the same theme.
            int currentThemeId = themeId;
            HomeCardBinding binding = viewHolder.binding;
            binding.title.setText(item.getTitle());
            // Color is set only for a non-empty string. Color.parseColor accepts forms such as
            // #RRGGBB or #AARRGGBB and throws IllegalArgumentException on anything it cannot
            // parse, which would abort this bind.
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                binding.title.setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            // Root and card each get their own listener object carrying this adapter, the tile and
            // this branch's constant. Theme one puts the action listener on the root and the click
            // listener on the card.
            binding.getRoot().setOnClickListener(new TileActionListener(adapter, item, 4));
            binding.card.setOnClickListener(new TileClickListener(adapter, item, 4));
            // The image listener is given the binding rather than the tile, with its own constant.
            binding.image.setOnClickListener(new ItemClickListener(binding, 28));

            ImageView imageView = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "image");
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Themes 7, 8 and 11 share the theme one layout but use their own style keys.
            String tileId = "t1";
            if (currentThemeId != 7) {
                if (currentThemeId != 8) {
                    if (currentThemeId == 11) tileId = "t11";
                } else tileId = "t8";
            } else tileId = "t7";
            TileStyles.loadTileImage(imageView, context, item, tileId);

            CardView cardView = binding.card;
            Intrinsics.checkNotNullExpressionValue(cardView, "lytParent");
            Context context2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // The same selection runs again before styling the card, so the image and the card use
            // the same key. For theme 1 no test matches and t1 is kept.
            if (currentThemeId == 7) tileId = "t7";
            else if (currentThemeId == 8) tileId = "t8";
            else if (currentThemeId == 11) tileId = "t11";
            TileStyles.applyTileStyle(cardView, context2, item, tileId);
        } else if (holder instanceof ThemeTwoHolder) {
            // Theme two reads its CommentDialogBinding views through casts: sendButton serves as
            // the title TextView, editText as the ImageView and recycler as the CardView. A view
            // of another type would throw ClassCastException here.
            ThemeTwoHolder viewHolder = (ThemeTwoHolder) holder;
            Intrinsics.checkNotNull(item);
            CommentDialogBinding binding = viewHolder.binding;
            ((TextView) binding.sendButton).setText(item.getTitle());
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                ((TextView) binding.sendButton).setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            // Action listener on the binding's card root, click listener on the recycler card,
            // both with constant 8.
            binding.getCard().setOnClickListener(new TileActionListener(adapter, item, 8));
            ((CardView) binding.recycler).setOnClickListener(new TileClickListener(adapter, item, 8));
            ((ImageView) binding.editText).setOnClickListener(new ClickDispatcher3(binding, 0));

            // Theme two uses key t2 for both the image and the card.
            ImageView imageView2 = (ImageView) binding.editText;
            Intrinsics.checkNotNullExpressionValue(imageView2, "image");
            Context context3 = binding.getCard().getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            TileStyles.loadTileImage(imageView2, context3, item, "t2");

            CardView cardView2 = (CardView) binding.recycler;
            Intrinsics.checkNotNullExpressionValue(cardView2, "lytParent");
            Context context4 = binding.getCard().getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            TileStyles.applyTileStyle(cardView2, context4, item, "t2");
        } else if (holder instanceof GridHolder) {
            // Also reached for unlisted themes, since onCreateViewHolder returns GridHolder for
            // theme 3 and for its default case; both use key t3. Unlike theme one, the root gets
            // the click listener and the card gets the action listener.
            GridHolder viewHolder = (GridHolder) holder;
            Intrinsics.checkNotNull(item);
            HomeCardBinding binding = viewHolder.binding;
            binding.title.setText(item.getTitle());
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                binding.title.setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            binding.getRoot().setOnClickListener(new TileClickListener(adapter, item, 1));
            binding.card.setOnClickListener(new TileActionListener(adapter, item, 1));
            binding.image.setOnClickListener(new DispatchClickListener2(binding, 20));

            ImageView imageView3 = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView3, "image");
            Context context5 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
            TileStyles.loadTileImage(imageView3, context5, item, "t3");

            CardView cardView3 = binding.card;
            Intrinsics.checkNotNullExpressionValue(cardView3, "lytParent");
            Context context6 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
            TileStyles.applyTileStyle(cardView3, context6, item, "t3");
        } else if (holder instanceof ThemeFourHolder) {
            // Mirrors theme two with key t4 and constant 0, but reaches the root through getRoot
            // where theme two uses getCard.
            ThemeFourHolder viewHolder = (ThemeFourHolder) holder;
            Intrinsics.checkNotNull(item);
            CommentDialogBinding binding = viewHolder.binding;
            ((TextView) binding.sendButton).setText(item.getTitle());
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                ((TextView) binding.sendButton).setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            // Same pairing as theme two: action listener on the root, click listener on the
            // recycler card.
            binding.getRoot().setOnClickListener(new TileActionListener(adapter, item, 0));
            ((CardView) binding.recycler).setOnClickListener(new TileClickListener(adapter, item, 0));
            ((ImageView) binding.editText).setOnClickListener(new ItemClickListener(binding, 26));

            ImageView imageView4 = (ImageView) binding.editText;
            Intrinsics.checkNotNullExpressionValue(imageView4, "image");
            Context context7 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
            TileStyles.loadTileImage(imageView4, context7, item, "t4");

            CardView cardView4 = (CardView) binding.recycler;
            Intrinsics.checkNotNullExpressionValue(cardView4, "lytParent");
            Context context8 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
            TileStyles.applyTileStyle(cardView4, context8, item, "t4");
        } else if (holder instanceof ThemeFiveHolder) {
            // CardBinding themes five, six and twelve attach listeners to getCard() and
            // footerCard, with keys t5, t6 and t12. Five and twelve put the click listener on the
            // root card; six puts it on footerCard.
            ThemeFiveHolder viewHolder = (ThemeFiveHolder) holder;
            Intrinsics.checkNotNull(item);
            CardBinding binding = viewHolder.binding;
            binding.title.setText(item.getTitle());
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                binding.title.setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            binding.getCard().setOnClickListener(new TileClickListener(adapter, item, 7));
            binding.footerCard.setOnClickListener(new TileActionListener(adapter, item, 7));
            binding.image.setOnClickListener(new DispatchClickListener2(binding, 23));

            ImageView imageView5 = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView5, "image");
            Context context9 = binding.getCard().getContext();
            Intrinsics.checkNotNullExpressionValue(context9, "getContext(...)");
            TileStyles.loadTileImage(imageView5, context9, item, "t5");

            // Styling goes to footerCard, the same view that received one of the tile listeners
            // above.
            CardView cardView5 = binding.footerCard;
            Intrinsics.checkNotNullExpressionValue(cardView5, "lytParent");
            Context context10 = binding.getCard().getContext();
            Intrinsics.checkNotNullExpressionValue(context10, "getContext(...)");
            TileStyles.applyTileStyle(cardView5, context10, item, "t5");
        } else if (holder instanceof ThemeSixHolder) {
            ThemeSixHolder viewHolder = (ThemeSixHolder) holder;
            Intrinsics.checkNotNull(item);
            CardBinding binding = viewHolder.binding;
            binding.title.setText(item.getTitle());
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                binding.title.setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            binding.getCard().setOnClickListener(new TileActionListener(adapter, item, 6));
            binding.footerCard.setOnClickListener(new TileClickListener(adapter, item, 6));
            // Theme six's image gets ItemClickListener with 29, where themes five and twelve use
            // DispatchClickListener2.
            binding.image.setOnClickListener(new ItemClickListener(binding, 29));

            ImageView imageView6 = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView6, "image");
            Context context11 = binding.getCard().getContext();
            Intrinsics.checkNotNullExpressionValue(context11, "getContext(...)");
            TileStyles.loadTileImage(imageView6, context11, item, "t6");

            CardView cardView6 = binding.footerCard;
            Intrinsics.checkNotNullExpressionValue(cardView6, "lytParent");
            Context context12 = binding.getCard().getContext();
            Intrinsics.checkNotNullExpressionValue(context12, "getContext(...)");
            TileStyles.applyTileStyle(cardView6, context12, item, "t6");
        } else if (holder instanceof ThemeNineHolder) {
            // Theme nine reads its NoDataBinding views through casts: title as TextView, card as
            // CardView and image as ImageView. Key t9 is used for both the image and the card.
            ThemeNineHolder viewHolder = (ThemeNineHolder) holder;
            Intrinsics.checkNotNull(item);
            NoDataBinding binding = viewHolder.binding;
            ((TextView) binding.title).setText(item.getTitle());
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                ((TextView) binding.title).setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            binding.getRoot().setOnClickListener(new TileClickListener(adapter, item, 9));
            ((CardView) binding.card).setOnClickListener(new TileActionListener(adapter, item, 9));
            ((ImageView) binding.image).setOnClickListener(new DispatchClickListener2(binding, 24));

            ImageView imageView7 = (ImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView7, "image");
            Context context13 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context13, "getContext(...)");
            TileStyles.loadTileImage(imageView7, context13, item, "t9");

            CardView cardView7 = (CardView) binding.card;
            Intrinsics.checkNotNullExpressionValue(cardView7, "lytParent");
            Context context14 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context14, "getContext(...)");
            TileStyles.applyTileStyle(cardView7, context14, item, "t9");
        } else if (holder instanceof ThemeTwelveHolder) {
            // Key t12 is used for both the image and the card.
            ThemeTwelveHolder viewHolder = (ThemeTwelveHolder) holder;
            Intrinsics.checkNotNull(item);
            CardBinding binding = viewHolder.binding;
            binding.title.setText(item.getTitle());
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                binding.title.setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            binding.getCard().setOnClickListener(new TileClickListener(adapter, item, 5));
            binding.footerCard.setOnClickListener(new TileActionListener(adapter, item, 5));
            binding.image.setOnClickListener(new DispatchClickListener2(binding, 22));

            ImageView imageView8 = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView8, "image");
            Context context15 = binding.getCard().getContext();
            Intrinsics.checkNotNullExpressionValue(context15, "getContext(...)");
            TileStyles.loadTileImage(imageView8, context15, item, "t12");

            CardView cardView8 = binding.footerCard;
            Intrinsics.checkNotNullExpressionValue(cardView8, "lytParent");
            Context context16 = binding.getCard().getContext();
            Intrinsics.checkNotNullExpressionValue(context16, "getContext(...)");
            TileStyles.applyTileStyle(cardView8, context16, item, "t12");
        } else if (holder instanceof ThemeThreeHolder) {
            // Reached for themeId 16, which inflates the theme three layout. The image keeps key
            // t3 while the card takes t16.
            ThemeThreeHolder viewHolder = (ThemeThreeHolder) holder;
            Intrinsics.checkNotNull(item);
            HomeCardBinding binding = viewHolder.binding;
            binding.title.setText(item.getTitle());
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                binding.title.setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            binding.getRoot().setOnClickListener(new TileActionListener(adapter, item, 2));
            binding.card.setOnClickListener(new TileClickListener(adapter, item, 2));
            binding.image.setOnClickListener(new ItemClickListener(binding, 27));

            ImageView imageView9 = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView9, "image");
            Context context17 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context17, "getContext(...)");
            TileStyles.loadTileImage(imageView9, context17, item, "t3");

            CardView cardView9 = binding.card;
            Intrinsics.checkNotNullExpressionValue(cardView9, "lytParent");
            Context context18 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context18, "getContext(...)");
            TileStyles.applyTileStyle(cardView9, context18, item, "t16");
            // Runs after applyTileStyle, so the card ends with zero elevation whatever that call
            // set.
            binding.card.setCardElevation(0.0f);
        } else if (holder instanceof ThemeEighteenHolder) {
            // Theme eighteen loads the image with key t3 and styles the card with t18.
            ThemeEighteenHolder viewHolder = (ThemeEighteenHolder) holder;
            Intrinsics.checkNotNull(item);
            HomeCardBinding binding = viewHolder.binding;
            binding.title.setText(item.getTitle());
            if (!CourseUtils.isEmptyString(item.getTextColor())) {
                binding.title.setTextColor(android.graphics.Color.parseColor(item.getTextColor()));
            } else {
                binding.title.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black));
            }

            HomeTileAdapter adapter = HomeTileAdapter.this;
            binding.getRoot().setOnClickListener(new TileClickListener(adapter, item, 3));
            binding.card.setOnClickListener(new TileActionListener(adapter, item, 3));
            binding.image.setOnClickListener(new DispatchClickListener2(binding, 21));

            ImageView imageView10 = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView10, "image");
            Context context19 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context19, "getContext(...)");
            TileStyles.loadTileImage(imageView10, context19, item, "t3");

            CardView cardView10 = binding.card;
            Intrinsics.checkNotNullExpressionValue(cardView10, "lytParent");
            Context context20 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context20, "getContext(...)");
            TileStyles.applyTileStyle(cardView10, context20, item, "t18");
        }
    }

    /**
     * Picks the layout and holder class from themeId alone; viewType is not consulted. Each layout
     * is inflated with attachToRoot false because RecyclerView attaches the row itself. Worked
     * case: themeId 8 falls into the shared 7, 8, 11 case and gets a ThemeOneHolder over
     * theme_one_layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent throws at once.
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (themeId) {
            case 1:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false);
                return new ThemeOneHolder(v);
            case 2:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_two_layout, parent, false);
                return new ThemeTwoHolder(v2);
            // Theme 3 and the default case both produce GridHolder, so they share one bind branch
            // even though their layouts differ.
            case 3:
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_three_layout, parent, false);
                return new GridHolder(v3);
            case 4:
                View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_four_layout, parent, false);
                return new ThemeFourHolder(v4);
            case 5:
                View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_five_layout, parent, false);
                return new ThemeFiveHolder(v5);
            case 6:
                View v6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_six_layout, parent, false);
                return new ThemeSixHolder(v6);
            case 7:
            case 8:
            case 11:
                View v7 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false);
                return new ThemeOneHolder(v7);
            case 9:
                View v9 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_nine_layout, parent, false);
                return new ThemeNineHolder(v9);
            case 12:
                View v12 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_twelve_layout, parent, false);
                return new ThemeTwelveHolder(v12);
            // Theme 16 reuses theme_three_layout but gets ThemeThreeHolder, not GridHolder. That
            // sends it to the bind branch that uses key t16 and zero elevation.
            case 16:
                View v16 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_three_layout, parent, false);
                return new ThemeThreeHolder(v16);
            case 18:
                View v18 = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_eighteen_layout, parent, false);
                return new ThemeEighteenHolder(v18);
            // Any other theme number, including 0, 10, 13 to 15 and 17, gets element_home_grid
            // with GridHolder.
            default:
                View vDefault = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent, false);
                return new GridHolder(vDefault);
        }
    }

    /**
     * Holder for theme five. The constructor checks home_layout, image and title in that order and
     * wraps them in a CardBinding whose root is the item view.
     */
    public final class ThemeFiveHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public ThemeFiveHolder(View itemView) {
            super(itemView);
            // i always holds the ID being checked, so the exception below names the first missing
            // view. Worked case: home_layout present but image absent leaves i as R.id.image.
            int i = R.id.home_layout;
            // home_layout is only checked for presence; its view is not kept.
            if (((RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.home_layout)) != null) {
                int i2 = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
                if (imageView != null) {
                    // The inflated root itself must be a CardView, or this cast throws
                    // ClassCastException. It is passed twice to CardBinding.
                    CardView cardView = (CardView) itemView;
                    int i3 = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                    if (titleView != null) {
                        CardBinding binding = new CardBinding(cardView, imageView, cardView, titleView, 1);
                        this.binding = binding;
                        return;
                    }
                    // Reaching here means title was missing.
                    i = i3;
                } else {
                    i = i2;
                }
            }
            // Thrown for a missing view. getResourceName turns the ID into its package:type/name
            // form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    /**
     * Theme eighteen holder: the same checks as theme one, with home_layout found as a
     * LinearLayout, building a HomeCardBinding.
     */
    public final class ThemeEighteenHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;

        public ThemeEighteenHolder(View itemView) {
            super(itemView);
            int i = R.id.home_layout;
            if (((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.home_layout)) != null) {
                int i2 = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) itemView;
                    int i3 = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                    if (titleView != null) {
                        HomeCardBinding binding = new HomeCardBinding(cardView, imageView, cardView, titleView, 0);
                        this.binding = binding;
                        return;
                    }
                    i = i3;
                } else {
                    i = i2;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    /**
     * Unlike the other checking holders, theme four also requires a lyt_parent CardView child and
     * does not cast the root to CardView. Its root must instead be a LinearLayout.
     */
    public final class ThemeFourHolder extends RecyclerView.ViewHolder {
        public final CommentDialogBinding binding;

        public ThemeFourHolder(View itemView) {
            super(itemView);
            int i = R.id.home_layout;
            LinearLayout homeLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.home_layout);
            if (homeLayout != null) {
                int i2 = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
                if (imageView != null) {
                    // Fourth check: i moves to lyt_parent before the lookup, so a missing card is
                    // named in the message.
                    int i3 = R.id.lyt_parent;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(itemView, R.id.lyt_parent);
                    if (cardView != null) {
                        int i4 = R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                        if (titleView != null) {
                            // homeLayout is passed on here, unlike the holders that only test it
                            // for presence.
                            CommentDialogBinding binding = new CommentDialogBinding((LinearLayout) itemView, homeLayout, imageView, cardView, titleView, 20);
                            this.binding = binding;
                            return;
                        }
                        i = i4;
                    } else {
                        i = i3;
                    }
                } else {
                    i = i2;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    /**
     * Grid holder leaves view lookup to HomeCardBinding.bind. It serves both theme_three_layout
     * and element_home_grid.
     */
    public final class GridHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;

        public GridHolder(View itemView) {
            super(itemView);
            HomeCardBinding bind = HomeCardBinding.bind(itemView);
            this.binding = bind;
        }
    }

    /**
     * Theme nine holder checks only image and title, not home_layout, so i starts at R.id.image.
     */
    public final class ThemeNineHolder extends RecyclerView.ViewHolder {
        public final NoDataBinding binding;

        public ThemeNineHolder(View itemView) {
            super(itemView);
            int i = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
            if (imageView != null) {
                CardView cardView = (CardView) itemView;
                int i2 = R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                if (titleView != null) {
                    NoDataBinding binding = new NoDataBinding(cardView, imageView, cardView, titleView, 19);
                    this.binding = binding;
                    return;
                }
                i = i2;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    /**
     * Shared by themes 1, 7, 8 and 11. It checks home_layout as a LinearLayout, then image and
     * title, and needs a CardView root.
     */
    public final class ThemeOneHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;

        public ThemeOneHolder(View itemView) {
            super(itemView);
            int i = R.id.home_layout;
            if (((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.home_layout)) != null) {
                int i2 = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) itemView;
                    int i3 = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                    if (titleView != null) {
                        HomeCardBinding binding = new HomeCardBinding(cardView, imageView, cardView, titleView, 1);
                        this.binding = binding;
                        return;
                    }
                    i = i3;
                } else {
                    i = i2;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    /**
     * Theme six holder: the same lookup as theme five, differing only in the last CardBinding
     * argument.
     */
    public final class ThemeSixHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public ThemeSixHolder(View itemView) {
            super(itemView);
            int i = R.id.home_layout;
            if (((RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.home_layout)) != null) {
                int i2 = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) itemView;
                    int i3 = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                    if (titleView != null) {
                        CardBinding binding = new CardBinding(cardView, imageView, cardView, titleView, 2);
                        this.binding = binding;
                        return;
                    }
                    i = i3;
                } else {
                    i = i2;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    /**
     * Theme 16 holder, built like GridHolder through HomeCardBinding.bind over theme_three_layout.
     */
    public final class ThemeThreeHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;

        public ThemeThreeHolder(View itemView) {
            super(itemView);
            HomeCardBinding bind = HomeCardBinding.bind(itemView);
            this.binding = bind;
        }
    }

    /**
     * Theme twelve holder: the same lookup as themes five and six, with its own last CardBinding
     * argument.
     */
    public final class ThemeTwelveHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public ThemeTwelveHolder(View itemView) {
            super(itemView);
            int i = R.id.home_layout;
            if (((RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.home_layout)) != null) {
                int i2 = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) itemView;
                    int i3 = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                    if (titleView != null) {
                        CardBinding binding = new CardBinding(cardView, imageView, cardView, titleView, 3);
                        this.binding = binding;
                        return;
                    }
                    i = i3;
                } else {
                    i = i2;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    /**
     * Theme two holder finds home_layout as a RelativeLayout and keeps it. It passes the CardView
     * root twice to the five-argument CommentDialogBinding constructor.
     */
    public final class ThemeTwoHolder extends RecyclerView.ViewHolder {
        public final CommentDialogBinding binding;

        public ThemeTwoHolder(View itemView) {
            super(itemView);
            int i = R.id.home_layout;
            RelativeLayout homeLayout = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.home_layout);
            if (homeLayout != null) {
                int i2 = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) itemView;
                    int i3 = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                    if (titleView != null) {
                        CommentDialogBinding binding = new CommentDialogBinding(cardView, homeLayout, imageView, cardView, titleView);
                        this.binding = binding;
                        return;
                    }
                    i = i3;
                } else {
                    i = i2;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    /**
     * Zero-argument Kotlin function object used as the Lazy initializer; INSTANCE is one shared
     * factory with no state.
     */
    public static final class TileHelperFactory extends Lambda implements Function0 {
        public static final TileHelperFactory INSTANCE = new TileHelperFactory();

        public TileHelperFactory() {
            // Arity 0 matches Function0.
            super(0);
        }

        /**
         * Returns a new TileDiffCallback on each call. The adapter's Lazy runs it only once, so
         * one adapter keeps a single callback.
         */
        @Override
        public Object invoke() {
            return new TileDiffCallback();
        }
    }
}
