package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

/**
 * Holds the view of the comment attachment image item layout.
 */
public abstract class CommentAttachmentImageBinding extends i_2 {
    public final AttachmentWithPreview attachmentImage;

    public CommentAttachmentImageBinding(Object _bindingComponent, View _root, AttachmentWithPreview attachmentImage) {
        // The 0 says this layout observes no local fields.
        super(0, _root, _bindingComponent);
        this.attachmentImage = attachmentImage;
    }

    public static CommentAttachmentImageBinding bind(View view) {
        // Reads the default mapper so it is set up before binding.
        DataBinderMapperImpl mapper = c_2.a;
        // The cast only holds if the layout's registered binding is a subtype of this class.
        return (CommentAttachmentImageBinding) i_2.N(R.layout.adapter_item_comment_attachment_image, view, null);
    }

    public static CommentAttachmentImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (CommentAttachmentImageBinding) i_2.S(inflater, R.layout.adapter_item_comment_attachment_image, root, attachToRoot, null);
    }

}
