package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The live class row of the timetable (timetableliverow): thumbnail, title, the two pdf buttons,
 * the video button and the main layout whose click plays the video.
 */
public final class TimetableLiveRowBinding {
    public final LinearLayout root;
    public final ImageView thumbnail;
    public final LinearLayout mainLayout;
    public final TextView pdfButton;
    public final TextView pdfButton2;
    public final TextView title;
    public final LinearLayout videoButton;
    /** The view a click on the main layout is passed on to: the video button. */
    public final LinearLayout itemLayout;

    public TimetableLiveRowBinding(LinearLayout root, LinearLayout dataLayout, ImageView thumbnail, ImageView lock,
            LinearLayout mainLayout, TextView time, TextView pdfButton, TextView pdfButton2, TextView title,
            LinearLayout videoButton) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.mainLayout = mainLayout;
        this.pdfButton = pdfButton;
        this.pdfButton2 = pdfButton2;
        this.title = title;
        this.videoButton = videoButton;
        this.itemLayout = videoButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
