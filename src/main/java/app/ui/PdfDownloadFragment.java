/*
 * Shows and manages the PDF downloads kept in a NewDownloadViewModel list named PDF_DOWNLOAD_LIST,
 * using the app-wide Fetch download manager. When its view is created it builds the list adapter
 * and enqueues any pending PDF the view model holds; while resumed, a Fetch listener forwards
 * progress and state changes to the adapter for URLs found in that list. Finished downloads under
 * a size floor, and added downloads whose file is gone, are removed from Fetch and from the list.
 * The list's size decides whether the RecyclerView or the empty layout is shown, and a search box
 * filters the adapter.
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Objects;

import app.adapter.DownloadsAdapter;
import app.adapter.QuestionPdfClickListener;
import app.course.util.AppSession;
import app.course.util.FileHeaderCodec;
import app.listeners.ListStore;
import app.listeners.SearchEditorActionListener;
import app.listeners.SwitchDispatcher;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.view.DownloadManagerView;
import app.ui.view.PlayerView2;
import app.common.DownloadPolicy;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Request;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

public class PdfDownloadFragment extends BaseFragment implements PlayerView2, DownloadManagerView {
    public static final int defaultValue;
    /**
     * Holds the PDF download list and the pending download; it is created in onViewCreated, so
     * methods that read it need the view to exist.
     */
    public NewDownloadViewModel viewModel;
    public DownloadsAdapter adapter;
    /**
     * Set in onCreateView; its pager field holds the RecyclerView.
     */
    public MultiLayoutBinding2 binding;
    /**
     * The shared Fetch instance from Appx; the fragment only adds and removes its own listener on
     * it.
     */
    public Fetch downloadManager;
    /**
     * Stored from requireActivity in onViewCreated and used for resources and toasts.
     */
    public FragmentActivity activity;
    public PdfDownloadFragment fragment;
    /**
     * Used only to ask whether encryption is disabled before a finished file is processed.
     */
    public AppSession networkUtil;

    /**
     * Current search text, updated on every edit and passed to the adapter's filter.
     */
    public String searchQuery = "";

    static {
        defaultValue = 0;
    }

    /**
     * Decides visibility from the view model's list, not from the adapter: one stored PDF shows
     * the list and hides the actionButton layout, while zero hides the list and shows the no-PDFs
     * text.
     */
    public final void updateEmptyState() {
        if (this.viewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size() > 0) {
            ((RecyclerView) this.binding.pager).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.actionButton).setVisibility(View.GONE);
            return;
        }
        ((RecyclerView) this.binding.pager).setVisibility(View.GONE);
        ((LinearLayout) this.binding.actionButton).setVisibility(View.VISIBLE);
        ((TextView) this.binding.textView).setText(this.activity.getResources().getText(R.string.no_pdfs_downloaded));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // 1590154417 is the download group of all PDF downloads
        this.downloadManager.getDownloadsInGroup(1590154417, new RefreshListener(this, 2));
        // The listener is added on every resume and removed in onPause, so callbacks reach the
        // adapter only between those two calls.
        this.downloadManager.addListener(this.downloadListener);
        updateEmptyState();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The activity, session helper and view model are set first because the adapter,
        // enqueueLatestPdfDownload and updateEmptyState all read them.
        this.activity = requireActivity();
        this.networkUtil = new AppSession(requireContext());
        this.fragment = this;
        this.viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.downloadManager = Appx.downloadManager;
        ((RecyclerView) this.binding.pager).setLayoutManager(new LinearLayoutManager(this.activity));
        ((SwitchCompat) this.binding.titleView).setOnCheckedChangeListener(new ToggleCheckedListener(this, 0));
        // The adapter gets this fragment in two of its arguments, plus the normal and folder-wise
        // course ids from courseSelection's unchecked disabled ids.
        DownloadsAdapter downloadsAdapter = new DownloadsAdapter(this.activity, this, this.fragment,
            this.courseSelection.getUnCheckedDisabledIds().getNormal_courses(),
            this.courseSelection.getUnCheckedDisabledIds().getFolder_wise_courses());
        this.adapter = downloadsAdapter;
        ((RecyclerView) this.binding.pager).setAdapter(downloadsAdapter);
        // Runs after the adapter exists, because enqueueing adds to the list and calls
        // updateEmptyState.
        enqueueLatestPdfDownload();
        Timber.d("GROUP_PDF_ID : %s", 1590154417);
        Timber.d("onViewCreated");
        ((FrameLayout) this.binding.cardContainer).setOnClickListener(new QuestionPdfClickListener(this, view, 13));
        ((EditText) this.binding.extraView).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Each change stores the full text and refilters; the adapter is already set
                // because this watcher is added after it.
                searchQuery = editable.toString();
                adapter.filter(searchQuery);
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        ((EditText) this.binding.extraView).setOnEditorActionListener(new SearchEditorActionListener(this, 3));
    }

    /**
     * Consumes the view model's pending PDF, if there is one; with no pending model nothing
     * happens.
     */
    public final void enqueueLatestPdfDownload() {
        NewDownloadModel latestPdfDownloadModel = this.viewModel.getLatestPdfDownloadModel();
        if (latestPdfDownloadModel != null) {
            Timber.d(latestPdfDownloadModel.toString());
            Timber.d("GROUP_PDF_ID : %s", 1590154417);
            // Duplicates are matched by download URL within PDF_DOWNLOAD_LIST.
            if (this.viewModel.isDownloadAlreadyPresentUsingURL(latestPdfDownloadModel.getDownloadLink(), "PDF_DOWNLOAD_LIST")) {
                FragmentActivity hostActivity = this.activity;
                ListStore.showToast(hostActivity, R.string.already_in_downloads, hostActivity, 0);
            } else {
                // Added to the list before it is enqueued so listener callbacks, which drop URLs
                // not in the list, recognise the new download.
                this.viewModel.addToDownloadList(latestPdfDownloadModel, "PDF_DOWNLOAD_LIST");
                updateEmptyState();
                Request downloadRequest = new Request(latestPdfDownloadModel.getDownloadLink(), latestPdfDownloadModel.getSavedPath());
                // The group id ties the request to the group that onResume reads back.
                downloadRequest.setGroupId(1590154417);
                this.downloadManager.enqueue(downloadRequest, SwitchDispatcher.VARIANT_4, DownloadPolicy.INSTANCE);
            }
            // Cleared whether or not it was enqueued, so a later call, such as after a permission
            // grant, does not repeat it.
            this.viewModel.setLatestPdfDownloadModel(null);
        }
    }

    /**
     * Forwards a download to the adapter only when its URL is in the PDF list, passing -1 for the
     * time left and 0 for the speed because state events carry neither.
     */
    public final void refreshDownload(Download download) {
        if (getDownload(download.getUrl()) != null) {
            Timber.d(download.toString());
            this.adapter.onDownloadUpdated(download, -1L, 0L);
        }
    }

    @Override
    public NewDownloadModel getDownload(String url) {
        return this.viewModel.getNewDownloadModelByUrl(url, "PDF_DOWNLOAD_LIST");
    }

    @Override
    public void onPause() {
        super.onPause();
        this.downloadManager.removeListener(this.downloadListener);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 200 with a first grant result of PERMISSION_GRANTED retries the
        // pending download; an empty result array, a denial or any other code shows the permission
        // toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enqueueLatestPdfDownload();
            return;
        }
        Timber.d("onRequestPermissionsResult");
        FragmentActivity hostActivity = this.activity;
        ListStore.showToast(hostActivity, R.string.permission_not_enabled, hostActivity, 0);
    }

    @Override
    public void removeDownload(String str) {
        // Resets the search: the query and the filter are cleared, the text box is emptied and the
        // search icon is shown.
        this.searchQuery = "";
        this.adapter.filter("");
        if (this.searchQuery.isEmpty()) {
            ((EditText) this.binding.extraView).setText("");
            Glide.with(this).load(R.drawable.ic_search).into((ImageView) this.binding.imageHolder);
            return;
        }
        Glide.with(this).load(R.drawable.ic_clear_grey).into((ImageView) this.binding.imageHolder);
    }

    @Override
    public void setDownloadListener(Download download) {
        Timber.d("Encrypted : Called");
        // The file is processed only when encryption is on and its URL is in the list.
        NewDownloadModel newDownloadModelByUrl = this.viewModel.getNewDownloadModelByUrl(download.getUrl(), "PDF_DOWNLOAD_LIST");
        if (!this.networkUtil.isEncryptionDisabled() && newDownloadModelByUrl != null) {
            FileHeaderCodec instance = FileHeaderCodec.getInstance();
            // Only a model whose encryption field is "0" has its file header transformed with the
            // fixed key string; any other value is marked as encrypted without touching the file.
            if ("0".equals(newDownloadModelByUrl.getEncryption())) {
                String file = download.getFile();
                Objects.requireNonNull(instance);
                try {
                    instance.xorPathHeader(file, "abcdefg");
                } catch (Exception e10) {
                    e10.printStackTrace();
                    return;
                }
            }
            // Marks the list entry for this URL as encrypted once the file step has succeeded or
            // been skipped.
            this.viewModel.setEncryptFile(download.getUrl(), "PDF_DOWNLOAD_LIST");
            Timber.d("Encrypted : %s", download.getFile());
        }
    }

    /**
     * Each of these three overrides logs the id and passes it straight to Fetch: this one retries,
     * setProgress resumes and setQuality pauses.
     */
    @Override
    public void setPlaybackSpeed(int downloadId) {
        Timber.d("onRetryDownload : %s", downloadId);
        this.downloadManager.retry(downloadId);
    }

    @Override
    public void setProgress(int downloadId) {
        Timber.d("onResumeDownload : %s", downloadId);
        this.downloadManager.resume(downloadId);
    }

    @Override
    public void setQuality(int downloadId) {
        Timber.d("onPauseDownload : %s", downloadId);
        this.downloadManager.pause(downloadId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and not attached; the root is the LinearLayout that the
        // binding wraps.
        View inflate = layoutInflater.inflate(R.layout.fragment_new_download_pdf, null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // i10 is moved to each id before that id is looked up, so a failed lookup still names its
        // view: a missing search_icon leaves i10 at R.id.search_icon, and the exception ends with
        // that resource name.
        int i10 = R.id.networkSwitch;
        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.networkSwitch);
        if (switchCompat != null) {
            i10 = R.id.no_download_message;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_download_message);
            if (textView != null) {
                i10 = R.id.no_item_layout;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.no_item_layout);
                if (linearLayout2 != null) {
                    i10 = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        i10 = R.id.search;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.search);
                        if (frameLayout != null) {
                            i10 = R.id.search_icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.search_icon);
                            if (imageView != null) {
                                i10 = R.id.search_text;
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.search_text);
                                if (editText != null) {
                                    // The root LinearLayout is passed twice, as the binding's
                                    // container and as its first view.
                                    this.binding = new MultiLayoutBinding2(linearLayout, linearLayout, switchCompat, textView, linearLayout2, recyclerView, frameLayout, imageView, editText);
                                    return this.binding.getContainer();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Created with the fragment, so it exists before onResume registers it. Progress, added and
     * completed events check the URL themselves; error, queued, cancelled and deleted go through
     * refreshDownload; paused, resumed and removed reach the adapter with no URL check.
     */
    public final AbstractFetchListener downloadListener = new AbstractFetchListener() {
        @Override
        public final void onProgress(Download download, long etaMilliseconds, long downloadedBytesPerSecond) {
            if (PdfDownloadFragment.this.getDownload(download.getUrl()) != null) {
                // Progress carries the real time left and speed, unlike the -1 and 0 used for
                // other events.
                PdfDownloadFragment.this.adapter.onDownloadUpdated(download, etaMilliseconds, downloadedBytesPerSecond);
            }
        }

        @Override
        public final void onError(Download download, Error error, Throwable th) {
            Intrinsics.checkNotNullParameter(download, "download");
            Intrinsics.checkNotNullParameter(error, "error");
            PdfDownloadFragment.this.refreshDownload(download);
        }

        @Override
        public final void onPaused(Download download) {
            PdfDownloadFragment.this.adapter.onDownloadUpdated(download, -1L, 0L);
        }

        @Override
        public final void onAdded(Download download) {
            if (PdfDownloadFragment.this.getDownload(download.getUrl()) != null) {
                Timber.d(download.toString());
                // A known download whose file is gone is removed from Fetch and from the list
                // instead of being shown.
                if (new File(download.getFile()).exists()) {
                    PdfDownloadFragment.this.adapter.addOrUpdate(download);
                } else {
                    PdfDownloadFragment.this.downloadManager.remove(download.getId());
                    PdfDownloadFragment.this.viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public final void onQueued(Download download, boolean waitingOnNetwork) {
            PdfDownloadFragment.this.refreshDownload(download);
        }

        @Override
        public final void onCancelled(Download download) {
            PdfDownloadFragment.this.refreshDownload(download);
        }

        @Override
        public final void onRemoved(Download download) {
            // Its PDF already left the list (showBanner), so its row is dropped by the download's id
            // and the list's state shown again.
            PdfDownloadFragment.this.adapter.onDownloadUpdated(download, -1L, 0L);
            // Recomputes visibility from the list after the removal.
            PdfDownloadFragment.this.updateEmptyState();
        }

        @Override
        public final void onDeleted(Download download) {
            PdfDownloadFragment.this.refreshDownload(download);
        }

        @Override
        public final void onResumed(Download download) {
            PdfDownloadFragment.this.adapter.onDownloadUpdated(download, -1L, 0L);
        }

        @Override
        public final void onCompleted(Download download) {
            Timber.d("onCompleted : %s", download.getId());
            if (PdfDownloadFragment.this.getDownload(download.getUrl()) != null) {
                Timber.d(download.toString());
                PdfDownloadFragment.this.adapter.onDownloadUpdated(download, -1L, 0L);
                // Files under 1 KB are treated as failed downloads
                if (download.getTotal() < 1024L) {
                    FragmentActivity hostActivity = PdfDownloadFragment.this.activity;
                    ListStore.showToast(hostActivity, R.string.error_downloading, hostActivity, 0);
                    // showBanner removes the download from Fetch, deletes its file and drops its
                    // list entry, so a PDF with a total of 512 bytes is removed right after
                    // completing.
                    PdfDownloadFragment.this.showBanner(download);
                }
            }
        }
    };

    @Override
    public void showBanner(Download download) {
        // The Fetch entry, the file and the list entry are touched only for URLs in the list, but
        // visibility is refreshed every time.
        if (getDownload(download.getUrl()) != null) {
            Timber.d(download.toString());
            this.downloadManager.remove(download.getId());
            File file = new File(download.getFile());
            // Checked first so a file that was never written is skipped.
            if (file.exists()) {
                file.delete();
            }
            this.viewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
        }
        updateEmptyState();
    }

    @Override
    public void showDownloadProgress(int itemCount) {
        if (itemCount > 0) {
            ((RecyclerView) this.binding.pager).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.actionButton).setVisibility(View.GONE);
            return;
        }
        ((RecyclerView) this.binding.pager).setVisibility(View.GONE);
        ((LinearLayout) this.binding.actionButton).setVisibility(View.VISIBLE);
        ((TextView) this.binding.textView).setText(this.activity.getResources().getText(R.string.no_result_found));
    }

    @Override
    public void showSnack(boolean folderWise, String courseId) {
        // Records the course id as checked in courseSelection, passing folderWise along with it.
        this.courseSelection.setCheckedIds(folderWise, courseId);
    }
}
