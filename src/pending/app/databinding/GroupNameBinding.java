package app.databinding;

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

/**
 * Base binding for activity_group_name, holding its exposed views.
 */
public abstract class GroupNameBinding extends androidx.databinding.i_2 {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final RecyclerView contentList;
    public final TextInputEditText groupNameInput;
    public final FloatingActionButton saveButton;

    /**
     * The argument order differs from the field declaration order. The save button arrives as the
     * second view argument.
     */
    public GroupNameBinding(Object obj, View view, TextInputEditText groupNameInput,
        FloatingActionButton floatingActionButton, AppBarLayout appBar,
        CoordinatorLayout coordinator, RecyclerView contentList) {
        // 0 means no observed local fields.
        super(0, view, obj);
        this.groupNameInput = groupNameInput;
        this.saveButton = floatingActionButton;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.contentList = contentList;
    }

    public static GroupNameBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Returns the binding for a view already inflated from activity_group_name.
        return (GroupNameBinding) androidx.databinding.i_2.N(R.layout.activity_group_name, view, (Object) null);
    }

    public static GroupNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // z decides whether the inflated view is attached to viewGroup.
        return (GroupNameBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.activity_group_name, viewGroup, z, (Object) null);
    }
}
