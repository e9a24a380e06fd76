/*
 * Declares the binding for the page_info_fragment layout, holding ten views and one LiveData
 * field; bind and inflate delegate to ViewDataBinding, which returns the concrete binding the
 * library registers for that layout id. The constructor stores each view argument in a field under
 * a different name, so for example the overline argument becomes subtitleView and progressBar
 * becomes footerView.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class PageInfoFragmentBinding extends ViewDataBinding {

    /**
     * Raw LiveData with no element type, not assigned anywhere in this class; readers must cast
     * the value they get from it.
     */
    public LiveData liveData;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView footerView;

    public final TextView descriptionView;

    public final TextView dateView;

    public final FrameLayout errorFrame;

    public final FrameLayout contentFrame;

    public final AppCompatImageView iconView;

    public final FlexboxLayout tagsContainer;

    public PageInfoFragmentBinding(Object obj, View rootView, TextView title, AppCompatImageView iconView, FlexboxLayout tagsContainer, TextView overline, TextView subtitle, TextView underline, ConstraintLayout containerFragment, FrameLayout errorView, FrameLayout progressBarContainer, TextView progressBar) {
        // Reserves one observed-field slot for onFieldChange in the concrete class.
        super(obj, rootView, 1);
        this.titleView = title;
        this.iconView = iconView;
        this.tagsContainer = tagsContainer;
        this.subtitleView = overline;
        this.descriptionView = subtitle;
        this.dateView = underline;
        this.rootLayout = containerFragment;
        // contentFrame takes the errorView argument and errorFrame the progressBarContainer
        // argument; callers pass views in parameter order, not field order.
        this.contentFrame = errorView;
        this.errorFrame = progressBarContainer;
        this.footerView = progressBar;
    }

    public static PageInfoFragmentBinding bind(View rootView) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (PageInfoFragmentBinding) ViewDataBinding.bind(null, rootView, R.layout.page_info_fragment);
    }

    public static PageInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (PageInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_info_fragment, parent, attachToParent, null);
    }
}
