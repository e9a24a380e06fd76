/*
 * Holds the single title text of the homepage widget divider item. bind wraps an existing view,
 * and inflate creates one from adapter_item_homepage_widget_divider; both return the library's
 * concrete binding for that layout, cast to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomepageWidgetDividerBinding extends ViewDataBinding {
    public final MaterialTextView titleText;

    public HomepageWidgetDividerBinding(Object obj, View view, MaterialTextView titleText) {
        // Zero local fields: the divider observes no data.
        super(obj, view, 0);
        this.titleText = titleText;
    }

    public static HomepageWidgetDividerBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (HomepageWidgetDividerBinding) ViewDataBinding.bind((Object) null, view, R.layout.adapter_item_homepage_widget_divider);
    }

    public static HomepageWidgetDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z is attachToParent; when it is false, viewGroup only supplies layout parameters.
        return (HomepageWidgetDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_homepage_widget_divider, viewGroup, z, (Object) null);
    }
}
