/*
 * Declares the schema steps from 20 to 37 as Room Migration objects, each of whose migrate calls
 * throws through refuse. Room chains migrations by start and end version, so upgrading a database
 * from, say, version 30 runs 30 to 31 first and stops at that throw while the database is opened.
 * The classes with two Int parameters take their range from the caller, so the class name does not
 * fix which versions they cover.
 */
package app.database.converter

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// The migrations from schema 20 to 37, as AppModule.provideCoyoDatabase builds them. No schema
// change for these steps stands in the first commit, so none is guessed here: migrate() refuses,
// as Room itself refuses when a migration is missing. An upgrade of a database older than 37
// through them fails loudly; a fresh install is created at the current version and never runs
// them.

private fun refuse(migration: Migration): Nothing =
    throw IllegalStateException(
        "no schema change from ${migration.startVersion} to ${migration.endVersion} stands in the first commit"
    )

/**
 * Its range is fixed at 20 to 21 whatever the constructor receives.
 */
class Migration20To21(sharedPrefsStorage: SessionPreferences) : Migration(20, 21) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

/**
 * Room matches this object by the two numbers passed in, not by the class name.
 */
class Migration21To22(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

/**
 * Its range is fixed at 22 to 23 whatever the constructor receives.
 */
class Migration22To23(sharedPrefsStorage: SessionPreferences) : Migration(22, 23) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration23To24(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration24To25(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration25To26(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration26To27(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration27To28(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration28To29(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration29To30(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration30To31(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration31To32(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration32To33(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration33To34(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration34To35(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration35To36(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}

class Migration36To37(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    /**
     * Because migrate throws, Room sees the upgrade fail and does not recreate the database.
     */
    override fun migrate(db: SupportSQLiteDatabase) = refuse(this)
}
