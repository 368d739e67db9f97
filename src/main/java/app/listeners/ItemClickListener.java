package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import co.april2019.sank.R;

import com.tornevo.core.activity.TeacherDetailsActivity;

import app.adapter.CurrentAffairsAdapter;
import app.adapter.FeedAdapter;
import app.adapter.LiveVideoAdapter3;
import app.adapter.QuizAttemptAdapter;
import app.ui.binding.CardBinding;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.HomeCardBinding;
import app.ui.binding.LockedItemBinding;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PlayerLayoutBinding;

/**
 * One click listener for rows whose inner view passes the tap on, or that act on their holder.
 * kind picks the branch and target is the binding, holder, adapter or screen the caller passed.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
                // "Apply coupon" on the teacher screen's payment sheet opens the coupon field.
                ((TeacherDetailsActivity) target).couponLayout.setVisibility(View.VISIBLE);
                break;
            case 16: {
                // "Full solution" shows the whole solution instead of its clipped preview.
                QuizAttemptAdapter.QuizAttemptViewHolder holder = (QuizAttemptAdapter.QuizAttemptViewHolder) target;
                ViewGroup.LayoutParams params = holder.solutionView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.solutionView.setLayoutParams(params);
                holder.fullSolutionButton.setVisibility(View.GONE);
                break;
            }
            case 18: {
                CurrentAffairsAdapter.CurrentAffairsViewHolder holder = (CurrentAffairsAdapter.CurrentAffairsViewHolder) target;
                holder.adapter.caClickListener.onItemClick(holder.adapter.caModelArrayList.get(holder.getAdapterPosition()));
                break;
            }
            case 20:
                // The feed image opens the post as its card does.
                ((CardView) ((FeedAdapter.FeedViewHolder) target).binding.extraView).performClick();
                break;
            case 21:
            case 22:
                ((LockedItemBinding) target).viewText.performClick();
                break;
            case 23:
                ((TextView) ((PlayerLayoutBinding) target).watermarkBinding).performClick();
                break;
            case 24: {
                // A category row shows or hides its description.
                TextView description = (TextView) ((NoNetworkBinding) target).description;
                description.setVisibility(description.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
            case 25: {
                // An upcoming live row isn't playable yet.
                LiveVideoAdapter3 adapter = (LiveVideoAdapter3) target;
                Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                break;
            }
            // A tile's image passes the tap to the card that opens the tile.
            case 26:
                ((CardView) ((CommentDialogBinding) target).recycler).performClick();
                break;
            case 27:
            case 28:
                ((HomeCardBinding) target).cardView.performClick();
                break;
            case 29:
                ((CardBinding) target).footerCard.performClick();
                break;
        }
    }
}
