/*
 * Shows a channel contact's name, role, phone and email in four text views, each fed from a
 * LiveData on ManageChannelContactsViewModel. Each LiveData has its own observed slot: 0 email, 1
 * role, 2 phone, 3 name. X routes a change in slot n to the handler that sets dirty bit 1 << n.
 * executeBindings then rereads and resets only the texts whose own bit, bit 0x10 or the 0x20 bit
 * from invalidateAll is set. mDirtyFlags carries this state between the change handlers and the
 * binding pass, and every access to it is under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.content.BindingAdapters;

import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;

public final class ManageChannelContactsBinding extends BottomSheetChannelContactBinding {

    //region Fields
    public long mDirtyFlags;
    //endregion Fields

    //region Constructor
    public ManageChannelContactsBinding(Object bindingComponent, View rootView, final TextView name, final TextView role, final TextView phone, final TextView email, final LinearLayout container) {
        // Only stores the views in the parent; mDirtyFlags stays 0, so nothing is pending until
        // invalidateAll or a field change.
        super(bindingComponent, rootView, name, role, phone, email, container);
    }
    //endregion Constructor

    //region Binding methods
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets a fresh bit, which stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageChannelContactsViewModel viewModel = this.viewModel;
        String javaDataEmailGet = null;
        String javaDataRoleGet = null;
        String javaDataPhoneGet = null;
        androidx.lifecycle.o0_2 javaDataEmail = null;
        androidx.lifecycle.o0_2 javaDataRole = null;
        androidx.lifecycle.o0_2 javaDataPhone = null;
        androidx.lifecycle.o0_2 javaDataName = null;
        String javaDataNameGet = null;

        // 0x3f covers bits 0 to 5. Bits 0 to 3 each mark one LiveData as changed, while 0x10 and
        // the invalidateAll bit 0x20 mark all four. Example: an email change leaves 0x1, which
        // matches only 0x31, so only the email is reread and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                {
                    // A null view model leaves the live data and its string null, and that null is
                    // still passed to c0 and to the text setter below.
                    if (viewModel != null) {
                        javaDataEmail = viewModel.email;
                    }
                }
                // Slot 0 is the one X routes back to onChangeDataEmail; role, phone and name use
                // slots 1, 2 and 3 the same way.
                c0(0, javaDataEmail);
                if (javaDataEmail != null) {
                    // The value is cast to String, so a LiveData holding any other type throws
                    // ClassCastException here.
                    javaDataEmailGet = (String) javaDataEmail.d();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                {
                    if (viewModel != null) {
                        javaDataRole = viewModel.role;
                    }
                }
                c0(1, javaDataRole);
                if (javaDataRole != null) {
                    javaDataRoleGet = (String) javaDataRole.d();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                {
                    if (viewModel != null) {
                        javaDataPhone = viewModel.phone;
                    }
                }
                c0(2, javaDataPhone);
                if (javaDataPhone != null) {
                    javaDataPhoneGet = (String) javaDataPhone.d();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                {
                    if (viewModel != null) {
                        javaDataName = viewModel.name;
                    }
                }
                c0(3, javaDataName);
                if (javaDataName != null) {
                    javaDataNameGet = (String) javaDataName.d();
                }
            }
        }
        // The setters run after all values are read and use the same masks, so each view changes
        // only when its value was reread; after invalidateAll (0x20) all four are set.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setText(nameText, javaDataNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(roleText, javaDataRoleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setText(phoneText, javaDataPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setText(emailText, javaDataEmailGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the next pass rereads and sets all
            // four texts; assigning rather than OR-ing loses nothing, because 0x20 covers every
            // bit below it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean X(int localFieldId, int fieldId, Object object) {
        // Any slot outside 0 to 3 is not handled and yields false.
        switch (localFieldId) {
            case 0 : {
                return onChangeDataEmail((androidx.lifecycle.o0_2) object, fieldId);
            }
            case 1 : {
                return onChangeDataRole((androidx.lifecycle.o0_2) object, fieldId);
            }
            case 2 : {
                return onChangeDataPhone((androidx.lifecycle.o0_2) object, fieldId);
            }
            case 3 : {
                return onChangeDataName((androidx.lifecycle.o0_2) object, fieldId);
            }
        }
        return false;
    }

    // Field id 0 stands for a change of the whole observed value.
    private boolean onChangeDataEmail(androidx.lifecycle.o0_2 DataEmail, int fieldId) {
        // Other field ids return false and leave the flags alone; a whole-value change sets bit
        // 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRole(androidx.lifecycle.o0_2 DataRole, int fieldId) {
        // Same rule as for email, with bit 0x2 marking the role.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.lifecycle.o0_2 DataPhone, int fieldId) {
        // Same rule, with bit 0x4 marking the phone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.o0_2 DataName, int fieldId) {
        // Same rule, with bit 0x8 marking the name.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    //endregion Binding methods
}
