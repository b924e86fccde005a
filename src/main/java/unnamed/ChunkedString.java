package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A string stored as a series of chunks, where each chunk has its length (0 - 255) encoded as
 * the first byte, with the chunk's contents following.
 */
public class ChunkedString implements StreamBytesReader {
    public byte[] data;

    @Override
    public void readFully(DataInputStream is, byte[] buffer, int bytesToRead) throws IOException {
        this.data = new byte[bytesToRead];
        is.readFully(data);
    }

    /**
     * Each length byte is read unsigned, so a chunk holds 0 to 255 bytes. For example, the bytes
     * {2,'a','b',1,'c'} give the chunks "ab" and "c".
     */
    public List<byte[]> splitChunks() {
        List<byte[]> chunks = new ArrayList<>();
        int i = 0;
        while (i < data.length) {
            int chunkSize = data[i] & 0xFF; // bitwise-AND to ensure a positive value
            i++;
            chunks.add(Arrays.copyOfRange(data, i, i + chunkSize));
            i += chunkSize;
        }
        return chunks;
    }

    /**
     * Chunks are decoded with the default charset and joined by " / ", giving "ab / c". With empty
     * data there are no chunks and the result is an empty string.
     */
    public String joinChunks() {
        List<byte[]> chunks = splitChunks();
        StringBuilder sb = new StringBuilder();
        int i;
        for (i = 0; i < chunks.size() - 1; ++i) {
            sb.append(new String(chunks.get(i)));
            sb.append(" / ");
        }
        if (i < chunks.size()) {
            sb.append(new String(chunks.get(i)));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return '"' + joinChunks() + '"';
    }
}
