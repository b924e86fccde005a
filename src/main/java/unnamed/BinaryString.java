/*
 * Holds an ASN.1 string primitive as a Java String whose characters, when built from bytes, each
 * hold one value from 0 to 255. The constructor widens bytes to characters and getOctets narrows
 * them back, so encode writes the original octets under tag 26. Equality and hashing follow the
 * string content.
 */
package unnamed;

import java.io.IOException;

public class BinaryString
    extends Asn1Primitive
{
    public String value;

    public BinaryString(
        byte[]  bytes)
    {
        char[]  chars = new char[bytes.length];

        for (int i = 0; i != chars.length; i++)
        {
            // Masking with 0xff keeps bytes unsigned, so byte -23 becomes char 233 rather than the
            // sign-extended 0xFFE9.
            chars[i] = (char)(bytes[i] & 0xff);
        }

        this.value = new String(chars);
    }

    @Override
    public void encode(
        Asn1OutputStream out)
        throws IOException
    {
        out.writeEncoded(26, getOctets());
    }

    @Override
    public boolean asn1Equals(
        Asn1Object o)
    {
        if (!(o instanceof BinaryString))
        {
            return false;
        }

        return getString().equals(((BinaryString)o).getString());
    }

    @Override
    public int hashCode()
    {
        return getString().hashCode();
    }

    public byte[] getOctets()
    {
        char[] cs = value.toCharArray();
        byte[] bs = new byte[cs.length];

        for (int i = 0; i != cs.length; i++)
        {
            // The cast keeps only the low 8 bits, which restores the original byte for characters
            // up to 255.
            bs[i] = (byte)cs[i];
        }

        return bs;
    }

    public String getString()
    {
        return value;
    }

    @Override
    public String toString()
    {
        return value;
    }
}
