package unnamed;

public final class Utf8Validator extends ByteDecoder {


  @Override
  public final int validateUtf8(int state, byte[] buffer, int index, int limit) {
    int offset = index;

    // skip leading ASCII bytes
    while (offset < limit && buffer[offset] >= 0) {
      offset++;
    }

    if (offset >= limit) {
  
      return 0;
    } else {
      while (offset < limit) {
       
        // Bytes are signed, so continuation bytes 0x80 to 0xBF read as -128 to -65. Any value
        // above -65 is not a continuation.
        int nextByte = buffer[offset++];
        if (nextByte < 0) {
           
            // 2 byte character
            if (nextByte < -32) {

              //If the last byte is the last offset, return it
              if (offset >= limit){
                // The cut-off lead byte itself is the result. It lies in -128..-33, so it is never
                // mistaken for 0 or -1.
                return nextByte;
              }
              else if (nextByte < -62 || buffer[offset++] > -65) {
                return -1;
              }
            }
              //3 byte character
            else if (nextByte < -16) {

              //If not enough room for two bytes, return the trailing bytes check
              if (offset >= limit -1) {
                return Utf8.checkTrailingBytes(
                        buffer,
                        offset,
                        limit
                );
              }
              int nextByte_2 = buffer[offset++];
              //if the second byte not valid or
              if (nextByte_2 > -65 ||
                      (nextByte == -32 && nextByte_2 < -96) ||
                      //or if it encodes a surrogate
                      (nextByte == -19 && nextByte_2 >= -96) ||
                      //or the third byte is greater than -65
                      buffer[offset++] > -65) {
                  return -1;
              }
            }
              //4 bytes character
            else {

              //if fewer than three bytes remain, return the trailing bytes check
              if (offset >= limit -2) {
                return Utf8.checkTrailingBytes(
                        buffer,
                        offset,
                        limit
                );
              }

              //the second byte must not be greater than -65
              int nextByte_2 = buffer[offset++];
              if ( nextByte_2 > -65 ||
                      (nextByte_2 + 112 + (nextByte << 28) >> 30) != 0 ||
                      // and the third byte
                      buffer[offset++] > -65 ||
                      // and the fourth byte
                      buffer[offset++] > -65) {
                  return -1;
              }
            }
        }
      }
    }
    return 0;
  }
}
