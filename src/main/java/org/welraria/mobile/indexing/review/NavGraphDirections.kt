/*
 * Builds the navigation action from the review screen to the loading screen and packs its
 * arguments into a Bundle under fixed keys. Both the outer constructor and the action class are
 * private, so the companion factory is the only way to get one. The navigation component reads
 * actionId and arguments from the returned NavDirections.
 */
package org.welraria.mobile.indexing.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel.ReviewEngineSavedState

class NavGraphDirections private constructor() {
    private data class ActionReviewFragmentToLoadingFragment(
        val countryName: String,
        val surname: String?,
        val recordTypeConceptId: String?,
        val task: String?,
        val placeRepId: Long = 0,
        val placeIso3: String = "unknown",
        val languageCode: String = "es",
        val reviewEngineSavedState: ReviewEngineSavedState? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_reviewFragment_to_loadingFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                // A new Bundle is built on every read. Omitted values use the defaults, such as
                // placeRepId 0, placeIso3 "unknown" and languageCode "es". Null strings are stored
                // as null entries.
                val result = Bundle()
                result.putLong("placeRepId", this.placeRepId)
                result.putString("countryName", this.countryName)
                result.putString("placeIso3", this.placeIso3)
                result.putString("languageCode", this.languageCode)
                result.putString("surname", this.surname)
                result.putString("recordTypeConceptId", this.recordTypeConceptId)
                result.putString("task", this.task)
                // The saved state is stored as a Parcelable when its class implements Parcelable,
                // otherwise as a Serializable. If it implements neither, no entry is written. The
                // nullable casts mean a null state is still written under the key.
                if (Parcelable::class.java.isAssignableFrom(ReviewEngineSavedState::class.java)) {
                    result.putParcelable("reviewEngineSavedState", this.reviewEngineSavedState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReviewEngineSavedState::class.java)) {
                    result.putSerializable("reviewEngineSavedState", this.reviewEngineSavedState as Serializable?)
                }
                return result
            }
    }

    companion object {
        @Suppress("unused")
        fun actionReviewFragmentToLoadingFragment(
            countryName: String,
            surname: String?,
            recordTypeConceptId: String?,
            task: String?,
            placeRepId: Long = 0,
            placeIso3: String = "unknown",
            languageCode: String = "es",
            reviewEngineSavedState: ReviewEngineSavedState? = null,
        ): NavDirections = ActionReviewFragmentToLoadingFragment(
            countryName, surname, recordTypeConceptId, task,
            placeRepId, placeIso3, languageCode, reviewEngineSavedState
        )
    }
}
