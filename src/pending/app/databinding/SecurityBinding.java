package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for a screen with an app bar inside a coordinator layout, with no observable
 * fields.
 */
public abstract class SecurityBinding extends androidx.databinding.i_2 {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;

    public SecurityBinding(Object bindingComponent, View view, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout) {
        super(0, view, bindingComponent);
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
    }

    public static SecurityBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Binding succeeds only for views inflated from activity_security.
        return (SecurityBinding)androidx.databinding.i_2.N(R.layout.activity_security, view, null);
    }

    public static SecurityBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Inflates activity_security and returns the generated binding.
        return (SecurityBinding)androidx.databinding.i_2.S(
                layoutInflater,
                R.layout.activity_security,
                viewGroup,
                attachToParent,
                null);
    }
}
