/*
 * Holds fixed int constants, each named for a tweet-related item; six are assigned in the static
 * block rather than at declaration.
 */
package unnamed;

public final class TweetResourceIds
{
    /**
     * The constants assigned in the static block are not compile-time constants, so other classes
     * read them at run time and cannot use them as switch case labels.
     */
    public static final int tw__like_tweet;
    public static final int tw__liked_tweet;
    public static final int tw__loading_tweet;
    public static final int tw__login_btn_txt;
    public static final int tw__pause;
    public static final int tw__play = 2131888028;
    public static final int tw__relative_date_format_long = 2131888030;
    public static final int tw__relative_date_format_short = 2131888031;
    public static final int tw__replay;
    public static final int tw__retweeted_by_format = 2131888033;
    public static final int tw__share_content_format = 2131888034;
    public static final int tw__share_subject_format = 2131888035;
    public static final int tw__share_tweet = 2131888036;
    public static final int tw__tweet_content_description = 2131888037;
    public static final int tw__tweet_media = 2131888038;
    
    static {
        tw__login_btn_txt = 2131888025;
        tw__like_tweet = 2131888022;
        tw__liked_tweet = 2131888023;
        tw__loading_tweet = 2131888024;
        tw__pause = 2131888027;
        tw__replay = 2131888032;
    }
}
