/*
 * Receives a study item list and a PDF note list separately, and a flag that turns loading on or
 * off.
 */
package app.ui.view;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyMaterialView extends BaseAppView {
    void showStudyItemList(List<StudyModel> items);
    void showPdfNoteList(List<PDFNotesDynamicListDataModel> items);
    void setStudyLoading(boolean loading);
}
