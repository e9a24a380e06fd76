/*
 * Abstract binding for the apps group separator layout, whose only named view is the label
 * TextView. bind and inflate obtain the concrete binding for R.layout.view_apps_group_separator
 * through ViewDataBinding and cast it to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class ViewAppsGroupSeparatorBinding extends ViewDataBinding {
    public final TextView label;

    public ViewAppsGroupSeparatorBinding(Object bindingComponent, View view, TextView textView) {
        // Local field count 0: the separator tracks no observable values.
        super(bindingComponent, view, 0);
        this.label = textView;
    }

    public static ViewAppsGroupSeparatorBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // No custom component is passed.
        return (ViewAppsGroupSeparatorBinding)ViewDataBinding.bind(
                null,
                view,
                R.layout.view_apps_group_separator);
    }

    public static ViewAppsGroupSeparatorBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToParent false, the root comes back unattached for the caller to add to
        // viewGroup.
        return (ViewAppsGroupSeparatorBinding)ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.view_apps_group_separator,
                viewGroup,
                attachToParent,
                null);
    }
}
