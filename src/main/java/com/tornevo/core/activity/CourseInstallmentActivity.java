/*
 * Lets the user pick unpaid installments of a stored course and pay them. onCreate reads the
 * course from shared preferences and builds one checkbox per installment, and each click goes
 * through toggle, which keeps selectedInstallments a run of consecutive numbers after the last
 * paid one. The continue button takes the first picked installment. A course with a book model
 * goes through the chooseBook sheet, whose buttons set selectedOption before handing off to
 * CourseInstallmentSheetClickListener; otherwise continueWithOption(0) leads to payInstallment.
 * Paying saves the picked list as JSON under COURSE_SELECTED_INSTALLMENTS and starts the purchase
 * of the course item.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;

import app.listeners.CourseInstallmentSheetClickListener;

import java.util.ArrayList;

/**
 * The installments of the course kept under COURSE_INSTALLMENT_MODEL: the unpaid ones are picked
 * in order (only the one after the last paid or picked one) and paid through the payment sheet;
 * a course with a book first asks whether the book is wanted.
 */
public class CourseInstallmentActivity extends CourseHostActivity {

    public static final int MARKER = 0;

    /**
     * Picked installments in the order they were added; toggle reads the last one to find the next
     * allowed number.
     */
    public ArrayList<CourseInstallationModel> selectedInstallments = new ArrayList<>();
    public CourseInstallationModel selectedInstallment;
    /**
     * Number of the last paid installment in list order, set by the scan in toggle when nothing is
     * picked, and zero until then.
     */
    public int lastPaidInstallmentNo;
    public LinearLayout installmentLayout;

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With nothing stored, fromJson yields null and no installment rows are built.
        courseModel = new Gson().fromJson(sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", ""), CourseModel.class);
        FormLayout form = new FormLayout(this);
        installmentLayout = form.group();
        if (courseModel != null) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(courseModel.getCourseName());
            }
            for (CourseInstallationModel installment : courseModel.getInstallationModels()) {
                CheckBox row = form.check(String.valueOf(installment.getInsNo()));
                // Paid rows start ticked and cannot be changed; an unpaid row is clickable only
                // when its insCanselect flag is 1.
                row.setChecked(installment.getInsIspaid() == 1);
                row.setEnabled(installment.getInsIspaid() != 1 && installment.getInsCanselect() == 1);
                row.setOnClickListener(view -> toggle(installment, row));
            }
        }
        Button pay = form.button(getString(co.april2019.sank.R.string.otp_continue));
        pay.setOnClickListener(view -> {
            if (selectedInstallments.isEmpty()) {
                Toast.makeText(this, "Select an installment", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the first picked installment is passed on; payInstallment saves the whole list.
            selectedInstallment = selectedInstallments.get(0);
            if (courseModel.getBookModel() != null) {
                chooseBook();
            } else {
                continueWithOption(0);
            }
        });
        ((android.view.ViewGroup) findViewById(co.april2019.sank.R.id.layout)).addView(form.root);
    }

    /** Only the installment after the last paid (or last picked) one may be added. */
    private void toggle(CourseInstallationModel installment, CheckBox row) {
        // A click on a row that is already picked unpicks it.
        if (selectedInstallments.contains(installment)) {
            selectedInstallments.remove(installment);
            row.setChecked(false);
            return;
        }
        int next;
        // With nothing picked, the allowed number follows the last paid installment: paid 1 and 2
        // give lastPaidInstallmentNo 2 and next 3. Otherwise it follows the last pick, so after
        // picking 3 only 4 is accepted.
        if (selectedInstallments.isEmpty()) {
            for (CourseInstallationModel model : courseModel.getInstallationModels()) {
                if (model.getInsIspaid() == 1) {
                    lastPaidInstallmentNo = model.getInsNo();
                }
            }
            next = lastPaidInstallmentNo + 1;
        } else {
            next = selectedInstallments.get(selectedInstallments.size() - 1).getInsNo() + 1;
        }
        // When nothing is paid (lastPaidInstallmentNo 0) and nothing is picked, any row is
        // accepted as the first pick. A rejected click has its tick undone, because the CheckBox
        // has already toggled itself before the listener runs.
        if (installment.getInsNo() == next || (selectedInstallments.isEmpty() && lastPaidInstallmentNo == 0)) {
            selectedInstallments.add(installment);
            row.setChecked(true);
        } else {
            row.setChecked(false);
            Toast.makeText(this, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks whether the book is wanted. Both buttons record the answer in selectedOption and pass
     * the sheet to CourseInstallmentSheetClickListener.
     */
    private void chooseBook() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        FormLayout form = new FormLayout(this);
        form.text(courseModel.getCourseName());
        Button withBook = form.button("Book");
        withBook.setOnClickListener(view -> {
            selectedOption = 1;
            new CourseInstallmentSheetClickListener(this, sheet).onClick(view);
        });
        Button withoutBook = form.button(getString(co.april2019.sank.R.string.otp_continue));
        withoutBook.setOnClickListener(view -> {
            selectedOption = 0;
            new CourseInstallmentSheetClickListener(sheet, this).onClick(view);
        });
        sheet.setContentView(form.root);
        sheet.show();
    }

    /** option 1: the book is bought with the installment. */
    public void continueWithOption(int option) {
        // With the book, the book flag is set and the book order opens instead of the installment
        // payment.
        if (option == 1) {
            onBookSelected();
            openBookOrder(courseModel);
        } else {
            proceedToPayment(selectedInstallment);
        }
    }

    public void onBookSelected() {
        isBookSelected = 1;
    }

    public void proceedToPayment(CourseInstallationModel installment) {
        payInstallment(installment);
    }

    /** The picked installments are sold as the course's item through the payment sheet. */
    public void payInstallment(CourseInstallationModel installment) {
        // Without a picked installment or a loaded course, nothing is saved or bought.
        if (installment == null || courseModel == null) {
            return;
        }
        // Saved before purchaseItem, so the picked installments are already in preferences when
        // the purchase starts; the item sold is the course at its own price.
        sharedPreferences.edit().putString("COURSE_SELECTED_INSTALLMENTS", new Gson().toJson(selectedInstallments)).apply();
        purchaseItem(courseModel.getId(), PurchaseType.Course, courseModel.getCourseName(), courseModel.getCourseThumbnail(), courseModel.getPrice());
    }
}
