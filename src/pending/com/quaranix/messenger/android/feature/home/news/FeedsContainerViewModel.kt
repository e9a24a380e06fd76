package com.quaranix.messenger.android.feature.home.news

import core.BaseViewModel
import core.FeatureManager
import repository.TokenRepository
import repository.TranslationsRepository

/**
 * Holds only the token repository and feature manager for the feeds container; it has no state of
 * its own.
 */
class FeedsContainerViewModel(
    val tokenRepository: TokenRepository,
    val featureManager: FeatureManager,
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository)
