/*
 * Holds a flat table of dimension identifiers as public static final int fields, read by other
 * code through static access such as DimenResources._10sdp. Most fields get an integer literal and
 * so are compile-time constants copied into the classes that use them. Two take the value of a
 * same-named field in the nested dimen class of an R class in another package. Six are declared
 * blank and filled in by the static block at the end, which runs once when the class is
 * initialized. There are no methods and no instance state, so nothing here changes after
 * initialization.
 */
package unnamed;

/**
 * Final with no declared constructor, so it cannot be subclassed but still has Java's implicit
 * public no-arg constructor. An instance would hold nothing, because every member is static.
 */
public final class DimenResources {

    /**
     * Each value is an identifier, not the length in the name: _100sdp is 2131165184, not 100.
     * Arithmetic on these fields has no size meaning and can overflow; doubling _50sdp
     * (2131166138) gives 4262332276, which wraps in int to -32635020. Declarations run in string
     * order of the names, not numeric order, which is why the list opens at _100sdp rather than
     * _1sdp.
     */
    public static final int _100sdp = 2131165184;

    /**
     * The ssp name for a number directly follows its sdp name because d sorts before s. After
     * _100ssp the next ssp field is _10ssp, so _101sdp through _109sdp have no ssp companion here,
     * and a reference to _101ssp would not compile.
     */
    public static final int _100ssp = 2131165186;

    /**
     * A field initialized with a literal is a constant variable, so javac copies its value, here
     * 2131165187, into each class that reads it. Editing a literal reaches other classes only
     * after they are recompiled; a class compiled earlier keeps the old number and never reads
     * this field at run time.
     */
    public static final int _101sdp = 2131165187;

    public static final int _102sdp = 2131165189;

    public static final int _103sdp = 2131165191;

    public static final int _104sdp = 2131165193;

    public static final int _105sdp = 2131165195;

    public static final int _106sdp = 2131165197;

    public static final int _107sdp = 2131165199;

    public static final int _108sdp = 2131165201;

    public static final int _109sdp = 2131165203;

    /**
     * _10sdp appears after _109sdp because at the fourth character the digit 9 in _109sdp sorts
     * before the s in _10sdp. Anyone scanning for a size in numeric order should search by name
     * instead.
     */
    public static final int _10sdp = 2131165205;

    /**
     * Being a constant variable, _10ssp can serve as a switch case label, as in case
     * DimenResources._10ssp:, which the six fields filled in by the static block cannot.
     */
    public static final int _10ssp = 2131165207;

    /**
     * The same layout repeats for each hundred block: ten three-digit names, then the two-digit
     * name with its ssp partner, then the next ten. Here _110sdp to _119sdp are followed by _11sdp
     * and _11ssp, and _120sdp starts the next run.
     */
    public static final int _110sdp = 2131165208;

    public static final int _111sdp = 2131165210;

    public static final int _112sdp = 2131165212;

    public static final int _113sdp = 2131165214;

    public static final int _114sdp = 2131165216;

    public static final int _115sdp = 2131165218;

    public static final int _116sdp = 2131165220;

    public static final int _117sdp = 2131165222;

    public static final int _118sdp = 2131165224;

    public static final int _119sdp = 2131165226;

    public static final int _11sdp = 2131165228;

    public static final int _11ssp = 2131165230;

    public static final int _120sdp = 2131165231;

    public static final int _121sdp = 2131165233;

    public static final int _122sdp = 2131165235;

    public static final int _123sdp = 2131165237;

    public static final int _124sdp = 2131165239;

    public static final int _125sdp = 2131165241;

    public static final int _126sdp = 2131165243;

    public static final int _127sdp = 2131165245;

    public static final int _128sdp = 2131165247;

    public static final int _129sdp = 2131165249;

    public static final int _12sdp = 2131165251;

    public static final int _12ssp = 2131165253;

    public static final int _130sdp = 2131165254;

    public static final int _131sdp = 2131165256;

    public static final int _132sdp = 2131165258;

    public static final int _133sdp = 2131165260;

    public static final int _134sdp = 2131165262;

    public static final int _135sdp = 2131165264;

    public static final int _136sdp = 2131165266;

    public static final int _137sdp = 2131165268;

    public static final int _138sdp = 2131165270;

    public static final int _139sdp = 2131165272;

    public static final int _13sdp = 2131165275;

    public static final int _13ssp = 2131165277;

    public static final int _140sdp = 2131165278;

    public static final int _141sdp = 2131165280;

    public static final int _142sdp = 2131165282;

    public static final int _143sdp = 2131165284;

    public static final int _144sdp = 2131165286;

    public static final int _145sdp = 2131165288;

    public static final int _146sdp = 2131165290;

    public static final int _147sdp = 2131165292;

    public static final int _148sdp = 2131165294;

    public static final int _149sdp = 2131165296;

    public static final int _14sdp = 2131165298;

    public static final int _14ssp = 2131165300;

    /**
     * Position and value rise together in this stretch, _150sdp being 2131165301 and _151sdp
     * 2131165303, yet no rule in the language ties them: a field declared out of order with its
     * value would compile the same.
     */
    public static final int _150sdp = 2131165301;

    public static final int _151sdp = 2131165303;

    public static final int _152sdp = 2131165305;

    public static final int _153sdp = 2131165307;

    public static final int _154sdp = 2131165309;

    public static final int _155sdp = 2131165311;

    public static final int _156sdp = 2131165313;

    public static final int _157sdp = 2131165315;

    public static final int _158sdp = 2131165317;

    public static final int _159sdp = 2131165319;

    public static final int _15sdp = 2131165321;

    public static final int _15ssp = 2131165323;

    public static final int _160sdp = 2131165324;

    public static final int _161sdp = 2131165326;

    public static final int _162sdp = 2131165328;

    public static final int _163sdp = 2131165330;

    public static final int _164sdp = 2131165332;

    public static final int _165sdp = 2131165334;

    public static final int _166sdp = 2131165336;

    public static final int _167sdp = 2131165338;

    public static final int _168sdp = 2131165340;

    public static final int _169sdp = 2131165342;

    public static final int _16sdp = 2131165344;

    public static final int _16ssp = 2131165346;

    public static final int _170sdp = 2131165347;

    public static final int _171sdp = 2131165349;

    public static final int _172sdp = 2131165351;

    public static final int _173sdp = 2131165353;

    public static final int _174sdp = 2131165355;

    public static final int _175sdp = 2131165357;

    public static final int _176sdp = 2131165359;

    public static final int _177sdp = 2131165361;

    public static final int _178sdp = 2131165363;

    public static final int _179sdp = 2131165365;

    public static final int _17sdp = 2131165367;

    public static final int _17ssp = 2131165369;

    /**
     * The literals lie close to the top of the int range: Integer.MAX_VALUE minus _180sdp
     * (2131165370) is 16318277, so adding 16318278 to this field wraps to Integer.MIN_VALUE.
     * Offset arithmetic on these ids has to stay inside that margin.
     */
    public static final int _180sdp = 2131165370;

    public static final int _181sdp = 2131165372;

    public static final int _182sdp = 2131165374;

    public static final int _183sdp = 2131165376;

    public static final int _184sdp = 2131165378;

    public static final int _185sdp = 2131165380;

    public static final int _186sdp = 2131165382;

    public static final int _187sdp = 2131165384;

    public static final int _188sdp = 2131165386;

    public static final int _189sdp = 2131165388;

    public static final int _18sdp = 2131165390;

    public static final int _18ssp = 2131165392;

    public static final int _190sdp = 2131165393;

    public static final int _191sdp = 2131165395;

    public static final int _192sdp = 2131165397;

    public static final int _193sdp = 2131165399;

    public static final int _194sdp = 2131165401;

    public static final int _195sdp = 2131165403;

    public static final int _196sdp = 2131165405;

    public static final int _197sdp = 2131165407;

    public static final int _198sdp = 2131165409;

    public static final int _199sdp = 2131165411;

    public static final int _19sdp = 2131165413;

    public static final int _19ssp = 2131165415;

    /**
     * _1sdp lands after the whole 100 to 199 run and after _19ssp, since at the third character
     * the digit 9 sorts before the letter s. The smallest number in a name is therefore nowhere
     * near the top of the list.
     */
    public static final int _1sdp = 2131165416;

    /**
     * After _1ssp the list jumps to _200sdp. Each single-digit pair sits just past its own tens
     * block, for example _2sdp and _2ssp after _29ssp, and _3sdp after _39ssp.
     */
    public static final int _1ssp = 2131165418;

    /**
     * A constant variable such as _200sdp is a constant expression, so the compiler accepts it as
     * an annotation element value, where an expression only known at run time would be rejected.
     */
    public static final int _200sdp = 2131165419;

    public static final int _201sdp = 2131165421;

    public static final int _202sdp = 2131165423;

    public static final int _203sdp = 2131165425;

    public static final int _204sdp = 2131165427;

    public static final int _205sdp = 2131165429;

    public static final int _206sdp = 2131165431;

    public static final int _207sdp = 2131165433;

    public static final int _208sdp = 2131165435;

    public static final int _209sdp = 2131165437;

    /**
     * A name such as 20sdp is not a legal Java identifier, because identifiers cannot begin with a
     * digit; each numeric name carries a leading underscore, and any entry added to this range
     * needs one too.
     */
    public static final int _20sdp = 2131165439;

    /**
     * _20ssp and _20sdp differ only in the suffix and hold different values, 2131165441 and
     * 2131165439. Both are plain int, so passing one where the other is meant compiles without
     * error and simply yields the other identifier.
     */
    public static final int _20ssp = 2131165441;

    public static final int _210sdp = 2131165442;

    public static final int _211sdp = 2131165444;

    public static final int _212sdp = 2131165446;

    public static final int _213sdp = 2131165448;

    public static final int _214sdp = 2131165450;

    public static final int _215sdp = 2131165452;

    public static final int _216sdp = 2131165454;

    public static final int _217sdp = 2131165456;

    public static final int _218sdp = 2131165458;

    public static final int _219sdp = 2131165460;

    public static final int _21sdp = 2131165462;

    public static final int _21ssp = 2131165464;

    public static final int _220sdp = 2131165465;

