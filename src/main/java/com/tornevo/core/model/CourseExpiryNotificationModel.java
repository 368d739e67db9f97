/*
 * Bundles a course with two long values, set once through the constructor; only the course and
 * notifyWhen have getters. Serializing an instance also serializes the held CourseModel.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class CourseExpiryNotificationModel implements Serializable {
    private CourseModel courseModel;
    private long notifyWhen;
    private long expiryTime;

    public CourseExpiryNotificationModel(CourseModel courseModel, long notifyWhen, long expiryTime) {
        this.courseModel = courseModel;
        this.notifyWhen = notifyWhen;
        this.expiryTime = expiryTime;
    }

    public CourseModel getCourseModel() {
        return courseModel;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }
}
