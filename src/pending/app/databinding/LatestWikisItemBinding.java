package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.lifecycle.o0_2;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class LatestWikisItemBinding extends i_2 {
    public final RecyclerViewSupportingEmptyState recyclerView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public o0_2 viewModel;
    public o0_2 lifecycleOwner;

    public LatestWikisItemBinding(View _root
            , RecyclerViewSupportingEmptyState recyclerView
            , MaterialTextView titleText
            , MaterialTextView subtitleText
            , Object _defaultComponent
    ) {
        // The first argument is the count of observed local fields; two are reserved here.
        super(2, _root, _defaultComponent);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Binds an existing view of the latest-wikis item layout; the cast fails if the view was
     * inflated from another layout.
     */
    public static LatestWikisItemBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (LatestWikisItemBinding) N(R.layout.adapter_item_widget_latest_wikis, _view, null);
    }

    /**
     * Inflates the same layout; with attachToRoot false the caller must add the root itself.
     */
    public static LatestWikisItemBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (LatestWikisItemBinding) S(_inflater, R.layout.adapter_item_widget_latest_wikis, _root, attachToRoot,
                null);
    }
}
