package app.ui.view;

import com.tornevo.core.model.StudyModel;

import java.util.List;

/** The study material screen: the materials found, or none. */
public interface StudyMaterialListener extends BaseAppView {
    void showEmptyState5();

    void showStudyMaterials(List<StudyModel> studyMaterials);
}
