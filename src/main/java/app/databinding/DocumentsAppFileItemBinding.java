/*
 * Abstract binding for one row of the documents file list: a title, a subtitle, an icon, an action
 * image and their constraint container. A concrete subclass maps these views and passes them in.
 * The static inflate and bind methods hand the adapter_item_documents_app_file layout id to the
 * data binding library and cast what it returns.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class DocumentsAppFileItemBinding extends ViewDataBinding {
  public final MaterialTextView title;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final MaterialTextView subtitle;

  public final ImageView action;

  public DocumentsAppFileItemBinding(Object _bindingComponent, View _root,
      MaterialTextView title, ConstraintLayout container, ImageView icon,
      MaterialTextView subtitle, ImageView action) {
    // Zero observable slots: no field of this row is observed for changes.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.action = action;
  }

  public static DocumentsAppFileItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, root only supplies layout parameters and the row is returned
    // unattached, which is how a list adapter inflates rows.
    return ((DocumentsAppFileItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_documents_app_file, root, attachToRoot, null));
  }

  public static DocumentsAppFileItemBinding bind(View view) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a row view that already exists; the view must come from this layout, or the mapper's
    // result will not cast.
    return (DocumentsAppFileItemBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_documents_app_file);
  }
}
