package app.recorder;

import com.devlomi.record_view.RecordPermissionHandler;

/**
 * The recording bar's permission check: true when the app may record audio now. The bar asks it
 * (as RecordPermissionHandler) before it starts recording.
 */
public interface RecordPermissionCheck extends RecordPermissionHandler {
    boolean checkRecordAudioPermission();

    @Override
    default boolean isPermissionGranted() {
        return checkRecordAudioPermission();
    }
}
