/*
 * Bundles three unrelated one-argument callbacks behind a kind switch, with up to eight untyped
 * captured values whose meaning depends on kind. Kind 0 takes an upload status and returns the
 * menu options for a chat message. Kind 1 fills a LazyColumn from paged items. Any other kind
 * registers four story-creation screens on a navigation graph. Callers must put the captured
 * values in the positions each branch casts, or the casts fail.
 */
package app.channel;

import advocacy.ui.ShareListContent;
import advocacy.ui.ShareScreenContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;
import app.actions.ModalBottomSheetFunctions;
import app.events.EventListTranslationsUiModel;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import app.media.ShareMediaHelpers;
import stories.creation.CreateStoryNavContent;
import app.stories.ui3.CreateStoryScreenItems;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions2.FeatureFlags;
import app.messages.Alignment;
import app.database.converter.ChannelMessage;
import app.model.DeliveryState;
import app.model.Message;
import app.options.AppUpdateLogger;
import app.sync2.HostFragment;
import app.sync2.IdleState;
import app.sync2.LoadingState;
import app.sync2.RunningState;
import app.sync2.UploadState2;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.List;

public final class ChatScreenContent extends Lambda implements Function1 {
  /**
   * Selects the branch in invoke; each branch casts arg0 to arg7 to different types.
   */
  public final int kind;
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;
  public final Object arg5;
  public final Object arg6;
  public final Object arg7;

  public ChatScreenContent(Object arg0, Object arg1, Object arg2,Object arg3, Object arg4, Object arg5,Object arg6, Object arg7, int kind) {
    super(1);
    this.kind = kind;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.arg5 = arg5;
    this.arg6 = arg6;
    this.arg7 = arg7;
  }

