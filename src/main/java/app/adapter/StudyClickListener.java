/*
 * Handles taps on study material items from three sources, and the constructor used decides which
 * one: a text row of StudyMaterialAdapter, a book card of StudyMaterialAdapter, or a book of
 * StudyAdapter. onClick first lets onOtherClick deal with book cards and home books. Only when
 * neither of those holders was set does it fall through to the text-row switch on type. A book
 * that is free or bought opens in PdfViewerActivity, and otherwise the tap goes to
 * StudyMaterialActivity.
 */
package app.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyClickListener implements View.OnClickListener {
    public final StudyModel study;
    /**
     * Null unless the text-row constructor built this listener, and the switch in onClick relies
     * on it being set.
     */
    public final StudyMaterialAdapter.TextItemViewHolder adapterHolder;
    public final int type;

    public StudyClickListener(StudyMaterialAdapter.TextItemViewHolder textItemViewHolder, StudyModel studyModel, int i) {
        this.type = i;
        this.adapterHolder = textItemViewHolder;
        this.study = studyModel;
    }

    // The same taps on a book card of StudyMaterialAdapter (type 0 its cover, 1 its buy button)
    // and on a home-screen book of StudyAdapter.
    public StudyMaterialAdapter.ImageItemViewHolder imageHolder;
    public StudyAdapter homeAdapter;

    public StudyClickListener(StudyMaterialAdapter.ImageItemViewHolder imageItemViewHolder, StudyModel studyModel, int i) {
        this.type = i;
        this.adapterHolder = null;
        this.study = studyModel;
        this.imageHolder = imageItemViewHolder;
    }

    public StudyClickListener(StudyModel studyModel, app.ui.binding.StockItemBinding binding, StudyAdapter.StudyViewHolder holder, StudyAdapter adapter, int i) {
        this.type = i;
        this.adapterHolder = null;
        this.study = studyModel;
        this.homeAdapter = adapter;
    }

    /** A free or bought book opens in the PDF viewer. */
    private static boolean isOpen(StudyModel s) {
        // Compares each status with the string "1", so a null or any other status counts as
        // closed.
        return "1".equals(s.getFreeStatus()) || "1".equals(s.getPurchasedStatus());
    }

    private static void openPdf(android.content.Context context, StudyModel s) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("title", s.getTitle());
        intent.putExtra("url", s.getPdfLink());
        intent.putExtra("save_flag", s.getSaveFlag());
        context.startActivity(intent);
    }

    private boolean onOtherClick() {
        if (homeAdapter != null) {
            // A home-screen book opens, or the study material screen where it is sold.
            if (isOpen(study)) {
                openPdf(homeAdapter.activity, study);
            } else {
                homeAdapter.activity.startActivity(new Intent(homeAdapter.activity, StudyMaterialActivity.class));
            }
            return true;
        }
        if (imageHolder != null) {
            android.content.Context context = imageHolder.adapter.context;
            // Example: a bought book tapped with type 1 matches neither branch and does nothing.
            // An unbought book with type 0 or 1 goes to onPaidMaterialClicked, provided the
            // context is a StudyMaterialActivity.
            if (type == 0 && isOpen(study)) {
                openPdf(context, study);
            } else if (!isOpen(study) && context instanceof StudyMaterialActivity) {
                ((StudyMaterialActivity) context).onPaidMaterialClicked(study.getId(), study.getTitle(), study);
            }
            return true;
        }
        // false means this listener came from the text-row constructor, so onClick must handle the
        // tap.
        return false;
    }

    @Override
    public final void onClick(View view) {
        // Checked first because the book-card and home constructors leave adapterHolder null, and
        // the switch below dereferences it.
        if (onOtherClick()) {
            return;
        }
        switch (this.type) {
            case 0:
                StudyMaterialAdapter.TextItemViewHolder textItemViewHolder = adapterHolder;
                StudyModel studyModel = study;
                // Disable the button briefly to prevent repeated taps
                ((TextView) textItemViewHolder.binding.upOrDownTitle).setEnabled(false);
                new Handler().postDelayed(new androidx.activity.g_2(textItemViewHolder, 23), 2500);
                Intent intent = new Intent(textItemViewHolder.adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                textItemViewHolder.adapter.context.startActivity(intent);
                return;
            default:
                StudyMaterialAdapter.TextItemViewHolder h = adapterHolder;
                StudyModel s = study;
                // parseInt throws NumberFormatException when the free status is null or not a
                // number. Unlike isOpen, this check ignores the purchased status.
                if (Integer.parseInt(s.getFreeStatus()) != 1 && (h.adapter.context instanceof StudyMaterialActivity)) {
                    ((StudyMaterialActivity) h.adapter.context).onPaidMaterialClicked(s.getId(), s.getTitle(), s);
                    return;
                }
                return;
        }
    }
}
