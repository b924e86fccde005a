/*
 * Maps dimension names to Android resource IDs, giving each ID a readable public static final int
 * field so callers can name a dimension instead of writing a bare number. The class does no work
 * of its own: every field is only a handle that a caller passes to the Android resource system,
 * which returns the real measurement for the current device configuration. Most fields are
 * initialized inline, which makes them compile-time constants that are copied into every class
 * that reads them. Eleven blank finals instead receive their IDs in the static block at the end.
 * The fields down to margin_top_event_header carry @DimenRes, and the rest do not.
 */
package unnamed;

import androidx.annotation.DimenRes;

/**
 * The class is final, so it cannot be subclassed, but it declares no constructor, so Java still
 * supplies a public no-argument one. An instance would carry nothing, since every field is static.
 * Callers read the fields through the class name, and every field is final, so nothing here
 * changes once the class is initialized.
 */
public final class DimensionResources {

   @DimenRes
   public static final int ef_padding_small = 2131166878;
   @DimenRes
   public static final int ef_padding_medium = 2131166877;
   @DimenRes
   public static final int ef_padding_large = 2131166876;
   /**
    * The margin trio has the same inverse pattern, from 2131166875 down to 2131166873. Never get
    * one of these IDs by adding to or subtracting from another field's value. A lookup with a
    * computed ID can resolve to an unrelated resource, or throw Resources.NotFoundException when
    * nothing has that ID.
    */
   @DimenRes
   public static final int ef_margin_small = 2131166875;
   @DimenRes
   public static final int ef_margin_medium = 2131166874;
   @DimenRes
   public static final int ef_margin_large = 2131166873;
   @DimenRes
   public static final int ef_font_small = 2131166871;
   @DimenRes
   public static final int ef_font_medium = 2131166870;
   /**
    * ef_item_padding is declared after the font fields, yet it holds 2131166872, which sits
    * between ef_font_small (2131166871) and ef_margin_large (2131166873). Where a field appears in
    * this file has no bearing on its value.
    */
   @DimenRes
   public static final int ef_item_padding = 2131166872;

   /**
    * Each field holds a resource ID, not a size: height_60 is 2131166936, not 60. A caller turns
    * it into pixels with a call such as Resources.getDimensionPixelSize(height_60). Using the int
    * itself as a pixel count would ask for a view over two billion pixels high.
    */
   @DimenRes
   public static final int height_60 = 2131166936;
   @DimenRes
   public static final int size_text_small = 2131167702;
   @DimenRes
   public static final int size_text_large = 2131167700;
   @DimenRes
   public static final int default_icon_size = 2131166790;
   /**
    * default_dimension and size_default_height share a word but hold unrelated IDs, 2131166788 and
    * 2131167698. Nothing in this class links one to the other.
    */
   @DimenRes
   public static final int default_dimension = 2131166788;
   @DimenRes
   public static final int size_default_height = 2131167698;

   /**
    * The numbers and size words in these names are never checked against anything here. Only the
    * resource an ID resolves to decides how large the text is. Renaming a field or editing its
    * suffix leaves what is drawn unchanged, while changing the assigned int points the field at a
    * different resource entirely.
    */
   @DimenRes
   public static final int text_size_xxsmall = 2131167759;
   @DimenRes
   public static final int text_size_xsmall = 2131167757;
   @DimenRes
   public static final int text_size_11 = 2131167742;
   /**
    * text_size_small is declared between text_size_11 and text_size_12, yet its ID, 2131167753, is
    * larger than every numbered text size from 2131167742 to 2131167748. Sorting these fields by
    * value would move it well away from its neighbours in the file.
    */
   @DimenRes
   public static final int text_size_small = 2131167753;
   @DimenRes
   public static final int text_size_12 = 2131167743;
   @DimenRes
   public static final int text_size_13 = 2131167744;
   @DimenRes
   public static final int text_size_14 = 2131167745;
   @DimenRes
   public static final int text_size_15 = 2131167746;
   /**
    * The _dp ending is part of the identifier only. No code in this class applies a unit, and the
    * ID 2131167747 is used exactly like the plain numbered fields around it.
    */
   @DimenRes
   public static final int text_size_16_dp = 2131167747;
   @DimenRes
   public static final int text_size_17 = 2131167748;
   @DimenRes
   public static final int text_size_medium_new = 2131167752;
   /**
    * The title_ IDs fall from 2131167770 for title_xxsmall to 2131167764 for title_large.
    * title_xlarge breaks the run with 2131167768, which places it among the small sizes by value.
    * Code that picks a title size must name the field it wants rather than step through values.
    */
   @DimenRes
   public static final int title_xxsmall = 2131167770;
   @DimenRes
   public static final int title_xsmall = 2131167769;
   @DimenRes
   public static final int title_small = 2131167767;
   @DimenRes
   public static final int title_quite_medium = 2131167766;
   @DimenRes
   public static final int title_medium = 2131167765;
   @DimenRes
   public static final int title_large = 2131167764;
   @DimenRes
   public static final int title_xlarge = 2131167768;

   @DimenRes
   public static final int text_size_smalless = 2131167755;
   @DimenRes
   public static final int text_size_smaller = 2131167754;
   /**
    * text_size_medium has no initializer, so Java's definite-assignment rules require the static
    * block to assign it exactly once. Removing that assignment, or adding a second one, stops the
    * class from compiling. The annotation still applies, so lint checks its uses just as it does
    * for the initialized fields.
    */
   @DimenRes
   public static final int text_size_medium;
   @DimenRes
   public static final int text_size_large = 2131167750;
   @DimenRes
   public static final int text_size_xlarge = 2131167756;
   @DimenRes
   public static final int text_size_xxlarge = 2131167758;
   @DimenRes
   public static final int text_size_discount = 2131167749;
   @DimenRes
   public static final int size_text_medium = 2131167701;
   /**
    * design_fab_image_size is the only design_ field declared in this annotated part. Its ID,
    * 2131166826, is the one value that the unbroken design_ run further down passes over, between
    * design_fab_elevation and design_fab_size_mini.
    */
   @DimenRes
   public static final int design_fab_image_size = 2131166826;

