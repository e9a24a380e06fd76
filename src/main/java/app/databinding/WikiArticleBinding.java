package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel;

/**
 * Binding of the wiki app's article list (R.layout.fragment_wiki_app), written from its layout
 * subclass WikiArticlesBinding (the views it hands in, two observed texts of the view model) and
 * from WikiAppFragment (list, swipeRefresh, viewModel).
 */
public abstract class WikiArticleBinding extends ViewDataBinding {
    public final ConstraintLayout wikisLayout;

    public final FlexboxLayout emptyStateView;

    public final MaterialTextView goBackText;

    public final RecyclerView list;

    public final SwipeRefreshLayout swipeRefresh;

    protected WikiAppViewModel viewModel;

    protected WikiArticleBinding(Object _bindingComponent, View _root, ConstraintLayout wikisLayout,
            FlexboxLayout emptyStateView, MaterialTextView goBackText, RecyclerView list,
            SwipeRefreshLayout swipeRefresh) {
        // Two observed fields: the view model's article-not-available text and its go-back text.
        super(_bindingComponent, _root, 2);
        this.wikisLayout = wikisLayout;
        this.emptyStateView = emptyStateView;
        this.goBackText = goBackText;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    public WikiAppViewModel getViewModel() {
        return viewModel;
    }

    /** A new view model marks every binding dirty, so both texts are read from it again. */
    public void setViewModel(WikiAppViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public static WikiArticleBinding bind(View view) {
        return (WikiArticleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wiki_app);
    }

    public static WikiArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WikiArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wiki_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
