/*
 * Tracks soft-keyboard visibility by writing Opened or Closed into a Compose MutableState on each
 * global layout pass of the given view. It only runs once registered on that view's
 * ViewTreeObserver.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState keyboardState;

    public KeyboardVisibilityListener(View view, MutableState keyboardState) {
        this.view = view;
        this.keyboardState = keyboardState;
    }

    public final void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        view.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = view.getRootView().getHeight();
        // The keyboard counts as open once it hides more than 15% of the root view
        keyboardState.setValue(rootHeight - visibleFrame.bottom > rootHeight * 0.15 ? ActiveChannel.Opened : ActiveChannel.Closed);
    }
}
