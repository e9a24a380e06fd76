package app.decoration

import androidx.recyclerview.widget.RecyclerView

/**
 * The homepage widget list's spacing decoration. Written from its caller, HomepageFragment, which
 * only builds it and adds it to the list: it adds no offsets of its own (the widget cards carry
 * their own margins, see View.setMargins).
 */
class SpacingDecoration : RecyclerView.ItemDecoration()
