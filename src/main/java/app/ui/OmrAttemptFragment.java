package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestOmrResultAttemptModel;

import app.adapter.OmrAttemptAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.BackgroundTask;

/**
 * An OMR test's attempts with their solutions, ten rows at a time: scrolled to its end, the list
 * shows a loading row and ui.BackgroundTask (kind 3) swaps it for the next ten. Its host hands it
 * the attempts.
 */
public class OmrAttemptFragment extends Fragment {
    public final OmrAttemptAdapter adapter = new OmrAttemptAdapter();
    public boolean isLoading;
    public List<TestOmrResultAttemptModel> attempts = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        if (adapter.getItemCount() == 0) {
            adapter.appendAttempts(attempts.subList(0, Math.min(10, attempts.size())));
        }
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!isLoading && !recyclerView.canScrollVertically(1) && adapter.getItemCount() < attempts.size()) {
                    isLoading = true;
                    adapter.appendAttempts(Collections.singletonList(null));
                    recyclerView.post(new BackgroundTask(OmrAttemptFragment.this, 3));
                }
            }
        });
        return list;
    }
}
