/*
 * Declares a type with no fields or methods; an instance holds no values.
 */
package com.tornevo.core.model;

public class InstantDoubtsData {
}
