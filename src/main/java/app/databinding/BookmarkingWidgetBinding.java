package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;

/**
 * Binding for adapter_item_widget_bookmarking: a label and a subtitle read from live data above
 * the bookmark list, written from its callers (BookmarkingWidgetBinding2, WidgetAdapter).
 */
public abstract class BookmarkingWidgetBinding extends ViewDataBinding {
    public final TextView label;
    public final RecyclerViewSupportingEmptyState list;
    public final MaterialTextView subtitle;

    public LiveData labelLiveData;
    public LiveData subtitleLiveData;

    /** The subtitle under the name BookmarkingWidgetViewHolder reads it by: the list's empty view. */
    public final MaterialTextView emptyView;

    public BookmarkingWidgetBinding(Object _bindingComponent, View _root, TextView label,
            RecyclerViewSupportingEmptyState list, MaterialTextView subtitle) {
        super(_bindingComponent, _root, 2);
        this.label = label;
        this.list = list;
        this.subtitle = subtitle;
        this.emptyView = subtitle;
    }

    /**
     * The label's and the empty text's live data under the names BookmarkingWidgetViewHolder sets
     * them by (title, emptyText); setting one rebinds both texts.
     */
    public final LiveData getTitle() {
        return labelLiveData;
    }

    public final void setTitle(LiveData title) {
        updateLiveDataRegistration(0, title);
        this.labelLiveData = title;
        invalidateAll();
    }

    public final LiveData getEmptyText() {
        return subtitleLiveData;
    }

    public final void setEmptyText(LiveData emptyText) {
        updateLiveDataRegistration(1, emptyText);
        this.subtitleLiveData = emptyText;
        invalidateAll();
    }

    public static BookmarkingWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BookmarkingWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_bookmarking, parent, attachToParent, null);
    }

    public static BookmarkingWidgetBinding bind(View view) {
        return (BookmarkingWidgetBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_bookmarking);
    }
}
