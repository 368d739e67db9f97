/*
 * Handles clicks for TestSubjectiveUploadFragment, with the action picked by kind. Kind 0 switches
 * the screen to re-upload mode, and any other kind uploads the chosen file.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.april2019.sank.R;
import androidx.appcompat.app.AppCompatActivity;

public final class UploadClickListener implements View.OnClickListener {
    public final int kind;
    public final TestSubjectiveUploadFragment owner;

    public UploadClickListener(TestSubjectiveUploadFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Retitles the screen and swaps the camera layout for the image upload layout.
            case 0: {
                TestSubjectiveUploadFragment f = this.owner;
                TextView textView = (TextView) f.binding.uploadTitle;
                textView.setText("Re-upload answer sheet");
                LinearLayout cameraUploadLayout = (LinearLayout) f.binding.cameraUploadLayout;
                cameraUploadLayout.setVisibility(View.GONE);
                LinearLayout uploadImageLayout = (LinearLayout) f.binding.uploadImageLayout;
                uploadImageLayout.setVisibility(View.VISIBLE);
                break;
            }

            default: {
                TestSubjectiveUploadFragment f = this.owner;
                // With no file chosen, a toast is shown and nothing is uploaded.
                if (f.fileUri == null) {
                    AppCompatActivity a = f.activity;
                    String s = a.getResources().getString(R.string.please_select_the_file_to_upload);
                    Toast.makeText(a, s, Toast.LENGTH_SHORT).show();
                    break;
                }
                f.activity.showNetworkError(); // PurchaseActivity's please-wait dialog
                // Uploads fileUri with a ".pdf" extension string, passing the fragment so the view
                // model can report back to it.
                f.imageViewModel.uploadByApi(f, ".pdf", f.fileUri, null);
                break;
            }
        }
    }
}
