/*
 * Abstract data-binding class for fragment_search_filter, holding a TextView, a Toolbar and a
 * RecyclerView; bind and inflate obtain the concrete subclass for that layout through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class SearchFilterBinding extends ViewDataBinding {
	public final TextView emptyText;
	public final RecyclerView recycler;
	public final Toolbar toolbar;

	/**
	 * The view arguments arrive in the order text, toolbar, recycler; the binding component comes
	 * last here but is passed first to the base, together with zero observer slots.
	 */
	public SearchFilterBinding(View view,
			TextView textView,
			Toolbar toolbar,
			RecyclerView recyclerView,
			Object obj) {
		super(obj, view, 0);
		this.emptyText = textView;
		this.recycler = recyclerView;
		this.toolbar = toolbar;
	}

	public static SearchFilterBinding bind(View view) {
		androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
		return (SearchFilterBinding) ViewDataBinding.bind(null, view, R.layout.fragment_search_filter);
	}

	public static SearchFilterBinding inflate(LayoutInflater layoutInflater,
			ViewGroup viewGroup,
			boolean z) {
		androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
		// The boolean is attachToParent: true adds the inflated root to viewGroup.
		return (SearchFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_filter, viewGroup, z, null);
	}
}
