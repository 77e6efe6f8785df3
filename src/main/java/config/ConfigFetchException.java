/*
 * ConfigException subtype whose two constructors pass message and cause straight up.
 */
package config;

public class ConfigFetchException extends ConfigException {
  public ConfigFetchException(String detailMessage) {
    super(detailMessage);
  }

  public ConfigFetchException(String detailMessage, Throwable cause) {
    super(detailMessage, cause);
  }
}
