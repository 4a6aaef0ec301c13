/*
 * Declares the Dagger component tree behind the application's dependency injection. SingletonC is
 * the root, and each nested builder module, through its subcomponents attribute, makes a component
 * the child of whichever component installs that module. The chain is SingletonC to ServiceC and
 * ActivityRetainedC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and
 * ViewC, and FragmentC to ViewWithFragmentC. Each child sees its parent's bindings and adds its
 * own modules. Components also extend injector and entry-point interfaces, which is how the
 * application, activity and fragments reach their inject methods and how library managers obtain
 * child builders.
 */
package org.welraria.mobile.indexing.review;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.welraria.mobile.client.analytics.AnalyticsModule;
import org.welraria.mobile.client.imperva.ImpervaModule;
import org.welraria.mobile.client.retrofit.ClientModule;
import org.welraria.mobile.client.retrofit.RetrofitModule;
import org.welraria.mobile.client.retrofit.coil.CoilModule;
import org.welraria.mobile.data.persistence.DataModule;
import org.welraria.mobile.domain.worker.NotPersonWorker_HiltModule;
import org.welraria.mobile.domain.worker.ReviewNamesWorker_HiltModule;
import org.welraria.mobile.indexing.review.about.AboutFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.contributions.ContributionsFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.contributions.NameContributionsFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.contributions.NameContributionsViewModel_HiltModules;
import org.welraria.mobile.indexing.review.contributions.PeopleContributionsFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.contributions.PeopleContributionsViewModel_HiltModules;
import org.welraria.mobile.indexing.review.contributions.PlacesContributionsFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.contributions.PlacesContributionsViewModel_HiltModules;
import org.welraria.mobile.indexing.review.contributions.TempleContributionsFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.contributions.TempleContributionsViewModel_HiltModules;
import org.welraria.mobile.indexing.review.info.InfoFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.intro.CountriesFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.intro.CountriesViewModel_HiltModules;
import org.welraria.mobile.indexing.review.intro.CountryInfoDialog_GeneratedInjector;
import org.welraria.mobile.indexing.review.intro.IntroFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.loading.LoadingFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.loading.LoadingViewModel_HiltModules;
import org.welraria.mobile.indexing.review.login.CloudSelectorDialog_GeneratedInjector;
import org.welraria.mobile.indexing.review.login.LoginFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.login.LoginViewModel_HiltModules;
import org.welraria.mobile.indexing.review.more.MoreFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.onboarding.OnboardingFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.onboarding.OnboardingViewModel_HiltModules;
import org.welraria.mobile.indexing.review.otherapps.OtherAppsFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.otherapps.OtherAppsViewModel_HiltModules;
import org.welraria.mobile.indexing.review.outro.OutroFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.results.ResultsFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.review.ReviewFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.review.ReviewSuccessIncompleteDialog_GeneratedInjector;
import org.welraria.mobile.indexing.review.review.ReviewViewModel_HiltModules;
import org.welraria.mobile.indexing.review.review.flag.FlagBottomSheetFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.review.goals.GoalsBottomSheetFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.search.SearchFragment_GeneratedInjector;
import org.welraria.mobile.indexing.review.search.SearchViewModel_HiltModules;
import org.welraria.mobile.startup.entrypoint.WorkManagerInitializerEntryPoint;

/**
 * Holder for the nested component and module types; it is never instantiated and carries no state
 * of its own.
 */
public final class FSApplication_HiltComponents {
  private FSApplication_HiltComponents() {
  }

