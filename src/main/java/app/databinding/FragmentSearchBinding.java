/*
 * Holds the views of the search screen: a toolbar with back and clear buttons, the query input, a
 * suggestions list, a results list and an empty label. Construction is left to the data binding
 * library, reached through bind for an existing view or inflate for a new one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView clearButton;
    public final TextView emptyLabel;
    public final RecyclerView resultsList;
    public final AppCompatEditText searchInput;
    public final RecyclerView suggestionsList;
    public final Toolbar toolbar;

    /**
     * Both RecyclerViews are positional: the first becomes resultsList and the second
     * suggestionsList. Likewise, the first ImageView is backButton and the second is clearButton.
     */
    public FragmentSearchBinding(Object obj, View view, ImageView imageView, ImageView imageView2, AppCompatEditText appCompatEditText, TextView textView, RecyclerView recyclerView, Toolbar toolbar, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.backButton = imageView;
        this.clearButton = imageView2;
        this.searchInput = appCompatEditText;
        this.emptyLabel = textView;
        this.resultsList = recyclerView;
        this.toolbar = toolbar;
        this.suggestionsList = recyclerView2;
    }

    public static FragmentSearchBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Requires a view inflated from fragment_search, because the result is cast to this type.
        return (FragmentSearchBinding) ViewDataBinding.bind(null, view, R.layout.fragment_search);
    }

    public static FragmentSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Null is passed as the binding component, the same as in bind.
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search, viewGroup, attachToParent, null);
    }
}
