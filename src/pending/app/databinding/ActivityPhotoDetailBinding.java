package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binds the photo detail screen, which has a toolbar and a ViewPager2 of photos; it observes
 * nothing.
 */
public abstract class ActivityPhotoDetailBinding extends androidx.databinding.i_2 {
    public final Toolbar toolbar;
    public final ViewPager2 photoPager;

    public ActivityPhotoDetailBinding(Object obj, View view, Toolbar toolbar, ViewPager2 photoPager) {
        // The 0 means no observable fields are tracked.
        super(0, view, obj);
        this.toolbar = toolbar;
        this.photoPager = photoPager;
    }

    /**
     * The view must come from activity_photo_detail for the cast to succeed.
     */
    public static ActivityPhotoDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (ActivityPhotoDetailBinding) androidx.databinding.i_2.N(R.layout.activity_photo_detail, view, null);
    }

    public static ActivityPhotoDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (ActivityPhotoDetailBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.activity_photo_detail, viewGroup, attachToParent, null);
    }
}
