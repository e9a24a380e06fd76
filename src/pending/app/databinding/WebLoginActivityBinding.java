package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for the web login screen: the web view plus an overlay shown over it.
 */
public abstract class WebLoginActivityBinding extends i_2 {
    public final View loadingOverlay;
    public final WebView webView;


    public WebLoginActivityBinding(Object _defaultComponent, View _root
            , WebView webView
            , View loadingOverlay
    ) {
        super(0, _root, _defaultComponent);
        this.webView = webView;
        this.loadingOverlay = loadingOverlay;
    }

    /**
     * Binds an existing web login view; the view must come from this layout.
     */
    public static WebLoginActivityBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (WebLoginActivityBinding) N(R.layout.activity_web_login, _view, null);
    }

    /**
     * Inflates the web login layout; attachToRoot decides whether it joins the root.
     */
    public static WebLoginActivityBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (WebLoginActivityBinding) S(_inflater, R.layout.activity_web_login, _root, attachToRoot, null);
    }
}
