/*
 * Carries the translated labels for the events list as fourteen strings, with value equality,
 * hashing and a readable toString over all of them. The fields are final, so a model does not
 * change once built, and two models are equal only when every label matches.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class EventListTranslationsUiModel {
    /**
     * Fields are declared alphabetically, but the constructor takes them in a different order.
     * Since all of them are Strings, swapped arguments still compile, so follow the constructor's
     * parameter order when creating a model.
     */
    public final String eventsLabel;
    public final String labelAttendingEventsEmptyList;
    public final String labelEmptyList;
    public final String labelInvitedEventsEmptyList;
    public final String labelOngoing;
    public final String labelPrivateEvent;
    public final String stringAllSeatsTaken;
    public final String stringReplyAttending;
    public final String stringReplyDecline;
    public final String stringReplyLabel;
    public final String stringReplyMaybe;
    public final String tabAll;
    public final String tabAttending;
    public final String tabInvited;

    /**
     * Arguments are stored exactly as given, with no null checks; a null is accepted here but
     * later makes hashCode throw.
     */
    public EventListTranslationsUiModel(String eventsLabel, String tabAll, String tabInvited, String tabAttending,
            String labelEmptyList, String labelPrivateEvent, String labelOngoing, String stringReplyLabel,
            String stringAllSeatsTaken, String stringReplyAttending, String stringReplyDecline, String stringReplyMaybe,
            String labelAttendingEventsEmptyList, String labelInvitedEventsEmptyList) {
        this.eventsLabel = eventsLabel;
        this.tabAll = tabAll;
        this.tabInvited = tabInvited;
        this.tabAttending = tabAttending;
        this.labelEmptyList = labelEmptyList;
        this.labelPrivateEvent = labelPrivateEvent;
        this.labelOngoing = labelOngoing;
        this.stringReplyLabel = stringReplyLabel;
        this.stringAllSeatsTaken = stringAllSeatsTaken;
        this.stringReplyAttending = stringReplyAttending;
        this.stringReplyDecline = stringReplyDecline;
        this.stringReplyMaybe = stringReplyMaybe;
        this.labelAttendingEventsEmptyList = labelAttendingEventsEmptyList;
        this.labelInvitedEventsEmptyList = labelInvitedEventsEmptyList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another instance of this exact type can be equal.
        if (!(obj instanceof EventListTranslationsUiModel)) {
            return false;
        }
        EventListTranslationsUiModel eventListTranslationsUiModel = (EventListTranslationsUiModel) obj;
        // Compares all fourteen fields with Intrinsics.areEqual, which treats two nulls as equal,
        // and stops at the first mismatch.
        if (Intrinsics.areEqual(this.eventsLabel, eventListTranslationsUiModel.eventsLabel) && Intrinsics.areEqual(this.tabAll, eventListTranslationsUiModel.tabAll) && Intrinsics.areEqual(this.tabInvited, eventListTranslationsUiModel.tabInvited) && Intrinsics.areEqual(this.tabAttending, eventListTranslationsUiModel.tabAttending) && Intrinsics.areEqual(this.labelEmptyList, eventListTranslationsUiModel.labelEmptyList) && Intrinsics.areEqual(this.labelPrivateEvent, eventListTranslationsUiModel.labelPrivateEvent) && Intrinsics.areEqual(this.labelOngoing, eventListTranslationsUiModel.labelOngoing) && Intrinsics.areEqual(this.stringReplyLabel, eventListTranslationsUiModel.stringReplyLabel) && Intrinsics.areEqual(this.stringAllSeatsTaken, eventListTranslationsUiModel.stringAllSeatsTaken) && Intrinsics.areEqual(this.stringReplyAttending, eventListTranslationsUiModel.stringReplyAttending) && Intrinsics.areEqual(this.stringReplyDecline, eventListTranslationsUiModel.stringReplyDecline) && Intrinsics.areEqual(this.stringReplyMaybe, eventListTranslationsUiModel.stringReplyMaybe) && Intrinsics.areEqual(this.labelAttendingEventsEmptyList, eventListTranslationsUiModel.labelAttendingEventsEmptyList) && Intrinsics.areEqual(this.labelInvitedEventsEmptyList, eventListTranslationsUiModel.labelInvitedEventsEmptyList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in constructor order with multiplier 31, and int overflow wraps
        // silently. Example: an eventsLabel hash of 1 and a tabAll hash of 2 give (1*31 + 2)*31 =
        // 1023 after the second line. Every field is dereferenced, so any null field throws
        // NullPointerException.
        int result = this.eventsLabel.hashCode() * 31;
        result = (result + this.tabAll.hashCode()) * 31;
        result = (result + this.tabInvited.hashCode()) * 31;
        result = (result + this.tabAttending.hashCode()) * 31;
        result = (result + this.labelEmptyList.hashCode()) * 31;
        result = (result + this.labelPrivateEvent.hashCode()) * 31;
        result = (result + this.labelOngoing.hashCode()) * 31;
        result = (result + this.stringReplyLabel.hashCode()) * 31;
        result = (result + this.stringAllSeatsTaken.hashCode()) * 31;
        result = (result + this.stringReplyAttending.hashCode()) * 31;
        result = (result + this.stringReplyDecline.hashCode()) * 31;
        result = (result + this.stringReplyMaybe.hashCode()) * 31;
        result = (result + this.labelAttendingEventsEmptyList.hashCode()) * 31;
        // The last field is added without a final multiply, so it carries weight 1 while
        // eventsLabel carries 31 to the thirteenth power.
        return this.labelInvitedEventsEmptyList.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order as name=value pairs, and null fields print as
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("EventListTranslationsUiModel(eventsLabel=");
        sb.append(this.eventsLabel);
        sb.append(", tabAll=");
        sb.append(this.tabAll);
        sb.append(", tabInvited=");
        sb.append(this.tabInvited);
        sb.append(", tabAttending=");
        sb.append(this.tabAttending);
        sb.append(", labelEmptyList=");
        sb.append(this.labelEmptyList);
        sb.append(", labelPrivateEvent=");
        sb.append(this.labelPrivateEvent);
        sb.append(", labelOngoing=");
        sb.append(this.labelOngoing);
        sb.append(", stringReplyLabel=");
        sb.append(this.stringReplyLabel);
        sb.append(", stringAllSeatsTaken=");
        sb.append(this.stringAllSeatsTaken);
        sb.append(", stringReplyAttending=");
        sb.append(this.stringReplyAttending);
        sb.append(", stringReplyDecline=");
        sb.append(this.stringReplyDecline);
        sb.append(", stringReplyMaybe=");
        sb.append(this.stringReplyMaybe);
        sb.append(", labelAttendingEventsEmptyList=");
        sb.append(this.labelAttendingEventsEmptyList);
        sb.append(", labelInvitedEventsEmptyList=");
        sb.append(this.labelInvitedEventsEmptyList);
        sb.append(')');
        return sb.toString();
    }
}
