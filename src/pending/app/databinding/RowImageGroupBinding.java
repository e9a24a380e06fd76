package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for an image group row; no observed fields are reserved.
 */
public abstract class RowImageGroupBinding extends i_2 {

    public final RelativeLayout rowLayout;

    public RowImageGroupBinding(Object _defaultComponent, View _root
            , RelativeLayout rowLayout
    ) {
        super(0, _root, _defaultComponent);
        this.rowLayout = rowLayout;
    }

    /**
     * Binds an existing image group row; the view must come from this layout.
     */
    public static RowImageGroupBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (RowImageGroupBinding) N(R.layout.view_row_image_group, _view, null);
    }

    /**
     * Inflates the image group row; attachToRoot decides whether it joins the root.
     */
    public static RowImageGroupBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (RowImageGroupBinding) S(_inflater, R.layout.view_row_image_group, _root, attachToRoot, null);
    }
}
