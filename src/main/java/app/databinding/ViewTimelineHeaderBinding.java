/*
 * Exposes the timeline header's views: title, subtitle, count and date texts, icon, arrow and
 * close images, a progress bar, and a nested ViewAvatarBinding. inflate and bind route through the
 * data binding library by layout id, and its mapper supplies the concrete subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ViewTimelineHeaderBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView countText;
    public final ImageView arrowImage;
    public final TextView dateText;
    public final ViewAvatarBinding avatarBinding;
    public final ProgressBar progressBar;
    public final ImageView closeImage;

    public ViewTimelineHeaderBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, ImageView iconImage, TextView countText, ImageView arrowImage, TextView dateText, ViewAvatarBinding avatarBinding, ProgressBar progressBar, ImageView closeImage) {
        // Reserves one observable local field slot, where ViewAvatarBinding reserves none; the
        // nested avatar binding is stored as passed.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.arrowImage = arrowImage;
        this.dateText = dateText;
        this.avatarBinding = avatarBinding;
        this.progressBar = progressBar;
        this.closeImage = closeImage;
    }

    public static ViewTimelineHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates view_timeline_header with a null binding component and casts the mapper's
        // result to this type.
        return (ViewTimelineHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_header, root, attachToRoot, null);
    }

    public static ViewTimelineHeaderBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from view_timeline_header.
        return (ViewTimelineHeaderBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_header);
    }
}
