/*
 * Maps symbolic names to int style resource ids, so code can pass a named constant wherever an
 * Android style or theme id is expected, such as a theme, a dialog style or a text appearance.
 * There are no methods and no mutable state: each member is a static final int, fixed once the
 * class is initialised and readable from any thread in any order. Most values are int literals,
 * which Java treats as compile-time constants and copies into every class that reads them. The
 * sp_kyc pair near the end instead copies fields of an R.style class. Listing order and numeric
 * order disagree in many places, as the field comments show.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed. With no constructor declared, Java still supplies a
 * public no-argument one, but an instance would hold nothing because every field is static, so
 * callers read values as StyleIds.Name without creating an object.
 */
public final class StyleIds {
  /**
   * Literal fields like this one are constant variables under Java rules. A reading class has the
   * value 2131951617 fixed in when that reader is compiled, so changing the number here does not
   * reach the reader until it is recompiled as well. The same holds for each literal field below.
   */
  public static final int AlertDialog_AppCompat = 2131951617;

  /**
   * The _Light form sits one above its base: 2131951617 + 1 = 2131951618. That adjacency is only
   * local, so an id cannot be derived from a neighbour by adding an offset.
   */
  public static final int AlertDialog_AppCompat_Light = 2131951618;

  /**
   * The run skips a value here: after 2131951618 comes 2131951620, and no literal in this class is
   * 2131951619. Code that walks a numeric range of ids would meet values that name nothing in this
   * class.
   */
  public static final int AlphaAnimation = 2131951620;

  /**
   * Every value fits in int with room to spare. Integer.MAX_VALUE is 2147483647, and the largest
   * literal here, 2131952697, leaves 15,530,950 of headroom. The difference between the smallest
   * literal, 2131951617, and that largest one is only 1080, so subtracting two of these ids cannot
   * overflow.
   */
  public static final int AndroidThemeColorAccentYellow = 2131951621;

  /**
   * The Animation_ names take 2131951622 to 2131951626 without gaps, in the same order as they are
   * listed.
   */
  public static final int Animation_AppCompat_Dialog = 2131951622;

  public static final int Animation_AppCompat_DropDownUp = 2131951623;

  public static final int Animation_AppCompat_Tooltip = 2131951624;

  public static final int Animation_Design_BottomSheetDialog = 2131951625;

  public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951626;

  /**
   * Animations differs from the Animation_ prefix only by its trailing s, yet it is a separate id,
   * 2131951627, with Animations_Dialog at 2131951628. Mixing up the two spellings still compiles
   * but selects a different style.
   */
  public static final int Animations = 2131951627;

  public static final int Animations_Dialog = 2131951628;

  /**
   * The AppTheme family shows listing order and numeric order disagreeing. By value the order is
   * AppTheme at 2131951630, AppTheme_AppBarOverlay at ...631, the four underscore-extended
   * NoActionBar names at ...632 to ...636, NoActionBarCheckOut at ...637, PopupOverlay at ...638,
   * and AppThemeMall last at ...640. A field's position in the listing is no guide to the size of
   * its id.
   */
  public static final int AppTheme = 2131951630;

  /**
   * Listed second, but its value 2131951640 is the highest of the AppTheme names and ten above
   * AppTheme's 2131951630. No literal in this class holds 2131951639.
   */
  public static final int AppThemeMall = 2131951640;

  public static final int AppTheme_AppBarOverlay = 2131951631;

  public static final int AppTheme_NoActionBar = 2131951632;

  /**
   * Listed before the underscore-extended NoActionBar names, yet its value 2131951637 is above all
   * four of them, which take 2131951633 to 2131951636.
   */
  public static final int AppTheme_NoActionBarCheckOut = 2131951637;

  public static final int AppTheme_NoActionBar_BackgroundTransparent = 2131951633;

  /**
   * This name and the ImageViewer name that extends it hold neighbouring but separate ids,
   * 2131951634 and 2131951635. Choosing the longer name selects a different style; it does not
   * modify this one.
   */
  public static final int AppTheme_NoActionBar_ProductDetail = 2131951634;

  public static final int AppTheme_NoActionBar_ProductDetail_ImageViewer = 2131951635;

  public static final int AppTheme_NoActionBar_Transparent = 2131951636;

  public static final int AppTheme_PopupOverlay = 2131951638;

  /**
   * The BB_ entries form an unbroken run from 2131951641 to 2131951646, starting one above
   * AppThemeMall's 2131951640.
   */
  public static final int BB_BottomBarBadge_Text = 2131951641;

  public static final int BB_BottomBarItem = 2131951642;

  public static final int BB_BottomBarItem_Fixed_TitleAppearance = 2131951643;

  public static final int BB_BottomBarItem_Shifting_TitleAppearance = 2131951644;

  public static final int BB_BottomBarItem_Tablet = 2131951645;

  public static final int BB_BottomBarItem_TitleStyle = 2131951646;

  /**
   * Although it appears ahead of the Base_ group, its value 2131951869 falls between
   * Base_Widget_MaterialComponents_TextView at 2131951868 and BottomSheet at 2131951870, far
   * beyond the Base_ literals listed right after it.
   */
  public static final int BaseBottomSheetDialog = 2131951869;

  /**
   * The Base_ run starts at 2131951649. No literal here is 2131951647 or 2131951648, so the run
   * does not continue directly from BB_BottomBarItem_TitleStyle at 2131951646.
   */
  public static final int Base_AlertDialog_AppCompat = 2131951649;

  public static final int Base_AlertDialog_AppCompat_Light = 2131951650;

  public static final int Base_Animation_AppCompat_Dialog = 2131951651;

  public static final int Base_Animation_AppCompat_DropDownUp = 2131951652;

  public static final int Base_Animation_AppCompat_Tooltip = 2131951653;

  public static final int Base_CardView = 2131951654;

  /**
   * Listed before Base_DialogWindowTitle_AppCompat, yet numbered one above it: 2131951656 against
   * 2131951655. The longer name comes first in the listing, while the shorter name holds the lower
   * id.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951656;

  public static final int Base_DialogWindowTitle_AppCompat = 2131951655;

  /**
   * The Title variants Icon, Panel and Text take 2131951657 to 2131951659, in the same order as
   * they are listed.
   */
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951657;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951658;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951659;

  /**
   * Base_TextAppearance_AppCompat and the names that extend it form an unbroken run in listed
   * order. It goes from 2131951660 up to 2131951704 at Widget_TextView_SpinnerItem, which is 45
   * ids for 45 fields.
   */
  public static final int Base_TextAppearance_AppCompat = 2131951660;

  public static final int Base_TextAppearance_AppCompat_Body1 = 2131951661;

  public static final int Base_TextAppearance_AppCompat_Body2 = 2131951662;

  public static final int Base_TextAppearance_AppCompat_Button = 2131951663;

  public static final int Base_TextAppearance_AppCompat_Caption = 2131951664;

  public static final int Base_TextAppearance_AppCompat_Display1 = 2131951665;

  public static final int Base_TextAppearance_AppCompat_Display2 = 2131951666;

  public static final int Base_TextAppearance_AppCompat_Display3 = 2131951667;

  public static final int Base_TextAppearance_AppCompat_Display4 = 2131951668;

  public static final int Base_TextAppearance_AppCompat_Headline = 2131951669;

  public static final int Base_TextAppearance_AppCompat_Inverse = 2131951670;

  public static final int Base_TextAppearance_AppCompat_Large = 2131951671;

  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951672;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951673;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951674;

