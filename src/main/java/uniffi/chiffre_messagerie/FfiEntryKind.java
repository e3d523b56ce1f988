/*
 * Lists four entry kinds in a fixed order and keeps an EnumEntries view of them, built once from
 * values() when the class loads; Companion holds no members.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FfiEntryKind {
   INDEPENDENT_USER,
   ORG_USER,
   ADMIN,
   FROM_MESSAGE;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final Companion Companion = new Companion(null);

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
