/*
 * Lists subjects in a RecyclerView as logo-and-name cells, one per entry in the supplied list, and
 * sends a tap on a cell to a ClickHandler2 with kind 3, this adapter and that subject.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.YoutubeClassStudyModel;

import de.hdodenhof.circleimageview.CircleImageView;

import app.course.util.CourseUtils;
import app.util.InputUtils;

import java.util.List;

public final class SubjectAdapter2 extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept as given; getItemCount reads its size directly, so a null list throws.
     */
    public List<YoutubeClassStudyModel> subjects;
    public String label;

    public SubjectAdapter2(final Context context, final List<YoutubeClassStudyModel> subjects, final String label) {
        this.context = context;
        this.subjects = subjects;
        this.label = label;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, so the cast always succeeds.
        final SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        final YoutubeClassStudyModel model = subjects.get(position);
        subjectViewHolder.subjectName.setText(model.getSubject_name());
        // Selecting the name view lets a marquee ellipsis scroll, if the layout sets one, since
        // TextView marquee runs only while selected or focused.
        subjectViewHolder.subjectName.setSelected(true);
        CourseUtils.loadImage(context, subjectViewHolder.logo, model.getSubject_logo());
        subjectViewHolder.container.setOnClickListener(new ClickHandler2(this, model, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new SubjectViewHolder(InputUtils.inflate(parent, R.layout.grid_view_subject_element, parent, false));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView logo;
        public TextView subjectName;
        public LinearLayout container;

        public SubjectViewHolder(final View view) {
            super(view);
            // findViewById returns null for a missing id instead of throwing, so a layout without
            // these views fails later, at bind time.
            logo = (CircleImageView) view.findViewById(R.id.imageView3);
            subjectName = (TextView) view.findViewById(R.id.textView2);
            container = (LinearLayout) view.findViewById(R.id.mainlayout);
            final Button videoViewButton = (Button) view.findViewById(R.id.viewpdfbutton);
            final LinearLayout watchButton = (LinearLayout) view.findViewById(R.id.youtubelive_watch_layout);
        }
    }
}
