/*
 * Copies view ids from R.id into public static final int fields of a final class, with one field
 * per id under the same name. Each initializer does nothing but read the matching R.id field, so
 * the class does no computation and holds no instance state. Callers can write ViewIds9.name in
 * place of R.id.name and get the same int. If an R.id entry is a compile-time constant, its field
 * here is one too, and javac copies the value into each caller's class file. Otherwise the value
 * is read when ViewIds9 is first initialized.
 */
package unnamed;

/**
 * ID's for views.
 * Use {@link R.id}.
 */
public final class ViewIds9 {

    /**
     * The upper-case fields at the top are separate from lower-case fields with a similar spelling
     * further down, because Java names are case-sensitive. BOLD and a field named bold would be
     * two distinct members, each bound to its own R.id entry.
     */
    public static final int BOLD = R.id.BOLD;

    /**
     * BOTTOM_END holds the same int as R.id.BOTTOM_END. It keeps no separate copy that could
     * drift, so renaming or removing the resource id changes or breaks this line at compile time
     * and never at run time.
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;

    /**
     * If R.id.BOTTOM_START is a constant expression, this field can serve as a case label in a
     * switch over view ids. If it is not, a switch that names this field fails to compile, and the
     * id has to be compared with an if/else chain instead.
     */
    public static final int BOTTOM_START = R.id.BOTTOM_START;

    /**
     * GRID is a plain int. Nothing in this class restricts which APIs it is passed to, so the
     * compiler cannot catch it being used where a different kind of resource id is expected.
     */
    public static final int GRID = R.id.GRID;

    /**
     * HORIZONTAL and the lower-case horizontal field further down are two members bound to
     * R.id.HORIZONTAL and R.id.horizontal respectively. This class does not make one an alias of
     * the other, so code must pick the one that matches the id used in its layout.
     */
    public static final int HORIZONTAL = R.id.HORIZONTAL;

    /**
     * ITALIC is declared apart from the lower-case italic field near the middle of the list. The
     * two names refer to two different R.id entries.
     */
    public static final int ITALIC = R.id.ITALIC;

    /**
     * Static fields are initialized in textual order. Because every initializer here only reads an
     * R.id field and none reads another field of this class, reordering the declarations does not
     * change any value.
     */
    public static final int LIST = R.id.LIST;

    /**
     * MEDIUM is copied once. As a final field it cannot be reassigned after class initialization,
     * so every reader sees the same int for the life of the class loader.
     */
    public static final int MEDIUM = R.id.MEDIUM;

    /**
     * NO_DEBUG follows the same name-for-name rule as every other field: the Java identifier here
     * must exactly match the identifier in R.id, or the reference does not resolve.
     */
    public static final int NO_DEBUG = R.id.NO_DEBUG;

    /**
     * Adding a new upper-case id means declaring it next to the others with an initializer that
     * names the matching R.id field. Nothing else in this class has to change, since there is no
     * list, array or count of the fields.
     */
    public static final int REGULAR = R.id.REGULAR;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are three separate fields. This class defines no bit
     * relation or ordering between their values, so combining them with bitwise operators has no
     * meaning that this code supports.
     */
    public static final int SHOW_ALL = R.id.SHOW_ALL;

    /**
     * SHOW_PATH is read from R.id.SHOW_PATH only. The shared prefix with the other SHOW_ fields is
     * part of the name and plays no part in how the value is derived.
     */
    public static final int SHOW_PATH = R.id.SHOW_PATH;

    /**
     * SHOW_PROGRESS is one of the three SHOW_ fields, each bound to its own R.id entry.
     */
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

    /**
     * TOP_END and BOTTOM_END name different R.id entries. This class derives neither from the
     * other, for example by adding an offset.
     */
    public static final int TOP_END = R.id.TOP_END;

    /**
     * TOP_START is the last of the upper-case group. The lower-case fields below start with a
     * Javadoc block, which is why the next few declarations have no number of their own here.
     */
    public static final int TOP_START = R.id.TOP_START;

    /**
     * Accelerate
     */
    public static final int accelerate = R.id.accelerate;

    /**
     * Accelerate and decelerate
     */
    public static final int accelerateDecelerate = R.id.accelerateDecelerate;

    /**
     * Action clickable span
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    /**
     * Accessibility custom actions
     */
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    /**
     * Action 0
     */
    public static final int action0 = R.id.action0;

    /**
     * Action bar
     */
    public static final int action_bar = R.id.action_bar;

    /**
     * Activity content
     */
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;

    /**
     * Action bar container
     */
    public static final int action_bar_container = R.id.action_bar_container;

    /**
     * Action bar root
     */
    public static final int action_bar_root = R.id.action_bar_root;

    /**
     * Action bar spinner
     */
    public static final int action_bar_spinner = R.id.action_bar_spinner;

    /**
     * Action bar subtitle
     */
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;

    /**
     * Action bar title
     */
    public static final int action_bar_title = R.id.action_bar_title;

    /**
     * action_call_shop has no Javadoc, unlike its neighbours. The value is still just
     * R.id.action_call_shop, and whether a field is documented has no effect on the int it holds.
     */
    public static final int action_call_shop = R.id.action_call_shop;

    /**
     * action_chat is resolved against R.id at compile time. If the id is deleted from the
     * resources, this line stops compiling before any caller is affected at run time.
     */
    public static final int action_chat = R.id.action_chat;

    /**
     * Action container
     */
    public static final int action_container = R.id.action_container;

    /**
     * action_context_bar copies R.id.action_context_bar. A caller comparing a clicked view's id
     * with this field gets the same result as comparing with the R.id field directly.
     */
    public static final int action_context_bar = R.id.action_context_bar;

    /**
     * Action divider
     */
    public static final int action_divider = R.id.action_divider;

    /**
     * action_favourite is spelled as it stands in R.id. Writing the field under a different
     * spelling would point it at a different resource id, or at none.
     */
    public static final int action_favourite = R.id.action_favourite;

    /**
     * Follow shop
     */
    public static final int action_follow_shop = R.id.action_follow_shop;

    /**
     * Action image
     */
    public static final int action_image = R.id.action_image;

    /**
     * Action menu divider
     */
    public static final int action_menu_divider = R.id.action_menu_divider;

    /**
     * Action menu presenter
     */
    public static final int action_menu_presenter = R.id.action_menu_presenter;

    /**
     * Action mode bar
     */
    public static final int action_mode_bar = R.id.action_mode_bar;

    /**
     * Action mode bar stub
     */
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

    /**
     * Action mode close button
     */
    public static final int action_mode_close_button = R.id.action_mode_close_button;

    /**
     * Action text
     */
    public static final int action_text = R.id.action_text;

    /**
     * actionbar cart
     */
    public static final int actionbar_cart = R.id.actionbar_cart;

    /**
     * actionbar cart count
     */
    public static final int actionbar_cart_count = R.id.actionbar_cart_count;

    /**
     * actionbar fpt zone
     */
    public static final int actionbar_fpt_zone = R.id.actionbar_fpt_zone;

    /**
     * actionbar more option
     */
    public static final int actionbar_more_option = R.id.actionbar_more_option;

    /**
     * actionbar wallet balance
     */
    public static final int actionbar_wallet_balance = R.id.actionbar_wallet_balance;

    /**
     * Actions
     */
    public static final int actions = R.id.actions;

    /**
     * Active image
     */
    public static final int activeImage = R.id.activeImage;

    /**
     * Activity choose view content
     */
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    /**
     * A caller that does import static unnamed.ViewIds9.* sees short names such as add, all,
     * always and auto as bare identifiers. A local variable, parameter or field of the same name
     * in the caller shadows them, so the bare name there no longer means this id.
     */
    public static final int add = R.id.add;

    /**
     * adjust_height and adjust_width are independent fields. Neither value is computed from the
     * other.
     */
    public static final int adjust_height = R.id.adjust_height;

    /**
     * adjust_width copies R.id.adjust_width when the class initializes, or is inlined into callers
     * at compile time if that R.id field is a constant.
     */
    public static final int adjust_width = R.id.adjust_width;

    /**
     * Title on alert
     */
    public static final int alertTitle = R.id.alertTitle;

    /**
     * Aligned
     */
    public static final int aligned = R.id.aligned;

    /**
     * all is a legal Java identifier and does not clash with any keyword. Like add and always, it
     * is shadowed by any same-named local in code that imports these fields statically.
     */
    public static final int all = R.id.all;

    /**
     * always and the later field display_always come from two different R.id entries despite the
     * shared word.
     */
    public static final int always = R.id.always;

    /**
     * animateToEnd and animateToStart are a pair of separate ids. Nothing here maps one to the
     * other.
     */
    public static final int animateToEnd = R.id.animateToEnd;

    /**
     * animateToStart reads R.id.animateToStart and nothing else.
     */
    public static final int animateToStart = R.id.animateToStart;

    /**
     * anticipate and anticipateOvershoot are distinct fields. The longer name is not derived from
     * the shorter one.
     */
    public static final int anticipate = R.id.anticipate;

    /**
     * anticipateOvershoot copies its R.id entry. The fields are mostly in alphabetical order, but
     * that order does not affect any value.
     */
    public static final int anticipateOvershoot = R.id.anticipateOvershoot;

    /**
     * Appbar layout
     */
    public static final int appbar_layout = R.id.appbar_layout;

    /**
     * arrow is independent of balloon_arrow further down, and each reads its own R.id entry.
     */
    public static final int arrow = R.id.arrow;

    /**
     * asConfigured uses mixed case exactly as R.id does. Changing the case here would make it
     * refer to another identifier.
     */
    public static final int asConfigured = R.id.asConfigured;

    /**
     * Async
     */
    public static final int async = R.id.async;

    /**
     * auto and automatic are two fields bound to two R.id entries. The shorter name is not a
     * prefix-based alias of the longer one.
     */
    public static final int auto = R.id.auto;

    /**
     * autoComplete sits beside autoCompleteToEnd and autoCompleteToStart, and all three are
     * unrelated by value in this code.
     */
    public static final int autoComplete = R.id.autoComplete;

    /**
     * Auto completes to end
     */
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;

    /**
     * Auto completes to start
     */
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;

    /**
     * automatic copies R.id.automatic and carries no other state.
     */
    public static final int automatic = R.id.automatic;

    /**
     * avatarImage and avatarName are a pair of separate ids, and this class ties neither to the
     * other.
     */
    public static final int avatarImage = R.id.avatarImage;

    /**
     * avatarName is unrelated in this code to ivAvartarName further down. The two spellings bind
     * to different R.id entries.
     */
    public static final int avatarName = R.id.avatarName;

    public static final int b = R.id.b;

    public static final int b1 = R.id.b1;

    public static final int b2 = R.id.b2;

    public static final int b3 = R.id.b3;

    public static final int b4 = R.id.b4;

    /**
     * badgeSponsor has no Javadoc. Its value is exactly R.id.badgeSponsor.
     */
    public static final int badgeSponsor = R.id.badgeSponsor;

    /**
     * Badge home
     */
    public static final int badge_home = R.id.badge_home;

    /**
     * balloon is separate from the balloon_ fields that follow. Each of those reads its own R.id
     * entry rather than extending this one.
     */
    public static final int balloon = R.id.balloon;

    /**
     * Balloon arrow
     */
    public static final int balloon_arrow = R.id.balloon_arrow;

    /**
     * Background of balloon
     */
    public static final int balloon_background = R.id.balloon_background;

    /**
     * Balloon content
     */
    public static final int balloon_content = R.id.balloon_content;

    /**
     * Balloon detail
     */
    public static final int balloon_detail = R.id.balloon_detail;

    /**
     * Balloon icon
     */
    public static final int balloon_icon = R.id.balloon_icon;

    /**
     * Balloon text
     */
    public static final int balloon_text = R.id.balloon_text;

    /**
     * barrier, base_webview and baseline are consecutive only alphabetically, and each value
     * stands alone.
     */
    public static final int barrier = R.id.barrier;

    /**
     * base_webview and webView near the end of the list are two different fields. Code holding one
     * id will not match the other in an equality check unless R.id gives them the same value,
     * which this class does not establish.
     */
    public static final int base_webview = R.id.base_webview;

    /**
     * baseline copies R.id.baseline.
     */
    public static final int baseline = R.id.baseline;

    /**
     * Appearance id of bottom bar
     */
    public static final int bb_bottom_bar_appearance_id = R.id.bb_bottom_bar_appearance_id;

    /**
     * Background overlay of bottom bar
     */
    public static final int bb_bottom_bar_background_overlay = R.id.bb_bottom_bar_background_overlay;

    /**
     * Color id of bottom bar
     */
    public static final int bb_bottom_bar_color_id = R.id.bb_bottom_bar_color_id;

    /**
     * Icon of bottom bar
     */
    public static final int bb_bottom_bar_icon = R.id.bb_bottom_bar_icon;

    /**
     * Item container of bottom bar
     */
    public static final int bb_bottom_bar_item_container = R.id.bb_bottom_bar_item_container;

    /**
     * bb_bottom_bar_outer_container is the one field among its bb_bottom_bar_ neighbours without
     * Javadoc. Otherwise it works like them, reading its own R.id entry.
     */
    public static final int bb_bottom_bar_outer_container = R.id.bb_bottom_bar_outer_container;

    /**
     * Shadow of bottom bar
     */
    public static final int bb_bottom_bar_shadow = R.id.bb_bottom_bar_shadow;

    /**
     * Title of bottom bar
     */
    public static final int bb_bottom_bar_title = R.id.bb_bottom_bar_title;

    /**
     * beginning is distinct from start and startHorizontal further down. This class does not
     * relate their values.
     */
    public static final int beginning = R.id.beginning;

    /**
     * blocking copies R.id.blocking, and as a static final field it stays fixed once the class has
     * initialized.
     */
    public static final int blocking = R.id.blocking;

    /**
     * bottom is a separate field from the upper-case BOTTOM_END and BOTTOM_START at the top of the
     * class.
     */
    public static final int bottom = R.id.bottom;

    /**
     * bottomItem reads R.id.bottomItem alone.
     */
    public static final int bottomItem = R.id.bottomItem;

    /**
     * bounce is independent of elastic and overshoot, which appear elsewhere in the list.
     */
    public static final int bounce = R.id.bounce;

    /**
     * box_count copies R.id.box_count.
     */
    public static final int box_count = R.id.box_count;

    /**
     * Header title of browse actions
     */
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;

    /**
     * Icon of item in menu of browse actions
     */
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;

    /**
     * Text of item in menu of browse actions
     */
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;

    /**
     * Menu items of browse actions
     */
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;

    /**
     * Menu view of browse actions
     */
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;

    /**
     * btn is the shortest of many btn-prefixed fields. The prefix has no effect on the value,
     * which comes from R.id.btn alone.
     */
    public static final int btn = R.id.btn;

    /**
     * btnAction, btnAction1 and btnAction2 are three ids. The digits are part of the names and are
     * not offsets, so btnAction1 is not btnAction plus 1.
     */
    public static final int btnAction = R.id.btnAction;

    /**
     * btnAction1 reads R.id.btnAction1 directly.
     */
    public static final int btnAction1 = R.id.btnAction1;

    /**
     * btnAction2 reads R.id.btnAction2 directly.
     */
    public static final int btnAction2 = R.id.btnAction2;

    /**
     * btnApply copies R.id.btnApply.
     */
    public static final int btnApply = R.id.btnApply;

    /**
     * Btn back
     */
    public static final int btnBack = R.id.btnBack;

    /**
     * btnCancel and btn_cancel further down are two fields bound to two R.id names. Code that
     * finds one of them in a layout cannot assume the other id matches too.
     */
    public static final int btnCancel = R.id.btnCancel;

    /**
     * Button cate in search
     */
    public static final int btnCateInSearch = R.id.btnCateInSearch;

    /**
     * Button chucker
     */
    public static final int btnChucker = R.id.btnChucker;

    /**
     * Button clear
     */
    public static final int btnClear = R.id.btnClear;

    /**
     * Button close
     */
    public static final int btnClose = R.id.btnClose;

    /**
     * btnCloseShopInfoNav is unrelated by value to btnClose and btn_close.
     */
    public static final int btnCloseShopInfoNav = R.id.btnCloseShopInfoNav;

    /**
     * btnCloseTooltip reads R.id.btnCloseTooltip only.
     */
    public static final int btnCloseTooltip = R.id.btnCloseTooltip;

