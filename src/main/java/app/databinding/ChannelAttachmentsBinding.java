/*
 * Holds the app bar, coordinator, empty label and attachments list of the channel attachments
 * screen, along with the view model the layout reads. Setting the view model stores it and calls
 * invalidateAll, which schedules a rebind of the layout. Instances come from inflating
 * activity_channel_attachments or from binding an existing view of that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ChannelAttachmentsBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final RecyclerViewSupportingEmptyState attachmentsList;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView emptyLabel;

  /**
   * Stays null until setViewModel is called, so layout expressions run against a null view model
   * before that.
   */
  public ChannelAttachmentsViewModel mViewModel;

  public ChannelAttachmentsBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, TextView emptyLabel,
      RecyclerViewSupportingEmptyState attachmentsList) {
    // Reserves one local field slot, which the runtime uses for one observed value.
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLabel = emptyLabel;
    this.attachmentsList = attachmentsList;
  }

  /**
   * Sets the view model that the layout reads, and rebinds.
   */
  public void setViewModel(ChannelAttachmentsViewModel viewModel) {
    this.mViewModel = viewModel;
    // Invalidating after the assignment makes the next pass read every expression from the new
    // view model rather than only those marked dirty.
    invalidateAll();
  }

  public ChannelAttachmentsViewModel getViewModel() {
    // Returns whatever was last set, possibly null.
    return this.mViewModel;
  }

  public static ChannelAttachmentsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // inflateInternal picks the concrete binding through the data binding mapper and casts it to
    // this abstract type.
    return (ChannelAttachmentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_attachments, root, attachToRoot, null);
  }

  public static ChannelAttachmentsBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ChannelAttachmentsBinding) ViewDataBinding.bind(null, view, R.layout.activity_channel_attachments);
  }
}
