/*
 * Holds the toolbar and the photo ViewPager2 of the photo detail layout, with no observed data.
 * Callers obtain it through bind() on an inflated view or through inflate(), and both paths go
 * through ViewDataBinding for activity_photo_detail.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;

public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ViewPager2 photoPager;

    public ActivityPhotoDetailBinding(Object obj, View view, Toolbar toolbar, ViewPager2 photoPager) {
        // No local observable fields are reserved, since nothing is bound from data.
        super(obj, view, 0);
        this.toolbar = toolbar;
        this.photoPager = photoPager;
    }

    public static ActivityPhotoDetailBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Casts the binding found for the view; the view must be from activity_photo_detail.
        return (ActivityPhotoDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_photo_detail);
    }

    public static ActivityPhotoDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ActivityPhotoDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_photo_detail, viewGroup, attachToParent, null);
    }
}
