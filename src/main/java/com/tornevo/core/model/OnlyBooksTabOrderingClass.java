/*
 * Holds three on/off flags for book-related tabs. They are set together through the constructor or
 * one at a time through the setters.
 */
package com.tornevo.core.model;

public class OnlyBooksTabOrderingClass {
    private boolean EBook;
    private boolean store;
    private boolean webStore;

    /**
     * The arguments are positional booleans, so passing them in the wrong order still compiles.
     */
    public OnlyBooksTabOrderingClass(boolean EBook, boolean store, boolean webStore) {
        this.EBook = EBook;
        this.store = store;
        this.webStore = webStore;
    }

    public boolean getEBook() {
        return EBook;
    }

    public boolean getStore() {
        return store;
    }

    public boolean getWebStore() {
        return webStore;
    }

    public void setEBook(boolean EBook) {
        this.EBook = EBook;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public void setWebStore(boolean webStore) {
        this.webStore = webStore;
    }
}
