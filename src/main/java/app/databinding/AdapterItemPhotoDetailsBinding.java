/*
 * Holds the single zoomable PhotoView of one photo page, with no bound data. It is obtained
 * through bind() or inflate() for adapter_item_photo_details.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.quaranix.hhla.engage.android.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class AdapterItemPhotoDetailsBinding extends ViewDataBinding {
    public final PhotoView photoView;

    public AdapterItemPhotoDetailsBinding(Object obj, View view, PhotoView photoView) {
        // No local observable fields are reserved.
        super(obj, view, 0);
        this.photoView = photoView;
    }

    public static AdapterItemPhotoDetailsBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast assumes the view came from adapter_item_photo_details.
        return (AdapterItemPhotoDetailsBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_photo_details);
    }

    public static AdapterItemPhotoDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemPhotoDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_photo_details, viewGroup, attachToParent, null);
    }
}
