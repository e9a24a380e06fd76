package app.persistence.dao;

import androidx.room.RoomDatabase;

import app.database.converter.MoshiConverters;

/**
 * DAO of the memory database's widget table, written from its callers: the widget insert
 * serializes the settings through its converters, WidgetSlotQueryCallable reads its database.
 */
public final class PollAnswerDao {
    public final RoomDatabase database;
    public final MoshiConverters converters = new MoshiConverters();
    /** The same converters, under the name that WidgetSlotQueryCallable reads. */
    public final MoshiConverters converter = converters;

    public PollAnswerDao(RoomDatabase database) {
        this.database = database;
    }
}
