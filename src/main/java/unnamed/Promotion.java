package unnamed;

import java.io.Serializable;

/**
 * One wallet promotion as the promotion list shows it. A loading item is a placeholder row shown
 * while the list is being fetched.
 */
public class Promotion implements Serializable {
    public String title;
    public String subTitle;
    public boolean loading;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isLoading() {
        return loading;
    }
}
