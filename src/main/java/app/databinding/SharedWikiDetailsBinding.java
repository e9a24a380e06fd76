/*
 * Binds the shared wiki details layout, which contains one nested binding of type
 * BaseTimelineBinding; bind and inflate reach the library by the
 * fragment_timeline_details_shared_wiki layout id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;

public abstract class SharedWikiDetailsBinding extends ViewDataBinding {

    /**
     * The binding of the included timeline layout, not a plain view.
     */
    public final BaseTimelineBinding wikiView;

    public SharedWikiDetailsBinding(Object $internalSetter, View rootView,
            BaseTimelineBinding wikiView) {
        // One local field slot, so the binding can track one observable object, under local field
        // id 0.
        super($internalSetter, rootView, 1);
        this.wikiView = wikiView;
    }

    public static SharedWikiDetailsBinding bind(View view) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SharedWikiDetailsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_timeline_details_shared_wiki);
    }

    public static SharedWikiDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SharedWikiDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_timeline_details_shared_wiki, parent, attachToParent, null);
    }
}
