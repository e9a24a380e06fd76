/*
 * Wraps one Page as a list item. Its id is the page's pageId, while equals, hashCode and toString
 * all rest on the whole Page. Two items with the same pageId but different page data therefore
 * share an id yet compare unequal.
 */
package pages.ui;

import app.contacts.ListItem;

import com.quaranix.messenger.android.io.persistence.data.Page;

import kotlin.jvm.internal.Intrinsics;

public final class PageItem extends ListItem {
    public final Page page;

    public PageItem(Page page) {
        // A null page is rejected here, so the methods below dereference it without checks.
        Intrinsics.checkNotNullParameter(page, "page");
        this.page = page;
    }

    @Override
    public final Object getId() {
        return this.page.pageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageItem)) {
            return false;
        }
        PageItem pageItem = (PageItem) obj;
        if (!Intrinsics.areEqual(this.page, pageItem.page)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return "PageItem(page=" + this.page + ")";
    }
}
