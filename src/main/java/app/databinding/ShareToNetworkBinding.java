/*
 * Declares the binding for the view_share_to_network layout, exposing one text view; the static
 * factories let ViewDataBinding pick the concrete class for that layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ShareToNetworkBinding extends ViewDataBinding {

    public final AppCompatTextView networkNameView;

    public ShareToNetworkBinding(Object obj, View rootView, AppCompatTextView networkName) {
        // No observed fields are reserved, so this binding never reacts to data changes on its
        // own.
        super(obj, rootView, 0);
        this.networkNameView = networkName;
    }

    public static ShareToNetworkBinding bind(View rootView) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ShareToNetworkBinding) ViewDataBinding.bind(null, rootView, R.layout.view_share_to_network);
    }

    public static ShareToNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToParent false, the caller must add the returned root to a parent itself.
        return (ShareToNetworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_share_to_network, parent, attachToParent, null);
    }
}
