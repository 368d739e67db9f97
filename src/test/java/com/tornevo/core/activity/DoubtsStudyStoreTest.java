/*
 * Robolectric tests that drive the app's doubts, study material, store, books, current affairs,
 * blog and job screens the way a user reaches them from MainActivity. Each test first writes a
 * tiles configuration with tilesConfig, then starts the app and taps through tiles, bottom tabs,
 * drawer rows or list rows with the inherited tap, follow and settle helpers. Assertions read the
 * on-screen texts through the shows overloads or the private row binder. They also read what the
 * app sent, from ApiStubServer.posted request bodies, started intents' extras and the stored
 * CURRENT_ORDER preference.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.course.util.CourseUtils;
import app.ui.HomeFragment5;
import app.ui.WebViewFragment;
import co.april2019.sank.R;
import stub.ApiStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Doubts (section D), study material, notes, PDFs, store and books (E), current affairs, blogs
 * and jobs (F): each screen reached from MainActivity as a user reaches it (a home tile, a bottom
 * navigation tab, a drawer row, a list row), showing the stand-in server's data.
 */
public class DoubtsStudyStoreTest extends AppTestBase {

    /** The tiles preferences the server would have sent: one tab, one drawer pair, one home tile. */
    private static void tilesConfig(String bottomNav, String tileType, String tileTitle) {
        // The layout always carries the given bottom tab titled "Tab" and a drawer of Home plus My
        // Books; openMyBooks depends on that drawer row being present.
        configure("{\"active\":1,\"theme\":\"1\",\"tileSpan\":\"2\",\"tiles\":[{\"title\":\"" + tileTitle + "\",\"type\":\"" + tileType
                        + "\"}],\"bottomNav\":[{\"position\":0,\"title\":\"Tab\",\"type\":\"" + bottomNav + "\"}],"
                        + "\"navDrawer\":[{\"position\":0,\"title\":\"Home\",\"type\":\"home\"},{\"position\":1,\"title\":\"My Books\",\"type\":\"my_books\"}]}");
    }

    /** Taps the home tile of the type and returns the screen it opens. */
    private static Activity openTile(String type, String title) throws Exception {
        // Every tile screen is opened with the doubts tab as the single bottom tab, so only the
        // tile differs between tests.
        tilesConfig("my_doubts", type, title);
        MainActivity activity = startApp();
        tap(shown(activity).requireView(), title);
        return follow(activity);
    }

    /**
     * Reads the whole window, so toolbars, tabs and any dialogs attached to the decor view are
     * included.
     */
    private static List<String> shows(Activity activity) {
        List<String> texts = texts(activity.getWindow().getDecorView());
        System.out.println(activity.getClass().getSimpleName() + " shows " + texts);
        return texts;
    }

    /**
     * Java picks this overload over the Activity one whenever the argument is typed MainActivity,
     * so those calls read only the currently shown fragment's view and print that fragment's class
     * name.
     */
    private static List<String> shows(MainActivity activity) {
        List<String> texts = texts(shown(activity).requireView());
        System.out.println(shown(activity).getClass().getSimpleName() + " shows " + texts);
        return texts;
    }

    /** The texts of a list's row as the adapter shows it (only the first rows are laid out here). */
    private static List<String> row(RecyclerView list, int position) {
        // Creates and binds a fresh holder instead of looking up a laid-out child, so rows past
        // the visible area can be read; the holder is never attached to the list, and position
        // must be below the adapter's item count.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return texts(holder.itemView);
    }

    @Test // J54
    public void doubtsTabRefusesAnEmptyDoubtAndPostsOneToTheChosenTeacher() throws Exception {
        tilesConfig("my_doubts", "BLOG", "Blog");
        MainActivity activity = startApp();
        tapTab(activity, R.id.navigation_discuss);
        View doubts = shown(activity).requireView();
        assertTrue(shows(activity).contains("How to solve percentages fast?"));
        ((EditText) doubts.findViewById(R.id.ask_question)).setText("   ");
        // The three-space text must count as empty, which shows the text is trimmed before the
        // emptiness check.
        tap(doubts, "Post");
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        ((Spinner) doubts.findViewById(R.id.teacher_spinner)).setSelection(2);
        ((EditText) doubts.findViewById(R.id.ask_question)).setText("What is a ratio?");
        tap(doubts, "Post");
        // The posted doubt is appended, so the two served doubts plus this one make three rows
        // with the new one at position 2.
        assertEquals(3, rows(doubts));
        assertTrue(row(doubts.findViewById(R.id.doubt_recycler), 2).containsAll(Arrays.asList("What is a ratio?", "Test User", "Banking")));
        // The request body carries the chosen teacher's id, "6" for the third spinner entry, not
        // the spinner index.
        assertEquals("6", ApiStubServer.posted("doubt/add_doubt").get(0).get("teacher_id").getAsString());
        // The author is the signed-in user's name, from the user record fetched at start (get/get_user_dt).
        assertEquals("Test User", ApiStubServer.posted("doubt/add_doubt").get(0).get("user_name").getAsString());
    }

