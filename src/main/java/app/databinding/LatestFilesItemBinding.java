/*
 * Holds the views of one latest-files list item: the icon, the title, size and info texts, and the
 * item layout. Instances come from inflating adapter_item_latest_files or from wrapping a view of
 * that layout. The data binding runtime does both and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LatestFilesItemBinding extends ViewDataBinding {

  public final AppCompatImageView iconImage;

  public final ConstraintLayout itemLayout;

  public final MaterialTextView sizeView;

  public final MaterialTextView titleView;

  public final MaterialTextView infoView;

  public LatestFilesItemBinding(Object _bindingComponent, View _root,
      MaterialTextView sizeView, MaterialTextView titleView, MaterialTextView infoView,
      AppCompatImageView iconImage, ConstraintLayout itemLayout) {
    // Zero local fields means the binding observes nothing, so every text has to be set by the
    // code that holds the binding.
    super(_bindingComponent, _root, 0);
    this.sizeView = sizeView;
    this.titleView = titleView;
    this.infoView = infoView;
    this.iconImage = iconImage;
    // itemLayout is stored apart from the root view the base class keeps, so click handling can
    // target this layout specifically.
    this.itemLayout = itemLayout;
  }

  public static LatestFilesItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passing null as the component makes inflation rely on the runtime's default component.
    return (LatestFilesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_latest_files, root, attachToRoot, null);
  }

  public static LatestFilesItemBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must be the root of adapter_item_latest_files for the cast to hold.
    return (LatestFilesItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_latest_files);
  }
}
