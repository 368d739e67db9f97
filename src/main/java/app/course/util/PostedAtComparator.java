package app.course.util;

import com.tornevo.core.model.LiveChatModel;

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
            String firstTime = TimeFormatUtils.formatPostedAt(String.valueOf(s1.getPostedAt()));
            String secondTime = TimeFormatUtils.formatPostedAt(String.valueOf(s2.getPostedAt()));
            Date d1 = dateFormat.parse(firstTime);
            Date d2 = dateFormat.parse(secondTime);
            return d1.compareTo(d2);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
