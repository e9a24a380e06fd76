/*
 * Gives typed access to a language row's flag image and name text in the adapter_item_language
 * layout, created by inflating the layout or by binding an existing view tree from it.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView languageName;

  /**
   * Root comes first and component last here, the reverse of the base constructor, which this call
   * reorders.
   */
  public AdapterItemLanguageBinding(View _root, ImageView flagImage, TextView languageName,
      Object _bindingComponent) {
    // Zero local fields: the binding observes no data.
    super(_bindingComponent, _root, 0);
    this.flagImage = flagImage;
    this.languageName = languageName;
  }

  @NonNull
  public static AdapterItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_language, root, attachToRoot, null);
  }

  public static AdapterItemLanguageBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast needs a view whose tree came from adapter_item_language.
    return (AdapterItemLanguageBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_language);
  }
}
