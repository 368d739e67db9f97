/*
 * Shows a mixed list of folders and courses in two view types. getItemViewType returns 0 for a
 * "folder" type and courseViewType (1) for anything else. onCreateViewHolder inflates a matching
 * layout, and onBindViewHolder picks its binding path from the holder's class. The constructor
 * reads the extra option, lock flag and buy-button text from AppConfig once, so an existing
 * adapter does not see later changes to those settings. Course rows work out price, discount,
 * button and badge visibility from the item's price, isPaid and gifdisplay values, and send clicks
 * through listener objects built from this adapter and the item.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import app.ui.binding.CourseCardBinding;
import app.ui.binding.PickerDialogBinding;
import app.ui2.AppConfig;
import app.listeners.ActionClickListener;
import app.ui.view.BaseAppView;
import app.ui.view.DynamicLinkView;
import app.course.util.CourseUtils;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FolderListener listener;
    public final DynamicLinkView dynamicLinkListener;
    /**
     * Always 1, which keeps course rows apart from the folder view type 0.
     */
    public final int courseViewType;
    /**
     * Must hold CourseModel entries, because getItemViewType and onBindViewHolder cast elements
     * read by position.
     */
    public ArrayList items;
    public final AppConfig settings;
    /**
     * showExtra, showButton and buttonText are snapshots taken at construction time.
     */
    public final boolean showExtra;
    public final boolean showButton;
    public final String buttonText;

    /**
     * The callbacks a host screen must implement to handle folder and course actions from the
     * rows.
     */
    public interface FolderListener extends BaseAppView {
        void onFolderClick(CourseModel item);
        void onCourseClick(CourseModel item);
        void onCourseShare(CourseModel item);
        void onCourseBuy(CourseModel item);

        void onViewDetailsClick(CourseModel item);

        void onCourseSelected(CourseModel item);

        void onBuyNow(CourseModel item);

        void onFolderSelected(CourseModel folder);
    }

    public FolderAdapter(FolderListener listener, DynamicLinkView dynamicLinkListener) {
        this.listener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courseViewType = 1;
        this.items = new ArrayList();
        settings = AppConfig.INSTANCE;
        showExtra = AppConfig.showExtraOption();
        showButton = AppConfig.isLockEnabled();
        buttonText = AppConfig.getBuyButtonText();
    }

    @Override
    public int getItemViewType(int position) {
        // getType must not be null. For example "Folder" becomes "folder" and gives 0, while
        // "course" gives courseViewType.
        String type = ((CourseModel) items.get(position)).getType();
        String lowerCase = type.toLowerCase(Locale.ROOT);
        return Intrinsics.areEqual(lowerCase, "folder") ? 0 : courseViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 0 selects the folder layout. Any other view type gets the course card.
        if (viewType == 0) {
            return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_level_folder_item_layout, parent, false));
        }
        return new FolderCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder class rather than by view type. A holder that is neither
        // class is left unbound.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            CourseModel courseModel = (CourseModel) items.get(position);
            PickerDialogBinding binding = folderViewHolder.binding;
            CourseUtils.loadImage(binding.getRootLayout().getContext(), (ImageView) binding.thirdView, courseModel.getCourseThumbnail());
            ((TextView) binding.secondView).setText(courseModel.getCourseName());
            ((TextView) binding.fourthView).setOnClickListener(new CourseClickListener3(this, courseModel, 3));
            ((ImageView) binding.thirdView).setOnClickListener(new ViewModelHolder(binding, 1));
            // Clicks on the whole folder row go to a PickerClickListener built on the binding.
            binding.getRootLayout().setOnClickListener(new PickerClickListener(binding, 1));
            return;
        }
        if (holder instanceof FolderCourseViewHolder) {
            final FolderCourseViewHolder courseViewHolder = (FolderCourseViewHolder) holder;
            final CourseModel add = (CourseModel) items.get(position);
            final CourseCardBinding binding2 = courseViewHolder.binding;
            ((TextView) binding2.viewDemoButton).setText(add.getCourseName());
            CourseUtils.loadImage(((CardView) binding2.cardView).getContext(), (ImageView) binding2.imageView, add.getCourseThumbnail());
            // Three later steps overwrite this priceLayout visibility. The final result depends
            // only on isPaid: "0" shows it and anything else hides it. For example, price "-10"
            // with isPaid "0" is hidden here, hidden again by parseAmount, then shown by the
            // isPaid branch.
            if (Intrinsics.areEqual("-3", add.getPrice()) || Intrinsics.areEqual("-10", add.getPrice()) || Intrinsics.areEqual("1", add.getIsPaid())) {
                binding2.priceLayout.setVisibility(View.GONE);
            } else {
                binding2.priceLayout.setVisibility(View.VISIBLE);
            }
            // Both discount labels are set in each branch, so a reused card never keeps a previous
            // item's MRP.
            if (CourseUtils.hasValidDiscount(add)) {
                binding2.mrpText.setVisibility(View.VISIBLE);
                binding2.discountText.setVisibility(View.VISIBLE);
                binding2.mrpText.setText(CourseUtils.prefixRupee(add.getMrp()));
                binding2.mrpText.setPaintFlags(binding2.mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding2.discountText.setText(CourseUtils.calculateDiscount(add.getMrp(), add.getPrice()));
            } else {
                binding2.mrpText.setVisibility(View.GONE);
                binding2.discountText.setVisibility(View.GONE);
            }
            binding2.priceText.setText(CourseUtils.prefixRupee(CourseUtils.pickPrice(add.getPrice(), add.getPriceWithoutGst(), false)));
            // A price that is missing or not a number counts as zero.
            if (CourseUtils.parseAmount(add.getPrice()) <= 0) {
                binding2.priceLayout.setVisibility(View.GONE);
            } else {
                binding2.priceLayout.setVisibility(View.VISIBLE);
            }
            // Intrinsics.areEqual is null-tolerant, so a null isPaid takes the else branch, as "1"
            // does. That branch hides the buy, share, free and like buttons and shows
            // view-details.
            if (Intrinsics.areEqual(add.getIsPaid(), "0")) {
                binding2.buyButton.getContext();
                binding2.buyButton.setText(buttonText);
                binding2.buyButton.setEnabled(true);
                binding2.priceLayout.setVisibility(View.VISIBLE);
                binding2.buyButton.setVisibility(View.VISIBLE);
                // showButton comes from AppConfig.isLockEnabled and controls only the shareText
                // button.
                if (showButton) {
                    ((Button) binding2.shareText).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding2.shareText).setVisibility(View.GONE);
                }
                ((Button) binding2.freeButton).setVisibility(View.VISIBLE);
                ((Button) binding2.viewDetailButton).setVisibility(View.GONE);
                // Inside this branch isPaid is already "0", so only a price of "-10" shows
                // likeLayout.
                if (Intrinsics.areEqual("-10", add.getPrice()) && Intrinsics.areEqual("0", add.getIsPaid())) {
                    ((Button) binding2.likeLayout).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding2.likeLayout).setVisibility(View.GONE);
                }
            } else {
                binding2.priceLayout.setVisibility(View.GONE);
                binding2.buyButton.setVisibility(View.GONE);
                ((Button) binding2.shareText).setVisibility(View.GONE);
                ((Button) binding2.freeButton).setVisibility(View.GONE);
                binding2.priceLayout.setVisibility(View.GONE);
                ((Button) binding2.viewDetailButton).setVisibility(View.VISIBLE);
                ((Button) binding2.likeLayout).setVisibility(View.GONE);
            }
            // The button text is read from AppConfig again on every bind, including rows where the
            // button is hidden.
            binding2.buyButton.setText(AppConfig.getBuyButtonText());
            if (CourseUtils.isEmptyString(add.getGifdisplay())) {
                ((ImageView) binding2.shareIcon).setVisibility(View.GONE);
            } else if (add.getGifdisplay().equals("1")) {
                Glide.with(((CardView) binding2.cardView).getContext()).asGif().load(R.drawable.newbatch).into((ImageView) binding2.shareIcon);
                ((ImageView) binding2.shareIcon).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) binding2.shareIcon).setVisibility(View.GONE);
            }
            ((Button) binding2.viewDetailButton).setOnClickListener(new CourseClickListener2(this, add));
            ((Button) binding2.shareText).setOnClickListener(new CourseClickListener3(this, add, 0));
            ((Button) binding2.freeButton).setOnClickListener(new CourseClickListener2(add, this));
            // The listener classes tell the actions apart by constructor argument order and the
            // trailing code number (0, 2, 3), so keep both when rewiring.
            binding2.buyButton.setOnClickListener(new CourseClickListener3(add, this));
            ((Button) binding2.likeLayout).setOnClickListener(new ActionClickListener(binding2, add, this, 19));
            // Visibility follows the snapshot flag, but the click listener is attached either way.
            if (showExtra) {
                binding2.shareLayout.setVisibility(View.VISIBLE);
            } else {
                binding2.shareLayout.setVisibility(View.GONE);
            }
            binding2.shareLayout.setOnClickListener(new CourseClickListener3(this, add, 2));
            // CourseUtils decides whether the like button shows a count for this item.
            CourseUtils.setLikesCountIfEnabled(binding2.likeBinding.likeButton, add);
            ((CardView) binding2.cardView).setOnClickListener(new ClickActionListener(add, binding2, 2));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class FolderCourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public FolderCourseViewHolder(View itemView) {
            super(itemView);
            // The generated bind call looks up the card's child views in the inflated course
            // layout.
            binding = CourseCardBinding.bind(itemView);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final PickerDialogBinding binding;

        public FolderViewHolder(View itemView) {
            super(itemView);
            // Binds the folder row's children through PickerDialogBinding.
            binding = PickerDialogBinding.bind(itemView);
        }
    }
}
