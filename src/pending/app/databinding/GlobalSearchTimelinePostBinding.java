package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Holds the date, content and name text views of the global search timeline post item.
 */
public abstract class GlobalSearchTimelinePostBinding extends i_2 {
    public final TextView dateText;
    public final TextView contentText;
    public final TextView nameText;

    public GlobalSearchTimelinePostBinding(Object _bindingComponent, View _root, TextView dateText, TextView contentText, TextView nameText) {
        // The 0 says this layout observes no local fields.
        super(0, _root, _bindingComponent);
        this.dateText = dateText;
        this.contentText = contentText;
        this.nameText = nameText;
    }

    public static GlobalSearchTimelinePostBinding bind(View view) {
        // Reads the default mapper so it is set up before binding.
        DataBinderMapperImpl mapper = c_2.a;
        // The cast only holds if the layout's registered binding is a subtype of this class.
        return (GlobalSearchTimelinePostBinding) i_2.N(R.layout.adapter_item_global_search_timeline_post, view, null);
    }

    public static GlobalSearchTimelinePostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (GlobalSearchTimelinePostBinding) i_2.S(inflater, R.layout.adapter_item_global_search_timeline_post, root, attachToRoot, null);
    }

}
