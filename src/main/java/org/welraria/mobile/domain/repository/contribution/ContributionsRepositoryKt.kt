package org.welraria.mobile.domain.repository.contribution

/**
 * Tag for this file's log lines; private, so each file can declare its own LOG_TAG.
 */
private val LOG_TAG = ContributionsRepository::class.simpleName
