/*
 * Shows one folder level of a course's recorded contents, or a list of sub courses for a free
 * combo course, and sends taps on items to tests, quizzes, web tests and further folder screens.
 * onCreateView builds the PlayerLayoutBinding. onViewCreated sets up the view models and adapters
 * and asks FolderCourseViewModel for data, which comes back through showFolderRecords,
 * showFolderContents and showCourses. currentFolderId, parentFolderId, contents and scrollPosition
 * are shared between calls: the folder callbacks move the two folder ids, and onResume reapplies
 * the played marks saved in shared preferences to contents. Most adapter callbacks pass straight
 * through to VideoRecordViewModel, VideoQuizViewModel or TestSeriesViewModel, giving this fragment
 * as the receiver of results.
 */
package app.ui;

import base.BaseFragment;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.ClickDispatcher2;
import app.adapter.ContentAdapter;
import app.adapter.SubCourseAdapter;
import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.ui.binding.NoDataBinding;
import app.listeners.DialogDismissListener;
import app.listeners.FullscreenDialogDismissListener;
import app.listeners.RecordClickListener;
import app.listeners.SearchEditorActionListener;
import app.store.ApiKeyStore;
import app.ui.binding.MaxTestAttemptBinding;
import app.ui.binding.PlayerLayoutBinding;
import app.ui.view.CourseFolderView;
import app.ui.view.HlsQualityView;
import app.ui.view.ProgressView2;
import app.ui.view.RecordActionView;
import app.ui.view.RecordSharingView;
import app.ui.view.TestTitleActionView;
import app.ui2.AppConfig;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Fragment that acts as the view for the folder and test view models and as the listener for both
 * adapters, so the same instance is passed around as the callback target in many calls below.
 */
public final class FolderCourseContentsFragment extends BaseFragment implements CourseFolderView, ContentAdapter.ContentListener, RecordSharingView, TestTitleActionView, SubCourseAdapter.SubCourseListener, ProgressView2 {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set in onCreateView and read from onViewCreated onward, so no member that touches the views
     * may run before onCreateView has returned.
     */
    public PlayerLayoutBinding binding;
    /**
     * Taken from FolderCourseViewModel in onViewCreated; its getIsPaid value must parse as an
     * integer, or the Integer.parseInt calls in onViewCreated and onTestTitleCheck throw
     * NumberFormatException.
     */
    public CourseModel currentCourse;
    public FolderCourseViewModel folderCourseViewModel;
    public ContentAdapter contentsAdapter;
    public VideoRecordViewModel videoRecordViewModel;
    public SubCourseAdapter subCourseAdapter;
    /**
     * Null until the first non-empty folder reply arrives; showFolderRecords treats null as "first
     * load" and drills into the first entry instead of showing the list.
     */
    public String parentFolderId;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Folder whose contents fetchFolderContents asks for, starting at "-1" and replaced by the
     * first entry's id in showFolderRecords and showFolderContents.
     */
    public String currentFolderId = "-1";
    /**
     * Last list shown in the contents adapter, kept so onResume can refresh its played marks.
     */
    public List<? extends AllRecordModel> contents = new ArrayList<>();
    /**
     * Adapter position reported through setProgress; onResume redraws only this item.
     */
    public Integer scrollPosition = 0;
    /**
     * Starts empty and is filled in onViewCreated from the "vod_course_id" argument, or from the
     * selected course when that argument is empty.
     */
    public String courseId;
    
    public FolderCourseContentsFragment() {
        super();
        this.courseId = "";
    }
    
