/*
 * Exposes the views of the group channel management fragment by type. These are the root layout, a
 * recycler view, a title, a floating add button, an empty text, a members list, a container frame
 * and a toolbar with search. The inflate and bind methods pass the layout id to the data binding
 * library, whose mapper creates the concrete subclass and calls the constructor with the views it
 * found. No observable fields are registered, so the binding only carries references.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ManageGroupChannelBaseFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final FloatingActionButton addButton;
    public final TextView emptyText;
    public final RecyclerView membersList;
    public final FrameLayout container;
    public final ToolbarWithSearch toolbar;

    public ManageGroupChannelBaseFragmentBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText, FloatingActionButton addButton, TextView emptyText, RecyclerView membersList, FrameLayout container, ToolbarWithSearch toolbar) {
        // A count of 0 means ViewDataBinding sets up no local field listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.addButton = addButton;
        this.emptyText = emptyText;
        this.membersList = membersList;
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ManageGroupChannelBaseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The parent view group supplies layout params, and the view is added to it only if
        // attachToRoot is true; the binding component passed is null.
        return (ManageGroupChannelBaseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_group_channel_base_fragment, root, attachToRoot, null);
    }

    public static ManageGroupChannelBaseFragmentBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Takes a view already inflated from manage_group_channel_base_fragment and returns its
        // binding, cast to this type.
        return (ManageGroupChannelBaseFragmentBinding) ViewDataBinding.bind(null, view, R.layout.manage_group_channel_base_fragment);
    }
}
