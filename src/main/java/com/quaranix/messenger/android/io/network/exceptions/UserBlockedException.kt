package com.quaranix.messenger.android.io.network.exceptions

import com.quaranix.messenger.android.io.model.receive.ForbiddenErrorResponse

/**
 * The user is blocked for a while after failed sign-ins; errorBody tells for how long
 * (OnboardingViewModel.handleError). Written from its caller: no file of the first commit holds it.
 */
class UserBlockedException(val errorBody: ForbiddenErrorResponse?) : IllegalStateException("User blocked")
