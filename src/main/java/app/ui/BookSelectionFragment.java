package app.ui;

import com.tornevo.core.model.CourseModel;

/**
 * A course screen that asks whether the book comes with the course before buying. bookOption is
 * the answer of the book sheet (0 without, 1 with the book) and selectedIndex the chosen option;
 * the purchase itself runs through CoursePurchaseFragment.
 */
public class BookSelectionFragment extends CoursePurchaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public int selectedIndex = DEFAULT_INDEX;
    public int bookOption = 0;

    /** Buys the course; the Aadhaar check comes first, as for every course purchase. */
    public void startPurchase(CourseModel courseModel) {
        checkAadhaarAndBuy(courseModel);
    }

    /** The book sheet was answered: the course is bought with the chosen book option. */
    public void handleCourseSelection(CourseModel courseModel) {
        selectedIndex = bookOption;
        startPurchase(courseModel);
    }
}
