/*
 * Shows a row of social actions for a timeline item: like and comment counts plus subscribe-bell,
 * bookmark and share buttons, all from one inflated layout. The counts and the allowed flags
 * depend on each other: each count setter reads its flag for visibility, and each flag setter
 * reassigns its count so that visibility is worked out again.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quaranix.hhla.engage.android.R
import app.databinding.TimelineSocialComponentsBinding

class SocialComponents2(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {
    val binding = TimelineSocialComponentsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Body text and bell start hidden; the bell appears only once commentsAllowed is set true and
     * subscribing is not suppressed.
     */
    init {
        binding.bodyText.isVisible = false
        binding.iconImage.isVisible = false
    }

    var likeCount: Int = 0
        set(value) {
            field = value
            // Zero shows no number: 0 gives an empty label and 3 gives "3". The label stays
            // visible whenever likes are allowed, even at zero.
            binding.dateText.text = if (likeCount == 0) "" else likeCount.toString()
            binding.dateText.isVisible = likesAllowed
        }

    var commentCount: Int = 0
        set(value) {
            field = value
            binding.nameText.text = if (commentCount == 0) "" else commentCount.toString()
            binding.nameText.isVisible = commentsAllowed
        }

    fun setLikeState(state: Boolean) {
        // True paints the like label with the action color and false with n200; SRC_IN recolors
        // each compound drawable's opaque pixels in that same color.
        val likeColorRes = if (state) R.color.action_color else R.color.n200
        val likeColor = ContextCompat.getColor(context, likeColorRes)
        with(binding.dateText) {
            setTextColor(likeColor)
            for (drawable in compoundDrawablesRelative) {
                drawable?.colorFilter = PorterDuffColorFilter(likeColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    fun setSubscribedState(state: Boolean) {
        binding.iconImage.setImageResource(if (state) R.drawable.ic_bell_filled_action_colour else R.drawable.ic_bell_outlined)
    }

    fun setOnLikeClickListener(listener: OnClickListener) {
        binding.dateText.setOnClickListener(listener)
    }

    fun setOnLikeCountListener(listener: OnLongClickListener) {
        binding.dateText.setOnLongClickListener(listener)
    }

    fun setOnToggleBookmarkClickListener(listener: OnClickListener) {
        binding.avatarImage.setOnClickListener(listener)
    }

    fun setOnToggleSubscriptionClickListener(listener: OnClickListener) {
        binding.iconImage.setOnClickListener(listener)
    }

    fun setOnShareClickListener(listener: OnClickListener) {
        binding.mediaImage.setOnClickListener(listener)
    }

    var subscribingSuppressed: Boolean = false
        set(value) {
            field = value
            // This only hides the bell; setting it back to false shows nothing until
            // commentsAllowed is set again.
            if (value) {
                binding.iconImage.isGone = true
            }
        }

    var likesAllowed: Boolean = false
        set(value) {
            field = value
            // The self-assignment runs the likeCount setter again, so the label's visibility
            // follows the new flag.
            likeCount = likeCount
        }

    var shareAllowed: Boolean = false
        set(value) {
            field = value
            binding.mediaImage.isVisible = value
        }

    var commentsAllowed: Boolean = false
        set(value) {
            field = value
            commentCount = commentCount
            // The bell follows the comment permission unless it is suppressed: commentsAllowed
            // true with subscribingSuppressed true keeps it gone.
            binding.iconImage.isVisible = value && !subscribingSuppressed
        }

}