   /**
    * Numeric suffixes do not order the IDs: padding_2 holds 2131167421 while padding_10 holds
    * 2131167412, so padding_10 comes before padding_2 by value. In this run the value order
    * matches the names read as text, where 10 precedes 2, so a table sorted by ID will not come
    * out in suffix order.
    */
   @DimenRes
   public static final int padding_0 = 2131167410;
   @DimenRes
   public static final int padding_1 = 2131167411;
   @DimenRes
   public static final int padding_2 = 2131167421;
   @DimenRes
   public static final int padding_3 = 2131167423;
   @DimenRes
   public static final int padding_4 = 2131167426;
   @DimenRes
   public static final int padding_5 = 2131167427;
   @DimenRes
   public static final int padding_6 = 2131167429;
   @DimenRes
   public static final int padding_7 = 2131167430;
   @DimenRes
   public static final int padding_8 = 2131167431;
   @DimenRes
   public static final int padding_10 = 2131167412;
   @DimenRes
   public static final int padding_12 = 2131167414;
   @DimenRes
   public static final int padding_13 = 2131167416;
   @DimenRes
   public static final int padding_14 = 2131167417;
   @DimenRes
   public static final int padding_15 = 2131167418;
   @DimenRes
   public static final int padding_16 = 2131167419;
   @DimenRes
   public static final int padding_17 = 2131167420;
   @DimenRes
   public static final int padding_20 = 2131167422;
   @DimenRes
   public static final int padding_30 = 2131167424;
   /**
    * The worded padding sizes do not follow size order by value. padding_medium holds 2131167436
    * and padding_small holds 2131167437, while padding_left_menu, declared between them, holds
    * 2131167435.
    */
   @DimenRes
   public static final int padding_xsmall = 2131167441;
   @DimenRes
   public static final int padding_small = 2131167437;
   @DimenRes
   public static final int padding_left_menu = 2131167435;
   @DimenRes
   public static final int padding_medium = 2131167436;
   @DimenRes
   public static final int padding_xmedium = 2131167440;
   @DimenRes
   public static final int padding_large = 2131167434;
   @DimenRes
   public static final int padding_xlarge = 2131167439;
   /**
    * fab_margin is a blank final, so it is not a constant variable. It cannot serve as a switch
    * case label or as an annotation element value, so where a constant expression is required a
    * caller cannot use this field.
    */
   @DimenRes
   public static final int fab_margin;
   /**
    * Reading this field from another class is a real field access at run time, and the first such
    * access initializes this class if that has not yet happened. Reading an inline-initialized
    * neighbour triggers no initialization, because its value is copied into the reading class when
    * that class is compiled.
    */
   @DimenRes
   public static final int fab_size_mini;
   /**
    * This value is fixed only when the static block runs, so a new ID assigned there reaches every
    * caller without recompiling them. A changed inline constant does not: callers compiled earlier
    * keep the old number until they are rebuilt.
    */
   @DimenRes
   public static final int fab_size_normal;

   /**
    * margin_top_title (2131167054) is declared before margin_top (2131167051) but has the larger
    * ID. As elsewhere in this class, nothing depends on declaration order matching value order.
    */
   @DimenRes
   public static final int margin_top_title = 2131167054;
   @DimenRes
   public static final int margin_top = 2131167051;
   @DimenRes
   public static final int margin_0 = 2131166990;
   @DimenRes
   public static final int margin_2 = 2131167005;
   @DimenRes
   public static final int margin_3 = 2131167015;
   @DimenRes
   public static final int margin_4 = 2131167022;
   @DimenRes
   public static final int margin_5 = 2131167029;
   @DimenRes
   public static final int margin_6 = 2131167034;
   @DimenRes
   public static final int margin_8 = 2131167042;
   @DimenRes
   public static final int margin_12 = 2131166995;
   @DimenRes
   public static final int margin_15 = 2131166999;
   /**
    * margin_16 is left blank here and gets 2131167001 in the static block. That value lies between
    * margin_15 (2131166999) and margin_17 (2131167002), so it joins the same run of values as its
    * initialized neighbours even though it is set later.
    */
   @DimenRes
   public static final int margin_16;
   @DimenRes
   public static final int margin_17 = 2131167002;
   @DimenRes
   public static final int margin_18 = 2131167003;
   @DimenRes
   public static final int margin_20 = 2131167006;
   @DimenRes
   public static final int margin_21 = 2131167008;
   @DimenRes
   public static final int margin_24 = 2131167010;
   @DimenRes
   public static final int margin_26 = 2131167013;
   @DimenRes
   public static final int margin_28 = 2131167014;
   @DimenRes
   public static final int margin_30 = 2131167016;
   @DimenRes
   public static final int margin_34 = 2131167018;
   @DimenRes
   public static final int margin_48 = 2131167028;
   @DimenRes
   public static final int margin_50 = 2131167030;
   @DimenRes
   public static final int margin_56 = 2131167033;
   /**
    * margin_60px and margin_60, declared further down, are separate fields with adjacent but
    * distinct IDs, 2131167036 and 2131167035. The px ending marks no conversion in this class, and
    * nothing ties one field to the other.
    */
   @DimenRes
   public static final int margin_60px = 2131167036;
   @DimenRes
   public static final int margin_70 = 2131167039;
   @DimenRes
   public static final int margin_112 = 2131166994;
   @DimenRes
   public static final int margin_status_chat = 2131167050;

   /**
    * The word minus puts no sign on the value: minus_margin_2 holds the positive ID 2131167183,
    * like every other field. Any negative offset a layout gets must come from the resource this ID
    * resolves to or from the code that uses it.
    */
   @DimenRes
   public static final int minus_margin_2 = 2131167183;
   @DimenRes
   public static final int minus_margin_4 = 2131167187;
   @DimenRes
   public static final int minus_margin_6 = 2131167188;
   @DimenRes
   public static final int minus_margin_8 = 2131167189;
   @DimenRes
   public static final int minus_margin_24 = 2131167185;
   /**
    * labels_text_size is another blank final and gets 2131166985 during class initialization. The
    * class may not be initialized at all until some caller reads one of its non-constant fields.
    */
   @DimenRes
   public static final int labels_text_size;
   /**
    * The three item_touch_helper IDs descend in declaration order: 2131166983, 2131166982,
    * 2131166981. Nothing here requires the escape velocity to resolve to less than the maximum
    * escape velocity. Any such relation exists only in the resource values.
    */
   @DimenRes
   public static final int item_touch_helper_swipe_escape_velocity = 2131166983;
   @DimenRes
   public static final int item_touch_helper_swipe_escape_max_velocity = 2131166982;
   @DimenRes
   public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166981;
   /**
    * item_margin must be assigned in the static block like the other blank finals. Its ID there is
    * 2131166979, below all three item_touch_helper IDs declared just above it.
    */
   @DimenRes
   public static final int item_margin;

   @DimenRes
   public static final int margin_chat_avatar = 2131167046;
   @DimenRes
   public static final int avatar_size = 2131166688;
   @DimenRes
   public static final int default_shadow_radius = 2131166796;
   /**
    * image_size_30 and image_size_50 in this run are blank finals whose IDs fill the gaps by
    * value. 2131166967 lies between image_size_25 (2131166966) and image_size_35 (2131166968), and
    * 2131166971 lies between image_size_48 (2131166970) and image_size_60 (2131166972).
    */
   @DimenRes
   public static final int image_size_10 = 2131166962;
   @DimenRes
   public static final int image_size_14 = 2131166963;
   @DimenRes
   public static final int image_size_20 = 2131166964;
   @DimenRes
   public static final int image_size_22 = 2131166965;
   @DimenRes
   public static final int image_size_25 = 2131166966;
   @DimenRes
   public static final int image_size_30;
   @DimenRes
   public static final int image_size_35 = 2131166968;
   @DimenRes
   public static final int image_size_40 = 2131166969;
   @DimenRes
   public static final int image_size_48 = 2131166970;
   @DimenRes
   public static final int image_size_50;
   @DimenRes
   public static final int image_size_60 = 2131166972;
   @DimenRes
   public static final int image_size_70 = 2131166973;
   @DimenRes
   public static final int image_size_80 = 2131166974;

