/*
 * Fills a RecyclerView with two kinds of row taken from one list of CourseModel items. Entries
 * whose type is "folder" in any letter case get the folder layout, and all others get the course
 * card layout. getItemViewType picks the kind, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder fills it from the item at that position. It also wires click listeners that
 * call back into this adapter and its CourseActionListener. The button text and the share flag are
 * read from AppConfig once, in the constructor.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import app.course.util.CourseUtils;
import app.listeners.MultiActionClickListener;
import app.ui.binding.CourseCardBinding3;
import app.ui.binding.LikeButtonBinding;
import app.ui.binding.PickerDialogBinding;
import app.ui.view.BaseAppView;
import app.ui.view.DynamicLinkView;
import app.ui2.AppConfig;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class CourseListAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type returned for every non-folder row; onCreateViewHolder treats any type other than 0
     * as a course card.
     */
    public final int courseViewType;
    public final String buttonLabel;
    public final CourseActionListener listener;
    public final boolean showLikeButton;
    // Shares go out as dynamic links when sharing is on (the same flag as showLikeButton).
    public final boolean useDynamicLink;

    public final AppConfig config;
    public final DynamicLinkView dynamicLinkListener;
    /**
     * Raw list read by index in getItemViewType and onBindViewHolder, whose casts require every
     * element to be a CourseModel. It starts empty, so getItemCount is 0 until items are added;
     * because it is public and not final, it can also be replaced whole.
     */
    public ArrayList items;

    /**
     * Callbacks for course actions; the default methods let an implementer supply only the four
     * abstract ones while row and button taps fall through to purchase or select.
     */
    public interface CourseActionListener extends BaseAppView {
        void onCoursePurchase(CourseModel course);
        void onCourseSelected(CourseModel course);
        void onCourseShare(CourseModel course);
        void onCourseLike(CourseModel course);

        // The buy button of a course card.
        default void onBuyNowClicked(CourseModel course) {
            onCoursePurchase(course);
        }

        // The folder and course rows (CourseClickListener6): each opens the course it shows.
        default void onFolderClick(CourseModel course) {
            onCourseSelected(course);
        }

        /**
         * onCourseClick and onCourseClick2 also fall back to onCourseSelected, each on its own, so
         * overriding one does not change the other.
         */
        default void onCourseClick(CourseModel course) {
            onCourseSelected(course);
        }

        default void onCourseClick2(CourseModel course) {
            onCourseSelected(course);
        }
    }

    public CourseListAdapter4(CourseActionListener courseActionListener, DynamicLinkView dynamicLinkView) {
        this.listener = courseActionListener;
        this.dynamicLinkListener = dynamicLinkView;
        this.courseViewType = 1;
        this.items = new ArrayList<>();
        AppConfig appConfigInstance = AppConfig.INSTANCE;
        this.config = appConfigInstance;
        // Label and share flag are read once here; a later change in AppConfig is not seen by an
        // adapter that already exists.
        this.buttonLabel = AppConfig.getBuyButtonText();
        this.showLikeButton = AppConfig.isShareEnabled();
        this.useDynamicLink = this.showLikeButton;
    }

    @Override
    public int getItemViewType(int n) {
        // getType must be non-null, since toLowerCase is called on it directly. Locale.ROOT keeps
        // the lowercase mapping independent of the device language, so "FOLDER" or "Folder" still
        // equals "folder" and yields type 0.
        String m = ((CourseModel) this.items.get(n)).getType();
        String string = m.toLowerCase(Locale.ROOT);
        return Intrinsics.areEqual(string, "folder") ? 0 : this.courseViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        // The holder's class, chosen by onCreateViewHolder from the view type, decides which
        // binding path runs; a holder of any other class is left untouched.
        if (viewHolder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
            CourseModel item = (CourseModel) items.get(n);
            PickerDialogBinding binding = folderViewHolder.folderItemBinding;

            CourseUtils.loadImage(
                    binding.getRootLayout().getContext(),
                    (ImageView) binding.thirdView,
                    item.getCourseThumbnail()
            );
            ((TextView) binding.secondView).setText(item.getCourseName());
            ((TextView) binding.fourthView).setOnClickListener(new CourseClickListener6(this, item, 0));
            ((ImageView) binding.thirdView).setOnClickListener(new FolderImageClickListener(binding, 2));
            binding.getRootLayout().setOnClickListener(new FolderRowClickListener(binding, 2));
        } else if (viewHolder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
            CourseModel course = (CourseModel) items.get(n);
            CourseCardBinding3 courseItemBinding = courseViewHolder.courseItemBinding;
            courseItemBinding.title.setText(course.getCourseName());
            CourseUtils.loadImage(courseItemBinding.rootView.getContext(), courseItemBinding.image, course.getCourseThumbnail());
            // The price block is hidden for the price markers "-3" and "-10" or for an already
            // paid course. The isPaid check further down sets this visibility again, so its result
            // is what finally shows: isPaid "0" with price "-3" ends VISIBLE, while isPaid "0"
            // with price "-10" ends GONE.
            if (Intrinsics.areEqual("-3", course.getPrice())
                    || Intrinsics.areEqual("-10", course.getPrice())
                    || Intrinsics.areEqual("1", course.getIsPaid())) {
                courseItemBinding.priceLayout.setVisibility(View.GONE);
            } else {
                courseItemBinding.priceLayout.setVisibility(View.VISIBLE);
            }
            // The shown price is whatever CourseUtils.pickPrice selects from the price and the
            // price without GST, prefixed with the rupee sign.
            courseItemBinding.discountPrice.setText(new StringBuilder("₹ ").append(CourseUtils.pickPrice(course.getPrice(), course.getPriceWithoutGst(), false)).toString());
            // The checks short-circuit left to right, so the integer parses run only when MRP is
            // non-empty and not "0". From then on, MRP and the picked price must be plain
            // integers, or Integer.parseInt throws NumberFormatException. Example: MRP "1000" with
            // picked price "800" passes every check, so "₹ 1000" shows struck through with the
            // discount text; MRP "800" at the same price hides both.
            if (CourseUtils.isEmptyString(course.getMrp())
                    || Intrinsics.areEqual(course.getMrp(), "0")
                    || Integer.parseInt(course.getMrp()) <= Integer.parseInt(CourseUtils.pickPrice(course.getPrice(), course.getPriceWithoutGst(), false))
                    || Intrinsics.areEqual(course.getMrp(), course.getPrice())) {
                courseItemBinding.price.setVisibility(View.GONE);
                courseItemBinding.discountPercentage.setVisibility(View.GONE);
            } else {
                courseItemBinding.price.setVisibility(View.VISIBLE);
                courseItemBinding.discountPercentage.setVisibility(View.VISIBLE);
                courseItemBinding.price.setText(new StringBuilder("₹ ").append(course.getMrp()).toString());
                TextView textView2 = courseItemBinding.price;
                // OR-ing the flag keeps the flags already on the
                // view.
                textView2.setPaintFlags(textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The discount text is computed from the MRP and the raw price field, not from the
                // picked price shown above.
                courseItemBinding.discountPercentage.setText(CourseUtils.calculateDiscount(course.getMrp(), course.getPrice()));
            }
            // Every branch below sets an explicit visibility because RecyclerView reuses holders;
            // a view left visible for one course would otherwise stay visible for the next course
            // bound to the same card.
            courseItemBinding.tags.setVisibility(View.GONE);
            // The animated new-batch tag appears only when gifdisplay is exactly "1"; an empty or
            // any other value hides it.
            if (!CourseUtils.isEmptyString(course.getGifdisplay())) {
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(courseItemBinding.rootView.getContext()).asGif().load(R.drawable.newbatch).into(courseItemBinding.newBatchTag);
                    courseItemBinding.newBatchTag.setVisibility(View.VISIBLE);
                } else {
                    courseItemBinding.newBatchTag.setVisibility(View.GONE);
                }
            } else {
                courseItemBinding.newBatchTag.setVisibility(View.GONE);
            }
            courseItemBinding.buyButton.setOnClickListener(new CourseBuyClickListener(course, this));
            // For an unpaid course ("0"), the price and buy button show and the view button hides,
            // and price "-10" swaps the price block for the free button. Any other isPaid value,
            // including "1", takes the else path and shows only the view button.
            if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                courseItemBinding.priceLayout.setVisibility(View.VISIBLE);
                courseItemBinding.viewButton.setVisibility(View.GONE);
                courseViewHolder.courseItemBinding.buyButton.getContext();
                courseItemBinding.buyButton.setText(this.buttonLabel);
                courseItemBinding.buyButton.setEnabled(true);
                if (Intrinsics.areEqual("-10", course.getPrice()) && Intrinsics.areEqual("0", course.getIsPaid())) {
                    courseItemBinding.freeButton.setVisibility(View.VISIBLE);
                    courseItemBinding.priceLayout.setVisibility(View.GONE);
                } else {
                    courseItemBinding.freeButton.setVisibility(View.GONE);
                }
            } else {
                courseItemBinding.priceLayout.setVisibility(View.GONE);
                courseItemBinding.viewButton.setVisibility(View.VISIBLE);
                courseItemBinding.freeButton.setVisibility(View.GONE);
            }
            // Listeners are attached whatever the visibility; a button set to GONE takes no taps
            // until it is shown again.
            courseItemBinding.viewButton.setOnClickListener(new CourseClickListener6(this, course, 1));
            courseItemBinding.freeButton.setOnClickListener(new MultiActionClickListener(courseItemBinding, course, this, 21));
            // The whole card is clickable through a listener built with the course first, a
            // different constructor from the one the view button uses.
            courseItemBinding.rootView.setOnClickListener(new CourseClickListener6(course, this));
            // showLikeButton holds AppConfig.isShareEnabled, so this toggles the share block, not
            // a like control.
            if (showLikeButton) {
                courseItemBinding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                courseItemBinding.shareLayout.setVisibility(View.GONE);
            }
            courseItemBinding.shareLayout.setOnClickListener(new CourseBuyClickListener(this, course));
            CourseUtils.setLikesCountIfEnabled(courseItemBinding.likeLayout.likesCount, course);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder viewHolder;

        // Type 0 comes only from the folder case in getItemViewType; every other value, including
        // courseViewType 1, gets the course card layout. Inflating against the parent with
        // attachToRoot false gives the row proper layout params and leaves attaching it to
        // RecyclerView.
        if (n == 0) {
            viewHolder = new FolderViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_level_folder_item_layout, viewGroup, false)
            );
        } else {
            viewHolder = new CourseViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_level_course_item_layout, viewGroup, false)
            );
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the course card's child views, each looked up once here so that binding never searches
     * the view tree again.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding3 courseItemBinding;

        public CourseViewHolder(View view) {
            super(view);

            // Tracks the id being looked up so a missing view can be reported by name
            int i = R.id.buy;
            // Each lookup runs only when the previous one found its view; the first missing id
            // stops the chain and falls through to the throw after the nested blocks.
            Button buy = (Button) ViewBindings.findChildViewById(view, R.id.buy);
            if (buy != null) {
                i = R.id.discount_percentage;
                TextView discountPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
                if (discountPercentage != null) {
                    i = R.id.discount_price;
                    TextView discountPrice = (TextView) ViewBindings.findChildViewById(view, R.id.discount_price);
                    if (discountPrice != null) {
                        i = R.id.free;
                        Button free = (Button) ViewBindings.findChildViewById(view, R.id.free);
                        if (free != null) {
                            i = R.id.image;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                            if (image != null) {
                                i = R.id.like_layout;
                                View likeLayout = ViewBindings.findChildViewById(view, R.id.like_layout);
                                if (likeLayout != null) {
                                    // The like block is its own included layout, bound as a whole
                                    // through LikeButtonBinding.
                                    LikeButtonBinding likeButtonBinding = LikeButtonBinding.bind(likeLayout);
                                    i = R.id.new_batch_tag;
                                    ImageView newJobTag = (ImageView) ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                                    if (newJobTag != null) {
                                        i = R.id.price;
                                        TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                        if (price != null) {
                                            i = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                            if (priceLayout != null) {
                                                i = R.id.share;
                                                ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                                if (share != null) {
                                                    i = R.id.share_layout;
                                                    LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                                    if (shareLayout != null) {
                                                        i = R.id.share_tv;
                                                        TextView shareTotalCount = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                                        if (shareTotalCount != null) {
                                                            i = R.id.tags;
                                                            RecyclerView tags = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tags);
                                                            if (tags != null) {
                                                                i = R.id.title;
                                                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                if (title != null) {
                                                                    i = R.id.view;
                                                                    Button view2 = (Button) ViewBindings.findChildViewById(view, R.id.view);
                                                                    if (view2 != null) {
                                                                        // The root view must itself be a LinearLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        courseItemBinding = new CourseCardBinding3(
                                                                                (LinearLayout) view, buy, discountPercentage, discountPrice, free,
                                                                                image, likeButtonBinding, newJobTag, price, priceLayout, share,
                                                                                shareLayout, tags, title, view2
                                                                        );

                                                                        // Returning here is the only way past the throw
                                                                        // below, so a holder exists only when every child
                                                                        // view is present.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Example: if price_layout is absent, i holds R.id.price_layout and the message ends
            // with that id's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final PickerDialogBinding folderItemBinding;

        public FolderViewHolder(View view) {
            super(view);

            // Folder rows have no lookup chain here; PickerDialogBinding.bind resolves the folder
            // layout's views.
            folderItemBinding = PickerDialogBinding.bind(view);
        }
    }
}
