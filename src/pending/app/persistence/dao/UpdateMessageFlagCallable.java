package app.persistence.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateMessageFlagCallable implements Callable {
   public final ContactDao dao;
   public final boolean flag;
   public final long longValue;
   public final String stringValue;

   public UpdateMessageFlagCallable(ContactDao dao, boolean flag, long longValue, String stringValue) {
      this.dao = dao;
      this.flag = flag;
      this.longValue = longValue;
      this.stringValue = stringValue;
   }

   @Override
   public final Object call() {
      ContactDao dao = this.dao;
      k.d_2 statement = dao.remoteKeysDeleteAdapter;
      b8.e0_2 database = dao.database;
      h8.h_2 boundStatement = statement.c();
      // The flag is stored as 1 or 0 because SQLite has no boolean type.
      boundStatement.W(1, (long) (flag ? 1 : 0));
      boundStatement.W(2, longValue);
      String value = stringValue;
      if (value == null) {
         // A null string is bound as SQL NULL instead of failing.
         boundStatement.B(3);
      } else {
         boundStatement.t(3, value);
      }
      try {
         database.c();
         try {
            boundStatement.y();
            database.r();
         } finally {
            database.m();
         }
      } finally {
         // The statement is released even if executing or the transaction throws.
         statement.f(boundStatement);
      }
      return Unit.INSTANCE;
   }
}
