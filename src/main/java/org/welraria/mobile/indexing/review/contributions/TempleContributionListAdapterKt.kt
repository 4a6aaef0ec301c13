/*
 * Defines the temple code that bind checks to fill in the endowment-house name.
 */
@file:JvmName("TempleContributionListAdapterKt")

package org.welraria.mobile.indexing.review.contributions

const val TEMPLE_CODE_ENDOWMENT_HOUSE = "EHOUS"
