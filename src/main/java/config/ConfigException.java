package config;

import r6.BaseException;

/**
 * Shared parent of the config exceptions; both constructors pass straight to BaseException.
 */
public class ConfigException extends BaseException {
  public ConfigException(String detailMsg) {
    super(detailMsg);
  }

  public ConfigException(String detailMsg, Throwable throwable) {
    super(detailMsg, throwable);
  }
}
