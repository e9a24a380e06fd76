/*
 * Binds the search result item layout: an avatar ImageView and three TextViews for title, subtitle
 * and snippet. bind wraps an existing view and inflate creates one from
 * adapter_item_search_result, and both cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class SearchResultBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView avatarImage;
    public final TextView subtitleText;
    public final TextView snippetText;

    /**
     * The parameters begin with the avatar and then the three texts. Since three are TextViews,
     * passing them in the wrong order would still compile.
     */
    public SearchResultBinding(Object _bindingComponent, View _root, ImageView avatarImage, TextView titleText, TextView subtitleText, TextView snippetText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.snippetText = snippetText;
    }

    public static SearchResultBinding bind(View view) {
        // Reads the default mapper so it is set up before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast holds only for a view inflated from adapter_item_search_result.
        return (SearchResultBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_search_result);
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the new view is added to root.
        return (SearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_search_result, root, attachToRoot, null);
    }

}
