/*
 * ConfigException subtype constructed from an index and a detail message.
 */
package config;

public class ConfigIndexException extends ConfigException {
  public ConfigIndexException(int arrayIndex, String detailMessage) {
    super(detailMessage);
  }
}
