/*
 * Limits reads from the wrapped stream to a fixed byte count, tracking the bytes still owed in
 * _remaining. Each read path caps its request at _remaining, returns -1 once the count is used up,
 * and throws EOFException if the wrapped stream ends early. Whenever the count reaches zero,
 * including a zero length at construction, it calls setParentEofDetect(true).
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class DefiniteLengthInputStream extends FilterStream
{
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final int _originalLength;
    public int _remaining;

    public DefiniteLengthInputStream(InputStream in, int length)
    {
        super(in);

        if (length < 0)
        {
            throw new IllegalArgumentException("negative lengths not allowed");
        }

        this._originalLength = length;
        this._remaining = length;

        if (length == 0)
        {
            setParentEofDetect(true);
        }
    }

    public int getRemaining()
    {
        return _remaining;
    }

    public byte[] toByteArray()
        throws IOException
    {
        // A used-up or empty stream returns the shared empty array without reading.
        if (_remaining == 0)
        {
            return EMPTY_BYTES;
        }

        byte[] bytes = new byte[_remaining];

        // readFully's result is subtracted, so a short source leaves _remaining above zero: 10
        // wanted and 7 read leaves 3, and the exception reports truncation by 3.
        _remaining -= Streams2.readFully(in, bytes);

        if (_remaining != 0)
        {
            throw new EOFException("DEF length " + _originalLength + " object truncated by " + _remaining);
        }

        setParentEofDetect(true);

        return bytes;
    }

    public int read()
        throws IOException
    {
        if (_remaining == 0)
        {
            return -1;
        }

        int b = in.read();

        if (b < 0)
        {
            throw new EOFException("DEF length " + _originalLength + " object truncated by " + _remaining);
        }

        if (--_remaining == 0)
        {
            setParentEofDetect(true);
        }

        return b;
    }

    public int read(byte[] buf, int off, int len)
        throws IOException
    {
        if (_remaining == 0)
        {
            return -1;
        }

        // Never asks the wrapped stream for more than is owed: with 5 remaining and len 64, only 5
        // are requested. A short read of 2 leaves 3 and is returned as is.
        int toRead = Math.min(len, _remaining);
        int numRead = in.read(buf, off, toRead);

        if (numRead < 0)
        {
            throw new EOFException("DEF length " + _originalLength + " object truncated by " + _remaining);
        }

        if ((_remaining -= numRead) == 0)
        {
            setParentEofDetect(true);
        }

        return numRead;
    }

}
