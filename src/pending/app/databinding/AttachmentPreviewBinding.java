package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

/**
 * Base data binding for an attachment preview list item that wraps a single AttachmentDocs view.
 */
public abstract class AttachmentPreviewBinding extends androidx.databinding.i_2 {

    @NonNull
    public final AttachmentDocs attachmentDocs;

    public AttachmentPreviewBinding(Object obj, View view, AttachmentDocs attachmentDocs2) {
        // No observable fields are tracked.
        super(0, view, obj);
        this.attachmentDocs = attachmentDocs2;
    }

    public static AttachmentPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        // The result is cast to this type, so the layout resource must stay mapped to this binding
        // class.
        return (AttachmentPreviewBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.adapter_item_attachment_preview, viewGroup, z, null);
    }

    public static AttachmentPreviewBinding bind(View view) {
        androidx.databinding.DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        return (AttachmentPreviewBinding) androidx.databinding.i_2.N(R.layout.adapter_item_attachment_preview, view, null);
    }
}
