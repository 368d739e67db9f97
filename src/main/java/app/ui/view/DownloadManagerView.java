/*
 * Reports download progress, looks up or removes a NewDownloadModel by string id, and takes a
 * Fetch Download object.
 */
package app.ui.view;

import com.tornevo.core.model.NewDownloadModel;

import com.tonyodev.fetch2.Download;

public interface DownloadManagerView extends BaseAppView {
    void showDownloadProgress(int progress);

    NewDownloadModel getDownload(String id);

    void removeDownload(String id);

    void setDownloadListener(Download downloadListener);
}
