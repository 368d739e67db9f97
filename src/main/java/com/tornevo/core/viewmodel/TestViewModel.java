package com.tornevo.core.viewmodel;

import android.app.Application;

import android.content.Context;

import app.course.util.AppSession;
import app.ui.TestOverviewFragment;
import app.ui.view.TestQuestionNavigator;
import app.ui.view.TestSectionView;
import app.ui.view.TestSolutionView;
import app.ui.view.TestTitleActionView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A test: the title the test screens selected; while it is taken, its sections and questions
 * (the current section and question, each question's state and the time spent on it, the
 * questions in the original or the translated language); when finished, the user's rank for a
 * score and the address of the test's analysis.
 */
public class TestViewModel extends ApiViewModel {
    private List<TestSectionServerModel> sections = new ArrayList<>();
    private int currentSection;
    private int currentQuestion;
    private TestQuestionNavigator navigator;
    private final Map<String, Long> timeConsumed = new HashMap<>();

    public TestViewModel(Application application) {
        super(application);
    }

    /** Loads the selected title's sections and shows them; the test starts at the first question. */
    public void fetchTestSection(final TestSectionView view) {
        TestTitleModel testTitle = getSelectedTestTitle();
        enqueue(api().getTestSection(Integer.parseInt(testTitle.getId())), view, body -> {
            List<TestSectionServerModel> list = orEmpty(body.getData());
            sections = list;
            currentSection = 0;
            currentQuestion = 0;
            view.showSections(list);
            if (!list.isEmpty()) {
                view.showSection(list.get(0));
            }
        });
    }

    public TestSectionServerModel getSelectedTestSection() {
        return currentSection < sections.size() ? sections.get(currentSection) : null;
    }

    private List<TestQuestionModel> questions() {
        TestSectionServerModel section = getSelectedTestSection();
        return section == null ? new ArrayList<>() : orEmpty(section.getQuestions());
    }

    public List<TestQuestionModel> getOriginalQuestions() {
        return questions();
    }

    /** The section's questions in the other language (the originals when it has none). */
    public List<TestQuestionModel> getTranslatedQuestions() {
        TestSectionServerModel section = getSelectedTestSection();
        List<TestQuestionModel> translated = section == null ? null : section.getTranslatedQuestions();
        return translated == null || translated.isEmpty() ? questions() : translated;
    }

    /** A section's tab is off when the section has no questions. */
    public boolean isCurrentTabDisabled(int position) {
        return position >= sections.size() || orEmpty(sections.get(position).getQuestions()).isEmpty();
    }

    public void setCurrentTestSectionId(int position) {
        currentSection = position;
        currentQuestion = 0;
    }

    private TestQuestionModel question(Object questionNumber) {
        for (TestSectionServerModel section : sections) {
            for (TestQuestionModel question : orEmpty(section.getQuestions())) {
                if (String.valueOf(question.getQuestionNumber()).equals(String.valueOf(questionNumber))) {
                    return question;
                }
            }
        }
        return null;
    }

    /** Adds the time spent on the question (by its number) to what it had. */
    public void updateQuestionTimeConsumed(Object questionNumber, long time) {
        String key = String.valueOf(questionNumber);
        Long before = timeConsumed.get(key);
        timeConsumed.put(key, (before == null ? 0 : before) + time);
    }

    public long getQuestionTimeConsumed(Object questionNumber) {
        Long time = timeConsumed.get(String.valueOf(questionNumber));
        return time == null ? 0 : time;
    }

    /** Sets the question's state (answered, marked for review...). */
    public void updateQuestionState(Object questionNumber, int state) {
        TestQuestionModel question = question(questionNumber);
        if (question != null) {
            question.setState(state);
        }
    }

    /** The options chosen in each question (by question number). */
    private final Map<String, java.util.Set<Integer>> chosenOptions = new HashMap<>();

    /** Records that the option (by its number) of the question (by its number) is chosen or not. */
    public void updateOptionState(Object questionNumber, int optionNumber, boolean selected) {
        String key = String.valueOf(questionNumber);
        java.util.Set<Integer> chosen = chosenOptions.get(key);
        if (chosen == null) {
            chosen = new java.util.HashSet<>();
            chosenOptions.put(key, chosen);
        }
        if (selected) {
            chosen.add(optionNumber);
        } else {
            chosen.remove(optionNumber);
        }
    }

