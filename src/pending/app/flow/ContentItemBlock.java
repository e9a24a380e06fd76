package app.flow;

import app.home.FeaturedContentUiModel;
import app.image.BaseUrlResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of ComposeUiUtils.showContentItem: calls it again with the arguments it was given
 * and its changed flags marked as forced.
 */
public final class ContentItemBlock extends Lambda implements Function2 {

    public final int pos;

    public final FeaturedContentUiModel contentUiModel;

    public final coil.ImageLoader imageLoader;

    public final BaseUrlResolver baseUrlResolver;

    public final Function2 onItemClicked;

    public final Function2 onArticleClicked;

    public final int changed;

    public ContentItemBlock(int pos, FeaturedContentUiModel contentUiModel, coil.ImageLoader imageLoader, BaseUrlResolver baseUrlResolver,
            Function2 onItemClicked, Function2 onArticleClicked, int changed) {
        super(2);
        this.pos = pos;
        this.contentUiModel = contentUiModel;
        this.imageLoader = imageLoader;
        this.baseUrlResolver = baseUrlResolver;
        this.onItemClicked = onItemClicked;
        this.onArticleClicked = onArticleClicked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        app.ui.compose.ComposeUiUtils.showContentItem(pos, contentUiModel, imageLoader, baseUrlResolver, onItemClicked, onArticleClicked,
                (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
