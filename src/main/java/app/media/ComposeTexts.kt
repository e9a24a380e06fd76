package app.media

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** Compose's Text with all its defaults, for the Java composables that cannot call its value-class form. */
@Composable
fun PlainText(text: String) = Text(text)
