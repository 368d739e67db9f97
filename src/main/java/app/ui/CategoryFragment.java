package app.ui;

/**
 * The PDF notes of one note category, a page of CategoryPagerAdapter: PdfNotesFragment's list for
 * the category's name.
 */
public class CategoryFragment extends PdfNotesFragment {
    public CategoryFragment() {
    }

    public CategoryFragment(String category) {
        super(category);
    }
}
