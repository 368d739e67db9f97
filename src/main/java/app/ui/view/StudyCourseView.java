/*
 * Contract for a study screen that mixes several content kinds. Callers hand it lists of courses,
 * study models, test series, quiz series, PDF notes, products, YouTube classes and records. Single
 * test-series and quiz items arrive through their own methods, along with a message string.
 * Argument-free calls hide the empty state, show no data and hide the loader, and a flag drives
 * the refresh indicator. Courses and study models each have two methods taking the same list type,
 * so the caller picks which one applies.
 */
package app.ui.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface StudyCourseView extends BaseAppView {
    void showCourses(List<CourseModel> courses);
    void showCourseList(List<CourseModel> courses);
    void hideEmpty();
    void showNoData();
    void hideLoader2();
    void showStudyList(List<StudyModel> studies);
    void showStudyItems(List<StudyModel> studies);
    void showTestSeries(List<TestSeriesModel> testSeries);
    void showQuizSeries(List<QuizTestSeriesDataModel> quizTestSeries);
    void showTestSeriesItem(TestSeriesModel testSeries);
    void showQuizSeriesItem(QuizTestSeriesDataModel quizTestSeries);
    void setStudyRefreshing(boolean refreshing);
    void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes);
    void showProducts(List<ProductDataItem> products);
    void showStudyMessage(String message);
    void showYoutubeClasses(List<AllRecordYoutubeClassModel> records);
    void showStudyRecords(List<AllRecordModel> records);
}
