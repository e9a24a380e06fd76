package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for fragment_timeline_details_post; both fields are bindings of included layouts, not
 * plain views.
 */
public abstract class FragmentTimelineDetailsPostBinding extends ViewDataBinding {

    public final SurveyTitleBinding headerBinding;
    public final ViewTimelinePostBinding contentBinding;

    public FragmentTimelineDetailsPostBinding(Object _bindingComponent, View _root, SurveyTitleBinding headerBinding, ViewTimelinePostBinding contentBinding) {
        // Two observed local fields, one slot each for the two included bindings.
        super(2, _root, _bindingComponent);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
    }

    /**
     * Inflates fragment_timeline_details_post; attachToRoot decides whether the result is added to
     * root.
     */
    public static FragmentTimelineDetailsPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (FragmentTimelineDetailsPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline_details_post, root, attachToRoot, null);
    }

    /**
     * The view must come from fragment_timeline_details_post, or the cast fails.
     */
    public static FragmentTimelineDetailsPostBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (FragmentTimelineDetailsPostBinding) ViewDataBinding.N(R.layout.fragment_timeline_details_post, view, null);
    }
}
