/*
 * Click handler for ToolbarWithSearch whose $r8$classId picks the action: 0 empties the search
 * input, and any other value closes search through hideSearch.
 */
package search;

import android.view.View;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final ToolbarWithSearch search;

    public /* synthetic */ ToolbarClickListener(ToolbarWithSearch toolbarWithSearch, int i) {
        this.$r8$classId = i;
        this.search = toolbarWithSearch;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        ToolbarWithSearch toolbarWithSearch = this.search;
        switch (i) {
            case 0:
                int i2 = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
                Intrinsics.checkNotNullParameter(toolbarWithSearch, "this$0");
                // Setting null text empties the field, and any TextWatcher attached to searchInput
                // is notified of the change.
                toolbarWithSearch.getBinding().searchInput.setText((CharSequence) null);
                return;
            default:
                int i3 = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
                Intrinsics.checkNotNullParameter(toolbarWithSearch, "this$0");
                // Closing is left entirely to the toolbar; this listener keeps no state of its
                // own.
                toolbarWithSearch.hideSearch();
                return;
        }
    }
}
