package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for the recommended blog article widget; its header and article sources stay
 * null until assigned.
 */
public abstract class RecommendedBlogArticleBinding extends i_2 {
    public final MaterialTextView headerText;

    public final RecyclerView articlesList;

    public final MaterialTextView footerText;

    public androidx.lifecycle.o0_2 viewModelHeader;

    public androidx.lifecycle.o0_2 viewModelArticles;

    public RecommendedBlogArticleBinding(Object _bindingComponent, View _root,
            MaterialTextView headerText, RecyclerView articlesList, MaterialTextView footerText) {
        // The integer passed up is fixed for this layout.
        super(2, _root, _bindingComponent);
        this.headerText = headerText;
        this.articlesList = articlesList;
        this.footerText = footerText;
    }

    public static RecommendedBlogArticleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Reads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The layout name differs from the class name, so the widget layout id must be used here.
        return (RecommendedBlogArticleBinding) i_2.S(inflater, R.layout.adapter_item_widget_recommended_blog_article,
                root, attachToRoot, null);
    }

    public static RecommendedBlogArticleBinding bind(View view) {
        // Reads the shared binder mapper before binding
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Only views from adapter_item_widget_recommended_blog_article can be bound here.
        return (RecommendedBlogArticleBinding) i_2.N(R.layout.adapter_item_widget_recommended_blog_article, view,
                null);
    }
}
