package com.quaranix.messenger.android.feature.onboard.weblogin;

import androidx.annotation.Keep;

/**
 * The payload of a {@link JavaScriptResponse} sent by the web login page; read as null when it
 * does not match.
 */
@Keep
public final class JsData {
}
