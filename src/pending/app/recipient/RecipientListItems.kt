/*
 * Supplies the per-item content for a lazy Compose list of recipients. It is a four-argument
 * function that receives the item scope, the item index, the composer and a change-flag word. The
 * mode field, fixed by whichever secondary constructor is used, picks one of two layouts built
 * directly on the composer: a row with avatar, name, weighted spacer and selection indicator, or a
 * clickable column with a nested avatar box and a shortened first name. Both layouts read
 * items[index], map the recipient's type string to a RecipientType and switch on its ordinal to
 * choose an avatar or an icon. Clicks reach RecipientActionFunction with onItemClick, the item and
 * an action tag of 0 or 1.
 */
package app.recipient

import a3.j_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import app.blog.BlogApiCalls
import unnamed.BuilderHelper
import app.contacts.selection.RecipientItem
import app.contacts.selection.SelectionViewModel
import app.image.JsonMapConverter
import app.model.Recipient
import app.model.RecipientTypes
import app.stories.ui2.StoryUiKt
import app.ui.compose.ComposeUiUtils
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.RecipientType
import g2.f_2
import h3.d0_2
import app.story.render.g_2
import app.story.render.k_2
import app.story.render.w0_2
import app.story.render.y_2
import kotlin.jvm.internal.Lambda
import o1.h_2
import app.flow.y7_2
import u1.a0_2
import u1.l_2
import u1.w1_2
import y2.j0_2

