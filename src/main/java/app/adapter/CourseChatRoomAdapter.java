/*
 * Shows chat rooms from an AsyncListDiffer, which works out list changes off the main thread and
 * then updates the rows; both the item count and binding read the differ's current list. Each bind
 * puts a new click listener on the row, made with this adapter and the room shown.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.Objects;

/**
 * The chat rooms of a folder course (FolderCourseChatRoomsFragment): a room's name a row; a tap
 * opens the room through the listener.
 */
public final class CourseChatRoomAdapter extends RecyclerView.Adapter<CourseChatRoomAdapter.ChatRoomViewHolder> {

    /**
     * openChatRoom by default only forwards to onChatRoomClick, so an implementer has to provide
     * only onChatRoomClick.
     */
    public interface ChatRoomAdapterListener {
        void onChatRoomClick(FolderCourseChatRoomModel chatRoom);

        default void openChatRoom(FolderCourseChatRoomModel chatRoom) {
            onChatRoomClick(chatRoom);
        }
    }

    public static final class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ChatRoomViewHolder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
        }
    }

    public final ChatRoomAdapterListener listener;
    /**
     * The differ is given this adapter and sends the change notifications to it itself; new rooms
     * go in through differ.submitList rather than by notifying the adapter directly.
     */
    public final AsyncListDiffer<FolderCourseChatRoomModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<FolderCourseChatRoomModel>() {
        @Override
        public boolean areItemsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
            // Rooms are matched by room_id; Objects.equals counts two null ids as equal, so rooms
            // without ids match one another.
            return Objects.equals(oldItem.getRoom_id(), newItem.getRoom_id());
        }

        @Override
        public boolean areContentsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
            // Only id and name decide whether a row is redrawn: a room whose name changes from A
            // to B is rebound, while a change to any other field leaves the row as drawn.
            return Objects.equals(oldItem.getRoom_id(), newItem.getRoom_id()) && Objects.equals(oldItem.getRoom_name(), newItem.getRoom_name());
        }
    });

    public CourseChatRoomAdapter(ChatRoomAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The current list is empty until the first submitted list has been applied, so the list
        // shows no rows before then.
        return differ.getCurrentList().size();
    }

    @Override
    public ChatRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatRoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatRoomViewHolder holder, int position) {
        FolderCourseChatRoomModel chatRoom = differ.getCurrentList().get(position);
        holder.name.setText(chatRoom.getRoom_name());
        // Made on each bind so a recycled row acts on the room it shows now.
        holder.itemView.setOnClickListener(new ClickActionListener(this, chatRoom, 0));
    }
}
