/*
 * Two download quality choices; HIGH_QUALITY has ordinal 0 and LOW_QUALITY has ordinal 1.
 */
package com.tornevo.core.model;

public enum VideoDownloadQuality {
    HIGH_QUALITY,
    LOW_QUALITY
}
