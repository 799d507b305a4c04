package dk.garlator.app.injection.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dk.garlator.app.domain.analytics.AnalyticsManager
import dk.garlator.app.domain.analytics.GemiusAnalyticsManager
import dk.garlator.app.presentation.widgets.FirebaseWidgetLogger
import dk.garlator.app.presentation.widgets.WidgetLogger
import javax.inject.Singleton

/**
 * App-wide bindings. It has no constructor arguments: the component builds it itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * The unqualified Context the repositories and trackers ask for: always the application
     * context, so no singleton holds an activity alive.
     */
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideWidgetLogger(): WidgetLogger = FirebaseWidgetLogger()

    @Provides
    @Singleton
    fun provideAnalyticsManager(@ApplicationContext context: Context): AnalyticsManager =
        GemiusAnalyticsManager(context)
}
