/*
 * Declares one method that builds a Converter from a name, encoding type and byte converter.
 */
package unnamed;

public interface ConverterFactory
{
    <T> Converter<T> create(String fontName, Class<T> type, EncodingType property, Converter2<T, byte[]> converter);

}
