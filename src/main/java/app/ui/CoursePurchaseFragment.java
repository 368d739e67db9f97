/*
 * Drives a course purchase screen: it prices a coupon inside a payment sheet, gates a purchase
 * behind a broker-choice dialog or an identity-document check, shows and dismisses a blocking
 * progress dialog, and hands links, custom orders and app updates to other activities. Coupon
 * pricing reads the amounts already shown in the sheet's text views, writes discounted values
 * back, then recomputes the total from those views, so the sheet must be filled before
 * showCouponResult runs. The context is held from onAttach to onDetach, while view models,
 * preferences and the host activity are set in onViewCreated, which the handlers rely on. Several
 * callbacks have empty bodies.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.gson.Gson;

import app.adapter.ClickDispatcher;
import app.adapter.ClickDispatcher2;
import app.adapter.ClickDispatcher3;
import app.adapter.DialogClickListener;
import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.download.DownloadTask;
import app.listeners.DismissDialogListener;
import app.listeners.PurchaseActivity.BrokerSpinnerListener;
import app.listeners.ItemClickListener3;
import app.listeners.FullscreenDialogDismissListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PurchaseActivity;
import app.ui2.PlayBillingHelper;
import timber.log.Timber;
import app.ui.binding.BrokerDialogBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.BaseAppView;
import app.ui.view.BharatXView;
import app.ui.view.CustomOrderView;
import app.ui.view.DynamicLinkView;
import app.ui2.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

/**
 * Acts as the view for several view models and as a download listener; the interface methods below
 * are the entry points those callers use.
 */
public class CoursePurchaseFragment extends Fragment implements BaseAppView, BharatXView, DynamicLinkView, CustomOrderView, DownloadTask.DownloadListener2 {

    public static final int DEFAULT_STATE = 0;
    /**
     * Registered in onViewCreated; openDynamicLink launches it to ask for storage permission when
     * that permission is missing.
     */
    public ActivityResultLauncher permissionLauncher;
    /**
     * Set by openDynamicLink when permission is missing, so the link request is still held while
     * the permission prompt is open.
     */
    public DynamicLinkModel pendingDynamicLink;
    public BrokerDialogBinding brokerDialogBinding;
    /**
     * Created by showNetworkError and dismissed by showEmptyState, which also runs from onPause,
     * onStop and onDestroy so the dialog is closed whenever the screen leaves view.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in onAttach and cleared in onDetach; code that reads it after detach gets null.
     */
    public Context context;
    /**
     * Assigned in onViewCreated; holds models stored as JSON under string keys, such as the broker
     * course and the user details.
     */
    public SharedPreferences preferences;
    public SharedPreferences tilesPreferences;
    public AppSession appSession;
    public PaymentViewModel paymentViewModel;
    public DashboardViewModel dashboardViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Cast from the host activity in onViewCreated, so this fragment must be hosted by a
     * PurchaseActivity.
     */
    public PurchaseActivity purchaseActivity;
    /**
     * Sent with free purchases in openCourse; it starts empty.
     */
    public String couponCode = "";

