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
            return -1;
        }
    }
}