   /**
    * These margin fields are declared apart from the earlier margin run, yet their IDs interleave
    * with it. For example, margin_10 (2131166991) falls between margin_0 (2131166990) and
    * margin_12 (2131166995), so where a field is placed in the file carries no meaning for lookup.
    */
   @DimenRes
   public static final int margin_10 = 2131166991;
   @DimenRes
   public static final int margin_14 = 2131166998;
   @DimenRes
   public static final int margin_20px = 2131167007;
   @DimenRes
   public static final int margin_25px = 2131167012;
   @DimenRes
   public static final int margin_38 = 2131167021;
   @DimenRes
   public static final int margin_40px = 2131167024;
   @DimenRes
   public static final int margin_42px = 2131167026;

   /**
    * The IDs in this mixed group come from distant ranges, from 2131166733 for button_height to
    * 2131167772 for toolbar_item_padding. Fields are grouped here by their place in the file, not
    * by value.
    */
   @DimenRes
   public static final int tag_margin = 2131167729;
   @DimenRes
   public static final int toolbar_item_padding = 2131167772;
   @DimenRes
   public static final int nav_header_height = 2131167388;
   @DimenRes
   public static final int button_height = 2131166733;
   @DimenRes
   public static final int margin_55 = 2131167032;
   @DimenRes
   public static final int product_detail_shop_info_small_height = 2131167491;
   @DimenRes
   public static final int nav_header_user_avatar_size = 2131167389;
   @DimenRes
   public static final int nav_header_vertical_spacing = 2131167390;

   @DimenRes
   public static final int height_140 = 2131166904;
   @DimenRes
   public static final int width_70 = 2131167932;
   @DimenRes
   public static final int height_60px = 2131166937;
   /**
    * minus_margin_19 is declared last, but its ID, 2131167182, falls between minus_margin_15
    * (2131167181) and minus_margin_2 (2131167183). Taken with the earlier minus_margin fields, the
    * values cover every number from 2131167179 to 2131167189.
    */
   @DimenRes
   public static final int minus_margin_25 = 2131167186;
   @DimenRes
   public static final int minus_margin_10 = 2131167179;
   @DimenRes
   public static final int minus_margin_12 = 2131167180;
   @DimenRes
   public static final int minus_margin_15 = 2131167181;
   @DimenRes
   public static final int minus_margin_20 = 2131167184;
   @DimenRes
   public static final int minus_margin_19 = 2131167182;

   /**
    * nav_row_height holds 2131167391, the value just above nav_header_vertical_spacing
    * (2131167390), which is declared in the group before. Blank lines and grouping in this file
    * say nothing about which IDs sit together.
    */
   @DimenRes
   public static final int nav_row_height = 2131167391;
   @DimenRes
   public static final int divider_35 = 2131166865;
   @DimenRes
   public static final int radius_6dp = 2131167493;
   @DimenRes
   public static final int height_100 = 2131166898;
   @DimenRes
   public static final int height_42 = 2131166925;
   @DimenRes
   public static final int width_large_btn = 2131167933;
   @DimenRes
   public static final int height_logo = 2131166951;
   @DimenRes
   public static final int margin_60 = 2131167035;
   @DimenRes
   public static final int margin_45 = 2131167027;
   @DimenRes
   public static final int search_padding = 2131167696;

   /**
    * This long height_ run follows neither suffix nor value order in the file. By value, height_1
    * is 2131166896, height_10 is 2131166897 and height_100 is 2131166898, each one above the last,
    * while height_2 is 2131166909.
    */
   @DimenRes
   public static final int facebook_icon_size = 2131166884;
   @DimenRes
   public static final int height_1 = 2131166896;
   @DimenRes
   public static final int height_2 = 2131166909;
   @DimenRes
   public static final int height_3 = 2131166917;
   /**
    * height_4 gets 2131166923 in the static block, between height_38 (2131166922) and height_40
    * (2131166924), which matches where its name falls among theirs when read as text.
    */
   @DimenRes
   public static final int height_4;
   @DimenRes
   public static final int height_6 = 2131166935;
   @DimenRes
   public static final int margin_10px = 2131166993;
   @DimenRes
   public static final int height_45 = 2131166927;
   @DimenRes
   public static final int height_55 = 2131166933;
   @DimenRes
   public static final int height_11 = 2131166899;
   @DimenRes
   public static final int height_120 = 2131166902;
   @DimenRes
   public static final int height_16 = 2131166906;
   @DimenRes
   public static final int stroke_shipping = 2131167723;
   @DimenRes
   public static final int width_logo = 2131167934;
   @DimenRes
   public static final int height_32 = 2131166919;
   @DimenRes
   public static final int height_36 = 2131166921;
   @DimenRes
   public static final int height_50 = 2131166930;
   @DimenRes
   public static final int height_64 = 2131166938;
   @DimenRes
   public static final int height_72 = 2131166941;
   @DimenRes
   public static final int height_96 = 2131166949;
   @DimenRes
   public static final int height_40 = 2131166924;
   @DimenRes
   public static final int margin_36 = 2131167020;
   @DimenRes
   public static final int margin_35 = 2131167019;
   @DimenRes
   public static final int height_35 = 2131166920;
   @DimenRes
   public static final int height_24 = 2131166912;
   @DimenRes
   public static final int height_28 = 2131166915;
   @DimenRes
   public static final int height_30 = 2131166918;
   @DimenRes
   public static final int height_150 = 2131166905;
   @DimenRes
   public static final int height_85 = 2131166945;
   @DimenRes
   public static final int height_5 = 2131166929;
   @DimenRes
   public static final int height_8 = 2131166942;
   @DimenRes
   public static final int height_10 = 2131166897;
   @DimenRes
   public static final int height_12 = 2131166901;
   @DimenRes
   public static final int height_14 = 2131166903;
   @DimenRes
   public static final int height_25 = 2131166913;
   @DimenRes
   public static final int height_9 = 2131166946;
   @DimenRes
   public static final int height_18 = 2131166908;
   @DimenRes
   public static final int height_20 = 2131166910;
   @DimenRes
   public static final int height_44 = 2131166926;
   @DimenRes
   public static final int height_intro = 2131166950;
   @DimenRes
   public static final int height_110 = 2131166900;
   @DimenRes
   public static final int height_80 = 2131166943;
   @DimenRes
   public static final int height_65 = 2131166939;
   @DimenRes
   public static final int height_38 = 2131166922;
   @DimenRes
   public static final int height_56 = 2131166934;
   /**
    * margin_40 is declared among height_ fields but belongs with the margin IDs by value. The
    * static block gives it 2131167023, between margin_4 (2131167022) and margin_40px (2131167024).
    */
   @DimenRes
   public static final int margin_40;
   @DimenRes
   public static final int height_90 = 2131166947;
   @DimenRes
   public static final int height_92 = 2131166948;
   @DimenRes
   public static final int height_280 = 2131166916;
   @DimenRes
   public static final int height_48 = 2131166928;
   @DimenRes
   public static final int margin_42 = 2131167025;
   @DimenRes
   public static final int height_70 = 2131166940;
   @DimenRes
   public static final int height_82 = 2131166944;
   /**
    * The subtitle_ fields are declared corner radius, shadow offset, shadow radius, outline width.
    * Their IDs run 2131167724 for the corner radius, 2131167726 and 2131167727 for the shadow
    * pair, and 2131167725 for the outline width.
    */
   @DimenRes
   public static final int subtitle_corner_radius = 2131167724;
   @DimenRes
   public static final int subtitle_shadow_offset = 2131167726;
   @DimenRes
   public static final int subtitle_shadow_radius = 2131167727;
   @DimenRes
   public static final int subtitle_outline_width = 2131167725;
   @DimenRes
   public static final int border_width = 2131166729;
   @DimenRes
   public static final int default_corner_radius = 2131166786;
   @DimenRes
   public static final int height_toolbar = 2131166952;
   @DimenRes
   public static final int toolbar_item_card_view_elevation = 2131167771;
   @DimenRes
   public static final int margin_right_dialog_event_close = 2131167049;
   @DimenRes
   public static final int margin_top_dialog_event_close = 2131167052;
   /**
    * The three bb_ IDs are consecutive, 2131166719 to 2131166721, in the same order as they are
    * declared.
    */
   @DimenRes
   public static final int bb_default_elevation = 2131166719;
   @DimenRes
   public static final int bb_fake_shadow_height = 2131166720;
   @DimenRes
   public static final int bb_height = 2131166721;
   /**
    * clock_face_margin_start (2131166754) is declared in this annotated part, apart from the
    * material_clock_ fields near the end, and its ID lies far below theirs, which start at
    * 2131167056.
    */
   @DimenRes
   public static final int clock_face_margin_start = 2131166754;

