/*
 * Requests a magic link token from the settings API in the caller's context.
 */
package app.actions2

internal suspend fun requestMagicLinkAction(context: DeepLinkRouter) =
    context.settingsRepository.coyoApi.getMagicLinkToken()
