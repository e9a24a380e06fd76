/*
 * Abstract data-binding class for the activity_search layout, holding only a FrameLayout
 * container; the static bind and inflate methods obtain the concrete subclass for that layout
 * through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final FrameLayout container;

    public ActivitySearchBinding(Object obj, View view, FrameLayout container) {
        // No observer slots are reserved; the binding only exposes the container.
        super(obj, view, 0);
        this.container = container;
    }

    public static ActivitySearchBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ActivitySearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_search);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The returned binding's root is the inflated view, attached to parent only when
        // attachToParent is true.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, parent, attachToParent, null);
    }
}
