/*
 * Shows a paged list of PDF notes for one subject. onCreateView binds the layout and asks the view
 * model for the first page, passing 0 as the start value. Results come back through the
 * StudyMaterialView callbacks, which stop the refresh spinner and either append items to the
 * adapter or show the no-data layout. Swipe-to-refresh replaces the adapter and reloads from 0.
 * Scrolling to the last item requests more, passing the adapter's current item count. The binding,
 * adapter and view model fields are set once in onCreateView and shared by all these callbacks.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import app.adapter.PdfNotesAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.PickerDialogBinding;
import app.ui.view.StudyMaterialView;

import java.util.List;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

public class PdfNotesFragment extends BaseFragment implements StudyMaterialView {

    /**
     * Empty by default, so the no-argument constructor requests notes with an empty subject id.
     */
    public String subjectId = "";
    /**
     * As its casts show, titleView holds the RecyclerView, secondView the no-data layout,
     * fourthView the SwipeRefreshLayout and fifthView the ProgressBar.
     */
    public PickerDialogBinding binding;
    public PdfNotesAdapter adapter;
    public PDFNotesDynamicViewModel viewModel;

    public PdfNotesFragment() {
    }

    public PdfNotesFragment(String subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, container, false);
        // missingId always names the view about to be looked up, so a failed lookup reports that
        // view's resource name in the exception at the end.
        int missingId = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            missingId = R.id.no_live_course_image;
            ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (noDataImage != null) {
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            binding = new PickerDialogBinding((FrameLayout) view, noDataLayout, noDataImage,
                                    progressBar, recyclerView, swipeRefresh);
                            // The view model is scoped to this fragment and survives configuration
                            // changes with it.
                            viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);

                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            ((RecyclerView) binding.titleView).setLayoutManager(layoutManager);

                            adapter = new PdfNotesAdapter(getActivity());
                            ((RecyclerView) binding.titleView).setAdapter(adapter);

                            // The view model reports the first page back through this fragment's
                            // StudyMaterialView methods.
                            viewModel.getPDFNotesDynamicList(PdfNotesFragment.this, subjectId, 0);

                            ((SwipeRefreshLayout) binding.fourthView).setOnRefreshListener(() -> {
                                // A fresh adapter drops the loaded items, so the reload from 0
                                // fills an empty list instead of appending after the old pages.
                                adapter = new PdfNotesAdapter(getActivity());
                                ((RecyclerView) binding.titleView).setAdapter(adapter);
                                viewModel.getPDFNotesDynamicList(PdfNotesFragment.this, subjectId, 0);
                            });

                            ((RecyclerView) binding.titleView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    RecyclerView recyclerView1 = (RecyclerView) binding.titleView;

                                    // Load the next page once the last item is shown
                                    boolean isLastItemVisible = false;
                                    // An empty adapter never counts as scrolled to the end, so
                                    // scrolling cannot trigger a load before the first page has
                                    // arrived.
                                    if (recyclerView1.getAdapter().getItemCount() != 0) {
                                        RecyclerView.LayoutManager layoutManager = recyclerView1.getLayoutManager();
                                        Objects.requireNonNull(layoutManager);
                                        // With 20 items loaded, the last visible position 19
                                        // equals 20 - 1, so the next request passes 20.
                                        int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                        isLastItemVisible = lastPosition != -1
                                                && lastPosition == recyclerView1.getAdapter().getItemCount() - 1;
                                    }

                                    // Every onScrolled call made while the last item is visible
                                    // sends a request with the current count.
                                    if (isLastItemVisible) {
                                        viewModel.getPDFNotesDynamicList(PdfNotesFragment.this, subjectId, adapter.getItemCount());
                                    }
                                }

                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                }
                            });

                            // Returns the binding's root, the same FrameLayout that was inflated.
                            return (FrameLayout) binding.rootView;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hidden means GONE, so the progress bar takes no space when loading ends.
     */
    @Override
    public void setStudyLoading(boolean showLoading) {
        ((ProgressBar) binding.fifthView).setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStudyItemList(List<StudyModel> studyItemList) {
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding.fourthView;
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        throw null;
    }

    /**
     * The message is not displayed; the call swaps the list for the no-data layout.
     */
    @Override
    public void showToast(String message) {
        ((RelativeLayout) binding.secondView).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.titleView).setVisibility(View.GONE);
    }

    @Override
    public void showPdfNoteList(List<PDFNotesDynamicListDataModel> dataModelList) {
        // Stops the pull-to-refresh spinner once a page arrives, whether or not it holds items.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding.fourthView;
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        // The no-data view appears only if nothing is loaded yet and the page is empty. With 20
        // items already shown, an empty page leaves the screen unchanged.
        if (adapter.getItemCount() == 0 && CourseUtils.isListEmpty(dataModelList))
            showToast(getString(R.string.no_data_available));
        else if (!CourseUtils.isListEmpty(dataModelList)) {
            ((RelativeLayout) binding.secondView).setVisibility(View.GONE);
            ((RecyclerView) binding.titleView).setVisibility(View.VISIBLE);
            // Items are appended, so pages build up until a refresh replaces the adapter.
            adapter.addItems(dataModelList);
        }
    }
}
