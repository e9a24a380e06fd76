/*
 * Holds the list and title of the adapter_item_homepage_widget_latest_blog layout. bind and
 * inflate both look up the concrete binding through the data binding library by that layout id and
 * cast it to this type. The list and the title are then reached directly through the public final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomepageWidgetLatestBlogBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final MaterialTextView title;

  public HomepageWidgetLatestBlogBinding(Object _bindingComponent, View _root,
      RecyclerView list, MaterialTextView title) {
    // Zero observable local fields: nothing in this layout registers change listeners.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.title = title;
  }

  public static HomepageWidgetLatestBlogBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (HomepageWidgetLatestBlogBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_latest_blog);
  }

  public static HomepageWidgetLatestBlogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // attachToRoot is forwarded unchanged: false leaves adding the returned root to the parent up
    // to the caller.
    return (HomepageWidgetLatestBlogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_latest_blog, root, attachToRoot, null);
  }
}
