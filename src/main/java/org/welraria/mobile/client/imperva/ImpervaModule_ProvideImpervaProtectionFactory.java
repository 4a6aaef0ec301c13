/*
 * Dagger factory that produces the android Protection type by passing the Application from its
 * provider to the provideImpervaProtection method on the module singleton. Each get call resolves
 * the provider again.
 */
package org.welraria.mobile.client.imperva;

import android.app.Application;

import com.welrorel.protection.android.Protection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImpervaModule_ProvideImpervaProtectionFactory implements Factory<Protection> {
  private final Provider<Application> applicationProvider;

  public ImpervaModule_ProvideImpervaProtectionFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Protection get() {
    return provideImpervaProtection(applicationProvider.get());
  }

  public static ImpervaModule_ProvideImpervaProtectionFactory create(
      Provider<Application> applicationProvider) {
    return new ImpervaModule_ProvideImpervaProtectionFactory(applicationProvider);
  }

  public static Protection provideImpervaProtection(Application application) {
    // If the module returns null, checkNotNullFromProvides throws rather than handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(ImpervaModule.INSTANCE.provideImpervaProtection(application));
  }
}
