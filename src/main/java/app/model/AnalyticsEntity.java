/*
 * Immutable record of one analytics event: its id, the event time, a from/to time window, the
 * event type, an optional context, the session and whether and when it was sent to the server. The
 * full constructor null-checks the required references. The mask constructor fills chosen
 * arguments with defaults and always starts the record as unsent. equals and hashCode both cover
 * all nine fields, so records with the same values match in hashed collections.
 */
package app.model;

import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import app.di.FormatUtils;
import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class AnalyticsEntity {
  public final AnalyticsContextType context;
  public final long eventTime;
  public final AnalyticsEventType eventType;
  public final long fromTime;
  public final String id;
  public final boolean sentToServer;
  public final long sentToServerDate;
  public final String session;
  public final long toTime;

  /**
   * id, eventType and session are null-checked through Intrinsics, which throws on null; context
   * is the only reference argument allowed to be null.
   */
  public AnalyticsEntity(String id, long eventTime, long fromTime, long toTime, AnalyticsEventType analyticsEventType, AnalyticsContextType analyticsContextType, boolean sentToServer, String session, long sentToServerDate) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(analyticsEventType, "eventType");
    Intrinsics.checkNotNullParameter(session, "session");
    this.id = id;
    this.eventTime = eventTime;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.eventType = analyticsEventType;
    this.context = analyticsContextType;
    this.sentToServer = sentToServer;
    this.session = session;
    this.sentToServerDate = sentToServerDate;
  }

  // Bits set in mask mark arguments that take their default values
  public AnalyticsEntity(String id, long eventTime, long fromTime, long toTime, AnalyticsEventType analyticsEventType, AnalyticsContextType analyticsContextType, String session, int mask) {
    // Bit 2 takes eventTime, bit 4 fromTime and bit 8 toTime from the clock, bit 0x20 sets context
    // to null, and bit 0x80 sets session to an empty string. id and eventType are always used as
    // passed, sentToServer starts false and sentToServerDate starts at 0. With mask 0x0E each time
    // comes from its own currentTimeMillis call, so the three times can differ by a millisecond.
    this(id, (mask & 2) != 0 ? System.currentTimeMillis() : eventTime, (mask & 4) != 0 ? System.currentTimeMillis() : fromTime,
        (mask & 8) != 0 ? System.currentTimeMillis() : toTime, analyticsEventType, (mask & 0x20) != 0 ? null : analyticsContextType, false,
        (mask & 0x80) != 0 ? "" : session, 0L);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AnalyticsEntity)) {
      return false;
    }
    AnalyticsEntity analyticsEntity = (AnalyticsEntity) other;
    if (!Intrinsics.areEqual(this.id, analyticsEntity.id)) {
      return false;
    }
    if (this.eventTime != analyticsEntity.eventTime) {
      return false;
    }
    if (this.fromTime != analyticsEntity.fromTime) {
      return false;
    }
    if (this.toTime != analyticsEntity.toTime) {
      return false;
    }
    if (this.eventType != analyticsEntity.eventType) {
      return false;
    }
    if (this.context != analyticsEntity.context) {
      return false;
    }
    if (this.sentToServer != analyticsEntity.sentToServer) {
      return false;
    }
    if (!Intrinsics.areEqual(this.session, analyticsEntity.session)) {
      return false;
    }
    if (this.sentToServerDate != analyticsEntity.sentToServerDate) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 31 in the order id, eventTime, fromTime, toTime and
    // eventType, then context (0 when null), sentToServer, session and sentToServerDate on the
    // next line. These are the same nine fields that equals compares.
    int hashCode = (this.eventType.hashCode() + FormatUtils.hashLong(this.toTime, FormatUtils.hashLong(this.fromTime, FormatUtils.hashLong(this.eventTime, this.id.hashCode() * 31, 31), 31), 31)) * 31;
    AnalyticsContextType analyticsContextType = this.context;
    return Long.hashCode(this.sentToServerDate) + HashUtils.mixString(this.session, FormatUtils.hashBoolean(this.sentToServer, (hashCode + (analyticsContextType == null ? 0 : analyticsContextType.hashCode())) * 31, 31), 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AnalyticsEntity(id=");
    sb.append(this.id);
    sb.append(", eventTime=");
    sb.append(this.eventTime);
    // The labels shorten fromTime and toTime to "from" and "to", for example
    // "AnalyticsEntity(id=a, eventTime=5, from=1, to=9, ...)".
    sb.append(", from=");
    sb.append(this.fromTime);
    sb.append(", to=");
    sb.append(this.toTime);
    sb.append(", eventType=");
    sb.append(this.eventType);
    sb.append(", context=");
    sb.append(this.context);
    sb.append(", sentToServer=");
    sb.append(this.sentToServer);
    sb.append(", session=");
    sb.append(this.session);
    sb.append(", sentToServerDate=");
    return StringBuilderUtils.appendAndBuild(sb, this.sentToServerDate, ")");
  }
}
