/*
 * Carries a new doubt with its exam, course, teacher, sender and optional image and audio, set
 * once through the constructor.
 */
package com.tornevo.core.model;

public class AddDoubtModel {
    private String audio;
    private String courseId;
    private String doubt;
    private String examId;
    private String imageUrl;
    private String teacherId;
    private String teacherName;
    private String userId;
    private String userName;
    private String image;

    /**
     * Nine String parameters in an order unlike the fields', so swapped arguments still compile;
     * check each position against this list when calling.
     */
    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId, String teacherId, String image, String teacherName, String audio) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.audio = audio;
    }

    public String getAudio() {
        return audio;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
    }

    /**
     * Reads imageUrl, which the constructor never assigns; the image argument goes into the
     * separate image field.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
