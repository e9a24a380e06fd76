/*
 * Handles editor actions from the toolbar's search field. If the action matches imeAction and a
 * callback is set, the view goes to that callback. Otherwise the search action hides the keyboard
 * and consumes the event, and every other action is left to the default handling.
 */
package search;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import app.attachments.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int imeAction;
    public final Function1 callback;
    public final ToolbarWithSearch toolbar;

    public SearchEditorActionListener(ToolbarWithSearch toolbarWithSearch) {
        this.imeAction = 268435456;
        this.callback = null;
        this.toolbar = toolbarWithSearch;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
        ToolbarWithSearch toolbarWithSearch = this.toolbar;
        Intrinsics.checkNotNullParameter(toolbarWithSearch, "this$0");
        boolean z = true;
        // Both conditions must hold: with no callback, even a matching action falls through to the
        // search check below.
        if (i == this.imeAction) {
            Function1 function1 = this.callback;
            if (function1 != null) {
                Intrinsics.checkNotNull(textView);
                function1.invoke(textView);
                return true;
            }
        }
        // 3 is the search IME action
        if (i != 3) {
            // Any code other than 3 returns false, so the framework applies its own default
            // handling to that action.
            z = false;
        } else {
            EditText editText = toolbarWithSearch.getBinding().searchInput;
            Intrinsics.checkNotNullExpressionValue(editText, "searchEditTextSearch");
            ViewExtensionsKt.hideKeyboard(editText);
        }
        return z;
    }
}
