/*
 * Shows test sections as rows, each with the section title and a six-column grid of that section's
 * questions. For every bound row, it builds one TestNavModel per question and hands the list to a
 * new TestNavAdapter on the row's nested RecyclerView. Each TestNavModel carries the section id,
 * question id, question text and state.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderRowBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class TestSectionAdapter2 extends RecyclerView.Adapter {
    public final List<TestSectionModel> sections;

    public final class SectionViewHolder extends RecyclerView.ViewHolder {

        public final HeaderRowBinding binding;

        public SectionViewHolder(View view) {
            super(view);
            int id = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    this.binding = new HeaderRowBinding((LinearLayout) view, textView, recyclerView, 2);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public TestSectionAdapter2(List<? extends TestSectionModel> list) {
        Intrinsics.checkNotNullParameter(list, "adapterList");
        // The wildcard list is stored as given; this adapter only reads from it.
        this.sections = (List<TestSectionModel>) list;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
        TestSectionModel testSectionModel = this.sections.get(position);
        HeaderRowBinding headerRowBinding = sectionViewHolder.binding;
        headerRowBinding.titleText.setText(testSectionModel.getSectionTitle());
        // A new six-span manager is set on each bind. Example: 14 questions lay out as rows of 6,
        // 6 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(headerRowBinding.getRoot().getContext(), 6);
        headerRowBinding.itemList.setLayoutManager(gridLayoutManager);
        // Tells the nested list that adapter content changes do not alter its own size.
        headerRowBinding.itemList.setHasFixedSize(true);
        int size = testSectionModel.getTestQuestionModelArrayList().size();
        for (int i = 0; i < size; i++) {
            Object obj = testSectionModel.getTestQuestionModelArrayList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            TestQuestionModel testQuestionModel = (TestQuestionModel) obj;
            testQuestionModel.getState();
        }
        // Entries follow the question order of the section's list, one per question.
        ArrayList arrayList = new ArrayList();
        int size2 = testSectionModel.getTestQuestionModelArrayList().size();
        for (int i = 0; i < size2; i++) {
            arrayList.add(new TestNavModel(testSectionModel.getSectionId(), testSectionModel.getTestQuestionModelArrayList().get(i).getQuestionId(), testSectionModel.getTestQuestionModelArrayList().get(i).getQuestion(), testSectionModel.getTestQuestionModelArrayList().get(i).getState()));
        }
        // A new adapter is made on each bind so that a recycled row never shows the previous
        // section's questions.
        TestNavAdapter testNavAdapter = new TestNavAdapter(arrayList);
        headerRowBinding.itemList.setAdapter(testNavAdapter);
        testNavAdapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_ui_2_section_dialog_layout, viewGroup, false));
    }
}
