package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding with no view fields; the local field count comes from the subclass.
 */
public abstract class AdapterItemHomepageWidgetBinding extends i_2 {
  public AdapterItemHomepageWidgetBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    // The count, root and component go to the parent unchanged.
    super(_localFieldCount, _root, _bindingComponent);
  }

  @NonNull
  public static AdapterItemHomepageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast assumes adapter_item_homepage_widget maps to this class.
    return (AdapterItemHomepageWidgetBinding)S(inflater, R.layout.adapter_item_homepage_widget, root, attachToRoot, null);
  }

  public static AdapterItemHomepageWidgetBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (AdapterItemHomepageWidgetBinding)N(R.layout.adapter_item_homepage_widget, view, null);
  }
}
