/*
 * Holds an ASN.1 UTF8String as a Java String decoded once by Utf8Codec and re-encoded under tag 12
 * by encodeTo. Equality and hashing follow the string value and match only other Utf8String
 * objects.
 */
package unnamed;

import java.io.IOException;

public class Utf8String extends Asn1Primitive
{
	public Utf8String(byte[] contents)
	{
		value = Utf8Codec.decode(contents);
	}
	/**
	 * Gets the value stored in this UTF8String (as a String object)
	 */
	public String getValue()
	{
		return this.value;
	}
	@Override
	public void encodeTo(Asn1OutputStream out) throws IOException
	{
		// tag 12: UTF8String
		out.writeEncoded(12, Utf8Codec.encodeString(value));
	}

	@Override
	public boolean isEqualTo(Asn1Object obj)
	{
		if (obj instanceof Utf8String)
		{
			Utf8String other = (Utf8String) obj;
			return this.getValue().equals(other.getValue());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getValue().hashCode();
	}

	@Override
	public String toString()
	{
		return this.value;
	}
	public String value;
}
