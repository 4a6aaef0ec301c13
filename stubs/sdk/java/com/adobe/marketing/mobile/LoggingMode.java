// Stand-in for the analytics SDK's log levels (not served by any reachable registry).
package com.adobe.marketing.mobile;

public enum LoggingMode {
  /**
   * Only DEBUG exists here; the SDK's enum also has ERROR, WARNING and VERBOSE.
   */
  DEBUG
}
