/*
 * The two view states reported to subscribers: attached and detached.
 */
package com.uber.autodispose.android;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
enum ViewLifecycleEvent {
  ATTACH, DETACH
}