    /**
     * Rebuilds the payable total from the discounted price and discounted GST already written into
     * the sheet, adds the handling fee when its row is visible, and writes the result to
     * titleText. priceWithGst is the undiscounted price plus GST and is the base for the fee
     * percentage.
     */
    private void updateTotals(PaymentsDialogBinding binding, double priceWithGst) {

        // Each amount parses only once the rupee sign and surrounding spaces are removed; any
        // other character left in the text makes parseDouble throw NumberFormatException.
        double baseDiscounted = Double.parseDouble(binding.discountedPrice.getText().toString().replace("₹", "").trim());
        double discountedGst = Double.parseDouble(binding.discountedGst.getText().toString().replace("₹", "").trim());

        double discountAmount = Double.parseDouble(binding.discountText.getText().toString().replace("₹", "").trim());

        Timber.d("discountedPrice : %s", baseDiscounted);
        Timber.d("discount : %s", discountAmount);

        // Total before any handling fee: for example, 900 discounted price plus 162 discounted GST
        // gives 1062.
        double finalAmount = baseDiscounted + discountedGst;

        // The fee row's visibility is the switch for adding the fee. The payment details are read
        // back from preferences, so they must already be stored under CURRENT_PAYMENT_DETAIL_MODEL
        // before this branch runs.
        if (binding.kickerLayout.getVisibility() == View.VISIBLE) {
            SharedPreferences prefs = CourseUtils.getPrefs(binding.applyCouponText.getContext());
            PaymentDetailsModel paymentDetailsModel = new Gson().fromJson(prefs.getString("CURRENT_PAYMENT_DETAIL_MODEL", null), PaymentDetailsModel.class);
            binding.kickerLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);
            // The fee is the kicker percentage of the discounted GST-inclusive price, rounded up
            // to a whole rupee: with priceWithGst 1180, discount 118 and kicker 2, it is ceil(1062
            // × 2 / 100) = ceil(21.24) = 22.
            double kickerCharge = Math.ceil((((priceWithGst) - discountAmount) * Double.parseDouble(paymentDetailsModel.getKicker())) / 100);
            // A flat extra charge is added only when uhsPrice is non-empty and numeric; with 22
            // from the percentage and uhsPrice 5, the fee shown is 27.
            if (!CourseUtils.isEmptyString(paymentDetailsModel.getUhsPrice()) && CourseUtils.isNumeric(paymentDetailsModel.getUhsPrice())) {
                kickerCharge += Double.parseDouble(paymentDetailsModel.getUhsPrice());
            }
            binding.kickerText.setText("+ ".concat(CourseUtils.formatRupees(kickerCharge)));
            finalAmount += kickerCharge;
        }
        binding.titleText.setText(CourseUtils.formatRupees(finalAmount));

