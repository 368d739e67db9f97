/*
 * Routes many unrelated Android and Firebase callbacks through one immutable object that holds an
 * int selector and a target. Each callback method either switches on kind or ignores it, casts
 * target to the one screen or key type that branch expects, and runs that screen's work, such as
 * reloading a list, toggling views after a PDF loads, reacting to a permission result or playing a
 * chosen stream. The create method serves as a Firebase component factory that either delegates to
 * another registrar's factory or returns target as a fixed value. The only state is kind and
 * target, set once in the constructor. Whoever builds an instance must pair the kind with the
 * target type of the branch that will run, or the cast there fails with ClassCastException.
 */
package com.google.firebase.heartbeatinfo;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AudioCallActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PreviousLiveActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TopGainerOrLooserActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.devlomi.record_view.RecordPermissionHandler;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.adapter.AllRecordAdapter;
import app.adapter.FeedAdapter;
import app.adapter.CourseAdapter3;
import app.adapter.QuickLinksAdapter;
import app.adapter.CourseAdapter4;
import app.adapter.CourseListAdapter3;

import app.ui.binding.PlayerLayoutBinding2;
import app.ui.binding.PlayerActivityBinding;
import app.ui.binding.TestSeriesFragmentBinding;
import app.ui.binding.SocialLinksBinding;

import app.course.util.CourseUtils;

import app.util.BundleFactory;

import app.common.CommentsAdapter;

import app.ui.LiveClassFragment;
import app.ui.FolderCourseFragment;
import app.ui.TestSeriesFragment;
import app.ui.FreeCourseFragment;
import app.ui.BlogFragment;
import app.ui.MonthlyCurrentAffairsFragment;
import app.ui.TestSeriesFragment3;
import app.ui.LiveAndUpcomingFragment;
import app.ui.FeedFragment;
import app.ui.ClassNotesFragment;
import app.ui.PdfFragment;
import app.ui.CoursePurchaseFragment;
import app.ui.TeacherCourseFragment;

import app.ui2.AppConfig;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.stfalcon.chatkit.commons.ImageLoader;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;

/**
 * Shared callback for several screens; {@code kind} selects which target and branch handle a call.
 */
