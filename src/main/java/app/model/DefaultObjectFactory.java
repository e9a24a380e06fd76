/*
 * Supplies default instances of several model types through one no-argument Kotlin function. Each
 * shared constant carries a variant number, and invoke switches on that number to build an object
 * filled with empty strings, zeros and minimal lists. Variant 0 builds its object from the
 * defaults held by the AttachmentUpload and FileUpload holders instead of creating new parts.
 * Every call to invoke builds new objects, and this class caches nothing.
 */
package app.model;

import com.quaranix.messenger.android.io.model.receive.AppNavigation;
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse;
import com.quaranix.messenger.android.io.model.receive.Category;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultObjectFactory extends Lambda implements Function0 {
  /**
   * Variants map in invoke as 0 AttachmentFileUpload, 1 AttachmentUpload, 2 Channel2, 3 Community,
   * 4 FileUpload, 5 MessageAttachment, 6 MessagesSyncMarker, 7 News and 8 Page. Go by this
   * mapping, not by the constant names.
   */
  public static final DefaultObjectFactory CONTEXT_DEFAULTS = new DefaultObjectFactory(0);
  public static final DefaultObjectFactory EMPTY_DATA_DEFAULTS = new DefaultObjectFactory(1);
  public static final DefaultObjectFactory EMPTY_USER_DEFAULTS = new DefaultObjectFactory(2);
  public static final DefaultObjectFactory COMMUNITY_DEFAULTS = new DefaultObjectFactory(3);
  public static final DefaultObjectFactory VIEW_DEFAULTS = new DefaultObjectFactory(4);
  public static final DefaultObjectFactory EMPTY_ENTRY_DEFAULTS = new DefaultObjectFactory(5);
  public static final DefaultObjectFactory ITEM_DEFAULTS = new DefaultObjectFactory(6);
  public static final DefaultObjectFactory SETTINGS_DEFAULTS = new DefaultObjectFactory(7);
  public static final DefaultObjectFactory PAGE_DEFAULTS = new DefaultObjectFactory(8);
  public final int variant;

  public DefaultObjectFactory(int variant) {
    // An arity of 0 matches the no-argument invoke that Function0 requires.
    super(0);
    this.variant = variant;
  }

  // Builds the default instance for the selected variant
  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        return new AttachmentFileUpload((AttachmentUpload) AttachmentUpload.lazyHolder.getValue(), (FileUpload) FileUpload.lazyDefault.getValue());
      case 1:
        return new AttachmentUpload("", null, "");
      case 2:
        // Calls to getClass() only dereference the static field, so they throw
        // NullPointerException if it is null. Their result is discarded.
        Channel2.CREATOR.getClass();
        return new Channel2("", null, null, null, 0L, null, null, null, null);
      case 3:
        Boolean trueValue = Boolean.TRUE;
        List categories = CollectionsKt.listOf(new Category("", ""));
        ImageUrls imageUrls = new ImageUrls("", "");
        MembershipStatus membershipStatus = MembershipStatus.NONE;
        // The community default has empty strings and zero longs, one empty Category, one
        // navigation entry holding one empty string, one app response whose settings flags are
        // true/false, membership NONE and local type ALL.
        return new Community("", "", "", 0L, "", "", "", 0L, 0L, "", "", "", "", trueValue, categories, imageUrls, "", membershipStatus, true, CollectionsKt.listOf(new AppNavigation("", CollectionsKt.listOf(""))), CollectionsKt.listOf(new AppResponse("", "", null, null, null, false, null, null, null, null, null, new AppPermissionResponse(null, null, null, null, null), null, new AppSettingsResponse(trueValue, "", "", Boolean.FALSE, null), null)), false, 0, null, CommunityLocalType.ALL);
      case 4:
        FileUpload.lazyDefault.getClass();
        return new FileUpload("", null, "", null, null, null, 0L, null, com.quaranix.messenger.android.io.model.UploadState.WAITING, false);
      case 5:
        return new MessageAttachment("", "");
      case 6:
        MessagesSyncMarker.lazyHolder.getClass();
        Channel2.CREATOR.getClass();
        // Both markers start at Long.MIN_VALUE, below any other long. The channel id comes from
        // the default channel.
        return new MessagesSyncMarker(Long.MIN_VALUE, Long.MIN_VALUE, ChannelCreator.getDefaultChannel().id);
      case 7:
        News.lazyDefault.getClass();
        return new News("", "", "", "", "", "", "", Boolean.TRUE, "", "", "", 0L, 0L, 0L, null, null, null, false, CollectionsKt.emptyList(), null, false, Boolean.TRUE, Boolean.FALSE, null, null, 0, null, true, false, null, false, false, false, false, null, null, null, null);
      // Handles variant 8 and any other value, so an out-of-range variant returns a Page rather
      // than throwing.
      default:
        Page.lazyHolder.getClass();
        Boolean pageTrueValue = Boolean.TRUE;
        List pageCategories = CollectionsKt.listOf(new Category("", ""));
        ImageUrls pageImageUrls = new ImageUrls("", "");
        return new Page("", "", "", 0L, "", "", "", 0L, 0L, "", "", "", "", pageTrueValue, pageCategories, pageImageUrls, "", "", 0L, true, CollectionsKt.listOf(new AppNavigation("", CollectionsKt.listOf(""))), CollectionsKt.listOf(new AppResponse("", "", null, null, null, false, null, null, null, null, null, new AppPermissionResponse(null, null, null, null, null), null, new AppSettingsResponse(pageTrueValue, "", "", Boolean.FALSE, null), null)), false, false, null, null, PageLocalType.ALL);
    }
  }
}
