package app.ui;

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
import co.april2019.sank.R.ViewIds;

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

/**
 * Paged list of exam-special videos. A tap opens the player.
 */
public class ExamSpecialFragment extends BaseFragment implements ExamSpecialListener {

    public TestLayoutBinding binding;

    public ExamSpecialAdapter adapter;
    public List<ExamSpecialModel> items = new ArrayList<>();
    public int page = 0;
    public int totalCount = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        int id = ViewIds.no_data_image;
        ImageView noDataImage = (ImageView) com.paytm.pgsdk.e_2.m(view, id);
        if (noDataImage != null) {
            id = ViewIds.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) com.paytm.pgsdk.e_2.m(view, id);
            if (noDataLayout != null) {
                id = ViewIds.no_data_text;
                TextView noDataText = (TextView) com.paytm.pgsdk.e_2.m(view, id);
                if (noDataText != null) {
                    id = ViewIds.progress_bar;
                    ProgressBar progressBar = (ProgressBar) com.paytm.pgsdk.e_2.m(view, id);
                    if (progressBar != null) {
                        id = ViewIds.rv_live;
                        RecyclerView rvLive = (RecyclerView) com.paytm.pgsdk.e_2.m(view, id);
                        if (rvLive != null) {
                            FrameLayout root = (FrameLayout) view;
                            binding = new TestLayoutBinding(root, noDataImage, noDataLayout, noDataText, progressBar, rvLive);
                            return root;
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
        adapter = new ExamSpecialAdapter((RecyclerView) binding.footer);
        ((RecyclerView) binding.footer).setAdapter(adapter);
        // The request starts before the adapter's callback and listener are set below.
        loadVideos(page);
        adapter.callback = new CallbackDispatcher(this, 20);
        adapter.listener = this;
    }

    @Override
    public final void onExamSpecialSelected(ExamSpecialModel item) {
        // item.getId() must be numeric, or parseInt throws NumberFormatException.
        saveLead("Viewed", Integer.parseInt(item.getId()), 6);
        Intent i = new Intent(P3(), YoutubePlayer2Activity.class);
        // The item's link is sent as the player's "url" extra.
        String courseId = item.getLink();
        i.putExtra("url", courseId);
        i.putExtra("title", item.getTitle());
        i.putExtra("is_notification", false);
        i.putExtra("is_current_affair", true);
        q5(i);
    }


    public final void loadVideos(int page) {
        ((ProgressBar) binding.list).setVisibility(View.VISIBLE);
        d0();
        ApiClient.getInstance().getApi().getExamSpecialVideos(String.valueOf(page)).k0(new xd.d_2<EPSpecialResponse>() {
            @Override
            public final void onFailure(xd.b_2<EPSpecialResponse> call, Throwable t) {
                ((ProgressBar) binding.list).setVisibility(View.GONE);
                if (Z() != null) {
                    Toast.makeText(T3(), Z().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
                be.a_2.d(t, "onFailure: ");
            }

            @Override
            public final void onResponse(xd.b_2<EPSpecialResponse> call, xd.x_2<EPSpecialResponse> response) {
                ((ProgressBar) binding.list).setVisibility(View.GONE);
                if (response.b != null) {
                    if (response.b.getStatus() == 200) {
                        // A non-numeric total throws NumberFormatException inside the response
                        // callback.
                        totalCount = Integer.parseInt(response.b.getTotal());
                        items = response.b.getData();
                        if (items.size() > 0) {
                            // allVideos is static, so it is shared by every instance and outlives
                            // this fragment. It holds only the latest batch, while adapter.items
                            // grows with every successful batch.
                            allVideos.clear();
                            allVideos.addAll(items);
                            // items is non-empty here, so this always hides the empty state.
                            showEmptyState(!(allVideos.size() > 0));
                            ((RecyclerView) binding.footer).getRecycledViewPool().a();
                            adapter.items.addAll(allVideos);
                            adapter.j();
                        } else {
                            showEmptyState(true);
                        }
                        // Reset only when the status is 200. Other outcomes leave the adapter's
                        // loading flag unchanged.
                        adapter.loading = false;
                    } else {
                        Toast.makeText(T3(), response.b.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(T3(), response.a.c, Toast.LENGTH_SHORT).show();
                }
                // Checked after the toasts above, whatever the body was.
                if (401 == response.a.d) {
                    Toast.makeText(context, CourseUtils.getString2(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }
            }
        });
    }

    public final void showEmptyState(boolean b) {
        // true shows "No Videos", false hides the no-data layout.
        if (b) {
            ((TextView) binding.header).setText("No Videos");
            ((RelativeLayout) binding.content).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.content).setVisibility(View.GONE);
        }
    }

    public static ArrayList allVideos = new ArrayList<ExamSpecialModel>();
}