        // When the test-pass row is visible and its flow is off, the test-pass price is added to
        // the displayed total only; finalAmount itself stays unchanged.
        if (binding.testpassLayout.getVisibility() == View.VISIBLE && !CourseUtils.isTestPassFlowOn()) {
            double testPass = Double.parseDouble(AppConfig.getTestPassPrice());
            double newTotal = finalAmount + testPass;
            binding.titleText.setText(CourseUtils.formatRupees(newTotal));
        }
    }

    /**
     * Lays each row of the sheet out with a weight sum of 1.5 and a label of weight 0.5, so labels
     * take one third of the row width. The single layoutParams1 object is set on every label view.
     */
    private void setupPriceLayout(PaymentsDialogBinding binding) {
        // Price Layout
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.weight = 0.5F;
        binding.priceLayout.setWeightSum(1.5F);
        binding.priceValue.setLayoutParams(layoutParams1);
        // The price value group takes weight 1, the remaining two thirds of the row, with a small
        // left margin from the label.
        layoutParams2.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
        layoutParams2.weight = 1F;
        binding.priceValueLayout.setLayoutParams(layoutParams2);

        //Discount Layout
        binding.discountLayout.setWeightSum(1.5F);
        binding.discountValue.setLayoutParams(layoutParams1);

        //GST Layout
        binding.gstLayout.setWeightSum(1.5F);
        binding.gstValue.setLayoutParams(layoutParams1);
        // The GST amount keeps its natural width instead of a weight, with its own left margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp10);
        binding.gstText.setLayoutParams(layoutParams);

        //Kicker Layout
        binding.kickerLayout.setWeightSum(1.5F);
        binding.kickerValue.setLayoutParams(layoutParams1);
        binding.kickerValue.setText("Internet\nHandling Fees");

        //Total Amount Layout
        binding.totalLayout.setWeightSum(1.5F);
        binding.totalText.setLayoutParams(layoutParams1);

        binding.currencyConvertLayout.setWeightSum(1.5F);
        binding.currencyConvertText.setLayoutParams(layoutParams1);
    }

    /**
     * Dismisses the progress dialog whenever the screen stops being in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        showEmptyState();
    }

    /**
     * Only courses whose isFeatured is "1" go through the broker dialog; any other course goes
     * straight to onPurchaseAllowed. The course is saved in preferences as BROKER_COURSE_MODEL
     * before the dialog is built.
     */
    public final void startBrokerFlow(CourseModel registrationModel) {
        if (!CourseUtils.isEmptyString(registrationModel.getIsFeatured()) && registrationModel.getIsFeatured().equals("1")) {
            preferences.edit().putString("BROKER_COURSE_MODEL", new Gson().toJson(registrationModel)).apply();
            brokerDialogBinding = BrokerDialogBinding.inflate(getLayoutInflater());

            // The spinner choices are a fixed list; BrokerSpinnerListener receives the same list
            // and the request body, so both must describe the same entries in the same order.
            ArrayList<String> brokers = new ArrayList<>();
            brokers.add("Zerodha");
            brokers.add("Upstox");
            brokers.add("Angel One");
            brokers.add("Dhan");

            // The request body names the course by its id as a folder-course item type.
            BrokerBodyModel brokerBodyModel = new BrokerBodyModel();
            brokerBodyModel.setItemType(String.valueOf(PurchaseType.FolderCourse.getKey()));
            brokerBodyModel.setItemId(registrationModel.getId());

            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(brokerDialogBinding.getLinearRoot());
            dialog.setCanceledOnTouchOutside(false);
            // The dialog width is 80% of the screen width, cast down to whole pixels, for example
            // 864 px on a 1080-px display; height wraps its content.
            Objects.requireNonNull(dialog.getWindow()).setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // The dialog opens on the secondary panel with the main content hidden.
            brokerDialogBinding.secondaryLayout.setVisibility(View.VISIBLE);
            brokerDialogBinding.contentView.setVisibility(View.GONE);

            brokerDialogBinding.titleText.setText(CourseUtils.getStringWithArg(R.string.broker_flow_question, "Example Academy"));
            ((ImageView) brokerDialogBinding.extraView).setOnClickListener(new FullscreenDialogDismissListener(dialog, 7));
            ((Button) brokerDialogBinding.stateView).setOnClickListener(new ClickDispatcher2(this, 8));
            ((Button) brokerDialogBinding.footerView).setOnClickListener(new ClickDispatcher(this, dialog, 17));
            brokerDialogBinding.iconView.setAdapter(CourseUtils.createSpinnerAdapter(brokerDialogBinding.getLinearRoot().getContext(), brokers, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
            brokerDialogBinding.iconView.setOnItemSelectedListener(new BrokerSpinnerListener(brokerBodyModel, brokers));
            ((Button) brokerDialogBinding.badgeView).setOnClickListener(new MultiActionClickListener(this, brokerBodyModel, dialog, 28));

            // The dialog is shown only while the activity is not finishing, so no window is
            // attached to an activity on its way out.
            if (!requireActivity().isFinishing()) {
                dialog.show();
            }
        } else {
            onPurchaseAllowed();
        }
    }

    @Override
    public final void showNetworkError() {
        try {
            // requireActivity throws IllegalStateException when the fragment has no activity; the
            // catch below logs that instead of crashing.
            requireActivity();
            if (isAdded() && !requireActivity().isFinishing()) {
                // Each call builds a new dialog and replaces the field, so showEmptyState acts on
                // the latest one.
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.show();
                progressDialog.setMessage(getResources().getString(R.string.please_wait));
                progressDialog.setCancelable(false);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public final void onDownloadFinished(boolean success) {
        if (success) {
            File apkFile = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/198.apk");
            Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // Read permission lets the installer open the content URI handed to it.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            startActivity(intent);
        }
    }

    /**
     * Applies a coupon check result to the payment sheet. A null result marks the coupon invalid;
     * otherwise a flat or percent discount is spread over price and GST, totals are recomputed,
     * referral credits are offered if allowed, and an estimate in a foreign currency is shown when
     * one is set.
     */
    public final void showCouponResult(PaymentsDialogBinding binding, DiscountModel discountModel) {
        binding.loadingBar.setVisibility(View.GONE);
        // A null model is shown as an invalid coupon; the total row stays only if the fee or GST
        // row is visible.
        if (discountModel == null) {
            // Coupon Layout
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clear_red, getResources().newTheme()));
            binding.couponMessage.setTextColor(getResources().getColor(R.color.red_900));
            binding.couponMessage.setText(getResources().getString(R.string.invalid_coupon));
            // Discount Layout
            binding.discountLayout.setVisibility(View.GONE);
            // Total Layout
            binding.totalLayout.setVisibility(binding.kickerLayout.getVisibility() == View.VISIBLE || binding.gstLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {

            // The referral box is unticked before the totals are rebuilt, so a credit applied to
            // an earlier total is not left checked.
            binding.referralCheckBox.setChecked(false);

            // Coupon Layout
            binding.applyCouponText.setVisibility(View.GONE);
            // The stored credit is a string; when the key is absent it counts as 0.
            double currentReferralCredit = Double.parseDouble(preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            final ConfigurationModel config = dashboardViewModel.getConfigurationModel();
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_green, getResources().newTheme()));
            binding.couponMessage.setTextColor(getResources().getColor(R.color.success));
            binding.couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
            // Reads the undiscounted price and GST back from the sheet; the GST text carries a "+
            // ₹" prefix, and with the GST row hidden GST counts as 0.
            double priceSum = Double.parseDouble(binding.priceText.getText().toString().replace("₹", "").trim());
            double gstSum = binding.gstLayout.getVisibility() == View.VISIBLE ? Double.parseDouble(binding.gstText.getText().toString().replace("+ ₹", "").trim()) : 0;
            double priceWithGst = priceSum + gstSum;
            double totalPrice;
            // A flat amount is checked before percent-off, so it takes precedence when both are
            // set; empty or "0" means a field is not set.
            if (!CourseUtils.isEmptyString(discountModel.getFlatPrice()) && !discountModel.getFlatPrice().equals("0")) {
                double cutting_percentage, discount;
                // Discount Layout
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                discount = Double.parseDouble(discountModel.getFlatPrice());

                // A cap applies only when maxDiscount is non-empty and neither "0" nor "-1"; when
                // the cap cuts the discount, the message shows the capped flat amount.
                if (!CourseUtils.isEmptyString(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount())) {
                    if (discount > Double.parseDouble(discountModel.getMaxDiscount())) {
                        discount = Double.parseDouble(discountModel.getMaxDiscount());
                        binding.couponMessage.setText(
                                String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat ".concat(discountModel.getMaxDiscount()).concat("/- Off"))
                        );
                    }
                }
                binding.discountText.setText(CourseUtils.formatRupees(discount));
                // cutting_percentage is the share left after the discount: priceWithGst 1180 with
                // discount 118 gives 1 − 0.1 = 0.9, so a price of 1000 shows 900 and GST of 180
                // shows 162, each rounded to whole rupees.
                cutting_percentage = 1 - (discount / (priceWithGst));
                Timber.d("Cutting Percentage - %s", cutting_percentage);
                // Price Layout
                setupPriceLayout(binding);
                binding.discountedPrice.setVisibility(View.VISIBLE);
                binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceText.setText(CourseUtils.formatRupees(priceSum));
                binding.discountedPrice.setText(CourseUtils.formatRupees((Math.round(multiply(priceSum, cutting_percentage)))));
                // GST Layout
                binding.discountedGst.setVisibility(View.VISIBLE);
                binding.gstText.setPaintFlags(binding.gstText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.gstText.setText(CourseUtils.formatRupees(gstSum));
                binding.discountedGst.setText(CourseUtils.formatRupees((Math.round(multiply(gstSum, cutting_percentage)))));
                // updateTotals parses the discounted texts written just above, so it has to run
                // after them.
                updateTotals(binding, priceWithGst);
                // totalPrice is read back from the displayed total, so it already includes any
                // handling fee and test-pass price.
                totalPrice = Double.parseDouble(binding.titleText.getText().toString().replace("₹", "").trim());
                Timber.d("Total Price - %s", totalPrice);
            } else if (!CourseUtils.isEmptyString(discountModel.getPercentOff()) && !discountModel.getPercentOff().equals("0")) {
                double cutting_percentage, discount;
                // Discount Layout
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                // The percentage applies to the GST-inclusive price and is rounded: 15% of 1180
                // gives 177.
                discount = Math.round(Double.parseDouble(discountModel.getPercentOff()) / 100.0 * priceWithGst);

                if (!CourseUtils.isEmptyString(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount())) {
                    if (discount > Double.parseDouble(discountModel.getMaxDiscount())) {
                        discount = Double.parseDouble(discountModel.getMaxDiscount());
                        binding.couponMessage.setText(
                                String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat ".concat(discountModel.getMaxDiscount()).concat("/- Off"))
                        );
                    }
                }
                binding.discountText.setText(CourseUtils.formatRupees(discount));
                cutting_percentage = 1 - (discount / (priceWithGst));
                Timber.d("Cutting Percentage - %s", cutting_percentage);
                // Price Layout
                setupPriceLayout(binding);
                binding.discountedPrice.setVisibility(View.VISIBLE);
                binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceText.setText(CourseUtils.formatRupees(priceSum));
                binding.discountedPrice.setText(CourseUtils.formatRupees((Math.round(multiply(priceSum, cutting_percentage)))));
                // GST Layout
                binding.discountedGst.setVisibility(View.VISIBLE);
                binding.gstText.setPaintFlags(binding.gstText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.gstText.setText(CourseUtils.formatRupees(gstSum));
                binding.discountedGst.setText(CourseUtils.formatRupees((Math.round(multiply(gstSum, cutting_percentage)))));
                updateTotals(binding, priceWithGst);
                totalPrice = Double.parseDouble(binding.titleText.getText().toString().replace("₹", "").trim());
                Timber.d("Total Price - %s", totalPrice);
            } else {
                // With neither discount set, the price rows are left as they are and totalPrice is
                // 0; the credit cap below then gives 0 − 10 = −10, so the referral box is hidden.
                totalPrice = 0;
            }

            Timber.d("Total - %s", binding.titleText.getText().toString());
            Timber.d("Discounted - %s", binding.discountedPrice.getText().toString());

            // When both the total and the discounted price read exactly "₹ 0.00", the payment row
            // gets a different click handler, action 10 of ClickDispatcher3.
            if (binding.titleText.getText().equals("₹ 0.00") && binding.discountedPrice.getText().equals("₹ 0.00")) {
                binding.razorpayLayout.setOnClickListener(new ClickDispatcher3(this, 10));
            }
            // Credits are offered only when the configuration exists and its refer-and-earn flag
            // is "1"; in every other case the credit is zeroed and the stored
            // CURRENT_REFERRAL_CREDITS is removed.
            if(Objects.equals(currentReferralCredit, 0) || config == null || CourseUtils.isEmptyString(config.getEnableReferEarn())) {
                currentReferralCredit = 0;
                MiscUtils.removePreference(preferences, "CURRENT_REFERRAL_CREDITS");
                binding.referralCheckBox.setVisibility(View.GONE);
            } else {
                if(config.getEnableReferEarn().equals("1")) {
                    // The credit is capped so at least 10 stays payable: total 50 with credit 45
                    // gives 50 − 45 = 5 < 10, so the credit becomes 40; total 8 gives −2, which
                    // hides the box.
                    if(totalPrice - currentReferralCredit < 10) currentReferralCredit = totalPrice - 10;
                    if(currentReferralCredit <= 0) {
                        MiscUtils.removePreference(preferences, "CURRENT_REFERRAL_CREDITS");
                        binding.referralCheckBox.setVisibility(View.GONE);
                    } else {
                        binding.referralCheckBox.setVisibility(View.VISIBLE);
                        binding.referralCheckBox.setText("Use Credits : ₹ " + currentReferralCredit);
                    }
                } else {
                    currentReferralCredit = 0;
                    MiscUtils.removePreference(preferences, "CURRENT_REFERRAL_CREDITS");
                    binding.referralCheckBox.setVisibility(View.GONE);
                }
            }

            // An effectively final copy is needed for capture by the listener.
            double finalCurrentReferralCredit = currentReferralCredit;
            binding.referralCheckBox.setOnCheckedChangeListener(new ItemClickListener3(this, finalCurrentReferralCredit, binding));

            // An empty currency or INR hides the conversion row.
            if (CourseUtils.isEmptyString(CourseUtils.getCurrency()) || CourseUtils.getCurrency().equals("INR")) {
                binding.currencyConvertLayout.setVisibility(View.GONE);
            } else {
                binding.currencyConvertLayout.setVisibility(View.VISIBLE);
                binding.currencyConvertText.setText("Total in ".concat(CourseUtils.getCurrency()).concat(" (approx.)"));
                // Only the "₹ " prefix, with its space, is stripped here, and the total is
                // converted at the configured rate to two decimals, e.g. 1000 × 0.012 gives 12.00.
                double total = Double.parseDouble(binding.titleText.getText().toString().replace("₹ ", ""));
                binding.currencyConvertTotal.setText(
                        CourseUtils.getCurrencySymbol() + " "
                                + String.format("%.2f", CourseUtils.getCurrencyRate().doubleValue() * total)
                );
            }
        }
    }

    @Override
    public void onSessionExpired() {
        Toast.makeText(context, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        if (purchaseActivity != null) {
            purchaseActivity.onBackPressed();
            purchaseActivity.showPurchaseNotification(CourseUtils.getPurchaseNotification());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /** The context and preferences under the names the buy click (ClickDispatcher2) reads. */
    public Context getFragmentContext() {
        return context;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /** The billing stand-in for this screen's payment sheet. */
    public PlayBillingHelper getPlayBillingHelper() {
        // Each call builds a new helper on the host activity, which must be a PurchaseActivity or
        // the cast throws ClassCastException.
        return new PlayBillingHelper((PurchaseActivity) requireActivity(), this);
    }

    @Override
    public final void showBharatXStatus(String status) {

    }

    @Override
    public final void showBharatXData(BharatXDataModel bharatXDataModel) {
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXDataModel)).apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // This view model is kept only as a local, not in a field.
        final BharatXViewModel bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        preferences = CourseUtils.getPrefs(context);
        tilesPreferences = CourseUtils.getTilesPrefs(context);
        appSession = new AppSession(context);
        purchaseActivity = (PurchaseActivity) getActivity();
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DispatchingCallback(this, 21));
    }

    @Override
    public final void showEmptyState() {
        try {
            requireActivity();
            if (!requireActivity().isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onDetach() {
        // Drops the context so it is not held past detach; code that runs later sees null.
        super.onDetach();
        context = null;
    }

    @Override
    public final void showLink(String link) {
        // Wraps the generated link in the course share text and shares it through the host
        // activity.
        CourseUtils.shareLogo(purchaseActivity, CourseUtils.buildCourseShareText(link));
    }

    @Override
    public final void openDynamicLink(DynamicLinkModel dynamicLinkModel) {
        if (CourseUtils.hasStoragePermission(requireActivity())) {
            dynamicLinksViewModel.generateDynamicLink(context, dynamicLinkModel);
        } else {
            pendingDynamicLink = dynamicLinkModel;
            CourseUtils.requestStoragePermission(permissionLauncher);
        }
    }

    @Override
    public final void dismissDialog() {
        if (purchaseActivity != null) {
            purchaseActivity.dismissDialog();
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public final void openCourse(CourseModel registrationModel, String itemType, String itemId) {
        if (AppConfig.isBrokerFlowEnabled() && registrationModel != null) {
            startBrokerFlow(registrationModel);
        } else {
            dashboardViewModel.addFreePurchase(this, itemType, itemId, couponCode);
        }
    }

    public final void insertLeads(String itemId, int itemType, int leadType) {
        dashboardViewModel.insertLeads(itemId, itemType, leadType);
    }

    @Override
    public final void openCustomOrder(Activity activity, CustomOrderModel customOrderModel) {

    }

    @Override
    public void showCustomOrder(CustomOrderModel customOrderModel) {
        purchaseActivity.showCustomOrder(customOrderModel);
    }

    @Override
    public void onCustomOrderConfirm() {
    }

    @Override
    public void onCustomOrderCancel() {
        try {
            startActivity(new Intent(context, ScanQRActivity.class));
        } catch (Exception e) {
            try {
                startActivity(new Intent(purchaseActivity, ScanQRActivity.class));
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }

    @Override
    public final void openLink(String title, String message, int type, String apkUrl) {
        if (type == 3) {
            String updateString = getResources().getString(R.string.update);
            String cancel = getResources().getString(R.string.cancel);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle(title).setMessage(message).setPositiveButton(updateString, new DialogClickListener(this, apkUrl, 2));
            alertDialogBuilder.setNegativeButton(cancel, DismissDialogListener.QUIZ_DISMISS);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.create().show();
        } else {
            Intent dialogIntent = new Intent(getActivity(), CheckActivity.class);
            dialogIntent.putExtra("title", title);
            dialogIntent.putExtra("message", message);
            dialogIntent.putExtra("type", type);
            dialogIntent.putExtra("apkurl", apkUrl);
            // NEW_TASK together with CLEAR_TASK replaces the whole back stack with CheckActivity.
            dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(dialogIntent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        showEmptyState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showEmptyState();
    }

    public final void checkAadhaarAndBuy(CourseModel courseModel) {
        // The user details are stored as JSON; with no user model, only the
        // verification-incomplete toast is shown.
        final GeneralModel user = new Gson().fromJson(preferences.getString("USER_DETAILS", ""), GeneralModel.class);
        if (user != null) {
            // Proceeds when a document image exists and either config skips approval or the status
            // is 1. With no image, the user is sent to the upload screen; with an image and status
            // 0, an in-progress toast shows. Any other status with an image does nothing.
            if (!CourseUtils.isEmptyString(user.getAadharImage()) && (AppConfig.skipAadhaarApproval() || user.getAadharStatus() == 1)) {
                onAadhaarVerified(courseModel);
            } else if (CourseUtils.isEmptyString(user.getAadharImage())) {
                Toast.makeText(context, CourseUtils.getString2(R.string.aadhaar_verification_required), Toast.LENGTH_LONG).show();
                startActivity(new Intent(context, AadhaarActivity.class));
            } else if (!CourseUtils.isEmptyString(user.getAadharImage()) && user.getAadharStatus() == 0) {
                Toast.makeText(context, CourseUtils.getString2(R.string.aadhaar_verification_in_progress), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, CourseUtils.getString2(R.string.aadhaar_verification_incomplete), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unboxes value and returns factor × value; callers pass primitives that are autoboxed to
     * Double.
     */
    private double multiply(Double value, Double factor) {
        double doubleValue = value;
        return factor * doubleValue;
    }

    /**
     * Called by startBrokerFlow for courses that are not featured; its body is empty.
     */
    public void onPurchaseAllowed() {
    }

    /**
     * Called by checkAadhaarAndBuy once verification passes; its body is empty.
     */
    public void onAadhaarVerified(CourseModel courseModel) {
    }

    /** Called when a purchase flow ends without a purchase; the screens drop their loader. */
    public void onPurchaseAborted() {
    }

    public void onPurchaseCancelled() {
    }

    public void onPurchaseDismissed() {
    }

    /** Starts the intent for a result; this fragment registers no result launcher of its own. */
    public void startActivityForResultIntent(Intent intent) {
        // Uses request code 0, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, 0);
    }

    /** The list screens show their loader here while a page loads. */
    public void setRefreshing1() {
    }

    /** The coupon screens answer an unknown coupon here. */
    public void showNoData() {
    }
}
