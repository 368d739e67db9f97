/*
 * Lists the user's purchases, choosing one of three row layouts from each purchase's item type id.
 * Each row's buttons, texts and images are bound from the purchase and the first entry of its
 * nested list. Course rows use their own binding. Study material, notes, products and test series
 * all inflate the same other_purchase_list_item layout, but are held in two holder classes so
 * onBindViewHolder can cast to the right one. Whether course rows show an expiry date or a
 * purchase date is read once from AppConfig in the constructor. The purchases list is assigned
 * from outside and must be set before the adapter is asked for its count.
 */
package app.adapter;

import static app.course.util.CourseUtils.isEmptyString;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.MultiActionClickListener;
import timber.log.Timber;
import app.ui.binding.MaterialActionBinding;
import app.ui.binding.PurchasedCourseItemBinding;
import app.ui.view.ShareView2;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MyPurchasesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MyPurchaseModel> purchases;
    public Context context;
    public final ShareView2 listener;
    public boolean showExpiryDate;
    public boolean showPurchaseDate;

    public MyPurchasesAdapter(ShareView2 mListener) {
        AppConfig config = AppConfig.INSTANCE;
        // With a loaded config, each flag is true only when its setting equals "1", and a null
        // setting counts as false. With no config, expiry dates are shown and purchase dates are
        // not.
        this.showExpiryDate = config.hasConfig() ? Intrinsics.areEqual("1", config.getConfig().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES()) : true;
        this.showPurchaseDate = config.hasConfig() ? Intrinsics.areEqual("1", config.getConfig().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES()) : false;
        this.listener = mListener;
    }

    // 0: course, 1: study material, notes or product, 2: test series
    public int getItemViewType(int i) {
        // Type ids are compared as strings. "1" gives a course row, "2", "4" or "5" give the other
        // layout, and any other value, for example "3" or "01", gives the test series layout.
        if (this.purchases.get(i).getItemtypeid().equals("1")) {
            return 0;
        }
        return (this.purchases.get(i).getItemtypeid().equals("2") || this.purchases.get(i).getItemtypeid().equals("4") || this.purchases.get(i).getItemtypeid().equals("5")) ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return this.purchases.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // RecyclerView creates a holder before binding it, so this context is set by the first
        // onBindViewHolder call; binding reads string resources through it.
        if (this.context == null) {
            this.context = viewGroup.getContext();
        }
        if (i == 0) {
            CoursePurchaseViewHolder coursePurchaseViewHolder = new CoursePurchaseViewHolder((PurchasedCourseItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.course_purchase_list_item, viewGroup, false));
            return coursePurchaseViewHolder;
        } else if (i == 1) {
            OtherPurchaseViewHolder otherPurchaseViewHolder = new OtherPurchaseViewHolder((MaterialActionBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.other_purchase_list_item, viewGroup, false));
            return otherPurchaseViewHolder;
        } else {
            // Test series rows share the other-purchase layout and binding; only the holder class
            // differs, which lets onBindViewHolder cast view type 2 apart from type 1.
            TestSeriesPurchaseViewHolder testSeriesPurchaseViewHolder = new TestSeriesPurchaseViewHolder((MaterialActionBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.other_purchase_list_item, viewGroup, false));
            return testSeriesPurchaseViewHolder;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Branches on the same view type that chose the holder in onCreateViewHolder, so each cast
        // below meets its own holder class.
        if (getItemViewType(i) == 0) {
            CoursePurchaseViewHolder coursePurchaseViewHolder = (CoursePurchaseViewHolder) viewHolder;
            MyPurchaseModel myPurchaseModel = this.purchases.get(i);
            // A course purchase binds only when its course list has at least one entry, and only
            // that first entry is used; with an empty list, no view in the row is set here.
            if (!CourseUtils.isListEmpty(myPurchaseModel.getCourse())) {
                PurchasedCourseModel purchasedCourseModel = myPurchaseModel.getCourse().get(0);
                Timber.d(purchasedCourseModel.toString());

                coursePurchaseViewHolder.binding.fifthButton.setVisibility(isEmptyString(myPurchaseModel.getDownloadLink()) ? View.GONE : View.VISIBLE);
                coursePurchaseViewHolder.binding.fifthButton.setOnClickListener(new ClickActionListener(coursePurchaseViewHolder, myPurchaseModel, 13));

                // The extend button shows only when all three hold: the extended validity is above
                // zero, its price is not "-1", and isDateExpiredEndOfDay reports the end date as
                // past. For example, validity "6" with price "499" on an expired purchase puts 6
                // into the extend_validity_months text.
                if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) > 0 && !purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1") && CourseUtils.isDateExpiredEndOfDay(myPurchaseModel.getEnddatetime())) {
                    coursePurchaseViewHolder.binding.secondButton.setText(String.format(this.context.getResources().getString(R.string.extend_validity_months), purchasedCourseModel.getExtendedValidity()));
                    coursePurchaseViewHolder.binding.secondButton.setVisibility(View.VISIBLE);
                } else {
                    coursePurchaseViewHolder.binding.secondButton.setVisibility(View.GONE);
                }

                // An expiry line wins over a purchase date when both flags are on; with both off,
                // the status text is hidden.
                if (this.showExpiryDate) {
                    coursePurchaseViewHolder.binding.statusText.setText(formatExpiry(myPurchaseModel.getEnddatetime()));
                } else if (this.showPurchaseDate) {
                    // The purchase date goes through CourseUtils.formatShortDate, the same
                    // formatter formatExpiry uses.
                    coursePurchaseViewHolder.binding.statusText.setText(String.format("Purchased On : %s", CourseUtils.formatShortDate(myPurchaseModel.getDateTime())));
                } else {
                    coursePurchaseViewHolder.binding.statusText.setVisibility(View.GONE);
                }

                // Runs after the steps above so it overrides them. An already expired purchase
                // hides the extend button even if it was just shown, and shows the expiry text in
                // red whether or not the expiry flag is on.
                if (!isEmptyString(myPurchaseModel.getIsAlreadyExpired()) && myPurchaseModel.getIsAlreadyExpired().equalsIgnoreCase("1")) {
                    coursePurchaseViewHolder.binding.secondButton.setVisibility(View.GONE);
                    coursePurchaseViewHolder.binding.statusText.setVisibility(View.VISIBLE);
                    coursePurchaseViewHolder.binding.statusText.setTextColor(ContextCompat.getColor(coursePurchaseViewHolder.binding.e.getContext(), R.color.red));
                    coursePurchaseViewHolder.binding.statusText.setText(formatExpiry(myPurchaseModel.getEnddatetime()));
                }

                // The invoice and certificate buttons show only for non-empty URLs; the same rule
                // is applied to the fourth and second buttons of the other row kinds.
                if (isEmptyString(myPurchaseModel.getInvoiceURL())) {
                    coursePurchaseViewHolder.binding.thirdButton.setVisibility(View.GONE);
                } else {
                    coursePurchaseViewHolder.binding.thirdButton.setVisibility(View.VISIBLE);
                }

                if (isEmptyString(myPurchaseModel.getCertificateUrl())) {
                    coursePurchaseViewHolder.binding.firstButton.setVisibility(View.GONE);
                } else {
                    coursePurchaseViewHolder.binding.firstButton.setVisibility(View.VISIBLE);
                }

                // Listeners are attached whether or not the buttons are visible, each with the
                // purchase or course and a numeric code.
                coursePurchaseViewHolder.binding.firstButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel, 0));
                CourseUtils.loadImage(coursePurchaseViewHolder.binding.e.getContext(), coursePurchaseViewHolder.binding.thumbnailImage, purchasedCourseModel.getCourseThumbnail());
                coursePurchaseViewHolder.binding.setCourse(purchasedCourseModel);
                coursePurchaseViewHolder.binding.fourthButton.setVisibility(purchasedCourseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
                coursePurchaseViewHolder.binding.fourthButton.setOnClickListener(new ClickActionListener(this, purchasedCourseModel, 14));

                coursePurchaseViewHolder.binding.secondButton.setOnClickListener(new MultiActionClickListener(this, purchasedCourseModel, myPurchaseModel, 19));
                coursePurchaseViewHolder.binding.thirdButton.setOnClickListener(new PurchaseClickListener2(this, myPurchaseModel, 0));
            }
        } else if (getItemViewType(i) == 1) {
            OtherPurchaseViewHolder otherPurchaseViewHolder = (OtherPurchaseViewHolder) viewHolder;
            MyPurchaseModel myPurchaseModel = this.purchases.get(i);
            // The download button for material, notes and product rows shows only when a download
            // link exists, and its listener is built from the holder with code 12.
            otherPurchaseViewHolder.binding.firstButton.setVisibility(isEmptyString(myPurchaseModel.getDownloadLink()) ? View.GONE : View.VISIBLE);
            otherPurchaseViewHolder.binding.firstButton.setOnClickListener(new ClickHandler2(otherPurchaseViewHolder, myPurchaseModel, 12));

            // The type id is parsed as a number here, so only 2, 4 and 5 can reach this branch.
            // For 2 and 4, the row fills only when the study material or notes list is non-empty.
            int parseInt = Integer.parseInt(myPurchaseModel.getItemtypeid());
            if (parseInt != 2) {
                if (parseInt != 4) {
                    if (parseInt == 5) {
                        // Product rows split on their lists. With both orders and products
                        // present, the row shows tracking details; with products but no orders, it
                        // shows a plain product row; with no products, nothing is set.
                        if (myPurchaseModel.getOrders().size() <= 0 || myPurchaseModel.getProducts().size() <= 0) {
                            if (myPurchaseModel.getProducts().size() > 0) {

                                otherPurchaseViewHolder.binding.fourthButton.setVisibility(isEmptyString(myPurchaseModel.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                                otherPurchaseViewHolder.binding.secondButton.setVisibility(isEmptyString(myPurchaseModel.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                                otherPurchaseViewHolder.binding.subtitleText.setText(myPurchaseModel.getProducts().get(0).getTitle());
                                // INVISIBLE rather than GONE keeps the title's space in the layout
                                // while showing nothing.
                                otherPurchaseViewHolder.binding.titleText.setVisibility(View.INVISIBLE);
                                otherPurchaseViewHolder.binding.thirdButton.setText(this.context.getResources().getString(R.string.view_pdf));
                                otherPurchaseViewHolder.binding.thirdButton.setVisibility(View.GONE);

                                otherPurchaseViewHolder.binding.fourthButton.setOnClickListener(new PurchaseClickListener2(this, myPurchaseModel, 1));
                                otherPurchaseViewHolder.binding.secondButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel, 1));
                            }
                        } else {
                            otherPurchaseViewHolder.binding.fourthButton.setVisibility(isEmptyString(myPurchaseModel.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                            if (isEmptyString(myPurchaseModel.getCertificateUrl())) {
                                otherPurchaseViewHolder.binding.secondButton.setVisibility(View.GONE);
                            } else {
                                otherPurchaseViewHolder.binding.secondButton.setVisibility(View.VISIBLE);
                            }
                            otherPurchaseViewHolder.binding.subtitleText.setText(myPurchaseModel.getProducts().get(0).getTitle());
                            // The tracking text and the Track Order button each show only when the
                            // first order has a tracking id or link; the text is set even when
                            // hidden.
                            otherPurchaseViewHolder.binding.titleText.setVisibility(!isEmptyString(myPurchaseModel.getOrders().get(0).getTracking_id()) ? View.VISIBLE : View.GONE);
                            otherPurchaseViewHolder.binding.titleText.setText("Tracking ID - " + myPurchaseModel.getOrders().get(0).getTracking_id());
                            otherPurchaseViewHolder.binding.thirdButton.setVisibility(!isEmptyString(myPurchaseModel.getOrders().get(0).getTracking_link()) ? View.VISIBLE: View.GONE);
                            otherPurchaseViewHolder.binding.thirdButton.setText("Track Order");

                            otherPurchaseViewHolder.binding.thirdButton.setOnClickListener(new PurchaseClickListener2(this, myPurchaseModel, 5));
                            otherPurchaseViewHolder.binding.fourthButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel, 5));
                            otherPurchaseViewHolder.binding.secondButton.setOnClickListener(new PurchaseClickListener2(this, myPurchaseModel, 6));
                        }
                    }
                } else if (myPurchaseModel.getNotes().size() > 0) {
                    // Reached for type 4 with at least one note; the subtitle is the first note's
                    // title.
                    otherPurchaseViewHolder.binding.fourthButton.setVisibility(isEmptyString(myPurchaseModel.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                    otherPurchaseViewHolder.binding.secondButton.setVisibility(!isEmptyString(myPurchaseModel.getCertificateUrl()) ? View.VISIBLE : View.GONE);
                    otherPurchaseViewHolder.binding.subtitleText.setText(myPurchaseModel.getNotes().get(0).getTitle());
                    otherPurchaseViewHolder.binding.titleText.setVisibility(View.INVISIBLE);
                    otherPurchaseViewHolder.binding.thirdButton.setText(this.context.getResources().getString(R.string.view_pdf));

                    otherPurchaseViewHolder.binding.thirdButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel, 3));
                    otherPurchaseViewHolder.binding.fourthButton.setOnClickListener(new PurchaseClickListener2(this, myPurchaseModel, 4));
                    otherPurchaseViewHolder.binding.secondButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel, 4));
                }
            } else if (myPurchaseModel.getStudymaterial().size() > 0) {

                // Reached for type 2 with at least one study material. The invoice and certificate
                // buttons follow whether their URLs are empty, as in every other row kind.
                otherPurchaseViewHolder.binding.fourthButton.setVisibility(isEmptyString(myPurchaseModel.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                otherPurchaseViewHolder.binding.secondButton.setVisibility(!isEmptyString(myPurchaseModel.getCertificateUrl()) ? View.VISIBLE : View.GONE);
                otherPurchaseViewHolder.binding.subtitleText.setText(myPurchaseModel.getStudymaterial().get(0).getTitle());
                otherPurchaseViewHolder.binding.titleText.setVisibility(View.INVISIBLE);
                otherPurchaseViewHolder.binding.thirdButton.setText(this.context.getResources().getString(R.string.view_pdf));

                otherPurchaseViewHolder.binding.thirdButton.setOnClickListener(new PurchaseClickListener2(this, myPurchaseModel, 2));
                otherPurchaseViewHolder.binding.fourthButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel, 2));
                otherPurchaseViewHolder.binding.secondButton.setOnClickListener(new PurchaseClickListener2(this, myPurchaseModel, 3));
            }
        } else {
            TestSeriesPurchaseViewHolder testSeriesPurchaseViewHolder = (TestSeriesPurchaseViewHolder) viewHolder;
            MyPurchaseModel myPurchaseModel = this.purchases.get(i);
            // Test series rows show the download button under the same rule as other rows, but
            // pass code 13 to its listener.
            testSeriesPurchaseViewHolder.binding.firstButton.setVisibility(isEmptyString(myPurchaseModel.getDownloadLink()) ? View.GONE : View.VISIBLE);
            testSeriesPurchaseViewHolder.binding.firstButton.setOnClickListener(new ClickHandler2(testSeriesPurchaseViewHolder, myPurchaseModel, 13));
            // A test series row fills only when getCourse is non-null and the test series list has
            // at least one entry; the first test series gives the icon, subtitle and title.
            if (!(myPurchaseModel.getCourse() == null || myPurchaseModel.getTestseries().size() <= 0)) {

                if (isEmptyString(myPurchaseModel.getInvoiceURL())) {
                    testSeriesPurchaseViewHolder.binding.fourthButton.setVisibility(View.GONE);
                } else {
                    testSeriesPurchaseViewHolder.binding.fourthButton.setVisibility(View.VISIBLE);
                }
                if (isEmptyString(myPurchaseModel.getCertificateUrl())) {
                    testSeriesPurchaseViewHolder.binding.secondButton.setVisibility(View.GONE);
                } else {
                    testSeriesPurchaseViewHolder.binding.secondButton.setVisibility(View.VISIBLE);
                }
                CourseUtils.loadImage(testSeriesPurchaseViewHolder.binding.getRoot().getContext(), testSeriesPurchaseViewHolder.binding.icon, myPurchaseModel.getTestseries().get(0).getLogo());
                testSeriesPurchaseViewHolder.binding.subtitleText.setText(myPurchaseModel.getTestseries().get(0).getTitle());
                testSeriesPurchaseViewHolder.binding.titleText.setText(myPurchaseModel.getTestseries().get(0).getFeature1());
                testSeriesPurchaseViewHolder.binding.titleText.setVisibility(View.VISIBLE);
                testSeriesPurchaseViewHolder.binding.thirdButton.setText(this.context.getResources().getString(R.string.go_to_tests));
                // The button text is set, but the button stays hidden.
                testSeriesPurchaseViewHolder.binding.thirdButton.setVisibility(View.GONE);

                testSeriesPurchaseViewHolder.binding.thirdButton.setOnClickListener(new PurchaseClickListener2(this, myPurchaseModel, 7));

                testSeriesPurchaseViewHolder.binding.fourthButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel, 6));
                testSeriesPurchaseViewHolder.binding.secondButton.setOnClickListener(new PurchaseClickListener2(this, myPurchaseModel, 8));
            }
        }
    }

    /**
     * Returns "Validity till exam" when CourseUtils.isTwoYearsAway holds for the end date,
     * otherwise "Expiry Date: " followed by the short form of that date. Both the normal and the
     * expired status text use it.
     */
    public final String formatExpiry(String enddatetime) {
        if (CourseUtils.isTwoYearsAway(enddatetime)) {
            return "Validity till exam";
        }
        return String.format("Expiry Date: %s", CourseUtils.formatShortDate(enddatetime));
    }

    /**
     * Holds the data binding for a course row; the other two holders work the same way with the
     * shared other-purchase binding.
     */
    public static final class CoursePurchaseViewHolder extends RecyclerView.ViewHolder {
        public PurchasedCourseItemBinding binding;

        public CoursePurchaseViewHolder(PurchasedCourseItemBinding purchasedCourseItemBinding) {
            super(purchasedCourseItemBinding.getRoot());
            this.binding = purchasedCourseItemBinding;
        }
    }

    public static final class OtherPurchaseViewHolder extends RecyclerView.ViewHolder {
        public MaterialActionBinding binding;

        public OtherPurchaseViewHolder(MaterialActionBinding otherPurchaseListItemBinding) {
            super(otherPurchaseListItemBinding.getRoot());
            this.binding = otherPurchaseListItemBinding;
        }
    }

    public static final class TestSeriesPurchaseViewHolder extends RecyclerView.ViewHolder {
        public MaterialActionBinding binding;

        public TestSeriesPurchaseViewHolder(MaterialActionBinding otherPurchaseListItemBinding) {
            super(otherPurchaseListItemBinding.getRoot());
            this.binding = otherPurchaseListItemBinding;
        }
    }
}
