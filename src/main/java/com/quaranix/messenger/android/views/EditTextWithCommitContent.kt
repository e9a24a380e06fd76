/*
 * An EditText that tells the keyboard it accepts PNG, GIF, JPEG and WebP content. It hands each
 * committed item to commitContentListener, whose return value becomes the connection's answer.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.InputConnectionCompat

class EditTextWithCommitContent(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatEditText(context, attributeSet) {

  /**
   * Read on every commit through the wrapper, so it must be assigned before the keyboard commits
   * content.
   */
  lateinit var commitContentListener: InputConnectionCompat.OnCommitContentListener

  override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
    val ic = super.onCreateInputConnection(editorInfo)!!

    val mimeTypes = arrayOf("image/png", "image/gif", "image/jpeg", "image/webp")
    editorInfo.contentMimeTypes = mimeTypes

    return InputConnectionCompat.createWrapper(
        ic,
        editorInfo) { inputContentInfo, flags, opts ->
      commitContentListener.onCommitContent(inputContentInfo, flags, opts)
    }
  }
}
