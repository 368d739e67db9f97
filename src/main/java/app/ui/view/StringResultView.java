package app.ui.view;

/**
 * Standalone pair of callbacks, one for a result string and one for a message string.
 */
public interface StringResultView {
    void showResult(String result);

    void showResultMessage(String message);
}
