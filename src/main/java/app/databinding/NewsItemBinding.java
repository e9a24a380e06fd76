/*
 * Wraps a news list item whose layout includes a NewsContentBinding for its content. The factories
 * resolve the concrete binding for adapter_item_news through the data binding mapper with the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final NewsContentBinding content;

  public NewsItemBinding(Object _bindingComponent, View _root,
      NewsContentBinding content) {
    // Reserves one observable field slot; changes to it reach the concrete subclass's
    // onFieldChange as local id 0.
    super(_bindingComponent, _root, 1);
    this.content = content;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (NewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_news, root, attachToRoot, null);
  }

  public static NewsItemBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Only a view from adapter_item_news can be bound; the mapper chooses the concrete class by
    // this layout id.
    return (NewsItemBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_news);
  }
}
