/*
 * Packs many unrelated roles into one class, where the constructor used sets kind and fills
 * primary and secondary. The roles are a lock-free linked queue, Reed-Solomon error-correction
 * encoding, markup node writing, Camera2 access with callback wrappers, per-camera bridges, card
 * padding, pair and bounds formatting, and a cached read-only map copy. Each method casts primary
 * and secondary to the types its role needs, so calling it on a holder built for another role
 * throws ClassCastException. Only clear and toString read kind.
 */
package rt;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.view.WindowInsetsAnimation;
import android.webkit.WebMessagePort;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.cardview.widget.CardView;

import callbacks.CommentRepository;

import ecc.GenericGF;
import ecc.GenericGFPoly;

import executors.FeedFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import linked.LinkedNode;

import org.jsoup.SerializationException;

import camera.AvailabilityListener;
import camera.CallHandle;
import camera.ChannelBridge;
import camera.ProfileHelper;

import compat.AvailabilityWrapper;
import compat.CallbackRegistry;
import compat.CameraManagerAccess;
import compat.StateCallbackWrapper;

// Multi-purpose holder; kind selects which role primary and secondary play.
public class ValueHolder
		implements com.google.android.gms.internal.measurement.u_2,
		tasks.TaskCallback, queue.ElementQueue, traversal.NodeCallback {
	public int      kind;
	/**
	 * In the queue role primary is the tail (producer side) reference and secondary the head
	 * (consumer side) reference, and in the encoding role primary is the field and secondary a
	 * list whose index d holds the degree-d generator polynomial.
	 */
	public Object primary;
	public Object secondary;

	@Override
	public final boolean offer(Object e) {
		// Null is refused because poll returns null to mean the queue is empty.
		if (e == null) {
			throw new NullPointerException("Null is not a valid element");
		}
		final LinkedNode n = new LinkedNode();
		n.kind = e;
		// Swapping the tail first lets each concurrent producer claim a distinct predecessor
		// without locking. The predecessor's next link is published only afterwards, so briefly
		// the node is reachable from the tail but not from the chain, a gap that poll waits out.
		LinkedNode tn = (LinkedNode) ((AtomicReference) this.primary).getAndSet(n);
		tn.lazySet(n);
		return true;
	}

	/**
	 * Appends "s=i" to the list in primary, which toString joins for kind 14, so addPair(3, "x")
	 * adds "x=3".
	 */
	public final void addPair(Object i, String s) {
		((List) primary).add(s + "=" + i);
	}

	@Override
	public final Object poll() {
		// The head node's item has already been taken, or it is the initial empty node, so the
		// next item lives in its successor.
		AtomicReference consumerRef = (AtomicReference) this.secondary;
		LinkedNode current = (LinkedNode) consumerRef.get();
		LinkedNode next = (LinkedNode) current.get();
		if (next != null) {
			Object obj = next.kind;
			// Clearing the item makes the taken node the new empty head and drops the queue's
			// reference to the element.
			next.kind = null;
			((AtomicReference) secondary).lazySet(next);
			return obj;
		}
		// No successor while head and tail differ means an offer has swapped the tail but not yet
		// linked the node.
		if (current != ((LinkedNode) ((AtomicReference) this.primary).get())) {
			// a producer has swapped in a node but not linked it yet; spin until it is visible
			LinkedNode pending;
			for (pending = (LinkedNode) current.get(); pending == null;
				 pending = (LinkedNode) current.get()) {
			}

			Object obj1 = pending.kind;
			pending.kind = null;
			((AtomicReference) secondary).lazySet(pending);
			return obj1;
		} else {
			// Head equals tail, so the queue is empty.
			return null;
		}

	}

	@Override
	public final void clear() {
		// The default case drains by polling and stops at the first null, or once isEmpty holds
		// after a successful poll. Kind 4 empties the vector and only then invokes the action in
		// secondary.
		switch (this.kind) {
			default:
				while (poll() != null && !isEmpty()) ;
				break;

			case 4: // '\004'
				((vectors.ItemVector) primary).clear();
				((functions.ClickAction) secondary).invoke();
				break;
		}
	}

	@Override
	public final void writeNode(markup.Node node, int depth) {
		// Text nodes get no head output here, though writeContents still writes their tail.
		if (node.nodeName().equals("#text")) {
			return;
		}
		try {
			node.writeHead((Appendable) primary, depth, (markup.OutputSettings) secondary);
		} catch (IOException exception) {
			// IOException from the Appendable is rethrown unchecked as SerializationException
			// because this method declares no checked exceptions.
			throw new SerializationException(exception);
		}

	}

	@Override
	public final void writeContents(markup.Node node, int depth) {
		try {
			node.writeTail((Appendable) primary, depth, (markup.OutputSettings) secondary);
		} catch (IOException exception) {
			throw new SerializationException(exception);
		}

	}

	/**
	 * Encodes in place: the first data.length - eccBytes entries are the message, and the last
	 * eccBytes entries are overwritten with the remainder of message times x^eccBytes divided by
	 * the degree-eccBytes generator. Example: length 10 with eccBytes 4 reads 6 symbols and fills
	 * indices 6 to 9.
	 */
	public final void encodeErrorCorrection(int data[], int eccBytes) {
		if (eccBytes == 0) {
			throw new IllegalArgumentException("No error correction bytes");
		}
		int dataBytes = data.length - eccBytes;
		if (dataBytes <= 0) {
			throw new IllegalArgumentException("No data bytes provided");
		}
		// extend the cached generator polynomials up to the requested degree
		if (eccBytes >= ((List) secondary).size()) {
			List generators = (List) secondary;
			// Each new generator of degree d is the previous one times (x +
			// a^(d-1+generatorBase)), with coefficients stored highest degree first. With base 0
			// the first step gives 1 times (x + 1), that is [1, 1], stored at index 1.
			GenericGFPoly last = (GenericGFPoly) generators.get(generators.size() - 1);
			for (int degree = ((List) secondary).size(); degree <= eccBytes; degree++) {
				int factor[] = new int[2];
				factor[0] = 1;
				GenericGF field = (GenericGF) primary;
				factor[1] = field.expTable[degree - 1 + field.generatorBase];
				if (factor[0] == 0) {
					int firstNonZero;
					for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) ;
					if (firstNonZero == 2) {
						factor = new int[]{0};
					} else {
						int trimmed[] = new int[2 - firstNonZero];
						System.arraycopy(factor, firstNonZero, trimmed, 0, trimmed.length);
						factor = trimmed;
					}
				}
				GenericGF lastField = last.field;
				if (!lastField.equals(field)) {
					throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
				}
				int lastCoefficients[] = last.coefficients;
				// Multiplying by a zero polynomial gives the field's zero polynomial.
				if (lastCoefficients[0] == 0 || factor[0] == 0) {
					last = lastField.zero;
				} else {
					int lastLength = lastCoefficients.length;
					int factorLength = factor.length;
					int product[] = new int[(lastLength + factorLength) - 1];
					// Schoolbook product, where coefficients combine with XOR because addition in
					// this field is XOR, as the ^= shows.
					for (int i = 0; i < lastLength; i++) {
						int coefficient = lastCoefficients[i];
						for (int j = 0; j < factorLength; j++) {
							product[i + j] ^= lastField.multiply(coefficient, factor[j]);
						}

					}

					last = new GenericGFPoly(lastField, product);
				}
				((List) secondary).add(last);

			}

		}
		GenericGFPoly generator = (GenericGFPoly) ((List) secondary).get(eccBytes);
		int info[] = new int[dataBytes];
		System.arraycopy(data, 0, info, 0, dataBytes);
		GenericGF gf = (GenericGF) primary;
		if (dataBytes == 0) {
			throw new IllegalArgumentException();
		}
		// Leading zeros are stripped so the degree is right, and an all-zero message becomes [0].
		// Example: [0, 0, 5, 7] becomes [5, 7].
		if (dataBytes > 1 && info[0] == 0) {
			int firstNonZero;
			for (firstNonZero = 1; firstNonZero < dataBytes && info[firstNonZero] == 0; firstNonZero++) ;
			if (firstNonZero == dataBytes) {
				info = new int[]{0};
			} else {
				int trimmed[] = new int[dataBytes - firstNonZero];
				System.arraycopy(info, firstNonZero, trimmed, 0, trimmed.length);
				info = trimmed;
			}
		}
		if (eccBytes < 0) {
			throw new IllegalArgumentException();
		}
		// shift the message up by eccBytes positions
		int shifted[] = new int[info.length + eccBytes];
		for (int i = 0; i < info.length; i++) {
			// Multiplying by 1 copies each coefficient, and the trailing eccBytes zeros supply the
			// x^eccBytes factor.
			shifted[i] = gf.multiply(info[i], 1);
		}
		GenericGFPoly remainder = new GenericGFPoly(gf, shifted);
		if (!gf.equals(generator.field)) {
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		}
		int generatorCoefficients[] = generator.coefficients;
		if (generatorCoefficients[0] == 0) {
			throw new IllegalArgumentException("Divide by 0");
		}
		// Coefficients are stored highest degree first, so index length-1-degree selects the
		// leading coefficient.
		int leading = generatorCoefficients[(generatorCoefficients.length - 1) - generator.degree()];
		if (leading == 0) {
			throw new ArithmeticException();
		}
		// The inverse comes from the log tables: a^-k = a^(size-1-k), so inverseLeading times
		// leading is 1.
		int inverseLeading = gf.expTable[(gf.size - gf.log[leading]) - 1];
		GenericGFPoly zero = gf.zero;
		GenericGFPoly quotient = zero;
		GenericGFPoly term;
		// Long division: each pass cancels the remainder's leading term by subtracting the
		// generator scaled by scale and shifted by degreeDifference, then adds
		// scale·x^degreeDifference to the quotient. It ends when the remainder's degree drops
		// below the generator's or the remainder becomes zero.
		for (; remainder.degree() >= generator.degree(); remainder = remainder.addOrSubtract(term)) {
			int remainderCoefficients[] = remainder.coefficients;
			if (remainderCoefficients[0] == 0) {
				break;
			}
			int degreeDifference = remainder.degree() - generator.degree();
			int scale = gf.multiply(remainderCoefficients[(remainderCoefficients.length - 1) - remainder.degree()],
					inverseLeading);
			if (degreeDifference < 0) {
				throw new IllegalArgumentException();
			}
			GenericGF generatorField = generator.field;
			if (scale == 0) {
				term = generatorField.zero;
			} else {
				// The degreeDifference trailing zeros multiply the scaled generator by
				// x^degreeDifference.
				int scaled[] = new int[generatorCoefficients.length + degreeDifference];
				for (int i = 0; i < generatorCoefficients.length; i++) {
					scaled[i] = generatorField.multiply(generatorCoefficients[i], scale);
				}
				term = new GenericGFPoly(generatorField, scaled);
			}
			if (degreeDifference < 0) {
				throw new IllegalArgumentException();
			}
			GenericGFPoly monomial;
			if (scale == 0) {
				monomial = zero;
			} else {
				int monomialCoefficients[] = new int[degreeDifference + 1];
				monomialCoefficients[0] = scale;
				monomial = new GenericGFPoly(gf, monomialCoefficients);
			}
			quotient = quotient.addOrSubtract(monomial);
		}
		// Only the remainder's coefficients are kept, and the quotient is dropped.
		int ecc[] = new GenericGFPoly[]{quotient, remainder}[1].coefficients;
		// A remainder shorter than eccBytes is right-aligned behind zeros, so eccBytes 4 with
		// remainder [3, 9] writes 0, 0, 3, 9.
		int padding = eccBytes - ecc.length;
		for (int i = 0; i < padding; i++) {
			data[dataBytes + i] = 0;
		}

		System.arraycopy(ecc, 0, data, dataBytes + padding, ecc.length);
	}

	/**
	 * Puts the value into the bundle held in primary, under the key held in secondary, and returns
	 * that same bundle.
	 */
	@Override
	public final metrics.ValueBundle h(com.google.android.gms.internal.measurement.n_2 value) {
		((metrics.ValueBundle) this.primary).put((String) this.secondary, value);
		return (metrics.ValueBundle) this.primary;
	}

	public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
		try {
			// A platform CameraAccessException is passed to CameraAccessExceptionCompat.a and the
			// result thrown.
			return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
		} catch (CameraAccessException e) {
			throw CameraAccessExceptionCompat.a(e);
		}
	}

	public Set getCameraIds() throws CameraAccessExceptionCompat {
		return Collections.emptySet();
	}

	@Override
	public final boolean isEmpty() {
		// Empty means head and tail are the same node, so a node swapped in by an offer that is
		// not yet linked already counts as non-empty.
		return (((AtomicReference) this.secondary).get() == ((AtomicReference) this.primary)
				.get());
	}

	/**
	 * Builds the read-only copy once, under the instance lock, and then returns that copy, so
	 * later changes to the map in primary do not show in it.
	 */
	public final synchronized Map getUnmodifiableMap() {
		if ((Map) this.secondary == null) {
			this.secondary = Collections.unmodifiableMap(new HashMap((Map) this.primary));
		}

		return (Map) this.secondary;
	}

	public void openCamera2(String cameraId, FeedFragment executor, CameraDevice.StateCallback callback)
			throws CameraAccessExceptionCompat {
		// Both arguments are checked before any camera call, so a null fails with
		// NullPointerException, and the callback is wrapped with the executor and opened on the
		// registry's handler.
		if (executor == null) {
			throw new NullPointerException();
		} else if (callback == null) {
			throw new NullPointerException();
		} else {
			StateCallbackWrapper wrapper = new StateCallbackWrapper(executor, callback);
			CallbackRegistry registry = (CallbackRegistry) this.secondary;
			try {
				((CameraManager) this.primary).openCamera(cameraId, wrapper, registry.handler);
			} catch (CameraAccessException e) {
				throw new CameraAccessExceptionCompat(e);
			}
		}
	}

	public void registerCallback(FeedFragment executor, AvailabilityListener listener) {
		CallbackRegistry registry = (CallbackRegistry) this.secondary;
		AvailabilityWrapper wrapper;
        // Lookup and insert share the map's lock so each listener maps to a single wrapper.
        // Registering it again reuses that wrapper and ignores the later executor, which lets
        // unregisterCallback find the wrapper by listener.
        synchronized(registry.wrappers) {
            wrapper = (AvailabilityWrapper) registry.wrappers.get(listener);
            if (wrapper == null) {
                wrapper = new AvailabilityWrapper(executor, listener);
                registry.wrappers.put(listener, wrapper);
            }
        }
		((CameraManager) this.primary).registerAvailabilityCallback(wrapper, registry.handler);
	}

	public final void setContentPadding(int left, int top, int right, int bottom) {
		((CardView) secondary).S.set(left, top, right, bottom);
		CardView.a((CardView) this.secondary,
				left + ((CardView) this.secondary).M.left,
				top + ((CardView) this.secondary).M.top,
				right + ((CardView) this.secondary).M.right,
				bottom + ((CardView) this.secondary).M.bottom);
	}

	public void unregisterCallback(AvailabilityListener listener) {
		// Removes the wrapper under the map lock and sets disabled under the wrapper's own lock
		// before unregistering. For a null or unknown listener, wrapper stays null and null is
		// what reaches the manager.
		AvailabilityWrapper wrapper = null;
		if (listener != null) {
			CallbackRegistry registry = (CallbackRegistry) this.secondary;
            synchronized(registry.wrappers) {
                wrapper = (AvailabilityWrapper) registry.wrappers.remove(listener);
            }
		}

		if (wrapper != null) {
			synchronized(wrapper.lock) {
				wrapper.disabled = true;
			}
		}

		((CameraManager) this.primary).unregisterAvailabilityCallback(wrapper);
	}

	@Override
	public final Object invokeCallable(tasks.TaskResult task) {
		// Calls the Callable in primary and rethrows any failure unchanged, checked exceptions
		// included, and the task argument is not read.
		Callable callable = (Callable) primary;
		try {
			return callable.call();
		} catch (final Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast to T do nothing at run time, and the RuntimeException return type
		// lets callers write throw sneakyThrow(...) so the compiler treats that path as ending.
		throw (T) thrown;
	}

	@Override
	public final String toString() {
		// Kind 5 prints both bounds, kind 14 breaks out to join the pairs, and every other kind
		// uses Object's toString.
		switch (kind) {
			default:
				return super.toString();

			case 5: // '\005'
				return (new StringBuilder()).append("Bounds{lower=").append((graphics.InsetValues) primary).append(" upper=").append(
						(graphics.InsetValues) secondary).append("}").toString();

			case 14: // '\016'
				break;
		}
		StringBuilder stringbuilder = new StringBuilder(100);
		// Starts with the wrapped object's simple class name, so a wrapped Foo with pairs a=1 and
		// b=2 gives "Foo{a=1, b=2}".
		stringbuilder.append(((Object) secondary).getClass().getSimpleName()).append('{');
		for (int size = ((List) primary).size(), i = 0; i < size; i++) {
			stringbuilder.append((String) ((List) primary).get(i));
			if (i < size - 1) {
				stringbuilder.append(", ");
			}
		}

		return stringbuilder.append('}').toString();
	}

	/**
	 * Kind 14 passes o to checkNotNull, stores it for the name in toString, and collects addPair
	 * entries in a fresh list.
	 */
	public ValueHolder(Object o) {
		kind = 14;
		guard.Guards.checkNotNull(o);
		secondary = o;
		primary = new ArrayList();
	}

	public ValueHolder(vectors.ItemVector vector, CommentRepository repo) {
		kind = 4;
		checks.NullChecks.checkNotNullParameter(vector, "vector");
		checks.NullChecks.checkNotNullParameter(repo, "onVectorMutated");
		primary = vector;
		secondary = repo;
	}

	/**
	 * Kind 5 converts the lower and upper bounds once so toString can print them.
	 */
	public ValueHolder(WindowInsetsAnimation.Bounds bounds) {
		kind = 5;
		primary = graphics.InsetValues.of(bounds.getLowerBound());
		secondary = graphics.InsetValues.of(bounds.getUpperBound());
	}

	public ValueHolder(CardView cardview) {
		kind = 3;
		this.secondary = cardview;
	}

	/**
	 * Kind 2 takes the manager from the context's "camera" system service, and the registry
	 * supplies the handler and wrapper map for the camera methods.
	 */
	public ValueHolder(final Context context, final CallbackRegistry registry) {
		this.kind = 2;
		this.primary = (CameraManager) context.getSystemService("camera");
		this.secondary = registry;
	}

public ValueHolder(final Context context, final CameraManagerAccess cameraManager,
					   final LinkedHashSet set)
			throws CameraUnavailableException {
		this(context, new CallHandle(), cameraManager, set);
	}

/**
 * 21 builds the queue, 11 gets an AtomicReference and an EntryStore, and 13 gets only a secondary
 * HashMap. 19, 22 and 23 leave both fields null, and every other value puts a HashMap in primary,
 * the map that getUnmodifiableMap copies.
 */
public ValueHolder(final int n) {
		this.kind = n;
		if (n != 11) {
			if (n != 13) {
				if (n != 19) {
					switch (n) {
						default: {
							this.primary = new HashMap();
							break;
						}
						case 23: {
							this.primary = null;
							this.secondary = null;
							break;
						}
						case 22: {
							break;
						}
						case 21: {
							final Object o = new AtomicReference();
							this.primary = o;
							final Object o2 = new AtomicReference();
							this.secondary = o2;
							final LinkedNode linkedNode = new LinkedNode();
							((AtomicReference) o2).lazySet(linkedNode);
							// The same node goes into both references, so the queue starts with
							// head equal to tail and isEmpty is true.
							LinkedNode previous = (LinkedNode) ((AtomicReference) o).getAndSet(linkedNode);
							break;
						}
					}
				}
			} else {
				this.secondary = new HashMap();
			}
		} else {
			this.primary = new AtomicReference();
			this.secondary = new store.EntryStore();
		}
	}

	public ValueHolder(WebMessagePort wp) {
		this.kind = 8;
		this.primary = wp;
	}

	public ValueHolder(int n, Object o, Object o2) {
		this.kind = n;
		this.primary = o;
		this.secondary = o2;
	}

	/**
	 * Same as the previous constructor with the object order swapped: the first object goes to
	 * secondary.
	 */
	public ValueHolder(Object o, Object o2, int n) {
        this.kind = n;
        this.secondary = o;
		this.primary = o2;
	}

	/**
	 * Seeds the generator list with the constant polynomial 1, so index 0 holds degree 0 and
	 * encodeErrorCorrection extends from there.
	 */
	public ValueHolder(GenericGF field) {
		this.kind = 20;
		this.primary = field;
		List list = new ArrayList();
		this.secondary = list;
		list.add(new GenericGFPoly(field, new int[]{1}));
	}

	public ValueHolder(Context context, CallHandle callhandle, CameraManagerAccess cameraManager, LinkedHashSet linkedhashset)
			throws CameraUnavailableException {
		this.kind = 1;
		this.primary = new HashMap();
		this.secondary = callhandle;
		// The instanceof test fails only for null, so a null manager is replaced by one built from
		// the context and the main handler.
		if (!(cameraManager instanceof CameraManagerAccess)) {
			cameraManager = CameraManagerAccess.from(context, handlers.MainHandlers.get());
		}
		// A null context fails here with NullPointerException before any bridge is built.
		context.getClass();

		// One ChannelBridge per camera id, keyed by id in the set's insertion order, and all of
		// them share the CallHandle in secondary.
		for (Iterator iterator = linkedhashset.iterator(); iterator.hasNext(); ) {
			String cameraId = (String) iterator.next();
			((Map) primary).put(cameraId, new ChannelBridge(context, cameraId, cameraManager, (ProfileHelper) secondary));
		}

	}

	public ValueHolder(StringBuilder stringbuilder, markup.OutputSettings outputsettings) {
		kind = 24;
		primary = stringbuilder;
		secondary = outputsettings;
		// The settings are prepared once here, before writeNode and writeContents use them.
		outputsettings.prepare();
	}

}
