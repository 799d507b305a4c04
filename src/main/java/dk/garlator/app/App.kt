/*
 * The application class. Its base class injects the fields during super.onCreate. onCreate then
 * starts the libraries, attaches the activity tracker and the pressure observers, and runs the
 * migration, rating and registration tasks of each launch. WorkManager reads
 * workManagerConfiguration, which uses the injected worker factory.
 */
package dk.garlator.app

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import dk.garlator.app.domain.interactors.device.RegisterDeviceInteractor
import dk.garlator.app.domain.interactors.pressure.StartPressureMonitoringInteractor
import dk.garlator.app.domain.interactors.pressure.StopPressureMonitoringInteractor
import dk.garlator.app.domain.managers.ActivityForegroundTracker
import dk.garlator.app.domain.repositories.favorites.CityMigrator
import dk.garlator.app.util.RatingManager
import dk.nodes.nstack.kotlin.NStack
import io.paperdb.Paper
import javax.inject.Inject

/**
 * Starts the app's parts: storage, the NStack client, the migration of old cities, the app-open count, the device's
 * push registration, the pressure monitoring observers, and WorkManager with Hilt's worker factory
 * (the manifest removes WorkManager's default initializer).
 */
@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {
    @Inject
    lateinit var cityMigrator: CityMigrator

    @Inject
    lateinit var ratingManager: RatingManager

    @Inject
    lateinit var startPressureMonitoringInteractor: StartPressureMonitoringInteractor

    @Inject
    lateinit var stopPressureMonitoringInteractor: StopPressureMonitoringInteractor

    @Inject
    lateinit var activityForegroundTracker: ActivityForegroundTracker

    @Inject
    lateinit var registerDeviceInteractor: RegisterDeviceInteractor

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        // super.onCreate must come first. The Hilt base sets every lateinit field there, and
        // reading one of them earlier throws UninitializedPropertyAccessException.
        super.onCreate()
        Paper.init(this)
        FirebaseApp.initializeApp(this)
        NStack.init(this)
        registerActivityLifecycleCallbacks(activityForegroundTracker)
        // Both interactors observe the lifecycle of the whole process, not of a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(startPressureMonitoringInteractor)
        ProcessLifecycleOwner.get().lifecycle.addObserver(stopPressureMonitoringInteractor)
        cityMigrator.migrate()
        ratingManager.appOpened()
        registerDeviceInteractor.execute()
    }

    /**
     * A new configuration is built on each read, always using the injected factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
