package org.welraria.mobile.domain.repository.contribution

/**
 * Log tag from the class's simple name, private to this file.
 */
private val LOG_TAG = TempleRewardCardsRepository::class.simpleName
