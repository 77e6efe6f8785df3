// Stand-in for com.google.firebase.remoteconfig.internal.h_2, the Remote Config SDK's internal
// config fetch handler (obfuscated name kept; not served here). The project only passes it on.
package com.google.firebase.remoteconfig.internal;

public class h_2 {
}
