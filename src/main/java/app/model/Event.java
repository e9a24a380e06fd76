/*
 * Holds one event as an immutable, serializable value and derives display and timing facts from
 * its start and end date strings. The primary constructor rejects nulls for ten required fields.
 * The mask constructor first swaps chosen arguments for defaults, then delegates to the primary
 * constructor. formatStartDay, formatDateRange, isOngoing and hasEnded each reparse startDate or
 * endDate on every call. isFull reads only limitedParticipants, while equals, hashCode and
 * toString cover every field in declaration order.
 */
package app.model;

import app.di.FormatUtils;
import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewBindings;
import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class Event implements Serializable {
    public final String id;
    public final String slug;
    public final String typeName;
    /**
     * created and modified are compared and hashed as raw numbers; nothing here converts them to
     * dates.
     */
    public final long created;
    public final long modified;
    public final String displayNameInitials;
    public final String displayName;
    public final String color;
    public final String visibilityName;
    public final ImageUrls imageUrls;
    public final String defaultLanguage;
    public final String usedLanguage;
    public final boolean deleted;
    public final String name;
    public final String place;
    public final String description;
    /**
     * Must hold ISO local date-time text with no offset; the date methods below reparse it on each
     * call and throw on anything else.
     */
    public final String startDate;
    public final String endDate;
    /**
     * Required non-null, yet no date method here reads it; they all compare against the device's
     * local clock.
     */
    public final String timezone;
    public final boolean fullDay;
    public final boolean showParticipants;
    public final boolean requestDefiniteAnswer;
    public final EventStatus status;
    /**
     * Stored and compared on its own; isFull ignores it and uses the count inside
     * limitedParticipants instead.
     */
    public final int attendingCount;
    public final boolean isPublic;
    /**
     * May be null, which isFull treats as having no limit.
     */
    public final ParticipantsLimit limitedParticipants;
    public final ParticipationPermission participationPermission;
    public final SenderItemResponse host;

        /**
         * Only the ten parameters checked below must be non-null. Every other reference argument,
         * such as name, place, status or host, may be null and is stored as given. A failing check
         * throws before any field is assigned.
         */
        public Event(    String id,
             String slug,
             String typeName,
             long created,
             long modified,
             String displayNameInitials,
             String displayName,
             String color,
             String visibilityName,
             ImageUrls imageUrls,
             String defaultLanguage,
             String usedLanguage,
             boolean deleted,
             String name,
             String place,
             String description,
             String startDate,
             String endDate,
             String timezone,
             boolean fullDay,
             boolean showParticipants,
             boolean requestDefiniteAnswer,
             EventStatus status,
             int attendingCount,
             boolean isPublic,
             ParticipantsLimit limitedParticipants,
             ParticipationPermission participationPermission,
             SenderItemResponse host) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(displayNameInitials, "displayNameInitials");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        this.id = id;
        this.slug = slug;
        this.typeName = typeName;
        this.created = created;
        this.modified = modified;
        this.displayNameInitials = displayNameInitials;
        this.displayName = displayName;
        this.color = color;
        this.visibilityName = visibilityName;
        this.imageUrls = imageUrls;
        this.defaultLanguage = defaultLanguage;
        this.usedLanguage = usedLanguage;
        this.deleted = deleted;
        this.name = name;
        this.place = place;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timezone = timezone;
        this.fullDay = fullDay;
        this.showParticipants = showParticipants;
        this.requestDefiniteAnswer = requestDefiniteAnswer;
        this.status = status;
        this.attendingCount = attendingCount;
        this.isPublic = isPublic;
        this.limitedParticipants = limitedParticipants;
        this.participationPermission = participationPermission;
        this.host = host;
    }

    // Bits set in mask replace the matching optional arguments with their defaults.
    public Event(String id,
                 String slug,
                 String typeName,
                 long created,
                 long modified,
                 String displayNameInitials,
                 String displayName,
                 String color,
                 String visibilityName,
                 ImageUrls imageUrls,
                 String defaultLanguage,
                 String usedLanguage,
                 boolean deleted,
                 String name,
                 String place,
                 String description,
                 String startDate,
                 String endDate,
                 String timezone,
                 boolean fullDay,
                 boolean showParticipants,
                 boolean requestDefiniteAnswer,
                 EventStatus status,
                 int attendingCount,
                 boolean isPublic,
                 ParticipantsLimit limitedParticipants,
                 ParticipationPermission participationPermission,
                 SenderItemResponse host,
                 int mask) {
        // Bit 256 sets visibilityName to an empty string and bit 512 sets imageUrls to
        // ImageUrls.EMPTY. Bits 1024, 2048, 8192, 16384, 0x400000, 0x4000000 and 134217728 set
        // defaultLanguage, usedLanguage, name, place, status, participationPermission and host to
        // null. No other bit has any effect. For example, mask 768 (256 + 512) resets only
        // visibilityName and imageUrls and passes the rest through. The primary constructor then
        // still checks the required fields.
        this(
                id,
                slug,
                typeName,
                created,
                modified,
                displayNameInitials,
                displayName,
                color,
                (mask & 256) == 0 ? visibilityName : "",
                (mask & 512) == 0 ? imageUrls : ImageUrls.EMPTY,
                (mask & 1024) == 0 ? defaultLanguage : null,
                (mask & 2048) == 0 ? usedLanguage : null,
                deleted,
                (mask & 8192) == 0 ? name : null,
                (mask & 16384) == 0 ? place : null,
                description,
                startDate,
                endDate,
                timezone,
                fullDay,
                showParticipants,
                requestDefiniteAnswer,
                (0x400000 & mask) == 0 ? status : null,
                attendingCount,
                isPublic,
                limitedParticipants,
                (0x4000000 & mask) == 0 ? participationPermission : null,
                (mask & 134217728) == 0 ? host : null
        );
    }

    /**
     * Returns the day of month of startDate as two digits, so a start on the 5th gives "05".
     * Parsing and the Calendar both use the default locale and time zone, and parse(String) may
     * ignore text after the seconds.
     */
    public final String formatStartDay() {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(this.startDate);
            Calendar calendar = Calendar.getInstance();
            // With the null guard, the calendar stays at the current moment, so a null date would
            // yield today's day rather than fail.
            if (date != null) {
                calendar.setTime(date);
            }
            return FormatUtils.formatString(
                    new Object[]{calendar.get(Calendar.DAY_OF_MONTH)},
                    1,
                    "%02d",
                    "format(...)"
            );
        } catch (ParseException e) {
            // ParseException is checked. sneakyThrow rethrows that same exception unchanged, so
            // callers see it even though this method does not declare it. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * Picks one of three ViewBindings.formatEventDate calls by comparing only the calendar dates
     * of start and end, ignoring their times. Same day with fullDay passes (start, "", false),
     * same day otherwise passes (start, "", true), and different days pass (start, end, false).
     * For example, 09:00 to 17:00 on one day with fullDay false takes the middle branch. Both
     * strings are parsed first, so an unparsable endDate throws even when only startDate is
     * formatted.
     */
    public final String formatDateRange() {
        String startDate = this.startDate;
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        String endDate = this.endDate;
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        LocalDateTime startLocalDate = LocalDateTime.parse(startDate, formatter);
        LocalDateTime endLocalDate = LocalDateTime.parse(endDate, formatter);
        return Intrinsics.areEqual(startLocalDate.toLocalDate(), endLocalDate.toLocalDate()) ?
                (this.fullDay ? ViewBindings.formatEventDate(startDate, "", false) : ViewBindings.formatEventDate(startDate, "", true)) :
                ViewBindings.formatEventDate(startDate, endDate, false);
    }


    /**
     * Reports full only when a non-zero limit exists and the attending count equals it exactly.
     * For example, limit 10 with 10 attending gives true, and limit 10 with 9 gives false. A null
     * limitedParticipants yields 0 for both values and so returns false.
     */
    public final boolean isFull() {
        int attendingCount = this.limitedParticipants == null ? 0 : this.limitedParticipants.getNumberOfAttendingParticipants();
        int participantsLimit = this.limitedParticipants == null ? 0 : this.limitedParticipants.getParticipantsLimit();
        boolean isFull = false;
        // A limit of 0 counts as no limit, so the equality is skipped. Without this check, an
        // event with no limit and no attendees would read as full.
        if (participantsLimit != 0) {
            if (attendingCount == participantsLimit) {
                isFull = true;
            }

        }
        return isFull;
    }

    /**
     * True only strictly between start and end, so exactly at either bound it returns false. now()
     * uses the system default zone and both bounds are zone-less, so the timezone field plays no
     * part.
     */
    public final boolean isOngoing() {
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        LocalDateTime startDate = LocalDateTime.parse(this.startDate, formatter);
        LocalDateTime endDate = LocalDateTime.parse(this.endDate, formatter);
        return now.isAfter(startDate) && now.isBefore(endDate);
    }

    /**
     * True once endDate lies strictly before the current local time; at the exact end moment it is
     * still false.
     */
    public final boolean hasEnded() {
        String dateToCompare = this.endDate;
        Intrinsics.checkNotNullParameter(dateToCompare, "dateToCompare");
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        LocalDateTime localDateTime = LocalDateTime.parse(dateToCompare, formatter);
        return localDateTime.isBefore(LocalDateTime.now());
    }

    /**
     * Compares every field in declaration order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. status uses !=, so
     * two status values match only when they are the same reference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Event)) {
            return false;
        } else {
            Event that = (Event) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slug, that.slug)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeName, that.typeName)) {
                return false;
            } else if (this.created != that.created) {
                return false;
            } else if (this.modified != that.modified) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayNameInitials, that.displayNameInitials)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, that.color)) {
                return false;
            } else if (!Intrinsics.areEqual(this.visibilityName, that.visibilityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrls, that.imageUrls)) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultLanguage, that.defaultLanguage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usedLanguage, that.usedLanguage)) {
                return false;
            } else if (this.deleted != that.deleted) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.place, that.place)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timezone, that.timezone)) {
                return false;
            } else if (this.fullDay != that.fullDay) {
                return false;
            } else if (this.showParticipants != that.showParticipants) {
                return false;
            } else if (this.requestDefiniteAnswer != that.requestDefiniteAnswer) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (this.attendingCount != that.attendingCount) {
                return false;
            } else if (this.isPublic != that.isPublic) {
                return false;
            } else if (!Intrinsics.areEqual(this.limitedParticipants, that.limitedParticipants)) {
                return false;
            } else if (!Intrinsics.areEqual(this.participationPermission, that.participationPermission)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.host, that.host);
            }
        }
    }

    /**
     * Folds every field that equals compares, in the same order, with multiplier 31, so equal
     * events hash alike; a field added to equals must be added here too. id goes in directly
     * because the constructor guarantees it is non-null. Nullable fields add 0 when null.
     */
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        result = HashUtils.hashString(this.slug, result, 31);
        result = HashUtils.hashString(this.typeName, result, 31);
        result = FormatUtils.hashLong(this.created, result, 31);
        result = FormatUtils.hashLong(this.modified, result, 31);
        result = HashUtils.hashString(this.displayNameInitials, result, 31);
        result = HashUtils.hashString(this.displayName, result, 31);
        result = HashUtils.hashString(this.color, result, 31);
        int fieldHash;
        // fieldHash is reused for each nullable field below: it is set to 0 or the field's
        // hashCode, then folded as (result + fieldHash) * 31.
        if (this.visibilityName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.visibilityName.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.imageUrls == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.imageUrls.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.defaultLanguage == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.defaultLanguage.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.usedLanguage == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.usedLanguage.hashCode();
        }

        // The pending (result + fieldHash) * 31 for usedLanguage is folded into this argument, so
        // deleted is combined straight after it.
        result = FormatUtils.hashBoolean(this.deleted, (result + fieldHash) * 31, 31);
        if (this.name == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.name.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.place == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.place.hashCode();
        }

        result = (result + fieldHash) * 31;

        result = HashUtils.hashString(this.description, result, 31);
        result = HashUtils.hashString(this.startDate, result, 31);
        result = HashUtils.hashString(this.endDate, result, 31);
        result = HashUtils.hashString(this.timezone, result, 31);
        result = FormatUtils.hashBoolean(this.fullDay, result, 31);
        result = FormatUtils.hashBoolean(this.showParticipants, result, 31);
        result = FormatUtils.hashBoolean(this.requestDefiniteAnswer, result, 31);
        if (this.status == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.status.hashCode();
        }

        result = (result + fieldHash) * 31;
        result = HashUtils.hashInt(this.attendingCount, result, 31);
        result = FormatUtils.hashBoolean(this.isPublic, result, 31);
        if (this.limitedParticipants == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.limitedParticipants.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.participationPermission == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.participationPermission.hashCode();
        }

        result = (result + fieldHash) * 31;
        // host is the last field, so its hash is added without another multiply; a null host
        // leaves result unchanged.
        if (this.host != null) {
            result += this.host.hashCode();
        }

        return result;
    }

    /**
     * Prints every field by name in declaration order; nested objects use their own toString and
     * nulls print as "null".
     */
    public String toString() {
        return "Event(id=" + this.id + ", slug=" + this.slug + ", typeName=" + this.typeName + ", created=" + this.created + ", modified=" + this.modified + ", displayNameInitials=" + this.displayNameInitials + ", displayName=" + this.displayName + ", color=" + this.color + ", visibilityName=" + this.visibilityName + ", imageUrls=" + this.imageUrls + ", defaultLanguage=" + this.defaultLanguage + ", usedLanguage=" + this.usedLanguage + ", deleted=" + this.deleted + ", name=" + this.name + ", place=" + this.place + ", description=" + this.description + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", timezone=" + this.timezone + ", fullDay=" + this.fullDay + ", showParticipants=" + this.showParticipants + ", requestDefiniteAnswer=" + this.requestDefiniteAnswer + ", status=" + this.status + ", attendingCount=" + this.attendingCount + ", isPublic=" + this.isPublic + ", limitedParticipants=" + this.limitedParticipants + ", participationPermission=" + this.participationPermission + ", host=" + this.host + ")";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception object is
        // thrown as is, checked or not.
        throw (T) thrown;
    }

    static {
        ImageUrls imageUrls = ImageUrls.EMPTY;
        SenderItemResponse host = Sender.EMPTY.toSenderItemResponse();
        ParticipationPermission permission = ParticipationPermission.EMPTY;
        new Event("", "", "", 0L, 0L, "", "", "", (String) null, imageUrls, (String) null, (String) null, false, (String) null, (String) null, "", "", "", "", false, false, false, (EventStatus) null, 0, true, (ParticipantsLimit) null, permission, host, 256);
    }
}
