/*
 * Updates a ToolbarWithSearch's clear button in response to a one-argument callback, ignoring the
 * value passed in. The $r8$classId fixed at construction picks the behaviour: 0 hides the button
 * and then notifies the toolbar's search-view toggle callback, while any other value only reveals
 * a hidden button.
 */
package search;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import app.databinding.ViewSearchToolbarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchClearLambda extends Lambda implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final ToolbarWithSearch search;

    public /* synthetic */ SearchClearLambda(ToolbarWithSearch toolbarWithSearch, int i) {
        super(1);
        this.$r8$classId = i;
        this.search = toolbarWithSearch;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        updateClearButtonVisibility();
        return Unit.INSTANCE;
    }

    public final void updateClearButtonVisibility() {
        int i = this.$r8$classId;
        ToolbarWithSearch toolbarWithSearch = this.search;
        switch (i) {
            case 0:
                toolbarWithSearch.getBinding().clearButton.setVisibility(8);
                Function1 function1 = toolbarWithSearch.getSearchViewToggle();
                // The toggle callback may be unset, and then hiding the button is the only effect.
                if (function1 != null) {
                    function1.invoke(toolbarWithSearch);
                    return;
                }
                return;
            default:
                ViewSearchToolbarBinding viewSearchToolbarBinding = toolbarWithSearch.getBinding();
                // Only GONE (8) becomes VISIBLE (0); a button that is already visible or INVISIBLE
                // is left as it is.
                if (viewSearchToolbarBinding.clearButton.getVisibility() == 8) {
                    viewSearchToolbarBinding.clearButton.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
