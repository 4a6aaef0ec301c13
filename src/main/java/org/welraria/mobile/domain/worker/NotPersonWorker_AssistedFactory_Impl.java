/*
 * Implements the NotPersonWorker assisted factory. Each create call forwards the Context and
 * WorkerParameters that WorkManager supplies at run time to NotPersonWorker_Factory, which adds
 * the injected TaskRepository.
 */
package org.welraria.mobile.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotPersonWorker_AssistedFactory_Impl implements NotPersonWorker_AssistedFactory {
  private final NotPersonWorker_Factory delegateFactory;

  NotPersonWorker_AssistedFactory_Impl(NotPersonWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotPersonWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<NotPersonWorker_AssistedFactory> create(
      NotPersonWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation, so the returned provider hands out the
    // same factory object on every get().
    return InstanceFactory.create(new NotPersonWorker_AssistedFactory_Impl(delegateFactory));
  }
}
