package com.quaranix.messenger.android.feature.settings

import app.community.SharedPrefsRepositoryBundle
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse

/** The backend's content languages (LanguageActivity's list); an unsuccessful response gives none. */
suspend fun SharedPrefsRepositoryBundle.getContentLanguages(): List<LanguagesResponse> =
    coyoApi.getLanguages().body().orEmpty()
