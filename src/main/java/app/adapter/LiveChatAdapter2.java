/*
 * Shows live chat messages as rows holding the sender's name, the comment and, when present, the
 * posting time. The adapter reads straight from the list it was given, and setChats swaps in a new
 * list and redraws every row. Whether links in comments are detected depends on an app-wide config
 * flag.
 */
package app.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.TimeFormatUtils;
import timber.log.Timber;
import app.ui2.AppConfig;

import com.tornevo.core.model.LiveChatModel;

import java.util.List;

public final class LiveChatAdapter2 extends RecyclerView.Adapter<LiveChatAdapter2.LiveChatHolder> {
	public final Context context;
	/**
	 * Held by reference; getItemCount and each bind read it directly.
	 */
	public List<LiveChatModel> chats;

	public LiveChatAdapter2(final Context context, final List<LiveChatModel> chats) {
		this.context = context;
		this.chats = chats;
	}

	@Override
	public LiveChatHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final View view = LayoutInflater.from(context).inflate(R.layout.element_overlay_chat, parent, false);
		// Replacing the inflated params makes every row fill the list's width and size its height
		// to its content.
		final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(params);
		return new LiveChatHolder(view);
	}

	@Override
	public void onBindViewHolder(LiveChatHolder holder, int position) {
		final LiveChatModel chat = chats.get(position);
        Timber.d(chat.toString());
		holder.nameView.setText(chat.getUserName());
		if (AppConfig.isChatLinkEnabled()) {
			// The mask is set before setText below because a TextView applies its auto-link mask
			// when the text is set.
			holder.commentView.setAutoLinkMask(Linkify.ALL);
			holder.commentView.setMovementMethod(LinkMovementMethod.getInstance());
		}
		holder.commentView.setText(chat.getUserComment());

		// A null posting time hides the time view with GONE, so it takes no space; otherwise the
		// value is turned into a string and formatted.
		if (chat.getPostedAt() != null) {
			holder.timeView.setText(TimeFormatUtils.formatPostedAt(String.valueOf(chat.getPostedAt())));
			holder.timeView.setVisibility(View.VISIBLE);
		} else {
			holder.timeView.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return chats.size();
	}

	public final void setChats(final List<LiveChatModel> chats) {
		this.chats = chats;
		notifyDataSetChanged();
	}

	public static final class LiveChatHolder extends RecyclerView.ViewHolder {
		public TextView nameView, commentView, timeView;

		public LiveChatHolder(final View itemView) {
			super(itemView);

			nameView = (TextView) itemView.findViewById(R.id.name);
			commentView = (TextView) itemView.findViewById(R.id.comment);
			timeView = (TextView) itemView.findViewById(R.id.time);
		}
	}
}
