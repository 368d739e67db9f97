/*
 * Lists free classes for one exam, fetched through FreeCoursesViewModel, with a no-data state when
 * the list is empty. onCreateView finds the required child views one by one and builds a
 * StockItemBinding, throwing with the first missing view's resource name. onViewCreated reads the
 * exam id, prepares the list and the swipe-refresh listener, then calls the view model's getLive
 * with "1" and the fragment itself as the YoutubeClassView. showFreeClasses shows a non-empty list
 * and hands an empty one to hideYoutubeClasses, while the exam and study callbacks do nothing
 * here.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

import app.adapter.FreeClassesAdapter;
import app.ui.binding.StockItemBinding;
import app.ui.view.YoutubeClassView;
import androidx.viewbinding.ViewBindings;

public class FreeClassesFragment extends BaseFragment implements YoutubeClassView {

    public static final int DEFAULT_MODE = 0;
    public FreeClassesAdapter adapter;
    public FreeCoursesViewModel viewModel;

    public String examId;
    public StockItemBinding binding;

    /**
     * Set in onAttach and cleared in onDetach; onViewCreated takes resources from it, so it must
     * run while the fragment is attached.
     */
    public Context attachedContext;

    /**
     * Cached in onViewCreated and read by hideYoutubeClasses for the no-data text; unlike
     * attachedContext, it is not cleared in onDetach.
     */
    public Resources resources;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.youtubelivefragment, null, false);
        // id follows each lookup, so the exception below names the first view that was not found.
        int id = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.ebookNoData;
            TextView ebookNoData = (TextView) ViewBindings.findChildViewById(view, id);
            if (ebookNoData != null) {
                id = R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) ViewBindings.findChildViewById(view, id);
                if (ebookNoInternet != null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (ebookRefresh != null) {
                        id = R.id.no_data_image;
                        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (noDataImage != null) {
                            id = R.id.no_data_layout;
                            RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (noDataLayout != null) {
                                id = R.id.no_data_text;
                                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (noDataText != null) {
                                    binding = new StockItemBinding((ConstraintLayout) view,recyclerView, ebookNoData, ebookNoInternet,ebookRefresh,
                                            noDataImage, noDataLayout, noDataText);
                                    // The inflated root must be a ConstraintLayout, or the cast
                                    // when building the binding throws ClassCastException.
                                    return binding.getConstraintRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must carry an "examid" string; without arguments getArguments() returns
        // null and this line throws NullPointerException.
        this.examId = this.getArguments().getString("examid");
        resources = attachedContext.getResources();
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new RefreshListener(this, 13));
        showNetworkError();
        this.viewModel.getLive(examId,"1",this);
    }


    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> models) {
        // An empty list shows the no-data state instead of an empty adapter; a null list would
        // throw here.
        if (models.isEmpty()){
           hideYoutubeClasses();
        } else {
            hideLoading();
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
            // A new adapter is made for every non-empty list, built with the activity, the value 1
            // and the list cast to a raw List to fit the adapter's parameter.
            this.adapter = new FreeClassesAdapter(getActivity(),1,(List) models);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ((TextView) binding.noDataText).setVisibility(View.GONE);
            ((RelativeLayout) binding.noDataLayout).setVisibility(View.GONE);
            ((TextView) binding.statusText).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideYoutubeClasses() {
        // Also stops the refresh spinner, so a pull-to-refresh that returns nothing does not leave
        // it spinning.
        hideLoading();
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((TextView) binding.noDataText).setText(resources.getString(R.string.no_data_available));
        ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
        ((TextView) binding.statusText).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    /**
     * Left empty, since this fragment shows only the free-class list.
     */
    @Override
    public final void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> models) {}

    @Override
    public final void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> models) {}

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach() runs. After this, resources can only be refreshed after a new
        // onAttach.
        attachedContext = null;
        super.onDetach();
    }
}
