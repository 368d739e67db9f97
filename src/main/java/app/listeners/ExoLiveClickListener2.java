/*
 * Dispatches every click on the live-player screen through one listener, with the action code
 * choosing the behaviour. It covers fullscreen, jumping to live, raising and lowering a hand, the
 * settings and quality dialogs, a report-style dialog, three comment inputs and opening the course
 * page. All cases act on the ExoLiveActivity's own fields, such as handRaised and handRaiseId,
 * qualityList, the quality spinner and the dialogs. The settings dialog built in case 4 wires its
 * quality row to a new listener with action 10, which reaches the default branch. That branch
 * closes settings and opens the quality list, so settings must be shown before quality.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.BasePlayer;

import java.util.Objects;

import app.adapter.SelectionAdapter;
import app.course.util.MiscUtils;
import app.course.util.CourseUtils;
import app.ui.binding.ChatBinding;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.NoDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

public final class ExoLiveClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 9 pick their own case, and 10 or any other value runs the quality-list branch.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ ExoLiveActivity activity;

    public ExoLiveClickListener2(ExoLiveActivity exoLiveActivity, int i) {
        this.action = i;
        this.activity = exoLiveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ExoLiveActivity exoLiveActivity = this.activity;
                int i = ExoLiveActivity.initMarker;
                exoLiveActivity.toggleFullscreen();
                return;
            // Actions 0 and 1 run the same fullscreen toggle.
            case 1:
                ExoLiveActivity exoLiveActivity2 = this.activity;
                int i2 = ExoLiveActivity.initMarker;
                exoLiveActivity2.toggleFullscreen();
                return;
            case 2:
                ExoLiveActivity exoLiveActivity3 = this.activity;
                int i3 = ExoLiveActivity.initMarker;
                // After markLive the progress bar is filled to its maximum; for example, a max of
                // 100 sets progress to 100. The player then seeks to its default position.
                exoLiveActivity3.markLive();
                ProgressBar progressBar = exoLiveActivity3.progressBar;
                progressBar.setProgress(progressBar.getMax());
                ((BasePlayer) exoLiveActivity3.player).seekToDefaultPosition();
                return;
            case 3:
                ExoLiveActivity exoLiveActivity4 = this.activity;
                // Toggles the hand. Raising stores the new id before listenToRequestStatus uses
                // it. Lowering calls updateHandRaise with the stored id before clearing it to "",
                // so the order of these steps matters.
                if (!exoLiveActivity4.handRaised) {
                    exoLiveActivity4.handRaiseId = exoLiveActivity4.handRaiseHelper.createHandRaise(exoLiveActivity4.liveKey);
                    exoLiveActivity4.handRaised = true;
                    Toast.makeText(exoLiveActivity4, "Hand Raised", Toast.LENGTH_SHORT).show();
                    exoLiveActivity4.updateHandRaiseIcon();
                    exoLiveActivity4.handRaiseHelper.listenToRequestStatus(exoLiveActivity4.liveKey, exoLiveActivity4.handRaiseId, exoLiveActivity4);
                    return;
                }
                exoLiveActivity4.handRaiseHelper.updateHandRaise(exoLiveActivity4.liveKey, exoLiveActivity4.handRaiseId);
                exoLiveActivity4.handRaised = false;
                exoLiveActivity4.handRaiseId = "";
                exoLiveActivity4.updateHandRaiseIcon();
                return;
            case 4:
                ExoLiveActivity exoLiveActivity5 = this.activity;
                // The spinner's selected index is looked up in qualityList, so it must lie inside
                // that list or get throws IndexOutOfBoundsException.
                exoLiveActivity5.settingsBinding.qualityText.setText((CharSequence) exoLiveActivity5.qualityList.get(((QualitySelectionSpinner) exoLiveActivity5.binding.qualitySpinner).getSelectedIndex()));
                exoLiveActivity5.settingsBinding.speedLayout.setVisibility(View.GONE);
                exoLiveActivity5.settingsBinding.qualityLayout.setOnClickListener(new ExoLiveClickListener2(exoLiveActivity5, 10));
                exoLiveActivity5.settingsDialog.show();
                return;
            case 5:
                ExoLiveActivity exoLiveActivity6 = this.activity;
                int i4 = ExoLiveActivity.initMarker;
                Objects.requireNonNull(exoLiveActivity6);
                // Each run builds a new dialog and replaces the activity's dialogBinding with a
                // fresh inflation.
                Dialog dialog2 = new Dialog(exoLiveActivity6.context);
                dialog2.setCancelable(true);
                Drawable drawable = AppCompatResources.getDrawable(exoLiveActivity6, R.drawable.ic_warning);
                // A window feature must be requested before setContentView, since Android refuses
                // feature requests once content is set.
                dialog2.requestWindowFeature(1);
                NoDataBinding inflate = NoDataBinding.inflate(exoLiveActivity6.getLayoutInflater());
                exoLiveActivity6.dialogBinding = inflate;
                dialog2.setContentView(inflate.getRoot());
                ((TextView) exoLiveActivity6.dialogBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                ((TextView) exoLiveActivity6.dialogBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                // A one-element array serves as a mutable flag shared by the three option and
                // submit listeners created below. It starts FALSE on every dialog. Only the submit
                // listener receives the dialog itself.
                Boolean[] boolArr = {Boolean.FALSE};
                ((TextView) exoLiveActivity6.dialogBinding.firstOption).setOnClickListener(new MultiActionClickListener(exoLiveActivity6, "", boolArr, 1));
                ((TextView) exoLiveActivity6.dialogBinding.secondOption).setOnClickListener(new ActionClickListener(exoLiveActivity6, "", boolArr, 1));
                ((Button) exoLiveActivity6.dialogBinding.submitButton).setOnClickListener(new MultiActionClickListener(exoLiveActivity6, boolArr, dialog2, 2));
                dialog2.show();
                return;
            case 6:
                ExoLiveActivity exoLiveActivity7 = this.activity;
                // Cases 6, 7 and 9 post from three different inputs with the same rule. Trimmed
                // empty text only shows the enter_comment_first toast. Otherwise the box is
                // cleared and the already-captured text is posted.
                String text = MiscUtils.getTrimmedText(((ChatBinding) exoLiveActivity7.binding.chatLayout).commentBox);
                if (CourseUtils.isEmptyString(text)) {
                    Toast.makeText(exoLiveActivity7, exoLiveActivity7.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ((ChatBinding) exoLiveActivity7.binding.chatLayout).commentBox.setText("");
                    exoLiveActivity7.postComment(text);
                    return;
                }
            case 7:
                ExoLiveActivity exoLiveActivity8 = this.activity;
                String text2 = MiscUtils.getTrimmedText((EditText) ((CommentDialogBinding) exoLiveActivity8.binding.commentLayout).editText);
                if (CourseUtils.isEmptyString(text2)) {
                    Toast.makeText(exoLiveActivity8, exoLiveActivity8.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ((EditText) ((CommentDialogBinding) exoLiveActivity8.binding.commentLayout).editText).setText("");
                    exoLiveActivity8.postComment(text2);
                    return;
                }
            case 8:
                ExoLiveActivity exoLiveActivity9 = this.activity;
                int i5 = ExoLiveActivity.initMarker;
                Objects.requireNonNull(exoLiveActivity9);
                Intent intent = new Intent(exoLiveActivity9, SliderCourseActivity.class);
                // Opens the course screen for the video's course id, flagged isSpecial.
                intent.putExtra("id", exoLiveActivity9.videoModel.getCourseID());
                intent.putExtra("isSpecial", true);
                exoLiveActivity9.startActivity(intent);
                return;
            case 9:
                ExoLiveActivity exoLiveActivity10 = this.activity;
                String text3 = MiscUtils.getTrimmedText((EditText) exoLiveActivity10.commentDialogBinding.commentInput);
                if (CourseUtils.isEmptyString(text3)) {
                    Toast.makeText(exoLiveActivity10, exoLiveActivity10.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) exoLiveActivity10.commentDialogBinding.commentInput).setText("");
                // Unlike cases 6 and 7, this path also closes the comment dialog and makes the
                // chat's bottom layout visible again.
                exoLiveActivity10.commentDialog.dismiss();
                exoLiveActivity10.postComment(text3);
                ((ChatBinding) exoLiveActivity10.binding.chatLayout).bottomLayout.setVisibility(View.VISIBLE);
                return;
            default:
                ExoLiveActivity exoLiveActivity11 = this.activity;
                // Reached through action 10 from the settings quality row. Settings is closed
                // first, the current quality is written into selectedText, and a fresh adapter and
                // layout manager are attached each time before the quality dialog shows.
                exoLiveActivity11.settingsDialog.dismiss();
                ((TextView) exoLiveActivity11.qualityBinding.selectedText).setText((CharSequence) exoLiveActivity11.qualityList.get(((QualitySelectionSpinner) exoLiveActivity11.binding.qualitySpinner).getSelectedIndex()));
                SelectionAdapter selectionAdapter = new SelectionAdapter(exoLiveActivity11.qualityList, -1, false, exoLiveActivity11);
                ((RecyclerView) exoLiveActivity11.qualityBinding.recyclerView).setLayoutManager(new LinearLayoutManager(exoLiveActivity11));
                ((RecyclerView) exoLiveActivity11.qualityBinding.recyclerView).setAdapter(selectionAdapter);
                exoLiveActivity11.qualityDialog.show();
                return;
        }
    }
}
