/*
 * Qualifier for the session-authenticated Retrofit that converts bodies as scalars.
 */
package org.welraria.mobile.client.retrofit

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitScalarsClient
