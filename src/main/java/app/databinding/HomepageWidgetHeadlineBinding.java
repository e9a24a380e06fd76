/*
 * Holds the headline text of a homepage widget item and creates the binding for the
 * adapter_item_homepage_widget_headline layout from an existing view or by inflating one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class HomepageWidgetHeadlineBinding extends ViewDataBinding {

    public final TextView headlineText;

    public HomepageWidgetHeadlineBinding(Object _defaultComponent, View _root
            , TextView headlineText
    ) {
        // Zero observed fields; the binding only keeps the view.
        super(_defaultComponent, _root, 0);
        this.headlineText = headlineText;
    }

    public static HomepageWidgetHeadlineBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast relies on the view coming from the headline layout.
        return (HomepageWidgetHeadlineBinding) ViewDataBinding.bind(null, _view, R.layout.adapter_item_homepage_widget_headline);
    }

    public static HomepageWidgetHeadlineBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no binding component and attaches to _root only when attachToRoot is true.
        return (HomepageWidgetHeadlineBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.adapter_item_homepage_widget_headline, _root,
                attachToRoot, null);
    }
}
