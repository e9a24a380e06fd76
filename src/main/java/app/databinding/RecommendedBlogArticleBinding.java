/*
 * Abstract binding for adapter_item_widget_recommended_blog_article that exposes the header text,
 * the article RecyclerView and the footer text. It also holds two LiveData variables, one for the
 * header and one for the articles. Its static inflate and bind helpers go through the data-binding
 * mapper by layout id.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecommendedBlogArticleBinding extends ViewDataBinding {
    public final MaterialTextView headerText;

    public final RecyclerView articlesList;

    public final MaterialTextView footerText;

    /**
     * Mutable, unlike the view fields, and null until assigned.
     */
    public LiveData viewModelHeader;

    public LiveData viewModelArticles;

    public RecommendedBlogArticleBinding(Object _bindingComponent, View _root,
            MaterialTextView headerText, RecyclerView articlesList, MaterialTextView footerText) {
        // Two observable local field slots are reserved in the base class.
        super(_bindingComponent, _root, 2);
        this.headerText = headerText;
        this.articlesList = articlesList;
        this.footerText = footerText;
    }

    /**
     * Uses a null binding component and forwards attachToRoot unchanged.
     */
    public static RecommendedBlogArticleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Reads the shared binder mapper before inflating
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (RecommendedBlogArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_recommended_blog_article,
                root, attachToRoot, null);
    }

    /**
     * Expects a view already inflated from this layout id; the result is cast to this type.
     */
    public static RecommendedBlogArticleBinding bind(View view) {
        // Reads the shared binder mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (RecommendedBlogArticleBinding) ViewDataBinding.bind(null, view,
                R.layout.adapter_item_widget_recommended_blog_article);
    }
}
