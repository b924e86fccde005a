/*
 * A Writer that collects characters into a buffer and splits them on newlines. Each newline, flush
 * or close runs flushLine, which empties the buffer whenever it holds text.
 */
package unnamed;

import java.io.Writer;

public final class LineLogWriter extends Writer {
  public final String tag;
  public StringBuilder buffer;

  public LineLogWriter(String tag) {
    this.buffer = new StringBuilder(128);
    this.tag = tag;
  }

  public final void flushLine() {
    if (this.buffer.length() > 0) {
      // the completed line is built but not passed on; only the buffer is cleared
      this.buffer.toString();
      this.buffer.delete(0, this.buffer.length());
    }
  }

  @Override
  public void write(char[] chars, int offset, int count) {
    for(int index = 0; index < count; ++index) {
      char c = chars[offset + index];
      // The '\n' is never stored; e.g. writing "ab\ncd" drops "ab" at the newline and keeps "cd"
      // until the next newline, flush or close, while '\r' stays in the buffer.
      if (c == '\n') {
        this.flushLine();
      } else {
        this.buffer.append(c);
      }
    }

  }

  @Override
  public void close() {
    this.flushLine();
  }

  @Override
  public void flush() {
    this.flushLine();
  }
}
