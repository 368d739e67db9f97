package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NewBlogsDataModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item callback that NewBlogAdapter's differ compares blog lists with: a blog is the same item
 * when it links to the same content, and the same content when its title and thumbnail match too.
 */
public final class NewBlogViewModel extends DiffUtil.ItemCallback<NewBlogsDataModel> {
    @Override
    public boolean areItemsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
        return Intrinsics.areEqual(oldItem.getContentUrl(), newItem.getContentUrl());
    }

    @Override
    public boolean areContentsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
        return Intrinsics.areEqual(oldItem.getContentUrl(), newItem.getContentUrl())
                && Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())
                && Intrinsics.areEqual(oldItem.getThumbnail(), newItem.getThumbnail());
    }
}
