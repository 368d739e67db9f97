/*
 * Handles clicks on a study material item for an adapter that exposes its activity. Mode 0 opens
 * the item's demo PDF in a viewer screen. Any other mode opens the paid material through the
 * hosting StudyMaterialActivity, unless the item is marked free.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

import java.util.Objects;

public final class StudyMaterialClickListener implements View.OnClickListener {
    // 0 opens the demo PDF, any other value handles an item that is not free
    public final int mode;

    public final StudyAdapter2 host;
    public final StudyModel model;

    public StudyMaterialClickListener(StudyAdapter2 host, StudyModel model, int mode) {
        this.mode = mode;
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            {
                StudyAdapter2 host = this.host;
                StudyModel model = this.model;
                Objects.requireNonNull(host);
                // The viewer receives the item title and the demo PDF address under the extras
                // title and url.
                Intent intent = new Intent(host.activity, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getDemoPdf());
                host.activity.startActivity(intent);
                break;
            }
            default:
            {
                StudyAdapter2 host = this.host;
                StudyModel model = this.model;
                Objects.requireNonNull(host);
                // freeStatus must be a numeric string, since Integer.parseInt throws
                // NumberFormatException otherwise. A value of 1 does nothing; for example, "0"
                // continues to the activity check.
                if (Integer.parseInt(model.getFreeStatus()) == 1) break;
                // When the host activity is of any other type, the click is ignored.
                if (host.activity instanceof StudyMaterialActivity) {
                    ((StudyMaterialActivity) host.activity).openPaidStudyMaterial(model.getId(), model.getTitle(), model);
                    break;
                }
            }
        }
    }
}
