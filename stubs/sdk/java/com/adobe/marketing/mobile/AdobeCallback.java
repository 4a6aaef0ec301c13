// Stand-in for the analytics SDK's callback type (not served by any reachable registry).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
  void call(T value);
}
