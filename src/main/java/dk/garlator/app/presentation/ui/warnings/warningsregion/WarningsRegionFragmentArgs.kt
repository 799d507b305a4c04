/*
 * Carries the one navigation argument, regionName, between a Bundle or SavedStateHandle and a
 * typed value. The to methods write it under the key regionName and the from methods read that
 * same key, so all four must agree on it.
 */
package dk.garlator.app.presentation.ui.warnings.warningsregion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WarningsRegionFragmentArgs(

    val regionName: String?

) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(
            "regionName",
            this.regionName
        )
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(
            "regionName",
            this.regionName
        )
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WarningsRegionFragmentArgs {
            // Set before reading so the bundle resolves classes with this class's loader.
            bundle.classLoader = WarningsRegionFragmentArgs::class.java.classLoader
            val __regionName : String?
            if (bundle.containsKey("regionName")) {
                __regionName = bundle.getString("regionName")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"regionName\" is missing and does not have an android:defaultValue"
                )
            }
            return WarningsRegionFragmentArgs(
                    __regionName
                    )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WarningsRegionFragmentArgs {
            val __regionName : String?
            if (savedStateHandle.contains("regionName")) {
                __regionName = savedStateHandle["regionName"]
            } else {
                throw IllegalArgumentException(
                    "Required argument \"regionName\" is missing and does not have an android:defaultValue"
                )
            }
            return WarningsRegionFragmentArgs(
                    __regionName
                    )
        }
    }
}
