/*
 * Abstract binding for wiki_article_item_view, holding a title text, a subtitle text and a
 * nullable LiveData viewModel. inflate and bind get the layout's binding from the data binding
 * mapper and cast it to this type, so that binding must be a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class WikiArticleItemBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * A raw LiveData that this class never sets, so it stays null until assigned elsewhere.
     */
    @Nullable
    public LiveData viewModel;

    public WikiArticleItemBinding2(Object _bindingComponent,  View _root
        , MaterialTextView titleText
        , MaterialTextView subtitleText
    ) {
        // Reserves one local field slot, the id onFieldChange receives for an observed value.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  public static WikiArticleItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters. The cast fails if the mapper
    // returns a different type.
    return (WikiArticleItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.wiki_article_item_view, root, attachToRoot, null);
  }

  public static WikiArticleItemBinding2 bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (WikiArticleItemBinding2) ViewDataBinding.bind(null, view, R.layout.wiki_article_item_view);
  }
}
