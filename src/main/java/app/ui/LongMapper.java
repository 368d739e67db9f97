/*
 * Maps each object, cast to a Fetch Download, to its getCreated() value as a long.
 */
package app.ui;

import com.tonyodev.fetch2.Download;

import java.util.function.ToLongFunction;

public final class LongMapper implements ToLongFunction {
    public static final LongMapper ZERO = new LongMapper(0);
    public static final LongMapper ONE = new LongMapper(1);
    public final int id;

    public LongMapper(int id) {
        this.id = id;
    }

    @Override
    public final long applyAsLong(Object download) {
        // The switch has only a default branch, so every id, including those of ZERO and ONE,
        // returns getCreated() of the Download.
        switch (this.id) {
            default:
                return ((Download) download).getCreated();
        }
    }
}
