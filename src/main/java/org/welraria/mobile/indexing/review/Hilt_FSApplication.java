/*
 * Supplies the application-wide Hilt component and injects FSApplication's members. The component
 * manager holds a supplier that builds the SingletonC component over an ApplicationContextModule
 * wrapping this application, and generatedComponent asks the manager for it. onCreate injects
 * before calling Application.onCreate, so a subclass that calls super.onCreate first finds its
 * fields set.
 */
package org.welraria.mobile.indexing.review;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of FSApplication: builds the SingletonC component on first use and injects the
 * application's fields through FSApplication_GeneratedInjector before FSApplication.onCreate runs.
 */
public abstract class Hilt_FSApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Makes hiltInternalInject inject at most once, however often it is called.
   */
  private boolean injected = false;

  /**
   * The manager calls this supplier when it needs the component; Hilt_FSApplication.this is the
   * application, not the anonymous supplier.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFSApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FSApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate, so FSApplication code after its super call sees injected
    // fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag is set before injecting, so a repeated call returns without touching the component.
    if (!injected) {
      injected = true;
      ((FSApplication_GeneratedInjector) generatedComponent()).injectFSApplication(UnsafeCasts.<FSApplication>unsafeCast(this));
    }
  }
}
