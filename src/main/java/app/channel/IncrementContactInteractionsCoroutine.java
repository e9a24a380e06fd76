/*
 * Runs, as a coroutine body, one SQL UPDATE that adds 1 to the interactions count of each contact
 * whose id is in the given list. The view model supplies the contact repository, whose DAO exposes
 * the Room database. The statement is built with one placeholder per id, the ids are bound, and it
 * is executed inside a transaction. The body never suspends, so a call to invoke does all the work
 * before returning.
 */
package app.channel;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.contact.sync.ContactSyncRepository;
import androidx.room.util.StringUtil;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class IncrementContactInteractionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final List contactIds;
  public final ChannelViewModel viewModel;

  public IncrementContactInteractionsCoroutine(ChannelViewModel channelViewModel, List list, Continuation continuation) {
    super(2, continuation);
    this.viewModel = channelViewModel;
    this.contactIds = list;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new IncrementContactInteractionsCoroutine(this.viewModel, this.contactIds, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Continuation continuation = (Continuation) obj2;
    // Each invoke builds a new instance from the captured view model and ids, then runs it at
    // once.
    IncrementContactInteractionsCoroutine coroutine = ((IncrementContactInteractionsCoroutine) create((CoroutineScope) obj, continuation));
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(obj);
    ContactSyncRepository repository = this.viewModel.contactRepository;
    repository.getClass();
    List contactIds = this.contactIds;
    Intrinsics.checkNotNullParameter(contactIds, "contactIds");
    RoomDatabase roomDatabase = repository.contactDao.roomDatabase;

    // Room's check that this blocking code is not running inside a suspending transaction.
    roomDatabase.assertNotSuspendingTransaction();

    // Start string of UPDATE statement
    StringBuilder reqString = new StringBuilder("UPDATE contact set interactions = interactions + 1 WHERE id IN (");
    // One ? per id. For example, two ids give "... WHERE id IN (?,?)".
    StringUtil.appendPlaceholders(reqString, contactIds.size());
    reqString.append(")");
    String sql = reqString.toString();

    SupportSQLiteStatement statement = roomDatabase.compileStatement(sql);
    // SQLite parameter indices start at 1, so the first id binds to position 1 and the second to
    // 2.
    int position = 1;

    for (Object element : contactIds) {
      //Bind value of parameter to string
      String str = (String) element;
      if (str == null) {
        // A null id binds NULL, which matches no row under IN. A repeated id still raises its
        // contact's count only once, because IN tests membership once per row.
        statement.bindNull(position);
      } else {
        statement.bindString(position, str);
      }
      position++;
    }
    roomDatabase.beginTransaction();

    // Execute the UPDATE query.
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the update
      // back. Either way, the statement is closed afterwards.
      statement.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
      try {
        statement.close();
      } catch (java.io.IOException ignored) {
      }
    }

    return Unit.INSTANCE;
  }
}
