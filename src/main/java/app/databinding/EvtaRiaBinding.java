package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

/**
 * Data binding base for fragment_page_subscription: the list of pages and the label shown when it
 * is empty.
 */
public abstract class EvtaRiaBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView evtaRiaRecyclerView;

  public EvtaRiaBinding(@Nullable final Object _bindingComponent, @NonNull final View root,
      @NonNull final TextView emptyView, @NonNull final RecyclerView evtaRiaRecyclerView) {
    super(_bindingComponent, root, 0);
    this.emptyView = emptyView;
    this.evtaRiaRecyclerView = evtaRiaRecyclerView;
  }

  @NonNull
  public static EvtaRiaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (EvtaRiaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_subscription, parent, attachToParent, null);
  }

  @NonNull
  public static EvtaRiaBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must have been inflated from fragment_page_subscription.
    return (EvtaRiaBinding) ViewDataBinding.bind(null, view, R.layout.fragment_page_subscription);
  }
}
