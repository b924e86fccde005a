/*
 * Disk-store writer that holds an encoder, its data and options; write encodes that data into the
 * given file and returns the encoder's success flag.
 */
package unnamed;

import java.io.File;

public class FileEncodeTask<DataType> implements DiskStore.Writer {
  public final DataEncoder<DataType> encoder;
  public final DataType data;
  public final EncodeOptions options;

  public FileEncodeTask(DataEncoder<DataType> encoder, DataType data, EncodeOptions options) {
    this.encoder = encoder;
    this.data = data;
    this.options = options;
  }

  @Override
  public boolean write(File file) {
    return encoder.encode(data, file, options);
  }
}
