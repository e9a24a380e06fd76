package com.quaranix.messenger.android.di.application

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.annotation.GlideModule
import okhttp3.OkHttpClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.EntryPoints
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory as ModelLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import com.bumptech.glide.module.AppGlideModule as ModuleBase
import com.bumptech.glide.Registry

/** Represents a glide config class. */
@GlideModule
class GlideConfig : ModuleBase() {

    /**
     * Glide calls this while building its registry; a module is not injected by Hilt, so its
     * dependencies come through the entry point below.
     */
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        val entryPoint = EntryPoints.get(context, GlideEntryPoint::class.java)
        // Replacing removes the loaders already registered for this model, so this loader
        // handles it.
        registry.replace(GlideUrl::class.java, InputStream::class.java, ModelLoaderFactory(entryPoint.loaderRepository()))
    }

    /** Represents a glide entry point for glide config. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlideEntryPoint {

        /** [loaderRepository] used for getting an instance of [OkHttpClient]. */
        fun loaderRepository(): OkHttpClient
    }
}
