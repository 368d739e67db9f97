/*
 * Checks two helpers of TimeFormatUtils under Robolectric: converting dp to pixels at a fixed
 * screen density, and how a posted-at string is shown.
 */
package app.course.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatUtilsTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void dpScaleWithTheScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();
        // The xhdpi qualifier gives a density scale of 2, so 10 dp must come out as 20 px.
        assertEquals(20, TimeFormatUtils.dpToPx(context, 10));
    }

    @Test
    public void postedAtIsShownAsClockTimeOrKeptWhenNotEpochMillis() {
        long millis = 1700000000000L;
        // The expected text is built at run time with the JVM's default time zone and locale
        // rather than written as a fixed string.
        String expected = new SimpleDateFormat("h:mm a").format(new Date(millis));
        assertEquals(expected, TimeFormatUtils.formatPostedAt(String.valueOf(millis)));
        // The same millis written in scientific notation must give the same clock time.
        assertEquals(expected, TimeFormatUtils.formatPostedAt("1.700000000000E12"));
        // A value that is not a number comes back unchanged.
        assertEquals("10:30 AM", TimeFormatUtils.formatPostedAt("10:30 AM"));
    }
}