  public static final int Base_TextAppearance_AppCompat_Medium = 2131951675;

  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951676;

  public static final int Base_TextAppearance_AppCompat_Menu = 2131951677;

  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951678;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951679;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951680;

  public static final int Base_TextAppearance_AppCompat_Small = 2131951681;

  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951682;

  public static final int Base_TextAppearance_AppCompat_Subhead = 2131951683;

  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951684;

  public static final int Base_TextAppearance_AppCompat_Title = 2131951685;

  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951686;

  public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951687;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951688;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951689;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951690;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951691;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951692;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951693;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951694;

  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951695;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951696;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951697;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951698;

  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951699;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951700;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951701;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951702;

  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951703;

  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951704;

  /**
   * After the AppCompat run, the MaterialComponents text appearances take 2131951705 to
   * 2131951708, and the three Base_TextAppearance_Widget names take 2131951709 to 2131951711, with
   * no gap between them.
   */
  public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951705;

  public static final int Base_TextAppearance_MaterialComponents_Button = 2131951706;

  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951707;

  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951708;

  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951709;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951710;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951711;

  /**
   * The Base_ThemeOverlay names are listed ahead of the Base_Theme_ block, yet their values,
   * 2131951745 to 2131951756, are all above that block's 2131951712 to 2131951744. Code that
   * assumes listing order equals id order would misplace these two groups.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2131951745;

  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951746;

  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951747;

  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951748;

  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951749;

  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951750;

  public static final int Base_ThemeOverlay_AppCompat_Light = 2131951751;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951752;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951753;

  /**
   * The two Framework overlays hold 2131951754 and 2131951755 and are distinct ids from the
   * non-Framework Dialog_Alert overlay just above, at 2131951753.
   */
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951754;

  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951755;

  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951756;

  /**
   * Its value 2131951712 follows on from Base_TextAppearance_Widget_AppCompat_Toolbar_Title at
   * 2131951711, not from the Base_ThemeOverlay entries listed just above.
   */
  public static final int Base_Theme_AppCompat = 2131951712;

  public static final int Base_Theme_AppCompat_CompactMenu = 2131951713;

  public static final int Base_Theme_AppCompat_Dialog = 2131951714;

  /**
   * DialogWhenLarge is listed before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth, yet takes
   * 2131951718, after their 2131951715 to 2131951717. The three sets below repeat this: Light
   * takes ...725 after ...722 to ...724, MaterialComponents takes ...734 after ...730 to ...733,
   * and MaterialComponents_Light takes ...744 after ...740 to ...743.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951718;

  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951715;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951716;

  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951717;

  public static final int Base_Theme_AppCompat_Light = 2131951719;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951720;

  public static final int Base_Theme_AppCompat_Light_Dialog = 2131951721;

  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951725;

  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951722;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951723;

  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951724;

  /**
   * Each Bridge entry here takes the id right after the name it extends. For example,
   * Base_Theme_MaterialComponents is 2131951726 and its _Bridge form is 2131951727; the Light pair
   * is 2131951735 and 2131951736.
   */
  public static final int Base_Theme_MaterialComponents = 2131951726;

  public static final int Base_Theme_MaterialComponents_Bridge = 2131951727;

  public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951728;

  public static final int Base_Theme_MaterialComponents_Dialog = 2131951729;

  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951734;

  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951730;

  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951731;

  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951732;

  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951733;

  public static final int Base_Theme_MaterialComponents_Light = 2131951735;

  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951736;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951737;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951738;

  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951739;

  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951744;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951740;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951741;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951742;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951743;

  /**
   * The V14 ThemeOverlay trio is listed first but numbered 2131951767 to 2131951769, above the
   * nine V14 Theme ids from 2131951757 to 2131951765. No literal holds 2131951766.
   */
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951767;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951768;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951769;

  public static final int Base_V14_Theme_MaterialComponents = 2131951757;

  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951758;

  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951759;

  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951760;

  public static final int Base_V14_Theme_MaterialComponents_Light = 2131951761;

  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951762;

  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951763;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951764;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951765;

  /**
   * This overlay is 2131951778, above all eight V21 Theme ids from 2131951770 to 2131951777. No
   * literal holds 2131951779, which lies before the V22 pair.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951778;

  public static final int Base_V21_Theme_AppCompat = 2131951770;

  public static final int Base_V21_Theme_AppCompat_Dialog = 2131951771;

  public static final int Base_V21_Theme_AppCompat_Light = 2131951772;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951773;

  public static final int Base_V21_Theme_MaterialComponents = 2131951774;

  public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951775;

  public static final int Base_V21_Theme_MaterialComponents_Light = 2131951776;

  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951777;

  /**
   * The V22, V23, V26 and V28 groups take 2131951780 to 2131951788 in listed order. Each label has
   * two ids, except V26, which adds a Toolbar widget at 2131951786.
   */
  public static final int Base_V22_Theme_AppCompat = 2131951780;

  public static final int Base_V22_Theme_AppCompat_Light = 2131951781;

  public static final int Base_V23_Theme_AppCompat = 2131951782;

  public static final int Base_V23_Theme_AppCompat_Light = 2131951783;

  public static final int Base_V26_Theme_AppCompat = 2131951784;

  public static final int Base_V26_Theme_AppCompat_Light = 2131951785;

  public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951786;

  public static final int Base_V28_Theme_AppCompat = 2131951787;

  public static final int Base_V28_Theme_AppCompat_Light = 2131951788;

  /**
   * The V7 entries come after V28 in both listing and value. This overlay, listed first, is
   * 2131951793, after the four V7 Theme ids 2131951789 to 2131951792 and before the V7 widget ids
   * 2131951794 to 2131951796.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951793;

  public static final int Base_V7_Theme_AppCompat = 2131951789;

  public static final int Base_V7_Theme_AppCompat_Dialog = 2131951790;

  public static final int Base_V7_Theme_AppCompat_Light = 2131951791;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951792;

  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951794;

  public static final int Base_V7_Widget_AppCompat_EditText = 2131951795;

  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951796;

  /**
   * The Base_Widget_AppCompat entries start at 2131951797, directly after the last V7 id, and end
   * at 2131951854 with Toolbar_Button_Navigation.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 2131951797;

  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951798;

  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951799;

  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951800;

  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951801;

  public static final int Base_Widget_AppCompat_ActionButton = 2131951802;

  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951803;

  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951804;

  public static final int Base_Widget_AppCompat_ActionMode = 2131951805;

  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951806;

  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951807;

  public static final int Base_Widget_AppCompat_Button = 2131951808;

  /**
   * ButtonBar and ButtonBar_AlertDialog, 2131951814 and 2131951815, are listed before the Button_
   * variants but numbered after them; those variants run from 2131951809 to 2131951813. The
   * non-Base widget group repeats the pattern, with 2131952312 and 2131952313 against 2131952307
   * to 2131952311.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 2131951814;

  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951815;

  public static final int Base_Widget_AppCompat_Button_Borderless = 2131951809;

  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951810;

  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951811;

  public static final int Base_Widget_AppCompat_Button_Colored = 2131951812;

  public static final int Base_Widget_AppCompat_Button_Small = 2131951813;

  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951816;

  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951817;

  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951818;

  /**
   * The Common form holds its own id, 2131951820, one above the plain DrawerArrowToggle's
   * 2131951819. Each is a distinct constant, not a variant flag.
   */
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951819;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951820;

  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951821;

  public static final int Base_Widget_AppCompat_EditText = 2131951822;

