/*
 * Maps an input string to a translated string for a given subject.
 */
package unnamed;

public interface StringTranslator {
    public String translate(String input, String subject);
}
