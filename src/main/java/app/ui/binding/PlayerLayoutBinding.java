/*
 * Holds the views of many layouts in one class, told apart by layoutId. Each constructor stores
 * its widgets into the same slots (rootView, container, firstView, secondView, firstItem to
 * fifthItem) and fixes layoutId, except the general constructor, which takes it from the caller.
 * bind builds layout 6 from an inflated row; inflate inflates activity_exo, binds the nested
 * toolbar and watermark views and builds layout 1. The named non-final fields alias slots for the
 * screens using them, and the getters return raw slots or cast them by layoutId, so a caller must
 * know which layout it holds before casting.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import androidx.viewbinding.ViewBindings;

public final class PlayerLayoutBinding {
    /**
     * Fixed at 0, 1, 5, 6, 7, 11, 12 or 13 by the dedicated constructors; any other value, such as
     * 8 or 9, comes through the general constructor.
     */
    public final int layoutId;
    /**
     * In layouts 1, 5 and 6 this is an inner LinearLayout and the outer root sits in container;
     * getRoot and getLinearLayout read it.
     */
    public final ViewGroup rootView;
    public final Object container;
    public final Object firstItem;
    public final View firstView;
    public final Object secondItem;
    public final Object thirdItem;
    public final View secondView;
    public final Object fourthItem;
    public final Object fifthItem;
    // Views under the names the list screens use: the folder contents (layout 9) and the live classes (7).
    public Object resolutionText;
    public Object settingsButton;
    public Object timeLeftText;
    public Object timeLeftLayout;
    public Object toolbarBinding;
    public Object watermarkBinding;
    public Object spinner;
    /** The folder contents' search box (layout 9), which the clear click empties. */
    public android.widget.EditText searchInput;
    // The comment row (layout 12): the replies block under the name its adapter uses.
    public Object playerView;
    /** The search field of the folder-course (8) and folder-contents (9) layouts. */
    public Object searchText;

    /**
     * The general constructor, the only one that sets searchText and searchInput, and, apart from
     * the layout 12 constructor, the only one that sets playerView. Apart from searchText, it
     * copies the slots to the named fields in one fixed mapping for every layoutId. fourthItem
     * must be a View here although the field is Object.
     */
    public PlayerLayoutBinding(ViewGroup rootView, Object container, Object firstItem, View firstView, Object secondItem, Object thirdItem, View secondView, View fourthItem, Object fifthItem, int layoutId) {
        this.layoutId = layoutId;
        this.rootView = rootView;
        this.container = container;
        this.firstItem = firstItem;
        this.firstView = firstView;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.secondView = secondView;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.resolutionText = firstItem;
        this.settingsButton = firstView;
        this.spinner = secondItem;
        this.timeLeftText = thirdItem;
        this.timeLeftLayout = secondView;
        this.toolbarBinding = fourthItem;
        this.watermarkBinding = fifthItem;
        // Example: layoutId 8 gets fifthItem; layoutId 9 gets secondView, the same view then cast
        // to EditText as searchInput.
        this.searchText = layoutId == 8 ? fifthItem : secondView;
        // The folder contents (9): its search bar frame (content_search), shown by a config flag.
        if (layoutId == 9) {
            this.playerView = container;
            // A layoutId 9 caller must pass an EditText as secondView, or this cast throws
            // ClassCastException.
            this.searchInput = (android.widget.EditText) secondView;
        }
    }

    /**
     * The layout's root; the folder-course layout (8) answers its search bar (content_search),
     * which its screen shows or hides as a whole. Typed by the caller, as findViewById is.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T getRoot() {
        // For every other layout this is rootView, which in layout 6 is main_layout rather than
        // the RelativeLayout row root held in container. The cast is unchecked, so a wrong T fails
        // where the caller stores the result.
        return (T) (layoutId == 8 ? container : rootView);
    }

    /** The search bar's click area of the folder-course layout (8): content_search_click. */
    public final Object getQualityText() {
        // Returns firstItem whatever the layoutId; for layout 1 that is the PlayerView.
        return firstItem;
    }

    /** The pull-to-refresh layout of the folder-course layout (8): refresh. */
    public final View getBottomSheet() {
        // Returns secondView whatever the layoutId; for layout 1 that is the time_left TextView.
        return secondView;
    }

    /** The list of the folder-course layout (8): course_recycler. */
    public final View getActualView() {
        // Returns firstView whatever the layoutId; for layout 1 that is resolution_textView.
        return firstView;
    }

    /** The empty state of the folder-course layout (8). */
    public final Object getSpinner() {
        // Returns secondItem whatever the layoutId; for layout 1 that is the settings ImageButton.
        return secondItem;
    }

    /**
     * Builds layout 6 from a row whose root must be a RelativeLayout: looks up contents, enter,
     * free_content, icon, lock, main_layout, title and view in that order. id always holds the id
     * being tried, so the exception names the first one missing.
     */
    public static PlayerLayoutBinding bind(View view) {
        int id = R.id.contents;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.enter;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.free_content;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.lock;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.main_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.view;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        // The row root goes to container and main_layout to
                                        // rootView, so getRoot answers main_layout for this
                                        // layout.
                                        return new PlayerLayoutBinding((RelativeLayout) view, textView, imageView, textView2, imageView2, imageView3, linearLayout, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates activity_exo with no parent and without attaching, so the returned binding's tree
     * is detached. The lookups run player_view, resolution_textView, settings, spinner, time_left,
     * time_left_layout, toolbar, watermark_layout, and the first missing one is named in the
     * exception.
     */
    public static PlayerLayoutBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.activity_exo, (ViewGroup) null, false);
        int id = R.id.player_view;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, id);
        if (playerView != null) {
            id = R.id.resolution_textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = R.id.settings;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, id);
                if (imageButton != null) {
                    id = R.id.spinner;
                    MaterialSpinner materialSpinner = (MaterialSpinner) ViewBindings.findChildViewById(inflate, id);
                    if (materialSpinner != null) {
                        id = R.id.time_left;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (textView2 != null) {
                            id = R.id.time_left_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                            if (linearLayout != null) {
                                id = R.id.toolbar;
                                // Kept as a plain View because it is handed to ToolbarBinding.bind instead of
                                // being stored directly. The null check has to come before that
                                // call.
                                View toolbarView = ViewBindings.findChildViewById(inflate, id);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    id = R.id.watermark_layout;
                                    View watermarkView = ViewBindings.findChildViewById(inflate, id);
                                    if (watermarkView != null) {
                                        // The watermark view is wrapped by
                                        // MaxTestAttemptBinding.bind. The resulting layout 1 keeps
                                        // it in fourthItem, the toolbar binding in fifthItem and
                                        // time_left_layout in rootView, while the named
                                        // toolbarBinding and watermarkBinding fields stay null.
                                        return new PlayerLayoutBinding((RelativeLayout) inflate, playerView, textView, imageButton, materialSpinner, textView2, linearLayout, toolbarBinding, MaxTestAttemptBinding.bind(watermarkView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Uses the inflated tree's resources to turn the last id tried into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final CardView getCardView() {
        // Layout 4 keeps its CardView in rootView; every other layout is read from container,
        // which holds a CardView in layout 5, so the cast succeeds there.
        switch (this.layoutId) {
            case 4:
                return (CardView) this.rootView;
            default:
                return (CardView) this.container;
        }
    }

    public final LinearLayout getLinearLayout() {
        // Every case, listed or default, returns rootView cast to LinearLayout. Each dedicated
        // constructor stores a LinearLayout there, so only a general-constructor rootView of
        // another type would fail the cast.
        switch (this.layoutId) {
            case 0:
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return (LinearLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    public final RelativeLayout getRelativeLayout() {
        // Both branches cast container; layouts 1 and 6 store their RelativeLayout root there.
        switch (this.layoutId) {
            case 1:
                return (RelativeLayout) this.container;
            default:
                return (RelativeLayout) this.container;
        }
    }

    /**
     * Layout 12 fills slots and named fields with the same objects in one order, e.g. the first
     * TextView is both firstItem and resolutionText, and linearLayout2 is both container and
     * playerView.
     */
    public PlayerLayoutBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6, TextView textView7) {
        this.layoutId = 12;
        this.rootView = linearLayout;
        this.resolutionText = textView;
        this.settingsButton = textView2;
        this.spinner = textView3;
        this.timeLeftText = textView4;
        this.playerView = linearLayout2;
        this.timeLeftLayout = textView5;
        this.toolbarBinding = textView6;
        this.watermarkBinding = textView7;
        this.firstItem = textView;
        this.firstView = textView2;
        this.secondItem = textView3;
        this.thirdItem = textView4;
        this.container = linearLayout2;
        this.secondView = textView5;
        this.fourthItem = textView6;
        this.fifthItem = textView7;
    }

    /**
     * Layout 0 sets only slots, so every named field stays null; the ToolbarBinding is in
     * fifthItem and the three Spinners in thirdItem, secondView and fourthItem.
     */
    public PlayerLayoutBinding(LinearLayout linearLayout, Button button, LinearLayout linearLayout2, Spinner spinner, LinearLayout linearLayout3, Spinner spinner2, ToolbarBinding toolbarBinding, LinearLayout linearLayout4, Spinner spinner3) {
        this.layoutId = 0;
        this.rootView = linearLayout;
        this.secondItem = button;
        this.container = linearLayout2;
        this.thirdItem = spinner;
        this.firstItem = linearLayout3;
        this.secondView = spinner2;
        this.fifthItem = toolbarBinding;
        this.firstView = linearLayout4;
        this.fourthItem = spinner3;
    }

    /**
     * Layout 6, the constructor bind calls, with arguments in bind's lookup order; only slots are
     * set, so the named fields stay null.
     */
    public PlayerLayoutBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView3, TextView textView4) {
        this.layoutId = 6;
        this.container = relativeLayout;
        this.firstItem = textView;
        this.firstView = imageView;
        this.secondItem = textView2;
        this.thirdItem = imageView2;
        this.secondView = imageView3;
        this.rootView = linearLayout;
        this.fourthItem = textView3;
        this.fifthItem = textView4;
    }

    /**
     * Layout 13 sets only slots, so every named field stays null; Buttons sit in container,
     * secondItem and fifthItem.
     */
    public PlayerLayoutBinding(LinearLayout linearLayout, Button button, Button button2, TextView textView, TextView textView2, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, Button button3) {
        this.layoutId = 13;
        this.rootView = linearLayout;
        this.secondItem = button;
        this.container = button2;
        this.firstItem = textView;
        this.firstView = textView2;
        this.thirdItem = frameLayout;
        this.secondView = imageView;
        this.fourthItem = imageView2;
        this.fifthItem = button3;
    }

    /**
     * Layout 5 puts its root CardView in container, which getCardView returns, and the inner
     * CardView in firstItem; named fields stay null.
     */
    public PlayerLayoutBinding(CardView cardView, CardView cardView2, TextView textView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView2, TextView textView3, Button button) {
        this.layoutId = 5;
        this.container = cardView;
        this.firstItem = cardView2;
        this.firstView = textView;
        this.thirdItem = imageView;
        this.secondView = imageView2;
        this.rootView = linearLayout;
        this.fourthItem = textView2;
        this.fifthItem = textView3;
        this.secondItem = button;
    }

    /**
     * Layout 7 aliases in its own order: resolutionText is firstView and settingsButton is
     * firstItem, the reverse of the general constructor. timeLeftLayout is not set, so it stays
     * null.
     */
    public PlayerLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout4, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.layoutId = 7;
        this.rootView = linearLayout;
        this.container = linearLayout2;
        this.firstItem = linearLayout3;
        this.secondItem = textView;
        this.thirdItem = relativeLayout;
        this.secondView = imageView;
        this.firstView = linearLayout4;
        this.fourthItem = recyclerView;
        this.fifthItem = swipeRefreshLayout;
        this.resolutionText = linearLayout4;
        this.settingsButton = linearLayout3;
        this.spinner = textView;
        this.timeLeftText = relativeLayout;
        this.toolbarBinding = recyclerView;
        this.watermarkBinding = swipeRefreshLayout;
    }

    /**
     * Layout 1, built by inflate; only slots are set, so the named fields, toolbarBinding and
     * watermarkBinding included, stay null.
     */
    public PlayerLayoutBinding(RelativeLayout relativeLayout, PlayerView playerView, TextView textView, ImageButton imageButton, MaterialSpinner materialSpinner, TextView textView2, LinearLayout linearLayout, ToolbarBinding toolbarBinding, MaxTestAttemptBinding maxTestAttemptBinding) {
        this.layoutId = 1;
        this.container = relativeLayout;
        this.firstItem = playerView;
        this.firstView = textView;
        this.secondItem = imageButton;
        this.thirdItem = materialSpinner;
        this.secondView = textView2;
        this.rootView = linearLayout;
        this.fifthItem = toolbarBinding;
        this.fourthItem = maxTestAttemptBinding;
    }

    /**
     * Layout 11 sets only slots: a SwitchCompat in firstView, a FrameLayout in secondView and an
     * EditText in fifthItem; named fields stay null.
     */
    public PlayerLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, SwitchCompat switchCompat, TextView textView, LinearLayout linearLayout3, RecyclerView recyclerView, FrameLayout frameLayout, ImageView imageView, EditText editText) {
        this.layoutId = 11;
        this.rootView = linearLayout;
        this.container = linearLayout2;
        this.firstView = switchCompat;
        this.secondItem = textView;
        this.firstItem = linearLayout3;
        this.thirdItem = recyclerView;
        this.secondView = frameLayout;
        this.fourthItem = imageView;
        this.fifthItem = editText;
    }
}
