package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binds one zoomable PhotoView page of the photo pager; it observes nothing.
 */
public abstract class AdapterItemPhotoDetailsBinding extends androidx.databinding.i_2 {
    public final PhotoView photoView;

    public AdapterItemPhotoDetailsBinding(Object obj, View view, PhotoView photoView) {
        // The 0 means no observable fields are tracked.
        super(0, view, obj);
        this.photoView = photoView;
    }

    /**
     * The view must come from adapter_item_photo_details for the cast to succeed.
     */
    public static AdapterItemPhotoDetailsBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (AdapterItemPhotoDetailsBinding) androidx.databinding.i_2.N(R.layout.adapter_item_photo_details, view, null);
    }

    public static AdapterItemPhotoDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (AdapterItemPhotoDetailsBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.adapter_item_photo_details, viewGroup, attachToParent, null);
    }
}
