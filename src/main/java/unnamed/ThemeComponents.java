package unnamed;

/**
 * Each field name matches the string given in its annotation. All values are strings.
 */
public class ThemeComponents {

    @u68("name")
    @x32
    private String name;
    @u68("icons")
    @x32
    private String icons;
    @u68("progress")
    @x32
    private String progress;
    @u68("background")
    @x32
    private String background;
    @u68("buffer")
    @x32
    private String buffer;

}