  public static final int Base_Widget_AppCompat_ImageButton = 2131951823;

  /**
   * The Light action bar widgets, 2131951824 to 2131951831, are separate ids from the non-Light
   * ones listed above. Picking the Light or the non-Light set means picking different constants.
   */
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951824;

  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951825;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951826;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951827;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951828;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951829;

  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951830;

  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951831;

  public static final int Base_Widget_AppCompat_ListMenuView = 2131951832;

  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951833;

  public static final int Base_Widget_AppCompat_ListView = 2131951834;

  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951835;

  public static final int Base_Widget_AppCompat_ListView_Menu = 2131951836;

  public static final int Base_Widget_AppCompat_PopupMenu = 2131951837;

  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951838;

  public static final int Base_Widget_AppCompat_PopupWindow = 2131951839;

  public static final int Base_Widget_AppCompat_ProgressBar = 2131951840;

  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951841;

  public static final int Base_Widget_AppCompat_RatingBar = 2131951842;

  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951843;

  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951844;

  public static final int Base_Widget_AppCompat_SearchView = 2131951845;

  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951846;

  public static final int Base_Widget_AppCompat_SeekBar = 2131951847;

  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951848;

  public static final int Base_Widget_AppCompat_Spinner = 2131951849;

  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951850;

  public static final int Base_Widget_AppCompat_TextView = 2131951851;

  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951852;

  public static final int Base_Widget_AppCompat_Toolbar = 2131951853;

  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951854;

  /**
   * The only Design entry in the Base_Widget range. Its 2131951855 sits between the AppCompat
   * widgets, which end at 2131951854, and the MaterialComponents widgets, which start at
   * 2131951856.
   */
  public static final int Base_Widget_Design_TabLayout = 2131951855;

  /**
   * The Base_Widget_MaterialComponents names take 13 consecutive ids, 2131951856 to 2131951868, in
   * listed order.
   */
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951856;

  public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951857;

  public static final int Base_Widget_MaterialComponents_Chip = 2131951858;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951859;

  public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951860;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951861;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951862;

  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951863;

  public static final int Base_Widget_MaterialComponents_Slider = 2131951864;

  public static final int Base_Widget_MaterialComponents_Snackbar = 2131951865;

  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951866;

  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951867;

  public static final int Base_Widget_MaterialComponents_TextView = 2131951868;

  /**
   * BottomSheet, BottomSheetDialog and BottomSheetDialogTheme take 2131951870 to 2131951872. They
   * continue from BaseBottomSheetDialog's 2131951869, even though that field is listed far
   * earlier.
   */
  public static final int BottomSheet = 2131951870;

  public static final int BottomSheetDialog = 2131951871;

  public static final int BottomSheetDialogTheme = 2131951872;

  /**
   * CardView is 2131951877, with CardView_Dark and CardView_Light at 2131951878 and 2131951879.
   * The three CardView-prefixed names without an underscore, listed between them, take 2131951880
   * to 2131951882. No literal holds 2131951873 to 2131951876.
   */
  public static final int CardView = 2131951877;

  public static final int CardViewHalfCircleBottom = 2131951880;

  public static final int CardViewHalfCircleTop = 2131951881;

  public static final int CardViewRadiusTlRl = 2131951882;

  public static final int CardView_Dark = 2131951878;

  public static final int CardView_Light = 2131951879;

  /**
   * CircularProgress is 2131951883, and the next literal, CustomAnimations, is 2131951887, so
   * 2131951884 to 2131951886 are held by no literal.
   */
  public static final int CircularProgress = 2131951883;

  public static final int CustomAnimations = 2131951887;

  public static final int CustomCardViewStyle = 2131951888;

  /**
   * CustomCardViewStyle and its three suffixed forms take 2131951888 to 2131951891. Each suffix
   * names a separate id rather than altering the base value.
   */
  public static final int CustomCardViewStyleFavoriteProduct = 2131951889;

  public static final int CustomCardViewStyleHalfCircleBottom = 2131951890;

  public static final int CustomCardViewStyleHalfCircleTop = 2131951891;

  public static final int CustomSwitch = 2131951892;

  /**
   * DialogStyle and DialogTheme differ only in their last word and hold adjacent ids, 2131951896
   * and 2131951897. Using one in place of the other compiles but selects a different style.
   */
  public static final int DialogStyle = 2131951896;

  public static final int DialogTheme = 2131951897;

  public static final int DrawerArrowStyle = 2131951898;

  public static final int EditText = 2131951899;

  public static final int Elastic = 2131951900;

  public static final int EmptyTheme = 2131951901;

  /**
   * Fade is 2131951910, right after EmptyTheme's 2131951901 in the listing, so 2131951902 to
   * 2131951909 are held by no literal.
   */
  public static final int Fade = 2131951910;

  public static final int FilterAnimation_Window = 2131951911;

  public static final int FullscreenActionBarStyle = 2131951913;

  public static final int FullscreenTheme = 2131951914;

  public static final int HorizontalLine = 2131951915;

  /**
   * Related line names sit far apart both in the listing and in value: HorizontalLine 2131951915,
   * MarginHorizontalLine 2131951924, NonMarginVerticalLine 2131951958 and VerticalLine 2131952287.
   * Nothing here ties them together beyond their names.
   */
  public static final int MarginHorizontalLine = 2131951924;

  /**
   * The MaterialAlertDialog names take ten consecutive ids, 2131951925 to 2131951934. Each
   * CenterStacked form follows its plain form by one: Title_Icon is 2131951929 and
   * Title_Icon_CenterStacked is 2131951930, and likewise for Panel and Text.
   */
  public static final int MaterialAlertDialog_MaterialComponents = 2131951925;

  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951926;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951927;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951928;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951929;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951930;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951931;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131951932;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131951933;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131951934;

  /**
   * MessengerButton is 2131951939 and its Blue and White forms are 2131951940 to 2131951945. The
   * MessengerButtonText names, listed in between, take 2131951946 to 2131951952. Each colour has a
   * base, a _Large and a _Small id in both families.
   */
  public static final int MessengerButton = 2131951939;

  public static final int MessengerButtonText = 2131951946;

  public static final int MessengerButtonText_Blue = 2131951947;

  public static final int MessengerButtonText_Blue_Large = 2131951948;

  public static final int MessengerButtonText_Blue_Small = 2131951949;

  public static final int MessengerButtonText_White = 2131951950;

  public static final int MessengerButtonText_White_Large = 2131951951;

  public static final int MessengerButtonText_White_Small = 2131951952;

  public static final int MessengerButton_Blue = 2131951940;

  public static final int MessengerButton_Blue_Large = 2131951941;

  public static final int MessengerButton_Blue_Small = 2131951942;

  public static final int MessengerButton_White = 2131951943;

  public static final int MessengerButton_White_Large = 2131951944;

  public static final int MessengerButton_White_Small = 2131951945;

  /**
   * NonMarginVerticalLine, Normal and NormalDispose take 2131951958 to 2131951960. No literal
   * holds 2131951953 to 2131951957, the values between them and the last MessengerButtonText id.
   */
  public static final int NonMarginVerticalLine = 2131951958;

  public static final int Normal = 2131951959;

  public static final int NormalDispose = 2131951960;

  /**
   * The Platform_ names take 14 consecutive ids, 2131951966 to 2131951979, in listed order. No
   * literal holds the values from 2131951961 to 2131951965 just before them.
   */
  public static final int Platform_AppCompat = 2131951966;

  public static final int Platform_AppCompat_Light = 2131951967;

