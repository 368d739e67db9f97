package app.listeners;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/**
 * Opens the item a shared link names, once the link is read (DeepLinkSuccessListener): key is the
 * item's kind (an AppLinkType name, or the link's first path segment) and value its id. A folder
 * course, book or test series (fetched by its id) opens its own screen, as its list's row opens it; a PDF
 * opens the PDF-note categories; anything else opens the home screen. The link screen then closes. The "IS_DEEP_LINK" flag tells the
 * test screens that they were opened from a link.
 */
public final class DeepLinkOpenTask implements Runnable {
    public final DynamicLinksActivity activity;
    public final String value;
    public final String key;
    public final int kind;

    public DeepLinkOpenTask(DynamicLinksActivity activity, String value, String key, int kind) {
        this.activity = activity;
        this.value = value;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).edit().putString("isdeeplink", "true").apply();
        Intent intent;
        String type = key == null ? "" : key;
        if (type.equalsIgnoreCase("FolderCourse") || type.equalsIgnoreCase("course")) {
            // The course screen shows the selected folder course: the one named is fetched and
            // selected first; one the server doesn't hold opens the home.
            new ViewModelProvider(activity).get(FolderCourseViewModel.class).getCourseById(value,
                    found -> open(new Intent(activity, found ? FolderNewCourseDetailActivity.class : MainActivity.class)));
            return;
        } else if (type.equalsIgnoreCase("TestSeries")) {
            // The series' tests show the selected test series, as a series row selects it: fetched by its id.
            new ViewModelProvider(activity).get(TestSeriesViewModel.class).getTestSeriesById(value,
                    found -> open(new Intent(activity, found ? NewTestTitleActivity.class : MainActivity.class)));
            return;
        } else if (type.equalsIgnoreCase("Book")) {
            // The product screen shows its "data" extra, as a product row puts it: fetched by its id.
            new ViewModelProvider(activity).get(StoreViewModel.class).getProductById(value,
                    product -> open(product == null ? new Intent(activity, MainActivity.class) : new Intent(activity, StoreActivity.class).putExtra("data", product)));
            return;
        } else if (type.equalsIgnoreCase("Pdf")) {
            intent = new Intent(activity, PDFNotesDynamicActivity.class);
            intent.putExtra("is_notification", false);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        open(intent);
    }

    private void open(Intent intent) {
        intent.putExtra("id", value);
        activity.startActivity(intent);
        activity.finish();
    }
}
