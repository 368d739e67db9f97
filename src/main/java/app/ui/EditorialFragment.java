package app.ui;

/**
 * The editorials tab of the current affairs: the blog entries (getCaData) under the heading
 * "Editorials".
 */
public class EditorialFragment extends BlogFragment {
    public EditorialFragment() {
        super("Editorials");
    }
}