   /**
    * As with the minus_ fields, the word negative in these names puts no sign on the value.
    * margin_negative_3 and margin_negative_5 hold the ordinary positive IDs 2131167047 and
    * 2131167048.
    */
   @DimenRes
   public static final int margin_negative_3 = 2131167047;
   @DimenRes
   public static final int margin_negative_5 = 2131167048;
   @DimenRes
   public static final int margin_80 = 2131167043;

   @DimenRes
   public static final int margin_top_event_header = 2131167053;


   public static final int design_appbar_elevation = 2131166808;
   public static final int design_bottom_navigation_active_item_max_width = 2131166809;
   public static final int design_bottom_navigation_active_item_min_width = 2131166810;
   public static final int design_bottom_navigation_active_text_size = 2131166811;
   public static final int design_bottom_navigation_elevation = 2131166812;
   public static final int design_bottom_navigation_height = 2131166813;
   public static final int design_bottom_navigation_icon_size = 2131166814;
   public static final int design_bottom_navigation_item_max_width = 2131166815;
   public static final int design_bottom_navigation_item_min_width = 2131166816;
   public static final int design_bottom_navigation_label_padding = 2131166817;
   public static final int design_bottom_navigation_margin = 2131166818;
   public static final int design_bottom_navigation_shadow_height = 2131166819;
   public static final int design_bottom_navigation_text_size = 2131166820;
   public static final int design_bottom_sheet_elevation = 2131166821;
   public static final int design_bottom_sheet_modal_elevation = 2131166822;
   public static final int design_bottom_sheet_peek_height_min = 2131166823;
   public static final int design_fab_border_width = 2131166824;
   public static final int design_fab_elevation = 2131166825;
   public static final int design_fab_size_mini = 2131166827;
   public static final int design_fab_size_normal = 2131166828;
   public static final int design_fab_translation_z_hovered_focused = 2131166829;
   public static final int design_fab_translation_z_pressed = 2131166830;
   public static final int design_navigation_elevation = 2131166831;
   public static final int design_navigation_icon_padding = 2131166832;
   public static final int design_navigation_icon_size = 2131166833;
   public static final int design_navigation_item_horizontal_padding = 2131166834;
   public static final int design_navigation_item_icon_padding = 2131166835;
   public static final int design_navigation_max_width = 2131166836;
   public static final int design_navigation_padding_bottom = 2131166837;
   public static final int design_navigation_separator_vertical_padding = 2131166838;
   public static final int design_snackbar_action_inline_max_width = 2131166839;
   /**
    * The name speaks of an alpha, yet the field is just an int ID like its neighbours. What a
    * caller gets back depends on which Resources getter it passes the ID to, not on anything in
    * this class.
    */
   public static final int design_snackbar_action_text_color_alpha = 2131166840;
   public static final int design_snackbar_background_corner_radius = 2131166841;
   public static final int design_snackbar_elevation = 2131166842;
   public static final int design_snackbar_extra_spacing_horizontal = 2131166843;
   public static final int design_snackbar_max_width = 2131166844;
   public static final int design_snackbar_min_width = 2131166845;
   public static final int design_snackbar_padding_horizontal = 2131166846;
   public static final int design_snackbar_padding_vertical = 2131166847;
   public static final int design_snackbar_padding_vertical_2lines = 2131166848;
   public static final int design_snackbar_text_size = 2131166849;
   public static final int design_tab_max_width = 2131166850;
   public static final int design_tab_scrollable_min_width = 2131166851;
   public static final int design_tab_text_size = 2131166852;
   public static final int design_tab_text_size_2line = 2131166853;
   public static final int design_textinput_caption_translate_y = 2131166854;

   /**
    * The seven compat_ IDs run consecutively from 2131166773 to 2131166779 in declaration order.
    */
   public static final int compat_button_inset_horizontal_material = 2131166773;
   public static final int compat_button_inset_vertical_material = 2131166774;
   public static final int compat_button_padding_horizontal_material = 2131166775;
   public static final int compat_button_padding_vertical_material = 2131166776;
   public static final int compat_control_corner_material = 2131166777;
   public static final int compat_notification_large_icon_max_height = 2131166778;
   public static final int compat_notification_large_icon_max_width = 2131166779;

   /**
    * These alpha-named IDs are not contiguous. The two disabled_ fields hold 2131166863 and
    * 2131166864, and the highlight_ and hint_ fields run from 2131166953 to 2131166959. Like the
    * alpha field above, each is only an ID whose meaning depends on the getter a caller uses.
    */
   public static final int disabled_alpha_material_dark = 2131166863;
   public static final int disabled_alpha_material_light = 2131166864;
   public static final int highlight_alpha_material_colored = 2131166953;
   public static final int highlight_alpha_material_dark = 2131166954;
   public static final int highlight_alpha_material_light = 2131166955;
   public static final int hint_alpha_material_dark = 2131166956;
   public static final int hint_alpha_material_light = 2131166957;
   public static final int hint_pressed_alpha_material_dark = 2131166958;
   public static final int hint_pressed_alpha_material_light = 2131166959;
   // Material Components for Android
   public static final int material_emphasis_disabled = 2131167069;
   public static final int material_emphasis_high_type = 2131167070;
   public static final int material_emphasis_medium = 2131167071;

   /**
    * The mdtp_ IDs run without a break from 2131167127 to 2131167173 across all the blank lines
    * that split this run. The blank lines only divide the source and change no value.
    */
   public static final int mdtp_ampm_label_size = 2131167127;
   public static final int mdtp_ampm_left_padding = 2131167128;
   public static final int mdtp_date_picker_component_width = 2131167129;
   public static final int mdtp_date_picker_header_height = 2131167130;
   public static final int mdtp_date_picker_header_text_size = 2131167131;
   public static final int mdtp_date_picker_header_width = 2131167132;
   public static final int mdtp_date_picker_title_height = 2131167133;
   public static final int mdtp_date_picker_title_padding = 2131167134;

