/*
 * Base binding for the downloads widget item. It keeps the list, title and subtitle views of
 * adapter_item_widget_downloads and two LiveData fields for their texts. Subclasses must implement
 * setTitleData. inflate and bind return the library's binding for the layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;

/**
 * Binding for adapter_item_widget_downloads: a title and a subtitle read from live data above the
 * downloads list, written from its callers (DownloadsWidgetBinding, WidgetAdapter).
 */
public abstract class DownloadsWidgetBindingBase extends ViewDataBinding {
    public final RecyclerViewSupportingEmptyState recyclerView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    /**
     * Both start as null; this class only declares them and never assigns or observes them itself.
     */
    public LiveData mTitleData;
    public LiveData mSubtitleData;

    /**
     * Unlike the other bindings here, the binding component comes last. It is passed to the super
     * constructor with a local field count of 2, so observed field ids are 0 and 1.
     */
    public DownloadsWidgetBindingBase(View _root, RecyclerViewSupportingEmptyState recyclerView, MaterialTextView titleView,
            MaterialTextView subtitleView, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Takes a MutableLiveData, a narrower type than the LiveData held in mTitleData.
     */
    public abstract void setTitleData(MutableLiveData titleData);

    public static DownloadsWidgetBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (DownloadsWidgetBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_downloads, parent, attachToParent, null);
    }

    public static DownloadsWidgetBindingBase bind(View view) {
        return (DownloadsWidgetBindingBase) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_downloads);
    }
}
