/*
 * RecyclerView adapter that shows a user's video doubts. Its rows come from an AsyncListDiffer
 * whose VideoDoubtDiffCallback DoubtDifferFactory supplies lazily. Each bind first resets text
 * colors, fills in the photo, exam, subject, topic and status, and then uses the status text
 * lowercased to recolor the status. The same status text also shows or hides the reason block, the
 * panel for pending or rejected doubts, the solution button and the header text. Each color and
 * visibility is set on every path, so a recycled holder keeps nothing from a previous row. The
 * view holder looks up twelve child views by id and throws, naming the first one it cannot find.
 */
package app.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.ui.binding.ViewHolderViews;

import co.april2019.sank.R;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class VideoDoubtAdapter extends RecyclerView.Adapter {
    public final Lazy differConfigLazy;
    public final AsyncListDiffer<VideoDoubtUserDataModel> differ;

    public VideoDoubtAdapter() {
        this.differConfigLazy = LazyKt.lazy(DoubtDifferFactory.INSTANCE);
        // The lazy value is read at once, so one diff callback exists per adapter; the cast relies
        // on the factory returning VideoDoubtDiffCallback.
        this.differ = new AsyncListDiffer<>(this, (VideoDoubtDiffCallback) differConfigLazy.getValue());
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoDoubtUserDataModel videoDoubtUserDataModel;
        VideoDoubtViewHolder videoDoubtViewHolder = (VideoDoubtViewHolder) holder;
        List<VideoDoubtUserDataModel> currentList = this.differ.getCurrentList();
        videoDoubtUserDataModel = currentList.get(position);
        ViewHolderViews the_binding = videoDoubtViewHolder.binding;
        String new_state = videoDoubtUserDataModel.getStatusText();
        // Lowercasing with Locale.ROOT makes the checks below case-insensitive and keeps the
        // device language from changing letters; "Pending" becomes "pending".
        String style = new_state.toLowerCase(Locale.ROOT);
        ((LinearLayout) the_binding.footerRow).setVisibility(View.GONE);
        TextView text_ex = (TextView) the_binding.topRow;
        CardView root_1 = (CardView) the_binding.cardView;
        // Colors are reset to their defaults on every bind because a recycled holder may still
        // carry the previous row's status color.
        applyTextColor(text_ex, R.color.black, root_1);
        TextView sub = (TextView) the_binding.captionText;
        CardView root_2 = (CardView) the_binding.cardView;
        applyTextColor(sub, R.color.black, root_2);
        TextView topic = (TextView) the_binding.footerText;
        CardView root_3 = (CardView) the_binding.cardView;
        applyTextColor(topic, R.color.black, root_3);
        TextView teach = (TextView) the_binding.captionTwoText;
        CardView root_4 = (CardView) the_binding.cardView;
        applyTextColor(teach, R.color.black, root_4);
        TextView red_sc = (TextView) the_binding.titleText;
        CardView root_5 = (CardView) the_binding.cardView;
        applyTextColor(red_sc, R.color.blue, root_5);
        // Glide's into replaces any earlier request on the same ImageView, so a recycled row
        // cannot show the old photo after this load.
        Glide.with((CardView) the_binding.cardView).load(videoDoubtUserDataModel.getPhoto()).into(the_binding.imageA);
        ((TextView) the_binding.topRow).setText(videoDoubtUserDataModel.getExam());
        ((TextView) the_binding.captionText).setText(videoDoubtUserDataModel.getSubject());
        ((TextView) the_binding.footerText).setText(videoDoubtUserDataModel.getTopic());
        ((TextView) the_binding.bottomRow).setText(videoDoubtUserDataModel.getStatusText());

        TextView statusView = (TextView) the_binding.bottomRow;
        CardView root_6 = (CardView) the_binding.cardView;
        // The status starts black, and the switch overrides it only on exact lowercased matches.
        // solved is blue, accepted green, and rejected or rejected by admin red. Anything else,
        // such as pending, stays black.
        applyTextColor(statusView, R.color.black, root_6);
        // Recomputed from the status text in the same way as style, so both hold the same string.
        String className = videoDoubtUserDataModel.getStatusText().toLowerCase(Locale.ROOT);
        switch (className) {
            case "solved":
                applyTextColor(statusView, R.color.blue, root_6);
                break;
            case "accepted":
                applyTextColor(statusView, R.color.green, root_6);
                break;
            case "rejected":
                applyTextColor(statusView, R.color.red, root_6);
                break;
            case "rejected by admin":
                applyTextColor(statusView, R.color.red, root_6);
                break;
            default:
                break;
        }

        // The reason block is shown only when CourseUtils finds the reason non-empty; otherwise
        // the whole container is hidden.
        if(!CourseUtils.isEmptyString(videoDoubtUserDataModel.getReason())) {
            ((LinearLayout) the_binding.subtitleText).setVisibility(View.VISIBLE);
            ((TextView) the_binding.titleText).setText(videoDoubtUserDataModel.getReason());
        } else {
            ((LinearLayout) the_binding.subtitleText).setVisibility(View.GONE);
        }

        // contains runs on the already lowercased string, so "Rejected by Admin" becomes "rejected
        // by admin" and matches, as does plain "rejected"; pending needs an exact match.
        if (style.equals("pending") || StringsKt.contains(style, "rejected", false)) {
            ((LinearLayout) the_binding.imageB).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) the_binding.imageB).setVisibility(View.GONE);
        }

        // The solution button needs both conditions: "Solved" with an empty video URL keeps it
        // hidden.
        if (style.equals("solved") && !CourseUtils.isEmptyString(videoDoubtUserDataModel.getVideoUrl())) {
            ((Button) the_binding.root).setVisibility(View.VISIBLE);
        } else {
            ((Button) the_binding.root).setVisibility(View.GONE);
        }

        // headerText appears only for the exact status accepted.
        if (style.equals("accepted")) {
            ((TextView) the_binding.headerText).setVisibility(View.VISIBLE);
        } else {
            ((TextView) the_binding.headerText).setVisibility(View.GONE);
        }

        // Both listeners are rebuilt on each bind so they act on the model currently shown in this
        // holder.
        the_binding.imageA.setOnClickListener(new ClickDispatcher(the_binding, videoDoubtUserDataModel, 13));
        ((Button) the_binding.root).setOnClickListener(new QuestionPdfClickListener(the_binding, videoDoubtUserDataModel, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoDoubtViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_video_doubt_item_layout, viewGroup, false));
    }

    // Resolves the color resource against a fresh theme of the card's resources
    public final void applyTextColor(TextView textView, int colorRes, CardView cardView) {
        // newTheme() returns a theme with no style applied, so the color resolves without the
        // activity's theme; each call builds a new one.
        Resources resources = cardView.getResources();
        Resources.Theme theme = cardView.getResources().newTheme();
        textView.setTextColor(ResourcesCompat.getColor(resources, colorRes, theme));
    }

    public final class VideoDoubtViewHolder extends RecyclerView.ViewHolder {
        public final ViewHolderViews binding;

        public VideoDoubtViewHolder(View view) {
            super(view);
            // The ids are checked in a fixed order: exam, image, info, reason, reason_layout,
            // status, status_layout, subject, teacher, teacher_layout, topic, view_solution. If
            // info and topic are both absent, the message names info.
            int missingId = R.id.exam;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.exam);
            if (textView != null) {
                missingId = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    missingId = R.id.info;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.info);
                    if (textView2 != null) {
                        missingId = R.id.reason;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.reason);
                        if (textView3 != null) {
                            missingId = R.id.reason_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reason_layout);
                            if (linearLayout != null) {
                                missingId = R.id.status;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                if (textView4 != null) {
                                    missingId = R.id.status_layout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
                                    if (linearLayout2 != null) {
                                        missingId = R.id.subject;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.subject);
                                        if (textView5 != null) {
                                            missingId = R.id.teacher;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.teacher);
                                            if (textView6 != null) {
                                                missingId = R.id.teacher_layout;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.teacher_layout);
                                                if (linearLayout3 != null) {
                                                    missingId = R.id.topic;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.topic);
                                                    if (textView7 != null) {
                                                        missingId = R.id.view_solution;
                                                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.view_solution);
                                                        if (button != null) {
                                                            // The views are passed in lookup order, and the root
                                                            // is cast to CardView, so the item layout's root
                                                            // must be a CardView.
                                                            this.binding = new ViewHolderViews((CardView) view, textView, imageView, textView2, textView3,
                                                                    linearLayout, textView4, linearLayout2, textView5, textView6, linearLayout3,
                                                                    textView7, button);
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
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
