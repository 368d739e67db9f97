package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;

import app.course.util.CourseUtils;

/**
 * Clicks of HelpFragment: 0 attaches a picture of the issue (asking for the storage permission
 * first), 1 opens the Telegram support, 2 opens the app tutorial and 3 (in the image chooser)
 * picks the picture from the gallery.
 */
public final class HelpOptionDispatcher implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int action;

    public HelpOptionDispatcher(HelpFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        HelpFragment fragment = this.fragment;
        switch (action) {
            case 0:
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    fragment.showImageChooser();
                } else {
                    fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                return;
            case 1:
                CourseUtils.openTelegram(link(SocialLinksType.TELEGRAM.getType()), fragment.requireContext());
                return;
            case 2: {
                String tutorial = link("tutorial");
                if (CourseUtils.isEmptyString(tutorial)) {
                    Toast.makeText(fragment.requireContext(), "No tutorial available", Toast.LENGTH_SHORT).show();
                } else {
                    CourseUtils.openUrl(fragment.requireContext(), tutorial);
                }
                return;
            }
            default: {
                fragment.chooserDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                fragment.startActivityForResult(intent, 1);
            }
        }
    }

    /** The address of the app's social link of this type; empty when there is none. */
    private String link(String type) {
        String url = "";
        for (SocialLinksModel socialLink : fragment.courseSelection.getSocialLinks()) {
            if (type.equals(socialLink.getType())) {
                url = socialLink.getUrl();
            }
        }
        return url;
    }
}
