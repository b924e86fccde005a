/*
 * Decodes protocol buffer wire-format data from a byte array, one value at a time. Each method
 * takes a start position and returns the position just past what it consumed. Decoded values come
 * back through the registers object's intValue, longValue or object fields, so a caller must read
 * them before the next call overwrites them. Message methods hand the body to a Schema and store
 * the finished, immutable message in registers.object. Malformed input is reported by throwing
 * exceptions from zzko's static factories.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzko;

import java.io.IOException;

public final class ByteArrayDecoder {

  /**
   * Reads a varint length and then that many bytes, stores them as a ByteString in
   * registers.object, and returns the position after them. The length must be non-negative and
   * must fit in what remains of the array. For example, a prefix at 5 holding 3 in a 10-byte array
   * leaves position 6, and 3 <= 4 passes, so the method returns 9.
   */
  public static int readBytes(byte[] data, int position, ExtensionRegistry2 registry) throws zzko {
    position = ByteArrayDecoder.readVarint32(data, position, registry);
    int length = registry.intValue;
    if (length < 0) {
      throw zzko.d();
    }
    if (length > data.length - position) {
      throw zzko.f();
    }
    // A zero length reuses the shared empty ByteString, so no copy is made.
    if (length == 0) {
      registry.object = ByteString.EMPTY;
    } else {
      registry.object = ByteString.copyFrom(data, position, length);
    }
    return position + length;
  }

  /**
   * Creates a message through the schema's proto2 parser, which reads up to the end-group tag,
   * then makes the message immutable before returning it in registers.object. The cast requires
   * the schema to be a MessageSchema.
   */
  public static int parseMessage(
      Schema schema,
      byte[] data,
      int position,
      int endGroup,
      int tag,
      ExtensionRegistry2 registers)
      throws IOException {
    MessageSchema genericSchema = (MessageSchema) schema;
    Object message = genericSchema.newInstance();
    position = genericSchema.parseProto2Message(message, data, position, endGroup, tag, registers);
    genericSchema.makeImmutable(message);
    registers.object = message;
    return position;
  }

  /**
   * Reads the length prefix inline: one byte is enough when its high bit is clear, and otherwise
   * the slow varint path finishes the length. The length is checked against limit rather than the
   * array end, so a nested message stays inside its enclosing range. The return value is the end
   * computed from the prefix, not the value mergeFrom returns.
   */
  public static int parseLengthPrefixedMessage(
      Schema schema,
      byte[] data,
      int position,
      int limit,
      ExtensionRegistry2 registers)
      throws IOException {
    // The byte is sign-extended, so 0..127 is a complete one-byte varint and a negative value
    // means more bytes follow.
    int length = data[position++];
    if (length < 0) {
      position = readVarint32Slow(length, data, position, registers);
      length = registers.intValue;
    }
    if (length < 0 || length > limit - position) {
      throw zzko.f();
    }
    Object result = schema.newInstance();
    int endPosition = position + length;
    schema.mergeFrom(result, data, position, endPosition, registers);
    schema.makeImmutable(result);
    registers.object = result;
    return endPosition;
  }

  /**
   * Parses consecutive entries of one repeated message field whose first tag the caller has
   * already read. After each entry it reads the next tag. If that tag equals tag, another entry
   * follows; if not, the method returns the position of that tag without consuming it, so the
   * caller can read it again.
   */
  public static int parseRepeatedMessage(Schema schema,
      int tag, byte[] data, int position, int limit, MutableProtoList target, ExtensionRegistry2 registers) throws
      IOException {
    int next = parseLengthPrefixedMessage(schema, data, position, limit, registers);
    target.add(registers.object);
    while (next < limit) {
      // The tag is read into nextPos so that next still points at an unrelated tag when the loop
      // breaks.
      int nextPos = readVarint32(data, next, registers);
      if (tag != registers.intValue) {
        break;
      }
      next = parseLengthPrefixedMessage(schema, data, nextPos, limit, registers);
      target.add(registers.object);
    }
    return next;
  }


  /**
   * Reads a byte length, then decodes varints into an IntArrayList until that many bytes are used.
   * target must actually be an IntArrayList. If the last varint runs past the end, position
   * overshoots and the check below throws. For example, length 3 holding varints of 1 and 2 bytes
   * ends exactly at the limit.
   */
  public static int parsePackedVarints(
      byte[] data, int position, MutableProtoList target, ExtensionRegistry2 registers)
      throws IOException {
    IntArrayList list = (IntArrayList) target;

    position = readVarint32(data, position, registers);
    // Adds the length to the current position, giving an absolute end position rather than a
    // count.
    int packedDataLength = registers.intValue + position;
    while (position < packedDataLength) {
      position = readVarint32(data, position, registers);
      list.addInt(registers.intValue);
    }

    if (position != packedDataLength) {
      throw zzko.f();
    }

    return position;
  }

  /**
   * Reads a varint length and decodes that many bytes as UTF-8 through the String constructor,
   * which substitutes replacement characters for malformed sequences. The result goes in
   * registers.object and the method returns the position after the bytes.
   */
  public static int readString(byte[] data, int position, ExtensionRegistry2 registers) throws
      zzko {
    position = readVarint32(data, position, registers);
    int length = registers.intValue;

    if (length < 0) {
      throw zzko.d();
    }
    // An empty string returns early, before the array is touched.
    if(length == 0) {
      registers.object = "";
      return position;
    }
    String value = new String(data, position, length, Charsets.UTF_8);
    registers.object = value;

    return position + length;
  }

  /**
   * Uses the same layout as readString, but decoding goes through Utf8.decodeUtf8 instead of the
   * String constructor.
   */
  public static int readStringRequireUtf8(byte[] data, int position, ExtensionRegistry2 registers)
      throws zzko {
    position = readVarint32(data, position, registers);
    int length = registers.intValue;

    if (length < 0) {
      throw zzko.d();
    }
    if(length == 0) {
      registers.object = "";
      return position;
    }
    String string = Utf8.decodeUtf8(data, position, length);
    registers.object = string;
    return position + length;
  }


  /**
   * Keeps a field the schema does not recognise. The low three bits of tag give the wire type, and
   * the value is stored in target under the full tag. A field number of 0 (tag >>> 3 == 0) is
   * rejected. Returns the position after the value.
   */
  public static int parseUnknownField(
      int tag,
      byte[] data,
      int position,
      int limit,
      UnknownFieldSetLite target,
      ExtensionRegistry2 registers)
      throws zzko {
    if ((tag >>> 3) == 0) {
      throw zzko.b();
    }
    // The wire types are 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group and 5 fixed
    // 32-bit. Type 4 (end group), 6 and 7 fall to the default branch and throw.
    int wireType = tag & 7;
    switch (wireType) {
      case 0:
        position = readVarint64(data, position, registers);
        target.storeField(tag, registers.longValue);
        return position;
      case 1:
        // A fixed-width value advances exactly 8 bytes; the case for type 5 advances 4.
        target.storeField(tag, readFixed64(data, position));
        return position + 8;
      case 2:
        position = readVarint32(data, position, registers);
        int length = registers.intValue;
        if (length < 0) {
          throw zzko.d();
        }
        if (length > data.length - position) {
          throw zzko.f();
        }
        ByteString value;
        if (length == 0) {
          value = ByteString.EMPTY;
        } else {
          value = ByteString.copyFrom(data, position, length);
        }
        target.storeField(tag, value);
        return position+length;
      case 3:
        // The matching end-group tag keeps the field number and uses wire type 4. For example, tag
        // 0x1B (field 3, type 3) becomes 0x1C.
        int endGroup = (tag & ~7) | 4;
        UnknownFieldSetLite unknownFieldSet = UnknownFieldSetLite.newInstance();
        int endTag = 0;
        // Nested fields are parsed recursively into a new set until the matching end tag is found.
        while(position < limit) {
          position = readVarint32(data, position, registers);
          endTag = registers.intValue;
          if(endTag == endGroup) {
            break;
          }
          position = parseUnknownField(endTag, data, position, limit, unknownFieldSet, registers);
        }
        // endTag starts at 0, so an empty range or running out of input without the end tag throws
        // here.
        if(position > limit || endTag != endGroup) {
          throw zzko.e();
        }
        target.storeField(tag, unknownFieldSet);
        return position;
      case 5:
        target.storeField(tag, readFixed32(data, position));
        return position + 4;
      default:
        throw zzko.b();
    }
  }

  /**
   * Fast path: a non-negative byte has no continuation bit and is the whole value.
   */
  public static int readVarint32(byte[] data, int position, ExtensionRegistry2 registers) {
    int b = data[position++];
    if (b >= 0) {
      registers.intValue = b;
      return position;
    }
    return readVarint32Slow(b, data, position, registers);
  }

  /**
   * Decodes up to five little-endian 7-bit groups at shifts 0, 7, 14, 21 and 28. A non-negative
   * byte ends the value and is ORed in unmasked because its high bit is already clear. For
   * example, bytes 0xAC 0x02 give 0x2C | (2 << 7) = 44 + 256 = 300.
   */
  public static int readVarint32Slow(
      int partialInt, byte[] data, int position, ExtensionRegistry2 registers) {
    int result = partialInt & 0x7f;
    int b = data[position++];
    if (b >= 0) {
      registers.intValue = result | (b << 7);
      return position;
    }
    result |= (b & 0x7f) << 7;
    b = data[position++];
    if (b >= 0) {
      registers.intValue = result | (b << 14);
      return position;
    }
    result |= (b & 0x7f) << 14;
    b = data[position++];
    if (b >= 0) {
      registers.intValue = result | (b << 21);
      return position;
    }
    result |= (b & 0x7f) << 21;
    b = data[position++];
    if (b >= 0) {
      registers.intValue = result | (b << 28);
      return position;
    }
    // Only the low four bits of the fifth group fit in an int; higher bits shift out. The loop
    // that follows skips any further continuation bytes, such as those of a negative value written
    // in 10 bytes.
    result |= (b & 0x7f) << 28;
    while (data[position++] < 0) ;
    registers.intValue = result;
    return position;
  }

  /**
   * Collects an unpacked repeated int field into an IntArrayList, using the same tag-peeking loop
   * as parseRepeatedMessage with a single varint per entry.
   */
  public static int parseRepeatedVarint32(
      int tag,
      byte[] data,
      int position,
      int limit,
      MutableProtoList target,
      ExtensionRegistry2 registers) {
    IntArrayList list = (IntArrayList) target;

    position = readVarint32(data, position, registers);
    list.addInt(registers.intValue);
    while (position < limit) {
      int nextPosition = readVarint32(data, position, registers);
      if (tag != registers.intValue) {
        break;
      }
      // position moves past both the tag and the value only here, so a break leaves it at the
      // unrelated tag.
      position = readVarint32(data, nextPosition, registers);
      list.addInt(registers.intValue);
    }
    return position;
  }


  /**
   * Uses the same little-endian 7-bit scheme in a long, with no cap on the number of groups; the
   * loop runs while the latest byte has its high bit set. For example, 0x80 0x01 gives 0 | (1 <<
   * 7) = 128.
   */
  public static int readVarint64(byte[] data, int position, ExtensionRegistry2 registers) {
    long first = data[position++];
    if (first >= 0) {
      registers.longValue = first;
      return position;
    }
    byte b = data[position++];
    long result = (first & 0x7F) | ((long) (b & 0x7F) << 7);
    int shift = 7;
    while (b < 0) {
      b = data[position++];
      shift += 7;
      result |= (long) (b & 0x7F) << shift;
    }
    registers.longValue = result;
    return position;
  }

  /**
   * Little-endian: the byte at position is least significant. Each byte is masked with 0xFF to
   * undo sign extension, so bytes 01 00 00 00 give 1.
   */
  public static int readFixed32(byte[] data, int position) {
    return (data[position] & 0xFF)
        | ((data[position + 1] & 0xFF) << 8)
        | ((data[position + 2] & 0xFF) << 16)
        | ((data[position + 3] & 0xFF) << 24);
  }

  /**
   * Masks with 0xFFL so each byte is widened to long before shifting; an int shift of 32 or more
   * would wrap around instead.
   */
  public static long readFixed64(byte[] data, int position) {
    return (data[position] & 0xFFL)
        | ((data[position + 1] & 0xFFL) << 8)
        | ((data[position + 2] & 0xFFL) << 16)
        | ((data[position + 3] & 0xFFL) << 24)
        | ((data[position + 4] & 0xFFL) << 32)
        | ((data[position + 5] & 0xFFL) << 40)
        | ((data[position + 6] & 0xFFL) << 48)
        | ((data[position + 7] & 0xFFL) << 56);
  }
}
