/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.tornevo.core.model;

public class S3GenerationModel {
}
