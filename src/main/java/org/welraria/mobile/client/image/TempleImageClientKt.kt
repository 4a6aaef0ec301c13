/*
 * Holds the record-images path prefix as a const, so Retrofit annotations can use it.
 */
@file:JvmName("TempleImageClientKt")

package org.welraria.mobile.client.image

const val MOBILE_API_RECORD_IMAGES_PATH = "/service/mobile/api/v1/record-images"
