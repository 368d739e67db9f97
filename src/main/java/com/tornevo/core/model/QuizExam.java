/*
 * Pairs an exam name with an int category.
 */
package com.tornevo.core.model;

public class QuizExam {
    private int category;
    private String exam;

    /**
     * Takes exam first and category second, the reverse of the field order.
     */
    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public String getExam() {
        return exam;
    }
}
