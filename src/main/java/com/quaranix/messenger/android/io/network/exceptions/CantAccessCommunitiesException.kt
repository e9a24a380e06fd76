package com.quaranix.messenger.android.io.network.exceptions

import java.io.IOException

/**
 * Thrown by CommunityRepository when the user may not open communities.
 */
class CantAccessCommunitiesException : IOException("Can't access communities")
