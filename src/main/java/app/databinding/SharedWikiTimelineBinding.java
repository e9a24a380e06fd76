/*
 * Abstract binding for adapter_item_timeline_shared_wiki, a timeline item built from two included
 * layouts: a shared wiki header and the social components block. Each include is held as its own
 * binding. Two local fields are reserved, one per include, for a generated subclass to track
 * changes. inflate and bind create or attach the binding through ViewDataBinding by layout id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;

public abstract class SharedWikiTimelineBinding extends ViewDataBinding {

  public final TimelineSharedWikiBinding wikiHeader;
  public final TimelineSocialComponentsBinding socialComponents;

  public SharedWikiTimelineBinding(Object _bindingComponent, View _root, TimelineSharedWikiBinding wikiHeader
      , TimelineSocialComponentsBinding socialComponents
      ) {
    // Reserves two local fields, one for each included binding.
    super(_bindingComponent, _root, 2);
    this.wikiHeader = wikiHeader;
    this.socialComponents = socialComponents;
  }

  public static SharedWikiTimelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (SharedWikiTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline_shared_wiki, root, attachToRoot, null);
  }

  public static SharedWikiTimelineBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Attaches a binding to a view already inflated from this layout.
    return (SharedWikiTimelineBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline_shared_wiki);
  }
}
