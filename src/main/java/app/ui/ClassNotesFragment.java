/*
 * Shows study materials from StudyMaterialViewModel in a RecyclerView, switching between the list,
 * a no-data panel and a no-network panel. onCreateView builds EbookFragmentBinding, and
 * onViewCreated configures the list, obtains the view model and calls loadNotes. The StudyListView
 * methods showStudies and showStudyEmpty then pick the visible panel and stop the refresh spinner.
 * The network check in loadNotes uses the context field kept by onAttach and onDetach.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import app.adapter.StudyMaterialAdapter;
import app.ui.binding.EbookFragmentBinding;
import app.ui.view.StudyListView;
import app.ui2.AppConfig;
import app.course.util.CourseUtils;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.NoDataBinding;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

public class ClassNotesFragment extends BaseFragment implements StudyListView {
    public static final int DEFAULT_FLAG = 0;
    
    /**
     * Assigned only in onCreateView, so the other methods here rely on the view having been
     * created. ebookList is the notes RecyclerView and refreshLayout the SwipeRefreshLayout.
     */
    public EbookFragmentBinding binding;
    public StudyMaterialViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_notes, null, false);
        // Binds each required child view; the last id tried names the missing one
        int id = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            id = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                id = R.id.notes_rcv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.notes_rcv);
                if (recyclerView != null) {
                    id = R.id.notesRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.notesRefresh);
                    if (refreshLayout != null) {
                        binding = new EbookFragmentBinding((ConstraintLayout) view, noDataBinding, noNetworkBinding, recyclerView, refreshLayout);
                        return binding.getRoot();
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the exception message
        // identifies which required id was absent from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Order matters here: binding already exists from onCreateView, and the view model must be
     * obtained before loadNotes, which calls it. The no-data panel starts hidden until loadNotes
     * decides what to show.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ebookList.setHasFixedSize(true);
        binding.ebookList.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.noDataLayout.getRootLayout().setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadNotes();

        // Pulling to refresh reloads the notes
        binding.refreshLayout.setOnRefreshListener(new DispatchingCallback(this, 17));
    }

    /**
     * Only meaningful between onAttach and onDetach, since the network check reads the context
     * field. When online it turns on the spinner and reuses the no-data panel as a please-wait
     * placeholder, with the list and no-network panel hidden. It then sends the request, passing
     * this fragment as the StudyListView whose methods below display the outcome.
     */
    public final void loadNotes() {
        if(CourseUtils.isNetworkAvailable(context)) {
            binding.refreshLayout.setRefreshing(true);
            ((TextView) binding.noDataLayout.message).setText(CourseUtils.getString2(R.string.please_wait_));
            binding.ebookList.setVisibility(View.GONE);
            binding.noNetworkLayout.getRootLayout().setVisibility(View.GONE);
            binding.noDataLayout.getRootLayout().setVisibility(View.VISIBLE);
            // The AppConfig flag picks which view model request runs; both get the same "2"
            // argument and the same listener.
            if(AppConfig.isPdfEndpointEnabled())
                viewModel.getPDF(String.valueOf(2), this);
            else
                viewModel.getStudyMaterialsByType(String.valueOf(2), this);
        } else {
            // Offline: no request is sent; the spinner stops and only the no-network panel, with
            // the no-internet message, stays visible.
            binding.refreshLayout.setRefreshing(false);
            ((TextView) binding.noNetworkLayout.message).setText(CourseUtils.getString2(R.string.no_internet_));
            binding.noDataLayout.getRootLayout().setVisibility(View.GONE);
            binding.noNetworkLayout.getRootLayout().setVisibility(View.VISIBLE);
            binding.ebookList.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spinner and hides both panels before showing the list, so a result that arrives
     * after an earlier no-data or no-network state replaces that state.
     */
    @Override
    public void showStudies(List<StudyModel> studyModelList) {
        binding.refreshLayout.setRefreshing(false);
        // A new adapter is built for each result instead of updating the old one, so the list
        // holds only the latest studyModelList.
        StudyMaterialAdapter adapter = new StudyMaterialAdapter(getActivity(), studyModelList, false, null);
        binding.ebookList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.noDataLayout.getRootLayout().setVisibility(View.GONE);
        binding.noNetworkLayout.getRootLayout().setVisibility(View.GONE);
        binding.ebookList.setVisibility(View.VISIBLE);
        // An empty result still leaves the list visible and also shows the no-data panel with
        // the no-data message.
        if(studyModelList.isEmpty()) {
            ((TextView) binding.noDataLayout.message).setText(CourseUtils.getString2(R.string.no_data_available));
            binding.noDataLayout.getRootLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike an empty list passed to showStudies, this hides the RecyclerView and leaves only the
     * no-data panel visible.
     */
    @Override
    public void showStudyEmpty() {
        binding.refreshLayout.setRefreshing(false);
        ((TextView) binding.noDataLayout.message).setText(CourseUtils.getString2(R.string.no_data_available));
        binding.noDataLayout.getRootLayout().setVisibility(View.VISIBLE);
        binding.noNetworkLayout.getRootLayout().setVisibility(View.GONE);
        binding.ebookList.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }
}
