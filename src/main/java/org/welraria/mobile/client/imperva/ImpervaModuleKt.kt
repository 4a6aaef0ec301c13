/*
 * Defines the protection challenge endpoint and the name of the header that carries its token.
 */
@file:JvmName("ImpervaModuleKt")

package org.welraria.mobile.client.imperva

const val IMPERVA_FS_PROTECTION_ENDPOINT = "https://www.records.example/CHALLENGE_PATH_ID/v1/challenge"
const val IMPERVA_TOKEN_HEADER = "X-D-Token"
