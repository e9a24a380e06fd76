/*
 * Binding for the home channels fragment. It exposes the list, the swipe-refresh and coordinator
 * containers, the empty-state views and two labels, plus a slot for the channel list view model.
 * The library builds the concrete subclass from the layout id in bind or inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

public abstract class FragmentHomeChannelsBinding extends ViewDataBinding {
    public final RecyclerView channelList;
    public final CoordinatorLayout coordinator;
    public final LinearLayout emptyStateContainer;
    public final TextView emptyStateTitle;
    public final TextView subtitleLabel;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleLabel;
    /**
     * Not final and not assigned anywhere in this class. Writing the field directly does not
     * request a rebind.
     */
    public ChannelListViewModel viewModel;

    /**
     * Positional: the first TextView is emptyStateTitle, the second is titleLabel, and the third
     * is subtitleLabel.
     */
    public FragmentHomeChannelsBinding(Object obj, View view, SwipeRefreshLayout swipeRefreshLayout, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        // Unlike most bindings here, this reserves two observable local field slots in the base
        // class.
        super(obj, view, 2);
        this.swipeRefresh = swipeRefreshLayout;
        this.coordinator = coordinatorLayout;
        this.emptyStateContainer = linearLayout;
        this.emptyStateTitle = textView;
        this.channelList = recyclerView;
        this.titleLabel = textView2;
        this.subtitleLabel = textView3;
    }

    public static FragmentHomeChannelsBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (FragmentHomeChannelsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_channels);
    }

    public static FragmentHomeChannelsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Inflates fragment_home_channels and casts the mapped binding. attachToParent decides
        // whether viewGroup receives the root.
        return (FragmentHomeChannelsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_channels, viewGroup, attachToParent, null);
    }
}
