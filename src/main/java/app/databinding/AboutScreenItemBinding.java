/*
 * Typed holder for the views of the about_screen_item_view_content layout. inflate and bind hand
 * the layout id to the data binding library and cast what it returns to this type. The constructor
 * stores each row view under two names, so reading either name reaches the same TextView or
 * ImageView. Zero observed fields means nothing here rebinds on data changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AboutScreenItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView icon;

    // The same views under the names the about screen (AboutActivity) reads: the row title, the
    // value text under it (server address, version) and the row icon.
    public final TextView contactRowTitle;

    public final TextView includeServerAddress;

    public final ImageView contactRowIcon;

    /**
     * Parameters come in the order icon, title, subtitle, with the binding component last, while
     * the superclass call takes the component first.
     */
    public AboutScreenItemBinding(View _root, ImageView icon, TextView titleText, TextView subtitleText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.contactRowTitle = titleText;
        this.includeServerAddress = subtitleText;
        this.contactRowIcon = icon;
    }

    /**
     * A null binding component is passed, and the library's mapper picks the concrete class for
     * this layout id; a mapper result of another type would fail the cast with ClassCastException.
     */
    public static AboutScreenItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AboutScreenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_screen_item_view_content, root, attachToRoot, null);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static AboutScreenItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AboutScreenItemBinding) ViewDataBinding.bind(null, view, R.layout.about_screen_item_view_content);
    }
}
