/*
 * Routes clicks on the contact details screen by the action number fixed at construction. Actions
 * 0 to 8 cover following, viewing the avatar or cover, editing them, listing phones, bookmarking,
 * reporting and emailing. Any unknown number goes back. Actions 3 and 4 open an edit sheet whose
 * two buttons are new listeners of this same class. Those use 11 and 12 for the avatar and 9 and
 * 10 for the cover, so one class serves both the screen and the sheet.
 */
package contactdetails

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import imageedit.EditAvatarOrCoverBottomSheetFragment
import kotlinx.coroutines.launch

class ContactDetailsClickListener(
    val activity: ContactDetailsActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {

            0 -> {
                val model = activity.getViewModel()
                val contactId = activity.defaultState.contactId
                // Runs in the view model's scope, and the current follow state decides whether
                // this follows or unfollows.
                model.launch {
                    model.toggleFollow(contactId)
                }
            }

            1 -> {
                activity.defaultState.avatar?.let {
                    // Only a non-empty avatar of an active contact opens; otherwise the click does
                    // nothing.
                    if (it.isNotEmpty() && activity.defaultState.active) {
                        activity.launch(block = ShowAvatarCallback(activity))
                    }
                }
            }

            2 -> {
                activity.defaultState.cover?.let {
                    // Same rule as the avatar branch, applied to the cover.
                    if (it.isNotEmpty() && activity.defaultState.active) {
                        activity.launch(block = MoreOptionsCallback(activity))
                    }
                }
            }

            3 -> {
                // Only users allowed to manage this contact get the sheet. The third argument says
                // whether firstNameError, which holds the avatar, is non-blank. The last flag is
                // true here and false for the cover.
                if (activity.getViewModel().canManageUser()) {
                    EditAvatarOrCoverBottomSheetFragment(
                        ContactDetailsClickListener(activity, 11),
                        ContactDetailsClickListener(activity, 12),
                        activity.getViewModel().firstNameError.d()?.isNotBlank() == true,
                        true
                    ).show(
                        activity.supportFragmentManager,
                        "EditAvatarOrCoverBottomSheetFragment"
                    )
                }
            }

            4 -> {
                if (activity.getViewModel().canManageUser()) {
                    EditAvatarOrCoverBottomSheetFragment(
                        ContactDetailsClickListener(activity, 9),
                        ContactDetailsClickListener(activity, 10),
                        activity.getViewModel().lastNameError.d()?.isNotBlank() == true,
                        false
                    ).show(
                        activity.supportFragmentManager,
                        "EditAvatarOrCoverBottomSheetFragment"
                    )
                }
            }

            5 -> {
                // Phones are assigned before show, because the sheet reads them once when it
                // builds its dialog.
                PhoneListBottomSheet(activity).apply {
                    phones = activity.getViewModel().phoneNumbers
                    show(
                        activity.supportFragmentManager,
                        PhoneListBottomSheet.tag
                    )
                }
            }

            6 -> {
                activity.launch(block = OnClickBookmarkItemListener(activity))
            }

            7 -> {
                // Opens the report screen with blockUserOrPost set to true.
                activity.startActivity(
                    Intent(activity, ReportUserActivity::class.java).putExtra(
                        "blockUserOrPost",
                        true
                    )
                )
            }

            8 -> {
                activity.defaultState.email?.let {
                    // A null or empty email makes the click do nothing.
                    if (!TextUtils.isEmpty(it)) {
                        activity.emailHelper.value.sendEmail(
                            it,
                            activity.resources.getString(R.string.shared_choose_app)
                        )
                    }
                }
            }

            9 -> {
                activity.apply {
                    // Apart from d being 6 rather than 1 and the code being 102 rather than 101,
                    // this matches action 11. Both store under the photos folder in cacheDir.
                    mh.b_2(this).let {
                        it.d = 6f
                        it.e = 1f
                        it.f = true
                        it.b = nh.a_2.GALLERY
                        it.a()
                        it.h = cacheDir.absolutePath + "/photos"
                        it.b(102)
                    }
                }
            }

            10 -> {
                // Sets lastNameError, the stored cover, to null.
                activity.getViewModel().lastNameError.i(null)
            }

            11 -> {
                activity.apply {
                    mh.b_2(this).let {
                        it.d = 1f
                        it.e = 1f
                        it.f = true
                        it.b = nh.a_2.GALLERY
                        it.a()
                        it.h = cacheDir.absolutePath + "/photos"
                        it.b(101)
                    }
                }
            }

            12 -> {
                // Sets firstNameError, the stored avatar, to null.
                activity.getViewModel().firstNameError.i(null)
            }
            else -> activity.onBackPressed()
        }

    }
}
