/*
 * Loads exam-special videos from the API and lists them, and picking one opens it in a video
 * player screen. onCreateView looks up each required child view in turn, builds a
 * TestLayoutBinding from them and stops with an exception naming the first one that is missing.
 * onViewCreated creates the adapter, starts the request for page 0 and then wires the adapter's
 * callback and item listener. Each reply hides the progress bar and either appends its items to
 * the adapter or shows the empty state, with a toast on error replies.
 */
package app.ui;

import base.BaseFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ExamSpecialAdapter;
import app.adapter.ExamSpecialListener;
import app.listeners.CallbackDispatcher;
import app.network.ApiClient;
import app.course.util.CourseUtils;
import app.ui.binding.TestLayoutBinding;
import androidx.viewbinding.ViewBindings;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class ExamSpecialFragment extends BaseFragment implements ExamSpecialListener {

    public TestLayoutBinding binding;

    public ExamSpecialAdapter adapter;
    public List<ExamSpecialModel> items = new ArrayList<>();
    public int page = 0;
    public int totalCount = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        // id is updated before each lookup, so when one fails it still holds that view's id for
        // the message below.
        int id = R.id.no_data_image;
        ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, id);
                if (noDataText != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.rv_live;
                        RecyclerView rvLive = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvLive != null) {
                            FrameLayout root = (FrameLayout) view;
                            binding = new TestLayoutBinding(root, noDataImage, noDataLayout, noDataText, progressBar, rvLive);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ExamSpecialAdapter((RecyclerView) binding.footer);
        ((RecyclerView) binding.footer).setAdapter(adapter);
        loadVideos(page);
        adapter.callback = new CallbackDispatcher(this, 20);
        adapter.listener = this;
    }

    @Override
    public final void onExamSpecialSelected(ExamSpecialModel item) {
        // Records the view before navigating; the item id must parse as an int, otherwise parseInt
        // throws NumberFormatException and the player is not opened.
        saveLead("Viewed", Integer.parseInt(item.getId()), 6);
        Intent i = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        String courseId = item.getLink();
        // The item's link travels as the url extra, and the extras mark the launch as not coming
        // from a notification.
        i.putExtra("url", courseId);
        i.putExtra("title", item.getTitle());
        i.putExtra("is_notification", false);
        i.putExtra("is_current_affair", true);
        startActivity(i);
    }


    public final void loadVideos(int page) {
        ((ProgressBar) binding.list).setVisibility(View.VISIBLE);
        getContext();
        // The page number is sent as a string; the callback runs once the request completes or
        // fails.
        ApiClient.getInstance().getApi().getExamSpecialVideos(String.valueOf(page)).enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public final void onFailure(Call<EPSpecialResponse> call, Throwable t) {
                ((ProgressBar) binding.list).setVisibility(View.GONE);
                adapter.loading = false;
                if (getActivity() != null) {
                    Toast.makeText(requireContext(), getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
                Timber.e(t, "onFailure: ");
            }

            @Override
            public final void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                ((ProgressBar) binding.list).setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().getStatus() == 200) {
                        // total must parse as an int, otherwise parseInt throws
                        // NumberFormatException.
                        totalCount = Integer.parseInt(response.body().getTotal());
                        items = response.body().getData();
                        // The static allVideos is cleared and refilled with only this reply's
                        // items, which are then appended to adapter.items. The shown code only
                        // adds to the adapter, so it builds up across replies while allVideos
                        // holds the latest non-empty reply: a reply of 10 items after one of 8
                        // leaves allVideos with 10 and the adapter with 18.
                        if (items.size() > 0) {
                            allVideos.clear();
                            allVideos.addAll(items);
                            // allVideos is non-empty at this point, so this call always hides the
                            // empty state.
                            showEmptyState(!(allVideos.size() > 0));
                            ((RecyclerView) binding.footer).getRecycledViewPool().clear();
                            adapter.items.addAll(allVideos);
                            adapter.notifyDataSetChanged();
                        } else {
                            showEmptyState(true);
                        }
                        // Reset here only when the status is 200, and in onFailure. Other replies
                        // leave the adapter's loading flag unchanged.
                        adapter.loading = false;
                    } else if (getActivity() != null) {
                        Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (getActivity() != null) {
                    Toast.makeText(requireContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
                // Checked after the branches above, whatever the body held, so a 401 can show both
                // a message toast and the session-timeout toast; it uses the context field rather
                // than requireContext().
                if (401 == response.code()) {
                    Toast.makeText(context, CourseUtils.getString2(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Called with true for an empty reply and with false when items arrived; false leaves the
     * header text as it was.
     */
    public final void showEmptyState(boolean b) {
        if (b) {
            ((TextView) binding.header).setText("No Videos");
            ((RelativeLayout) binding.content).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.content).setVisibility(View.GONE);
        }
    }

    /**
     * Static, so the list is shared by every instance of this fragment and outlives any one of
     * them; it holds only the latest non-empty page.
     */
    public static ArrayList allVideos = new ArrayList<ExamSpecialModel>();
}
