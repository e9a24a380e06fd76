/*
 * Maps each listed TimelineItemType ordinal to a case number, from WIKI as 1 through POST as 7,
 * for use in switches over the enum. Ordinals not listed stay 0.
 */
package app.attachments.ui;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemTypeMap {
	public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

	static {
		int[] is = new int[TimelineItemType.values().length];
		// Each entry is guarded against NoSuchFieldError, so the table still builds if a constant
		// is absent at run time; that ordinal then stays 0.
		try {
			is[TimelineItemType.WIKI.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[TimelineItemType.BLOG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[TimelineItemType.EVENT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[TimelineItemType.PAGE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[TimelineItemType.COMMUNITY.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is[TimelineItemType.SHARED_POST.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			is[TimelineItemType.POST.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = is;
	}
}
