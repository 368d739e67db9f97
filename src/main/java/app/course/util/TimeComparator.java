/*
 * Sorts texts by the date the given format parses from them, so unparseable texts get a fixed
 * place instead of failing the sort.
 */
package app.course.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/** Orders time texts (as CourseUtils.sortByTime passes them) by the time the format reads from them. */
public final class TimeComparator implements Comparator {
    public final SimpleDateFormat dateFormat;

    public TimeComparator(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            Date d1 = dateFormat.parse(String.valueOf(first));
            Date d2 = dateFormat.parse(String.valueOf(second));
            return d1.compareTo(d2);
        } catch (ParseException e) {
            e.printStackTrace();
            // Reached when either text fails to parse. Each one is parsed again to tell which one
            // failed.
            boolean ok1 = canParse(first);
            boolean ok2 = canParse(second);
            if (ok1 != ok2) {
                // A parseable text sorts before an unparseable one: if only the second fails, the
                // result is -1.
                return ok1 ? -1 : 1;
            }
            // When neither parses, plain string order keeps the result consistent.
            return String.valueOf(first).compareTo(String.valueOf(second));
        }
    }

    private boolean canParse(Object value) {
        try {
            dateFormat.parse(String.valueOf(value));
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
