/*
 * Receives unique category data and dynamic PDF note data as two separate lists, plus an error
 * message string.
 */
package app.ui.view;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public interface StudyMaterialCategoryView extends BaseAppView {
    void showCategoryData(List<StudyMaterialUniqueCategoryData> data);
    void showPdfDynamicData(List<PDFNotesDynamicDataModel> data);
    void showCategoryError(String msg);
}
