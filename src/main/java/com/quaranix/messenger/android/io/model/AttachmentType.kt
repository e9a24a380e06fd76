package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/**
 * The kind of an attachment's file; stored and read back by its constant name.
 */
@Keep
enum class AttachmentType {
    WORD,
    POWERPOINT,
    EXCEL,
    PDF,
    IMAGE,
    VIDEO,
    FILE,
    KEY_NOTE,
    NUMBERS,
    PAGES,
    RAR,
    ZIP,
    SKETCH,
    TEXT,
    UNKNOWN
}
