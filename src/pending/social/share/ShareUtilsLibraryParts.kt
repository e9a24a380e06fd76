package social.share

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.executors.Checks
import attachments.PhotoAttachments
import barcode.BarcodeWriter
import barcode.EncodeHint
import com.bumptech.glide.Glide
import decoding.MetadataBuffer
import imageloading.ComponentRegistry
import input.InputSource
import matrix.BitGrid
import metadata.DecodedMetadata
import output.OutputTarget
import platformutil.BundleUtils
import sharecontent.LinkSharePayload
import sharecontent.PhotoSharePayload
import sharecontent.SharePayload
import sharecontent.VideoSharePayload
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.math.max

/**
 * The parts of ShareUtils that repeat library code (ZXing's one-dimensional barcode writer, the
 * Facebook SDK's native share bundles and its Unity bridge, a Glide module hook, a metadata
 * decoder): the project calls none of them, and the libraries do this work in their own classes.
 * Kept out of the build.
 */
abstract class ShareUtilsLibraryParts : BarcodeWriter {

    /**
     * Number of white bits added to the encoded width when no margin hint is given.
     * @return the number of white bits added to the encoded width.
     */
    open fun getMargin(): Int {
        return 10
    }

    /**
     * Encode the contents following specified format.
     *
     * `width` and `height` are required size. This method may return a bigger matrix when specified size is too small. The user can set
     * both size to 0 to get the minimum matrix.
     * @param contents The contents to be encoded.
     * @param format The format of the matrix to be encoded.
     * @param width The required image width.
     * @param height The required image height.
     * @return The encoded [BitGrid].
     */
    override fun encode(contents: String?, format: Int, width: Int, height: Int, map: Map<EncodeHint, *>?): BitGrid? {
        // A null contents throws NullPointerException here; an empty one throws
        // IllegalArgumentException.
        if (contents!!.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Negative size is not allowed. Input: $width" + 'x' + height)
        }

        // The hint value goes through toString().toInt(), so an Int or a numeric String works and
        // anything else throws NumberFormatException.
        val sidesMargin =
            if (map != null && map.containsKey(EncodeHint.MARGIN)) map[EncodeHint.MARGIN]!!.toString().toInt() else getMargin()
        val code: BooleanArray? = encodeContents(contents)
        val inputWidth = code!!.size
        val fullWidth = inputWidth + sidesMargin
        // The width never drops below code plus margin, so a requested width of 0 gives the
        // minimum matrix.
        val outputWidth = max(width, fullWidth)

        // A height of 0 still yields a one-row matrix.
        val outputHeight = max(1, height)

        // For example, 95 modules with margin 10 give fullWidth 105; at width 300, multiple is 2
        // and leftPadding is (300 - 190) / 2 = 55.
        val multiple = outputWidth / fullWidth
        var leftPadding = (outputWidth - inputWidth * multiple) / 2

        val output = BitGrid(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding
        while (inputX < inputWidth) {
            if (code[inputX]) {
                // Each true module becomes a bar `multiple` pixels wide over the full height, and
                // false modules stay unset.
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            inputX += 1
            outputX += multiple
        }
        return output
    }

    companion object {

        /**
         * Writes alternating runs of the given lengths into [target] starting at [pos],
         * beginning with [startColor]; returns the total number of values written.
         */
        @JvmStatic
        fun fillRuns(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            // target needs room for pos plus the sum of pattern, or this throws
            // ArrayIndexOutOfBoundsException. For example, pattern [2, 1] from true writes true,
            // true, false and returns 3.
            var index = pos
            var color = startColor
            var numAdded = 0
            for (len in pattern) {
                var j = 0
                while (j < len) {
                    target[index] = color
                    j++
                    index++
                }
                numAdded += len
                color = !color
            }
            return numAdded
        }

        @JvmStatic
        fun buildLinkBundle(shareContent: SharePayload, dataErrorsFatal: Boolean): Bundle {
            val bundle = Bundle()
            BundleUtils.putUri(bundle, "com.facebook.platform.extra.LINK", shareContent.contentUrl)
            BundleUtils.putNonEmptyString("com.facebook.platform.extra.PLACE", shareContent.placeId, bundle)
            BundleUtils.putNonEmptyString("com.facebook.platform.extra.REF", shareContent.ref, bundle)
            bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", dataErrorsFatal)
            val peopleIds = shareContent.peopleIds
            // The friends key is added only for a non-empty list.
            if (peopleIds != null && !peopleIds.isEmpty()) {
                bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", ArrayList(peopleIds))
            }
            return bundle
        }

        @JvmStatic
        fun buildNativeBundle(callId: UUID, shareContent: SharePayload, dataErrorsFatal: Boolean): Bundle? {
            // Only link and photo payloads produce a bundle; video and any other type return null.
            return when (shareContent) {
                is LinkSharePayload -> buildLinkBundle(shareContent, dataErrorsFatal)
                is PhotoSharePayload -> {
                    // Null photo URLs become an empty list, so photo bundles always carry the
                    // photos key.
                    val photoUrls = PhotoAttachments.getPhotoUrls(shareContent, callId) ?: emptyList()
                    val bundle = buildLinkBundle(shareContent, dataErrorsFatal)
                    bundle.putStringArrayList("com.facebook.platform.extra.PHOTOS", ArrayList(photoUrls))
                    bundle
                }
                is VideoSharePayload -> null
                else -> null
            }
        }

        @JvmField
        var unityPlayerClass: Class<*>? = null

        @JvmStatic
        fun sendUnityMessage(methodName: String, message: String) {
            try {
                // The class lookup runs only until it succeeds, and later calls reuse the cached
                // class.
                unityPlayerClass = unityPlayerClass
                    ?: Class.forName("com.unity3d.player.UnityPlayer")
                val sendMessageMethod: Method = unityPlayerClass!!.getMethod(
                    "UnitySendMessage", String::class.java, String::class.java, String::class.java
                )
                // The class object is the receiver because UnitySendMessage is invoked as a static
                // method; any failure is logged, never thrown.
                sendMessageMethod.invoke(unityPlayerClass, "UnityFacebookSDKPlugin", methodName, message)
            } catch (e: Exception) {
                Log.e("x8.h0", "Failed to send message to Unity", e)
            }
        }
    }

    /**
     * Hook for registering components; does nothing by default.
     */
    open fun initialize(context: Context?, glide: Glide?, registry: ComponentRegistry?) {}

    abstract fun process(position: Int, source: InputSource?, target: OutputTarget?): Int
    abstract fun decodeBuffer(input: MetadataBuffer, byteBuffer: ByteBuffer?): DecodedMetadata?

    open fun decode(input: MetadataBuffer): DecodedMetadata? {
        val byteBuffer = input.data
        // Requires position 0, an accessible array and offset 0, so buffer positions match indices
        // in the backing array.
        Checks.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
        return decodeBuffer(input, byteBuffer)
    }

    /** Return a [BooleanArray] containing a 1D barcode representation of contents.  */
    abstract fun encodeContents(contents: String?): BooleanArray?
}
