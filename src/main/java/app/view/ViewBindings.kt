@file:JvmName("ViewBindings")

package app.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quaranix.hhla.engage.android.R
import stories.creation.StepItem

/**
 * The story creation's step indicator, written from its caller (the audience overview, AppUtils.editorScreen; no
 * file holds it): one caption per step, the current one in bold, a done one in the action colour.
 */
@Composable
fun stepIndicator(modifier: Modifier = Modifier, steps: List<StepItem>) {
    Row(modifier.fillMaxWidth().padding(16.dp)) {
        steps.forEach { step ->
            Text(step.caption, Modifier.weight(1f), fontWeight = if (step.current) FontWeight.Bold else FontWeight.Normal,
                color = colorResource(if (step.done) R.color.action_color else R.color.n400))
        }
    }
}
