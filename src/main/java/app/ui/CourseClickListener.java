/*
 * Dispatches one shared click handler to five different actions, chosen by an integer type fixed
 * at construction, with three untyped object slots whose meaning depends on that type. Each branch
 * casts the slots to the types it expects, so a caller must pair a type with objects in exactly
 * that order or the cast fails only when the click happens. Types 0 to 3 cover a test-result
 * request, two book-selection paths and opening a live stream; any other value binds an audio
 * player to a chat message row.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.view.ChatClickListener;
import app.ui2.LiveStreamLauncher;

public final class CourseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 3 have their own case and every other value falls
     * to the default branch.
     */
    public final int type;
    /**
     * First payload, whose runtime type changes with type: a TestTitleModel for 0 but a
     * BottomSheetDialog for 1.
     */
    public final Object obj;
    public final Object obj2;
    public final Object obj3;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TestTitleModel testTitleModel = (TestTitleModel) this.obj;
                TestTitleFragment fragment = (TestTitleFragment) this.obj2;
                Dialog dialog = (Dialog) this.obj3;
                // Equals is called on the literal, so a null or any value other than exactly "1"
                // takes the toast path instead of requesting the attempt.
                if ("1".equals(testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    testSeriesViewModel.getTestAttempt(fragment.testTitleFragmentListener, testTitleModel);
                } else {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // Reached on both paths, so the dialog closes whether or not the result was
                // requested.
                dialog.dismiss();
                return;
            }
            case 1: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.obj;
                BookSelectionFragment fragment = (BookSelectionFragment) this.obj2;
                CourseModel courseModel = (CourseModel) this.obj3;
                bookSelectionDialog.dismiss();
                // bookOption is set before handleCourseSelection runs, so any read of it inside
                // that call already sees 0.
                fragment.bookOption = 0;
                fragment.handleCourseSelection(courseModel);
                return;
            }
            case 2: {
                VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) this.obj;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.obj2;
                CourseModel courseModel = (CourseModel) this.obj3;
                // bookOption becomes 1 before onBookSelected runs and before the order screen
                // opens.
                fragment.bookOption = 1;
                bookSelectionDialog.dismiss();
                fragment.onBookSelected();
                // The order screen gets the course as a serializable extra plus two string flags
                // under these exact keys.
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("frompaid", "1");
                bundle.putString("activity", "BookOrderDetailActivity");
                Intent intent = new Intent(fragment.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                LiveStreamLauncher launcher = (LiveStreamLauncher) this.obj;
                AllRecordModel model = (AllRecordModel) this.obj2;
                View close = (ImageView) this.obj3;
                // The stream opens first, then callOnClick runs whatever listener the close view
                // has, so its own closing logic is reused; with no listener nothing further
                // happens.
                launcher.openStreaming(model);
                close.callOnClick();
                return;
            }
            // Catches every type other than 0 to 3, so an unexpected type paired with other
            // objects fails on these casts.
            default: {
                ChatClickListener clickListener = (ChatClickListener) this.obj;
                // Cast to the concrete holder, but only its itemView row root is passed on
                // together with the message.
                RecyclerView.ViewHolder holder = (AdminChatOutgoingMessageViewHolder) this.obj2;
                AUUIChatModel message = (AUUIChatModel) this.obj3;
                View itemView = holder.itemView;
                clickListener.bindAudioPlayer(itemView, message);
                return;
            }
        }
    }

    /**
     * The type comes last in the arguments; the three objects are stored as given, in slot order.
     */
    public CourseClickListener(Object object, Object object2, Object object3, int n) {
        this.type = n;
        this.obj = object;
        this.obj2 = object2;
        this.obj3 = object3;
    }
}
