/*
 * Dispatches clicks on the live-video screen to ExoLiveActivity, choosing the action by the
 * integer passed to the constructor. The actions are closing the player, toggling full screen,
 * showing or hiding the live chat and comment panels, posting a comment, opening the course, and
 * dismissing an overlay. The listener keeps no state of its own; each case works on the activity's
 * methods, fields or bindings, so those bindings must be inflated before any click arrives. Values
 * 0 to 7 select a case, and 8 or any other value runs the default.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.binding.ChatBinding;
import app.ui.binding.ChatBinding2;
import app.ui.binding.OverviewScoreBinding;
import com.bumptech.glide.Glide;

public final class ExoLiveClickListener implements View.OnClickListener {
    public final int type;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener(ExoLiveActivity _this, int _switch) {
        this.type = _switch;
        this.activity = _this;
    }

    @Override
    public final void onClick(View view) {
        int action = this.type;
        ExoLiveActivity _this = this.activity;
        switch (action) {

            case 0:
                _this.closePlayer();
                return;
            // Types 1 and 2 do the same thing, so two buttons can share the full-screen action.
            case 1:
                _this.toggleFullScreen();
                return;
            case 2:
                _this.toggleFullScreen();
                return;
            case 3:
                // Toggles the live chat panel between VISIBLE and GONE. The label says
                // "show" while the panel is hidden and "hide" while it is visible.
                if (((RelativeLayout) ((ChatBinding) _this.binding.chatBinding).liveChatLayout).getVisibility() == View.VISIBLE) {
                    ((ChatBinding) _this.binding.chatBinding).hideText.setText(CourseUtils.getString2(R.string.show));
                    ((RelativeLayout) ((ChatBinding) _this.binding.chatBinding).liveChatLayout).setVisibility(View.GONE);
                } else {
                    ((ChatBinding) _this.binding.chatBinding).hideText.setText(CourseUtils.getString2(R.string.hide));
                    ((RelativeLayout) ((ChatBinding) _this.binding.chatBinding).liveChatLayout).setVisibility(View.VISIBLE);
                }
                TextView textView = ((ChatBinding) _this.binding.chatBinding).hideText;
                // ORs in the underline paint flag so the label's other paint flags are kept.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                return;
            // Opens the comment entry dialog. While it shows, the inline comment box is disabled
            // and the bottom bar is hidden, and the send button gets an ExoLiveClickListener2 with
            // type 9. The ExoLiveRunnable with type 0 is posted on the edit text only after show
            // has been called, and it runs 200 ms later.
            case 4:
                // Makes the comment dialog full width and wrap-content height, and docks it at the
                // bottom.
                _this.commentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                _this.commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                ((ChatBinding) _this.binding.chatBinding).commentBox.setEnabled(false);
                ((ImageButton) _this.commentDialogBinding.sendButton).setOnClickListener(new ExoLiveClickListener2(_this, 9));
                ((ChatBinding) _this.binding.chatBinding).bottomLayout.setVisibility(View.GONE);
                _this.commentDialog.show();
                ((EditText) _this.commentDialogBinding.commentEditText).postDelayed(new ExoLiveRunnable(_this, 0), 200);
                return;
            // Toggles the comments list. Hiding it also hides the title bar and loads the chat
            // icon. Showing it loads the close icon and shows the title bar only when
            // commentsDisabled is false, so with comments disabled the list appears without its
            // title bar.
            case 5:
                if (((RecyclerView) ((ChatBinding2) _this.binding.commentsBinding).holder).getVisibility() == View.VISIBLE) {
                    ((RecyclerView) ((ChatBinding2) _this.binding.commentsBinding).holder).setVisibility(View.GONE);
                    ((RelativeLayout) ((ChatBinding2) _this.binding.commentsBinding).titleView).setVisibility(View.GONE);
                    Glide.with(_this).load(R.drawable.ic_chat).into((ImageView) ((ChatBinding2) _this.binding.commentsBinding).imageView);
                    return;
                }
                ((RecyclerView) ((ChatBinding2) _this.binding.commentsBinding).holder).setVisibility(View.VISIBLE);
                if (!_this.commentsDisabled) {
                    ((RelativeLayout) ((ChatBinding2) _this.binding.commentsBinding).titleView).setVisibility(View.VISIBLE);
                }
                Glide.with(_this).load(R.drawable.ic_close_white).into((ImageView) ((ChatBinding2) _this.binding.commentsBinding).imageView);
                return;
            // Trims the typed comment and rejects an empty result with a toast, so input of only
            // spaces posts nothing. Otherwise the field is cleared before postComment receives the
            // trimmed text.
            case 6:
                String comment = MiscUtils.getTrimmedText((EditText) ((ChatBinding2) _this.binding.commentsBinding).extraView);
                if (CourseUtils.isEmptyString(comment)) {
                    Toast.makeText(_this, _this.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) ((ChatBinding2) _this.binding.commentsBinding).extraView).setText("");
                _this.postComment(comment);
                return;
            // Opens SliderCourseActivity for the live session's course, passing the course id and
            // isSpecial set to true.
            case 7:
                Intent intent2 = new Intent(_this, SliderCourseActivity.class);
                intent2.putExtra("id", _this.liveModel.getCourseID());
                intent2.putExtra("isSpecial", true);
                _this.startActivity(intent2);
                return;
            // Type 8 and any unmatched value hide the overlay background and show the chat
            // container.
            default:
                ((RelativeLayout) ((OverviewScoreBinding) _this.binding.overlayBinding).backgroundLayout).setVisibility(View.GONE);
                ((RelativeLayout) ((ChatBinding) _this.binding.chatBinding).chatContainer).setVisibility(View.VISIBLE);
                return;

        }
    }
}
