/*
 * Lets one object serve six listener interfaces, so a screen can pass itself in as host along with
 * an integer kind and receive pull-to-refresh, permission-result, load-complete, image-load,
 * spinner-selection and bottom-navigation callbacks. Most callbacks switch or branch on kind, cast
 * host to the screen class that kind stands for, and then work directly on that screen's view
 * models, bindings, fields and helper methods. The spinner and navigation callbacks ignore kind
 * and cast host right away. Both values are fixed at construction, so each dispatcher serves
 * exactly one screen. If a callback does not list a kind, that kind falls to the callback's last
 * branch, and a host of any other class fails there with ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.DynamicLinkModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.navigation.NavigationBarView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import androidx.activity.result.ActivityResultCallback;
import app.util.BundleFactory;
import app.course.util.CourseUtils;
import app.image.ImageLoadListener;
import app.loading.LoadCompleteListener;
import app.ui.binding.LoadingLayoutBinding;
import app.ui2.AppConfig;
import app.ui.BroadcastChatFragment;
import app.ui.FolderCourseFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.MockTestPdfFragment;
import app.ui.StudyMaterialFragment2;
import app.ui.FeedFragment;
import app.ui.FreeCourseFragment;
import app.ui.FreeTestSeriesFragment;
import app.ui.HomeFragment5;
import app.ui.LiveUpcomingFragment;
import app.ui.ShortsFragment;
import app.ui.SpecialClassesFragment;
import app.ui.TestSeriesFragment2;
import app.ui.TestSeriesFragment5;
import app.ui.TimeTableVideoFragment;
import app.ui.VideoListFragment;
import app.ui.WebViewFragment;
import app.ui.JobsCategoryFragment;
import app.ui.ProfileFragment;
import app.ui.MyPurchasesFragment;
import app.ui.NotificationFragment;
import app.ui.HelpFragment;
import app.ui.CategoryCourseFragment;
import app.ui.CourseListFragment;
import app.ui.CourseCategoryFragment;
import app.ui.FolderSubscriptionsFragment;
import app.util.FeatureFlags;

/**
 * Routes the listener callbacks of several screens to the host selected by {@code kind}.
 */
public final class CallbackDispatcher
        implements ActivityResultCallback<Boolean>,
        ImageLoadListener,
        SwipeRefreshLayout.OnRefreshListener,
        MaterialSpinner.OnItemSelectedListener,
        NavigationBarView.OnItemSelectedListener,
        LoadCompleteListener {

    /**
     * Selects the branch each callback takes. The numbers are not shared across callbacks: kind 0
     * means something only to onActivityResult, and kind 2 means something only to onRefresh. The
     * caller must pair each value with a host of the matching class.
     */
    public final int kind;
    /**
     * Held as Object and cast again on every callback, so its real class is only checked when a
     * callback fires, not at construction.
     */
    public final Object host;

    /**
     * Stores the pair without checking it. A wrong kind/host combination shows up later as a
     * ClassCastException inside whichever callback fires first.
     */
    public CallbackDispatcher(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /**
     * Reloads the host screen's data when the user pulls to refresh. Each branch calls that
     * screen's own loader, usually with ids or flags already stored on the host. This method does
     * not stop the refresh spinner, so the code that handles the reload result has to do that.
     */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 2: // AudioActivity
                AudioActivity aaA = (AudioActivity) host;
                // The type argument is built with String.valueOf, so the string "5" is passed. The
                // host's fragment field must actually be a StudyMaterialFragment3, or the cast
                // fails before the request starts.
                aaA.viewModel.getStudyMaterialsByType(String.valueOf(5), (app.ui.StudyMaterialFragment3) aaA.fragment);
                break;
            case 6: // FreeCourseRecordActivity
                ((FreeCourseRecordActivity) host).refreshRecords();
                break;
            case 9: // PaidCourseConceptActivity
                PaidCourseConceptActivity pccA = (PaidCourseConceptActivity) host;
                pccA.viewModel.getAllConcepts(pccA.course_id, pccA.title, pccA.userId, pccA);
                break;
            case 10: // PaidCourseRecordActivity
                PaidCourseRecordActivity pcrA = (PaidCourseRecordActivity) host;
                // The third argument is always false here, whereas the VideoListFragment branch
                // passes that fragment's own isFolderCourse value.
                pcrA.mViewModel.getFreeContent(pcrA.course_id, (VideoListFragment) pcrA.fragment, false);
                break;
            case 12: // TestPassActivity
                TestPassActivity tpA = (TestPassActivity) host;
                tpA.testPassViewModel.getTestPassSubscription(tpA);
                break;
            case 13: // TestSectionActivity
                TestSectionActivity tsA = (TestSectionActivity) host;
                tsA.mViewModel.fetchTestSection(tsA);
                break;
            case 15: // TestSeriesFragment2
                TestSeriesFragment2 tsF2 = (TestSeriesFragment2) host;
                // Clears the list and the search state before fetching, so old rows and an old
                // filter do not stay visible beside the fresh first page.
                tsF2.adapter.clear();
                tsF2.searchQuery = "";
                // When the test-pass flow is on, the search field is shown, so its text is also
                // reset and the search icon hidden. Otherwise only the stored query is reset.
                if (CourseUtils.isTestPassFlowOn()) {
                    ((EditText) tsF2.binding.closeButton).setText("");
                    ((ImageView) tsF2.binding.searchIcon).setVisibility(View.GONE);
                }
                // Fetches with 0 and the same empty string just stored in searchQuery, so the new
                // results match the cleared UI.
                tsF2.viewModel.fetchAllTestSeries(tsF2, 0, "");
                break;
            case 16: // CourseListFragment
                CourseListFragment clFR = (CourseListFragment) host;
                String tid = clFR.teacherId;
                // Three cases follow. If teacherId is null, nothing is fetched. If teacherId is
                // set and param is null, courses are loaded by teacher. If teacherId is set and
                // param is non-empty, courses are loaded by param. For example, teacherId "7" with
                // param "" matches neither condition, so the pull does nothing.
                if (tid != null && clFR.param == null) {
                    clFR.courseViewModel.fetchAllCoursesByTeacherId(clFR, tid);
                } else if (tid != null && clFR.param != null && !clFR.param.isEmpty()) {
                    clFR.courseViewModel.fetchAllCoursesByParam(clFR, clFR.param);
                }
                break;
            case 18: // CategoryCourseFragment
                CategoryCourseFragment cselfR = (CategoryCourseFragment) host;
                cselfR.viewModel.fetchAllCourses(cselfR);
                break;
            case 19: // TestSeriesFragment5
                TestSeriesFragment5 tsselfR = (TestSeriesFragment5) host;
                tsselfR.viewModel.fetchAllTestSeries(tsselfR, 0, "");
                break;
            case 21: // CourseCategoryFragment
                CourseCategoryFragment ccfR = (CourseCategoryFragment) host;
                ccfR.loadCategories();
                break;
            case 22: // VideoListFragment
                VideoListFragment vlfR = (VideoListFragment) host;
                vlfR.recordedViewModel.getFreeContent(vlfR.courseId, vlfR, vlfR.isFolderCourse);
                break;
            case 23: // StudyMaterialFragment2
                StudyMaterialFragment2 smfR = (StudyMaterialFragment2) host;
                smfR.loadStudyMaterials();
                break;
            case 24: // FreeTestSeriesFragment
                FreeTestSeriesFragment ftsfR = (FreeTestSeriesFragment) host;
                ftsfR.testSeriesViewModel.fetchFreeTestSeries(ftsfR);
                break;
            case 25: // ProfileFragment
                ProfileFragment pfR = (ProfileFragment) host;
                pfR.loadUserDetails();
                break;
            case 27: // HomeFragment5
                HomeFragment5 hfR = (HomeFragment5) host;
                hfR.loadInitialData();
                break;
            case 28: // LiveUpcomingFragment
                LiveUpcomingFragment lufR = (LiveUpcomingFragment) host;
                // Folder courses and regular courses use different live endpoints for the same
                // courseId.
                if (lufR.isFolderCourse) {
                    lufR.liveUpcomingViewModel.getNewCourseLive(lufR.courseId, lufR);
                } else {
                    lufR.liveUpcomingViewModel.getLiveUpcomingClass(lufR.courseId, lufR);
                }
                // Previous live videos are loaded in addition to the live or upcoming list, and
                // only when that section is not hidden. The isFolderCourse flag is passed through so
                // both requests refer to the same course kind.
                if (!AppConfig.isPreviousLiveHidden()) {
                    // The final argument is the string "0", passed literally on every refresh.
                    lufR.liveUpcomingViewModel.getPreviousLiveVideos(lufR.courseId, lufR.isFolderCourse, lufR, "0");
                }
                break;
            // Catches every kind not listed above, including kinds that other callbacks use. Any
            // such host must therefore be a MockTestPdfFragment.
            default: // MockTestPdfFragment
                MockTestPdfFragment mtpfR = (MockTestPdfFragment) host;
                mtpfR.loadMockTestPdf();
                break;
        }
    }

    /**
     * Receives the result of a permission request. The Boolean is unboxed by each if statement, so
     * a null result would throw NullPointerException.
     */
    @Override
    public void onActivityResult(Boolean o) { // true if the permission was granted
        switch (kind) {
            case 0: { // AadhaarActivity
                // After the permission is granted, the photo already saved at takePhotoPath is
                // passed to the crop screen. photoExtension is set first, so it is in place before
                // the crop result comes back.
                AadhaarActivity host2 = (AadhaarActivity) host;
                if (o) {
                    host2.photoExtension = ".jpg";
                    File f = new File(host2.takePhotoPath);
                    // A file Uri built from takePhotoPath. The path must be non-null, or the File
                    // constructor throws.
                    Uri source = Uri.fromFile(f);
                    // Enables auto zoom and guidelines. validate() checks the options before they
                    // are placed in the intent.
                    CropImageOptions options = new CropImageOptions();
                    options.autoZoomEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    Intent intent = new Intent();
                    // Targets the crop screen explicitly and puts the source Uri and options into
                    // a single bundle under the keys given to BundleFactory.create.
                    intent.setClass(host2, CropImageActivity.class);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleFactory.create(
                            "CROP_IMAGE_EXTRA_SOURCE", source,
                            "CROP_IMAGE_EXTRA_OPTIONS", options));
                    // Uses the crop library's own request code, so the host's result handler can
                    // tell this result apart from its other requests.
                    host2.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                } else {
                    Toast.makeText(host2, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: { // PurchaseActivity
                PurchaseActivity ba = (PurchaseActivity) host;
                if (o) {
                    // A granted permission only has an effect if a link is still pending. With no
                    // pending link, nothing happens and no message is shown.
                    DynamicLinkModel dl = ba.pendingDynamicLink;
                    if (dl != null) {
                        ba.dynamicLinksViewModel.generateDynamicLink(ba, dl);
                    }
                } else {
                    Toast.makeText(ba, CourseUtils.getString2(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Every kind other than 0 and 3 lands here. A granted permission does nothing in this
            // branch; only a denial produces the toast.
            default: { // FolderCourseChatActivity
                FolderCourseChatActivity fccaOC = (FolderCourseChatActivity) host;
                if (!o) {
                    Toast.makeText(fccaOC, CourseUtils.getString2(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Runs when the host signals that loading has finished.
     */
    @Override
    public void onLoadComplete() {
        switch (kind) {
            case 8: { // NewStreamingActivity
                // Hides the loading layout and shows the left and right icons, so the header
                // controls only appear once loading is done.
                NewStreamingActivity host2 = (NewStreamingActivity) host;
                ((LinearLayout) host2.binding.loadingView.loadingLayout).setVisibility(View.GONE);
                ((ImageView) host2.binding.loadingView.leftIcon).setVisibility(View.VISIBLE);
                ((ImageView) host2.binding.loadingView.rightIcon).setVisibility(View.VISIBLE);
                break;
            }
            case 11: { // TestOmrMainActivity
                TestOmrMainActivity host2 = (TestOmrMainActivity) host;
                // For this host only the progress bar is hidden; no icons change.
                host2.binding.progressBar.setVisibility(View.GONE);
                break;
            }
            default: { // VideoDownloadActivity
                // Any kind other than 8 and 11 lands here. It does the same as kind 8, but reaches
                // the layout through an explicit cast of loadingView to LoadingLayoutBinding.
                VideoDownloadActivity vdaOC = (VideoDownloadActivity) host;
                ((LinearLayout) ((LoadingLayoutBinding) vdaOC.binding.loadingView).loadingLayout).setVisibility(View.GONE);
                ((ImageView) ((LoadingLayoutBinding) vdaOC.binding.loadingView).leftIcon).setVisibility(View.VISIBLE);
                ((ImageView) ((LoadingLayoutBinding) vdaOC.binding.loadingView).rightIcon).setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Loads url into imageView with Glide, tied to the host's lifecycle. When
     * CourseUtils.isEmptyString reports the url empty, no request is made and the view keeps
     * whatever it showed before.
     */
    @Override
    public void loadImage(ImageView imageView, String url) {
        if (kind == 1) { // AdminUserChatActivity
            AdminUserChatActivity host2 = (AdminUserChatActivity) host;
            if (!CourseUtils.isEmptyString(url)) {
                // DiskCacheStrategy.ALL keeps both the original download and the transformed
                // result on disk. The fragment branch below uses Glide's default strategy instead.
                Glide.with(host2).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            }
        } else { // BroadcastChatFragment
            // Any kind other than 1 is treated as a fragment host, so Glide.with binds the request
            // to that fragment's lifecycle.
            BroadcastChatFragment host2 = (BroadcastChatFragment) host;
            if (!CourseUtils.isEmptyString(url)) {
                Glide.with(host2).load(url).into(imageView);
            }
        }
    }

    /**
     * Called when the user picks a spinner entry. Only position is used: it is turned into a
     * quality value by qualityAt and then applied. The view, id and item arguments are ignored,
     * and kind is never checked.
     */
    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id_, Object item) {
        ExoLiveActivity host2 = (ExoLiveActivity) host;
        host2.applyQuality(host2.qualityAt(position));
    }

    /**
     * Maps the tapped bottom-navigation id to a screen. Returning true tells NavigationBarView to
     * show the item as selected, and an unknown id returns false. Most branches follow one
     * pattern: check the item, create a fragment, store it in currentFragment, and replace the
     * R.id.content container in a fresh transaction that is committed at once. The home,
     * my-courses, downloads, zone and subscriptions items are handled entirely by MainActivity
     * methods.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity ma = (MainActivity) host;
        if (item.getItemId() == R.id.navigation_home) {
            ma.openBottomNavHome(item);
        } else if (item.getItemId() == R.id.navigation_shorts) {
            // Checks the menu entry explicitly before swapping the fragment, rather than relying
            // on the returned true alone.
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new ShortsFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, ShortsFragment.class.getSimpleName());
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_feed) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new FeedFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, "FeedFragment");
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_special_classes) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new SpecialClassesFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, "MyCourseFragment");
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_my_courses) {
            ma.openBottomNavMyCourses(item);
        } else if (item.getItemId() == R.id.navigation_purchases) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new MyPurchasesFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, "MyPurchases");
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_profile) { // ProfileFragment
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            // The fragment gets the id of its own container as an argument, set before the
            // fragment is attached.
            Bundle b = new Bundle();
            b.putInt("container", R.id.content);
            ma.currentFragment = new ProfileFragment();
            ma.currentFragment.setArguments(b);
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            // The tag is read from the new, unattached fragment, not from a fixed string as in the
            // other branches.
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, ma.currentFragment.getTag());
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_markets) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new MarketFragmentFinance();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, "MyPurchases");
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_downloads) {
            ma.openBottomNavDownloads(item);
        } else if (item.getItemId() == R.id.navigation_free_course) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new FreeCourseFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, FreeCourseFragment.class.getSimpleName());
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_zone) {
            ma.openZoneMenu(item);
        } else if (item.getItemId() == R.id.navigation_notifications) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new NotificationFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, "NotificationFragment");
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_subscriptions) {
            ma.openSubscriptionsMenu(item);
        } else if (item.getItemId() == R.id.navigation_folder_subscriptions) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            // Unlike most branches, this one does not assign currentFragment, so the field still
            // refers to the previously shown fragment.
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, new FolderSubscriptionsFragment(), FolderSubscriptionsFragment.class.getSimpleName());
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_help) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new HelpFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, "HelpFragment");
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_whatsapp_help) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            // Opens the social link from configHelper and keeps the menu item checked, without
            // replacing the content fragment.
            CourseUtils.openWhatsApp(ma, ma.configHelper.getSocialLinks());
        } else if (item.getItemId() == R.id.navigation_chat) {
            // Starts a separate activity and does not check the item, yet returning true still
            // lets the bar mark it as selected.
            ma.startActivity(new Intent(ma, AdminUserChatActivity.class));
        } else if (item.getItemId() == R.id.navigation_timetable) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new TimeTableVideoFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, TimeTableVideoFragment.class.getSimpleName());
            ma.fragmentTransaction.commit();
            // Sets FLAG_SECURE after the commit when screenshots or recording are blocked. This
            // method never clears the flag, so it stays on after switching to other tabs.
            if (FeatureFlags.screenshotsBlocked || FeatureFlags.recordingBlocked) {
                ma.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else if (item.getItemId() == R.id.navigation_discuss) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            // newInstance is called on a freshly built instance and receives false, false, whether
            // folder courses exist in settingsPrefs, and the string "-1".
            ma.currentFragment = new CustomDoubtsFragment().newInstance(false, false, CourseUtils.hasFolderCourses(ma.settingsPrefs), "-1");
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, CustomDoubtsFragment.class.getSimpleName());
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_code_lab) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            // Uses codeLabUrl when it is non-empty, and otherwise a fixed default address.
            ma.currentFragment = WebViewFragment.newInstance(CourseUtils.isEmptyString(ma.codeLabUrl) ? "https://codeeditor.example/code-editor123" : ma.codeLabUrl);
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, "WebViewFragment");
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_code_help) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            // Same fallback rule as the code-lab item, applied to codeHelpUrl with its own default
            // address.
            ma.currentFragment = WebViewFragment.newInstance(CourseUtils.isEmptyString(ma.codeHelpUrl) ? "https://codeeditor.example/code-fixer123" : ma.codeHelpUrl);
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, "WebViewFragment");
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_broadcast) {
            ma.startActivity(new Intent(ma, BroadcastActivity.class));
        } else if (item.getItemId() == R.id.navigation_folder_filter) {
            // Writes folderFilter under NEW_COURSE_FILTER before the fragment is created and
            // committed. apply() updates the in-memory preferences at once and writes to disk in
            // the background.
            ma.prefs.edit().putString("NEW_COURSE_FILTER", ma.folderFilter).apply();
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new FolderCourseFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, FolderCourseFragment.class.getSimpleName());
            ma.fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.navigation_folder_level) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            // Checks the item and then opens a new activity. The content container keeps its
            // current fragment.
            ma.startActivity(new Intent(ma, FolderLevelCoursesActivity.class));
        } else if (item.getItemId() == R.id.navigation_job_alerts) {
            ma.bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
            ma.currentFragment = new JobsCategoryFragment();
            ma.fragmentTransaction = ma.getSupportFragmentManager().beginTransaction();
            ma.fragmentTransaction.replace(R.id.content, ma.currentFragment, JobsCategoryFragment.class.getSimpleName());
            ma.fragmentTransaction.commit();
        } else {
            // Ids not handled above return false, so the bar does not select them.
            return false;
        }
        return true;
    }
}
