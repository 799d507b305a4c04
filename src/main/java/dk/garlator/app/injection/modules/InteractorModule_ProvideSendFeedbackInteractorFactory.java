/*
 * Creates a SendFeedbackInteractor from an OkHttpClient and an Android Context by calling
 * InteractorModule.provideSendFeedbackInteractor. Both providers are held from construction. get
 * resolves the client and then the context each time, and the static helper does the module call
 * and the null check.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.rating.SendFeedbackInteractor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InteractorModule_ProvideSendFeedbackInteractorFactory implements Factory<SendFeedbackInteractor> {
  private final InteractorModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Context> contextProvider;

  public InteractorModule_ProvideSendFeedbackInteractorFactory(InteractorModule module,
      Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SendFeedbackInteractor get() {
    // The order of arguments here must mirror the module method signature: client first, then
    // context.
    return provideSendFeedbackInteractor(module, clientProvider.get(), contextProvider.get());
  }

  public static InteractorModule_ProvideSendFeedbackInteractorFactory create(
      InteractorModule module, Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider) {
    return new InteractorModule_ProvideSendFeedbackInteractorFactory(module, clientProvider, contextProvider);
  }

  public static SendFeedbackInteractor provideSendFeedbackInteractor(InteractorModule instance,
      OkHttpClient client, Context context) {
    // Throws when the module returns null, instead of handing a null interactor to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSendFeedbackInteractor(client, context));
  }
}
