/*
 * Immutable holder for the twenty localized captions of the create-story flow, compared by value.
 * The constructor rejects null for each argument, which lets hashCode call hashCode on fields
 * directly. equals, hashCode and toString each walk all twenty fields, so adding or removing a
 * field means touching all four members. BuildCreateStoryUiState fills it from string resources
 * and stores it in the draft flow, and UpdateTranslationsState reads its tab labels to name the
 * audience tabs.
 */
package stories.creation;

import app.media2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

/**
 * Because MutableStateFlow compares values with equals, both for compare-and-set and for deciding
 * whether to notify collectors, publishing a model equal to the current one is treated as no
 * change.
 */
public final class CreateStoryUiModel {
    /**
     * Every field is public, final and non-null once construction succeeds; the first eight hold
     * step captions and placeholders, the next five the audience question and its choices.
     */
    public final String nextCaption;
    public final String headlinePlaceholder;
    public final String typeContentPlaceholder;
    public final String newPostTitle;
    public final String writeStepCaption;
    public final String audienceStepCaption;
    public final String audienceStepRecipients;
    public final String reviewStepCaption;
    public final String targetAudienceQuestion;
    public final String targetAudienceExplanation;
    public final String targetAudienceOptionEveryone;
    public final String targetAudienceOptionSelectedRecipients;
    public final String targetAudienceEditRecipients;
    /**
     * The three tab labels become the content of the people, pages and groups audience options in
     * UpdateTranslationsState.
     */
    public final String tabPeople;
    /**
     * Filled from the stories_creation_target_audiences string and shown as the label of the
     * PageRecipient.PAGE tab.
     */
    public final String tabPages;
    public final String tabGroups;
    public final String publishNow;
    public final String searchPlaceHolder;
    public final String reviewNowPlaceholder;
    public final String removeSwipeHolder;

    /**
     * Parameter order matches field order; callers pass all values positionally, so the order is
     * part of the contract.
     */
    public CreateStoryUiModel(String nextCaption, String headlinePlaceholder, String typeContentPlaceholder, String newPostTitle, String writeStepCaption, String audienceStepCaption, String audienceStepRecipients, String reviewStepCaption, String targetAudienceQuestion, String targetAudienceExplanation, String targetAudienceOptionEveryone, String targetAudienceOptionSelectedRecipients, String targetAudienceEditRecipients, String tabPeople, String tabPages, String tabGroups, String publishNow, String searchPlaceHolder, String reviewNowPlaceholder, String removeSwipeHolder) {
        // All twenty arguments are checked before any field is set, so a null leaves no partly
        // built object; the exception names the offending parameter.
        Intrinsics.checkNotNullParameter(nextCaption, "nextCaption");
        Intrinsics.checkNotNullParameter(headlinePlaceholder, "headlinePlaceholder");
        Intrinsics.checkNotNullParameter(typeContentPlaceholder, "typeContentPlaceholder");
        Intrinsics.checkNotNullParameter(newPostTitle, "newPostTitle");
        Intrinsics.checkNotNullParameter(writeStepCaption, "writeStepCaption");
        Intrinsics.checkNotNullParameter(audienceStepCaption, "audienceStepCaption");
        Intrinsics.checkNotNullParameter(audienceStepRecipients, "audienceStepRecipients");
        Intrinsics.checkNotNullParameter(reviewStepCaption, "reviewStepCaption");
        Intrinsics.checkNotNullParameter(targetAudienceQuestion, "targetAudienceQuestion");
        Intrinsics.checkNotNullParameter(targetAudienceExplanation, "targetAudienceExplanation");
        Intrinsics.checkNotNullParameter(targetAudienceOptionEveryone, "targetAudienceOptionEveryone");
        Intrinsics.checkNotNullParameter(targetAudienceOptionSelectedRecipients, "targetAudienceOptionSelectedRecipients");
        Intrinsics.checkNotNullParameter(targetAudienceEditRecipients, "targetAudienceEditRecipients");
        Intrinsics.checkNotNullParameter(tabPeople, "tabPeople");
        Intrinsics.checkNotNullParameter(tabPages, "tabPages");
        Intrinsics.checkNotNullParameter(tabGroups, "tabGroups");
        Intrinsics.checkNotNullParameter(publishNow, "publishNow");
        Intrinsics.checkNotNullParameter(searchPlaceHolder, "searchPlaceHolder");
        Intrinsics.checkNotNullParameter(reviewNowPlaceholder, "reviewNowPlaceholder");
        Intrinsics.checkNotNullParameter(removeSwipeHolder, "removeSwipeHolder");
        this.nextCaption = nextCaption;
        this.headlinePlaceholder = headlinePlaceholder;
        this.typeContentPlaceholder = typeContentPlaceholder;
        this.newPostTitle = newPostTitle;
        this.writeStepCaption = writeStepCaption;
        this.audienceStepCaption = audienceStepCaption;
        this.audienceStepRecipients = audienceStepRecipients;
        this.reviewStepCaption = reviewStepCaption;
        this.targetAudienceQuestion = targetAudienceQuestion;
        this.targetAudienceExplanation = targetAudienceExplanation;
        this.targetAudienceOptionEveryone = targetAudienceOptionEveryone;
        this.targetAudienceOptionSelectedRecipients = targetAudienceOptionSelectedRecipients;
        this.targetAudienceEditRecipients = targetAudienceEditRecipients;
        this.tabPeople = tabPeople;
        this.tabPages = tabPages;
        this.tabGroups = tabGroups;
        this.publishNow = publishNow;
        this.searchPlaceHolder = searchPlaceHolder;
        this.reviewNowPlaceholder = reviewNowPlaceholder;
        this.removeSwipeHolder = removeSwipeHolder;
    }

