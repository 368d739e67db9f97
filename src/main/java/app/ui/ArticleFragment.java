package app.ui;

/**
 * The articles tab of the current affairs: the blog entries (getCaData) under the heading
 * "Articles".
 */
public class ArticleFragment extends BlogFragment {
    public ArticleFragment() {
        super("Articles");
    }
}
