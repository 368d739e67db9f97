/*
 * Handles a tap on a single content record for a ContentAdapter, with mode choosing the action:
 * mode 0 downloads the record's file, and any other mode starts its quiz through the adapter's
 * content listener. Both branches first ask adapter.isItemUnlocked about the record and show a
 * purchase message instead, but for opposite results of that call.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import app.course.util.CourseUtils;
import app.store.ApiKeyStore;

import com.tornevo.core.model.AllRecordModel;

public final class DocumentClickListener implements View.OnClickListener
{
    public final int mode;
    public final ContentAdapter adapter;
    public final AllRecordModel model;
    
    @Override
    public final void onClick(final View view) {
        switch (mode) {
			case 0 : {
                final ContentAdapter recordAdapter = this.adapter;
                final AllRecordModel allRecordModel = this.model;
                // A false result leads to the download when a file link exists, or to an "Empty
                // Url" toast when the link is empty.
                if (!recordAdapter.isItemUnlocked(allRecordModel)) {
                    if (!CourseUtils.isEmptyString(allRecordModel.getFileLink())) {
                        CourseUtils.downloadFile(recordAdapter.context, allRecordModel.getFileLink());
                    }
                    else {
                        Toast.makeText(recordAdapter.context, (CharSequence)"Empty Url", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(recordAdapter.context, (CharSequence)"Purchase the course to download this document", Toast.LENGTH_SHORT).show();
                }
                return;
				}
			default : {
                final ContentAdapter recordAdapter2 = this.adapter;
                final AllRecordModel allRecordModel2 = this.model;
                // In this branch a true result shows the purchase message, and a false result
                // starts the quiz.
                if (recordAdapter2.isItemUnlocked(allRecordModel2)) {
                    Toast.makeText(recordAdapter2.activity, (CharSequence)"You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The static refresh flag is set before the quiz starts; the quiz is opened
                    // with its title id and false as its second argument.
                    ApiKeyStore.refreshRequired = true;
                    recordAdapter2.contentListener.startQuiz(allRecordModel2.getQuizTitleId(), false);
                }
                return;
            }
        }
    }
	 /**
	  * mode is fixed per instance; every value other than 0 takes the quiz branch.
	  */
	 public DocumentClickListener(final ContentAdapter adapter, final AllRecordModel model, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.model = model;
    }
}