  public static final int Platform_MaterialComponents = 2131951968;

  public static final int Platform_MaterialComponents_Dialog = 2131951969;

  public static final int Platform_MaterialComponents_Light = 2131951970;

  public static final int Platform_MaterialComponents_Light_Dialog = 2131951971;

  public static final int Platform_ThemeOverlay_AppCompat = 2131951972;

  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131951973;

  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131951974;

  public static final int Platform_V21_AppCompat = 2131951975;

  public static final int Platform_V21_AppCompat_Light = 2131951976;

  public static final int Platform_V25_AppCompat = 2131951977;

  public static final int Platform_V25_AppCompat_Light = 2131951978;

  public static final int Platform_Widget_AppCompat_Spinner = 2131951979;

  /**
   * This bare PopupMenu, 2131951983, is a different id from Widget_AppCompat_PopupMenu
   * (2131952348) and Widget_MaterialComponents_PopupMenu (2131952463). Sharing a final name
   * component does not link the values.
   */
  public static final int PopupMenu = 2131951983;

  public static final int ProductDetailProgressBar = 2131951984;

  public static final int ProductDetailRatingBarRed = 2131951985;

  /**
   * The two Roboto entries are 2131951987 and 2131951988. No literal holds 2131951986, which lies
   * between them and ProductDetailRatingBarRed at 2131951985.
   */
  public static final int RobotoButtonStyle = 2131951987;

  public static final int RobotoTextViewStyle = 2131951988;

  /**
   * The RtlOverlay names run from 2131951989, with the PopupMenuItem group taking 2131951992 to
   * 2131951997.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131951989;

  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131951990;

  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131951991;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131951992;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131951993;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131951994;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131951995;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131951996;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131951997;

  /**
   * Listed before the Search_DropDown names but numbered 2131952003, after their 2131951998 to
   * 2131952002. The DropDown entries, not this one, continue on from the PopupMenuItem run above.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952003;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131951998;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131951999;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952000;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952001;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952002;

  /**
   * The two RtlUnderlay entries take 2131952004 and 2131952005, right after SearchView_MagIcon.
   */
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952004;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952005;

  /**
   * SCBSwitch and SenPointRatingBar take 2131952006 and 2131952007 in listed order.
   */
  public static final int SCBSwitch = 2131952006;

  public static final int SenPointRatingBar = 2131952007;

  /**
   * The ShapeAppearance_MaterialComponents names come first in both listing and value, at
   * 2131952008 to 2131952013, followed by ShapeAppearanceOverlay and its forms from 2131952014 to
   * 2131952029. The overlay-first listing seen for Base_ThemeOverlay does not recur here, so no
   * single rule orders this class.
   */
  public static final int ShapeAppearance_MaterialComponents = 2131952008;

  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952009;

  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952010;

  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952011;

  public static final int ShapeAppearance_MaterialComponents_Test = 2131952012;

  public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952013;

  public static final int ShapeAppearanceOverlay = 2131952014;

  public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131952015;

  public static final int ShapeAppearanceOverlay_BottomRightCut = 2131952016;

  public static final int ShapeAppearanceOverlay_Cut = 2131952017;

  public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131952018;

  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952019;

  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952020;

  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952021;

  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952022;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952023;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952024;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952025;

  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952026;

  public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952027;

  public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952028;

  /**
   * The only Overlay name with a lowercase suffix. It closes the overlay run at 2131952029.
   */
  public static final int ShapeAppearanceOverlay_card_custom_corners = 2131952029;

  public static final int SlideToActView = 2131952030;

  /**
   * Appeareance and Appearance are distinct spellings, and therefore distinct names.
   * TabTextAppearanceCates, listed third, has the lowest of the three ids, 2131952032, while
   * TabTextAppeareance and TabTextAppeareance1 take 2131952033 and 2131952034.
   */
  public static final int TabTextAppeareance = 2131952033;

  public static final int TabTextAppeareance1 = 2131952034;

  public static final int TabTextAppearanceCates = 2131952032;

  public static final int TabTextRegister = 2131952035;

  /**
   * The Test_ names, 2131952036 to 2131952040, come before the TestStyle and TestTheme names,
   * 2131952041 to 2131952046, in both listing and value.
   */
  public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952036;

  public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131952037;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131952038;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131952039;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952040;

  public static final int TestStyleWithLineHeight = 2131952041;

  public static final int TestStyleWithLineHeightAppearance = 2131952042;

  public static final int TestStyleWithThemeLineHeightAttribute = 2131952043;

  public static final int TestStyleWithoutLineHeight = 2131952044;

  public static final int TestThemeWithLineHeight = 2131952045;

  public static final int TestThemeWithLineHeightDisabled = 2131952046;

  /**
   * The TextAppearance_AppCompat names form an unbroken run of 48 ids, 2131952047 to 2131952094,
   * in listed order. Each Inverse form is one above its plain form, as with Large at 2131952058
   * and Large_Inverse at 2131952059.
   */
  public static final int TextAppearance_AppCompat = 2131952047;

  public static final int TextAppearance_AppCompat_Body1 = 2131952048;

  public static final int TextAppearance_AppCompat_Body2 = 2131952049;

  public static final int TextAppearance_AppCompat_Button = 2131952050;

  public static final int TextAppearance_AppCompat_Caption = 2131952051;

  public static final int TextAppearance_AppCompat_Display1 = 2131952052;

  public static final int TextAppearance_AppCompat_Display2 = 2131952053;

  public static final int TextAppearance_AppCompat_Display3 = 2131952054;

  public static final int TextAppearance_AppCompat_Display4 = 2131952055;

  public static final int TextAppearance_AppCompat_Headline = 2131952056;

  public static final int TextAppearance_AppCompat_Inverse = 2131952057;

  public static final int TextAppearance_AppCompat_Large = 2131952058;

  public static final int TextAppearance_AppCompat_Large_Inverse = 2131952059;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952060;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952061;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952062;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952063;

  public static final int TextAppearance_AppCompat_Medium = 2131952064;

  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952065;

  public static final int TextAppearance_AppCompat_Menu = 2131952066;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952067;

  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952068;

  public static final int TextAppearance_AppCompat_Small = 2131952069;

  public static final int TextAppearance_AppCompat_Small_Inverse = 2131952070;

  public static final int TextAppearance_AppCompat_Subhead = 2131952071;

  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952072;

  public static final int TextAppearance_AppCompat_Title = 2131952073;

  public static final int TextAppearance_AppCompat_Title_Inverse = 2131952074;

  public static final int TextAppearance_AppCompat_Tooltip = 2131952075;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952076;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952077;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952078;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952079;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952080;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952081;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952082;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952083;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952084;

  public static final int TextAppearance_AppCompat_Widget_Button = 2131952085;

  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952086;

  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952087;

  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952088;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952089;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952090;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952091;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952092;

  public static final int TextAppearance_AppCompat_Widget_Switch = 2131952093;

  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952094;

  /**
   * Each _Media form follows its plain form by one; for example, Info is 2131952096 and Info_Media
   * is 2131952097. The bare Media entry, 2131952100, comes right after Line2_Media at 2131952099.
   */
  public static final int TextAppearance_Compat_Notification = 2131952095;

  public static final int TextAppearance_Compat_Notification_Info = 2131952096;

  public static final int TextAppearance_Compat_Notification_Info_Media = 2131952097;

  public static final int TextAppearance_Compat_Notification_Line2 = 2131952098;

  public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952099;

  public static final int TextAppearance_Compat_Notification_Media = 2131952100;

