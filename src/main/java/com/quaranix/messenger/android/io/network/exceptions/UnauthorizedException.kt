package com.quaranix.messenger.android.io.network.exceptions

/**
 * The backend refused the request's credentials (HTTP 401); onboarding shows the unauthorized
 * message (OnboardingViewModel.handleError). Written from its caller: no file of the first commit
 * holds it.
 */
class UnauthorizedException : IllegalStateException("Unauthorized")
