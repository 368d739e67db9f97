/*
 * Handles the two click actions of a document upload screen, chosen by the action code given at
 * construction. Code 0 either asks for storage permission or opens a picker for images and PDFs.
 * Any other code uploads the file whose Uri and type the activity holds in selectedUri and
 * fileType. When selectedUri is null, the upload click does nothing.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.course.util.CourseUtils;
import app.util.StringBuilderFactory;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AadhaarClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the permission and picker flow, and every other value
     * runs the upload flow.
     */
    public final int action;
    public final AadhaarActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final AadhaarActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without storage permission, only the permission request is launched on this
                // click and the picker is not opened.
                if (!CourseUtils.hasStoragePermission(activity)) {
                    CourseUtils.requestStoragePermission((ActivityResultLauncher<String>) (ActivityResultLauncher) activity.storagePermission);
                } else {
                    // The MIME filters restrict the picker to any image type and to PDF files.
                    activity.pickDocument.launch(new String[]{"image/*", "application/pdf"});
                }
                return;
            default:
                AadhaarActivity aadhaarActivity = this.activity;
                Intrinsics.checkNotNullParameter(aadhaarActivity, "this$0");
                Uri uri = aadhaarActivity.selectedUri;
                if (uri != null) {
                    // An empty file type stops the upload with a toast before the view model is
                    // touched.
                    if (CourseUtils.isEmptyString(aadhaarActivity.fileType)) {
                        Toast.makeText(aadhaarActivity, "Invalid type", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (Intrinsics.areEqual(aadhaarActivity.fileType, "pdf")) {
                        ImageHelperViewModel imageHelperViewModel = aadhaarActivity.imageHelperViewModel;
                        if (imageHelperViewModel != null) {
                            imageHelperViewModel.uploadByApi(aadhaarActivity, ".pdf", uri, null);
                            return;
                        }
                        // A null view model throws UninitializedPropertyAccessException naming the
                        // property, instead of a plain NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                        throw null;
                    } else {
                        ImageHelperViewModel imageHelperViewModel2 = aadhaarActivity.imageHelperViewModel;
                        if (imageHelperViewModel2 != null) {
                            // Other types get their tag by putting a dot before the stored type,
                            // so fileType "jpg" is sent as ".jpg".
                            String tag = StringBuilderFactory.of('.').append(aadhaarActivity.fileType).toString();
                            imageHelperViewModel2.uploadByApi(aadhaarActivity, tag, uri, null);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                        throw null;
                    }
                }
                return;
        }
    }

    public AadhaarClickListener2(AadhaarActivity aadhaarActivity, int action) {
        this.action = action;
        this.activity = aadhaarActivity;
    }
}
