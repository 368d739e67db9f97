/*
 * Shares through a RecordActionView with three strings, and shows a titled result for an adapter
 * position.
 */
package app.ui.view;

public interface RecordSharingView extends BaseAppView {
    void shareRecord(RecordActionView record, String title, String camt, String ram);
    void showSharedResult(String title, int adapterPosition);
}
