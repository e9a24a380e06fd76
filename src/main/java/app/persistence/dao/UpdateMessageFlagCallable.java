package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateMessageFlagCallable implements Callable {
   public final PageDao dao;
   public final boolean flag;
   public final long longValue;
   public final String stringValue;

   public UpdateMessageFlagCallable(PageDao dao, boolean flag, long longValue, String stringValue) {
      this.dao = dao;
      this.flag = flag;
      this.longValue = longValue;
      this.stringValue = stringValue;
   }

   @Override
   public final Object call() {
      PageDao dao = this.dao;
      PageStatement statement = dao.remoteKeysDeleteAdapter;
      RoomDatabase database = dao.database;
      SupportSQLiteStatement boundStatement = statement.acquire();
      // The flag is stored as 1 or 0 because SQLite has no boolean type.
      boundStatement.bindLong(1, (long) (flag ? 1 : 0));
      boundStatement.bindLong(2, longValue);
      String value = stringValue;
      if (value == null) {
         // A null string is bound as SQL NULL instead of failing.
         boundStatement.bindNull(3);
      } else {
         boundStatement.bindString(3, value);
      }
      try {
         database.beginTransaction();
         try {
            boundStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         // The statement is released even if executing or the transaction throws.
         statement.release(boundStatement);
      }
      return Unit.INSTANCE;
   }
}
