package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for a layout that exposes no child views; the field count comes from the subclass.
 */
public abstract class StoryToBeConfirmedBinding extends androidx.databinding.i_2 {
    public StoryToBeConfirmedBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    public static StoryToBeConfirmedBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast holds only for views inflated from view_story_to_be_confirmed.
        return (StoryToBeConfirmedBinding) androidx.databinding.i_2.N(R.layout.view_story_to_be_confirmed, view, null);
    }

    public static StoryToBeConfirmedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Inflation and binding happen in one step through the shared helper.
        return (StoryToBeConfirmedBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.view_story_to_be_confirmed, viewGroup, attachToParent, null);
    }
}
