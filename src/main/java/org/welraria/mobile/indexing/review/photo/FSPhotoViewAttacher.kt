package org.welraria.mobile.indexing.review.photo

/**
 * File-private log tag named after FSPhotoViewAttacher.
 */
private val LOG_TAG = FSPhotoViewAttacher::class.simpleName
