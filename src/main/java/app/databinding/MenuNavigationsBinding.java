/*
 * Holds the views of the menu navigation fragment: a scroll view, a root and a content layout, and
 * eight included-layout bindings for the menu items and the user details section. The constructor
 * only stores what it is given, in its parameter order, which differs from the field order. The
 * eight included bindings match the count of observed fields passed to super. bind and inflate
 * build the concrete binding for fragment_menu_navigations with no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class MenuNavigationsBinding extends ViewDataBinding {
    /**
     * Four fields use BurgerMenuItemContentBinding (profile, logout, nav, help), three use
     * MenuScreenItemViewBinding (settings, header, footer), and one uses UserDetailsHeaderBinding.
     */
    public final BurgerMenuItemContentBinding profileItem;


    public final NestedScrollView scrollView;
    /**
     * Despite the name, footerSection is typed as the user details header binding.
     */
    public final UserDetailsHeaderBinding footerSection;
    public final BurgerMenuItemContentBinding logoutItem;
    public final BurgerMenuItemContentBinding navItem;
    public final ConstraintLayout rootLayout;
    public final BurgerMenuItemContentBinding helpItem;
    public final MenuScreenItemViewBinding settingsItem;
    public final MenuScreenItemViewBinding headerItem;
    public final MenuScreenItemViewBinding footerItem;
    public final ConstraintLayout contentLayout;

    public MenuNavigationsBinding(Object _defaultComponent, View _root
            , ConstraintLayout rootLayout
            , BurgerMenuItemContentBinding profileItem
            , MenuScreenItemViewBinding settingsItem
            , BurgerMenuItemContentBinding helpItem
            , BurgerMenuItemContentBinding logoutItem
            , NestedScrollView scrollView
            , MenuScreenItemViewBinding headerItem
            , MenuScreenItemViewBinding footerItem
            , BurgerMenuItemContentBinding navItem
            , ConstraintLayout contentLayout
            , UserDetailsHeaderBinding footerSection
    ) {
        // 8 is the number of observed local fields, one for each included binding field.
        super(_defaultComponent, _root, 8);
        this.rootLayout = rootLayout;
        this.profileItem = profileItem;
        this.settingsItem = settingsItem;
        this.helpItem = helpItem;
        this.logoutItem = logoutItem;
        this.scrollView = scrollView;
        this.headerItem = headerItem;
        this.footerItem = footerItem;
        this.navItem = navItem;
        this.contentLayout = contentLayout;
        // Each field is assigned once here; all of them are final.
        this.footerSection = footerSection;
    }

    public static MenuNavigationsBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Casts the binding for the menu navigation layout; a view from any other layout fails the
        // cast.
        return (MenuNavigationsBinding) ViewDataBinding.bind(null, _view, R.layout.fragment_menu_navigations);
    }

    public static MenuNavigationsBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with a null component; _root keeps the view only when attachToRoot is true.
        return (MenuNavigationsBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.fragment_menu_navigations, _root, attachToRoot, null);
    }
}
