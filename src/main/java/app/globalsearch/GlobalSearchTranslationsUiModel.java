/*
 * Holds the fifteen localized strings for the global search screen as public mutable fields. The
 * fields start null and are filled in one at a time, for example by TranslationFieldSetter, which
 * writes one field and republishes the same instance. Equality, hashing and the text form cover
 * all fifteen fields, so two instances holding the same strings compare equal. Because the fields
 * stay writable, the hash and equality of an instance change whenever a field is set. An instance
 * should therefore not sit in a hashed collection while it is still being filled.
 */
package app.globalsearch;

import kotlin.jvm.internal.Intrinsics;

import app.actions2.ContentAppUIModel;

/**
 * MODEL: all GlobalSearch translations
 */
public final class GlobalSearchTranslationsUiModel implements ContentAppUIModel {
    /**
     * Any field may be null, and equals, hashCode and toString all accept a null value.
     */
    public String blogArticles;
    public String communities;
    public String didYouMeanText;
    public String events;
    public String everything;
    public String files;
    public String otherwiseText;
    public String pages;
    public String searchHint;
    public String seeAll;
    public String startSearch;
    public String suggestionsText;
    public String timelinePosts;
    public String wikiArticles;
    public String zeroMatchText;

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order, from searchHint first to suggestionsText last. Before
        // each next field is added, the running total is multiplied by 31, and a null field adds
        // 0. Reordering the fields changes every hash.
        String str0 = this.searchHint;
        int i = (str0 == null ? 0 : str0.hashCode()) * 31;
        String str = this.seeAll;
        // This stays 0 when suggestionsText is null, which matches the null rule for the other
        // fields.
        int suggestionsHash = 0;
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.startSearch;
        int i3 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.everything;
        int i4 = (i3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.timelinePosts;
        int i5 = (i4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.pages;
        int i6 = (i5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.communities;
        int i7 = (i6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.events;
        int i8 = (i7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.files;
        int i9 = (i8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.blogArticles;
        int i10 = (i9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.wikiArticles;
        int i11 = (i10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.zeroMatchText;
        int i12 = (i11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.didYouMeanText;
        int i13 = (i12 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.otherwiseText;
        int i14 = (i13 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.suggestionsText;
        if (str14 != null) {
            suggestionsHash = str14.hashCode();
        }
        // Worked example: with every field null the result is 0, and with only suggestionsText set
        // to "a" it is 97. A lone searchHint with hash h contributes h times 31 to the 14th power,
        // wrapping on int overflow.
        return i14 + suggestionsHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This also rejects null, because instanceof is false for a null reference.
        if (!(obj instanceof GlobalSearchTranslationsUiModel)) {
            return false;
        }
        GlobalSearchTranslationsUiModel globalSearchTranslationsUIModel = (GlobalSearchTranslationsUiModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals. Fields
        // are compared in the same order as in hashCode, and the method returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.searchHint, globalSearchTranslationsUIModel.searchHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seeAll, globalSearchTranslationsUIModel.seeAll)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startSearch, globalSearchTranslationsUIModel.startSearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.everything, globalSearchTranslationsUIModel.everything)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timelinePosts, globalSearchTranslationsUIModel.timelinePosts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pages, globalSearchTranslationsUIModel.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.communities, globalSearchTranslationsUIModel.communities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, globalSearchTranslationsUIModel.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, globalSearchTranslationsUIModel.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blogArticles, globalSearchTranslationsUIModel.blogArticles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wikiArticles, globalSearchTranslationsUIModel.wikiArticles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zeroMatchText, globalSearchTranslationsUIModel.zeroMatchText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.didYouMeanText, globalSearchTranslationsUIModel.didYouMeanText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherwiseText, globalSearchTranslationsUIModel.otherwiseText)) {
            return false;
        }
        // The last field decides the result once all fourteen earlier fields have matched.
        return Intrinsics.areEqual(this.suggestionsText, globalSearchTranslationsUIModel.suggestionsText);
    }

    @Override
    public final String toString() {
        String str = this.searchHint;
        String str2 = this.seeAll;
        String str3 = this.startSearch;
        String str4 = this.everything;
        String str5 = this.timelinePosts;
        String str6 = this.pages;
        String str7 = this.communities;
        String str8 = this.events;
        String str9 = this.files;
        String str10 = this.blogArticles;
        String str11 = this.wikiArticles;
        String str12 = this.zeroMatchText;
        String str13 = this.didYouMeanText;
        String str14 = this.otherwiseText;
        // Null fields print as the word null, and the fields appear in the same order as in
        // hashCode.
        return "GlobalSearchTranslationsUIModel(searchHint=" + str + ", seeAlL=" + str2 + ", startSearch=" + str3 + ", everything=" + str4 + ", timelinePosts=" + str5 + ", pages=" + str6 + ", communities=" + str7 + ", events=" + str8 + ", files=" + str9 + ", blogArticles=" + str10 + ", wikiArticles=" + str11 + ", zeroMatchText=" + str12 + ", didYouMeanText=" + str13 + ", otherwiseText=" + str14 + ", suggestionsText=" + this.suggestionsText + ")";
    }
}
