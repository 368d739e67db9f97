// Stand-in for Fetch (com.tonyodev.fetch2, a download manager), which the registry doesn't serve.
// Fetch.Impl.getInstance gives one that really downloads over HTTP (see FetchImpl).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;
import java.util.List;

public interface Fetch {
    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    Fetch pause(int id);

    Fetch resume(int id);

    Fetch retry(int id);

    Fetch remove(int id);

    Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func);

    Fetch setGlobalNetworkType(NetworkType networkType);

    void close();

    final class Impl {
        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new FetchImpl(configuration);
        }
    }
}
