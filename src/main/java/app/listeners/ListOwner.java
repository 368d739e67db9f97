package app.listeners;

/**
 * The owner of a spinner's label list (the player screens whose quality or speed spinner a
 * MultiTypeCallback serves); MultiTypeCallback(ListOwner, List, int) keeps it beside the list.
 */
public interface ListOwner {
}
