/*
 * Adds the NotPersonWorker assisted factory to the Hilt worker-factory map, keyed by the worker's
 * fully qualified class name, so the key must change if that class is renamed or moved.
 */
package org.welraria.mobile.domain.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotPersonWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.welraria.mobile.domain.worker.NotPersonWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(NotPersonWorker_AssistedFactory factory);
}