  public static final int TextAppearance_Compat_Notification_Time = 2131952101;

  public static final int TextAppearance_Compat_Notification_Time_Media = 2131952102;

  public static final int TextAppearance_Compat_Notification_Title = 2131952103;

  public static final int TextAppearance_Compat_Notification_Title_Media = 2131952104;

  /**
   * The Design text appearances resume at 2131952107. No literal holds 2131952105 or 2131952106,
   * which lie after Notification_Title_Media.
   */
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952107;

  public static final int TextAppearance_Design_Counter = 2131952108;

  public static final int TextAppearance_Design_Counter_Overflow = 2131952109;

  public static final int TextAppearance_Design_Error = 2131952110;

  public static final int TextAppearance_Design_HelperText = 2131952111;

  public static final int TextAppearance_Design_Hint = 2131952112;

  public static final int TextAppearance_Design_Placeholder = 2131952113;

  public static final int TextAppearance_Design_Prefix = 2131952114;

  public static final int TextAppearance_Design_Snackbar_Message = 2131952115;

  public static final int TextAppearance_Design_Suffix = 2131952116;

  public static final int TextAppearance_Design_Tab = 2131952117;

  /**
   * The MaterialComponents text appearances take 2131952118 to 2131952134. Headline1 to Headline6
   * hold 2131952124 to 2131952129, rising with the digit in the name.
   */
  public static final int TextAppearance_MaterialComponents_Badge = 2131952118;

  public static final int TextAppearance_MaterialComponents_Body1 = 2131952119;

  public static final int TextAppearance_MaterialComponents_Body2 = 2131952120;

  public static final int TextAppearance_MaterialComponents_Button = 2131952121;

  public static final int TextAppearance_MaterialComponents_Caption = 2131952122;

  public static final int TextAppearance_MaterialComponents_Chip = 2131952123;

  public static final int TextAppearance_MaterialComponents_Headline1 = 2131952124;

  public static final int TextAppearance_MaterialComponents_Headline2 = 2131952125;

  public static final int TextAppearance_MaterialComponents_Headline3 = 2131952126;

  public static final int TextAppearance_MaterialComponents_Headline4 = 2131952127;

  public static final int TextAppearance_MaterialComponents_Headline5 = 2131952128;

  public static final int TextAppearance_MaterialComponents_Headline6 = 2131952129;

  public static final int TextAppearance_MaterialComponents_Overline = 2131952130;

  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952131;

  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952132;

  public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952133;

  public static final int TextAppearance_MaterialComponents_Tooltip = 2131952134;

  public static final int TextAppearance_TabPageIndicator = 2131952135;

  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952136;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952137;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952138;

  /**
   * Although these names lack the underscore that the TextAppearance_ names carry, they take
   * 2131952139 and 2131952140, continuing directly from
   * TextAppearance_Widget_AppCompat_Toolbar_Title at 2131952138.
   */
  public static final int TextAppearanceTabLayout = 2131952139;

  public static final int TextAppearanceTabLayoutSelected = 2131952140;

  public static final int TextSizeLargeBlack = 2131952141;

  public static final int TextSizeMediumBlack = 2131952142;

  public static final int TextSizeSmallGrey = 2131952143;

  public static final int TextViewLarge = 2131952144;

  public static final int TextViewMedium = 2131952145;

  /**
   * TextViewMedium_Black, 2131952146, sits between TextViewMedium at 2131952145 and TextViewSmall
   * at 2131952147, in value as in listing.
   */
  public static final int TextViewMedium_Black = 2131952146;

  public static final int TextViewSmall = 2131952147;

  public static final int TextViewXSmall = 2131952148;

  public static final int TextViewXXXSmall = 2131952149;

  /**
   * Theme_AppCompat and its forms take 2131952150 to 2131952172. No literal holds 2131952173, and
   * the Theme_Design names follow at 2131952174 to 2131952179.
   */
  public static final int Theme_AppCompat = 2131952150;

  public static final int Theme_AppCompat_CompactMenu = 2131952151;

  public static final int Theme_AppCompat_DayNight = 2131952152;

  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952153;

  public static final int Theme_AppCompat_DayNight_Dialog = 2131952154;

  /**
   * DayNight_DialogWhenLarge again takes the id after the other DayNight dialog forms: 2131952157,
   * against Dialog at ...154, Dialog_Alert at ...155 and Dialog_MinWidth at ...156.
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952157;

  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952155;

  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952156;

  public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952158;

  public static final int Theme_AppCompat_Dialog = 2131952159;

  public static final int Theme_AppCompat_DialogWhenLarge = 2131952162;

  public static final int Theme_AppCompat_Dialog_Alert = 2131952160;

  public static final int Theme_AppCompat_Dialog_MinWidth = 2131952161;

  public static final int Theme_AppCompat_Light = 2131952163;

  public static final int Theme_AppCompat_Light_DarkActionBar = 2131952164;

  public static final int Theme_AppCompat_Light_Dialog = 2131952165;

  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952168;

  public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952166;

  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952167;

  public static final int Theme_AppCompat_Light_NoActionBar = 2131952169;

  public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952170;

  public static final int Theme_AppCompat_NoActionBar = 2131952171;

  public static final int Theme_AppCompat_Translucent_NoTitleBar = 2131952172;

  public static final int Theme_Design = 2131952174;

  public static final int Theme_Design_BottomSheetDialog = 2131952175;

  public static final int Theme_Design_Light = 2131952176;

  public static final int Theme_Design_Light_BottomSheetDialog = 2131952177;

  public static final int Theme_Design_Light_NoActionBar = 2131952178;

  public static final int Theme_Design_NoActionBar = 2131952179;

  /**
   * The Theme_MaterialComponents names take 49 ids, 2131952180 to 2131952228. Each Bridge form is
   * one above the name it extends, as with Theme_MaterialComponents_Dialog at 2131952200 and
   * Dialog_Bridge at 2131952203; Dialog_Alert and Dialog_Alert_Bridge, at 2131952201 and
   * 2131952202, come between those two.
   */
  public static final int Theme_MaterialComponents = 2131952180;

  public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952181;

  public static final int Theme_MaterialComponents_Bridge = 2131952182;

  public static final int Theme_MaterialComponents_CompactMenu = 2131952183;

  public static final int Theme_MaterialComponents_DayNight = 2131952184;

  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952185;

  public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952186;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952187;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952188;

  public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952189;

  /**
   * This entry is listed before the DayNight_Dialog_Alert forms yet takes 2131952197, above every
   * DayNight_Dialog id from 2131952189 to 2131952196. The plain and Light DialogWhenLarge entries
   * below do the same, with 2131952208 and 2131952223.
   */
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952197;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952190;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952191;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952192;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952193;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952194;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952195;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952196;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952198;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952199;

  public static final int Theme_MaterialComponents_Dialog = 2131952200;

  public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952208;

  public static final int Theme_MaterialComponents_Dialog_Alert = 2131952201;

  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952202;

  public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952203;

  public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952204;

  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952205;

  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952206;

  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952207;

  public static final int Theme_MaterialComponents_Light = 2131952209;

  public static final int Theme_MaterialComponents_Light_BarSize = 2131952210;

  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952211;

  public static final int Theme_MaterialComponents_Light_Bridge = 2131952212;

  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952213;

  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952214;

  public static final int Theme_MaterialComponents_Light_Dialog = 2131952215;

  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952223;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952216;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952217;

  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952218;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952219;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952220;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952221;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952222;

  public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952224;

