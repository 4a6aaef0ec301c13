/*
 * Builds and wires the application's object graph. A root component creates child components for
 * retained activity scope, activities, fragments, views, ViewModels and services, and each child
 * keeps references to its ancestors so its bindings resolve upward. App-wide objects are created
 * lazily the first time they are requested, through id-switched providers, and are then cached in
 * the root: the database and its DAOs, the data stores, analytics, three OkHttp clients, three
 * Retrofit instances and the API clients. Repositories and some interceptors are built new on each
 * request. The root must be built first with an ApplicationContextModule, and the activity,
 * fragment, view, ViewModel and service builders each need their host object before build().
 */
package org.welraria.mobile.indexing.review;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import coil.ImageLoader;

import com.welrorel.protection.android.Protection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.welraria.mobile.client.analytics.AnalyticsModule;
import org.welraria.mobile.client.analytics.AnalyticsModule_ProvideAppAnalyticsFactory;
import org.welraria.mobile.client.analytics.AppAnalytics;
import org.welraria.mobile.client.app_info.AppInfoClient;
import org.welraria.mobile.client.deepzoom.DeepZoomClient;
import org.welraria.mobile.client.image.TempleImageClient;
import org.welraria.mobile.client.imperva.ImpervaModule;
import org.welraria.mobile.client.imperva.ImpervaModule_ProvideImpervaProtectionFactory;
import org.welraria.mobile.client.login.LoginClient;
import org.welraria.mobile.client.otherapps.OtherAppsClient;
import org.welraria.mobile.client.person.PersonClient;
import org.welraria.mobile.client.recordenhancement.RecordEnhancementClient;
import org.welraria.mobile.client.retrofit.ClientModule;
import org.welraria.mobile.client.retrofit.ClientModule_ProvideAppInfoClientFactory;
import org.welraria.mobile.client.retrofit.ClientModule_ProvideDeepZoomClientFactory;
import org.welraria.mobile.client.retrofit.ClientModule_ProvideLoginClientFactory;
import org.welraria.mobile.client.retrofit.ClientModule_ProvideOtherAppsClientFactory;
import org.welraria.mobile.client.retrofit.ClientModule_ProvidePersonClientFactory;
import org.welraria.mobile.client.retrofit.ClientModule_ProvideRecordEnhancementClientFactory;
import org.welraria.mobile.client.retrofit.ClientModule_ProvideTempleImageClientFactory;
import org.welraria.mobile.client.retrofit.ClientModule_ProvideUserClientFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideAuthCustomHeadersInterceptorFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideAuthenticationDataStoreFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideAuthenticatorFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideCloudDataStoreFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideCustomHeadersInterceptorFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideGsonConverterFactoryFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideLoggingInterceptorFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideOkHttpNoSessionClientFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideOkHttpSessionClientFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideOkHttpSessionScalarsClientFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideRetrofitNoSessionFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideRetrofitScalarsSessionFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideRetrofitSessionFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideRetryAfter202TaskInterceptorFactory;
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvidesScalarsConverterFactoryFactory;
import org.welraria.mobile.client.retrofit.coil.CoilModule;
import org.welraria.mobile.client.retrofit.coil.CoilModule_ProvideImageLoaderFactory;
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore;
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore;
import org.welraria.mobile.client.retrofit.interceptor.CustomAuthHeadersInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.CustomHeadersInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.CustomsHeadersScalarsInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.HostInterceptor;
import org.welraria.mobile.client.retrofit.interceptor.RetryAfter202Interceptor;
import org.welraria.mobile.client.retrofit.interceptor.SessionRejuvenationAuthenticator;
import org.welraria.mobile.client.user.UserClient;
import org.welraria.mobile.data.persistence.AppDatabase;
import org.welraria.mobile.data.persistence.DataModule;
import org.welraria.mobile.data.persistence.DataModule_ProvideAppDataStoreFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvideContributionDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvideDatabaseFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvideImpactsRecordDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvideLanguageDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvideOtherAppDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvidePersonDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvidePlaceContributionDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvidePlaceDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvidePlaceLanguageDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvideStatisticsDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvideTaskDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvideTempleImageDaoFactory;
import org.welraria.mobile.data.persistence.DataModule_ProvideTempleRewardCardDaoFactory;
import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao;
import org.welraria.mobile.data.persistence.contributions.place.ContributionDao;
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao;
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao;
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao;
import org.welraria.mobile.data.persistence.datastore.AppDataStore;
import org.welraria.mobile.data.persistence.language.LanguageDao;
import org.welraria.mobile.data.persistence.otherapps.OtherAppDao;
import org.welraria.mobile.data.persistence.person.PersonDao;
import org.welraria.mobile.data.persistence.place.PlaceDao;
import org.welraria.mobile.data.persistence.place.PlaceLanguageDao;
import org.welraria.mobile.data.persistence.statistics.StatisticsDao;
import org.welraria.mobile.data.persistence.task.TaskDao;
import org.welraria.mobile.domain.repository.AppInfoRepository;
import org.welraria.mobile.domain.repository.LoginRepository;
import org.welraria.mobile.domain.repository.OtherAppsRepository;
import org.welraria.mobile.domain.repository.PlaceRepository;
import org.welraria.mobile.domain.repository.StatisticsRepository;
import org.welraria.mobile.domain.repository.TaskRepository;
import org.welraria.mobile.domain.repository.contribution.ContributionsRepository;
import org.welraria.mobile.domain.repository.contribution.ImpactsRecordsRepository;
import org.welraria.mobile.domain.repository.contribution.PersonRepository;
import org.welraria.mobile.domain.repository.contribution.TempleRewardCardsRepository;
import org.welraria.mobile.domain.worker.NotPersonWorker;
import org.welraria.mobile.domain.worker.NotPersonWorker_AssistedFactory;
import org.welraria.mobile.domain.worker.ReviewNamesWorker;
import org.welraria.mobile.domain.worker.ReviewNamesWorker_AssistedFactory;
import org.welraria.mobile.indexing.review.about.AboutFragment;
import org.welraria.mobile.indexing.review.contributions.ContributionsFragment;
import org.welraria.mobile.indexing.review.contributions.ContributionsFragment_MembersInjector;
import org.welraria.mobile.indexing.review.contributions.NameContributionsFragment;
import org.welraria.mobile.indexing.review.contributions.NameContributionsViewModel;
import org.welraria.mobile.indexing.review.contributions.NameContributionsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.contributions.PeopleContributionsFragment;
import org.welraria.mobile.indexing.review.contributions.PeopleContributionsFragment_MembersInjector;
import org.welraria.mobile.indexing.review.contributions.PeopleContributionsViewModel;
import org.welraria.mobile.indexing.review.contributions.PeopleContributionsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.contributions.PlacesContributionsFragment;
import org.welraria.mobile.indexing.review.contributions.PlacesContributionsViewModel;
import org.welraria.mobile.indexing.review.contributions.PlacesContributionsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.contributions.TempleContributionsFragment;
import org.welraria.mobile.indexing.review.contributions.TempleContributionsFragment_MembersInjector;
import org.welraria.mobile.indexing.review.contributions.TempleContributionsViewModel;
import org.welraria.mobile.indexing.review.contributions.TempleContributionsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.info.InfoFragment;
import org.welraria.mobile.indexing.review.intro.CountriesFragment;
import org.welraria.mobile.indexing.review.intro.CountriesFragment_MembersInjector;
import org.welraria.mobile.indexing.review.intro.CountriesViewModel;
import org.welraria.mobile.indexing.review.intro.CountriesViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.intro.CountryInfoDialog;
import org.welraria.mobile.indexing.review.intro.CountryInfoDialog_MembersInjector;
import org.welraria.mobile.indexing.review.intro.IntroFragment;
import org.welraria.mobile.indexing.review.intro.IntroFragment_MembersInjector;
import org.welraria.mobile.indexing.review.loading.LoadingFragment;
import org.welraria.mobile.indexing.review.loading.LoadingViewModel;
import org.welraria.mobile.indexing.review.loading.LoadingViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.login.CloudSelectorDialog;
import org.welraria.mobile.indexing.review.login.CloudSelectorDialog_MembersInjector;
import org.welraria.mobile.indexing.review.login.LoginFragment;
import org.welraria.mobile.indexing.review.login.LoginFragment_MembersInjector;
import org.welraria.mobile.indexing.review.login.LoginViewModel;
import org.welraria.mobile.indexing.review.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.more.MoreFragment;
import org.welraria.mobile.indexing.review.more.MoreFragment_MembersInjector;
import org.welraria.mobile.indexing.review.onboarding.OnboardingFragment;
import org.welraria.mobile.indexing.review.onboarding.OnboardingViewModel;
import org.welraria.mobile.indexing.review.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.otherapps.OtherAppsFragment;
import org.welraria.mobile.indexing.review.otherapps.OtherAppsViewModel;
import org.welraria.mobile.indexing.review.otherapps.OtherAppsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.outro.OutroFragment;
import org.welraria.mobile.indexing.review.outro.OutroFragment_MembersInjector;
import org.welraria.mobile.indexing.review.results.ResultsFragment;
import org.welraria.mobile.indexing.review.review.ReviewFragment;
import org.welraria.mobile.indexing.review.review.ReviewFragment_MembersInjector;
import org.welraria.mobile.indexing.review.review.ReviewSuccessIncompleteDialog;
import org.welraria.mobile.indexing.review.review.ReviewSuccessIncompleteDialog_MembersInjector;
import org.welraria.mobile.indexing.review.review.ReviewViewModel;
import org.welraria.mobile.indexing.review.review.ReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.indexing.review.review.flag.FlagBottomSheetFragment;
import org.welraria.mobile.indexing.review.review.flag.FlagBottomSheetFragment_MembersInjector;
import org.welraria.mobile.indexing.review.review.goals.GoalsBottomSheetFragment;
import org.welraria.mobile.indexing.review.review.goals.GoalsBottomSheetFragment_MembersInjector;
import org.welraria.mobile.indexing.review.search.SearchFragment;
import org.welraria.mobile.indexing.review.search.SearchFragment_MembersInjector;
import org.welraria.mobile.indexing.review.search.SearchViewModel;
import org.welraria.mobile.indexing.review.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welraria.mobile.startup.initializer.WorkManagerInitializer;
import org.welraria.mobile.startup.initializer.WorkManagerInitializer_MembersInjector;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Entry point to the graph. The private constructor means no instance of this class exists, so
 * callers reach the graph only through builder(). Every SingletonCImpl holds its own set of cached
 * providers, so a second root would build a second database, second data stores and a second HTTP
 * stack rather than share the first ones.
 */
