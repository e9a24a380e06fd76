/*
 * Abstract data-binding base for the scroll-to-unread view, holding only its UnreadCountView.
 * inflate and bind delegate to ViewDataBinding for scroll_to_unread_message_view with no binding
 * component and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.UnreadCountView;

/**
 * Binding for scroll_to_unread_message_view, written from its subclass UnreadCountItemBinding and
 * from ScrollToUnreadMessageView, which reads the count view: no observed fields.
 */
public abstract class ScrollToUnreadMessageBinding extends ViewDataBinding {
    public final UnreadCountView countView;

    public ScrollToUnreadMessageBinding(Object bindingComponent, View root, UnreadCountView countView) {
        // 0 observed local fields, so data changes never trigger a rebind of the count view.
        super(bindingComponent, root, 0);
        this.countView = countView;
    }

    public static ScrollToUnreadMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // inflateInternal inflates the layout and returns the binding for its root; the cast
        // relies on the mapper creating a subclass of this type.
        return (ScrollToUnreadMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scroll_to_unread_message_view, parent, attachToParent, null);
    }

    public static ScrollToUnreadMessageBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ScrollToUnreadMessageBinding) ViewDataBinding.bind(null, view, R.layout.scroll_to_unread_message_view);
    }
}
