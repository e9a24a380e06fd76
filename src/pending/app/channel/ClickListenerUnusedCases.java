/*
 * Handles a view click with one of three behaviours chosen by kind, each reading its owner and two
 * arguments from fields. Kind 1 passes a contact's field value to a callback. Kind 3 opens a
 * settings dialog that lists the available frequencies. Kind 4 runs a paged-list click under a
 * one-shot click lock. Any other kind leaves the switch without doing anything.
 */
package app.channel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.util.BasePagedListAdapter;
import com.quaranix.messenger.android.util.ClickLockReleaser;
import com.quaranix.messenger.android.views.AttachmentWithPreview;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.google.android.material.textfield.TextInputLayout;

import app.attachments.ui.TextMessage;
import app.chat.ContactLabelTranslations;
import contactdetails.ContactDetailsFragment;
import contactdetails.ContactField;
import contactdetails.OptionClickListener;
import app.databinding.AttachmentPreviewImageBinding;
import app.databinding.ChatBoxViewBinding;
import app.databinding.SettingItemBinding;
import feature.image.ImageLoader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.model.Contact;
import app.di.FormatUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.image.JsonMapConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The cases of the merged ClickListener that no file constructs (kind 1, a contact detail field
 * click; kind 3, the settings frequency dialog; kind 4, the paged adapter's click lock): their
 * screens set these clicks with their own listeners, so the listener keeps only kinds 0, 2, 5 and
 * 6. Kept out of the build.
 */
final class ClickListenerUnusedCases {
    /**
     * owner, argument and secondArgument are cast per kind: a ContactDetailsFragment, ContactField
     * and Function1 for kind 1; a SettingsActivity, String array and SettingItemBinding for kind
     * 3; a BasePagedListAdapter, Function0 and List for kind 4.
     */
    public final Object argument = null;
    public final Object owner = null;
    public final Object secondArgument = null;
    public final int kind = 0;

    public final void onClick(View view) {
        int kind = this.kind;
        Object secondArgument = this.secondArgument;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                ContactDetailsFragment contactDetailsFragment = (ContactDetailsFragment) owner;
                ContactField contactField = (ContactField) argument;
                Function1 function1 = (Function1) secondArgument;
                KProperty[] kPropertyArr = ContactDetailsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(contactDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(contactField, "$detailInfo");
                Intrinsics.checkNotNullParameter(function1, "$function");
                // The contact is whatever the view model's state currently holds; if no contact is
                // loaded yet, or it has no value under the field's name, the click is dropped and
                // the callback never runs.
                Contact contact = (Contact) contactDetailsFragment.getViewModel().state.d();
                if (contact != null) {
                    String field = contact.getField(contactField.fieldName);
                    if (field != null) {
                        function1.invoke(field);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                String[] availableFrequencies = (String[]) argument;
                SettingItemBinding settingItemBinding = (SettingItemBinding) secondArgument;
                KProperty[] settingsProperties = SettingsActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(availableFrequencies, "$availableFrequencies");
                Intrinsics.checkNotNullParameter(settingItemBinding, "$this_apply");
                MaterialAlertDialogBuilder materialAlertBuilder = new MaterialAlertDialogBuilder(settingsActivity, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert);
                materialAlertBuilder.g();
                // Choosing an item is handled by OnClickTranslateListener kind 1, which is handed
                // the activity and the binding of the row that opened the dialog.
                materialAlertBuilder.setItems(availableFrequencies, new OnClickTranslateListener(settingsActivity, settingItemBinding, 1));
                materialAlertBuilder.show();
                return;
            case 4:
                BasePagedListAdapter basePagedListAdapter = (BasePagedListAdapter) owner;
                // clickAction runs only when the lock was open, and its result decides how the
                // lock is reopened.
                Function0 clickAction = (Function0) argument;
                List releaseOn = (List) secondArgument;
                Intrinsics.checkNotNullParameter(basePagedListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(clickAction, "$block");
                Intrinsics.checkNotNullParameter(releaseOn, "$releaseOn");
                // getAndSet(false) reads and clears the lock in one atomic step, so only the first
                // click while unlocked gets through. With two quick taps, the first sees true and
                // sets false, and the second sees false and returns at once.
                if (basePagedListAdapter.clickLock.unlocked.getAndSet(false)) {
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) clickAction.invoke();
                    // A non-null lifecycle owner hands the release to a ClickLockReleaser built
                    // from the lock, that owner and the releaseOn list; with no owner, lockClicks
                    // is called on the adapter instead.
                    if (lifecycleOwner != null) {
                        new ClickLockReleaser(basePagedListAdapter.clickLock, lifecycleOwner, releaseOn);
                        return;
                    } else {
                        basePagedListAdapter.lockClicks();
                        return;
                    }
                }
                return;
        }
    }
}
