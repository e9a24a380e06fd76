/*
 * Reads and writes rows of the communities table through Room, with each write wrapped in its own
 * database transaction. Inserts and deletes go through adapters built in the constructor. Field
 * updates and the delete by id reuse shared statements that are acquired, bound, run and released
 * on each call. Single-row reads map the cursor here into Community objects and use the converters
 * to turn stored text columns into lists and objects. List, flow and count reads hand the bound
 * query to CommunityQuery, CommunityLoader or CoroutinesRoom. The two suspending methods run their
 * work through CoroutinesRoom.execute, and the other methods run on the calling thread.
 */
package app.persistence.dao;

import android.database.Cursor;

import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

import java.util.ArrayList;
import java.util.List;

import app.stories.ui2.CommunityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.database.converter.MoshiConverters;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Extends AbstractEntityDao, whose upsert and upsertAll this class wraps in a transaction.
 */
@SuppressWarnings("unchecked")
public final class CommunityDao2 extends AbstractEntityDao {

	/**
	 * Every transaction, query and compiled statement in this DAO goes through this database.
	 */
	public final RoomDatabase database;
	/**
	 * Used by insertAndReturnId and insertAll.
	 */
	public final CommunityInsertAdapter insertAdapter;
	/**
	 * Used by delete and deleteAll.
	 */
	public final CommunityWriteAdapter deleteAdapter;
	public final CommunityStatement updateMembershipStatement;
	public final CommunityStatement updateSettingsStatement;
	public final CommunityStatement deleteByIdStatement;
	public final CommunityStatement clearStatement;

	/**
	 * One instance per DAO; getCommunity uses it to parse the categories, imageUrls,
	 * appNavigation, topApps and permissions columns.
	 */
	public final MoshiConverters converters = new MoshiConverters();

	@SuppressWarnings("deprecation")
	public CommunityDao2(RoomDatabase database) {
		this.database = database;
		this.insertAdapter = new CommunityInsertAdapter(this, database, 18);
		// built but not kept
		new CommunityWriteAdapter(this, database, 0);
		this.deleteAdapter = new CommunityWriteAdapter(this, database, 1);
		this.clearStatement = new CommunityStatement(database, 0);
		this.updateSettingsStatement = new CommunityStatement(database, 1);
		this.updateMembershipStatement = new CommunityStatement(database, 2);
		// built but not kept
		new CommunityStatement(database, 3);
		this.deleteByIdStatement = new CommunityStatement(database, 4);
	}

	@Override
	public long insertAndReturnId(Object entity) {
		// Room's guard that throws when this blocking call is made from inside a suspending
		// transaction.
		this.database.assertNotSuspendingTransaction();
		// setTransactionSuccessful runs only after the insert returns, so if the adapter throws,
		// endTransaction rolls the insert back.
		this.database.beginTransaction();
		try {
			long result_1 = insertAdapter.insertAndReturnId(entity);
			this.database.setTransactionSuccessful();
			return result_1;
		} finally {
			this.database.endTransaction();
		}
	}

