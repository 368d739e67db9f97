package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.PdfNotesFragment;

import com.tornevo.core.model.PurchaseType;

/**
 * Hosts one subject's PDF notes (extra category); a paid note is bought from here.
 */
public class PDFDynamicCategoryActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        String category = getIntent().getStringExtra("category");
        return new PdfNotesFragment(category != null ? category : "");
    }

    /** A paid note (price, or an "EMI - " instalment label) is bought through the payment sheet. */
    public void purchaseCategoryItem(String id, String title, String price, String image) {
        purchaseItem(id, PurchaseType.Notes, title, image, price);
    }

    public void openPurchase(String id, String title, String price, String image) {
        purchaseCategoryItem(id, title, price, image);
    }
}