    /**
     * btnConfirm is separate from confirm_button, which has its own R.id entry.
     */
    public static final int btnConfirm = R.id.btnConfirm;

    /**
     * Button env
     */
    public static final int btnEnv = R.id.btnEnv;

    /**
     * Button instance id
     */
    public static final int btnFirebaseInstanceID = R.id.btnFirebaseInstanceID;

    /**
     * Button goto deelink station
     */
    public static final int btnGotoDeelinkStation = R.id.btnGotoDeelinkStation;

    /**
     * Button log request flutter
     */
    public static final int btnLogRequestFlutter = R.id.btnLogRequestFlutter;

    /**
     * Button mock ab test
     */
    public static final int btnMockABTest = R.id.btnMockABTest;

    /**
     * btnOK and btn_ok further down are two fields with different spelling and case, each
     * mirroring its own R.id entry.
     */
    public static final int btnOK = R.id.btnOK;

    /**
     * Button pilot
     */
    public static final int btnPilot = R.id.btnPilot;

    /**
     * Button pro
     */
    public static final int btnPro = R.id.btnPro;

    /**
     * Button cancel review
     */
    public static final int btnReviewCancel = R.id.btnReviewCancel;

    /**
     * Button late review
     */
    public static final int btnReviewLate = R.id.btnReviewLate;

    /**
     * Button now review
     */
    public static final int btnReviewNow = R.id.btnReviewNow;

    /**
     * btnSave copies R.id.btnSave.
     */
    public static final int btnSave = R.id.btnSave;

    /**
     * Button staging
     */
    public static final int btnStaging = R.id.btnStaging;

    /**
     * Button staging dgs
     */
    public static final int btnStagingDgs = R.id.btnStagingDgs;

    /**
     * btnTest copies R.id.btnTest. Like every field here it is public and readable from any
     * package.
     */
    public static final int btnTest = R.id.btnTest;

    /**
     * Button tracking all
     */
    public static final int btnTrackingAll = R.id.btnTrackingAll;

    /**
     * Button tracking test
     */
    public static final int btnTrackingTest = R.id.btnTrackingTest;

    /**
     * btnUpdateCancel has no Javadoc, unlike btnUpdateLate and btnUpdateNow below it, but it is
     * bound the same way.
     */
    public static final int btnUpdateCancel = R.id.btnUpdateCancel;

    /**
     * Button late update
     */
    public static final int btnUpdateLate = R.id.btnUpdateLate;

    /**
     * Button now update
     */
    public static final int btnUpdateNow = R.id.btnUpdateNow;

    /**
     * btnView reads R.id.btnView only.
     */
    public static final int btnView = R.id.btnView;

    /**
     * Btn all tabs
     */
    public static final int btn_all_tabs = R.id.btn_all_tabs;

    /**
     * btn_b_ActionReport mixes underscores and camel case. The field name is kept identical to the
     * R.id entry, because any difference would make the reference fail to resolve.
     */
    public static final int btn_b_ActionReport = R.id.btn_b_ActionReport;

    /**
     * btn_back and btnBack above are two fields mirroring two R.id names. Checking a view's id
     * against one does not cover the other.
     */
    public static final int btn_back = R.id.btn_back;

    /**
     * btn_cancel mirrors R.id.btn_cancel, separately from btnCancel and cancel_button.
     */
    public static final int btn_cancel = R.id.btn_cancel;

    /**
     * btn_close mirrors R.id.btn_close. It is distinct from btnClose and iv_close.
     */
    public static final int btn_close = R.id.btn_close;

    /**
     * btn_ok mirrors R.id.btn_ok, separately from btnOK.
     */
    public static final int btn_ok = R.id.btn_ok;

    /**
     * Button retry
     */
    public static final int btn_retry = R.id.btn_retry;

    /**
     * Button retry wifi
     */
    public static final int btn_retry_wifi = R.id.btn_retry_wifi;

    /**
     * burger copies R.id.burger.
     */
    public static final int burger = R.id.burger;

    /**
     * button is a plain identifier here. It is separate from btn, buttonDone and buttonPanel.
     */
    public static final int button = R.id.button;

    /**
     * buttonDone copies R.id.buttonDone, and menu_done further down is a different field.
     */
    public static final int buttonDone = R.id.buttonDone;

    /**
     * Button panel
     */
    public static final int buttonPanel = R.id.buttonPanel;

    /**
     * cancel_action, cancel_button, btnCancel and btn_cancel are four separate fields, each with
     * its own R.id source.
     */
    public static final int cancel_action = R.id.cancel_action;

    /**
     * Cancel button
     */
    public static final int cancel_button = R.id.cancel_button;

    /**
     * card_view copies R.id.card_view.
     */
    public static final int card_view = R.id.card_view;

    /**
     * cart is separate from actionbar_cart and search_bar_cart.
     */
    public static final int cart = R.id.cart;

    /**
     * cbReasonItem, clReasonItem, rvReasonList and tvReasonItem share a word but are four
     * independent ids.
     */
    public static final int cbReasonItem = R.id.cbReasonItem;

    /**
     * cdlDialog copies R.id.cdlDialog.
     */
    public static final int cdlDialog = R.id.cdlDialog;

    /**
     * center, centerBottom, center_horizontal and center_vertical are four fields. No value here
     * is built from another.
     */
    public static final int center = R.id.center;

    /**
     * centerBottom reads R.id.centerBottom only.
     */
    public static final int centerBottom = R.id.centerBottom;

    /**
     * center_horizontal is distinct from the upper-case HORIZONTAL and the lower-case horizontal.
     */
    public static final int center_horizontal = R.id.center_horizontal;

    /**
     * center_vertical is distinct from vertical near the end of the list.
     */
    public static final int center_vertical = R.id.center_vertical;

    /**
     * Chain
     */
    public static final int chain = R.id.chain;

    /**
     * Chat search bar
     */
    public static final int chatSearchBar = R.id.chatSearchBar;

    /**
     * chat_shop_online copies R.id.chat_shop_online.
     */
    public static final int chat_shop_online = R.id.chat_shop_online;

    /**
     * check, checkbox, checkboxItem and checked are separate ids, and none is derived from check.
     */
    public static final int check = R.id.check;

    /**
     * checkbox copies R.id.checkbox.
     */
    public static final int checkbox = R.id.checkbox;

    /**
     * checkboxItem copies R.id.checkboxItem.
     */
    public static final int checkboxItem = R.id.checkboxItem;

    /**
     * checked and unchecked are two fields. This class does not make one the negation or
     * complement of the other.
     */
    public static final int checked = R.id.checked;

    /**
     * child_imageView copies R.id.child_imageView as spelled.
     */
    public static final int child_imageView = R.id.child_imageView;

    /**
     * Chips
     */
    public static final int chip = R.id.chip;

    /**
     * chip1, chip2 and chip3 are three ids next to chip. The digits are part of the names, so code
     * that loops over them has to list each field, because the values are not known to be
     * consecutive.
     */
    public static final int chip1 = R.id.chip1;

    /**
     * chip2 reads R.id.chip2 alone.
     */
    public static final int chip2 = R.id.chip2;

    /**
     * chip3 reads R.id.chip3 alone.
     */
    public static final int chip3 = R.id.chip3;

    /**
     * Group chips
     */
    public static final int chip_group = R.id.chip_group;

    /**
     * Chronometer view
     */
    public static final int chronometer = R.id.chronometer;

    /**
     * circle is separate from circle_center and circle_square.
     */
    public static final int circle = R.id.circle;

    /**
     * Circle at center
     */
    public static final int circle_center = R.id.circle_center;

    /**
     * Circle square
     */
    public static final int circle_square = R.id.circle_square;

    /**
     * clParent copies R.id.clParent, distinct from parent and parentPanel.
     */
    public static final int clParent = R.id.clParent;

    /**
     * clReasonItem copies R.id.clReasonItem.
     */
    public static final int clReasonItem = R.id.clReasonItem;

    /**
     * cl_suggest_new copies R.id.cl_suggest_new.
     */
    public static final int cl_suggest_new = R.id.cl_suggest_new;

    /**
     * clear_text is distinct from btnClear and ibClearSearch.
     */
    public static final int clear_text = R.id.clear_text;

    /**
     * clip_horizontal and clip_vertical are a pair of independent ids.
     */
    public static final int clip_horizontal = R.id.clip_horizontal;

    /**
     * clip_vertical reads R.id.clip_vertical.
     */
    public static final int clip_vertical = R.id.clip_vertical;

    /**
     * Clock wise
     */
    public static final int clockwise = R.id.clockwise;

    /**
     * collapseActionView copies R.id.collapseActionView.
     */
    public static final int collapseActionView = R.id.collapseActionView;

    /**
     * Check mark of color picker
     */
    public static final int color_picker_checkmark = R.id.color_picker_checkmark;

    /**
     * Swatch of color picker
     */
    public static final int color_picker_swatch = R.id.color_picker_swatch;

    /**
     * Body frame com facebook
     */
    public static final int com_facebook_body_frame = R.id.com_facebook_body_frame;

    /**
     * com_facebook_button_xout keeps the full underscored name of its R.id entry, as every field
     * in this class does.
     */
    public static final int com_facebook_button_xout = R.id.com_facebook_button_xout;

    /**
     * com_facebook_device_auth_instructions copies its R.id entry, like the other com_facebook_
     * fields.
     */
    public static final int com_facebook_device_auth_instructions = R.id.com_facebook_device_auth_instructions;

    /**
     * Fragment container com facebook
     */
    public static final int com_facebook_fragment_container = R.id.com_facebook_fragment_container;

    /**
     * com_facebook_login_fragment_progress_bar is separate from progress_bar and progressBar.
     */
    public static final int com_facebook_login_fragment_progress_bar = R.id.com_facebook_login_fragment_progress_bar;

    /**
     * Smart instructions 0 com facebook
     */
    public static final int com_facebook_smart_instructions_0 = R.id.com_facebook_smart_instructions_0;

    /**
     * or com facebook
     */
    public static final int com_facebook_smart_instructions_or = R.id.com_facebook_smart_instructions_or;

    /**
     * Bottom pointer view of tool tip
     */
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = R.id.com_facebook_tooltip_bubble_view_bottom_pointer;

    /**
     * Text body of tool tip view
     */
    public static final int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;

    /**
     * Top pointer view of tool tip
     */
    public static final int com_facebook_tooltip_bubble_view_top_pointer = R.id.com_facebook_tooltip_bubble_view_top_pointer;

    /**
     * conditionContainer copies R.id.conditionContainer.
     */
    public static final int conditionContainer = R.id.conditionContainer;

    /**
     * Button confirm
     */
    public static final int confirm_button = R.id.confirm_button;

    /**
     * confirmation_code copies R.id.confirmation_code.
     */
    public static final int confirmation_code = R.id.confirmation_code;

    /**
     * contact copies R.id.contact.
     */
    public static final int contact = R.id.contact;

    /**
     * container is one of several container ids, alongside content_container, ll_container and
     * fragment_container. Each reads its own R.id entry.
     */
    public static final int container = R.id.container;

    /**
     * containerScrollView is distinct from scrollView.
     */
    public static final int containerScrollView = R.id.containerScrollView;

    /**
     * Content
     */
    public static final int content = R.id.content;

    /**
     * contentPanel is separate from content and customPanel.
     */
    public static final int contentPanel = R.id.contentPanel;

    /**
     * content_container copies R.id.content_container.
     */
    public static final int content_container = R.id.content_container;

    /**
     * contiguous and disjoint are two separate fields with no computed relation.
     */
    public static final int contiguous = R.id.contiguous;

    /**
     * coordinator and coordinatorLayout are two fields with two R.id sources.
     */
    public static final int coordinator = R.id.coordinator;

    /**
     * Layout coordinator
     */
    public static final int coordinatorLayout = R.id.coordinatorLayout;

    /**
     * cos, sin, tri, sawtooth and square are separate ids. Their values are resource ids, not
     * results of any math function.
     */
    public static final int cos = R.id.cos;

    /**
     * Counter clock wise
     */
    public static final int counterclockwise = R.id.counterclockwise;

    /**
     * crBar copies R.id.crBar.
     */
    public static final int crBar = R.id.crBar;

    /**
     * crash_reporting_present copies R.id.crash_reporting_present. It holds an id, not a boolean,
     * so testing it against zero says nothing about crash reporting.
     */
    public static final int crash_reporting_present = R.id.crash_reporting_present;

    /**
     * crbFiveStar through crbTwoStar are five fields, and this class gives no mapping from them to
     * a star count. For example, crbFiveStar minus crbOneStar is not known to be 4, so a handler
     * that needs a count has to compare against each field in turn.
     */
    public static final int crbFiveStar = R.id.crbFiveStar;

    /**
     * crbFourStar reads R.id.crbFourStar only.
     */
    public static final int crbFourStar = R.id.crbFourStar;

    /**
     * crbOneStar reads R.id.crbOneStar only.
     */
    public static final int crbOneStar = R.id.crbOneStar;

    /**
     * crbRating is separate from the five star fields around it.
     */
    public static final int crbRating = R.id.crbRating;

    /**
     * crbThreeStar reads R.id.crbThreeStar only.
     */
    public static final int crbThreeStar = R.id.crbThreeStar;

    /**
     * crbTwoStar reads R.id.crbTwoStar only. It comes after crbThreeStar because the list is
     * sorted by name.
     */
    public static final int crbTwoStar = R.id.crbTwoStar;

    /**
     * View crop image
     */
    public static final int cropImageView = R.id.cropImageView;

    /**
     * custom is distinct from customPanel and showCustom.
     */
    public static final int custom = R.id.custom;

    /**
     * customPanel copies R.id.customPanel.
     */
    public static final int customPanel = R.id.customPanel;

    /**
     * cut copies R.id.cut.
     */
    public static final int cut = R.id.cut;

    /**
     * cvSendoRecommendProduct is spelled exactly as its R.id entry.
     */
    public static final int cvSendoRecommendProduct = R.id.cvSendoRecommendProduct;

    /**
     * dark and light are a pair of separate fields.
     */
    public static final int dark = R.id.dark;

    /**
     * Data binding
     */
    public static final int dataBinding = R.id.dataBinding;

    /**
     * date copies R.id.date, separately from date_picker_actions and onDateChanged.
     */
    public static final int date = R.id.date;

    /**
     * date_picker_actions copies R.id.date_picker_actions.
     */
    public static final int date_picker_actions = R.id.date_picker_actions;

    /**
     * Decelerate
     */
    public static final int decelerate = R.id.decelerate;

    /**
     * Decelerate and complete
     */
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;

    /**
     * Decor content parent
     */
    public static final int decor_content_parent = R.id.decor_content_parent;

    /**
     * default_activity_button copies R.id.default_activity_button.
     */
    public static final int default_activity_button = R.id.default_activity_button;

    /**
     * defaultStatusBar is distinct from statusbar.
     */
    public static final int defaultStatusBar = R.id.defaultStatusBar;

    /**
     * deltaRelative copies R.id.deltaRelative.
     */
    public static final int deltaRelative = R.id.deltaRelative;

    /**
     * demote_common_words copies R.id.demote_common_words.
     */
    public static final int demote_common_words = R.id.demote_common_words;

    /**
     * Demote rfc 822 hostnames
     */
    public static final int demote_rfc822_hostnames = R.id.demote_rfc822_hostnames;

    /**
     * Bottom sheet of design
     */
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;

    /**
     * design_menu_item_action_area and design_menu_item_action_area_stub are two fields. The _stub
     * name is not derived from the other.
     */
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

    /**
     * design_menu_item_action_area_stub reads its own R.id entry.
     */
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

    /**
     * design_menu_item_text copies R.id.design_menu_item_text.
     */
    public static final int design_menu_item_text = R.id.design_menu_item_text;

    /**
     * Navigation view
     */
    public static final int design_navigation_view = R.id.design_navigation_view;

    /**
     * Dialog header
     */
    public static final int dialogHeader = R.id.dialogHeader;

    /**
     * Disable home
     */
    public static final int disableHome = R.id.disableHome;

    /**
     * disjoint copies R.id.disjoint.
     */
    public static final int disjoint = R.id.disjoint;

    /**
     * displayContainer copies R.id.displayContainer.
     */
    public static final int displayContainer = R.id.displayContainer;

    /**
     * Display always
     */
    public static final int display_always = R.id.display_always;

