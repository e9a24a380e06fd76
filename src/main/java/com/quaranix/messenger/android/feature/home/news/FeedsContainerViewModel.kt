/*
 * Holds the token repository and feature flags as public properties and hands the translations
 * repository straight to its base view model.
 */
package com.quaranix.messenger.android.feature.home.news

import app.actions2.TranslatedViewModel as BaseViewModel
import app.actions2.FeatureFlags as FeatureManager
import app.community.FeedRepositoryListener as TokenRepository
import app.community.FeedDataSource as TranslationsRepository

class FeedsContainerViewModel(
    val tokenRepository: TokenRepository,
    val featureManager: FeatureManager,
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository)
