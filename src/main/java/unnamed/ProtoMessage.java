/*
 * Immutable message holding one Payload, tagged 1 for encoding, created through its Builder.
 * DEFAULT holds a null payload, and toByteArray serialises through ProtoEncoding.
 */
package unnamed;

public final class ProtoMessage {
    public static final ProtoMessage DEFAULT = new Builder().build();

    public final Payload payload;

    public ProtoMessage(Payload payload) {
        this.payload = payload;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @ProtoTag(tag = 1)
    public Payload getPayload() {
        return this.payload;
    }

    public byte[] toByteArray() {
        return ProtoEncoding.encode(this);
    }

    public static final class Builder {
        public Payload payload = null;


        public Builder setPayload(Payload payload) {
            this.payload = payload;
            return this;
        }

        public ProtoMessage build() {
            return new ProtoMessage(this.payload);
        }
    }
}
