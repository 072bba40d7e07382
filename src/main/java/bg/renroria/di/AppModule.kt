/*
 * Supplies the application as Context and one CoreApiService for the app. Both are singletons, so
 * the API settings are read once, on first use.
 */
package bg.renroria.di

import android.app.Application
import android.content.Context

import bg.netinfo.contentsitescoreapi.data.service.CoreApiService
import bg.netinfo.contentsitescoreapi.data.utils.ApiKeyInterceptor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideAppContext(app: Application): Context = app

    /** The news API's client; its address and key are settings (system properties) with the news site as default */
    @Provides
    @Singleton
    fun provideApiService(): CoreApiService {
        // Each request goes through ApiKeyInterceptor with the key setting, or with the default
        // key when the property is unset.
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiKeyInterceptor(System.getProperty(API_KEY_SETTING) ?: DEFAULT_API_KEY))
            .build()
        // Retrofit needs a base URL ending in '/', so a value set for the URL setting must end in
        // one too; responses are parsed with Moshi.
        return Retrofit.Builder()
            .baseUrl(System.getProperty(API_URL_SETTING) ?: DEFAULT_API_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(CoreApiService::class.java)
    }

    companion object {
        const val API_URL_SETTING = "renroria.api.url"
        const val API_KEY_SETTING = "renroria.api.key"
        const val DEFAULT_API_URL = "https://www.news-site.example/"
        const val DEFAULT_API_KEY = "YOUR_API_KEY"
    }
}
