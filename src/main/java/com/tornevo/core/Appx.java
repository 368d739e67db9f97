package com.tornevo.core;

import android.app.Application;
import android.content.Context;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.tasks.TaskRunnable;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

/**
 * The Application. It keeps itself, its context and the app-wide download manager where the
 * screens and helpers read them.
 */
public class Appx extends Application {
    public static Appx instance;
    public static Context context;
    public static Fetch downloadManager;
    /** The cached short videos, made by the shorts screen when it first needs it. */
    public app.proxy.ProxyServer proxyServer;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        downloadManager = newDownloadManager();
        // The start-up step that runs after the first frame (TaskRunnable kind 1, on the profile
        // installer's initializer): it queues the Pushy registration a few seconds later.
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> new TaskRunnable(new ProfileInstallerInitializer(), this, 1).run());
    }

    /** Drops the app-wide download manager and starts a new one, for a restart of the app. */
    public void reset() {
        if (downloadManager != null) {
            downloadManager.close();
        }
        downloadManager = newDownloadManager();
    }

    private Fetch newDownloadManager() {
        return Fetch.Impl.getInstance(new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(3)
                .build());
    }
}
