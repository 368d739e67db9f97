/*
 * Lists faculty members as cards showing a round photo, a name and a subject. The adapter owns a
 * mutable list: setItems replaces it and addFaculties extends it, and each change triggers a full
 * rebind. Each row holder looks up its three child views once, when it is created. Binding fills
 * those views and wires the whole card to a DispatchClickListener that carries the binding and
 * that faculty entry.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener;
import app.ui.binding.NoNetworkBinding;

import com.tornevo.core.model.FacultyDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class FacultyAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable, so edits made directly to this list reach the screen only after a
     * notifyDataSetChanged call.
     */
    public ArrayList<FacultyDataModel> faculties = new ArrayList<>();

    public final class FacultyViewHolder extends RecyclerView.ViewHolder {
        public final NoNetworkBinding binding;

        public FacultyViewHolder(View view) {
            super(view);
            // id tracks the lookup in progress, so a missing child is reported by its own resource
            // name.
            int id = R.id.faculty_image;
            CircleImageView imageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.faculty_image);
            if (imageView != null) {
                id = R.id.faculty_name;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.faculty_name);
                if (nameView != null) {
                    id = R.id.faculty_subject;
                    TextView subjectView = (TextView) ViewBindings.findChildViewById(view, R.id.faculty_subject);
                    if (subjectView != null) {
                        // This cast requires the row layout's root to be a CardView.
                        this.binding = new NoNetworkBinding((CardView) view, imageView, nameView, subjectView, 13);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /** Shows exactly the given faculty members. */
    public final void setItems(List<FacultyDataModel> list) {
        // Clearing does not notify by itself; the single notifyDataSetChanged inside addFaculties
        // covers both the clear and the append.
        this.faculties.clear();
        addFaculties(list);
    }

    public final void addFaculties(List<FacultyDataModel> list) {
        // A null list throws NullPointerException here, while an empty one still refreshes the
        // whole list.
        this.faculties.addAll(list);
        // notifyDataSetChanged rebinds every visible row without item animations.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.faculties.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FacultyViewHolder facultyViewHolder = (FacultyViewHolder) viewHolder;
        FacultyDataModel facultyDataModel = this.faculties.get(position);
        NoNetworkBinding facultyViewholder = facultyViewHolder.binding;
        // The image is loaded with the row's own context, so the adapter needs no activity
        // reference.
        CourseUtils.loadImage(facultyViewholder.getRoot().getContext(), ((CircleImageView) facultyViewholder.imageView), facultyDataModel.getImage());
        ((TextView) facultyViewholder.titleView).setText(facultyDataModel.getName());
        ((TextView) facultyViewholder.subtitleView).setText(facultyDataModel.getSubject());
        ((TextView) facultyViewholder.subtitleView).setSelected(true);
        // The card is re-enabled on every bind, so a recycled card never keeps a disabled state
        // from an earlier row.
        facultyViewholder.getRoot().setEnabled(true);
        facultyViewholder.getRoot().setOnClickListener(new DispatchClickListener(facultyViewholder, facultyDataModel, 25));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FacultyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.faculty_item_layout, viewGroup, false));
    }
}
