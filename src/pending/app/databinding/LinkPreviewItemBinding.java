package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.LinkPreviewView;

/**
 * Base binding for a link preview item. It exposes a single view.
 */
public abstract class LinkPreviewItemBinding extends androidx.databinding.i_2 {
    public final LinkPreviewView linkPreview;

    public LinkPreviewItemBinding(Object obj, View view, LinkPreviewView linkPreview) {
        // 0 means no observed local fields.
        super(0, view, obj);
        this.linkPreview = linkPreview;
    }

    public static LinkPreviewItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Returns the binding for a view already inflated from adapter_item_link_preview.
        return (LinkPreviewItemBinding) androidx.databinding.i_2.N(R.layout.adapter_item_link_preview, view, (Object) null);
    }

    public static LinkPreviewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // z decides whether the inflated view is attached to viewGroup.
        return (LinkPreviewItemBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.adapter_item_link_preview, viewGroup, z, (Object) null);
    }
}
