/*
 * Copies server feature flags into stored boolean preferences. run() requests the features from
 * the parent's API and, on a successful response with a body, writes one preference per feature,
 * then reports the stored analytics flag to the callback. Failed requests and empty bodies return
 * without writing anything or calling the callback, so earlier stored values stay as they were.
 */
package app.sync2

import app.image.JsonMapConverter

class FeatureFlagsSync(
    val parent: SyncScope,
    val callback: (Boolean) -> Unit
) {
    suspend fun run() {
        val featuresResponse = parent.apiInterface.getFeatures()
        if (featuresResponse.isSuccessful) {
            val features = featuresResponse.body() ?: return
            val flavorPreferences = parent.sharedPrefsStorage.rxPreferences
            // Each flag goes through JsonMapConverter.orFalse after a safe-call chain, which hands
            // it null whenever a feature object or its nested field is absent instead of throwing.
            flavorPreferences.getBoolean("coyo_analytics_enabled")
                .set(JsonMapConverter.orFalse(features.analytics?.states?.analytics))
            flavorPreferences.getBoolean("coyo_analytics_license_available")
                .set(JsonMapConverter.orFalse(features.analytics?.states?.license))
            flavorPreferences.getBoolean("engage_voice_messaging_enabled")
                .set(JsonMapConverter.orFalse(features.voiceMessaging?.available))
            // Unlike the others, this flag is true whenever the permission object is present,
            // whatever it contains.
            flavorPreferences.getBoolean("engage_home_pages_permission_enabled")
                .set(features.engageHomepagesPermission != null)
            flavorPreferences.getBoolean("engage_delete_messaging_enabled")
                .set(JsonMapConverter.orFalse(features.deleteMessage?.available))
            flavorPreferences.getBoolean("engage_widget_layout_enabled")
                .set(JsonMapConverter.orFalse(features.widgetLayoutView?.available))
            flavorPreferences.getBoolean("engage_show_widget_layout_enabled")
                .set(JsonMapConverter.orFalse(features.showWidgetLayout?.available))
            flavorPreferences.getBoolean("engage_css_styles_enabled")
                .set(JsonMapConverter.orFalse(features.stylesCSS?.available))
            flavorPreferences.getBoolean("engage_stories_enabled")
                .set(JsonMapConverter.orFalse(features.storiesApp?.available))
            flavorPreferences.getBoolean("engage_advocacy_enabled")
                .set(JsonMapConverter.orFalse(features.advocacy?.available))
            flavorPreferences.getBoolean("comment_on_comment_available")
                .set(JsonMapConverter.orFalse(features.commentOnComment?.available))
            flavorPreferences.getBoolean("key_bookmark")
                .set(JsonMapConverter.orFalse(features.bookmarks?.available))
            flavorPreferences.getBoolean("home_app")
                .set(JsonMapConverter.orFalse(features.homeApp?.available))
            flavorPreferences.getBoolean("jit_translation")
                .set(JsonMapConverter.orFalse(features.jitTranslation?.available))
            // This key uses hyphens, unlike the underscore keys around it, so readers must use the
            // same spelling.
            flavorPreferences.getBoolean("blog-article-jit-translation")
                .set(JsonMapConverter.orFalse(features.blogArticleJitTranslation?.available))
            flavorPreferences.getBoolean("key_usage_available")
                .set(JsonMapConverter.orFalse(features.usage?.available))
            flavorPreferences.getBoolean("personalized_dashboard")
                .set(JsonMapConverter.orFalse(features.personalizedDashboard?.available))
            flavorPreferences.getBoolean("insights_employee")
                .set(JsonMapConverter.orFalse(features.insightsSurveys?.available))
            // Read back after all the writes so the callback sees the value just stored, with
            // false as the default if none is stored.
            callback(parent.sharedPrefsStorage.rxPreferences.getBoolean("coyo_analytics_enabled", false).get())
        }
    }
}
