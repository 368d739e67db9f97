/*
 * Study screen contract. One method toggles loading, and the others each take one list: study
 * models, topics, concepts, or records. Two record methods, showRecordList and showRecordsList,
 * take the same list type.
 */
package app.ui.view;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public interface CourseStudyView extends BaseAppView {
    void setLoading(boolean isLoading);
    void showStudyModels(List<MyCourseStudyModel> data);
    void showTopics(List<AllTopicModel> data);
    void showConcepts(List<AllConceptModel> data);
    void showRecordList(List<AllRecordModel> data);
    void showRecordsList(List<AllRecordModel> data);
}
