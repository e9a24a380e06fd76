package selvonex

/**
 * What a widget shows beyond its settings, loaded from local storage; each kind of widget content
 * extends this class.
 */
abstract class WidgetContent
