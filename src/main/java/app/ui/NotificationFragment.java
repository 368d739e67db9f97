/*
 * Shows the stored push notifications in a list built in code, with a centred no-data text. The
 * history is a JSON array in shared preferences under NOTIFICATION_LIST, which Gson turns into a
 * list once, when the view is created. The list is then cleaned, reversed and handed to
 * NotificationAdapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.NotificationAdapter;
import app.course.util.CourseUtils;
import base.BaseFragment;
import model.NotificationData;

/**
 * The notifications screen (bottom navigation and the main menu): the push notifications kept in
 * the NOTIFICATION_LIST history, newest first, or a no-data text when there are none.
 */
public class NotificationFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyText = new TextView(inflater.getContext());
        emptyText.setText(R.string.no_data_available);
        root.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no stored value, getString returns null and Gson returns null for it. The anonymous
        // TypeToken keeps the element type, so Gson builds NotificationData objects.
        List<NotificationData> notifications = new Gson().fromJson(
                CourseUtils.getPrefs(requireContext()).getString("NOTIFICATION_LIST", null),
                new TypeToken<ArrayList<NotificationData>>() {}.getType());
        if (notifications == null) {
            notifications = new ArrayList<>();
        }
        // Every null element is dropped, for example from a stored array containing null. So [A,
        // null, B] becomes [A, B], and the reverse below shows [B, A], the last stored entry
        // first.
        notifications.removeAll(Collections.singleton(null));
        Collections.reverse(notifications);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new NotificationAdapter(requireActivity(), notifications));
        // The list and the empty text swap visibility, so exactly one of them shows.
        recyclerView.setVisibility(notifications.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
