/*
 * Holds the latest-wikis widget item's list and two text views, and two LiveData values that the
 * binding observes. The constructor takes the root first and the default component last, unlike
 * the others. setEmptyTitle registers its LiveData as observed field 1, stores it and invalidates
 * the binding so that the next rebind reads it. bind and inflate create the concrete binding for
 * adapter_item_widget_latest_wikis.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class LatestWikisItemBinding extends ViewDataBinding {
    public final RecyclerViewSupportingEmptyState recyclerView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Never assigned in this class, and not registered here for observation.
     */
    public LiveData viewModel;
    public LiveData lifecycleOwner;

    public LatestWikisItemBinding(View _root
            , RecyclerViewSupportingEmptyState recyclerView
            , MaterialTextView titleText
            , MaterialTextView subtitleText
            , Object _defaultComponent
    ) {
        // Two observed local fields; setEmptyTitle uses index 1.
        super(_defaultComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The empty-list text (shown by subtitleText, the list's empty view) under the name
     * LatestWikiArticlesWidgetViewHolder sets it by; it is the second observed field.
     */
    public final LiveData getEmptyTitle() {
        return lifecycleOwner;
    }

    public final void setEmptyTitle(LiveData emptyTitle) {
        // Registering before storing swaps the observer onto the new LiveData; passing null drops
        // the observation at index 1.
        updateLiveDataRegistration(1, emptyTitle);
        // getEmptyTitle reads this same field back.
        this.lifecycleOwner = emptyTitle;
        // Marks all flags dirty so the next rebind picks up the new value.
        invalidateAll();
    }

    public static LatestWikisItemBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast fails unless the view came from the latest-wikis layout.
        return (LatestWikisItemBinding) ViewDataBinding.bind(null, _view, R.layout.adapter_item_widget_latest_wikis);
    }

    public static LatestWikisItemBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no binding component; attachToRoot controls whether _root keeps the new
        // view.
        return (LatestWikisItemBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.adapter_item_widget_latest_wikis, _root, attachToRoot,
                null);
    }
}
