package org.welraria.mobile.client.person

/**
 * One failed id of a persons request; PersonsResponse keeps the list and nothing reads its fields.
 */
class ErrorDto
