package app.loading;

/**
 * Told once a screen's content has finished loading, so the screen can hide its loading views.
 */
public interface LoadCompleteListener {
    void onLoadComplete();
}
