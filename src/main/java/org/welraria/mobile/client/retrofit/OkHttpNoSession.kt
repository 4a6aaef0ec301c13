package org.welraria.mobile.client.retrofit

import javax.inject.Qualifier

/* The qualifiers that correspond to the retrofit client and okhttp client builders - */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OkHttpNoSession
