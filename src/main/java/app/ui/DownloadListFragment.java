/*
 * Shows the list of video downloads, adds the pending video held by the view model to that list
 * and to the Fetch queue, and keeps each row in step with Fetch events. onCreateView builds the
 * binding, onViewCreated wires the view model, adapter and search box, and onResume and onPause
 * attach and detach one shared Fetch listener. Download events are matched to a list entry by URL
 * through getDownload, which reads the view model's "VIDEO_DOWNLOAD_LIST". Events with no matching
 * entry are ignored, except deletions and removals. Finished zip archives are extracted into a
 * folder named after the entry id beside the saved file. A download under 1 KB or a failed
 * extraction removes the file, that folder and the list entry together.
 */
package app.ui;

import base.BaseFragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import app.adapter.DownloadAdapter;
import app.adapter.QuestionPdfClickListener;
import app.common.DownloadPolicy;
import app.course.util.CourseUtils;
import app.course.util.FileHeaderCodec;
import app.download.ExtractCallback;
import app.download.Extractor2;
import app.listeners.ListStore;
import app.listeners.SearchEditorActionListener;
import app.listeners.SwitchDispatcher;
import app.ui.binding.DownloadListBinding;
import app.ui.view.DownloadManagerView;
import app.ui.view.PlayerView2;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;
import timber.log.Timber;
import com.tonyodev.fetch2.Fetch;

/**
 * The fragment is handed to DownloadAdapter and to Extractor2 as their callback, so the interface
 * methods below are its side of those exchanges.
 */
public class DownloadListFragment extends BaseFragment implements PlayerView2, DownloadManagerView , ExtractCallback{

    /**
     * Assigned in onViewCreated, so it is null until the view exists; every toast and resource
     * lookup below reads it.
     */
    public FragmentActivity activity;
    /**
     * Holds a reference to this same instance, which is passed to the adapter next to `this`.
     */
    public DownloadListFragment fragment;
    public Fetch downloadManager;
    public DownloadAdapter adapter;
    public DownloadListBinding binding;
    public NewDownloadViewModel viewModel;

