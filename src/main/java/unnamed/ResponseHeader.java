package unnamed;

/**
 * One header of a response: its name and value, as ResponseData lists them.
 */
public final class ResponseHeader {
    private final String name;
    private final String value;

    public ResponseHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Header[name=" + name + ",value=" + value + "]";
    }
}
