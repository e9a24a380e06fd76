/*
 * Search list footer identified only by its GlobalSearchItemType. The label resource is not a
 * field; it appears only in the hash and the text form.
 */
package search2;

import com.quaranix.hhla.engage.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFooterItem implements GlobalSearchEntityUiModel {
    public final GlobalSearchItemType searchType;

    public SearchFooterItem(GlobalSearchItemType globalSearchItemType) {
        Intrinsics.checkNotNullParameter(globalSearchItemType, "searchType");
        this.searchType = globalSearchItemType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFooterItem)) {
            return false;
        }
        SearchFooterItem searchFooterItem = (SearchFooterItem) obj;
        searchFooterItem.getClass();
        // Search types are compared by reference with !=, so two footers are equal only when they
        // hold the same type instance.
        if (this.searchType != searchFooterItem.searchType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the label resource is always the "show all" string
        return this.searchType.hashCode() + (Integer.hashCode(R.string.global_search_show_all_button) * 31);
    }

    @Override
    public final String toString() {
        // The text form uses a fixed label resource number rather than reading the resource
        // constant used in hashCode.
        StringBuilder sb = new StringBuilder("Footer(labelResource=2131952066, searchType=");
        sb.append(this.searchType);
        sb.append(")");
        return sb.toString();
    }
}
