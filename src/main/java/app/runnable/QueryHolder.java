package app.runnable;

/**
 * Holds the delegate that kind 0 invokes. It must be set before such a task runs.
 */
public final class QueryHolder implements g2.b_2 {

    public o_2.d_2 delegate;
}
