/*
 * Immutable value that pairs a community response with a subscribed flag and an autoSubscribe
 * flag. Equality, hashing and text output all use those three fields together.
 */
package app.feed2;

import app.di.FormatUtils;
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityWithSubscriptionInfo {
    public final CommunityItemResponse response;
    public final boolean subscribed;
    public final boolean autoSubscribe;

    public CommunityWithSubscriptionInfo(CommunityItemResponse communityItemResponse, boolean subscribed, boolean autoSubscribe) {
        // Only the response is null-checked. A null response throws here, so hashCode can call
        // response.hashCode without a guard.
        Intrinsics.checkNotNullParameter(communityItemResponse, "response");
        this.response = communityItemResponse;
        this.subscribed = subscribed;
        this.autoSubscribe = autoSubscribe;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityWithSubscriptionInfo)) {
            return false;
        }
        CommunityWithSubscriptionInfo communityWithSubscriptionInfo = (CommunityWithSubscriptionInfo) obj;
        // Fields are compared in declaration order: the response with Intrinsics.areEqual, the two
        // flags with plain comparison.
        if (!Intrinsics.areEqual((Object) this.response, (Object) communityWithSubscriptionInfo.response)) {
            return false;
        }
        if (this.subscribed != communityWithSubscriptionInfo.subscribed) {
            return false;
        }
        if (this.autoSubscribe != communityWithSubscriptionInfo.autoSubscribe) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads the same three fields as equals, so equal values hash alike. The response hash
        // times 31 goes with subscribed into the helper, and then autoSubscribe's Boolean hash is
        // added.
        return Boolean.hashCode(this.autoSubscribe) + FormatUtils.hashBoolean(this.subscribed, this.response.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CommunityWithSubscriptionInfo(response=");
        builder.append(this.response);
        builder.append(", subscribed=");
        builder.append(this.subscribed);
        builder.append(", autoSubscribe=");
        // The last flag and the closing ")" are handed to the helper, which returns the finished
        // string.
        return FormatUtils.appendBoolean(builder, this.autoSubscribe, ")");
    }
}
