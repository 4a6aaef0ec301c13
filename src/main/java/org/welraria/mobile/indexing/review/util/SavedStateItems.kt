package org.welraria.mobile.indexing.review.util

//-------------------------------------------------------------------------
// Saved State Items
//
// Class to handle saved data inside view model through SavedStateHandle
// Its kind of complicated but it basically does two things:
// (1) guarantees type safety of all values vs their keys in the state handle
// (2) allows for arbitrary callback checks when you want to set a new value (kind of like a listener)
// To use, just make an instance into a public member of your view model
//
//-------------------------------------------------------------------------

private const val PREVIOUS_KEY = "SavedStateItem.PREVIOUS_KEY"

/**
 * Prefix for the missing-argument message; simpleName can be null, which would print as "null".
 */
internal val SAFEARGS_LOG_TAG = SafeArgsSavedStateItem::class.simpleName