  @Override
  public Object invoke(Object argument) {
    Unit unit = Unit.INSTANCE;

    switch(kind) {
      case 0: {
        UploadState2 status = (UploadState2) argument;
        Intrinsics.checkNotNullParameter(status, "status");
        MessageContactAdapter contactAdapter = (MessageContactAdapter) arg0;
        FeatureFlags featureFlags = contactAdapter.featureManager;
        ChannelMessage channelMessage = (ChannelMessage) arg1;
        // Deleting is offered only when the stored preference is true (false when absent) and the
        // message has reached DELIVERED. For example, an own message that was sent but not yet
        // delivered never gets the delete option.
        boolean isDeleteOptionEnabled = featureFlags.storage.rxPreferences.getBoolean("engage_delete_messaging_enabled", Boolean.FALSE).get()
            && channelMessage.message.syncingState == DeliveryState.DELIVERED;

        // Added behind the first option for own messages when deleting is enabled
        ItemOption deleteItem = (ItemOption) arg3;

        // A message counts as text when its attachment equals Attachment.EMPTY.
        boolean isTextMessage = Intrinsics.areEqual(channelMessage.attachment, Attachment.EMPTY);
        Alignment alignment = channelMessage.alignment;
        List<ItemOption> options;

        if (isTextMessage) {
          Message msg = channelMessage.message;
          String text = msg.message;
          // Only non-blank, non-deleted text returns early. A text message whose text is blank or
          // deleted falls through to the attachment-based checks below.
          if (text != null && !StringsKt.isBlank(text) && !msg.deleted) {
            // Text message with text
            options = CollectionsKt.mutableListOf(new ItemOption[]{(ItemOption) arg2});
            if (alignment == Alignment.RIGHT && isDeleteOptionEnabled) {
              options.add(deleteItem);
            }
            return options;
          }
        }

        // An own deletable message with deleting enabled gets the delete option alone, ahead of
        // any status-based option.
        if (AppUpdateLogger.canDeleteMessage(channelMessage) && isDeleteOptionEnabled && alignment == Alignment.RIGHT) {
          options = CollectionsKt.mutableListOf(new ItemOption[]{deleteItem});
        } else {
          boolean isHostFragment = status instanceof HostFragment;
          // Any status other than HostFragment, LoadingState, RunningState and IdleState yields
          // arg4, plus the delete option for own messages when deleting is enabled.
          if (!isHostFragment && !(status instanceof LoadingState) && !(status instanceof RunningState) && !(status instanceof IdleState)) {
            options = CollectionsKt.mutableListOf(new ItemOption[]{(ItemOption) arg4});
            if (alignment == Alignment.RIGHT && isDeleteOptionEnabled) {
              options.add(deleteItem);
            }
          } else if (AppUpdateLogger.isStatusBlocked(status)) {
            // listOf here, and for arg6 below, gives a read-only list, unlike the mutable lists
            // built for the other outcomes.
            options = CollectionsKt.listOf((ItemOption) arg5);
          } else if (!isHostFragment && !(status instanceof RunningState)) {
            // Here the status can only be LoadingState or IdleState, so the first clause is always
            // false. The test therefore reduces to: not an image, or not stored locally. For
            // example, an idle image that is stored locally goes to the else branch and gets arg7
            // without consulting canDeleteAttachment.
            boolean isLoading = status instanceof LoadingState;
            Attachment attachment = channelMessage.attachment;
            if (!isLoading && !(status instanceof IdleState) || attachment.contentType != AttachmentType.IMAGE || !attachment.isStoredLocally()) {
              // For non-images, or images not stored locally, arg7 is offered only when
              // canDeleteAttachment allows it; otherwise the menu is empty.
              if (AppUpdateLogger.canDeleteAttachment(status, attachment)) {
                options = CollectionsKt.mutableListOf(new ItemOption[]{(ItemOption) arg7});
                if (alignment == Alignment.RIGHT && isDeleteOptionEnabled) {
                  options.add(deleteItem);
                }
              } else {
                options = CollectionsKt.emptyList();
              }
            } else {
              options = CollectionsKt.mutableListOf(new ItemOption[]{(ItemOption) arg7});
              if (alignment == Alignment.RIGHT && isDeleteOptionEnabled) {
                options.add(deleteItem);
              }
            }
          } else {
            // HostFragment and RunningState statuses that are not blocked end here with arg6
            // alone.
            options = CollectionsKt.listOf((ItemOption) arg6);
          }
        }
        // Example: an own delivered image with the flag on, status IdleState, stored locally, and
        // canDeleteMessage false returns [arg7, arg3].
        return options;
      }
      case 1: {
        LazyListScope scope = (LazyListScope) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        LazyPagingItems itemsState = (LazyPagingItems) arg0;
        // The item count is read once, when this LazyColumn content is built. The key and
        // content-type functions come from the paging items, with null passed as the selector.
        int itemCount = itemsState.getItemCount();
        Intrinsics.checkNotNullParameter(itemsState, "<this>");
        Function1 itemLambda = LazyFoundationExtensionsKt.itemKey(itemsState, null);

        Intrinsics.checkNotNullParameter(itemsState, "<this>");
        Function1 itemLambda2 = LazyFoundationExtensionsKt.itemContentType(itemsState, null);

        // Each row is rendered by ShareScreenContent, which receives the paging items and the
        // captured values arg1 to arg7.
        Function4 composableLambda = ComposableLambdaKt.composableLambdaInstance(908121312, true,
          new ShareScreenContent(
            itemsState,
            (EventListViewModel) arg1,
            (Function0) arg2,
            (Function1) arg3,
            (EventListTranslationsUiModel) arg4,
            (Function1) arg5,
            (ModalBottomSheetFunctions) arg6,
            (MutableState) arg7
          )
        );

        scope.items(itemCount, itemLambda, itemLambda2, composableLambda);
        return unit;
      }
      default: {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) argument;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");

        // All four destinations share the view model, click action and nav controller, and all
        // except review_story also get the modifier. arg3 to arg5 go only to write_story, and arg7
        // only to review_story.
        Modifier composeModifier = (Modifier) arg0;
        CreateStoryViewModel createStoryViewModel = (CreateStoryViewModel) arg1;
        Function0 clickAction = (Function0) arg2;
        NavHostController navController = (NavHostController) arg6;

        // Define new screens add destination on the navigation graph builder object
        ShareMediaHelpers.addComposableDestination(
          navGraphBuilder,
          "write_story",
          ComposableLambdaKt.composableLambdaInstance(1957503373, true,
            new ShareListContent(
              composeModifier,
              createStoryViewModel,
              clickAction,
              (Function0) arg3,
              (Function0) arg4,
              (Function0) arg5,
              navController,
              2
            )
          )
        );

        // The overview and selection routes use the same content class and differ only in its last
        // constructor argument.
        ShareMediaHelpers.addComposableDestination(
          navGraphBuilder,
          "audience_overview",
          ComposableLambdaKt.composableLambdaInstance(-1912096074, true,
            new CreateStoryNavContent(
              composeModifier,
              createStoryViewModel,
              clickAction,
              navController,
                0
            )
          )
        );

        ShareMediaHelpers.addComposableDestination(
          navGraphBuilder,
          "audience_selection",
          ComposableLambdaKt.composableLambdaInstance(-1253713195, true,
            new CreateStoryNavContent(
              composeModifier,
              createStoryViewModel,
              clickAction,
              navController,
              1
            )
          )
        );

        ShareMediaHelpers.addComposableDestination(
          navGraphBuilder,
          "review_story",
          ComposableLambdaKt.composableLambdaInstance(-595330316, true,
            new CreateStoryScreenItems(
              createStoryViewModel,
              clickAction,
              (Function0) arg7,
              navController,
              1
            )
          )
        );
        return unit;
      }
    }
  }
}
