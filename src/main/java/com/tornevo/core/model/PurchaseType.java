package com.tornevo.core.model;

/**
 * What a payment buys. The key is the item type id sent to the server: 1 course, 2 study material,
 * 3 test series, 4 notes and 5 store product as MyPurchasesAdapter reads them back, 10 folder
 * course as the feed names it.
 */
public enum PurchaseType {
    None(0),
    Course(1),
    StudyMaterial(2),
    TestSeries(3),
    Notes(4),
    Store(5),
    FolderCourse(10),
    Counselling(11),
    TestPass(12),
    Cart(13);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
