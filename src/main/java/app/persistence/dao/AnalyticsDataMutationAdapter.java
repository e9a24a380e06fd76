package app.persistence.dao;

import app.model.AnalyticsEntity;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;

/**
 * Builds and binds one of three statements by mode: 0 deletes an analytics row by id, 1 updates
 * every analytics column, any other value updates a WorkSpec row. The object handed to bind must
 * match the mode's entity type or the cast fails.
 */
public final class AnalyticsDataMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // selects which statement this adapter builds and binds
    public final int mode;
    /**
     * Only read in mode 1, where it is cast to AnalyticsEventDaoImpl for its converter; other
     * modes never touch it.
     */
    public final Object owner;

    public AnalyticsDataMutationAdapter(Object obj, RoomDatabase roomDatabase, int i15) {
        super(roomDatabase);
        this.mode = i15;
        this.owner = obj;
    }

    @Override // app.adapter.EntityAdapter
    public final String createQuery() {
        // Any mode other than 0 or 1 falls through to the WorkSpec update, so an unexpected value
        // silently targets that table.
        switch (this.mode) {
            case 0:
                return "DELETE FROM `analytics_data` WHERE `id` = ?";
            case 1:
                // Ten placeholders: nine SET values, then the id again for the WHERE clause, which
                // bindEntity fills as index 10.
                return "UPDATE OR ABORT `analytics_data` SET `id` = ?,`eventTime` = ?,`from` = ?,`to` = ?,`eventType` = ?,`context` = ?,`sentToServer` = ?,`session` = ?,`sentToServerDate` = ? WHERE `id` = ?";
            default:
                // Twenty-eight placeholders: twenty-seven SET columns, then the id for WHERE at
                // index 28. Bind indexes below follow this column order exactly.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }

    @Override // app.adapter.EntityAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Modes 0 and 1 both delegate to bindEntity, which switches on mode again to choose the
        // delete or update binding.
        switch (this.mode) {
            case 0:
                bindEntity(sqliteStatement, (AnalyticsEntity) obj);
                return;
            case 1:
                bindEntity(sqliteStatement, (AnalyticsEntity) obj);
                return;
            default:
                // Any object that is not a JobRecord throws ClassCastException here.
                WorkSpec jobRecord = (WorkSpec) obj;
                String str2 = jobRecord.id;
                if (str2 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str2);
                }
                sqliteStatement.bindLong(2, WorkTypeConverters.stateToInt(jobRecord.state));
                String str3 = jobRecord.workerClassName;
                if (str3 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str3);
                }
                String str4 = jobRecord.inputMergerClassName;
                if (str4 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, str4);
                }
                byte[] bytes = Data.toByteArrayInternal(jobRecord.input);
                if (bytes == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindBlob(5, bytes);
                }
                byte[] bytes2 = Data.toByteArrayInternal(jobRecord.output);
                if (bytes2 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindBlob(6, bytes2);
                }
                sqliteStatement.bindLong(7, jobRecord.initialDelay);
                sqliteStatement.bindLong(8, jobRecord.intervalDuration);
                sqliteStatement.bindLong(9, jobRecord.flexDuration);
                sqliteStatement.bindLong(10, jobRecord.runAttemptCount);
                BackoffPolicy backoffPolicyType = jobRecord.backoffPolicy;
                // A null backoff policy throws before anything else is bound, leaving earlier
                // parameters set on the statement.
                Intrinsics.checkNotNullParameter(backoffPolicyType, "backoffPolicy");
                int iOrdinal = backoffPolicyType.ordinal();
                int i15 = 0;
                int i16 = 0;
                // Ordinal 0 stores 0 and ordinal 1 stores 1; a third enum constant throws
                // NoWhenBranchMatchedException rather than writing an unmapped value.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i16 = 1;
                }
                sqliteStatement.bindLong(11, i16);
                sqliteStatement.bindLong(12, jobRecord.backoffDelayDuration);
                sqliteStatement.bindLong(13, jobRecord.lastEnqueueTime);
                sqliteStatement.bindLong(14, jobRecord.minimumRetentionDuration);
                sqliteStatement.bindLong(15, jobRecord.scheduleRequestedAt);
                int i17 = jobRecord.expedited ? 1 : 0;
                sqliteStatement.bindLong(16, i17);
                OutOfQuotaPolicy outOfQuotaPolicyType = jobRecord.outOfQuotaPolicy;
                Intrinsics.checkNotNullParameter(outOfQuotaPolicyType, "policy");
                int iOrdinal2 = outOfQuotaPolicyType.ordinal();
                // Same mapping as the backoff policy: ordinals 0 and 1 map to themselves, anything
                // else throws.
                if (iOrdinal2 != 0) {
                    if (iOrdinal2 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i15 = 1;
                }
                sqliteStatement.bindLong(17, i15);
                sqliteStatement.bindLong(18, jobRecord.getPeriodCount());
                sqliteStatement.bindLong(19, jobRecord.getGeneration());
                Constraints constraintsRecord = jobRecord.constraints;
                // Without constraints all eight constraint columns, 20 through 27, become NULL
                // instead of defaults.
                if (constraintsRecord != null) {
                    sqliteStatement.bindLong(20, WorkTypeConverters.networkTypeToInt(constraintsRecord.getRequiredNetworkType()));
                    int i18 = constraintsRecord.requiresCharging() ? 1 : 0;
                    sqliteStatement.bindLong(21, i18);
                    int i19 = constraintsRecord.requiresDeviceIdle() ? 1 : 0;
                    sqliteStatement.bindLong(22, i19);
                    int i20 = constraintsRecord.requiresBatteryNotLow() ? 1 : 0;
                    sqliteStatement.bindLong(23, i20);
                    int i21 = constraintsRecord.requiresStorageNotLow() ? 1 : 0;
                    sqliteStatement.bindLong(24, i21);
                    sqliteStatement.bindLong(25, constraintsRecord.getContentTriggerUpdateDelayMillis());
                    sqliteStatement.bindLong(26, constraintsRecord.getContentTriggerMaxDelayMillis());
                    byte[] bytesFromContentUris = WorkTypeConverters.setOfTriggersToByteArray(constraintsRecord.getContentUriTriggers());
                    if (bytesFromContentUris == null) {
                        sqliteStatement.bindNull(27);
                    } else {
                        sqliteStatement.bindBlob(27, bytesFromContentUris);
                    }
                } else {
                    sqliteStatement.bindNull(20);
                    sqliteStatement.bindNull(21);
                    sqliteStatement.bindNull(22);
                    sqliteStatement.bindNull(23);
                    sqliteStatement.bindNull(24);
                    sqliteStatement.bindNull(25);
                    sqliteStatement.bindNull(26);
                    sqliteStatement.bindNull(27);
                }
                // The id is bound a second time as the WHERE key, so the update always matches the
                // row carrying the record's own id.
                String str5 = jobRecord.id;
                if (str5 == null) {
                    sqliteStatement.bindNull(28);
                    return;
                } else {
                    sqliteStatement.bindString(28, str5);
                    return;
                }
        }
    }

    /**
     * Mode 0 binds only the id for the delete; every other mode binds all ten update parameters.
     */
    public final void bindEntity(SupportSQLiteStatement sqliteStatement, AnalyticsEntity analyticsEntity) {
        switch (this.mode) {
            case 0:
                String str = analyticsEntity.id;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                    return;
                } else {
                    sqliteStatement.bindString(1, str);
                    return;
                }
            default:
                String str2 = analyticsEntity.id;
                if (str2 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str2);
                }
                sqliteStatement.bindLong(2, analyticsEntity.eventTime);
                sqliteStatement.bindLong(3, analyticsEntity.fromTime);
                sqliteStatement.bindLong(4, analyticsEntity.toTime);
                // Holds only when owner was constructed as an AnalyticsEventDaoImpl; otherwise
                // this cast throws.
                AnalyticsEventDaoImpl analyticsEventDaoImpl = (AnalyticsEventDaoImpl) this.owner;
                analyticsEventDaoImpl.converter.getClass();
                AnalyticsEventType analyticsEventType = analyticsEntity.eventType;
                // Event type must be non-null; it is stored by enum name, so renaming a constant
                // changes the stored text.
                Intrinsics.checkNotNullParameter(analyticsEventType, "eventType");
                String strName = analyticsEventType.name();
                if (strName == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, strName);
                }
                AnalyticsContextType analyticsContextType = analyticsEntity.context;
                if (analyticsContextType == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, AnalyticsEventDaoImpl.contextTypeToString(analyticsEventDaoImpl, analyticsContextType));
                }
                sqliteStatement.bindLong(7, analyticsEntity.sentToServer ? 1L : 0L);
                String str3 = analyticsEntity.session;
                if (str3 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, str3);
                }
                sqliteStatement.bindLong(9, analyticsEntity.sentToServerDate);
                // Binds the id again as parameter 10 for the WHERE clause.
                String str4 = analyticsEntity.id;
                if (str4 == null) {
                    sqliteStatement.bindNull(10);
                    return;
                } else {
                    sqliteStatement.bindString(10, str4);
                    return;
                }
        }
    }
}