    /**
     * Divider view
     */
    public static final int divider = R.id.divider;

    /**
     * down and up are separate ids, just as dragDown and dragUp are. None of these values is the
     * inverse of another.
     */
    public static final int down = R.id.down;

    /**
     * dragDown reads R.id.dragDown.
     */
    public static final int dragDown = R.id.dragDown;

    /**
     * dragEnd reads R.id.dragEnd.
     */
    public static final int dragEnd = R.id.dragEnd;

    /**
     * dragLeft reads R.id.dragLeft.
     */
    public static final int dragLeft = R.id.dragLeft;

    /**
     * dragRight reads R.id.dragRight.
     */
    public static final int dragRight = R.id.dragRight;

    /**
     * dragStart reads R.id.dragStart.
     */
    public static final int dragStart = R.id.dragStart;

    /**
     * dragUp reads R.id.dragUp.
     */
    public static final int dragUp = R.id.dragUp;

    /**
     * drawer_layout copies R.id.drawer_layout.
     */
    public static final int drawer_layout = R.id.drawer_layout;

    /**
     * dropdown_menu copies R.id.dropdown_menu.
     */
    public static final int dropdown_menu = R.id.dropdown_menu;

    /**
     * Ease in
     */
    public static final int easeIn = R.id.easeIn;

    /**
     * Ease in out
     */
    public static final int easeInOut = R.id.easeInOut;

    /**
     * Ease out
     */
    public static final int easeOut = R.id.easeOut;

    /**
     * edText, edtInput and edit_query use different prefixes and bind to different R.id entries.
     */
    public static final int edText = R.id.edText;

    /**
     * edit_query copies R.id.edit_query.
     */
    public static final int edit_query = R.id.edit_query;

    /**
     * Edit text input
     */
    public static final int edtInput = R.id.edtInput;

    /**
     * edtInputNoteReport and edtInputVariant are separate from edtInput.
     */
    public static final int edtInputNoteReport = R.id.edtInputNoteReport;

    /**
     * edtInputVariant reads R.id.edtInputVariant.
     */
    public static final int edtInputVariant = R.id.edtInputVariant;

    /**
     * edtJsonMockFirebase holds an id, not JSON. Its value is whatever R.id.edtJsonMockFirebase
     * is.
     */
    public static final int edtJsonMockFirebase = R.id.edtJsonMockFirebase;

    /**
     * Edit text search in toolbar
     */
    public static final int edtSearchInToolBar = R.id.edtSearchInToolBar;

    /**
     * Elastic
     */
    public static final int elastic = R.id.elastic;

    /**
     * email copies R.id.email.
     */
    public static final int email = R.id.email;

    /**
     * empty_icon is separate from llEmpty and ll_empty.
     */
    public static final int empty_icon = R.id.empty_icon;

    /**
     * end is distinct from the upper-case TOP_END and BOTTOM_END fields.
     */
    public static final int end = R.id.end;

    /**
     * endToStart and startToEnd are two fields. This class does not define one as the reverse of
     * the other.
     */
    public static final int endToStart = R.id.endToStart;

    /**
     * end_padder copies R.id.end_padder.
     */
    public static final int end_padder = R.id.end_padder;

    /**
     * enterAlways and enterAlwaysCollapsed are two independent ids.
     */
    public static final int enterAlways = R.id.enterAlways;

    /**
     * enterAlwaysCollapsed reads R.id.enterAlwaysCollapsed.
     */
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;

    /**
     * etChatSearch, etOtpNumber and etSearch each copy their own R.id entry.
     */
    public static final int etChatSearch = R.id.etChatSearch;

    /**
     * etOtpNumber holds a view id, not an OTP value.
     */
    public static final int etOtpNumber = R.id.etOtpNumber;

    /**
     * etSearch copies R.id.etSearch.
     */
    public static final int etSearch = R.id.etSearch;

    /**
     * exitUntilCollapsed copies R.id.exitUntilCollapsed.
     */
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;

    /**
     * expand_activities_button copies R.id.expand_activities_button.
     */
    public static final int expand_activities_button = R.id.expand_activities_button;

    /**
     * expanded_menu copies R.id.expanded_menu.
     */
    public static final int expanded_menu = R.id.expanded_menu;

    /**
     * fab_label copies R.id.fab_label.
     */
    public static final int fab_label = R.id.fab_label;

    /**
     * fade copies R.id.fade.
     */
    public static final int fade = R.id.fade;

    /**
     * fastOutLinearIn and fastOutSlowIn are two ids. Despite the names, they hold no interpolation
     * data.
     */
    public static final int fastOutLinearIn = R.id.fastOutLinearIn;

    /**
     * fastOutSlowIn reads R.id.fastOutSlowIn.
     */
    public static final int fastOutSlowIn = R.id.fastOutSlowIn;

    /**
     * fill, fill_horizontal and fill_vertical are three separate ids.
     */
    public static final int fill = R.id.fill;

    /**
     * fill_horizontal reads R.id.fill_horizontal.
     */
    public static final int fill_horizontal = R.id.fill_horizontal;

    /**
     * fill_vertical reads R.id.fill_vertical.
     */
    public static final int fill_vertical = R.id.fill_vertical;

    /**
     * filled copies R.id.filled.
     */
    public static final int filled = R.id.filled;

    /**
     * fit_image copies R.id.fit_image.
     */
    public static final int fit_image = R.id.fit_image;

    /**
     * fixed copies R.id.fixed.
     */
    public static final int fixed = R.id.fixed;

    /**
     * flDragView through flRoot share the fl prefix only by name. Each reads its own R.id entry.
     */
    public static final int flDragView = R.id.flDragView;

    /**
     * flFragmentMenu copies R.id.flFragmentMenu.
     */
    public static final int flFragmentMenu = R.id.flFragmentMenu;

    /**
     * flImagePro copies R.id.flImagePro.
     */
    public static final int flImagePro = R.id.flImagePro;

    /**
     * flMinus and flPlus are a pair, like ivMinus and ivPlus. This class does not relate their
     * values.
     */
    public static final int flMinus = R.id.flMinus;

    /**
     * flPlus reads R.id.flPlus.
     */
    public static final int flPlus = R.id.flPlus;

    /**
     * flRoot is one of several root ids, alongside llRoot, rlRoot and root.
     */
    public static final int flRoot = R.id.flRoot;

    /**
     * flip copies R.id.flip.
     */
    public static final int flip = R.id.flip;

    /**
     * floating copies R.id.floating.
     */
    public static final int floating = R.id.floating;

    /**
     * folderCard, folderName and folderPic are three separate fields.
     */
    public static final int folderCard = R.id.folderCard;

    /**
     * folderName is distinct from tvFolderName.
     */
    public static final int folderName = R.id.folderName;

    /**
     * folderPic copies R.id.folderPic.
     */
    public static final int folderPic = R.id.folderPic;

    /**
     * forever copies R.id.forever.
     */
    public static final int forever = R.id.forever;

    /**
     * fragmentName copies R.id.fragmentName.
     */
    public static final int fragmentName = R.id.fragmentName;

    /**
     * fragment_container and fragment_container_view_tag are two fields with different R.id
     * sources.
     */
    public static final int fragment_container = R.id.fragment_container;

    /**
     * fragment_container_view_tag reads its own R.id entry.
     */
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;

    /**
     * free copies R.id.free.
     */
    public static final int free = R.id.free;

    /**
     * frm_guideline_switch_og_c2c, iv_guideline_switch_og_c2c and iv_switch_og_c2c share a suffix
     * and nothing else.
     */
    public static final int frm_guideline_switch_og_c2c = R.id.frm_guideline_switch_og_c2c;

    /**
     * ghost_view and ghost_view_holder are separate fields.
     */
    public static final int ghost_view = R.id.ghost_view;

    /**
     * ghost_view_holder reads R.id.ghost_view_holder.
     */
    public static final int ghost_view_holder = R.id.ghost_view_holder;

    /**
     * glide_custom_view_target_tag copies its R.id entry by the same name.
     */
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

    /**
     * gone, invisible and visible are three ids. They are not the visibility values the View API
     * takes, so passing one of them to setVisibility sets whatever visibility that int happens to
     * equal.
     */
    public static final int gone = R.id.gone;

    /**
     * group_divider is distinct from divider and vDivider.
     */
    public static final int group_divider = R.id.group_divider;

    /**
     * guideline and guideline6 are two fields. The digit is part of the name and does not mean six
     * or an offset of six.
     */
    public static final int guideline = R.id.guideline;

    /**
     * guideline6 reads R.id.guideline6.
     */
    public static final int guideline6 = R.id.guideline6;

    /**
     * header_title and header_view are separate from dialogHeader and llHeader.
     */
    public static final int header_title = R.id.header_title;

    /**
     * header_view copies R.id.header_view.
     */
    public static final int header_view = R.id.header_view;

    /**
     * home, homeAsUp and showHome are three separate ids.
     */
    public static final int home = R.id.home;

    /**
     * homeAsUp reads R.id.homeAsUp.
     */
    public static final int homeAsUp = R.id.homeAsUp;

    /**
     * honorRequest and ignoreRequest are two fields. This class does not relate their values.
     */
    public static final int honorRequest = R.id.honorRequest;

    /**
     * horizontal is the lower-case counterpart of HORIZONTAL, bound to R.id.horizontal rather than
     * R.id.HORIZONTAL.
     */
    public static final int horizontal = R.id.horizontal;

    /**
     * horizontalScroll copies R.id.horizontalScroll.
     */
    public static final int horizontalScroll = R.id.horizontalScroll;

    /**
     * html copies R.id.html.
     */
    public static final int html = R.id.html;

    /**
     * hybrid, satellite and terrain are independent ids.
     */
    public static final int hybrid = R.id.hybrid;

    /**
     * ibClearSearch copies R.id.ibClearSearch.
     */
    public static final int ibClearSearch = R.id.ibClearSearch;

    /**
     * icCheck, icSearch and icSwitchOG use camel case, while ic_bg, ic_context and ic_more use
     * underscores. Each follows its own R.id spelling.
     */
    public static final int icCheck = R.id.icCheck;

    /**
     * icSearch copies R.id.icSearch.
     */
    public static final int icSearch = R.id.icSearch;

    /**
     * icSwitchOG copies R.id.icSwitchOG.
     */
    public static final int icSwitchOG = R.id.icSwitchOG;

    /**
     * ic_bg copies R.id.ic_bg.
     */
    public static final int ic_bg = R.id.ic_bg;

    /**
     * ic_context copies R.id.ic_context.
     */
    public static final int ic_context = R.id.ic_context;

    /**
     * ic_more copies R.id.ic_more.
     */
    public static final int ic_more = R.id.ic_more;

    /**
     * icon is separate from the many fields whose names contain icon.
     */
    public static final int icon = R.id.icon;

    /**
     * iconBack and iconBackSenMall are two fields with two R.id sources.
     */
    public static final int iconBack = R.id.iconBack;

    /**
     * iconBackSenMall reads R.id.iconBackSenMall.
     */
    public static final int iconBackSenMall = R.id.iconBackSenMall;

    /**
     * iconButton copies R.id.iconButton.
     */
    public static final int iconButton = R.id.iconButton;

    /**
     * iconVoucherRight copies R.id.iconVoucherRight.
     */
    public static final int iconVoucherRight = R.id.iconVoucherRight;

    /**
     * icon_group, icon_only and icon_uri are three unrelated ids.
     */
    public static final int icon_group = R.id.icon_group;

    /**
     * icon_only reads R.id.icon_only.
     */
    public static final int icon_only = R.id.icon_only;

    /**
     * icon_uri holds an id, not a URI string.
     */
    public static final int icon_uri = R.id.icon_uri;

    /**
     * icon_wallet_balance holds an id, not a balance amount.
     */
    public static final int icon_wallet_balance = R.id.icon_wallet_balance;

    /**
     * ifRoom copies R.id.ifRoom.
     */
    public static final int ifRoom = R.id.ifRoom;

    /**
     * ignore copies R.id.ignore.
     */
    public static final int ignore = R.id.ignore;

    /**
     * ignoreRequest reads R.id.ignoreRequest.
     */
    public static final int ignoreRequest = R.id.ignoreRequest;

    /**
     * image, imageContainer, imageIndicator and imagePager are four separate ids.
     */
    public static final int image = R.id.image;

    /**
     * imageContainer copies R.id.imageContainer.
     */
    public static final int imageContainer = R.id.imageContainer;

    /**
     * imageIndicator copies R.id.imageIndicator.
     */
    public static final int imageIndicator = R.id.imageIndicator;

    /**
     * imagePager copies R.id.imagePager.
     */
    public static final int imagePager = R.id.imagePager;

    /**
     * imageView2 and image_view are two fields. The 2 is part of the name, not a second slot of
     * image_view.
     */
    public static final int imageView2 = R.id.imageView2;

    /**
     * image_view reads R.id.image_view.
     */
    public static final int image_view = R.id.image_view;

    /**
     * imgAvatar through imgStatus share the img prefix by name only.
     */
    public static final int imgAvatar = R.id.imgAvatar;

    /**
     * imgHasVideo holds an id, not a flag, so its value says nothing about whether there is a
     * video.
     */
    public static final int imgHasVideo = R.id.imgHasVideo;

    /**
     * imgHunterDeal is distinct from iv_hunter_deal.
     */
    public static final int imgHunterDeal = R.id.imgHunterDeal;

    /**
     * imgRight copies R.id.imgRight.
     */
    public static final int imgRight = R.id.imgRight;

    /**
     * imgStatus copies R.id.imgStatus.
     */
    public static final int imgStatus = R.id.imgStatus;

    /**
     * index_entity_types copies R.id.index_entity_types.
     */
    public static final int index_entity_types = R.id.index_entity_types;

    /**
     * indicatorCard and indicatorRecycler are two separate ids.
     */
    public static final int indicatorCard = R.id.indicatorCard;

    /**
     * indicatorRecycler reads R.id.indicatorRecycler.
     */
    public static final int indicatorRecycler = R.id.indicatorRecycler;

    /**
     * info copies R.id.info.
     */
    public static final int info = R.id.info;

    /**
     * inline copies R.id.inline.
     */
    public static final int inline = R.id.inline;

    /**
     * instant_message copies R.id.instant_message.
     */
    public static final int instant_message = R.id.instant_message;

    /**
     * The intent_ fields here are five view ids. They are not Intent constants and carry no
     * action, component or data of their own.
     */
    public static final int intent_action = R.id.intent_action;

    /**
     * intent_activity reads R.id.intent_activity.
     */
    public static final int intent_activity = R.id.intent_activity;

    /**
     * intent_data reads R.id.intent_data.
     */
    public static final int intent_data = R.id.intent_data;

    /**
     * intent_data_id reads R.id.intent_data_id.
     */
    public static final int intent_data_id = R.id.intent_data_id;

    /**
     * intent_extra_data reads R.id.intent_extra_data.
     */
    public static final int intent_extra_data = R.id.intent_extra_data;

    /**
     * invisible is one of the three visibility-named ids, and is not itself a visibility value.
     */
    public static final int invisible = R.id.invisible;

    /**
     * inward and outward are a pair of separate fields.
     */
    public static final int inward = R.id.inward;

    /**
     * italic is the lower-case counterpart of ITALIC and reads R.id.italic.
     */
    public static final int italic = R.id.italic;

    /**
     * itemSuggest copies R.id.itemSuggest.
     */
    public static final int itemSuggest = R.id.itemSuggest;

    /**
     * item_touch_helper_previous_elevation holds an id, not an elevation.
     */
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    /**
     * The iv-prefixed fields from here on each copy their own R.id entry, and the shared prefix
     * has no part in any value.
     */
    public static final int ivAddition = R.id.ivAddition;

    /**
     * ivAvartarImage is spelled as it stands in R.id and is distinct from avatarImage.
     */
    public static final int ivAvartarImage = R.id.ivAvartarImage;

    /**
     * ivAvartarName is distinct from avatarName.
     */
    public static final int ivAvartarName = R.id.ivAvartarName;

    /**
     * ivBack and ivBackChatSearch are separate fields.
     */
    public static final int ivBack = R.id.ivBack;

    /**
     * ivBackChatSearch copies R.id.ivBackChatSearch.
     */
    public static final int ivBackChatSearch = R.id.ivBackChatSearch;

