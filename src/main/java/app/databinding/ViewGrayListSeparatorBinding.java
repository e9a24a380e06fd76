/*
 * Holds the label of a gray list separator, with no bound data. It is obtained through bind() or
 * inflate() for view_gray_list_separator.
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

public abstract class ViewGrayListSeparatorBinding extends ViewDataBinding {
    public final TextView separatorLabel;

    public ViewGrayListSeparatorBinding(Object obj, View view, TextView separatorLabel) {
        // No local observable fields are reserved.
        super(obj, view, 0);
        this.separatorLabel = separatorLabel;
    }

    public static ViewGrayListSeparatorBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast assumes the view came from view_gray_list_separator.
        return (ViewGrayListSeparatorBinding) ViewDataBinding.bind(null, view, R.layout.view_gray_list_separator);
    }

    public static ViewGrayListSeparatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ViewGrayListSeparatorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_gray_list_separator, viewGroup, attachToParent, null);
    }
}