    @Override
    public void onFolderOpened(AllRecordModel folder) {
        // Opens a new contents screen for the tapped folder, giving its id as both the folder to
        // show and the id to go back to, with "-1" as parent, and carrying this fragment's course
        // id along.
        final Intent intent = new Intent(this.requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", folder.getId());
        intent.putExtra("goBackId", folder.getId());
        intent.putExtra("parentFolderId", "-1");
        intent.putExtra("vod_course_id", this.courseId);
        this.startActivity(intent);
    }
    
    @Override
    public void showFolderRecords(final List<? extends AllRecordModel> contentList, final String parentId) {
        // A non-empty reply takes one of two paths, depending on whether this is the first reply
        // (parentFolderId null) or a later one.
        if (!CourseUtils.isListEmpty(contentList)) {
            // Example: on the first reply, [A(id "12")] makes currentFolderId "12" and starts a
            // new fetch. The next reply then finds parentFolderId set and lists A's children.
            if (this.parentFolderId == null) {
                final String id = contentList.get(0).getId();
                this.currentFolderId = id;
                this.fetchFolderContents();
            }
            else {
                ((RecyclerView) this.binding.settingsButton).setVisibility(View.VISIBLE);
                ((NoDataBinding) this.binding.resolutionText).getRoot().setVisibility(View.GONE);
                // Keeps the list so onResume can mark it again, and marks played videos before
                // handing it to the adapter so the rows draw with current state.
                this.contents = contentList;
                this.markPlayedVideos(contentList);
                final ContentAdapter contentsAdapter = this.contentsAdapter;
                // The adapter gets its own mutable copy of the list, and the whole list is then
                // redrawn.
                contentsAdapter.items = (ArrayList) CollectionsKt.toMutableList(contentList);
                contentsAdapter.notifyDataSetChanged();
            }
            // Set on every non-empty reply, including the drill-down path, so the next reply shows
            // its records instead of descending again.
            this.parentFolderId = contentList.get(0).getParentId();
        }
        else {
            // An empty reply still records the parent id it came with, and the no-data view
            // replaces the list.
            this.parentFolderId = parentId;
            ((NoDataBinding) this.binding.resolutionText).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataBinding) this.binding.resolutionText).messageText).setText("No Contents");
            ((RecyclerView) this.binding.settingsButton).setVisibility(View.GONE);
        }
    }
    
    public final void fetchFolderContents() {
        // Asks again for the contents of currentFolderId in this course, with this fragment
        // receiving the reply; the same call in onViewCreated passes 0 instead of -1 as the second
        // argument.
        this.folderCourseViewModel.getFolderCoursesContentsV2(this, -1, this.courseId, this.currentFolderId, null);
    }
    
    /**
     * Sets each record's is_played to "1" or "0", depending on whether its id is a key in the JSON
     * map saved under "FOLDER_PLAYED_VIDEO".
     */
    public final void markPlayedVideos(final List<? extends AllRecordModel> list) {
        final Gson gson = new Gson();
        // When isAdded() is false, records keep whatever played state they already had.
        if (this.isAdded()) {
            final SharedPreferences prefs = CourseUtils.getPrefs(this.requireActivity());
            if (prefs != null) {
                final String string = prefs.getString("FOLDER_PLAYED_VIDEO", "");
                final PlayedVideosTypeToken playedVideosTypeToken = new PlayedVideosTypeToken();
                // PlayedVideosTypeToken gives Gson the HashMap<String, String> type, so the keys
                // are compared against record ids as strings.
                final HashMap hashMap = (HashMap) gson.fromJson(string, playedVideosTypeToken.getType());
                for (final AllRecordModel allRecordModel : list) {
                    // When the map is null, this check fails for each record, so every record is
                    // set to "0".
                    if (hashMap != null && hashMap.containsKey(allRecordModel.getId())) {
                        allRecordModel.setIs_played("1");
                        continue;
                    }
                    allRecordModel.setIs_played("0");
                }
            }
            else {
                // Without shared preferences the records are left as they were and only a short
                // toast is shown.
                Toast.makeText(this.requireActivity(), "local data is null", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    @Override
    public void onCourseSelected(final CourseModel course) {
        // The chosen sub course is stored in this fragment's view model before the next contents
        // screen opens with the current folder id.
        this.folderCourseViewModel.setSelectedCourse(course);
        final Intent intent = new Intent(this.requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", this.currentFolderId);
        this.startActivity(intent);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Played marks can change while another screen is open, so they are reapplied to the kept
        // list on each resume.
        final List<? extends AllRecordModel> contents = this.contents;
        if (contents != null) {
            this.markPlayedVideos(contents);
            final Integer scrollPosition = this.scrollPosition;
            if (scrollPosition != null) {
                final int intValue = scrollPosition;
                // Only the row at the stored position is redrawn, although markPlayedVideos
                // updated the state of every record.
                this.contentsAdapter.notifyItemChanged(intValue);
            }
        }
        // ApiKeyStore.refreshRequired is a static flag; it is cleared after the refetch, so one
        // request causes only one reload.
        if (ApiKeyStore.refreshRequired) {
            this.fetchFolderContents();
            ApiKeyStore.refreshRequired = false;
        }
    }
    
    @Override
    public void onTestStarted(final AllRecordModel material) {
        // Shows the open_pdf_options dialog with two buttons and a close icon; both buttons get a
        // record action listener with mode 0, the first RecordActionClickListener and the second
        // RecordActionClickListener2.
        final Dialog dialog = new Dialog(this.requireActivity());
        dialog.setContentView(R.layout.open_pdf_options);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        final View viewById = dialog.findViewById(R.id.pdf1_btn);
        final Button btn1 = (Button) viewById;
        final View viewById2 = dialog.findViewById(R.id.pdf2_btn);
        final Button btn2 = (Button) viewById2;
        final View viewById3 = dialog.findViewById(R.id.close);
        final ImageView imageView = (ImageView) viewById3;
        btn1.setOnClickListener(new RecordActionClickListener(imageView, this, material, 0));
        btn2.setOnClickListener(new RecordActionClickListener2(imageView, this, material, 0));
        imageView.setOnClickListener(new DialogDismissListener(dialog, 9));
        dialog.show();
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The layout is inflated with no parent, and each required child is then looked up in
        // turn.
        final View view = layoutInflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception after the nested checks names exactly that view.
        int missingId = R.id.content_search;
        final FrameLayout contentSearch = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content_search);
        if (contentSearch != null) {
            missingId = R.id.no_data;
            final View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                final NoDataBinding noData = NoDataBinding.bind(noDataView);
                missingId = R.id.recorded_recycler;
                final RecyclerView recordedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recorded_recycler);
                if (recordedRecycler != null) {
                    missingId = R.id.search;
                    final FrameLayout search = (FrameLayout) ViewBindings.findChildViewById(view, R.id.search);
                    if (search != null) {
                        missingId = R.id.search_icon;
                        final ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.search_icon);
                        if (searchIcon != null) {
                            missingId = R.id.search_text;
                            final EditText searchText = (EditText) ViewBindings.findChildViewById(view, R.id.search_text);
                            if (searchText != null) {
                                missingId = R.id.sub_courses_recycler;
                                final RecyclerView subCoursesRecycler = (RecyclerView) ViewBindings.findChildViewById(view,
                                        R.id.sub_courses_recycler);
                                if (subCoursesRecycler != null) {
                                    missingId = R.id.title;
                                    final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        // Reached only when all eight child views exist; the
                                        // binding is stored before the root view is returned.
                                        final PlayerLayoutBinding inflate = new PlayerLayoutBinding((LinearLayout) view,
                                                contentSearch, noData, recordedRecycler, search, searchIcon, searchText,
                                                subCoursesRecycler, title, 9);
                                        this.binding = inflate;
                                        final LinearLayout root = inflate.getRoot();
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        // Fails fast with the resource name of the first missing view, instead of failing later on
        // a null field of the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onTestTitleClick(final TestTitleModel testTitleModel) {
        // Stores the tapped test title in TestSeriesViewModel, which the test activities started
        // below are then opened with.
        this.testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        this.showEmptyState();
        final TestUiTypes default1 = TestUiTypes.DEFAULT;
        final String uiType = testTitleModel.getUiType();
        // A non-empty UI type that matches no known TestUiTypes value is shown in the web view
        boolean isWebUi = false;
        // Example: "" or null stays native, a value equal to a TestUiTypes value ignoring case
        // stays native, and any other value such as "xyz" goes to the web view.
        if (!CourseUtils.isEmptyString(uiType)) {
            boolean knownType = false;
            final TestUiTypes[] values = TestUiTypes.values();
            for (int length = values.length, i = 0; i < length; ++i) {
                if (StringsKt.equals(values[i].getValue(), uiType, true)) {
                    knownType = true;
                    break;
                }
            }
            if (!knownType) {
                isWebUi = true;
            }
        }
        Intent intent;
        if (isWebUi) {
            intent = new Intent(this.getActivity(), WebViewActivity.class);
            final String s = "test-attempt";
            String s2 = s;
            // The web page path is "test-attempt", or "test-results" when VideoQuizViewModel's
            // test mode is 3.
            if (this.videoQuizViewModel.getTestMode() == 3) {
                s2 = "test-results";
            }
            // The URL is the base URL plus the path, with query parameters for the test series id,
            // test id, UI type, the session's user id and token, and the API base URL.
            final StringBuilder sb = new StringBuilder();
            sb.append(CourseUtils.getBaseUrl());
            sb.append(s2);
            sb.append("?testSeriesId=");
            sb.append(testTitleModel.getTestSeriesId());
            sb.append("&testId=");
            sb.append(testTitleModel.getId());
            sb.append("&uiType=");
            sb.append(testTitleModel.getUiType());
            sb.append("&userId=");
            sb.append(AppSession.getInstance().getUserId());
            sb.append("&token=");
            sb.append(AppSession.getInstance().getToken());
            sb.append("&baseUrl=");
            sb.append(CourseUtils.getApiBaseUrl());
            intent.putExtra("url", sb.toString());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
            // Saves a test paper with the title and an empty section list for this web-run test.
            this.testSeriesViewModel.saveTestPaper(new TestPaperModel(testTitleModel, new ArrayList<TestSectionModel>()));
        }
        else {
            // A section selector shown in test mode 1 opens TestSectionActivity and returns early;
            // every other case falls through to the results or test screen.
            if ("1".equals(testTitleModel.getShowSectionSelector())) {
                if (this.testSeriesViewModel.getTestMode() == 1) {
                    intent = new Intent(this.getActivity(), TestSectionActivity.class);
                    this.startActivity(intent);
                    return;
                }
            }
            // These two checks read TestSeriesViewModel's test mode, while the web branch above
            // reads VideoQuizViewModel's.
            if (this.testSeriesViewModel.getTestMode() == 3) {
                intent = new Intent(this.context, TestResultActivity.class);
            }
            else {
                intent = new Intent(this.context, TestActivity.class);
            }
        }
        this.startActivity(intent);
    }
    
    @Override
    public void showFolderContents(final List<FolderCourseContentsModel> parentContents) {
        // Like showFolderRecords' first load: a non-empty reply makes its first entry the current
        // folder and fetches that folder's contents.
        if (!CourseUtils.isListEmpty(parentContents)) {
            this.currentFolderId = parentContents.get(0).getId();
            this.fetchFolderContents();
        }
        else if (this.parentFolderId != null) {
            this.parentFolderId = null;
        }
    }
    
    @Override
    public void onQuizTitleClick(final QuizTitleModel quiz) {
        // Opens the quiz attempt screen with the tapped quiz as the "quizTitleModel" extra.
        final Intent intent = new Intent(this.requireActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quiz);
        this.startActivity(intent);
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // All four view models are scoped to this fragment by ViewModelProvider(this), so they
        // live as long as the fragment and not the activity.
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.currentCourse = this.folderCourseViewModel.getSelectedCourse();
        final Bundle arguments = this.getArguments();
        String courseId;
        if (arguments != null) {
            courseId = arguments.getString("vod_course_id", "");
        }
        else {
            courseId = "";
        }
        // String.valueOf turns a null argument value into "null", so courseId itself is never null
        // here.
        this.courseId = String.valueOf(courseId);
        // Falls back to the selected course's id when no course id was given in the arguments.
        if (CourseUtils.isEmptyString(this.courseId)) {
            final String id = this.currentCourse.getId();
            this.courseId = id;
        }
        final TextView watermarkBinding = (TextView) this.binding.watermarkBinding;
        watermarkBinding.setText(this.currentCourse.getCourseName());
        final Dialog dialog = new Dialog(this.context);
        final Context context = this.context;
        final String isPaid = this.currentCourse.getIsPaid();
        // The adapter is told the course is paid when isPaid parses to exactly 1.
        this.contentsAdapter = new ContentAdapter(this, dialog, context, Integer.parseInt(isPaid) == 1, this, this, this.requireActivity());
        ((RecyclerView) this.binding.settingsButton).setLayoutManager(new LinearLayoutManager(this.context));
        final RecyclerView e = (RecyclerView) this.binding.settingsButton;
        e.setAdapter(this.contentsAdapter);
        this.subCourseAdapter = new SubCourseAdapter(this);
        ((RecyclerView) this.binding.toolbarBinding).setLayoutManager(new LinearLayoutManager(this.context));
        final RecyclerView f = (RecyclerView) this.binding.toolbarBinding;
        f.setAdapter(this.subCourseAdapter);
        // A free combo course (isPaid "0", isCombo 1) shows the sub course list and asks for sub
        // courses; every other course shows the contents list and asks for folder contents.
        if (this.currentCourse.getIsPaid().equals("0") && this.currentCourse.getIsCombo() == 1) {
            ((RecyclerView) this.binding.settingsButton).setVisibility(View.GONE);
            ((RecyclerView) this.binding.toolbarBinding).setVisibility(View.VISIBLE);
            this.folderCourseViewModel.getSubFolderCourses(this.courseId, this);
        }
        else {
            ((RecyclerView) this.binding.settingsButton).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.toolbarBinding).setVisibility(View.GONE);
            this.folderCourseViewModel.getFolderCoursesContentsV2(this, 0, this.courseId, this.currentFolderId, null);
        }
        // For a free course, demo leads are posted through leadsViewModel with this course id.
        if ("0".equals(this.currentCourse.getIsPaid())) {
            this.leadsViewModel.postDemoLeads(this.courseId, "10", "2");
        }
        ((FrameLayout) this.binding.playerView).setVisibility(AppConfig.isFeatureEnabled() ? 0 : 8);
        final EditText searchText = (EditText) this.binding.timeLeftLayout;
        // Swaps the icon next to the search field on every text change: the search icon when the
        // text is empty, the clear icon otherwise.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // String.valueOf covers a null Editable, turning it into the text "null" instead
                // of throwing.
                if (CourseUtils.isEmptyString(String.valueOf(editable))) {
                    final RequestBuilder<Drawable> load = Glide.with(FolderCourseContentsFragment.this).load(R.drawable.ic_search);
                    load.into((ImageView) FolderCourseContentsFragment.this.binding.timeLeftText);
                }
                else {
                    final RequestBuilder<Drawable> load = Glide.with(FolderCourseContentsFragment.this).load(R.drawable.ic_clear_grey);
                    load.into((ImageView) FolderCourseContentsFragment.this.binding.timeLeftText);
                }
            }
            
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }
            
            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }
        });
        ((FrameLayout) this.binding.spinner).setOnClickListener(new ClickDispatcher2(this, 11));
        ((EditText) this.binding.timeLeftLayout).setOnEditorActionListener(new SearchEditorActionListener(this, 2));
    }
    
    @Override
    public boolean isScreenshotBlocked() {
        final int flags = this.requireActivity().getWindow().getAttributes().flags;
        // Returns true and shows a toast only when the "ACTIVATE_SCREENSHOT" preference is false
        // and bit 0x2000 of the activity window's flags is clear; otherwise it returns false.
        if (!this.userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0x0) {
            Toast.makeText(this.getActivity(), CourseUtils.getString2(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
    
    @Override
    public void onTestTitleToggle(final TestTitleModel model, final boolean enabled) {
        // Shows the max test attempt dialog; its emailWatermark view gets a RecordClickListener
        // that holds the model, the enabled flag and the dialog.
        final Dialog dialog = new Dialog(this.requireActivity());
        dialog.requestWindowFeature(1);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        final MaxTestAttemptBinding inflate = MaxTestAttemptBinding.inflate(this.getLayoutInflater());
        dialog.setContentView(inflate.getRoot());
        inflate.emailWatermark.setOnClickListener(new RecordClickListener(model, this, enabled, dialog, 3));
        dialog.show();
    }
    
    @Override
    public void onTestTitleCheck(final TestTitleModel testTitleModel, final boolean enabled) {
        final VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        final String isPaid = this.currentCourse.getIsPaid();
        String s;
        // Turns the course's paid flag into "1" when it parses to 1 and "0" otherwise, then hands
        // the test title and enabled flag to VideoQuizViewModel, with this fragment receiving the
        // result.
        if (Integer.parseInt(isPaid) == 1) {
            s = "1";
        }
        else {
            s = "0";
        }
        videoQuizViewModel.setTestTitleClick(this, testTitleModel, s, enabled);
    }
    
    @Override
    public void showCourses(final List<? extends CourseModel> courseList) {
        // A non-empty list goes to the sub course adapter's differ and hides the no-data view; an
        // empty one hides the list and shows "No Sub Courses".
        if (!CourseUtils.isListEmpty(courseList)) {
            ((RecyclerView) this.binding.toolbarBinding).setVisibility(View.VISIBLE);
            ((NoDataBinding) this.binding.resolutionText).getRoot().setVisibility(View.GONE);
            this.subCourseAdapter.differ.submitList((List<CourseModel>) courseList);
        }
        else {
            ((RecyclerView) this.binding.toolbarBinding).setVisibility(View.GONE);
            ((NoDataBinding) this.binding.resolutionText).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataBinding) this.binding.resolutionText).messageText).setText("No Sub Courses");
        }
    }
    
    @Override
    public void showFolderContentsFor(final List<FolderCourseContentsModel> list, final String parentId) {
    }
    
    @Override
    public void onMaterialOpened(final AllRecordModel material) {
        final Dialog dialog = new Dialog(this.requireActivity());
        // Shows the open_test_options dialog, titled with the material's title; the first button's
        // label depends on any saved test paper for its test title id.
        dialog.setContentView(R.layout.open_test_options);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        final View viewById = dialog.findViewById(R.id.view_result);
        final Button btn1 = (Button) viewById;
        final View viewById2 = dialog.findViewById(R.id.reattempt);
        final Button btn2 = (Button) viewById2;
        final View viewById3 = dialog.findViewById(R.id.close);
        final ImageView imageView = (ImageView) viewById3;
        final View viewById4 = dialog.findViewById(R.id.title);
        ((TextView) viewById4).setText(material.getTitle());
        boolean completed = false;
        // A saved paper that is completed turns the first button into "view results".
        if (this.hasQuizAttempt(material.getTestTitleId())) {
            final String testTitleId = material.getTestTitleId();
            final TestPaperModel testPaperPresent = this.videoQuizViewModel.getTestPaperPresent(testTitleId);
            if (testPaperPresent.isCompleted()) {
                btn1.setText(this.getResources().getString(R.string.view_results));
                completed = true;
            }
        }
        // Otherwise the label is "resume test" when a paper exists but is not completed, and
        // "attempt test" when there is none.
        if (!completed) {
            if (this.hasQuizAttempt(material.getTestTitleId())) {
                btn1.setText(this.getResources().getString(R.string.resume_test));
            }
            else {
                btn1.setText(this.getResources().getString(R.string.attempt_test));
            }
        }
        // The listener classes are swapped compared with onTestStarted: here the first button gets
        // RecordActionClickListener2 and the second RecordActionClickListener, both with mode 1.
        btn1.setOnClickListener(new RecordActionClickListener2(imageView, this, material, 1));
        btn2.setOnClickListener(new RecordActionClickListener(imageView, this, material, 1));
        imageView.setOnClickListener(new FullscreenDialogDismissListener(dialog, 8));
        dialog.show();
    }
    
    @Override
    public void setTestActionEnabled(final boolean enabled) {
        // true calls showNetworkError and false calls showEmptyState.
        if (enabled) {
            this.showNetworkError();
        }
        else {
            this.showEmptyState();
        }
    }
    
    @Override
    public TestPaperModel getTestPaper(final String testTitleId) {
        // Returns the paper VideoQuizViewModel holds for this test title; it pairs with
        // hasQuizAttempt, which onMaterialOpened checks first.
        return this.videoQuizViewModel.getTestPaperPresent(testTitleId);
    }
    
    @Override
    public void shareRecord(final RecordActionView listener, final String courseId, final String ytFlag, final String videoId) {
        // Asks for the video's details with the given listener as receiver and true as the last
        // flag.
        this.videoRecordViewModel.getVideoDetailsById(listener, courseId, ytFlag, videoId, true);
    }
    
    @Override
    public void clearTestProgress(final String titleId) {
        // Calls fetchQuizByTitleId for the title, with this fragment receiving the result.
        this.videoQuizViewModel.fetchQuizByTitleId(this, titleId);
    }
    
    @Override
    public void onStreamRequested(final AllRecordModel selectedRecordVideo) {
        // Stores the tapped record as the selected video in VideoRecordViewModel.
        this.videoRecordViewModel.setSelectedRecordVideo(selectedRecordVideo);
    }
    
    @Override
    public void setQualityFlag(final String titleId, final boolean flag) {
        // Passes the title id and flag to fetchTestByTitleId, with this fragment receiving the
        // result.
        this.videoQuizViewModel.fetchTestByTitleId(this, titleId, flag);
    }
    
    @Override
    public void showSharedResult(final String videoId, final int count) {
        // Sends the video id and count to updateVideoViews.
        this.videoRecordViewModel.updateVideoViews(this, videoId, count);
    }
    
    @Override
    public void loadMediaPlayer(final String videoId, final HlsQualityView showPlayVideoQuality) {
        // Requests the HLS links for the video, with the given quality view and this fragment as
        // receivers.
        this.videoRecordViewModel.getHlsLinks(videoId, showPlayVideoQuality, this);
    }
    
    @Override
    public void setProgress(final int position) {
        // Only stored here; onResume uses it to redraw the row at this position.
        this.scrollPosition = position;
    }
    
    @Override
    public boolean hasQuizAttempt(final String testTitleId) {
        // True when VideoQuizViewModel holds a test paper for this title; onMaterialOpened relies
        // on this before it calls getTestPaperPresent.
        return this.videoQuizViewModel.isTestPaperPresent(testTitleId);
    }
}
