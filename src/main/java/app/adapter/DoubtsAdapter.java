/*
 * Lists matched doubt questions in a RecyclerView whose contents come from an AsyncListDiffer, so
 * both the count and each bind read the differ's current list. Each row shows the question's OCR
 * text in a MathView, its chapter and its subject on alternating backgrounds. Clicks go to a
 * ClickHandler2 built with the adapter and the question. The diff callback comes from
 * DiffCallbackFactory through a Kotlin lazy that the constructor forces at once.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.MatchedQuestion;

import app.ui.binding.NoDataBinding;

import io.github.kexanie.library.MathView;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtsAdapter extends RecyclerView.Adapter<DoubtsAdapter.DoubtViewHolder> {
    public final AsyncListDiffer<MatchedQuestion> differ;
    public final Lazy callbackLazy;
    public final DoubtClickListener listener;

    public interface DoubtClickListener {
        void onDoubtSelected(MatchedQuestion question);
    }

    public DoubtsAdapter(DoubtClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.callbackLazy = LazyKt.lazy(DiffCallbackFactory.INSTANCE);
        // getValue runs the factory right here, so the callback exists before the differ is built.
        // The differ then compares submitted lists off the main thread and posts the resulting
        // updates to this adapter.
        this.differ = new AsyncListDiffer<>(this, (MatchedQuestionDiffCallback) callbackLazy.getValue());
    }

    @Override
    public final DoubtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DoubtViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.instant_doubts_item_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(DoubtViewHolder holder, int position) {
        MatchedQuestion question = differ.getCurrentList().get(position);
        NoDataBinding binding = holder.binding;
        // Alternate row backgrounds
        if (position % 2 == 0) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
        } else {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.background_list_grey));
        }
        MathView mathView = (MathView) binding.questionText;
        mathView.setText(question.getOcrText());

        ((TextView) binding.chapter).setText(new StringBuilder("From ").append(question.getChapter()).toString());
        ((TextView) binding.subject).setText(question.getSubject());

        binding.getRoot().setOnClickListener(new ClickHandler2(this, question, 9));
    }

    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final NoDataBinding binding;

        /**
         * Binds the three child views by hand, checking chapter, then question, then subject. i
         * always holds the last ID looked up, so the exception names the first view missing from
         * the layout. The root must be a LinearLayout for the cast.
         */
        public DoubtViewHolder(View view) {
            super(view);
            int i = R.id.chapter;
            TextView chapterView = (TextView) ViewBindings.findChildViewById(view, i);
            if (chapterView != null) {
                i = R.id.question;
                MathView mathView = (MathView) ViewBindings.findChildViewById(view, i);
                if (mathView != null) {
                    i = R.id.subject;
                    TextView subjectView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (subjectView != null) {
                        this.binding = new NoDataBinding((LinearLayout) view, chapterView, mathView, subjectView, 15);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }
}
