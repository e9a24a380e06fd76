/*
 * Declares the binding for the adapter_item_widget_rte layout, a NestedScrollView around a
 * WebView; bind and inflate let ViewDataBinding find the concrete class for that layout id and
 * cast it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class WidgetRteBinding extends ViewDataBinding {

    public final WebView webView;

    public final NestedScrollView scrollView;

    public WidgetRteBinding(Object obj, View rootView, NestedScrollView root, WebView webView) {
        // One observed-field slot is reserved for the concrete class.
        super(obj, rootView, 1);
        // The NestedScrollView argument named root is stored as scrollView.
        this.scrollView = root;
        this.webView = webView;
    }

    public static WidgetRteBinding bind(View rootView) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (WidgetRteBinding) ViewDataBinding.bind(null, rootView, R.layout.adapter_item_widget_rte);
    }

    public static WidgetRteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the default binding component applies.
        return (WidgetRteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_rte, parent, attachToParent, null);
    }
}