    @Test // J54 (the doubts tab of an app with folder courses, re-created as on a rotation: its doubt still posted as a folder course's)
    public void doubtsTabKeepsItsModeWhenRecreated() throws Exception {
        tilesConfig("my_doubts", "FOLDER_COURSES_FILTER_ONE", "Folder courses");
        MainActivity activity = startApp();
        tapTab(activity, R.id.navigation_discuss);
        // recreate hands back a new activity instance; the old reference is replaced because the
        // destroyed one no longer shows the tab.
        activity = recreate(activity);
        View doubts = shown(activity).requireView();
        ((Spinner) doubts.findViewById(R.id.teacher_spinner)).setSelection(2);
        ((EditText) doubts.findViewById(R.id.ask_question)).setText("What is a ratio?");
        tap(doubts, "Post");
        // A "1" here proves the folder-course mode chosen by the FOLDER_COURSES_FILTER_ONE tile
        // survived the recreation.
        assertEquals("1", ApiStubServer.posted("doubt/add_doubt").get(0).get("folder_wise_course").getAsString());
    }

    @Test // J55
    public void aDoubtOpensWithItsCommentsAndKeepsAReply() throws Exception {
        tilesConfig("my_doubts", "BLOG", "Blog");
        MainActivity activity = startApp();
        tapTab(activity, R.id.navigation_discuss);
        tap(shown(activity).requireView(), "How to solve percentages fast?");
        Activity doubt = follow(activity);
        assertTrue(shows(doubt).contains("Use fractions."));
        ((EditText) doubt.findViewById(R.id.comment)).setText("Try ratios.");
        // The reply is appended after the served comment "Use fractions.", giving two rows, with
        // the signed-in user's name as author.
        tap(doubt.findViewById(R.id.layout), "Reply");
        assertEquals(2, rows(doubt.findViewById(R.id.comments_recycler)));
        assertTrue(row(doubt.findViewById(R.id.comments_recycler), 1).containsAll(Arrays.asList("Try ratios.", "Test User")));
    }

    @Test // J57, J58
    public void studyMaterialTileShowsItsTabs() throws Exception {
        List<String> texts = shows(openTile("STUDY_MATERIAL", "Study material"));
        assertTrue(texts.containsAll(Arrays.asList("E-Books", "Store", "Class Notes", "Materials")));
        assertTrue(texts.contains("Quant e-book") && texts.contains("Quant notes"));
    }

    @Test // J59
    public void studyMaterialRowsViewAllShowsTheEBooks() throws Exception {
        MainActivity activity = startListHome();
        // The category row's View all leads to e-books only, so the notes that the study material
        // tile also shows must be absent.
        tap(((HomeFragment5) shown(activity)).binding.categoryLayout, "View all");
        List<String> texts = shows(follow(activity));
        assertTrue(texts.contains("Quant e-book") && !texts.contains("Quant notes"));
    }

    @Test // J66
    public void onlyBooksTileShowsTheStore() throws Exception {
        List<String> texts = shows(openTile("ONLY_BOOKS", "Books"));
        assertTrue(texts.contains("Quant book") && !texts.contains("E-Books"));
    }

    @Test // J60
    public void audioTileListsTheAudioMaterials() throws Exception {
        assertTrue(shows(openTile("AUDIO", "Audio")).contains("Quant audio"));
    }

    @Test // J61
    public void notesTileListsTheClassNotes() throws Exception {
        assertTrue(shows(openTile("NOTES", "Notes")).contains("Class notes 1"));
    }

    @Test // J62
    public void mockTestPdfTileListsThePapers() throws Exception {
        assertTrue(shows(openTile("MOCK_TEST_PDF", "Mock PDFs")).contains("Mock test paper"));
    }

