/*
 * Holds the web login screen's WebView and its loading overlay, and creates the binding for the
 * activity_web_login layout from an existing view or by inflating one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class WebLoginActivityBinding extends ViewDataBinding {
    public final View loadingOverlay;
    public final WebView webView;


    public WebLoginActivityBinding(Object _defaultComponent, View _root
            , WebView webView
            , View loadingOverlay
    ) {
        // No observed fields; the binding only keeps the two views.
        super(_defaultComponent, _root, 0);
        this.webView = webView;
        this.loadingOverlay = loadingOverlay;
    }

    public static WebLoginActivityBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Casts the binding for activity_web_login; the cast fails for a view from any other
        // layout.
        return (WebLoginActivityBinding) ViewDataBinding.bind(null, _view, R.layout.activity_web_login);
    }

    public static WebLoginActivityBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with a null component; attachToRoot decides whether _root receives the view.
        return (WebLoginActivityBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.activity_web_login, _root, attachToRoot, null);
    }
}
