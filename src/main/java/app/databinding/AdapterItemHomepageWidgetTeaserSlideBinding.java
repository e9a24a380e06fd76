/*
 * Holds the icon, container, arrow and title views of one homepage teaser slide, with no observed
 * data. The constructor only stores the views it receives. Instances come from bind() on an
 * inflated view or from inflate(), and both go through ViewDataBinding for
 * adapter_item_homepage_widget_teaser_slide.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemHomepageWidgetTeaserSlideBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final AppCompatImageView arrow;
    public final TextView title;
    /** The gradient over the slide (the layout's teaserSlideGradient), under the name the slide adapter reads. */
    public final AppCompatImageView teaserSlideGradient;

    public AdapterItemHomepageWidgetTeaserSlideBinding(Object obj, View view, AppCompatImageView icon, ConstraintLayout container, AppCompatImageView arrow, TextView title) {
        // No local observable fields: the slide's content is set on the views by callers, not
        // bound.
        super(obj, view, 0);
        this.icon = icon;
        this.container = container;
        this.arrow = arrow;
        this.title = title;
        this.teaserSlideGradient = arrow;
    }

    public static AdapterItemHomepageWidgetTeaserSlideBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast assumes the view was inflated from adapter_item_homepage_widget_teaser_slide.
        return (AdapterItemHomepageWidgetTeaserSlideBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_teaser_slide);
    }

    public static AdapterItemHomepageWidgetTeaserSlideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The slide is added to viewGroup only when attachToParent is true.
        return (AdapterItemHomepageWidgetTeaserSlideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_homepage_widget_teaser_slide, viewGroup, attachToParent, null);
    }
}
