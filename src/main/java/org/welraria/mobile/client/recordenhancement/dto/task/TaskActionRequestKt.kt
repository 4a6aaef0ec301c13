/*
 * Shared constants, two reason ids and an app name, seen from Java as TaskActionRequestKt.
 */
@file:JvmName("TaskActionRequestKt")

package org.welraria.mobile.client.recordenhancement.dto.task

const val REASON_ID_MATCH: Int = 130102
const val REASON_ID_EDIT: Int = 127170
const val NAME_PHONE_APP: String = "NAME_PHONE"
