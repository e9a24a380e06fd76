package app.globalsearch

import app.image.AnalyticsParams

/**
 * Builds the properties the global search screen is reported under in analytics (the state name
 * "Search", as AnalyticsTracker.trackStateChange sends it); the screen creates them lazily.
 */
object AnalyticHelperFactory : () -> AnalyticsParams {
    override fun invoke(): AnalyticsParams = AnalyticsParams(mapOf("stateName" to "Search"))
}
