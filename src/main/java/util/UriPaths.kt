package util

import android.net.Uri

/**
 * The local file path of a media URI that the story picker hands over (a file URI or a bare path);
 * empty when the URI has none. Written from its caller, CreateStoryViewModel.uploadSelectedMedia.
 */
fun Uri.filePath(): String = path.orEmpty()
