package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

public abstract class TimelineDetailsSharedPostBinding extends i_2 {
    public final TimelineSharedPostBinding sharedPost;

    public TimelineDetailsSharedPostBinding(
            Object _defaultComponent,
            View _root,
            TimelineSharedPostBinding sharedPost
    ) {
        // One observed local field is reserved for the nested shared-post binding.
        super(1, _root, _defaultComponent);
        this.sharedPost = sharedPost;
    }

    /**
     * Binds an existing shared-post details view; the nested shared-post binding is resolved with
     * it.
     */
    public static TimelineDetailsSharedPostBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (TimelineDetailsSharedPostBinding) N(R.layout.fragment_timeline_details_shared_post, _view, null);
    }

    /**
     * Inflates the shared-post details layout; attachToRoot controls whether it joins the given
     * root.
     */
    public static TimelineDetailsSharedPostBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (TimelineDetailsSharedPostBinding) S(_inflater, R.layout.fragment_timeline_details_shared_post, _root,
                attachToRoot, null);
    }
}
