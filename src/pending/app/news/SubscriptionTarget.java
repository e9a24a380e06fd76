package app.news;

import app.subscription.SubscriptionDestination;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

/**
 * The data a comment-subscription toggle needs: ids, permissions, target type and current
 * subscription state.
 */
public interface SubscriptionTarget {
    String getCommentSubscriptionToken();

    String getId();

    PermissionsResponse getPermissions();

    String getRealTargetId();

    String getSenderId();

    boolean getSubscribedForNotifications();

    TargetTypeEnum getTargetType();

    SubscriptionDestination subscriptionDestination();
}