public final class DispatchingCallback implements ComponentFactory, InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, RecordPermissionHandler, ImageLoader,
        SwipeRefreshLayout.OnRefreshListener, MaterialSpinner.OnItemSelectedListener, OnLoadCompleteListener, OnErrorListener {
    /**
     * Picks the branch in the switching methods. The same number selects unrelated branches in
     * different methods: kind 1 builds a Firebase object in create but handles a Uri in
     * onActivityResult. A value therefore only has meaning together with the callback role the
     * instance is registered for.
     */
    public final int kind;
    /**
     * Cast to a branch-specific type on every call. It is a Qualified executor key for create kind
     * 1, and it is returned unchanged by create's default branch. It is never reassigned, so one
     * instance always acts on the same screen.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong or null target only fails later, at the first
     * cast or null check inside a callback.
     */
    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind 0 and 2 delegate to another component's factory with the same container. kind 1
     * assembles the early performance object from the app, the startup time and a qualified
     * executor. Any other kind makes this a constant factory returning target.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                return DefaultHeartBeatController.component().getFactory().create(container);
            case 1:
                // The startup time provider is resolved with get() right here, at creation time.
                // The executor is looked up with target as its Qualified key, so for this kind
                // target must be a Qualified and not a screen.
                return new com.google.firebase.perf.FirebasePerfEarly(container.get(FirebaseApp.class), container.getProvider(com.google.firebase.StartupTime.class).get(), (Executor) container.get((Qualified) this.target));
            case 2:
                // A new registrar is built on every call and only index 0 of its component list is
                // used; an empty list would make get(0) throw IndexOutOfBoundsException.
                return new RemoteConfigRegistrar().getComponents().get(0).getFactory().create(container);
            default:
                // For example, kind 3 lands here and returns the same target object on every call,
                // with the container unused.
                return this.target;
        }
    }

    /**
     * The result type depends on kind: a Uri for kind 1 and a Boolean for every other kind. A
     * result of the other type fails at the cast inside the branch.
     */
    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 1:
                AadhaarActivity aadhaarActivity = (AadhaarActivity) this.target;
                final Uri uri = (Uri) result;
                // Fails fast with Kotlin's check if the target is null, before any field of the
                // activity is read.
                Intrinsics.checkNotNullParameter(aadhaarActivity, "this$0");
                if (uri != null) {
                    // The extension is stored on the activity before it is validated, so an
                    // unsupported extension stays recorded there after the toast.
                    String fileExtension = CourseUtils.getFileExtension(aadhaarActivity, uri);
                    aadhaarActivity.fileExtension = fileExtension;
                    // The switch matches on the string's hash, and each case then confirms with
                    // equals. A different string that happened to share a hash still ends in the
                    // unsupported toast, and an extension like "jpeg" reaches that toast either
                    // way.
                    switch (fileExtension.hashCode()) {
                        case 105441:
                            if (!fileExtension.equals("jpg")) {
                                Toast.makeText(aadhaarActivity, "Unsupported file type", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Cropper options with auto zoom and on-screen guidelines; validate
                            // checks the option values before they are handed to the crop screen.
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.validate();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(aadhaarActivity, CropImageActivity.class);
                            // The crop screen reads the source Uri and options from one nested
                            // bundle. Its result goes back to the activity under
                            // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, not to this callback.
                            Bundle jpgCropBundle = BundleFactory.create("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", jpgCropBundle);
                            aadhaarActivity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        case 110834:
                            // A PDF is previewed in place rather than cropped. The search layout
                            // is shown, the no-network layout and search icon are hidden, and the
                            // PDF view is shown and loaded from the Uri.
                            if (fileExtension.equals("pdf")) {
                                TestSeriesFragmentBinding testSeriesFragmentBinding = aadhaarActivity.binding;
                                if (testSeriesFragmentBinding == null) {
                                    // Kotlin's helper throws UninitializedPropertyAccessException
                                    // when the late-initialised binding was never set, so the
                                    // throw null after it never runs. The same pattern repeats
                                    // before each later binding read.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((RelativeLayout) testSeriesFragmentBinding.searchLayout).setVisibility(View.VISIBLE);
                                TestSeriesFragmentBinding testSeriesFragmentBinding2 = aadhaarActivity.binding;
                                if (testSeriesFragmentBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((LinearLayout) testSeriesFragmentBinding2.noNetworkLayout).setVisibility(View.GONE);
                                TestSeriesFragmentBinding testSeriesFragmentBinding3 = aadhaarActivity.binding;
                                if (testSeriesFragmentBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ImageView) testSeriesFragmentBinding3.searchIcon).setVisibility(View.GONE);
                                TestSeriesFragmentBinding testSeriesFragmentBinding4 = aadhaarActivity.binding;
                                if (testSeriesFragmentBinding4 != null) {
                                    ((PDFView) testSeriesFragmentBinding4.pdfView).setVisibility(View.VISIBLE);
                                    // The Uri is kept on the activity before loading starts, so it
                                    // stays recorded even if the PDF view later fails to render
                                    // it.
                                    aadhaarActivity.selectedPdfUri = uri;
                                    TestSeriesFragmentBinding testSeriesFragmentBinding5 = aadhaarActivity.binding;
                                    if (testSeriesFragmentBinding5 != null) {
                                        PDFView pdfView = (PDFView) testSeriesFragmentBinding5.pdfView;
                                        pdfView.fromUri(uri).load();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Toast.makeText(aadhaarActivity, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            return;
                        // PNG follows exactly the same crop path as JPG, with its own options
                        // object and intent.
                        case 111145:
                            if (!fileExtension.equals("png")) {
                                Toast.makeText(aadhaarActivity, "Unsupported file type", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            CropImageOptions options2 = new CropImageOptions();
                            options2.autoZoomEnabled = true;
                            options2.guidelines = CropImageView.Guidelines.ON;
                            options2.validate();
                            options2.validate();
                            Intent intent2 = new Intent();
                            intent2.setClass(aadhaarActivity, CropImageActivity.class);
                            Bundle pngCropBundle = BundleFactory.create("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options2);
                            intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", pngCropBundle);
                            aadhaarActivity.startActivityForResult(intent2, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        default:
                            Toast.makeText(aadhaarActivity, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            return;
                    }
                } else {
                    // A null Uri is reported with its own message, distinct from the
                    // unsupported-type toast.
                    Toast.makeText(aadhaarActivity, "Failed to get the file", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Microphone permission result. A null Boolean would throw NullPointerException when
            // it is unboxed by the negation below.
            case 3:
                AudioCallActivity audioCallActivity = (AudioCallActivity) this.target;
                Boolean granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(audioCallActivity, "this$0");
                if (!granted) {
                    Toast.makeText(audioCallActivity, "Required microphone permission", Toast.LENGTH_SHORT).show();
                } else {
                    FirebaseViewModel firebaseViewModel = audioCallActivity.firebaseViewModel;
                    if (firebaseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                        throw null;
                    }
                    // Only once permission is granted does the activity ask its view model for a
                    // room id and voice-call token for its userId. A denial only shows a toast and
                    // starts nothing.
                    firebaseViewModel.getRoomIdAndVoiceCallToken(audioCallActivity, audioCallActivity.userId);
                }
                return;
            // kind 2 and every kind other than 1 and 3 arrive here with a Boolean result. If it is
            // true, a link is generated only when one is pending; otherwise nothing happens. If it
            // is false, the storage-permission message is shown.
            case 2:
            default:
                CoursePurchaseFragment coursePurchaseFragment = (CoursePurchaseFragment) this.target;
                if ((Boolean) result) {
                    DynamicLinkModel dynamicLinkModel = coursePurchaseFragment.pendingDynamicLink;
                    if (dynamicLinkModel != null) {
                        // Generation uses the fragment's stored context field, while the toast
                        // below reads getContext() from the fragment.
                        coursePurchaseFragment.dynamicLinksViewModel.generateDynamicLink(coursePurchaseFragment.context, dynamicLinkModel);
                        return;
                    }
                    return;
                }
                Toast.makeText(coursePurchaseFragment.getContext(), CourseUtils.getString2(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * nbPages is not used. Every branch only hides loading indicators and reveals controls once
     * the document has loaded.
     */
    @Override
    public void loadComplete(int nbPages) {
        switch (this.kind) {
            case 8:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                pdfViewerActivity.binding.loadingOverlay.setVisibility(View.GONE);
                pdfViewerActivity.binding.loadingMessage.setVisibility(View.GONE);
                ((ProgressBar) pdfViewerActivity.binding.progressBar).setVisibility(View.GONE);
                // The primary action button shows only when accessType is "1" or "0" and
                // actionHidden is false. For example, accessType "0" shows it, while accessType
                // "3" or any actionHidden value of true hides it.
                if ((!"1".equals(pdfViewerActivity.accessType) && !"0".equals(pdfViewerActivity.accessType)) || pdfViewerActivity.actionHidden) {
                    ((FloatingActionButton) pdfViewerActivity.binding.actionButton).setVisibility(View.GONE);
                } else {
                    ((FloatingActionButton) pdfViewerActivity.binding.actionButton).setVisibility(View.VISIBLE);
                }
                ((ExtendedFloatingActionButton) pdfViewerActivity.binding.extendedActionButton).setVisibility(View.VISIBLE);
                // The second button shows for accessType "1" or "3". Combined with the check
                // above, "1" shows both, "0" only the primary, "3" only the second, and "2"
                // neither, while the extended button is always shown.
                if ("1".equals(pdfViewerActivity.accessType) || "3".equals(pdfViewerActivity.accessType)) {
                    ((FloatingActionButton) pdfViewerActivity.binding.secondActionButton).setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((FloatingActionButton) pdfViewerActivity.binding.secondActionButton).setVisibility(View.GONE);
                    return;
                }
            // Swaps the info panel's progress layout for its start and end icons. Each binding
            // read is null-checked on its own, and the first unset one throws.
            case 14:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                PlayerLayoutBinding2 playerLayoutBinding2 = webViewPlayerActivity.binding;
                if (playerLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) playerLayoutBinding2.infoPanel.progressLayout).setVisibility(View.GONE);
                PlayerLayoutBinding2 playerLayoutBinding22 = webViewPlayerActivity.binding;
                if (playerLayoutBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) playerLayoutBinding22.infoPanel.startIcon).setVisibility(View.VISIBLE);
                PlayerLayoutBinding2 playerLayoutBinding23 = webViewPlayerActivity.binding;
                if (playerLayoutBinding23 != null) {
                    ((ImageView) playerLayoutBinding23.infoPanel.endIcon).setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Any kind other than 8 and 14 lands here and does the same swap on
            // WebViewPlayerActivityNew's detail panel.
            default:
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                PlayerActivityBinding playerActivityBinding = webViewPlayerActivityNew.binding;
                if (playerActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) playerActivityBinding.detailPanel.progressLayout).setVisibility(View.GONE);
                PlayerActivityBinding playerActivityBinding2 = webViewPlayerActivityNew.binding;
                if (playerActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) playerActivityBinding2.detailPanel.startIcon).setVisibility(View.VISIBLE);
                PlayerActivityBinding playerActivityBinding3 = webViewPlayerActivityNew.binding;
                if (playerActivityBinding3 != null) {
                    ((ImageView) playerActivityBinding3.detailPanel.endIcon).setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        // This method ignores kind, so any instance whose loadImage is called must hold a
        // BroadcastActivity.
        final BroadcastActivity broadcastActivity = (BroadcastActivity) this.target;
        Intrinsics.checkNotNullParameter(broadcastActivity, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // When CourseUtils reports the url empty, Glide is not called at all, so the image view
        // keeps whatever it was showing before.
        if (!CourseUtils.isEmptyString(url)) {
            Glide.with(broadcastActivity).load(url).into(imageView);
        }
    }

    /**
     * Every branch reloads its screen's data. Several clear their adapter's backing list and
     * notify it first, so the fresh first page is not appended after stale rows.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 5:
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) this.target;
                freeCourseTopicActivity.fetchTopics();
                return;
            case 7:
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) this.target;
                paidCourseTopicActivity.viewModel.getAllTopics(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, paidCourseTopicActivity);
                return;
            case 9:
                PreviousLiveActivity previousLiveActivity = (PreviousLiveActivity) this.target;
                Intrinsics.checkNotNullParameter(previousLiveActivity, "this$0");
                // A null adapter is skipped rather than treated as an error. reachedEnd is reset
                // so paging can continue after the reload.
                AllRecordAdapter allRecordAdapter = previousLiveActivity.recordAdapter;
                if (allRecordAdapter != null) {
                    allRecordAdapter.records.clear();
                    allRecordAdapter.notifyDataSetChanged();
                }
                previousLiveActivity.reachedEnd = false;
                // While AppConfig.isRestricted() is true, the list has just been cleared but
                // nothing is requested, so the screen stays empty. Otherwise videos are requested
                // from offset "0", and a null view model throws from checkNotNull.
                if (!AppConfig.isRestricted()) {
                    LiveUpcomingViewModel liveUpcomingViewModel = previousLiveActivity.liveUpcomingViewModel;
                    Intrinsics.checkNotNull(liveUpcomingViewModel);
                    liveUpcomingViewModel.getPreviousLiveVideos(previousLiveActivity.courseId, previousLiveActivity.courseType, previousLiveActivity, "0");
                    return;
                }
                return;
            case 10:
                QuickLinksActivity quickLinksActivity = (QuickLinksActivity) this.target;
                QuickLinksAdapter quickLinksAdapter = quickLinksActivity.quickLinksAdapter;
                // The adapter is read without a null check, so this branch needs quickLinksAdapter
                // set before a refresh can happen. Page 0 is then requested again.
                quickLinksAdapter.links.clear();
                quickLinksAdapter.notifyDataSetChanged();
                quickLinksActivity.viewModel.getQuickLinks(quickLinksActivity, 0);
                return;
            case 13:
                TopGainerOrLooserActivity topGainerOrLooserActivity = (TopGainerOrLooserActivity) this.target;
                Intrinsics.checkNotNullParameter(topGainerOrLooserActivity, "this$0");
                // Only the exact text "Top Gainers" refetches gainers. Any other listType,
                // including null, refetches losers, and both calls pass true.
                if (Intrinsics.areEqual(topGainerOrLooserActivity.listType, "Top Gainers")) {
                    topGainerOrLooserActivity.fetchTopGainers(true);
                    return;
                } else {
                    topGainerOrLooserActivity.fetchTopLosers(true);
                    return;
                }
            case 16:
                BlogFragment blogFragment = (BlogFragment) this.target;
                blogFragment.loadBlogs();
                return;
            case 17:
                ClassNotesFragment classNotesFragment = (ClassNotesFragment) this.target;
                classNotesFragment.loadNotes();
                return;
            case 18:
                FreeCourseFragment freeCourseFragment = (FreeCourseFragment) this.target;
                freeCourseFragment.viewModel.getFreeCourses(freeCourseFragment);
                return;
            case 19:
                TestSeriesFragment3 testSeriesFragment3 = (TestSeriesFragment3) this.target;
                Intrinsics.checkNotNullParameter(testSeriesFragment3, "this$0");
                TestSeriesViewModel testSeriesViewModel = testSeriesFragment3.viewModel;
                if (testSeriesViewModel != null) {
                    // Refetches by the fragment's courseId and isFolderCourse flag. A never-set
                    // viewModel throws UninitializedPropertyAccessException instead of skipping
                    // the refresh.
                    testSeriesViewModel.fetchTestSeriesByCourseID(testSeriesFragment3, testSeriesFragment3.courseId, testSeriesFragment3.isFolderCourse);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 20:
                PdfFragment pdfFragment = (PdfFragment) this.target;
                pdfFragment.loadPdfs();
                return;
            case 22:
                LiveClassFragment liveClassFragment = (LiveClassFragment) this.target;
                // Throws NullPointerException if the target is null; otherwise it fetches from
                // offset 0 filtered by the fragment's className.
                Objects.requireNonNull(liveClassFragment);
                liveClassFragment.viewModel.fetchDanceLiveClasses(liveClassFragment, 0, liveClassFragment.className);
                return;
            case 23:
                FeedFragment feedFragment = (FeedFragment) this.target;
                FeedAdapter feedAdapter = feedFragment.feedAdapter;
                feedAdapter.items.clear();
                feedAdapter.notifyDataSetChanged();
                // When preferences were changed, the stored flag is written back to false before
                // the preference-change feed is requested.
                if (feedFragment.preferenceUpdated) {
                    feedFragment.sharedPreferences.edit().putBoolean("prefernce_updated", false).apply();
                    // An empty courseId is sent as "-1" with the third argument true. For example,
                    // "" gives ("-1", …, true, 0, …), while "42" gives ("42", …, false, 0, …).
                    // Both calls start at offset 0.
                    feedFragment.feedViewModel.getFeedOnPrefernceChanges(CourseUtils.isEmptyString(feedFragment.courseId) ? "-1" : feedFragment.courseId, feedFragment, CourseUtils.isEmptyString(feedFragment.courseId), 0, feedFragment.isFolderCourse);
                    return;
                }
                feedFragment.feedViewModel.getFeed(CourseUtils.isEmptyString(feedFragment.courseId) ? "-1" : feedFragment.courseId, feedFragment, CourseUtils.isEmptyString(feedFragment.courseId), 0, feedFragment.isFolderCourse);
                return;
            case 25:
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.target;
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                // The paging offset is reset before the lists are cleared, so the fetch below and
                // any later paging start from the first page.
                folderCourseFragment.nextPageOffset = 0;
                // Only the adapter for the active layout is cleared. Grid mode takes precedence
                // over useNewUi, and the plain course adapter is used when neither is set. Each
                // expected adapter must already be initialised, or the branch throws.
                if (folderCourseFragment.useGridLayout) {
                    CourseListAdapter3 courseListAdapter3 = folderCourseFragment.gridCourseAdapter;
                    if (courseListAdapter3 != null) {
                        courseListAdapter3.models.clear();
                        courseListAdapter3.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("gridCourseAdapter");
                        throw null;
                    }
                } else if (folderCourseFragment.useNewUi) {
                    CourseAdapter3 courseAdapter3 = folderCourseFragment.newUICourseAdapter;
                    if (courseAdapter3 != null) {
                        courseAdapter3.courses.clear();
                        courseAdapter3.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                        throw null;
                    }
                } else {
                    CourseAdapter4 courseAdapter4 = folderCourseFragment.courseAdapter;
                    if (courseAdapter4 != null) {
                        courseAdapter4.courses.clear();
                        courseAdapter4.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                        throw null;
                    }
                }
                FolderCourseViewModel folderCourseViewModel = folderCourseFragment.folderCourseViewModel;
                if (folderCourseViewModel != null) {
                    folderCourseViewModel.getFolderCourses(folderCourseFragment, 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
            case 26:
                LiveAndUpcomingFragment liveAndUpcomingFragment = (LiveAndUpcomingFragment) this.target;
                // showNetworkError is called before the request is made, then live and upcoming
                // videos are fetched for the fragment's examId.
                liveAndUpcomingFragment.showNetworkError();
                liveAndUpcomingFragment.viewModel.getLiveAndUpcomingVideos(liveAndUpcomingFragment.examId, liveAndUpcomingFragment);
                return;
            case 27:
                ((TeacherCourseFragment) this.target).viewModel.getAllGDCourses(true);
                return;
            case 28:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                // The view model receives the fragment's self field rather than the fragment
                // reference itself.
                testSeriesFragment.testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment.self);
                return;
            default:
                // Any kind without its own case above, for example 0 or 24, lands here and must
                // carry a MonthlyCurrentAffairsFragment.
                MonthlyCurrentAffairsFragment monthlyCurrentAffairsFragment = (MonthlyCurrentAffairsFragment) this.target;
                monthlyCurrentAffairsFragment.loadData();
                return;
        }
    }

    /**
     * Ignores kind, so the target must be an AdminUserChatActivity. When audio recording is not
     * yet allowed, it starts the system request with request code 0 and returns false at once. The
     * user's answer reaches the activity later, so this call still reports false even if
     * permission is granted afterwards.
     */
    @Override
    public boolean isPermissionGranted() {
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
        Objects.requireNonNull(adminUserChatActivity);
        boolean granted = true;
        if (ContextCompat.checkSelfPermission(adminUserChatActivity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            granted = false;
        }
        if (!granted) {
            ActivityCompat.requestPermissions(adminUserChatActivity, new String[]{"android.permission.RECORD_AUDIO"}, 0);
        }
        return granted;
    }

    /**
     * kind 6 compares the videoQualities entry at the chosen position with "Low Quality" and
     * ignores the item label itself. That entry plays url, any other entry plays url2, and both
     * must be set or the branch throws.
     */
    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        switch (this.kind) {
            case 6:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
                String label = (String) item;
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                ArrayList arrayList = newStreamingActivity.videoQualities;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQualities");
                    throw null;
                } else if (Intrinsics.areEqual(arrayList.get(position), "Low Quality")) {
                    String lowQualityUrl = newStreamingActivity.url;
                    if (lowQualityUrl != null) {
                        newStreamingActivity.playStream(lowQualityUrl, true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }
                } else {
                    String otherQualityUrl = newStreamingActivity.url2;
                    if (otherQualityUrl != null) {
                        newStreamingActivity.playStream(otherQualityUrl, true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("url2");
                        throw null;
                    }
                }
            default:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                // qualityLabels and qualities are read at the same position, so the two lists must
                // stay index-aligned. The chosen label is saved before the matching stream starts
                // playing.
                CourseUtils.saveUserQuality(streamingActivity.qualityLabels.get(position));
                streamingActivity.playStream(streamingActivity.qualities.get(position).getUrl(), true);
                return;
        }
    }

    // Hands committed keyboard content to the view as a receive-content payload.
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // Only on API 25 and later, and only when the keyboard grants read access, is a Uri
        // permission requested; if that request throws, the content is refused with false. The
        // bundle is copied before the content info is added, so the caller's bundle is not
        // modified.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The committed content is wrapped as a ClipData with the content's description and a
        // single item holding its content Uri.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part the view did not consume. Returning true
        // therefore means the view accepted all of the content, and any leftover makes this report
        // false.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void onError(Throwable error) {
        // Ignores kind and the error type. It hides the progress bar, shows the invalid-URL
        // snackbar on the root view and logs the error at debug level. An unset binding throws
        // before anything is shown.
        TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.target;
        Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
        SocialLinksBinding socialLinksBinding = testOmrMainActivity.binding;
        if (socialLinksBinding != null) {
            socialLinksBinding.progressBar.setVisibility(View.GONE);
            SocialLinksBinding socialLinksBinding2 = testOmrMainActivity.binding;
            if (socialLinksBinding2 != null) {
                Snackbar.make(socialLinksBinding2.getRelativeRoot(), testOmrMainActivity.getResources().getString(R.string.invalid_url), Snackbar.LENGTH_LONG).show();
                Timber.d("PDF LOAD ERROR : %s", error.toString());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
