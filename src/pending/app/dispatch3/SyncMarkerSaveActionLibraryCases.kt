// Library internals and branches no first-commit file constructs, split from SyncMarkerSaveAction.
package app.dispatch3
import advocacy.ShareItemContent
import android.graphics.Path
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import c_2
import app.model.ChannelDraft
import app.model.ChannelItem
import chat.ConsumerWrapper
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel
import com.quaranix.messenger.android.io.model.send.CreateChannelRequest
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.google.android.material.textfield.TextInputEditText
import d_2
import databinding.OnboardingDomainBinding
import groupchannel.GroupChannelCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import onboarding.OnboardingFragment
import reactive.SuccessHandler
import app.contact.sync.ChannelRepository
import repository.ChannelRepositoryAction
import repository.ResponseBodyMapper
import rx.FunctionWrapper
import share.ShareIntentHandler

/**
 * Holds a case id and three captured values and acts on them when called. invoke(arg) switches on
 * caseId and casts the captures to what that case needs. It sends cases 0, 1, 10 and 13 to
 * createEffect, and cases 11 and 15 to invoke(Throwable?). A case id with no branch makes invoke
 * return Unit without effect, and a capture of the wrong class throws ClassCastException at its
 * cast.
 */
class SyncMarkerSaveActionLibraryCases(
  @JvmField val caseId: Int,
  @JvmField val capture1: Any?,
  @JvmField val capture2: Any?,
  @JvmField val capture3: Any?,
) {

  /**
   * Returns Unit for most cases. Case 4 returns true, case 12 a nullable entry, cases 14 and 19
   * the objects they build, and the effect cases whatever createEffect returns.
   */
  @Suppress("UNCHECKED_CAST")
  fun invoke(arg: Any?): Any? {
    when (caseId) {
      // The argument is cast before the call, so these cases need a u1.u0_2 even though
      // createEffect chooses its branch from caseId and the captures; case 13 takes its else
      // branch.
      0, 1, 10, 13 -> return createEffect(arg as u1.u0_2)
      2 -> {
        // Case 2 converts each captured value through Number, so an Int 1 becomes 1.0f. The second
        // capture's value is written to both e and L, and t0 receives field a of the third
        // capture's value.
        val layer = arg as l2.l0_2
        val alpha = capture1 as u1.o3_2<*>
        layer.M = (alpha.value as Number).toFloat()
        val scale = capture2 as u1.o3_2<*>
        layer.e = (scale.value as Number).toFloat()
        layer.L = (scale.value as Number).toFloat()
        layer.t0 = ((capture3 as u1.o3_2<*>).value as l2.v0_2).a
        return Unit
      }
      3 -> {
        // Case 3 flips the sign when capture1.f is false, passes the signed delta to capture2.a,
        // and flips the result back before comparing magnitudes. For example, value 10 with f
        // false sends -10; if a returns -4, consumed is 4, which is less than 10, so the job is
        // cancelled.
        val value = (arg as Number).toFloat()
        val direction = if ((capture1 as h1.f_2).f) 1.0f else -1.0f
        val delta = direction * value
        val consumed = (capture2 as h1.m1_2).a(delta) * direction
        if (kotlin.math.abs(consumed) < kotlin.math.abs(value)) {
          (capture3 as Job).cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $value)")
        }
        return Unit
      }
      4 -> {
        // Case 4 accepts indexes from 0 up to but not including the provider's count c(); with a
        // count of 5, index 5 or -1 throws before anything is launched.
        val index = (arg as Number).toInt()
        val itemProvider = (capture1 as Function0<*>).invoke() as k1.l_2
        if (index < 0 || index >= (itemProvider as k1.n_2).c()) {
          throw IllegalArgumentException(
            "Can't scroll to index $index, it is out of bounds [0, ${(itemProvider as k1.n_2).c()})"
          )
        }
        val scope = capture2 as CoroutineScope
        val state = capture3 as k1.d_2
        // The scroll work is launched in the captured scope, and true is returned at once, before
        // that work finishes.
        scope.launch(block = l1.e0_2(state, index, null) as suspend CoroutineScope.() -> Unit)
        return true
      }
      5 -> {
        // Case 5 stores the whole new value in capture2 but compares the old text in capture3 with
        // the new text before overwriting it. The callback runs only when the text differs, so a
        // change that keeps the same text updates capture2 without calling it.
        val newValue = arg as n3.e0_2
        (capture2 as u1.l1_2<Any?>).value = newValue
        val textState = capture3 as u1.l1_2<Any?>
        val changed = (textState.value as String?) != newValue.a.e
        val annotated = newValue.a
        textState.value = annotated.e
        if (changed) {
          (capture1 as Function1<Any?, Any?>).invoke(annotated.e)
        }
        return Unit
      }
      6 -> {
        val drawScope = arg as n2.g_2
        val textState = capture1 as p1.d2_2
        val layoutProxy = textState.c()
        // Case 6 draws nothing when the text state has no layout yet.
        if (layoutProxy != null) {
          val value = capture2 as n3.e0_2
          val offsetMapping = capture3 as n3.p_2
          val canvas = drawScope.z().a()
          val layoutResult = layoutProxy.a
          val selectionPaint = textState.t
          // Selection highlight
          if (!h3.c0_2.b(value.b)) {
            val selection = value.b
            // Both selection bounds are mapped through offsetMapping.c before use, and nothing is
            // highlighted when the mapped bounds are equal.
            val start = offsetMapping.c(h3.c0_2.d(selection))
            val end = offsetMapping.c(h3.c0_2.c(selection))
            if (start != end) {
              val multiParagraph = layoutResult.b
              val intrinsics = multiParagraph.a
              // The mapped range must satisfy 0 <= start <= end <= text length; for a 5-character
              // text, start 2 and end 7 throws.
              if (start < 0 || start > end || end > intrinsics.a.e.length) {
                throw IllegalArgumentException(
                  "Start($start) or End($end) is out of range [0..${intrinsics.a.e.length}), or start > end!"
                )
              }
              val selectionPath: l2.g_2
              if (start != end) {
                val paragraphInfos = multiParagraph.h
                // The search starts at the paragraph that F finds for start and stops at the first
                // paragraph whose start is at or beyond end; paragraphs whose b equals c are
                // skipped.
                var index = ue.u2_2.F(start, paragraphInfos)
                selectionPath = androidx.compose.ui.graphics.a_2.g()
                val count = paragraphInfos.size
                while (index < count) {
                  val info = paragraphInfos.get(index) as h3.l_2
                  val infoStart = info.b
                  if (infoStart >= end) {
                    break
                  }
                  if (infoStart != info.c) {
                    // Each paragraph's selection is computed in its own offsets. The path is moved
                    // down by the layout's top padding when that padding is non-zero and the path
                    // is not empty, then translated by the paragraph's vertical position info.f
                    // and added to the combined path.
                    val localStart = info.a(start)
                    val localEnd = info.a(end)
                    val paragraph = info.a
                    val paragraphText: CharSequence = paragraph.e
                    if (localStart < 0 || localStart > localEnd || localEnd > paragraphText.length) {
                      throw AssertionError(
                        "Start($localStart) or End($localEnd) is out of Range(0..${paragraphText.length}), or start > end!"
                      )
                    }
                    val path = Path()
                    val layout = paragraph.d
                    layout.d.getSelectionPath(localStart, localEnd, path)
                    val topPadding = layout.f
                    if (topPadding != 0 && !path.isEmpty) {
                      path.offset(0.0f, topPadding.toFloat())
                    }
                    val paragraphPath = l2.g_2(path)
                    val offset = a.c_2.b(0.0f, info.f)
                    val matrix = paragraphPath.d
                    matrix.reset()
                    matrix.setTranslate(k2.c_2.c(offset), k2.c_2.d(offset))
                    path.transform(matrix)
                    val origin = k2.c_2.c
                    selectionPath.a.addPath(path, k2.c_2.c(origin), k2.c_2.d(origin))
                  }
                  index++
                }
              } else {
                selectionPath = androidx.compose.ui.graphics.a_2.g()
              }
              canvas.m(selectionPath, selectionPaint)
            }
          }
          // Text itself, clipped to the layout bounds when it overflows
          val hasOverflow = layoutResult.d()
          val layoutInput = layoutResult.a
          // Clipping applies only when layoutResult.d() is true and F(layoutInput.f, 3) is false.
          val clip = hasOverflow && !com.bumptech.glide.c_2.F(layoutInput.f, 3)
          if (clip) {
            // The layout size packs the width in the high 32 bits and the height in the low 32
            // bits; 0x000000C800000032 gives a width of 200 and a height of 50 for the clip
            // bounds.
            val layoutSize = layoutResult.c
            val bounds = p1.g1_2.d(
              k2.c_2.c,
              com.bumptech.glide.d_2.e((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt())
            )
            // canvas.o() here is paired with canvas.l() in the finally block below, so the pair
            // stays balanced even if drawing throws.
            canvas.o()
            l2.p_2.c(canvas, bounds)
          }
          val spanStyle = layoutInput.b.a
          val foreground = spanStyle.a
          // Style fields left null fall back to fixed defaults before drawing.
          val decoration = spanStyle.m ?: s3.m_2.c
          val shadow = spanStyle.n ?: l2.n0_2.e
          val drawStyle = spanStyle.p ?: n2.j_2.a
          try {
            val brush = foreground.b()
            if (brush != null) {
              // When the foreground supplies a brush, its alpha c() is used, except that the
              // s3.p_2.a instance uses 1.0f. Without a brush, the color path is used, with the
              // same instance check.
              val alpha = if (foreground !== s3.p_2.a) foreground.c() else 1.0f
              h3.i_2.b(layoutResult.b, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else {
              val color = if (foreground !== s3.p_2.a) foreground.a() else l2.s_2.c
              h3.i_2.a(layoutResult.b, canvas, color, shadow, decoration, drawStyle)
            }
          } finally {
            if (clip) {
              canvas.l()
            }
          }
        }
        return Unit
      }
      7 -> {
        val ops = arg as List<*>
        val editProcessor = capture1 as n3.i_2
        val onValueChange = capture2 as Function1<Any?, Any?>
        val session = (capture3 as Ref.ObjectRef<*>).element as n3.l0_2?
        val newValue = editProcessor.a(ops)
        if (session != null) {
          session.b(null, newValue)
        }
        onValueChange.invoke(newValue)
        return Unit
      }
      8 -> {
        val prepared = arg as r1.w_2
        // Case 8 picks the action by the ordinal of capture1; ordinals 0 to 46 are handled, and
        // any other ordinal leaves everything unchanged.
        when ((capture1 as p1.r0_2).ordinal) {
          0 -> {
            // Ordinals 0 and 1 mirror each other: both clear prepared.e.a and act only on
            // non-empty text. When c0_2.b holds for f, the fallback runs; otherwise both offsets
            // are set to one end of f, with ordinal 0 choosing d when f() is true and ordinal 1
            // choosing c.
            val fallback = p1.r_2.X
            prepared.e.a = null
            if (prepared.g.e.length > 0) {
              if (h3.c0_2.b(prepared.f)) {
                fallback.invoke(prepared)
              } else if (prepared.f()) {
                val start = h3.c0_2.d(prepared.f)
                prepared.y(start, start)
              } else {
                val end = h3.c0_2.c(prepared.f)
                prepared.y(end, end)
              }
            }
          }
          1 -> {
            val fallback = p1.r_2.Y
            prepared.e.a = null
            if (prepared.g.e.length > 0) {
              if (h3.c0_2.b(prepared.f)) {
                fallback.invoke(prepared)
              } else if (prepared.f()) {
                val end = h3.c0_2.c(prepared.f)
                prepared.y(end, end)
              } else {
                val start = h3.c0_2.d(prepared.f)
                prepared.y(start, start)
              }
            }
          }
          2 -> prepared.r()
          3 -> prepared.j()
          4 -> prepared.l()
          5 -> prepared.o()
          6 -> prepared.w()
          7 -> prepared.t()
          8 -> prepared.u()
          9 -> prepared.v()
          10 -> {
            // Ordinals 10 to 13 act only on non-empty text with a layout present. They call g on
            // c, or h on i, with -1 or 1, and set both offsets to the returned target.
            if (prepared.g.e.length > 0) {
              val textLayout = prepared.c
              if (textLayout != null) {
                val target = prepared.g(textLayout, -1)
                prepared.y(target, target)
              }
            }
          }
          11 -> {
            if (prepared.g.e.length > 0) {
              val textLayout = prepared.c
              if (textLayout != null) {
                val target = prepared.g(textLayout, 1)
                prepared.y(target, target)
              }
            }
          }
          12 -> {
            if (prepared.g.e.length > 0) {
              val layoutProxy = prepared.i
              if (layoutProxy != null) {
                val target = prepared.h(layoutProxy, -1)
                prepared.y(target, target)
              }
            }
          }
          13 -> {
            if (prepared.g.e.length > 0) {
              val layoutProxy = prepared.i
              if (layoutProxy != null) {
                val target = prepared.h(layoutProxy, 1)
                prepared.y(target, target)
              }
            }
          }
          14 -> {
            prepared.e.a = null
            if (prepared.g.e.length > 0) {
              prepared.y(0, 0)
            }
          }
          15 -> prepared.s()
          // Ordinals 16 to 18 act on capture2's b and leave the prepared state alone.
          16 -> (capture2 as p1.q1_2).b.d(false)
          17 -> (capture2 as p1.q1_2).b.l()
          18 -> (capture2 as p1.q1_2).b.f()
          19 -> {
            // Ordinals 19 to 24 each ask prepared.a for commands with a different p1.r_2 entry; a
            // null result sends nothing to capture2.
            val commands = prepared.a(p1.r_2.Z)
            if (commands != null) {
              (capture2 as p1.q1_2).a(commands)
            }
          }
          20 -> {
            val commands = prepared.a(p1.r_2.o0)
            if (commands != null) {
              (capture2 as p1.q1_2).a(commands)
            }
          }
          21 -> {
            val commands = prepared.a(p1.r_2.p0)
            if (commands != null) {
              (capture2 as p1.q1_2).a(commands)
            }
          }
          22 -> {
            val commands = prepared.a(p1.r_2.q0)
            if (commands != null) {
              (capture2 as p1.q1_2).a(commands)
            }
          }
          23 -> {
            val commands = prepared.a(p1.r_2.r0)
            if (commands != null) {
              (capture2 as p1.q1_2).a(commands)
            }
          }
          24 -> {
            val commands = prepared.a(p1.r_2.s0)
            if (commands != null) {
              (capture2 as p1.q1_2).a(commands)
            }
          }
          25 -> {
            prepared.e.a = null
            if (prepared.g.e.length > 0) {
              // Ordinal 25 spans the whole text, so "hello" gives y(0, 5).
              prepared.y(0, prepared.g.e.length)
            }
          }
          26 -> {
            // Ordinals 26 to 41 end with prepared.x(). Ordinals 28 to 31 repeat 10 to 13, 32
            // repeats 14, and 33 to 41 repeat 15, 3, 2, 4, 5, 6, 7, 8 and 9, in that order.
            prepared.i()
            prepared.x()
          }
          27 -> {
            prepared.q()
            prepared.x()
          }
          28 -> {
            if (prepared.g.e.length > 0) {
              val textLayout = prepared.c
              if (textLayout != null) {
                val target = prepared.g(textLayout, -1)
                prepared.y(target, target)
              }
            }
            prepared.x()
          }
          29 -> {
            if (prepared.g.e.length > 0) {
              val textLayout = prepared.c
              if (textLayout != null) {
                val target = prepared.g(textLayout, 1)
                prepared.y(target, target)
              }
            }
            prepared.x()
          }
          30 -> {
            if (prepared.g.e.length > 0) {
              val layoutProxy = prepared.i
              if (layoutProxy != null) {
                val target = prepared.h(layoutProxy, -1)
                prepared.y(target, target)
              }
            }
            prepared.x()
          }
          31 -> {
            if (prepared.g.e.length > 0) {
              val layoutProxy = prepared.i
              if (layoutProxy != null) {
                val target = prepared.h(layoutProxy, 1)
                prepared.y(target, target)
              }
            }
            prepared.x()
          }
          32 -> {
            prepared.e.a = null
            if (prepared.g.e.length > 0) {
              prepared.y(0, 0)
            }
            prepared.x()
          }
          33 -> {
            prepared.s()
            prepared.x()
          }
          34 -> {
            prepared.j()
            prepared.x()
          }
          35 -> {
            prepared.r()
            prepared.x()
          }
          36 -> {
            prepared.l()
            prepared.x()
          }
          37 -> {
            prepared.o()
            prepared.x()
          }
          38 -> {
            prepared.w()
            prepared.x()
          }
          39 -> {
            prepared.t()
            prepared.x()
          }
          40 -> {
            prepared.u()
            prepared.x()
          }
          41 -> {
            prepared.v()
            prepared.x()
          }
          42 -> {
            prepared.e.a = null
            if (prepared.g.e.length > 0) {
              // Collapse the selection onto its end offset (low 32 bits)
              val end = (prepared.f and 0xffffffffL).toInt()
              prepared.y(end, end)
            }
          }
          43 -> {
            val input = capture2 as p1.q1_2
            // Ordinal 43 inserts a newline command when input.e is false; otherwise it runs the
            // action held in input.l through input.a.s instead of inserting text.
            if (!input.e) {
              input.a(listOf(n3.c_2("\n", 1)))
            } else {
              val imeActionRunner = input.a.s
              val imeAction = input.l
              imeActionRunner.invoke(n3.l_2(imeAction))
            }
          }
          44 -> {
            val input = capture2 as p1.q1_2
            // Ordinal 44 inserts a tab when input.e is false; otherwise it only sets the captured
            // BooleanRef to false.
            if (!input.e) {
              input.a(listOf(n3.c_2("\t", 1)))
            } else {
              (capture3 as Ref.BooleanRef).element = false
            }
          }
          45 -> {
            // Undo: record the current state, then step back one entry
            val input = capture2 as p1.q1_2
            val undoManager = input.h
            if (undoManager != null) {
              // The current value, rebuilt from prepared h, g and f, is recorded before stepping
              // back, so the state being left can be restored by redo.
              undoManager.a(n3.e0_2.a(prepared.h, prepared.g, prepared.f, 4))
            }
            val history = input.h
            if (history != null) {
              var restored: n3.e0_2? = null
              val current = history.b
              // A step back happens only when the current entry has a previous one, so the bottom
              // entry is never popped. The current text length is subtracted from d, and the
              // current value is pushed onto the redo stack c; for example, leaving "abc" with d
              // at 10 leaves d at 7.
              if (current != null) {
                val previous = current.L as hw.e_2?
                if (previous != null) {
                  history.b = previous
                  history.d -= (current.M as n3.e0_2).a.e.length
                  val currentValue = current.M as n3.e0_2
                  val redoStack = history.c
                  history.c = hw.e_2(redoStack, currentValue)
                  restored = previous.M as n3.e0_2
                }
              }
              if (restored != null) {
                input.k.invoke(restored)
              }
            }
          }
          46 -> {
            // Redo: move the top redo entry back onto the undo stack
            val input = capture2 as p1.q1_2
            val history = input.h
            if (history != null) {
              var restored: n3.e0_2? = null
              val redoEntry = history.c
              // Unlike undo, redo records nothing first. The top redo entry is popped, pushed onto
              // the undo stack, and its text length is added to d, so redoing "abcd" with d at 7
              // gives 11.
              if (redoEntry != null) {
                history.c = redoEntry.L as hw.e_2?
                val redoValue = redoEntry.M as n3.e0_2
                val undoStack = history.b
                history.b = hw.e_2(undoStack, redoValue)
                val storedChars = history.d
                history.d = (redoEntry.M as n3.e0_2).a.e.length + storedChars
                restored = redoEntry.M as n3.e0_2
              }
              if (restored != null) {
                // Only a restored value is sent to input.k; with an empty redo stack, nothing
                // changes.
                input.k.invoke(restored)
              }
            }
          }
          else -> {
          }
        }
        return Unit
      }
      9 -> {
        val semantics = arg as f3.w_2
        val title = capture1 as String
        // Case 9 always passes the title with element 2 of f3.u_2.a to f3.s_2.d.a. It attaches the
        // s1.u_2 built from the drawer state and scope only while the drawer state's value is
        // Open.
        f3.s_2.d.a(semantics, f3.u_2.a[2], title)
        val drawerState = capture2 as s1.b2_2
        if ((drawerState.a.g.value as s1.c2_2) == s1.c2_2.Open) {
          val scope = capture3 as CoroutineScope
          f3.u_2.a(semantics, s1.u_2(1, drawerState, scope))
        }
        return Unit
      }
      11, 15 -> {
        // Cases 11 and 15 cast the argument to Throwable?, so any other non-null argument throws
        // ClassCastException; case 15 reaches the else branch of the overload.
        invoke(arg as Throwable?)
        return Unit
      }
      12 -> {
        val entry = arg as u7.i_2
        var result: Any? = null
        // Case 12 returns null unless the entry's L is a u7.v_2 and navigator.c returns a non-null
        // destination.
        val destination = entry.L as? u7.v_2
        if (destination != null) {
          val navigator = capture1 as u7.g0_2<u7.v_2>
          entry.a()
          c_2.r(capture3)
          val navigated = navigator.c(destination)
          if (navigated != null) {
            // When the navigator returns an equal destination, the same entry is returned;
            // otherwise a new one is built from the navigator state, with arguments taken from
            // navigated.d.
            if (navigated == destination) {
              result = entry
            } else {
              val state = navigator.b()
              val arguments = navigated.d(entry.a())
              val navState = state.h
              result = i5.d_2.x(navState.a, navigated, arguments, navState.f(), navState.p)
            }
          }
        }
        return result
      }
      14 -> {
        val transitionScope = arg as v7.d0_2
        return u7.t_2.c(capture1 as u7.t_2, transitionScope, capture2 as v7.x1_2, capture3 as v7.x1_2)
      }
      16 -> {
        val listScope = arg as k1.x_2
        // Case 16 sizes the list by the captured items and builds each row from one
        // ShareItemContent that holds the focus, the view model and the whole item list.
        val items = capture1 as List<*>
        val size = items.size
        val focus = capture2 as g2.p_2
        val model = capture3 as ShareToExternalNetworkViewModel
        k1.x_2.a(
          listScope,
          size,
          com.bumptech.glide.e_2.m(ShareItemContent(0, focus, model, items), true, -498330750)
        )
        return Unit
      }
      19 -> {
        val model = capture1 as CreateGroupChannelViewModel
        val channelRepository = model.channelRepository
        val contacts = capture2 as List<*>
        val channelName = capture3 as String
        // Case 19 builds a group request from the session's user id, the captured name, and member
        // ids taken from the contacts.
        val userId = channelRepository.session.userId()
        val type = ChannelType.GROUP
        val memberIds = ChannelRepository.toMemberIds(contacts)
        val request = CreateChannelRequest(userId, channelName, type, memberIds)
        val response = channelRepository.api.createChannel(request)
        val bodyMapper = ResponseBodyMapper.BODY
        // The steps chain in order: the response body is mapped, the result goes to the repository
        // action built with 3, and the group callback runs last. The composed object is returned,
        // not its result.
        val mapper = FunctionWrapper(14, bodyMapper)
        val mapped = to.j_2(response, mapper, 0)
        val repositoryAction = ChannelRepositoryAction(channelRepository, 3)
        val onSaved = ConsumerWrapper(10, repositoryAction)
        val saved = to.g_2(mapped, onSaved, 1)
        val onCreated = GroupChannelCallback(model, 0)
        val createdHandler = SuccessHandler(10, onCreated)
        return to.g_2(saved, createdHandler, 1)
      }
      22 -> {
        val draft = arg as ChannelDraft
        // isBlank treats empty and whitespace-only drafts alike, so the shared text is saved
        // alone. Otherwise the draft and shared text are joined by one space, so "hi" and "link"
        // give "hi link".
        if (draft.text.isBlank()) {
          (capture1 as ShareIntentHandler).draftStore.saveDraft(capture2 as String, (capture3 as ChannelItem).channelId())
        } else {
          val draftStore = (capture1 as ShareIntentHandler).draftStore
          val sharedText = capture2 as String
          draftStore.saveDraft(draft.text + " " + sharedText, (capture3 as ChannelItem).channelId())
        }
        // After saving, the pending share content is cleared before the channel destination opens
        // and finishAffinity closes the activity.
        val handler = capture1 as ShareIntentHandler
        handler.shareSession.pendingContent = null
        val destination = (capture3 as ChannelItem).target.destination()
        handler.router.open(destination, true)
        handler.activity.finishAffinity()
        return Unit
      }
      else -> {
      }
    }
    return Unit
  }

  @Suppress("UNCHECKED_CAST")
  fun invoke(cause: Throwable?) {
    when (caseId) {
      11 -> {
        (capture1 as Function1<Any?, Any?>).invoke(cause)
        val actor = capture2 as g9.n_2
        (actor.c as Channel<*>).close(cause)
        // Hand every element still queued to the undelivered-element callback
        var delivered: Unit?
        do {
          // After closing, each remaining element is passed with the cause to capture3; the loop
          // stops at the first tryReceive that yields no element.
          val element = (actor.c as Channel<*>).tryReceive().getOrNull()
          if (element == null) {
            delivered = null
          } else {
            (capture3 as Function2<Any?, Any?, Any?>).invoke(element, cause)
            delivered = Unit
          }
        } while (delivered != null)
      }
      else -> {
        val sizeResolver = capture1 as x9.e_2
        val observer = capture2 as ViewTreeObserver
        val preDrawListener = capture3 as x9.h_2
        // A ViewTreeObserver that is no longer alive cannot be used, so in that case the listener
        // is removed through the view's current observer instead.
        if (observer.isAlive) {
          observer.removeOnPreDrawListener(preDrawListener)
        } else {
          sizeResolver.c.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun createEffect(effectScope: u1.u0_2): u1.t0_2 {
    when (caseId) {
      0 -> {
        // Case 0 registers the back callback tied to the lifecycle owner and returns c.b_2
        // wrapping that callback.
        val dispatcher = capture1 as OnBackPressedDispatcher
        val lifecycleOwner = capture2 as LifecycleOwner
        val backCallback = capture3 as c.e_2
        dispatcher.addCallback(lifecycleOwner, backCallback)
        return c.b_2(backCallback, 0)
      }
      1 -> {
        val entries = capture1 as e2.v_2<Any?>
        val effect = capture3 as e1.u_2
        return e1.g_2(entries, capture2, effect)
      }
      10 -> {
        // Case 10 observes the live data with the lifecycle owner, through an observer wrapping
        // capture3, and returns d_2 holding the live data and the observer.
        val observer = c2.a_2(capture3 as u1.l1_2<Any?>, 0)
        val liveData = capture1 as LiveData<Any?>
        liveData.observe(capture2 as LifecycleOwner, observer)
        return d_2(7, liveData, observer)
      }
      else -> {
        val entries = capture1 as e2.v_2<Any?>
        val entry = capture2 as u7.i_2
        // Case 13, like any other id reaching this branch, adds the entry to the list before
        // building the result, so the entry is already present when e1.g_2 receives the list.
        entries.add(entry)
        val navigator = capture3 as androidx.navigation.compose.n_2
        return e1.g_2(navigator, entry, entries)
      }
    }
  }

  fun applyText(text: String?) {
    when (caseId) {
      else -> {
        val domainView = (capture1 as OnboardingDomainBinding).domainPreview
        // The entered text fills the %s, so "team" shows "team.intranet.example", and a null text
        // shows "null.intranet.example".
        val domain = String.format("%s.intranet.example", text)
        domainView.text = domain
        val input = capture2 as TextInputEditText
        // The input is cleared before appending, so it ends up holding only the view model's
        // domain text.
        input.setText("")
        input.append((capture3 as OnboardingFragment).viewModel.domain.text())
      }
    }
  }
}
