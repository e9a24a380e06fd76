package pages.ui;

/**
 * Receives the clicks on the action button of a page row.
 */
public interface PageActionClickHandler {
    /** The action button of a page the user is not subscribed to. */
    void onSubscribeClick(com.quaranix.messenger.android.io.persistence.data.Page page);

    /** The action button of a page the user is subscribed to. */
    void onUnsubscribeClick(com.quaranix.messenger.android.io.persistence.data.Page page);
}
