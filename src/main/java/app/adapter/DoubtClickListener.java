/*
 * One click handler for doubt rows whose behaviour is fixed by the constructor that built it. The
 * adapter-first constructor deletes the doubt by its ID. The model-first one wraps the doubt's ID,
 * text and audio into an AllRecordModel and opens it as a recorded video. Both paths act through
 * the adapter's listener field.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;

public final class DoubtClickListener implements View.OnClickListener {
    public final int action;
    public final DoubtAdapter adapter;
    public final DoubtListDataModel item;

    public DoubtClickListener(DoubtListDataModel doubtListDataModel, DoubtAdapter doubtAdapter) {
        this.action = 1;
        this.item = doubtListDataModel;
        this.adapter = doubtAdapter;
    }

    public DoubtClickListener(DoubtAdapter doubtAdapter, DoubtListDataModel doubtListDataModel) {
        this.action = 0;
        this.adapter = doubtAdapter;
        this.item = doubtListDataModel;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 takes the open-video path.
        switch (this.action) {
            case 0:
                DoubtAdapter doubtAdapter = this.adapter;
                DoubtListDataModel doubtListDataModel = this.item;
                doubtAdapter.listener.deleteDoubt(doubtListDataModel.getId());
                return;
            default:
                DoubtListDataModel doubtListDataModel2 = this.item;
                DoubtAdapter doubtAdapter2 = this.adapter;
                AllRecordModel allRecordModel = new AllRecordModel(doubtListDataModel2.getId(), doubtListDataModel2.getDoubt(), doubtListDataModel2.getAudio());
                doubtAdapter2.listener.openRecordVideo(allRecordModel);
                return;
        }
    }
}