    public static final int _221sdp = 2131165467;

    public static final int _222sdp = 2131165469;

    public static final int _223sdp = 2131165471;

    public static final int _224sdp = 2131165473;

    public static final int _225sdp = 2131165475;

    public static final int _226sdp = 2131165477;

    public static final int _227sdp = 2131165479;

    public static final int _228sdp = 2131165481;

    public static final int _229sdp = 2131165483;

    /**
     * Two fields with the same name are a compile error, so a second _22sdp cannot be added; two
     * different names with the same value would compile, since the compiler does not compare
     * initializers.
     */
    public static final int _22sdp = 2131165485;

    public static final int _22ssp = 2131165487;

    public static final int _230sdp = 2131165488;

    public static final int _231sdp = 2131165490;

    public static final int _232sdp = 2131165492;

    public static final int _233sdp = 2131165494;

    public static final int _234sdp = 2131165496;

    public static final int _235sdp = 2131165498;

    public static final int _236sdp = 2131165500;

    public static final int _237sdp = 2131165502;

    public static final int _238sdp = 2131165504;

    public static final int _239sdp = 2131165506;

    public static final int _23sdp = 2131165508;

    public static final int _23ssp = 2131165510;

    public static final int _240sdp = 2131165511;

    public static final int _241sdp = 2131165513;

    public static final int _242sdp = 2131165515;

    public static final int _243sdp = 2131165517;

    public static final int _244sdp = 2131165519;

    public static final int _245sdp = 2131165521;

    public static final int _246sdp = 2131165523;

    public static final int _247sdp = 2131165525;

    public static final int _248sdp = 2131165527;

    public static final int _249sdp = 2131165529;

    public static final int _24sdp = 2131165531;

    public static final int _24ssp = 2131165533;

    /**
     * A final field cannot be assigned outside its initializer, so DimenResources._250sdp = 0
     * fails to compile. Setting it through reflection also fails, because Field.set throws
     * IllegalAccessException on static final fields even after setAccessible(true).
     */
    public static final int _250sdp = 2131165534;

    public static final int _251sdp = 2131165536;

    public static final int _252sdp = 2131165538;

    public static final int _253sdp = 2131165540;

    public static final int _254sdp = 2131165542;

    public static final int _255sdp = 2131165544;

    public static final int _256sdp = 2131165546;

    public static final int _257sdp = 2131165548;

    public static final int _258sdp = 2131165550;

    public static final int _259sdp = 2131165552;

    public static final int _25sdp = 2131165554;

    public static final int _25ssp = 2131165556;

    public static final int _260sdp = 2131165557;

    public static final int _261sdp = 2131165559;

    public static final int _262sdp = 2131165561;

    public static final int _263sdp = 2131165563;

    public static final int _264sdp = 2131165565;

    public static final int _265sdp = 2131165567;

    public static final int _266sdp = 2131165569;

    public static final int _267sdp = 2131165571;

    public static final int _268sdp = 2131165573;

    public static final int _269sdp = 2131165575;

    public static final int _26sdp = 2131165577;

    public static final int _26ssp = 2131165579;

    public static final int _270sdp = 2131165580;

    public static final int _271sdp = 2131165582;

    public static final int _272sdp = 2131165584;

    public static final int _273sdp = 2131165586;

    public static final int _274sdp = 2131165588;

    public static final int _275sdp = 2131165590;

    public static final int _276sdp = 2131165592;

    public static final int _277sdp = 2131165594;

    public static final int _278sdp = 2131165596;

    public static final int _279sdp = 2131165598;

    /**
     * Callers may write import static unnamed.DimenResources.*, after which _27sdp can be used
     * alone; a local variable named _27sdp in the caller would then shadow the imported field.
     */
    public static final int _27sdp = 2131165600;

    public static final int _27ssp = 2131165602;

    public static final int _280sdp = 2131165603;

    public static final int _281sdp = 2131165605;

    public static final int _282sdp = 2131165607;

    public static final int _283sdp = 2131165609;

    public static final int _284sdp = 2131165611;

    public static final int _285sdp = 2131165613;

    public static final int _286sdp = 2131165615;

    public static final int _287sdp = 2131165617;

    public static final int _288sdp = 2131165619;

    public static final int _289sdp = 2131165621;

    public static final int _28sdp = 2131165623;

    public static final int _28ssp = 2131165625;

    public static final int _290sdp = 2131165626;

    public static final int _291sdp = 2131165628;

    public static final int _292sdp = 2131165630;

    public static final int _293sdp = 2131165632;

    public static final int _294sdp = 2131165634;

    public static final int _295sdp = 2131165636;

    public static final int _296sdp = 2131165638;

    public static final int _297sdp = 2131165640;

    public static final int _298sdp = 2131165642;

    public static final int _299sdp = 2131165644;

    public static final int _29sdp = 2131165646;

    public static final int _29ssp = 2131165648;

    /**
     * _2sdp follows _29ssp for the same string-order reason as _1sdp, and its ssp partner comes
     * right after it, before _300sdp.
     */
    public static final int _2sdp = 2131165649;

    public static final int _2ssp = 2131165651;

    /**
     * As public fields of a public class these can be found by string name through reflection,
     * e.g. DimenResources.class.getField("_300sdp").getInt(null) yields 2131165652. Renaming a
     * field breaks such lookups only at run time, with NoSuchFieldException.
     */
    public static final int _300sdp = 2131165652;

    public static final int _301sdp = 2131165654;

    public static final int _302sdp = 2131165656;

    public static final int _303sdp = 2131165658;

    public static final int _304sdp = 2131165660;

    public static final int _305sdp = 2131165662;

    public static final int _306sdp = 2131165664;

    public static final int _307sdp = 2131165666;

    public static final int _308sdp = 2131165668;

    public static final int _309sdp = 2131165670;

    public static final int _30sdp = 2131165672;

    public static final int _30ssp = 2131165674;

    public static final int _310sdp = 2131165675;

    public static final int _311sdp = 2131165677;

    public static final int _312sdp = 2131165679;

    public static final int _313sdp = 2131165681;

    public static final int _314sdp = 2131165683;

    public static final int _315sdp = 2131165685;

    public static final int _316sdp = 2131165687;

    public static final int _317sdp = 2131165689;

    public static final int _318sdp = 2131165691;

    public static final int _319sdp = 2131165693;

    public static final int _31sdp = 2131165695;

    public static final int _31ssp = 2131165697;

    public static final int _320sdp = 2131165698;

    public static final int _321sdp = 2131165700;

    public static final int _322sdp = 2131165702;

    public static final int _323sdp = 2131165704;

    public static final int _324sdp = 2131165706;

    public static final int _325sdp = 2131165708;

    public static final int _326sdp = 2131165710;

    public static final int _327sdp = 2131165712;

    public static final int _328sdp = 2131165714;

    public static final int _329sdp = 2131165716;

    public static final int _32sdp = 2131165718;

    public static final int _32ssp = 2131165720;

    public static final int _330sdp = 2131165721;

    public static final int _331sdp = 2131165723;

    public static final int _332sdp = 2131165725;

    public static final int _333sdp = 2131165727;

    public static final int _334sdp = 2131165729;

    public static final int _335sdp = 2131165731;

    public static final int _336sdp = 2131165733;

    public static final int _337sdp = 2131165735;

    public static final int _338sdp = 2131165737;

    public static final int _339sdp = 2131165739;

    public static final int _33sdp = 2131165741;

    public static final int _33ssp = 2131165743;

    public static final int _340sdp = 2131165744;

    public static final int _341sdp = 2131165746;

    public static final int _342sdp = 2131165748;

    public static final int _343sdp = 2131165750;

    public static final int _344sdp = 2131165752;

    public static final int _345sdp = 2131165754;

    public static final int _346sdp = 2131165756;

    public static final int _347sdp = 2131165758;

    public static final int _348sdp = 2131165760;

    public static final int _349sdp = 2131165762;

    public static final int _34sdp = 2131165764;

    public static final int _34ssp = 2131165766;

    /**
     * Boxed as Integer, for example as a map key, a value like 2131165767 lies far outside the
     * default cache range of -128 to 127, so two boxings of _350sdp may be distinct objects;
     * compare them with equals or unbox before using ==.
     */
    public static final int _350sdp = 2131165767;

    public static final int _351sdp = 2131165769;

    public static final int _352sdp = 2131165771;

    public static final int _353sdp = 2131165773;

    public static final int _354sdp = 2131165775;

    public static final int _355sdp = 2131165777;

    public static final int _356sdp = 2131165779;

    public static final int _357sdp = 2131165781;

    public static final int _358sdp = 2131165783;

    public static final int _359sdp = 2131165785;

    public static final int _35sdp = 2131165787;

    public static final int _35ssp = 2131165789;

    public static final int _360sdp = 2131165790;

    public static final int _361sdp = 2131165792;

    public static final int _362sdp = 2131165794;

    public static final int _363sdp = 2131165796;

    public static final int _364sdp = 2131165798;

    public static final int _365sdp = 2131165800;

    public static final int _366sdp = 2131165802;

    public static final int _367sdp = 2131165804;

    public static final int _368sdp = 2131165806;

    public static final int _369sdp = 2131165808;

    public static final int _36sdp = 2131165810;

    public static final int _36ssp = 2131165812;

    public static final int _370sdp = 2131165813;

    public static final int _371sdp = 2131165815;

    public static final int _372sdp = 2131165817;

    public static final int _373sdp = 2131165819;

    public static final int _374sdp = 2131165821;

    public static final int _375sdp = 2131165823;

    public static final int _376sdp = 2131165825;

    public static final int _377sdp = 2131165827;

    public static final int _378sdp = 2131165829;

    public static final int _379sdp = 2131165831;

    public static final int _37sdp = 2131165833;

    public static final int _37ssp = 2131165835;

    public static final int _380sdp = 2131165836;

    public static final int _381sdp = 2131165838;

    public static final int _382sdp = 2131165840;

    public static final int _383sdp = 2131165842;

    public static final int _384sdp = 2131165844;

    public static final int _385sdp = 2131165846;

    public static final int _386sdp = 2131165848;

    public static final int _387sdp = 2131165850;

    public static final int _388sdp = 2131165852;

    public static final int _389sdp = 2131165854;

