/*
 * Abstract data-binding class for adapter_item_widget_wiki_article, holding four
 * MaterialTextViews, a ConstraintLayout and a raw LiveData view model field. bind and inflate get
 * the concrete subclass for that layout from ViewDataBinding and cast it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class WikiArticleWidgetBinding extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final ConstraintLayout container;
    public final MaterialTextView summaryText;
    public final MaterialTextView authorText;
    public final MaterialTextView dateText;
    /**
     * Raw LiveData, so its value reads as Object and must be cast by whoever uses it.
     */
    public LiveData viewModel;

    public WikiArticleWidgetBinding(Object obj, View view, MaterialTextView titleText, ConstraintLayout container, MaterialTextView summaryText, MaterialTextView authorText, MaterialTextView dateText) {
        // One observer slot, the same count as the single LiveData field.
        super(obj, view, 1);
        this.titleText = titleText;
        this.container = container;
        this.summaryText = summaryText;
        this.authorText = authorText;
        this.dateText = dateText;
    }

    public static WikiArticleWidgetBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Expects the root of an inflated adapter_item_widget_wiki_article layout.
        return (WikiArticleWidgetBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_wiki_article);
    }

    public static WikiArticleWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // attachToParent true adds the inflated root to parent; false uses parent only for layout
        // parameters.
        return (WikiArticleWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_wiki_article, parent, attachToParent, null);
    }
}
