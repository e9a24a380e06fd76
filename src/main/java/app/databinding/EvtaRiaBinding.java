/*
 * Plain view binding for fragment_page_subscription. It holds the root, the empty-state label and
 * the page list, which are looked up by id when bound. inflate creates the view tree unattached,
 * optionally adds it to the parent, then defers to bind, which fails at once when a required child
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.hhla.engage.android.R;

/**
 * View binding for fragment_page_subscription: the list of pages and the label shown when it is
 * empty. A plain view binding: the app's data-binding mapper holds no case for this layout.
 */
public final class EvtaRiaBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView evtaRiaRecyclerView;

  public EvtaRiaBinding(@NonNull final View rootView, @NonNull final TextView emptyView,
      @NonNull final RecyclerView evtaRiaRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.evtaRiaRecyclerView = evtaRiaRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EvtaRiaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means the root passed to bind is
    // the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_page_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvtaRiaBinding bind(@NonNull final View view) {
    // id is reassigned before each lookup, so when a lookup returns null it still names the view
    // that was not found.
    int id = R.id.emptyView;
    TextView emptyView = ViewBindings.findChildViewById(view, id);
    if (emptyView != null) {
      id = R.id.evtaRiaRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView != null) {
        return new EvtaRiaBinding(view, emptyView, recyclerView);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    // Both views are required. For example, if evtaRiaRecyclerView is absent, the message carries
    // that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
