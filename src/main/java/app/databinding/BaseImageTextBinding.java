/*
 * Typed entry points to the view_story_confirmed layout: inflate builds the view tree and bind
 * attaches to an existing one. Each casts the binding the data-binding library returns for that
 * layout to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for view_story_confirmed, an image beside a text with no fields kept, written from its
 * caller ImageTextBinding.
 */
public abstract class BaseImageTextBinding extends ViewDataBinding {

    public BaseImageTextBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

    public static BaseImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If the binding built for this layout is not of this type, the cast throws a
        // ClassCastException.
        return (BaseImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_story_confirmed, parent, attachToParent, null);
    }

    public static BaseImageTextBinding bind(View view) {
        return (BaseImageTextBinding) ViewDataBinding.bind(null, view, R.layout.view_story_confirmed);
    }
}
