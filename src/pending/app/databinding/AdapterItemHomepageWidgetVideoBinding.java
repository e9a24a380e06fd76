package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for one video card on the homepage widget.
 */
public abstract class AdapterItemHomepageWidgetVideoBinding extends i_2 {
    public final CardView card;
    public final TextView durationLabel;
    public final AppCompatImageView thumbnail;
    public final TextView titleLabel;

    /**
     * The first TextView becomes titleLabel and the second becomes durationLabel, with the
     * thumbnail argument between them. Swapping the two texts would put the duration where the
     * title belongs.
     */
    public AdapterItemHomepageWidgetVideoBinding(Object obj, View view, CardView cardView, TextView textView, AppCompatImageView appCompatImageView, TextView textView2) {
        super(0, view, obj);
        this.card = cardView;
        this.titleLabel = textView;
        this.thumbnail = appCompatImageView;
        this.durationLabel = textView2;
    }

    public static AdapterItemHomepageWidgetVideoBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemHomepageWidgetVideoBinding) i_2.N(R.layout.adapter_item_homepage_widget_video, view, null);
    }

    public static AdapterItemHomepageWidgetVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // This reads the mapper field before inflating, the same way bind does.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemHomepageWidgetVideoBinding) i_2.S(layoutInflater, R.layout.adapter_item_homepage_widget_video, viewGroup, attachToParent, null);
    }
}
