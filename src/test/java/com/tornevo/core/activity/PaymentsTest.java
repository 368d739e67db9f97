package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.ui.HomeFragment5;
import app.ui.binding.PaymentsDialogBinding;
import co.april2019.sank.R;
import stub.ApiStubServer;

/**
 * The purchase engine (J38) and the payment sheet (J39) from the list home's course rows: Pay has
 * the server create the order and opens the payment library's checkout with it (or, by Scan QR code,
 * shows the server's QR code for it), a free course is enrolled, a wrong coupon is answered, and the
 * "interested in paying" form posts; a test series (J89) is paid at its offer price; a cart (J116).
 */
public class PaymentsTest extends AppTestBase {

    /** Taps the button of the list home's course row at position, by the word it shows. */
    static MainActivity tapCourseButton(MainActivity main, int position, String word) throws Exception {
        RecyclerView list = ((HomeFragment5) shown(main)).binding.liveList;
        tap(rowAt(list, position), word);
        return main;
    }

    @Test // J38: the order the server creates for the course's price reaches the kept order and Razorpay's checkout (in paise)
    public void payOpensTheCheckoutWithTheServersOrder() throws Exception {
        MainActivity main = tapCourseButton(startListHome(), 2, "Buy course");
        tap(main.paymentsDialogBinding.root, "Pay");
        Intent checkout = shadowOf(main).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        JSONObject options = new JSONObject(checkout.getStringExtra("OPTIONS"));
        assertEquals("order_1 99900", options.getString("order_id") + " " + options.getLong("amount"));
        assertEquals("13", ApiStubServer.posted("post/createorderv2").get(0).get("itemid").getAsString());
        assertEquals("999", new JSONObject(app.course.util.CourseUtils.getPrefs(main).getString("CURRENT_ORDER", "")).getString("amount"));
    }

    @Test // J89: a series not yet bought is sold at its offer price, on the sheet, in the server's order and at the checkout
    public void aTestSeriesIsPaidAtItsOfferPrice() throws Exception {
        JsonObject series = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("responses").getAsJsonObject("get/test_series");
        series.getAsJsonArray("data").get(0).getAsJsonObject().addProperty("isPaid", "0");
        ApiStubServer.reply("get/test_series", series.toString());
        android.app.Activity tabs = TestRoutesTest.testSeries(startListHome());
        tapPageTab(tabs.getWindow().getDecorView(), "All test series"); // the live and the user's series' tabs come first
        app.ui.TestSeriesFragment2 page = (app.ui.TestSeriesFragment2) TestRoutesTest.page(tabs, app.ui.TestSeriesFragment2.class);
        tap(page.requireView(), "Buy");
        assertTrue(texts(page.paymentDialog.root).toString(), texts(page.paymentDialog.root).containsAll(List.of("Banking Mock Series", "₹ 149.00")));
        tap(page.paymentDialog.root, "Pay");
        JSONObject options = new JSONObject(shadowOf(page.requireActivity()).getNextStartedActivity().getStringExtra("OPTIONS"));
        assertEquals("order_1 14900", options.getString("order_id") + " " + options.getLong("amount"));
        assertEquals("149", new JSONObject(app.course.util.CourseUtils.getPrefs(page.requireActivity()).getString("CURRENT_ORDER", "")).getString("amount"));
    }

