package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * A recorded video row of AllRecordAdapter: kind 0 (its title) plays it as a tap on the row does; kinds 1
 * and 2 open its second PDF, unless the record is locked.
 */
public final class RecordRowClickListener implements View.OnClickListener {
    public final AllRecordAdapter.RecordRowHolder holder;
    public final AllRecordModel model;
    public final int kind;

    public RecordRowClickListener(AllRecordAdapter.RecordRowHolder holder, AllRecordModel model, int kind) {
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new DeferredAction(holder, model, 1).invoke();
        } else if (holder.adapter.isLocked(model)) {
            Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            AllRecordAdapter.openPdf2(holder.adapter, model);
        }
    }
}
