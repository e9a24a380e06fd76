package app.date

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaranix.hhla.engage.android.R

/**
 * An event's date badge, written from its callers (EventCard; no file holds it): the month over the day of the month,
 * in a [modifier]-sized card whose month band is [monthModifier]-sized and coloured [bandColor]; a past event's badge
 * is greyed out.
 */
object DateBadge {

    @JvmStatic
    @Composable
    fun dateBadge(modifier: Modifier, monthModifier: Modifier, bandColor: Int = R.color.action_color, month: String, day: String, past: Boolean) {
        val band = colorResource(if (past) R.color.border_button_color else bandColor)
        val shape = RoundedCornerShape(4.dp)
        Column(modifier.clip(shape).border(1.dp, band, shape).background(colorResource(R.color.white))) {
            Box(monthModifier.background(band), contentAlignment = Alignment.Center) {
                Text(month.uppercase(), color = colorResource(R.color.white), fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            Text(
                day, Modifier.fillMaxWidth().padding(vertical = 4.dp), color = colorResource(R.color.black), fontSize = 18.sp,
                fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
        }
    }
}
