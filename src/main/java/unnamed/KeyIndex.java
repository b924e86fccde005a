/*
 * Orders children by their key alone, so every node value is valid. Every KeyIndex equals every
 * other, which matches the constant hash code.
 */
package unnamed;

public class KeyIndex extends ChangeListener {
   public static final KeyIndex instance = new KeyIndex();

   @Override
   public boolean equals(Object other) {
      return other instanceof KeyIndex;
   }

   @Override
   public int hashCode() {
      return 37;
   }

   @Override
   public int compare(ChildEntry first, ChildEntry second) {
      return first.getKey().compareTo(second.getKey());
   }

   @Override
   public boolean isValidValue(Node2 node) {
      return true;
   }

   @Override
   public ChildEntry createIndexEntry(ChildKey key, Node2 node) {
      // Requires a string node, then builds an entry keyed by that string and holding an empty
      // node.
      Checks.check(node instanceof StringNode);
      return new ChildEntry(ChildKey.fromString((String)node.getValue()), Ranges.emptyNode());
   }

   @Override
   public ChildEntry getSentinel() {
      return ChildEntry.minimum();
   }

   @Override
   public String getKeyPath() {
      return ".key";
   }

   public static KeyIndex getInstance() {
      return instance;
   }

   @Override
   public String toString() {
      return "KeyIndex";
   }
}