    @Test // J63: a subject's notes; its paid note is bought from its row, at its price on the sheet, in the server's order and at the checkout (paise)
    public void pdfNotesOfTheListHomeOpenASubjectsNotes() throws Exception {
        MainActivity activity = startListHome();
        tap(((HomeFragment5) shown(activity)).binding.freeLayout, "View all");
        Activity categories = follow(activity);
        assertTrue(shows(categories).contains("Reasoning"));
        ListView list = categories.findViewById(R.id.list);
        // Position 1 is the second category row, Reasoning, so only Reasoning PDFs may be listed
        // afterwards.
        list.performItemClick(list.getChildAt(1), 1, 1);
        PDFDynamicCategoryActivity notes = (PDFDynamicCategoryActivity) follow(categories);
        List<String> texts = shows(notes);
        assertTrue(texts.contains("Reasoning PDF 1"));
        assertFalse(texts.contains("Quant PDF 1"));
        // Tapping the paid note opens the payments sheet at the note's price instead of the note
        // itself.
        tap(notes.getWindow().getDecorView(), "Reasoning PDF 2");
        assertTrue(texts(notes.paymentsBinding.root).toString(), texts(notes.paymentsBinding.root).containsAll(List.of("Reasoning PDF 2", "₹ 199.00")));
        tap(notes.paymentsBinding.root, "Pay");
        JSONObject options = new JSONObject(shadowOf(notes).getNextStartedActivity().getStringExtra("OPTIONS"));
        // The checkout amount is in paise: the sheet's ₹ 199.00 times 100 gives 19900, while the
        // stored CURRENT_ORDER keeps the rupee figure 199.
        assertEquals("order_1 19900", options.getString("order_id") + " " + options.getLong("amount"));
        assertEquals("199", new JSONObject(CourseUtils.getPrefs(notes).getString("CURRENT_ORDER", "")).getString("amount"));
    }

    /** Opens the drawer and taps its "My Books" row. */
    static MainActivity openMyBooks() throws Exception {
        // Also used by CourseScreensTest to reach the store rows whose "Share link" it taps.
        tilesConfig("my_doubts", "BLOG", "Blog");
        MainActivity activity = startApp();
        TestRoutesTest.openDrawer(activity);
        tap(activity.navDrawerList, "My Books");
        return activity;
    }

    @Test // J66, J65
    public void myBooksDrawerRowShowsTheStore() throws Exception {
        MainActivity activity = openMyBooks();
        assertTrue(shows(activity).contains("Quant book"));
        // The store lists exactly the two served products.
        assertEquals(2, rows(shown(activity).requireView()));
    }

    @Test // J69: the card's View opens the product, as the card does
    public void aStoreProductShowsItsDetailAndTotal() throws Exception {
        MainActivity activity = openMyBooks();
        tap(shown(activity).requireView(), "View");
        Activity product = follow(activity);
        ((Spinner) product.findViewById(R.id.productQuantity)).setSelection(2);
        settle();
        List<String> texts = shows(product);
        assertTrue(texts.contains("Quant book") && texts.contains("Rs. 259") && texts.contains("Rs. 897"));
    }

    @Test // J70
    public void aProductsCheckoutChecksThePincodeAndAsksForTwoItems() throws Exception {
        MainActivity activity = openMyBooks();
        tap(shown(activity).requireView(), "Buy");
        // The card's Buy opens the product screen typed as StoreActivity, whose selectedOrder and
        // payments dialog binding are read below.
        StoreActivity product = (StoreActivity) follow(activity);
        ((Spinner) product.findViewById(R.id.productQuantity)).setSelection(1);
        ((Spinner) product.findViewById(R.id.productColor)).setSelection(1);
        settle();
        // The first Buy on the product screen reveals the delivery form; the pincode check must
        // come before Check out.
        tap(product.getWindow().getDecorView(), "Buy");
        ((EditText) product.findViewById(R.id.userPinCode)).setText("380009");
        tap(product.getWindow().getDecorView(), "Verify pincode");
        // The served pincode data refuses 380009 and accepts 380001, so both outcomes are shown in
        // turn.
        assertTrue(shows(product).contains("Delivery not available"));
        ((EditText) product.findViewById(R.id.userPinCode)).setText("380001");
        tap(product.getWindow().getDecorView(), "Verify pincode");
        assertTrue(shows(product).contains("Delivery available"));
        int[] fields = {R.id.userName, R.id.userPhone, R.id.userAddress, R.id.userPost, R.id.landMarkEt, R.id.userCity};
        // Every address field is filled, with the phone given a ten-digit number, so Check out is
        // not stopped by an empty field.
        for (int field : fields) {
            ((EditText) product.findViewById(field)).setText(field == R.id.userPhone ? "9876543210" : "Ahmedabad");
        }
        ((Spinner) product.findViewById(R.id.userState)).setSelection(1);
        tap(product.getWindow().getDecorView(), "Check out");
        assertTrue(texts(product.paymentsDialogBinding.root).toString(), texts(product.paymentsDialogBinding.root).contains("₹ 598.00"));
        // The order object is turned into JSON with Gson so its fields can be read without knowing
        // its class.
        com.google.gson.JsonObject order = new com.google.gson.Gson().toJsonTree(product.selectedOrder).getAsJsonObject();
        // Spinner index 1 means quantity 2, and 2 × 299 gives the 598 that the payments dialog
        // shows as ₹ 598.00.
        assertEquals("2 Blue A4 598", order.get("quantity").getAsString() + " " + order.get("color").getAsString() + " "
                + order.get("size").getAsString() + " " + order.get("price").getAsString());
        tap(product.paymentsDialogBinding.root, "Pay");
        com.google.gson.JsonObject sent = ApiStubServer.posted("post/submit_order").get(0);
        assertEquals("1101 2 Blue A4 Ahmedabad 380001", sent.get("product_id").getAsString() + " " + sent.get("quantity").getAsString() + " "
                + sent.get("color").getAsString() + " " + sent.get("size").getAsString() + " " + sent.get("address").getAsString() + " " + sent.get("pincode").getAsString());
        org.json.JSONObject checkout = new org.json.JSONObject(shadowOf(product).getNextStartedActivity().getStringExtra("OPTIONS"));
        // As with the notes, the checkout amount is in paise (598 × 100 = 59800) while
        // CURRENT_ORDER stores 598.
        assertEquals("order_1 59800", checkout.getString("order_id") + " " + checkout.getLong("amount"));
        assertEquals("598", new org.json.JSONObject(CourseUtils.getPrefs(product).getString("CURRENT_ORDER", "")).getString("amount"));
    }

