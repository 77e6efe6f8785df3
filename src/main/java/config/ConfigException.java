package config;

import com.google.firebase.FirebaseException;

/**
 * Shared parent of the config exceptions; both constructors pass straight to FirebaseException.
 */
public class ConfigException extends FirebaseException {
  public ConfigException(String detailMsg) {
    super(detailMsg);
  }

  public ConfigException(String detailMsg, Throwable throwable) {
    super(detailMsg, throwable);
  }
}