    /**
     * ivBackground is distinct from vBackground and layoutBackground.
     */
    public static final int ivBackground = R.id.ivBackground;

    /**
     * ivBanner copies R.id.ivBanner.
     */
    public static final int ivBanner = R.id.ivBanner;

    /**
     * ivBrandImage copies R.id.ivBrandImage.
     */
    public static final int ivBrandImage = R.id.ivBrandImage;

    /**
     * ivBtnIcon copies R.id.ivBtnIcon.
     */
    public static final int ivBtnIcon = R.id.ivBtnIcon;

    /**
     * ivChatSearchSend is distinct from ivSend.
     */
    public static final int ivChatSearchSend = R.id.ivChatSearchSend;

    /**
     * ivClose and iv_close are two fields with two R.id spellings.
     */
    public static final int ivClose = R.id.ivClose;

    /**
     * ivDescription copies R.id.ivDescription.
     */
    public static final int ivDescription = R.id.ivDescription;

    /**
     * ivEvent is distinct from rlEvent and tvEvent.
     */
    public static final int ivEvent = R.id.ivEvent;

    /**
     * ivExpress copies R.id.ivExpress.
     */
    public static final int ivExpress = R.id.ivExpress;

    /**
     * ivFrameImage copies R.id.ivFrameImage.
     */
    public static final int ivFrameImage = R.id.ivFrameImage;

    /**
     * ivIcon, ivIconLeft, ivIconMenu and ivIconRight are four separate ids.
     */
    public static final int ivIcon = R.id.ivIcon;

    /**
     * ivIconLeft reads R.id.ivIconLeft.
     */
    public static final int ivIconLeft = R.id.ivIconLeft;

    /**
     * ivIconMenu reads R.id.ivIconMenu.
     */
    public static final int ivIconMenu = R.id.ivIconMenu;

    /**
     * ivIconRight reads R.id.ivIconRight.
     */
    public static final int ivIconRight = R.id.ivIconRight;

    /**
     * ivImage and the three ivImage-prefixed fields after it are independent.
     */
    public static final int ivImage = R.id.ivImage;

    /**
     * ivImageAction copies R.id.ivImageAction.
     */
    public static final int ivImageAction = R.id.ivImageAction;

    /**
     * ivImageCategory copies R.id.ivImageCategory.
     */
    public static final int ivImageCategory = R.id.ivImageCategory;

    /**
     * ivImageSelect copies R.id.ivImageSelect.
     */
    public static final int ivImageSelect = R.id.ivImageSelect;

    /**
     * ivIntroPicture copies R.id.ivIntroPicture.
     */
    public static final int ivIntroPicture = R.id.ivIntroPicture;

    /**
     * ivLeft and ivRight are a pair with no computed relation.
     */
    public static final int ivLeft = R.id.ivLeft;

    /**
     * ivMenuRight copies R.id.ivMenuRight.
     */
    public static final int ivMenuRight = R.id.ivMenuRight;

    /**
     * ivMinus copies R.id.ivMinus.
     */
    public static final int ivMinus = R.id.ivMinus;

    /**
     * ivPlus copies R.id.ivPlus.
     */
    public static final int ivPlus = R.id.ivPlus;

    /**
     * ivProImage copies R.id.ivProImage.
     */
    public static final int ivProImage = R.id.ivProImage;

    /**
     * ivProduct copies R.id.ivProduct.
     */
    public static final int ivProduct = R.id.ivProduct;

    /**
     * ivReputationShop copies R.id.ivReputationShop.
     */
    public static final int ivReputationShop = R.id.ivReputationShop;

    /**
     * ivRight reads R.id.ivRight.
     */
    public static final int ivRight = R.id.ivRight;

    /**
     * ivSearch and ivSearchTag are two fields.
     */
    public static final int ivSearch = R.id.ivSearch;

    /**
     * ivSearchTag is distinct from llSearchTag.
     */
    public static final int ivSearchTag = R.id.ivSearchTag;

    /**
     * ivSenMall copies R.id.ivSenMall.
     */
    public static final int ivSenMall = R.id.ivSenMall;

    /**
     * ivSend copies R.id.ivSend.
     */
    public static final int ivSend = R.id.ivSend;

    /**
     * ivSendoRecommendProduct is distinct from cvSendoRecommendProduct.
     */
    public static final int ivSendoRecommendProduct = R.id.ivSendoRecommendProduct;

    /**
     * ivEvrevex is out of alphabetical order. Position has no effect, since no initializer depends
     * on another field.
     */
    public static final int ivEvrevex = R.id.ivEvrevex;

    /**
     * ivSetting copies R.id.ivSetting.
     */
    public static final int ivSetting = R.id.ivSetting;

    /**
     * ivShop and ivShopLogo are two fields.
     */
    public static final int ivShop = R.id.ivShop;

    /**
     * ivShopLogo reads R.id.ivShopLogo.
     */
    public static final int ivShopLogo = R.id.ivShopLogo;

    /**
     * ivTitleFlashSale is distinct from tvTitleFlashSale.
     */
    public static final int ivTitleFlashSale = R.id.ivTitleFlashSale;

    /**
     * ivTopbarZone is distinct from txtTopBarZone, which differs in case as well as prefix.
     */
    public static final int ivTopbarZone = R.id.ivTopbarZone;

    /**
     * ivVideo copies R.id.ivVideo.
     */
    public static final int ivVideo = R.id.ivVideo;

    /**
     * iv_close uses an underscore and is a different field from ivClose.
     */
    public static final int iv_close = R.id.iv_close;

    /**
     * iv_guideline_switch_og_c2c copies its R.id entry.
     */
    public static final int iv_guideline_switch_og_c2c = R.id.iv_guideline_switch_og_c2c;

    /**
     * iv_hunter_deal copies R.id.iv_hunter_deal.
     */
    public static final int iv_hunter_deal = R.id.iv_hunter_deal;

    /**
     * iv_icon_1 and iv_icon_2 are two ids, and the trailing digits are part of the names.
     */
    public static final int iv_icon_1 = R.id.iv_icon_1;

    /**
     * iv_icon_2 reads R.id.iv_icon_2.
     */
    public static final int iv_icon_2 = R.id.iv_icon_2;

    /**
     * iv_logo copies R.id.iv_logo.
     */
    public static final int iv_logo = R.id.iv_logo;

    /**
     * iv_switch_og_c2c copies R.id.iv_switch_og_c2c.
     */
    public static final int iv_switch_og_c2c = R.id.iv_switch_og_c2c;

    /**
     * jumpToEnd and jumpToStart are two independent fields.
     */
    public static final int jumpToEnd = R.id.jumpToEnd;

    /**
     * jumpToStart reads R.id.jumpToStart.
     */
    public static final int jumpToStart = R.id.jumpToStart;

    /**
     * labeled and unlabeled are separate ids, and neither is the negation of the other.
     */
    public static final int labeled = R.id.labeled;

    /**
     * large, mini and small are three ids that hold no size value.
     */
    public static final int large = R.id.large;

    /**
     * large_icon_uri holds an id, not a URI.
     */
    public static final int large_icon_uri = R.id.large_icon_uri;

    /**
     * lateDivider copies R.id.lateDivider.
     */
    public static final int lateDivider = R.id.lateDivider;

    /**
     * layout, layoutBackground, layoutText and layout_root are four separate fields.
     */
    public static final int layout = R.id.layout;

    /**
     * layoutBackground reads R.id.layoutBackground.
     */
    public static final int layoutBackground = R.id.layoutBackground;

    /**
     * layoutText reads R.id.layoutText.
     */
    public static final int layoutText = R.id.layoutText;

    /**
     * layout_root reads R.id.layout_root.
     */
    public static final int layout_root = R.id.layout_root;

    /**
     * left and right are a pair, like leftToRight and rightToLeft. This class defines no mirroring
     * between their values.
     */
    public static final int left = R.id.left;

    /**
     * leftBottom copies R.id.leftBottom.
     */
    public static final int leftBottom = R.id.leftBottom;

    /**
     * leftToRight copies R.id.leftToRight.
     */
    public static final int leftToRight = R.id.leftToRight;

    /**
     * leftTop copies R.id.leftTop.
     */
    public static final int leftTop = R.id.leftTop;

    /**
     * light is paired only by name with dark.
     */
    public static final int light = R.id.light;

    /**
     * line1 copies R.id.line1. The digit is part of the name.
     */
    public static final int line1 = R.id.line1;

    /**
     * line3 copies R.id.line3, separately from line1.
     */
    public static final int line3 = R.id.line3;

    /**
     * lineActiveFis copies R.id.lineActiveFis.
     */
    public static final int lineActiveFis = R.id.lineActiveFis;

    /**
     * lineEdge copies R.id.lineEdge.
     */
    public static final int lineEdge = R.id.lineEdge;

    /**
     * lineReportBottomSheet copies R.id.lineReportBottomSheet.
     */
    public static final int lineReportBottomSheet = R.id.lineReportBottomSheet;

    /**
     * lineView copies R.id.lineView.
     */
    public static final int lineView = R.id.lineView;

    /**
     * line_break, line_break_block and line_break_block_thin are three fields, and none is derived
     * from another.
     */
    public static final int line_break = R.id.line_break;

    /**
     * line_break_block reads R.id.line_break_block.
     */
    public static final int line_break_block = R.id.line_break_block;

    /**
     * line_break_block_thin reads R.id.line_break_block_thin.
     */
    public static final int line_break_block_thin = R.id.line_break_block_thin;

    /**
     * linear and linearOutSlowIn are separate ids.
     */
    public static final int linear = R.id.linear;

    /**
     * linearOutSlowIn reads R.id.linearOutSlowIn.
     */
    public static final int linearOutSlowIn = R.id.linearOutSlowIn;

    /**
     * listMode copies R.id.listMode and is separate from the upper-case LIST.
     */
    public static final int listMode = R.id.listMode;

    /**
     * listView copies R.id.listView.
     */
    public static final int listView = R.id.listView;

    /**
     * list_item copies R.id.list_item.
     */
    public static final int list_item = R.id.list_item;

    /**
     * The ll-prefixed fields from here to ll_nowifi each copy their own R.id entry, and the prefix
     * carries no value.
     */
    public static final int llAction = R.id.llAction;

    /**
     * llBadges copies R.id.llBadges.
     */
    public static final int llBadges = R.id.llBadges;

    /**
     * llBar is distinct from crBar and rlBar.
     */
    public static final int llBar = R.id.llBar;

    /**
     * llBaseInfo and llBaseInfoHidden are two fields. The Hidden name holds no visibility state.
     */
    public static final int llBaseInfo = R.id.llBaseInfo;

    /**
     * llBaseInfoHidden reads R.id.llBaseInfoHidden.
     */
    public static final int llBaseInfoHidden = R.id.llBaseInfoHidden;

    /**
     * llBottomPromotions copies R.id.llBottomPromotions.
     */
    public static final int llBottomPromotions = R.id.llBottomPromotions;

    /**
     * llEditText copies R.id.llEditText.
     */
    public static final int llEditText = R.id.llEditText;

    /**
     * llEmpty and ll_empty are two fields that differ only in case and underscore, and each reads
     * its own R.id entry.
     */
    public static final int llEmpty = R.id.llEmpty;

    /**
     * llEventBanner copies R.id.llEventBanner.
     */
    public static final int llEventBanner = R.id.llEventBanner;

    /**
     * llHeader copies R.id.llHeader.
     */
    public static final int llHeader = R.id.llHeader;

    /**
     * llParentRating and llParentRatingList are two separate ids.
     */
    public static final int llParentRating = R.id.llParentRating;

    /**
     * llParentRatingList reads R.id.llParentRatingList.
     */
    public static final int llParentRatingList = R.id.llParentRatingList;

    /**
     * llPriceBottom copies R.id.llPriceBottom.
     */
    public static final int llPriceBottom = R.id.llPriceBottom;

    /**
     * llProductPrice holds an id, not a price.
     */
    public static final int llProductPrice = R.id.llProductPrice;

    /**
     * llProductRating holds an id, not a rating.
     */
    public static final int llProductRating = R.id.llProductRating;

    /**
     * llPromotion copies R.id.llPromotion.
     */
    public static final int llPromotion = R.id.llPromotion;

    /**
     * llRoot and llRootRight are two fields.
     */
    public static final int llRoot = R.id.llRoot;

    /**
     * llRootRight reads R.id.llRootRight.
     */
    public static final int llRootRight = R.id.llRootRight;

    /**
     * llSale copies R.id.llSale.
     */
    public static final int llSale = R.id.llSale;

    /**
     * llSearchTag copies R.id.llSearchTag.
     */
    public static final int llSearchTag = R.id.llSearchTag;

    /**
     * llShop copies R.id.llShop.
     */
    public static final int llShop = R.id.llShop;

    /**
     * llSnackbarView is distinct from snackbar_action and snackbar_text.
     */
    public static final int llSnackbarView = R.id.llSnackbarView;

    /**
     * llTabLayout copies R.id.llTabLayout.
     */
    public static final int llTabLayout = R.id.llTabLayout;

    /**
     * llTime copies R.id.llTime.
     */
    public static final int llTime = R.id.llTime;

    /**
     * llView copies R.id.llView.
     */
    public static final int llView = R.id.llView;

    /**
     * ll_container is distinct from container and content_container.
     */
    public static final int ll_container = R.id.ll_container;

    /**
     * ll_empty reads R.id.ll_empty, separately from llEmpty.
     */
    public static final int ll_empty = R.id.ll_empty;

    /**
     * ll_nowifi and tv_nowifi are two fields.
     */
    public static final int ll_nowifi = R.id.ll_nowifi;

    /**
     * lnViewBottom copies R.id.lnViewBottom.
     */
    public static final int lnViewBottom = R.id.lnViewBottom;

    /**
     * loader and loading are separate ids.
     */
    public static final int loader = R.id.loader;

    /**
     * loading reads R.id.loading, which is distinct from parentLoading.
     */
    public static final int loading = R.id.loading;

    /**
     * lvShopCategory copies R.id.lvShopCategory.
     */
    public static final int lvShopCategory = R.id.lvShopCategory;

    /**
     * main and main_content are two fields.
     */
    public static final int main = R.id.main;

    /**
     * main_content reads R.id.main_content.
     */
    public static final int main_content = R.id.main_content;

    /**
     * marquee copies R.id.marquee.
     */
    public static final int marquee = R.id.marquee;

    /**
     * masked copies R.id.masked.
     */
    public static final int masked = R.id.masked;

    /**
     * match_global_nicknames copies R.id.match_global_nicknames.
     */
    public static final int match_global_nicknames = R.id.match_global_nicknames;

    /**
     * The material_ fields from here through material_value_index mirror R.id entries one for one,
     * and none is computed from another.
     */
    public static final int material_clock_display = R.id.material_clock_display;

    /**
     * material_clock_face reads R.id.material_clock_face.
     */
    public static final int material_clock_face = R.id.material_clock_face;

    /**
     * material_clock_hand reads R.id.material_clock_hand.
     */
    public static final int material_clock_hand = R.id.material_clock_hand;

    /**
     * material_clock_period_am_button and material_clock_period_pm_button are two ids. Neither
     * encodes a time period value.
     */
    public static final int material_clock_period_am_button = R.id.material_clock_period_am_button;

    /**
     * material_clock_period_pm_button reads its R.id entry.
     */
    public static final int material_clock_period_pm_button = R.id.material_clock_period_pm_button;

    /**
     * material_clock_period_toggle reads its R.id entry.
     */
    public static final int material_clock_period_toggle = R.id.material_clock_period_toggle;

    /**
     * material_hour_text_input and material_hour_tv are separate fields.
     */
    public static final int material_hour_text_input = R.id.material_hour_text_input;

    /**
     * material_hour_tv reads R.id.material_hour_tv.
     */
    public static final int material_hour_tv = R.id.material_hour_tv;

    /**
     * material_label reads R.id.material_label.
     */
    public static final int material_label = R.id.material_label;

    /**
     * material_minute_text_input and material_minute_tv are separate fields.
     */
    public static final int material_minute_text_input = R.id.material_minute_text_input;

    /**
     * material_minute_tv reads R.id.material_minute_tv.
     */
    public static final int material_minute_tv = R.id.material_minute_tv;

    /**
     * material_textinput_timepicker reads its R.id entry.
     */
    public static final int material_textinput_timepicker = R.id.material_textinput_timepicker;

