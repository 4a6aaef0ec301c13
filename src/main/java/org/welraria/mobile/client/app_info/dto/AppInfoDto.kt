/*
 * Holds limits nested under two string keys, each ending in a LimitDto.
 */
package org.welraria.mobile.client.app_info.dto

data class AppInfoDto(val limits: Map<String, Map<String, LimitDto>>)
