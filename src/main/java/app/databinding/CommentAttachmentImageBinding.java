/*
 * Binds the comment attachment image item layout and holds its single AttachmentWithPreview view.
 * bind wraps an existing view and inflate creates a new one; both return this abstract type, cast
 * from what ViewDataBinding builds for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

public abstract class CommentAttachmentImageBinding extends ViewDataBinding {
    public final AttachmentWithPreview attachmentImage;

    /**
     * Passes 0 as the observable field count, so this binding observes no fields.
     */
    public CommentAttachmentImageBinding(Object _bindingComponent, View _root, AttachmentWithPreview attachmentImage) {
        super(_bindingComponent, _root, 0);
        this.attachmentImage = attachmentImage;
    }

    public static CommentAttachmentImageBinding bind(View view) {
        // Reads the default mapper so it is set up before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast succeeds only if the view was inflated from
        // adapter_item_comment_attachment_image.
        return (CommentAttachmentImageBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_comment_attachment_image);
    }

    public static CommentAttachmentImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater's rule: when true, the new view is added to root.
        return (CommentAttachmentImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_comment_attachment_image, root, attachToRoot, null);
    }

}
