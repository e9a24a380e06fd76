/*
 * Creates a ChannelEventDispatcher for a caller-supplied IntentNavigator. The channel repository,
 * sync-marker DAO, upload manager, logout manager and thread scheduler come from the application
 * component behind the ViewModelFactory.
 */
package app.di;

import app.sync2.AttachmentUploadManager;
import app.contact.sync.ChannelRepository;
import app.persistence.dao.MessageSyncMarkerDao;
import handlers.ChannelEventDispatcher;
import app.actions2.IntentNavigator;
import io.reactivex.Scheduler;

public final class ReaderFactory {
    public final ViewModelFactory component;

    public ReaderFactory(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }

    public final ChannelEventDispatcher createReader(IntentNavigator intentNavigator) {
        ViewModelFactory viewModelFactory = this.component;
        ChannelRepository channelRepository = (ChannelRepository) viewModelFactory.component.createFileCache();
        MessageSyncMarkerDao channelSyncMarker = (MessageSyncMarkerDao) viewModelFactory.component.syncMarkerDaoProvider.get();
        AttachmentUploadManager attachmentUploadManager = (AttachmentUploadManager) viewModelFactory.component.fileTransferManagerProvider.get();
        
        // The logout manager is built by a static factory on each call, and the scheduler is read
        // from threadSchedulerProvider inline.
        return new ChannelEventDispatcher(intentNavigator, channelRepository, channelSyncMarker,
                attachmentUploadManager, AppComponentImpl.createLogoutManager(viewModelFactory.component),
                (Scheduler) viewModelFactory.component.threadSchedulerProvider.get());
    }
}
