/*
 * Constants for the Coil disk cache: its folder name and size fraction.
 */
@file:JvmName("CoilModuleKt")

package org.welraria.mobile.client.retrofit.coil

const val COIL_DISK_CACHE_DIR = "coil_image_cache"

const val MAX_DISK_SIZE_PERCENT = 0.05
