package org.welraria.mobile.domain.repository.contribution

/**
 * Log tag taken from the class's simple name; private to this file.
 */
private val LOG_TAG = ImpactsRecordsRepository::class.simpleName
