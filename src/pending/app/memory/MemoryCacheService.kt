package app.memory

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.imageutil.ImageUtils
import intercept.InterceptorChain
import keying.Keyer
import loader.EventListener
import loader.ImageLoader
import app.imageloader.RealImageLoader
import policy.BitmapPolicy
import request.DataSource
import request.ImageRequest
import request.Options
import request.SuccessResult
import sizing.PixelDimension
import sizing.Scale
import sizing.Size
import unnamed.CastFailures
import util.Requests
import kotlin.math.abs

/** Reads values from the memory cache and computes memory cache keys. */
internal class MemoryCacheService(
    private val imageLoader: ImageLoader,
    private val bitmapPolicy: BitmapPolicy,
) {

    /**
     * Return the cached [MemoryCache.Value] for [key] if [request] may read from the memory cache.
     *
     * If memory cache reads are disabled, there is no cached value or the cached value does not
     * fit [size] and [scale], this function returns null.
     */
    fun getCachedValue(
        request: ImageRequest,
        key: MemoryCache.Key,
        size: Size,
        scale: Scale,
    ): MemoryCache.Value? {
        if (!request.memoryCachePolicy.readEnabled) return null

        // Look in the primary cache first, then in the secondary one.
        val memoryCache = (imageLoader as RealImageLoader).memoryCacheLazy.value as RealMemoryCache?
        val cacheValue = if (memoryCache != null) {
            // The secondary cache is only read when the primary one misses. With no memory cache
            // there is no value.
            memoryCache.primaryCache.get(key) ?: memoryCache.secondaryCache.get(key)
        } else {
            null
        }
        if (cacheValue == null || !isCacheValueValid(request, cacheValue, key, size, scale)) {
            return null
        }

        return cacheValue
    }

    private fun isCacheValueValid(
        request: ImageRequest,
        cacheValue: MemoryCache.Value,
        key: MemoryCache.Key,
        size: Size,
        scale: Scale,
    ): Boolean {
        // A bitmap with no config is checked as ARGB_8888.
        val bitmap = cacheValue.bitmap

        // The cached config must be in the allowed config set.
        if (!bitmapPolicy.isConfigValid(request, bitmap.config ?: Bitmap.Config.ARGB_8888)) {
            return false
        }

        val isSampled = isSampled(cacheValue)
        if (size == Size.ORIGINAL) {
            // For the original size, only a value not marked as sampled is accepted.
            return !isSampled
        }

        // Compare with the size that was used when this image was cached, if it was recorded.
        val cachedSize = key.extras["coil#transformation_size"]
        if (cachedSize != null) {
            // When a size was recorded in the key, that string must match exactly and the bitmap
            // dimensions are not checked.
            return cachedSize == size.toString()
        }

        // Fall back to comparing the dimensions of the bitmap.
        val srcWidth = bitmap.width
        val srcHeight = bitmap.height
        // An undefined dimension becomes Int.MAX_VALUE, so it never matches within 1px.
        val dstWidth = (size.width as? PixelDimension)?.px ?: Int.MAX_VALUE
        val dstHeight = (size.height as? PixelDimension)?.px ?: Int.MAX_VALUE

        val multiplier = ImageUtils.calculateScale(srcWidth, srcHeight, dstWidth, dstHeight, scale)
        val allowInexactSize = Requests.allowInexactSize(request)
        if (allowInexactSize) {
            // Capping at 1.0 counts only downscaling. For example, with a multiplier of 0.5 and a
            // source width of 200, the result is 100, which matches a target width of 100.
            val downsampleMultiplier = multiplier.coerceAtMost(1.0)
            // One dimension within 1px is enough.
            if (abs(dstWidth - srcWidth * downsampleMultiplier) <= 1.0 ||
                abs(dstHeight - downsampleMultiplier * srcHeight) <= 1.0
            ) {
                return true
            }
        } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - srcWidth) <= 1) &&
            (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - srcHeight) <= 1)
        ) {
            // Treat dimensions as equal if they are within 1px.
            return true
        }

        // A scaled value is rejected if the request needs an exact size or the cached bitmap was sampled.
        if (multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled) {
            // For example, 2.0 on a sampled bitmap is rejected even when inexact sizes are
            // allowed. 0.5 with inexact sizes allowed passes.
            return false
        }
        return true
    }

    /**
     * A missing or non-Boolean extra counts as not sampled.
     */
    private fun isSampled(cacheValue: MemoryCache.Value) =
        cacheValue.extras["coil#is_sampled"] as? Boolean ?: false

    /**
     * Returns null when no keyer produces a key. A key set on the request takes precedence.
     */
    fun computeCacheKey(
        request: ImageRequest,
        mappedData: Any,
        options: Options,
        eventListener: EventListener,
    ): MemoryCache.Key? {
        // A key set on the request is used as it is.
        request.memoryCacheKey?.let { return it }

        // Fetch the registered keyers.
        val keyers = (imageLoader as RealImageLoader).components.keyers

        // Compute the key with the first keyer that accepts the data.
        var keyData: String? = null
        // Keyers are tried in list order. A matching keyer that returns null does not stop the
        // search.
        for (i in 0 until keyers.size) {
            val (keyer, type) = keyers[i]
            @Suppress("UNCHECKED_CAST")
            if (type.isAssignableFrom(mappedData.javaClass)) {
                keyData = (keyer as Keyer<Any>).key(mappedData, options)
                if (keyData != null) break
            }
        }
        if (keyData == null) return null

        val parameterMap = request.parameters.map
        val parameterExtras: Map<String, String> = if (parameterMap.isEmpty()) {
            emptyMap()
        } else {
            val map = LinkedHashMap<String, String>()
            val iterator = parameterMap.entries.iterator()
            if (iterator.hasNext()) {
                CastFailures.fail(iterator.next().value)
                throw NullPointerException()
            }
            map
        }

        val transformations = request.transformations
        if (transformations.isEmpty() && parameterExtras.isEmpty()) {
            // Without transformations or parameters, the key carries no extras.
            return MemoryCache.Key(emptyMap(), keyData)
        }

        val extras = parameterExtras.toMutableMap()
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                CastFailures.fail(transformations[0])
                throw NullPointerException()
            }
            // Always include the size so that we don't return inexact cached values.
            extras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCache.Key(extras, keyData)
    }

    companion object {
        /**
         * Builds a MEMORY_CACHE result from a cached value. A missing disk cache key gives null,
         * and a missing sampled flag gives false.
         */
        fun toSuccessResult(
            target: InterceptorChain,
            request: ImageRequest,
            key: MemoryCache.Key,
            result: MemoryCache.Value,
        ): SuccessResult {
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, result.bitmap)
            val cacheKey = result.extras["coil#disk_cache_key"] as? String
            val isSampled = result.extras["coil#is_sampled"]?.let { it as? Boolean } ?: false
            return SuccessResult(
                image = drawable,
                request = request,
                dataSource = DataSource.MEMORY_CACHE,
                memoryCacheKey = key,
                diskCacheKey = cacheKey,
                isSampled = isSampled,
                isPlaceholderCached = target is InterceptorChain && target.isPlaceholderCached)
        }
    }

}
