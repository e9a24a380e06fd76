/*
 * Holds the single attachment view of a comment attachment layout as a data binding. It is built
 * from an existing view or by inflating the layout through the library's mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public abstract class AdapterItemCommentAttachmentDocBinding extends ViewDataBinding {
    public final AttachmentDocs attachmentView;

    /**
     * The 0 passed to the superclass is the count of observable local fields, and there are none
     * here.
     */
    public AdapterItemCommentAttachmentDocBinding(Object obj, View view, AttachmentDocs attachmentDocs) {
        super(obj, view, 0);
        this.attachmentView = attachmentDocs;
    }

    public static AdapterItemCommentAttachmentDocBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Casting to this type relies on the mapper producing a subclass of it for
        // adapter_item_comment_attachment_doc.
        return (AdapterItemCommentAttachmentDocBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_comment_attachment_doc);
    }

    public static AdapterItemCommentAttachmentDocBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // With attachToParent true, the library attaches the inflated layout to viewGroup. Null is
        // passed as the binding component.
        return (AdapterItemCommentAttachmentDocBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_comment_attachment_doc, viewGroup, attachToParent, null);
    }
}
