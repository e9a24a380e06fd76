/*
 * Holds the home activity layout's views: bottom navigation, action button, root layout, app bar
 * and fragment container. It also holds a toolbar that it looks up under the binding root. The
 * static bind and inflate methods give the concrete binding for activity_home, cast to this type,
 * with no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeActivityBinding2 extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FloatingActionButton fab;
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBar;
    /**
     * Its initializer runs after the super constructor returns and before the constructor body, so
     * getRoot() already returns _root there; if no view under it has that id, the field is null.
     */
    public final FrameLayout fragmentContainer;
    /** The home toolbar inside the root (the toolbar HomeToolbarBinding binds), looked up once the root is set. */
    public final com.google.android.material.appbar.MaterialToolbar homeFragmentToolbar =
            getRoot().findViewById(R.id.home_fragment_toolbar);

    public HomeActivityBinding2(Object _defaultComponent, View _root
            , BottomNavigationView bottomNavigation
            , FloatingActionButton fab
            , ConstraintLayout rootLayout
            , AppBarLayout appBar
            , FrameLayout fragmentContainer
    ) {
        // Passes zero observed fields.
        super(_defaultComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
    }

    public static HomeActivityBinding2 bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Casts the binding for activity_home; a view from another layout makes the cast fail.
        return (HomeActivityBinding2) ViewDataBinding.bind(null, _view, R.layout.activity_home);
    }

    public static HomeActivityBinding2 inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with a null component; _root receives the view only when attachToRoot is true.
        return (HomeActivityBinding2) ViewDataBinding.inflateInternal(_inflater, R.layout.activity_home, _root, attachToRoot, null);
    }
}