    @Test // J67, J68
    public void booksTileListsCategoriesAndACategoryItsSubCategories() throws Exception {
        Activity books = openTile("EXTERNAL_BOOK", "Books");
        assertTrue(shows(books).contains("Stationery"));
        // Tapping the Books category swaps the container's content to its sub-categories, so the
        // Stationery's Pens must disappear.
        tap(books.findViewById(R.id.fragment_container), "Books");
        List<String> texts = shows(books);
        assertTrue(texts.contains("Quant") && texts.contains("Reasoning") && !texts.contains("Pens"));
    }

    @Test // J72, J73, J64: a monthly item's View pdf opens its PDF
    public void currentAffairsTileShowsTheMonthlyItems() throws Exception {
        Activity affairs = openTile("CURRENT_AFFAIRS", "Current Affairs");
        List<String> texts = shows(affairs);
        assertTrue(texts.containsAll(Arrays.asList("Monthly", "PDF", "December 2026 monthly", "Current affairs PDF")));
        tap(affairs.getWindow().getDecorView(), "View pdf");
        android.content.Intent pdf = shadowOf(affairs).getNextStartedActivity();
        // The class name is cut to its last dot-separated part, so only PdfViewerActivity and the
        // url extra are compared.
        assertEquals("PdfViewerActivity https://files.example/ca-dec.pdf", pdf.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + pdf.getStringExtra("url"));
    }

    @Test // J74
    public void blogTileListsTheBlogsAndARowOpensItsPage() throws Exception {
        Activity blog = openTile("BLOG", "Blog");
        assertTrue(shows(blog).containsAll(Arrays.asList("Daily current affairs", "December 2026 monthly")));
        RecyclerView list = blog.findViewById(R.id.daily_rcv);
        // Row 1 must already be laid out, since findViewHolderForAdapterPosition returns null for
        // rows not on screen.
        tap(list.findViewHolderForAdapterPosition(1).itemView, "View pdf");
        // The blog's PDF opens inside the same activity in a fragment tagged WebViewFragment
        // rather than in a new activity.
        WebViewFragment page = (WebViewFragment) ((androidx.fragment.app.FragmentActivity) blog).getSupportFragmentManager().findFragmentByTag("WebViewFragment");
        assertEquals("https://files.example/ca-dec.pdf", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test // J75
    public void newBlogTileListsTheBlogs() throws Exception {
        assertTrue(shows(openTile("NEW_BLOG", "Blogs")).contains("How to prepare"));
    }

    @Test // J76, J77
    public void jobAlertsTileShowsACategorysJobs() throws Exception {
        List<String> texts = shows(openTile("JOB_ALERTS", "Jobs"));
        assertTrue(texts.containsAll(Arrays.asList("Bank Jobs", "Railway Jobs", "Bank PO 2027", "Railway NTPC")));
        // Bank PO 2027 appears exactly once, so the category's jobs are not listed twice alongside
        // the overall list.
        assertEquals(1, Collections.frequency(texts, "Bank PO 2027"));
    }
}
