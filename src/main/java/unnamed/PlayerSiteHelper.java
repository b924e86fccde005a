/*
 * Pulls typed values from a PlayerRequest's values map by fixed keys and tests whether a request
 * is a player or vine source from one site.
 */
package unnamed;

public class PlayerSiteHelper {
   public static String getSiteCode(PlayerRequest request) {
      // Throws NullPointerException when the map has no site, whereas isTargetSite returns false
      // in that case.
      return ((SiteInfo)request.values.get("site")).id;
   }

   public static boolean isTargetSite(PlayerRequest request) {
      SiteInfo site = (SiteInfo)request.values.get("site");
      if (site != null) {
         label20: {
            long siteId;
            try {
               siteId = Long.parseLong(site.id);
            } catch (NumberFormatException e) {
               // A non-numeric id such as "abc" leaves through this break and returns false
               // instead of throwing.
               break label20;
            }

            if (siteId == 586671909L) {
               return true;
            }
         }
      }

      return false;
   }

   public static PlayerImage getPlayerImage(PlayerRequest request) {
      return (PlayerImage)request.values.get("player_image");
   }

   public static String getPlayerStreamUrl(PlayerRequest request) {
      return (String)request.values.get("player_stream_url");
   }

   public static boolean isPlayerSource(PlayerRequest request) {
      return ("player".equals(request.name) || "vine".equals(request.name)) && isTargetSite(request);
   }
}
