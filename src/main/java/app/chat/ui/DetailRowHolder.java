/*
 * Binds a wiki or blog article search result into one row, taking the title, sender name and
 * modification date from whichever of the two model types is given. Both branches fill the same
 * three views the same way. Any other model is stored in uiModel and leaves the views unchanged.
 */
package app.chat.ui;

import androidx.annotation.NonNull;

import app.databinding.GlobalSearchArticleBinding;

import app.image.JsonMapConverter;

import kotlin.jvm.internal.Intrinsics;

import search2.GlobalSearchEntityUiModel;
import search2.SearchBlogArticleEntity;
import search2.SearchWikiArticleEntity;

public final class DetailRowHolder extends BaseUiHolder {

    public final GlobalSearchArticleBinding binding;

    public DetailRowHolder(@NonNull GlobalSearchArticleBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull GlobalSearchEntityUiModel uiModel) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        this.uiModel = uiModel;
        final String title;
        if (uiModel instanceof SearchWikiArticleEntity) {
            SearchWikiArticleEntity wiki = (SearchWikiArticleEntity) uiModel;
            title = wiki.title;
            // The views are filled as the code names them: the title text goes into the timestamp
            // view, the sender into subtitle, and the formatted modified date into the title view.
            binding.timestamp.setText(JsonMapConverter.formatText(title));
            binding.subtitle.setText(JsonMapConverter.formatText(wiki.senderName));
            binding.title.setText(JsonMapConverter.formatDate(wiki.modified));
        } else if (uiModel instanceof SearchBlogArticleEntity) {
            SearchBlogArticleEntity blog = (SearchBlogArticleEntity) uiModel;
            title = blog.title;
            binding.timestamp.setText(JsonMapConverter.formatText(title));
            binding.subtitle.setText(JsonMapConverter.formatText(blog.senderName));
            binding.title.setText(JsonMapConverter.formatDate(blog.modified));
        }
    }

}
