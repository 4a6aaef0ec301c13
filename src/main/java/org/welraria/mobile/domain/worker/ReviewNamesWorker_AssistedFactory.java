/*
 * Declares the assisted factory through which the Hilt worker factory creates ReviewNamesWorker
 * instances.
 */
package org.welraria.mobile.domain.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ReviewNamesWorker_AssistedFactory extends WorkerAssistedFactory<ReviewNamesWorker> {
}
