package app.course.util;

import com.tornevo.core.model.LiveChatModel;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class PostedAtComparator implements Comparator {
    public final SimpleDateFormat dateFormat;

    public PostedAtComparator(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public int compare(Object first, Object second) {
        SimpleDateFormat dateFormat = this.dateFormat;
        LiveChatModel s1 = (LiveChatModel) first;
        LiveChatModel s2 = (LiveChatModel) second;
        try {
            // Epoch millis (formatPostedAt's input of 13 characters or more, plain or in exponent form) are
            // compared whole, so that the day and the seconds count; only clock times go through the format.
            String firstPosted = String.valueOf(s1.getPostedAt());
            String secondPosted = String.valueOf(s2.getPostedAt());
            if (firstPosted.length() >= 13 && secondPosted.length() >= 13) {
                return new BigDecimal(firstPosted).compareTo(new BigDecimal(secondPosted));
            }
            String firstTime = TimeFormatUtils.formatPostedAt(firstPosted);
            String secondTime = TimeFormatUtils.formatPostedAt(secondPosted);
            Date d1 = dateFormat.parse(firstTime);
            Date d2 = dateFormat.parse(secondTime);
            return d1.compareTo(d2);
        } catch (ParseException | NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
