/*
 * Creates converters for a fixed set of encodings, each a SerializedConverter built from one
 * shared client factory and one shared message factory.
 */
package unnamed;

import java.util.Set;

public final class EncodingConverterFactory implements ConverterFactory {

  public final Set<EncodingType> supportedEncodings;
  public final ClientFactory clientFactory;
  public final MessageFactory messageFactory;

  public EncodingConverterFactory(Set<EncodingType> supportedEncodings, ClientFactory clientFactory,
      MessageFactory messageFactory) {
    this.supportedEncodings = supportedEncodings;
    this.clientFactory = clientFactory;
    this.messageFactory = messageFactory;
  }


  /**
   * An encoding outside the set throws IllegalArgumentException naming it and the set. The plugin
   * id and request mapper pass through to the converter unchanged.
   */
  @Override
  public <W> Converter<W> createConverter(String pluginUid, Class<W> schemaClass,
      EncodingType encoding, Mapper<W, byte[]> requestConverter) {
    if (!supportedEncodings.contains(encoding)) {
      throw new IllegalArgumentException(String
          .format("%s is not supported byt this factory. Supported encodings are: %s.", encoding,
              supportedEncodings));
    }
    return new SerializedConverter<>(clientFactory, pluginUid, encoding, requestConverter,
        messageFactory);
  }
}
