package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for a separator row whose only child is a label text view.
 */
public abstract class ViewAppsGroupSeparatorBinding extends androidx.databinding.i_2 {
    public final TextView label;

    public ViewAppsGroupSeparatorBinding(Object bindingComponent, View view, TextView textView) {
        super(0, view, bindingComponent);
        this.label = textView;
    }

    public static ViewAppsGroupSeparatorBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Resolves the binding class through the mapper for this layout id; the cast fails if the
        // view is not from that layout.
        return (ViewAppsGroupSeparatorBinding)androidx.databinding.i_2.N(
                R.layout.view_apps_group_separator,
                view,
                null);
    }

    public static ViewAppsGroupSeparatorBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Inflates the layout and returns its binding; attachToParent is passed through to the
        // base helper.
        return (ViewAppsGroupSeparatorBinding)androidx.databinding.i_2.S(
                layoutInflater,
                R.layout.view_apps_group_separator,
                viewGroup,
                attachToParent,
                null);
    }
}
