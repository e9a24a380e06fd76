/*
 * Abstract binding for a global-search section header: one text view with two LiveData inputs, a
 * title and a count. Each setter stores its value and registers it with the base class as a local
 * observable field, so its changes are reported. It then invalidates everything, so the next pass
 * redraws with the new value. The inflate() and bind() factories go through ViewDataBinding
 * against adapter_item_global_search_header.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class GlobalSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  public LiveData titleLiveData;

  public LiveData countLiveData;

  public GlobalSearchHeaderBinding(Object _bindingComponent, View _root,
      TextView headerText) {
    // Two local observable fields: slot 0 holds the count and slot 1 holds the title.
    super(_bindingComponent, _root, 2);
    this.headerText = headerText;
  }

  @NonNull
  public static GlobalSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is loaded
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (GlobalSearchHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_global_search_header, root, attachToRoot, null);
  }

  public static GlobalSearchHeaderBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (GlobalSearchHeaderBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_header);
  }

  /**
   * The section's label; held as the title live data that the header text shows.
   */
  public void setLabelText(@Nullable String labelText) {
    // The plain string is wrapped in a fresh MutableLiveData, so each call replaces the registered
    // observable instead of updating the old one.
    LiveData title = new MutableLiveData<>(labelText);
    this.titleLiveData = title;
    updateLiveDataRegistration(1, title);
    invalidateAll();
  }

  /**
   * The section's result count, shown after the label.
   */
  public void setCount(@Nullable LiveData count) {
    this.countLiveData = count;
    updateLiveDataRegistration(0, count);
    invalidateAll();
  }
}