   public static final int mdtp_date_picker_view_animator_height = 2131167135;
   public static final int mdtp_datepicker_selection_text_size = 2131167136;
   public static final int mdtp_datepicker_year_selection_text_size = 2131167137;
   public static final int mdtp_day_number_select_circle_radius = 2131167138;
   public static final int mdtp_day_number_size = 2131167139;
   public static final int mdtp_dialog_height = 2131167140;
   public static final int mdtp_done_button_height = 2131167141;
   public static final int mdtp_done_label_size = 2131167142;
   public static final int mdtp_extra_time_label_margin = 2131167143;
   public static final int mdtp_footer_height = 2131167144;
   public static final int mdtp_header_height = 2131167145;
   public static final int mdtp_left_side_width = 2131167146;
   public static final int mdtp_material_button_height = 2131167147;
   public static final int mdtp_material_button_minwidth = 2131167148;
   public static final int mdtp_material_button_textpadding_horizontal = 2131167149;

   public static final int mdtp_material_button_textsize = 2131167150;
   public static final int mdtp_minimum_margin_sides = 2131167151;
   public static final int mdtp_minimum_margin_top_bottom = 2131167152;
   public static final int mdtp_month_day_label_text_size = 2131167153;
   public static final int mdtp_month_label_size = 2131167154;
   public static final int mdtp_month_list_item_header_height = 2131167155;
   public static final int mdtp_month_list_item_padding = 2131167156;
   public static final int mdtp_month_list_item_size = 2131167157;
   public static final int mdtp_month_select_circle_radius = 2131167158;
   public static final int mdtp_picker_dimen = 2131167159;
   public static final int mdtp_selected_calendar_layout_height = 2131167160;

   public static final int mdtp_selected_date_day_size = 2131167161;
   public static final int mdtp_selected_date_height = 2131167162;

   public static final int mdtp_selected_date_month_size = 2131167163;
   public static final int mdtp_selected_date_year_size = 2131167164;
   public static final int mdtp_separator_padding = 2131167165;
   public static final int mdtp_time_label_right_padding = 2131167166;
   public static final int mdtp_time_label_shift = 2131167167;

   public static final int mdtp_time_label_size = 2131167168;
   public static final int mdtp_time_label_subscript_size = 2131167169;
   public static final int mdtp_time_picker_header_text_size = 2131167170;
   public static final int mdtp_time_picker_height = 2131167171;
   public static final int mdtp_year_label_height = 2131167172;
   public static final int mdtp_year_label_text_size = 2131167173;

   /**
    * The mtrl_ fields start here at 2131167198 and rise with each declaration, though not always
    * by one, up to mtrl_transition_shared_axis_slide_distance at 2131167387. The wrapped
    * mtrl_alert_dialog fields declared after them hold lower IDs, 2131167193 to 2131167197.
    */
   public static final int mtrl_badge_horizontal_edge_offset = 2131167198;
   public static final int mtrl_badge_long_text_horizontal_padding = 2131167199;
   public static final int mtrl_badge_radius = 2131167200;
   public static final int mtrl_badge_text_horizontal_edge_offset = 2131167201;
   public static final int mtrl_badge_text_size = 2131167202;

   public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131167203;
   public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131167204;
   public static final int mtrl_badge_with_text_radius = 2131167205;
   public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131167206;
   public static final int mtrl_bottomappbar_fab_bottom_margin = 2131167207;
   public static final int mtrl_bottomappbar_fab_cradle_margin = 2131167208;
   public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131167209;
   public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131167210;
   public static final int mtrl_bottomappbar_height = 2131167211;

   public static final int mtrl_btn_corner_radius = 2131167212;
   public static final int mtrl_btn_dialog_btn_min_width = 2131167213;
   public static final int mtrl_btn_disabled_elevation = 2131167214;
   public static final int mtrl_btn_disabled_z = 2131167215;
   public static final int mtrl_btn_elevation = 2131167216;
   public static final int mtrl_btn_focused_z = 2131167217;
   public static final int mtrl_btn_hovered_z = 2131167218;
   public static final int mtrl_btn_icon_btn_padding_left = 2131167219;
   public static final int mtrl_btn_icon_padding = 2131167220;
   public static final int mtrl_btn_inset = 2131167221;
   public static final int mtrl_btn_letter_spacing = 2131167222;

   public static final int mtrl_btn_padding_bottom = 2131167224;
   public static final int mtrl_btn_padding_left = 2131167225;
   public static final int mtrl_btn_padding_right = 2131167226;
   public static final int mtrl_btn_padding_top = 2131167227;
   public static final int mtrl_btn_pressed_z = 2131167228;

   public static final int mtrl_btn_snackbar_margin_horizontal = 2131167229;
   public static final int mtrl_btn_stroke_size = 2131167230;
   public static final int mtrl_btn_text_btn_icon_padding = 2131167231;
   public static final int mtrl_btn_text_btn_padding_left = 2131167232;
   public static final int mtrl_btn_text_btn_padding_right = 2131167233;
   public static final int mtrl_btn_text_size = 2131167234;
   public static final int mtrl_btn_z = 2131167235;

   /**
    * The mtrl_calendar_ fields hold 42 consecutive IDs, 2131167236 through 2131167277, one per
    * field in declaration order.
    */
   public static final int mtrl_calendar_action_confirm_button_min_width = 2131167236;
   public static final int mtrl_calendar_action_height = 2131167237;
   public static final int mtrl_calendar_action_padding = 2131167238;

   public static final int mtrl_calendar_bottom_padding = 2131167239;
   public static final int mtrl_calendar_content_padding = 2131167240;
   public static final int mtrl_calendar_day_corner = 2131167241;
   public static final int mtrl_calendar_day_height = 2131167242;
   public static final int mtrl_calendar_day_horizontal_padding = 2131167243;
   public static final int mtrl_calendar_day_today_stroke = 2131167244;

   public static final int mtrl_calendar_day_vertical_padding = 2131167245;
   public static final int mtrl_calendar_day_width = 2131167246;
   public static final int mtrl_calendar_days_of_week_height = 2131167247;
   public static final int mtrl_calendar_dialog_background_inset = 2131167248;
   public static final int mtrl_calendar_header_content_padding = 2131167249;
   public static final int mtrl_calendar_header_content_padding_fullscreen = 2131167250;

   public static final int mtrl_calendar_header_divider_thickness = 2131167251;
   public static final int mtrl_calendar_header_height = 2131167252;
   public static final int mtrl_calendar_header_height_fullscreen = 2131167253;
   public static final int mtrl_calendar_header_selection_line_height = 2131167254;
   public static final int mtrl_calendar_header_text_padding = 2131167255;

   public static final int mtrl_calendar_header_toggle_margin_bottom = 2131167256;
   public static final int mtrl_calendar_header_toggle_margin_top = 2131167257;
   public static final int mtrl_calendar_landscape_header_width = 2131167258;
   public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131167259;
   public static final int mtrl_calendar_month_horizontal_padding = 2131167260;
   public static final int mtrl_calendar_month_vertical_padding = 2131167261;

   public static final int mtrl_calendar_navigation_bottom_padding = 2131167262;
   public static final int mtrl_calendar_navigation_height = 2131167263;
   public static final int mtrl_calendar_navigation_top_padding = 2131167264;
   public static final int mtrl_calendar_pre_l_text_clip_padding = 2131167265;
   public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131167266;

   public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131167267;
   public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131167268;

