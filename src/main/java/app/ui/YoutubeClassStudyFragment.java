/*
 * Shows an exam's free-class subjects as a list of names, built in code rather than from a layout:
 * a full-size list with a centred no-data message stacked over it and hidden at first. Once the
 * view exists, it reads the exam id from its arguments and asks FreeCoursesViewModel for that
 * exam's study classes, passing itself as the YoutubeClassView. showYoutubeStudyClasses refills
 * the shared subjects list and refreshes the adapter. hideYoutubeClasses shows the message. The
 * other two callbacks do nothing on this screen.
 */
package app.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import app.ui.view.YoutubeClassView;
import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The subjects of an exam's free classes (the exam id arrives under "examid"), a name a row; the
 * no-data message when the exam has none.
 */
public class YoutubeClassStudyFragment extends BaseFragment implements YoutubeClassView {
    /**
     * Both the adapter and showYoutubeStudyClasses read this list; its contents are replaced in
     * place, so the adapter keeps reading the same list object.
     */
    public final List<YoutubeClassStudyModel> subjects = new ArrayList<>();
    public RecyclerView list;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter reads subjects directly and keeps no copy, so any change to subjects must be
        // followed by notifyDataSetChanged before the list shows it.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the
                // inflated simple_list_item_1 row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            // Puts the subject name at this position into the row's text1 view, the only text view
            // in simple_list_item_1.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(subjects.get(position).getSubject_name());
            }

            @Override
            public int getItemCount() {
                // The row count follows subjects, so an empty result gives an empty list and not
                // an error.
                return subjects.size();
            }
        });
        emptyText = new TextView(inflater.getContext());
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setText(R.string.no_data_available);
        // It starts hidden and becomes visible only through hideYoutubeClasses.
        emptyText.setVisibility(View.GONE);
        // -1 is MATCH_PARENT, so both children fill the frame. The message is added second, so it
        // draws on top of the list.
        root.addView(list, new FrameLayout.LayoutParams(-1, -1));
        root.addView(emptyText, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the exam id is null, and it is passed on as null.
        String examId = getArguments() == null ? null : getArguments().getString("examid");
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back while the fragment lives.
        new ViewModelProvider(this).get(FreeCoursesViewModel.class).getStudyClasses(examId, this);
    }

    @Override
    public void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> classes) {
        // Clearing before adding swaps the old result for the new one. For example, 3 old subjects
        // followed by 2 new ones leaves 2 rows, not 5.
        subjects.clear();
        subjects.addAll(classes);
        // The adapter is set in onCreateView, so this callback must not arrive before the view is
        // built; before then, list is null.
        list.getAdapter().notifyDataSetChanged();
        // Hides a no-data message left by an earlier hideYoutubeClasses, so a later non-empty
        // result shows its rows.
        emptyText.setVisibility(View.GONE);
    }

    @Override
    public void hideYoutubeClasses() {
        // The list is neither cleared nor hidden; the message is drawn over any rows already
        // shown.
        emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * Free classes are not shown on this screen, so the call is ignored.
     */
    @Override
    public void showFreeClasses(List<? extends FreeClassModel> classes) {
    }

    /**
     * Exam classes are not shown on this screen either, so the call is ignored.
     */
    @Override
    public void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> classes) {
    }
}
