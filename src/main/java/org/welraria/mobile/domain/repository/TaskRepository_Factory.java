/*
 * Creates TaskRepository from six dependencies: the statistics and task DAOs, an Android Context,
 * the deep-zoom and record-enhancement clients, and a Protection object. The factory only keeps
 * providers. get() resolves all six at once and passes them to the repository's constructor in
 * that fixed order.
 */
package org.welraria.mobile.domain.repository;

import android.content.Context;

import com.welrorel.protection.android.Protection;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.deepzoom.DeepZoomClient;
import org.welraria.mobile.client.recordenhancement.RecordEnhancementClient;
import org.welraria.mobile.data.persistence.statistics.StatisticsDao;
import org.welraria.mobile.data.persistence.task.TaskDao;

/** Dagger-generated factory for {@link TaskRepository}. */
public final class TaskRepository_Factory implements Factory<TaskRepository> {
  /**
   * StatisticsRepository's factory also asks for a StatisticsDao, so both repositories reach
   * statistics data through this same type of binding.
   */
  private final Provider<StatisticsDao> statisticsDaoProvider;

  private final Provider<TaskDao> taskDaoProvider;

  /**
   * Requires a binding keyed on Context itself, where the AppInfo and OtherApps factories ask for
   * Application.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeepZoomClient> deepZoomClientProvider;

  private final Provider<RecordEnhancementClient> recordEnhancementClientProvider;

  /**
   * The Protection instance comes from the welrorel library and is injected like any other
   * dependency.
   */
  private final Provider<Protection> impervaProtectionProvider;

  public TaskRepository_Factory(
      Provider<StatisticsDao> statisticsDaoProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<Context> contextProvider,
      Provider<DeepZoomClient> deepZoomClientProvider,
      Provider<RecordEnhancementClient> recordEnhancementClientProvider,
      Provider<Protection> impervaProtectionProvider) {
    this.statisticsDaoProvider = statisticsDaoProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.contextProvider = contextProvider;
    this.deepZoomClientProvider = deepZoomClientProvider;
    this.recordEnhancementClientProvider = recordEnhancementClientProvider;
    this.impervaProtectionProvider = impervaProtectionProvider;
  }

  @Override
  public TaskRepository get() {
    // Each call resolves the providers in declaration order and builds a new repository; the
    // Protection object is requested last.
    return newInstance(
        statisticsDaoProvider.get(),
        taskDaoProvider.get(),
        contextProvider.get(),
        deepZoomClientProvider.get(),
        recordEnhancementClientProvider.get(),
        impervaProtectionProvider.get());
  }

  /**
   * Stores the six providers for later; none is read here.
   */
  public static TaskRepository_Factory create(
      Provider<StatisticsDao> statisticsDaoProvider,
      Provider<TaskDao> taskDaoProvider,
      Provider<Context> contextProvider,
      Provider<DeepZoomClient> deepZoomClientProvider,
      Provider<RecordEnhancementClient> recordEnhancementClientProvider,
      Provider<Protection> impervaProtectionProvider) {
    return new TaskRepository_Factory(
        statisticsDaoProvider,
        taskDaoProvider,
        contextProvider,
        deepZoomClientProvider,
        recordEnhancementClientProvider,
        impervaProtectionProvider);
  }

  /**
   * Takes the six objects in the constructor's order, so callers that bypass the providers must
   * pass them in that same sequence.
   */
  public static TaskRepository newInstance(
      StatisticsDao statisticsDao,
      TaskDao taskDao,
      Context context,
      DeepZoomClient deepZoomClient,
      RecordEnhancementClient recordEnhancementClient,
      Protection impervaProtection) {
    return new TaskRepository(
        statisticsDao,
        taskDao,
        context,
        deepZoomClient,
        recordEnhancementClient,
        impervaProtection);
  }
}
