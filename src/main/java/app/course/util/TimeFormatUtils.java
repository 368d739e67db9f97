package app.course.util;

import android.content.Context;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeFormatUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        dp,
                        context.getResources().getDisplayMetrics()
                )
        );
    }

  /**
   * Formats a timestamp (epoch millis) as h:mm a, e.g. 9:50 AM.
   */
  public static String formatTimeMillis(Long system) {
    String formattedTimeString = "";
    try {
      SimpleDateFormat inputTimeFormat = new SimpleDateFormat("h:mm a");
      Date t = new Date(system);
      formattedTimeString = inputTimeFormat.format(t);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return formattedTimeString;
  }

  /**
   * Converts a raw postedAt value (epoch millis string, possibly exponent form) to h:mm a.
   * If the input is too short to be epoch millis, it is returned unchanged.
   */
  public static String formatPostedAt(String postedAt) {
    String postedTime = "";
    if (postedAt.length() < 13) {
      postedTime = postedAt;
    } else {
      if (postedAt.contains("E")) {
        BigDecimal bn = new BigDecimal(postedAt);
        postedTime = formatTimeMillis(bn.longValue());
      } else {
        try {
          SimpleDateFormat inputTimeFormat = new SimpleDateFormat("h:mm a");
          Date t = new Date(Long.parseLong(postedAt));
          postedTime = inputTimeFormat.format(t);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return postedTime;
  }
}
