/*
 * Shows test-series subjects as rows with a name and a round logo. The list lives in an
 * AsyncListDiffer, so updates are diffed with SubjectDiffCallback instead of redrawing every row.
 * Each bind attaches a ClickDispatcher with case 6, which passes the tapped subject to the
 * SubjectSelectionListener given at construction. Whether rows are drawn as selected is read once
 * from app configuration and applied to every row alike.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.ui2.AppConfig;
import app.course.util.CourseUtils;
import app.ui.binding.NoDataBinding;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.AsyncListDiffer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectAdapter extends RecyclerView.Adapter {
    public final SubjectSelectionListener listener;
    public final AsyncListDiffer<TestSeriesSubjectDataModel> differ;
    public final Lazy lazyFactory;
    /**
     * Read once in the constructor and applied to every row the same way, so it does not mark
     * which subject was tapped.
     */
    public final boolean highlightSelected;

    public SubjectAdapter(SubjectSelectionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.highlightSelected = AppConfig.isHighlightEnabled();
        // The lazy value is resolved on the next line, so the diff callback is created during
        // construction rather than on first use.
        this.lazyFactory = LazyKt.lazy(SubjectDiffFactory.INSTANCE);
        SubjectDiffCallback callback = (SubjectDiffCallback) this.lazyFactory.getValue();
        AsyncListDiffer<TestSeriesSubjectDataModel> differ =
                new AsyncListDiffer<>((RecyclerView.Adapter) this, callback);
        this.differ = differ;
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, which is replaced only when a diff completes, so the
        // count and the bound items come from the same list.
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        List list = differ.getCurrentList();
        Object item = list.get(position);
        TestSeriesSubjectDataModel subject = (TestSeriesSubjectDataModel) item;
        NoDataBinding binding = viewHolder.binding;
        TextView subjectNameView = (TextView) binding.textView;
        subjectNameView.setText(subject.getSubjectName());
        subjectNameView.setSelected(highlightSelected);
        Context context = binding.getRoot().getContext();
        CircleImageView imageView = (CircleImageView) binding.image;
        String logoUrl = subject.getSubjectLogo();
        // The logo is loaded into the circular image view through the shared image helper, using
        // the row's context.
        CourseUtils.loadImage(context, imageView, logoUrl);
        LinearLayout clickContainer = (LinearLayout) binding.container;
        // A new dispatcher is created on each bind, so a recycled view always clicks through to
        // the subject it currently shows.
        ClickDispatcher clickListener = new ClickDispatcher(this, subject, 6);
        clickContainer.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false);
        RecyclerView.ViewHolder viewHolder = new SubjectViewHolder(view);
        return viewHolder;
    }

    public interface SubjectSelectionListener {
        void onSubjectSelected(TestSeriesSubjectDataModel subject);
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final NoDataBinding binding;

        public SubjectViewHolder(View view) {
            super(view);
            // The binding is created once per holder, so binds reuse its views without repeated
            // lookups.
            this.binding = NoDataBinding.bind(view);
        }
    }
}