  public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952225;

  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952226;

  public static final int Theme_MaterialComponents_NoActionBar = 2131952227;

  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952228;

  /**
   * Listed before every ThemeOverlay_ entry, yet numbered 2131952279, one above the last of them,
   * ThemeOverlay_MaterialComponents_Toolbar_Surface at 2131952278.
   */
  public static final int ThemeOverlayColorAccentRed = 2131952279;

  /**
   * The ThemeOverlay_ ids start at 2131952231. No literal holds 2131952229 or 2131952230, the
   * values after Theme_MaterialComponents_NoActionBar_Bridge.
   */
  public static final int ThemeOverlay_AppCompat = 2131952231;

  public static final int ThemeOverlay_AppCompat_ActionBar = 2131952232;

  public static final int ThemeOverlay_AppCompat_Dark = 2131952233;

  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952234;

  public static final int ThemeOverlay_AppCompat_DayNight = 2131952235;

  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952236;

  public static final int ThemeOverlay_AppCompat_Dialog = 2131952237;

  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952238;

  public static final int ThemeOverlay_AppCompat_Light = 2131952239;

  public static final int ThemeOverlay_Design_TextInputEditText = 2131952240;

  public static final int ThemeOverlay_MaterialComponents = 2131952241;

  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952242;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952243;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952244;

  /**
   * This overlay and the TextInputEditText overlay below share one suffix pattern: the base, then
   * FilledBox, FilledBox_Dense, OutlinedBox and OutlinedBox_Dense. Each set takes five consecutive
   * ids, 2131952245 to 2131952249 here and 2131952270 to 2131952274 there.
   */
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952245;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952246;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952247;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952248;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952249;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952250;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952251;

  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952252;

  public static final int ThemeOverlay_MaterialComponents_Dark = 2131952253;

  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952254;

  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952255;

  public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952256;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952257;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952258;

  public static final int ThemeOverlay_MaterialComponents_Light = 2131952259;

  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952260;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952261;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952262;

  /**
   * The Picker_Date overlays take 2131952263 to 2131952267. Header_Text_Day, at 2131952266,
   * directly follows Header_Text at 2131952265.
   */
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952263;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952264;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952265;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952266;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952267;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952268;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952269;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952270;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952271;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952272;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952273;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952274;

  public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952275;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952276;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952277;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952278;

  /**
   * TransparentToolbar is 2131952284, after ThemeOverlayColorAccentRed's 2131952279, so 2131952280
   * to 2131952283 are held by no literal. The next entries are VerticalLine at 2131952287 and the
   * WhiteBackground pair at 2131952292 and 2131952293.
   */
  public static final int TransparentToolbar = 2131952284;

  public static final int VerticalLine = 2131952287;

  public static final int WhiteBackgroundDialogTheme = 2131952292;

  public static final int WhiteBackgroundTheme = 2131952293;

  /**
   * The bare Widget entry, 2131952294, is its own id and not a base for the names below. Each
   * Widget_ constant that follows has its own literal, starting at 2131952295.
   */
  public static final int Widget = 2131952294;

  public static final int Widget_AppCompat_ActionBar = 2131952295;

  public static final int Widget_AppCompat_ActionBar_Solid = 2131952296;

  public static final int Widget_AppCompat_ActionBar_TabBar = 2131952297;

  public static final int Widget_AppCompat_ActionBar_TabText = 2131952298;

  public static final int Widget_AppCompat_ActionBar_TabView = 2131952299;

  public static final int Widget_AppCompat_ActionButton = 2131952300;

  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952301;

  public static final int Widget_AppCompat_ActionButton_Overflow = 2131952302;

  public static final int Widget_AppCompat_ActionMode = 2131952303;

  public static final int Widget_AppCompat_ActivityChooserView = 2131952304;

  public static final int Widget_AppCompat_AutoCompleteTextView = 2131952305;

  public static final int Widget_AppCompat_Button = 2131952306;

  public static final int Widget_AppCompat_ButtonBar = 2131952312;

  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952313;

  public static final int Widget_AppCompat_Button_Borderless = 2131952307;

  public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952308;

  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952309;

  public static final int Widget_AppCompat_Button_Colored = 2131952310;

  public static final int Widget_AppCompat_Button_Small = 2131952311;

  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952314;

  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952315;

  public static final int Widget_AppCompat_CompoundButton_Switch = 2131952316;

  public static final int Widget_AppCompat_DrawerArrowToggle = 2131952317;

  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952318;

  public static final int Widget_AppCompat_EditText = 2131952319;

  public static final int Widget_AppCompat_ImageButton = 2131952320;

  public static final int Widget_AppCompat_Light_ActionBar = 2131952321;

  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952322;

  /**
   * Inverse forms take the id right after their plain form: Solid is 2131952322 and Solid_Inverse
   * 2131952323, TabBar is 2131952324 and TabBar_Inverse 2131952325, and TabText and TabView follow
   * the same pattern.
   */
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952323;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952324;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952325;

  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952326;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952327;

  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952328;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952329;

  public static final int Widget_AppCompat_Light_ActionButton = 2131952330;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952331;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952332;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952333;

  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952334;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952335;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952336;

  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952337;

  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952338;

  public static final int Widget_AppCompat_Light_PopupMenu = 2131952339;

  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952340;

  public static final int Widget_AppCompat_Light_SearchView = 2131952341;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952342;

  public static final int Widget_AppCompat_ListMenuView = 2131952343;

  public static final int Widget_AppCompat_ListPopupWindow = 2131952344;

  public static final int Widget_AppCompat_ListView = 2131952345;

  public static final int Widget_AppCompat_ListView_DropDown = 2131952346;

  public static final int Widget_AppCompat_ListView_Menu = 2131952347;

  public static final int Widget_AppCompat_PopupMenu = 2131952348;

  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952349;

  public static final int Widget_AppCompat_PopupWindow = 2131952350;

  public static final int Widget_AppCompat_ProgressBar = 2131952351;

  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952352;

  public static final int Widget_AppCompat_RatingBar = 2131952353;

  public static final int Widget_AppCompat_RatingBar_Indicator = 2131952354;

  public static final int Widget_AppCompat_RatingBar_Small = 2131952355;

  public static final int Widget_AppCompat_SearchView = 2131952356;

  public static final int Widget_AppCompat_SearchView_ActionBar = 2131952357;

  public static final int Widget_AppCompat_SeekBar = 2131952358;

  public static final int Widget_AppCompat_SeekBar_Discrete = 2131952359;

  /**
   * The Spinner widgets take 2131952360 to 2131952363. The Light Spinner_DropDown_ActionBar form,
   * listed earlier at 2131952342, is a separate id from the non-Light one at 2131952362.
   */
  public static final int Widget_AppCompat_Spinner = 2131952360;

  public static final int Widget_AppCompat_Spinner_DropDown = 2131952361;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952362;

  public static final int Widget_AppCompat_Spinner_Underlined = 2131952363;

  public static final int Widget_AppCompat_TextView = 2131952364;

  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952365;

  public static final int Widget_AppCompat_Toolbar = 2131952366;

  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952367;

  /**
   * The Widget_Compat, Widget_Design and Widget_IconPageIndicator entries take 2131952368 to
   * 2131952381 in listed order.
   */
  public static final int Widget_Compat_NotificationActionContainer = 2131952368;

  public static final int Widget_Compat_NotificationActionText = 2131952369;

  public static final int Widget_Design_AppBarLayout = 2131952370;

  public static final int Widget_Design_BottomNavigationView = 2131952371;

