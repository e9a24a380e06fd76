/*
 * Groups unrelated static helpers with an abstract insert-if-missing data-access base. VideoPlayer
 * is a composable that builds a media player once, remembers it across recompositions and passes
 * it with url, modifier and imageLoader to k1_2.e. The focus helpers compare rectangles along the
 * Android focus directions 17, 33, 66 and 130 (left, up, right, down); overlapsInDirection and
 * getEdgeGap feed isBetterCandidate. Other helpers build a typed dynamic proxy, resolve an entry
 * point from the application context, strip size spans and scale a size by unit. Subclasses supply
 * findId, getIds, insert and insertAll, which insertIfAbsent and insertMissing combine, with -1
 * marking an absent item.
 */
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

public abstract class EntityDao {
    /**
     * changed uses three bits per argument (url 0xe, modifier 0x70, imageLoader 0x380), and
     * defaults has one bit per argument left at its default (1, 2, 4). A defaulted argument gets
     * its slot filled as for url's 6, modifier's 0x30 or imageLoader's 0x180.
     */
    public static final void VideoPlayer(String url, p_2 modifier, nq.a_2 imageLoader, l_2 composer, int changed, int defaults) {
        q_2.checkNotNullParameter(url, "url");
        q_2.checkNotNullParameter(imageLoader, "imageLoader");
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.a0(598578784);
        int dirty;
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
        // 0x2db keeps bit 0 and the lower and upper bit of each slot, and 146 is 0x92, the value 2
        // in all three slots. A defaulted slot holding 6 masks to 2 and reads as unchanged, while
        // a changed slot holding 4 masks to 0 and prevents skipping.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.T();
        } else {
            // The default modifier is substituted only on the executing path, after the skip test,
            // so a skipped call never needs it.
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            u_2 traceMarker = b0_2.a;
            Context context = (Context) composerImpl.l(r0_2.b);
            composerImpl.Z(-492369756);
            // The player is built only when the remembered slot equals k_2.e, so it is created
            // once per place in the composition; later passes just cast the remembered value.
            Object cached = composerImpl.E();
            if (cached == k_2.e) {
                b6.p_2 playerBuilder = new b6.p_2(context);
                // n and o are both set to 10000, each after a g_2.k check on t, and t is set true
                // last.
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
            // Shifting by 3 moves each slot up one position: url's 0xe bits land in 0x70,
            // modifier's 0x70 in 0x380 and imageLoader's 0x380 in 0x1c00, with 8 ORed into the
            // lowest slot.
            int shifted = dirty << 3;
            k1_2.e(shifted & 0x1c00 | (shifted & 0x70 | 8 | shifted & 0x380), 16, composerImpl, modifier2, player, url, null, imageLoader);
        }
        b2_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart block gets the original changed and defaults rather than dirty, so a
            // restarted pass repeats the default and change checks.
            l1.p_2 restart = new l1.p_2(url, modifier2, imageLoader, changed, defaults, 10);
            q_2.checkNotNullParameter(restart, "block");
            scope.d = restart;
        }
    }

    /**
     * True only when rect1 lies in source's beam along direction and rect2 does not. If rect2 is
     * not wholly past source's edge, rect1 wins at once; otherwise left and right also give rect1,
     * while up and down require rect1's edge gap to be smaller than the distance to rect2's far
     * edge, floored at 1. For down, source bottom 100, rect1 top 110 (gap 10) and rect2 top 120,
     * bottom 200 (distance 100) give true. Other direction values throw.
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
                        // rect2 starting above source's bottom is not wholly below source, so
                        // rect1 is preferred; the other three branches test the matching edge.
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
                return gap < Math.max(1, fromEdge - toEdge);
            }
            return true;
        }
        return false;
    }

    /**
     * For down, candidate's top must lie below source's top or at or below its bottom, and
     * candidate's bottom must lie below source's bottom; other directions mirror this. Source top
     * 0, bottom 100 against candidate top 50, bottom 150 gives true; a candidate with top 0 fails
     * because neither 0 < 0 nor 100 <= 0 holds.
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
     * Off-axis offset between centers: horizontal centers for up and down, vertical for left and
     * right, using integer halves. For down, source left 0, width 100 has center 50 and candidate
     * left 80, width 40 has center 100, giving 50.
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
     * Distance from source's leading edge to candidate's nearest edge along direction, clamped at
     * 0 when they touch or overlap. For right, candidate left 150 against source right 100 gives
     * 50, while candidate left 90 gives 0.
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
     * Up and down need intersecting horizontal ranges, left and right vertical ones; bounds are
     * inclusive, so rectangles that only share an edge still count.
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
     * A null handler yields null instead of a proxy. The proxy is defined in EntityDao's class
     * loader and implements only iface, which must be an interface visible from that loader.
     */
    public static Object createProxy(Class iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return iface.cast(Proxy.newProxyInstance(EntityDao.class.getClassLoader(), new Class[]{iface}, handler));
    }

    /**
     * The lookup goes through context's application context, so the given context only serves to
     * reach it.
     */
    public static final Object getEntryPoint(Context context, Class entryPoint) {
        q_2.checkNotNullParameter(context, "context");
        q_2.checkNotNullParameter(entryPoint, "entryPoint");
        return g3_2.u(entryPoint, ak.p_2.k(context.getApplicationContext()));
    }

    /**
     * Stores -Float.MAX_VALUE in k and Integer.MIN_VALUE in j; resolveDimension returns that float
     * value unchanged. A Spanned that is not Spannable is copied into a SpannableString so spans
     * can be removed, and text without spans is left as is.
     */
    public static void resetTextSize(w5.a_2 textInfo) {
        textInfo.k = -3.4028235E38f;
        textInfo.j = Integer.MIN_VALUE;
        CharSequence charSequence = textInfo.a;
        if (charSequence instanceof Spanned) {
            if (!(charSequence instanceof Spannable)) {
                textInfo.a = SpannableString.valueOf(charSequence);
            }
            CharSequence text = textInfo.a;
            text.getClass();
            Spannable spannable = (Spannable) text;
            int length = spannable.length();
            // getSpans returns an array, so removing spans while looping over it is fine; spans
            // other than absolute and relative size spans stay.
            Object[] spans = spannable.getSpans(0, length, Object.class);
            for (Object span : spans) {
                if ((span instanceof AbsoluteSizeSpan) || (span instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * The -Float.MAX_VALUE sentinel passes straight through. Unit 0 scales by rootAxis, unit 1 by
     * boundAxis, unit 2 returns textSize as is, and any other unit yields the sentinel; textSize
     * 0.05 with unit 0 and rootAxis 1000 gives 50.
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
     * Must return -1 for an item that is not stored, since insertIfAbsent tests for that value.
     */
    public abstract long findId(Object item);

    /**
     * Must return one id per item in the same order, -1 for absent ones, because insertMissing
     * pairs ids and items by index.
     */
    public abstract List getIds(List items);

    public abstract void insert(Object item);

    public abstract void insertAll(ArrayList items);

    /**
     * Returns the argument itself, not a stored copy, whether or not an insert happened.
     */
    public Object insertIfAbsent(Object item) {
        if (findId(item) == -1) {
            insert(item);
        }
        return item;
    }

    /**
     * Fetches all ids in one call and passes the items whose id is -1 to a single insertAll,
     * skipped when none are missing. Only the first ids.size() items are examined. Any exception
     * goes to kw.c_2.a.d and is then rethrown unchanged.
     */
    public void insertMissing(List items) {
        q_2.checkNotNullParameter(items, "items");
        try {
            List ids = getIds(items);
            ArrayList arrayList = new ArrayList();
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                if (((Number) ids.get(i)).longValue() == -1) {
                    arrayList.add(items.get(i));
                }
            }
            if (!arrayList.isEmpty()) {
                insertAll(arrayList);
            }
        } catch (Exception e) {
            kw.c_2.a.d(e);
            throw e;
        }
    }
}
