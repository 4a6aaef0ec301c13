// Stand-in for the analytics SDK's Signal extension (not served by any reachable registry): it only
// registers its name with the MobileCore stand-in.
package com.adobe.marketing.mobile;

public final class Signal {
  private Signal() {
  }

  /**
   * Only adds the name to MobileCore's list; no working extension is created, unlike the real SDK.
   */
  public static void registerExtension() {
    MobileCore.registerExtension("Signal");
  }
}
