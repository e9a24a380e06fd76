/*
 * Coroutine body that merges one page of recipients into the view model's target list and
 * refreshes the search placeholder with the total count. The page arrives as a Pair of a recipient
 * list and a total, and clearExisting empties the list first. Recipients whose id is already in
 * allItems are skipped. Each new item starts checked when its id matches a checked entry in
 * selectedItems, so selections carry over into reloaded items. The new placeholder then goes into
 * the item state flow through a compare-and-set loop that keeps every other string.
 */
package app.shareitem;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;

import app.community.StringResolver;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.model.Recipient;

import app.contacts.selection.RecipientItem;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ShareItemTargetsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   /**
    * When true, this page replaces the current list instead of extending it.
    */
   public final boolean clearExisting;
   public final ShareItemViewModel viewModel;

   public ShareItemTargetsUpdater(boolean clearExisting, ShareItemViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.clearExisting = clearExisting;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ShareItemTargetsUpdater updater = new ShareItemTargetsUpdater(this.clearExisting, this.viewModel, continuation);
      // The page is kept in a field because invokeSuspend only receives the resume value.
      updater.result = value;
      return updater;
   }

   @Override
   public final Object invoke(Object page, Object continuation) {
      ShareItemTargetsUpdater updater = (ShareItemTargetsUpdater) this.create((Pair) page, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(outcome);
      Pair page = (Pair) this.result;
      List recipients = (List) page.component1();
      int total = ((Number) page.component2()).intValue();
      // Clearing before collecting existing ids means every recipient of the page counts as new.
      if (this.clearExisting) {
         this.viewModel.getAllItems().clear();
      }

      SnapshotStateList allItems = this.viewModel.getAllItems();
      List existingIds = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(allItems, 10));
      ListIterator existingIterator = allItems.listIterator();

      while (existingIterator.hasNext()) {
         existingIds.add(((RecipientItem) existingIterator.next()).recipient.recipientId);
      }

      // A set gives fast lookups, and duplicate ids collapse to one entry.
      Set existingIdSet = CollectionsKt.toSet(existingIds);
      ArrayList checkedItems = new ArrayList();
      ListIterator selectedIterator = this.viewModel.getSelectedItems().listIterator();

      while (selectedIterator.hasNext()) {
         Object item = selectedIterator.next();
         // Only checked entries of selectedItems count; unchecked ones pre-check nothing.
         if (((RecipientItem) item).checked) {
            checkedItems.add(item);
         }
      }

      List checkedIds = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
      Iterator checkedIterator = checkedItems.iterator();

      while (checkedIterator.hasNext()) {
         checkedIds.add(((RecipientItem) checkedIterator.next()).recipient.recipientId);
      }

      Set checkedIdSet = CollectionsKt.toSet(checkedIds);
      ArrayList newRecipients = new ArrayList();
      Iterator recipientIterator = recipients.iterator();

      while (recipientIterator.hasNext()) {
         Recipient recipient = (Recipient) recipientIterator.next();
         // Example: allItems holds ids A and B and the page brings B and C, so only C is added; a
         // recipient repeated within the same page is not caught by this check.
         if (!existingIdSet.contains(recipient.recipientId)) {
            newRecipients.add(recipient);
         }
      }

      List newItems = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(newRecipients, 10));
      recipientIterator = newRecipients.iterator();

      while (recipientIterator.hasNext()) {
         Recipient recipient = (Recipient) recipientIterator.next();
         // Example: if C is checked in selectedItems, the item is built as RecipientItem(true,
         // false, C); otherwise its first flag is false.
         newItems.add(new RecipientItem(checkedIdSet.contains(recipient.recipientId), false, recipient));
      }

      // New items are appended, so earlier entries keep their positions across pages.
      this.viewModel.getAllItems().addAll(newItems);
      MutableStateFlow itemState;
      Object current;
      ShareItemUiModel model;
      String searchPlaceHolder;
      // All fields except searchPlaceHolder are copied from the model read in this pass, so a
      // concurrent change to them survives the retry.
      do {
         itemState = this.viewModel.getItemStateFlow();
         current = itemState.getValue();
         model = (ShareItemUiModel) current;
         Object[] args = new Object[]{Boxing.boxInt(total)};
         // Example: a total of 42 becomes the single format argument and replaces the count of 0
         // set when the strings were first loaded.
         searchPlaceHolder = ((StringResolver) this.viewModel.getTranslations()).getFormatted(R.string.timeline_share_select_target_search_placeholder, args);
      } while (!itemState.compareAndSet(current, ShareItemUiModel.create(model.share, model.shareSomething, model.target, model.selectTarget, model.message, searchPlaceHolder, model.messagePlaceHolder, model.shareDone, model.shareCancel, model.successMessage, model.failedMessage)));
      return Unit.INSTANCE;
   }
}
