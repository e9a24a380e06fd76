/*
 * Lists the error codes an ErrorResponse can carry. The string given to each constant matches its
 * name but is not stored.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

@Keep
public enum class
ErrorStatus(value: String) { ERROR("ERROR"), INVALID_ARGUMENTS("INVALID_ARGUMENTS"), PASSWORD_OLD_WRONG("PASSWORD_OLD_WRONG"), MESSENGER_VERSION_OUTDATED("MESSENGER_VERSION_OUTDATED"), DUPLICATE_CHAT_MESSAGE("DUPLICATE_CHAT_MESSAGE"), SOME_ERROR("SOME_ERROR"), FIELD_INVALID_VALUE("FIELD_INVALID_VALUE") }
