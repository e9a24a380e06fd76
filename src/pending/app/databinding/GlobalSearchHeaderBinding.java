package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Search section header showing a title and a count, held as two live-data fields.
 */
public abstract class GlobalSearchHeaderBinding extends androidx.databinding.i_2 {
  @NonNull
  public final TextView headerText;

  /**
   * Both live-data fields stay null until they are assigned. Subclasses must handle null.
   */
  public androidx.lifecycle.o0_2 titleLiveData;

  public androidx.lifecycle.o0_2 countLiveData;

  public GlobalSearchHeaderBinding(Object _bindingComponent, View _root,
      TextView headerText) {
    // 2 matches the two live-data fields observed by this layout.
    super(2, _root, _bindingComponent);
    this.headerText = headerText;
  }

  @NonNull
  public static GlobalSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is loaded
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // Inflates adapter_item_global_search_header, optionally attaching it to root.
    return (GlobalSearchHeaderBinding) androidx.databinding.i_2.S(inflater, R.layout.adapter_item_global_search_header, root, attachToRoot, null);
  }

  public static GlobalSearchHeaderBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast relies on the view having been inflated from the header layout.
    return (GlobalSearchHeaderBinding) androidx.databinding.i_2.N(R.layout.adapter_item_global_search_header, view, null);
  }
}
