/*
 * Marks an OMR row as either attempted or unattempted.
 */
package com.tornevo.core.model;

public enum TestOmrAttemptState {
    ATTEMPTED,
    UNATTEMPTED
}
