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

/**
 * Base binding for one document row in the channel files list.
 */
public abstract class ChannelFilesDocumentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AttachmentDocs attachmentDocs;

    public ChannelFilesDocumentBinding(View _root, ConstraintLayout rootLayout,
                                       AttachmentDocs attachmentDocs, Object _bindingComponent) {
        // Zero observer slots: this layout observes nothing.
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.attachmentDocs = attachmentDocs;
    }

    /**
     * Inflates view_item_channel_files_document; the mapper local is unused.
     */
    public static ChannelFilesDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (ChannelFilesDocumentBinding) inflateInternal(inflater, R.layout.view_item_channel_files_document, root, attachToRoot, null);
    }

    /**
     * The view must come from the same layout, or the cast fails.
     */
    public static ChannelFilesDocumentBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (ChannelFilesDocumentBinding) N(R.layout.view_item_channel_files_document, view, null);
    }
}
