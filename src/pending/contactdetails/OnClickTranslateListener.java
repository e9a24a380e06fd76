/*
 * A touch listener with two behaviors chosen by mode: mode 0 passes touches to the view's
 * TouchDelegate, and any other mode makes a touched view take focus.
 */
package contactdetails;

import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import calls.CallHandle;
import kotlin.reflect.KProperty;

public final class OnClickTranslateListener implements View.OnTouchListener {
    public final int mode;

    public OnClickTranslateListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean touchDelegate;
        switch (mode) {
            case 0:
                KProperty[] kPropertyArr = ContactDetailsFragment.delegatedProperties;
                // Swallow move events, forward everything else to the touch delegate
                if (event.getActionMasked() == 2) {
                    // Returning true consumes the move, so the view's own onTouchEvent never
                    // receives it.
                    return true;
                }
                TouchDelegate touchDelegate2 = view.getTouchDelegate();
                if (touchDelegate2 != null) {
                    touchDelegate = touchDelegate2.onTouchEvent(event);
                } else {
                    // When there is no delegate, the event is left unconsumed.
                    touchDelegate = false;
                }
                return touchDelegate;
            default:
                int i = CallHandle.state;
                if (!view.hasFocus()) {
                    view.requestFocus();
                    // Both branches return false, so the view still handles the touch after focus
                    // is requested.
                    return false;
                }
                return false;
        }
    }
}
