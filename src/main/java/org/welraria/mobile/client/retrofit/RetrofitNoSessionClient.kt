/*
 * Qualifier for the Gson Retrofit whose OkHttp client carries no session authentication.
 */
package org.welraria.mobile.client.retrofit

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitNoSessionClient
