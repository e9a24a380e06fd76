/*
 * Declares the page list item binding: six views from adapter_item_page, two LiveData fields, and
 * two abstract setters. A concrete binding implements the setters to take the button text and
 * subscriber count LiveData.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class PageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final MaterialButton followButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * A plain public field: setting it registers no observer and updates no view on its own.
     */
    public LiveData nameData;

    public LiveData subtitleData;

    /**
     * Arguments come in title, avatar, badge, follow button, name, subtitle order.
     */
    public PageItemBinding(Object obj, View view, TextView textView, ImageView imageView, ImageView imageView2, MaterialButton materialButton, TextView textView2, TextView textView3) {
        // Two local field slots are reserved, which a subclass uses as ids when it registers
        // LiveData for observation.
        super(obj, view, 2);
        this.titleText = textView;
        this.avatarImage = imageView;
        this.badgeImage = imageView2;
        this.followButton = materialButton;
        this.nameText = textView2;
        this.subtitleText = textView3;
    }

    public static PageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (PageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_page, viewGroup, z, null);
    }

    public static PageItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (PageItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_page);
    }

    /**
     * Takes the LiveData itself, not its current value.
     */
    public abstract void setButtonText(LiveData handler);

    public abstract void setSubscriberCount(LiveData subscriberCount);
}
