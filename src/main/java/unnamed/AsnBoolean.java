/*
 * Models an ASN.1 BOOLEAN as one content byte: 0xFF or 0x00 from a boolean, or the first byte of
 * decoded contents kept as is. encodeTo writes that byte under tag 1.
 */
package unnamed;

import java.io.IOException;

public class AsnBoolean extends Asn1Primitive
{
	/**
	 * Creates an AsnBoolean object
	 */
	public AsnBoolean(boolean value)
	{
		this.value = (value) ? (byte) 0xFF : (byte) 0x00;
	}

	@Override
	public void encodeTo(Asn1OutputStream out) throws IOException
	{
		// tag 1: BOOLEAN
		out.writeEncoded(1, new byte[] {this.value});
	}

	@Override
	public boolean isEqualTo(Asn1Object other)
	{
		return (other != null) && (other instanceof AsnBoolean) && (this.value == ((AsnBoolean) other).value);
	}


	@Override
	public int hashCode()
	{
		// The cast sign-extends the byte, so TRUE hashes to -1 and FALSE to 0.
		return (int) this.value;
	}

	@Override
	public String toString()
	{
		return (this.value != 0) ? "TRUE" : "FALSE";
	}
	public byte value;

	public AsnBoolean(byte[] contents)
	{
		this.value = contents[0];
	}
	public static final AsnBoolean FALSE = new AsnBoolean(false);
	public static final AsnBoolean TRUE = new AsnBoolean(true);
}
