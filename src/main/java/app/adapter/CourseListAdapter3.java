/*
 * Feeds a RecyclerView from a list of course models that mixes folders, courses and null
 * placeholders, giving each its own row type, layout and holder. getItemViewType maps null to the
 * loading type, a "folder" type (any case) to 0 and everything else to the course type.
 * onCreateViewHolder inflates a layout per type, and onBindViewHolder fills it by holder class.
 * Folder taps go to a ClickHandler2 with kind 0 and course taps to a ClickActionListener with kind
 * 1, both given this adapter. The list is a public mutable field, and nothing here notifies the
 * adapter when it changes.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import app.course.util.CourseUtils;
import app.ui2.AppConfig;
import app.ui.binding.ChatBinding2;
import app.ui.binding.IconTextBinding;
import app.ui.binding.LikeButtonBinding;
import app.runnable.LoadingBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class CourseListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CourseActionListener listener;
    public final int LOADING_VIEW_TYPE = -1;
    public final int COURSE_VIEW_TYPE = 1;
    /**
     * Read once in the constructor, so a later change to the expiry setting only shows in a new
     * adapter.
     */
    public final boolean showExpiry;
    public final AppConfig appConfig;
    /**
     * Row order and count come straight from this list, and it starts empty, so the adapter shows
     * no rows until entries are added.
     */
    public ArrayList<CourseModel> models = new ArrayList<>();

    public CourseListAdapter3(final CourseActionListener listener) {
        this.listener = listener;
        this.showExpiry = AppConfig.isExpiryEnabled();
        this.appConfig = AppConfig.INSTANCE;
    }

    @Override
    public int getItemViewType(final int position) {
        CourseModel model = models.get(position);
        // Null entries stand for the loading row at the end of the list.
        if (model == null) {
            return LOADING_VIEW_TYPE;
        }

        String type = model.getType();
        // getType() must not return null or this throws; lower-casing with Locale.ROOT makes
        // "Folder" or "FOLDER" match on any device language, avoiding locale rules such as the
        // Turkish dotless i.
        String lowerCase = type.toLowerCase(Locale.ROOT);

        if ("folder".equals(lowerCase)) {
            // Folder rows use type 0, which has no constant; onCreateViewHolder treats every type
            // that is neither course nor loading as a folder.
            return 0;
        } else {
            return COURSE_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FolderViewHolder) {
            final FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            // Only non-null entries get this holder type, so a null here means the list and the
            // shown rows disagree; requireNonNull then throws at once.
            final CourseModel folder = Objects.requireNonNull(models.get(position));
            IconTextBinding binding = folderViewHolder.binding;
            binding.title.setText(folder.getCourseName());
            Glide.with(binding.getRoot()).load(folder.getCourseThumbnail()).into(binding.thumbnail);
            // A new listener per bind replaces the one left by the recycled row, so the tap always
            // carries this position's folder.
            binding.getRoot().setOnClickListener(new ClickHandler2(this, folder, 0));
        } else if (holder instanceof CourseViewHolder) {
            final CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            final CourseModel course = Objects.requireNonNull(models.get(position));
            final ChatBinding2 binding = courseViewHolder.binding;
            ((TextView) binding.title).setText(course.getCourseName());
            CourseUtils.loadImage(binding.getLinearLayout().getContext(), (ImageView) binding.thumbnail, course.getCourseThumbnail());
            // Shown only when the expiry setting is on and the date is non-empty; the text below
            // is still set while the view is hidden.
            binding.validity.setVisibility(showExpiry && !CourseUtils.isEmptyString(course.getExpiryDate()) ? View.VISIBLE : View.GONE);
            ((TextView) binding.validity).setText(CourseUtils.isTwoYearsAway(course.getExpiryDate())
                    ? "Validity till exam"
                    : String.format("Expiry Date: %s", Arrays.copyOf(new Object[]{CourseUtils.formatShortDate(course.getExpiryDate())}, 1)));
            // With a valid discount the MRP shows struck through beside the price; otherwise the
            // MRP view is hidden.
            if (CourseUtils.hasValidDiscount(course)) {
                binding.mrp.setVisibility(View.VISIBLE);
                ((TextView) binding.mrp).setText(CourseUtils.prefixRupee(course.getMrp()));
                ((TextView) binding.mrp).setPaintFlags(((TextView) binding.mrp).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.mrp.setVisibility(View.GONE);
            }
            final String pickPrice = CourseUtils.pickPrice(course.getPrice(), course.getPriceWithoutGst(), false);
            ((TextView) binding.price).setText(CourseUtils.prefixRupee(pickPrice));
            // Course taps use ClickActionListener with kind 1, unlike folder rows, which use
            // ClickHandler2 with kind 0.
            binding.getLinearLayout().setOnClickListener(new ClickActionListener(course, this, 1));
            final LikeButtonBinding likeBinding = (LikeButtonBinding) binding.likeLayout;
            // The like layout is bound in the holder's constructor, so only its count view is
            // touched here, and CourseUtils decides whether to set it.
            CourseUtils.setLikesCountIfEnabled(likeBinding.likeCount, course);
        } else if (holder instanceof LoadingViewHolder) {
            final LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Only three branches: course, loading, and a fallback that inflates the folder layout for
        // type 0 or any other type.
        if (viewType == COURSE_VIEW_TYPE) {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_folder_course_item_layout, parent, false);
            return new CourseViewHolder(inflate);
        } else if (viewType == LOADING_VIEW_TYPE) {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(inflate);
        } else {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_folder_item_layout, parent, false);
            return new FolderViewHolder(inflate);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Receiver of the three row actions; the default methods only forward to the abstract ones, so
     * implementers supply just onFolderClick, onCourseClick and onCourseClick2.
     */
    public interface CourseActionListener {
        void onFolderClick(CourseModel folder);
        void onCourseClick(CourseModel course);
        void onCourseClick2(CourseModel course);

        // The same three taps under the names the click handlers use (ClickHandler2 0,
        // ClickActionListener 1): a course not bought ("0") takes the buy path, any other opens.
        default void onFolderSelected(CourseModel folder) {
            onFolderClick(folder);
        }

        default void openFreeCourse(CourseModel course) {
            onCourseClick(course);
        }

        default void openPaidCourse(CourseModel course) {
            onCourseClick2(course);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final IconTextBinding binding;

        public FolderViewHolder(final View itemView) {
            super(itemView);
            // Looks up every required child view and fails with its resource name if one is missing.
            int id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(itemView, R.id.thumbnail);
            if (thumbnail != null) {
                // The title lookup uses R.id.title, so the layout's title view
                // must carry that id.
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                if (title != null) {
                    // The root is cast to LinearLayout, so a different root type throws
                    // ClassCastException rather than the missing-view error.
                    binding = new IconTextBinding((LinearLayout) itemView, thumbnail, title, 1);
                    // Returning here skips the throw; binding is final, so every path must either
                    // assign it or throw.
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ChatBinding2 binding;

        public CourseViewHolder(final View itemView) {
            super(itemView);
            // Looks up every required child view and fails with its resource name if one is missing.
            int id = R.id.like_layout;
            View likeLayout = ViewBindings.findChildViewById(itemView, R.id.like_layout);
            if (likeLayout != null) {
                LikeButtonBinding likeBinding = LikeButtonBinding.bind(likeLayout);
                id = R.id.mrp;
                TextView mrp = (TextView) ViewBindings.findChildViewById(itemView, R.id.mrp);
                if (mrp != null) {
                    id = R.id.price;
                    TextView price = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                    if (price != null) {
                        id = R.id.thumbnail;
                        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(itemView, R.id.thumbnail);
                        if (thumbnail != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                            if (title != null) {
                                id = R.id.validity;
                                TextView validity = (TextView) ViewBindings.findChildViewById(itemView, R.id.validity);
                                if (validity != null) {
                                    binding = new ChatBinding2((LinearLayout) itemView, likeBinding, mrp, price, thumbnail,
                                            title, validity);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(final View itemView) {
            super(itemView);
            // The binding result is not kept, since loading rows bind no data.
            LoadingBinding.bind(itemView);
        }
    }
}
