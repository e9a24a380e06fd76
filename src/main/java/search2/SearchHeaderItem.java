/*
 * Search list header holding a label resource id and a result count; equality, hashing and the
 * text form use both.
 */
package search2;

import app.text.StringBuilderUtils;

public final class SearchHeaderItem implements GlobalSearchEntityUiModel {
    public final int count;
    public final int labelResource;

    public SearchHeaderItem(int i, int i2) {
        this.labelResource = i;
        this.count = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHeaderItem)) {
            return false;
        }
        SearchHeaderItem searchHeaderItem = (SearchHeaderItem) obj;
        // Both the label and the count must match, so headers with the same label but different
        // counts differ.
        if (this.labelResource != searchHeaderItem.labelResource) {
            return false;
        }
        if (this.count != searchHeaderItem.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. Label 2 with count 5 hashes to 2 * 31 + 5 =
        // 67, while label 5 with count 2 gives 157.
        return Integer.hashCode(this.count) + (Integer.hashCode(this.labelResource) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Header(labelResource=");
        sb.append(this.labelResource);
        sb.append(", count=");
        // The count and the closing parenthesis are added through
        // StringBuilderUtils.appendIntAndClose.
        return StringBuilderUtils.appendIntAndClose(sb, this.count, ")");
    }
}
