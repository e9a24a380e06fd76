package app.markdown

import java.util.Collections

import app.actions3.z_2

import z.l_2

class MarkdownPlugin(
    @JvmField val kind: Int
) : xn.a_2() {
    override fun c(builder: l_2) {
        when (kind) {
            1 -> {
                val extensions: Iterable<*>? = Collections.singleton(ov.b_2())
                // Kept as a guard on the extension set passed to the loop below.
                if (extensions == null) {
                    throw NullPointerException("extensions must not be null")
                }
                // Only ov.b_2 extensions add a processor; any other entry in the set is skipped.
                for (extension in extensions as Iterable<nv.a_2>) {
                    if (extension is ov.b_2) {
                        val processor = pv.a_2()
                        (builder.c as MutableList<Any?>).add(processor)
                    }
                }
            }
            else -> {}
        }
    }

    override fun d(builder: z_2) {
        when (kind) {
            1 -> builder.e(ov.a_2::class.java, co.a_2())
            else -> {}
        }
    }

    override fun e(builder: xn.h_2) {
        when (kind) {
            1 -> builder.a(ov.a_2::class.java, xn.l_2(this, 2))
            else -> {}
        }
    }

    /**
     * Kind 0 escapes the text for markdown; every other kind returns it unchanged.
     */
    override fun f(s: String): String {
        when (kind) {
            0 -> {
                val escaped = s.replace("<", "&lt;", false)
                    .replace("[", "\\[", false)
                    .replace("]", "\\]", false)
                // A newline followed by four spaces would begin an indented code block, so the
                // indent is removed; dashes are escaped so they cannot start list items or rules.
                return Regex("\n {4}").replace(escaped, "\n").replace("-", "\\-", false)
            }
            else -> {
                return s
            }
        }
    }
}
