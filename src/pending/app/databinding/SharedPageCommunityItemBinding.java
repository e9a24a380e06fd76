package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for a shared community page item. It wraps an included preview binding.
 */
public abstract class SharedPageCommunityItemBinding extends androidx.databinding.i_2 {
    public final ViewTimelineSharedPageBinding communityPreview;
    public final ConstraintLayout rootLayout;

    public SharedPageCommunityItemBinding(Object obj, View view, ConstraintLayout rootLayout,
        ViewTimelineSharedPageBinding communityPreview) {
        // 1 means one observed local field, unlike the other bases here, which pass 0.
        super(1, view, obj);
        this.rootLayout = rootLayout;
        this.communityPreview = communityPreview;
    }

    public static SharedPageCommunityItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Returns the binding for a view already inflated from adapter_item_shared_page_community.
        return (SharedPageCommunityItemBinding) androidx.databinding.i_2.N(R.layout.adapter_item_shared_page_community, view, (Object) null);
    }

    public static SharedPageCommunityItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // z decides whether the inflated view is attached to viewGroup.
        return (SharedPageCommunityItemBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.adapter_item_shared_page_community, viewGroup, z, (Object) null);
    }
}
