package org.welraria.mobile.domain.model.contribution

import org.welraria.mobile.idx.review.R

/**
 * Extension function to map GenderType to corresponding drawable resource ID.
 *
 * @return Drawable resource ID for the gender type
 */
fun GenderType.toDrawableResource(): Int {
    // The else branch covers UNKNOWN and any constant added later, so new genders fall back to the
    // unknown portrait without a compile error.
    return when (this) {
        GenderType.MALE -> R.drawable.iv_portrait_male_empty
        GenderType.FEMALE -> R.drawable.iv_portrait_female_empty
        else -> R.drawable.iv_portrait_unknown_empty
    }
}
