/*
 * Lists sections of exams, each row a heading above a horizontal list whose adapter is an
 * ExamAdapter over that section's value. The sections list is kept as passed, not copied, so its
 * owner must notify the adapter after changing it.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SectionModel;

import app.course.util.CourseUtils;

import java.util.List;

/**
 * Free courses grouped by exam category: a section a row, with the category as its heading and
 * its exams in a horizontal list (ExamAdapter).
 */
public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    public final Context context;
    public final List<SectionModel> sections;

    public SectionAdapter(Context context, List<SectionModel> sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built in code: a vertical LinearLayout, full width and wrapped height, with
        // the title above the inner RecyclerView. That RecyclerView gets its horizontal layout
        // manager once, here.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        TextView title = new TextView(parent.getContext());
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        row.addView(title);
        row.addView(list);
        return new SectionViewHolder(row, title, list);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        SectionModel section = sections.get(position);
        holder.title.setText(CourseUtils.cleanWords(section.getKey()));
        // A fresh ExamAdapter is set on each bind, so a recycled row drops the exams of the
        // section it showed before; the heading passes through cleanWords first.
        holder.list.setAdapter(new ExamAdapter(section.getValue()));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final RecyclerView list;

        public SectionViewHolder(LinearLayout row, TextView title, RecyclerView list) {
            super(row);
            this.title = title;
            this.list = list;
        }
    }
}