    /**
     * material_timepicker_cancel_button and material_timepicker_ok_button are two separate ids.
     */
    public static final int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;

    /**
     * material_timepicker_container reads its R.id entry.
     */
    public static final int material_timepicker_container = R.id.material_timepicker_container;

    /**
     * material_timepicker_edit_text reads its R.id entry.
     */
    public static final int material_timepicker_edit_text = R.id.material_timepicker_edit_text;

    /**
     * material_timepicker_mode_button reads its R.id entry.
     */
    public static final int material_timepicker_mode_button = R.id.material_timepicker_mode_button;

    /**
     * material_timepicker_ok_button reads its R.id entry.
     */
    public static final int material_timepicker_ok_button = R.id.material_timepicker_ok_button;

    /**
     * material_timepicker_view reads its R.id entry.
     */
    public static final int material_timepicker_view = R.id.material_timepicker_view;

    /**
     * material_value_index holds an id, not an index.
     */
    public static final int material_value_index = R.id.material_value_index;

    /**
     * The mdtp_ fields from here through mdtp_time_picker_header mirror their R.id entries one for
     * one.
     */
    public static final int mdtp_am_label = R.id.mdtp_am_label;

    /**
     * mdtp_ampm_layout reads R.id.mdtp_ampm_layout.
     */
    public static final int mdtp_ampm_layout = R.id.mdtp_ampm_layout;

    /**
     * mdtp_animator reads R.id.mdtp_animator.
     */
    public static final int mdtp_animator = R.id.mdtp_animator;

    /**
     * mdtp_cancel and mdtp_ok are two separate fields.
     */
    public static final int mdtp_cancel = R.id.mdtp_cancel;

    /**
     * mdtp_center_view reads R.id.mdtp_center_view.
     */
    public static final int mdtp_center_view = R.id.mdtp_center_view;

    /**
     * mdtp_date_picker_day, mdtp_date_picker_month and mdtp_date_picker_year hold ids, not date
     * parts.
     */
    public static final int mdtp_date_picker_day = R.id.mdtp_date_picker_day;

    /**
     * mdtp_date_picker_header reads its R.id entry.
     */
    public static final int mdtp_date_picker_header = R.id.mdtp_date_picker_header;

    /**
     * mdtp_date_picker_month reads its R.id entry.
     */
    public static final int mdtp_date_picker_month = R.id.mdtp_date_picker_month;

    /**
     * mdtp_date_picker_month_and_day is a separate field, not a combination of the month and day
     * fields.
     */
    public static final int mdtp_date_picker_month_and_day = R.id.mdtp_date_picker_month_and_day;

    /**
     * mdtp_date_picker_year reads its R.id entry.
     */
    public static final int mdtp_date_picker_year = R.id.mdtp_date_picker_year;

    /**
     * mdtp_day_picker_selected_date_layout reads its R.id entry.
     */
    public static final int mdtp_day_picker_selected_date_layout = R.id.mdtp_day_picker_selected_date_layout;

    /**
     * mdtp_done_background reads its R.id entry.
     */
    public static final int mdtp_done_background = R.id.mdtp_done_background;

    /**
     * mdtp_hour_space and mdtp_hours are two fields.
     */
    public static final int mdtp_hour_space = R.id.mdtp_hour_space;

    /**
     * mdtp_hours holds an id, not an hour count.
     */
    public static final int mdtp_hours = R.id.mdtp_hours;

    /**
     * mdtp_minutes holds an id, not a minute count.
     */
    public static final int mdtp_minutes = R.id.mdtp_minutes;

    /**
     * mdtp_minutes_space reads its R.id entry.
     */
    public static final int mdtp_minutes_space = R.id.mdtp_minutes_space;

    /**
     * mdtp_month_text_view reads its R.id entry.
     */
    public static final int mdtp_month_text_view = R.id.mdtp_month_text_view;

    /**
     * mdtp_ok reads R.id.mdtp_ok.
     */
    public static final int mdtp_ok = R.id.mdtp_ok;

    /**
     * mdtp_pager reads R.id.mdtp_pager.
     */
    public static final int mdtp_pager = R.id.mdtp_pager;

    /**
     * mdtp_pm_label pairs by name with mdtp_am_label, and the two values are independent.
     */
    public static final int mdtp_pm_label = R.id.mdtp_pm_label;

    /**
     * mdtp_seconds holds an id, not a second count.
     */
    public static final int mdtp_seconds = R.id.mdtp_seconds;

    /**
     * mdtp_seconds_space reads its R.id entry.
     */
    public static final int mdtp_seconds_space = R.id.mdtp_seconds_space;

    /**
     * mdtp_separator and mdtp_separator_seconds are two fields.
     */
    public static final int mdtp_separator = R.id.mdtp_separator;

    /**
     * mdtp_separator_seconds reads its R.id entry.
     */
    public static final int mdtp_separator_seconds = R.id.mdtp_separator_seconds;

    /**
     * mdtp_tabs reads R.id.mdtp_tabs.
     */
    public static final int mdtp_tabs = R.id.mdtp_tabs;

    /**
     * mdtp_time_display and mdtp_time_display_background are separate ids.
     */
    public static final int mdtp_time_display = R.id.mdtp_time_display;

    /**
     * mdtp_time_display_background reads its R.id entry.
     */
    public static final int mdtp_time_display_background = R.id.mdtp_time_display_background;

    /**
     * mdtp_time_picker and mdtp_time_picker_dialog are separate ids.
     */
    public static final int mdtp_time_picker = R.id.mdtp_time_picker;

    /**
     * mdtp_time_picker_dialog reads its R.id entry.
     */
    public static final int mdtp_time_picker_dialog = R.id.mdtp_time_picker_dialog;

    /**
     * mdtp_time_picker_header reads its R.id entry.
     */
    public static final int mdtp_time_picker_header = R.id.mdtp_time_picker_header;

    /**
     * media_actions copies R.id.media_actions.
     */
    public static final int media_actions = R.id.media_actions;

    /**
     * menu_camera copies R.id.menu_camera.
     */
    public static final int menu_camera = R.id.menu_camera;

    /**
     * menu_done copies R.id.menu_done.
     */
    public static final int menu_done = R.id.menu_done;

    /**
     * message copies R.id.message and is distinct from txt_message and tvMessage.
     */
    public static final int message = R.id.message;

    /**
     * messenger_send_button copies R.id.messenger_send_button.
     */
    public static final int messenger_send_button = R.id.messenger_send_button;

    /**
     * middle copies R.id.middle.
     */
    public static final int middle = R.id.middle;

    /**
     * mini copies R.id.mini.
     */
    public static final int mini = R.id.mini;

    /**
     * The month_ fields each mirror their own R.id entry, and none holds a month number.
     */
    public static final int month_grid = R.id.month_grid;

    /**
     * month_navigation_bar reads its R.id entry.
     */
    public static final int month_navigation_bar = R.id.month_navigation_bar;

    /**
     * month_navigation_fragment_toggle reads its R.id entry.
     */
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

    /**
     * month_navigation_next and month_navigation_previous are two separate ids.
     */
    public static final int month_navigation_next = R.id.month_navigation_next;

    /**
     * month_navigation_previous reads its R.id entry.
     */
    public static final int month_navigation_previous = R.id.month_navigation_previous;

    /**
     * month_title reads R.id.month_title.
     */
    public static final int month_title = R.id.month_title;

    /**
     * motion_base copies R.id.motion_base.
     */
    public static final int motion_base = R.id.motion_base;

    /**
     * The mtrl_ fields from here through mtrl_view_tag_bottom_padding mirror R.id entries one for
     * one.
     */
    public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;

    /**
     * mtrl_calendar_day_selector_frame reads its R.id entry.
     */
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

    /**
     * mtrl_calendar_days_of_week holds an id, not a day count.
     */
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

    /**
     * mtrl_calendar_frame reads its R.id entry.
     */
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

    /**
     * mtrl_calendar_main_pane reads its R.id entry.
     */
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;

    /**
     * mtrl_calendar_months reads its R.id entry.
     */
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;

    /**
     * mtrl_calendar_selection_frame reads its R.id entry.
     */
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

    /**
     * mtrl_calendar_text_input_frame reads its R.id entry.
     */
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

    /**
     * mtrl_calendar_year_selector_frame reads its R.id entry.
     */
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

    /**
     * mtrl_card_checked_layer_id reads its R.id entry.
     */
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

    /**
     * mtrl_child_content_container reads its R.id entry.
     */
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

    /**
     * mtrl_internal_children_alpha_tag holds an id, not an alpha value.
     */
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    /**
     * mtrl_motion_snapshot_view reads its R.id entry.
     */
    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;

    /**
     * mtrl_picker_fullscreen holds an id, not a boolean.
     */
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

    /**
     * mtrl_picker_header and its longer-named siblings are separate ids.
     */
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;

    /**
     * mtrl_picker_header_selection_text reads its R.id entry.
     */
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

    /**
     * mtrl_picker_header_title_and_selection reads its R.id entry.
     */
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

    /**
     * mtrl_picker_header_toggle reads its R.id entry.
     */
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

    /**
     * mtrl_picker_text_input_date reads its R.id entry.
     */
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

    /**
     * mtrl_picker_text_input_range_end and mtrl_picker_text_input_range_start are two ids that
     * bound no numeric range.
     */
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

    /**
     * mtrl_picker_text_input_range_start reads its R.id entry.
     */
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

    /**
     * mtrl_picker_title_text reads its R.id entry.
     */
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

    /**
     * mtrl_view_tag_bottom_padding holds an id, not a padding size.
     */
    public static final int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;

    /**
     * multiply copies R.id.multiply, and applies no arithmetic.
     */
    public static final int multiply = R.id.multiply;

    /**
     * navShopInfoPanel copies R.id.navShopInfoPanel.
     */
    public static final int navShopInfoPanel = R.id.navShopInfoPanel;

    /**
     * nav_view is distinct from design_navigation_view.
     */
    public static final int nav_view = R.id.nav_view;

    /**
     * navigation_header_container copies its R.id entry.
     */
    public static final int navigation_header_container = R.id.navigation_header_container;

    /**
     * navigation_toolbar is distinct from toolbar and sddsNavToolbar.
     */
    public static final int navigation_toolbar = R.id.navigation_toolbar;

    /**
     * never and never_display are two separate fields.
     */
    public static final int never = R.id.never;

    /**
     * never_display reads R.id.never_display, separately from display_always.
     */
    public static final int never_display = R.id.never_display;

    /**
     * next_button copies R.id.next_button.
     */
    public static final int next_button = R.id.next_button;

    /**
     * none copies R.id.none. It holds an id like every other field and is not a null or empty
     * marker.
     */
    public static final int none = R.id.none;

    /**
     * normal copies R.id.normal.
     */
    public static final int normal = R.id.normal;

    /**
     * not_show copies R.id.not_show.
     */
    public static final int not_show = R.id.not_show;

    /**
     * The notification_ fields mirror their own R.id entries.
     */
    public static final int notification_background = R.id.notification_background;

    /**
     * notification_main_column reads its R.id entry.
     */
    public static final int notification_main_column = R.id.notification_main_column;

    /**
     * notification_main_column_container reads its R.id entry.
     */
    public static final int notification_main_column_container = R.id.notification_main_column_container;

    /**
     * off and on are two ids, not boolean values, so neither should be treated as false or true.
     */
    public static final int off = R.id.off;

    /**
     * omnibox_title_section and omnibox_url_section are separate fields.
     */
    public static final int omnibox_title_section = R.id.omnibox_title_section;

    /**
     * omnibox_url_section reads its R.id entry.
     */
    public static final int omnibox_url_section = R.id.omnibox_url_section;

    /**
     * on reads R.id.on. With a static import it is shadowed by any same-named local in the caller.
     */
    public static final int on = R.id.on;

    /**
     * onAttachStateChangeListener holds an id, not a listener object.
     */
    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;

    /**
     * onDateChanged holds an id, not a callback.
     */
    public static final int onDateChanged = R.id.onDateChanged;

    /**
     * open_graph copies R.id.open_graph.
     */
    public static final int open_graph = R.id.open_graph;

    /**
     * The opt_menu_ fields are five independent ids.
     */
    public static final int opt_menu_delete_all = R.id.opt_menu_delete_all;

    /**
     * opt_menu_home reads its R.id entry.
     */
    public static final int opt_menu_home = R.id.opt_menu_home;

    /**
     * opt_menu_profile reads its R.id entry.
     */
    public static final int opt_menu_profile = R.id.opt_menu_profile;

    /**
     * opt_menu_read_all reads its R.id entry.
     */
    public static final int opt_menu_read_all = R.id.opt_menu_read_all;

    /**
     * opt_menu_share reads its R.id entry.
     */
    public static final int opt_menu_share = R.id.opt_menu_share;

    /**
     * outline is distinct from vOutline.
     */
    public static final int outline = R.id.outline;

    /**
     * outward copies R.id.outward.
     */
    public static final int outward = R.id.outward;

    /**
     * overshoot is distinct from anticipateOvershoot.
     */
    public static final int overshoot = R.id.overshoot;

    /**
     * packed, spread and spread_inside are separate ids.
     */
    public static final int packed = R.id.packed;

    /**
     * page copies R.id.page.
     */
    public static final int page = R.id.page;

    /**
     * parallax copies R.id.parallax.
     */
    public static final int parallax = R.id.parallax;

    /**
     * parent is separate from the parent-prefixed fields after it.
     */
    public static final int parent = R.id.parent;

    /**
     * parentLoading reads R.id.parentLoading.
     */
    public static final int parentLoading = R.id.parentLoading;

    /**
     * parentPanel reads R.id.parentPanel.
     */
    public static final int parentPanel = R.id.parentPanel;

    /**
     * parentRelative and pathRelative are two separate ids.
     */
    public static final int parentRelative = R.id.parentRelative;

    /**
     * parent_matrix holds an id, not a matrix.
     */
    public static final int parent_matrix = R.id.parent_matrix;

    /**
     * password_toggle holds an id, not a password or its state.
     */
    public static final int password_toggle = R.id.password_toggle;

    /**
     * path copies R.id.path and is distinct from the upper-case SHOW_PATH.
     */
    public static final int path = R.id.path;

    /**
     * pathRelative reads R.id.pathRelative.
     */
    public static final int pathRelative = R.id.pathRelative;

    /**
     * percent holds an id, not a percentage.
     */
    public static final int percent = R.id.percent;

    /**
     * pin copies R.id.pin.
     */
    public static final int pin = R.id.pin;

    /**
     * The place_autocomplete_ fields mirror their own R.id entries one for one.
     */
    public static final int place_autocomplete_clear_button = R.id.place_autocomplete_clear_button;

    /**
     * place_autocomplete_powered_by_google reads its R.id entry.
     */
    public static final int place_autocomplete_powered_by_google = R.id.place_autocomplete_powered_by_google;

    /**
     * place_autocomplete_prediction_primary_text reads its R.id entry.
     */
    public static final int place_autocomplete_prediction_primary_text = R.id.place_autocomplete_prediction_primary_text;

    /**
     * place_autocomplete_prediction_secondary_text reads its R.id entry.
     */
    public static final int place_autocomplete_prediction_secondary_text = R.id.place_autocomplete_prediction_secondary_text;

    /**
     * place_autocomplete_progress reads its R.id entry.
     */
    public static final int place_autocomplete_progress = R.id.place_autocomplete_progress;

    /**
     * place_autocomplete_search_button reads its R.id entry.
     */
    public static final int place_autocomplete_search_button = R.id.place_autocomplete_search_button;

    /**
     * place_autocomplete_search_input reads its R.id entry.
     */
    public static final int place_autocomplete_search_input = R.id.place_autocomplete_search_input;

    /**
     * place_autocomplete_separator reads its R.id entry.
     */
    public static final int place_autocomplete_separator = R.id.place_autocomplete_separator;

    /**
     * plain copies R.id.plain.
     */
    public static final int plain = R.id.plain;

    /**
     * position holds an id, not a position index.
     */
    public static final int position = R.id.position;

    /**
     * postLayout and staticPostLayout are two separate ids.
     */
    public static final int postLayout = R.id.postLayout;

    /**
     * proName and pro_name differ only in case and underscore, and each reads its own R.id entry.
     */
    public static final int proName = R.id.proName;

    /**
     * pro_name reads R.id.pro_name.
     */
    public static final int pro_name = R.id.pro_name;