    public static final int _38sdp = 2131165856;

    public static final int _38ssp = 2131165858;

    public static final int _390sdp = 2131165859;

    public static final int _391sdp = 2131165861;

    public static final int _392sdp = 2131165863;

    public static final int _393sdp = 2131165865;

    public static final int _394sdp = 2131165867;

    public static final int _395sdp = 2131165869;

    public static final int _396sdp = 2131165871;

    public static final int _397sdp = 2131165873;

    public static final int _398sdp = 2131165875;

    public static final int _399sdp = 2131165877;

    public static final int _39sdp = 2131165879;

    public static final int _39ssp = 2131165881;

    /**
     * _3sdp and _3ssp sit after _39ssp and before _400sdp, the same placement the other
     * single-digit pairs have.
     */
    public static final int _3sdp = 2131165882;

    public static final int _3ssp = 2131165884;

    /**
     * Reading a constant variable like _400sdp from another class does not trigger initialization
     * of DimenResources, since the value was copied in at compile time; only reads of the six
     * static-block fields are sure to initialize it.
     */
    public static final int _400sdp = 2131165885;

    public static final int _401sdp = 2131165887;

    public static final int _402sdp = 2131165889;

    public static final int _403sdp = 2131165891;

    public static final int _404sdp = 2131165893;

    public static final int _405sdp = 2131165895;

    public static final int _406sdp = 2131165897;

    public static final int _407sdp = 2131165899;

    public static final int _408sdp = 2131165901;

    public static final int _409sdp = 2131165903;

    public static final int _40sdp = 2131165905;

    public static final int _40ssp = 2131165907;

    public static final int _410sdp = 2131165908;

    public static final int _411sdp = 2131165910;

    public static final int _412sdp = 2131165912;

    public static final int _413sdp = 2131165914;

    public static final int _414sdp = 2131165916;

    public static final int _415sdp = 2131165918;

    public static final int _416sdp = 2131165920;

    public static final int _417sdp = 2131165922;

    public static final int _418sdp = 2131165924;

    public static final int _419sdp = 2131165926;

    public static final int _41sdp = 2131165928;

    public static final int _41ssp = 2131165930;

    public static final int _420sdp = 2131165931;

    public static final int _421sdp = 2131165933;

    public static final int _422sdp = 2131165935;

    public static final int _423sdp = 2131165937;

    public static final int _424sdp = 2131165939;

    public static final int _425sdp = 2131165941;

    public static final int _426sdp = 2131165943;

    public static final int _427sdp = 2131165945;

    public static final int _428sdp = 2131165947;

    public static final int _429sdp = 2131165949;

    public static final int _42sdp = 2131165951;

    public static final int _42ssp = 2131165953;

    public static final int _430sdp = 2131165954;

    public static final int _431sdp = 2131165956;

    public static final int _432sdp = 2131165958;

    public static final int _433sdp = 2131165960;

    public static final int _434sdp = 2131165962;

    public static final int _435sdp = 2131165964;

    public static final int _436sdp = 2131165966;

    public static final int _437sdp = 2131165968;

    public static final int _438sdp = 2131165970;

    public static final int _439sdp = 2131165972;

    public static final int _43sdp = 2131165974;

    public static final int _43ssp = 2131165976;

    public static final int _440sdp = 2131165977;

    public static final int _441sdp = 2131165979;

    public static final int _442sdp = 2131165981;

    public static final int _443sdp = 2131165983;

    public static final int _444sdp = 2131165985;

    public static final int _445sdp = 2131165987;

    public static final int _446sdp = 2131165989;

    public static final int _447sdp = 2131165991;

    public static final int _448sdp = 2131165993;

    public static final int _449sdp = 2131165995;

    public static final int _44sdp = 2131165997;

    public static final int _44ssp = 2131165999;

    public static final int _450sdp = 2131166000;

    public static final int _451sdp = 2131166002;

    public static final int _452sdp = 2131166004;

    public static final int _453sdp = 2131166006;

    public static final int _454sdp = 2131166008;

    public static final int _455sdp = 2131166010;

    public static final int _456sdp = 2131166012;

    public static final int _457sdp = 2131166014;

    public static final int _458sdp = 2131166016;

    public static final int _459sdp = 2131166018;

    public static final int _45sdp = 2131166020;

    public static final int _45ssp = 2131166022;

    public static final int _460sdp = 2131166023;

    public static final int _461sdp = 2131166025;

    public static final int _462sdp = 2131166027;

    public static final int _463sdp = 2131166029;

    public static final int _464sdp = 2131166031;

    public static final int _465sdp = 2131166033;

    public static final int _466sdp = 2131166035;

    public static final int _467sdp = 2131166037;

    public static final int _468sdp = 2131166039;

    public static final int _469sdp = 2131166041;

    public static final int _46sdp = 2131166043;

    public static final int _46ssp = 2131166045;

    public static final int _470sdp = 2131166046;

    public static final int _471sdp = 2131166048;

    public static final int _472sdp = 2131166050;

    public static final int _473sdp = 2131166052;

    public static final int _474sdp = 2131166054;

    public static final int _475sdp = 2131166056;

    public static final int _476sdp = 2131166058;

    public static final int _477sdp = 2131166060;

    public static final int _478sdp = 2131166062;

    public static final int _479sdp = 2131166064;

    public static final int _47sdp = 2131166066;

    public static final int _47ssp = 2131166068;

    public static final int _480sdp = 2131166069;

    public static final int _481sdp = 2131166071;

    public static final int _482sdp = 2131166073;

    public static final int _483sdp = 2131166075;

    public static final int _484sdp = 2131166077;

    public static final int _485sdp = 2131166079;

    public static final int _486sdp = 2131166081;

    public static final int _487sdp = 2131166083;

    public static final int _488sdp = 2131166085;

    public static final int _489sdp = 2131166087;

    public static final int _48sdp = 2131166089;

    public static final int _48ssp = 2131166091;

    public static final int _490sdp = 2131166092;

    public static final int _491sdp = 2131166094;

    public static final int _492sdp = 2131166096;

    public static final int _493sdp = 2131166098;

    public static final int _494sdp = 2131166100;

    public static final int _495sdp = 2131166102;

    public static final int _496sdp = 2131166104;

    public static final int _497sdp = 2131166106;

    public static final int _498sdp = 2131166108;

    public static final int _499sdp = 2131166110;

    public static final int _49sdp = 2131166112;

    public static final int _49ssp = 2131166114;

    /**
     * _4sdp follows _49ssp; its value 2131166115 is below that of _500sdp (2131166118), in step
     * with list position as in the neighbouring entries.
     */
    public static final int _4sdp = 2131166115;

    public static final int _4ssp = 2131166117;

    public static final int _500sdp = 2131166118;

    public static final int _501sdp = 2131166120;

    public static final int _502sdp = 2131166122;

    public static final int _503sdp = 2131166124;

    public static final int _504sdp = 2131166126;

    public static final int _505sdp = 2131166128;

    public static final int _506sdp = 2131166130;

    public static final int _507sdp = 2131166132;

    public static final int _508sdp = 2131166134;

    public static final int _509sdp = 2131166136;

    /**
     * _50sdp holds 2131166138 while _500sdp holds 2131166118, so the field with the smaller number
     * in its name has the larger value; ordering by value here follows list position, not the
     * number written in the name.
     */
    public static final int _50sdp = 2131166138;

    public static final int _50ssp = 2131166140;

    public static final int _510sdp = 2131166141;

    public static final int _511sdp = 2131166143;

    public static final int _512sdp = 2131166145;

    public static final int _513sdp = 2131166147;

    public static final int _514sdp = 2131166149;

    public static final int _515sdp = 2131166151;

    public static final int _516sdp = 2131166153;

    public static final int _517sdp = 2131166155;

    public static final int _518sdp = 2131166157;

    public static final int _519sdp = 2131166159;

    public static final int _51sdp = 2131166161;

    public static final int _51ssp = 2131166163;

    public static final int _520sdp = 2131166164;

    public static final int _521sdp = 2131166166;

    public static final int _522sdp = 2131166168;

    public static final int _523sdp = 2131166170;

    public static final int _524sdp = 2131166172;

    public static final int _525sdp = 2131166174;

    public static final int _526sdp = 2131166176;

    public static final int _527sdp = 2131166178;

    public static final int _528sdp = 2131166180;

    public static final int _529sdp = 2131166182;

    public static final int _52sdp = 2131166184;

    public static final int _52ssp = 2131166186;

    public static final int _530sdp = 2131166187;

    public static final int _531sdp = 2131166189;

    public static final int _532sdp = 2131166191;

    public static final int _533sdp = 2131166193;

    public static final int _534sdp = 2131166195;

    public static final int _535sdp = 2131166197;

    public static final int _536sdp = 2131166199;

    public static final int _537sdp = 2131166201;

    public static final int _538sdp = 2131166203;

    public static final int _539sdp = 2131166205;

    public static final int _53sdp = 2131166207;

    public static final int _53ssp = 2131166209;

    public static final int _540sdp = 2131166210;

    public static final int _541sdp = 2131166212;

    public static final int _542sdp = 2131166214;

    public static final int _543sdp = 2131166216;

    public static final int _544sdp = 2131166218;

    public static final int _545sdp = 2131166220;

    public static final int _546sdp = 2131166222;

    public static final int _547sdp = 2131166224;

    public static final int _548sdp = 2131166226;

    public static final int _549sdp = 2131166228;

    public static final int _54sdp = 2131166230;

    public static final int _54ssp = 2131166232;

    public static final int _550sdp = 2131166233;

    public static final int _551sdp = 2131166235;

    public static final int _552sdp = 2131166237;

    public static final int _553sdp = 2131166239;

    public static final int _554sdp = 2131166241;

    public static final int _555sdp = 2131166243;

    public static final int _556sdp = 2131166245;

    public static final int _557sdp = 2131166247;

    public static final int _558sdp = 2131166249;

    public static final int _559sdp = 2131166251;

    public static final int _55sdp = 2131166253;

    public static final int _55ssp = 2131166255;

    public static final int _560sdp = 2131166256;

    public static final int _561sdp = 2131166258;

    public static final int _562sdp = 2131166260;

