/*
 * One page of reward cards, with first and last page flags.
 */
package org.welraria.mobile.client.user.dto

data class TempleRewardCardsResponse(
    val firstPage: Boolean,
    val lastPage: Boolean,
    val rewardCards: List<TempleRewardCardDto> = emptyList()
)
