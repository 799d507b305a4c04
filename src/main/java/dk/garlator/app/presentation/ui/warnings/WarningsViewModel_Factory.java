/*
 * Builds WarningsViewModel instances for Dagger. Each get call fetches a GetAllWarningsUsecase
 * from the stored provider and passes it to newInstance, which calls the constructor directly.
 */
package dk.garlator.app.presentation.ui.warnings;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.warnings.GetAllWarningsUsecase;

import javax.inject.Provider;

public final class WarningsViewModel_Factory implements Factory<WarningsViewModel> {
  private final Provider<GetAllWarningsUsecase> getAllWarningsUsecaseProvider;

  public WarningsViewModel_Factory(
      Provider<GetAllWarningsUsecase> getAllWarningsUsecaseProvider) {
    this.getAllWarningsUsecaseProvider = getAllWarningsUsecaseProvider;
  }

  @Override
  public WarningsViewModel get() {
    return newInstance(getAllWarningsUsecaseProvider.get());
  }

  public static WarningsViewModel_Factory create(
      Provider<GetAllWarningsUsecase> getAllWarningsUsecaseProvider) {
    return new WarningsViewModel_Factory(getAllWarningsUsecaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without going
   * through a provider.
   */
  public static WarningsViewModel newInstance(GetAllWarningsUsecase getAllWarningsUsecase) {
    return new WarningsViewModel(getAllWarningsUsecase);
  }
}
