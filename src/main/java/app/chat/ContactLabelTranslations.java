/*
 * Supplies localized captions for contact profile fields as a LiveData map. It starts with labels
 * read from Android string resources and then replaces them with whatever the server translation
 * endpoint yields. The constructor builds the resource-backed map and publishes it at once through
 * buildLabelMap. It then requests the translation list, retries through ContactLabelRetry, merges
 * each response through ContactLabelMerge and posts the result into the same LiveData. translate
 * reads the current map, so callers see resource labels until a server result arrives and server
 * labels afterwards.
 */
package app.chat;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.database.converter.SessionPreferences;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.BackendVersion;
import com.quaranix.messenger.android.io.model.receive.TranslationResponse;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactLabelTranslations {
    public final CoyoApiInterface apiInterface;
    /**
     * Field keys as the backend names them, mapped to resource strings; "email" and "mail" share
     * the contact_email string, and Kotlin mapOf keeps insertion order, which fixes the order of
     * buildLabelMap output.
     */
    public final Map labels;
    /**
     * Starts with the resource-backed map and is replaced by each value the translation stream
     * posts; translate reads it on every call.
     */
    public final MutableLiveData translations;

    public ContactLabelTranslations(CoyoApiInterface apiInterface, SessionPreferences sharedPrefsStorage, Resources resources) {
        Intrinsics.checkNotNullParameter(apiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.apiInterface = apiInterface;
        this.labels = MapsKt.mapOf(TuplesKt.to("company", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_company)), TuplesKt.to("about", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_about)), TuplesKt.to("status", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_status)), TuplesKt.to("phone", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_phone)), TuplesKt.to("location", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_location)), TuplesKt.to("birthday", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_birthday)), TuplesKt.to("website", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_website)), TuplesKt.to("languages", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_languages)), TuplesKt.to("homeTown", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_hometown)), TuplesKt.to("skype", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_skype)), TuplesKt.to("xing", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_xing)), TuplesKt.to("linkedin", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_linkedin)), TuplesKt.to("twitter", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_twitter)), TuplesKt.to("facebook", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_facebook)), TuplesKt.to("office", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_office)), TuplesKt.to("education", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_education)), TuplesKt.to("interests", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_interests)), TuplesKt.to("projects", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_projects)), TuplesKt.to("expertise", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_expertise)), TuplesKt.to("jobTitle", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_job_title)), TuplesKt.to("department", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_department)), TuplesKt.to("email", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_email)), TuplesKt.to("mail", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_email)), TuplesKt.to("mobile", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_mobile)), TuplesKt.to("basicInformation", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_basic_information)), TuplesKt.to("work", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_work)), TuplesKt.to("contact", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_contact)), TuplesKt.to("room", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_room)), TuplesKt.to("haiilo_pronouns", resources.getString(com.quaranix.hhla.engage.android.R.string.contact_haiilo_pronouns)));
        MutableLiveData labelData = new MutableLiveData();
        // setValue publishes synchronously, so translate works right after construction; LiveData
        // requires this call on the main thread, so the constructor must run there.
        labelData.setValue(buildLabelMap());
        Object[] objArr = new Object[3];
        objArr[0] = sharedPrefsStorage.getPathPrefix();
        BackendVersion backendVersion = sharedPrefsStorage.getBackendVersionInfo();
        // Backends with major version 26 or later serve translations under "i18n/overrides"; a
        // missing version counts as older and uses "languages".
        objArr[1] = (backendVersion == null || backendVersion.getMajor() < 26) ? "languages" : "i18n/overrides";
        String language = Locale.getDefault().getLanguage();
        Locale locale = Locale.US;
        // The version is read a second time here; both reads must agree for the path segment and
        // the language casing to match.
        BackendVersion currentVersion = sharedPrefsStorage.getBackendVersionInfo();
        Intrinsics.checkNotNull(language);
        // Newer backends get a lowercase language code and older ones an uppercase code, both
        // cased with Locale.US so the result does not depend on the device locale.
        if (currentVersion != null && currentVersion.getMajor() >= 26) {
            language = language.toLowerCase(locale);
        } else {
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            language = language.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(language, "toUpperCase(...)");
        }
        objArr[2] = language;
        // With prefix "web" and device language "de", major 25 gives
        // "/web/languages/public/DE/translations" and major 26 gives
        // "/web/i18n/overrides/public/de/translations".
        String strFormat = String.format("/%s/%s/public/%s/translations", Arrays.copyOf(objArr, 3));
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        Observable<Response<List<TranslationResponse>>> translations = apiInterface.getTranslations(strFormat);
        ContactLabelRetry errorMapper = new ContactLabelRetry();
        Observable<Response<List<TranslationResponse>>> retried = translations.retryWhen(errorMapper);
        // postValue is used because responses may arrive off the main thread; flatMap with
        // unbounded concurrency lets every retried response pass through the merge step.
        retried.flatMap(new ContactLabelMerge(this), Integer.MAX_VALUE).subscribe(labelData::postValue);
        this.translations = labelData;
    }

    /**
     * Expands each field key into four lookup keys with the same caption: the key itself, then
     * "USER.", "USER.VALUES." and "MODULE.PROFILE.GROUP." prefixed forms uppercased with
     * Locale.US. For "jobTitle" that adds "USER.JOBTITLE", "USER.VALUES.JOBTITLE" and
     * "MODULE.PROFILE.GROUP.JOBTITLE". A missing caption becomes an empty string, and the
     * LinkedHashMap keeps the labels map order.
     */
    public final LinkedHashMap buildLabelMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (String str : (Set<String>) this.labels.keySet()) {
            String str2 = (String) this.labels.get(str);
            if (str2 == null) {
                str2 = "";
            }
            linkedHashMap.put(str, str2);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("USER.");
            sb2.append(str);
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            // Locale.US keeps the uppercase keys the same on devices whose locale cases letters
            // such as i differently.
            String strUpperCase = sb2.toString().toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
            String str3 = (String) this.labels.get(str);
            if (str3 == null) {
                str3 = "";
            }
            linkedHashMap.put(strUpperCase, str3);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("USER.VALUES.");
            sb3.append(str);
            Locale locale2 = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale2, "US");
            String strUpperCase2 = sb3.toString().toUpperCase(locale2);
            Intrinsics.checkNotNullExpressionValue(strUpperCase2, "toUpperCase(...)");
            String str4 = (String) this.labels.get(str);
            if (str4 == null) {
                str4 = "";
            }
            linkedHashMap.put(strUpperCase2, str4);
            StringBuilder sb4 = new StringBuilder();
            sb4.append("MODULE.PROFILE.GROUP.");
            sb4.append(str);
            Locale locale3 = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale3, "US");
            String strUpperCase3 = sb4.toString().toUpperCase(locale3);
            Intrinsics.checkNotNullExpressionValue(strUpperCase3, "toUpperCase(...)");
            String str5 = (String) this.labels.get(str);
            if (str5 == null) {
                str5 = "";
            }
            linkedHashMap.put(strUpperCase3, str5);
        }
        return linkedHashMap;
    }

    /**
     * Returns the caption for key from the current map, or the key itself when no map is set or
     * the key is absent; translate("USER.PHONE") yields the phone caption and translate("XYZ")
     * yields "XYZ".
     */
    public final String translate(String key) {
        String str;
        Intrinsics.checkNotNullParameter(key, "key");
        Map map = (Map) this.translations.getValue();
        return (map == null || (str = (String) map.get(key)) == null) ? key : str;
    }
}
