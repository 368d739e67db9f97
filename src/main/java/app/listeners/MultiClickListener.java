/*
 * Handles clicks for many screens and adapters through one listener class: the integer kind, fixed
 * at construction, picks one branch of the switch in onClick, and that branch casts target and
 * payload to the exact types it needs. A caller must therefore pair each kind with objects of
 * those types, or the cast throws ClassCastException when the click happens. Most branches follow
 * a few patterns: confirming an up-sell selection and opening payment, checking a request-call
 * phone number, leaving player fullscreen, submitting a test, and forwarding adapter item clicks
 * to listeners or activities. Any kind not matched by a case, including negative values, falls to
 * the default branch, which assumes a live class adapter.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.adapter.AudioAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.ComboAdapter;
import app.adapter.CounsellingAdapter;
import app.adapter.CouponAdapter;
import app.adapter.CourseListAdapter2;
import app.adapter.FolderAdapter2;
import app.adapter.LiveClassAdapter3;
import app.adapter.PageNumberAdapter;
import app.adapter.TestSeriesAdapter2;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import timber.log.Timber;
import app.ui.CourseHomeFragment;
import app.ui.CourseTabsFragment;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.PlayerActivityBinding;
import app.ui2.AppConfig;
import app.ui2.PaymentDialogHelper;
import app.ui2.PlayBillingHelper;

import co.april2019.sank.R;

import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.List;

/**
 * Click listener shared by several screens; {@code kind} selects the action,
 * {@code target} and {@code payload} carry the objects it works on.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Second object handed to the selected branch; its type depends on kind, for example a
     * PurchaseActivity for kind 3 or an EditText for the phone checks in kinds 4, 9 and 15.
     */
    public final Object payload;
    /**
     * Branch selector set once at construction: values 0 to 28 have their own case, and every
     * other value runs the default branch.
     */
    public final int kind;
    /**
     * First object for the selected branch; in most branches it is the activity or adapter that
     * owns the click, but kinds 0, 3 and 17 put a dialog here instead.
     */
    public final Object target;

    /**
     * Shortcut constructor for kind 3 only; it puts the activity in payload and the dialog in
     * target, matching the casts that branch performs.
     */
    public MultiClickListener(PurchaseActivity activity, Dialog dialog){
        kind=3;
        payload=activity;
        target=dialog;
    }
    /**
     * General constructor; the argument order is target, payload, kind, and nothing is checked
     * here, so a wrong pairing only fails when onClick casts.
     */
    public MultiClickListener(Object target, Object payload,int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case declares its own locals in a braced block, so the same names (activity,
        // dialog, editText) can be reused across cases.
        switch (kind) {
            // Dismisses the dialog first, then either asks for storage permission or opens the
            // image picker; when permission is missing, this click does not open the picker.
            case 0:{
                Dialog dialog = (Dialog) target;
                AddDoubtActivity activity=(AddDoubtActivity) payload;
                dialog.dismiss();
                if (!CourseUtils.hasStoragePermission(activity)) {
                    // Goes through the activity's storagePermission launcher, so the permission
                    // result is delivered to that launcher's callback.
                    CourseUtils.requestStoragePermission(activity.storagePermission);
                } else {
                    // Builds an ACTION_PICK intent for any image type and wraps it in a chooser
                    // titled from the select_image string; the picked result goes to
                    // galleryLauncher.
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    activity.galleryLauncher.launch(Intent.createChooser(intent, CourseUtils.getStringResource(R.string.select_image)));
                }
            }break;
            // Confirms an up-sell selection: closes the up-sell dialog if it is open, saves the
            // chosen items, then opens the payment dialog for the course.
            case 1:{
                CategorizedCourseActivity activity = (CategorizedCourseActivity) target;
                CourseModel course = (CourseModel) payload;
                // The isShowing check means a click that arrives after the dialog has closed still
                // goes on to save and pay.
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                // The current selection is written under COURSE_UPSELL_ITEMS before the payment
                // dialog opens, so the stored value always matches this click.
                String json = new Gson().toJson(activity.upSellSelectedItems);
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", json).apply();
                activity.showPaymentDialog(course,0, 0, null);
            }break;
            // Closes the selection sheet and pays for whatever installment the activity holds in
            // selectedInstallment at click time.
            case 2:{
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                CourseInstallmentActivity activity=(CourseInstallmentActivity) payload;
                bookSelectionDialog.dismiss();
                activity.proceedToPayment(activity.selectedInstallment);
            }break;
            case 3:{
                PurchaseActivity activity=(PurchaseActivity) payload;
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                // The link is read when the click happens, not when the listener is built.
                String url = AppConfig.getExternalLink();
                // Only a non-empty link is opened with ACTION_VIEW. Otherwise a short toast is
                // shown.
                if (!CourseUtils.isNullOrEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } else {
                    Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                }
            }break;
            case 4:{
                // Request-call dialog check: the dialog closes only on a valid number; every other
                // outcome shows a long toast and leaves the dialog open.
                ExampurStyleCourseActivity activity= (ExampurStyleCourseActivity) target;
                EditText editText=(EditText) payload;
                // An empty field is checked first. After that, only a length of exactly 10 from
                // MiscUtils.getTextLength closes the dialog, and shorter or longer input keeps it
                // open.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                } else if (MiscUtils.getTextLength(editText) == 10) {
                    // Example: if getTextLength returns 10, the success toast shows and
                    // requestCallDialog closes; if it returns 9, the enter_10_digits toast shows
                    // instead.
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    activity.requestCallDialog.dismiss();
                } else {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                }
            }break;
            case 5:{
                // Leaves fullscreen in the Exo player: resets zoom, restores the back button,
                // icon, system bars and action bar, and makes the player fill its parent in
                // portrait.
                ExoActivity activity=(ExoActivity) target;
                ImageView imageView=(ImageView) payload;
                activity.manualOrientation = true;
                // With zoom enabled, the zoom layout is reset to scale 1 on both axes, so any zoom
                // from fullscreen does not carry into portrait.
                if (AppConfig.isZoomEnabled()) {
                    ((PlayerView) activity.binding.playerView).findViewById(R.id.zoom_layout).setScaleX(1.0F);
                    ((PlayerView) activity.binding.playerView).findViewById(R.id.zoom_layout).setScaleY(1.0F);
                }
                activity.manualOrientation = true;
                ((ImageButton) activity.binding.backButton).setVisibility(View.VISIBLE);
                // The fullscreen button gets its icon from a fixed drawable resource id.
                activity.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(activity, 2131231088));
                // Clearing the system UI flags to 0 brings the
                // status and navigation bars back.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().show();
                }
                ((PlayerView) activity.binding.playerView).setResizeMode(3);
                ViewGroup.LayoutParams layoutParams = ((PlayerView) activity.binding.playerView).getLayoutParams();
                // -1 is MATCH_PARENT, so the player view takes the full width and height of its
                // parent.
                layoutParams.width = -1;
                layoutParams.height = -1;
                ((PlayerView) activity.binding.playerView).setLayoutParams(layoutParams);
                // Marks the orientation as changed before the forwarded click below runs.
                activity.orientationChanged = true;
                // Fires the payload view's own click listener last, after every layout and flag
                // change above is in place.
                imageView.callOnClick();
            }break;
            case 6:{
                // Confirms an up-sell selection and opens payment with an explicit amount made of
                // the course price plus the selected up-sell prices.
                FitAppSliderCourseActivity fitAppSliderCourseActivity=(FitAppSliderCourseActivity) target;
                CourseModel courseModel=(CourseModel) payload;
                if (fitAppSliderCourseActivity.upSellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upSellDialog.dismiss();
                }
                fitAppSliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fitAppSliderCourseActivity.upSellSelectedItems)).apply();
                // The item id, name and base price come from the activity's currentCourse, while
                // the price details below come from the payload course; the two may differ.
                int itemId = Integer.parseInt(fitAppSliderCourseActivity.currentCourse.getId());
                int itemType = PurchaseType.Course.getKey();
                String courseName = fitAppSliderCourseActivity.currentCourse.getCourseName();
                CourseModel currentCourse = fitAppSliderCourseActivity.currentCourse;
                // sum of the selected up-sell prices
                int upSellTotal = 0;
                // Every selected price goes through Integer.parseInt, so a decimal or empty value
                // throws NumberFormatException here.
                for (String price : fitAppSliderCourseActivity.upSellSelectedItems.values()) {
                    upSellTotal += Integer.parseInt(price);
                }
                // Example: a course price of "499" with up-sells "100" and "50" gives (499 + 150)
                // * 100 = 64900. The int arithmetic overflows for totals above about 21 million
                // before scaling.
                Integer amount = (Integer.parseInt(currentCourse.getPrice()) + upSellTotal) * 100;
                String priceKicker = courseModel.getPriceKicker();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String uhsPrice = courseModel.getUhsPrice();
                String courseThumbnail = courseModel.getCourseThumbnail();
                // The zeros and the trailing 0 in PaymentDetailsModel are fixed values for every
                // click in this branch.
                fitAppSliderCourseActivity.showPaymentDialog(itemId, itemType, courseName, amount, 0, 0,
                        new PaymentDetailsModel(priceKicker, priceWithoutGst, uhsPrice, courseThumbnail, 0));
            }break;
            case 7:{
                // Same confirm-and-pay sequence as kind 1, but the payment dialog is opened with
                // only the course.
                FolderLevelCoursesActivity folderLevelCoursesActivity=(FolderLevelCoursesActivity) target;
                CourseModel courseModel=(CourseModel) payload;
                Dialog upSellDialog = folderLevelCoursesActivity.upSellDialog;
                if (upSellDialog.isShowing()) {
                    folderLevelCoursesActivity.upSellDialog.dismiss();
                }
                folderLevelCoursesActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderLevelCoursesActivity.upSellSelectedItems)).apply();
                folderLevelCoursesActivity.showPaymentDialog(courseModel);
            }break;
            case 8:{
                // Same confirm-and-pay sequence, with a null second argument to showPaymentDialog.
                FolderNewCourseDetailActivity folderNewCourseDetailActivity=(FolderNewCourseDetailActivity) target;
                CourseModel courseModel=(CourseModel) payload;
                Dialog upSellDialog = folderNewCourseDetailActivity.upSellDialog;
                if (upSellDialog.isShowing()) {
                    folderNewCourseDetailActivity.upSellDialog.dismiss();
                }
                folderNewCourseDetailActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderNewCourseDetailActivity.upSellSelectedItems)).apply();
                folderNewCourseDetailActivity.showPaymentDialog(courseModel, null);
            }break;
            case 9:{
                // Same phone check as kind 4, with fixed English messages instead of string
                // resources.
                GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) this.target;
                EditText editText = (EditText) this.payload;
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (MiscUtils.getTextLength(editText) == 10) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    googleDriveCourseActivity.requestCallDialog.dismiss();
                } else {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
            }break;
            case 10:{
                // Same confirm-and-pay sequence on the main screen, with zeros and null as the
                // extra arguments.
                MainActivity mainActivity=(MainActivity) target;
                CourseModel courseModel=(CourseModel) payload;
                if (mainActivity.upSellDialog.isShowing()) {
                    mainActivity.upSellDialog.dismiss();
                }
                mainActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(mainActivity.upSellSelectedItems)).apply();
                mainActivity.showPaymentDialog(courseModel, 0, 0, null);
            }break;
            case 11:{
                NewCartActivity newCartActivity= (NewCartActivity) target;
                CartSummaryBinding cartBinding=(CartSummaryBinding) payload;
                // The summary's coupon is read before the dismiss, whose listener clears it.
                DiscountModel coupon = newCartActivity.customPaymentViewModel.getSelectedDiscountModel();
                newCartActivity.bottomDialog.dismiss();
                List<DialogPaymentModel> cartItems = newCartActivity.cartItems;
                boolean hasPhysicalItems = false;
                // The loop stops at the first book-selected item (flag value 1) or Store item; an
                // empty cart leaves the flag false and takes the direct order path.
                for (DialogPaymentModel item : cartItems) {
                    if (item.isBookSelected() == 1 || item.getItemType() == PurchaseType.Store) {
                        hasPhysicalItems = true;
                        break;
                    }
                }
                // book or store items go through the order details screen
                if (hasPhysicalItems) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromCart", true);
                    bundle.putString("activity", "BookOrderDetailActivity");
                    // A null coupon becomes an empty string, so the next screen always receives a
                    // coupon_code extra.
                    bundle.putString("coupon_code", coupon == null ? "" : coupon.getCouponCode());
                    // The context for the intent comes from the summary binding's root view, so
                    // that view must still be attached to a context at this point.
                    Context context = cartBinding.rootView.getContext();
                    Intent intent = new Intent(context, BookOrderDetailActivity.class);
                    intent.putExtras(bundle);
                    newCartActivity.startActivity(intent);
                    // Finishing the cart means Back from the order details screen does not return
                    // to it.
                    newCartActivity.finish();
                } else {
                    // Digital-only carts create the order directly, with the summary's coupon.
                    newCartActivity.customPaymentViewModel.createOrderForCart(newCartActivity, coupon == null ? "" : coupon.getCouponCode());
                }
            }
             break;
            case 12:{
                // Closes the sheet before opening payment with the fixed arguments 1, 0 and null.
                SliderCourseActivity activity= (SliderCourseActivity) target;
                BottomSheetDialog dialog=(BottomSheetDialog) payload;
                dialog.dismiss();
                activity.openPayment(1, 0, null);
            }
             break;
            case 13:{
                SliderCourseActivity sliderCourseActivity=(SliderCourseActivity) target;
                CourseModel courseModel=(CourseModel) payload;

                // Sends "1" for the course id on every click; nothing in this branch stops
                // repeated clicks from sending it again.
                sliderCourseActivity.courseViewModel.getUpdateLikeCount(sliderCourseActivity, courseModel.getId(), "1");
            }
            break;
            case 14:{
                // Streaming player version of the fullscreen exit in kind 5, with the same flags
                // and the same forwarded click at the end.
                StreamingActivity streamingActivity=(StreamingActivity) target;
                ImageView imageView=(ImageView) payload;

                streamingActivity.manualOrientation = true;
                if (AppConfig.isZoomEnabled()) {
                    streamingActivity.binding.playerView.findViewById(R.id.zoom_layout).setScaleX(1.0F);
                    streamingActivity.binding.playerView.findViewById(R.id.zoom_layout).setScaleY(1.0F);
                }
                // The back button is a field on the activity here, unlike kind 5, where it comes
                // from the binding.
                streamingActivity.backButton.setVisibility(View.VISIBLE);
                streamingActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                streamingActivity.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(streamingActivity, 2131231088));
                streamingActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                if (streamingActivity.getSupportActionBar() != null) {
                    streamingActivity.getSupportActionBar().show();
                }
                // FILL resize mode is used here too. Here the container, not the player view, is
                // set to MATCH_PARENT, and the info layout is hidden.
                streamingActivity.binding.playerView.setResizeMode(3);
                ViewGroup.LayoutParams layoutParams = streamingActivity.binding.playerContainer.getLayoutParams();
                layoutParams.width = -1;
                layoutParams.height = -1;
                streamingActivity.binding.playerContainer.setLayoutParams(layoutParams);
                streamingActivity.binding.infoLayout.setVisibility(View.GONE);
                // Set before the forwarded click, as in kind 5.
                streamingActivity.orientationChanged = true;
                imageView.callOnClick();
            }break;
            case 15:{
                // Same phone check as kind 9, using this activity's requestCallDialog.
                TeacherDetailsActivity teacherDetailsActivity= (TeacherDetailsActivity) target;
            EditText editText=(EditText) payload;
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (MiscUtils.getTextLength(editText) == 10) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    teacherDetailsActivity.requestCallDialog.dismiss();
                } else {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
            }
            break;
            case 16:{
                // Dismisses the confirm sheet before submitting, so the sheet is closed by the
                // time submitTest runs.
                TestActivity activity=(TestActivity) target;
                BottomSheetDialog dialog=(BottomSheetDialog) payload;

                dialog.dismiss();
                activity.submitTest();
            }
            break;
            case 17:{
                // Roles are reversed compared with kind 16: the sheet is the target and the
                // activity is the payload.
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) payload;
                dialog.dismiss();
                TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                testOmrViewModel.submitTestByApi(testOmrMainActivity);
            }
            break;
            case 18:{
                // Changes the web view player layout: portrait orientation, header and toolbar
                // hidden, exit-fullscreen icon loaded through Glide, container filling its parent
                // and a black root background.
                WebViewPlayerActivityNew webViewActivity = (WebViewPlayerActivityNew) target;
                ImageView imageView = (ImageView) payload;
                webViewActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                PlayerActivityBinding playerActivityBinding = webViewActivity.binding;
                playerActivityBinding.headerLayout.setVisibility(View.GONE);
                // Glide loads the icon into the button asynchronously, while the white tint below
                // is applied at once.
                RequestBuilder<Drawable> fullscreenIcon = Glide.with(webViewActivity).load(R.drawable.ayp_ic_fullscreen_exit_24dp);
                PlayerActivityBinding playerActivityBinding2 = webViewActivity.binding;
                fullscreenIcon.into(playerActivityBinding2.fullscreenButton);
                PlayerActivityBinding playerActivityBinding3 = webViewActivity.binding;
                playerActivityBinding3.fullscreenButton.setColorFilter(ContextCompat.getColor(webViewActivity, R.color.white));
                PlayerActivityBinding playerActivityBinding4 = webViewActivity.binding;
                playerActivityBinding4.navController.toolbar.setVisibility(View.GONE);
                // A new LinearLayout.LayoutParams replaces the container's old parameters, so any
                // earlier margins or weight are dropped.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                PlayerActivityBinding playerActivityBinding5 = webViewActivity.binding;
                playerActivityBinding5.playerContainer.setLayoutParams(layoutParams);
                PlayerActivityBinding playerActivityBinding6 = webViewActivity.binding;
                // Asks for a new layout pass so the new parameters take effect.
                playerActivityBinding6.playerContainer.requestLayout();
                PlayerActivityBinding playerActivityBinding7 = webViewActivity.binding;
                playerActivityBinding7.rootLayout.setBackgroundColor(webViewActivity.getResources().getColor(R.color.black));
                webViewActivity.orientationChanged = true;
                imageView.callOnClick();
            }
            break;
            case 19:{
                // Hands the selected audio's id, title and decrypted link to recordListener, then
                // starts StreamingActivity with an intent that has no extras.
                AudioAdapter audioAdapter=(AudioAdapter) target;
                AudioModel audioModel=(AudioModel) payload;

                String id = audioModel.getId();
                String title = audioModel.getTitle();
                String decryptedDownloadLink = audioModel.getDecryptedDownloadLink();
                AllRecordModel recordModel = new AllRecordModel(id, title, decryptedDownloadLink);
                // The listener gets the record before the activity starts, so the record is only
                // delivered through this listener call.
                audioAdapter.recordListener.onRecordSelected(recordModel);
                Timber.d("Hi : " + id);
                audioAdapter.activity.startActivity(new Intent(audioAdapter.activity, StreamingActivity.class));
            }break;
            case 20:{
                // Page numbers in the list start at 1, while PDFView pages start at 0. Example:
                // "5" jumps to index 4.
                PageNumberAdapter pageNumberAdapter=(PageNumberAdapter) target;
                String pageNumber=(String) payload;

                PageNumberAdapter.Listener listener = pageNumberAdapter.listener;
                // With no listener set, the click does nothing; when one is set, it must be a
                // PdfPageClickListener holding the PdfViewerActivity and the page dialog.
                if (listener != null) {
                    PdfPageClickListener pageClickListener = (PdfPageClickListener) listener;
                    PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) pageClickListener.target;
                    Dialog dialog = (Dialog) pageClickListener.payload;
                    // A non-numeric page string throws NumberFormatException here, before the
                    // dialog is dismissed.
                    int page = Integer.parseInt(pageNumber);
                    ((PDFView) pdfViewerActivity.binding.pdfView).jumpTo(page - 1);
                    dialog.dismiss();
                }
            }
            break;
            case 21:{
                // Forwards the folder course to the adapter's listener; a null listener throws
                // here.
                FolderAdapter2 folderAdapter2=(FolderAdapter2) target;
                CourseModel courseModel=(CourseModel) payload;

                folderAdapter2.listener.onFolderClicked(courseModel);
            }
            break;
            case 22:{
                // Starts a payment only when the adapter's activity is a CourseActivity; for a
                // MainActivity the id is still parsed, so a non-numeric id throws there too.
                ComboAdapter comboAdapter=(ComboAdapter) target;
                ComboModel comboModel=(ComboModel) payload;

                Activity activity = comboAdapter.activity;
                if (activity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) activity;
                    int comboId = Integer.parseInt(comboModel.getId());
                    String price = comboModel.getPrice();
                    // The price passes through the activity's priceCalculator before the call, and
                    // the three trailing zeros are fixed for combos.
                    courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentCallback, comboId,
                            courseActivity.priceCalculator.getTransactionPrice(price), comboAdapter.activity, 0, 0, 0);
                } else if (activity instanceof MainActivity) {
                    // no payment is started from the main screen
                    Integer.parseInt(comboModel.getId());
                    comboModel.getPrice();
                }
            }
            break;
            case 23:{
                // Builds a Counselling payment model from the item and the saved price plan id,
                // then shows the payment dialog on a freshly inflated binding.
                CounsellingAdapter counsellingAdapter=(CounsellingAdapter) target;
                CounsellingDataModel counsellingDataModel=(CounsellingDataModel) payload;

                CounsellingActivity counsellingActivity = counsellingAdapter.activity;
                // If no price plan id is saved, an empty string goes into the model.
                String pricePlanId = counsellingActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                DialogPaymentModel paymentModel = new DialogPaymentModel(counsellingDataModel.getCId(), PurchaseType.Counselling,
                        counsellingDataModel.getCTitle(), "", counsellingDataModel.getCPrice(), "", "", "", 0, 0,
                        "", null, "", null, false, null, null, pricePlanId, "", 0, "0", "0", "", "");
                // Each click inflates a new binding and stores it on the activity before the
                // helper shows it, replacing any earlier one.
                counsellingActivity.paymentsBinding = PaymentsDialogBinding.inflate(counsellingActivity.getLayoutInflater());
                PlayBillingHelper playBillingHelper = counsellingActivity.playBillingHelper;
                PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(counsellingActivity, playBillingHelper);
                PaymentsDialogBinding paymentsBinding = counsellingActivity.paymentsBinding;
                CustomPaymentViewModel customPaymentViewModel = counsellingActivity.customPaymentViewModel;
                paymentDialogHelper.show(paymentsBinding, paymentModel, customPaymentViewModel, counsellingActivity, counsellingActivity, null);
            }
            break;
            case 24:{
                // Moves the tab pager to the clicked category; the adapter's listener must be a
                // CourseHomeFragment, or the cast throws.
                CategoryAdapter categoryAdapter=(CategoryAdapter) target;
                CourseCategoryItem courseCategoryItem=(CourseCategoryItem) payload;

                CategoryAdapter.Listener listener = categoryAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                CourseTabsFragment tabsFragment = ((CourseHomeFragment) listener).parentFragment;
                // indexOf returns -1 when the category is not in the list, and that value is
                // passed to setCurrentItem as it is.
                tabsFragment.binding.viewPager.setCurrentItem(tabsFragment.categories.indexOf(examCategory));
            }
            break;
            case 25:{
                // Forwards the test series item to the adapter's listener.
                TestSeriesAdapter2 testSeriesAdapter2=(TestSeriesAdapter2) target;
                CourseTestSeriesDataModel courseTestSeriesDataModel=(CourseTestSeriesDataModel) payload;

                testSeriesAdapter2.listener.onTestSeriesClicked(courseTestSeriesDataModel);
            }
            break;
            case 26:{
                // Opens the comment image full screen, passing its image value under the "image"
                // extra.
                MultiLayoutBinding multiLayoutBinding=(MultiLayoutBinding) target;
                DoubtCommentDataModel doubtCommentDataModel=(DoubtCommentDataModel) payload;

                Context context = multiLayoutBinding.getRoot().getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", doubtCommentDataModel.getImage());
                multiLayoutBinding.getRoot().getContext().startActivity(intent);
            }
            break;
            case 27:{
                // Forwards the chosen coupon to the adapter's listener.
                CouponAdapter couponAdapter=(CouponAdapter) target;
                FeaturedDiscountDataModel featuredDiscountDataModel=(FeaturedDiscountDataModel) payload;

                couponAdapter.listener.onCouponSelected(featuredDiscountDataModel);
            }
            break;
            case 28:{
                // Forwards the course to the adapter's listener.
                CourseListAdapter2 courseListAdapter=(CourseListAdapter2) target;
                CourseModel courseModel=(CourseModel) payload;

                courseListAdapter.listener.onCourseClicked(courseModel);
            }
            break;
            default:{
                // Reached by every kind not matched above; it reuses the adapter's single intent,
                // so each click overwrites the previous click's extras under the same keys.
                LiveClassAdapter3 liveClassAdapter=(LiveClassAdapter3) target;
                NavigationLiveClassDataModel navigationLiveClassDataModel=(NavigationLiveClassDataModel) payload;

                Timber.d(navigationLiveClassDataModel.toString());
                // The extra key is the literal text "model.getVideoId()", and the receiving screen
                // must read that exact key.
                liveClassAdapter.intent.putExtra("model.getVideoId()", navigationLiveClassDataModel.getVideoId());
                liveClassAdapter.intent.putExtra("title", navigationLiveClassDataModel.getTitle());
                liveClassAdapter.activity.startActivity(liveClassAdapter.intent);
            }
            break;
        }
    }



}
