/*
 * Declares one call that turns an FfiHttpRequest into an FfiHttpResponse, plus an empty Companion
 * singleton.
 */
package uniffi.chiffre_messagerie;

public interface FfiHttpRoundTrip {
   Companion COMPANION = Companion.$$INSTANCE;

   FfiHttpResponse roundTrip(FfiHttpRequest request);

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();

      private Companion() {
      }
   }
}
