/*
 * Builds a CommentsAdapter by combining eight caller-supplied callbacks and owners with
 * application-wide services. These are the image loader, session preferences, file transfer
 * manager, translations repository, file cache, Markwon renderer and a new attachment opener, all
 * reached through the ProviderSwitch's appComponent.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import app.channel.details.TextCallback;
import com.quaranix.messenger.android.feature.home.news.CommentsAdapter;
import app.sync2.AttachmentUploadManager;
import app.sync2.PreviewStatusRepository;
import app.listing.GridSpacingItemDecoration;
import app.community.FeedDataSource;
import timeline2.TimelineEventListener;
import feature.image.ImageLoader;
import io.noties.markwon.Markwon;
import app.news.CommentActionListener;
import app.news.DownloadListener2;
import app.news.OnTranslateCommentHandler;
import app.database.converter.SessionPreferences;

public final class CommentsAdapterFactory {

    public final ProviderSwitch component;

    public CommentsAdapterFactory(ProviderSwitch providerSwitch) {
        this.component = providerSwitch;
    }

    /**
     * The parameter order differs from the adapter's constructor: gridSpacingItemDecoration comes
     * before onTranslateCommentHandler here but is passed last, so a change to either signature
     * must keep the two aligned.
     */
    public final CommentsAdapter createCommentsAdapter(Fragment fragment, TextCallback textCallback, TimelineEventListener timelineEventListener, LifecycleOwner lifecycleOwner, DownloadListener2 downloadListener2, CommentActionListener commentActionListener, GridSpacingItemDecoration gridSpacingItemDecoration, OnTranslateCommentHandler onTranslateCommentHandler) {
        ProviderSwitch component = this.component;
        ImageLoader imageLoader = (ImageLoader) component.appComponent.imageLoaderProvider.get();
        SessionPreferences sessionPreferences = (SessionPreferences) component.appComponent.sharedPrefsStorageProvider.get();
        AttachmentUploadManager attachmentUploadManager = (AttachmentUploadManager) component.appComponent.fileTransferManagerProvider.get();
        FeedDataSource translationsRepository = (FeedDataSource) component.appComponent.translationsRepositoryProvider.get();
        PreviewStatusRepository previewManager = (PreviewStatusRepository) component.appComponent.fileCacheProvider.get();
        Markwon markwon = (Markwon) component.appComponent.markwonProvider.get();

        // The attachment opener is created by a static factory method on every call, unlike the
        // provider-backed services around it.
        return new CommentsAdapter(imageLoader, sessionPreferences, attachmentUploadManager, previewManager,
                AppComponentImpl.newAttachmentOpener(component.appComponent), translationsRepository, markwon, fragment,
                textCallback, timelineEventListener, lifecycleOwner,
                downloadListener2, commentActionListener, onTranslateCommentHandler, gridSpacingItemDecoration);
    }
}
