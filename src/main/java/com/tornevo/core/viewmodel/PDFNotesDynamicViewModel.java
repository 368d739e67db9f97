/*
 * Fetches PDF note categories and the notes of one category for the study screens. The category
 * fetch saves its result before showing it, so getAllPDFNotesDynamicList returns the categories
 * from the last fetch. The notes fetch turns the screen's loading state on before the request.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.StudyMaterialCategoryView;
import app.ui.view.StudyMaterialView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

import java.util.List;

/**
 * PDF notes: their categories (kept under PDF_NOTES_DYNAMIC_LIST) and a category's notes, a page
 * at a time from start.
 */
public class PDFNotesDynamicViewModel extends ApiViewModel {
    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    public void getPDFNotesDynamic(final StudyMaterialCategoryView view, boolean refresh) {
        enqueue(api().getPDFNotesDynamic(), view, body -> {
            save("PDF_NOTES_DYNAMIC_LIST", orEmpty(body.getData()));
            view.showPdfDynamicData(orEmpty(body.getData()));
        });
    }

    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList() {
        // The TypeToken keeps the PDFNotesDynamicDataModel element type, so the saved JSON is read
        // back as typed items.
        List<PDFNotesDynamicDataModel> list = load("PDF_NOTES_DYNAMIC_LIST", new TypeToken<List<PDFNotesDynamicDataModel>>() {}.getType());
        return orEmpty(list);
    }

    public void getPDFNotesDynamicList(final StudyMaterialView view, String category, int start) {
        // Loading is switched on before enqueue and switched off only inside the response handler,
        // after the body has arrived.
        view.setStudyLoading(true);
        enqueue(api().getPDFNotesListDynamic(start, category), view, body -> {
            view.setStudyLoading(false);
            view.showPdfNoteList(orEmpty(body.getData()));
        });
    }
}
