/*
 * Holds one quiz question with up to five options, each as a text and image pair, plus the answer,
 * the score and the solution text, image, heading and video, all as strings. selectedOption is the
 * only field with a setter, so the same object carries both the question data and the choice a
 * user makes.
 */
package com.tornevo.core.model;

public class QuizQuestionsModel {
    private String answer;
    private String correctScore;
    private String id;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String option5;
    private String optionImage1;
    private String optionImage2;
    private String optionImage3;
    private String optionImage4;
    private String optionImage5;
    private String question;
    private String questionImage;
    /**
     * Starts null until setSelectedOption runs. Nothing here checks that the value names one of
     * the five options or matches answer.
     */
    private String selectedOption;
    private String solutionHeading;
    private String solutionImage;
    private String solutionText;
    private String solutionVideo;

    public String getAnswer() {
        return answer;
    }

    public String getCorrectScore() {
        return correctScore;
    }

    public String getId() {
        return id;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    /**
     * Replaces any earlier choice, so calling it twice keeps only the last value, and passing null
     * clears it.
     */
    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionImage() {
        return solutionImage;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }
}
