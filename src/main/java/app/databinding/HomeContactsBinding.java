/*
 * Abstract data-binding class for fragment_home_contacts, holding a root ConstraintLayout, two
 * TextViews and a RecyclerView. The static bind and inflate methods ask ViewDataBinding for the
 * subclass built for that layout and cast it; no observable fields are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class HomeContactsBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView emptyText;
    public final RecyclerView recycler;

    public HomeContactsBinding(Object obj, View view, ConstraintLayout root, TextView titleText, TextView emptyText, RecyclerView recycler) {
        // Zero observer slots, so this binding reacts to no field changes.
        super(obj, view, 0);
        this.root = root;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.recycler = recycler;
    }

    public static HomeContactsBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (HomeContactsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_contacts);
    }

    public static HomeContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // When attachToParent is false and parent is non-null, parent only provides layout
        // parameters for the inflated root.
        return (HomeContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_contacts, parent, attachToParent, null);
    }
}
