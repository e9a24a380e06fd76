package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Event;
import app.stories.ui2.CommunityInsertAdapter;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import dao.EntityDao;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Event DAO; each write runs inside a transaction begun by c, marked successful by r and always
 * ended by m in finally.
 */
public final class EventDaoImpl extends EntityDao {
   public final MoshiConverters converters = new MoshiConverters();
   public final b8.e0_2 database;
   public final CommunityInsertAdapter insertAdapter;
   public final EventDeleteOrUpdateAdapter updateAdapter;
   public final EventSharedStatement statement;

   public EventDaoImpl(CoyoMemoryDatabase database) {
      this.database = database;
      insertAdapter = new CommunityInsertAdapter(this, database, 20);
      // These adapters are built but not kept; only the kind 1 instances are stored.
      new EventDeleteOrUpdateAdapter(this, database, 0);
      updateAdapter = new EventDeleteOrUpdateAdapter(this, database, 1);
      new EventSharedStatement(database, 0);
      statement = new EventSharedStatement(database, 1);
   }

   @Override
   public final long insertAndReturnId(Object o) {
      Event event = (Event) o;
      b8.e0_2 database = this.database;
      // b runs before the transaction starts for inserts and updates; the upserts skip it.
      database.b();
      database.c();
      long id;
      try {
         id = insertAdapter.k(event);
         // Reached only if the insert did not throw, so a failure ends the transaction without
         // marking it successful.
         database.r();
      } finally {
         database.m();
      }
      return id;
   }

   @Override
   public final List insertAndReturnIdsList(List list) {
      b8.e0_2 database = this.database;
      database.b();
      database.c();
      List ids;
      try {
         ids = insertAdapter.l(list);
         database.r();
      } finally {
         database.m();
      }
      return ids;
   }

   @Override
   public final void update(Object o) {
      Event event = (Event) o;
      b8.e0_2 database = this.database;
      database.b();
      database.c();
      try {
         updateAdapter.h(event);
         database.r();
      } finally {
         database.m();
      }
   }

   @Override
   public final void updateList(ArrayList list) {
      b8.e0_2 database = this.database;
      database.b();
      database.c();
      try {
         updateAdapter.i(list);
         database.r();
      } finally {
         database.m();
      }
   }

   @Override
   public final Object upsert(Object o) {
      Event event = (Event) o;
      b8.e0_2 database = this.database;
      database.c();
      try {
         // Delegates to the base upsert inside this transaction so its steps commit together.
         super.upsert(event);
         database.r();
      } finally {
         database.m();
      }
      return event;
   }

   @Override
   public final void upsertList(List list) {
      b8.e0_2 database = this.database;
      database.c();
      try {
         super.upsertList(list);
         database.r();
      } finally {
         database.m();
      }
   }

   public final EventRowMapper queryByStatus(String status) {
      TreeMap pool = b8.j0_2.p0;
      // One bind argument; results are ordered by startDate.
      b8.j0_2 query = mi.l_2.I(1, "SELECT * FROM event WHERE status = ?  order by startDate");
      query.t(1, status);
      // The table name lets the mapper observe changes to event.
      return new EventRowMapper(this, query, database, new String[]{"event"}, 1);
   }
}
