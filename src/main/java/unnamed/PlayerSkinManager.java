/*
 * Provides one shared instance that holds a default player skin layout, an enabled flag that
 * starts false, and a list of listener objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerSkinManager {
    public static final PlayerSkinManager INSTANCE = new PlayerSkinManager();
    public final String tag = getClass().getSimpleName();
    public int defaultSkin = LayoutResources.uz_player_skin_1;
    public boolean enabled;
    public List<Object> listeners = new ArrayList<>();

    public static PlayerSkinManager getInstance() {
        return INSTANCE;
    }


    public boolean isEnabled() {
        return enabled;
    }


}
