/*
 * Assisted factory through which Hilt's worker support builds WidgetWorker instances.
 */
package dk.garlator.app.presentation.widgets;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WidgetWorker_AssistedFactory extends WorkerAssistedFactory<WidgetWorker> {}
