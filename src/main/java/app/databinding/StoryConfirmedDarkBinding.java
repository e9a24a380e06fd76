/*
 * Abstract binding for view_story_confirmed_dark that exposes no views of its own. Its constructor
 * takes the local field count from the caller instead of fixing it. inflate and bind resolve the
 * concrete subclass through ViewDataBinding by layout id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class StoryConfirmedDarkBinding extends ViewDataBinding {

  public StoryConfirmedDarkBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    // Reorders the arguments: the count comes first in this constructor and last in the base one.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static StoryConfirmedDarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Casts the result to this abstract type; the layout id decides the concrete class.
    return (StoryConfirmedDarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_story_confirmed_dark, root, attachToRoot, null);
  }

  public static StoryConfirmedDarkBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (StoryConfirmedDarkBinding) ViewDataBinding.bind(null, view, R.layout.view_story_confirmed_dark);
  }
}
