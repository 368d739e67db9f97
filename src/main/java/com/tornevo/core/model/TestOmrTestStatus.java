/*
 * Lists a test's three states, declared in the order start, resume, ended.
 */
package com.tornevo.core.model;

public enum TestOmrTestStatus {
    START,
    RESUME,
    ENDED
}
