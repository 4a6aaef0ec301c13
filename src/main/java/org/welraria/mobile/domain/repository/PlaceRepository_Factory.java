/*
 * Assembles PlaceRepository from the app database, the language and place DAOs, the place-language
 * DAO and the record-enhancement client. The factory keeps five providers and resolves them only
 * inside get(), so a binding that fails to build shows up at that call rather than when the
 * factory is created.
 */
package org.welraria.mobile.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welraria.mobile.client.recordenhancement.RecordEnhancementClient;
import org.welraria.mobile.data.persistence.AppDatabase;
import org.welraria.mobile.data.persistence.language.LanguageDao;
import org.welraria.mobile.data.persistence.place.PlaceDao;
import org.welraria.mobile.data.persistence.place.PlaceLanguageDao;

/** Dagger-generated factory for {@link PlaceRepository}. */
public final class PlaceRepository_Factory implements Factory<PlaceRepository> {
  /**
   * The database itself is passed alongside its DAOs, so the repository receives both the whole
   * database and the individual table accessors.
   */
  private final Provider<AppDatabase> dbProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  private final Provider<PlaceDao> placeDaoProvider;

  private final Provider<PlaceLanguageDao> placeLanguageDaoProvider;

  private final Provider<RecordEnhancementClient> recordEnhancementClientProvider;

  public PlaceRepository_Factory(
      Provider<AppDatabase> dbProvider,
      Provider<LanguageDao> languageDaoProvider,
      Provider<PlaceDao> placeDaoProvider,
      Provider<PlaceLanguageDao> placeLanguageDaoProvider,
      Provider<RecordEnhancementClient> recordEnhancementClientProvider) {
    this.dbProvider = dbProvider;
    this.languageDaoProvider = languageDaoProvider;
    this.placeDaoProvider = placeDaoProvider;
    this.placeLanguageDaoProvider = placeLanguageDaoProvider;
    this.recordEnhancementClientProvider = recordEnhancementClientProvider;
  }

  @Override
  public PlaceRepository get() {
    // Providers are resolved in constructor order, database first and client last, and a new
    // repository is built on every call.
    return newInstance(
        dbProvider.get(),
        languageDaoProvider.get(),
        placeDaoProvider.get(),
        placeLanguageDaoProvider.get(),
        recordEnhancementClientProvider.get());
  }

  /**
   * Keeps the five providers as given; none of them is read here.
   */
  public static PlaceRepository_Factory create(
      Provider<AppDatabase> dbProvider,
      Provider<LanguageDao> languageDaoProvider,
      Provider<PlaceDao> placeDaoProvider,
      Provider<PlaceLanguageDao> placeLanguageDaoProvider,
      Provider<RecordEnhancementClient> recordEnhancementClientProvider) {
    return new PlaceRepository_Factory(
        dbProvider,
        languageDaoProvider,
        placeDaoProvider,
        placeLanguageDaoProvider,
        recordEnhancementClientProvider);
  }

  /**
   * Builds the repository directly from already resolved objects, with no provider lookup.
   */
  public static PlaceRepository newInstance(
      AppDatabase db,
      LanguageDao languageDao,
      PlaceDao placeDao,
      PlaceLanguageDao placeLanguageDao,
      RecordEnhancementClient recordEnhancementClient) {
    return new PlaceRepository(
        db, languageDao, placeDao, placeLanguageDao, recordEnhancementClient);
  }
}