  public static final int Widget_Design_BottomSheet_Modal = 2131952372;

  public static final int Widget_Design_CollapsingToolbar = 2131952373;

  public static final int Widget_Design_FloatingActionButton = 2131952374;

  public static final int Widget_Design_NavigationView = 2131952375;

  public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952376;

  public static final int Widget_Design_Snackbar = 2131952377;

  public static final int Widget_Design_TabLayout = 2131952378;

  public static final int Widget_Design_TextInputEditText = 2131952379;

  public static final int Widget_Design_TextInputLayout = 2131952380;

  public static final int Widget_IconPageIndicator = 2131952381;

  /**
   * The Widget_MaterialComponents names start at 2131952382 and end at Tooltip's 2131952500.
   * Within that range, the MaterialCalendar group breaks listing order, as noted there.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952382;

  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952383;

  public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952384;

  public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952385;

  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952386;

  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952387;

  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952388;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952389;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952390;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952391;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952392;

  public static final int Widget_MaterialComponents_Badge = 2131952393;

  public static final int Widget_MaterialComponents_BottomAppBar = 2131952394;

  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952395;

  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952396;

  public static final int Widget_MaterialComponents_BottomNavigationView = 2131952397;

  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952398;

  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952399;

  public static final int Widget_MaterialComponents_BottomSheet = 2131952400;

  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952401;

  public static final int Widget_MaterialComponents_Button = 2131952402;

  public static final int Widget_MaterialComponents_Button_Icon = 2131952403;

  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952404;

  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952405;

  public static final int Widget_MaterialComponents_Button_TextButton = 2131952406;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952407;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952408;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952409;

  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952410;

  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952411;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952412;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952413;

  public static final int Widget_MaterialComponents_CardView = 2131952414;

  public static final int Widget_MaterialComponents_CheckedTextView = 2131952415;

  public static final int Widget_MaterialComponents_Chip_Action = 2131952416;

  public static final int Widget_MaterialComponents_Chip_Choice = 2131952417;

  public static final int Widget_MaterialComponents_Chip_Entry = 2131952418;

  public static final int Widget_MaterialComponents_Chip_Filter = 2131952419;

  /**
   * ChipGroup, 2131952420, follows the four Chip_ variants, 2131952416 to 2131952419, in value as
   * in listing.
   */
  public static final int Widget_MaterialComponents_ChipGroup = 2131952420;

  public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131952421;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131952422;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131952423;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131952424;

  public static final int Widget_MaterialComponents_CollapsingToolbar = 2131952425;

  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952426;

  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952427;

  public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952428;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952429;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952430;

  public static final int Widget_MaterialComponents_FloatingActionButton = 2131952431;

  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952432;

  public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131952433;

  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952434;

  public static final int Widget_MaterialComponents_MaterialCalendar = 2131952435;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952436;

  /**
   * Day_Invalid, Day_Selected and Day_Today, at 2131952437 to 2131952439, are listed after
   * DayTextView but numbered before its 2131952440. Code that goes through these ids by value
   * meets them in a different order than the listing.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952440;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952437;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952438;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952439;

  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952441;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131952442;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952443;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952444;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952445;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952446;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952447;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952448;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952449;

  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952450;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131952451;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131952452;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952453;

  /**
   * YearNavigationButton is listed before Year_Selected and Year_Today but holds 2131952456, after
   * their 2131952454 and 2131952455.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131952456;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952454;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952455;

  /**
   * At 2131952462, this leaves 2131952457 to 2131952461, the values between it and
   * YearNavigationButton, held by no literal.
   */
  public static final int Widget_MaterialComponents_NavigationView = 2131952462;

  public static final int Widget_MaterialComponents_PopupMenu = 2131952463;

  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952464;

  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952465;

  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952466;

  public static final int Widget_MaterialComponents_ProgressIndicator = 2131952467;

  public static final int Widget_MaterialComponents_ShapeableImageView = 2131952468;

  public static final int Widget_MaterialComponents_Slider = 2131952469;

  public static final int Widget_MaterialComponents_Snackbar = 2131952470;

  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952471;

  public static final int Widget_MaterialComponents_Snackbar_TextView = 2131952472;

  public static final int Widget_MaterialComponents_TabLayout = 2131952473;

  public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952474;

  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952475;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952476;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952477;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952478;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952479;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952480;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952481;

  /**
   * The ExposedDropdownMenu forms sit inside their box group: FilledBox_Dense_ExposedDropdownMenu,
   * at 2131952482, comes before FilledBox_ExposedDropdownMenu at 2131952483. The OutlinedBox group
   * mirrors this from 2131952484 to 2131952487.
   */
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952482;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952483;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952484;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952485;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952486;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952487;

  public static final int Widget_MaterialComponents_TextView = 2131952488;

  /**
   * The TimePicker widgets take 2131952489 to 2131952495. The ImageButton_ShapeAppearance form
   * follows ImageButton by one.
   */
  public static final int Widget_MaterialComponents_TimePicker = 2131952489;

  public static final int Widget_MaterialComponents_TimePicker_Button = 2131952490;

  public static final int Widget_MaterialComponents_TimePicker_Clock = 2131952491;

  public static final int Widget_MaterialComponents_TimePicker_Display = 2131952492;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952493;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131952494;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131952495;

  public static final int Widget_MaterialComponents_Toolbar = 2131952496;

  public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952497;

  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131952498;

  public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952499;

  public static final int Widget_MaterialComponents_Tooltip = 2131952500;

  /**
   * After Tooltip's 2131952500, the next literal in the class is this one, 2131952515. The
   * fourteen values from 2131952501 to 2131952514 appear in no literal here.
   */
  public static final int Widget_Support_CoordinatorLayout = 2131952515;

  /**
   * Begins the names that start with a lowercase letter; every field after it does, and none
   * before it does. Their ids keep rising from 2131952516.
   */
  public static final int bgItemProductDetail = 2131952516;

  /**
   * The body_ names run from 2131952517 to 2131952562 in listed order, 46 fields for 46 ids. Each
   * suffix, such as default, disable, error or invert, is its own id, so switching variant means
   * switching constant.
   */
  public static final int body_11_reg_default = 2131952517;

  public static final int body_12_bold_default = 2131952518;

  public static final int body_12_bold_disable = 2131952519;

  public static final int body_12_bold_error = 2131952520;

  public static final int body_12_bold_highlight = 2131952521;

  public static final int body_12_bold_invert = 2131952522;

  public static final int body_12_bold_link = 2131952523;

  public static final int body_12_bold_sub = 2131952524;

  public static final int body_12_bold_success = 2131952525;

  public static final int body_12_bold_warning = 2131952526;

  public static final int body_12_med_default = 2131952527;

  public static final int body_12_med_disable = 2131952528;

  public static final int body_12_med_error = 2131952529;

  public static final int body_12_med_invert = 2131952530;

  public static final int body_12_med_link = 2131952531;

  public static final int body_12_med_sub = 2131952532;

  public static final int body_12_med_success = 2131952533;

  public static final int body_12_med_warning = 2131952534;

  public static final int body_12_reg_default = 2131952535;

  public static final int body_12_reg_disable = 2131952536;

  public static final int body_12_reg_error = 2131952537;

  public static final int body_12_reg_invert = 2131952538;

  public static final int body_12_reg_link = 2131952539;

  public static final int body_12_reg_sub = 2131952540;

  public static final int body_12_reg_success = 2131952541;

  public static final int body_12_reg_warning = 2131952542;

