package app.course.util;

import android.text.Html;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/** Checks of what users type into the forms, and the long descriptions with "read more". */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isValidText(String text) {
        return !CourseUtils.isEmptyString(text);
    }

    /** A name: letters, with spaces or dots between them. */
    public static boolean isValidName(String name) {
        return isNotBlank(name) && name.trim().matches("[\\p{L}][\\p{L} .]*");
    }

    /** A ten-digit mobile number. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.trim().matches("\\d{10}");
    }

    public static boolean isValidMobile(String mobile) {
        return isValidPhone(mobile);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Shows a description: as a web page in webView when it is HTML and a web view is given,
     * otherwise as text, cut to three lines with a link to the whole text when it is longer
     * than maxLength characters.
     */
    public static void showDescription(String description, View textView, int maxLength, View webView) {
        if (description == null) {
            description = "";
        }
        if (webView instanceof WebView && description.contains("<")) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            ((WebView) webView).loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
            return;
        }
        TextView text = (TextView) textView;
        text.setVisibility(View.VISIBLE);
        text.setText(Html.fromHtml(description));
        if (description.length() > maxLength) {
            CourseUtils.setReadMore(text, 3, "... View Full Description", true);
        }
    }
}
