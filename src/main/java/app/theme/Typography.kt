package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quaranix.hhla.engage.android.R

/**
 * Text styles for the app: a full TypeScale for the material theme plus separate styles read
 * directly by screens.
 */
// Four faces mapped to weights 300, 400, 600 and 700; a style asking for another weight is
// matched from these entries.
private val fontFamily = FontFamily(
    Font(R.font.light, FontWeight.W300),
    Font(R.font.regular, FontWeight.W400),
    Font(R.font.semibold, FontWeight.W600),
    Font(R.font.bold, FontWeight.W700)
)

// Headings step down in size from 28 to 14 with line heights from 32 to 16, all bold.
// Button, caption and overline pass 0 as line height; caption and overline instead set 16
// as letter spacing.
@JvmField
val typography = Typography(
    h1 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.W700, fontFamily = fontFamily, lineHeight = 32.sp),
    h2 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.W700, fontFamily = fontFamily, lineHeight = 28.sp),
    h3 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W700, fontFamily = fontFamily, lineHeight = 24.sp),
    h4 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W700, fontFamily = fontFamily, lineHeight = 24.sp),
    h5 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700, fontFamily = fontFamily, lineHeight = 20.sp),
    h6 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, fontFamily = fontFamily, lineHeight = 16.sp),
    subtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700, fontFamily = fontFamily, lineHeight = 20.sp),
    subtitle2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400, fontFamily = fontFamily, lineHeight = 16.sp),
    body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 20.sp),
    body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 16.sp),
    button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400, fontFamily = fontFamily),
    caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, letterSpacing = 16.sp),
    overline = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400, fontFamily = fontFamily, letterSpacing = 16.sp)
)

// This style is built but not kept.
private val unusedStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W800, fontFamily = fontFamily, lineHeight = 20.sp)

@JvmField
val displaySmall = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily, lineHeight = 20.sp)

// The second family maps the regular face to both normal and medium weight, so those two
// look the same.
private val altFontFamily = FontFamily(
    Font(R.font.light, FontWeight.W300),
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.regular, FontWeight.Medium),
    Font(R.font.semibold, FontWeight.SemiBold),
    Font(R.font.bold, FontWeight.Bold)
)

// Styles built on altFontFamily resolve weights through that second mapping, not the
// first.
@JvmField
val headlineSmall = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700, fontFamily = altFontFamily, lineHeight = 20.sp)

@JvmField
val headlineMedium = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.W700, fontFamily = altFontFamily, lineHeight = 24.sp)

@JvmField
val labelLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W400, fontFamily = fontFamily, lineHeight = 20.sp)

@JvmField
val labelSmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W700, fontFamily = fontFamily, lineHeight = 12.sp)

@JvmField
val bodyLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W700, fontFamily = fontFamily, lineHeight = 18.sp)

@JvmField
val titleSmall = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W700, fontFamily = altFontFamily, lineHeight = 24.sp)

@JvmField
val bodyMedium = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W700, fontFamily = altFontFamily, lineHeight = 24.sp)

// Built but discarded, like the unused style above.
private val unusedLabelStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400, fontFamily = altFontFamily, lineHeight = 12.sp)

// The styles above gathered as a material3 type scale, for screens that read them by role.
@JvmField
val AppTypography = androidx.compose.material3.Typography(
    displaySmall = displaySmall,
    headlineSmall = headlineSmall,
    headlineMedium = headlineMedium,
    labelLarge = labelLarge,
    labelSmall = labelSmall,
    bodyLarge = bodyLarge,
    titleSmall = titleSmall,
    bodyMedium = bodyMedium
)