    /**
     * progress is separate from progress1 to progress5. Those digits are part of the names, so for
     * example progress3 is not progress plus 3.
     */
    public static final int progress = R.id.progress;

    /**
     * progress1 reads R.id.progress1.
     */
    public static final int progress1 = R.id.progress1;

    /**
     * progress2 reads R.id.progress2.
     */
    public static final int progress2 = R.id.progress2;

    /**
     * progress3 reads R.id.progress3.
     */
    public static final int progress3 = R.id.progress3;

    /**
     * progress4 reads R.id.progress4.
     */
    public static final int progress4 = R.id.progress4;

    /**
     * progress5 reads R.id.progress5.
     */
    public static final int progress5 = R.id.progress5;

    /**
     * progressBar and progress_bar are two fields with two R.id sources.
     */
    public static final int progressBar = R.id.progressBar;

    /**
     * progress_bar reads R.id.progress_bar.
     */
    public static final int progress_bar = R.id.progress_bar;

    /**
     * progress_circular and progress_horizontal are separate ids.
     */
    public static final int progress_circular = R.id.progress_circular;

    /**
     * progress_horizontal reads its R.id entry.
     */
    public static final int progress_horizontal = R.id.progress_horizontal;

    /**
     * questionInclude copies R.id.questionInclude.
     */
    public static final int questionInclude = R.id.questionInclude;

    /**
     * radio and radioButton are two separate fields.
     */
    public static final int radio = R.id.radio;

    /**
     * radioButton reads R.id.radioButton.
     */
    public static final int radioButton = R.id.radioButton;

    /**
     * ratio_16_9 holds a view id, not a ratio. The digits are part of the name, so the field is
     * not 16/9 and cannot be used as a width-to-height factor.
     */
    public static final int ratio_16_9 = R.id.ratio_16_9;

    /**
     * ratio_3_4 reads R.id.ratio_3_4, which is unrelated by value to ratio_4_3.
     */
    public static final int ratio_3_4 = R.id.ratio_3_4;

    /**
     * ratio_4_3 reads R.id.ratio_4_3.
     */
    public static final int ratio_4_3 = R.id.ratio_4_3;

    /**
     * ratio_9_16 reads R.id.ratio_9_16.
     */
    public static final int ratio_9_16 = R.id.ratio_9_16;

    /**
     * rcvVouchers copies R.id.rcvVouchers.
     */
    public static final int rcvVouchers = R.id.rcvVouchers;

    /**
     * rectangles copies R.id.rectangles.
     */
    public static final int rectangles = R.id.rectangles;

    /**
     * recycler and recyclerView are two fields.
     */
    public static final int recycler = R.id.recycler;

    /**
     * recyclerView reads R.id.recyclerView.
     */
    public static final int recyclerView = R.id.recyclerView;

    /**
     * relativeLayout copies R.id.relativeLayout.
     */
    public static final int relativeLayout = R.id.relativeLayout;

    /**
     * reportView copies R.id.reportView.
     */
    public static final int reportView = R.id.reportView;

    /**
     * result_image copies R.id.result_image.
     */
    public static final int result_image = R.id.result_image;

    /**
     * reverseSawtooth and sawtooth are separate ids, and neither is the reverse of the other in
     * value.
     */
    public static final int reverseSawtooth = R.id.reverseSawtooth;

    /**
     * rfc822 is an identifier ending in digits, bound to R.id.rfc822.
     */
    public static final int rfc822 = R.id.rfc822;

    /**
     * right reads R.id.right.
     */
    public static final int right = R.id.right;

    /**
     * rightBottom reads R.id.rightBottom.
     */
    public static final int rightBottom = R.id.rightBottom;

    /**
     * rightContainer reads R.id.rightContainer.
     */
    public static final int rightContainer = R.id.rightContainer;

    /**
     * rightToLeft reads R.id.rightToLeft.
     */
    public static final int rightToLeft = R.id.rightToLeft;

    /**
     * rightTop reads R.id.rightTop.
     */
    public static final int rightTop = R.id.rightTop;

    /**
     * right_icon and right_side are separate ids.
     */
    public static final int right_icon = R.id.right_icon;

    /**
     * right_side reads R.id.right_side.
     */
    public static final int right_side = R.id.right_side;

    /**
     * ripple copies R.id.ripple.
     */
    public static final int ripple = R.id.ripple;

    /**
     * The rl-prefixed fields from here to rl_tabs each copy their own R.id entry.
     */
    public static final int rlBar = R.id.rlBar;

    /**
     * rlBarSearch copies R.id.rlBarSearch.
     */
    public static final int rlBarSearch = R.id.rlBarSearch;

    /**
     * rlChatDetail copies R.id.rlChatDetail.
     */
    public static final int rlChatDetail = R.id.rlChatDetail;

    /**
     * rlEvent copies R.id.rlEvent.
     */
    public static final int rlEvent = R.id.rlEvent;

    /**
     * rlFlashSale copies R.id.rlFlashSale.
     */
    public static final int rlFlashSale = R.id.rlFlashSale;

    /**
     * rlFptZone copies R.id.rlFptZone.
     */
    public static final int rlFptZone = R.id.rlFptZone;

    /**
     * rlIconShop copies R.id.rlIconShop.
     */
    public static final int rlIconShop = R.id.rlIconShop;

    /**
     * rlMinorInfo is distinct from tvMinorInfo.
     */
    public static final int rlMinorInfo = R.id.rlMinorInfo;

    /**
     * rlProPrice holds an id, not a price.
     */
    public static final int rlProPrice = R.id.rlProPrice;

    /**
     * rlProgressBar is separate from progressBar.
     */
    public static final int rlProgressBar = R.id.rlProgressBar;

    /**
     * rlRoot and rlRoot2 are two ids. The 2 is part of the name.
     */
    public static final int rlRoot = R.id.rlRoot;

    /**
     * rlRoot2 reads R.id.rlRoot2.
     */
    public static final int rlRoot2 = R.id.rlRoot2;

    /**
     * rlEvreVex is out of alphabetical order, which does not matter because no initializer reads
     * another field.
     */
    public static final int rlEvreVex = R.id.rlEvreVex;

    /**
     * rlShop and rlShopName are separate fields.
     */
    public static final int rlShop = R.id.rlShop;

    /**
     * rlShopName reads R.id.rlShopName.
     */
    public static final int rlShopName = R.id.rlShopName;

    /**
     * rlSupportSold copies R.id.rlSupportSold.
     */
    public static final int rlSupportSold = R.id.rlSupportSold;

    /**
     * rlSupportingRating holds an id, not a rating.
     */
    public static final int rlSupportingRating = R.id.rlSupportingRating;

    /**
     * rlSupportingText copies R.id.rlSupportingText.
     */
    public static final int rlSupportingText = R.id.rlSupportingText;

    /**
     * rlToolbarText and rlToolbarTextLayout are two fields.
     */
    public static final int rlToolbarText = R.id.rlToolbarText;

    /**
     * rlToolbarTextLayout reads its R.id entry.
     */
    public static final int rlToolbarTextLayout = R.id.rlToolbarTextLayout;

    /**
     * rlToolbarTop reads R.id.rlToolbarTop.
     */
    public static final int rlToolbarTop = R.id.rlToolbarTop;

    /**
     * rlTop reads R.id.rlTop.
     */
    public static final int rlTop = R.id.rlTop;

    /**
     * rl_tabs reads R.id.rl_tabs.
     */
    public static final int rl_tabs = R.id.rl_tabs;

    /**
     * root copies R.id.root, separately from the other root-named fields.
     */
    public static final int root = R.id.root;

    /**
     * rounded copies R.id.rounded.
     */
    public static final int rounded = R.id.rounded;

    /**
     * row_index_key holds an id, not a row index.
     */
    public static final int row_index_key = R.id.row_index_key;

    /**
     * The rv-prefixed fields each copy their own R.id entry.
     */
    public static final int rvBenefit = R.id.rvBenefit;

    /**
     * rvDeliveryBlock reads R.id.rvDeliveryBlock.
     */
    public static final int rvDeliveryBlock = R.id.rvDeliveryBlock;

    /**
     * rvDiscounts reads R.id.rvDiscounts.
     */
    public static final int rvDiscounts = R.id.rvDiscounts;

    /**
     * rvReasonList reads R.id.rvReasonList.
     */
    public static final int rvReasonList = R.id.rvReasonList;

    /**
     * rvSendoRecommend reads R.id.rvSendoRecommend.
     */
    public static final int rvSendoRecommend = R.id.rvSendoRecommend;

    /**
     * rvSuggestSearch is distinct from rv_suggestions.
     */
    public static final int rvSuggestSearch = R.id.rvSuggestSearch;

    /**
     * rv_child and rv_parent are a pair with no computed relation.
     */
    public static final int rv_child = R.id.rv_child;

    /**
     * rv_parent reads R.id.rv_parent.
     */
    public static final int rv_parent = R.id.rv_parent;

    /**
     * rv_suggestions reads R.id.rv_suggestions.
     */
    public static final int rv_suggestions = R.id.rv_suggestions;

    /**
     * satellite copies R.id.satellite.
     */
    public static final int satellite = R.id.satellite;

    /**
     * save_non_transition_alpha holds an id, not an alpha value.
     */
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    /**
     * save_overlay_view copies R.id.save_overlay_view.
     */
    public static final int save_overlay_view = R.id.save_overlay_view;

    /**
     * sawtooth copies R.id.sawtooth.
     */
    public static final int sawtooth = R.id.sawtooth;

    /**
     * scale holds an id, not a scale factor.
     */
    public static final int scale = R.id.scale;

    /**
     * screen copies R.id.screen.
     */
    public static final int screen = R.id.screen;

    /**
     * scroll is separate from scrollView, scrollable and the scroll indicators.
     */
    public static final int scroll = R.id.scroll;

    /**
     * scrollIndicatorDown and scrollIndicatorUp are two ids.
     */
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    /**
     * scrollIndicatorUp reads its R.id entry.
     */
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

    /**
     * scrollView reads R.id.scrollView.
     */
    public static final int scrollView = R.id.scrollView;

    /**
     * scrollable holds an id, not a boolean.
     */
    public static final int scrollable = R.id.scrollable;

    /**
     * The sdds-prefixed fields from here to sdds_nav_toolbar each mirror their own R.id entry.
     */
    public static final int sddsBadgeNumber = R.id.sddsBadgeNumber;

    /**
     * sddsButtonOk is distinct from btnOK and btn_ok.
     */
    public static final int sddsButtonOk = R.id.sddsButtonOk;

    /**
     * sddsCategoryInSearch reads its R.id entry.
     */
    public static final int sddsCategoryInSearch = R.id.sddsCategoryInSearch;

    /**
     * sddsDividerLine reads its R.id entry.
     */
    public static final int sddsDividerLine = R.id.sddsDividerLine;

    /**
     * sddsFieldKeyboard reads its R.id entry.
     */
    public static final int sddsFieldKeyboard = R.id.sddsFieldKeyboard;

    /**
     * sddsListRegularRow02 and sddsListRegularRow03 are two ids. The digits are part of the names.
     */
    public static final int sddsListRegularRow02 = R.id.sddsListRegularRow02;

    /**
     * sddsListRegularRow03 reads its R.id entry.
     */
    public static final int sddsListRegularRow03 = R.id.sddsListRegularRow03;

    /**
     * sddsMenuItem reads its R.id entry.
     */
    public static final int sddsMenuItem = R.id.sddsMenuItem;

    /**
     * sddsNavSearchDefault reads its R.id entry.
     */
    public static final int sddsNavSearchDefault = R.id.sddsNavSearchDefault;

    /**
     * sddsNavTabNormal reads its R.id entry.
     */
    public static final int sddsNavTabNormal = R.id.sddsNavTabNormal;

    /**
     * sddsNavToolbar and sdds_nav_toolbar differ in case and underscores, and each reads its own
     * R.id entry.
     */
    public static final int sddsNavToolbar = R.id.sddsNavToolbar;

    /**
     * sddsShopName reads its R.id entry.
     */
    public static final int sddsShopName = R.id.sddsShopName;

    /**
     * sddsToolbar reads its R.id entry.
     */
    public static final int sddsToolbar = R.id.sddsToolbar;

    /**
     * sdds_nav_toolbar reads R.id.sdds_nav_toolbar.
     */
    public static final int sdds_nav_toolbar = R.id.sdds_nav_toolbar;

    /**
     * searchView is separate from the search_-prefixed fields after it.
     */
    public static final int searchView = R.id.searchView;

    /**
     * The search_ fields from here through search_voice_btn each mirror their own R.id entry.
     */
    public static final int search_badge = R.id.search_badge;

    /**
     * search_bar reads R.id.search_bar.
     */
    public static final int search_bar = R.id.search_bar;

    /**
     * search_bar_cart reads its R.id entry.
     */
    public static final int search_bar_cart = R.id.search_bar_cart;

    /**
     * search_bar_option_menu reads its R.id entry.
     */
    public static final int search_bar_option_menu = R.id.search_bar_option_menu;

    /**
     * search_bar_voice_search is distinct from search_voice_btn.
     */
    public static final int search_bar_voice_search = R.id.search_bar_voice_search;

    /**
     * search_button reads its R.id entry.
     */
    public static final int search_button = R.id.search_button;

    /**
     * search_close_btn reads its R.id entry.
     */
    public static final int search_close_btn = R.id.search_close_btn;

    /**
     * search_edit_frame reads its R.id entry.
     */
    public static final int search_edit_frame = R.id.search_edit_frame;

    /**
     * search_go_btn reads its R.id entry.
     */
    public static final int search_go_btn = R.id.search_go_btn;

    /**
     * search_mag_icon reads its R.id entry.
     */
    public static final int search_mag_icon = R.id.search_mag_icon;

    /**
     * search_plate reads its R.id entry.
     */
    public static final int search_plate = R.id.search_plate;

    /**
     * search_src_text reads its R.id entry.
     */
    public static final int search_src_text = R.id.search_src_text;

    /**
     * search_suggest_view reads its R.id entry.
     */
    public static final int search_suggest_view = R.id.search_suggest_view;

    /**
     * search_suggestion_clear reads its R.id entry.
     */
    public static final int search_suggestion_clear = R.id.search_suggestion_clear;

    /**
     * search_suggestion_list and search_suggestion_list_footer are separate ids.
     */
    public static final int search_suggestion_list = R.id.search_suggestion_list;

    /**
     * search_suggestion_list_footer reads its R.id entry.
     */
    public static final int search_suggestion_list_footer = R.id.search_suggestion_list_footer;

    /**
     * search_top_keyword reads its R.id entry.
     */
    public static final int search_top_keyword = R.id.search_top_keyword;

    /**
     * search_top_keywords_group_title reads its R.id entry.
     */
    public static final int search_top_keywords_group_title = R.id.search_top_keywords_group_title;

    /**
     * search_top_tag_group reads its R.id entry.
     */
    public static final int search_top_tag_group = R.id.search_top_tag_group;

    /**
     * search_voice_btn reads its R.id entry.
     */
    public static final int search_voice_btn = R.id.search_voice_btn;

    /**
     * select_dialog_listview copies its R.id entry.
     */
    public static final int select_dialog_listview = R.id.select_dialog_listview;

    /**
     * selected holds an id, not a selection state.
     */
    public static final int selected = R.id.selected;

    /**
     * selection_type holds an id, not a type code.
     */
    public static final int selection_type = R.id.selection_type;

    /**
     * sendoRecommendView copies R.id.sendoRecommendView.
     */
    public static final int sendoRecommendView = R.id.sendoRecommendView;

    /**
     * shop, shopContainer and shop_name are separate fields.
     */
    public static final int shop = R.id.shop;

    /**
     * shopContainer reads R.id.shopContainer.
     */
    public static final int shopContainer = R.id.shopContainer;

    /**
     * shop_name is distinct from tvShopName and txtShopName.
     */
    public static final int shop_name = R.id.shop_name;

    /**
     * shortcut copies R.id.shortcut.
     */
    public static final int shortcut = R.id.shortcut;

    /**
     * showCustom, showHome and showTitle are three ids that hold no flags.
     */
    public static final int showCustom = R.id.showCustom;

    /**
     * showHome reads R.id.showHome.
     */
    public static final int showHome = R.id.showHome;

    /**
     * showTitle reads R.id.showTitle.
     */
    public static final int showTitle = R.id.showTitle;

