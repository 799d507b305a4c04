/*
 * Builds WidgetWorker instances by pairing the Context and WorkerParameters passed in at each call
 * with an UpdateWidgetInteractor taken from an injected Provider.
 */
package dk.garlator.app.presentation.widgets;

import android.content.Context;

import androidx.work.WorkerParameters;

import dk.garlator.app.domain.interactors.cities.UpdateWidgetInteractor;

import javax.inject.Provider;

public final class WidgetWorker_Factory {
  private final Provider<UpdateWidgetInteractor> updateWidgetInteractorProvider;

  public WidgetWorker_Factory(Provider<UpdateWidgetInteractor> updateWidgetInteractorProvider) {
    this.updateWidgetInteractorProvider = updateWidgetInteractorProvider;
  }

  /**
   * Asks the provider again on every call, so the worker gets whatever instance the provider's
   * binding yields at that moment.
   */
  public WidgetWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, updateWidgetInteractorProvider.get());
  }

  public static WidgetWorker_Factory create(
      Provider<UpdateWidgetInteractor> updateWidgetInteractorProvider) {
    return new WidgetWorker_Factory(updateWidgetInteractorProvider);
  }

  /**
   * Skips the provider, for callers that already hold an interactor.
   */
  public static WidgetWorker newInstance(Context context, WorkerParameters params,
      UpdateWidgetInteractor updateWidgetInteractor) {
    return new WidgetWorker(context, params, updateWidgetInteractor);
  }
}