    /** Whether no more questions may be answered; the sections set no such limit, so never. */
    public boolean checkMaxQuestionCount(Object questionNumber) {
        return false;
    }

    /** Shows the current question of the current section on the navigator. */
    public void getCurrentQuestion(TestQuestionNavigator listener) {
        navigator = listener;
        List<TestQuestionModel> list = questions();
        if (currentQuestion < list.size()) {
            listener.onQuestionChanged(list.get(currentQuestion), list, currentQuestion);
        }
    }

    /** The question shown (by its position in the section), which Next and Previous step from. */
    public void setCurrentQuestion(int position) {
        currentQuestion = position;
    }

    private void move(Context context, int step) {
        TestQuestionNavigator target = context instanceof TestQuestionNavigator ? (TestQuestionNavigator) context : navigator;
        List<TestQuestionModel> list = questions();
        int next = currentQuestion + step;
        int section = currentSection;
        while (next >= list.size() && step > 0 && currentSection + 1 < sections.size()) {
            currentSection++;
            next = 0;
            list = questions();
        }
        while (next < 0 && currentSection > 0) {
            currentSection--;
            list = questions();
            next = list.size() - 1;
        }
        if (next < 0 || next >= list.size() || target == null) {
            currentSection = section;
            return;
        }
        currentQuestion = next;
        target.onQuestionChanged(list.get(next), list, next);
    }

    public void getNextQuestion(Context context) {
        move(context, 1);
    }

    public void getPreviousQuestion(Context context) {
        move(context, -1);
    }

    /** Checks the attempts left for the title, then opens it on the screen. */
    public void getTestAttempt(final Object host, final TestTitleModel testTitle, Object status) {
        enqueue(api().checkTestAttempts(Integer.parseInt(testTitle.getId()), AppSession.getInstance().getUserId()), host, body -> {
            if (host instanceof TestTitleActionView) {
                ((TestTitleActionView) host).setTestActionEnabled(body.getAttemptsLeft() > 0);
                ((TestTitleActionView) host).onTestTitleClick(testTitle);
            }
        });
    }

    /** Reports a test question: the issue picked and the details typed. */
    public void reportQuestion(String questionId, String reason, String details) {
        enqueue(api().postReportQuestion(new com.tornevo.core.model.ReportQuestionRequestModel(AppSession.getInstance().getUserId(), questionId, reason, details)), null, body -> { });
    }

    public TestTitleModel getSelectedTestTitle() {
        return load("SELECTED_TEST_TITLE", TestTitleModel.class);
    }

    /**
     * Scores the test taken: a question is correct when the options chosen are its answer's
     * (numbers joined by commas), incorrect when others are chosen, unattempted when none; each
     * correct one earns the title's marks over its questions. The overview and the question-wise
     * attempts are kept under the title's id; the attempt is posted, for the server to mark and keep.
     */
    public OverviewEntity submitTest() {
        TestTitleModel testTitle = getSelectedTestTitle();
        OverviewEntity overview = new OverviewEntity();
        List<NewTestQuestionCombinedModel> attempts = new ArrayList<>();
        Map<String, String> answers = new HashMap<>();
        for (TestSectionServerModel section : sections) {
            for (TestQuestionModel question : orEmpty(section.getQuestions())) {
                java.util.Set<String> chosen = new java.util.HashSet<>();
                for (TestOptionModel option : orEmpty(question.getTestOptionModelArrayList())) {
                    if (option.isSelected()) {
                        chosen.add(String.valueOf(option.getOptionNumber()));
                    }
                }
                if (!chosen.isEmpty()) {
                    answers.put(question.getQuestionId(), String.join(",", chosen));
                }
                long seconds = getQuestionTimeConsumed(question.getQuestionNumber()) / 1000;
                AttemptType type;
                if (chosen.isEmpty()) {
                    type = AttemptType.unattempted;
                    overview.unattempted++;
                    overview.unAttemptedAnswerTimeConsumed += seconds;
                } else if (chosen.equals(new java.util.HashSet<>(java.util.Arrays.asList(String.valueOf(question.getAnswer()).replace(" ", "").split(","))))) {
                    type = AttemptType.correct;
                    overview.correct++;
                    overview.correctAnswerTimeConsumed += seconds;
                } else {
                    type = AttemptType.wrong;
                    overview.incorrect++;
                    overview.wrongAnswerTimeConsumed += seconds;
                }
                overview.totalTimeConsumed += seconds;
                attempts.add(new NewTestQuestionCombinedModel(question, section.getPartTitle(), type));
            }
        }
        overview.total = Integer.parseInt(testTitle.getMarks().trim());
        overview.score = attempts.isEmpty() ? 0 : (double) overview.correct * overview.total / attempts.size();
        save("TEST_OVERVIEW_" + testTitle.getId(), overview);
        save("TEST_ATTEMPTS_" + testTitle.getId(), attempts);
        enqueue(api().postEndTestAttemptV4(new com.tornevo.core.model.UpdateTestAttemptRequestModel(testTitle.getId(),
                AppSession.getInstance().getUserId(), answers), new HashMap<>()), null, body -> { });
        return overview;
    }