  /**
   * Its value 2131952543 sits between body_12_reg_warning at 2131952542 and body_14_bold_default
   * at 2131952544.
   */
  public static final int body_12_yellow = 2131952543;

  public static final int body_14_bold_default = 2131952544;

  public static final int body_14_bold_disable = 2131952545;

  public static final int body_14_bold_disable_outline = 2131952546;

  public static final int body_14_bold_highlight = 2131952547;

  public static final int body_14_bold_invert = 2131952548;

  public static final int body_14_bold_link = 2131952549;

  public static final int body_14_bold_message = 2131952550;

  public static final int body_14_bold_sub = 2131952551;

  public static final int body_14_reg_default = 2131952552;

  public static final int body_14_reg_disable = 2131952553;

  public static final int body_14_reg_error = 2131952554;

  public static final int body_14_reg_invert = 2131952555;

  public static final int body_14_reg_link = 2131952556;

  public static final int body_14_reg_message = 2131952557;

  public static final int body_14_reg_sub = 2131952558;

  public static final int body_14_reg_success = 2131952559;

  public static final int body_14_reg_warning = 2131952560;

  public static final int body_16_bold_default = 2131952561;

  public static final int body_16_bold_disable = 2131952562;

  /**
   * bottomSheetStyleWrapper and the four btn entries take 2131952563 to 2131952567 in listed
   * order.
   */
  public static final int bottomSheetStyleWrapper = 2131952563;

  public static final int btnBuyNow = 2131952564;

  public static final int btnCall = 2131952565;

  public static final int btnNormal = 2131952566;

  public static final int btnProductDetailAttributes = 2131952567;

  /**
   * The caption_ names take 2131952568 to 2131952584. The caption_11 group has nine forms,
   * including strikethrough at 2131952573, and the caption_12 group has eight, with no
   * strikethrough form.
   */
  public static final int caption_11_reg_default = 2131952568;

  public static final int caption_11_reg_disable = 2131952569;

  public static final int caption_11_reg_error = 2131952570;

  public static final int caption_11_reg_invert = 2131952571;

  public static final int caption_11_reg_link = 2131952572;

  public static final int caption_11_reg_strikethrough = 2131952573;

  public static final int caption_11_reg_sub = 2131952574;

  public static final int caption_11_reg_success = 2131952575;

  public static final int caption_11_reg_warning = 2131952576;

  public static final int caption_12_reg_default = 2131952577;

  public static final int caption_12_reg_disable = 2131952578;

  public static final int caption_12_reg_error = 2131952579;

  public static final int caption_12_reg_invert = 2131952580;

  public static final int caption_12_reg_link = 2131952581;

  public static final int caption_12_reg_sub = 2131952582;

  public static final int caption_12_reg_success = 2131952583;

  public static final int caption_12_reg_warning = 2131952584;

  /**
   * The com_facebook_ entries take 2131952585 to 2131952592. No literal holds 2131952593, just
   * before display_24_bold_default.
   */
  public static final int com_facebook_activity_theme = 2131952585;

  public static final int com_facebook_auth_dialog = 2131952586;

  public static final int com_facebook_auth_dialog_instructions_textview = 2131952587;

  public static final int com_facebook_button = 2131952588;

  public static final int com_facebook_button_like = 2131952589;

  public static final int com_facebook_button_send = 2131952590;

  public static final int com_facebook_button_share = 2131952591;

  public static final int com_facebook_loginview_default_style = 2131952592;

  public static final int display_24_bold_default = 2131952594;

  /**
   * The ef_ entries take 2131952595 to 2131952597. line_divider follows at 2131952600, so
   * 2131952598 and 2131952599 appear in no literal.
   */
  public static final int ef_AppTheme = 2131952595;

  public static final int ef_CustomToolbarTheme = 2131952596;

  public static final int ef_ImagePickerTheme = 2131952597;

  public static final int line_divider = 2131952600;

  /**
   * The mdtp_ entries take eight consecutive ids, 2131952601 to 2131952608, in listed order.
   */
  public static final int mdtp_ActionButton = 2131952601;

  public static final int mdtp_ActionButton_Text = 2131952602;

  public static final int mdtp_ampm_label = 2131952603;

  public static final int mdtp_day_of_week_label_condensed = 2131952604;

  public static final int mdtp_done_button_light = 2131952605;

  public static final int mdtp_time_label = 2131952606;

  public static final int mdtp_time_label_small = 2131952607;

  public static final int mdtp_time_label_thin = 2131952608;

  /**
   * The two myPopupMenu entries, 2131952610 and 2131952611, and the two nav_tab entries,
   * 2131952613 and 2131952614, each leave one value between groups that no literal holds.
   */
  public static final int myPopupMenuTextAppearanceLarge = 2131952610;

  public static final int myPopupMenuTextAppearanceSmall = 2131952611;

  public static final int nav_tab_invert = 2131952613;

  public static final int nav_tab_normal = 2131952614;

  /**
   * productDetailShippingSpinner and radioButton take 2131952617 and 2131952618.
   */
  public static final int productDetailShippingSpinner = 2131952617;

  public static final int radioButton = 2131952618;

  /**
   * Unlike the literal entries, this field copies the same-named field of an R.style class in
   * another package, so its value is whatever that class holds. It is fixed into reading classes
   * at their compile time only if that R.style field is itself a constant variable. Otherwise
   * readers get it when StyleIds is initialised.
   */
  public static final int sp_kyc_confirm_popup_style = com.garlano.R.style.sp_kyc_confirm_popup_style;
  /**
   * Follows the same rule as the sp_kyc_confirm_popup_style entry above. Its number is not written
   * here, so this class alone cannot tell where it falls among the literal ids around it.
   */
  public static final int sp_kyc_popup_style = com.garlano.R.style.sp_kyc_popup_style;
  /**
   * The literals resume at 2131952627 after radioButton's 2131952618. Whether either sp_kyc value
   * lies between them cannot be read from this class.
   */
  public static final int sponsor_10_med_default = 2131952627;

  /**
   * style_bold and tablayoutTheme take 2131952628 and 2131952629. themeOrderRating is 2131952631,
   * leaving 2131952630 in no literal.
   */
  public static final int style_bold = 2131952628;

  public static final int tablayoutTheme = 2131952629;

  public static final int themeOrderRating = 2131952631;

  /**
   * The title_ names take 2131952633 to 2131952645 in listed order, after a value, 2131952632,
   * that no literal holds.
   */
  public static final int title_16_bold_default = 2131952633;

  public static final int title_16_bold_highlight = 2131952634;

  public static final int title_16_med_default = 2131952635;

  public static final int title_16_med_disable = 2131952636;

  public static final int title_16_med_highlight = 2131952637;

  public static final int title_16_med_invert = 2131952638;

  public static final int title_16_med_sub = 2131952639;

  public static final int title_20_bold_default = 2131952640;

  public static final int title_20_bold_disable = 2131952641;

  public static final int title_20_bold_invert = 2131952642;

  public static final int title_20_bold_sub = 2131952643;

  public static final int title_24_bold_default = 2131952644;

  public static final int title_40_bold_default = 2131952645;

  /**
   * At 2131952646, this continues directly from title_40_bold_default at 2131952645.
   */
  public static final int tooltip_bubble_text = 2131952646;

  /**
   * The last entry and the largest literal, 2131952697, which is 51 above tooltip_bubble_text's
   * 2131952646. No literal in this class lies between them.
   */
  public static final int viewClickEffect = 2131952697;
}
