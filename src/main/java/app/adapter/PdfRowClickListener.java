package app.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A PDF row of AllRecordAdapter: kind 1 (open to read) passes the tap to its open button; kind 0
 * (not yet accessible) shows when it will be.
 */
public final class PdfRowClickListener implements View.OnClickListener {
    public final AllRecordAdapter.PdfRowHolder holder;
    public final int kind;

    public PdfRowClickListener(AllRecordAdapter.PdfRowHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            holder.binding.cardLayout.performClick();
        } else {
            Toast.makeText(holder.adapter.activity, ((TextView) holder.binding.footerView).getText(), Toast.LENGTH_SHORT).show();
        }
    }
}
