package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.quaranix.hhla.engage.android.R

/**
 * Light palette passed to the material theme; AppTheme uses it whether or not darkTheme is
 * set.
 */
// The trailing true marks this palette as light; the last three colors are white, black,
// black.
@JvmField
val colorScheme = Colors(
    Color(R.color.colorPrimary), Color(R.color.white), Color(R.color.action_color), Color(R.color.action_color_light),
    Color.White, Color.White, Color(4289724448L), Color.White, Color(R.color.n600), Color.Black, Color.Black, Color.White, true
)

// Dark palette: every color is wrapped into state, but the palette itself is not kept.
// Raw ARGB values for the dark palette; secondary and secondary variant share the same
// color.
private val darkColorScheme = Colors(
    Color(4280229663L), Color(4282263331L), Color(4278442693L), Color(4278442693L), Color(4279374354L), Color.Black,
    Color(4291782265L), Color.White, Color.White, Color.White, Color.White, Color.Black, false
)

/**
 * Applies the app theme around content. darkTheme only takes part when its default bit is
 * clear or the system mode is read; the palette passed on is always colorScheme, with its
 * resource colors resolved.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colors = colorScheme.copy(
            primary = colorResource(R.color.colorPrimary),
            primaryVariant = colorResource(R.color.white),
            secondary = colorResource(R.color.action_color),
            secondaryVariant = colorResource(R.color.action_color_light),
            onSecondary = colorResource(R.color.n600)
        ),
        typography = typography, shapes = shapes, content = content
    )
}
