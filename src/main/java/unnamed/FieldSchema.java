/*
 * Declares abstract operations over untyped message objects: computing sizes, reading, setting,
 * merging and discarding unknown fields, adding a varint under a field number, creating a builder,
 * and writing a message to a CodedWriter.
 */
package unnamed;

import java.io.IOException;

public abstract class FieldSchema
{
    public abstract int computeSize(Object message);
    
    public abstract int computeUnknownSize(Object message);
    
    public abstract void discardUnknownFields(Object message);
    
    public abstract Object getUnknownFields(Object message);
    
    public abstract Object mergeUnknownFields(Object message, Object other);
    
    public abstract Object newBuilder();
    
    public abstract void putVarint(Object message, int fieldNumber, long fieldValue);
    
    public abstract void setUnknownFields(Object message, Object obj);
    
    public abstract void writeTo(Object message, CodedWriter writer) throws IOException;
}
