package app.ui3;

import a3.j_2;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.r0_2;

import app.community.ui.c_2;

import app.task.f0_2;

import app.dispatch.g3_2;

import com.quaranix.hhla.engage.android.R;

import d0.s_2;

import app.executors.g_2;

import g2.f_2;
import g2.m_2;
import g2.p_2;

import h3.d0_2;

import app.media.k1_2;

import app.story.render.w0_2;
import app.story.render.x0_2;
import app.story.render.y0_2;
import app.story.render.y_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.actions.e_2;

import app.imageloader.i_2;

import o1.h_2;

import oq.q_2;

import app.image.v_2;

import app.flow.e8_2;
import app.flow.s2_2;
import app.flow.y7_2;

import u1.a0_2;
import u1.b0_2;
import u1.b2_2;
import u1.k_2;
import u1.l_2;
import u1.u_2;
import u1.w1_2;

import y2.j0_2;

/**
 * Gathers Compose helpers, focus-search geometry, proxy and text-size helpers, plus an abstract
 * insert-if-missing store.
 */
public abstract class EntityDao {
    /**
     * Draws a bordered, clickable card for a link; a blank url draws nothing, though the restart
     * block below is still registered.
     */
    public static final void LinkPreviewCard(String url, String imageUrl, String title, String description, nq.a_2 imageLoader, nq.a_2 onClick, l_2 composer, int changed) {
        q_2.checkNotNullParameter(url, "url");
        q_2.checkNotNullParameter(imageLoader, "imageLoader");
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.a0(-669881459);
        int dirty;
        // Each argument owns a three-bit slot (0xe, 0x70, 0x380, ...). A slot the caller left at
        // zero is filled from f or h: 4, 32, 256... on true, 2, 16, 128... on false.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(title) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(description) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.h(imageLoader) ? 16384 : 8192;
        }
        int dirtyAll = (0x70000 & changed) == 0 ? dirty | (composerImpl.h(onClick) ? 131072 : 65536) : dirty;
        // 74898 is 2+16+128+1024+8192+65536, every slot at its false value; the mask 0x5b6db also
        // requires bit 0 to be clear.
        if ((dirtyAll & 0x5b6db) == 74898 && composerImpl.B()) {
            composerImpl.T();
        } else {
            u_2 traceMarker = b0_2.a;
            m_2 modifier = m_2.c;
            if (!jt.b0_2.isBlank(url)) {
                // A null string gives a null flag, which fails the TRUE checks below just like
                // false.
                Boolean hasImage = imageUrl != null ? Boolean.valueOf(!jt.b0_2.isBlank(imageUrl)) : null;
                Boolean hasTitle = title != null ? Boolean.valueOf(!jt.b0_2.isBlank(title)) : null;
                Boolean hasDescription;
                if (description != null) {
                    hasDescription = !jt.b0_2.isBlank(description);
                } else {
                    hasDescription = null;
                }
                p_2 fillModifier = d_2.d(modifier);
                p_2 clickModifier;
                // Without onClick the card gets no click modifier at all.
                if (onClick != null) {
                    composerImpl.Z(-1288645837);
                    boolean clickChanged = composerImpl.h(onClick) | composerImpl.f(url);
                    Object cached = composerImpl.E();
                    // The handler is rebuilt only when onClick or url report a change, or when the
                    // stored value is k_2.e.
                    if (clickChanged || cached == k_2.e) {
                        cached = new e_2(25, onClick, url);
                        composerImpl.l0(cached);
                    }
                    nq.a_2 clickHandler = (nq.a_2) cached;
                    composerImpl.t(false);
                    clickModifier = androidx.compose.foundation.a_2.k(modifier, false, clickHandler, 7);
                } else {
                    clickModifier = modifier;
                }
                p_2 cardModifier = fillModifier.j(clickModifier);
                h3.q_2 cardStyle = u3.d_2.L;
                long borderColor = oq.p_2.t(R.color.n50, composerImpl);
                // The same radius shapes both the 1-wide border and the clip, so they line up.
                float cornerRadius = 5;
                p_2 boxModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.g(cardModifier, 1, borderColor, h_2.a(cornerRadius)),
                        h_2.a(cornerRadius));
                composerImpl.Z(733328855);
                j0_2 boxMeasurePolicy = j1.u_2.c(g2.a_2.e, false, composerImpl);
                composerImpl.Z(-1323940314);
                int boxHash = oq.p_2.y(composerImpl);
                w1_2 boxLocals = composerImpl.o();
                a3.m_2.D.getClass();
                a3.k_2 nodeFactory = a3.l_2.b;
                c_2 boxContent = androidx.compose.ui.layout.a_2.l(boxModifier);
                // Computed once and reused for the column and row checks below.
                boolean hasApplier = composerImpl.a instanceof u1.e_2;
                if (!hasApplier) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                q_2.checkNotNullParameter(composerImpl, "composer");
                j_2 setMeasurePolicy = a3.l_2.f;
                s_2.G(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                j_2 setLocals = a3.l_2.e;
                s_2.G(composerImpl, boxLocals, setLocals);
                j_2 setHash = a3.l_2.i;
                // The hash is written only when M is set or the stored value differs from it.
                if (composerImpl.M || !q_2.areEqual(composerImpl.E(), Integer.valueOf(boxHash))) {
                    unnamed.c_2.q(boxHash, composerImpl, boxHash, setHash);
                }
                v0.a0_2.o(0, boxContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                p_2 columnModifier = d_2.d(modifier);
                composerImpl.Z(-483455358);
                j0_2 columnMeasurePolicy = y_2.a(j1.k_2.c, g2.a_2.s0, composerImpl);
                composerImpl.Z(-1323940314);
                int columnHash = oq.p_2.y(composerImpl);
                w1_2 columnLocals = composerImpl.o();
                c_2 columnContent = androidx.compose.ui.layout.a_2.l(columnModifier);
                if (!hasApplier) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                q_2.checkNotNullParameter(composerImpl, "composer");
                s_2.G(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                s_2.G(composerImpl, columnLocals, setLocals);
                if (composerImpl.M || !q_2.areEqual(composerImpl.E(), Integer.valueOf(columnHash))) {
                    unnamed.c_2.q(columnHash, composerImpl, columnHash, setHash);
                }
                v0.a0_2.o(0, columnContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                composerImpl.Z(-434990204);
                Boolean isTrue = Boolean.TRUE;
                // Only a non-blank imageUrl adds the image; null or blank skips it.
                if (q_2.areEqual(hasImage, isTrue)) {
                    p_2 imageModifier = d_2.d(modifier);
                    au.a_2 contentScale = y2.k_2.a;
                    // Shifting by 3 moves imageUrl's slot into the first slot, e.g. 32 >> 3 = 4.
                    n6.a_2.b(imageUrl, "", (i_2) imageLoader.invoke(), imageModifier, null, null, g2.a_2.L, contentScale, 0.0F, null, 0, composerImpl,
                            dirtyAll >> 3 & 0xe | 0xd80e30, 0, 1840);
                }
                composerImpl.t(false);
                composerImpl.Z(-1474748500);
                // Description and the url row appear only with a non-blank title, so a card
                // without a title shows at most the image.
                if (q_2.areEqual(hasTitle, isTrue)) {
                    float padding = 24;
                    p_2 titleModifier = androidx.compose.foundation.layout.a_2.p(modifier, padding);
                    e8_2 typography = gf.c_2.a;
                    // Title's slot sits at bits 7-9; 256 >> 6 = 4 places it in the first slot.
                    y7_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, typography.g, composerImpl,
                            dirtyAll >> 6 & 0xe | 0x30, 48, 63484);
                    composerImpl.Z(-434989641);
                    if (q_2.areEqual(hasDescription, isTrue)) {
                        // Description's slot shifts the same way: 2048 >> 9 = 4.
                        y7_2.b(description, androidx.compose.foundation.layout.a_2.r(modifier, padding, 0.0F, 2), 0L, 0L, null, null, null,
                                0L, null, null, 0L, 2, false, 0, 0, null, typography.j, composerImpl, dirtyAll >> 9 & 0xe | 0x30, 48, 63484);
                    }
                    composerImpl.t(false);
                    p_2 rowModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, 8, padding, padding);
                    j1.d_2 arrangement = j1.k_2.g;
                    f_2 verticalAlignment = g2.a_2.q0;
                    composerImpl.Z(693286680);
                    j0_2 rowMeasurePolicy = w0_2.a(arrangement, verticalAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int rowHash = oq.p_2.y(composerImpl);
                    w1_2 rowLocals = composerImpl.o();
                    c_2 rowContent = androidx.compose.ui.layout.a_2.l(rowModifier);
                    if (!hasApplier) {
                        oq.p_2.I();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory);
                    } else {
                        composerImpl.n0();
                    }
                    q_2.checkNotNullParameter(composerImpl, "composer");
                    s_2.G(composerImpl, rowMeasurePolicy, setMeasurePolicy);
                    s_2.G(composerImpl, rowLocals, setLocals);
                    if (composerImpl.M || !q_2.areEqual(composerImpl.E(), Integer.valueOf(rowHash))) {
                        unnamed.c_2.q(rowHash, composerImpl, rowHash, setHash);
                    }
                    v0.a0_2.o(0, rowContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                    y0_2 rowScope = y0_2.a;
                    String displayUrl = v_2.i(url);
                    d0_2 linkStyle = typography.j;
                    y7_2.b(displayUrl, null, oq.p_2.t(R.color.n200, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 2, false, 0,
                            0, null, linkStyle, composerImpl, 0, 48, 63482);
                    androidx.compose.foundation.layout.a_2.d(x0_2.a(rowScope, modifier, 1.0F), composerImpl, 0);
                    p_2 iconModifier = d_2.i(modifier, 14);
                    s2_2.a(ri.a_2.M(R.drawable.ic_external_link, composerImpl), "", iconModifier, 0L, composerImpl, 440, 8);
                    unnamed.c_2.t(composerImpl, false, true, false, false);
                }
                unnamed.c_2.t(composerImpl, false, false, true, false);
                unnamed.c_2.t(composerImpl, false, false, true, false);
                composerImpl.t(false);
                androidx.compose.foundation.layout.a_2.d(d_2.i(modifier, 16), composerImpl, 6);
            }
            u_2 traceMarkerEnd = b0_2.a;
        }
        // Registered even when the body was skipped; it reruns with the original arguments and
        // changed flags.
        b2_2 scope = composerImpl.v();
        if (scope != null) {
            e1.i_2 restart = new e1.i_2(url, imageUrl, title, description, imageLoader, onClick, changed, 5);
            q_2.checkNotNullParameter(restart, "block");
            scope.d = restart;
        }
    }

    /**
     * A set bit in defaults (1 url, 2 modifier, 4 imageLoader) marks that argument as omitted.
     */
    public static final void VideoPlayer(String url, p_2 modifier, nq.a_2 imageLoader, l_2 composer, int changed, int defaults) {
        q_2.checkNotNullParameter(url, "url");
        q_2.checkNotNullParameter(imageLoader, "imageLoader");
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.a0(598578784);
        int dirty;
        // An omitted argument's slot is forced (6, 0x30, 0x180) without calling f or h.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        p_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(imageLoader) ? 256 : 128;
        }
        // 146 is 2+16+128, every slot at its false value.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.T();
        } else {
            // The default modifier is substituted only when the body runs; the restart block
            // carries defaults so it is applied again.
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            u_2 traceMarker = b0_2.a;
            Context context = (Context) composerImpl.l(r0_2.b);
            composerImpl.Z(-492369756);
            Object cached = composerImpl.E();
            // The player is built once and then reused from the cache on every later pass.
            if (cached == k_2.e) {
                b6.p_2 playerBuilder = new b6.p_2(context);
                // Each setting is preceded by a check on !t; t flips true last, just before the
                // f0_2 is built from the builder.
                g_2.k(!playerBuilder.t);
                playerBuilder.n = 10000L;
                g_2.k(!playerBuilder.t);
                playerBuilder.o = 10000L;
                g_2.k(!playerBuilder.t);
                playerBuilder.t = true;
                f0_2 newPlayer = new f0_2(playerBuilder);
                composerImpl.l0(newPlayer);
                cached = newPlayer;
            }
            composerImpl.t(false);
            q_2.checkNotNullExpressionValue(cached, "remember(...)");
            b6.q_2 player = (b6.q_2) cached;
            // Moves every slot up one position, e.g. url's 4 becomes 32, to match the callee's
            // argument order.
            int shifted = dirty << 3;
            k1_2.e(shifted & 0x1c00 | (shifted & 0x70 | 8 | shifted & 0x380), 16, composerImpl, modifier2, player, url, null, imageLoader);
        }
        b2_2 scope = composerImpl.v();
        if (scope != null) {
            l1.p_2 restart = new l1.p_2(url, modifier2, imageLoader, changed, defaults, 10);
            q_2.checkNotNullParameter(restart, "block");
            scope.d = restart;
        }
    }

