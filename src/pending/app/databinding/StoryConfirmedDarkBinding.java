package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Layout binding without views or variables; subclasses choose the local field count.
 */
public abstract class StoryConfirmedDarkBinding extends androidx.databinding.i_2 {

  public StoryConfirmedDarkBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }

  /**
   * Inflates the dark confirmed-story layout.
   */
  public static StoryConfirmedDarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (StoryConfirmedDarkBinding) androidx.databinding.i_2.S(inflater, R.layout.view_story_confirmed_dark, root, attachToRoot, null);
  }

  /**
   * The view must come from the dark confirmed-story layout.
   */
  public static StoryConfirmedDarkBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (StoryConfirmedDarkBinding) androidx.databinding.i_2.N(R.layout.view_story_confirmed_dark, view, null);
  }
}