    public static final int _563sdp = 2131166262;

    public static final int _564sdp = 2131166264;

    public static final int _565sdp = 2131166266;

    public static final int _566sdp = 2131166268;

    public static final int _567sdp = 2131166270;

    public static final int _568sdp = 2131166272;

    public static final int _569sdp = 2131166274;

    public static final int _56sdp = 2131166276;

    public static final int _56ssp = 2131166278;

    public static final int _570sdp = 2131166279;

    public static final int _571sdp = 2131166281;

    public static final int _572sdp = 2131166283;

    public static final int _573sdp = 2131166285;

    public static final int _574sdp = 2131166287;

    public static final int _575sdp = 2131166289;

    public static final int _576sdp = 2131166291;

    public static final int _577sdp = 2131166293;

    public static final int _578sdp = 2131166295;

    public static final int _579sdp = 2131166297;

    public static final int _57sdp = 2131166299;

    public static final int _57ssp = 2131166301;

    public static final int _580sdp = 2131166302;

    public static final int _581sdp = 2131166304;

    public static final int _582sdp = 2131166306;

    public static final int _583sdp = 2131166308;

    public static final int _584sdp = 2131166310;

    public static final int _585sdp = 2131166312;

    public static final int _586sdp = 2131166314;

    public static final int _587sdp = 2131166316;

    public static final int _588sdp = 2131166318;

    public static final int _589sdp = 2131166320;

    public static final int _58sdp = 2131166322;

    public static final int _58ssp = 2131166324;

    public static final int _590sdp = 2131166325;

    public static final int _591sdp = 2131166327;

    public static final int _592sdp = 2131166329;

    public static final int _593sdp = 2131166331;

    public static final int _594sdp = 2131166333;

    public static final int _595sdp = 2131166335;

    public static final int _596sdp = 2131166337;

    public static final int _597sdp = 2131166339;

    public static final int _598sdp = 2131166341;

    public static final int _599sdp = 2131166343;

    public static final int _59sdp = 2131166345;

    public static final int _59ssp = 2131166347;

    /**
     * The pair _5sdp and _5ssp is the last single-digit pair placed inside the three-digit range;
     * _600sdp comes right after it.
     */
    public static final int _5sdp = 2131166348;

    public static final int _5ssp = 2131166350;

    /**
     * The three-digit names end at _600sdp; no _601sdp or higher is declared. From here the list
     * runs _60sdp to _99sdp, each with its ssp partner, with the _6sdp to _9sdp pairs placed after
     * _69ssp, _79ssp, _89ssp and _99ssp.
     */
    public static final int _600sdp = 2131166351;

    /**
     * _60sdp follows _600sdp because at the fourth character the digit 0 sorts before s.
     */
    public static final int _60sdp = 2131166353;

    public static final int _60ssp = 2131166355;

    /**
     * With no three-digit names left, sdp and ssp fields alternate from here: _61sdp is 2131166356
     * and _61ssp right after it is 2131166358.
     */
    public static final int _61sdp = 2131166356;

    public static final int _61ssp = 2131166358;

    public static final int _62sdp = 2131166359;

    public static final int _62ssp = 2131166361;

    public static final int _63sdp = 2131166362;

    public static final int _63ssp = 2131166364;

    public static final int _64sdp = 2131166365;

    public static final int _64ssp = 2131166367;

    public static final int _65sdp = 2131166368;

    public static final int _65ssp = 2131166370;

    public static final int _66sdp = 2131166371;

    public static final int _66ssp = 2131166373;

    public static final int _67sdp = 2131166374;

    public static final int _67ssp = 2131166376;

    public static final int _68sdp = 2131166377;

    public static final int _68ssp = 2131166379;

    public static final int _69sdp = 2131166380;

    public static final int _69ssp = 2131166382;

    /**
     * _6sdp and _6ssp are declared between _69ssp and _70sdp, so the six-unit entries are found
     * here, not next to _60sdp.
     */
    public static final int _6sdp = 2131166383;

    public static final int _6ssp = 2131166385;

    public static final int _70sdp = 2131166386;

    public static final int _70ssp = 2131166388;

    public static final int _71sdp = 2131166389;

    public static final int _71ssp = 2131166391;

    public static final int _72sdp = 2131166392;

    public static final int _72ssp = 2131166394;

    public static final int _73sdp = 2131166395;

    public static final int _73ssp = 2131166397;

    public static final int _74sdp = 2131166398;

    public static final int _74ssp = 2131166400;

    public static final int _75sdp = 2131166401;

    public static final int _75ssp = 2131166403;

    public static final int _76sdp = 2131166404;

    public static final int _76ssp = 2131166406;

    public static final int _77sdp = 2131166407;

    public static final int _77ssp = 2131166409;

    public static final int _78sdp = 2131166410;

    public static final int _78ssp = 2131166412;

    public static final int _79sdp = 2131166413;

    public static final int _79ssp = 2131166415;

    public static final int _7sdp = 2131166416;

    public static final int _7ssp = 2131166418;

    public static final int _80sdp = 2131166419;

    public static final int _80ssp = 2131166421;

    public static final int _81sdp = 2131166422;

    public static final int _81ssp = 2131166424;

    public static final int _82sdp = 2131166425;

    public static final int _82ssp = 2131166427;

    public static final int _83sdp = 2131166428;

    public static final int _83ssp = 2131166430;

    public static final int _84sdp = 2131166431;

    public static final int _84ssp = 2131166433;

    public static final int _85sdp = 2131166434;

    public static final int _85ssp = 2131166436;

    public static final int _86sdp = 2131166437;

    public static final int _86ssp = 2131166439;

    public static final int _87sdp = 2131166440;

    public static final int _87ssp = 2131166442;

    public static final int _88sdp = 2131166443;

    public static final int _88ssp = 2131166445;

    public static final int _89sdp = 2131166446;

    public static final int _89ssp = 2131166448;

    public static final int _8sdp = 2131166449;

    public static final int _8ssp = 2131166451;

    public static final int _90sdp = 2131166452;

    public static final int _90ssp = 2131166454;

    public static final int _91sdp = 2131166455;

    public static final int _91ssp = 2131166457;

    public static final int _92sdp = 2131166458;

    public static final int _92ssp = 2131166460;

    public static final int _93sdp = 2131166461;

    public static final int _93ssp = 2131166463;

    public static final int _94sdp = 2131166464;

    public static final int _94ssp = 2131166466;

    public static final int _95sdp = 2131166467;

    public static final int _95ssp = 2131166469;

    public static final int _96sdp = 2131166470;

    public static final int _96ssp = 2131166472;

    public static final int _97sdp = 2131166473;

    public static final int _97ssp = 2131166475;

    public static final int _98sdp = 2131166476;

    public static final int _98ssp = 2131166478;

    public static final int _99sdp = 2131166479;

    public static final int _99ssp = 2131166481;

    /**
     * _9sdp and _9ssp end the unsigned numeric names; the _minus names follow because m sorts
     * after every digit.
     */
    public static final int _9sdp = 2131166482;

    public static final int _9ssp = 2131166484;

    /**
     * The minus in the name is not in the value: _minus10sdp is 2131166485, a positive int.
     * Negating the field gives -2131166485, which matches no literal in this class and is not a
     * negative length.
     */
    public static final int _minus10sdp = 2131166485;

    public static final int _minus11sdp = 2131166487;

    public static final int _minus12sdp = 2131166489;

    public static final int _minus13sdp = 2131166491;

    public static final int _minus14sdp = 2131166493;

    public static final int _minus15sdp = 2131166495;

    public static final int _minus16sdp = 2131166497;

    public static final int _minus17sdp = 2131166499;

    public static final int _minus18sdp = 2131166501;

    public static final int _minus19sdp = 2131166503;

    /**
     * _minus1sdp follows _minus19sdp by the same string order as the unsigned names, and
     * _minus2sdp likewise follows _minus29sdp.
     */
    public static final int _minus1sdp = 2131166505;

    public static final int _minus20sdp = 2131166507;

    public static final int _minus21sdp = 2131166509;

    public static final int _minus22sdp = 2131166511;

    public static final int _minus23sdp = 2131166513;

    public static final int _minus24sdp = 2131166515;

    public static final int _minus25sdp = 2131166517;

    public static final int _minus26sdp = 2131166519;

    public static final int _minus27sdp = 2131166521;

    public static final int _minus28sdp = 2131166523;

    public static final int _minus29sdp = 2131166525;

    public static final int _minus2sdp = 2131166527;

    public static final int _minus30sdp = 2131166529;

    public static final int _minus31sdp = 2131166531;

    public static final int _minus32sdp = 2131166533;

    public static final int _minus33sdp = 2131166535;

    public static final int _minus34sdp = 2131166537;

    public static final int _minus35sdp = 2131166539;

    public static final int _minus36sdp = 2131166541;

    public static final int _minus37sdp = 2131166543;

    public static final int _minus38sdp = 2131166545;

    public static final int _minus39sdp = 2131166547;

    public static final int _minus3sdp = 2131166549;

    public static final int _minus40sdp = 2131166551;

    public static final int _minus41sdp = 2131166553;

    public static final int _minus42sdp = 2131166555;

    public static final int _minus43sdp = 2131166557;

    public static final int _minus44sdp = 2131166559;

    public static final int _minus45sdp = 2131166561;

    public static final int _minus46sdp = 2131166563;

    public static final int _minus47sdp = 2131166565;

    public static final int _minus48sdp = 2131166567;

    public static final int _minus49sdp = 2131166569;

    public static final int _minus4sdp = 2131166571;

    public static final int _minus50sdp = 2131166573;

    public static final int _minus51sdp = 2131166575;

    public static final int _minus52sdp = 2131166577;

    public static final int _minus53sdp = 2131166579;

    public static final int _minus54sdp = 2131166581;

    public static final int _minus55sdp = 2131166583;

    public static final int _minus56sdp = 2131166585;

    public static final int _minus57sdp = 2131166587;

    public static final int _minus58sdp = 2131166589;

    public static final int _minus59sdp = 2131166591;

    public static final int _minus5sdp = 2131166593;

    /**
     * The two-digit negative names stop at _minus60sdp, followed by _minus6sdp to _minus9sdp;
     * negatives exist only in the sdp form, with no _minus ssp names.
     */
    public static final int _minus60sdp = 2131166595;

