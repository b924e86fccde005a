package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Declares two parse entry points returning MessageType, one from a data value and one from a
 * stream, both signalling failure with InvalidProtocolBufferException.
 */
public abstract interface MessageParser<MessageType>
{
  public abstract MessageType parseFrom(com.google.protobuf.f data, com.google.protobuf.l extensionRegistry)
    throws InvalidProtocolBufferException;
  
  public abstract MessageType parseFromStream(com.google.protobuf.g input, com.google.protobuf.l extensionRegistry)
    throws InvalidProtocolBufferException;
}
