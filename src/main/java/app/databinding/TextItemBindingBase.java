/*
 * Abstract data binding for view_message_date_header that holds its one text view. The
 * mapper-built subclass fills the view in, and inflate or bind return that subclass typed as this
 * base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for view_message_date_header, a single text view, written from its callers
 * (TextItemBinding, app.attachments.ui.BoundTextFrameLayout).
 */
public abstract class TextItemBindingBase extends ViewDataBinding {
    public final TextView textView;

    public TextItemBindingBase(Object _bindingComponent, View _root, TextView textView) {
        // No observable fields are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static TextItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast relies on the mapper building a subclass of this type for
        // view_message_date_header.
        return (TextItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.view_message_date_header, parent, attachToParent, null);
    }

    public static TextItemBindingBase bind(View view) {
        return (TextItemBindingBase) ViewDataBinding.bind(null, view, R.layout.view_message_date_header);
    }
}
