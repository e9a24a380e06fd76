package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for fragment_timeline_details_shared_wiki; the constructor passes 1 to the super
 * constructor and keeps the included timeline binding.
 */
public abstract class SharedWikiDetailsBinding extends i_2 {

    public final BaseTimelineBinding wikiView;

    public SharedWikiDetailsBinding(Object $internalSetter, View rootView,
            BaseTimelineBinding wikiView) {
        super(1, rootView, $internalSetter);
        this.wikiView = wikiView;
    }

    public static SharedWikiDetailsBinding bind(View view) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The mapper must return a SharedWikiDetailsBinding for this layout, or the cast fails.
        return (SharedWikiDetailsBinding) i_2.N(R.layout.fragment_timeline_details_shared_wiki, view, null);
    }

    public static SharedWikiDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (SharedWikiDetailsBinding) i_2.S(inflater,
                R.layout.fragment_timeline_details_shared_wiki, parent, attachToParent, null);
    }
}
