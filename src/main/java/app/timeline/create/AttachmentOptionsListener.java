/*
 * Click handler for the attachment buttons on the create-item screen, and action chooses what
 * opens: 0 opens the file picker, 1 opens the camera through the ImagePicker library with
 * cropping, and any other value opens the image picker. Each branch calls back into the activity
 * with a different integer for its picker.
 */
package app.timeline.create;

import android.view.View;

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;

import app.image.JsonMapConverter;

import com.github.dhaval2404.imagepicker.ImagePicker;


import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class AttachmentOptionsListener implements View.OnClickListener {
    public final int action;
    public final CreateTimelineItemActivity activity;

    public AttachmentOptionsListener(CreateTimelineItemActivity createTimelineItemActivity, int action) {
        this.action = action;
        this.activity = createTimelineItemActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CreateTimelineItemActivity activity = this.activity;
        switch (action) {
            case 0:
                KProperty[] kPropertyArr = CreateTimelineItemActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openFilePicker(3);
                return;
            case 1:
                KProperty[] kPropertyArr2 = CreateTimelineItemActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SimpleDateFormat dateFormat = JsonMapConverter.dateFormat;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                Intrinsics.checkNotNullParameter(activity, "activity");
                ImagePicker.Builder imagePickerBuilder = ImagePicker.with(activity);
                // The builder is limited to the camera and to cropping before start is called with
                // 2. The loading dialog is shown right after the picker is launched.
                imagePickerBuilder.cameraOnly();
                imagePickerBuilder.crop();
                imagePickerBuilder.start(2);
                activity.getLoadingDialog().show();
                return;
            default:
                KProperty[] kPropertyArr3 = CreateTimelineItemActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openImagePicker(1);
                return;
        }
    }
}
