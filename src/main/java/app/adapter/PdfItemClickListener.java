/*
 * Handles clicks on PDF note rows, with behaviour chosen by a type code fixed at construction.
 * Types 0 and 2 run the same purchase flow for items whose free status is not 1, handing id, title
 * and a price label to the owning activity. Type 1 opens the PDF viewer for free or purchased
 * items. Any other type opens the demo PDF with no status check. The owner supplies the context,
 * which both launches activities and is tested for its activity type.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.course.util.CourseUtils;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class PdfItemClickListener implements View.OnClickListener {
    public final PdfAdapterOwner adapter;
    public final PDFNotesDynamicListDataModel model;
    public final int type;

    public PdfItemClickListener(PdfAdapterOwner adapter, PDFNotesDynamicListDataModel pdfModel, int i) {
        type = i;
        this.adapter = adapter;
        model = pdfModel;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        // Shared flag for the category branches. It starts at 0 and is set to 1 when the
        // instalment amount is empty, "-1" or "0", which means the plain price is shown.
        int i2 = 0;
        switch (i) {
            case 0: {
                PdfAdapterOwner pdfAdapter = this.adapter;
                PDFNotesDynamicListDataModel pdfModel = this.model;
                // getFreeStatus must be a numeric string, or parseInt throws
                // NumberFormatException. A status of 1 means free, so nothing is bought and the
                // click does nothing.
                if (Integer.parseInt(pdfModel.getFreeStatus()) != 1) {
                    String string = null;
                    // Only the two activity types below can take a purchase; with any other
                    // context the click is ignored.
                    if (pdfAdapter.context instanceof PDFDynamicCategoryActivity) {
                        Context context = pdfAdapter.context;
                        String id = pdfModel.getId();
                        String title = pdfModel.getTitle();
                        String installmentAmount = pdfModel.getInstallmentAmount();
                        // Example: instalment "1500" leaves i2 at 0 and the label becomes "EMI -
                        // 1500"; instalment "0" sets i2 to 1 and the label is the price.
                        if (CourseUtils.isEmptyString(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) {
                            i2 = 1;
                        }
                        if (i2 != 0) {
                            string = pdfModel.getPrice();
                        } else {
                            StringBuilder v = new StringBuilder("EMI - ");
                            v.append(pdfModel.getInstallmentAmount());
                            string = v.toString();
                        }
                        ((PDFDynamicCategoryActivity) context).purchaseCategoryItem(id, title, string, pdfModel.getImage());
                    } else if (pdfAdapter.context instanceof PDFNotesDynamicActivity) {
                        // purchaseNoteItem takes no image, unlike the category call above.
                        Context context2 = pdfAdapter.context;
                        String id2 = pdfModel.getId();
                        String title2 = pdfModel.getTitle();
                        String installmentAmount2 = pdfModel.getInstallmentAmount();
                        // Here z is true when an instalment applies, the reverse of i2 above, but
                        // the same input still yields the same label.
                        boolean z = true;
                        if (CourseUtils.isEmptyString(installmentAmount2) || Intrinsics.areEqual(installmentAmount2, "-1") || Intrinsics.areEqual(installmentAmount2, "0")) {
                            z = false;
                        }
                        if (z) {
                            StringBuilder v2 = new StringBuilder("EMI - ");
                            v2.append(pdfModel.getInstallmentAmount());
                            string = v2.toString();
                        } else {
                            string = pdfModel.getPrice();
                        }
                        ((PDFNotesDynamicActivity) context2).purchaseNoteItem(id2, title2, string);
                    }
                }
                return;
            }
            case 1: {
                PdfAdapterOwner pdfAdapter2 = this.adapter;
                PDFNotesDynamicListDataModel pdfModel2 = this.model;
                // Opens the viewer when the item is free or bought; both statuses must parse as
                // integers. In any other case the click is ignored.
                if (Integer.parseInt(pdfModel2.getFreeStatus()) == 1 || Integer.parseInt(pdfModel2.getPurchasedStatus()) == 1) {
                    Intent intent = new Intent(pdfAdapter2.context, PdfViewerActivity.class);
                    intent.putExtra("title", pdfModel2.getTitle());
                    intent.putExtra("url", pdfModel2.getPdfLink());
                    intent.putExtra("save_flag", pdfModel2.getSaveFlag());
                    intent.putExtra("validity", pdfModel2.getValidity());
                    pdfAdapter2.context.startActivity(intent);
                }
                return;
            }
            // Same purchase flow as type 0. It reuses i2, which is still 0 here because each click
            // runs only one case.
            case 2: {
                PdfAdapterOwner pdfAdapter3 = this.adapter;
                PDFNotesDynamicListDataModel pdfModel3 = this.model;
                if (Integer.parseInt(pdfModel3.getFreeStatus()) != 1) {
                    String string2 = null;
                    if (pdfAdapter3.context instanceof PDFDynamicCategoryActivity) {
                        Context context3 = pdfAdapter3.context;
                        String id3 = pdfModel3.getId();
                        String title3 = pdfModel3.getTitle();
                        String installmentAmount3 = pdfModel3.getInstallmentAmount();
                        if (CourseUtils.isEmptyString(installmentAmount3) || Intrinsics.areEqual(installmentAmount3, "-1") || Intrinsics.areEqual(installmentAmount3, "0")) {
                            i2 = 1;
                        }
                        if (i2 != 0) {
                            string2 = pdfModel3.getPrice();
                        } else {
                            StringBuilder v3 = new StringBuilder("EMI - ");
                            v3.append(pdfModel3.getInstallmentAmount());
                            string2 = v3.toString();
                        }
                        ((PDFDynamicCategoryActivity) context3).purchaseCategoryItem(id3, title3, string2, pdfModel3.getImage());
                    } else if (pdfAdapter3.context instanceof PDFNotesDynamicActivity) {
                        Context context4 = pdfAdapter3.context;
                        String id4 = pdfModel3.getId();
                        String title4 = pdfModel3.getTitle();
                        String installmentAmount4 = pdfModel3.getInstallmentAmount();
                        boolean z2 = true;
                        if (CourseUtils.isEmptyString(installmentAmount4) || Intrinsics.areEqual(installmentAmount4, "-1") || Intrinsics.areEqual(installmentAmount4, "0")) {
                            z2 = false;
                        }
                        if (z2) {
                            StringBuilder v4 = new StringBuilder("EMI - ");
                            v4.append(pdfModel3.getInstallmentAmount());
                            string2 = v4.toString();
                        } else {
                            string2 = pdfModel3.getPrice();
                        }
                        ((PDFNotesDynamicActivity) context4).purchaseNoteItem(id4, title4, string2);
                    }
                }
                return;
            }
            default: {
                PdfAdapterOwner pdfAdapter4 = this.adapter;
                PDFNotesDynamicListDataModel pdfModel4 = this.model;
                // Demo preview: passes the demo PDF URL with only title and url extras, without
                // save_flag or validity, and checks neither free nor purchased status.
                Intent intent2 = new Intent(pdfAdapter4.context, PdfViewerActivity.class);
                intent2.putExtra("title", pdfModel4.getTitle());
                intent2.putExtra("url", pdfModel4.getDemoPdf());
                pdfAdapter4.context.startActivity(intent2);
                return;
            }
        }
    }
}
