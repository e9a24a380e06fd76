/*
 * Immutable value holding the 17 localized texts of the event detail screen. The constructor
 * rejects null for every field except endDate, which is null for same-day events. equals, hashCode
 * and toString each cover all 17 fields in constructor order, so a state flow holding these models
 * can tell a real change from an identical rebuild. A new field has to be added to the constructor
 * and to all three methods.
 */
package app.events;

import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class EventDetailTranslationsUiModel {
    public final String attendingParticipants;
    /**
     * The only nullable field: null when start and end share a day, otherwise the wrapped end date
     * text.
     */
    public final String endDate;
    /**
     * Empty rather than null when no separate end time is shown.
     */
    public final String endTime;
    public final String labelAbout;
    public final String labelAdmins;
    public final String labelHostedBy;
    public final String labelLocation;
    public final String labelOptions;
    public final String labelParticipants;
    public final String labelPrivate;
    public final String labelPrivateInfo;
    public final String labelReply;
    public final String shareEvent;
    public final String startDate;
    /**
     * Holds a combined start and end time, a single start time or an empty string.
     */
    public final String startTime;
    public final String tabInfo;
    public final String tabTimeline;

    /**
     * Parameter order differs from field declaration order. Callers pass the arguments by
     * position, so swapping two strings still compiles but puts the wrong text on the screen.
     */
    public EventDetailTranslationsUiModel(String labelLocation, String labelAbout, String tabInfo, String tabTimeline, String labelPrivate, String labelPrivateInfo, String labelHostedBy, String startDate, String endDate, String labelAdmins, String labelOptions, String shareEvent, String labelReply, String startTime, String endTime, String labelParticipants, String attendingParticipants) {
        // Each check throws on null and names the parameter; endDate has no check.
        Intrinsics.checkNotNullParameter(labelLocation, "labelLocation");
        Intrinsics.checkNotNullParameter(labelAbout, "labelAbout");
        Intrinsics.checkNotNullParameter(tabInfo, "tabInfo");
        Intrinsics.checkNotNullParameter(tabTimeline, "tabTimeline");
        Intrinsics.checkNotNullParameter(labelPrivate, "labelPrivate");
        Intrinsics.checkNotNullParameter(labelPrivateInfo, "labelPrivateInfo");
        Intrinsics.checkNotNullParameter(labelHostedBy, "labelHostedBy");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(labelAdmins, "labelAdmins");
        Intrinsics.checkNotNullParameter(labelOptions, "labelOptions");
        Intrinsics.checkNotNullParameter(shareEvent, "shareEvent");
        Intrinsics.checkNotNullParameter(labelReply, "labelReply");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(labelParticipants, "labelParticipants");
        Intrinsics.checkNotNullParameter(attendingParticipants, "attendingParticipants");
        this.labelLocation = labelLocation;
        this.labelAbout = labelAbout;
        this.tabInfo = tabInfo;
        this.tabTimeline = tabTimeline;
        this.labelPrivate = labelPrivate;
        this.labelPrivateInfo = labelPrivateInfo;
        this.labelHostedBy = labelHostedBy;
        this.startDate = startDate;
        this.endDate = endDate;
        this.labelAdmins = labelAdmins;
        this.labelOptions = labelOptions;
        this.shareEvent = shareEvent;
        this.labelReply = labelReply;
        this.startTime = startTime;
        this.endTime = endTime;
        this.labelParticipants = labelParticipants;
        this.attendingParticipants = attendingParticipants;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance is equal at once; anything not of this type, including null, is
        // unequal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof EventDetailTranslationsUiModel)) {
            return false;
        }
        EventDetailTranslationsUiModel eventDetailTranslationsUiModel = (EventDetailTranslationsUiModel) object;
        // Fields are compared with null-aware equality, which matters only for endDate; the first
        // difference returns false.
        if (!Intrinsics.areEqual(this.labelLocation, eventDetailTranslationsUiModel.labelLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelAbout, eventDetailTranslationsUiModel.labelAbout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabInfo, eventDetailTranslationsUiModel.tabInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabTimeline, eventDetailTranslationsUiModel.tabTimeline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelPrivate, eventDetailTranslationsUiModel.labelPrivate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelPrivateInfo, eventDetailTranslationsUiModel.labelPrivateInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelHostedBy, eventDetailTranslationsUiModel.labelHostedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, eventDetailTranslationsUiModel.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, eventDetailTranslationsUiModel.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelAdmins, eventDetailTranslationsUiModel.labelAdmins)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelOptions, eventDetailTranslationsUiModel.labelOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareEvent, eventDetailTranslationsUiModel.shareEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelReply, eventDetailTranslationsUiModel.labelReply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, eventDetailTranslationsUiModel.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, eventDetailTranslationsUiModel.endTime)) {
            return false;
        }
        // The last two fields: an equal labelParticipants hands the result over to the
        // attendingParticipants comparison.
        if (Intrinsics.areEqual(this.labelParticipants, eventDetailTranslationsUiModel.labelParticipants)) {
            return Intrinsics.areEqual(this.attendingParticipants, eventDetailTranslationsUiModel.attendingParticipants);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from labelLocation's hash times 31, then folds in each later field with
        // HashUtils.combineHash and multiplier 31, in the same order as equals.
        int f = HashUtils.combineHash(this.labelAbout, this.labelLocation.hashCode() * 31, 31);
        int f2 = HashUtils.combineHash(this.tabInfo, f, 31);
        int f3 = HashUtils.combineHash(this.tabTimeline, f2, 31);
        int f4 = HashUtils.combineHash(this.labelPrivate, f3, 31);
        int f5 = HashUtils.combineHash(this.labelPrivateInfo, f4, 31);
        int f6 = HashUtils.combineHash(this.labelHostedBy, f5, 31);
        int f7 = HashUtils.combineHash(this.startDate, f6, 31);
        // A null endDate adds 0 before the running value is multiplied by 31, so it still holds
        // its place in the chain.
        String endDate = this.endDate;
        // attendingParticipants is added last with no further multiplier. Keep the fields hashed
        // here and those compared in equals as the same set, because hashing a field that equals
        // ignores would give equal models different hashes.
        return this.attendingParticipants.hashCode() + HashUtils.combineHash(this.labelParticipants, HashUtils.combineHash(this.endTime, HashUtils.combineHash(this.startTime, HashUtils.combineHash(this.labelReply, HashUtils.combineHash(this.shareEvent, HashUtils.combineHash(this.labelOptions, HashUtils.combineHash(this.labelAdmins, (f7 + (endDate == null ? 0 : endDate.hashCode())) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces EventDetailTranslationsUiModel(labelLocation=..., labelAbout=..., ...) with
        // every field in order; a null endDate prints as null.
        StringBuilder builder = new StringBuilder("EventDetailTranslationsUiModel(labelLocation=");
        builder.append(this.labelLocation);
        builder.append(", labelAbout=");
        builder.append(this.labelAbout);
        builder.append(", tabInfo=");
        builder.append(this.tabInfo);
        builder.append(", tabTimeline=");
        builder.append(this.tabTimeline);
        builder.append(", labelPrivate=");
        builder.append(this.labelPrivate);
        builder.append(", labelPrivateInfo=");
        builder.append(this.labelPrivateInfo);
        builder.append(", labelHostedBy=");
        builder.append(this.labelHostedBy);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", labelAdmins=");
        builder.append(this.labelAdmins);
        builder.append(", labelOptions=");
        builder.append(this.labelOptions);
        builder.append(", shareEvent=");
        builder.append(this.shareEvent);
        builder.append(", labelReply=");
        builder.append(this.labelReply);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", labelParticipants=");
        builder.append(this.labelParticipants);
        builder.append(", attendingParticipants=");
        // The last value and the closing parenthesis go to StringBuilderUtils.appendAndBuild,
        // whose string is returned.
        return StringBuilderUtils.appendAndBuild(builder, this.attendingParticipants, ")");
    }
}
