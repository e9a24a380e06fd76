/*
 * Binds the global search timeline post item layout and holds its three TextViews for date,
 * content and name. It has two entry points: bind wraps a view that already exists and inflate
 * creates a new one. Both cast the result of ViewDataBinding to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class GlobalSearchTimelinePostBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView contentText;
    public final TextView nameText;

    public GlobalSearchTimelinePostBinding(Object _bindingComponent, View _root, TextView dateText, TextView contentText, TextView nameText) {
        // A field count of 0 means this binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.dateText = dateText;
        this.contentText = contentText;
        this.nameText = nameText;
    }

    public static GlobalSearchTimelinePostBinding bind(View view) {
        // Reads the default mapper so it is set up before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast holds only for a view built from adapter_item_global_search_timeline_post.
        return (GlobalSearchTimelinePostBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_timeline_post);
    }

    public static GlobalSearchTimelinePostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the new view is added to root, as with LayoutInflater.
        return (GlobalSearchTimelinePostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_global_search_timeline_post, root, attachToRoot, null);
    }

}
