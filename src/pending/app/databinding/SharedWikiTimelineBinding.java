package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Timeline item made of two included bindings, a wiki header and social components, which use two
 * local field slots.
 */
public abstract class SharedWikiTimelineBinding extends androidx.databinding.i_2 {

  public final TimelineSharedWikiBinding wikiHeader;
  public final TimelineSocialComponentsBinding socialComponents;

  public SharedWikiTimelineBinding(Object _bindingComponent, View _root, TimelineSharedWikiBinding wikiHeader
      , TimelineSocialComponentsBinding socialComponents
      ) {
    super(2, _root, _bindingComponent);
    this.wikiHeader = wikiHeader;
    this.socialComponents = socialComponents;
  }

  /**
   * Inflates the shared wiki timeline layout.
   */
  public static SharedWikiTimelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (SharedWikiTimelineBinding) androidx.databinding.i_2.S(inflater, R.layout.adapter_item_timeline_shared_wiki, root, attachToRoot, null);
  }

  /**
   * The view must come from the shared wiki timeline layout.
   */
  public static SharedWikiTimelineBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (SharedWikiTimelineBinding) androidx.databinding.i_2.N(R.layout.adapter_item_timeline_shared_wiki, view, null);
  }
}
