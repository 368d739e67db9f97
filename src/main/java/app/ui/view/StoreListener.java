package app.ui.view;

/** The store screen, handed to the store's requests for its books and products. */
public interface StoreListener extends BaseAppView {
}
