/*
 * Abstract binding for the fragment_event_info layout, whose only held view is a ComposeView; bind
 * and inflate return the library's concrete subclass for that layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class EventInfoBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public EventInfoBinding(Object obj, View rootView, ComposeView navHostFragView) {
        // No observed fields are reserved: the layout exposes the ComposeView and binds no data.
        super(obj, rootView, 0);
        this.composeView = navHostFragView;
    }

    public static EventInfoBinding bind(View rootView) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (EventInfoBinding) ViewDataBinding.bind(null, rootView, R.layout.fragment_event_info);
    }

    public static EventInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // attachToParent is passed through to the inflater, so with true the new root is added to
        // parent.
        return (EventInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_info, parent, attachToParent, null);
    }
}
