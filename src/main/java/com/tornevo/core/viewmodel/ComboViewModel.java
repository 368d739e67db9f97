/*
 * Loads the user's combos, saves them as JSON under COMBO_LIST and then shows them; getCombo reads
 * that saved copy and gives an empty list when nothing was saved yet.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.ComboView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ComboModel;

import java.util.List;

/**
 * Course combos, kept under COMBO_LIST so the screen can show them before the next load ends.
 */
public class ComboViewModel extends ApiViewModel {
    public ComboViewModel(Application application) {
        super(application);
    }

    public void fetchCombos(final ComboView view) {
        enqueue(api().getCombos(-1, AppSession.getInstance().getUserId()), view, body -> {
            save("COMBO_LIST", orEmpty(body.getData()));
            view.showCombos(orEmpty(body.getData()));
        });
    }

    public List<ComboModel> getCombo() {
        // The TypeToken keeps the element type, which a plain List class would lose to erasure, so
        // Gson builds ComboModel items.
        List<ComboModel> list = load("COMBO_LIST", new TypeToken<List<ComboModel>>() {}.getType());
        return orEmpty(list);
    }
}
