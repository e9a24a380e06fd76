/*
 * Abstract data-binding class for create_single_channel_fragment, holding final references to the
 * fragment's views and a raw LiveData view model field. bind and inflate obtain the concrete
 * subclass for that layout through ViewDataBinding and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

public abstract class CreateSingleChannelBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    public final LinearLayout buttonRow;
    public final TextView errorText;
    public final FrameLayout contentFrame;
    public final ToolbarWithSearch searchToolbar;
    /**
     * Raw LiveData with no type argument, so its value reads as Object and must be cast by whoever
     * uses it.
     */
    public LiveData viewModel;

    public CreateSingleChannelBinding(Object obj, View view, ConstraintLayout root, RecyclerView recycler, LinearLayout buttonRow, TextView errorText, FrameLayout contentFrame, ToolbarWithSearch searchToolbar) {
        // One observer slot is reserved, the same count as the single LiveData field.
        super(obj, view, 1);
        this.root = root;
        this.recycler = recycler;
        this.buttonRow = buttonRow;
        this.errorText = errorText;
        this.contentFrame = contentFrame;
        this.searchToolbar = searchToolbar;
    }

    public static CreateSingleChannelBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Expects the root view of an inflated create_single_channel_fragment layout; the cast
        // requires the binding built for it to extend this type.
        return (CreateSingleChannelBinding) ViewDataBinding.bind(null, view, R.layout.create_single_channel_fragment);
    }

    public static CreateSingleChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (CreateSingleChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.create_single_channel_fragment, parent, attachToParent, null);
    }
}
