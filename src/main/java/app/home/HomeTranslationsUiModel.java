/*
 * Immutable bundle of the seven display strings the dashboard needs: a welcome message, titles and
 * messages for the empty communities and pages states, and the labels for more links and for view
 * all. It carries value-based equals, hashCode and toString. Every field is required, so code
 * reading an instance never has to handle a null string.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTranslationsUiModel {
    public final String welcomeMessage;
    public final String noCommunitiesTitle;
    public final String noPagesTitle;
    public final String noCommunitiesMessage;
    public final String noPagesMessage;
    public final String moreLinks;
    public final String viewAll;

    public HomeTranslationsUiModel(String welcomeMessage, String noCommunitiesTitle, String noPagesTitle,
            String noCommunitiesMessage, String noPagesMessage, String moreLinks, String viewAll) {
        // All seven strings are required, and each null fails here with its own parameter name.
        // This is why hashCode can call hashCode() on every field without a null check.
        Intrinsics.checkNotNullParameter(welcomeMessage, "welcomeMessage");
        Intrinsics.checkNotNullParameter(noCommunitiesTitle, "noCommunitiesTitle");
        Intrinsics.checkNotNullParameter(noPagesTitle, "noPagesTitle");
        Intrinsics.checkNotNullParameter(noCommunitiesMessage, "noCommunitiesMessage");
        Intrinsics.checkNotNullParameter(noPagesMessage, "noPagesMessage");
        Intrinsics.checkNotNullParameter(moreLinks, "moreLinks");
        Intrinsics.checkNotNullParameter(viewAll, "viewAll");
        this.welcomeMessage = welcomeMessage;
        this.noCommunitiesTitle = noCommunitiesTitle;
        this.noPagesTitle = noPagesTitle;
        this.noCommunitiesMessage = noCommunitiesMessage;
        this.noPagesMessage = noPagesMessage;
        this.moreLinks = moreLinks;
        this.viewAll = viewAll;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(o instanceof HomeTranslationsUiModel)) {
            return false;
        }
        HomeTranslationsUiModel other = (HomeTranslationsUiModel) o;
        // Fields are compared in declaration order, and the first mismatch returns false at once.
        if (!Intrinsics.areEqual(welcomeMessage, other.welcomeMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(noCommunitiesTitle, other.noCommunitiesTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(noPagesTitle, other.noPagesTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(noCommunitiesMessage, other.noCommunitiesMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(noPagesMessage, other.noPagesMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(moreLinks, other.moreLinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewAll, other.viewAll)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Because every field is non-null, this is a plain 31-based polynomial: the welcomeMessage
        // hash is multiplied by 31 to the sixth power, each later field by one power less, and
        // viewAll by none. The int arithmetic wraps on overflow.
        int result = welcomeMessage.hashCode() * 31;
        result = (noCommunitiesTitle.hashCode() + result) * 31;
        result = (noPagesTitle.hashCode() + result) * 31;
        result = (noCommunitiesMessage.hashCode() + result) * 31;
        result = (noPagesMessage.hashCode() + result) * 31;
        result = (moreLinks.hashCode() + result) * 31;
        // viewAll is added last without a multiply, matching the usual scheme for the final field.
        return viewAll.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Every field is printed by name in declaration order, and none is left out.
        return new StringBuilder("HomeTranslationsUiModel(welcomeMessage=").append(welcomeMessage)
                .append(", noCommunitiesTitle=").append(noCommunitiesTitle).append(", noPagesTitle=").append(noPagesTitle)
                .append(", noCommunitiesMessage=").append(noCommunitiesMessage).append(", noPagesMessage=")
                .append(noPagesMessage).append(", moreLinks=").append(moreLinks).append(", viewAll=").append(viewAll)
                .append(")").toString();
    }
}
