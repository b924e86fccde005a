/*
 * Declares one callback per JSON token kind, each writing to a Jackson JsonGenerator passed in by
 * the caller and allowed to throw IOException or JsonGenerationException.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public interface JsonTokenWriter {
    void writeInt(JsonGenerator generator, int value)
            throws IOException, JsonGenerationException;

    void writeStartArray(JsonGenerator generator)
            throws IOException, JsonGenerationException;

    void writeEndArray(JsonGenerator generator)
            throws IOException, JsonGenerationException;

    void writeStartObject(JsonGenerator generator)
            throws IOException, JsonGenerationException;

    void writeEndObject(JsonGenerator generator)
            throws IOException, JsonGenerationException;

    void writeNull(JsonGenerator generator)
            throws IOException, JsonGenerationException;

    /**
     * writeBoolean, writeString and writeRaw take no value argument, so what they write must come
     * from the implementation itself.
     */
    void writeBoolean(JsonGenerator generator)
            throws IOException, JsonGenerationException;

    void writeString(JsonGenerator generator)
            throws IOException, JsonGenerationException;

    /**
     * Unlike writeInt, the int here is named numClose; the interface leaves its meaning to
     * implementations.
     */
    void writeNumber(JsonGenerator generator, int numClose)
            throws IOException, JsonGenerationException;

    void writeRaw(JsonGenerator generator)
            throws IOException, JsonGenerationException;
}