    /**
     * Value equality over all twenty fields in declaration order, stopping at the first
     * difference.
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference short-circuits without comparing fields.
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type, since instanceof is false for null.
        if (!(obj instanceof CreateStoryUiModel)) {
            return false;
        }
        CreateStoryUiModel createStoryUiModel = (CreateStoryUiModel) obj;
        // areEqual is null-safe equality; the fields are never null here, so it behaves like
        // String.equals.
        if (!Intrinsics.areEqual(this.nextCaption, createStoryUiModel.nextCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlinePlaceholder, createStoryUiModel.headlinePlaceholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeContentPlaceholder, createStoryUiModel.typeContentPlaceholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPostTitle, createStoryUiModel.newPostTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writeStepCaption, createStoryUiModel.writeStepCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audienceStepCaption, createStoryUiModel.audienceStepCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audienceStepRecipients, createStoryUiModel.audienceStepRecipients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewStepCaption, createStoryUiModel.reviewStepCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceQuestion, createStoryUiModel.targetAudienceQuestion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceExplanation, createStoryUiModel.targetAudienceExplanation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceOptionEveryone, createStoryUiModel.targetAudienceOptionEveryone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceOptionSelectedRecipients, createStoryUiModel.targetAudienceOptionSelectedRecipients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAudienceEditRecipients, createStoryUiModel.targetAudienceEditRecipients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabPeople, createStoryUiModel.tabPeople)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabPages, createStoryUiModel.tabPages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabGroups, createStoryUiModel.tabGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishNow, createStoryUiModel.publishNow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchPlaceHolder, createStoryUiModel.searchPlaceHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewNowPlaceholder, createStoryUiModel.reviewNowPlaceholder)) {
            return false;
        }
        // The last field's comparison decides the result once the other nineteen agree.
        return Intrinsics.areEqual(this.removeSwipeHolder, createStoryUiModel.removeSwipeHolder);
    }

    /**
     * Folds the same twenty fields that equals compares, so equal models produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Hashing starts from nextCaption's hash times 31 and folds each later field into the
        // running value through HashUtils.combine with factor 31, innermost first in declaration
        // order from headlinePlaceholder to reviewNowPlaceholder; removeSwipeHolder's hash is
        // simply added at the end. Calling hashCode on fields directly relies on the constructor's
        // null checks.
        return this.removeSwipeHolder.hashCode() + HashUtils.combine(this.reviewNowPlaceholder, HashUtils.combine(this.searchPlaceHolder, HashUtils.combine(this.publishNow, HashUtils.combine(this.tabGroups, HashUtils.combine(this.tabPages, HashUtils.combine(this.tabPeople, HashUtils.combine(this.targetAudienceEditRecipients, HashUtils.combine(this.targetAudienceOptionSelectedRecipients, HashUtils.combine(this.targetAudienceOptionEveryone, HashUtils.combine(this.targetAudienceExplanation, HashUtils.combine(this.targetAudienceQuestion, HashUtils.combine(this.reviewStepCaption, HashUtils.combine(this.audienceStepRecipients, HashUtils.combine(this.audienceStepCaption, HashUtils.combine(this.writeStepCaption, HashUtils.combine(this.newPostTitle, HashUtils.combine(this.typeContentPlaceholder, HashUtils.combine(this.headlinePlaceholder, this.nextCaption.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Renders every field as name=value in declaration order inside parentheses, for logs and
     * debugging.
     */
    @Override
    public String toString() {
        // The label in the first append is the prefix that appears in the output, so log searches
        // must use that label.
        StringBuilder builder = (new StringBuilder()).append("CreateStoryTranslationsUiModel(nextCaption=").append(this.nextCaption).append(", headlinePlaceholder=").append(this.headlinePlaceholder).append(", typeContentPlaceholder=").append(this.typeContentPlaceholder).append(", newPostTitle=").append(this.newPostTitle).append(", writeStepCaption=").append(this.writeStepCaption).append(", audienceStepCaption=").append(this.audienceStepCaption).append(", audienceStepRecipients=").append(this.audienceStepRecipients).append(", reviewStepCaption=").append(this.reviewStepCaption).append(", targetAudienceQuestion=").append(this.targetAudienceQuestion).append(", targetAudienceExplanation=").append(this.targetAudienceExplanation).append(", targetAudienceOptionEveryone=").append(this.targetAudienceOptionEveryone).append(", targetAudienceOptionSelectedRecipients=").append(this.targetAudienceOptionSelectedRecipients).append(", targetAudienceEditRecipients=").append(this.targetAudienceEditRecipients).append(", tabPeople=").append(this.tabPeople).append(", tabPages=").append(this.tabPages).append(", tabGroups=").append(this.tabGroups).append(", publishNow=").append(this.publishNow).append(", searchPlaceHolder=").append(this.searchPlaceHolder).append(", reviewNowPlaceholder=").append(this.reviewNowPlaceholder).append(", removeSwipeHolder=");
        // The final field and the closing parenthesis are handed to StringBuilderUtils.finish,
        // which produces the returned string.
        return StringBuilderUtils.finish(builder, this.removeSwipeHolder, ")");
    }
}
