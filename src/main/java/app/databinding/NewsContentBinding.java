/*
 * Holds the views of the adapter_item_news_content layout: image, title, subtitle, date, author,
 * footer, thumbnail and caption. It also holds the page avatar and its replacement initial, which
 * the constructor finds by id itself. bind and inflate both resolve the concrete binding through
 * the data binding library by layout id and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class NewsContentBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  public final TextView date;

  public final TextView author;

  public final ConstraintLayout footer;

  public final ImageView thumbnail;

  public final TextView caption;

  /** The page's avatar and, when it has no image, its initial in its place (by id). */
  public final ImageView pageAvatarImage;

  public final TextView pageAvatarReplacementInitial;

  public NewsContentBinding(Object _bindingComponent, View _root, ConstraintLayout container,
      ImageView image, TextView title, TextView subtitle, TextView date, TextView author,
      ConstraintLayout footer, ImageView thumbnail, TextView caption) {
    // Zero observable local fields: no observables are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.author = author;
    this.footer = footer;
    this.thumbnail = thumbnail;
    this.caption = caption;
    // findViewById searches the root's hierarchy at construction time and returns null when no
    // view carries the id. So both avatar fields may be null, unlike the views passed in as
    // arguments.
    this.pageAvatarImage = _root.findViewById(R.id.pageAvatarImage);
    this.pageAvatarReplacementInitial = _root.findViewById(R.id.pageAvatarReplacementInitial);
  }

  public static NewsContentBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (NewsContentBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_news_content);
  }

  public static NewsContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, the caller, typically an adapter, adds the returned root to its
    // parent itself.
    return (NewsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_news_content, root, attachToRoot, null);
  }
}
