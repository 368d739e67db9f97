/*
 * Pages in live classes and builds them into one list. A start of 0 or less begins a new list, and
 * any other start appends the page to the list already held. The full list sits in liveClasses,
 * falls back to the saved LIVE_CLASS_LIST while that field is null, and is saved again after every
 * page. Lists for a class name are held only in danceClasses in memory and are never saved.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.NavigationLiveView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live classes, paged from start: all of them (kept under LIVE_CLASS_LIST) or those of one class
 * name; each page is added to what is held, and the screen gets the whole list.
 */
public class NavigationLiveClassViewModel extends ApiViewModel {
    /**
     * Null until a page arrives or getLiveClassesList loads it from the preferences; each fetch
     * replaces it with a fresh list instead of changing the old one.
     */
    private List<NavigationLiveClassDataModel> liveClasses;
    /**
     * Keyed by the className given to fetchDanceLiveClasses; unlike liveClasses, nothing here is
     * saved or reloaded.
     */
    private final Map<String, List<NavigationLiveClassDataModel>> danceClasses = new HashMap<>();

    public NavigationLiveClassViewModel(Application application) {
        super(application);
    }

    public void fetchNavigationLiveClasses(final NavigationLiveView view, final int start) {
        enqueue(api().getLiveClassesV2(start), view, body -> {
            List<NavigationLiveClassDataModel> page = orEmpty(body.getData());
            // Example: start 0 drops what was held and shows only this page, while start 20 copies
            // the held list (loading the saved one first if the field is null) and adds the page
            // after it.
            List<NavigationLiveClassDataModel> list = start <= 0 ? new ArrayList<>() : new ArrayList<>(getLiveClassesList());
            list.addAll(page);
            liveClasses = list;
            save("LIVE_CLASS_LIST", list);
            view.showNavigationLiveClasses(list);
        });
    }

    public void fetchDanceLiveClasses(final NavigationLiveView view, final int start, final String className) {
        enqueue(api().getNavigationLiveClass(start, className), view, body -> {
            List<NavigationLiveClassDataModel> page = orEmpty(body.getData());
            // Same rule per class name: a start of 0 or less discards that name's earlier pages,
            // and other names' lists are untouched.
            List<NavigationLiveClassDataModel> list = start <= 0 ? new ArrayList<>() : new ArrayList<>(getDanceClassesList(className));
            list.addAll(page);
            danceClasses.put(className, list);
            view.showNavigationLiveClasses(list);
        });
    }

    public List<NavigationLiveClassDataModel> getLiveClassesList() {
        if (liveClasses == null) {
            liveClasses = load("LIVE_CLASS_LIST", new TypeToken<List<NavigationLiveClassDataModel>>() {}.getType());
        }
        return orEmpty(liveClasses);
    }

    public boolean isLiveClassPresent() {
        return !getLiveClassesList().isEmpty();
    }

    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        return orEmpty(danceClasses.get(className));
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }
}
