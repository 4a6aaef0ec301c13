/*
 * Implements the ReviewNamesWorker assisted factory. Each create call forwards the run-time
 * Context and WorkerParameters from WorkManager to ReviewNamesWorker_Factory, which supplies the
 * injected TaskRepository.
 */
package org.welraria.mobile.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewNamesWorker_AssistedFactory_Impl implements ReviewNamesWorker_AssistedFactory {
  private final ReviewNamesWorker_Factory delegateFactory;

  ReviewNamesWorker_AssistedFactory_Impl(ReviewNamesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewNamesWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<ReviewNamesWorker_AssistedFactory> create(
      ReviewNamesWorker_Factory delegateFactory) {
    // InstanceFactory wraps this one implementation, so the returned provider gives back the same
    // factory object on every get().
    return InstanceFactory.create(new ReviewNamesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