    public static final int _minus6sdp = 2131166597;

    public static final int _minus7sdp = 2131166599;

    public static final int _minus8sdp = 2131166601;

    public static final int _minus9sdp = 2131166603;

    /**
     * Letter-named fields start here, after every numeric and _minus name, since lowercase letters
     * sort after the underscore.
     */
    public static final int abc_action_bar_content_inset_material = 2131166605;

    public static final int abc_action_bar_content_inset_with_nav = 2131166606;

    public static final int abc_action_bar_default_height_material = 2131166607;

    public static final int abc_action_bar_default_padding_end_material = 2131166608;

    public static final int abc_action_bar_default_padding_start_material = 2131166609;

    public static final int abc_action_bar_elevation_material = 2131166610;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131166611;

    public static final int abc_action_bar_overflow_padding_end_material = 2131166612;

    public static final int abc_action_bar_overflow_padding_start_material = 2131166613;

    public static final int abc_action_bar_stacked_max_height = 2131166614;

    public static final int abc_action_bar_stacked_tab_max_width = 2131166615;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131166616;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131166617;

    public static final int abc_action_button_min_height_material = 2131166618;

    public static final int abc_action_button_min_width_material = 2131166619;

    public static final int abc_action_button_min_width_overflow_material = 2131166620;

    public static final int abc_alert_dialog_button_bar_height = 2131166621;

    public static final int abc_alert_dialog_button_dimen = 2131166622;

    public static final int abc_button_inset_horizontal_material = 2131166623;

    public static final int abc_button_inset_vertical_material = 2131166624;

    public static final int abc_button_padding_horizontal_material = 2131166625;

    public static final int abc_button_padding_vertical_material = 2131166626;

    public static final int abc_cascading_menus_min_smallest_width = 2131166627;

    /**
     * Java names are case-sensitive, so this mixed-case field must be spelled exactly
     * abc_config_prefDialogWidth; abc_config_prefdialogwidth would be a different, undeclared
     * name.
     */
    public static final int abc_config_prefDialogWidth = 2131166628;

    public static final int abc_control_corner_material = 2131166629;

    public static final int abc_control_inset_material = 2131166630;

    public static final int abc_control_padding_material = 2131166631;

    public static final int abc_dialog_corner_radius_material = 2131166632;

    public static final int abc_dialog_fixed_height_major = 2131166633;

    public static final int abc_dialog_fixed_height_minor = 2131166634;

    public static final int abc_dialog_fixed_width_major = 2131166635;

    public static final int abc_dialog_fixed_width_minor = 2131166636;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131166637;

    public static final int abc_dialog_list_padding_top_no_title = 2131166638;

    public static final int abc_dialog_min_width_major = 2131166639;

    public static final int abc_dialog_min_width_minor = 2131166640;

    public static final int abc_dialog_padding_material = 2131166641;

    public static final int abc_dialog_padding_top_material = 2131166642;

    public static final int abc_dialog_title_divider_material = 2131166643;

    /**
     * Despite alpha in the name this field is an int identifier, 2131166644, and holds no
     * fraction; no float value is stored anywhere in this class.
     */
    public static final int abc_disabled_alpha_material_dark = 2131166644;

    public static final int abc_disabled_alpha_material_light = 2131166645;

    public static final int abc_dropdownitem_icon_width = 2131166646;

    public static final int abc_dropdownitem_text_padding_left = 2131166647;

    public static final int abc_dropdownitem_text_padding_right = 2131166648;

    public static final int abc_edit_text_inset_bottom_material = 2131166649;

    public static final int abc_edit_text_inset_horizontal_material = 2131166650;

    public static final int abc_edit_text_inset_top_material = 2131166651;

    public static final int abc_floating_window_z = 2131166652;

    public static final int abc_list_item_height_large_material = 2131166653;

    public static final int abc_list_item_height_material = 2131166654;

    public static final int abc_list_item_height_small_material = 2131166655;

    public static final int abc_list_item_padding_horizontal_material = 2131166656;

    public static final int abc_panel_menu_list_width = 2131166657;

    public static final int abc_progress_bar_height_material = 2131166658;

    public static final int abc_search_view_preferred_height = 2131166659;

    public static final int abc_search_view_preferred_width = 2131166660;

    public static final int abc_seekbar_track_background_height_material = 2131166661;

    public static final int abc_seekbar_track_progress_height_material = 2131166662;

    public static final int abc_select_dialog_padding_start_material = 2131166663;

    public static final int abc_switch_padding = 2131166664;

    /**
     * Text-size names carry the same int type as margins and heights, so nothing in the type
     * separates a text size from a layout length, and mixing them up is not caught by the
     * compiler.
     */
    public static final int abc_text_size_body_1_material = 2131166665;

    public static final int abc_text_size_body_2_material = 2131166666;

    public static final int abc_text_size_button_material = 2131166667;

    public static final int abc_text_size_caption_material = 2131166668;

    public static final int abc_text_size_display_1_material = 2131166669;

    public static final int abc_text_size_display_2_material = 2131166670;

    public static final int abc_text_size_display_3_material = 2131166671;

    public static final int abc_text_size_display_4_material = 2131166672;

    public static final int abc_text_size_headline_material = 2131166673;

    public static final int abc_text_size_large_material = 2131166674;

    public static final int abc_text_size_medium_material = 2131166675;

    public static final int abc_text_size_menu_header_material = 2131166676;

    public static final int abc_text_size_menu_material = 2131166677;

    public static final int abc_text_size_small_material = 2131166678;

    public static final int abc_text_size_subhead_material = 2131166679;

    public static final int abc_text_size_subtitle_material_toolbar = 2131166680;

    public static final int abc_text_size_title_material = 2131166681;

    public static final int abc_text_size_title_material_toolbar = 2131166682;

    public static final int action_bar_size = 2131166683;

    public static final int activity_horizontal_margin = 2131166684;

    public static final int activity_vertical_margin = 2131166685;

    public static final int appcompat_dialog_background_inset = 2131166687;

    public static final int avatar_size = 2131166688;

    public static final int banner_height = 2131166717;

    public static final int banner_width = 2131166718;

    public static final int bb_default_elevation = 2131166719;

    public static final int bb_fake_shadow_height = 2131166720;

    public static final int bb_height = 2131166721;

    public static final int border_width = 2131166729;

    public static final int browser_actions_context_menu_max_width = 2131166730;

    public static final int browser_actions_context_menu_min_padding = 2131166731;

    public static final int button_height = 2131166733;

    public static final int cardview_compat_inset_shadow = 2131166741;

    public static final int cardview_default_elevation = 2131166742;

    public static final int cardview_default_radius = 2131166743;

    public static final int cardview_margin_0 = 2131166744;

    public static final int cardview_margin_3 = 2131166745;

    public static final int cardview_margin_left_right = 2131166746;

    public static final int cardview_margin_top_bottom = 2131166747;

    public static final int circle_text_size = 2131166752;

    public static final int clock_face_margin_start = 2131166754;

    /**
     * A name starting com_ is an ordinary field identifier; its underscores are not package
     * separators, and this line refers to no other class.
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
     * compat_button_inset_horizontal_material and abc_button_inset_horizontal_material are
     * separate fields, 2131166773 and 2131166623, so they cannot stand in for each other even
     * though their names share most words.
     */
    public static final int compat_button_inset_horizontal_material = 2131166773;

    public static final int compat_button_inset_vertical_material = 2131166774;

    public static final int compat_button_padding_horizontal_material = 2131166775;

    public static final int compat_button_padding_vertical_material = 2131166776;

    public static final int compat_control_corner_material = 2131166777;

    public static final int compat_notification_large_icon_max_height = 2131166778;

    public static final int compat_notification_large_icon_max_width = 2131166779;

    /**
     * Unlike its neighbours this field copies the same-named entry of the nested dimen class in
     * another package's R class rather than a literal, so its value follows that class; whether it
     * counts as a compile-time constant depends on how that field is declared.
     */
    public static final int core_toolbar_height = com.garlano.R.dimen.core_toolbar_height;
    /**
     * Literal initializers resume here; the copied field above sits between
     * compat_notification_large_icon_max_width (2131166779) and this one (2131166784) in list
     * order.
     */
    public static final int default_circle_indicator_radius = 2131166784;

    public static final int default_circle_indicator_stroke_width = 2131166785;

    /**
     * default_corner_radius and sdc_default_corner_radius hold 2131166786 and 2131167509; the
     * prefixed set further down repeats many unprefixed names with values of its own.
     */
    public static final int default_corner_radius = 2131166786;

    public static final int default_corner_radius_category_icon = 2131166787;

    public static final int default_dimension = 2131166788;

    public static final int default_height_category_icon = 2131166789;

    public static final int default_icon_size = 2131166790;

    public static final int default_icon_size_xx = 2131166791;

    public static final int default_line_indicator_gap_width = 2131166792;

    public static final int default_line_indicator_line_width = 2131166793;

    public static final int default_line_indicator_stroke_width = 2131166794;

    public static final int default_rv_height = 2131166795;

    public static final int default_shadow_radius = 2131166796;

    public static final int default_textview_height = 2131166797;

    public static final int default_title_indicator_clip_padding = 2131166798;

    public static final int default_title_indicator_footer_indicator_height = 2131166799;

    public static final int default_title_indicator_footer_indicator_underline_padding = 2131166800;

    public static final int default_title_indicator_footer_line_height = 2131166801;

    public static final int default_title_indicator_footer_padding = 2131166802;

    public static final int default_title_indicator_text_size = 2131166803;

    public static final int default_title_indicator_title_padding = 2131166804;

    public static final int default_title_indicator_top_padding = 2131166805;

    public static final int default_width_category_icon = 2131166806;

    public static final int default_width_category_text = 2131166807;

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

    /**
     * design_ and mtrl_ fields share words such as fab and elevation but are separate:
     * design_fab_elevation is 2131166825 and mtrl_fab_elevation is 2131167307.
     */
    public static final int design_fab_elevation = 2131166825;

