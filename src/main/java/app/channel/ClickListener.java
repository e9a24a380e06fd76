/*
 * Serves several unrelated click handlers with a single View.OnClickListener, choosing the handler
 * by kind. owner, argument and secondArgument hold captured values whose types depend on kind, and
 * each case casts them in its own order. Kind 0 runs an attachment option's callback and closes
 * its sheet. Kind 2 shows a dialog for choosing a contact field value. Kind 5 loads a rounded
 * thumbnail into an attachment preview. Every other kind sends the chat box text. A caller that
 * passes the values in the wrong order gets a ClassCastException on click.
 */
package app.channel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.hhla.engage.android.R;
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

public final class ClickListener implements View.OnClickListener {
    public final Object argument;
    public final Object owner;
    public final Object secondArgument;
    public final int kind;

    public ClickListener(int kind, Object owner, Object argument, Object secondArgument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object secondArgument = this.secondArgument;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) owner;
                ItemOption itemOption = (ItemOption) argument;
                AttachmentOptionsSheetFragment attachmentOptionsSheet = (AttachmentOptionsSheetFragment) secondArgument;
                int sheetIndex = AttachmentOptionsSheetFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(itemOption, "$option");
                Intrinsics.checkNotNullParameter(attachmentOptionsSheet, "this$0");
                // The option's callback receives the container's context before the sheet is
                // dismissed.
                itemOption.clickCallback.invoke(viewGroup.getContext());
                attachmentOptionsSheet.dismiss();
                return;
            case 2:
                ContactField choiceField = (ContactField) owner;
                ContactDetailsFragment choiceFragment = (ContactDetailsFragment) argument;
                TextInputLayout textInputLayout = (TextInputLayout) secondArgument;
                Intrinsics.checkNotNullParameter(choiceField, "$detailInfo");
                Intrinsics.checkNotNullParameter(choiceFragment, "this$0");
                Intrinsics.checkNotNullParameter(textInputLayout, "$textInput");
                Map map = choiceField.getOptions();
                // A field with no options map gives a null value list, and the dialog then has no
                // items. The order of the values follows the map's iteration order.
                List<String> valueList = map != null ? CollectionsKt.toList(map.values()) : null;
                String fieldName = choiceField.getKey();
                // The list is sized to the number of values, or created empty when there are none.
                List arrayList = valueList != null ? new ArrayList(CollectionsKt.collectionSizeOrDefault(valueList, 10)) : new ArrayList();
                if (valueList != null) {
                    for (String value : valueList) {
                        KProperty[] properties = ContactDetailsFragment.delegatedProperties;
                        ContactLabelTranslations translations = choiceFragment.getTranslations();
                        Locale locale = Locale.US;
                        // The translation key has the form "USER.VALUES.<field>.<value>". For
                        // example, field "gender" with value "male" becomes
                        // "USER.VALUES.GENDER.MALE". Upper-casing with Locale.US keeps the key
                        // independent of the device's locale case rules.
                        String concat4 = FormatUtils.concat4("USER.VALUES.", fieldName, ".", value);
                        Intrinsics.checkNotNullExpressionValue(locale, "US");
                        String upperCase = concat4.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        arrayList.add(translations.translate(upperCase));
                    }
                }
                Object[] array = arrayList.toArray(new String[0]);
                String[] options = (String[]) array;
                if (array == null) {
                    options = new String[0];
                }
                Context context = choiceFragment.getContext();
                // When the fragment has no context, nothing is shown.
                if (context != null) {
                    ContactLabelTranslations titleTranslations = choiceFragment.getTranslations();
                    Locale titleLocale = Locale.US;
                    // The dialog title key is "USER.<field>", for example "USER.GENDER".
                    String concatString = FormatUtils.concatString("USER.", fieldName);
                    Intrinsics.checkNotNullExpressionValue(titleLocale, "US");
                    String titleKey = concatString.toUpperCase(titleLocale);
                    Intrinsics.checkNotNullExpressionValue(titleKey, "toUpperCase(...)");
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert).setTitle(choiceFragment.requireContext().getString(R.string.contact_choose_option, titleTranslations.translate(titleKey)));
                    // Labels are built in the same order as valueList, so label i is the
                    // translation of value i. The listener receives both the labels and the raw
                    // values.
                    OptionClickListener optionClickListener = new OptionClickListener(textInputLayout, options, valueList);
                    dialogBuilder.setItems(options, optionClickListener);
                    dialogBuilder.show();
                    return;
                }
                return;
            case 5:
                AttachmentWithPreview attachmentWithPreview = (AttachmentWithPreview) owner;
                String downloadUrl = (String) argument;
                ImageLoader imageLoader = (ImageLoader) secondArgument;
                int previewFlags = AttachmentWithPreview.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(attachmentWithPreview, "this$0");
                Intrinsics.checkNotNullParameter(downloadUrl, "$downloadUrl");
                Intrinsics.checkNotNullParameter(imageLoader, "$imageLoader");
                attachmentWithPreview.getClass();
                RequestBuilder request = (RequestBuilder) imageLoader.loadThumbnail(downloadUrl, "L").centerCrop();
                SimpleDateFormat simpleDateFormat = JsonMapConverter.dateFormat;
                Intrinsics.checkNotNullParameter(attachmentWithPreview, "<this>");
                // The transformation center-crops the image and rounds its corners with the radius
                // given by JsonMapConverter.toPixels(14).
                Transformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCorners(JsonMapConverter.toPixels(14)));
                RequestBuilder requestWithListener = request.apply(new RequestOptions().transform(transformation)).listener(new ImageLoadListener(attachmentWithPreview, 1));
                AttachmentPreviewImageBinding attachmentPreviewImageBinding = attachmentWithPreview.binding;
                requestWithListener.into(attachmentPreviewImageBinding.previewImage);
                // The value 8 is View.GONE. The name label is hidden as soon as the load starts,
                // not when it succeeds.
                attachmentPreviewImageBinding.nameText.setVisibility(8);
                return;
            default:
                ChatBoxViewBinding chatBoxViewBinding = (ChatBoxViewBinding) owner;
                Function2 function2 = (Function2) argument;
                ChatBoxView chatBoxView = (ChatBoxView) secondArgument;
                int chatBoxFlags = ChatBoxView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(chatBoxViewBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(function2, "$sendButtonClickHandler");
                Intrinsics.checkNotNullParameter(chatBoxView, "this$0");
                // The text is read before the input is cleared. Clearing it first would send an
                // empty string.
                String valueOf = String.valueOf(chatBoxViewBinding.messageInput.getText());
                chatBoxViewBinding.messageInput.setText("");
                // The handler receives the text wrapped in a TextMessage along with the chat box's
                // attachments-available value.
                function2.invoke(new TextMessage(valueOf), chatBoxView.getAttachmentsAvailable());
                return;
        }
    }
}
