package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a screen asks the SendoClick (sponsored products) SDK for: the page type (HOME, CATEGORY,
 * PRODUCT, SEARCH), the slot id, the placement, the keyword or category and the item the page
 * shows, plus extra query params (e.g. sku_ids[]) sent as they are.
 */
public class SdkInput {
    private String type;
    private String id;
    private String position;
    private String keyword;
    private String categoryId;
    private String categoryName;
    private String currPageItemId;
    private String inventoryId;
    private boolean skuIdsEnabled;
    private final HashMap<String, Object> params = new HashMap<>();
    private Context context;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getCurrPageItemId() { return currPageItemId; }
    public void setCurrPageItemId(String currPageItemId) { this.currPageItemId = currPageItemId; }
    public boolean getSkuIdsEnabled() { return skuIdsEnabled; }
    public void setSkuIdsEnabled(boolean skuIdsEnabled) { this.skuIdsEnabled = skuIdsEnabled; }
    public HashMap<String, Object> getParams() { return params; }

    // The names the presenter reads the same facts by: the page is the type, the slot the id.
    public String getPage() { return type; }
    public String getSlot() { return id; }
    public String getItemId() { return currPageItemId; }
    public String getPlacement() { return position; }

    // The inventory (zone) the verify call names: the one set, else the slot.
    public String getInventoryId() { return inventoryId != null ? inventoryId : (id != null ? id : ""); }
    public void setInventoryId(String inventoryId) { this.inventoryId = inventoryId; }

    public void attachContext(Context context) {
        this.context = context;
    }

    /** A request goes out only for a known page; a product page also needs its item or sku ids. */
    public boolean needsRequest() {
        if (TextUtils.isEmpty(type)) return false;
        if ("PRODUCT".equals(type)) return skuIdsEnabled || !TextUtils.isEmpty(currPageItemId);
        return true;
    }

    /** The params of the online-sale (OS) recommendation call. */
    public Map<String, Object> getSdaParams() {
        Map<String, Object> map = new LinkedHashMap<>();
        putIfSet(map, "page", type);
        putIfSet(map, "slot", id);
        putIfSet(map, "position", position);
        putIfSet(map, "keyword", keyword);
        putIfSet(map, "category_id", categoryId);
        putIfSet(map, "category_name", categoryName);
        putIfSet(map, "item_id", currPageItemId);
        return map;
    }

    /** The params of the serve (piggy) call: the OS params plus the device asking. */
    public Map<String, Object> getServeParams(Context context) {
        Map<String, Object> map = getSdaParams();
        Context ctx = context != null ? context : this.context;
        if (ctx != null) {
            putIfSet(map, "device_id", Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        map.put("os", "android");
        return map;
    }

    public Map<String, Object> getExtraParams() {
        return params;
    }

    private static void putIfSet(Map<String, Object> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) map.put(key, value);
    }
}