	@SuppressWarnings("unused")
	@Override
	public List insertAll(List entities) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();
		try {
			// The ids come back as the adapter reports them, one per entity; the whole batch
			// commits or rolls back together.
			List result = insertAdapter.insertAndReturnIdsList(entities);
			this.database.setTransactionSuccessful();
			return result;
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void delete(Object entity) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();
		try {
			// If this throws, the transaction ends without being marked successful, and the delete
			// is rolled back.
			this.deleteAdapter.handle(entity);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void deleteAll(ArrayList entities) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();
		try {
			// All entities are deleted in one transaction, so a failure partway leaves none of
			// them deleted.
			this.deleteAdapter.handleMultiple(entities);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public Object upsert(Object obj) {
		this.database.beginTransaction();
		try {
			super.upsert(obj);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
		return obj;
	}

	@Override
	public void upsertAll(List list) {
		// The whole list is upserted inside one transaction, so a failure partway rolls back all
		// of it.
		this.database.beginTransaction();
		try {
			super.upsertAll(list);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	/**
	 * A null status binds SQL NULL in place of an enum name.
	 */
	public void updateMembershipStatus(String communityId, MembershipStatus membershipStatus) {
		this.database.assertNotSuspendingTransaction();

		SharedSQLiteStatement _stmt = this.updateMembershipStatement;
		// The statement is acquired before the transaction, and the outer finally releases it even
		// when the update or the transaction throws.
		SupportSQLiteStatement stmt = _stmt.acquire();
		// The first placeholder gets the status name and the second the id; binding them in the
		// other order would swap what the statement compares and sets.
		String tmp = membershipStatus != null ? membershipStatus.name() : null;
		if (tmp == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, tmp);
		}
		if (communityId == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindString(2, communityId);
		}

		try {
			database.beginTransaction();
			try {
				// The affected row count is discarded, so an id that matches no row changes
				// nothing and raises no error.
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				this.database.endTransaction();
			}
		} finally {
			_stmt.release(stmt);
		}
	}

	/**
	 * The int modified value is widened to a long when bound.
	 */
	public void updateSettings(int modified, String communityId, boolean subscribed) {
		this.database.assertNotSuspendingTransaction();

		SharedSQLiteStatement _stmt = this.updateSettingsStatement;
		SupportSQLiteStatement stmt = _stmt.acquire();
		int _argIndex = 1;
		// Booleans are stored as numbers: subscribed true binds 1 and false binds 0.
		stmt.bindLong(_argIndex, subscribed ? 1L : 0L);
		_argIndex = 2;
		stmt.bindLong(_argIndex, modified);
		if (communityId == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindString(3, communityId);
		}

		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				this.database.endTransaction();
			}
		} finally {
			_stmt.release(stmt);
		}
	}

	public void deleteById(String communityId) {
		this.database.assertNotSuspendingTransaction();

		SharedSQLiteStatement _stmt = this.deleteByIdStatement;
		SupportSQLiteStatement stmt = _stmt.acquire();
		// A null id binds SQL NULL.
		if (communityId == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, communityId);
		}

		try {
			this.database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				this.database.setTransactionSuccessful();
			} finally {
				this.database.endTransaction();
			}
		} finally {
			_stmt.release(stmt);
		}
	}

	/**
	 * Builds and binds the query but does not run it; the returned CommunityQuery owns the
	 * statement from here on. communityType must not be null, because name() is called on it
	 * directly.
	 */
	public CommunityQuery getCommunitiesByTypeAndStatus(CommunityLocalType communityType, MembershipStatus membershipStatus) {
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM communities WHERE localType = ? and membershipStatus = ? ORDER BY displayName COLLATE NOCASE ASC", 2);
		String tmp_dbConverter_fromCommunityType = communityType.name();
		if (tmp_dbConverter_fromCommunityType == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, tmp_dbConverter_fromCommunityType);
		}
		// A null status binds NULL, and in SQLite "membershipStatus = NULL" matches no row, so the
		// result is empty.
		String tmp_dbConverter_fromMembershipStatus = membershipStatus != null ? membershipStatus.name() : null;
		if (tmp_dbConverter_fromMembershipStatus == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, tmp_dbConverter_fromMembershipStatus);
		}
		return new CommunityQuery(this, _statement, 1);
	}

	/**
	 * Runs the query on the calling thread and returns at most one community; localType must not
	 * be null.
	 */
	public Community getCommunity(String communityId, CommunityLocalType localType) {
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM communities WHERE id=? AND localType=?", 2);
		if (communityId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, communityId);
		}
		String tmp_dbConverter_fromCommunityType = localType.name();
		if (tmp_dbConverter_fromCommunityType == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, tmp_dbConverter_fromCommunityType);
		}
		// The guard runs after binding and before the cursor opens.
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		//noinspection TryFinallyCanBeTryWithResources
		try {
			// Column indexes are looked up by name once; a column missing from the table throws
			// here, and the finally block still closes the cursor and releases the statement.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
			final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
			final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
			final int _cursorIndexOfDisplayNameInitials = CursorUtil.getColumnIndexOrThrow(
				_cursor,
				"displayNameInitials"
			);
			final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(
				_cursor,
				"displayName"
			);
			final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
			final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
			final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
			final int _cursorIndexOfUsedLanguage = CursorUtil.getColumnIndexOrThrow(
				_cursor,
				"usedLanguage"
			);
			final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(
				_cursor,
				"defaultLanguage"
			);
			final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
			final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
			final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
			final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
			final int _cursorIndexOfMembershipStatus = CursorUtil.getColumnIndexOrThrow(
				_cursor,
				"membershipStatus"
			);
			final int _cursorIndexOfCommunityIsPublic = CursorUtil.getColumnIndexOrThrow(
				_cursor,
				"communityIsPublic"
			);
			final int _cursorIndexOfAppNavigation = CursorUtil.getColumnIndexOrThrow(
				_cursor,
				"appNavigation"
			);
			final int _cursorIndexOfTopApps = CursorUtil.getColumnIndexOrThrow(_cursor, "topApps");
			final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
			final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
			final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
			final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "localType");
			final Community _result;
			// Only the first matching row is mapped, so a second row with the same id and
			// localType would be ignored.
			if (_cursor.moveToFirst()) {
				final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(
					_cursorIndexOfId
				);
				final String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(
					_cursorIndexOfSlug
				);
				final String _tmpTypeName = _cursor.isNull(
					_cursorIndexOfTypeName
				) ? null : _cursor.getString(_cursorIndexOfTypeName);
				final Long _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getLong(
					_cursorIndexOfCreated
				);
				final String _tmpDisplayNameInitials = _cursor.isNull(
					_cursorIndexOfDisplayNameInitials
				) ? null : _cursor.getString(_cursorIndexOfDisplayNameInitials);
				final String _tmpDisplayName =
					_cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(
						_cursorIndexOfDisplayName);
				final String _tmpColor =
					_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(
						_cursorIndexOfColor);
				final Long _tmpModified = _cursor.isNull(_cursorIndexOfModified) ? null : _cursor.getLong(
					_cursorIndexOfModified
				);
				final Long _tmpPublishDate = _cursor.isNull(
					_cursorIndexOfPublishDate
				) ? null : _cursor.getLong(_cursorIndexOfPublishDate);
				final String _tmpName =
					_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(
						_cursorIndexOfName);
				final String _tmpDescription = _cursor.isNull(
					_cursorIndexOfDescription
				) ? null : _cursor.getString(_cursorIndexOfDescription);
				final String _tmpUsedLanguage = _cursor.isNull(
					_cursorIndexOfUsedLanguage
				) ? null : _cursor.getString(_cursorIndexOfUsedLanguage);
				final String _tmpDefaultLanguage = _cursor.isNull(
					_cursorIndexOfDefaultLanguage
				) ? null : _cursor.getString(_cursorIndexOfDefaultLanguage);
				// published is read as a three-state flag: NULL stays null, 0 gives false, and any
				// other value gives true, so a stored 2 maps to true.
				final Integer _tmpPublished;
				if (_cursor.isNull(_cursorIndexOfPublished)) {
					_tmpPublished = null;
				} else {
					_tmpPublished = _cursor.getInt(_cursorIndexOfPublished);
				}
				final Boolean _tmpPublished_1;
				if (_tmpPublished == null) {
					_tmpPublished_1 = null;
				} else {
					_tmpPublished_1 = !(_tmpPublished == 0);
				}
				final String _tmp = _cursor.isNull(
					_cursorIndexOfCategories
				) ? null : _cursor.getString(_cursorIndexOfCategories);
				final ArrayList _tmpCategories = converters.parseCategories(
					_tmp
				);
				final String _tmp_1 = _cursor.isNull(
					_cursorIndexOfImageUrls
				) ? null : _cursor.getString(_cursorIndexOfImageUrls);
				final ImageUrls _tmpImageUrls = converters.parseImageUrls(
					_tmp_1
				);
				final String _tmpVisibility = _cursor.isNull(
					_cursorIndexOfVisibility
				) ? null : _cursor.getString(_cursorIndexOfVisibility);
				// The status and local type text go through static converters, while the list and
				// object columns use the instance converters.
				final MembershipStatus _tmpMembershipStatus = MoshiConverters.toMembershipStatus(
					_cursor.isNull(_cursorIndexOfMembershipStatus) ? null : _cursor.getString(
						_cursorIndexOfMembershipStatus)
				);
				// Unlike published, these flags have no NULL branch; any nonzero int is true.
				final boolean _tmpCommunityIsPublic;
				_tmpCommunityIsPublic = _cursor.getInt(_cursorIndexOfCommunityIsPublic) != 0;
				final String _tmp_2 = _cursor.isNull(
					_cursorIndexOfAppNavigation
				) ? null : _cursor.getString(_cursorIndexOfAppNavigation);
				final ArrayList _tmpAppNavigation = this.converters.parseAppNavigations(
					_tmp_2
				);
				final String _tmp_3 = _cursor.isNull(
					_cursorIndexOfTopApps
				) ? null : _cursor.getString(_cursorIndexOfTopApps);
				final ArrayList _tmpTopApps = this.converters.parseApps(
					_tmp_3
				);
				final boolean _tmpSubscribed;
				_tmpSubscribed = _cursor.getInt(_cursorIndexOfSubscribed) != 0;
				final int _tmpMemberCount;
				// memberCount is a plain int with no NULL branch.
				_tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
				final String _tmp_4 = _cursor.isNull(
					_cursorIndexOfPermissions
				) ? null : _cursor.getString(_cursorIndexOfPermissions);
				final PermissionsResponse _tmpPermissions = converters.parsePermissions(
					_tmp_4
				);
				final CommunityLocalType _tmpLocalType = MoshiConverters.toCommunityLocalType(
					_cursor.isNull(_cursorIndexOfLocalType) ? null : _cursor.getString(
						_cursorIndexOfLocalType)
				);
				// The 25 arguments are positional and must follow Community's parameter order.
				_result = new Community(
					_tmpId,
					_tmpSlug,
					_tmpTypeName,
					_tmpCreated,
					_tmpDisplayNameInitials,
					_tmpDisplayName,
					_tmpColor,
					_tmpModified,
					_tmpPublishDate,
					_tmpName,
					_tmpDescription,
					_tmpUsedLanguage,
					_tmpDefaultLanguage,
					_tmpPublished_1,
					_tmpCategories,
					_tmpImageUrls,
					_tmpVisibility,
					_tmpMembershipStatus,
					_tmpCommunityIsPublic,
					_tmpAppNavigation,
					_tmpTopApps,
					_tmpSubscribed,
					_tmpMemberCount,
					_tmpPermissions,
					_tmpLocalType
				);
			} else {
				// No matching row gives null.
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * The same value is bound to both placeholders, so a row matches when either its id or its
	 * slug equals it.
	 */
	public Flow<Community> observeCommunity(String slugId) {
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM communities WHERE id = ? OR slug = ?", 2);
		if (slugId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, slugId);
		}
		if (slugId == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, slugId);
		}

		// Room re-runs the loader and emits again whenever the communities table is invalidated;
		// false means the query is not wrapped in a transaction.
		return CoroutinesRoom.createFlow(
			this.database, false, new String[]{"communities"}, new CommunityLoader(
				this, _statement, 1
			)
		);
	}

	/** Communities whose display name matches the LIKE pattern, one row per id, by name. */
	public List<Community> searchByName(String namePattern) {
		// The caller must supply the wildcards: "%chess%" matches any name containing chess, while
		// "chess" alone matches only that exact name, and SQLite compares ASCII letters without
		// regard to case.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM communities WHERE displayName LIKE ? GROUP BY id ORDER BY displayName COLLATE NOCASE ASC", 1);
		_statement.bindString(1, namePattern);
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			// The rows are converted with CommunityQuery's mapping; the cursor and statement are
			// still closed and released here.
			return (List) new CommunityQuery(this, _statement, 1).createQuery().convertRows(_cursor);
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/** Communities of one list kind, by name, as the list pages them. */
	public CommunityQuery getCommunitiesByType(CommunityLocalType communityType) {
		// communityType must not be null, because its name() is bound directly.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM communities WHERE localType = ? ORDER BY displayName COLLATE NOCASE ASC", 1);
		_statement.bindString(1, communityType.name());
		return new CommunityQuery(this, _statement, 0);
	}

	/** How many communities of one list kind are stored (suspending, as clear). */
	public Object getCommunityCount(CommunityLocalType communityType, Continuation<? super Integer> continuation) {
		// COUNT(*) always returns one row, so the fallback of 0 is reached only if the cursor is
		// somehow empty.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM communities WHERE localType = ?", 1);
		_statement.bindString(1, communityType.name());
		// CoroutinesRoom.execute runs the block off the caller and resumes the continuation with
		// the count; false means no transaction.
		return CoroutinesRoom.execute(database, false, () -> {
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
		} finally {
			_cursor.close();
			_statement.release();
		}
		}, continuation);
	}

	/** Removes the stored communities of one list kind (suspending, on the database's query executor, as Room runs a suspend DAO method). */
	public Object clear(CommunityLocalType communityType, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, false, () -> {
		// A fresh statement is compiled on each call and closed in the finally block, not taken
		// from the shared ones built in the constructor.
		SupportSQLiteStatement stmt = database.compileStatement("DELETE FROM communities WHERE localType = ?");
		try {
		stmt.bindString(1, communityType.name());
		database.beginTransaction();
		try {
			stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		} finally {
			stmt.close();
		}
		// Suspending Unit functions hand back Unit.INSTANCE as their result.
		return Unit.INSTANCE;
		}, continuation);
	}

	/** The stored community with this id or slug, or null. */
	public Community getCommunityByIdOrSlug(String idOrSlug) {
		// Both placeholders get the same string; bindString is called with no null check.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM communities WHERE id = ? OR slug = ?", 2);
		_statement.bindString(1, idOrSlug);
		_statement.bindString(2, idOrSlug);
		// The loader runs synchronously on the calling thread, and its result is cast to
		// Community.
		return (Community) new CommunityLoader(this, _statement, 1).call();
	}
}
