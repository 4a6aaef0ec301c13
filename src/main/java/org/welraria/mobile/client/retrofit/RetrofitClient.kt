/*
 * Qualifier for the session-authenticated, Gson-converting Retrofit used by most clients.
 */
package org.welraria.mobile.client.retrofit

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitClient
