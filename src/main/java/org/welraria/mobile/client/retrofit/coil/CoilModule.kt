/*
 * Builds the single app-wide Coil image loader through Hilt. Images are cached both in memory and
 * on disk, under a subfolder of the app cache directory. They are downloaded through the OkHttp
 * client marked OkHttpNoSession rather than a default client.
 */
package org.welraria.mobile.client.retrofit.coil

import android.app.Application
import android.graphics.Bitmap

import coil.ImageLoader
import coil.disk.DiskCache
import coil.request.CachePolicy

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.welraria.mobile.client.retrofit.OkHttpNoSession

@Module
@InstallIn(SingletonComponent::class)
class CoilModule {

    @Provides
    @Singleton
    fun provideImageLoader(
        application: Application,
        @OkHttpNoSession okHttpClient: OkHttpClient
    ): ImageLoader {
        // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888, which halves bitmap
        // memory but drops alpha and some colour depth.
        return ImageLoader.Builder(application)
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache {
                // The size is a fraction of free disk space, so 0.05 caps the cache at 5%.
                DiskCache.Builder()
                    .directory(application.cacheDir.resolve(COIL_DISK_CACHE_DIR))
                    .maxSizePercent(MAX_DISK_SIZE_PERCENT)
                    .build()
            }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .okHttpClient(okHttpClient)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()
    }
}
