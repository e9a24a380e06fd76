package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the homepage widget divider. It exposes only the title text.
 */
public abstract class HomepageWidgetDividerBinding extends androidx.databinding.i_2 {
    public final MaterialTextView titleText;

    public HomepageWidgetDividerBinding(Object obj, View view, MaterialTextView titleText) {
        // 0 means no observed local fields.
        super(0, view, obj);
        this.titleText = titleText;
    }

    public static HomepageWidgetDividerBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Returns the binding for a view already inflated from the divider layout.
        return (HomepageWidgetDividerBinding) androidx.databinding.i_2.N(R.layout.adapter_item_homepage_widget_divider, view, (Object) null);
    }

    public static HomepageWidgetDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // z decides whether the inflated view is attached to viewGroup.
        return (HomepageWidgetDividerBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.adapter_item_homepage_widget_divider, viewGroup, z, (Object) null);
    }
}