    /**
     * show_always and show_on_touch are separate fields.
     */
    public static final int show_always = R.id.show_always;

    /**
     * show_on_touch reads R.id.show_on_touch.
     */
    public static final int show_on_touch = R.id.show_on_touch;

    /**
     * sin holds an id, not a sine.
     */
    public static final int sin = R.id.sin;

    /**
     * slide copies R.id.slide.
     */
    public static final int slide = R.id.slide;

    /**
     * small copies R.id.small.
     */
    public static final int small = R.id.small;

    /**
     * snackbar_action and snackbar_text are two separate ids.
     */
    public static final int snackbar_action = R.id.snackbar_action;

    /**
     * snackbar_text reads R.id.snackbar_text.
     */
    public static final int snackbar_text = R.id.snackbar_text;

    /**
     * snap copies R.id.snap.
     */
    public static final int snap = R.id.snap;

    /**
     * space, spaceForTitle and spacer are three independent ids.
     */
    public static final int space = R.id.space;

    /**
     * spaceForTitle reads R.id.spaceForTitle.
     */
    public static final int spaceForTitle = R.id.spaceForTitle;

    /**
     * spacer reads R.id.spacer.
     */
    public static final int spacer = R.id.spacer;

    /**
     * special_effects_controller_view_tag copies its R.id entry.
     */
    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;

    /**
     * spline copies R.id.spline.
     */
    public static final int spline = R.id.spline;

    /**
     * split_action_bar copies R.id.split_action_bar.
     */
    public static final int split_action_bar = R.id.split_action_bar;

    /**
     * spread reads R.id.spread.
     */
    public static final int spread = R.id.spread;

    /**
     * spread_inside reads R.id.spread_inside.
     */
    public static final int spread_inside = R.id.spread_inside;

    /**
     * square copies R.id.square and is distinct from circle_square.
     */
    public static final int square = R.id.square;

    /**
     * src_atop, src_in and src_over hold ids, not blending modes.
     */
    public static final int src_atop = R.id.src_atop;

    /**
     * src_in reads R.id.src_in.
     */
    public static final int src_in = R.id.src_in;

    /**
     * src_over reads R.id.src_over.
     */
    public static final int src_over = R.id.src_over;

    /**
     * standard copies R.id.standard.
     */
    public static final int standard = R.id.standard;

    /**
     * start is distinct from the upper-case TOP_START and BOTTOM_START.
     */
    public static final int start = R.id.start;

    /**
     * startHorizontal and startVertical are separate ids.
     */
    public static final int startHorizontal = R.id.startHorizontal;

    /**
     * startToEnd reads R.id.startToEnd.
     */
    public static final int startToEnd = R.id.startToEnd;

    /**
     * startVertical reads R.id.startVertical.
     */
    public static final int startVertical = R.id.startVertical;

    /**
     * staticLayout and staticPostLayout are two fields.
     */
    public static final int staticLayout = R.id.staticLayout;

    /**
     * staticPostLayout reads R.id.staticPostLayout.
     */
    public static final int staticPostLayout = R.id.staticPostLayout;

    /**
     * status_bar_latest_event_content copies its R.id entry.
     */
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

    /**
     * statusbar copies R.id.statusbar.
     */
    public static final int statusbar = R.id.statusbar;

    /**
     * stop copies R.id.stop.
     */
    public static final int stop = R.id.stop;

    /**
     * stretch copies R.id.stretch.
     */
    public static final int stretch = R.id.stretch;

    /**
     * stvErrorMessage holds an id, not a message.
     */
    public static final int stvErrorMessage = R.id.stvErrorMessage;

    /**
     * stvTitle is distinct from tvTitle and tv_title.
     */
    public static final int stvTitle = R.id.stvTitle;

    /**
     * submenuarrow copies R.id.submenuarrow.
     */
    public static final int submenuarrow = R.id.submenuarrow;

    /**
     * submit_area copies R.id.submit_area.
     */
    public static final int submit_area = R.id.submit_area;

    /**
     * supportChatView copies R.id.supportChatView.
     */
    public static final int supportChatView = R.id.supportChatView;

    /**
     * tabLayoutListCate copies R.id.tabLayoutListCate.
     */
    public static final int tabLayoutListCate = R.id.tabLayoutListCate;

    /**
     * tabMode copies R.id.tabMode.
     */
    public static final int tabMode = R.id.tabMode;

    /**
     * The tag_ fields from here through tag_window_insets_animation_callback are ints read from
     * R.id. They hold no tag objects themselves.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

    /**
     * tag_accessibility_clickable_spans reads its R.id entry.
     */
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    /**
     * tag_accessibility_heading reads its R.id entry.
     */
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

    /**
     * tag_accessibility_pane_title reads its R.id entry.
     */
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    /**
     * tag_on_apply_window_listener reads its R.id entry.
     */
    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;

    /**
     * tag_on_receive_content_listener reads its R.id entry.
     */
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;

    /**
     * tag_on_receive_content_mime_types holds an id, not MIME types.
     */
    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;

    /**
     * tag_screen_reader_focusable holds an id, not a boolean.
     */
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    /**
     * tag_state_description reads its R.id entry.
     */
    public static final int tag_state_description = R.id.tag_state_description;

    /**
     * tag_transition_group reads its R.id entry.
     */
    public static final int tag_transition_group = R.id.tag_transition_group;

    /**
     * tag_unhandled_key_event_manager reads its R.id entry.
     */
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    /**
     * tag_unhandled_key_listeners reads its R.id entry.
     */
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    /**
     * tag_window_insets_animation_callback reads its R.id entry.
     */
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;

    /**
     * terrain copies R.id.terrain.
     */
    public static final int terrain = R.id.terrain;

    /**
     * The four test_ fields each mirror their own R.id entry. They are public constants like the
     * rest, and this class does not restrict where they are used.
     */
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;

    /**
     * test_checkbox_app_button_tint reads its R.id entry.
     */
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;

    /**
     * test_radiobutton_android_button_tint reads its R.id entry.
     */
    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;

    /**
     * test_radiobutton_app_button_tint reads its R.id entry.
     */
    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;

    /**
     * text, text1 and text2 are three ids. The digits are part of the names.
     */
    public static final int text = R.id.text;

    /**
     * text1 reads R.id.text1.
     */
    public static final int text1 = R.id.text1;

    /**
     * text2 reads R.id.text2.
     */
    public static final int text2 = R.id.text2;

    /**
     * textAvatar copies R.id.textAvatar.
     */
    public static final int textAvatar = R.id.textAvatar;

    /**
     * textSpacerNoButtons and textSpacerNoTitle are separate fields.
     */
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

    /**
     * textSpacerNoTitle reads its R.id entry.
     */
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

    /**
     * textView is distinct from tvTextView and txtView.
     */
    public static final int textView = R.id.textView;

    /**
     * textWatcher holds an id, not a watcher object.
     */
    public static final int textWatcher = R.id.textWatcher;

    /**
     * The text_input_ and textinput_ fields use two spellings, and each follows its own R.id name.
     */
    public static final int text_input_end_icon = R.id.text_input_end_icon;

    /**
     * text_input_error_icon is distinct from textinput_error.
     */
    public static final int text_input_error_icon = R.id.text_input_error_icon;

    /**
     * text_input_start_icon reads its R.id entry.
     */
    public static final int text_input_start_icon = R.id.text_input_start_icon;

    /**
     * textinput_counter holds an id, not a count.
     */
    public static final int textinput_counter = R.id.textinput_counter;

    /**
     * textinput_error reads R.id.textinput_error.
     */
    public static final int textinput_error = R.id.textinput_error;

    /**
     * textinput_helper_text reads its R.id entry.
     */
    public static final int textinput_helper_text = R.id.textinput_helper_text;

    /**
     * textinput_placeholder reads its R.id entry.
     */
    public static final int textinput_placeholder = R.id.textinput_placeholder;

    /**
     * textinput_prefix_text reads its R.id entry.
     */
    public static final int textinput_prefix_text = R.id.textinput_prefix_text;

    /**
     * textinput_suffix_text reads its R.id entry.
     */
    public static final int textinput_suffix_text = R.id.textinput_suffix_text;

    /**
     * thing_proto copies R.id.thing_proto.
     */
    public static final int thing_proto = R.id.thing_proto;

    /**
     * time holds an id, not a time value.
     */
    public static final int time = R.id.time;

    /**
     * title is distinct from tvTitle, tv_title and toolbar_title.
     */
    public static final int title = R.id.title;

    /**
     * titleDividerNoCustom copies its R.id entry.
     */
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

    /**
     * title_template copies R.id.title_template.
     */
    public static final int title_template = R.id.title_template;

    /**
     * toastIcon and toastText are two ids.
     */
    public static final int toastIcon = R.id.toastIcon;

    /**
     * toastText reads R.id.toastText.
     */
    public static final int toastText = R.id.toastText;

    /**
     * toast_type holds an id, not a toast type code.
     */
    public static final int toast_type = R.id.toast_type;

    /**
     * toolbar is separate from the toolbar_-prefixed fields.
     */
    public static final int toolbar = R.id.toolbar;

    /**
     * toolbar_text_right reads its R.id entry.
     */
    public static final int toolbar_text_right = R.id.toolbar_text_right;

    /**
     * toolbar_title reads its R.id entry.
     */
    public static final int toolbar_title = R.id.toolbar_title;

    /**
     * top is distinct from topPanel and rlTop.
     */
    public static final int top = R.id.top;

    /**
     * topPanel reads R.id.topPanel.
     */
    public static final int topPanel = R.id.topPanel;

    /**
     * touch_outside copies R.id.touch_outside.
     */
    public static final int touch_outside = R.id.touch_outside;

    /**
     * The transition_ fields each mirror their own R.id entry.
     */
    public static final int transition_current_scene = R.id.transition_current_scene;

    /**
     * transition_layout_save reads its R.id entry.
     */
    public static final int transition_layout_save = R.id.transition_layout_save;

    /**
     * transition_position holds an id, not a position.
     */
    public static final int transition_position = R.id.transition_position;

    /**
     * transition_scene_layoutid_cache reads its R.id entry.
     */
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

    /**
     * transition_transform reads its R.id entry.
     */
    public static final int transition_transform = R.id.transition_transform;

    /**
     * transparent_view copies R.id.transparent_view.
     */
    public static final int transparent_view = R.id.transparent_view;

    /**
     * tri and triangle are two separate fields.
     */
    public static final int tri = R.id.tri;

    /**
     * triangle reads R.id.triangle.
     */
    public static final int triangle = R.id.triangle;

    /**
     * The tv-prefixed fields from here to tvWillSale each copy their own R.id entry. Those that
     * hold text such as a price or a name still hold only an id.
     */
    public static final int tvAccept = R.id.tvAccept;

    /**
     * tvAction and tvActionRight are separate ids.
     */
    public static final int tvAction = R.id.tvAction;

    /**
     * tvActionRight reads its R.id entry.
     */
    public static final int tvActionRight = R.id.tvActionRight;

    /**
     * tvAdditionInfo reads its R.id entry.
     */
    public static final int tvAdditionInfo = R.id.tvAdditionInfo;

    /**
     * tvAddress holds an id, not an address.
     */
    public static final int tvAddress = R.id.tvAddress;

    /**
     * tvAllImage reads its R.id entry.
     */
    public static final int tvAllImage = R.id.tvAllImage;

    /**
     * tvBadge is distinct from tvVoucherBadge.
     */
    public static final int tvBadge = R.id.tvBadge;

    /**
     * tvBtnWide reads its R.id entry.
     */
    public static final int tvBtnWide = R.id.tvBtnWide;

    /**
     * tvCategory reads its R.id entry.
     */
    public static final int tvCategory = R.id.tvCategory;

    /**
     * tvContent and tv_content are two fields.
     */
    public static final int tvContent = R.id.tvContent;

    /**
     * tvDecs, tvDes and tvDesc are three distinct fields, spelled as their R.id entries are.
     */
    public static final int tvDecs = R.id.tvDecs;

    /**
     * tvDes reads R.id.tvDes.
     */
    public static final int tvDes = R.id.tvDes;

    /**
     * tvDesc reads R.id.tvDesc.
     */
    public static final int tvDesc = R.id.tvDesc;

    /**
     * tvDetailVoucher reads its R.id entry.
     */
    public static final int tvDetailVoucher = R.id.tvDetailVoucher;

    /**
     * tvDiscount, tvDiscountLabel and tvDiscountPercent are separate ids.
     */
    public static final int tvDiscount = R.id.tvDiscount;

    /**
     * tvDiscountLabel reads its R.id entry.
     */
    public static final int tvDiscountLabel = R.id.tvDiscountLabel;

    /**
     * tvDiscountPercent holds an id, not a percentage.
     */
    public static final int tvDiscountPercent = R.id.tvDiscountPercent;

    /**
     * tvEvent reads its R.id entry.
     */
    public static final int tvEvent = R.id.tvEvent;

    /**
     * tvFolderName reads its R.id entry.
     */
    public static final int tvFolderName = R.id.tvFolderName;

    /**
     * tvHour, tvMinute and tvSecond hold ids, not time parts.
     */
    public static final int tvHour = R.id.tvHour;

    /**
     * tvLabel1 to tvLabel3 pair by name with tvValue1 to tvValue3, but the values are not linked.
     */
    public static final int tvLabel1 = R.id.tvLabel1;

    /**
     * tvLabel2 reads R.id.tvLabel2.
     */
    public static final int tvLabel2 = R.id.tvLabel2;

    /**
     * tvLabel3 reads R.id.tvLabel3.
     */
    public static final int tvLabel3 = R.id.tvLabel3;

    /**
     * tvLeft and tvLeftBack are two fields.
     */
    public static final int tvLeft = R.id.tvLeft;

    /**
     * tvLeftBack reads its R.id entry.
     */
    public static final int tvLeftBack = R.id.tvLeftBack;

    /**
     * tvLocation reads its R.id entry.
     */
    public static final int tvLocation = R.id.tvLocation;

    /**
     * tvMessage, tvMessageDescription and tvMessageTitle are separate ids.
     */
    public static final int tvMessage = R.id.tvMessage;

    /**
     * tvMessageDescription reads its R.id entry.
     */
    public static final int tvMessageDescription = R.id.tvMessageDescription;

    /**
     * tvMessageTitle reads its R.id entry.
     */
    public static final int tvMessageTitle = R.id.tvMessageTitle;

    /**
     * tvMinorInfo reads its R.id entry.
     */
    public static final int tvMinorInfo = R.id.tvMinorInfo;

    /**
     * tvMinute reads R.id.tvMinute.
     */
    public static final int tvMinute = R.id.tvMinute;

    /**
     * tvName and tv_name are two fields.
     */
    public static final int tvName = R.id.tvName;

    /**
     * tvNumOfUse holds an id, not a count.
     */
    public static final int tvNumOfUse = R.id.tvNumOfUse;

    /**
     * tvOrderCount holds an id, not a count.
     */
    public static final int tvOrderCount = R.id.tvOrderCount;

    /**
     * tvOriginPrice holds an id, not a price.
     */
    public static final int tvOriginPrice = R.id.tvOriginPrice;

    /**
     * tvPercent reads its R.id entry.
     */
    public static final int tvPercent = R.id.tvPercent;

    /**
     * tvPrice and tvPriceTotal are separate ids.
     */
    public static final int tvPrice = R.id.tvPrice;

    /**
     * tvPriceTotal reads its R.id entry.
     */
    public static final int tvPriceTotal = R.id.tvPriceTotal;

    /**
     * tvProFinalPrice and tvProductFinalPrice are distinct fields.
     */
    public static final int tvProFinalPrice = R.id.tvProFinalPrice;

    /**
     * tvProPrice reads its R.id entry.
     */
    public static final int tvProPrice = R.id.tvProPrice;

    /**
     * tvProductFinalPrice reads its R.id entry.
     */
    public static final int tvProductFinalPrice = R.id.tvProductFinalPrice;

    /**
     * tvProductName reads its R.id entry.
     */
    public static final int tvProductName = R.id.tvProductName;

    /**
     * tvProductPrice reads its R.id entry.
     */
    public static final int tvProductPrice = R.id.tvProductPrice;

    /**
     * tvProductQuantityDiscount reads its R.id entry.
     */
    public static final int tvProductQuantityDiscount = R.id.tvProductQuantityDiscount;

