package app.extensions

import android.net.Uri
import java.net.URI

/** This Android uri as a java.net.URI, as the SSO callback hands it to its view model. */
fun Uri.toJavaUri(): URI = URI(toString())
