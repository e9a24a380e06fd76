/*
 * Binds the scroll-to-bottom view, keeping its LinearLayout scroll button, and watches no
 * observable data; bind and inflate resolve the binding class through the library by the
 * view_scroll_to_bottom layout id.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ScrollToBottomBinding extends ViewDataBinding {

    public final LinearLayout scrollButton;

    public ScrollToBottomBinding(Object $internalSetter, View rootView,
            LinearLayout scrollButton) {
        // Zero local fields, so no data observers are registered.
        super($internalSetter, rootView, 0);
        this.scrollButton = scrollButton;
    }

    public static ScrollToBottomBinding bind(View view) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view passed in must be the root of view_scroll_to_bottom.
        return (ScrollToBottomBinding) ViewDataBinding.bind(null, view, R.layout.view_scroll_to_bottom);
    }

    public static ScrollToBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The returned binding is for the inflated layout root, including when that root is
        // attached to parent.
        return (ScrollToBottomBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_scroll_to_bottom, parent, attachToParent, null);
    }
}
