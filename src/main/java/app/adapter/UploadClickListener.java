/*
 * Lists a test's sections as single-line rows in the platform's simple_list_item_1 layout, showing
 * each section's part title. Each bind attaches a ClickDispatcher of kind 4 that carries this
 * adapter and the section. The sections list is kept as passed, so its owner's edits show only
 * after a notify.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

/**
 * The sections of a test, a title a row, to pick the optional ones: a tap (ClickDispatcher 4)
 * toggles an optional section through the listener; a mandatory one stays.
 */
public final class UploadClickListener extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SectionListener {
        void toggleSection(TestSectionServerModel section);
    }

    public final Context context;
    public final List<TestSectionServerModel> sections;
    public final SectionListener listener;

    public UploadClickListener(Context context, List<TestSectionServerModel> sections, SectionListener listener) {
        this.context = context;
        this.sections = sections;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract. It caches no views,
        // so text1 is looked up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSectionServerModel section = sections.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(section.getPartTitle());
        // A new listener on every bind, so a recycled row acts on its current section.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, section, 4));
    }
}
