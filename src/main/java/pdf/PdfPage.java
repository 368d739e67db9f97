package pdf;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A page's place in its view: the matrix of the current zoom and pan, the rectangle the content
 * is drawn in and the view's height. MultiLayoutBinding's matrix variant maps values through it.
 */
public final class PdfPage {
    public final Matrix matrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float width;
    public float height;

    /** The space between the bottom of the content and the bottom of the view. */
    public float offsetBottom() {
        return height - contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }
}
