/*
 * App-wide component that owns one lazily created instance of each shared service and is the root
 * that every other component reaches through. Each service is a DoubleCheck-wrapped switching
 * provider keyed by an integer id: the first get() runs that id's case, and later calls return the
 * cached object. Cases fetch their own dependencies through the other providers, so services are
 * built on demand in dependency order. The retained-component builder it hands out starts the
 * chain down to the activity, fragment and view-model components.
 */
package com.lorrifen;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.room.Room;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import java.util.Collections;
import java.util.Set;

import kotlinx.serialization.json.Json;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrifen.ads.AdvertisingIdProvider;
import com.lorrifen.ads.AppOpenAdLoader;
import com.lorrifen.core.CategoriesRepository;
import com.lorrifen.core.HeadlinesRepository;
import com.lorrifen.core.NewsApi;
import com.lorrifen.core.QuizApi;
import com.lorrifen.core.QuizStorage;
import com.lorrifen.core.analytics.Analytics;
import com.lorrifen.core.analytics.FirebaseSender;
import com.lorrifen.core.analytics.Logger;
import com.lorrifen.core.analytics.Sender;
import com.lorrifen.core.cache.Cache;
import com.lorrifen.core.cache.InMemoryCache;
import com.lorrifen.core.cache.PersistentCache;
import com.lorrifen.core.cache.db.CacheDataDatabase;
import com.lorrifen.core.network.NetworkStatus;
import com.lorrifen.core.network.NewsClient;
import com.lorrifen.core.network.NewsQuizApi;
import com.lorrifen.core.ui.ImageUrlProvider;
import com.lorrifen.di.AppModule_JsonFactory;
import com.lorrifen.onesignal.OneSignalQuizStorage;
import com.lorrifen.ui.quiz.QuizRepository;

import javax.inject.Provider;


final class DaggerApp_HiltComponents_SingletonC$SingletonCImpl extends App_HiltComponents$SingletonC {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * Source of the application context for every case that needs a Context; each such case
   * null-checks the result before use.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Caches the one Sender array; the analytics object takes it as its only dependency.
   */
  public final Provider sendersProvider;

  public final Provider analyticsProvider;

  public final Provider sharedPreferencesProvider;

  public final Provider appOpenAdLoaderProvider;

  public final Provider networkStatusProvider;

  public final Provider providesDefaultDispatcherProvider;

  public final Provider advertisingIdProviderProvider;

  public final Provider jsonProvider;

  public final Provider categoriesRepositoryProvider;

  public final Provider persistentCacheProvider;

  public final Provider databaseProvider;

  public final Provider headlinesRepositoryProvider;

  public final Provider imageUrlProviderProvider;

  public final Provider newsApiProvider;

  public final Provider inMemoryCacheProvider;

  public final Provider quizRepositoryProvider;

  public final Provider quizApiProvider;

