/*
 * Renders each DoubtListDataModel as a card. The card shows the user name, a relative time and the
 * doubt text, plus the name of the matching exam from examList when one is found. A second icon
 * appears only for doubts whose user id equals the session's user id. The image card and audio
 * icon appear only when the doubt has an image or audio. Icon taps go to DoubtClickListener, and a
 * tap on the whole card goes to DispatchClickListener. The three constructor arguments are kept as
 * given and shared with the caller.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;
import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener;
import app.ui.binding.PdfProductBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DoubtAdapter extends RecyclerView.Adapter<DoubtAdapter.DoubtViewHolder> {
    /**
     * Held by reference, not copied, so the caller's later changes appear only after the caller
     * notifies the adapter.
     */
    public final List<DoubtListDataModel> doubts;
    public final DoubtListener listener;
    /**
     * Not null-checked, unlike the other two arguments.
     */
    public final List<DoubtExamDataModel> examList;

    public DoubtAdapter(List<DoubtListDataModel> doubts, DoubtListener listener,final List<DoubtExamDataModel> examList) {
        Intrinsics.checkNotNullParameter(doubts, "doubts");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.doubts = doubts;
        this.listener = listener;
        this.examList = examList;
    }

    @NonNull
    @Override
    public DoubtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DoubtViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.doubt_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DoubtViewHolder holder, int position) {
        DoubtListDataModel doubt = doubts.get(position);
        PdfProductBinding binding = holder.binding;
        String examName = "";
        try {
            // Takes the first exam whose id equals the doubt's exam id. If none matches, get(0)
            // throws IndexOutOfBoundsException, and the catch leaves examName as "", which hides
            // the exam label below. For example, with exams whose ids are "3" and "7" and a doubt
            // whose examId is "7", the second exam's name is used.
            examName = this.examList.stream().filter(dataModel -> Intrinsics.areEqual(dataModel.getId(), doubt.getExamId())).collect(Collectors.toList()).get(0).getExamName();
        }catch(Exception ignored){

        }

        binding.shareText.setText(doubt.getUserName());
        // timeAgo turns the doubt's datetime into relative text for the second line.
        binding.priceText.setText(CourseUtils.timeAgo(doubt.getDatetime()));
        binding.expiresOnText.setText(doubt.getDoubt());
        // The exam label shows only when the list is non-empty and a name was found. It is set
        // GONE otherwise, so a recycled row never shows the previous doubt's exam.
        if (!CourseUtils.isListEmpty(this.examList) && !CourseUtils.isEmptyString(examName)) {
            binding.mrpText.setVisibility(View.VISIBLE);
            binding.mrpText.setText(examName);
        }
        else
            binding.mrpText.setVisibility(View.GONE);

        // areEqual treats two nulls as equal, so a doubt with no user id also matches a session
        // that has none.
        if (Intrinsics.areEqual(doubt.getUserId(), AppSession.getInstance().getUserId())) {
            ((ImageView) binding.coverView).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.coverView).setVisibility(View.GONE);
        }

        // An empty image hides the whole image card. Otherwise Glide loads the URL into buyButton,
        // with the request tied to the card view.
        if (CourseUtils.isEmptyString(doubt.getImage())) {
            ((CardView) binding.viewButton).setVisibility(View.GONE);
        } else {
            Glide.with(binding.getCardView()).load(doubt.getImage()).into((ImageView) binding.buyButton);
            ((CardView) binding.viewButton).setVisibility(View.VISIBLE);
        }

        ((ImageView) binding.coverView).setOnClickListener(new DoubtClickListener(this, doubt));
        // Both listeners are set on every bind, so a recycled holder gets the current doubt. The
        // whole card passes action code 24 to DispatchClickListener.
        binding.getCardView().setOnClickListener(new DispatchClickListener(this, doubt, 24));

        // The audio icon gets its listener only when there is audio. When there is none, the icon
        // is hidden, so any old listener cannot be tapped.
        if (CourseUtils.isEmptyString(doubt.getAudio()))
            ((ImageView) binding.thumbnailView).setVisibility(View.GONE);
        else {
            ((ImageView) binding.thumbnailView).setVisibility(View.VISIBLE);
            ((ImageView) binding.thumbnailView).setOnClickListener(new DoubtClickListener(doubt, this));
        }
    }

    @Override
    public int getItemCount() {
        // One row per doubt in the caller's list.
        return this.doubts.size();
    }

    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final PdfProductBinding binding;

        /**
         * Looks up ten child views in order: audio, delete, dot, doubt_image, doubt_text,
         * doubt_tile, exam_name, image_card, time and username. id tracks the last id tried, so
         * each NullPointerException names the first view missing from the layout.
         */
        public DoubtViewHolder(View view) {
            super(view);
            int id;
            ImageView audio, delete, dot, image;
            TextView doubtText, examName, time, username;
            LinearLayout doubt;
            CardView doubtCard, audioCard;
            id = R.id.audio;
            audio = (ImageView) ViewBindings.findChildViewById(view, id);

            if (audio != null) {
                id = R.id.delete;
                delete = (ImageView) ViewBindings.findChildViewById(view, id);

                if (delete != null) {
                    id = R.id.dot;
                    dot = (ImageView) ViewBindings.findChildViewById(view, id);

                    if (dot != null) {
                        // The root itself must be a CardView. It is passed twice to
                        // PdfProductBinding, once as the root and once in a later slot.
                        doubtCard = (CardView) view;
                        id = R.id.doubt_image;
                        image = (ImageView) ViewBindings.findChildViewById(view, id);

                        if (image != null) {
                            id = R.id.doubt_text;
                            doubtText = (TextView) ViewBindings.findChildViewById(view, id);

                            if (doubtText != null) {
                                id = R.id.doubt_tile;
                                doubt = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                if (doubt != null) {
                                    id = R.id.exam_name;
                                    examName = (TextView) ViewBindings.findChildViewById(view, id);

                                    if (examName != null) {
                                        id = R.id.image_card;
                                        audioCard = (CardView) ViewBindings.findChildViewById(view, id);

                                        if (audioCard != null) {
                                            id = R.id.time;
                                            time = (TextView) ViewBindings.findChildViewById(view, id);

                                            if (time != null) {
                                                id = R.id.username;
                                                username = (TextView) ViewBindings.findChildViewById(view, id);

                                                if (username != null) {
                                                    // Reached only when all ten lookups succeeded. The
                                                    // argument order here fixes which binding field
                                                    // holds which view.
                                                    this.binding = new PdfProductBinding(doubtCard, audio, delete, dot, doubtCard, image, doubtText, doubt, examName, audioCard, time, username);
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }

    /**
     * Callbacks the host supplies for a doubt: delete by id, open its comments, or open a recorded
     * video.
     */
    public interface DoubtListener {
        void deleteDoubt(String doubtId);

        void openDoubtComments(DoubtListDataModel doubtListDataModel);

        void openRecordVideo(AllRecordModel allRecordModel);
    }
}