// Item content of the recipient lists.
// mode = 0 -> row with avatar, name and selection indicator
// mode = 1 -> clickable column with avatar and first name
class RecipientListItems private constructor(
    @JvmField val mode: Int,
    @JvmField val items: List<RecipientItem>,
    @JvmField val modifier: g2.p_2,
    @JvmField val onItemClick: SelectionViewModel,
    @JvmField val onAvatarClick: nq.a_2<*>,
    @JvmField val showPagesIcon: Boolean
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, l_2, Int, Unit> {

    /**
     * Sets mode 1, the column layout. It takes an ArrayList and puts onItemClick third, while the
     * mode-0 constructor takes a List and puts onItemClick last, so the argument order a caller
     * uses decides which layout it gets.
     */
    constructor(
        items: ArrayList<RecipientItem>,
        modifier: g2.p_2,
        onItemClick: SelectionViewModel,
        onAvatarClick: nq.a_2<*>,
        showPagesIcon: Boolean
    ) : this(1, items, modifier, onItemClick, onAvatarClick, showPagesIcon)

    /**
     * Sets mode 0, the row layout. The list is stored as given and indexed on every call, so it
     * must cover every index the lazy list asks for.
     */
    constructor(
        items: List<RecipientItem>,
        modifier: g2.p_2,
        onAvatarClick: nq.a_2<*>,
        showPagesIcon: Boolean,
        onItemClick: SelectionViewModel
    ) : this(0, items, modifier, onItemClick, onAvatarClick, showPagesIcon)

    /**
     * Runs once per visible item. It first works out whether the call can be skipped, then emits
     * either the row (mode 0) or the column (any other mode).
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: l_2, changed: Int) {
        // Bits 0xe of changed describe scope. When they are zero, 4 or 2 is OR-ed in, depending on
        // composer.f(scope).
        val dirty: Int = if ((changed and 0xe) == 0) {
            changed or (if ((composer as a0_2).f(scope)) 4 else 2)
        } else {
            changed
        }
        // Bits 0x70 do the same for index, using 32 or 16. For example, changed 0 with f false and
        // d true gives 2, then 2 or 32 = 34.
        val dirtyWithIndex = if ((changed and 0x70) == 0) {
            dirty or (if ((composer as a0_2).d(index)) 32 else 16)
        } else {
            dirty
        }
        // 146 is 128 + 16 + 2. The skip test passes only when the scope bits are 2, the index bits
        // are 16, bit 128 came in through changed, and every other bit under mask 0x2db is clear.
        // For example, changed 128 with f and d both false yields 146. Only then, and only if B()
        // is true, is T() called and nothing emitted.
        if ((dirtyWithIndex and 0x2db) == 146) {
            val skippingComposer = composer as a0_2
            if (skippingComposer.B()) {
                skippingComposer.T()
                return
            }
        }

        if (mode == 0) {
            // Throws IndexOutOfBoundsException if index lies outside items.
            val itemData = items[index]
            val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier)
            val verticalPadding = 16f
            // The same 16 value goes to q here and to k_2.g below, so changing verticalPadding
            // moves both together.
            val rowModifier = androidx.compose.foundation.layout.a_2.q(fillWidth, 24f, verticalPadding)

            val rowArrangement: g_2 = k_2.g(verticalPadding)
            val rowAlignment: f_2 = g2.a_2.q0
            val composerImpl = composer as a0_2
            composerImpl.Z(693286680)
            val rowMeasurePolicy: j0_2 = w0_2.a(rowArrangement, rowAlignment, composer)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = oq.p_2.y(composer)
            val localMap: w1_2 = composerImpl.o()
            val factory: a3.k_2 = a3.l_2.b
            val rowContent: b2.c_2 = androidx.compose.ui.layout.a_2.l(rowModifier)

            // oq.p_2.I() is called when the composer's a field is not a u1.e_2. The rest of the
            // sequence runs either way.
            if (composerImpl.a !is u1.e_2) {
                oq.p_2.I()
            }

            // The node sequence runs in a fixed order: c0, then n(factory) when M is set or n0
            // otherwise, then G writes the measure policy and the local map, then the key hash is
            // refreshed.
            composerImpl.c0()
            if (composerImpl.M) {
                composerImpl.n(factory)
            } else {
                composerImpl.n0()
            }

            d0.s_2.G(composer, rowMeasurePolicy, a3.l_2.f)
            d0.s_2.G(composer, localMap, a3.l_2.e)

            val updateBlock: j_2 = a3.l_2.i
            // The hash is written only when M is set or E() differs from compositeKeyHash, so
            // unchanged passes skip the write.
            if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                BuilderHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, updateBlock)
            }

            rowContent.invoke(BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 0)

            composerImpl.Z(2058660585)
            val recipient: Recipient = itemData.recipient
            // The branches switch on the enum ordinal, so reordering the RecipientType constants
            // changes which recipients get which avatar or icon.
            val recipientType: RecipientType = RecipientTypes.parseRecipientType(recipient.type)

            when (recipientType.ordinal) {
                0 -> {
                    composerImpl.Z(1349777536)
                    // Ordinal 0 passes an empty placeholder with flags 384 and 243. Ordinals 1 and
                    // 4 pass the recipient's placeholder, and only ordinal 4 adds h_2.a(4) with
                    // mask 227.
                    BlogApiCalls.avatar(null, 0.0f, "", recipient.avatarUrl, null, 0L, 0, 0, onAvatarClick, composer, 384, 243)
                    composerImpl.t(false)
                }
                4 -> {
                    composerImpl.Z(1349777697)
                    BlogApiCalls.avatar(
                        null, 0.0f, recipient.avatarPlaceholder, recipient.avatarUrl, h_2.a(4),
                        0L, 0, 0, onAvatarClick, composer, 0, 227
                    )
                    composerImpl.t(false)
                }
                1 -> {
                    composerImpl.Z(1349777935)
                    BlogApiCalls.avatar(
                        null, 0.0f, recipient.avatarPlaceholder, recipient.avatarUrl, null,
                        0L, 0, 0, onAvatarClick, composer, 0, 243
                    )
                    composerImpl.t(false)
                }
                // In the row, ordinals 2 and 3 share one branch. If showPagesIcon is set, the
                // ic_pages_black icon is shown; otherwise the same avatar call used for ordinal 4
                // runs.
                2, 3 -> {
                    composerImpl.Z(1349778172)
                    if (showPagesIcon) {
                        composerImpl.Z(1349778237)
                        StoryUiKt.iconButton(null, R.drawable.ic_pages_black, R.color.n75, composer, 432, 1)
                        composerImpl.t(false)
                    } else {
                        composerImpl.Z(1349778344)
                        BlogApiCalls.avatar(
                            null, 0.0f, recipient.avatarPlaceholder, recipient.avatarUrl, h_2.a(4),
                            0L, 0, 0, onAvatarClick, composer, 0, 227
                        )
                        composerImpl.t(false)
                    }
                    composerImpl.t(false)
                }
                // Ordinal 5 and any other ordinal emit nothing in the avatar slot. Only their Z
                // and t(false) calls run.
                5 -> {
                    composerImpl.Z(1349778577)
                    composerImpl.t(false)
                }
                else -> {
                    composerImpl.Z(1349778591)
                    composerImpl.t(false)
                }
            }

            // Recipient name text
            val nameModifier = androidx.compose.foundation.layout.d_2.m(modifier, 250f)
            // The name text uses size 14 and the text_color_black resource read through the
            // composer. Its modifier is derived from modifier with 250f.
            val fontSize = ri.a_2.y(14)
            val textColor = oq.p_2.t(R.color.text_color_black, composer)
            y7_2.b(
                recipient.name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                d0_2(textColor, fontSize, null, null, null, 0L, s3.l_2(5), 0L, 16744444),
                composer, 0, 3120, 55292
            )

            // Weighted spacer and selection indicator
            val rowWeight = 1.0f
            // The weight element needs a value above zero. With the constant 1.0 this never
            // throws.
            if (!(rowWeight > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // With fill set to true, the weighted element passed to a_2.d takes the row's
            // remaining width, which places the selection indicator after it.
            androidx.compose.foundation.layout.a_2.d(modifier.j(LayoutWeightElement(rowWeight, true)), composer, 0)
            // The row uses action tag 0, while the column passes tag 1. RecipientActionFunction
            // therefore gets the same onItemClick and item with a different tag for each layout.
            ComposeUiUtils.selectionIndicator(
                itemData.isSelected, RecipientActionFunction(onItemClick, itemData, 0), null, composer, 0, 4
            )

            // A single endNode closes the row, after the avatar, name, spacer and indicator.
            BuilderHelper.endNode(composerImpl, false, true, false, false)
            // The early return means the column code below runs for every mode other than 0.
            return
        }

        val itemData = items[index]
        // The click handler, with tag 1, sits on the modifier of the whole column, so the avatar
        // and the name share one click target.
        val clickableModifier = androidx.compose.foundation.a_2.k(
            modifier, false, RecipientActionFunction(onItemClick, itemData, 1), 7
        )

        val columnArrangement: j1.d_2 = k_2.e
        val columnAlignment: g2.e_2 = g2.a_2.t0
        val composerImpl = composer as a0_2
        composerImpl.Z(-483455358)
        val columnMeasurePolicy: j0_2 = y_2.a(columnArrangement, columnAlignment, composer)
        composerImpl.Z(-1323940314)
        val compositeKeyHash = oq.p_2.y(composer)
        val localMap: w1_2 = composerImpl.o()
        val factory: a3.k_2 = a3.l_2.b
        val columnContent: b2.c_2 = androidx.compose.ui.layout.a_2.l(clickableModifier)

        // hasApplier is evaluated once and reused for the nested box, whose node sequence repeats
        // the column's.
        val hasApplier = composerImpl.a is u1.e_2
        if (!hasApplier) {
            oq.p_2.I()
        }

        composerImpl.c0()
        if (composerImpl.M) {
            composerImpl.n(factory)
        } else {
            composerImpl.n0()
        }

        // The setter blocks are kept in locals so the nested box can reuse them with its own
        // measure policy and local map.
        val setMeasurePolicy: j_2 = a3.l_2.f
        d0.s_2.G(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap: j_2 = a3.l_2.e
        d0.s_2.G(composer, localMap, setLocalMap)
        val updateBlock: j_2 = a3.l_2.i
        if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
            BuilderHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, updateBlock)
        }
        columnContent.invoke(BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 0)

        composerImpl.Z(2058660585)
        // The avatar sits in a box nested inside the column, built from modifier with 32f.
        val avatarModifier = androidx.compose.foundation.layout.d_2.i(modifier, 32f)
        composerImpl.Z(733328855)
        val boxMeasurePolicy: j0_2 = j1.u_2.c(g2.a_2.e, false, composer)
        composerImpl.Z(-1323940314)
        val boxKeyHash = oq.p_2.y(composer)
        val boxLocalMap: w1_2 = composerImpl.o()
        val boxContent: b2.c_2 = androidx.compose.ui.layout.a_2.l(avatarModifier)

        if (!hasApplier) {
            oq.p_2.I()
        }

        composerImpl.c0()
        if (composerImpl.M) {
            composerImpl.n(factory)
        } else {
            composerImpl.n0()
        }

        d0.s_2.G(composer, boxMeasurePolicy, setMeasurePolicy)
        d0.s_2.G(composer, boxLocalMap, setLocalMap)
        if (composerImpl.M || composerImpl.E() != boxKeyHash) {
            BuilderHelper.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, updateBlock)
        }
        boxContent.invoke(BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 0)

        composerImpl.Z(2058660585)
        val recipient: Recipient = itemData.recipient
        val recipientType: RecipientType = RecipientTypes.parseRecipientType(recipient.type)

        // The mapping matches the row except for two ordinals. Ordinal 2 always shows
        // ic_groups_black, and only ordinal 3 depends on showPagesIcon.
        when (recipientType.ordinal) {
            0 -> {
                composerImpl.Z(-1048497405)
                BlogApiCalls.avatar(null, 0.0f, "", recipient.avatarUrl, null, 0L, 0, 0, onAvatarClick, composer, 384, 243)
                composerImpl.t(false)
            }
            4 -> {
                composerImpl.Z(-1048497244)
                BlogApiCalls.avatar(
                    null, 0.0f, recipient.avatarPlaceholder, recipient.avatarUrl, h_2.a(4),
                    0L, 0, 0, onAvatarClick, composer, 0, 227
                )
                composerImpl.t(false)
            }
            1 -> {
                composerImpl.Z(-1048497006)
                BlogApiCalls.avatar(
                    null, 0.0f, recipient.avatarPlaceholder, recipient.avatarUrl, null,
                    0L, 0, 0, onAvatarClick, composer, 0, 243
                )
                composerImpl.t(false)
            }
            2 -> {
                composerImpl.Z(-1048496801)
                StoryUiKt.iconButton(null, R.drawable.ic_groups_black, R.color.n75, composer, 432, 1)
                composerImpl.t(false)
            }
            3 -> {
                composerImpl.Z(-1048496663)
                if (showPagesIcon) {
                    composerImpl.Z(-1048496598)
                    StoryUiKt.iconButton(null, R.drawable.ic_pages_black, R.color.n75, composer, 432, 1)
                    composerImpl.t(false)
                } else {
                    composerImpl.Z(-1048496491)
                    BlogApiCalls.avatar(
                        null, 0.0f, recipient.avatarPlaceholder, recipient.avatarUrl, h_2.a(4),
                        0L, 0, 0, onAvatarClick, composer, 0, 227
                    )
                    composerImpl.t(false)
                }
                composerImpl.t(false)
            }
            5 -> {
                composerImpl.Z(-1048496258)
                composerImpl.t(false)
            }
            else -> {
                composerImpl.Z(-1048496244)
                composerImpl.t(false)
            }
        }

        // This first endNode closes the avatar box. The one at the end of invoke closes the
        // column, so the first-name text is emitted inside the column, after the box. That text is
        // the part of the name before the first space, or the whole name if it has no space.
        BuilderHelper.endNode(composerImpl, false, true, false, false)

        // First name of the recipient, shortened
        y7_2.b(
            JsonMapConverter.ellipsize(recipient.name.substringBefore(" "), 6, true, true),
            androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, 5f, 0.0f, 0.0f, 13),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            d0_2(0L, ri.a_2.y(12), null, null, null, 0L, null, 0L, 16777213),
            composer, 0, 1572864, 65532
        )

        // Closes the column opened at the start of the mode-1 path.
        BuilderHelper.endNode(composerImpl, false, true, false, false)
    }
}
