package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

/**
 * Binding for adapter_item_comment_attachment_doc. It holds a single attachment view.
 */
public abstract class AdapterItemCommentAttachmentDocBinding extends i_2 {
    public final AttachmentDocs attachmentView;

    /**
     * The superclass gets 0 here and the tag object passes straight through to it.
     */
    public AdapterItemCommentAttachmentDocBinding(Object obj, View view, AttachmentDocs attachmentDocs) {
        super(0, view, obj);
        this.attachmentView = attachmentDocs;
    }

    public static AdapterItemCommentAttachmentDocBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        // This casts whatever the superclass returns for this layout, so the layout must stay
        // mapped to this binding.
        return (AdapterItemCommentAttachmentDocBinding) i_2.N(R.layout.adapter_item_comment_attachment_doc, view, null);
    }

    public static AdapterItemCommentAttachmentDocBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // This reads the mapper field before inflating, the same way bind does.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemCommentAttachmentDocBinding) i_2.S(layoutInflater, R.layout.adapter_item_comment_attachment_doc, viewGroup, attachToParent, null);
    }
}
