package com.tornevo.core.model;

/** A teacher that get/search_teacher finds: the fields of an instructor row. */
public class InstructorSearchDataModel extends InstructorDataItem {
}
