/*
 * Declares one hook through which a component injects a FirebaseTokenService.
 */
package dk.garlator.app.domain.push;

public interface FirebaseTokenService_GeneratedInjector {
  void injectFirebaseTokenService(FirebaseTokenService firebaseTokenService);
}
