package app.timeline.create

import app.di.FormatUtils
import app.image.JsonMapConverter

class UrlCandidateMapper<out R>(private val kind: Int) : (Any?) -> R {
    companion object {
        val VALIDATOR: UrlCandidateMapper<Boolean> = UrlCandidateMapper(0)
        val SCHEME_PREFIX: UrlCandidateMapper<String> = UrlCandidateMapper(1)
        val IDENTITY: UrlCandidateMapper<List<*>> = UrlCandidateMapper(2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(urlCandidate: Any?): R = when (kind) {
        // Input must be a String; any other type throws ClassCastException.
        0 -> JsonMapConverter.isUrl(urlCandidate as String) as R
        1 -> {
            val latestUrl: String = urlCandidate as String
            // URLs without a scheme default to https
            (if ("://" !in latestUrl) FormatUtils.concatString("https://", latestUrl) else latestUrl) as R
        }
        else -> urlCandidate as List<*> as R
    }
}
