/*
 * Three int constants: tw__activity_oauth is inlined by javac into the classes that read it, while
 * the other two are set in the static block and read at run time.
 */
package unnamed;

public final class TweetComposerIds {
   public static final int tw__activity_composer;
   public static final int tw__activity_oauth = 2131559704;
   public static final int tw__composer_view;

   static {
      tw__activity_composer = 2131559703;
      tw__composer_view = 2131559705;
   }
}
