package uniffi.chiffre_messagerie;

import runtime.ConstructorMarker;

import enums.EntryList;
import enumutil.EntryLists;

/**
 * ENTRIES is built once from values(), so its order follows the declaration order below.
 */
public enum FfiEntryKind {
   INDEPENDENT_USER,
   ORG_USER,
   ADMIN,
   FROM_MESSAGE;

   private static final EntryList ENTRIES = EntryLists.of(values());
   public static final Companion Companion = new Companion(null);

   public static EntryList getEntries() {
      return ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
