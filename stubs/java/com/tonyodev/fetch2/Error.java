// Stand-in for Error (com.tonyodev.fetch2), which the registry doesn't serve: why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    UNKNOWN, REQUEST_WITH_ID_ALREADY_EXIST, REQUEST_NOT_SUCCESSFUL, CONNECTION_TIMED_OUT, FETCH_ALREADY_CLOSED
}
