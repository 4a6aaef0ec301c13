/*
 * Builds NotPersonWorker objects by combining a TaskRepository from the dependency graph with the
 * Context and WorkerParameters passed in per call. get() fetches a repository from the provider on
 * each call and passes it, followed by the two run-time values, to newInstance.
 */
package org.welraria.mobile.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.welraria.mobile.domain.repository.TaskRepository;

public final class NotPersonWorker_Factory {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public NotPersonWorker_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public NotPersonWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(taskRepositoryProvider.get(), appContext, workerParams);
  }

  public static NotPersonWorker_Factory create(Provider<TaskRepository> taskRepositoryProvider) {
    return new NotPersonWorker_Factory(taskRepositoryProvider);
  }

  /**
   * The injected repository comes first and the run-time values follow, mirroring the worker's
   * constructor.
   */
  public static NotPersonWorker newInstance(TaskRepository taskRepository, Context appContext,
      WorkerParameters workerParams) {
    return new NotPersonWorker(taskRepository, appContext, workerParams);
  }
}
