/*
 * Assigns a HiltWorkerFactory to an existing WorkManagerInitializer. The provider is kept from
 * construction, and injectMembers takes one factory from it and passes it to a static setter that
 * writes the field directly, which requires that field to be non-private and visible within this
 * package.
 */
package org.welraria.mobile.startup.initializer;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkManagerInitializer_MembersInjector implements MembersInjector<WorkManagerInitializer> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public WorkManagerInitializer_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<WorkManagerInitializer> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new WorkManagerInitializer_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(WorkManagerInitializer instance) {
    // The provider is queried on every call, so two injections share a factory only if the
    // provider is scoped to return one.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  // Static so an already obtained factory can be assigned without a provider; any value, null
  // included, is stored as given.
  public static void injectWorkerFactory(WorkManagerInitializer instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
