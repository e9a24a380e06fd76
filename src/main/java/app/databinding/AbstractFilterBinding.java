/*
 * Holds the two text views of a filter group separator and creates them from the
 * view_search_filters_group_separator layout, either by inflating it or by binding an existing
 * view. The concrete class is chosen by data binding's mapper for that layout, hence the casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for view_search_filters_group_separator: a filter group's title and description,
 * written from its caller FilterBinding.
 */
public abstract class AbstractFilterBinding extends ViewDataBinding {
    public final TextView filterDescription;
    public final TextView filterTitle;

    public AbstractFilterBinding(Object _bindingComponent, View _root, TextView filterDescription, TextView filterTitle) {
        // Zero local fields, so this binding observes nothing on its own.
        super(_bindingComponent, _root, 0);
        this.filterDescription = filterDescription;
        this.filterTitle = filterTitle;
    }

    public static AbstractFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component uses the default one; attachToRoot decides whether the inflated
        // view is added to root.
        return (AbstractFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_filters_group_separator, root, attachToRoot, null);
    }

    public static AbstractFilterBinding bind(View view) {
        return (AbstractFilterBinding) ViewDataBinding.bind(null, view, R.layout.view_search_filters_group_separator);
    }
}
