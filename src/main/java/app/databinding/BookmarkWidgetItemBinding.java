/*
 * Binds the three views of the bookmark widget item layout, an icon and two text views, and
 * watches no observable data; bind and inflate both pass the layout id to the data binding library
 * and cast the binding its registered mapper returns to this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class BookmarkWidgetItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public BookmarkWidgetItemBinding(View rootView, ImageView icon, TextView title,
            TextView subtitle, Object $internalSetter) {
        // A local field count of 0 means this binding registers no observers on data objects.
        super($internalSetter, rootView, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static BookmarkWidgetItemBinding bind(View view) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The library picks the binding class by this layout id, so the view passed in must be the
        // root of that layout.
        return (BookmarkWidgetItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_bookmark_widget_item_view);
    }

    public static BookmarkWidgetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BookmarkWidgetItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_bookmark_widget_item_view, parent, attachToParent, null);
    }
}
