/*
 * Exposes the biometric error code that the blocked screen branches on, read once from saved
 * state.
 */
package com.quaranix.messenger.android.feature.settings.password

import androidx.lifecycle.SavedStateHandle
import app.community.FeedDataSource
import app.actions2.TranslatedViewModel

class BiometricBlockedViewModel(
    translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository) {

    /**
     * A missing key gives 0, which every branch in the screen treats as the default case.
     */
    @JvmField val errorCode: Int = savedStateHandle.get<Int>("biometric_error_code") ?: 0
}
