/*
 * Holds the RelativeLayout row of the image group view and creates the binding for the
 * view_row_image_group layout from a view or by inflating one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class RowImageGroupBinding extends ViewDataBinding {

    public final RelativeLayout rowLayout;

    public RowImageGroupBinding(Object _defaultComponent, View _root
            , RelativeLayout rowLayout
    ) {
        // No observed fields; the binding only keeps the row.
        super(_defaultComponent, _root, 0);
        this.rowLayout = rowLayout;
    }

    public static RowImageGroupBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Casts the binding for view_row_image_group; a view from another layout fails the cast.
        return (RowImageGroupBinding) ViewDataBinding.bind(null, _view, R.layout.view_row_image_group);
    }

    public static RowImageGroupBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with a null component and attaches only when attachToRoot is true.
        return (RowImageGroupBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.view_row_image_group, _root, attachToRoot, null);
    }
}
