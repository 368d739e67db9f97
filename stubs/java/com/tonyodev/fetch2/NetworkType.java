// Stand-in for NetworkType (com.tonyodev.fetch2), which the registry doesn't serve: the networks that
// downloads may use.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL, WIFI_ONLY
}
