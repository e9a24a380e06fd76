/*
 * Declares the typed holder for the downloads list item: its root constraint layout and its
 * document attachment view. The static bind and inflate helpers pass the item's layout id to
 * ViewDataBinding. The library creates the concrete binding for that layout, which is returned
 * cast to this type.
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

public abstract class DownloadsItemBinding extends ViewDataBinding {
    public final AttachmentDocs attachmentDocs;
    public final ConstraintLayout rootLayout;

    public DownloadsItemBinding(View view, ConstraintLayout rootLayout,
        AttachmentDocs attachmentDocs, Object obj) {
        // Zero local fields means no observable slots are reserved for this layout.
        super(obj, view, 0);
        this.attachmentDocs = attachmentDocs;
        this.rootLayout = rootLayout;
    }

    public static DownloadsItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null binding component; the view must come from adapter_item_downloads for the
        // cast to hold.
        return (DownloadsItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_downloads);
    }

    public static DownloadsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z is attachToParent; with a parent and z false, the parent only supplies layout
        // parameters and the caller attaches the view.
        return (DownloadsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_downloads, viewGroup, z, (Object) null);
    }
}
