package com.tornevo.core.activity;

/**
 * Carries the SliderCourseActivity whose selected course the slider's buy and demo buttons act on
 * (CourseClickListener).
 */
public final class SliderCourseHolder {

    public final SliderCourseActivity activity;

    public SliderCourseHolder(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
