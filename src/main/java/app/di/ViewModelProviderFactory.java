/*
 * Builds an AttachmentPreviewAdapter on each call, taking the image loader, the preview status
 * repository and the upload manager from the wrapped factory's app component.
 */
package app.di;

import app.channel.AttachmentPreviewAdapter;
import app.channel.UploadDismissListener;

import feature.image.ImageLoader;

import app.sync2.PreviewStatusRepository;
import app.sync2.FileRepository;

public final class ViewModelProviderFactory {
    public final ViewModelFactory component;

    public ViewModelProviderFactory(ViewModelFactory component) {
        this.component = component;
    }

    /**
     * Returns a new adapter per call; the caller's dismiss listener goes second and the lifecycle
     * owner last among the constructor arguments.
     */
    public final AttachmentPreviewAdapter createViewModelProvider(UploadDismissListener callback, androidx.lifecycle.LifecycleOwner owner) {
        ViewModelFactory factory = component;
        return new AttachmentPreviewAdapter((ImageLoader) factory.component.imageLoaderProvider.get(), callback,
                (PreviewStatusRepository) factory.component.fileCacheProvider.get(),
                (FileRepository) factory.component.uploadManagerProvider.get(), owner);
    }
}
