/*
 * Builds ReviewNamesWorker objects from a TaskRepository taken from the dependency graph plus the
 * Context and WorkerParameters given per call. get() fetches a repository from the provider on
 * each call and hands it, followed by the two run-time values, to newInstance.
 */
package org.welraria.mobile.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.welraria.mobile.domain.repository.TaskRepository;

public final class ReviewNamesWorker_Factory {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public ReviewNamesWorker_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public ReviewNamesWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(taskRepositoryProvider.get(), appContext, workerParams);
  }

  public static ReviewNamesWorker_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new ReviewNamesWorker_Factory(taskRepositoryProvider);
  }

  /**
   * The injected repository comes first and the run-time values follow, matching the worker's
   * constructor.
   */
  public static ReviewNamesWorker newInstance(TaskRepository taskRepository, Context appContext,
      WorkerParameters workerParams) {
    return new ReviewNamesWorker(taskRepository, appContext, workerParams);
  }
}
