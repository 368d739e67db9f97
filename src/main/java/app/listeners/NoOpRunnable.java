package app.listeners;

/**
 * A shared singleton Runnable whose run only reads a static field and does nothing else.
 */
public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int i = NetworkMessages.initMarker;
    }
}
