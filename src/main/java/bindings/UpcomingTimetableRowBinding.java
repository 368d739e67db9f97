package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The upcoming class row of the timetable (upcomingrow_timetable): thumbnail, "live at" text,
 * title and the video button. The row root also serves as the main layout.
 */
public final class UpcomingTimetableRowBinding {
    public final LinearLayout root;
    public final ImageView thumbnail;
    public final LinearLayout mainLayout;
    public final TextView liveAtText;
    public final TextView title;
    public final LinearLayout videoButton;

    public UpcomingTimetableRowBinding(LinearLayout root, ImageView thumbnail, LinearLayout mainLayout,
            TextView liveAtText, TextView pdfButton, TextView title, LinearLayout videoButton) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.mainLayout = mainLayout;
        this.liveAtText = liveAtText;
        this.title = title;
        this.videoButton = videoButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
