package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for the homepage widget headline item, holding just the headline text.
 */
public abstract class HomepageWidgetHeadlineBinding extends i_2 {

    public final TextView headlineText;

    public HomepageWidgetHeadlineBinding(Object _defaultComponent, View _root
            , TextView headlineText
    ) {
        super(0, _root, _defaultComponent);
        this.headlineText = headlineText;
    }

    /**
     * Binds an existing headline view; the view must come from this layout.
     */
    public static HomepageWidgetHeadlineBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (HomepageWidgetHeadlineBinding) N(R.layout.adapter_item_homepage_widget_headline, _view, null);
    }

    /**
     * Inflates the headline layout; attachToRoot decides whether it joins the root.
     */
    public static HomepageWidgetHeadlineBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (HomepageWidgetHeadlineBinding) S(_inflater, R.layout.adapter_item_homepage_widget_headline, _root,
                attachToRoot, null);
    }
}
