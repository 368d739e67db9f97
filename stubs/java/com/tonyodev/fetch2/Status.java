// Stand-in for Status (com.tonyodev.fetch2), which the registry doesn't serve: the states a download
// goes through, in the order the app reads their ordinals.
package com.tonyodev.fetch2;

public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED
}
