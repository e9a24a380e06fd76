/*
 * View binding, as opposed to data binding, for the wiki sub-articles fragment: it holds the root
 * LinearLayoutCompat, the label and the list. bind() looks up the two children by id and throws if
 * either is absent. inflate() inflates the layout, adds it to the parent on request, and then
 * calls bind() on the inflated root.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentWikiSubArticlesBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialTextView subArticlesLabel;
    public final RecyclerView subArticlesRecyclerView;

    public FragmentWikiSubArticlesBinding(LinearLayoutCompat rootView, MaterialTextView subArticlesLabel, RecyclerView subArticlesRecyclerView) {
        this.rootView = rootView;
        this.subArticlesLabel = subArticlesLabel;
        this.subArticlesRecyclerView = subArticlesRecyclerView;
    }

    public static FragmentWikiSubArticlesBinding bind(View view) {
        // missingId always holds the id currently being searched, so the exception names the first
        // child not found. Example: if the label is found but the list is not, the message names
        // subArticlesRecyclerView.
        int missingId = R.id.subArticlesLabel;
        MaterialTextView subArticlesLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.subArticlesLabel);
        if (subArticlesLabel != null) {
            missingId = R.id.subArticlesRecyclerView;
            RecyclerView subArticlesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.subArticlesRecyclerView);
            if (subArticlesRecyclerView != null) {
                // The root is cast to LinearLayoutCompat, so bind() must be given the layout's
                // root view itself.
                return new FragmentWikiSubArticlesBinding((LinearLayoutCompat) view, subArticlesLabel, subArticlesRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentWikiSubArticlesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root rather than the
        // parent, which bind() needs; attaching is done by hand next.
        View root = layoutInflater.inflate(R.layout.fragment_wiki_sub_articles, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
