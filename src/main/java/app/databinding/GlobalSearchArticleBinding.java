/*
 * Holds the title, subtitle and timestamp texts of the adapter_item_global_search_article layout.
 * bind wraps a view that already exists, and inflate creates a new view for, say, an adapter. Both
 * ask the data binding library for the concrete binding of that layout id and cast it to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class GlobalSearchArticleBinding extends ViewDataBinding {
  public final TextView subtitle;

  public final TextView timestamp;

  public final TextView title;

  public GlobalSearchArticleBinding(Object _bindingComponent, View _root, TextView subtitle,
      TextView timestamp, TextView title) {
    // Zero observable local fields: the three texts are set directly, not through watched
    // observables.
    super(_bindingComponent, _root, 0);
    this.subtitle = subtitle;
    this.timestamp = timestamp;
    this.title = title;
  }

  public static GlobalSearchArticleBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (GlobalSearchArticleBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_article);
  }

  public static GlobalSearchArticleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only lends layout parameters, which suits a list adapter that
    // adds the row itself.
    return (GlobalSearchArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_global_search_article, root, attachToRoot, null);
  }
}
