package com.quaranix.messenger.android.io.network.exceptions

/**
 * The backend does not know the requested resource (HTTP 404); onboarding shows the unknown host
 * message (OnboardingViewModel.handleError). Written from its caller: no file of the first commit
 * holds it.
 */
class NotFoundException : IllegalStateException("Not found")
