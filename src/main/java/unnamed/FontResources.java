package unnamed;

/**
 * Font ids the livestream code reads by name; each is the linked resource's id (com.garlano.R), so a name here
 * stands for the font file of the same name under res/font.
 */
public final class FontResources {
    public static final int roboto_bold = com.garlano.R.font.roboto_bold;
}
