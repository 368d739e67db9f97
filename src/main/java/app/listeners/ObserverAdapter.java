/*
 * Implements one LiveData observer for four screens, with kind deciding how target and each
 * emitted value are cast. Kind 0 turns a Firebase snapshot of admin-user chat into messages for
 * AdminUserChatActivity. Kinds 1 and 2 show course subcategories in a category or teacher
 * fragment, and any other kind reacts to quiz completion. Kind 0 also marks incoming messages as
 * read, records the last read timestamp and starts the broadcast listener at most once, using a
 * counter kept on the activity. A target that does not match the kind throws ClassCastException on
 * the first emission.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.adapter.SubCategoryPagerAdapter;
import app.course.util.CourseUtils;
import app.ui.CategoryCourseFragment;
import app.ui.QuizFragment;
import app.ui.TeacherCourseFragment;
import timber.log.Timber;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ObserverAdapter implements Observer {

    public final int kind;
    /**
     * The activity or fragment the value is applied to; its class must match kind.
     */
    public final Object target;

    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object input) {
        switch (kind) {
            case 0: {
                final AdminUserChatActivity activity = (AdminUserChatActivity) target;
                final DataSnapshot dataSnapshot = (DataSnapshot) input;
                Objects.requireNonNull(activity);
                final List<AdminUserChatModel> userChats = new ArrayList<>();
                // Each child of the snapshot is one chat message.
                for (final DataSnapshot ds : dataSnapshot.getChildren()) {
                    final AdminUserChatModel model = ds.getValue(AdminUserChatModel.class);
                    // Only entries whose user flag is "0", ignoring case, are kept; a null flag
                    // drops the entry.
                    if (model.getUserFlag() != null && model.getUserFlag().equalsIgnoreCase("0")) {
                        // messages from the other side get marked as read
                        if (!model.getUserId().equals(activity.loginManager.getUserId())) {
                            // A message from the other side that was already read sets
                            // lastReadTimestamp to its posted time; a non-Long posted time makes
                            // the cast throw and resets it to 0, and the last such child in order
                            // wins.
                            if (model.getReadStatus().equals("1")) {
                                try {
                                    activity.lastReadTimestamp = (Long) model.getPostedAt();
                                } catch (Exception e) {
                                    activity.lastReadTimestamp = 0L;
                                }
                            }
                            // Every message from the other side is then marked read locally and,
                            // through the view model, remotely by its child key.
                            model.setReadStatus("1");
                            Timber.d("Key - %s", ds.getKey());
                            activity.chatViewModel.setReadStatus();
                            activity.chatViewModel.updateReadStatus(ds.getKey());
                        }
                        userChats.add(model);
                    }
                }

                // start listening to broadcasts only once
                if (activity.lastReadTimestamp != 0 && activity.broadcastListenCount == 0) {
                    activity.broadcastListenCount++;
                    activity.broadcastViewModel.listenToBroadcastByTimeStamp(activity.lastReadTimestamp);
                }

                // No kept messages clears the HELP_FIRST_MESSAGE preference.
                if (userChats.isEmpty()) activity.sharedPreferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();
                if (!CourseUtils.isListEmpty(userChats)) {
                    Timber.d("getAdminUserChats : %s", userChats.toString());
                    if (activity.messagesAdapter != null) {
                        // The adapter is emptied first so each snapshot replaces the whole
                        // conversation instead of appending to it.
                        activity.messagesAdapter.clear();
                        activity.messagesAdapter.notifyDataSetChanged();
                    }

                    final ArrayList<AUUIChatModel> messageList = new ArrayList<>();
                    for (final AdminUserChatModel model : userChats) {
                        // Only messages whose posted time is a Long are shown; a posted time
                        // stored as text is skipped.
                        if (!CourseUtils.isEmptyString(model.getPostedAt().toString()) && model.getPostedAt() instanceof Long) {
                            final ChatUser cu = new ChatUser(model.getUserId(), model.getUserName(), "");
                            final AUUIChatModel chatModel = new AUUIChatModel(model.getUserId(), model.getUserName(), model.getUserComment(), model.getUserFlag(), (Long) model.getPostedAt(), cu, model.getUserEmail(), model.getUserPhone(), model.getReadStatus(), model.getImage(), model.getType(), model.getUrl());
                            messageList.add(chatModel);
                        }
                    }
                    if (activity.messagesAdapter != null) {
                        activity.messagesAdapter.addToEnd(messageList, true);
                    }
                }
                break;
            }

            case 1: {
                final CategoryCourseFragment fragment = (CategoryCourseFragment) target;
                final CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) input;
                Objects.requireNonNull(fragment);
                // Null emissions are ignored, leaving the current subcategories on screen.
                if (courseSubCategoryResponse != null) {
                    fragment.showSubCategories(courseSubCategoryResponse);
                }
                break;
            }

            case 2: {
                final TeacherCourseFragment fragment = (TeacherCourseFragment) target;
                final CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) input;
                Objects.requireNonNull(fragment);
                if (courseSubCategoryResponse != null) {
                    // A new pager adapter is built on each emission from the response types and
                    // the fragment's categoryId, using the child fragment manager so pages belong
                    // to this fragment.
                    final SubCategoryPagerAdapter subCategoryPagerAdapter = new SubCategoryPagerAdapter(fragment.getChildFragmentManager(), courseSubCategoryResponse.getTypes(), fragment.categoryId, true);
                    fragment.viewPager.setAdapter(subCategoryPagerAdapter);
                }
                break;
            }

            default: {
                final QuizFragment fragment = (QuizFragment) target;
                final Boolean isCompleted = (Boolean) input;
                Objects.requireNonNull(fragment);
                // A null Boolean would throw on unboxing; true fills the progress bar to the
                // question count, enables submit and saves the responses through the API with the
                // fragment as callback.
                if (isCompleted) {
                    fragment.binding.progressBar.setProgress(fragment.questions.size());
                    fragment.binding.submitButton.setEnabled(true);
                    fragment.binding.submitButton.setEnabled(true);
                    fragment.mainViewModel.saveResponseByApi(fragment.requireContext(), fragment.quizId, fragment.liveViewModel.getResponseJson(), fragment);
                }
                break;
            }
        }
    }
}
