package app.community

import android.content.res.Resources
import androidx.lifecycle.LiveData

/**
 * The app's strings with the tenant's custom translations laid over the bundled resources;
 * StringResolver implements it.
 */
interface TranslationsRepository {
    fun getPlural(resId: Int, count: Int, type: String, vararg formatArgs: Any?): String

    fun observePlural(resId: Int, count: Int, vararg formatArgs: Any?): LiveData<String>

    fun observeFormatted(resId: Int, vararg formatArgs: Any?): LiveData<String>

    fun getFormatted(resId: Int, vararg formatArgs: Any?): String

    fun loadCustomTranslations(resources: Resources, customTranslationUpdatesCallBack: () -> Unit)
}
