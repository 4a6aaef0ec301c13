/*
 * File name and key for the stored cloud choice, and a username constant.
 */
@file:JvmName("CloudDataStoreKt")

package org.welraria.mobile.client.retrofit.datastore

const val CLOUD_DATA_STORE = "CLOUD_DATA_STORE"

const val HOST_KEY = "host"

const val INTEGRATION_USERNAME = "sample_user_01"
