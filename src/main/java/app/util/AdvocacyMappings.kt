package app.util

import channel.SocialNetworkTypeParser
import com.quaranix.messenger.android.io.model.receive.AdvocacySessionResponse
import com.quaranix.messenger.android.io.model.receive.NetworkConfigResponse
import com.quaranix.messenger.android.io.persistence.data.AdvocacyNetworkConfig
import com.quaranix.messenger.android.io.persistence.data.AdvocacySession
import com.quaranix.messenger.android.io.persistence.data.NetworkConfig
import com.quaranix.messenger.android.io.persistence.data.SocialNetworkCondition

/*
 * The advocacy mappings that AdvocacyRepository imports from app.util; the first commit holds their
 * bodies only as static methods of the merged app/util/AppUtils.java (pending, knot), whose lines
 * these follow.
 */

/**
 * One NetworkConfig per map entry in iteration order; a null response or a missing field defaults
 * to 0 for the numbers and false for the flags.
 */
fun Map<String, NetworkConfigResponse?>.toAdvocacyNetworkConfig(): AdvocacyNetworkConfig =
    AdvocacyNetworkConfig(map { (key, value) ->
        NetworkConfig(
            SocialNetworkTypeParser.parse(key),
            value?.commentMaxLength ?: 0,
            value?.isImageSharing ?: false,
            value?.isSharingMessageSupported ?: false,
            value?.isVideoSharing ?: false,
            value?.maxImageShareCount ?: 0,
        )
    })

/** Unlike toAdvocacyNetworkConfig, every entry's status object is read directly. */
fun AdvocacySessionResponse.toAdvocacySession(): AdvocacySession =
    AdvocacySession(socialNetworks.map { (key, value) ->
        SocialNetworkCondition(SocialNetworkTypeParser.parse(key), value.connected)
    })
