/*
 * Each constant escapes a string its own way: PLAIN returns it unchanged, while HTML replaces
 * every < and then every > with its entity.
 */
package unnamed;

public enum EscapeMode {
    PLAIN {
        @Override
        public String escape(String string) {
            return string;
        }
    },
    HTML {
        @Override
        public String escape(String string) {
            return StringReplacer.replace(StringReplacer.replace(string, "<", "&lt;", false, 4, null), ">", "&gt;", false, 4, null);
        }
    };

    public abstract String escape(String str);
}
