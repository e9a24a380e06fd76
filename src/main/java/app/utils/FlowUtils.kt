package app.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quaranix.hhla.engage.android.R
import java.lang.reflect.Method

/**
 * Reflection helpers for view bindings, written from ScrollToUnreadMessageView, which calls the
 * static inflate method that it finds here.
 */
object FlowUtils {

    /**
     * The binding's inflate(LayoutInflater, ViewGroup, boolean), or for a merge layout its
     * inflate(LayoutInflater, ViewGroup).
     */
    @JvmStatic
    fun findInflateMethod(bindingClass: Class<*>): Method =
        try {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        }

    /**
     * The screens' top bar, written from its callers (story creation, launchpad, the app bar
     * previews): a back arrow when [onBack] is given, the [title], and a text action
     * ([actionText], e.g. "Next") that is clickable while [actionEnabled] is not false.
     */
    @JvmStatic
    @Composable
    fun AppBar(modifier: Modifier, title: String, actionText: String? = null, actionEnabled: Boolean? = null,
               onBack: (() -> Unit)? = null, onAction: (() -> Unit)? = null) {
        Row(modifier.background(colorResource(R.color.white)).height(56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) {
                IconButton(onClick = onBack) {
                    Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.shared_go_back),
                        tint = colorResource(R.color.action_color))
                }
            }
            Text(title, Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!actionText.isNullOrEmpty()) {
                TextButton(onClick = { onAction?.invoke() }, enabled = actionEnabled != false) {
                    Text(actionText, color = colorResource(R.color.action_color))
                }
            }
        }
    }
}
