/*
 * Requests study-material lists by a type code, all with the same query shape from typeQuery. Each
 * response goes to a handler that saves the list under STUDY_MATERIAL_ plus the type and then
 * shows either the list or an empty state. The StudyMaterialListener overload repeats that handler
 * inline because that screen has its own show methods.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.StudyListView;
import app.ui.view.StudyMaterialListener;

import com.tornevo.core.model.MaterialResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Study material of a type (1 study material, 2 class notes, 7 mock test papers), from the
 * material list or the PDF section; each type's list is kept under STUDY_MATERIAL_<type>.
 */
public class StudyMaterialViewModel extends ApiViewModel {
    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    private static Map<String, String> typeQuery(String type) {
        Map<String, String> query = new HashMap<>();
        // start is fixed at "-1" for every type; only type varies between requests.
        query.put("start", "-1");
        query.put("type", type);
        return query;
    }

    private void show(Call<MaterialResponse> call, final String type, final StudyListView view) {
        enqueue(call, view, body -> {
            // The list is saved before the empty check, so a null or empty response overwrites an
            // earlier list for that type; e.g. type "2" is saved as STUDY_MATERIAL_2.
            save("STUDY_MATERIAL_" + type, orEmpty(body.getData()));
            if (body.getData() == null || body.getData().isEmpty()) {
                view.showStudyEmpty();
            } else {
                view.showStudies(body.getData());
            }
        });
    }

    public void getStudyMaterialsByType(String type, StudyListView view) {
        show(api().getMaterialByType(typeQuery(type)), type, view);
    }

    /** The same list for the screens that listen as a StudyMaterialListener. */
    public void getStudyMaterialsByType(String type, final StudyMaterialListener view) {
        enqueue(api().getMaterialByType(typeQuery(type)), view, body -> {
            save("STUDY_MATERIAL_" + type, orEmpty(body.getData()));
            if (body.getData() == null || body.getData().isEmpty()) {
                view.showEmptyState5();
            } else {
                view.showStudyMaterials(body.getData());
            }
        });
    }

    public void getPDF(String type, StudyListView view) {
        show(api().getPdfSection(typeQuery(type)), type, view);
    }

    public void getMockTestPdf(String type, StudyListView view) {
        // Same endpoint, query and handler as getStudyMaterialsByType; only the name differs.
        show(api().getMaterialByType(typeQuery(type)), type, view);
    }
}
