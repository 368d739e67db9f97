/*
 * Click handler for purchase rows, where the action code chooses which document opens. Codes 0, 1
 * and 4 open the certificate URL, and codes 2, 5 and every other value open the invoice URL. All
 * of these go through the adapter's listener, which must be a MyPurchasesFragment. Code 3 instead
 * starts PdfViewerActivity directly.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.MyPurchasesFragment;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;

public final class PurchaseClickListener implements View.OnClickListener {
    public final MyPurchasesAdapter adapter;
    public final MyPurchaseModel purchase;
    public final int action;

    public PurchaseClickListener(MyPurchasesAdapter adapter, MyPurchaseModel purchase, int action) {
        this.adapter = adapter;
        this.purchase = purchase;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if(action==0) {
            ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getCertificateUrl());
        } else if(action == 1) {
            ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getCertificateUrl());
        } else if(action == 2) {
            ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getInvoiceURL());
        } else if(action==3){
            // Only the first note is used. An empty notes list throws IndexOutOfBoundsException.
            // The extras use the url, title and save_flag keys that RecordClickListener also sends
            // to PdfViewerActivity.
            Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
            intent.putExtra("url", purchase.getNotes().get(0).getPdfLink());
            intent.putExtra("title", purchase.getNotes().get(0).getTitle());
            intent.putExtra("save_flag", purchase.getNotes().get(0).getSaveFlag());
            adapter.context.startActivity(intent);
        } else if(action==4){
            ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getCertificateUrl());
        } else if(action==5) {
            ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getInvoiceURL());
        } else {
            ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getInvoiceURL());
        }
    }
}
