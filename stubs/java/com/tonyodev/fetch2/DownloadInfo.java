// Part of the Fetch2 stand-in (com.tonyodev.fetch2): one download's request, state and progress.
package com.tonyodev.fetch2;

import android.net.Uri;
import java.io.File;

class DownloadInfo implements Download {
    final Request request;
    final long created = System.currentTimeMillis();
    volatile Status status = Status.QUEUED;
    volatile long downloaded;
    volatile long total = -1;
    volatile boolean stopRequested;

    DownloadInfo(Request request) {
        this.request = request;
        File file = new File(request.getFile());
        if (file.exists()) {
            downloaded = file.length();
        }
    }

    @Override
    public int getId() {
        return request.getId();
    }

    @Override
    public String getUrl() {
        return request.getUrl();
    }

    @Override
    public String getFile() {
        return request.getFile();
    }

    @Override
    public int getGroup() {
        return request.getGroupId();
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public int getProgress() {
        if (total <= 0) {
            return status == Status.COMPLETED ? 100 : -1;
        }
        return (int) (downloaded * 100 / total);
    }

    @Override
    public long getDownloaded() {
        return downloaded;
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public Uri getFileUri() {
        return Uri.fromFile(new File(request.getFile()));
    }

    @Override
    public long getCreated() {
        return created;
    }

    @Override
    public String toString() {
        return "Download(id=" + getId() + ", url=" + getUrl() + ", file=" + getFile() + ", status=" + status
                + ", downloaded=" + downloaded + ", total=" + total + ")";
    }
}
