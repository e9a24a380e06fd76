/*
 * Holds typed references to the group name screen's views: the name input, the save button, the
 * app bar, the coordinator and a content list. bind wraps a view that was already inflated from
 * activity_group_name, and inflate creates one from that layout. Both ask ViewDataBinding for the
 * concrete binding and cast it to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GroupNameBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final RecyclerView contentList;
    public final TextInputEditText groupNameInput;
    public final FloatingActionButton saveButton;

    /**
     * Parameter order differs from the field declarations, and the floating action button
     * parameter is stored as saveButton, so callers must pass views in this order.
     */
    public GroupNameBinding(Object obj, View view, TextInputEditText groupNameInput,
        FloatingActionButton floatingActionButton, AppBarLayout appBar,
        CoordinatorLayout coordinator, RecyclerView contentList) {
        // Zero local fields: the screen observes no data objects through this binding.
        super(obj, view, 0);
        this.groupNameInput = groupNameInput;
        this.saveButton = floatingActionButton;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.contentList = contentList;
    }

    public static GroupNameBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (GroupNameBinding) ViewDataBinding.bind((Object) null, view, R.layout.activity_group_name);
    }

    public static GroupNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z decides whether the inflated view is added to viewGroup right away; if it is false,
        // viewGroup only provides layout parameters.
        return (GroupNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_group_name, viewGroup, z, (Object) null);
    }
}
