package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

/**
 * Base binding for adapter_item_downloads.
 */
public abstract class DownloadsItemBinding extends androidx.databinding.i_2 {
    public final AttachmentDocs attachmentDocs;
    public final ConstraintLayout rootLayout;

    /**
     * Unlike the other bases here, the tag object comes last in this constructor.
     */
    public DownloadsItemBinding(View view, ConstraintLayout rootLayout,
        AttachmentDocs attachmentDocs, Object obj) {
        // 0 means no observed local fields.
        super(0, view, obj);
        this.attachmentDocs = attachmentDocs;
        this.rootLayout = rootLayout;
    }

    public static DownloadsItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Returns the binding for a view already inflated from adapter_item_downloads.
        return (DownloadsItemBinding) androidx.databinding.i_2.N(R.layout.adapter_item_downloads, view, (Object) null);
    }

    public static DownloadsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // z decides whether the inflated view is attached to viewGroup.
        return (DownloadsItemBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.adapter_item_downloads, viewGroup, z, (Object) null);
    }
}
