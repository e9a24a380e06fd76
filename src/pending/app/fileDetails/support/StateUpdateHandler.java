/*
 * Reacts to Result updates for the file details screen, with variant choosing what is rendered.
 * Variant 0 puts the file's details into the content binding, and any other variant fills the
 * sender header. Each branch handles three result kinds. A success fills the views and hides the
 * loading indicators. An ExceptionResult shows a loading state. An ErrorMessageResult shows the
 * content plus a toast with the message, or a fallback string. invoke only passes its argument to
 * handle and returns Unit, so an instance can serve as a one-argument callback.
 */
package app.fileDetails.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import com.quaranix.messenger.android.views.SocialComponents2;
import com.quaranix.messenger.android.views.TimelineHeaderView;

import app.community.ErrorMessageResult;
import app.community.ExceptionResult;
import app.community.Result;
import app.community.SuccessResult;

import app.databinding.ActivityFileDetailsViewContentBinding;
import app.databinding.AttachmentPreviewBinding;
import app.databinding.CommentsFragmentBinding;
import app.databinding.TimelineSocialComponentsBinding;

import app.activitybase.DispatchingClickListener;
import app.attachments.ui.ViewExtensionsKt;
import app.cachekey.ObjectKey;
import app.format.FormatUtils;
import app.fragment.FragmentAccess;
import app.model.Sender;
import app.model.TimelineItem;
import app.notify.ToastUtils;

