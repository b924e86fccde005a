/*
 * Holds one kind-tagged entry with a listener, a content source and a key, all as final public
 * fields set once by the constructor. Its type comes from the content's target type. dispatch
 * passes the entry itself to its listener. toString joins the resolved type, the kind and the
 * content's description.
 */
package unnamed;

public class DataEntry implements ValueDescriptor {
    public final Kind kind;
    public final EventDispatcher listener;
    public final ValueSource content;
    public final String key;


    public DataEntry(Kind kind, EventDispatcher listener, ValueSource content, String key) {
        this.kind = kind;
        this.listener = listener;
        this.content = content;
        this.key = key;
    }

    /**
     * Resolves the type of the content; kinds other than VALUE use its element type.
     */
    public TypeDescriptor resolveType() {
        TypeDescriptor t = content.getTarget().getType();
        if (kind == Kind.VALUE) {
            return t;
        } else {
            return t.getElementType();
        }
    }

    @Override
    public String toString() {
        if (kind == Kind.VALUE) {
            return resolveType() + ": " + kind + ": " + content.describe(true);
        } else {
            // For non-VALUE kinds the content's name is nested in braces before its description,
            // giving "type: kind: { name: description }".
            return resolveType() + ": " + kind + ": { " + content.getName() + ": " + content.describe(true) + " }";
        }
    }

    /**
     * Hands this entry to the listener.
     */
    @Override
    public void dispatch() {
        listener.handle(this);
    }

    public Kind getKind() {
        return kind;
    }

    public String getKey() {
        return key;
    }

    public ValueSource getContent() {
        return content;
    }

}
