/*
 * Carries the one required WarningsOverview navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "warningsOverview". The writers check at runtime
 * whether the model class is Parcelable or Serializable, store the value as that type, and throw
 * if it is neither. The readers check that the key is present, repeat the type check, cast the
 * stored value back and reject null. The writers and readers must use the same key for a round
 * trip to work.
 */
package dk.garlator.app.presentation.ui.warnings.legend

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import dk.garlator.app.domain.models.WarningsOverview
import java.io.Serializable

data class WarningsLegendFragmentArgs(
    val warningsOverview: WarningsOverview,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(WarningsOverview::class.java)) {
            result.putParcelable("warningsOverview", this.warningsOverview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WarningsOverview::class.java)) {
            result.putSerializable("warningsOverview", this.warningsOverview as Serializable)
        } else {
            throw UnsupportedOperationException(WarningsOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, with the same branch order and exception, but writes into a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WarningsOverview::class.java)) {
            result.set("warningsOverview", this.warningsOverview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WarningsOverview::class.java)) {
            result.set("warningsOverview", this.warningsOverview as Serializable)
        } else {
            throw UnsupportedOperationException(WarningsOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WarningsLegendFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal the app's own
            // model class. Reading a custom type can fail without it.
            bundle.classLoader = WarningsLegendFragmentArgs::class.java.classLoader
            // A missing key and a key that holds null give different messages, but both throw
            // IllegalArgumentException.
            if (!bundle.containsKey("warningsOverview")) {
                throw IllegalArgumentException("Required argument \"warningsOverview\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(
                    WarningsOverview::class.java
                ) && !Serializable::class.java.isAssignableFrom(WarningsOverview::class.java)
            ) {
                throw UnsupportedOperationException(
                    WarningsOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                //noinspection deprecation
                val warningsOverview = bundle.get("warningsOverview") as WarningsOverview?
                if (warningsOverview == null) {
                    // Reached when the key exists but holds null, because the cast to a nullable
                    // type lets null through. A value of another type fails that cast with
                    // ClassCastException instead.
                    throw IllegalArgumentException("Argument \"warningsOverview\" is marked as non-null but was passed a null value.")
                } else {
                    return WarningsLegendFragmentArgs(warningsOverview)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WarningsLegendFragmentArgs {
            // Unlike fromBundle, no class loader is set here. contains only checks for the key, so
            // a key stored with a null value passes this test.
            if (!savedStateHandle.contains("warningsOverview")) {
                throw IllegalArgumentException("Required argument \"warningsOverview\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(
                    WarningsOverview::class.java
                ) && !Serializable::class.java.isAssignableFrom(WarningsOverview::class.java)
            ) {
                throw UnsupportedOperationException(
                    WarningsOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // The typed get returns null both when the stored value is null and when it is
                // absent, so both cases end in the exception below.
                val warningsOverview = savedStateHandle.get<WarningsOverview>("warningsOverview")
                if (warningsOverview == null) {
                    throw IllegalArgumentException("Argument \"warningsOverview\" is marked as non-null but was passed a null value")
                } else {
                    return WarningsLegendFragmentArgs(warningsOverview)
                }
            }
        }
    }
}