    public static final int design_fab_image_size = 2131166826;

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
     * disabled_alpha_material_dark here and abc_disabled_alpha_material_dark above are separate
     * entries, 2131166863 and 2131166644.
     */
    public static final int disabled_alpha_material_dark = 2131166863;

    public static final int disabled_alpha_material_light = 2131166864;

    public static final int divider_35 = 2131166865;

    public static final int ef_font_medium = 2131166870;

    public static final int ef_font_small = 2131166871;

    public static final int ef_item_padding = 2131166872;

    public static final int ef_margin_large = 2131166873;

    public static final int ef_margin_medium = 2131166874;

    public static final int ef_margin_small = 2131166875;

    public static final int ef_padding_large = 2131166876;

    public static final int ef_padding_medium = 2131166877;

    public static final int ef_padding_small = 2131166878;

    /**
     * Also copied from the same-named entry of that other R class's dimen nested class instead of
     * a literal; if that entry is renamed or removed there, this line no longer compiles.
     */
    public static final int evrevex_home_banner_item_horizontal_margin = com.garlano.R.dimen.evrevex_home_banner_item_horizontal_margin;
    /**
     * fab_margin resumes the literal list; sdc_fab_margin further down is a separate field with
     * its own value.
     */
    public static final int fab_margin = 2131166881;

    public static final int fab_size_mini = 2131166882;

    public static final int fab_size_normal = 2131166883;

    public static final int facebook_icon_size = 2131166884;

    public static final int fastscroll_default_thickness = 2131166885;

    public static final int fastscroll_margin = 2131166886;

    public static final int fastscroll_minimum_range = 2131166887;

    /**
     * height_ names sort as strings, so height_1 is followed by height_10 and height_100 before
     * height_11. The numbers present are a chosen set, not a full range: there is no height_7 or
     * height_22, for example.
     */
    public static final int height_1 = 2131166896;

    public static final int height_10 = 2131166897;

    public static final int height_100 = 2131166898;

    public static final int height_11 = 2131166899;

    public static final int height_110 = 2131166900;

    public static final int height_12 = 2131166901;

    public static final int height_120 = 2131166902;

    public static final int height_14 = 2131166903;

    public static final int height_140 = 2131166904;

    public static final int height_150 = 2131166905;

    public static final int height_16 = 2131166906;

    public static final int height_170 = 2131166907;

    public static final int height_18 = 2131166908;

    public static final int height_2 = 2131166909;

    public static final int height_20 = 2131166910;

    public static final int height_24 = 2131166912;

    public static final int height_25 = 2131166913;

    public static final int height_26 = 2131166914;

    public static final int height_28 = 2131166915;

    public static final int height_280 = 2131166916;

    public static final int height_3 = 2131166917;

    public static final int height_30 = 2131166918;

    public static final int height_32 = 2131166919;

    public static final int height_35 = 2131166920;

    public static final int height_36 = 2131166921;

    public static final int height_38 = 2131166922;

    public static final int height_4 = 2131166923;

    public static final int height_40 = 2131166924;

    public static final int height_42 = 2131166925;

    public static final int height_44 = 2131166926;

    public static final int height_45 = 2131166927;

    public static final int height_48 = 2131166928;

    public static final int height_5 = 2131166929;

    public static final int height_50 = 2131166930;

    public static final int height_55 = 2131166933;

    public static final int height_56 = 2131166934;

    public static final int height_6 = 2131166935;

    public static final int height_60 = 2131166936;

    /**
     * height_60px and height_60 are distinct fields, 2131166937 and 2131166936; the px suffix is
     * part of the name only, and no conversion happens here.
     */
    public static final int height_60px = 2131166937;

    public static final int height_64 = 2131166938;

    public static final int height_65 = 2131166939;

    public static final int height_70 = 2131166940;

    public static final int height_72 = 2131166941;

    public static final int height_8 = 2131166942;

    public static final int height_80 = 2131166943;

    public static final int height_82 = 2131166944;

    public static final int height_85 = 2131166945;

    public static final int height_9 = 2131166946;

    public static final int height_90 = 2131166947;

    public static final int height_92 = 2131166948;

    public static final int height_96 = 2131166949;

    /**
     * Word-suffixed names such as height_intro follow the numeric ones because lowercase letters
     * sort after digits.
     */
    public static final int height_intro = 2131166950;

    public static final int height_logo = 2131166951;

    public static final int height_toolbar = 2131166952;

    public static final int highlight_alpha_material_colored = 2131166953;

    public static final int highlight_alpha_material_dark = 2131166954;

    public static final int highlight_alpha_material_light = 2131166955;

    public static final int hint_alpha_material_dark = 2131166956;

    public static final int hint_alpha_material_light = 2131166957;

    public static final int hint_pressed_alpha_material_dark = 2131166958;

    public static final int hint_pressed_alpha_material_light = 2131166959;

    /**
     * image_size_ names cover a set of sizes from 10 to 80; the sdc_image_size_ group further down
     * has no counterpart to image_size_22, so the two groups are not one-to-one.
     */
    public static final int image_size_10 = 2131166962;

    public static final int image_size_14 = 2131166963;

    public static final int image_size_20 = 2131166964;

    public static final int image_size_22 = 2131166965;

    public static final int image_size_25 = 2131166966;

    public static final int image_size_30 = 2131166967;

    public static final int image_size_35 = 2131166968;

    public static final int image_size_40 = 2131166969;

    public static final int image_size_48 = 2131166970;

    public static final int image_size_50 = 2131166971;

    public static final int image_size_60 = 2131166972;

    public static final int image_size_70 = 2131166973;

    public static final int image_size_80 = 2131166974;

    public static final int item_margin = 2131166979;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166981;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166982;

    public static final int item_touch_helper_swipe_escape_velocity = 2131166983;

    public static final int labels_text_size = 2131166985;

    /**
     * margin_ names are in string order too, so margin_0 is followed by margin_10 and margin_10px
     * before margin_112.
     */
    public static final int margin_0 = 2131166990;

    /**
     * Declared without an initializer and assigned in the static block at the end, so margin_10 is
     * a blank final, not a constant variable: it is read at run time, reading it initializes the
     * class, and it cannot appear as a case label or annotation value. Its value 2131166991 falls
     * between margin_0 (2131166990) and margin_10px (2131166993).
     */
    public static final int margin_10;

    public static final int margin_10px = 2131166993;

    public static final int margin_112 = 2131166994;

    public static final int margin_12 = 2131166995;

    public static final int margin_14 = 2131166998;

    public static final int margin_15 = 2131166999;

    public static final int margin_16 = 2131167001;

    public static final int margin_17 = 2131167002;

    public static final int margin_18 = 2131167003;

    /**
     * margin_2 follows margin_18 in string order and precedes margin_20; the margin_ names present
     * are a chosen set, with no margin_1, margin_7 or margin_9.
     */
    public static final int margin_2 = 2131167005;

    public static final int margin_20 = 2131167006;

    public static final int margin_20px = 2131167007;

    public static final int margin_21 = 2131167008;

    public static final int margin_22 = 2131167009;

    public static final int margin_24 = 2131167010;

    public static final int margin_25px = 2131167012;

    public static final int margin_26 = 2131167013;

    public static final int margin_28 = 2131167014;

    /**
     * Also a blank final set in the static block, so other classes read margin_3 through the field
     * at run time instead of holding a copied value; a change to its static-block value reaches
     * them without recompiling them.
     */
    public static final int margin_3;

    public static final int margin_30 = 2131167016;

    public static final int margin_34 = 2131167018;

    public static final int margin_35 = 2131167019;

    public static final int margin_36 = 2131167020;

    public static final int margin_38 = 2131167021;

    public static final int margin_4 = 2131167022;

    public static final int margin_40 = 2131167023;

    public static final int margin_40px = 2131167024;

    public static final int margin_42 = 2131167025;

    public static final int margin_42px = 2131167026;

    public static final int margin_45 = 2131167027;

    public static final int margin_48 = 2131167028;

    /**
     * Blank final like margin_10; a field initializer in this class that used the simple name
     * margin_5 would not compile, since the field is not yet definitely assigned before the static
     * block.
     */
    public static final int margin_5;

    public static final int margin_50 = 2131167030;

    public static final int margin_55 = 2131167032;

    public static final int margin_56 = 2131167033;

    /**
     * The last of the four blank margin_ fields; its assignment is the fourth line of the static
     * block, after margin_10, margin_3 and margin_5.
     */
    public static final int margin_6;

    public static final int margin_60 = 2131167035;

    public static final int margin_60px = 2131167036;

    public static final int margin_70 = 2131167039;

    public static final int margin_8 = 2131167042;

    public static final int margin_80 = 2131167043;

    public static final int margin_chat_avatar = 2131167046;

    /**
     * margin_negative_3 and margin_negative_5 form their own pair, separate from the minus_margin_
     * group and from the _minus names; sdc_margin_negative_3 repeats the name with another value.
     */
    public static final int margin_negative_3 = 2131167047;

    public static final int margin_negative_5 = 2131167048;

    public static final int margin_right_dialog_event_close = 2131167049;

    public static final int margin_status_chat = 2131167050;

    public static final int margin_top = 2131167051;

    public static final int margin_top_dialog_event_close = 2131167052;

    public static final int margin_top_event_header = 2131167053;

    public static final int margin_top_title = 2131167054;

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

    public static final int material_emphasis_disabled = 2131167069;

    public static final int material_emphasis_high_type = 2131167070;

    public static final int material_emphasis_medium = 2131167071;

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
     * md_text_size_body_1_regular (2131167123) is separate from abc_text_size_body_1_material
     * (2131166665); similar words in two names do not link their values.
     */
    public static final int md_text_size_body_1_regular = 2131167123;

    /**
     * The mdtp_ fields run in string order from mdtp_ampm_label_size (2131167127) to
     * mdtp_year_label_text_size (2131167173), each value one above the previous in this run.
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
     * minus_margin_10 holds 2131167179, a positive int like _minus10sdp (2131166485); the two are
     * unrelated fields despite the shared number.
     */
    public static final int minus_margin_10 = 2131167179;

    public static final int minus_margin_12 = 2131167180;

    public static final int minus_margin_15 = 2131167181;

    public static final int minus_margin_19 = 2131167182;

    public static final int minus_margin_2 = 2131167183;

