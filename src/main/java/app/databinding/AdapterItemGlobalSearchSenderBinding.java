/*
 * Exposes the avatar, sender name and timestamp views of a global search sender row as a data
 * binding. The library creates it from an existing view or by inflating the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemGlobalSearchSenderBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView senderName;
    public final TextView timestamp;

    /**
     * Parameter order differs from the other bindings here: the view comes first and the binding
     * component last. The ImageView, the first TextView and the second TextView become avatar,
     * senderName and timestamp.
     */
    public AdapterItemGlobalSearchSenderBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.senderName = textView;
        this.avatar = imageView;
        this.timestamp = textView2;
    }

    public static AdapterItemGlobalSearchSenderBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The returned binding is cast, so the view must come from
        // adapter_item_global_search_sender.
        return (AdapterItemGlobalSearchSenderBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_sender);
    }

    public static AdapterItemGlobalSearchSenderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemGlobalSearchSenderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_global_search_sender, viewGroup, attachToParent, null);
    }
}
