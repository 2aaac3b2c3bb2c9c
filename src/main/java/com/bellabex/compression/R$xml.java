/*
 * Holds int ids for four XML resources under the prefix 0x7f14, as compile-time constants.
 */
package com.bellabex.compression;

public final class R$xml {
      public static final int backup_rules=0x7f140000;
      public static final int data_extraction_rules=0x7f140001;
      public static final int filepaths=0x7f140002;
      public static final int network_security_config=0x7f140005;

      private R$xml() {}
}
