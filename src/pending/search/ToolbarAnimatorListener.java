/*
 * Animator listener whose $r8$classId decides which ToolbarWithSearch transition it completes. Id
 * 0 runs the close steps when an animation ends, id 1 runs the open steps when an animation
 * starts, and id 2 runs a stored Function0 when an animation ends; every other event is ignored.
 * The target must be a ToolbarWithSearch for ids 0 and 1 and a Function0 for id 2, or the cast
 * throws.
 */
package search;

import android.animation.Animator;
import android.widget.EditText;

import animation.SimpleAnimatorListener;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import app.attachments.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarAnimatorListener extends SimpleAnimatorListener {
    public final /* synthetic */ int $r8$classId;
    public final Object target;

    public /* synthetic */ ToolbarAnimatorListener(Object obj, int i) {
        this.$r8$classId = i;
        this.target = obj;
    }

    @Override // animation.SimpleAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.$r8$classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ToolbarWithSearch toolbarWithSearch = (ToolbarWithSearch) obj;
                // The search state is cleared first, so the toolbar is already marked closed
                // before the input and views are reset.
                toolbarWithSearch.setSearchState$app_6_36_1_wlRelease(false);
                toolbarWithSearch.getBinding().searchInput.setText((CharSequence) null);
                toolbarWithSearch.getBinding().secondaryToolbar.setVisibility(8);
                final EditText editText = toolbarWithSearch.getBinding().searchInput;
                Intrinsics.checkNotNullExpressionValue(editText, "searchEditTextSearch");
                ViewExtensionsKt.hideKeyboard(editText);
                // The hide callback runs last, so it sees the toolbar fully reset: an empty input,
                // a hidden secondary toolbar and no keyboard.
                Function1 searchViewHide = toolbarWithSearch.getSearchViewHide$app_6_36_1_wlRelease();
                if (searchViewHide != null) {
                    searchViewHide.invoke(toolbarWithSearch);
                    return;
                }
                return;
            case 1:
            // Id 1 does its work at start, so its end event, like any unknown id, only checks the
            // animator.
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ((Function0) obj).invoke();
                return;
        }
    }

    @Override // animation.SimpleAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int i = this.$r8$classId;
        Object obj = this.target;
        switch (i) {
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ToolbarWithSearch toolbarWithSearch = (ToolbarWithSearch) obj;
                toolbarWithSearch.setSearchState$app_6_36_1_wlRelease(true);
                // Focus is requested before showKeyboard, so the field already has focus when the
                // keyboard is asked for.
                toolbarWithSearch.getBinding().searchInput.requestFocus();
                Function1 searchViewShown = toolbarWithSearch.getSearchViewShown$app_6_36_1_wlRelease();
                if (searchViewShown != null) {
                    searchViewShown.invoke(toolbarWithSearch);
                }
                final EditText editText = toolbarWithSearch.getBinding().searchInput;
                Intrinsics.checkNotNullExpressionValue(editText, "searchEditTextSearch");
                ViewExtensionsKt.showKeyboard(editText);
                // IME options are read from the toolbar on every open, so a value changed while
                // search was closed takes effect here.
                toolbarWithSearch.getBinding().searchInput.setImeOptions(toolbarWithSearch.getImeOptions$app_6_36_1_wlRelease());
                return;
        }
    }
}
