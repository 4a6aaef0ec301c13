/*
 * Names the Crashlytics custom key under which the default locale is stored.
 */
package org.welraria.mobile.indexing.review

const val CRASHLYTICS_LOCALE_KEY = "USER_LOCALE"
