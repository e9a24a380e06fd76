/*
 * Gives typed access to the single AttachmentDocs view of the adapter_item_attachment_preview
 * layout. The binding is created either by inflating that layout or by binding a view already
 * inflated from it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public abstract class AttachmentPreviewBinding extends ViewDataBinding {

    @NonNull
    public final AttachmentDocs attachmentDocs;

    public AttachmentPreviewBinding(Object obj, View view, AttachmentDocs attachmentDocs2) {
        // The last argument is the count of observed local fields; zero means this binding
        // registers no LiveData or observable field.
        super(obj, view, 0);
        this.attachmentDocs = attachmentDocs2;
    }

    public static AttachmentPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // With z true the inflated root is added to viewGroup during inflation; the null argument
        // gives the binding no DataBindingComponent.
        return (AttachmentPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_attachment_preview, viewGroup, z, null);
    }

    public static AttachmentPreviewBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AttachmentPreviewBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_attachment_preview);
    }
}
