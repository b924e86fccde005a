package unnamed;

import java.io.IOException;

public class DerTaggedObject extends TaggedObject {
    /**
     * Create a context tagged object.
     *
     * @param tagNo the tag number for this object.
     * @param obj   the tagged object.
     */
    public DerTaggedObject(int tagNo, Encodable obj) {
        super(tagNo, obj);
    }

    public DerTaggedObject(boolean explicit, int tagNo, Encodable obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    public void write(Asn1OutputStream asn1OutputStream) throws IOException {
        if (!this.empty) {
            // The inner object is always encoded as DER first, whichever tagging is used.
            byte[] encoded = this.obj.toPrimitive().getEncoded("DER");
            if (this.explicit) {
                // Explicit tagging wraps the whole inner encoding, tag included, in a constructed
                // context tag.
                asn1OutputStream.writeEncoded(160, this.tagNo, encoded);
            } else {
                // the tag keeps the constructed bit of the inner encoding
                if ((encoded[0] & 32) != 0) {
                    asn1OutputStream.writeTag(160, this.tagNo);
                } else {
                    asn1OutputStream.writeTag(128, this.tagNo);
                }
                // Implicit tagging drops only the first byte, the inner tag, and keeps its length
                // and content. The inner tag must therefore fit in one byte.
                asn1OutputStream.write(encoded, 1, encoded.length - 1);
            }
        } else {
            // 0xA0: context-specific, constructed, no content
            asn1OutputStream.writeEncoded(160, this.tagNo, EMPTY_BYTES);
        }
    }

    public static final byte[] EMPTY_BYTES = new byte[0];
}
