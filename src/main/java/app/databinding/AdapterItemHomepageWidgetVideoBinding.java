/*
 * Gives typed access to a homepage video tile's card, title, thumbnail and duration label. bind
 * wraps an existing view and inflate builds one from the layout, and in both cases the data
 * binding library supplies the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemHomepageWidgetVideoBinding extends ViewDataBinding {
    public final CardView card;
    public final TextView durationLabel;
    public final AppCompatImageView thumbnail;
    public final TextView titleLabel;

    /**
     * Views map by position: the card, then the first TextView as titleLabel, the thumbnail, and
     * the second TextView as durationLabel. Swapping the two TextViews would still compile but
     * would silently swap title and duration.
     */
    public AdapterItemHomepageWidgetVideoBinding(Object obj, View view, CardView cardView, TextView textView, AppCompatImageView appCompatImageView, TextView textView2) {
        super(obj, view, 0);
        this.card = cardView;
        this.titleLabel = textView;
        this.thumbnail = appCompatImageView;
        this.durationLabel = textView2;
    }

    public static AdapterItemHomepageWidgetVideoBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemHomepageWidgetVideoBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_video);
    }

    public static AdapterItemHomepageWidgetVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // When attachToParent is false, the caller must add the returned root to a parent itself.
        // Null is passed as the binding component.
        return (AdapterItemHomepageWidgetVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_homepage_widget_video, viewGroup, attachToParent, null);
    }
}
