/*
 * Abstract binding for bottom_sheet_target_post_list that exposes the close button and the post
 * RecyclerView, with static inflate and bind helpers keyed on that layout id that return the
 * concrete subclass cast to this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class BottomSheetTargetPostListBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;

    public final RecyclerView postList;

    public BottomSheetTargetPostListBinding(Object _bindingComponent, View _root,
            AppCompatImageView closeButton, RecyclerView postList) {
        // Zero local field slots: this layout observes no fields, so the base class has nowhere to
        // register change listeners.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.postList = postList;
    }

    /**
     * Inflates with a null binding component and forwards attachToRoot unchanged.
     */
    public static BottomSheetTargetPostListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Reads the shared binder mapper before inflating
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BottomSheetTargetPostListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_target_post_list, root,
                attachToRoot, null);
    }

    /**
     * Only for a view already inflated from bottom_sheet_target_post_list, since the layout id
     * drives the lookup.
     */
    public static BottomSheetTargetPostListBinding bind(View view) {
        // Reads the shared binder mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BottomSheetTargetPostListBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_target_post_list);
    }
}
