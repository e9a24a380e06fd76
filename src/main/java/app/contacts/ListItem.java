package app.contacts;

/**
 * Base of every row a list adapter shows; two rows with the same id are the same item, and
 * equality of the rows decides whether one is redrawn.
 */
public abstract class ListItem {
    public abstract Object getId();
}
