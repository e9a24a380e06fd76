package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one entry in the latest files list.
 */
public abstract class LatestFilesItemBinding extends i_2 {

  public final AppCompatImageView iconImage;

  public final ConstraintLayout itemLayout;

  public final MaterialTextView sizeView;

  public final MaterialTextView titleView;

  public final MaterialTextView infoView;

  /**
   * The order of the constructor parameters differs from the order of the fields; callers must
   * follow the parameter order.
   */
  public LatestFilesItemBinding(Object _bindingComponent, View _root,
      MaterialTextView sizeView, MaterialTextView titleView, MaterialTextView infoView,
      AppCompatImageView iconImage, ConstraintLayout itemLayout) {
    // No observed fields, so nothing here triggers a rebind.
    super(0, _root, _bindingComponent);
    this.sizeView = sizeView;
    this.titleView = titleView;
    this.infoView = infoView;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
  }

  public static LatestFilesItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Inflates the latest files item layout and returns its binding.
    return (LatestFilesItemBinding) i_2.S(inflater, R.layout.adapter_item_latest_files, root, attachToRoot, null);
  }

  public static LatestFilesItemBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Binds a view that has already been inflated; it must come from the latest files layout.
    return (LatestFilesItemBinding) i_2.N(R.layout.adapter_item_latest_files, view, null);
  }
}