    /** The overview of the selected title's last test (null when it wasn't taken here). */
    public OverviewEntity getTestOverview() {
        return load("TEST_OVERVIEW_" + getSelectedTestTitle().getId(), OverviewEntity.class);
    }

    /**
     * The server's marking of the user's last attempt at the selected title (one not taken on this
     * device), kept as its overview and shown.
     */
    public void fetchTestResult(final com.tornevo.core.activity.TestResultActivity view) {
        Map<String, String> query = new HashMap<>();
        query.put("test_id", getSelectedTestTitle().getId());
        query.put("userid", AppSession.getInstance().getUserId());
        enqueue(api().getTestAttemptServer("Test_Series/test_attempt", query), view, body -> {
            com.tornevo.core.model.TestOmrResultOverviewModel result = body.getResult();
            if (result != null) {
                OverviewEntity overview = new OverviewEntity();
                overview.correct = Integer.parseInt(result.getCorrect());
                overview.incorrect = Integer.parseInt(result.getIncorrect());
                overview.unattempted = Integer.parseInt(result.getUnattempted());
                overview.score = Double.parseDouble(result.getScore());
                overview.total = (int) Double.parseDouble(result.getMaxScore());
                save("TEST_OVERVIEW_" + getSelectedTestTitle().getId(), overview);
                view.changeTab(0);
            }
        });
    }

    public List<NewTestQuestionCombinedModel> getTestAttempts() {
        List<NewTestQuestionCombinedModel> attempts = load("TEST_ATTEMPTS_" + getSelectedTestTitle().getId(),
                new com.google.gson.reflect.TypeToken<ArrayList<NewTestQuestionCombinedModel>>() {}.getType());
        return attempts == null ? new ArrayList<>() : attempts;
    }

    /** Loads the solutions of the selected title's questions and shows them with its attempts. */
    public void fetchTestSolutions(final TestSolutionView view) {
        enqueue(api().getTestQuestionSolutionList("Test_Series/test_solutions?test_id=" + getSelectedTestTitle().getId()), view,
                body -> view.showSolutions(null, body, body));
    }

    public void getTestRank(final TestOverviewFragment view, double score) {
        TestTitleModel testTitle = getSelectedTestTitle();
        enqueue(api().getTestRankV2(Integer.parseInt(testTitle.getId()), AppSession.getInstance().getUserId(), score, testTitle.getTestSeriesId()),
                view, body -> view.showRankInfo(body.getData()));
    }

    /** Loads the analysis address of the selected test and keeps it under TEST_ANALYSIS_URL. */
    public void testAnalysisUrl(final TestOverviewFragment view) {
        TestTitleModel testTitle = getSelectedTestTitle();
        Map<String, String> query = new HashMap<>();
        query.put("test_id", testTitle.getId());
        query.put("user_id", AppSession.getInstance().getUserId());
        enqueue(api().getTestAnalysisUrl(query), view, body -> prefs().edit().putString("TEST_ANALYSIS_URL", body.getUrl()).apply());
    }
}
