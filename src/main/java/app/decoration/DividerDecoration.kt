package app.decoration

import androidx.recyclerview.widget.RecyclerView

/**
 * The homepage widget list's divider decoration. Written from its caller, HomepageFragment, which
 * only builds it and adds it to the list: it draws nothing of its own (the widgets draw their
 * own dividers, see HomepageWidgetDividerBinding).
 */
class DividerDecoration : RecyclerView.ItemDecoration()
