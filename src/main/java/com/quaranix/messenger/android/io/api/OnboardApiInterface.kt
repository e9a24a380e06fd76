/*
 * Declares the Retrofit endpoints for onboarding, mixing three return styles: a plain Call,
 * suspend functions returning Response, and an RxJava Single. Three methods post form-encoded
 * fields to the same token path and differ only in the fields they send.
 */
package com.quaranix.messenger.android.io.api

import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.model.receive.CsrfResponse
import com.quaranix.messenger.android.io.model.receive.SettingsResponse
import com.quaranix.messenger.android.io.model.receive.SsoSettingsResponse
import com.quaranix.messenger.android.io.model.receive.TokenResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Calls made before and around sign-in: CSRF token, OAuth tokens, backend version and the sign-in
 * providers. Built by AppModule.provideOnboardApi on the onboarding HttpClient.
 */
interface OnboardApiInterface {

    /**
     * A Call sends nothing until the caller runs execute or enqueue on it.
     */
    @GET("api/csrf")
    fun getCsrfToken(): Call<CsrfResponse>

    /**
     * The caller supplies grant_type, which the token path reads together with refresh_token to
     * choose the exchange.
     */
    @FormUrlEncoded
    @POST("api/oauth/token")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<TokenResponse>

    /**
     * Because the result is wrapped in Response, a non-success status is returned rather than
     * thrown, so callers must check isSuccessful.
     */
    @FormUrlEncoded
    @POST("api/oauth/token")
    suspend fun authCodeLogin(
        @Field("code") code: String,
        @Field("grant_type") grantType: String
    ): Response<TokenResponse>

    /**
     * The Single emits the Response for any HTTP status; only transport failures reach onError.
     */
    @FormUrlEncoded
    @POST("api/oauth/token")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String
    ): Single<Response<TokenResponse>>

    @GET("api/version")
    suspend fun getBackendVersion(): Response<BackendVersion>

    /**
     * Same BackendVersion result as getBackendVersion, read from the legacy path.
     */
    @GET("api/legacy/version")
    suspend fun getBackendVersionWithLegacy(): Response<BackendVersion>

    @GET("api/authentication/providers")
    suspend fun authProviders(): Response<List<AuthProvider>>

    @GET("api/authentication/sso-settings")
    suspend fun getSsoSettings(): Response<SsoSettingsResponse>

    /** The settings a client may read before sign-in (PublicSettingsCoroutine). */
    @GET("api/settings/public")
    suspend fun publicSettings(): Response<SettingsResponse>
}
