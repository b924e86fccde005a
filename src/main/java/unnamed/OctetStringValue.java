/*
 * Holds an ASN.1 string whose characters each stand for one byte from 0 to 255. It encodes the
 * bytes under tag 27, and equality and hashing go by the string contents.
 */
package unnamed;

import java.io.IOException;

public class OctetStringValue extends Asn1Primitive
{
    public String value;

    public OctetStringValue(byte[] bytes)
    {
        char[]  cs = new char[bytes.length];

        for (int i = 0; i != cs.length; i++)
        {
            // Masking with 0xff turns a negative byte such as -1 into char 255 instead of
            // sign-extending it.
            cs[i] = (char)(bytes[i] & 0xff);
        }

        value = new String(cs);
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException
    {
        out.writeEncoded(27, this.getOctets());
    }

    @Override
    public boolean asn1Equals(
            Asn1Object  o)
    {
        if (!(o instanceof OctetStringValue))
        {
            return false;
        }

        OctetStringValue  other = (OctetStringValue)o;

        return this.getString().equals(other.getString());
    }

    @Override
    public int hashCode()
    {
        return this.getString().hashCode();
    }

    public byte[] getOctets()
    {
        char[]  cs = value.toCharArray();
        byte[]  bs = new byte[cs.length];

        for (int i = 0; i != cs.length; i++)
        {
            // The cast keeps only the low 8 bits of each char, so any value the constructor built
            // converts back to its original bytes.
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
