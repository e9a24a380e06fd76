/*
 * Value holder for one group of global search results: the result type, a count and the result
 * list. None of the three values is checked, so the type and the list may be null, and equals,
 * hashCode and toString all accept that.
 */
package search2;

import java.util.List;

import app.text.StringBuilderUtils;

import app.media2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchGroupedUiModel {
    public final GlobalSearchItemType globalSearchResultType;
    public final int count;
    public final List result;

    public GlobalSearchGroupedUiModel(GlobalSearchItemType globalSearchResultType, int count, List result) {
        this.globalSearchResultType = globalSearchResultType;
        this.count = count;
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalSearchGroupedUiModel)) {
            return false;
        }
        GlobalSearchGroupedUiModel globalSearchGroupedUiModel = (GlobalSearchGroupedUiModel) obj;
        // The type is compared with !=, which checks identity, while count is compared by value
        // and the list through its equals.
        if (this.globalSearchResultType != globalSearchGroupedUiModel.globalSearchResultType) {
            return false;
        }
        if (this.count != globalSearchGroupedUiModel.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, globalSearchGroupedUiModel.result)) {
            return false;
        }
        return true;
    }

    /**
     * A null type or list contributes 0. count is combined through HashUtils.combine with the type
     * hash times 31 and the multiplier 31, and the list hash is added last.
     */
    public final int hashCode() {
        GlobalSearchItemType globalSearchItemType = this.globalSearchResultType;
        int i = 0;
        int hashCode = (globalSearchItemType == null ? 0 : globalSearchItemType.hashCode()) * 31;
        int m = HashUtils.combine(this.count, hashCode, 31);
        List list = this.result;
        if (list != null) {
            i = list.hashCode();
        }
        return m + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GlobalSearchGroupedUiModel(globalSearchResultType=");
        sb.append(this.globalSearchResultType);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", result=");
        // StringBuilderUtils.appendAndBuild receives the builder, the list and the closing
        // parenthesis, and returns the finished string.
        return StringBuilderUtils.appendAndBuild(sb, this.result, ")");
    }
}
