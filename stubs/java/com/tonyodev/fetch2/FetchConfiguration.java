// Stand-in for FetchConfiguration (com.tonyodev.fetch2), which the registry doesn't serve: the context
// the download manager works in and how many downloads run at once.
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    private final Context appContext;
    private final int concurrentLimit;

    FetchConfiguration(Context appContext, int concurrentLimit) {
        this.appContext = appContext;
        this.concurrentLimit = concurrentLimit;
    }

    public Context getAppContext() {
        return appContext;
    }

    public int getConcurrentLimit() {
        return concurrentLimit;
    }

    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            this.concurrentLimit = Math.max(1, limit);
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, concurrentLimit);
        }
    }
}
