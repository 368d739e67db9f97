package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NewDownloadModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's downloads, kept in the preferences as lists under the key the screen names
 * (VIDEO_DOWNLOAD_LIST, PDF_DOWNLOAD_LIST), matched by download link, to which the players add
 * each download they queue; and a single latest video or PDF (LATEST_VIDEO_DOWNLOAD,
 * LATEST_PDF_DOWNLOAD), which the downloads screen queues when one is kept.
 */
public class NewDownloadViewModel extends ApiViewModel {
    public NewDownloadViewModel(Application application) {
        super(application);
    }

    public List<NewDownloadModel> getNewDownloadModelList(String key) {
        List<NewDownloadModel> list = load(key, new TypeToken<ArrayList<NewDownloadModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void addToDownloadList(NewDownloadModel download, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        list.add(download);
        save(key, list);
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String key) {
        for (NewDownloadModel download : getNewDownloadModelList(key)) {
            if (url != null && url.equals(download.getDownloadLink())) {
                return download;
            }
        }
        return null;
    }

    public boolean isDownloadAlreadyPresent(String id, String url, String key) {
        for (NewDownloadModel download : getNewDownloadModelList(key)) {
            if ((id != null && id.equals(download.getId())) || (url != null && url.equals(download.getDownloadLink()))) {
                return true;
            }
        }
        return false;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String url, String key) {
        return getNewDownloadModelByUrl(url, key) != null;
    }

    public void deleteFileFromDownloadList(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        List<NewDownloadModel> kept = new ArrayList<>();
        for (NewDownloadModel download : list) {
            if (url == null || !url.equals(download.getDownloadLink())) {
                kept.add(download);
            }
        }
        save(key, kept);
    }

    /** Marks the downloaded file as encrypted ("1"). */
    public void setEncryptFile(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        for (NewDownloadModel download : list) {
            if (url != null && url.equals(download.getDownloadLink())) {
                download.setEncryption("1");
            }
        }
        save(key, list);
    }

    /**
     * Adds the download to the list under key and queues it at once with the app's download
     * manager in that list's group (the downloads screen's); false, and nothing queued, when the
     * list holds its link already.
     */
    public boolean queueDownload(NewDownloadModel download, String key, int groupId) {
        if (isDownloadAlreadyPresentUsingURL(download.getDownloadLink(), key)) {
            return false;
        }
        addToDownloadList(download, key);
        com.tonyodev.fetch2.Request request = new com.tonyodev.fetch2.Request(download.getDownloadLink(), download.getSavedPath());
        request.setGroupId(groupId);
        com.tornevo.core.Appx.downloadManager.enqueue(request, app.listeners.SwitchDispatcher.VARIANT_4, app.common.DownloadPolicy.INSTANCE);
        return true;
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return load("LATEST_VIDEO_DOWNLOAD", NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel download) {
        save("LATEST_VIDEO_DOWNLOAD", download);
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return load("LATEST_PDF_DOWNLOAD", NewDownloadModel.class);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel download) {
        save("LATEST_PDF_DOWNLOAD", download);
    }
}
