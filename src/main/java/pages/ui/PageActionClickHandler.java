package pages.ui;

/**
 * Receives the clicks on the action button of a page row.
 */
public interface PageActionClickHandler {
}
