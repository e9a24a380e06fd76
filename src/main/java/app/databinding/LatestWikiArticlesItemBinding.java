/*
 * Abstract binding for one row of the latest wiki articles list: a title, a subtitle, an excerpt
 * and their container, which a concrete subclass maps and passes in. The static inflate and bind
 * methods resolve adapter_item_latest_wiki_articles through the data binding library and cast the
 * result.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LatestWikiArticlesItemBinding extends ViewDataBinding {
  public final MaterialTextView title;

  public final MaterialTextView subtitle;

  public final MaterialTextView excerpt;

  public final ConstraintLayout container;

  /** The row's container under the name the wiki adapter reads. */
  public final ConstraintLayout itemContainer;

  public LatestWikiArticlesItemBinding(Object _bindingComponent, View _root,
      MaterialTextView title, MaterialTextView subtitle, MaterialTextView excerpt,
      ConstraintLayout container) {
    // Zero observable slots: the row's texts are set directly and not observed.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.excerpt = excerpt;
    this.container = container;
    // itemContainer and container refer to the same view, so changes through either name affect
    // one layout.
    this.itemContainer = container;
  }

  public static LatestWikiArticlesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, root only provides layout parameters, the usual case for adapter
    // rows.
    return ((LatestWikiArticlesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_latest_wiki_articles, root, attachToRoot, null));
  }

  public static LatestWikiArticlesItemBinding bind(View view) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps an existing row view; the mapper picks the concrete class from the layout id.
    return (LatestWikiArticlesItemBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_latest_wiki_articles);
  }
}
