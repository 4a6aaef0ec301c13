package org.welraria.mobile.domain.repository.contribution

/**
 * Internal, so it is visible across the module, while the sibling files' tags are private.
 */
internal val LOG_TAG = PersonRepository::class.simpleName
