/*
 * Holds a protobuf default instance, an info string and an object array, and decodes a flags
 * integer from the leading chars of the info string. isReady and getSchema test single bits of
 * those flags, while getInfo and getObjects return the stored values.
 */
package unnamed;

public final class RawMessageInfo implements ProtoProvider {
  public final com.google.protobuf.e0 defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(com.google.protobuf.e0 defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
    char first;
    // on failure, retry on copies of the string before giving up
    try {
      first = info.charAt(0);
    } catch (StringIndexOutOfBoundsException e) {
      char[] chars = info.toCharArray();
      // Reassigns only the parameter, so this.info keeps the string passed in.
      info = new String(chars);
      try {
        first = info.charAt(0);
      } catch (StringIndexOutOfBoundsException e1) {
        try {
          char[] copy = new char[info.length()];
          info.getChars(0, info.length(), copy, 0);
          info = new String(copy);
          first = info.charAt(0);
        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e2) {
          // An empty info string ends here because each copy is also empty, so construction throws
          // IllegalStateException.
          throw new IllegalStateException(String.format("Failed parsing '%s' with charArray.length of %d", info,
              Integer.valueOf(chars.length)), e2);
        }
      }
    }
    // A first char below 0xD800 is the whole value, e.g. 0x0003 gives flags 3.
    if (first < 0xD800) {
      this.flags = first;
    } else {
      // chars from 0xD800 up each carry 13 more bits of the value
      int result = first & 0x1FFF;
      int shift = 13; // 13 bits
      int index = 1;
      char c;
      for (; (c = info.charAt(index)) >= 0xD800; index++) {
        result |= (c & 0x1FFF) << shift;
        shift += 13;
      }
      // The first char below 0xD800 ends the run and supplies the top bits, e.g. 0xE001 then
      // 0x0002 give 1 | (2 << 13) = 16385.
      this.flags = result | (c << shift);
    }
  }

  @Override
  public boolean isReady() {
    return (flags & 0x2) == 0x2;
  }

  @Override
  public com.google.protobuf.e0 getMessage() {
    return defaultInstance;
  }

  @Override
  public Syntax getSchema() {
    // Bit 0 chooses the syntax, so flags 3 reads as ready and PROTO2.
    return (flags & 0x1) == 0x1 ? Syntax.PROTO2 : Syntax.PROTO3;
  }

  public Object[] getObjects() {
    return objects;
  }

  public String getInfo() {
    return info;
  }
}
