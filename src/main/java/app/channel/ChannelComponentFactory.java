/*
 * Supplies a ChannelBaseActivity with the channel-screen parts it builds on demand, and runs the
 * user actions that open pickers or start recording, according to the kind code given at
 * construction. invoke switches on that kind. Kinds 0–5, 8 and 10–13 build and return an object,
 * such as a view model provider, layout managers, header decorations, the channel id, a read
 * putter, a presenter, a draft manager, the messages adapter, a controller or the scroll-to-bottom
 * visualizer. Kinds 6, 7, 9, 14 and any other value hand off to invoke_2 and return Unit. Kinds 0,
 * 4, 5, 10 and 12 read factory fields that the activity's injectActivity fills, so injection must
 * run before they are invoked. Kind 12 also reads the activity's block value as the
 * ChannelPresenter type that kind 5 builds.
 */
package app.channel;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaranix.messenger.android.feature.channel.ChannelReadPutter;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import com.quaranix.messenger.android.feature.channel.DraftManager;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.feature.channel.QuickToBottomVisualizer;
import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.UUID;

import app.time.TimeRenderer;
import app.common.UnreadMessageRecord;
import androidx.core.content.ContextCompat;
import app.contact.sync.MessageStore;
import app.date.BaseDateDayRenderer;
import app.di.ViewModelProviderFactory;
import app.di.ChannelReadPutterFactory;
import app.di.ChannelScrollerFactory;
import app.di.MessagesAdapterFactory;
import app.di.SendButtonClickedHandlerFactory;
import app.di.AppComponentImpl;
import app.di.ViewModelFactory;
import app.error.ErrorHandler;
import app.image.JsonMapConverter;
import feature.image.ImageLoader;
import io.noties.markwon.Markwon;
import app.actions2.FeatureFlags;
import androidx.activity.result.contract.ActivityResultContracts;
import com.github.dhaval2404.imagepicker.ImagePicker;
import androidx.core.app.ActivityCompat;
import io.reactivex.Scheduler;
import app.sync2.ContactSyncCoordinator;
import app.messaging.BaseMessageRenderer;
import app.sync2.AttachmentUploadManager;
import app.channel.details.AttachmentOpener;
import app.sync2.MimeTypeResolver;
import app.database.converter.SessionPreferences;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance stands for one fixed choice of what to build or do; invoke takes no arguments, so
 * the kind and the activity captured here are all it has to go on.
 */
