package stories.creation;

import java.util.ArrayList;
import java.util.List;

import jvm.Intrinsics;

import app.di.FormatUtils;

import app.dispatch2.ListStringAppender;

/**
 * Immutable state of the story editor; the audience option and tabs list are required, and the
 * media and text fields may be null.
 */
public final class CreateStoryState {
    public final String mediaUri;
    public final String mediaMimeType;
    public final String mediaStorageUrl;
    public final String title;
    public final String content;
    public final boolean setHeadlineFocus;
    public final TargetAudienceOption targetAudienceOption;
    public final List targetAudienceTabs;

    public CreateStoryState(String mediaUri, String mediaMimeType, String mediaStorageUrl, String title, String content, boolean setHeadlineFocus, TargetAudienceOption targetAudienceOption, List targetAudienceTabs) {
        Intrinsics.checkNotNullParameter(targetAudienceOption, "targetAudienceOption");
        Intrinsics.checkNotNullParameter(targetAudienceTabs, "targetAudienceTabs");
        this.mediaUri = mediaUri;
        this.mediaMimeType = mediaMimeType;
        this.mediaStorageUrl = mediaStorageUrl;
        this.title = title;
        this.content = content;
        this.setHeadlineFocus = setHeadlineFocus;
        this.targetAudienceOption = targetAudienceOption;
        this.targetAudienceTabs = targetAudienceTabs;
    }

    /**
     * Each set bit in the mask keeps the current value for that field; for example a mask of
     * 0b11111111 minus 8, which is 247, replaces only the title.
     */
    public static CreateStoryState copy$default(CreateStoryState createStoryState, String str, String str2, String str3, String str4, String str5, boolean z, TargetAudienceOption targetAudienceOption, ArrayList arrayList, int i2) {
        String str6;
        String str7;
        String str8;
        String str9;
        String str10;
        boolean z2;
        TargetAudienceOption targetAudienceOption2;
        List list;
        if ((i2 & 1) != 0) {
            str6 = createStoryState.mediaUri;
        } else {
            str6 = str;
        }
        if ((i2 & 2) != 0) {
            str7 = createStoryState.mediaMimeType;
        } else {
            str7 = str2;
        }
        if ((i2 & 4) != 0) {
            str8 = createStoryState.mediaStorageUrl;
        } else {
            str8 = str3;
        }
        if ((i2 & 8) != 0) {
            str9 = createStoryState.title;
        } else {
            str9 = str4;
        }
        if ((i2 & 16) != 0) {
            str10 = createStoryState.content;
        } else {
            str10 = str5;
        }
        if ((i2 & 32) != 0) {
            z2 = createStoryState.setHeadlineFocus;
        } else {
            z2 = z;
        }
        if ((i2 & 64) != 0) {
            targetAudienceOption2 = createStoryState.targetAudienceOption;
        } else {
            targetAudienceOption2 = targetAudienceOption;
        }
        if ((i2 & 128) != 0) {
            list = createStoryState.targetAudienceTabs;
        } else {
            list = arrayList;
        }
        // A null state throws here before any copying happens.
        createStoryState.getClass();
        Intrinsics.checkNotNullParameter(targetAudienceOption2, "targetAudienceOption");
        Intrinsics.checkNotNullParameter(list, "targetAudienceTabs");
        return new CreateStoryState(str6, str7, str8, str9, str10, z2, targetAudienceOption2, list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateStoryState)) {
            return false;
        }
        CreateStoryState createStoryState = (CreateStoryState) obj;
        if (!Intrinsics.areEqual(this.mediaUri, createStoryState.mediaUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaMimeType, createStoryState.mediaMimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaStorageUrl, createStoryState.mediaStorageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, createStoryState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, createStoryState.content)) {
            return false;
        }
        if (this.setHeadlineFocus != createStoryState.setHeadlineFocus) {
            return false;
        }
        // Audience options are compared by identity, which holds for the shared singleton
        // instances.
        if (this.targetAudienceOption != createStoryState.targetAudienceOption) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceTabs, createStoryState.targetAudienceTabs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.mediaUri;
        int i2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mediaMimeType;
        int i3 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mediaStorageUrl;
        int i4 = (i3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.title;
        int i5 = (i4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.content;
        int i6 = (i5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        // Adds the boolean's hash to the running total and multiplies by 31, matching the other
        // steps.
        int hashBoolean = FormatUtils.hashBoolean(this.setHeadlineFocus, i6, 31);
        int i7 = (this.targetAudienceOption.hashCode() + hashBoolean) * 31;
        return this.targetAudienceTabs.hashCode() + i7;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("CreateStoryState(mediaUri=").append(this.mediaUri).append(", mediaMimeType=").append(this.mediaMimeType).append(", mediaStorageUrl=").append(this.mediaStorageUrl).append(", title=").append(this.title).append(", content=").append(this.content).append(", setHeadlineFocus=").append(this.setHeadlineFocus).append(", targetAudienceOption=").append(this.targetAudienceOption).append(", targetAudienceTabs=");
        return ListStringAppender.append(append, this.targetAudienceTabs, ")");
    }
}