public final class DaggerFSApplication_HiltComponents_SingletonC {
  private DaggerFSApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Builders are not shared, so a module set on one builder
   * has no effect on another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the root is built. Only two modules are kept as state. The
   * others are null-checked and dropped, because the bindings they contribute are reached through
   * static factory calls in SingletonCImpl.SwitchingProvider, not through module instances.
   */
  public static final class Builder {
    /**
     * Required input. build() fails while this is null, because the Application and Context
     * bindings that the database, data stores, interceptors and repositories read all come from
     * this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional input. If it is left null, build() substitutes a default CoilModule. It is the only
     * module used as an instance: case 23 passes it as the receiver when building the ImageLoader.
     */
    private CoilModule coilModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException, then discards the argument. AppAnalytics is
     * produced by a static factory call in case 0, so an AnalyticsModule passed here does not
     * change what gets built.
     */
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Stores the module that supplies the Application and Context. A null argument throws here at
     * once, not later at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Dropped after the null check. Every API client binding calls ClientModule's static
     * factories: cases 7, 13, 19, 27, 28, 29, 32 and 36.
     */
    @Deprecated
    public Builder clientModule(ClientModule clientModule) {
      Preconditions.checkNotNull(clientModule);
      return this;
    }

    /**
     * Unlike the deprecated setters, this one keeps its argument. A CoilModule supplied here
     * replaces the default one as the receiver that builds the cached ImageLoader.
     */
    public Builder coilModule(CoilModule coilModule) {
      this.coilModule = Preconditions.checkNotNull(coilModule);
      return this;
    }

    /**
     * Dropped after the null check. The AppDatabase and each DAO binding use DataModule's static
     * factories, and the database is cached once per root.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Dropped after the null check, like the other deprecated setters. The module adds nothing to
     * the state passed to SingletonCImpl.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Dropped after the null check. The HiltWorkerFactory comes from a static call in
     * hiltWorkerFactory(), fed by the worker map this component builds.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Dropped after the null check. The Protection binding (case 20) calls the static Imperva
     * factory with the Application.
     */
    @Deprecated
    public Builder impervaModule(ImpervaModule impervaModule) {
      Preconditions.checkNotNull(impervaModule);
      return this;
    }

