package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for adapter_item_widget_media; the constructor passes 1 to the super constructor,
 * matching the single liveData variable.
 */
public abstract class WidgetMediaItemBinding extends i_2 {

    public final MaterialTextView title;
    public final ComposeView composeView;
    public final MaterialTextView subtitle;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final FrameLayout container;
    public final MaterialTextView caption;
    public final TextView label;
    /**
     * Not final and not set in the constructor; it stays null until assigned elsewhere.
     */
    public androidx.lifecycle.o0_2 liveData;

    public WidgetMediaItemBinding(Object $internalSetter, View rootView,
            MaterialTextView title, ComposeView composeView, MaterialTextView subtitle,
            ImageView image, RecyclerView recyclerView, FrameLayout container,
            MaterialTextView caption, TextView label) {
        super(1, rootView, $internalSetter);
        this.title = title;
        this.composeView = composeView;
        this.subtitle = subtitle;
        this.image = image;
        this.recyclerView = recyclerView;
        this.container = container;
        this.caption = caption;
        this.label = label;
    }

    public static WidgetMediaItemBinding bind(View view) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The result is cast to this type, so the mapper must produce a WidgetMediaItemBinding for
        // this layout.
        return (WidgetMediaItemBinding) i_2.N(R.layout.adapter_item_widget_media, view, null);
    }

    public static WidgetMediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (WidgetMediaItemBinding) i_2.S(inflater,
                R.layout.adapter_item_widget_media, parent, attachToParent, null);
    }
}
