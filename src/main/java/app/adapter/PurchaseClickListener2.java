/*
 * Handles taps on purchase rows of MyPurchasesAdapter, and the int passed in chooses the action.
 * Invoice and certificate URLs are opened through the adapter's listener, which is cast to
 * MyPurchasesFragment. Study material, order tracking and test series purchases start an activity
 * from the adapter's context.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;

import app.ui.MyPurchasesFragment;

public final class PurchaseClickListener2 implements View.OnClickListener {
    public final MyPurchaseModel purchase;
    public final MyPurchasesAdapter holder;
    /**
     * Types 0, 1 and 4 open the invoice URL. Types 3, 6 and any other value open the certificate
     * URL. Types 2, 5 and 7 start activities.
     */
    public final int type;

    public PurchaseClickListener2(MyPurchasesAdapter myPurchasesAdapter, MyPurchaseModel myPurchaseModel, int i) {
        this.type = i;
        this.holder = myPurchasesAdapter;
        this.purchase = myPurchaseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((MyPurchasesFragment) holder.listener).openUrl(purchase.getInvoiceURL());
                return;
            case 1:
                ((MyPurchasesFragment) holder.listener).openUrl(purchase.getInvoiceURL());
                return;
            case 2:
                MyPurchasesAdapter myPurchasesAdapter = holder;
                MyPurchaseModel myPurchaseModel = purchase;
                Intent intent = new Intent(myPurchasesAdapter.context, PdfViewerActivity.class);
                // Only the first study material entry is used, so the list must be non-empty or
                // get(0) throws.
                intent.putExtra("url", myPurchaseModel.getStudymaterial().get(0).getPdfLink());
                intent.putExtra("title", myPurchaseModel.getStudymaterial().get(0).getTitle());
                intent.putExtra("save_flag", myPurchaseModel.getStudymaterial().get(0).getSaveFlag());
                myPurchasesAdapter.context.startActivity(intent);
                return;
            case 3:
                ((MyPurchasesFragment) holder.listener).openUrl(purchase.getCertificateUrl());
                return;
            case 4:
                ((MyPurchasesFragment) holder.listener).openUrl(purchase.getInvoiceURL());
                return;
            case 5:
                // Opens the first order's tracking link with an ACTION_VIEW intent and leaves the
                // choice of app to the system.
                holder.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(purchase.getOrders().get(0).getTracking_link())));
                return;
            case 6:
                ((MyPurchasesFragment) holder.listener).openUrl(purchase.getCertificateUrl());
                return;
            case 7:
                Intent testIntent = new Intent(holder.context, NewTestTitleActivity.class);
                testIntent.putExtra("courseid", purchase.getTestseries().get(0).getExam());
                testIntent.putExtra("testid", purchase.getTestseries().get(0).getId());
                // Passed as the string "1", not a boolean, so the receiving activity has to read
                // it as a string extra.
                testIntent.putExtra("isPurchased", "1");
                holder.context.startActivity(testIntent);
                return;
            default:
                ((MyPurchasesFragment) holder.listener).openUrl(purchase.getCertificateUrl());
        }
    }
}
