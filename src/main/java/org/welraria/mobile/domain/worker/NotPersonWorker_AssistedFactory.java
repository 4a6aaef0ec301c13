/*
 * Declares the assisted factory through which the Hilt worker factory creates NotPersonWorker
 * instances.
 */
package org.welraria.mobile.domain.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NotPersonWorker_AssistedFactory extends WorkerAssistedFactory<NotPersonWorker> {
}
