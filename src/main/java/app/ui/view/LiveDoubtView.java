/*
 * A live-doubt screen receives subject lists, topic lists, a course live-doubt record and a
 * FirebaseLiveDoubtModel, each through its own callback, plus a boolean loading flag.
 */
package app.ui.view;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

import java.util.List;

public interface LiveDoubtView extends BaseAppView {
    void showLiveDoubtSubjects(List<CourseLiveDoubtSubject> subjects);
    void showLiveDoubtTopics(List<CourseLiveDoubtTopic> topics);
    void showLiveDoubt(CourseLiveDoubtDataModel liveDoubt);
    void showFirebaseDoubt(FirebaseLiveDoubtModel firebaseLiveDoubt);
    void setLiveDoubtLoading(boolean loading);
}