    /**
     * tvPromotionPrice reads its R.id entry.
     */
    public static final int tvPromotionPrice = R.id.tvPromotionPrice;

    /**
     * tvQuantity holds an id, not a quantity.
     */
    public static final int tvQuantity = R.id.tvQuantity;

    /**
     * tvRatingPercent and txtRatingPercent are separate fields.
     */
    public static final int tvRatingPercent = R.id.tvRatingPercent;

    /**
     * tvReasonItem reads its R.id entry.
     */
    public static final int tvReasonItem = R.id.tvReasonItem;

    /**
     * tvRemoveHistorySearch reads its R.id entry.
     */
    public static final int tvRemoveHistorySearch = R.id.tvRemoveHistorySearch;

    /**
     * tvRight reads R.id.tvRight.
     */
    public static final int tvRight = R.id.tvRight;

    /**
     * tvSearchBar is distinct from search_bar.
     */
    public static final int tvSearchBar = R.id.tvSearchBar;

    /**
     * tvSecond reads R.id.tvSecond.
     */
    public static final int tvSecond = R.id.tvSecond;

    /**
     * tvSendoRecommendProductTitle and tvSendoRecommendTitle are two fields.
     */
    public static final int tvSendoRecommendProductTitle = R.id.tvSendoRecommendProductTitle;

    /**
     * tvSendoRecommendTitle reads its R.id entry.
     */
    public static final int tvSendoRecommendTitle = R.id.tvSendoRecommendTitle;

    /**
     * tvShop, tvShopAlias and tvShopName are separate ids.
     */
    public static final int tvShop = R.id.tvShop;

    /**
     * tvShopAlias reads its R.id entry.
     */
    public static final int tvShopAlias = R.id.tvShopAlias;

    /**
     * tvShopName reads its R.id entry.
     */
    public static final int tvShopName = R.id.tvShopName;

    /**
     * tvSponsor is distinct from badgeSponsor.
     */
    public static final int tvSponsor = R.id.tvSponsor;

    /**
     * tvStoreName reads its R.id entry.
     */
    public static final int tvStoreName = R.id.tvStoreName;

    /**
     * tvText and tvTextView are two fields.
     */
    public static final int tvText = R.id.tvText;

    /**
     * tvTextView reads its R.id entry.
     */
    public static final int tvTextView = R.id.tvTextView;

    /**
     * tvTime reads its R.id entry.
     */
    public static final int tvTime = R.id.tvTime;

    /**
     * tvTitle and its longer-named siblings are separate ids.
     */
    public static final int tvTitle = R.id.tvTitle;

    /**
     * tvTitleFlashSale reads its R.id entry.
     */
    public static final int tvTitleFlashSale = R.id.tvTitleFlashSale;

    /**
     * tvTitleSelect reads its R.id entry.
     */
    public static final int tvTitleSelect = R.id.tvTitleSelect;

    /**
     * tvTitleStarRating reads its R.id entry.
     */
    public static final int tvTitleStarRating = R.id.tvTitleStarRating;

    /**
     * tvToolbarSubtitle and tvToolbarText are two fields.
     */
    public static final int tvToolbarSubtitle = R.id.tvToolbarSubtitle;

    /**
     * tvToolbarText is distinct from rlToolbarText.
     */
    public static final int tvToolbarText = R.id.tvToolbarText;

    /**
     * tvTotalTitle reads its R.id entry.
     */
    public static final int tvTotalTitle = R.id.tvTotalTitle;

    /**
     * tvValue1, tvValue2 and tvValue3 hold ids, not values. Their digits are part of the names,
     * so, for example, tvValue2 is not tvValue1 plus 1 in this code.
     */
    public static final int tvValue1 = R.id.tvValue1;

    /**
     * tvValue2 reads R.id.tvValue2.
     */
    public static final int tvValue2 = R.id.tvValue2;

    /**
     * tvValue3 reads R.id.tvValue3.
     */
    public static final int tvValue3 = R.id.tvValue3;

    /**
     * tvVoucherBadge reads its R.id entry.
     */
    public static final int tvVoucherBadge = R.id.tvVoucherBadge;

    /**
     * tvVoucherCode holds an id, not a voucher code.
     */
    public static final int tvVoucherCode = R.id.tvVoucherCode;

    /**
     * tvVoucherTitle reads its R.id entry.
     */
    public static final int tvVoucherTitle = R.id.tvVoucherTitle;

    /**
     * tvVoucherValue holds an id, not a voucher value.
     */
    public static final int tvVoucherValue = R.id.tvVoucherValue;

    /**
     * tvWillSale reads its R.id entry.
     */
    public static final int tvWillSale = R.id.tvWillSale;

    /**
     * The tv_ fields with underscores each follow the spelling of their R.id entry, separately
     * from their camel-case look-alikes.
     */
    public static final int tv_center_title = R.id.tv_center_title;

    /**
     * tv_content reads R.id.tv_content.
     */
    public static final int tv_content = R.id.tv_content;

    /**
     * tv_empty_images reads its R.id entry.
     */
    public static final int tv_empty_images = R.id.tv_empty_images;

    /**
     * tv_image_from_camera and tv_image_from_gallery are separate ids.
     */
    public static final int tv_image_from_camera = R.id.tv_image_from_camera;

    /**
     * tv_image_from_gallery reads its R.id entry.
     */
    public static final int tv_image_from_gallery = R.id.tv_image_from_gallery;

    /**
     * tv_name reads R.id.tv_name.
     */
    public static final int tv_name = R.id.tv_name;

    /**
     * tv_nowifi reads R.id.tv_nowifi.
     */
    public static final int tv_nowifi = R.id.tv_nowifi;

    /**
     * tv_number holds an id, not a number to display.
     */
    public static final int tv_number = R.id.tv_number;

    /**
     * tv_right_action reads its R.id entry.
     */
    public static final int tv_right_action = R.id.tv_right_action;

    /**
     * tv_str1, tv_str2 and tv_str2_label are three fields. The _label name is not derived from
     * tv_str2.
     */
    public static final int tv_str1 = R.id.tv_str1;

    /**
     * tv_str2 reads R.id.tv_str2.
     */
    public static final int tv_str2 = R.id.tv_str2;

    /**
     * tv_str2_label reads its R.id entry.
     */
    public static final int tv_str2_label = R.id.tv_str2_label;

    /**
     * tv_tag_item_contain and tv_tag_item_delete are separate ids.
     */
    public static final int tv_tag_item_contain = R.id.tv_tag_item_contain;

    /**
     * tv_tag_item_delete reads its R.id entry.
     */
    public static final int tv_tag_item_delete = R.id.tv_tag_item_delete;

    /**
     * tv_title reads R.id.tv_title.
     */
    public static final int tv_title = R.id.tv_title;

    /**
     * The txt-prefixed fields from here to txt_message_below each copy their own R.id entry.
     */
    public static final int txtContent = R.id.txtContent;

    /**
     * txtContentUpdate reads its R.id entry.
     */
    public static final int txtContentUpdate = R.id.txtContentUpdate;

    /**
     * txtCount holds an id, not a count.
     */
    public static final int txtCount = R.id.txtCount;

    /**
     * txtCurl holds an id, not a command string.
     */
    public static final int txtCurl = R.id.txtCurl;

    /**
     * txtId is itself a view id and holds no other identifier.
     */
    public static final int txtId = R.id.txtId;

    /**
     * txtInfoLeft and txtInfoRight are a pair with no computed relation.
     */
    public static final int txtInfoLeft = R.id.txtInfoLeft;

    /**
     * txtInfoRight reads its R.id entry.
     */
    public static final int txtInfoRight = R.id.txtInfoRight;

    /**
     * txtInfoSold reads its R.id entry.
     */
    public static final int txtInfoSold = R.id.txtInfoSold;

    /**
     * txtInput is distinct from edtInput.
     */
    public static final int txtInput = R.id.txtInput;

    /**
     * txtIstUpdate reads its R.id entry, spelled as it stands.
     */
    public static final int txtIstUpdate = R.id.txtIstUpdate;

    /**
     * txtPromotion reads its R.id entry.
     */
    public static final int txtPromotion = R.id.txtPromotion;

    /**
     * txtRatingPercent reads its R.id entry.
     */
    public static final int txtRatingPercent = R.id.txtRatingPercent;

    /**
     * txtRemainProduct reads its R.id entry.
     */
    public static final int txtRemainProduct = R.id.txtRemainProduct;

    /**
     * txtResponseBody and txtResponseCode hold ids, not response data.
     */
    public static final int txtResponseBody = R.id.txtResponseBody;

    /**
     * txtResponseCode reads its R.id entry.
     */
    public static final int txtResponseCode = R.id.txtResponseCode;

    /**
     * txtShopCategoryTitle reads its R.id entry.
     */
    public static final int txtShopCategoryTitle = R.id.txtShopCategoryTitle;

    /**
     * txtShopName reads its R.id entry.
     */
    public static final int txtShopName = R.id.txtShopName;

    /**
     * txtTitleTextFieldError and txtTitleTextFieldVariant are separate ids.
     */
    public static final int txtTitleTextFieldError = R.id.txtTitleTextFieldError;

    /**
     * txtTitleTextFieldVariant reads its R.id entry.
     */
    public static final int txtTitleTextFieldVariant = R.id.txtTitleTextFieldVariant;

    /**
     * txtTopBarZone reads its R.id entry.
     */
    public static final int txtTopBarZone = R.id.txtTopBarZone;

    /**
     * txtTotalRating holds an id, not a total.
     */
    public static final int txtTotalRating = R.id.txtTotalRating;

    /**
     * txtVersiontUpdate is spelled as its R.id entry and holds an id, not a version.
     */
    public static final int txtVersiontUpdate = R.id.txtVersiontUpdate;

    /**
     * txtView reads R.id.txtView.
     */
    public static final int txtView = R.id.txtView;

    /**
     * txtWalletBalance holds an id, not a balance.
     */
    public static final int txtWalletBalance = R.id.txtWalletBalance;

    /**
     * txtWarehouse reads its R.id entry.
     */
    public static final int txtWarehouse = R.id.txtWarehouse;

    /**
     * txt_attr_size holds an id, not a size.
     */
    public static final int txt_attr_size = R.id.txt_attr_size;

    /**
     * txt_color_picker_swatch is distinct from color_picker_swatch.
     */
    public static final int txt_color_picker_swatch = R.id.txt_color_picker_swatch;

    /**
     * txt_message and txt_message_below are two fields.
     */
    public static final int txt_message = R.id.txt_message;

    /**
     * txt_message_below reads its R.id entry.
     */
    public static final int txt_message_below = R.id.txt_message_below;

    /**
     * unchecked reads R.id.unchecked.
     */
    public static final int unchecked = R.id.unchecked;

    /**
     * uniform copies R.id.uniform.
     */
    public static final int uniform = R.id.uniform;

    /**
     * unknown is an ordinary id like the others and is not a fallback value.
     */
    public static final int unknown = R.id.unknown;

    /**
     * unlabeled reads R.id.unlabeled.
     */
    public static final int unlabeled = R.id.unlabeled;

    /**
     * up reads R.id.up.
     */
    public static final int up = R.id.up;

    /**
     * url holds an id, not a URL.
     */
    public static final int url = R.id.url;

    /**
     * useLogo holds an id, not a flag.
     */
    public static final int useLogo = R.id.useLogo;

    /**
     * The v-prefixed fields each copy their own R.id entry.
     */
    public static final int vBackground = R.id.vBackground;

    /**
     * vDivider reads R.id.vDivider.
     */
    public static final int vDivider = R.id.vDivider;

    /**
     * vExtraView reads R.id.vExtraView.
     */
    public static final int vExtraView = R.id.vExtraView;

    /**
     * vOutline reads R.id.vOutline.
     */
    public static final int vOutline = R.id.vOutline;

    /**
     * vOverlay reads R.id.vOverlay.
     */
    public static final int vOverlay = R.id.vOverlay;

    /**
     * v_top_margin_name holds an id, not a margin.
     */
    public static final int v_top_margin_name = R.id.v_top_margin_name;

    /**
     * vertical copies R.id.vertical.
     */
    public static final int vertical = R.id.vertical;

    /**
     * view2 is named with a digit, which is part of the identifier.
     */
    public static final int view2 = R.id.view2;

    /**
     * viewPager is distinct from imagePager and mdtp_pager.
     */
    public static final int viewPager = R.id.viewPager;

    /**
     * view_alpha holds an id, not an alpha value.
     */
    public static final int view_alpha = R.id.view_alpha;

    /**
     * view_offset_helper reads its R.id entry.
     */
    public static final int view_offset_helper = R.id.view_offset_helper;

    /**
     * The three view_tree_ fields each mirror their own R.id entry and hold no owner objects.
     */
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;

    /**
     * view_tree_saved_state_registry_owner reads its R.id entry.
     */
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;

    /**
     * view_tree_view_model_store_owner reads its R.id entry.
     */
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;

    /**
     * visible reads R.id.visible. Like gone and invisible, it is not a visibility constant.
     */
    public static final int visible = R.id.visible;

    /**
     * visible_removing_fragment_view_tag reads its R.id entry.
     */
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

    /**
     * The voice_ fields are four separate ids.
     */
    public static final int voice_background = R.id.voice_background;

    /**
     * voice_circle reads its R.id entry.
     */
    public static final int voice_circle = R.id.voice_circle;

    /**
     * voice_mic reads its R.id entry.
     */
    public static final int voice_mic = R.id.voice_mic;

    /**
     * voice_search_txt reads its R.id entry.
     */
    public static final int voice_search_txt = R.id.voice_search_txt;

    /**
     * voucherCartContainer and voucherCartContainerMinimal are two fields.
     */
    public static final int voucherCartContainer = R.id.voucherCartContainer;

    /**
     * voucherCartContainerMinimal reads its R.id entry.
     */
    public static final int voucherCartContainerMinimal = R.id.voucherCartContainerMinimal;

    /**
     * voucherCartLeft and voucherCartRight are a pair with no computed relation.
     */
    public static final int voucherCartLeft = R.id.voucherCartLeft;

    /**
     * voucherCartRight reads its R.id entry.
     */
    public static final int voucherCartRight = R.id.voucherCartRight;

    /**
     * vsSearchList and vs_searchList_tree are two fields with different R.id spellings.
     */
    public static final int vsSearchList = R.id.vsSearchList;

    /**
     * vsShopInfo is distinct from vs_shop_info_tree.
     */
    public static final int vsShopInfo = R.id.vsShopInfo;

    /**
     * vsToolbarTextLayout is distinct from vs_toolbar_text_layout_tree.
     */
    public static final int vsToolbarTextLayout = R.id.vsToolbarTextLayout;

    /**
     * vs_searchList_tree mixes underscores and camel case, exactly as in R.id.
     */
    public static final int vs_searchList_tree = R.id.vs_searchList_tree;

    /**
     * vs_shop_info_tree reads its R.id entry.
     */
    public static final int vs_shop_info_tree = R.id.vs_shop_info_tree;

    /**
     * vs_toolbar_text_layout_tree reads its R.id entry.
     */
    public static final int vs_toolbar_text_layout_tree = R.id.vs_toolbar_text_layout_tree;

    /**
     * webView and webViewTooltip are separate ids.
     */
    public static final int webView = R.id.webView;

    /**
     * webViewTooltip reads its R.id entry.
     */
    public static final int webViewTooltip = R.id.webViewTooltip;

    /**
     * wide copies R.id.wide.
     */
    public static final int wide = R.id.wide;

    /**
     * withText copies R.id.withText.
     */
    public static final int withText = R.id.withText;

    /**
     * withinBounds holds an id, not a bounds check.
     */
    public static final int withinBounds = R.id.withinBounds;

    /**
     * wrap and wrap_content are two fields. wrap_content here is an id read from R.id, not a
     * layout size constant.
     */
    public static final int wrap = R.id.wrap;

    /**
     * wrap_content reads R.id.wrap_content. Passing it where a layout width or height is expected
     * would use the id's int as the size.
     */
    public static final int wrap_content = R.id.wrap_content;

    public static final int x = R.id.x;

    /**
     * zero_corner_chip is the last field. A new id is added by declaring another public static
     * final int whose name and initializer match the R.id entry. Nothing else in the class counts
     * or lists the fields.
     */
    public static final int zero_corner_chip = R.id.zero_corner_chip;

}