public final class ChannelComponentFactory extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke and invoke_2; a value outside 0–14 behaves like the camera
     * action.
     */
    public final int kind;
    public final ChannelBaseActivity activity;

    /**
     * The zero passed to super is the arity of the function, matching the no-argument invoke of
     * Function0.
     */
    public ChannelComponentFactory(ChannelBaseActivity channelBaseActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = channelBaseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ChannelBaseActivity channelBaseActivity = this.activity;
        int kind = this.kind;
        // These stay null until a branch copies the matching activity field in; the check before
        // each copy turns a missing injection into an immediate exception instead of a later null
        // dereference.
        SendButtonClickedHandlerFactory sendButtonClickedHandlerFactory = null;
        MessagesAdapterFactory messagesAdapterFactory = null;
        ChannelScrollerFactory channelScrollerFactory = null;
        ChannelReadPutterFactory channelReadPutterFactory = null;
        ViewModelProviderFactory attachmentUploadsAdapterFactory = null;
        switch (kind) {
            case 0: {
                // Kinds 0, 4, 5, 10 and 12 all follow this pattern: read a factory field set by
                // injectActivity, and throw UninitializedPropertyAccessException naming that field
                // if injection has not run.
                ViewModelProviderFactory factory = channelBaseActivity.attachmentUploadsAdapterFactory;
                if (factory != null) {
                    attachmentUploadsAdapterFactory = factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentUploadsAdapterFactory");
                }
                // The activity is passed for both arguments of createViewModelProvider.
                return attachmentUploadsAdapterFactory.createViewModelProvider(channelBaseActivity, channelBaseActivity);
            }
            case 1:
                // Orientation 0 is horizontal in LinearLayoutManager, and false keeps items in
                // normal rather than reversed order.
                return new LinearLayoutManager(channelBaseActivity, 0, false);
            case 2: {
                MessageContactAdapter contactAdapter = channelBaseActivity.getContactAdapter();
                ChannelViewModel viewModel = channelBaseActivity.getViewModel();
                String channelId = channelBaseActivity.getViewModel().getChannelId();
                // This decoration is given the contact adapter, the view model and the current
                // channel id; the date decoration below gets the same adapter and a
                // BaseDateDayRenderer built from the activity's resources.
                UnreadHeaderDecoration unreadHeaderDecoration = new UnreadHeaderDecoration(channelBaseActivity, contactAdapter, viewModel, channelId);
                MessageContactAdapter contactAdapter1 = channelBaseActivity.getContactAdapter();
                Resources resources = channelBaseActivity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                BaseDateDayRenderer dateDayRenderer = new BaseDateDayRenderer(resources);
                UnreadMessageRecord unreadMessage = ChannelConstants.unreadMessage;
                DateHeaderDecoration dayHeaderDecoration = new DateHeaderDecoration(channelBaseActivity, contactAdapter1, dateDayRenderer);
                // Both decorations are wrapped into one CombinedHeaderDecoration, so the list
                // receives a single decoration object that covers both.
                return new CombinedHeaderDecoration(channelBaseActivity, unreadHeaderDecoration, dayHeaderDecoration);
            }
            case 3: {
                // Reads the channel id from the launching intent's "channelId" extra and falls
                // back to an empty string when that extra is absent, so the result is never null.
                String stringExtra = channelBaseActivity.getIntent().getStringExtra("channelId");
                return stringExtra == null ? "" : stringExtra;
            }
            case 4: {
                ChannelReadPutterFactory factory = channelBaseActivity.channelReadPutterFactory;
                if (factory != null) {
                    channelReadPutterFactory = factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("channelReadPutterFactory");
                }
                // The read putter is keyed by the activity's channel id and also gets the activity
                // itself. It takes a PrefetchingSource and SessionPreferences from the singleton
                // component behind the factory's provider.
                String channelId = channelBaseActivity.getChannelId();
                ViewModelFactory switchingProvider = channelReadPutterFactory.provider;
                PrefetchingSource readStateRepository = (PrefetchingSource) switchingProvider.component.binding66Provider.get();
                SessionPreferences eventTracker = (SessionPreferences) switchingProvider.component.sharedPrefsStorageProvider.get();
                return new ChannelReadPutter(channelId, channelBaseActivity, readStateRepository, eventTracker);
            }
            case 5: {
                ChannelScrollerFactory factory = channelBaseActivity.channelScrollerFactory;
                if (factory != null) {
                    channelScrollerFactory = factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("channelScrollerFactory");
                }
                // The presenter is built from the channel id, this activity as host, a Scheduler,
                // a MessageStore from createNotificationStore, and preferences, error handling and
                // contact sync from the same component.
                String channelId = channelBaseActivity.getChannelId();
                ChannelBaseActivity host = this.activity;
                ViewModelFactory switchingProvider = channelScrollerFactory.provider;
                Scheduler taskScheduler = (Scheduler) switchingProvider.component.schedulerProvider.get();
                AppComponentImpl singletonComponent = switchingProvider.component;
                MessageStore messageStore = singletonComponent.createNotificationStore();
                SessionPreferences eventTracker = (SessionPreferences) singletonComponent.sharedPrefsStorageProvider.get();
                ErrorHandler errorHandler = (ErrorHandler) singletonComponent.errorHandlerProvider.get();
                ContactSyncCoordinator channelRepository = (ContactSyncCoordinator) singletonComponent.contactSyncCoordinatorProvider.get();
                return new ChannelPresenter(channelId, host, taskScheduler, messageStore, eventTracker, errorHandler, channelRepository);
            }
            // Kinds 6, 7, 9 and 14 are actions rather than builders: they run invoke_2 for its
            // side effect and return Unit.
            case 6:
                invoke_2();
                return unit;
            case 7:
                invoke_2();
                return unit;
            case 8: {
                // The draft manager is tied to the activity, its channel id and its view model.
                String channelId = channelBaseActivity.getChannelId();
                ChannelViewModel viewModel = channelBaseActivity.getViewModel();
                return new DraftManager(channelBaseActivity, channelId, viewModel);
            }
            case 9:
                invoke_2();
                return unit;
            case 10: {
                MessagesAdapterFactory factory = channelBaseActivity.messagesAdapterFactory;
                if (factory != null) {
                    messagesAdapterFactory = factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("messagesAdapterFactory");
                }
                // The channel id and channel type are read from the activity before the adapter is
                // assembled; the adapter then takes the activity in several host roles.
                String channelId = channelBaseActivity.getChannelId();
                androidx.fragment.app.FragmentManager fragmentManager = channelBaseActivity.getSupportFragmentManager();
                ChannelType channelType = channelBaseActivity.getChannelType();
                ChannelBaseActivity host = this.activity;
                // Fails fast if the activity has no support fragment manager, before any
                // dependency is fetched.
                Intrinsics.checkNotNull(fragmentManager);
                ChannelBaseActivity host1 = this.activity;
                messagesAdapterFactory.getClass();
                Object companion = MessageContactAdapter.Companion;
                ViewModelFactory switchingProvider = messagesAdapterFactory.provider;
                TimeRenderer voicePlayer = new TimeRenderer();
                AppComponentImpl singletonComponent = switchingProvider.component;
                AttachmentUploadManager userRepository = (AttachmentUploadManager) singletonComponent.fileTransferManagerProvider.get();
                BaseMessageRenderer messageRepository = (BaseMessageRenderer) singletonComponent.binding114Provider.get();
                FeatureFlags mediaDownloader = singletonComponent.createSettingsStore();
                ImageLoader imageLoader = (ImageLoader) singletonComponent.imageLoaderProvider.get();
                ErrorHandler errorHandler = (ErrorHandler) singletonComponent.errorHandlerProvider.get();
                Context context = singletonComponent.applicationContextHolder.context;
                // This Dagger check throws if the application context held by the component is
                // null.
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                // Each adapter gets its own AttachmentOpener, which is handed the error handler
                // and upload manager fetched just above.
                AttachmentOpener contentSharer = new AttachmentOpener(context, errorHandler, userRepository, (MimeTypeResolver) singletonComponent.mimeTypeGuesserProvider.get());
                BaseMessageRenderer messageRepository1 = (BaseMessageRenderer) singletonComponent.binding114Provider.get();
                CoroutineContext coroutineContext = (CoroutineContext) singletonComponent.networkDispatcherProvider.get();
                Markwon markdownRenderer = (Markwon) singletonComponent.markwonProvider.get();
                return new MessageContactAdapter(host, host, fragmentManager, host1, host1, channelType, host1, channelId, voicePlayer, userRepository, messageRepository, mediaDownloader, imageLoader,
                        errorHandler, contentSharer, messageRepository1, coroutineContext, markdownRenderer);
            }
            case 11: {
                // Kind 11 gives the messages list a vertical-scrolling manager of the activity's
                // own subclass.
                LinearLayoutManager smootherScrollingLinearLayoutManager = new SmootherScrollingLinearLayoutManager(channelBaseActivity, 1, true, 24, false);
                // With setStackFromEnd(true), items that do not fill the view gather at its end
                // instead of its start.
                smootherScrollingLinearLayoutManager.setStackFromEnd(true);
                return smootherScrollingLinearLayoutManager;
            }
            case 12: {
                // Kind 12 needs both the send-handler factory from injection and the activity's
                // block value.
                SendButtonClickedHandlerFactory factory = channelBaseActivity.sendButtonClickedHandlerFactory;
                if (factory != null) {
                    sendButtonClickedHandlerFactory = factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sendButtonClickedHandlerFactory");
                }
                String channelId = channelBaseActivity.getChannelId();
                // The block value is cast to ChannelPresenter, so it must hold one, as kind 5
                // builds; anything else throws ClassCastException.
                ChannelPresenter channelScroller = (ChannelPresenter) channelBaseActivity.block.getValue();
                ViewModelFactory switchingProvider = sendButtonClickedHandlerFactory.provider;
                MessageStore messageStore = switchingProvider.component.createNotificationStore();
                AppComponentImpl singletonComponent = switchingProvider.component;
                SessionPreferences eventTracker = (SessionPreferences) singletonComponent.sharedPrefsStorageProvider.get();
                ErrorHandler errorHandler = (ErrorHandler) singletonComponent.errorHandlerProvider.get();
                return new ChannelController(channelId, channelScroller, messageStore, eventTracker, errorHandler);
            }
            case 13:
                // The visualizer needs only the activity.
                return new QuickToBottomVisualizer(channelBaseActivity);
            case 14:
                invoke_2();
                return unit;
            // Any kind above 14 or below 0 ends up here and, through invoke_2, takes a camera
            // photo.
            default:
                invoke_2();
                return unit;
        }
    }

    /**
     * Runs the actions for kinds 6, 7, 9 and 14. Every other kind falls to the camera branch,
     * including the builder kinds if this public method is called directly.
     */
    public final void invoke_2() {
        int kind = this.kind;
        ChannelBaseActivity channelBaseActivity = this.activity;
        switch (kind) {
            case 6: {
                // Lets the user pick any files to attach
                channelBaseActivity.getClass();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                // Java applies & before |, so this keeps only the lowest bit of the current flags
                // and always sets the bit of value 2. For example, starting flags of 0 give 2, and
                // starting flags of 3 give 3.
                intent.setFlags(intent.getFlags() & 1 | 2);
                intent.setType("*/*");
                // The chosen files come back to the activity's onActivityResult under request code
                // 102; ALLOW_MULTIPLE lets the chooser return several at once.
                channelBaseActivity.startActivityForResult(intent, 102);
                return;
            }
            case 7: {
                // Picks an image from the gallery, preferring the system photo picker
                channelBaseActivity.getClass();
                // When the system photo picker exists, the pickMedia launcher is used with a
                // default request; that launcher must already be registered, or
                // UninitializedPropertyAccessException is thrown.
                if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(channelBaseActivity)) {
                    ActivityResultLauncher pickMedia = channelBaseActivity.pickMedia;
                    if (pickMedia == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
                        pickMedia = null;
                    }
                    pickMedia.launch(new PickVisualMediaRequest.Builder().build());
                } else {
                    SimpleDateFormat dateFormat = JsonMapConverter.DATE_FORMAT;
                    Intrinsics.checkNotNullParameter(channelBaseActivity, "<this>");
                    Intrinsics.checkNotNullParameter(channelBaseActivity, "activity");
                    // As a fallback, the ImagePicker library is limited to the gallery, crops the
                    // chosen image and reports back under request code 101.
                    ImagePicker.Builder pickerBuilder = ImagePicker.with(channelBaseActivity);
                    pickerBuilder.galleryOnly();
                    pickerBuilder.crop();
                    pickerBuilder.start(101);
                }
                return;
            }
            // Scrolls through the presenter held in the activity's block, passing the count shown
            // on the scroll-to-unread view.
            case 9:
                ((ChannelPresenter) channelBaseActivity.block.getValue()).scrollToUnread(channelBaseActivity.getBinding().scrollToUnread.getCount());
                return;
            case 14: {
                // Starts a voice message once the microphone permission is granted
                channelBaseActivity.getClass();
                // Without the microphone permission, only the request is made, under code 200.
                // Recording does not start in this call, so the user has to trigger it again after
                // granting.
                if (ContextCompat.checkSelfPermission(channelBaseActivity, "android.permission.RECORD_AUDIO") != 0) {
                    ActivityCompat.requestPermissions(channelBaseActivity, new String[]{"android.permission.RECORD_AUDIO"}, 200);
                } else if (Intrinsics.areEqual(channelBaseActivity.getViewModel().getEnabledState().getValue(), Boolean.TRUE)) {
                    // Recording starts only when enabledState holds TRUE; null or false does
                    // nothing. The posted name is unique per call: voicemessage- plus a random
                    // UUID plus .m4a. postValue delivers it to observers on the main thread later.
                    channelBaseActivity.getViewModel().getVoiceFilePath().postValue("voicemessage-" + UUID.randomUUID() + ".m4a");
                }
                return;
            }
            default: {
                // Takes a photo with the camera
                SimpleDateFormat dateFormat = JsonMapConverter.DATE_FORMAT;
                Intrinsics.checkNotNullParameter(channelBaseActivity, "<this>");
                Intrinsics.checkNotNullParameter(channelBaseActivity, "activity");
                ImagePicker.Builder pickerBuilder = ImagePicker.with(channelBaseActivity);
                // Camera only, with cropping, reporting back under request code 103.
                pickerBuilder.cameraOnly();
                pickerBuilder.crop();
                pickerBuilder.start(103);
                // Hides the soft keyboard from the chat box once the camera picker has been
                // started.
                app.attachments.ui.ViewExtensionsKt.hideKeyboard(channelBaseActivity.getBinding().chatBox);
                return;
            }
        }
    }
}
