package app.runnable;

/**
 * Holds a delegate of the same type as QueryHolder, set directly by its owner.
 */
public final class ProxyHolder implements g2.f {

    public o_2.d_2 delegate;
}
