package app.ui

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton

/**
 * Sets the button's icon from a drawable resource, sized to the given dimension.
 */
fun MaterialButton.setButtonIcon(@DrawableRes iconRes: Int, @DimenRes sizeRes: Int) {
    icon = ContextCompat.getDrawable(context, iconRes)
    iconSize = resources.getDimensionPixelSize(sizeRes)
}
