/*
 * Abstract data binding for activity_share_receiver that exposes its app bar and coordinator
 * views. The subclass the data binding mapper builds for that layout supplies both views, and the
 * static inflate and bind helpers return that subclass typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quaranix.hhla.engage.android.R;

/**
 * Binding for activity_share_receiver: its app bar and coordinator root, written from its callers
 * (ShareReceiverFragmentBinding, ShareReceiverActivity).
 */
public abstract class ShareReceiverBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;

    public ShareReceiverBindingBase(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
            CoordinatorLayout coordinatorLayout) {
        // The 0 tells the library that this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

    public static ShareReceiverBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only if the mapper builds a subclass of this type for this layout id. A
        // null binding component is passed.
        return (ShareReceiverBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_receiver, parent, attachToParent, null);
    }

    public static ShareReceiverBindingBase bind(View view) {
        return (ShareReceiverBindingBase) ViewDataBinding.bind(null, view, R.layout.activity_share_receiver);
    }
}