    /**
     * Shared by the TextWatcher and removeDownload; it holds the text the adapter was last
     * filtered with.
     */
    public String searchQuery = "";
    public static final int DEFAULT_GROUP_ID = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The root must be a LinearLayout, or the cast below throws
        // ClassCastException.
        View view = inflater.inflate(R.layout.fragment_new_download_video, null, false);
        LinearLayout root = (LinearLayout) view;
        // missingId always names the lookup in progress, so the first null lookup drops out of the
        // nested checks with that id. For example, a layout without search_icon ends with a
        // message holding its resource name in the form "package:id/search_icon".
        int missingId = R.id.networkSwitch;
        SwitchCompat networkSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.networkSwitch);
        if (networkSwitch != null) {
            missingId = R.id.no_download_message;
            TextView noDownloadMessage = (TextView) ViewBindings.findChildViewById(view, R.id.no_download_message);
            if (noDownloadMessage != null) {
                missingId = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.search;
                        FrameLayout search = (FrameLayout) ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            missingId = R.id.search_icon;
                            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.search_icon);
                            if (searchIcon != null) {
                                missingId = R.id.search_text;
                                EditText searchText = (EditText) ViewBindings.findChildViewById(view, R.id.search_text);
                                if (searchText != null) {
                                    // The root is passed twice. The binding is stored here, and
                                    // every later method reads it, so none of them works before
                                    // onCreateView has returned.
                                    binding = new DownloadListBinding(root, root, networkSwitch, noDownloadMessage,
                                            noItemLayout, recyclerView, search, searchIcon, searchText);
                                    return binding.getLinearLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        fragment = this;

        // The view model is scoped to this fragment, so the pending video and the download list
        // outlive configuration changes but not the fragment.
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // Fetch comes from a static field, so this screen shares the one download queue owned
        // elsewhere in the app.
        downloadManager = Appx.downloadManager;

        binding.timeLeftText.setLayoutManager(new LinearLayoutManager(activity));
        binding.settingsButton.setOnCheckedChangeListener(new ToggleCheckedListener(this,1));
        // The adapter receives this fragment in several callback roles, plus the unchecked and
        // disabled course ids read from courseSelection.
        adapter = new DownloadAdapter(this,fragment, courseSelection.getUnCheckedDisabledIds().getNormal_courses(), courseSelection.getUnCheckedDisabledIds().getFolder_wise_courses(),this);
        binding.timeLeftText.setAdapter(adapter);
        // This must run after viewModel, the list's layout manager and the adapter are set,
        // because it reads the view model and updateEmptyState touches the binding.
        queueLatestVideo();

        Timber.d("GROUP_VIDEO_ID : %s", -864271238);

        Timber.d("onViewCreated");

        binding.timeLeftLayout.setOnClickListener(new QuestionPdfClickListener(this,view,14));

        EditText searchText = binding.watermarkBinding;
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the query and refilters the adapter at once; no debounce is
                // applied.
                searchQuery = s.toString();
                adapter.filter(searchQuery);

            }
        });
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this,4));

    }

    /**
     * Takes the video handed over through the view model. If its id and link are already in the
     * list, it shows a toast; otherwise it adds the entry, refreshes the empty state and enqueues
     * a Fetch request from the download link to the saved path. A null pending model does nothing.
     */
    public final void queueLatestVideo() {
        NewDownloadModel videoDownloadModel = viewModel.getLatestVideoDownloadModel();
        if (videoDownloadModel != null) {
            Timber.d(videoDownloadModel.toString());
            if (viewModel.isDownloadAlreadyPresent(videoDownloadModel.getId(), videoDownloadModel.getDownloadLink(), "VIDEO_DOWNLOAD_LIST")) {
                ListStore.showToast(activity,R.string.already_in_downloads,activity,0);
            } else {
                viewModel.addToDownloadList(videoDownloadModel, "VIDEO_DOWNLOAD_LIST");
                updateEmptyState();

                Request request = new Request(videoDownloadModel.getDownloadLink(), videoDownloadModel.getSavedPath());
                // This group id is the same one onResume passes to downloadManager, so the requests
                // belong to the group the screen subscribes to.
                request.setGroupId(-864271238);
                // The second and third arguments are the callbacks Fetch runs when the enqueue
                // succeeds and when it fails.
                downloadManager.enqueue(request,SwitchDispatcher.VARIANT_4, DownloadPolicy.INSTANCE);
            }
            // The model is cleared in both branches, so a later call, such as the one after a
            // permission grant, cannot queue or warn about the same video twice.
            viewModel.setLatestVideoDownloadModel(null);
        }
    }

    /**
     * The list is shown when the stored list has at least one entry. With zero entries the list is
     * hidden and the placeholder says no videos are downloaded.
     */
    public final void updateEmptyState() {
        if (viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0) {
            binding.timeLeftText.setVisibility(View.VISIBLE);
            binding.resolutionText.setVisibility(View.GONE);
        } else {
            binding.timeLeftText.setVisibility(View.GONE);
            binding.resolutionText.setVisibility(View.VISIBLE);
            binding.spinner.setText(activity.getResources().getText(R.string.no_videos_downloaded));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 200 with a first grant queues the video. A denial, an empty result or
        // any other request code shows the permission toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            queueLatestVideo();
        } else {
            ListStore.showToast(activity,R.string.permission_not_enabled,activity,0);
        }
    }

    /**
     * Adds downloadListener on each call. onPause removes the same instance, so the two must stay
     * paired or events reach a detached screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Fetches the downloads in the same group this screen enqueues into and hands the result
        // to RefreshListener.
        downloadManager.getDownloadsInGroup(-864271238,new RefreshListener(this,3));

        // Add the downloadListener to listen for download events
        downloadManager.addListener(downloadListener);
        // Refreshed on each resume, because entries can be added or deleted while the screen is
        // paused.
        updateEmptyState();

    }

    /**
     * Refresh the list item of a download.
     *
     * @param download Download to update
     */
    public final void refreshDownloadItem(Download download) {
        // Only downloads whose URL is in the list are updated. It passes -1 for ETA and 0 for
        // speed, the values every non-progress event in this class uses.
        if (getDownload(download.getUrl()) != null) {
            Timber.d(download.toString());
            this.adapter.updateDownload(download, -1L, 0L);
        }
    }

    /**
     * Created once per fragment instance, so the object removed in onPause is the same one added
     * in onResume.
     */
    public final AbstractFetchListener downloadListener = new AbstractFetchListener() {

        @Override
        public void onProgress(Download download, long etaMilliseconds, long downloadedBytesPerSecond) {
            Timber.d("onProgress");
            if (getDownload(download.getUrl()) != null) {
                DownloadListFragment.this.adapter.updateDownload(download, etaMilliseconds, downloadedBytesPerSecond);
            }
        }

        @Override
        public void onError(Download download, Error error, Throwable throwable) {
            Timber.d("onError");
            // These Kotlin checks throw if Fetch passes null for either argument.
            Intrinsics.checkNotNullParameter(download, "download");
            Intrinsics.checkNotNullParameter(error, "error");
            refreshDownloadItem(download);
        }

        @Override
        public void onDeleted(Download download) {
            Timber.d("onDeleted");
            // Unlike the other events, deletions and removals reach the adapter without checking
            // that the URL is in the list.
            adapter.updateDownload(download, -1L, 0L);
        }

        @Override
        public void onAdded(Download download) {
            Timber.d("onAdded");
            if (getDownload(download.getUrl()) != null) {
                // A download whose file has vanished from disk is purged from both Fetch and the
                // stored list instead of being shown.
                if (new File(download.getFile()).exists()) {
                    adapter.addDownload(download);
                    // A zip that finished while the list was closed (the player queues it) is extracted now.
                    NewDownloadModel model = getDownload(download.getUrl());
                    // The extraction folder is `<parent of savedPath>/<id>`. For example,
                    // savedPath /d/videos/a.zip with id 42 is checked as /d/videos/42, and
                    // extraction runs only when that folder is absent.
                    if (download.getStatus() == com.tonyodev.fetch2.Status.COMPLETED && download.getUrl().contains(".zip") && !new File(new File(model.getSavedPath()).getParent(), model.getId()).exists()) {
                        onCompleted(download);
                    }
                } else {
                    downloadManager.remove(download.getId());
                    viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public void onQueued(Download download, boolean waitingOnNetwork) {
            Timber.d("onQueued");
            refreshDownloadItem(download);
        }

        @Override
        public void onCancelled(Download download) {
            Timber.d("onCancelled");
            refreshDownloadItem(download);
        }

        @Override
        public void onPaused(Download download) {
            Timber.d("onPaused");
            refreshDownloadItem(download);
        }

        @Override
        public void onResumed(Download download) {
            Timber.d("onResumed");
            refreshDownloadItem(download);
        }

        @Override
        public void onRemoved(Download download) {
            Timber.d("onRemoved");
            adapter.updateDownload(download, -1L, 0L);
        }

        @Override
        public void onCompleted(Download download) {
            Timber.d("onCompleted : %s", download.getId());
            NewDownloadModel model = getDownload(download.getUrl());
            if (model != null) {
                Timber.d(download.toString());

                if(download.getDownloaded() < 1024L){//under 1 KB, the download is most likely corrupt
                    ListStore.showToast(activity, R.string.error_downloading, activity, 0);
                    // showBanner deletes the download, its file and its list entry, then refreshes
                    // the empty state.
                    showBanner(download);
                    return;
                }


                //extract zip archives once downloaded
                if(model.getDownloadLink().contains(".zip")){
                    Extractor2 extractor = new Extractor2();
                    // Extracts into the same `<parent of savedPath>/<id>` folder that onAdded
                    // checks for, and reports back through onExtractComplete with the Download.
                    extractor.extract(new File(download.getFileUri().getPath()),new File(new File(model.getSavedPath()).getParent()+"/"+model.getId()),DownloadListFragment.this,download,context);
                }
                // The row is updated right after extraction starts; on success onExtractComplete
                // updates it again.
                adapter.updateDownload(download, -1L, 0L);
            }
        }

    };

    @Override
    public void showDownloadProgress(int size) {
        if (size > 0) {
            binding.timeLeftText.setVisibility(View.VISIBLE);
            binding.resolutionText.setVisibility(View.GONE);
        } else {
            binding.timeLeftText.setVisibility(View.GONE);
            binding.resolutionText.setVisibility(View.VISIBLE);
            binding.spinner.setText(this.activity.getResources().getText(R.string.no_result_found));
        }
    }

    @Override
    public void showBanner(Download download) {
        NewDownloadModel model = getDownload(download.getUrl());

        if (model != null) {
            Timber.d(download.toString());

            downloadManager.remove(download.getId());
            File file = new File(download.getFile());

            if (file.exists()) {
                file.delete();
                //delete the extracted folder of a zip download
                if(model.getDownloadLink().contains(".zip")){
                    CourseUtils.deleteRecursively(new File(new File(model.getSavedPath()).getParent()+"/"+model.getId()));
                }
            }
            viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
        updateEmptyState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the addListener call in onResume.
        downloadManager.removeListener(downloadListener);
    }

    @Override
    public void setPlaybackSpeed(int groupId) {
        Timber.d("onRetryDownload : %s", groupId);
        downloadManager.retry(groupId);
    }

    @Override
    public void setQuality(int groupId) {
        Timber.d("onPauseDownload : %s", groupId);
        downloadManager.pause(groupId);
    }

    @Override
    public void setProgress(int groupId) {
        Timber.d("onResumeDownload : %s", groupId);
        downloadManager.resume(groupId);
    }

    @Override
    public void setDownloadListener(Download download) {
        Timber.d("Encrypted : Called");
        NewDownloadModel model = getDownload(download.getUrl());
        boolean isNetworkDown = networkUtils.isNetworkDown();

        // Nothing happens while the network is reported down or when the URL has no list entry.
        if (!isNetworkDown && model != null) {
            // Only entries whose encryption field is "0" have their file header rewritten by the
            // codec.
            if ("0".equals(model.getEncryption())) {
                FileHeaderCodec codec = FileHeaderCodec.getInstance();
                String file = download.getFile();
                Objects.requireNonNull(codec);
                try {
                    codec.xorPathHeader(file, "ENCRYPTION_KEY_PLACEHOLDER");
                } catch (Exception e) {
                    // A failure is only printed, and the entry is still marked through
                    // setEncryptFile afterwards.
                    e.printStackTrace();
                }
                viewModel.setEncryptFile(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                Timber.d("Encrypted : %s", download.getFile());
            }
        }
    }

    @Override

    public void onExtractComplete(boolean isExtractionSuccess, Download download) {
        // On success, only the row is refreshed. On failure, the same cleanup as showBanner runs:
        // the Fetch entry, the file, the extracted folder and the list entry are removed.
        if(isExtractionSuccess){

            adapter.updateDownload(download, -1L, 0L);

        }else{
            Toast.makeText(this.context,"error in downloading",Toast.LENGTH_SHORT).show();

            NewDownloadModel model = getDownload(download.getUrl());
            if (model != null) {
                Timber.d(download.toString());

                downloadManager.remove(download.getId());
                File file = new File(download.getFile());

                if (file.exists()) {
                    file.delete();
                    //delete the extracted folder of a zip download
                    if(model.getDownloadLink().contains(".zip")){
                        CourseUtils.deleteRecursively(new File(new File(model.getSavedPath()).getParent()+"/"+model.getId()));
                    }
                }
                viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
            }
            updateEmptyState();
        }

    }

    /**
     * Clears the search text and filter. When isAdded() holds, the search box is also emptied and the
     * search icon restored.
     */
    @Override
    public void removeDownload(String downloadUrl) {
        searchQuery = "";
        adapter.filter("");
        if (isAdded()) {
            if (searchQuery.isEmpty()) {
                // setText fires the TextWatcher, which stores the empty query and filters the
                // adapter a second time.
                binding.watermarkBinding.setText("");
                Glide.with(activity).load(R.drawable.ic_search).into(binding.toolbarBinding);
            } else {
                Glide.with(activity).load(R.drawable.ic_clear_grey).into(binding.toolbarBinding);
            }
        }
    }

    @Override
    public NewDownloadModel getDownload(String url) {
        // Returns the entry for the URL, or null when there is none. Every listener above uses
        // this null as its "not in this list" test.
        return viewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    @Override
    public void showSnack(boolean value, String id) {
        // Forwards the checked state for the id to courseSelection, which the adapter's course id
        // lists came from.
        courseSelection.setCheckedIds(value, id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