    /**
     * Directions are the Android focus constants: 17 left, 33 up, 66 right, 130 down. Returns
     * false unless rect1 overlaps source across the direction and rect2 does not.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        boolean overlapsInDirection = overlapsInDirection(direction, source, rect1);
        boolean overlapsInDirection2 = overlapsInDirection(direction, source, rect2);
        if (!overlapsInDirection2 && overlapsInDirection) {
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        }
                        // rect2 still reaching back past source's leading edge makes rect1 better
                        // outright.
                        if (source.bottom > rect2.top) {
                            return true;
                        }
                    } else if (source.right > rect2.left) {
                        return true;
                    }
                } else if (source.top < rect2.bottom) {
                    return true;
                }
            } else if (source.left < rect2.right) {
                return true;
            }
            // Left and right settle here; up and down still compare rect1's gap with rect2's
            // far-edge distance.
            if (direction != 17 && direction != 66) {
                int gap = getEdgeGap(direction, source, rect1);
                int fromEdge;
                int toEdge;
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            }
                            fromEdge = rect2.bottom;
                            toEdge = source.bottom;
                        } else {
                            fromEdge = rect2.right;
                            toEdge = source.right;
                        }
                    } else {
                        fromEdge = source.top;
                        toEdge = rect2.top;
                    }
                } else {
                    fromEdge = source.left;
                    toEdge = rect2.left;
                }
                // Up, source.top 100, rect1.bottom 90, rect2.top 50: gap 10 < 100 - 50 = 50, so
                // true. The floor of 1 keeps a zero distance from winning.
                return gap < Math.max(1, fromEdge - toEdge);
            }
            return true;
        }
        return false;
    }

    /**
     * True when candidate lies further along direction than source. Down, source 0..100: candidate
     * 50..150 qualifies; 0..80 does not, since its bottom is not below 100.
     */
    public static boolean isBeyondInDirection(int direction, Rect source, Rect candidate) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    int sourceTop = source.top;
                    int candidateTop = candidate.top;
                    return (sourceTop < candidateTop || source.bottom <= candidateTop) && source.bottom < candidate.bottom;
                }
                int sourceLeft = source.left;
                int candidateLeft = candidate.left;
                return (sourceLeft < candidateLeft || source.right <= candidateLeft) && source.right < candidate.right;
            }
            int sourceBottom = source.bottom;
            int candidateBottom = candidate.bottom;
            return (sourceBottom > candidateBottom || source.top >= candidateBottom) && source.top > candidate.top;
        }
        int sourceRight = source.right;
        int candidateRight = candidate.right;
        return (sourceRight > candidateRight || source.left >= candidateRight) && source.left > candidate.left;
    }

    /**
     * Up and down compare horizontal centers, left and right vertical ones. Left 0 width 100 gives
     * center 50; left 70 width 20 gives 80; distance 30. Odd widths round down.
     */
    public static int getCenterDistance(int direction, Rect source, Rect candidate) {
        if (direction != 17) {
            if (direction == 33) {
                int sourceCenter = source.width() / 2 + source.left;
                return Math.abs(sourceCenter - (candidate.width() / 2 + candidate.left));
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                int sourceCenter = source.width() / 2 + source.left;
                return Math.abs(sourceCenter - (candidate.width() / 2 + candidate.left));
            }
        }
        int sourceCenter = source.height() / 2 + source.top;
        return Math.abs(sourceCenter - (candidate.height() / 2 + candidate.top));
    }

    /**
     * Distance between the facing edges, clamped to 0 when they overlap. Down: source.bottom 100,
     * candidate.top 120 gives 20; candidate.top 90 gives 0.
     */
    public static int getEdgeGap(int direction, Rect source, Rect candidate) {
        int fromEdge;
        int toEdge;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    fromEdge = candidate.top;
                    toEdge = source.bottom;
                } else {
                    fromEdge = candidate.left;
                    toEdge = source.right;
                }
            } else {
                fromEdge = source.top;
                toEdge = candidate.bottom;
            }
        } else {
            fromEdge = source.left;
            toEdge = candidate.right;
        }
        return Math.max(0, fromEdge - toEdge);
    }

    /**
     * Checks overlap on the axis across the direction; inclusive comparisons make touching edges
     * count.
     */
    public static boolean overlapsInDirection(int direction, Rect source, Rect candidate) {
        if (direction != 17) {
            if (direction == 33) {
                return candidate.right >= source.left && candidate.left <= source.right;
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return candidate.right >= source.left && candidate.left <= source.right;
            }
        }
        return candidate.bottom >= source.top && candidate.top <= source.bottom;
    }

    /**
     * A null handler yields null instead of a proxy. iface must be an interface visible from
     * EntityDao's loader, or Proxy throws IllegalArgumentException.
     */
    public static Object createProxy(Class iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return iface.cast(Proxy.newProxyInstance(EntityDao.class.getClassLoader(), new Class[]{iface}, handler));
    }

    public static final Object getEntryPoint(Context context, Class entryPoint) {
        q_2.checkNotNullParameter(context, "context");
        q_2.checkNotNullParameter(entryPoint, "entryPoint");
        // The application context is always used, whatever context the caller passes.
        return g3_2.u(entryPoint, ak.p_2.k(context.getApplicationContext()));
    }

    /**
     * -3.4028235E38f is -Float.MAX_VALUE, the marker resolveDimension treats as unset.
     */
    public static void resetTextSize(w5.a_2 textInfo) {
        textInfo.k = -3.4028235E38f;
        textInfo.j = Integer.MIN_VALUE;
        CharSequence charSequence = textInfo.a;
        // Text that is not Spanned has no spans and is left untouched.
        if (charSequence instanceof Spanned) {
            // A read-only Spanned is copied into a SpannableString so spans can be removed.
            if (!(charSequence instanceof Spannable)) {
                textInfo.a = SpannableString.valueOf(charSequence);
            }
            CharSequence text = textInfo.a;
            text.getClass();
            Spannable spannable = (Spannable) text;
            int length = spannable.length();
            Object[] spans = spannable.getSpans(0, length, Object.class);
            for (Object span : spans) {
                // Only absolute and relative size spans go; all other styling stays.
                if ((span instanceof AbsoluteSizeSpan) || (span instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Unit 0 scales by rootAxis, 1 by boundAxis, 2 is taken as is, anything else gives the unset
     * marker. Example: 0.5 with unit 1 and boundAxis 40 gives 20.
     */
    public static float resolveDimension(float textSize, int unit, int boundAxis, int rootAxis) {
        if (textSize == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (unit == 0) {
            return textSize * rootAxis;
        }
        if (unit != 1) {
            return unit != 2 ? -3.4028235E38f : textSize;
        }
        return textSize * boundAxis;
    }

    /**
     * -1 means the item is not stored; insertIfAbsent and insertMissing rely on it.
     */
    public abstract long findId(Object item);

    /**
     * Must return one id per item, in the same order, with -1 for absent items.
     */
    public abstract List getIds(List items);

    public abstract void insert(Object item);

    public abstract void insertAll(ArrayList items);

    /**
     * Returns the same item whether or not it was inserted.
     */
    public Object insertIfAbsent(Object item) {
        if (findId(item) == -1) {
            insert(item);
        }
        return item;
    }

    public void insertMissing(List items) {
        q_2.checkNotNullParameter(items, "items");
        try {
            List ids = getIds(items);
            ArrayList arrayList = new ArrayList();
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                // Ids pair with items by index, so getIds must keep the order and size of items.
                if (((Number) ids.get(i)).longValue() == -1) {
                    arrayList.add(items.get(i));
                }
            }
            // When nothing is missing, insertAll is never called.
            if (!arrayList.isEmpty()) {
                insertAll(arrayList);
            }
        } catch (Exception e) {
            // Any failure is passed to kw.c_2.a.d and then rethrown unchanged.
            kw.c_2.a.d(e);
            throw e;
        }
    }
}
