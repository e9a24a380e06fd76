/*
 * Immutable value that pairs a page response with subscribed and autoSubscribe flags, and can turn
 * itself into a persisted Page. Equality, hashing and text output use all three fields, as in the
 * community counterpart. toPage copies the response's fields across and adds the two flags held
 * here.
 */
package app.feed2;

import app.di.FormatUtils;
import com.quaranix.messenger.android.io.model.receive.PageItemResponse;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;
import kotlin.jvm.internal.Intrinsics;

public final class PageWithSubscriptionInfo {
    public final PageItemResponse pageItemResponse;
    public final boolean subscribed;
    public final boolean autoSubscribe;

    public PageWithSubscriptionInfo(PageItemResponse pageItemResponse, boolean subscribed, boolean autoSubscribe) {
        // Only the response is checked for null; the flags are primitives.
        Intrinsics.checkNotNullParameter(pageItemResponse, "pageItemResponse");
        this.pageItemResponse = pageItemResponse;
        this.subscribed = subscribed;
        this.autoSubscribe = autoSubscribe;
    }

    /**
     * Builds a new Page on each call, so later changes to the response or the Page do not affect
     * each other through this method.
     */
    public final Page toPage() {
        PageItemResponse item = this.pageItemResponse;
        // Arguments are positional and must follow the Page constructor's order. The response
        // fields come first, then this wrapper's subscribed and autoSubscribe slot in before the
        // admin ids and permissions, and every Page built here is tagged PageLocalType.ALL.
        return new Page(item.getId(), item.getSlug(), item.getTypeName(), item.getCreated(), item.getDisplayNameInitials(), item.getDisplayName(), item.getColor(), item.getModified(), item.getPublishDate(), item.getName(), item.getDescription(), item.getUsedLanguage(), item.getDefaultLanguage(), item.getPublished(), item.getCategories(), item.getImageUrls(), item.getVisibility(), item.getAutoSubscribeType(), item.getUserSubscriptionsCount(), item.getPublic(), item.getAppNavigation(), item.getTopApps(), this.subscribed, this.autoSubscribe, item.getAdminIds(), item.getPermissions(), PageLocalType.ALL);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageWithSubscriptionInfo)) {
            return false;
        }
        PageWithSubscriptionInfo pageWithSubscriptionInfo = (PageWithSubscriptionInfo) obj;
        // The response is compared with Intrinsics.areEqual, then both flags, and the method stops
        // at the first difference.
        if (!Intrinsics.areEqual((Object) this.pageItemResponse, (Object) pageWithSubscriptionInfo.pageItemResponse)) {
            return false;
        }
        if (this.subscribed != pageWithSubscriptionInfo.subscribed) {
            return false;
        }
        if (this.autoSubscribe != pageWithSubscriptionInfo.autoSubscribe) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The response hash times 31 goes with subscribed into the helper, and autoSubscribe's
        // Boolean hash is added. Only fields used by equals take part, so equal values hash alike.
        return Boolean.hashCode(this.autoSubscribe) + FormatUtils.hashBoolean(this.subscribed, this.pageItemResponse.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PageWithSubscriptionInfo(pageItemResponse=");
        builder.append(this.pageItemResponse);
        builder.append(", subscribed=");
        builder.append(this.subscribed);
        builder.append(", autoSubscribe=");
        // The helper appends the last flag and the closing ")" and returns the whole string.
        return FormatUtils.appendBoolean(builder, this.autoSubscribe, ")");
    }
}
