/*
 * Holds the root layout of a shared-page community item and the binding of its included community
 * preview. bind and inflate ask ViewDataBinding for the concrete binding of
 * adapter_item_shared_page_community and cast it to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;

public abstract class SharedPageCommunityItemBinding extends ViewDataBinding {
    /**
     * An included layout's binding rather than a view, so its own pending work belongs to that
     * child binding.
     */
    public final ViewTimelineSharedPageBinding communityPreview;
    public final ConstraintLayout rootLayout;

    public SharedPageCommunityItemBinding(Object obj, View view, ConstraintLayout rootLayout,
        ViewTimelineSharedPageBinding communityPreview) {
        // Reserves one local field slot, unlike the other item holders that pass 0; the subclass
        // uses that slot to track the included preview.
        super(obj, view, 1);
        this.rootLayout = rootLayout;
        this.communityPreview = communityPreview;
    }

    public static SharedPageCommunityItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SharedPageCommunityItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_shared_page_community);
    }

    public static SharedPageCommunityItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z chooses whether the inflated view is attached to viewGroup at once.
        return (SharedPageCommunityItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_shared_page_community, viewGroup, z, null);
    }
}
