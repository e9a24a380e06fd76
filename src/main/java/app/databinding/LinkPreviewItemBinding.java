/*
 * Holds the link preview view of a list item. bind and inflate hand the adapter_item_link_preview
 * layout id to ViewDataBinding, which returns the concrete binding for it cast to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.LinkPreviewView;

public abstract class LinkPreviewItemBinding extends ViewDataBinding {
    public final LinkPreviewView linkPreview;

    public LinkPreviewItemBinding(Object obj, View view, LinkPreviewView linkPreview) {
        // Zero local fields, so no observable slots are kept.
        super(obj, view, 0);
        this.linkPreview = linkPreview;
    }

    public static LinkPreviewItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (LinkPreviewItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_link_preview);
    }

    public static LinkPreviewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // A null binding component is passed; z decides whether the new view joins viewGroup.
        return (LinkPreviewItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_link_preview, viewGroup, z, (Object) null);
    }
}
