/*
 * Reads LatestBlogArticle rows from a prepared Room query and maps them column by column into
 * LatestBlogArticle objects. The owning NewsSourceDao supplies the database and the converter that
 * turns the three target columns from stored strings into ArticleTarget values. queryType is fixed
 * when the object is built and decides the result shape, so one instance always takes the same
 * path. Each call opens a cursor, reads the needed rows, and then closes the cursor and releases
 * the statement, so an instance holds a usable statement only until its first call.
 */
package app.persistence.dao;

import android.database.Cursor;

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.database.converter.MoshiConverters;
import app.model.LatestBlogArticle;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ArticleQueryCallable implements Callable {

	/**
	 * Read only in call(); it does not change after construction.
	 */
	public final int queryType;
	/**
	 * The database and the newsConverter are read from this DAO on every call, not copied at
	 * construction.
	 */
	public final NewsSourceDao owner;
	/**
	 * Its arguments must already be bound when call() runs; call() releases it in its finally
	 * block, so a second call would run an already released query.
	 */
	public final RoomSQLiteQuery statement;

	/**
	 * Only stores the three values; no query runs until call().
	 */
	public ArticleQueryCallable(NewsSourceDao newsSourceDao, RoomSQLiteQuery statement, int queryType) {
		this.queryType = queryType;
		this.owner = newsSourceDao;
		this.statement = statement;
	}

	@Override
	public Object call() {

		// 0 loads every row as a list, any other value only the first row
		switch (queryType) {
			case 0:

				final RoomDatabase _db_1 = owner.database;
				final MoshiConverters _converter_2 = owner.newsConverter;
				final RoomSQLiteQuery _statement_1 = statement;
				// The query runs right here, on the calling thread; false asks for no copied
				// cursor and null passes no cancellation signal.
				final Cursor _cursor_1 = DBUtil.query(_db_1, _statement_1, false, null);
				//noinspection TryFinallyCanBeTryWithResources
				try {
					// Column indexes are looked up by name once per cursor, before any row is
					// read, so the column order in the SQL does not matter; a missing column
					// throws here and the finally block still closes the cursor.
					final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"articleId"
					);
					final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"widgetId"
					);
					final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor_1, "title");
					final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"senderName"
					);
					final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"publishDate"
					);
					final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"published"
					);
					final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"created"
					);
					final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"modified"
					);
					final int _cursorIndexOfTeaserImageWideFileId = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"teaserImageWideFileId"
					);
					final int _cursorIndexOfTeaserImageWideSenderId = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"teaserImageWideSenderId"
					);
					final int _cursorIndexOfAppDisplayName = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"appDisplayName"
					);
					final int _cursorIndexOfArticleTarget = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"articleTarget"
					);
					final int _cursorIndexOfAppTarget = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"appTarget"
					);
					final int _cursorIndexOfSenderTarget = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"senderTarget"
					);
					final int _cursorIndexOfTeaserText = CursorUtil.getColumnIndexOrThrow(
						_cursor_1,
						"teaserText"
					);
					// Sized from the row count, so seven rows give a capacity of seven and the
					// list never has to grow while filling.
					final ArrayList<LatestBlogArticle> _result_1 = new ArrayList<LatestBlogArticle>(
						_cursor_1.getCount()
					);
					// A fresh cursor sits before the first row, so this loop visits every row; an
					// empty result gives an empty list, never null.
					while (_cursor_1.moveToNext()) {
						final String _tmpArticleId;
						// Each text column is checked for SQL NULL first, so a NULL comes out as a
						// Java null rather than whatever getString would give.
						if (_cursor_1.isNull(_cursorIndexOfArticleId)) {
							_tmpArticleId = null;
						} else {
							_tmpArticleId = _cursor_1.getString(_cursorIndexOfArticleId);
						}
						final String _tmpWidgetId;
						if (_cursor_1.isNull(_cursorIndexOfWidgetId)) {
							_tmpWidgetId = null;
						} else {
							_tmpWidgetId = _cursor_1.getString(_cursorIndexOfWidgetId);
						}
						final String _tmpTitle;
						if (_cursor_1.isNull(_cursorIndexOfTitle)) {
							_tmpTitle = null;
						} else {
							_tmpTitle = _cursor_1.getString(_cursorIndexOfTitle);
						}
						final String _tmpSenderName;
						if (_cursor_1.isNull(_cursorIndexOfSenderName)) {
							_tmpSenderName = null;
						} else {
							_tmpSenderName = _cursor_1.getString(_cursorIndexOfSenderName);
						}
						// Time columns use boxed Long so a NULL stays null instead of turning into
						// 0.
						final Long _tmpPublishDate;
						if (_cursor_1.isNull(_cursorIndexOfPublishDate)) {
							_tmpPublishDate = null;
						} else {
							_tmpPublishDate = _cursor_1.getLong(_cursorIndexOfPublishDate);
						}
						final Long _tmpPublished;
						if (_cursor_1.isNull(_cursorIndexOfPublished)) {
							_tmpPublished = null;
						} else {
							_tmpPublished = _cursor_1.getLong(_cursorIndexOfPublished);
						}
						final Long _tmpCreated;
						if (_cursor_1.isNull(_cursorIndexOfCreated)) {
							_tmpCreated = null;
						} else {
							_tmpCreated = _cursor_1.getLong(_cursorIndexOfCreated);
						}
						final Long _tmpModified;
						if (_cursor_1.isNull(_cursorIndexOfModified)) {
							_tmpModified = null;
						} else {
							_tmpModified = _cursor_1.getLong(_cursorIndexOfModified);
						}
						final String _tmpTeaserImageWideFileId;
						if (_cursor_1.isNull(_cursorIndexOfTeaserImageWideFileId)) {
							_tmpTeaserImageWideFileId = null;
						} else {
							_tmpTeaserImageWideFileId = _cursor_1.getString(
								_cursorIndexOfTeaserImageWideFileId
							);
						}
						final String _tmpTeaserImageWideSenderId;
						if (_cursor_1.isNull(_cursorIndexOfTeaserImageWideSenderId)) {
							_tmpTeaserImageWideSenderId = null;
						} else {
							_tmpTeaserImageWideSenderId = _cursor_1.getString(
								_cursorIndexOfTeaserImageWideSenderId
							);
						}
						final String _tmpAppDisplayName;
						if (_cursor_1.isNull(_cursorIndexOfAppDisplayName)) {
							_tmpAppDisplayName = null;
						} else {
							_tmpAppDisplayName = _cursor_1.getString(
								_cursorIndexOfAppDisplayName
							);
						}
						// For the three target columns, the raw text or null is handed to
						// parseArticleTarget, and the converter alone decides what a NULL column
						// turns into.
						final ArticleTarget _tmpArticleTarget;
						final String _tmp;
						if (_cursor_1.isNull(_cursorIndexOfArticleTarget)) {
							_tmp = null;
						} else {
							_tmp = _cursor_1.getString(_cursorIndexOfArticleTarget);
						}
						_tmpArticleTarget = _converter_2.parseArticleTarget(
							_tmp
						);
						final ArticleTarget _tmpAppTarget;
						final String _tmp_1;
						if (_cursor_1.isNull(_cursorIndexOfAppTarget)) {
							_tmp_1 = null;
						} else {
							_tmp_1 = _cursor_1.getString(_cursorIndexOfAppTarget);
						}
						_tmpAppTarget = _converter_2.parseArticleTarget(
							_tmp_1
						);
						final ArticleTarget _tmpSenderTarget;
						final String _tmp_2;
						if (_cursor_1.isNull(_cursorIndexOfSenderTarget)) {
							_tmp_2 = null;
						} else {
							_tmp_2 = _cursor_1.getString(_cursorIndexOfSenderTarget);
						}
						_tmpSenderTarget = _converter_2.parseArticleTarget(
							_tmp_2
						);
						final String _tmpTeaserText;
						if (_cursor_1.isNull(_cursorIndexOfTeaserText)) {
							_tmpTeaserText = null;
						} else {
							_tmpTeaserText = _cursor_1.getString(_cursorIndexOfTeaserText);
						}
						// The arguments are positional and must follow LatestBlogArticle's
						// parameter order; the same fifteen values in the same order are built in
						// the default branch.
						final LatestBlogArticle _item_1 = new LatestBlogArticle(
							_tmpArticleId,
							_tmpWidgetId,
							_tmpTitle,
							_tmpSenderName,
							_tmpPublishDate,
							_tmpPublished,
							_tmpCreated,
							_tmpModified,
							_tmpTeaserImageWideFileId,
							_tmpTeaserImageWideSenderId,
							_tmpAppDisplayName,
							_tmpArticleTarget,
							_tmpAppTarget,
							_tmpSenderTarget,
							_tmpTeaserText
						);
						_result_1.add(_item_1);
					}
					return _result_1;
				} finally {
					// Runs on success and on any exception thrown while mapping, converter
					// failures included; the cursor is closed before the statement goes back to
					// Room.
					_cursor_1.close();
					_statement_1.release();
				}
			// Taken for every queryType other than 0, for example 1 or -1.
			default:

				final RoomDatabase _db = owner.database;
				final MoshiConverters _converter = owner.newsConverter;
				final RoomSQLiteQuery _statement = statement;
				final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
				//noinspection TryFinallyCanBeTryWithResources
				try {
					final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"articleId"
					);
					final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"widgetId"
					);
					final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
					final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"senderName"
					);
					final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"publishDate"
					);
					final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"published"
					);
					final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"created"
					);
					final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"modified"
					);
					final int _cursorIndexOfTeaserImageWideFileId = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"teaserImageWideFileId"
					);
					final int _cursorIndexOfTeaserImageWideSenderId = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"teaserImageWideSenderId"
					);
					final int _cursorIndexOfAppDisplayName = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"appDisplayName"
					);
					final int _cursorIndexOfArticleTarget = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"articleTarget"
					);
					final int _cursorIndexOfAppTarget = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"appTarget"
					);
					final int _cursorIndexOfSenderTarget = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"senderTarget"
					);
					final int _cursorIndexOfTeaserText = CursorUtil.getColumnIndexOrThrow(
						_cursor,
						"teaserText"
					);
					final LatestBlogArticle _result;
					// Only the first row is mapped; any further rows the query returns are
					// ignored.
					if (_cursor.moveToFirst()) {
						final String _tmpArticleId;
						if (_cursor.isNull(_cursorIndexOfArticleId)) {
							_tmpArticleId = null;
						} else {
							_tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
						}
						final String _tmpWidgetId;
						if (_cursor.isNull(_cursorIndexOfWidgetId)) {
							_tmpWidgetId = null;
						} else {
							_tmpWidgetId = _cursor.getString(_cursorIndexOfWidgetId);
						}
						final String _tmpTitle;
						if (_cursor.isNull(_cursorIndexOfTitle)) {
							_tmpTitle = null;
						} else {
							_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
						}
						final String _tmpSenderName;
						if (_cursor.isNull(_cursorIndexOfSenderName)) {
							_tmpSenderName = null;
						} else {
							_tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
						}
						final Long _tmpPublishDate;
						if (_cursor.isNull(_cursorIndexOfPublishDate)) {
							_tmpPublishDate = null;
						} else {
							_tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
						}
						final Long _tmpPublished;
						if (_cursor.isNull(_cursorIndexOfPublished)) {
							_tmpPublished = null;
						} else {
							_tmpPublished = _cursor.getLong(_cursorIndexOfPublished);
						}
						final Long _tmpCreated;
						if (_cursor.isNull(_cursorIndexOfCreated)) {
							_tmpCreated = null;
						} else {
							_tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
						}
						final Long _tmpModified;
						if (_cursor.isNull(_cursorIndexOfModified)) {
							_tmpModified = null;
						} else {
							_tmpModified = _cursor.getLong(_cursorIndexOfModified);
						}
						final String _tmpTeaserImageWideFileId;
						if (_cursor.isNull(_cursorIndexOfTeaserImageWideFileId)) {
							_tmpTeaserImageWideFileId = null;
						} else {
							_tmpTeaserImageWideFileId = _cursor.getString(
								_cursorIndexOfTeaserImageWideFileId
							);
						}
						final String _tmpTeaserImageWideSenderId;
						if (_cursor.isNull(_cursorIndexOfTeaserImageWideSenderId)) {
							_tmpTeaserImageWideSenderId = null;
						} else {
							_tmpTeaserImageWideSenderId = _cursor.getString(
								_cursorIndexOfTeaserImageWideSenderId
							);
						}
						final String _tmpAppDisplayName;
						if (_cursor.isNull(_cursorIndexOfAppDisplayName)) {
							_tmpAppDisplayName = null;
						} else {
							_tmpAppDisplayName = _cursor.getString(
								_cursorIndexOfAppDisplayName
							);
						}
						final ArticleTarget _tmpArticleTarget;
						final String _tmp_1;
						if (_cursor.isNull(_cursorIndexOfArticleTarget)) {
							_tmp_1 = null;
						} else {
							_tmp_1 = _cursor.getString(_cursorIndexOfArticleTarget);
						}
						_tmpArticleTarget = _converter.parseArticleTarget(
							_tmp_1
						);
						final ArticleTarget _tmpAppTarget;
						final String _tmp_2;
						if (_cursor.isNull(_cursorIndexOfAppTarget)) {
							_tmp_2 = null;
						} else {
							_tmp_2 = _cursor.getString(_cursorIndexOfAppTarget);
						}
						_tmpAppTarget = _converter.parseArticleTarget(
							_tmp_2
						);
						final ArticleTarget _tmpSenderTarget;
						final String _tmp_3;
						if (_cursor.isNull(_cursorIndexOfSenderTarget)) {
							_tmp_3 = null;
						} else {
							_tmp_3 = _cursor.getString(_cursorIndexOfSenderTarget);
						}
						_tmpSenderTarget = _converter.parseArticleTarget(
							_tmp_3
						);
						final String _tmpTeaserText;
						if (_cursor.isNull(_cursorIndexOfTeaserText)) {
							_tmpTeaserText = null;
						} else {
							_tmpTeaserText = _cursor.getString(_cursorIndexOfTeaserText);
						}
						_result = new LatestBlogArticle(
							_tmpArticleId,
							_tmpWidgetId,
							_tmpTitle,
							_tmpSenderName,
							_tmpPublishDate,
							_tmpPublished,
							_tmpCreated,
							_tmpModified,
							_tmpTeaserImageWideFileId,
							_tmpTeaserImageWideSenderId,
							_tmpAppDisplayName,
							_tmpArticleTarget,
							_tmpAppTarget,
							_tmpSenderTarget,
							_tmpTeaserText
						);
					} else {
						// No rows means a null result, not an exception.
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
					// As in the list branch, the statement is released even when mapping throws,
					// so this instance cannot run again.
					_statement.release();
				}
		}
	}

}
