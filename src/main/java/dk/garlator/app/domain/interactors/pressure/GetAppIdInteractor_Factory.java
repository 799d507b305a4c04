/*
 * Supplies GetAppIdInteractor to Dagger, giving each new instance the Context from the stored
 * provider.
 */
package dk.garlator.app.domain.interactors.pressure;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppIdInteractor_Factory implements Factory<GetAppIdInteractor> {
  private final Provider<Context> contextProvider;

  public GetAppIdInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAppIdInteractor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Every call returns a new factory, unlike SendMeasurementsInteractor_Factory.create(), which
   * hands back one shared factory.
   */
  public static GetAppIdInteractor_Factory create(Provider<Context> contextProvider) {
    return new GetAppIdInteractor_Factory(contextProvider);
  }

  public static GetAppIdInteractor newInstance(Context context) {
    return new GetAppIdInteractor(context);
  }
}
