/*
 * Binds a sub wiki article item without data binding: bind looks for the article title under a
 * ConstraintLayout root and wraps both, and inflate creates the layout and then calls bind.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class SubWikiArticlesBinding implements ViewBinding {
    public final MaterialTextView articleTitleText;
    public final ConstraintLayout rootView;

    /**
     * Takes views that are already found; bind is the checked way to build one.
     */
    public SubWikiArticlesBinding(ConstraintLayout rootView, MaterialTextView articleTitleText) {
        this.rootView = rootView;
        this.articleTitleText = articleTitleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    
    /**
     * Throws ClassCastException if the root is not a ConstraintLayout.
     */
    public static SubWikiArticlesBinding bind(View rootView) {

        MaterialTextView articleTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.articleTitle);
        // A missing title view fails at once, with its resource name in the message, instead of
        // leaving a null field.
        if (articleTitleText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.articleTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SubWikiArticlesBinding((ConstraintLayout) rootView, articleTitleText);
    }

    
    public static SubWikiArticlesBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {

        // Inflates without attaching so that bind runs on the new view itself and not on the
        // parent.
        View root = inflater.inflate(R.layout.adapter_item_sub_wiki_articles, parent, false);
        // When attachToParent is true, parent must not be null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The title lookup in bind runs after the view is attached.
        return bind(root);
    }
}
