package org.welraria.mobile.indexing.review.photo

private val LOG_TAG = ReviewEngineBaseViewModel::class.simpleName

/**
 * Same text as the reviewEngineSavedState navigation argument name.
 */
const val REVIEW_ENGINE_SAVED_STATE = "reviewEngineSavedState"

private const val CURRENT_ENTRY_TEXT_KEY = "CURRENT_ENTRY_TEXT_KEY"
private const val BATCH_TIMESTAMP_KEY = "BATCH_TIMESTAMP_KEY"

/**
 * Default number of entries to load per batch.
 */
const val DEFAULT_BATCH_SIZE = 20
