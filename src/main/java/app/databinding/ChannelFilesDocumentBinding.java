/*
 * Abstract binding for the channel files document item, holding its root ConstraintLayout and its
 * AttachmentDocs view. The static inflate and bind methods go through ViewDataBinding with a null
 * binding component for view_item_channel_files_document. They cast whatever binding is built for
 * that layout to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public abstract class ChannelFilesDocumentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AttachmentDocs attachmentDocs;

    /**
     * Takes the root first and the binding component last, and registers no observed local fields
     * with the parent.
     */
    public ChannelFilesDocumentBinding(View _root, ConstraintLayout rootLayout,
                                       AttachmentDocs attachmentDocs, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.attachmentDocs = attachmentDocs;
    }

    public static ChannelFilesDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, the new view is not added to root, which only supplies layout
        // parameters.
        return (ChannelFilesDocumentBinding) inflateInternal(inflater, R.layout.view_item_channel_files_document, root, attachToRoot, null);
    }

    public static ChannelFilesDocumentBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (ChannelFilesDocumentBinding) bind(null, view, R.layout.view_item_channel_files_document);
    }
}
