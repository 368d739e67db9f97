package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A quiz being taken: the current question (observed by the screen), the user's answers by
 * question id ("0" means skipped), whether the quiz is complete, and, once the server has the
 * answers, the questions sorted into correct, wrong and unattempted.
 */
public class QuizLiveViewModel extends ApiViewModel {
    public int currentQuestion = -1;
    public int startIndex = 0;
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();

    private List<QuizQuestionsModel> questions = new ArrayList<>();
    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    private final MutableLiveData<QuizQuestionsModel> question = new MutableLiveData<>();
    private final MutableLiveData<Boolean> quizComplete = new MutableLiveData<>();

    public QuizLiveViewModel(Application application) {
        super(application);
    }

    public void init() {
        currentQuestion = -1;
        startIndex = 0;
        answers.clear();
        attemptResponses = new HashMap<>();
        // The last run's question goes too: a re-made screen has no question list to bind it against.
        question.setValue(null);
        quizComplete.setValue(false);
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return question;
    }

    public LiveData<Boolean> isQuizComplete() {
        return quizComplete;
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    /** Moves to the question after the current one; past the last, the quiz is complete. */
    public void loadNextQuestion(List<QuizQuestionsModel> questions) {
        this.questions = questions;
        currentQuestion++;
        if (currentQuestion < questions.size()) {
            question.setValue(questions.get(currentQuestion));
        } else {
            quizComplete.setValue(true);
        }
    }

    public void setCurrentQuestion(QuizQuestionsModel model, int index) {
        currentQuestion = index;
        question.setValue(model);
    }

    private QuizQuestionResponseModel answerOf(String questionId) {
        for (QuizQuestionResponseModel answer : answers) {
            if (answer.getQid().equals(questionId)) {
                return answer;
            }
        }
        return null;
    }

    /**
     * Records the option chosen for the current question (0: skipped, which records nothing);
     * a skip, or any answer in auto-advance mode, moves on to the next question.
     */
    public void submitResponse(int option, List<QuizQuestionsModel> questions, boolean autoAdvance) {
        if (currentQuestion >= 0 && currentQuestion < questions.size() && option > 0) {
            QuizQuestionsModel current = questions.get(currentQuestion);
            QuizQuestionResponseModel previous = answerOf(current.getId());
            if (previous != null) {
                answers.remove(previous);
            }
            answers.add(new QuizQuestionResponseModel(current.getId(), String.valueOf(option)));
        }
        if (option == 0 || autoAdvance) {
            loadNextQuestion(questions);
        }
    }

    public void removeAttempt(QuizQuestionsModel model) {
        QuizQuestionResponseModel answer = answerOf(model.getId());
        if (answer != null) {
            answers.remove(answer);
        }
    }

    public void submitQuiz() {
        quizComplete.setValue(true);
    }

    /** The answers as the server takes them: a JSON list of {qid, option}. */
    public String getResponseJson() {
        return gson.toJson(answers);
    }

    /** Sorts the quiz's questions by the user's answers against each question's answer. */
    public void processSolutionResponse(QuizSolutionModel solution) {
        HashMap<AttemptType, List<QuizQuestionsModel>> result = new HashMap<>();
        result.put(AttemptType.correct, new ArrayList<>());
        result.put(AttemptType.wrong, new ArrayList<>());
        result.put(AttemptType.unattempted, new ArrayList<>());
        for (QuizQuestionsModel model : questions) {
            QuizQuestionResponseModel answer = answerOf(model.getId());
            model.setSelectedOption(answer == null ? "0" : answer.getOption());
            if (answer == null || "0".equals(answer.getOption())) {
                result.get(AttemptType.unattempted).add(model);
            } else if (answer.getOption().equals(model.getAnswer())) {
                result.get(AttemptType.correct).add(model);
            } else {
                result.get(AttemptType.wrong).add(model);
            }
        }
        attemptResponses = result;
    }
}
