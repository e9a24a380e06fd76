/*
 * Binds the view_divider layout through the data binding runtime and gives callers a typed handle
 * on it. Both factories ask the runtime for the binding by layout id and cast the result, so that
 * layout must resolve to a DividerBinding subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;

public abstract class DividerBinding extends ViewDataBinding {
    public final View rootView;

    public static DividerBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (DividerBinding) ViewDataBinding.bind(null, view, R.layout.view_divider);
    }

    /**
     * When z is true the inflated layout is attached to viewGroup; when false, viewGroup only
     * supplies layout parameters.
     */
    public static DividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // reading the shared mapper makes sure it is initialised before inflating
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (DividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_divider, viewGroup, z, null);
    }

    /**
     * Passing 0 as the last super argument reserves no observed-field slots, so this binding has
     * nothing of its own to observe.
     */
    public DividerBinding(View view, View view2, Object obj) {
        super(obj, view, 0);
        this.rootView = view2;
    }
}
