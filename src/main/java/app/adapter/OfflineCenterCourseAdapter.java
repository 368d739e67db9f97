/*
 * Lists offline centre courses as cards in a RecyclerView. Each card has a name, five feature
 * lines, a thumbnail and exam logo loaded through Glide, animated live and new batch icons, and
 * buttons for the main action, EMI, details and sharing. onCreateViewHolder resolves every child
 * view once into a binding and fails fast on a missing one; onBindViewHolder fills that binding
 * from the model at the given position. The main button's label and the EMI button's visibility
 * depend on the course's paid flag, its EMI flag, and whether its ID is in purchasedIds. Every
 * click goes to a listener object that receives this adapter and the model.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.QuestionLayoutBinding;
import app.ui.view.DynamicLinkView;
import app.ui.view.OfflineCenterView;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class OfflineCenterCourseAdapter
        extends RecyclerView.Adapter {

    /**
     * Both values are read from AppConfig once, when the adapter is built, so a later change is
     * not reflected until a new adapter is made.
     */
    public boolean loggedIn = AppConfig.isLoggedIn();
    public String buttonLabel = AppConfig.getButtonLabel();
    /**
     * The caller's list is used as it stands; its size is the item count and positions index it
     * directly.
     */
    public List<OfflineCenterCourseModel> courses;
    public OfflineCenterCoursesActivity activity;
    public OfflineCenterView listener;
    public DynamicLinkView detailsListener;
    /**
     * IDs checked for each course whose isPaid is 1, to choose between the configured label and
     * the view course text; must be non-null whenever such a course is bound.
     */
    public List<String> purchasedIds;

    /**
     * All references are stored as given; activity also serves as the inflation context and as the
     * lifecycle owner for Glide requests.
     */
    public OfflineCenterCourseAdapter(OfflineCenterCoursesActivity activity, List<OfflineCenterCourseModel> courses, OfflineCenterView offlineCenterView, List<String> purchasedIds, DynamicLinkView dynamicLinkView) {
        this.courses = courses;
        this.activity = activity;
        this.listener = offlineCenterView;
        this.detailsListener = dynamicLinkView;
        this.purchasedIds = purchasedIds;
    }

    /**
     * Reads the caller's list size on each call, so changes to the list show once the caller
     * notifies the adapter.
     */
    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the activity rather than the parent's context; parent supplies only layout
        // parameters, and the view is not attached.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.offline_center_course_item, parent, false);
        // missingId is advanced before each lookup, so the exception below names the first child
        // absent from the layout; for example, offlineCenterCourseEMI if the button and card exist
        // but the EMI view does not.
        int missingId = R.id.offlineCenterCourseButton;
        TextView button = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseButton);
        if (button != null) {
            missingId = R.id.offlineCenterCourseCard;
            CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseCard);
            if (card != null) {
                missingId = R.id.offlineCenterCourseEMI;
                TextView emi = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseEMI);
                if (emi != null) {
                    missingId = R.id.offlineCenterCourseExamLogo;
                    ImageView examLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseExamLogo);
                    if (examLogo != null) {
                        missingId = R.id.offlineCenterCourseFeature1;
                        TextView feature1 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature1);
                        if (feature1 != null) {
                            missingId = R.id.offlineCenterCourseFeature2;
                            TextView feature2 = (TextView) ViewBindings.findChildViewById(view, R.id.offlineCenterCourseFeature2);
                            if (feature2 != null) {
                                missingId = R.id.offlineCenterCourseFeature3;
                                TextView feature3 = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.offlineCenterCourseFeature3);
                                if (feature3 != null) {
                                    missingId = R.id.offlineCenterCourseFeature4;
                                    TextView feature4 = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.offlineCenterCourseFeature4);
                                    if (feature4 != null) {
                                        missingId = R.id.offlineCenterCourseFeature5;
                                        TextView feature5 = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.offlineCenterCourseFeature5);
                                        if (feature5 != null) {
                                            missingId = R.id.offlineCenterCourseLive;
                                            ImageView live = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.offlineCenterCourseLive);
                                            if (live != null) {
                                                missingId = R.id.offlineCenterCourseLiveTag;
                                                ImageView liveTag = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.offlineCenterCourseLiveTag);
                                                if (liveTag != null) {
                                                    missingId = R.id.offlineCenterCourseName;
                                                    TextView name = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.offlineCenterCourseName);
                                                    if (name != null) {
                                                        missingId = R.id.offlineCenterCourseShare;
                                                        ImageButton share = (ImageButton) ViewBindings.findChildViewById(view,
                                                                R.id.offlineCenterCourseShare);
                                                        if (share != null) {
                                                            missingId = R.id.offlineCenterCourseShareLayout;
                                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.offlineCenterCourseShareLayout);
                                                            if (shareLayout != null) {
                                                                missingId = R.id.offlineCenterCourseShareText;
                                                                TextView shareText = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.offlineCenterCourseShareText);
                                                                if (shareText != null) {
                                                                    missingId = R.id.offlineCenterCourseThumbnail;
                                                                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view,
                                                                            R.id.offlineCenterCourseThumbnail);
                                                                    if (thumbnail != null) {
                                                                        missingId = R.id.offlineCenterCourseViewDetails;
                                                                        TextView viewDetails = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.offlineCenterCourseViewDetails);
                                                                        if (viewDetails != null) {
                                                                            // The layout root must be a LinearLayout; it becomes
                                                                            // the holder's item view.
                                                                            LinearLayout root = (LinearLayout) view;
                                                                            QuestionLayoutBinding binding = new QuestionLayoutBinding(root, button, card,
                                                                                    emi, examLogo, feature1, feature2, feature3,
                                                                                    feature4, feature5, live, liveTag, name,
                                                                                    share, shareLayout, shareText, thumbnail, viewDetails);
                                                                            return new OfflineCenterCourseViewHolder(binding);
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
            }
        }
        // Reached only when a lookup returned null; no holder is created for an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        OfflineCenterCourseViewHolder offlineCenterCourseViewHolder = (OfflineCenterCourseViewHolder) holder;
        // position indexes courses directly, so the list must not change size without the adapter
        // being notified.
        OfflineCenterCourseModel model = this.courses.get(position);
        offlineCenterCourseViewHolder.binding.courseName.setText(model.getCourseName());
        offlineCenterCourseViewHolder.binding.feature1View.setText(model.getCourseFeature1());
        offlineCenterCourseViewHolder.binding.feature2View.setText(model.getCourseFeature2());
        offlineCenterCourseViewHolder.binding.feature3View.setText(model.getCourseFeature3());
        offlineCenterCourseViewHolder.binding.feature4View.setText(model.getCourseFeature4());
        offlineCenterCourseViewHolder.binding.feature5View.setText(model.getCourseFeature5());
        ((RequestBuilder) Glide.with(this.activity).load(model.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(offlineCenterCourseViewHolder.binding.thumbnail);
        // The thumbnail above and the exam logo below use DiskCacheStrategy.ALL, so Glide keeps
        // both the source and the resized image on disk. The live and new batch drawables are
        // loaded as animated gifs with asGif.
        Glide.with(this.activity).asGif().load(R.drawable.live_gif).into(offlineCenterCourseViewHolder.binding.liveIcon);
        ((RequestBuilder) Glide.with(this.activity).load(model.getSmallCourseLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(offlineCenterCourseViewHolder.binding.examLogo);
        Glide.with(this.activity).asGif().load(R.drawable.newbatch).into(offlineCenterCourseViewHolder.binding.newBatchIcon);
        // Three cases set the main button. Not paid (isPaid other than 1): the configured label,
        // blue background and enabled, with EMI shown only when emiEnabled is exactly "1". Paid
        // with its ID in purchasedIds: the same button, with EMI hidden. Paid but not in
        // purchasedIds: the view course text, with EMI hidden.
        if (model.getIsPaid() != 1) {
            // Using "1".equals means a null emiEnabled simply hides the EMI button.
            if ("1".equals(model.getEmiEnabled())) {
                offlineCenterCourseViewHolder.binding.emiButton.setVisibility(View.VISIBLE);
            } else {
                offlineCenterCourseViewHolder.binding.emiButton.setVisibility(View.GONE);
            }
            offlineCenterCourseViewHolder.binding.actionButton.setBackgroundResource(R.drawable.round_button_blue);
            offlineCenterCourseViewHolder.binding.rootLayout.getContext();
            // buttonLabel is the value captured at construction, so every unpaid and every
            // purchased card shows the same text.
            offlineCenterCourseViewHolder.binding.actionButton.setText(this.buttonLabel);
            offlineCenterCourseViewHolder.binding.actionButton.setEnabled(true);
        } else if (this.purchasedIds.contains(model.getId())) {
            offlineCenterCourseViewHolder.binding.actionButton.setBackgroundResource(R.drawable.round_button_blue);
            offlineCenterCourseViewHolder.binding.rootLayout.getContext();
            offlineCenterCourseViewHolder.binding.actionButton.setText(this.buttonLabel);
            offlineCenterCourseViewHolder.binding.actionButton.setEnabled(true);
            offlineCenterCourseViewHolder.binding.emiButton.setVisibility(View.GONE);
        } else {
            // This case sets only the text; the background and enabled state stay as this holder's
            // previous bind left them, or as the layout defines them for a new holder.
            offlineCenterCourseViewHolder.binding.actionButton.setText(this.activity.getResources().getString(R.string.view_course));
            offlineCenterCourseViewHolder.binding.emiButton.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on every bind with the current model, so a recycled card acts on
        // the course now shown. The EMI button, card and share layout get
        // OfflineCenterActionListener with modes 0, 1 and 2; the main button and view details get
        // OfflineCenterClickListener with modes 0 and 1.
        offlineCenterCourseViewHolder.binding.emiButton.setOnClickListener(new OfflineCenterActionListener(this, model, 0));
        offlineCenterCourseViewHolder.binding.actionButton.setOnClickListener(new OfflineCenterClickListener(this, model, 0));
        offlineCenterCourseViewHolder.binding.cardView.setOnClickListener(new OfflineCenterActionListener(this, model, 1));
        offlineCenterCourseViewHolder.binding.viewDetails.setOnClickListener(new OfflineCenterClickListener(this, model, 1));
        offlineCenterCourseViewHolder.binding.shareLayout.setOnClickListener(new OfflineCenterActionListener(this, model, 2));
        // The live icon shows only for a positive live class count; a count of zero or less hides
        // it.
        if (model.getLiveClassCount() == 0 || model.getLiveClassCount() <= 0) {
            offlineCenterCourseViewHolder.binding.liveIcon.setVisibility(View.GONE);
        } else {
            offlineCenterCourseViewHolder.binding.liveIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the binding built in onCreateViewHolder; the binding's root layout is the item view
     * that RecyclerView recycles.
     */
    public final class OfflineCenterCourseViewHolder extends RecyclerView.ViewHolder {

        public QuestionLayoutBinding binding;

        public OfflineCenterCourseViewHolder(QuestionLayoutBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
