package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Small view helpers shared by the screens. */
public final class UiUtils {
    private UiUtils() {
    }

    /** Gives the list a linear layout (0 horizontal, 1 vertical), reversed when asked. */
    public static void setLinearLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }
}
