package app.ui.view;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

import java.util.List;

/**
 * What the course-content screens (topics, concepts and classes of a paid course or a free exam)
 * hear back from CourseContentViewModel; each screen takes the lists it asks for.
 */
public interface CourseContentView extends BaseAppView {
    default void showCourseSubjects(List<com.tornevo.core.model.MyCourseStudyModel> subjects) {
    }

    default void showTopics(List<AllTopicModel> topics) {
    }

    default void showConcepts(List<AllConceptModel> concepts) {
    }

    default void showFreeTopics(List<AllTopicYoutubeClassModel> topics) {
    }

    default void showFreeRecords(List<AllRecordYoutubeClassModel> records) {
    }
}
