/*
 * Holds the icon and text label of one burger menu row from burger_menu_item_view_content, created
 * by inflate or bind through the data binding library. The constructor stores the label TextView
 * under both label and titleLabel, so either name sets the same text.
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

public abstract class BurgerMenuItemContentBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    public final TextView titleLabel;

    /**
     * The component argument comes last here but is passed first to the superclass; zero observed
     * fields, so no data change drives a rebind.
     */
    public BurgerMenuItemContentBinding(View _root, ImageView icon, TextView label, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
        this.titleLabel = label;
    }

    /**
     * The layout id alone decides which binding class the library builds; the result is cast to
     * this type.
     */
    public static BurgerMenuItemContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BurgerMenuItemContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.burger_menu_item_view_content, root, attachToRoot, null);
    }

    public static BurgerMenuItemContentBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BurgerMenuItemContentBinding) ViewDataBinding.bind(null, view, R.layout.burger_menu_item_view_content);
    }
}
