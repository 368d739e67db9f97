/*
 * Binds a purchased course item to a PurchasedCourseModel. The constructor collects seventeen
 * views through mapBindings, passes fifteen of them to the base class, sets statusText itself,
 * marks a full rebind and requests one. setCourse stores the model and sets the model-changed bit.
 * executeBindings takes and clears the bits under the lock, reads the course name and five
 * features, and writes them into six text views, all as null when no model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PurchasedCourseItemBindingImpl extends PurchasedCourseItemBinding {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // Slots 7 to 16 are found by id. Slots 0 to 6 are the tagged card and six text views whose
        // tags are cleared in the constructor.
        viewIndexes.put(R.id.iv_course_banner, 7);
        viewIndexes.put(R.id.date, 8);
        viewIndexes.put(R.id.iv_course_logo, 9);
        viewIndexes.put(R.id.feature_layout, 10);
        viewIndexes.put(R.id.expires_on, 11);
        viewIndexes.put(R.id.btn_view_invoice, 12);
        viewIndexes.put(R.id.btn_view_course, 13);
        viewIndexes.put(R.id.btn_view_certificate, 14);
        viewIndexes.put(R.id.course_installment, 15);
        viewIndexes.put(R.id.download_btn, 16);
    }

    public long dirtyFlags;

    public PurchasedCourseItemBindingImpl(View v) {
        // 17 slots, so the highest index, 16, fits.
        this(v, ViewDataBinding.mapBindings(null, v, 17, null, viewIndexes));
    }

    private PurchasedCourseItemBindingImpl(
            View v,
            Object[] objArr
    ) {
        // Slot order: 14, 13 and 12 are the btn_view_certificate, btn_view_course and
        // btn_view_invoice views, 15 course_installment, 8 date, 16 download_btn, 7 the banner, 9
        // the logo, 0 the card, and 1 to 6 the six texts.
        super(
                v,
                (MaterialButton)objArr[14],
                (MaterialButton)objArr[13],
                (MaterialButton)objArr[12],
                (MaterialButton)objArr[15],
                (TextView)objArr[8],
                (MaterialButton)objArr[16],
                (ImageView)objArr[7],
                (ImageView)objArr[9],
                (MaterialCardView)objArr[0],
                (MaterialTextView)objArr[1],
                (MaterialTextView)objArr[2],
                (MaterialTextView)objArr[3],
                (MaterialTextView)objArr[4],
                (MaterialTextView)objArr[5],
                (MaterialTextView)objArr[6]
        );
        MaterialTextView expiresOnText = (MaterialTextView)objArr[11];
        // statusText is assigned after super returns, so it cannot be final in the base class; it
        // holds the expires_on view from slot 11.
        super.statusText = expiresOnText;
        LinearLayout featureLayout = (LinearLayout)objArr[10];
        this.dirtyFlags = -1;
        super.courseCard.setTag(null);
        super.titleText.setTag(null);
        super.priceText.setTag(null);
        super.subtitleText.setTag(null);
        super.dateText.setTag(null);
        super.featureFourText.setTag(null);
        super.ratingText.setTag(null);

        v.setTag(R.id.dataBinding, this);
        // Bit 1 asks for a full bind, so the first executeBindings() pass writes all six texts even before a
        // model is set.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setCourse(PurchasedCourseModel model) {
        // Stored before the bit is set, so a pass that sees the bit also sees this model.
        super.course = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Bits that setCourse sets after this snapshot stay in dirtyFlags for the next pass.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String title = null;
        PurchasedCourseModel model = super.course;
        String feature1 = null;
        String feature2 = null;
        String feature4 = null;
        String feature3 = null;
        String feature5 = null;
        // Bit 0: model changed, bit 1: full rebind requested.
        if ((_dirtyFlags & 0x3L) != 0) {
            // A null model leaves all six strings null, so a full or model pass sets all six texts
            // to null.
            if (model != null) {
                feature1 = model.getCourseFeature1();
                feature2 = model.getCourseFeature2();
                feature4 = model.getCourseFeature4();
                feature3 = model.getCourseFeature3();
                feature5 = model.getCourseFeature5();
                title = model.getCourseName();
            }
        }
        if ((_dirtyFlags & 0x3L) != 0) {
            // Field to source: priceText gets feature1, subtitleText feature2, dateText feature3,
            // featureFourText feature4, and ratingText feature5.
            TextViewBindingAdapter.setText(super.titleText, title);
            TextViewBindingAdapter.setText(super.priceText, feature1);
            TextViewBindingAdapter.setText(super.subtitleText, feature2);
            TextViewBindingAdapter.setText(super.dateText, feature3);
            TextViewBindingAdapter.setText(super.featureFourText, feature4);
            TextViewBindingAdapter.setText(super.ratingText, feature5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
