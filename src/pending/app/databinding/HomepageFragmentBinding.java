package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for fragment_homepage. It holds the views the layout exposes, and the generated
 * subclass fills them in.
 */
public abstract class HomepageFragmentBinding extends androidx.databinding.i_2 {
    public final ComposeView composeView;
    public final RecyclerViewSupportingEmptyState feedList;
    public final MaterialTextView headerText;
    public final SwipeRefreshLayout swipeRefresh;

    public HomepageFragmentBinding(Object obj, View view, ComposeView composeView, 
        MaterialTextView headerText,
        RecyclerViewSupportingEmptyState feedList, SwipeRefreshLayout swipeRefresh) {
        // The 0 passed to super means no observed local fields.
        super(0, view, obj);
        this.composeView = composeView;
        this.headerText = headerText;
        this.feedList = feedList;
        this.swipeRefresh = swipeRefresh;
    }

    public static HomepageFragmentBinding bind(View view) {
        // The mapper is read but not used.
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Returns the binding for a view that is already inflated from fragment_homepage.
        return (HomepageFragmentBinding) androidx.databinding.i_2.N(R.layout.fragment_homepage, view, (Object) null);
    }

    public static HomepageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Passing z as true attaches the inflated view to viewGroup. Passing false leaves it
        // detached.
        return (HomepageFragmentBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.fragment_homepage, viewGroup, z, (Object) null);
    }
}
