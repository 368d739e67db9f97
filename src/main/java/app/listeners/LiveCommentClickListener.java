package app.listeners;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.binding.ChatBinding;
import co.april2019.sank.R;

import com.tornevo.core.activity.LivePlayer1Activity;

/**
 * Click handler for the live chat controls of LivePlayer1Activity, where variant selects the
 * action. Variant 0 opens the bottom comment dialog, 1 sends the text in the inline comment box
 * and 2 shows or hides the chat panel. Any other value, as used for the dialog's send button,
 * sends the dialog's text. Both send paths refuse empty input with a toast, clear the input and
 * pass the trimmed text to sendComment.
 */
public final class LiveCommentClickListener implements View.OnClickListener {
    public final int variant;
    public final LivePlayer1Activity activity;

    public LiveCommentClickListener(LivePlayer1Activity livePlayer1Activity, int i) {
        this.variant = i;
        this.activity = livePlayer1Activity;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 2:
                // The toggle decides by the current visibility of liveChatLayout, so any state
                // other than VISIBLE, including INVISIBLE, is treated as hidden and becomes
                // VISIBLE.
                LivePlayer1Activity livePlayer1Activity = this.activity;
                // The label shows the action the next tap
                // will perform.
                if (((RelativeLayout) ((ChatBinding) livePlayer1Activity.binding.liveChat).liveChatLayout).getVisibility() == View.VISIBLE) {
                    ((ChatBinding) livePlayer1Activity.binding.liveChat).hideText.setText(CourseUtils.getString2(R.string.show));
                    ((RelativeLayout) ((ChatBinding) livePlayer1Activity.binding.liveChat).liveChatLayout).setVisibility(View.GONE);
                } else {
                    ((ChatBinding) livePlayer1Activity.binding.liveChat).hideText.setText(CourseUtils.getString2(R.string.hide));
                    ((RelativeLayout) ((ChatBinding) livePlayer1Activity.binding.liveChat).liveChatLayout).setVisibility(View.VISIBLE);
                }
                TextView textView = ((ChatBinding) livePlayer1Activity.binding.liveChat).hideText;
                // The underline flag is reapplied after every toggle.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                return;
            default:
                LivePlayer1Activity livePlayer1Activity2 = this.activity;
                // The dialog input is trimmed before the emptiness check, so whitespace-only text
                // counts as empty.
                String trimmedText = MiscUtils.getTrimmedText((EditText) livePlayer1Activity2.commentDialogBinding.commentInput);
                if (CourseUtils.isEmptyString(trimmedText)) {
                    Toast.makeText(livePlayer1Activity2, livePlayer1Activity2.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) livePlayer1Activity2.commentDialogBinding.commentInput).setText("");
                livePlayer1Activity2.commentDialog.dismiss();
                // sendComment receives the trimmed string, not the raw input text.
                livePlayer1Activity2.sendComment(trimmedText);
                ((ChatBinding) livePlayer1Activity2.binding.liveChat).bottomLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                LivePlayer1Activity livePlayer1Activity3 = this.activity;
                // The inline path reads commentBox, leaves the dialog untouched and does not
                // change the bottom bar.
                String trimmedText2 = MiscUtils.getTrimmedText(((ChatBinding) livePlayer1Activity3.binding.liveChat).commentBox);
                if (CourseUtils.isEmptyString(trimmedText2)) {
                    Toast.makeText(livePlayer1Activity3, livePlayer1Activity3.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ChatBinding) livePlayer1Activity3.binding.liveChat).commentBox.setText("");
                livePlayer1Activity3.sendComment(trimmedText2);
                return;
            case 0:
                LivePlayer1Activity livePlayer1Activity4 = this.activity;
                // The window is stretched to full width and pinned to the bottom before show, so
                // the dialog opens as a bar along the bottom edge.
                livePlayer1Activity4.commentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                livePlayer1Activity4.commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                ((ChatBinding) livePlayer1Activity4.binding.liveChat).commentBox.setEnabled(false);
                ((ImageButton) livePlayer1Activity4.commentDialogBinding.sendButton).setOnClickListener(new LiveCommentClickListener(livePlayer1Activity4, 3));
                ((ChatBinding) livePlayer1Activity4.binding.liveChat).bottomLayout.setVisibility(View.GONE);
                // Before showing, the inline box is disabled, the bar is hidden, and a fresh
                // variant-3 listener is attached on every open. Variant 3 shows the bar again
                // after sending.
                livePlayer1Activity4.commentDialog.show();
                ((EditText) livePlayer1Activity4.commentDialogBinding.commentInput).postDelayed(livePlayer1Activity4::showCommentKeyboard, 200);
                return;
        }
    }
}
