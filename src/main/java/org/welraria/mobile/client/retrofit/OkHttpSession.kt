/*
 * Qualifier for the authenticated OkHttp client behind the Gson Retrofit.
 */
package org.welraria.mobile.client.retrofit

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OkHttpSession
