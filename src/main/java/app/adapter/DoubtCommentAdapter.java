/*
 * Lists comments on a doubt, binding each DoubtCommentDataModel to a card with the author name,
 * comment text, a relative time, an optional image and an optional audio icon. The view holder
 * builds a MultiLayoutBinding by looking up each required child view, and fails fast with the name
 * of the first missing one. Every bind sets the visibility of the text, image card, delete icon
 * and audio icon in both branches, so a recycled card never keeps an earlier comment's visibility.
 * Delete, image and audio clicks go to listener classes that receive this adapter or the binding,
 * together with the model.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.listeners.MultiClickListener;
import app.ui.binding.MultiLayoutBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.bumptech.glide.Glide;

import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtCommentAdapter extends RecyclerView.Adapter {

    public List<DoubtCommentDataModel> doubtComments;
    /**
     * Final and fixed at construction; no method in this class calls it directly.
     */
    public final DoubtCommentListener listener;

    public interface DoubtCommentListener {
        void onDoubtClicked(AllRecordModel allRecordModel);
        void onImageClicked(String img);
    }

    public DoubtCommentAdapter(List<DoubtCommentDataModel> doubtComments, DoubtCommentListener listener) {
        this.doubtComments = doubtComments;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DoubtCommentViewHolder doubtCommentViewHolder = new DoubtCommentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.doubt_comment_item_layout, viewGroup, false));

        return doubtCommentViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        DoubtCommentViewHolder holder = (DoubtCommentViewHolder) viewHolder;
        // pos indexes doubtComments directly, so any change to that list needs a matching
        // RecyclerView notify call before the next bind.
        DoubtCommentDataModel model = doubtComments.get(pos);
        MultiLayoutBinding binding = holder.binding;

        ((TextView) binding.tempFloats).setText(model.getUserName());
        ((TextView) binding.baseMatrix).setText(model.getComment());
        ((TextView) binding.transformSet).setText(CourseUtils.timeAgo(model.getDatetime()));

        // An empty comment hides the text row, so an image-only comment shows no empty text line.
        if (CourseUtils.isEmptyString(model.getComment())) {
            ((TextView) binding.baseMatrix).setVisibility(View.GONE);
        } else {
            ((TextView) binding.baseMatrix).setVisibility(View.VISIBLE);
        }

        // The image is loaded only when a value is present, with Glide given the binding's card
        // view as its context.
        if (CourseUtils.isEmptyString(model.getImage())) {
            ((CardView) binding.cropMatrix).setVisibility(View.GONE);
        } else {
            Glide.with(binding.getCardView()).load(model.getImage()).into((ImageView) binding.boundsMatrix);
            ((CardView) binding.cropMatrix).setVisibility(View.VISIBLE);
        }

        // Only the author of a comment may delete it
        if (Intrinsics.areEqual(model.getUserId(), AppSession.getInstance().getUserId())) {
            ((ImageView) binding.tempMatrix).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.tempMatrix).setVisibility(View.GONE);
        }

        ((ImageView) binding.tempMatrix).setOnClickListener(new DoubtCommentClickListener(this, model));
        ((ImageView) binding.boundsMatrix).setOnClickListener(new MultiClickListener(binding, model, 26));

        // The audio listener is attached only when audio is present. Its argument order differs
        // from the delete listener's, so it uses the other DoubtCommentClickListener constructor.
        // When audio is empty, a recycled icon keeps its old listener, but the icon is hidden.
        if (CourseUtils.isEmptyString(model.getAudio())) {
            ((ImageView) binding.boundsScale).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.boundsScale).setVisibility(View.VISIBLE);
            ((ImageView) binding.boundsScale).setOnClickListener(new DoubtCommentClickListener(model, this));
        }


    }

    @Override
    public int getItemCount() {
        return doubtComments.size();
    }

    public final class DoubtCommentViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        public DoubtCommentViewHolder(View view) {
            super(view);
            // missingId is updated before each lookup, so on failure it names the first child that
            // was not found.
            int missingId = R.id.audio;
            ImageView audio = (ImageView) ViewBindings.findChildViewById(view, R.id.audio);
            if (audio != null) {
                missingId = R.id.comment;
                TextView comment = (TextView) ViewBindings.findChildViewById(view, R.id.comment);
                if (comment != null) {
                    missingId = R.id.comment_image;
                    ImageView commentImage = (ImageView) ViewBindings.findChildViewById(view, R.id.comment_image);
                    if (commentImage != null) {
                        missingId = R.id.delete;
                        ImageView delete = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
                        if (delete != null) {
                            missingId = R.id.dot;
                            ImageView dot = (ImageView) ViewBindings.findChildViewById(view, R.id.dot);
                            if (dot != null) {
                                // The root view itself must be a CardView, or this cast throws. It
                                // is passed to the binding as both the first and the seventh
                                // argument.
                                CardView root = (CardView) view;
                                missingId = R.id.doubt_tile;
                                LinearLayout doubtTile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.doubt_tile);
                                if (doubtTile != null) {
                                    missingId = R.id.image_card;
                                    CardView imageCard = (CardView) ViewBindings.findChildViewById(view, R.id.image_card);
                                    if (imageCard != null) {
                                        missingId = R.id.time;
                                        TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                                        if (time != null) {
                                            missingId = R.id.username;
                                            TextView username = (TextView) ViewBindings.findChildViewById(view, R.id.username);
                                            if (username != null) {
                                                // Every path where all nine children are found ends
                                                // here, which skips the exception below.
                                                this.binding = new MultiLayoutBinding(root, audio, comment, commentImage, delete, dot, root, doubtTile, imageCard, time, username);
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
            // For example, if audio and comment exist but comment_image does not, missingId is
            // R.id.comment_image, and the message names that resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
