/*
 * Inflates each file found under src/main/res/layout with an AppCompat activity's inflater and
 * fails once, listing every layout that threw. Failures are collected instead of thrown, so one
 * run reports all of them along with how many layouts inflated.
 */
package co.april2019.sank;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout of src/main/res inflates with the app's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {
    @Test
    public void everyAppLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Layouts that refer to theme attributes need AppTheme set on the activity whose inflater
        // is used.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int count = 0;
        // The path is relative to the working directory, so the test has to run from the module
        // folder; there list() finds the layout files.
        for (String file : new File("src/main/res/layout").list()) {
            // The resource name is the file name up to its first dot, for example main_row.xml
            // gives main_row.
            String name = file.substring(0, file.indexOf('.'));
            try {
                // R.layout's static field of that name holds the id, and a missing field throws
                // into the same catch; the new FrameLayout parent with attach false lets layout
                // params resolve without adding the view anywhere.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
                count++;
            } catch (Throwable e) {
                // The innermost cause is reported, since inflation errors tend to wrap the
                // exception that explains them.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        // The message shows the count inflated and one line per failure; the test passes only when
        // failed is empty.
        assertEquals(count + " inflated, failed:\n" + String.join("\n", failed), 0, failed.size());
    }
}
