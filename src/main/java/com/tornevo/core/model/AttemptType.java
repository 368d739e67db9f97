/*
 * Four lower-case constants, so a name() or valueOf lookup must use exactly that case.
 */
package com.tornevo.core.model;

public enum AttemptType {
    correct,
    wrong,
    unattempted,
    combined
}