    /**
     * Dropped after the null check. The OkHttp clients, Retrofit instances, converters,
     * interceptors and both retrofit data stores all come from RetrofitModule's static factories.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule if that
     * module was never set. The null test below keeps a CoilModule set through coilModule() and
     * replaces only a missing one. Nothing is instantiated at this point: SingletonCImpl only
     * wires lazy providers, so a misconfigured binding surfaces on its first get(), not here.
     */
    public FSApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coilModule == null) {
        this.coilModule = new CoilModule();
      }
      return new SingletonCImpl(applicationContextModule, coilModule);
    }
  }

  /**
   * Builds the activity-retained component. It needs no runtime input besides the root, so its
   * build() has no requirement that could fail. Each build() yields a new ActivityRetainedCImpl
   * with its own lifecycle cache.
   */
  private static final class ActivityRetainedCBuilder implements FSApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public FSApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds an activity component under a given retained component. It holds both ancestors so that
   * fragment and view builders created later can pass the full chain down.
   */
  private static final class ActivityCBuilder implements FSApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FSApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the whole ancestor chain, so the FragmentCImpl can hand it to view-with-fragment
   * children and read singleton providers directly without walking up through its parents.
   */
  private static final class FragmentCBuilder implements FSApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FSApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component nested under a fragment. It carries all four ancestors, and a View
   * must be set before build().
   */
  private static final class ViewWithFragmentCBuilder implements FSApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FSApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component attached directly to an activity. It differs from
   * ViewWithFragmentCBuilder only in having no FragmentCImpl parent.
   */
  private static final class ViewCBuilder implements FSApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FSApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a per-ViewModel component. Its parents are the retained component and the root, not an
   * activity or fragment, so ViewModels draw their dependencies without any reference to an
   * Activity or Fragment.
   */
  private static final class ViewModelCBuilder implements FSApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FSApplication_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory. They are checked in this order, so if both are missing the
      // exception names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component whose only parent is the root. There is no activity or retained
   * ancestor in this chain.
   */
  private static final class ServiceCBuilder implements FSApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FSApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf component for views inside fragments. It keeps its four ancestors and defines no inject
   * methods or providers of its own. The View argument is not stored.
   */
  private static final class ViewWithFragmentCImpl extends FSApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for one fragment. Its inject methods fill the fields of specific fragment types from
   * providers cached in the root. Fragment types with nothing to inject get empty methods.
   */
  private static final class FragmentCImpl extends FSApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference handed to ViewWithFragmentCBuilder as the fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's ViewModel factory setup: the same key set, and a
     * ViewModelCBuilder tied to the same retained component. A ViewModel requested from a fragment
     * is therefore built with the same dependencies as one requested from the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on every call, bound to this fragment and to its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty: this component gives AboutFragment nothing. An injected field added to that fragment
     * type needs a body here that calls its members injector.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectContributionsFragment(ContributionsFragment contributionsFragment) {
      // Delegates to a private helper that returns the instance. The interface method itself must
      // return void.
      injectContributionsFragment2(contributionsFragment);
    }

    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
    }

    @Override
    public void injectLoadingFragment(LoadingFragment loadingFragment) {
    }

    @Override
    public void injectNameContributionsFragment(
        NameContributionsFragment nameContributionsFragment) {
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    @Override
    public void injectOtherAppsFragment(OtherAppsFragment otherAppsFragment) {
    }

    @Override
    public void injectPeopleContributionsFragment(
        PeopleContributionsFragment peopleContributionsFragment) {
      injectPeopleContributionsFragment2(peopleContributionsFragment);
    }

    @Override
    public void injectPlacesContributionsFragment(
        PlacesContributionsFragment placesContributionsFragment) {
    }

    @Override
    public void injectResultsFragment(ResultsFragment resultsFragment) {
    }

    @Override
    public void injectTempleContributionsFragment(
        TempleContributionsFragment templeContributionsFragment) {
      injectTempleContributionsFragment2(templeContributionsFragment);
    }

    @Override
    public void injectCountriesFragment(CountriesFragment countriesFragment) {
      injectCountriesFragment2(countriesFragment);
    }

    @Override
    public void injectCountryInfoDialog(CountryInfoDialog countryInfoDialog) {
      injectCountryInfoDialog2(countryInfoDialog);
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
      injectIntroFragment2(introFragment);
    }

    @Override
    public void injectCloudSelectorDialog(CloudSelectorDialog cloudSelectorDialog) {
      injectCloudSelectorDialog2(cloudSelectorDialog);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectOutroFragment(OutroFragment outroFragment) {
      injectOutroFragment2(outroFragment);
    }

    @Override
    public void injectReviewFragment(ReviewFragment reviewFragment) {
      injectReviewFragment2(reviewFragment);
    }

    @Override
    public void injectReviewSuccessIncompleteDialog(
        ReviewSuccessIncompleteDialog reviewSuccessIncompleteDialog) {
      injectReviewSuccessIncompleteDialog2(reviewSuccessIncompleteDialog);
    }

    @Override
    public void injectFlagBottomSheetFragment(FlagBottomSheetFragment flagBottomSheetFragment) {
      injectFlagBottomSheetFragment2(flagBottomSheetFragment);
    }

    @Override
    public void injectGoalsBottomSheetFragment(GoalsBottomSheetFragment goalsBottomSheetFragment) {
      injectGoalsBottomSheetFragment2(goalsBottomSheetFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    /**
     * Sets the AuthenticationDataStore through the fragment's members injector. The provider is
     * DoubleCheck-cached, so each fragment instance receives the same store object as the rest of
     * the app.
     */
    private ContributionsFragment injectContributionsFragment2(
        ContributionsFragment instance) {
      ContributionsFragment_MembersInjector.injectAuthenticationDataStore(instance, singletonCImpl.provideAuthenticationDataStoreProvider.get());
      return instance;
    }

    private PeopleContributionsFragment injectPeopleContributionsFragment2(
        PeopleContributionsFragment instance) {
      // Hands over the CloudDataStore. If this is the first request in the process, it is built
      // here from the Application (case 1) and cached.
      PeopleContributionsFragment_MembersInjector.injectCloudDataStore(instance, singletonCImpl.provideCloudDataStoreProvider.get());
      return instance;
    }

    private TempleContributionsFragment injectTempleContributionsFragment2(
        TempleContributionsFragment instance) {
      // Two cached values, fetched in this order: the CloudDataStore, then the ImageLoader. On a
      // cold graph, the ImageLoader request also builds the no-session OkHttpClient (case 23 leads
      // to case 15), together with its HostInterceptor, its logging interceptor and its header
      // interceptor.
      TempleContributionsFragment_MembersInjector.injectCloudDataStore(instance, singletonCImpl.provideCloudDataStoreProvider.get());
      TempleContributionsFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      return instance;
    }

    private CountriesFragment injectCountriesFragment2(CountriesFragment instance) {
      // On the first request in the process, AppAnalytics builds both data stores and the
      // AppDatabase before itself, because case 0 needs cases 1 and 2, and case 2 needs case 3.
      CountriesFragment_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      return instance;
    }

    private CountryInfoDialog injectCountryInfoDialog2(CountryInfoDialog instance) {
      CountryInfoDialog_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects three cached values. The AuthenticationDataStore request opens the AppDatabase
     * through case 3 if it is the first request, because case 2 takes the database as an argument.
     */
    private IntroFragment injectIntroFragment2(IntroFragment instance) {
      IntroFragment_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      IntroFragment_MembersInjector.injectAuthenticationDataStore(instance, singletonCImpl.provideAuthenticationDataStoreProvider.get());
      IntroFragment_MembersInjector.injectAppDataStore(instance, singletonCImpl.provideAppDataStoreProvider.get());
      return instance;
    }

    private CloudSelectorDialog injectCloudSelectorDialog2(CloudSelectorDialog instance) {
      // The cloud selector dialog and LoginFragment receive the same CloudDataStore object, since
      // both read the one DoubleCheck provider.
      CloudSelectorDialog_MembersInjector.injectCloudDataStore(instance, singletonCImpl.provideCloudDataStoreProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      // Both data stores come from the root, so a value written through them by the login screen
      // is visible to every other holder of these instances.
      LoginFragment_MembersInjector.injectAuthenticationDataStore(instance, singletonCImpl.provideAuthenticationDataStoreProvider.get());
      LoginFragment_MembersInjector.injectCloudDataStore(instance, singletonCImpl.provideCloudDataStoreProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      // AppAnalytics first, then the AuthenticationDataStore. After the analytics request, the
      // store is already cached, because analytics depends on it.
      MoreFragment_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      MoreFragment_MembersInjector.injectAuthenticationDataStore(instance, singletonCImpl.provideAuthenticationDataStoreProvider.get());
      return instance;
    }

    private OutroFragment injectOutroFragment2(OutroFragment instance) {
      // Same pair as MoreFragment, in the same order, from the same cached providers.
      OutroFragment_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      OutroFragment_MembersInjector.injectAuthenticationDataStore(instance, singletonCImpl.provideAuthenticationDataStoreProvider.get());
      return instance;
    }

    /**
     * The ImageLoader is fetched first. On a cold graph, that request alone builds the
     * ImageLoader, the no-session OkHttpClient, a HostInterceptor, the logging interceptor and the
     * CustomHeadersInterceptor. The AppDataStore comes from its own chain (case 22), which reads
     * only the Application.
     */
    private ReviewFragment injectReviewFragment2(ReviewFragment instance) {
      ReviewFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      ReviewFragment_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      ReviewFragment_MembersInjector.injectAppDataStore(instance, singletonCImpl.provideAppDataStoreProvider.get());
      return instance;
    }

    private ReviewSuccessIncompleteDialog injectReviewSuccessIncompleteDialog2(
        ReviewSuccessIncompleteDialog instance) {
      // Gets the one AppAnalytics instance, the same object the activity and the other screens
      // hold.
      ReviewSuccessIncompleteDialog_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      return instance;
    }

    private FlagBottomSheetFragment injectFlagBottomSheetFragment2(
        FlagBottomSheetFragment instance) {
      // AppAnalytics and AppDataStore come from independent chains, so their order here does not
      // change what either one receives.
      FlagBottomSheetFragment_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      FlagBottomSheetFragment_MembersInjector.injectAppDataStore(instance, singletonCImpl.provideAppDataStoreProvider.get());
      return instance;
    }

    private GoalsBottomSheetFragment injectGoalsBottomSheetFragment2(
        GoalsBottomSheetFragment instance) {
      // Same two values as the flag sheet. Both bottom sheets share these instances with
      // ReviewFragment.
      GoalsBottomSheetFragment_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      GoalsBottomSheetFragment_MembersInjector.injectAppDataStore(instance, singletonCImpl.provideAppDataStoreProvider.get());
      return instance;
    }

    /**
     * Three cached values. If AppAnalytics is the first request, it creates the
     * AuthenticationDataStore, so the third line then only reads the cache.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      SearchFragment_MembersInjector.injectAppDataStore(instance, singletonCImpl.provideAppDataStoreProvider.get());
      SearchFragment_MembersInjector.injectAuthenticationDataStore(instance, singletonCImpl.provideAuthenticationDataStoreProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view hosted directly by an activity. Like ViewWithFragmentCImpl, it keeps its
   * ancestors, exposes no bindings of its own and does not store the View.
   */
  private static final class ViewCImpl extends FSApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for one activity. Besides injecting MainEntryPointActivity, it supplies the
   * ViewModel factory inputs and creates the builders for fragment and view components.
   */
  private static final class ActivityCImpl extends FSApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the current ViewModel key set with a new ViewModelCBuilder bound to this
      // activity's retained component. That builder later produces ViewModelCImpl instances, whose
      // map supplies each ViewModel.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the eleven ViewModel classes this graph can build, and 11 is the expected entry
      // count. Every key here is meant to have a matching class-name entry in
      // ViewModelCImpl.getHiltViewModelMap, and the two lists cover the same classes in the same
      // order.
      return SetBuilder.<String>newSetBuilder(11).add(CountriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NameContributionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OtherAppsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PeopleContributionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlacesContributionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TempleContributionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new fragment builder on every call. All fragments of this activity share this
      // ActivityCImpl as parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainEntryPointActivity(MainEntryPointActivity mainEntryPointActivity) {
      injectMainEntryPointActivity2(mainEntryPointActivity);
    }

    /**
     * Injects AppAnalytics, the CloudDataStore and the AppDataStore. On a cold start, the
     * AppAnalytics request builds both retrofit data stores and the AppDatabase first, so the
     * CloudDataStore request that follows returns the cached object.
     */
    private MainEntryPointActivity injectMainEntryPointActivity2(
        MainEntryPointActivity instance) {
      MainEntryPointActivity_MembersInjector.injectAppAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      MainEntryPointActivity_MembersInjector.injectCloudDataStore(instance, singletonCImpl.provideCloudDataStoreProvider.get());
      MainEntryPointActivity_MembersInjector.injectAppDataStore(instance, singletonCImpl.provideAppDataStoreProvider.get());
      return instance;
    }
  }

  /**
   * Per-ViewModel component. Its repositories are not cached: each helper constructs a new
   * repository on every call. The database, DAOs and API clients inside them come from the root's
   * cached providers, so only the repository objects are new.
   */
  private static final class ViewModelCImpl extends FSApplication_HiltComponents.ViewModelC {
    /**
     * Kept so that SwitchingProvider cases can pass it when a ViewModel is built. Seven of the
     * eleven ViewModels receive it: Loading, Login, NameContributions, Onboarding, OtherApps,
     * Review and Search.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unscoped: every get() on these providers constructs a new ViewModel, and this component
     * caches none of them.
     */
    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<LoadingViewModel> loadingViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<NameContributionsViewModel> nameContributionsViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OtherAppsViewModel> otherAppsViewModelProvider;

    private Provider<PeopleContributionsViewModel> peopleContributionsViewModelProvider;

    private Provider<PlacesContributionsViewModel> placesContributionsViewModelProvider;

    private Provider<ReviewViewModel> reviewViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<TempleContributionsViewModel> templeContributionsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The field initializer viewModelCImpl = this has already run, so the providers built in
      // initialize receive a non-null parent. savedStateHandle is also set before initialize,
      // although the providers read it only later, inside get().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new AppInfoRepository from the Application and the cached AppInfoClient. That client sits
     * on the session Retrofit (case 27 uses case 8).
     */
    private AppInfoRepository appInfoRepository() {
      return new AppInfoRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppInfoClientProvider.get());
    }

    /**
     * Built from the cached AppDatabase, the UserClient and two contribution DAOs, all of which
     * are shared with other repositories.
     */
    private ContributionsRepository contributionsRepository() {
      return new ContributionsRepository(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideUserClientProvider.get(), singletonCImpl.provideContributionDaoProvider.get(), singletonCImpl.providePlaceContributionDaoProvider.get());
    }

    /**
     * Calls personRepository(), so each ImpactsRecordsRepository gets its own PersonRepository.
     * Both still share the cached PersonDao and PersonClient.
     */
    private ImpactsRecordsRepository impactsRecordsRepository() {
      return new ImpactsRecordsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideImpactsRecordDaoProvider.get(), personRepository(), singletonCImpl.provideUserClientProvider.get());
    }

    /**
     * Combines both data stores with the LoginClient. That client is built on the no-session
     * Retrofit, so login calls do not pass through the session authenticator.
     */
    private LoginRepository loginRepository() {
      return new LoginRepository(singletonCImpl.provideAuthenticationDataStoreProvider.get(), singletonCImpl.provideCloudDataStoreProvider.get(), singletonCImpl.provideLoginClientProvider.get());
    }

    /**
     * The other-apps repository uses the no-session OtherAppsClient plus the cached OtherAppDao
     * and the Application.
     */
    private OtherAppsRepository otherAppsRepository() {
      return new OtherAppsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideOtherAppsClientProvider.get(), singletonCImpl.provideOtherAppDaoProvider.get());
    }

    private PersonRepository personRepository() {
      return new PersonRepository(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.providePersonClientProvider.get(), singletonCImpl.providePersonDaoProvider.get());
    }

    /**
     * Used by both CountriesViewModel and SearchViewModel. Each receives its own PlaceRepository
     * over the same cached DAOs and RecordEnhancementClient.
     */
    private PlaceRepository placeRepository() {
      return new PlaceRepository(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideLanguageDaoProvider.get(), singletonCImpl.providePlaceDaoProvider.get(), singletonCImpl.providePlaceLanguageDaoProvider.get(), singletonCImpl.provideRecordEnhancementClientProvider.get());
    }

    private StatisticsRepository statisticsRepository() {
      return new StatisticsRepository(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideStatisticsDaoProvider.get(), singletonCImpl.provideUserClientProvider.get());
    }

    /**
     * Takes seven dependencies and creates its own PersonRepository. TempleImageClient is the only
     * one on the scalars Retrofit, so on a cold graph the first call here builds the scalars
     * chain: case 36, then case 37, then cases 38 and 39.
     */
    private TempleRewardCardsRepository templeRewardCardsRepository() {
      return new TempleRewardCardsRepository(singletonCImpl.provideDatabaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), personRepository(), singletonCImpl.provideTempleImageClientProvider.get(), singletonCImpl.provideTempleImageDaoProvider.get(), singletonCImpl.provideTempleRewardCardDaoProvider.get(), singletonCImpl.provideUserClientProvider.get());
    }

    /**
     * Assigns eleven providers with ids 0 to 10, matching the switch cases in
     * SwitchingProvider.get(). No ViewModel is built here; the providers only record their id and
     * their parents.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.countriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.loadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.nameContributionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.otherAppsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.peopleContributionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.placesContributionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.reviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.templeContributionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. Looking up a name not listed here yields null, as
      // for any Map. The raw Provider casts are needed because Java generics do not treat a
      // Provider<CountriesViewModel> as a Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(11).put("org.welraria.mobile.indexing.review.intro.CountriesViewModel", ((Provider) countriesViewModelProvider)).put("org.welraria.mobile.indexing.review.loading.LoadingViewModel", ((Provider) loadingViewModelProvider)).put("org.welraria.mobile.indexing.review.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("org.welraria.mobile.indexing.review.contributions.NameContributionsViewModel", ((Provider) nameContributionsViewModelProvider)).put("org.welraria.mobile.indexing.review.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("org.welraria.mobile.indexing.review.otherapps.OtherAppsViewModel", ((Provider) otherAppsViewModelProvider)).put("org.welraria.mobile.indexing.review.contributions.PeopleContributionsViewModel", ((Provider) peopleContributionsViewModelProvider)).put("org.welraria.mobile.indexing.review.contributions.PlacesContributionsViewModel", ((Provider) placesContributionsViewModelProvider)).put("org.welraria.mobile.indexing.review.review.ReviewViewModel", ((Provider) reviewViewModelProvider)).put("org.welraria.mobile.indexing.review.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("org.welraria.mobile.indexing.review.contributions.TempleContributionsViewModel", ((Provider) templeContributionsViewModelProvider)).build();
    }

    /**
     * One class serves all eleven ViewModel bindings. The id given in initialize selects the
     * constructor call in get(), and the parent references give it access to both repository
     * helpers and root providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: searchViewModelProvider carries id 9, so get() reaches case 9 and returns new
        // SearchViewModel(savedStateHandle, placeRepository()). The PlaceRepository in it is new,
        // while its DAOs are shared with every other PlaceRepository.
        switch (id) {
          case 0: // org.welraria.mobile.indexing.review.intro.CountriesViewModel 
          return (T) new CountriesViewModel(viewModelCImpl.placeRepository());

          case 1: // org.welraria.mobile.indexing.review.loading.LoadingViewModel 
          // Takes the root's unscoped taskRepository(), so this ViewModel gets a new
          // TaskRepository built on the cached DAOs, DeepZoomClient, RecordEnhancementClient and
          // Protection.
          return (T) new LoadingViewModel(singletonCImpl.provideAppDataStoreProvider.get(), viewModelCImpl.appInfoRepository(), singletonCImpl.taskRepository(), viewModelCImpl.savedStateHandle);

          case 2: // org.welraria.mobile.indexing.review.login.LoginViewModel 
          // LoginViewModel receives the AuthenticationDataStore twice over: once directly, and
          // once inside the new LoginRepository. Both references point to the same cached object.
          return (T) new LoginViewModel(singletonCImpl.provideAuthenticationDataStoreProvider.get(), viewModelCImpl.loginRepository(), singletonCImpl.provideAppAnalyticsProvider.get(), viewModelCImpl.savedStateHandle);

          case 3: // org.welraria.mobile.indexing.review.contributions.NameContributionsViewModel 
          // NameContributions reads through a new StatisticsRepository backed by the cached
          // StatisticsDao and UserClient.
          return (T) new NameContributionsViewModel(viewModelCImpl.statisticsRepository(), viewModelCImpl.savedStateHandle);

          case 4: // org.welraria.mobile.indexing.review.onboarding.OnboardingViewModel 
          // Argument order differs from ReviewViewModel's: TaskRepository, handle and
          // AppDataStore, matching this constructor's declared parameters.
          return (T) new OnboardingViewModel(singletonCImpl.taskRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideAppDataStoreProvider.get());

          case 5: // org.welraria.mobile.indexing.review.otherapps.OtherAppsViewModel 
          // The SavedStateHandle comes first, then a new OtherAppsRepository.
          return (T) new OtherAppsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.otherAppsRepository());

          case 6: // org.welraria.mobile.indexing.review.contributions.PeopleContributionsViewModel 
          // Builds a new ImpactsRecordsRepository, which in turn builds its own PersonRepository.
          return (T) new PeopleContributionsViewModel(viewModelCImpl.impactsRecordsRepository());

          case 7: // org.welraria.mobile.indexing.review.contributions.PlacesContributionsViewModel 
          // Builds a new ContributionsRepository over the cached contribution DAOs.
          return (T) new PlacesContributionsViewModel(viewModelCImpl.contributionsRepository());

          case 8: // org.welraria.mobile.indexing.review.review.ReviewViewModel 
          // Like LoadingViewModel, it gets its own TaskRepository instance, not one shared with
          // the other task-using ViewModels.
          return (T) new ReviewViewModel(singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.taskRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideAppDataStoreProvider.get());

          case 9: // org.welraria.mobile.indexing.review.search.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.placeRepository());

          case 10: // org.welraria.mobile.indexing.review.contributions.TempleContributionsViewModel 
          // Building this ViewModel can trigger the whole scalars network chain if no temple image
          // request has happened yet.
          return (T) new TempleContributionsViewModel(viewModelCImpl.templeRewardCardsRepository());

          // Reached only if an id is used without a matching case. Ids 0 to 10, the only ones
          // assigned in initialize, all have one.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-scope component. It caches one ActivityRetainedLifecycle and is the parent of both
   * activity and ViewModel components.
   */
  private static final class ActivityRetainedCImpl extends FSApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle lazy and cached per ActivityRetainedCImpl: the first
      // getActivityRetainedLifecycle call creates it, and later calls on the same component return
      // that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider. Id 0 is the only value that yields a result; any other id throws an
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Static library factory with no inputs. The DoubleCheck wrapper, not this call, is what
          // makes the result one per component.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It injects nothing and does not keep the Service argument; it only links a
   * service to the root.
   */
  private static final class ServiceCImpl extends FSApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It owns every cached provider, and each child component reaches app-wide
   * objects through a reference to this instance.
   */
  private static final class SingletonCImpl extends FSApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final CoilModule coilModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The 42 provider fields below are assigned once each in initialize, then read by
     * SwitchingProvider.get() and by child components. They cannot be final because a method, not
     * the constructor body, assigns them.
     */
    private Provider<CloudDataStore> provideCloudDataStoreProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<AuthenticationDataStore> provideAuthenticationDataStoreProvider;

    private Provider<AppAnalytics> provideAppAnalyticsProvider;

    private Provider<StatisticsDao> provideStatisticsDaoProvider;

    private Provider<TaskDao> provideTaskDaoProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<CustomHeadersInterceptor> provideCustomHeadersInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpNoSessionClientProvider;

    private Provider<Retrofit> provideRetrofitNoSessionProvider;

    private Provider<LoginClient> provideLoginClientProvider;

    private Provider<SessionRejuvenationAuthenticator> provideAuthenticatorProvider;

    private Provider<CustomAuthHeadersInterceptor> provideAuthCustomHeadersInterceptorProvider;

    private Provider<RetryAfter202Interceptor> provideRetryAfter202TaskInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpSessionClientProvider;

    private Provider<Retrofit> provideRetrofitSessionProvider;

    private Provider<DeepZoomClient> provideDeepZoomClientProvider;

    private Provider<RecordEnhancementClient> provideRecordEnhancementClientProvider;

    private Provider<Protection> provideImpervaProtectionProvider;

    /**
     * The assisted worker factories use SingleCheck rather than DoubleCheck. The result is cached,
     * but without locking, so concurrent first calls may each build a factory. Both copies would
     * create workers the same way.
     */
    private Provider<NotPersonWorker_AssistedFactory> notPersonWorker_AssistedFactoryProvider;

    private Provider<ReviewNamesWorker_AssistedFactory> reviewNamesWorker_AssistedFactoryProvider;

    private Provider<AppDataStore> provideAppDataStoreProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<LanguageDao> provideLanguageDaoProvider;

    private Provider<PlaceDao> providePlaceDaoProvider;

    private Provider<PlaceLanguageDao> providePlaceLanguageDaoProvider;

    private Provider<AppInfoClient> provideAppInfoClientProvider;

    private Provider<UserClient> provideUserClientProvider;

    private Provider<OtherAppsClient> provideOtherAppsClientProvider;

    private Provider<OtherAppDao> provideOtherAppDaoProvider;

    private Provider<ImpactsRecordDao> provideImpactsRecordDaoProvider;

    private Provider<PersonClient> providePersonClientProvider;

    private Provider<PersonDao> providePersonDaoProvider;

    private Provider<ContributionDao> provideContributionDaoProvider;

    private Provider<PlaceContributionDao> providePlaceContributionDaoProvider;

    private Provider<ScalarsConverterFactory> providesScalarsConverterFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpSessionScalarsClientProvider;

    private Provider<Retrofit> provideRetrofitScalarsSessionProvider;

    private Provider<TempleImageClient> provideTempleImageClientProvider;

    private Provider<TempleImageDao> provideTempleImageDaoProvider;

    private Provider<TempleRewardCardDao> provideTempleRewardCardDaoProvider;

    /**
     * The module fields are set before initialize. SwitchingProvider cases read
     * applicationContextModule and coilModule, but only on a first get(), which comes after
     * construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CoilModule coilModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.coilModule = coilModuleParam;
      initialize(applicationContextModuleParam, coilModuleParam);

    }

    /**
     * Unscoped, so each call makes a new interceptor. Its only caller is case 39, which is cached,
     * so normally one exists per root.
     */
    private CustomsHeadersScalarsInterceptor customsHeadersScalarsInterceptor() {
      return new CustomsHeadersScalarsInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Unscoped and called from cases 10, 15 and 39, so each of the three OkHttpClients gets its
     * own HostInterceptor. All three share the cached CloudDataStore.
     */
    private HostInterceptor hostInterceptor() {
      return new HostInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideCloudDataStoreProvider.get());
    }

    /**
     * A new HiltWorkerFactory per call, over a new map whose values are the cached worker-factory
     * providers.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Unscoped. Each caller gets a new TaskRepository: three ViewModels and each worker created by
     * the two worker factories. Its DAOs, clients and Protection are shared singletons. On a cold
     * graph, building one pulls the whole session network stack in through DeepZoomClient.
     */
    private TaskRepository taskRepository() {
      return new TaskRepository(provideStatisticsDaoProvider.get(), provideTaskDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDeepZoomClientProvider.get(), provideRecordEnhancementClientProvider.get(), provideImpervaProtectionProvider.get());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Keys must equal the workers' fully qualified class names, because HiltWorkerFactory looks
      // a worker up by its class name. There are two entries, hence the size 2.
      return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(2).put("org.welraria.mobile.domain.worker.NotPersonWorker", ((Provider) notPersonWorker_AssistedFactoryProvider)).put("org.welraria.mobile.domain.worker.ReviewNamesWorker", ((Provider) reviewNamesWorker_AssistedFactoryProvider)).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final CoilModule coilModuleParam) {
      // Assignment order differs from id order, which is harmless. The providers capture only
      // singletonCImpl and read sibling fields when get() runs, after initialize has finished.
      // Every id from 0 to 41 is used exactly once.
      this.provideCloudDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<CloudDataStore>(singletonCImpl, 1));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
      this.provideAuthenticationDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationDataStore>(singletonCImpl, 2));
      this.provideAppAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AppAnalytics>(singletonCImpl, 0));
      this.provideStatisticsDaoProvider = DoubleCheck.provider(new SwitchingProvider<StatisticsDao>(singletonCImpl, 5));
      this.provideTaskDaoProvider = DoubleCheck.provider(new SwitchingProvider<TaskDao>(singletonCImpl, 6));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 9));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 11));
      this.provideCustomHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CustomHeadersInterceptor>(singletonCImpl, 16));
      this.provideOkHttpNoSessionClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 15));
      this.provideRetrofitNoSessionProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.provideLoginClientProvider = DoubleCheck.provider(new SwitchingProvider<LoginClient>(singletonCImpl, 13));
      this.provideAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<SessionRejuvenationAuthenticator>(singletonCImpl, 12));
      this.provideAuthCustomHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CustomAuthHeadersInterceptor>(singletonCImpl, 17));
      this.provideRetryAfter202TaskInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<RetryAfter202Interceptor>(singletonCImpl, 18));
      this.provideOkHttpSessionClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.provideRetrofitSessionProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 8));
      this.provideDeepZoomClientProvider = DoubleCheck.provider(new SwitchingProvider<DeepZoomClient>(singletonCImpl, 7));
      this.provideRecordEnhancementClientProvider = DoubleCheck.provider(new SwitchingProvider<RecordEnhancementClient>(singletonCImpl, 19));
      this.provideImpervaProtectionProvider = DoubleCheck.provider(new SwitchingProvider<Protection>(singletonCImpl, 20));
      this.notPersonWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NotPersonWorker_AssistedFactory>(singletonCImpl, 4));
      this.reviewNamesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReviewNamesWorker_AssistedFactory>(singletonCImpl, 21));
      this.provideAppDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AppDataStore>(singletonCImpl, 22));
      this.provideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 23));
      this.provideLanguageDaoProvider = DoubleCheck.provider(new SwitchingProvider<LanguageDao>(singletonCImpl, 24));
      this.providePlaceDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlaceDao>(singletonCImpl, 25));
      this.providePlaceLanguageDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlaceLanguageDao>(singletonCImpl, 26));
      this.provideAppInfoClientProvider = DoubleCheck.provider(new SwitchingProvider<AppInfoClient>(singletonCImpl, 27));
      this.provideUserClientProvider = DoubleCheck.provider(new SwitchingProvider<UserClient>(singletonCImpl, 28));
      this.provideOtherAppsClientProvider = DoubleCheck.provider(new SwitchingProvider<OtherAppsClient>(singletonCImpl, 29));
      this.provideOtherAppDaoProvider = DoubleCheck.provider(new SwitchingProvider<OtherAppDao>(singletonCImpl, 30));
      this.provideImpactsRecordDaoProvider = DoubleCheck.provider(new SwitchingProvider<ImpactsRecordDao>(singletonCImpl, 31));
      this.providePersonClientProvider = DoubleCheck.provider(new SwitchingProvider<PersonClient>(singletonCImpl, 32));
      this.providePersonDaoProvider = DoubleCheck.provider(new SwitchingProvider<PersonDao>(singletonCImpl, 33));
      this.provideContributionDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContributionDao>(singletonCImpl, 34));
      this.providePlaceContributionDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlaceContributionDao>(singletonCImpl, 35));
      this.providesScalarsConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ScalarsConverterFactory>(singletonCImpl, 38));
      this.provideOkHttpSessionScalarsClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 39));
      this.provideRetrofitScalarsSessionProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 37));
      this.provideTempleImageClientProvider = DoubleCheck.provider(new SwitchingProvider<TempleImageClient>(singletonCImpl, 36));
      this.provideTempleImageDaoProvider = DoubleCheck.provider(new SwitchingProvider<TempleImageDao>(singletonCImpl, 40));
      this.provideTempleRewardCardDaoProvider = DoubleCheck.provider(new SwitchingProvider<TempleRewardCardDao>(singletonCImpl, 41));
    }

    @Override
    public void injectFSApplication(FSApplication fSApplication) {
      injectFSApplication2(fSApplication);
    }

    @Override
    public void inject(WorkManagerInitializer workManagerInitializer) {
      injectWorkManagerInitializer(workManagerInitializer);
    }

    /**
     * This graph contributes no Boolean flags, so the set is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder on every call, each leading to an independent lifecycle
      // cache.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder on every call, bound only to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Gives the application its AppAnalytics. On first use, this builds the cloud and
     * authentication data stores and the AppDatabase (ids 1, 2 and 3) before analytics (id 0).
     */
    private FSApplication injectFSApplication2(FSApplication instance) {
      FSApplication_MembersInjector.injectAnalytics(instance, provideAppAnalyticsProvider.get());
      return instance;
    }

    /**
     * Supplies WorkManagerInitializer with a new HiltWorkerFactory that holds both worker
     * factories.
     */
    private WorkManagerInitializer injectWorkManagerInitializer(WorkManagerInitializer instance) {
      WorkManagerInitializer_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Shared lazy factory for all root bindings. initialize wraps each instance in DoubleCheck or
     * SingleCheck, so the switch body normally runs once per id. Dependencies are fetched through
     * singletonCImpl's providers, so building one binding can recursively build others.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.welraria.mobile.client.analytics.AppAnalytics 
          // Example of the recursion: a cold get() here calls case 1 (CloudDataStore), then case 2
          // (AuthenticationDataStore), which calls case 3 (AppDatabase). Four objects are cached
          // after this one request.
          return (T) AnalyticsModule_ProvideAppAnalyticsFactory.provideAppAnalytics(singletonCImpl.provideCloudDataStoreProvider.get(), singletonCImpl.provideAuthenticationDataStoreProvider.get());

          case 1: // org.welraria.mobile.client.retrofit.datastore.CloudDataStore 
          // Needs only the Application, so it is one of the few roots of the graph, with no
          // provider dependencies.
          return (T) RetrofitModule_ProvideCloudDataStoreFactory.provideCloudDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore 
          // Depends on the AppDatabase, so requesting it first opens the database through id 3.
          return (T) RetrofitModule_ProvideAuthenticationDataStoreFactory.provideAuthenticationDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideDatabaseProvider.get());

          case 3: // org.welraria.mobile.data.persistence.AppDatabase 
          // Uses the Context binding, not the Application binding. Every DAO case from 5 to 41
          // calls this provider for its database.
          return (T) DataModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // org.welraria.mobile.domain.worker.NotPersonWorker_AssistedFactory 
          // Each create() call builds a new NotPersonWorker with a new TaskRepository, plus the
          // Context and WorkerParameters given by its caller.
          return (T) new NotPersonWorker_AssistedFactory() {
            @Override
            public NotPersonWorker create(Context appContext, WorkerParameters workerParams) {
              return new NotPersonWorker(singletonCImpl.taskRepository(), appContext, workerParams);
            }
          };

          case 5: // org.welraria.mobile.data.persistence.statistics.StatisticsDao 
          // Each DAO is fetched from the one cached AppDatabase, so all DAOs work against the same
          // database object.
          return (T) DataModule_ProvideStatisticsDaoFactory.provideStatisticsDao(singletonCImpl.provideDatabaseProvider.get());

          case 6: // org.welraria.mobile.data.persistence.task.TaskDao 
          return (T) DataModule_ProvideTaskDaoFactory.provideTaskDao(singletonCImpl.provideDatabaseProvider.get());

          case 7: // org.welraria.mobile.client.deepzoom.DeepZoomClient 
          // Uses the session Retrofit (id 8). Its first use builds the session OkHttpClient
          // together with its authenticator.
          return (T) ClientModule_ProvideDeepZoomClientFactory.provideDeepZoomClient(singletonCImpl.provideRetrofitSessionProvider.get());

          case 8: // retrofit2.Retrofit 
          // Session Retrofit: the Gson converter plus the session OkHttpClient. The DeepZoom,
          // RecordEnhancement, AppInfo, User and Person clients all come from this one instance.
          return (T) RetrofitModule_ProvideRetrofitSessionFactory.provideRetrofitSession(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.provideOkHttpSessionClientProvider.get());

          case 9: // retrofit2.converter.gson.GsonConverterFactory 
          // Static factory with no inputs. The same Gson converter object feeds both the session
          // Retrofit and the no-session Retrofit.
          return (T) RetrofitModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory();

          case 10: // okhttp3.OkHttpClient 
          // Session client inputs: HostInterceptor, logging, SessionRejuvenationAuthenticator,
          // auth headers, custom headers and the 202 retry interceptor. The factory receives them
          // in this order and decides how they are installed.
          return (T) RetrofitModule_ProvideOkHttpSessionClientFactory.provideOkHttpSessionClient(singletonCImpl.hostInterceptor(), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideAuthenticatorProvider.get(), singletonCImpl.provideAuthCustomHeadersInterceptorProvider.get(), singletonCImpl.provideCustomHeadersInterceptorProvider.get(), singletonCImpl.provideRetryAfter202TaskInterceptorProvider.get());

          case 11: // okhttp3.logging.HttpLoggingInterceptor 
          // One logging interceptor is shared by all three OkHttpClients.
          return (T) RetrofitModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // org.welraria.mobile.client.retrofit.interceptor.SessionRejuvenationAuthenticator 
          // The authenticator takes the LoginClient, which is built on the no-session Retrofit: id
          // 13, then 14, then 15. Building the authenticator therefore never needs the session
          // client it is passed to. Drawing LoginClient from id 8 instead would make id 10 depend
          // on itself.
          return (T) RetrofitModule_ProvideAuthenticatorFactory.provideAuthenticator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationDataStoreProvider.get(), singletonCImpl.provideLoginClientProvider.get(), singletonCImpl.provideAppAnalyticsProvider.get());

          case 13: // org.welraria.mobile.client.login.LoginClient 
          // Built from the no-session Retrofit (id 14), not the session one.
          return (T) ClientModule_ProvideLoginClientFactory.provideLoginClient(singletonCImpl.provideRetrofitNoSessionProvider.get());

          case 14: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitNoSessionFactory.provideRetrofitNoSession(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.provideOkHttpNoSessionClientProvider.get());

          case 15: // okhttp3.OkHttpClient 
          // No-session client: HostInterceptor, logging and plain custom headers, with no
          // authenticator or auth-header interceptor. It serves the no-session Retrofit and the
          // Coil ImageLoader.
          return (T) RetrofitModule_ProvideOkHttpNoSessionClientFactory.provideOkHttpNoSessionClient(singletonCImpl.hostInterceptor(), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideCustomHeadersInterceptorProvider.get());

          case 16: // org.welraria.mobile.client.retrofit.interceptor.CustomHeadersInterceptor 
          return (T) RetrofitModule_ProvideCustomHeadersInterceptorFactory.provideCustomHeadersInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // org.welraria.mobile.client.retrofit.interceptor.CustomAuthHeadersInterceptor 
          return (T) RetrofitModule_ProvideAuthCustomHeadersInterceptorFactory.provideAuthCustomHeadersInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationDataStoreProvider.get());

          case 18: // org.welraria.mobile.client.retrofit.interceptor.RetryAfter202Interceptor 
          // Static factory with no inputs. The one cached instance goes to both the session client
          // and the scalars session client.
          return (T) RetrofitModule_ProvideRetryAfter202TaskInterceptorFactory.provideRetryAfter202TaskInterceptor();

          case 19: // org.welraria.mobile.client.recordenhancement.RecordEnhancementClient 
          return (T) ClientModule_ProvideRecordEnhancementClientFactory.provideRecordEnhancementClient(singletonCImpl.provideRetrofitSessionProvider.get());

          case 20: // com.welrorel.protection.android.Protection 
          return (T) ImpervaModule_ProvideImpervaProtectionFactory.provideImpervaProtection(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // org.welraria.mobile.domain.worker.ReviewNamesWorker_AssistedFactory 
          return (T) new ReviewNamesWorker_AssistedFactory() {
            @Override
            public ReviewNamesWorker create(Context appContext, WorkerParameters workerParams) {
              // Mirrors case 4: every ReviewNamesWorker built here gets its own TaskRepository.
              return new ReviewNamesWorker(singletonCImpl.taskRepository(), appContext, workerParams);
            }
          };

          case 22: // org.welraria.mobile.data.persistence.datastore.AppDataStore 
          // The AppDataStore needs only the Application and is independent of the retrofit data
          // stores and the database.
          return (T) DataModule_ProvideAppDataStoreFactory.provideAppDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 23: // coil.ImageLoader 
          // The ImageLoader is built from the CoilModule the root keeps, and reuses the no-session
          // OkHttpClient rather than one of the session clients.
          return (T) CoilModule_ProvideImageLoaderFactory.provideImageLoader(singletonCImpl.coilModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideOkHttpNoSessionClientProvider.get());

          case 24: // org.welraria.mobile.data.persistence.language.LanguageDao 
          return (T) DataModule_ProvideLanguageDaoFactory.provideLanguageDao(singletonCImpl.provideDatabaseProvider.get());

          case 25: // org.welraria.mobile.data.persistence.place.PlaceDao 
          return (T) DataModule_ProvidePlaceDaoFactory.providePlaceDao(singletonCImpl.provideDatabaseProvider.get());

          case 26: // org.welraria.mobile.data.persistence.place.PlaceLanguageDao 
          return (T) DataModule_ProvidePlaceLanguageDaoFactory.providePlaceLanguageDao(singletonCImpl.provideDatabaseProvider.get());

          case 27: // org.welraria.mobile.client.app_info.AppInfoClient 
          return (T) ClientModule_ProvideAppInfoClientFactory.provideAppInfoClient(singletonCImpl.provideRetrofitSessionProvider.get());

          case 28: // org.welraria.mobile.client.user.UserClient 
          return (T) ClientModule_ProvideUserClientFactory.provideUserClient(singletonCImpl.provideRetrofitSessionProvider.get());

          case 29: // org.welraria.mobile.client.otherapps.OtherAppsClient 
          // OtherAppsClient, like LoginClient, sits on the no-session Retrofit. Every other API
          // client here uses a session Retrofit.
          return (T) ClientModule_ProvideOtherAppsClientFactory.provideOtherAppsClient(singletonCImpl.provideRetrofitNoSessionProvider.get());

          case 30: // org.welraria.mobile.data.persistence.otherapps.OtherAppDao 
          return (T) DataModule_ProvideOtherAppDaoFactory.provideOtherAppDao(singletonCImpl.provideDatabaseProvider.get());

          case 31: // org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao 
          return (T) DataModule_ProvideImpactsRecordDaoFactory.provideImpactsRecordDao(singletonCImpl.provideDatabaseProvider.get());

          case 32: // org.welraria.mobile.client.person.PersonClient 
          return (T) ClientModule_ProvidePersonClientFactory.providePersonClient(singletonCImpl.provideRetrofitSessionProvider.get());

          case 33: // org.welraria.mobile.data.persistence.person.PersonDao 
          return (T) DataModule_ProvidePersonDaoFactory.providePersonDao(singletonCImpl.provideDatabaseProvider.get());

          case 34: // org.welraria.mobile.data.persistence.contributions.place.ContributionDao 
          return (T) DataModule_ProvideContributionDaoFactory.provideContributionDao(singletonCImpl.provideDatabaseProvider.get());

          case 35: // org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao 
          return (T) DataModule_ProvidePlaceContributionDaoFactory.providePlaceContributionDao(singletonCImpl.provideDatabaseProvider.get());

          case 36: // org.welraria.mobile.client.image.TempleImageClient 
          // TempleImageClient is the only client on the scalars Retrofit (id 37). That Retrofit
          // pairs the scalars converter with its own OkHttpClient.
          return (T) ClientModule_ProvideTempleImageClientFactory.provideTempleImageClient(singletonCImpl.provideRetrofitScalarsSessionProvider.get());

          case 37: // retrofit2.Retrofit 
          // Third Retrofit: the scalars converter replaces Gson, and the OkHttpClient is the
          // scalars session client (id 39), not id 10.
          return (T) RetrofitModule_ProvideRetrofitScalarsSessionFactory.provideRetrofitScalarsSession(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesScalarsConverterFactoryProvider.get(), singletonCImpl.provideOkHttpSessionScalarsClientProvider.get());

          case 38: // retrofit2.converter.scalars.ScalarsConverterFactory 
          return (T) RetrofitModule_ProvidesScalarsConverterFactoryFactory.providesScalarsConverterFactory();

          case 39: // okhttp3.OkHttpClient 
          // Same inputs as the session client (id 10) except the fifth, where a new
          // CustomsHeadersScalarsInterceptor takes the place of the shared
          // CustomHeadersInterceptor. The authenticator, auth headers, logging and retry
          // interceptors are the same cached objects that id 10 uses.
          return (T) RetrofitModule_ProvideOkHttpSessionScalarsClientFactory.provideOkHttpSessionScalarsClient(singletonCImpl.hostInterceptor(), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideAuthenticatorProvider.get(), singletonCImpl.provideAuthCustomHeadersInterceptorProvider.get(), singletonCImpl.customsHeadersScalarsInterceptor(), singletonCImpl.provideRetryAfter202TaskInterceptorProvider.get());

          case 40: // org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao 
          return (T) DataModule_ProvideTempleImageDaoFactory.provideTempleImageDao(singletonCImpl.provideDatabaseProvider.get());

          case 41: // org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao 
          return (T) DataModule_ProvideTempleRewardCardDaoFactory.provideTempleRewardCardDao(singletonCImpl.provideDatabaseProvider.get());

          // Any id outside 0 to 41 throws. Every id assigned in initialize falls within that
          // range.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
