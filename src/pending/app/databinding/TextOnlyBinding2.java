package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with no observed data; bit 1 is its only dirty flag, set by T() and cleared by O().
 */
public final class TextOnlyBinding2 extends HomepageWidgetHeadlineBinding {
    public long mDirtyFlags;

    @Override
    public final boolean X(int index, int gen, Object dataBindingComponent) {
        return false;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        Z();
    }

    public TextOnlyBinding2(Object $internalSetter, View rootView,
            TextView headline) {
        super($internalSetter, rootView, headline);
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