  public final Provider quizStorageProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // No get() runs here, so no service exists yet. Dependencies are listed before their users
    // (senders id 1 before analytics id 0, database id 10 before persistent cache id 9), but
    // actual creation happens only on first use.
    this.sendersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.appOpenAdLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    this.networkStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    // Ids do not follow assignment order: the dispatcher is id 6 yet is assigned before the
    // advertising-id provider, id 5, which needs it.
    this.providesDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.advertisingIdProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.jsonProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.persistentCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    this.categoriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.headlinesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.imageUrlProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    this.inMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.newsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
    this.quizApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    this.quizStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    this.quizRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
  }

  /**
   * Not cached, so each call builds a new NewsClient. The categories, headlines, news API and quiz
   * API services each get their own client while sharing one advertising-id provider and one Json.
   */
  public static NewsClient createNewsClient(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return new NewsClient((AdvertisingIdProvider) impl.advertisingIdProviderProvider.get(), (Json) impl.jsonProvider.get());
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set, so no value is contributed for this setting.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new retained-component builder that holds only this singleton component.
    return new DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
  }

  /**
   * get() builds the service for its id on every call; sharing comes only from the DoubleCheck
   * wrapper in the constructor. Calling get() on a bare SwitchingProvider would therefore make a
   * fresh instance. Unknown ids throw AssertionError.
   */
  public static final class SwitchingProvider<T> implements Provider {
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @Override
    public Object get() {
      switch (id) {
        case 0: // com.lorrifen.core.analytics.Analytics
        {
          // Going through sendersProvider gives analytics the cached array rather than a newly
          // built one.
          Sender[] senders = (Sender[]) singletonCImpl.sendersProvider.get();
          Analytics analytics = new Analytics();
          analytics.senders = senders;
          return analytics;
        }

        case 1: // com.lorrifen.core.analytics.Sender[]
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          // Throws at once if the module yields a null context, rather than passing null into the
          // services.
          Preconditions.checkNotNullFromProvides(context);
          Logger logger = new Logger();
          FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
          // Array order is the logger first, then the Firebase sender.
          return new Sender[] {logger, new FirebaseSender(firebaseAnalytics)};
        }

        case 2: // android.content.SharedPreferences
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // Private mode keeps the file to this app. Every consumer of SharedPreferences in these
          // components shares this one named file.
          return context.getSharedPreferences("com.lorrifen.pt_preferences", Context.MODE_PRIVATE);
        }

        case 3: // com.lorrifen.ads.AppOpenAdLoader
        return new AppOpenAdLoader();

        case 4: // com.lorrifen.core.network.NetworkStatus
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          return new NetworkStatus(context);
        }

        case 5: // com.lorrifen.ads.AdvertisingIdProvider
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // Needs shared preferences (id 2) and the default dispatcher (id 6), which are created
          // first if they do not yet exist.
          return new AdvertisingIdProvider(context, (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get(), (CoroutineDispatcher) singletonCImpl.providesDefaultDispatcherProvider.get());
        }

        case 6: // kotlinx.coroutines.CoroutineDispatcher
        {
          // Dispatchers.getDefault() is the shared coroutine pool; the null check keeps a null out
          // of the cache.
          CoroutineDispatcher dispatcher = Dispatchers.getDefault();
          Preconditions.checkNotNullFromProvides(dispatcher);
          return dispatcher;
        }

        case 7: // com.lorrifen.core.CategoriesRepository
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // First resolution can pull in Json (8), a new NewsClient, the persistent cache (9,
          // which opens the database, 10) and the dispatcher (6).
          return new CategoriesRepository(context, (Json) singletonCImpl.jsonProvider.get(), createNewsClient(singletonCImpl), (PersistentCache) singletonCImpl.persistentCacheProvider.get(), (CoroutineDispatcher) singletonCImpl.providesDefaultDispatcherProvider.get());
        }

        case 8: // kotlinx.serialization.json.Json
        return AppModule_JsonFactory.json();

        case 9: // com.lorrifen.core.cache.PersistentCache
        return new PersistentCache((CacheDataDatabase) singletonCImpl.databaseProvider.get());

        case 10: // com.lorrifen.core.cache.db.CacheDataDatabase
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // Room opens a database named cache; DoubleCheck keeps this to one database object for
          // the app.
          return (CacheDataDatabase) Room.databaseBuilder(context, CacheDataDatabase.class, "cache").build();
        }

        case 11: // com.lorrifen.core.HeadlinesRepository
        return new HeadlinesRepository((Json) singletonCImpl.jsonProvider.get(), createNewsClient(singletonCImpl), (PersistentCache) singletonCImpl.persistentCacheProvider.get(), (CoroutineDispatcher) singletonCImpl.providesDefaultDispatcherProvider.get());

        case 12: // com.lorrifen.core.ui.ImageUrlProvider
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          return new ImageUrlProvider(context);
        }

        case 13: // com.lorrifen.core.NewsApiInterface
        // Uses the in-memory cache (14) as its Cache, unlike the categories and headlines
        // repositories, which use the persistent cache (9).
        return new NewsApi((Json) singletonCImpl.jsonProvider.get(), createNewsClient(singletonCImpl), (Cache) singletonCImpl.inMemoryCacheProvider.get(), (CoroutineDispatcher) singletonCImpl.providesDefaultDispatcherProvider.get());

        case 14: // com.lorrifen.core.cache.InMemoryCache
        return new InMemoryCache();

        case 15: // com.lorrifen.ui.quiz.QuizRepository
        // Pulls in the quiz API (16) and quiz storage (17). The first request for this repository
        // may therefore also build a NewsClient and create Json and preferences.
        return new QuizRepository((QuizApi) singletonCImpl.quizApiProvider.get(), (QuizStorage) singletonCImpl.quizStorageProvider.get(), (SharedPreferences) singletonCImpl.sharedPreferencesProvider.get(), (CoroutineDispatcher) singletonCImpl.providesDefaultDispatcherProvider.get());

        case 16: // com.lorrifen.core.QuizApi
        // Shares the preferences, Json and dispatcher singletons with the rest of the app but gets
        // its own NewsClient.
        return new NewsQuizApi((SharedPreferences) singletonCImpl.sharedPreferencesProvider.get(), (Json) singletonCImpl.jsonProvider.get(), createNewsClient(singletonCImpl), (CoroutineDispatcher) singletonCImpl.providesDefaultDispatcherProvider.get());

        case 17: // com.lorrifen.core.QuizStorage
        return new OneSignalQuizStorage((Json) singletonCImpl.jsonProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}
