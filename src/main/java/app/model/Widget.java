/*
 * Immutable description of a widget placed on a parent: its own id, the parent's id and type, a
 * WidgetParentType, a key, a slot, a priority, a settings object and an optional revision number.
 * Every field except revisionNumber is required. equals and hashCode cover all nine fields.
 * withSettings returns a copy that carries new settings and keeps every other field.
 */
package app.model;

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings;

import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Widget {
  public final int priority;
  public final Integer revisionNumber;
  public final BaseSentinel settings;
  public final String slot;
  public final String key;
  public final String parentType;
  public final String widgetId;
  public final String parentId;
  public final WidgetParentType type;

  /**
   * Seven reference arguments are null-checked. revisionNumber is the only one that may be null.
   */
  public Widget(String widgetId, String parentId, String parentType, WidgetParentType type, String key, String slot, int priority, BaseSentinel settings, Integer revisionNumber) {
    Intrinsics.checkNotNullParameter(widgetId, "id");
    Intrinsics.checkNotNullParameter(parentId, "parentId");
    Intrinsics.checkNotNullParameter(parentType, "parentType");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(slot, "slot");
    Intrinsics.checkNotNullParameter(settings, "settings");
    this.widgetId = widgetId;
    this.parentId = parentId;
    this.parentType = parentType;
    this.type = type;
    this.key = key;
    this.slot = slot;
    this.priority = priority;
    this.settings = settings;
    this.revisionNumber = revisionNumber;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Widget)) {
      return false;
    }
    Widget widget = (Widget) other;
    if (!Intrinsics.areEqual(this.widgetId, widget.widgetId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.parentId, widget.parentId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.parentType, widget.parentType)) {
      return false;
    }
    if (this.type != widget.type) {
      return false;
    }
    if (!Intrinsics.areEqual(this.key, widget.key)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.slot, widget.slot)) {
      return false;
    }
    if (this.priority != widget.priority) {
      return false;
    }
    // settings is compared through its own equals, so how two settings objects match depends on
    // BaseSentinel and its subtypes.
    if (!Intrinsics.areEqual(this.settings, widget.settings)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.revisionNumber, widget.revisionNumber)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 31 in the order widgetId, parentId, parentType, type, key,
    // slot and priority, then settings and revisionNumber (0 when null) on the following lines.
    int priorityHash = HashUtils.mixInt(this.priority, HashUtils.mixString(this.slot, HashUtils.mixString(this.key, (this.type.hashCode() + HashUtils.mixString(this.parentType, HashUtils.mixString(this.parentId, this.widgetId.hashCode() * 31, 31), 31)) * 31, 31), 31), 31);
    int hashCode = (this.settings.hashCode() + priorityHash) * 31;
    Integer num = this.revisionNumber;
    return hashCode + (num == null ? 0 : num.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Widget(id=");
    sb.append(this.widgetId);
    sb.append(", parentId=");
    sb.append(this.parentId);
    sb.append(", parentType=");
    sb.append(this.parentType);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", key=");
    sb.append(this.key);
    sb.append(", slot=");
    sb.append(this.slot);
    sb.append(", priority=");
    sb.append(this.priority);
    sb.append(", settings=");
    sb.append(this.settings);
    sb.append(", revisionNumber=");
    sb.append(this.revisionNumber);
    sb.append(")");
    return sb.toString();
  }

  /**
   * The source widget is left unchanged. Its settings field is not read, and the result keeps
   * every other field, including revisionNumber. The null checks repeat the ones in the
   * constructor, so a null settings argument fails here first.
   */
  public static Widget withSettings(Widget widget, WidgetSettings.RTEWidgetSettings settings) {
    String widgetId = widget.widgetId;
    String parentId = widget.parentId;
    String parentType = widget.parentType;
    WidgetParentType type = widget.type;
    String key = widget.key;
    String slot = widget.slot;
    int priority = widget.priority;
    Integer revisionNumber = widget.revisionNumber;
    Intrinsics.checkNotNullParameter(widgetId, "id");
    Intrinsics.checkNotNullParameter(parentId, "parentId");
    Intrinsics.checkNotNullParameter(parentType, "parentType");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(slot, "slot");
    Intrinsics.checkNotNullParameter(settings, "settings");
    return new Widget(widgetId, parentId, parentType, type, key, slot, priority, settings, revisionNumber);
  }
}
