/*
 * Abstract binding for the story-to-be-confirmed view that declares no view fields. The concrete
 * binding supplies the local field count, and bind and inflate resolve it through
 * R.layout.view_story_to_be_confirmed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class StoryToBeConfirmedBinding extends ViewDataBinding {
    /**
     * The arguments arrive as count, view, component and are reordered for the ViewDataBinding
     * constructor.
     */
    public StoryToBeConfirmedBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public static StoryToBeConfirmedBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast holds only if the binding registered for this layout id extends this class.
        return (StoryToBeConfirmedBinding) ViewDataBinding.bind(null, view, R.layout.view_story_to_be_confirmed);
    }

    public static StoryToBeConfirmedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Attaches the inflated layout to viewGroup only when attachToParent is true.
        return (StoryToBeConfirmedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_story_to_be_confirmed, viewGroup, attachToParent, null);
    }
}
