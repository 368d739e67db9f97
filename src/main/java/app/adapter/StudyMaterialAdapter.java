/*
 * Binds study-material entries as one of two row layouts. getItemViewType gives 1 for items with a
 * non-empty image and 0 otherwise; onCreateViewHolder maps 1 to an ImageItemViewHolder over
 * PdfProductBinding and any other type to a TextItemViewHolder over StudyItemBinding, and
 * onBindViewHolder repeats the type check to pick the matching branch. Both branches use the
 * item's price, MRP, free and purchased flags to decide whether to offer a view action, a button
 * labelled with buttonText or a demo, and show a struck-out MRP only when it is above the price.
 * The constructor reads app-wide settings once, and they apply to every row.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import com.tornevo.core.model.StudyModel;
import com.google.android.material.textview.MaterialTextView;

import app.course.util.CourseUtils;
import app.course.util.TimeFormatUtils;
import app.ui.binding.PdfProductBinding;
import app.ui.binding.StudyItemBinding;
import app.ui.view.DynamicLinkView;
import app.ui2.AppConfig;
import timber.log.Timber;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StudyMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * True only when AppConfig is configured and its e-book dynamic-link sharing setting is the
     * string "1"; together with a non-null listener it shows the share control in both row types.
     */
    public boolean ebookSharingEnabled;
    public String buttonText;
    public final List<StudyModel> list;
    /**
     * May be null; a null listener hides the share control in both layouts whatever
     * ebookSharingEnabled says.
     */
    public final DynamicLinkView listener;
    /**
     * Passed unchanged to setSelected on every text row's title.
     */
    public final boolean selected;
    public final boolean showExpiry;

    public StudyMaterialAdapter(Context context, List<StudyModel> list, boolean selected, DynamicLinkView listener) {
        this.ebookSharingEnabled = AppConfig.INSTANCE.isConfigured() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getSocial().getEBOOKS_DYNAMIC_LINK_SHARING()) : false;
        this.buttonText = AppConfig.getBuyButtonText();
        // True only when the configuration exists and its expiry setting is non-empty and equals
        // "1"; an unconfigured app or an empty setting gives false.
        this.showExpiry = !AppConfig.INSTANCE.isConfigured() || CourseUtils.isEmptyString(AppConfig.INSTANCE.getConfiguration().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL()) ? false : Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL());
        this.context = context;
        this.list = list;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        Timber.d(list.get(position).toString());

        if (viewType == 1) {
            ImageItemViewHolder itemHolder = (ImageItemViewHolder) holder;
            StudyModel item = list.get(position);

            itemHolder.binding.priceText.setText(item.getTitle());
            Context context = StudyMaterialAdapter.this.context;
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(item.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL)).into((ImageView) itemHolder.binding.shareLayout);

            ((LinearLayout) itemHolder.binding.demoButton).setVisibility(ebookSharingEnabled && listener != null ? View.VISIBLE : View.GONE);
            ((LinearLayout) itemHolder.binding.demoButton).setOnClickListener(new StudyPdfClickListener(itemHolder, item, 0));

            // A missing or "0" price hides both price labels. Otherwise the price is shown after a
            // rupee sign, and the second label shows the MRP only when both parse as integers, MRP
            // is above price and both are positive. MRP "500" with price "399" shows "₹ 399" and a
            // struck-through 500; MRP "399" with price "399" hides the MRP label.
            if (CourseUtils.isEmptyString(item.getPrice()) || item.getPrice().equals("0")) {
                itemHolder.binding.mrpText.setVisibility(View.GONE);
                itemHolder.binding.expiresOnText.setVisibility(View.GONE);
            } else {
                itemHolder.binding.mrpText.setVisibility(View.VISIBLE);
                itemHolder.binding.mrpText.setText("₹ " + item.getPrice());

                if (CourseUtils.isEmptyString(item.getMrp()) || CourseUtils.isEmptyString(item.getPrice()) || Integer.parseInt(item.getMrp()) <= Integer.parseInt(item.getPrice()) || Integer.parseInt(item.getMrp()) <= 0 || Integer.parseInt(item.getPrice()) <= 0) {
                    itemHolder.binding.expiresOnText.setVisibility(View.GONE);
                } else {
                    itemHolder.binding.expiresOnText.setVisibility(View.VISIBLE);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // The whole label is struck through; flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not
                    // get the line.
                    itemHolder.binding.expiresOnText.setText(String.format("%s %s", context.getResources().getString(R.string.rs), item.getMrp()), TextView.BufferType.SPANNABLE);
                    ((Spannable) itemHolder.binding.expiresOnText.getText()).setSpan(strikethroughSpan, 0, itemHolder.binding.expiresOnText.getText().toString().length(), 33);
                }
            }

            // Free or purchased items hide coverView, the button labelled with buttonText, and
            // show viewButton; all other items show only coverView.
            if ("1".equals(item.getFreeStatus())) {
                ((Button) itemHolder.binding.coverView).setVisibility(View.GONE);
                ((Button) itemHolder.binding.viewButton).setVisibility(View.VISIBLE);
            } else if ("1".equals(item.getPurchasedStatus())) {
                ((Button) itemHolder.binding.coverView).setVisibility(View.GONE);
                ((Button) itemHolder.binding.viewButton).setVisibility(View.VISIBLE);
            } else {
                ((Button) itemHolder.binding.coverView).setVisibility(View.VISIBLE);
                ((Button) itemHolder.binding.viewButton).setVisibility(View.GONE);
            }

            ((ImageView) itemHolder.binding.shareLayout).setOnClickListener(new StudyClickListener(itemHolder, item, 0));
            ((Button) itemHolder.binding.viewButton).setOnClickListener(new StudyPdfClickListener(itemHolder, item, 1));

            itemHolder.binding.getCardView().getContext();
            ((Button) itemHolder.binding.coverView).setText(buttonText);

            // For the label "add to cart", matched ignoring case, coverView is widened to 150 dp,
            // converted to pixels by TimeFormatUtils.dpToPx; other labels keep the layout width.
            if (buttonText.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams params = ((Button) itemHolder.binding.coverView).getLayoutParams();
                params.width = TimeFormatUtils.dpToPx(itemHolder.binding.getCardView().getContext(), 150);
                ((Button) itemHolder.binding.coverView).setLayoutParams(params);
            }

            ((Button) itemHolder.binding.coverView).setEnabled(true);
            ((Button) itemHolder.binding.coverView).setOnClickListener(new StudyClickListener(itemHolder, item, 1));
            ((Button) itemHolder.binding.thumbnailView).setVisibility(CourseUtils.isEmptyString(item.getDemoPdf()) ? 8 : 0);

            // The demo button is shown only for items with a demo PDF. When it and the view button
            // are both gone, coverView gets new LinearLayout params of zero width, wrap-content
            // height (-2) and weight 1.5, so it stretches over the freed space.
            if (((Button) itemHolder.binding.thumbnailView).getVisibility() == View.GONE && ((Button) itemHolder.binding.viewButton).getVisibility() == View.GONE) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
                layoutParams.weight = 1.5f;
                ((Button) itemHolder.binding.coverView).setLayoutParams(layoutParams);
            }

            ((Button) itemHolder.binding.thumbnailView).setOnClickListener(new StudyPdfClickListener(itemHolder, item, 2));

            // Expiry text appears only when showExpiry is set and the item is purchased with a
            // non-null expiry date. Otherwise the text is cleared and hidden, so a recycled row
            // drops any earlier date.
            if (!showExpiry || item.getExpiryDate() == null || item.getPurchasedStatus() == null || !"1".equals(item.getPurchasedStatus())) {
                ((MaterialTextView) itemHolder.binding.shareText).setText("");
                ((MaterialTextView) itemHolder.binding.shareText).setVisibility(View.GONE);
                return;
            }

            ((MaterialTextView) itemHolder.binding.shareText).setText(String.format("Expiry Date: %s", CourseUtils.formatShortDate(item.getExpiryDate())));
            ((MaterialTextView) itemHolder.binding.shareText).setVisibility(View.VISIBLE);
        } else if (viewType == 0) {
            TextItemViewHolder itemHolder = (TextItemViewHolder) holder;
            StudyModel item = list.get(position);

            // Text rows stripe by position, even white and odd grey; RecyclerView positions are
            // never negative, so the parity is only ever 0 or 1.
            int parity = position % 2;
            if (parity != 0) {
                if (parity == 1) {
                    ((LinearLayout) itemHolder.binding.priceLayout).setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                }
            } else {
                ((LinearLayout) itemHolder.binding.priceLayout).setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            ((TextView) itemHolder.binding.title).setText(item.getTitle());
            ((TextView) itemHolder.binding.title).setSelected(selected);

            ((LinearLayout) itemHolder.binding.imgDown).setVisibility(ebookSharingEnabled && listener != null ? View.VISIBLE : View.GONE);
            ((LinearLayout) itemHolder.binding.imgDown).setOnClickListener(new TextItemClickListener(itemHolder, item, 0));

            // A null free status shows the view-PDF action with its own listener code and hides
            // imgUp. Otherwise the item counts as viewable when it is free ("1"), purchased ("1")
            // or priced at 0, each parsed as an integer. Price "0" with both flags "0" offers
            // view-PDF and hides imgUp, discountRange and image.
            if (item.getFreeStatus() != null) {
                if (Integer.parseInt(item.getFreeStatus()) == 1 || Integer.parseInt(item.getPurchasedStatus()) == 1 || (!CourseUtils.isEmptyString(item.getPrice()) && Integer.parseInt(item.getPrice()) == 0)) {
                    ((TextView) itemHolder.binding.upOrDownTitle).setText(context.getResources().getString(R.string.view_pdf));
                    ((TextView) itemHolder.binding.upOrDownTitle).setOnClickListener(new TextItemButtonListener(itemHolder, item, 0));
                    ((TextView) itemHolder.binding.imgUp).setVisibility(View.GONE);
                    ((TextView) itemHolder.binding.discountRange).setVisibility(View.GONE);
                    ((LinearLayout) itemHolder.binding.image).setVisibility(View.GONE);
                } else {
                    // Items that still cost money show the price after the rs string and make
                    // imgUp, the labelled button, visible.
                    String price = item.getPrice();
                    ((TextView) itemHolder.binding.upOrDownTitle).setText(String.format("%s %s", CourseUtils.getString2(R.string.rs), price));
                    ((TextView) itemHolder.binding.imgUp).setVisibility(View.VISIBLE);

                    // Same discount rule as image rows: MRP and price both non-empty, MRP above
                    // price and both positive.
                    if (!CourseUtils.isEmptyString(item.getMrp()) && !CourseUtils.isEmptyString(item.getPrice()) && Integer.parseInt(item.getMrp()) > Integer.parseInt(item.getPrice()) && Integer.parseInt(item.getMrp()) > 0 && Integer.parseInt(item.getPrice()) > 0) {
                        ((TextView) itemHolder.binding.discountRange).setVisibility(View.VISIBLE);
                        ((LinearLayout) itemHolder.binding.image).setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        ((TextView) itemHolder.binding.discountRange).setText(String.format("MRP : %s %s", context.getResources().getString(R.string.rs), item.getMrp()), TextView.BufferType.SPANNABLE);
                        ((Spannable) ((TextView) itemHolder.binding.discountRange).getText()).setSpan(strikethroughSpan, 6, ((TextView) itemHolder.binding.discountRange).getText().toString().length(), 33);
                    } else {
                        ((TextView) itemHolder.binding.discountRange).setVisibility(View.GONE);
                        ((LinearLayout) itemHolder.binding.image).setVisibility(View.GONE);
                    }
                }
            } else {
                ((TextView) itemHolder.binding.upOrDownTitle).setText(context.getResources().getString(R.string.view_pdf));
                ((TextView) itemHolder.binding.upOrDownTitle).setOnClickListener(new TextItemClickListener(itemHolder, item, 1));
                ((TextView) itemHolder.binding.imgUp).setVisibility(View.GONE);
            }

            itemHolder.binding.rootLayout.getContext();
            ((TextView) itemHolder.binding.imgUp).setText(buttonText);

            // On text rows "add to cart" widens imgUp to 100 dp, narrower than the 150 dp used on
            // image rows.
            if (buttonText.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams params = ((TextView) itemHolder.binding.imgUp).getLayoutParams();
                params.width = TimeFormatUtils.dpToPx(itemHolder.binding.rootLayout.getContext(), 100);
                ((TextView) itemHolder.binding.imgUp).setLayoutParams(params);
            }

            ((TextView) itemHolder.binding.imgUp).setEnabled(true);
            ((TextView) itemHolder.binding.imgUp).setOnClickListener(new TextItemButtonListener(itemHolder, item, 1));
            ((LinearLayout) itemHolder.binding.bseOrNse).setVisibility(CourseUtils.isEmptyString(item.getDemoPdf()) ? 8 : 0);
            ((LinearLayout) itemHolder.binding.bseOrNse).setOnClickListener(new TextItemClickListener(itemHolder, item, 2));

            // When the demo control and imgUp are both visible, imgUp gets fixed RelativeLayout
            // params sized from the dp80 and dp25 dimensions. Rule 20 (ALIGN_PARENT_START) aligns
            // it to the parent's start, rule 3 (BELOW) puts it under stockPrice, and it gets a dp5
            // top margin. Otherwise it gets back the params saved when the holder was created,
            // which undoes that placement on a recycled row.
            if (((LinearLayout) itemHolder.binding.bseOrNse).getVisibility() == View.VISIBLE && ((TextView) itemHolder.binding.imgUp).getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(StudyMaterialAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.dp80), StudyMaterialAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.dp25));
                params.addRule(20);
                params.addRule(3, ((LinearLayout) itemHolder.binding.stockPrice).getId());
                params.topMargin = StudyMaterialAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.dp5);
                ((TextView) itemHolder.binding.imgUp).setLayoutParams(params);
            } else {
                ((TextView) itemHolder.binding.imgUp).setLayoutParams(itemHolder.defaultButtonParams);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());

        if (viewType == 1) {
            return new ImageItemViewHolder(PdfProductBinding.inflate(from, parent));
        } else if (viewType == 0) {
            return new TextItemViewHolder(StudyItemBinding.inflate(from, parent));
        } else {
            return new TextItemViewHolder(StudyItemBinding.inflate(from, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is an image row and 0 a text row; an item whose image CourseUtils.isEmptyString
        // reports as empty gets 0.
        return !CourseUtils.isEmptyString(list.get(position).getImage()) ? 1 : 0;
    }

    public final class TextItemViewHolder extends RecyclerView.ViewHolder {
        public final StudyItemBinding binding;
        public final StudyMaterialAdapter adapter = StudyMaterialAdapter.this;
        private final ViewGroup.LayoutParams defaultButtonParams;

        public TextItemViewHolder(StudyItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            // Saved from the freshly inflated layout so a bind that does not need the stacked
            // placement can restore the button's original params.
            this.defaultButtonParams = ((TextView) binding.imgUp).getLayoutParams();
        }
    }

    public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialAdapter adapter = StudyMaterialAdapter.this;
        public final PdfProductBinding binding;

        public ImageItemViewHolder(PdfProductBinding binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }
}
