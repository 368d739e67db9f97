/*
 * Shows a course's chat rooms in a list and subscribes the device to push topics for them.
 * onViewCreated scopes the chat-room view model to this fragment and initialises it with isFolder.
 * It then reads the "courseid" argument, wires the adapter to the recycler and asks the view model
 * for rooms, which come back through showFolderRooms. showFolderRooms turns each eligible room
 * into a topic name built from the selected course slug. It appends those names to a JSON list
 * kept in preferences under "COURSE_GROUP_CHAT", subscribes to them and then hands all rooms to
 * the adapter. A tap on a room stores it in the view model and opens the chat activity.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;

import app.adapter.CourseChatRoomAdapter;
import app.course.util.CourseUtils;
import app.listeners.ListStore;
import app.ui.binding.PollLeaderboardBinding;
import app.ui.view.FolderRoomView;
import app.ui2.FirebaseSlugListToken;
import app.ui2.PushTopicManager;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FolderCourseChatRoomsFragment extends BaseFragment implements FolderRoomView, CourseChatRoomAdapter.ChatRoomAdapterListener {
    public PollLeaderboardBinding binding;
    public CourseChatRoomAdapter chatRoomAdapter;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public boolean isFolder;
    public String courseId = "";

    /**
     * The flag lives on the field of the new fragment and is kept in the saved state; the course
     * id comes separately from the "courseid" argument in onViewCreated.
     */
    public final FolderCourseChatRoomsFragment newInstance(boolean isFolder) {
        FolderCourseChatRoomsFragment fragment = new FolderCourseChatRoomsFragment();
        fragment.isFolder = isFolder;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation the saved flag wins; the current field value is only the fallback
            // when the key is absent.
            this.isFolder = savedInstanceState.getBoolean("isFolder", this.isFolder);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFolder", this.isFolder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_folder_course_chat_rooms, null, false);
        int i = R.id.chat_rooms;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.chat_rooms);
        if (recyclerView != null) {
            // The binding wraps the root LinearLayout and the found recycler, which later code
            // reaches as binding.leaderboard.
            this.binding = new PollLeaderboardBinding((LinearLayout) inflate, recyclerView, 1);
            LinearLayout root = this.binding.getRootLayout();
            return root;
        }
        // Reached only when the chat_rooms recycler is absent from the layout; the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs with the restored or assigned flag before getChatRooms, so the view model
        // already knows which kind of rooms it serves when the request is made.
        this.chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
        folderCourseChatRoomViewModel.init(this.isFolder);
        new ViewModelProvider(this).get(FolderCourseViewModel.class);
        new ViewModelProvider(this).get(CourseViewModel.class);
        // requireArguments throws if the fragment has no arguments bundle; a missing "courseid"
        // key yields "", and that empty id is still passed to getChatRooms.
        String string = requireArguments().getString("courseid", "");
        this.courseId = string;
        this.chatRoomAdapter = new CourseChatRoomAdapter(this);
        this.binding.leaderboard.setLayoutManager(new LinearLayoutManager(this.context));
        this.binding.leaderboard.setAdapter(this.chatRoomAdapter);
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel2 = this.chatRoomViewModel;
        folderCourseChatRoomViewModel2.getChatRooms(this, this.courseId);
    }

    @Override
    public void showFolderRooms(List<? extends FolderCourseChatRoomModel> chatRooms) {
        Timber.d(String.valueOf(chatRooms));
        // Topic subscription happens only for a non-empty list with a selected course in the view
        // model; the adapter at the end receives the list in every case.
        if (!CourseUtils.isListEmpty(chatRooms)) {
            FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
            CourseModel selectedCourseModel = folderCourseChatRoomViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                Context context = this.context;
                PushTopicManager pushTopicManager = new PushTopicManager(context);
                ArrayList<FolderCourseChatRoomModel> roomList = new ArrayList<>();
                for (FolderCourseChatRoomModel folderCourseChatRoomModel : chatRooms) {
                    // Rooms named exactly "General" or with a null id get no topic. For example,
                    // rooms "General", "Batch A" and one with no id leave only "Batch A".
                    if (!"General".equals(folderCourseChatRoomModel.getRoom_name()) && folderCourseChatRoomModel.getRoom_id() != null) {
                        roomList.add(folderCourseChatRoomModel);
                    }
                }
                // Only sizes the new list, using the room count, or 10 if the input were not a
                // collection.
                List<String> roomSlugs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roomList, 10));
                for (FolderCourseChatRoomModel folderCourseChatRoomModel2 : roomList) {
                    // The slug lowercases the id with the locale-neutral ROOT rules and swaps only
                    // spaces for hyphens. For example, "Batch A" becomes "batch-a", while other
                    // punctuation stays.
                    roomSlugs.add(StringsKt.replace(folderCourseChatRoomModel2.getRoom_id().toLowerCase(Locale.ROOT), " ", "-", false));
                }
                String courseSlug = selectedCourseModel.getCourseSlug();
                Type type = new FirebaseSlugListToken().getType();
                // With no stored value the preference returns null, and Gson returns null for null
                // input, which the next line treats as empty.
                Object lastPaymentStarted = new Gson().fromJson(pushTopicManager.prefs.getString("COURSE_GROUP_CHAT", null), type);
                // A missing or empty stored list is replaced by a fresh mutable list, so the
                // addAll below always has a target.
                List mutableList = !CourseUtils.isListEmpty((List) lastPaymentStarted) ? (List) lastPaymentStarted : new ArrayList();
                // Topic names of this course's chat rooms
                ArrayList<String> arrayList = new ArrayList<>();
                for (String roomSlug : roomSlugs) {
                    // For course slug "physics" and room slug "batch-a" the topic is
                    // "com.example.app-physics-batch-a".
                    arrayList.add("com.example.app-" + courseSlug + "-" + roomSlug);
                }
                List<String> topicList = arrayList;
                List list = mutableList;
                if (mutableList != null) {
                    // Names are appended without checking for ones already stored, so showing the
                    // same rooms again adds the same topics to the saved list again.
                    list.addAll(topicList);
                }
                // The whole merged list, old topics plus this call's, is written back under the
                // same key it was read from.
                ListStore.saveList(list, pushTopicManager.prefs.edit(), "COURSE_GROUP_CHAT");
                // Only this call's topics are passed for subscription; the earlier stored ones are
                // not resubmitted.
                pushTopicManager.subscribeTopics("COURSE_GROUP_CHAT", topicList);
            }
        }
        CourseChatRoomAdapter courseChatRoomAdapter = this.chatRoomAdapter;
        // The adapter's list differ receives the full, unfiltered room list, including "General"
        // and rooms without ids.
        courseChatRoomAdapter.differ.submitList((List) chatRooms);
    }

    @Override
    public void onChatRoomClick(FolderCourseChatRoomModel chatRoom) {
        // Rooms with an empty or missing id ignore taps.
        if (!CourseUtils.isEmptyString(chatRoom.getRoom_id())) {
            FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
            folderCourseChatRoomViewModel.setChatRoom(chatRoom);
            // The chosen room goes to the view model, not into the intent; only the isFolder flag
            // travels as an extra.
            startActivity(new Intent(this.context, FolderCourseChatActivity.class).putExtra("isFolder", this.isFolder));
        }
    }
}
