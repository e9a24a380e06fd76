package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for view_scroll_to_bottom; the constructor passes 0 to the super constructor and
 * holds the scroll button.
 */
public abstract class ScrollToBottomBinding extends i_2 {

    public final LinearLayout scrollButton;

    public ScrollToBottomBinding(Object $internalSetter, View rootView,
            LinearLayout scrollButton) {
        super(0, rootView, $internalSetter);
        this.scrollButton = scrollButton;
    }

    public static ScrollToBottomBinding bind(View view) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast holds only if the mapper yields a ScrollToBottomBinding for this layout.
        return (ScrollToBottomBinding) i_2.N(R.layout.view_scroll_to_bottom, view, null);
    }

    public static ScrollToBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (ScrollToBottomBinding) i_2.S(inflater,
                R.layout.view_scroll_to_bottom, parent, attachToParent, null);
    }
}
