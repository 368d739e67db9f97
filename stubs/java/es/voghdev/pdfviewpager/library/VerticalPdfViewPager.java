// Stand-in for VerticalPdfViewPager (es.voghdev.pdfviewpager), which the registry doesn't serve:
// a pager of the PDF pages that its adapter renders.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class VerticalPdfViewPager extends ViewPager {
    public VerticalPdfViewPager(Context context) {
        super(context);
    }

    public VerticalPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