   public static final int mtrl_calendar_selection_text_baseline_to_top = 2131167269;
   public static final int mtrl_calendar_text_input_padding_top = 2131167270;
   public static final int mtrl_calendar_title_baseline_to_top = 2131167271;
   public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131167272;
   public static final int mtrl_calendar_year_corner = 2131167273;
   public static final int mtrl_calendar_year_height = 2131167274;
   public static final int mtrl_calendar_year_horizontal_padding = 2131167275;
   public static final int mtrl_calendar_year_vertical_padding = 2131167276;
   public static final int mtrl_calendar_year_width = 2131167277;

   public static final int mtrl_card_checked_icon_margin = 2131167278;
   public static final int mtrl_card_checked_icon_size = 2131167279;
   public static final int mtrl_card_corner_radius = 2131167280;
   public static final int mtrl_card_dragged_z = 2131167281;
   public static final int mtrl_card_elevation = 2131167282;
   public static final int mtrl_card_spacing = 2131167283;

   public static final int mtrl_chip_pressed_translation_z = 2131167284;
   public static final int mtrl_chip_text_size = 2131167285;
   public static final int mtrl_edittext_rectangle_top_offset = 2131167286;

   public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131167287;
   public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131167288;
   public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131167289;
   public static final int mtrl_extended_fab_bottom_padding = 2131167290;
   public static final int mtrl_extended_fab_corner_radius = 2131167291;
   public static final int mtrl_extended_fab_disabled_elevation = 2131167292;
   public static final int mtrl_extended_fab_disabled_translation_z = 2131167293;
   public static final int mtrl_extended_fab_elevation = 2131167294;
   public static final int mtrl_extended_fab_end_padding = 2131167295;
   public static final int mtrl_extended_fab_end_padding_icon = 2131167296;
   public static final int mtrl_extended_fab_icon_size = 2131167297;
   public static final int mtrl_extended_fab_icon_text_spacing = 2131167298;
   public static final int mtrl_extended_fab_min_height = 2131167299;
   public static final int mtrl_extended_fab_min_width = 2131167300;
   public static final int mtrl_extended_fab_start_padding = 2131167301;
   public static final int mtrl_extended_fab_start_padding_icon = 2131167302;
   public static final int mtrl_extended_fab_top_padding = 2131167303;
   public static final int mtrl_extended_fab_translation_z_base = 2131167304;
   public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131167305;
   public static final int mtrl_extended_fab_translation_z_pressed = 2131167306;
   public static final int mtrl_fab_elevation = 2131167307;
   public static final int mtrl_fab_min_touch_target = 2131167308;
   public static final int mtrl_fab_translation_z_hovered_focused = 2131167309;
   public static final int mtrl_fab_translation_z_pressed = 2131167310;

   public static final int mtrl_high_ripple_default_alpha = 2131167311;
   public static final int mtrl_high_ripple_focused_alpha = 2131167312;
   public static final int mtrl_high_ripple_hovered_alpha = 2131167313;
   public static final int mtrl_high_ripple_pressed_alpha = 2131167314;
   public static final int mtrl_large_touch_target = 2131167315;
   public static final int mtrl_low_ripple_default_alpha = 2131167316;
   public static final int mtrl_low_ripple_focused_alpha = 2131167317;
   public static final int mtrl_low_ripple_hovered_alpha = 2131167318;
   public static final int mtrl_low_ripple_pressed_alpha = 2131167319;
   public static final int mtrl_min_touch_target_size = 2131167320;
   public static final int mtrl_navigation_elevation = 2131167323;
   public static final int mtrl_navigation_item_horizontal_padding = 2131167324;
   public static final int mtrl_navigation_item_icon_padding = 2131167325;
   public static final int mtrl_navigation_item_icon_size = 2131167326;

   public static final int mtrl_navigation_item_shape_horizontal_margin = 2131167327;
   public static final int mtrl_navigation_item_shape_vertical_margin = 2131167328;
   public static final int mtrl_progress_circular_inset = 2131167338;
   public static final int mtrl_progress_circular_inset_extra_small = 2131167339;
   public static final int mtrl_progress_circular_inset_medium = 2131167340;
   public static final int mtrl_progress_circular_inset_small = 2131167341;
   public static final int mtrl_progress_circular_radius = 2131167342;
   public static final int mtrl_progress_circular_size = 2131167343;

   public static final int mtrl_progress_circular_size_extra_small = 2131167344;
   public static final int mtrl_progress_circular_size_medium = 2131167345;
   public static final int mtrl_progress_circular_size_small = 2131167346;
   public static final int mtrl_progress_circular_track_thickness_extra_small = 2131167347;
   public static final int mtrl_progress_circular_track_thickness_medium = 2131167348;
   public static final int mtrl_progress_circular_track_thickness_small = 2131167349;

   public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131167350;
   public static final int mtrl_progress_track_thickness = 2131167351;
   public static final int mtrl_shape_corner_size_large_component = 2131167352;
   public static final int mtrl_shape_corner_size_medium_component = 2131167353;
   public static final int mtrl_shape_corner_size_small_component = 2131167354;

   public static final int mtrl_slider_halo_radius = 2131167355;
   public static final int mtrl_slider_label_padding = 2131167356;
   public static final int mtrl_slider_label_radius = 2131167357;
   public static final int mtrl_slider_label_square_side = 2131167358;
   public static final int mtrl_slider_thumb_elevation = 2131167359;
   public static final int mtrl_slider_thumb_radius = 2131167360;
   public static final int mtrl_slider_track_height = 2131167361;
   public static final int mtrl_slider_track_side_padding = 2131167362;
   public static final int mtrl_slider_track_top = 2131167363;
   public static final int mtrl_slider_widget_height = 2131167364;
   public static final int mtrl_snackbar_action_text_color_alpha = 2131167365;
   public static final int mtrl_snackbar_background_corner_radius = 2131167366;
   public static final int mtrl_snackbar_background_overlay_color_alpha = 2131167367;
   public static final int mtrl_snackbar_margin = 2131167368;
   public static final int mtrl_snackbar_message_margin_horizontal = 2131167369;
   public static final int mtrl_snackbar_padding_horizontal = 2131167370;

   public static final int mtrl_switch_thumb_elevation = 2131167371;
   public static final int mtrl_textinput_box_corner_radius_medium = 2131167372;
   public static final int mtrl_textinput_box_corner_radius_small = 2131167373;
   public static final int mtrl_textinput_box_label_cutout_padding = 2131167374;
   public static final int mtrl_textinput_box_stroke_width_default = 2131167375;
   public static final int mtrl_textinput_box_stroke_width_focused = 2131167376;
   public static final int mtrl_textinput_counter_margin_start = 2131167377;
   public static final int mtrl_textinput_end_icon_margin_start = 2131167378;
   public static final int mtrl_textinput_outline_box_expanded_padding = 2131167379;
   public static final int mtrl_textinput_start_icon_margin_end = 2131167380;
   public static final int mtrl_toolbar_default_height = 2131167381;
   /**
    * Mixed-case endings such as arrowSize and cornerSize are part of the Java identifiers as
    * written. Renaming one means editing every caller, but the ID it carries stays the same.
    */
   public static final int mtrl_tooltip_arrowSize = 2131167382;
   public static final int mtrl_tooltip_cornerSize = 2131167383;
   public static final int mtrl_tooltip_minHeight = 2131167384;
   public static final int mtrl_tooltip_minWidth = 2131167385;
   public static final int mtrl_tooltip_padding = 2131167386;
   public static final int mtrl_transition_shared_axis_slide_distance = 2131167387;