import feature.image.ImageLoader;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class StateUpdateHandler extends Lambda implements Function1 {
    public final int variant;
    public final ActivityFileDetailsViewContentBinding binding;
    public final FileDetailsActivity activity;

    /**
     * The binding and activity are fixed here. The activity's own binding is looked up on each
     * update to reach the bottom sheet and the content container.
     */
    public StateUpdateHandler(ActivityFileDetailsViewContentBinding binding, FileDetailsActivity activity, int variant) {
        super(1);
        this.variant = variant;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A status that matches none of the three checked types, including null, changes no view in
     * either branch.
     */
    public final void handle(Result status) {
        int variant = this.variant;
        ActivityFileDetailsViewContentBinding binding = this.binding;
        FileDetailsActivity activity = this.activity;
        switch (variant) {
            case 0:
                // file details content
                if (status instanceof SuccessResult) {
                    FileDetails fileDetails = (FileDetails) status.getValue();
                    // A success without details skips all detail rendering, but the code after
                    // this block still hides the progress bar and shows the content.
                    if (fileDetails != null) {
                        String description = fileDetails.getDescription();
                        binding.descriptionText.setText(description);
                        View descriptionView = binding.descriptionText;
                        View descriptionDivider = binding.descriptionDivider;
                        // The description and its divider show only for text that is non-null and
                        // not blank. For example, "  " hides both, though the text is still set.
                        if (description != null && !StringsKt.isBlank(description)) {
                            descriptionDivider.setVisibility(View.VISIBLE);
                            descriptionView.setVisibility(View.VISIBLE);
                        } else {
                            descriptionDivider.setVisibility(View.GONE);
                            descriptionView.setVisibility(View.GONE);
                        }
                        KProperty[] properties = FileDetailsActivity.delegatedProperties;
                        activity.getClass();
                        PermissionsResponse permissions = fileDetails.getPermissions();
                        boolean canComment;
                        // Missing permissions count as no permission; only an explicit TRUE grants
                        // commenting or liking.
                        if (permissions != null) {
                            canComment = Intrinsics.areEqual(permissions.getComment(), Boolean.TRUE);
                        } else {
                            canComment = false;
                        }
                        PermissionsResponse likePermissions = fileDetails.getPermissions();
                        boolean canLike = likePermissions != null
                                ? Intrinsics.areEqual(likePermissions.getLike(), Boolean.TRUE) : false;
                        boolean hideSocial = !canComment && !canLike;
                        // The sheet's existing layout params object is changed in place.
                        ViewGroup.LayoutParams sheetParams = activity.getBinding().bottomSheet.getLayoutParams();
                        int sheetHeight;
                        // The sheet is full height when commenting is allowed and 0 when neither
                        // action is allowed. Otherwise it is 58dp converted to pixels; for
                        // example, like allowed and comment denied gives 58dp.
                        if (canComment) {
                            sheetHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else if (hideSocial) {
                            sheetHeight = 0;
                        } else {
                            SimpleDateFormat dateFormat = FormatUtils.dateFormat;
                            Intrinsics.checkNotNullParameter(activity, "<this>");
                            sheetHeight = FormatUtils.dpToPx(58);
                        }
                        sheetParams.height = sheetHeight;
                        View contentContainer = activity.getBinding().contentContainer;
                        int bottomPadding;
                        // The bottom padding is 58dp whenever at least one social action is
                        // allowed and 0 otherwise, whichever sheet height was picked.
                        if (hideSocial) {
                            bottomPadding = 0;
                        } else {
                            Intrinsics.checkNotNull(contentContainer);
                            SimpleDateFormat dateFormat = FormatUtils.dateFormat;
                            Intrinsics.checkNotNullParameter(contentContainer, "<this>");
                            bottomPadding = FormatUtils.dpToPx(58);
                        }
                        contentContainer.setPadding(0, 0, 0, bottomPadding);
                        FragmentAccess fragments = activity.fragmentAccess;
                        CommentsFragment fragment = (CommentsFragment) fragments.getFragmentManager()
                                .findFragmentById(R.id.fileDetailsCommentsFragment);
                        ImageLoader imageLoader = null;
                        CommentsFragmentBinding fragmentBinding;
                        SocialComponents2 socialComponents;
                        TimelineSocialComponentsBinding socialBinding;
                        View inputContainer;
                        ViewGroup.LayoutParams inputParams;
                        // Walks from the fragment through its binding, the social components and
                        // their binding to the input container, stopping at the first null. If the
                        // comments fragment or any link is missing, the input resize is skipped.
                        if (fragment != null && (fragmentBinding = fragment.getBinding()) != null
                                && (socialComponents = fragmentBinding.socialComponents) != null
                                && (socialBinding = socialComponents.getBinding()) != null
                                && (inputContainer = socialBinding.inputContainer) != null) {
                            inputParams = inputContainer.getLayoutParams();
                        } else {
                            inputParams = null;
                        }
                        // When the comment input container can be reached, its height is set to
                        // 58dp.
                        if (inputParams != null) {
                            SimpleDateFormat dateFormat = FormatUtils.dateFormat;
                            Intrinsics.checkNotNullParameter(activity, "<this>");
                            inputParams.height = FormatUtils.dpToPx(58);
                        }
                        // getModified is read here for the date text and read again below for the
                        // image load.
                        long modified = fileDetails.getModified();
                        SimpleDateFormat dateFormat = FormatUtils.dateFormat;
                        // Both formatters are created on every update, using the default locale at
                        // that moment.
                        Format timeInstance = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
                        DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
                        String modifiedText;
                        // A timestamp from today shows only a short time; any other shows a
                        // medium-length date.
                        if (FormatUtils.isToday(modified)) {
                            modifiedText = timeInstance.format(Long.valueOf(modified));
                            Intrinsics.checkNotNullExpressionValue(modifiedText, "format(...)");
                        } else {
                            modifiedText = dateInstance.format(new Date(modified));
                            Intrinsics.checkNotNullExpressionValue(modifiedText, "format(...)");
                        }
                        binding.modifiedDate.setText(modifiedText);
                        String contentType = fileDetails.getContentType();
                        AttachmentPreviewBinding attachmentPreviewViewBinding = binding.attachmentPreview;
                        ImageView imageView = binding.imagePreview;
                        // Image MIME types get the inline image preview loaded from the download
                        // path. Every other type, including a null content type, uses the generic
                        // attachment preview bound to the file converted to an attachment.
                        if (contentType != null && ViewExtensionsKt.isImageMimeType(contentType)) {
                            imageView.setVisibility(View.VISIBLE);
                            attachmentPreviewViewBinding.root.setVisibility(View.GONE);
                            ImageLoader loader = activity.imageLoader;
                            // If imageLoader is unset, this throws instead of loading.
                            if (loader != null) {
                                imageLoader = loader;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                            }
                            ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) imageLoader.load(fileDetails.getDownloadPath())
                                    .A(new ObjectKey(fileDetails.getModified()))).c()).M(imageView);
                            // Tapping the image goes through a listener built with the activity
                            // and these file details.
                            imageView.setOnClickListener(new DispatchingClickListener(16, activity, fileDetails));
                        } else {
                            imageView.setVisibility(View.GONE);
                            attachmentPreviewViewBinding.root.setVisibility(View.VISIBLE);
                            attachmentPreviewViewBinding.preview.bind(fileDetails.toAttachment());
                        }
                        // The comments fragment is looked up again here; if it is present, it
                        // receives the details.
                        CommentsFragment commentsFragment = (CommentsFragment) fragments.getFragmentManager()
                                .findFragmentById(R.id.fileDetailsCommentsFragment);
                        if (commentsFragment != null) {
                            commentsFragment.bindFileDetails(fileDetails);
                        }
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    binding.content.setVisibility(View.VISIBLE);
                } else if (status instanceof ExceptionResult) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.content.setVisibility(View.GONE);
                } else if (status instanceof ErrorMessageResult) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.content.setVisibility(View.VISIBLE);
                    // Here the message is read through the Result type, while the header branch
                    // casts to ErrorMessageResult first.
                    String message = status.message;
                    if (message == null) {
                        message = activity.getString(R.string.shared_unknown_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    ToastUtils.showToast(activity, message);
                }
                return;
            default:
                // sender header
                if (status instanceof SuccessResult) {
                    TimelineHeaderView timelineHeaderView = binding.header;
                    timelineHeaderView.getBinding().headerContent.root.setVisibility(View.VISIBLE);
                    timelineHeaderView.getBinding().loadingView.setVisibility(View.GONE);
                    // The item is a copy of a fresh TimelineItem given the sender's response form
                    // and its created value. The activity is passed twice to bind.
                    TimelineItem emptyItem = new TimelineItem();
                    SuccessResult success = (SuccessResult) status;
                    TimelineItem item = TimelineItem.copy(emptyItem, null, null, null,
                            ((Sender) success.data).toSenderItemResponse(), null, ((Sender) success.data).created,
                            null, null, null, null, 536870767);
                    binding.header.bind(item, activity, activity);
                } else if (status instanceof ExceptionResult) {
                    TimelineHeaderView timelineHeaderView = binding.header;
                    timelineHeaderView.getBinding().headerContent.root.setVisibility(View.GONE);
                    timelineHeaderView.getBinding().loadingView.setVisibility(View.VISIBLE);
                } else if (status instanceof ErrorMessageResult) {
                    TimelineHeaderView timelineHeaderView = binding.header;
                    timelineHeaderView.getBinding().headerContent.root.setVisibility(View.VISIBLE);
                    timelineHeaderView.getBinding().loadingView.setVisibility(View.GONE);
                    // An error leaves the header content visible and shows a toast with the
                    // message or the unknown-error fallback.
                    String message = ((ErrorMessageResult) status).message;
                    if (message == null) {
                        message = activity.getString(R.string.shared_unknown_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    ToastUtils.showToast(activity, message);
                }
                return;
        }
    }

    /**
     * Both branches do the same thing: they delegate to handle, which does its own switch on
     * variant, and return Unit.
     */
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                handle((Result) arg);
                return unit;
            default:
                handle((Result) arg);
                return unit;
        }
    }
}