    public static final int minus_margin_20 = 2131167184;

    public static final int minus_margin_24 = 2131167185;

    public static final int minus_margin_25 = 2131167186;

    public static final int minus_margin_4 = 2131167187;

    public static final int minus_margin_6 = 2131167188;

    public static final int minus_margin_8 = 2131167189;

    public static final int mtrl_alert_dialog_background_inset_bottom = 2131167193;

    public static final int mtrl_alert_dialog_background_inset_end = 2131167194;

    public static final int mtrl_alert_dialog_background_inset_start = 2131167195;

    public static final int mtrl_alert_dialog_background_inset_top = 2131167196;

    public static final int mtrl_alert_dialog_picker_background_inset = 2131167197;

    public static final int mtrl_badge_horizontal_edge_offset = 2131167198;

    public static final int mtrl_badge_long_text_horizontal_padding = 2131167199;

    public static final int mtrl_badge_radius = 2131167200;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2131167201;

    public static final int mtrl_badge_text_size = 2131167202;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131167203;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131167204;

    public static final int mtrl_badge_with_text_radius = 2131167205;

    /**
     * fabOffsetEndMode keeps its capital letters, so the name must be matched exactly; the same
     * holds for mtrl_tooltip_arrowSize and the other mixed-case names below.
     */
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

    public static final int mtrl_tooltip_arrowSize = 2131167382;

    public static final int mtrl_tooltip_cornerSize = 2131167383;

    public static final int mtrl_tooltip_minHeight = 2131167384;

    public static final int mtrl_tooltip_minWidth = 2131167385;

    public static final int mtrl_tooltip_padding = 2131167386;

    public static final int mtrl_transition_shared_axis_slide_distance = 2131167387;

    public static final int nav_header_height = 2131167388;

    public static final int nav_header_user_avatar_size = 2131167389;

    public static final int nav_header_vertical_spacing = 2131167390;

    public static final int nav_row_height = 2131167391;

    /**
     * Spelled as it stands; code referring to it must use this exact spelling, and string order
     * places it ahead of the notification_ names because i sorts before t at the ninth character.
     */
    public static final int notificaiton_item_size = 2131167392;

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
     * padding_ names also sort as strings: padding_0, padding_1, padding_10 and padding_12 come
     * before the blank padding_13.
     */
    public static final int padding_0 = 2131167410;

    public static final int padding_1 = 2131167411;

    public static final int padding_10 = 2131167412;

    public static final int padding_12 = 2131167414;

    /**
     * Blank final assigned in the static block; a field initializer above that block reading it by
     * the qualified name DimenResources.padding_13 would compile and see 0, because the assignment
     * has not run yet.
     */
    public static final int padding_13;

    public static final int padding_14 = 2131167417;

    public static final int padding_15 = 2131167418;

    /**
     * Also assigned in the static block, as its last line; among padding_14 to padding_17 it is
     * the only blank field, the others carrying literals.
     */
    public static final int padding_16;

    public static final int padding_17 = 2131167420;

    public static final int padding_2 = 2131167421;

    public static final int padding_20 = 2131167422;

    public static final int padding_3 = 2131167423;

    public static final int padding_30 = 2131167424;

    public static final int padding_32 = 2131167425;

    public static final int padding_4 = 2131167426;

    public static final int padding_5 = 2131167427;

    public static final int padding_6 = 2131167429;

    public static final int padding_7 = 2131167430;

    public static final int padding_8 = 2131167431;

    /**
     * padding_large through padding_xsmall follow the numeric padding_ names; the size words in
     * them play no part in their order or values, which follow string order.
     */
    public static final int padding_large = 2131167434;

    public static final int padding_left_menu = 2131167435;

    public static final int padding_medium = 2131167436;

    public static final int padding_small = 2131167437;

    public static final int padding_xlarge = 2131167439;

    public static final int padding_xmedium = 2131167440;

    public static final int padding_xsmall = 2131167441;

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

    public static final int product_detail_shop_info_small_height = 2131167491;

    /**
     * The 6dp in radius_6dp is part of the name only; the field holds 2131167493 like any other
     * identifier here.
     */
    public static final int radius_6dp = 2131167493;

    /**
     * sdc_ fields repeat many unprefixed names with separate values, e.g.
     * sdc_activity_horizontal_margin is 2131167501 while activity_horizontal_margin is 2131166684;
     * switching a caller between the two changes which identifier it passes.
     */
    public static final int sdc_activity_horizontal_margin = 2131167501;

    public static final int sdc_activity_vertical_margin = 2131167502;

    public static final int sdc_avatar_size = 2131167503;

    public static final int sdc_button_height = 2131167504;

    public static final int sdc_cardview_margin_0 = 2131167505;

    public static final int sdc_cardview_margin_3 = 2131167506;

    public static final int sdc_cardview_margin_left_right = 2131167507;

    public static final int sdc_cardview_margin_top_bottom = 2131167508;

    public static final int sdc_default_corner_radius = 2131167509;

    public static final int sdc_default_icon_size = 2131167510;

    public static final int sdc_default_shadow_radius = 2131167511;

    public static final int sdc_dimen_0_5dp = 2131167512;

    public static final int sdc_divider_35 = 2131167513;

    public static final int sdc_fab_margin = 2131167514;

    public static final int sdc_fab_size_mini = 2131167515;

    public static final int sdc_fab_size_normal = 2131167516;

    public static final int sdc_facebook_icon_size = 2131167517;

    /**
     * sdc_height_ covers fewer sizes than height_: there is no sdc_height_1, sdc_height_2 or
     * sdc_height_280, for example.
     */
    public static final int sdc_height_100 = 2131167518;

    public static final int sdc_height_110 = 2131167519;

    public static final int sdc_height_12 = 2131167520;

    public static final int sdc_height_120 = 2131167521;

    public static final int sdc_height_14 = 2131167522;

    public static final int sdc_height_150 = 2131167523;

    public static final int sdc_height_16 = 2131167524;

    public static final int sdc_height_18 = 2131167525;

    public static final int sdc_height_20 = 2131167526;

    public static final int sdc_height_24 = 2131167527;

    public static final int sdc_height_25 = 2131167528;

    public static final int sdc_height_28 = 2131167529;

    public static final int sdc_height_3 = 2131167530;

    public static final int sdc_height_30 = 2131167531;

    public static final int sdc_height_32 = 2131167532;

    public static final int sdc_height_35 = 2131167533;

    public static final int sdc_height_36 = 2131167534;

    public static final int sdc_height_38 = 2131167535;

    public static final int sdc_height_4 = 2131167536;

    public static final int sdc_height_40 = 2131167537;

    public static final int sdc_height_45 = 2131167538;

    public static final int sdc_height_50 = 2131167539;

    public static final int sdc_height_55 = 2131167540;

    public static final int sdc_height_56 = 2131167541;

    public static final int sdc_height_60 = 2131167542;

    public static final int sdc_height_60px = 2131167543;

    public static final int sdc_height_65 = 2131167544;

    public static final int sdc_height_70 = 2131167545;

    public static final int sdc_height_72 = 2131167546;

    public static final int sdc_height_8 = 2131167547;

    public static final int sdc_height_80 = 2131167548;

    public static final int sdc_height_85 = 2131167549;

    public static final int sdc_height_90 = 2131167550;

    public static final int sdc_height_intro = 2131167551;

    public static final int sdc_height_logo = 2131167552;

    public static final int sdc_height_toolbar = 2131167553;

    public static final int sdc_image_size_10 = 2131167554;

    public static final int sdc_image_size_14 = 2131167555;

    public static final int sdc_image_size_20 = 2131167556;

    public static final int sdc_image_size_25 = 2131167557;

    public static final int sdc_image_size_30 = 2131167558;

    public static final int sdc_image_size_35 = 2131167559;

    public static final int sdc_image_size_40 = 2131167560;

    public static final int sdc_image_size_48 = 2131167561;

    public static final int sdc_image_size_50 = 2131167562;

    public static final int sdc_image_size_60 = 2131167563;

    public static final int sdc_image_size_70 = 2131167564;

    public static final int sdc_image_size_80 = 2131167565;

    public static final int sdc_labels_text_size = 2131167566;

    public static final int sdc_margin_0 = 2131167567;

    /**
     * Unlike margin_10, sdc_margin_10 has a literal and so is a constant variable; it may be used
     * as a case label where margin_10 may not.
     */
    public static final int sdc_margin_10 = 2131167568;

    public static final int sdc_margin_10px = 2131167569;

    public static final int sdc_margin_12 = 2131167570;

    public static final int sdc_margin_14 = 2131167571;

    public static final int sdc_margin_15 = 2131167572;

    public static final int sdc_margin_16 = 2131167573;

    public static final int sdc_margin_18 = 2131167574;

    public static final int sdc_margin_2 = 2131167575;

    public static final int sdc_margin_20 = 2131167576;

    public static final int sdc_margin_20px = 2131167577;

    public static final int sdc_margin_21 = 2131167578;

    public static final int sdc_margin_24 = 2131167579;

    public static final int sdc_margin_25px = 2131167580;

    public static final int sdc_margin_26 = 2131167581;

    /**
     * sdc_margin_3 is likewise a literal constant, 2131167582, while margin_3 receives 2131167015
     * only when the static block runs.
     */
    public static final int sdc_margin_3 = 2131167582;

    public static final int sdc_margin_30 = 2131167583;

    public static final int sdc_margin_34 = 2131167584;

    public static final int sdc_margin_35 = 2131167585;

    public static final int sdc_margin_38 = 2131167586;

    public static final int sdc_margin_4 = 2131167587;

    public static final int sdc_margin_40 = 2131167588;

    public static final int sdc_margin_40px = 2131167589;

    public static final int sdc_margin_42 = 2131167590;

    public static final int sdc_margin_42px = 2131167591;

    public static final int sdc_margin_45 = 2131167592;

    public static final int sdc_margin_48 = 2131167593;

    public static final int sdc_margin_5 = 2131167594;

    public static final int sdc_margin_50 = 2131167595;

    public static final int sdc_margin_55 = 2131167596;

    public static final int sdc_margin_6 = 2131167597;

    public static final int sdc_margin_60 = 2131167598;

