/*
 * Holds the terms-of-use screen's views: accept and decline buttons, the container around them,
 * the toolbar and a web view. The inflate and bind methods pass the layout id to the data binding
 * library, whose mapper builds the concrete subclass and fills these fields through the
 * constructor.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityTermsOfUseBinding extends ViewDataBinding {

    public final MaterialButton acceptButton;
    public final LinearLayoutCompat buttonContainer;
    public final MaterialButton declineButton;
    public final Toolbar toolbar;
    public final WebView webView;

    public ActivityTermsOfUseBinding(Object _bindingComponent, View _root, MaterialButton acceptButton, LinearLayoutCompat buttonContainer, MaterialButton declineButton, Toolbar toolbar, WebView webView) {
        // A local field count of 0 means no observable fields are registered, so the binding
        // carries only view references.
        super(_bindingComponent, _root, 0);
        this.acceptButton = acceptButton;
        this.buttonContainer = buttonContainer;
        this.declineButton = declineButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static ActivityTermsOfUseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component instead of the default read just above, and casts
        // the mapper's result to this type.
        return (ActivityTermsOfUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms_of_use, root, attachToRoot, null);
    }

    public static ActivityTermsOfUseBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Takes a view already inflated from activity_terms_of_use; the layout id picks the mapper
        // entry, and the result is cast to this type.
        return (ActivityTermsOfUseBinding) ViewDataBinding.bind(null, view, R.layout.activity_terms_of_use);
    }
}
