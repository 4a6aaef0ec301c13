/*
 * Registers SearchViewModel under its fully qualified class name in two places: the name is added
 * to a set of strings, and the view model is bound into a map of ViewModel keyed by that same
 * name.
 */
package org.welraria.mobile.indexing.review.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on the map binding below exactly, or the set entry
      // and the map entry would name different keys.
      return "org.welraria.mobile.indexing.review.search.SearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only maps the concrete SearchViewModel onto ViewModel, so the map value is built from
     * whatever binding supplies SearchViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("org.welraria.mobile.indexing.review.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
