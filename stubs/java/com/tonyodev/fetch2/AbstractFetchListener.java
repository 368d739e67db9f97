// Stand-in for AbstractFetchListener (com.tonyodev.fetch2), which the registry doesn't serve: a
// FetchListener that ignores every call, for subclasses to pick the ones they need.
package com.tonyodev.fetch2;

public abstract class AbstractFetchListener implements FetchListener {
    @Override
    public void onAdded(Download download) {
    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {
    }

    @Override
    public void onWaitingNetwork(Download download) {
    }

    @Override
    public void onCompleted(Download download) {
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    }

    @Override
    public void onPaused(Download download) {
    }

    @Override
    public void onResumed(Download download) {
    }

    @Override
    public void onCancelled(Download download) {
    }

    @Override
    public void onRemoved(Download download) {
    }

    @Override
    public void onDeleted(Download download) {
    }
}
