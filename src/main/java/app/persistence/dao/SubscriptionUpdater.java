package app.persistence.dao;

/**
 * A DAO whose rows carry the subscribedForNotifications flag; SubscriptionRepository sets it
 * after the server accepted a subscription change.
 */
public interface SubscriptionUpdater {
    void setSubscribed(String id, boolean subscribed);
}
