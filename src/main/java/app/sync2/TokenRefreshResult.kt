package app.sync2

/**
 * What TokenRefresher.refreshToken gives back: DefaultViewModelHolder when the stored token is
 * fresh (refreshed now or by another caller), RefreshErrorResult when the backend failed otherwise.
 */
abstract class TokenRefreshResult