    @Test // J38: a free course's buy (on its detail) enrols it, and My Courses then lists it
    public void buyingAFreeCourseEnrolsItInMyCourses() throws Exception {
        configure("{\"active\":0,\"navDrawer\":[],\"bottomNav\":[{\"position\":1,\"title\":\"My Courses\",\"type\":\"my_courses\"}]}");
        MainActivity main = tapCourseButton(startApp(), 1, "View course");
        tap(main.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL").requireView(), "Buy Now");
        assertEquals("12", ApiStubServer.posted("post/add_free_purchase").get(0).get("item_id").getAsString());
        tapTab(main, R.id.navigation_my_courses);
        List<String> names = new ArrayList<>();
        ((app.ui.CourseFragment) shown(main)).courses.forEach(course -> names.add(course.getCourseName()));
        assertEquals("[Banking Foundation, Railway Crash Course]", names.toString());
    }

    @Test // J39: a coupon the server doesn't know is answered on the sheet; a known one is the order's and the checkout's
    public void aWrongCouponIsAnswered() throws Exception {
        MainActivity main = tapCourseButton(startListHome(), 2, "Buy course");
        PaymentsDialogBinding sheet = main.paymentsDialogBinding;
        applyCoupon(sheet, "NOSUCH");
        List<String> shown = texts(sheet.root);
        assertTrue(shown.toString(), shown.contains("Invalid coupon") && shown.contains("₹ 999.00"));
        applyCoupon(sheet, "SAVE10");
        assertTrue(texts(sheet.root).toString(), texts(sheet.root).contains("₹ 899.00"));
        tap(sheet.root, "Pay");
        JSONObject options = new JSONObject(shadowOf(main).getNextStartedActivity().getStringExtra("OPTIONS"));
        assertEquals("SAVE10 89900 SAVE10", ApiStubServer.posted("post/createorderv2").get(0).get("coupon_code").getAsString() + " "
                + options.getLong("amount") + " " + options.getJSONObject("notes").getString("coupon_code"));
    }

    @Test // J39: Scan QR code pays for the order Pay would make, the coupon applied: the server's code for that order, with its name and amount
    public void theQrCodeIsForTheOrderLessTheCoupon() throws Exception {
        MainActivity main = tapCourseButton(startListHome(), 2, "Buy course");
        PaymentsDialogBinding sheet = main.paymentsDialogBinding;
        applyCoupon(sheet, "SAVE10");
        assertTrue("the sheet's Pay and QR controls lay out with a size", sheet.razorpayLayout.getHeight() > 0 && sheet.scanQrLayout.getHeight() > 0);
        // The sheet opens at its peek height; the user drags it up (scrolling it does the same) to reach the options below.
        com.google.android.material.bottomsheet.BottomSheetBehavior.from((android.view.View) sheet.root.getParent())
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        settle();
        tap(sheet.root, "Scan QR code");
        ScanQRActivity qr = (ScanQRActivity) follow(main);
        assertEquals("[Banking Mains, ₹ 899.00, OK]", texts(qr.findViewById(android.R.id.content)).toString());
        ArrayList<android.view.View> code = new ArrayList<>();
        qr.getWindow().getDecorView().findViewsWithText(code, "Scan QR code", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        android.graphics.Bitmap image = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) code.get(0)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String content = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        assertEquals("upi://pay?pa=sank@upi&tr=order_1&am=899&cu=INR SAVE10", content + " " + ApiStubServer.posted("post/createorderv2").get(0).get("coupon_code").getAsString());
    }

    @Test // J38: with the test pass required, the sheet, the server's order and the checkout add its price
    public void theTestPassIsCharged() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)), "UTF-8")).getAsJsonObject();
        JsonObject basic = data.getAsJsonObject("responses").getAsJsonObject("get/configuration").getAsJsonObject("data").getAsJsonObject("basic");
        basic.addProperty("TEST_PASS_ENABLED", "1");
        basic.addProperty("TEST_PASS_REQUIRED", "1");
        basic.addProperty("TEST_PASS_PRICE", "149");
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiStubServer.start(0, data) + "/");
        MainActivity main = tapCourseButton(startListHome(), 2, "Buy course");
        assertTrue(texts(main.paymentsDialogBinding.root).toString(), texts(main.paymentsDialogBinding.root).contains("₹ 1148.00"));
        tap(main.paymentsDialogBinding.root, "Pay");
        JSONObject options = new JSONObject(shadowOf(main).getNextStartedActivity().getStringExtra("OPTIONS"));
        assertEquals("1 114800", ApiStubServer.posted("post/createorderv2").get(0).get("is_testpass_selected").getAsString() + " " + options.getLong("amount"));
    }

    @Test // J39: with interested payments on, buy opens the form, which posts the user's number for the course
    public void theInterestedFormPostsTheNumber() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)), "UTF-8")).getAsJsonObject();
        data.getAsJsonObject("responses").getAsJsonObject("get/configuration").getAsJsonObject("data").getAsJsonObject("basic")
                .addProperty("INTERESTED_PAYMENT_ENABLED", "1");
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiStubServer.start(0, data) + "/");
        tapCourseButton(startListHome(), 2, "Buy course");
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("9999999999", texts(form.findViewById(R.id.phone_number)).get(0));
        android.widget.EditText phone = form.findViewById(R.id.phone_number);
        phone.setText("12345"); // a mistyped number is refused, and the form stays open to correct it
        tap(form.getWindow().getDecorView(), "Submit");
        assertTrue(form.isShowing() && "Invalid Phone Number".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                && ApiStubServer.posted("post/interested_payment").isEmpty());
        phone.setText("9999999999");
        tap(form.getWindow().getDecorView(), "Submit");
        JsonObject posted = ApiStubServer.posted("post/interested_payment").get(0);
        assertEquals("13 9999999999 999", posted.get("itemid").getAsString() + " " + posted.get("phone_no").getAsString()
                + " " + posted.get("amount").getAsString());
    }

    @Test // J22: the teacher's course sheet shows its title and price, answers coupons, and Pay opens the server's order
    public void teacherCourseSheetAnswersCouponsAndPays() throws Exception {
        UpTeacherDetailsActivity teacher = (UpTeacherDetailsActivity) follow(HomeVariantsTest.tapTile("UP_TEACHER_DETAILS", "5"));
        RecyclerView courses = teacher.findViewById(R.id.course_list);
        tap(rowAt(courses, 1), "View details");
        app.ui.CourseDetailFragment2 page = CourseScreensTest.find(teacher, app.ui.CourseDetailFragment2.class);
        tap(page.requireView(), "Buy Now");
        PaymentsDialogBinding sheet = page.paymentsBinding;
        assertTrue(texts(sheet.root).toString(), texts(sheet.root).containsAll(List.of("Banking Mains", "₹ 999.00")));
        tap(sheet.root, "Apply coupon");
        tap(sheet.root, "Submit");
        assertEquals("Coupon alert", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        sheet.couponText.setText("SAVE10");
        tap(sheet.root, "Submit");
        assertTrue(texts(sheet.root).toString(), texts(sheet.root).containsAll(List.of("Banking Mains", "₹ 100.00", "₹ 899.00")));
        tap(sheet.root, "Pay");
        Intent checkout = shadowOf(teacher).getNextStartedActivity();
        assertEquals("order_1 89900", new JSONObject(checkout.getStringExtra("OPTIONS")).getString("order_id") + " " + new JSONObject(checkout.getStringExtra("OPTIONS")).getLong("amount"));
        assertEquals("13 SAVE10", ApiStubServer.posted("post/createorderv2").get(0).get("itemid").getAsString() + " " + ApiStubServer.posted("post/createorderv2").get(0).get("coupon_code").getAsString());
    }

    @Test // J116: three courses put in the cart from J18's rows, one removed, a wrong coupon, a right one, and Pay: one order of the two less the coupon at the checkout
    public void aCartOfCoursesIsPaidAsOneOrder() throws Exception {
        JsonObject courses = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStubServer.DEFAULT_DATA)), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("responses").getAsJsonObject("get/courselist");
        courses.getAsJsonArray("data").get(0).getAsJsonObject().addProperty("isPaid", "0"); // Banking Foundation, 499
        courses.getAsJsonArray("data").get(2).getAsJsonObject().addProperty("subCategory", "PO"); // Banking Mains, 999
        JsonObject prelims = courses.getAsJsonArray("data").get(2).getAsJsonObject().deepCopy();
        prelims.addProperty("id", "14");
        prelims.addProperty("courseName", "Banking Prelims");
        prelims.addProperty("price", "299");
        courses.getAsJsonArray("data").add(prelims);
        ApiStubServer.reply("get/courselist", courses.toString());
        android.app.Activity host = CourseRoutesTest.tile("CATEGORIZED_COURSES", ",\"examId\":\"Banking\"");
        RecyclerView rows = CourseScreensTest.find((CategorizedCourseActivity) host, app.ui.CourseSubCategoryFragment.class).recyclerView;
        for (int i = 0; i < 3; i++) {
            tap(rowAt(rows, i), "Add to cart");
        }
        tap(host.findViewById(R.id.toolbar), "Cart (3)");
        NewCartActivity cart = (NewCartActivity) follow(host);
        RecyclerView items = cart.findViewById(R.id.recycler_view);
        tap(rowAt(items, 1), "Remove"); // Banking Mains
        tap(cart.findViewById(android.R.id.content), "Continue");
        android.view.View sheet = cart.cartSummaryBinding.rootView;
        assertTrue(texts(sheet).toString(), texts(sheet).contains("₹ 798.00"));
        tap(sheet, "Apply coupon");
        cart.cartSummaryBinding.couponInput.setText("NOSUCH");
        tap(sheet, "Apply");
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Invalid coupon"));
        cart.cartSummaryBinding.couponInput.setText("SAVE10");
        tap(sheet, "Apply");
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("Coupon applied successfully", "₹ 718.00"))); // 798 less 10%
        tap(sheet, "Pay");
        JSONObject options = new JSONObject(shadowOf(cart).getNextStartedActivity().getStringExtra("OPTIONS"));
        assertEquals("order_cart_1 71800 SAVE10", options.getString("order_id") + " " + options.getLong("amount") + " "
                + ApiStubServer.posted("post/createOrderForCart").get(0).get("coupon_code").getAsString());
        assertEquals("[{\"item_id\":\"11\",\"item_type\":1},{\"item_id\":\"14\",\"item_type\":1}]",
                ApiStubServer.posted("post/createOrderForCart").get(0).get("items").toString());
        assertEquals(0, items.getAdapter().getItemCount());
    }
}
