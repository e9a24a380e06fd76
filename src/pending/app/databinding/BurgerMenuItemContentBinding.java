package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Icon and label for one burger menu entry; no observable fields.
 */
public abstract class BurgerMenuItemContentBinding extends i_2 {

    public final ImageView icon;

    public final TextView label;

    /**
     * The binding component comes last here, unlike most constructors in this package.
     */
    public BurgerMenuItemContentBinding(View _root, ImageView icon, TextView label, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.label = label;
    }

    /**
     * Inflates the menu item content layout through the shared base inflater.
     */
    public static BurgerMenuItemContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BurgerMenuItemContentBinding) i_2.S(inflater, R.layout.burger_menu_item_view_content, root, attachToRoot, null);
    }

    /**
     * Attaches to an existing menu item view; the view must come from this layout.
     */
    public static BurgerMenuItemContentBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BurgerMenuItemContentBinding) i_2.N(R.layout.burger_menu_item_view_content, view, null);
    }
}
