/*
 * Shows a list of strings as name cards. The list is held by an AsyncListDiffer, which computes
 * differences off the main thread and dispatches the updates to this adapter. The diff callback
 * comes from ViewModelFactory through a Kotlin lazy, which the constructor reads at once, so the
 * callback is created there. New lists go through differ.submitList, and each row shows its string
 * with surrounding whitespace trimmed.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.ui.binding.CardInfoBinding;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class CourseFolderAdapter extends RecyclerView.Adapter {
    public final Lazy viewModelLazy;
    public final AsyncListDiffer<String> differ;

    public CourseFolderAdapter() {
        this.viewModelLazy = LazyKt.lazy(ViewModelFactory.INSTANCE);
        // getValue forces the lazy immediately, and the cast requires the factory to return a
        // StringDiffCallback.
        this.differ = new AsyncListDiffer<>(this, (StringDiffCallback) viewModelLazy.getValue());
    }

    @Override
    public final int getItemCount() {
        // The count follows the differ's current list, which changes only once a submitted list
        // has been applied.
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = ((FolderItemViewHolder) holder).binding.infoText;
        Object obj = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Trimming affects only what is shown; for example, "  Maths " is displayed as "Maths".
        textView.setText(StringsKt.trim((String) obj).toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_exam_name_item_layout, parent,
                false);

        return new FolderItemViewHolder(view);
    }

    public final class FolderItemViewHolder extends RecyclerView.ViewHolder {
        public final CardInfoBinding binding;

        /**
         * The root must be a CardView that contains R.id.tag; otherwise the constructor throws,
         * naming the missing id.
         */
        public FolderItemViewHolder(View view) {
            super(view);
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tag);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tag)));
            }
            binding = new CardInfoBinding((CardView) view, textView);
        }
    }
}
