/*
 * Abstract binding for the security screen layout, holding an AppBarLayout and a
 * CoordinatorLayout. bind and inflate ask ViewDataBinding for the concrete binding registered for
 * R.layout.activity_security and cast it to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SecurityBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;

    /**
     * The app bar comes before the coordinator, matching the field order.
     */
    public SecurityBinding(Object bindingComponent, View view, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout) {
        // Local field count 0: no observable values are tracked.
        super(bindingComponent, view, 0);
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
    }

    public static SecurityBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SecurityBinding)ViewDataBinding.bind(null, view, R.layout.activity_security);
    }

    public static SecurityBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToParent false, viewGroup only supplies layout parameters, and the root comes
        // back unattached.
        return (SecurityBinding)ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.activity_security,
                viewGroup,
                attachToParent,
                null);
    }
}
