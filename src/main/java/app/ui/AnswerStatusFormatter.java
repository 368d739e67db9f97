package app.ui;

/**
 * Maps 0, 1 and 2 to answer-status labels. Any other value, fractions included, gets an empty
 * label.
 */
public final class AnswerStatusFormatter extends e7.c_2 {
    @Override
    public final String a(float value) {
        if (value == 0) {
            return "Correct";
        } else if (value == 1) {
            return "Incorrect";
        } else if (value == 2) {
            return "Unattempted";
        } else
            return "";

    }
}
