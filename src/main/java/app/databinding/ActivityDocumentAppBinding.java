/*
 * Typed access to the toolbar of the activity_document_app layout. inflate builds the view tree
 * and bind wraps an existing one, both through the data binding library with a null binding
 * component. The concrete subclass the library supplies is cast back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ActivityDocumentAppBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    /**
     * Zero local fields: nothing in this layout is observed, so only the toolbar reference is
     * kept.
     */
    public ActivityDocumentAppBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
    }

    public static ActivityDocumentAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ActivityDocumentAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_app, root, attachToRoot, null);
    }

    public static ActivityDocumentAppBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ActivityDocumentAppBinding) ViewDataBinding.bind(null, view, R.layout.activity_document_app);
    }
}
