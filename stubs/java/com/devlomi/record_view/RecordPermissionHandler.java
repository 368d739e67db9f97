// Stand-in for RecordPermissionHandler (com.devlomi.record_view, the recording bar's permission check), which
// the registry doesn't serve: the bar asks it before it starts recording.
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