   /**
    * Wrapping a declaration across two lines changes nothing: each of these is still a single
    * compile-time constant. Here they hold 2131167193 through 2131167197, one apart in declaration
    * order.
    */
   public static final int mtrl_alert_dialog_background_inset_bottom
           = 2131167193;
   public static final int mtrl_alert_dialog_background_inset_end
           = 2131167194;
   public static final int mtrl_alert_dialog_background_inset_start
           = 2131167195;
   public static final int mtrl_alert_dialog_background_inset_top
           = 2131167196;
   public static final int mtrl_alert_dialog_picker_background_inset
           = 2131167197;
   /**
    * The material_clock_ IDs run from 2131167056 to 2131167065 in declaration order. The material_
    * fields after them keep rising to 2131167083, and then
    * material_timepicker_dialog_buttons_margin_top jumps to 2131167089.
    */
   public static final int material_clock_display_padding = 2131167056;
   public static final int material_clock_face_margin_top = 2131167057;
   public static final int material_clock_hand_center_dot_radius = 2131167058;
   public static final int material_clock_hand_padding = 2131167059;
   public static final int material_clock_hand_stroke_width = 2131167060;
   public static final int material_clock_number_text_size = 2131167061;
   public static final int material_clock_period_toggle_height = 2131167062;
   public static final int material_clock_period_toggle_margin_left = 2131167063;
   public static final int material_clock_period_toggle_width = 2131167064;
   public static final int material_clock_size = 2131167065;

   public static final int material_cursor_inset_bottom = 2131167066;
   public static final int material_cursor_inset_top = 2131167067;
   public static final int material_cursor_width = 2131167068;
   public static final int material_filled_edittext_font_1_3_padding_bottom = 2131167072;
   public static final int material_filled_edittext_font_1_3_padding_top = 2131167073;
   public static final int material_filled_edittext_font_2_0_padding_bottom = 2131167074;

   public static final int material_filled_edittext_font_2_0_padding_top = 2131167075;
   public static final int material_font_1_3_box_collapsed_padding_top = 2131167076;
   public static final int material_font_2_0_box_collapsed_padding_top = 2131167077;
   public static final int material_helper_text_default_padding_top = 2131167078;
   public static final int material_helper_text_font_1_3_padding_horizontal = 2131167079;
   public static final int material_helper_text_font_1_3_padding_top = 2131167080;

   public static final int material_input_text_to_prefix_suffix_padding = 2131167081;
   public static final int material_text_view_test_line_height = 2131167082;
   public static final int material_text_view_test_line_height_override = 2131167083;
   public static final int material_timepicker_dialog_buttons_margin_top = 2131167089;
   /**
    * test_mtrl_calendar_day_cornerSize is declared among material_ fields, but its ID, 2131167730,
    * lies far above theirs and outside the mtrl_ run as well.
    */
   public static final int test_mtrl_calendar_day_cornerSize = 2131167730;

   /**
    * The ten place_autocomplete_ IDs run one apart from 2131167462 to 2131167471 in declaration
    * order, across the blank line that splits them.
    */
   public static final int place_autocomplete_button_padding = 2131167462;
   public static final int place_autocomplete_powered_by_google_height = 2131167463;
   public static final int place_autocomplete_powered_by_google_start = 2131167464;
   public static final int place_autocomplete_prediction_height = 2131167465;
   public static final int place_autocomplete_prediction_horizontal_margin = 2131167466;
   public static final int place_autocomplete_prediction_primary_text = 2131167467;

   public static final int place_autocomplete_prediction_secondary_text = 2131167468;
   public static final int place_autocomplete_progress_horizontal_margin = 2131167469;
   public static final int place_autocomplete_progress_size = 2131167470;
   public static final int place_autocomplete_separator_start = 2131167471;


   /**
    * These IDs rise by one from 2131166756 through 2131166768, and the three profilepictureview
    * sizes further down hold 2131166770 to 2131166772.
    */
   public static final int com_facebook_auth_dialog_corner_radius = 2131166756;
   public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131166757;
   public static final int com_facebook_button_corner_radius = 2131166758;
   public static final int com_facebook_button_login_corner_radius = 2131166759;
   public static final int com_facebook_likeboxcountview_border_radius = 2131166760;
   public static final int com_facebook_likeboxcountview_border_width = 2131166761;

   public static final int com_facebook_likeboxcountview_caret_height = 2131166762;
   public static final int com_facebook_likeboxcountview_caret_width = 2131166763;
   public static final int com_facebook_likeboxcountview_text_padding = 2131166764;
   public static final int com_facebook_likeboxcountview_text_size = 2131166765;
   public static final int com_facebook_likeview_edge_padding = 2131166766;
   public static final int com_facebook_likeview_internal_padding = 2131166767;
   public static final int com_facebook_likeview_text_size = 2131166768;

   public static final int com_facebook_profilepictureview_preset_size_large = 2131166770;
   public static final int com_facebook_profilepictureview_preset_size_normal = 2131166771;
   public static final int com_facebook_profilepictureview_preset_size_small = 2131166772;

