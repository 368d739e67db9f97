/*
 * Shows the live and upcoming free classes for one exam in a pull-to-refresh list, and switches to
 * a no-data layout when the list is empty. onCreateView inflates the layout, checks each required
 * child view and wraps them in an OverviewScoreBinding. onViewCreated reads the exam id from the
 * arguments, obtains both view models, sets up the list and asks the free-courses view model for
 * videos. It passes the fragment itself as the YoutubeClassView, whose showFreeClasses and
 * hideYoutubeClasses methods update the screen. The binding, examId and viewModel fields are all
 * set during these two steps, so the callbacks and the refresh gesture depend on onViewCreated
 * having run.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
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
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.firebase.database.annotations.NotNull;

import app.adapter.LiveClassAdapter4;
import app.ui.binding.OverviewScoreBinding;
import app.ui.view.ReferralView;
import app.ui.view.YoutubeClassView;
import timber.log.Timber;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public class LiveAndUpcomingFragment extends ui.FreeClassHost implements YoutubeClassView, ReferralView {

    /**
     * Assigned only in onCreateView and null before it; every method that changes the UI reaches
     * its views through this field, casting its generic members to the concrete widget types.
     */
    public OverviewScoreBinding binding;

    public FreeCoursesViewModel viewModel;
    public VimeoVideoViewModel vimeoViewModel;

    public static final int DEFAULT_EXAM = 0;
    /**
     * Read from the "examid" argument in onViewCreated and reused unchanged by the first load and
     * by every pull-to-refresh load.
     */
    public String examId;
    /**
     * Holds the attached Context from onAttach until onDetach and is null outside that window.
     */
    public Context context12;

    public LiveAndUpcomingFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context12 = context;
    }

    @Override
    public void onDetach() {
        // Cleared before the superclass call so that the fragment keeps no reference to its host
        // once it is detached.
        this.context12 = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        View view = inflater.inflate(R.layout.youtubeliveandupcominglayout, null, false);
        // id always names the view about to be looked up, and each nested check advances it first.
        // If eBook_rcv and ebookNoData are found but ebookNoInternet is not, id still holds
        // R.id.ebookNoInternet when the checks fall through, and the exception names that view.
        int id = R.id.eBook_rcv;
        RecyclerView ebookList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (ebookList != null) {
            id = R.id.ebookNoData;
            TextView ebookNoData = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoData);
            if (ebookNoData != null) {
                id = R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (ebookNoInternet != null) {
                    id = R.id.no_data_image;
                    ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
                    if (noDataImage != null) {
                        id = R.id.no_data_layout;
                        RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
                        if (noDataLayout != null) {
                            id = R.id.no_data_text;
                            TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                            if (noDataText != null) {
                                id = R.id.swipeRefresher;
                                SwipeRefreshLayout swipeRefresher = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                        R.id.swipeRefresher);
                                if (swipeRefresher != null) {
                                    // The layout's root must be a ConstraintLayout; any other root
                                    // type makes this cast throw ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new OverviewScoreBinding(root, ebookList, ebookNoData, ebookNoInternet,
                                            noDataImage, noDataLayout, noDataText, swipeRefresher);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must return a bundle here, otherwise this line throws
        // NullPointerException; a bundle without the "examid" key leaves examId null.
        examId = getArguments().getString("examid");
        // The Vimeo view model is scoped to the host activity, so other fragments of the same
        // activity share it. The free-courses view model is scoped to this fragment alone.
        vimeoViewModel = new ViewModelProvider(getActivity()).get(VimeoVideoViewModel.class);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView) binding.listView).setHasFixedSize(true);
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reload the list on pull-to-refresh
        ((SwipeRefreshLayout) binding.footerView).setOnRefreshListener(() -> viewModel.getLiveAndUpcomingVideos(examId, this));
        showNetworkError();
        // The initial load; the refresh listener registered above repeats this same call with the
        // same examId.
        viewModel.getLiveAndUpcomingVideos(examId, this);
    }

    /**
     * Left empty, like showYoutubeExamClasses below, so study and exam class lists delivered to
     * this view are ignored; only free classes are shown.
     */
    @Override
    public void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> youtubeClassModelList) {

    }

    @Override
    public void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> youtubeClassModelList) {

    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> youtubeClassModelList) {
        // A non-empty list stops the refresh spinner, shows the list and installs a new adapter.
        // An empty list is handed to hideYoutubeClasses.
        if(!youtubeClassModelList.isEmpty()) {
            showEmptyState();
            ((SwipeRefreshLayout) binding.footerView).setRefreshing(false);
            ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);
            // A new adapter is built on every delivery, so a refresh replaces the whole list
            // rather than merging into it. The wildcard list is passed as a raw List.
            LiveClassAdapter4 liveClassAdapter = new LiveClassAdapter4(getActivity(), (List) youtubeClassModelList, this);
            ((RecyclerView) binding.listView).setAdapter(liveClassAdapter);
        } else hideYoutubeClasses();
    }

    /**
     * Stops the spinner, shows the binding's TextView and RelativeLayout no-data group, and hides
     * the list and the other text view. showFreeClasses also routes empty results here.
     */
    @Override
    public void hideYoutubeClasses() {
        showEmptyState();
        Timber.d("noData: ");
        ((SwipeRefreshLayout) binding.footerView).setRefreshing(false);
        ((TextView) binding.extraView).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.backgroundLayout).setVisibility(View.VISIBLE);
        ((TextView) binding.scoreText).setVisibility(View.GONE);
        ((RecyclerView) binding.listView).setVisibility(View.GONE);
    }
}
