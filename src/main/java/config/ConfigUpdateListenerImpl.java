/*
 * Final ConfigUpdateListener implementation built from an h_2 argument.
 */
package config;

import com.google.firebase.remoteconfig.internal.h_2;

import h5.ConfigUpdateListener;

public final class ConfigUpdateListenerImpl implements ConfigUpdateListener {
  public ConfigUpdateListenerImpl(final h_2 configFetchHandler) {
  }
}
