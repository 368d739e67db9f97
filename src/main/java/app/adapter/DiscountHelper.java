package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.course.util.CourseUtils;
import app.ui.QuizFragment;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.NewDownloadModel;

import java.io.File;

/**
 * Click handler for two buttons, chosen by kind. 1: a finished PDF download's view button opens
 * the saved file (owner the DownloadsAdapter, payload its NewDownloadModel, extra the row's
 * context). 3 and any other kind: the submit button of a quiz question's report dialog (owner
 * the QuizFragment, payload the one-element "an issue was picked" flag, holder the details field,
 * extra the dialog); without a picked issue only a toast is shown.
 */
public final class DiscountHelper implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final Object holder;
    public final Object extra;
    public final int kind;

    public DiscountHelper(Object owner, Object payload, Object holder, Object extra, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.holder = holder;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                NewDownloadModel model = (NewDownloadModel) payload;
                Context context = (Context) extra;
                String url = CourseUtils.isEmptyString(model.getSavedPath()) ? model.getDownloadLink() : Uri.fromFile(new File(model.getSavedPath())).toString();
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", model.getName());
                context.startActivity(intent);
                return;
            }
            default: {
                QuizFragment fragment = (QuizFragment) owner;
                Boolean[] selected = (Boolean[]) payload;
                EditText details = (EditText) holder;
                Dialog dialog = (Dialog) extra;
                if (selected[0]) {
                    fragment.mainViewModel.reportQuestion(fragment.currentQuestion.getId(), fragment.explanationText, details.getText().toString());
                    Toast.makeText(fragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(fragment.requireContext(), "Select an issue", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
