package app.sync2

/**
 * The token refresh failed with neither a 2xx nor a 4xx answer; the session stays.
 */
class RefreshErrorResult : TokenRefreshResult()
