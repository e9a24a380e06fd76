/*
 * Abstract data-binding base for a layout holding a single WebView; the generated mapper supplies
 * the concrete subclass. Both inflate and bind go through ViewDataBinding with no binding
 * component, then cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for adapter_item_widget_plugin, a single web view, written from its callers
 * (WebViewBinding2, the iframe and code widget view holders).
 */
public abstract class HomepageWidgetWebViewBinding extends ViewDataBinding {
    public final WebView webView;

    public HomepageWidgetWebViewBinding(Object _bindingComponent, View _root, WebView webView) {
        // The 0 passed up is the count of observed local fields, so this binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }

    public static HomepageWidgetWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (HomepageWidgetWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_plugin, parent, attachToParent, null);
    }

    public static HomepageWidgetWebViewBinding bind(View view) {
        // view must be the root of an adapter_item_widget_plugin inflation for that layout's
        // binding to be found.
        return (HomepageWidgetWebViewBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_plugin);
    }
}
