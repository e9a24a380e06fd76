package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for fragment_all_apps; it holds the list of all apps.
 */
public abstract class FragmentAllAppsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public FragmentAllAppsBinding(Object $internalSetter, View rootView, RecyclerView recyclerView) {
        super($internalSetter, rootView, 0);
        this.recyclerView = recyclerView;
    }

    public static FragmentAllAppsBinding bind(View view) {
        // The cast holds only if the mapper yields a FragmentAllAppsBinding for fragment_all_apps.
        return (FragmentAllAppsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_all_apps);
    }
}