  /**
   * Component for services, a child of SingletonC through ServiceCBuilderModule. It installs no
   * modules, so it can supply only bindings inherited from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this builder; ServiceCBuilderModule binds it to the library's
     * ServiceComponentBuilder type, which SingletonC exposes through
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that survives activity recreation, a child of SingletonC through
   * ActivityRetainedCBuilderModule. It installs the builder modules that make ActivityC and
   * ViewModelC its children, plus one KeyModule per view model. The same eleven view models have
   * their BindsModule in ViewModelC, so the two lists must be kept in step when a view model is
   * added or removed.
   */
  @Subcomponent(
    modules = {
        CountriesViewModel_HiltModules.KeyModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        LoadingViewModel_HiltModules.KeyModule.class,
        LoginViewModel_HiltModules.KeyModule.class,
        NameContributionsViewModel_HiltModules.KeyModule.class,
        OnboardingViewModel_HiltModules.KeyModule.class,
        OtherAppsViewModel_HiltModules.KeyModule.class,
        PeopleContributionsViewModel_HiltModules.KeyModule.class,
        PlacesContributionsViewModel_HiltModules.KeyModule.class,
        ReviewViewModel_HiltModules.KeyModule.class,
        SearchViewModel_HiltModules.KeyModule.class,
        TempleContributionsViewModel_HiltModules.KeyModule.class
    }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Reached by library code through the builder entry point SingletonC implements, via the
    // binding in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC, so it sees both retained and singleton
   * bindings. It adds the default view-model-factory and activity modules and installs the builder
   * modules that make FragmentC and ViewC its children. Extending
   * MainEntryPointActivity_GeneratedInjector gives it the method that injects
   * MainEntryPointActivity.
   */
  @Subcomponent(
    modules = {
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        HiltWrapper_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class
    }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainEntryPointActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule; ActivityRetainedC exposes it
    // through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component holding the view models, a child of ActivityRetainedC through
   * ViewModelCBuilderModule. Each BindsModule binds one view model, and HiltViewModelFactory
   * reaches them through the ViewModelFactoriesEntryPoint this class extends; this list mirrors
   * the KeyModule list in ActivityRetainedC.
   */
  @Subcomponent(
    modules = {
        CountriesViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        LoadingViewModel_HiltModules.BindsModule.class,
        LoginViewModel_HiltModules.BindsModule.class,
        NameContributionsViewModel_HiltModules.BindsModule.class,
        OnboardingViewModel_HiltModules.BindsModule.class,
        OtherAppsViewModel_HiltModules.BindsModule.class,
        PeopleContributionsViewModel_HiltModules.BindsModule.class,
        PlacesContributionsViewModel_HiltModules.BindsModule.class,
        ReviewViewModel_HiltModules.BindsModule.class,
        SearchViewModel_HiltModules.BindsModule.class,
        TempleContributionsViewModel_HiltModules.BindsModule.class
    }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-view component, a child of ActivityC; with no modules it offers only what the activity and
   * its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC; its one module makes ViewWithFragmentC its
   * child. Each *_GeneratedInjector interface it extends adds one inject method, which is how each
   * listed fragment, dialog and bottom sheet gets its fields filled, so a newly injected fragment
   * needs its interface added here.
   */
  @Subcomponent(
    modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AboutFragment_GeneratedInjector, ContributionsFragment_GeneratedInjector, NameContributionsFragment_GeneratedInjector, PeopleContributionsFragment_GeneratedInjector, PlacesContributionsFragment_GeneratedInjector, TempleContributionsFragment_GeneratedInjector, InfoFragment_GeneratedInjector, CountriesFragment_GeneratedInjector, CountryInfoDialog_GeneratedInjector, IntroFragment_GeneratedInjector, LoadingFragment_GeneratedInjector, CloudSelectorDialog_GeneratedInjector, LoginFragment_GeneratedInjector, MoreFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, OtherAppsFragment_GeneratedInjector, OutroFragment_GeneratedInjector, ResultsFragment_GeneratedInjector, ReviewFragment_GeneratedInjector, ReviewSuccessIncompleteDialog_GeneratedInjector, FlagBottomSheetFragment_GeneratedInjector, GoalsBottomSheetFragment_GeneratedInjector, SearchFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment, a child of FragmentC, so fragment bindings are
   * visible along with everything above; it installs no modules.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
    modules = {
        AnalyticsModule.class,
        ApplicationContextModule.class,
        ClientModule.class,
        CoilModule.class,
        DataModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        HiltWrapper_WorkerFactoryModule.class,
        ImpervaModule.class,
        NotPersonWorker_HiltModule.class,
        RetrofitModule.class,
        ReviewNamesWorker_HiltModule.class
    }
  )
  @Singleton
  public abstract static class SingletonC implements FSApplication_GeneratedInjector, SingletonComponent, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, WorkManagerInitializerEntryPoint {
  }

  @dagger.Module(
    subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a child of the root.
   */
  @dagger.Module(
    subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
    subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than its
   * child.
   */
  @dagger.Module(
    subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
    subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
    subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC its child.
   */
  @dagger.Module(
    subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