    public static final int sdc_margin_60px = 2131167599;

    public static final int sdc_margin_70 = 2131167600;

    public static final int sdc_margin_8 = 2131167601;

    public static final int sdc_margin_80 = 2131167602;

    public static final int sdc_margin_chat_avatar = 2131167603;

    public static final int sdc_margin_negative_3 = 2131167604;

    public static final int sdc_margin_negative_5 = 2131167605;

    public static final int sdc_margin_right_dialog_event_close = 2131167606;

    public static final int sdc_margin_status_chat = 2131167607;

    public static final int sdc_margin_top = 2131167608;

    public static final int sdc_margin_top_dialog_event_close = 2131167609;

    public static final int sdc_margin_top_event_header = 2131167610;

    public static final int sdc_margin_top_title = 2131167611;

    /**
     * The sdc_minus_margin_ set is not a full copy of minus_margin_: minus_margin_12 exists above,
     * but there is no sdc_minus_margin_12.
     */
    public static final int sdc_minus_margin_10 = 2131167612;

    public static final int sdc_minus_margin_15 = 2131167613;

    public static final int sdc_minus_margin_19 = 2131167614;

    public static final int sdc_minus_margin_2 = 2131167615;

    public static final int sdc_minus_margin_20 = 2131167616;

    public static final int sdc_minus_margin_24 = 2131167617;

    public static final int sdc_minus_margin_25 = 2131167618;

    public static final int sdc_minus_margin_4 = 2131167619;

    public static final int sdc_minus_margin_6 = 2131167620;

    public static final int sdc_minus_margin_8 = 2131167621;

    public static final int sdc_nav_header_height = 2131167622;

    public static final int sdc_nav_header_user_avatar_size = 2131167623;

    public static final int sdc_nav_header_vertical_spacing = 2131167624;

    public static final int sdc_nav_row_height = 2131167625;

    public static final int sdc_padding_0 = 2131167626;

    public static final int sdc_padding_1 = 2131167627;

    public static final int sdc_padding_10 = 2131167628;

    public static final int sdc_padding_12 = 2131167629;

    /**
     * sdc_padding_13 and sdc_padding_16 carry literals, unlike padding_13 and padding_16; the
     * sdc_padding_ list also has no sdc_padding_15 or sdc_padding_17.
     */
    public static final int sdc_padding_13 = 2131167630;

    public static final int sdc_padding_14 = 2131167631;

    public static final int sdc_padding_16 = 2131167632;

    public static final int sdc_padding_2 = 2131167633;

    public static final int sdc_padding_20 = 2131167634;

    public static final int sdc_padding_3 = 2131167635;

    public static final int sdc_padding_30 = 2131167636;

    public static final int sdc_padding_4 = 2131167637;

    public static final int sdc_padding_5 = 2131167638;

    public static final int sdc_padding_6 = 2131167639;

    public static final int sdc_padding_7 = 2131167640;

    public static final int sdc_padding_8 = 2131167641;

    public static final int sdc_padding_large = 2131167642;

    public static final int sdc_padding_left_menu = 2131167643;

    public static final int sdc_padding_medium = 2131167644;

    public static final int sdc_padding_small = 2131167645;

    public static final int sdc_padding_xlarge = 2131167646;

    public static final int sdc_padding_xmedium = 2131167647;

    public static final int sdc_padding_xsmall = 2131167648;

    public static final int sdc_product_detail_shop_info_small_height = 2131167649;

    public static final int sdc_radius_6dp = 2131167650;

    public static final int sdc_search_padding = 2131167651;

    public static final int sdc_size_10sp = 2131167652;

    public static final int sdc_size_default_height = 2131167653;

    public static final int sdc_size_text_large = 2131167654;

    public static final int sdc_size_text_medium = 2131167655;

    public static final int sdc_size_text_small = 2131167656;

    public static final int sdc_stroke_shipping = 2131167657;

    public static final int sdc_tag_margin = 2131167658;

    public static final int sdc_text_size_11 = 2131167659;

    public static final int sdc_text_size_12 = 2131167660;

    public static final int sdc_text_size_13 = 2131167661;

    public static final int sdc_text_size_14 = 2131167662;

    public static final int sdc_text_size_15 = 2131167663;

    /**
     * The _dp ending is part of the name; sdc_text_size_16_dp sits among sdc_text_size_ names
     * without a unit suffix and is typed and stored the same way.
     */
    public static final int sdc_text_size_16_dp = 2131167664;

    public static final int sdc_text_size_17 = 2131167665;

    public static final int sdc_text_size_discount = 2131167666;

    public static final int sdc_text_size_large = 2131167667;

    public static final int sdc_text_size_medium = 2131167668;

    public static final int sdc_text_size_medium_new = 2131167669;

    public static final int sdc_text_size_small = 2131167670;

    public static final int sdc_text_size_smaller = 2131167671;

    public static final int sdc_text_size_smalless = 2131167672;

    public static final int sdc_text_size_xlarge = 2131167673;

    public static final int sdc_text_size_xsmall = 2131167674;

    public static final int sdc_text_size_xxlarge = 2131167675;

    public static final int sdc_text_size_xxsmall = 2131167676;

    public static final int sdc_title_large = 2131167677;

    public static final int sdc_title_medium = 2131167678;

    public static final int sdc_title_quite_medium = 2131167679;

    public static final int sdc_title_small = 2131167680;

    public static final int sdc_title_xlarge = 2131167681;

    public static final int sdc_title_xsmall = 2131167682;

    public static final int sdc_title_xxsmall = 2131167683;

    public static final int sdc_toolbar_item_card_view_elevation = 2131167684;

    public static final int sdc_toolbar_item_padding = 2131167685;

    public static final int sdc_width_70 = 2131167686;

    public static final int sdc_width_large_btn = 2131167687;

    public static final int sdc_width_logo = 2131167688;

    /**
     * Unprefixed names resume here after the sdc_ run, because sdc_ sorts before search_ at the
     * second letter, d before e.
     */
    public static final int search_padding = 2131167696;

    public static final int size_default_height = 2131167698;

    public static final int size_text_large = 2131167700;

    public static final int size_text_medium = 2131167701;

    public static final int size_text_small = 2131167702;

    public static final int slidetoact_default_area_margin = 2131167703;

    public static final int slidetoact_default_icon_margin = 2131167704;

    public static final int slidetoact_default_text_size = 2131167705;

    public static final int stroke_default = 2131167722;

    public static final int stroke_shipping = 2131167723;

    public static final int subtitle_corner_radius = 2131167724;

    public static final int subtitle_outline_width = 2131167725;

    public static final int subtitle_shadow_offset = 2131167726;

    public static final int subtitle_shadow_radius = 2131167727;

    public static final int tag_margin = 2131167729;

    /**
     * Despite the test_ prefix this field is public and declared like the rest, so any caller can
     * read it; the prefix has no meaning to Java.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131167730;

    /**
     * text_size_ names mirror the sdc_text_size_ names one for one, each with its own value:
     * text_size_11 is 2131167742 and sdc_text_size_11 is 2131167659.
     */
    public static final int text_size_11 = 2131167742;

    public static final int text_size_12 = 2131167743;

    public static final int text_size_13 = 2131167744;

    public static final int text_size_14 = 2131167745;

    public static final int text_size_15 = 2131167746;

    public static final int text_size_16_dp = 2131167747;

    public static final int text_size_17 = 2131167748;

    public static final int text_size_discount = 2131167749;

    public static final int text_size_large = 2131167750;

    public static final int text_size_medium = 2131167751;

    public static final int text_size_medium_new = 2131167752;

    public static final int text_size_small = 2131167753;

    public static final int text_size_smaller = 2131167754;

    public static final int text_size_smalless = 2131167755;

    public static final int text_size_xlarge = 2131167756;

    public static final int text_size_xsmall = 2131167757;

    public static final int text_size_xxlarge = 2131167758;

    public static final int text_size_xxsmall = 2131167759;

    /**
     * title_ names match the sdc_title_ set name for name: large, medium, quite_medium, small,
     * xlarge, xsmall and xxsmall.
     */
    public static final int title_large = 2131167764;

    public static final int title_medium = 2131167765;

    public static final int title_quite_medium = 2131167766;

    public static final int title_small = 2131167767;

    public static final int title_xlarge = 2131167768;

    public static final int title_xsmall = 2131167769;

    public static final int title_xxsmall = 2131167770;

    public static final int toolbar_item_card_view_elevation = 2131167771;

    public static final int toolbar_item_padding = 2131167772;

    public static final int tooltip_corner_radius = 2131167773;

    public static final int tooltip_horizontal_padding = 2131167774;

    public static final int tooltip_margin = 2131167775;

    public static final int tooltip_precise_anchor_extra_offset = 2131167777;

    public static final int tooltip_precise_anchor_threshold = 2131167778;

    public static final int tooltip_vertical_padding = 2131167779;

    public static final int tooltip_y_offset_non_touch = 2131167780;

    public static final int tooltip_y_offset_touch = 2131167781;

    /**
     * width_ names are last in string order and so close the list; width_logo at 2131167934
     * carries the highest literal in the class.
     */
    public static final int width_70 = 2131167932;

    public static final int width_large_btn = 2131167933;

    public static final int width_logo = 2131167934;

    static {
        // Runs once, during class initialization, after the field initializers above; Java
        // requires each blank final to be assigned here exactly once, so dropping a line or
        // assigning a field twice is a compile error.
        margin_10 = 2131166991;
        // margin_3 gets 2131167015, which lies between margin_28 (2131167014) and margin_30
        // (2131167016), its neighbours in declaration order.
        margin_3 = 2131167015;
        // margin_5 gets 2131167029, between margin_48 (2131167028) and margin_50 (2131167030).
        margin_5 = 2131167029;
        // margin_6 gets 2131167034, between margin_56 (2131167033) and margin_60 (2131167035).
        margin_6 = 2131167034;
        // padding_13 gets 2131167416, between padding_12 (2131167414) and padding_14 (2131167417).
        padding_13 = 2131167416;
        // padding_16 gets 2131167419, between padding_15 (2131167418) and padding_17 (2131167420);
        // the order of the six lines here does not matter, as none reads another.
        padding_16 = 2131167419;
    }
}