   /**
    * The abc_ IDs climb by one in declaration order from 2131166605 through 2131166682. The
    * unprefixed action_bar_size and the two activity margins that follow continue the run at
    * 2131166683 to 2131166685.
    */
   public static final int abc_action_bar_content_inset_material
           = 2131166605;
   public static final int abc_action_bar_content_inset_with_nav
           = 2131166606;
   public static final int abc_action_bar_default_height_material
           = 2131166607;
   public static final int abc_action_bar_default_padding_end_material
           = 2131166608;
   public static final int abc_action_bar_default_padding_start_material
           = 2131166609;
   public static final int abc_action_bar_elevation_material
           = 2131166610;
   public static final int abc_action_bar_icon_vertical_padding_material
           = 2131166611;
   public static final int abc_action_bar_overflow_padding_end_material
           = 2131166612;
   public static final int abc_action_bar_overflow_padding_start_material
           = 2131166613;
   public static final int abc_action_bar_stacked_max_height
           = 2131166614;
   public static final int abc_action_bar_stacked_tab_max_width
           = 2131166615;
   public static final int abc_action_bar_subtitle_bottom_margin_material
           = 2131166616;
   public static final int abc_action_bar_subtitle_top_margin_material
           = 2131166617;
   public static final int abc_action_button_min_height_material
           = 2131166618;
   public static final int abc_action_button_min_width_material
           = 2131166619;
   public static final int abc_action_button_min_width_overflow_material
           = 2131166620;
   public static final int abc_alert_dialog_button_bar_height = 2131166621;
   public static final int abc_alert_dialog_button_dimen = 2131166622;
   public static final int abc_button_inset_horizontal_material
           = 2131166623;
   public static final int abc_button_inset_vertical_material
           = 2131166624;
   public static final int abc_button_padding_horizontal_material
           = 2131166625;
   public static final int abc_button_padding_vertical_material
           = 2131166626;
   public static final int abc_cascading_menus_min_smallest_width = 2131166627;
   public static final int abc_config_prefDialogWidth = 2131166628;
   public static final int abc_control_corner_material = 2131166629;
   public static final int abc_control_inset_material = 2131166630;
   public static final int abc_control_padding_material = 2131166631;
   public static final int abc_dialog_corner_radius_material = 2131166632;
   public static final int abc_dialog_fixed_height_major = 2131166633;
   public static final int abc_dialog_fixed_height_minor = 2131166634;
   public static final int abc_dialog_fixed_width_major = 2131166635;
   public static final int abc_dialog_fixed_width_minor = 2131166636;
   public static final int abc_dialog_list_padding_bottom_no_buttons
           = 2131166637;
   public static final int abc_dialog_list_padding_top_no_title
           = 2131166638;
   public static final int abc_dialog_min_width_major = 2131166639;
   public static final int abc_dialog_min_width_minor = 2131166640;
   public static final int abc_dialog_padding_material = 2131166641;
   public static final int abc_dialog_padding_top_material = 2131166642;
   public static final int abc_dialog_title_divider_material = 2131166643;
   public static final int abc_disabled_alpha_material_dark = 2131166644;
   public static final int abc_disabled_alpha_material_light = 2131166645;
   public static final int abc_dropdownitem_icon_width = 2131166646;
   public static final int abc_dropdownitem_text_padding_left = 2131166647;
   public static final int abc_dropdownitem_text_padding_right = 2131166648;
   public static final int abc_edit_text_inset_bottom_material
           = 2131166649;
   public static final int abc_edit_text_inset_horizontal_material
           = 2131166650;
   public static final int abc_edit_text_inset_top_material = 2131166651;
   public static final int abc_floating_window_z = 2131166652;
   public static final int abc_list_item_height_large_material
           = 2131166653;
   public static final int abc_list_item_height_material = 2131166654;
   public static final int abc_list_item_height_small_material
           = 2131166655;
   public static final int abc_list_item_padding_horizontal_material
           = 2131166656;
   public static final int abc_panel_menu_list_width = 2131166657;
   public static final int abc_progress_bar_height_material
           = 2131166658;
   public static final int abc_search_view_preferred_height
           = 2131166659;
   public static final int abc_search_view_preferred_width
           = 2131166660;
   public static final int abc_seekbar_track_background_height_material
           = 2131166661;
   public static final int abc_seekbar_track_progress_height_material
           = 2131166662;
   public static final int abc_select_dialog_padding_start_material
           = 2131166663;
   public static final int abc_switch_padding = 2131166664;
   public static final int abc_text_size_body_1_material = 2131166665;
   public static final int abc_text_size_body_2_material = 2131166666;
   public static final int abc_text_size_button_material = 2131166667;
   public static final int abc_text_size_caption_material = 2131166668;
   public static final int abc_text_size_display_1_material
           = 2131166669;
   public static final int abc_text_size_display_2_material
           = 2131166670;
   public static final int abc_text_size_display_3_material
           = 2131166671;
   public static final int abc_text_size_display_4_material
           = 2131166672;
   public static final int abc_text_size_headline_material = 2131166673;
   public static final int abc_text_size_large_material = 2131166674;
   public static final int abc_text_size_medium_material = 2131166675;
   public static final int abc_text_size_menu_header_material
           = 2131166676;
   public static final int abc_text_size_menu_material = 2131166677;
   public static final int abc_text_size_small_material = 2131166678;
   public static final int abc_text_size_subhead_material = 2131166679;
   public static final int abc_text_size_subtitle_material_toolbar
           = 2131166680;
   public static final int abc_text_size_title_material = 2131166681;
   public static final int abc_text_size_title_material_toolbar
           = 2131166682;
   public static final int action_bar_size = 2131166683;
   public static final int activity_horizontal_margin = 2131166684;
   public static final int activity_vertical_margin = 2131166685;
   public static final int appcompat_dialog_background_inset = 2131166687;
   public static final int browser_actions_context_menu_max_width
           = 2131166730;
   public static final int browser_actions_context_menu_min_padding
           = 2131166731;
   /**
    * The cardview_ IDs run from 2131166741 to 2131166747, and the fastscroll_ IDs from 2131166885
    * to 2131166887, each one apart in declaration order.
    */
   public static final int cardview_compat_inset_shadow = 2131166741;
   public static final int cardview_default_elevation = 2131166742;
   public static final int cardview_default_radius = 2131166743;
   public static final int cardview_margin_0 = 2131166744;
   public static final int cardview_margin_3 = 2131166745;
   public static final int cardview_margin_left_right = 2131166746;
   public static final int cardview_margin_top_bottom = 2131166747;
   public static final int fastscroll_default_thickness = 2131166885;
   public static final int fastscroll_margin = 2131166886;
   public static final int fastscroll_minimum_range = 2131166887;

   /**
    * The notification_ IDs run one apart from 2131167393 to 2131167407, across the blank line that
    * splits them.
    */
   public static final int notification_action_icon_size = 2131167393;
   public static final int notification_action_text_size = 2131167394;
   public static final int notification_big_circle_margin = 2131167395;
   public static final int notification_content_margin_start = 2131167396;
   public static final int notification_large_icon_height = 2131167397;
   public static final int notification_large_icon_width = 2131167398;
   public static final int notification_main_column_padding_top = 2131167399;
   public static final int notification_media_narrow_margin = 2131167400;
   public static final int notification_right_icon_size = 2131167401;
   public static final int notification_right_side_padding_top = 2131167402;
   public static final int notification_small_icon_background_padding = 2131167403;

   public static final int notification_small_icon_size_as_large = 2131167404;
   public static final int notification_subtext_size = 2131167405;
   public static final int notification_top_pad = 2131167406;
   public static final int notification_top_pad_large_text = 2131167407;

   /**
    * The tooltip_ fields hold 2131167773 to 2131167775 and then 2131167777 to 2131167781. Each is
    * only an ID, so tooltip_y_offset_touch and tooltip_y_offset_non_touch carry no offset
    * themselves.
    */
   public static final int tooltip_corner_radius = 2131167773;
   public static final int tooltip_horizontal_padding = 2131167774;
   public static final int tooltip_margin = 2131167775;
   public static final int tooltip_precise_anchor_extra_offset = 2131167777;
   public static final int tooltip_precise_anchor_threshold = 2131167778;
   public static final int tooltip_vertical_padding = 2131167779;
   public static final int tooltip_y_offset_non_touch = 2131167780;
   public static final int tooltip_y_offset_touch = 2131167781;

   // These are assigned at class initialization rather than as compile-time constants
   static {
      // Each of these eleven statements gives one blank final its only value, and the block runs
      // once, during class initialization. Their order does not matter, because nothing else in
      // this initializer reads these fields.
      fab_margin = 2131166881;
      fab_size_mini = 2131166882;
      fab_size_normal = 2131166883;
      height_4 = 2131166923;
      image_size_30 = 2131166967;
      image_size_50 = 2131166971;
      item_margin = 2131166979;
      // labels_text_size receives 2131166985, just above item_touch_helper_swipe_escape_velocity
      // (2131166983), and like the others here it cannot be used where Java requires a constant
      // expression.
      labels_text_size = 2131166985;
      margin_16 = 2131167001;
      margin_40 = 2131167023;
      // text_size_medium receives 2131167751, between text_size_large (2131167750) and
      // text_size_medium_new (2131167752), so by value it joins the text_size_ IDs even though it
      // is declared among the sized names near the top.
      text_size_medium = 2131167751;
   }

}
