/*
 * Binds menu_screen_item_view_content. The title view comes from the constructor, headerItemTitle
 * aliases it, and headerItemIcon is looked up under the root. The inflate and bind factories defer
 * to ViewDataBinding to pick the concrete binding for the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class MenuScreenItemViewBinding extends ViewDataBinding {
    public final TextView titleLabel;

    public final TextView headerItemTitle;

    public final ImageView headerItemIcon;

    public MenuScreenItemViewBinding(Object _bindingComponent, View _root, TextView titleLabel) {
        super(_bindingComponent, _root, 0);
        this.titleLabel = titleLabel;
        // Same TextView object as titleLabel, so text set through either name shows in both.
        this.headerItemTitle = titleLabel;
        // findViewById runs once, at construction, and gives null when the layout has no view with
        // that id; _root must not be null.
        this.headerItemIcon = _root.findViewById(R.id.headerItemIcon);
    }

    public static MenuScreenItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (MenuScreenItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_screen_item_view_content, root, attachToRoot, null);
    }

    public static MenuScreenItemViewBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (MenuScreenItemViewBinding) ViewDataBinding.bind(null, view, R.layout.menu_screen_item_view_content);
    }
}
