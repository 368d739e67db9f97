/*
 * Click handler for ContentAdapter rows, where the action code selects coding test (0), folder
 * (1), quiz (2), or PDF and material (any other code). Every branch checks isPurchased. Going by
 * the code, content opens only when isPurchased is false, and when it is true a "purchase the
 * course" toast is shown instead. Codes 0 and 1 use the adapter's context, while codes 2 and above
 * use its activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.course.util.AppSession;
import app.course.util.CourseUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener implements View.OnClickListener {
    public final boolean isPurchased;
    public final ContentAdapter adapter;
    public final AllRecordModel record;
    public final int action;

    public RecordClickListener(boolean isPurchased, ContentAdapter adapter, AllRecordModel record, int action) {
        this.isPurchased = isPurchased;
        this.adapter = adapter;
        this.record = record;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if(action == 0) {
            if (!isPurchased) {
                Intent intent = new Intent(adapter.context, WebViewActivity.class);
                AppSession appSession = AppSession.getInstance();
                // The URL is built by plain concatenation from the course id, quiz title id, API
                // base URL, session token and user id. The values are appended as they are, so
                // they must already be URL-safe.
                String url = "https://courses.example/new-courses/"+ record.getCourseId() + "/coding-test/" + record.getQuizTitleId() +
                        "?baseUrl=" + CourseUtils.getApiBaseUrl() + "&token=" + appSession.getToken() + "&userId=" + appSession.getUserId();
                intent.putExtra("url", url);
                intent.putExtra("title", record.getTitle());
                intent.putExtra("goBack",true);
                adapter.context.startActivity(intent);
            } else {
                Toast.makeText(adapter.context, "Purchase the course to see this coding test", Toast.LENGTH_SHORT).show();
            }
        }else if(action==1){
            if (!isPurchased) {
                adapter.contentListener.onFolderOpened(record);
            } else {
                Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
            }
        }else if(action==2){
            if (isPurchased) {
                Toast.makeText(adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
            } else {
                adapter.contentListener.openQuiz(record.getQuizTitleId());
            }

        }else {
            if (isPurchased) {
                Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
                // If either PDF link is empty, a single PDF opens: link one when it is set,
                // otherwise link two. For example, link one "a" with link two "" opens "a", and ""
                // with "b" opens "b". Only when both links are set is the material handed to
                // onMaterialOpened.
                if (CourseUtils.isEmptyString(record.getPdfLink())
                        || CourseUtils.isEmptyString(record.getPdfLink2())) {
                    if (!CourseUtils.isEmptyString(record.getPdfLink())) {
                        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                        intent.putExtra("url", record.getPdfLink());
                        intent.putExtra("title", record.getTitle());
                        intent.putExtra("save_flag", record.getSaveFlag());
                        // The decryption key is added only when the encryption flag is exactly
                        // "1". Any other value opens the PDF without a key.
                        if ("1".equals(record.getIsPdfEncrypted()))
                            intent.putExtra("key", record.getPdfEncryptionKey());
                        adapter.activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                        intent.putExtra("url", record.getPdfLink2());
                        intent.putExtra("title", record.getTitle());
                        intent.putExtra("save_flag", record.getSaveFlag());
                        if ("1".equals(record.getIsPdf2Encrypted()))
                            intent.putExtra("key", record.getPdf2EncryptionKey());
                        adapter.activity.startActivity(intent);
                    }
                } else {
                    adapter.contentListener.onMaterialOpened(record);
                }

            }
        }
    }
}
