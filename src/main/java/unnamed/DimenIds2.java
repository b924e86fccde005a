/*
 * Gives a fixed int value to each of a long list of names, all as public static final int fields
 * of one final class with no methods, no instance state and no call order to respect. Every value
 * begins with 0x7f07, and the values rise strictly from the first field to the last, so no two
 * fields share one. Fields are declared in ASCII order of their names, which is why _109sdp comes
 * before _10sdp and an uppercase letter sorts ahead of an underscore. Each field is a constant
 * variable, so Java copies its value into any class that reads it when that class is compiled, and
 * a changed value reaches readers only after they are rebuilt.
 */
package unnamed;

/**
 * Marked final, so no subclass can add or hide members. With no constructor written, Java still
 * supplies a public no-argument one, but an instance would hold nothing because every member is
 * static. Read the values through the class name or a static import; as constant expressions they
 * may also appear as switch case labels, and that works only because no two fields share a value.
 */
public final class DimenIds2 {
  /**
   * Lowest value in the class, with low 16 bits of zero: 0x7f070000 is 127 × 16777216 + 7 × 65536
   * = 2130706432 + 458752 = 2131165184 in decimal. Every later field is larger and all stay
   * positive, so sorting these ints as signed numbers gives back the declaration order.
   */
  public static final int _100sdp = 0x7f070000;

  /**
   * Two above _100sdp, not one: 0x7f070002 − 0x7f070000 = 2. No field in this class holds
   * 0x7f070001, so the values are not packed, and an id must never be worked out by adding 1 to a
   * neighbour; refer to the field by its name.
   */
  public static final int _100ssp = 0x7f070002;

  /**
   * One above _100ssp. In most rows that follow, an ...ssp field is followed by the next ...sdp at
   * +1, while an ...sdp is followed by its own ...ssp or by the next ...sdp at +2; a few steps
   * break that rule, as the note on _13sdp shows.
   */
  public static final int _101sdp = 0x7f070003;

  /**
   * From _101sdp (0x03) through _109sdp (0x13) each step is 2, so eight steps add 16: 0x03 + 16 =
   * 0x13. Among three-digit numbers only 100 also has an ...ssp field, so there is no _101ssp
   * through _599ssp, and none for 600 either.
   */
  public static final int _102sdp = 0x7f070005;

  public static final int _103sdp = 0x7f070007;

  public static final int _104sdp = 0x7f070009;

  public static final int _105sdp = 0x7f07000b;

  public static final int _106sdp = 0x7f07000d;

  public static final int _107sdp = 0x7f07000f;

  public static final int _108sdp = 0x7f070011;

  public static final int _109sdp = 0x7f070013;

  /**
   * Although 10 is smaller than 100, this name lands after _109sdp: names are compared character
   * by character, and at the fourth character '9' (0x39) sorts below 's' (0x73). The value
   * 0x7f070015 follows that text order, not the number inside the name.
   */
  public static final int _10sdp = 0x7f070015;

  /**
   * Two above _10sdp. Every number from 1 to 99 has both an ...sdp and an ...ssp field, so the
   * pair can be relied on for one- and two-digit names; for three-digit names only the ...sdp form
   * exists, and a reference to an undeclared field fails to compile.
   */
  public static final int _10ssp = 0x7f070017;

  /**
   * One above _10ssp, 0x17 to 0x18. The run _110sdp through _119sdp then climbs from 0x18 to 0x2a,
   * nine steps of 2 that add 18, the same 18-wide span seen in the other tens groups of the 100
   * and 200 names.
   */
  public static final int _110sdp = 0x7f070018;

  public static final int _111sdp = 0x7f07001a;

  public static final int _112sdp = 0x7f07001c;

  public static final int _113sdp = 0x7f07001e;

  public static final int _114sdp = 0x7f070020;

  public static final int _115sdp = 0x7f070022;

  public static final int _116sdp = 0x7f070024;

  public static final int _117sdp = 0x7f070026;

  public static final int _118sdp = 0x7f070028;

  public static final int _119sdp = 0x7f07002a;

  /**
   * Two above _119sdp (0x2a), and _11ssp sits two further on at 0x2e. The tens group closes with
   * this two-digit pair, after which _120sdp resumes one above the ...ssp value, at 0x2f.
   */
  public static final int _11sdp = 0x7f07002c;

  public static final int _11ssp = 0x7f07002e;

  public static final int _120sdp = 0x7f07002f;

  public static final int _121sdp = 0x7f070031;

  public static final int _122sdp = 0x7f070033;

  public static final int _123sdp = 0x7f070035;

  public static final int _124sdp = 0x7f070037;

  public static final int _125sdp = 0x7f070039;

  public static final int _126sdp = 0x7f07003b;

  public static final int _127sdp = 0x7f07003d;

  public static final int _128sdp = 0x7f07003f;

  public static final int _129sdp = 0x7f070041;

  /**
   * 0x41 + 2, then _12ssp at 0x45 and _130sdp at 0x46, repeating the layout of the group before.
   * Offsets inside each tens group of the 100 names match from group to group up to the step
   * before _13sdp.
   */
  public static final int _12sdp = 0x7f070043;

  public static final int _12ssp = 0x7f070045;

  public static final int _130sdp = 0x7f070046;

  public static final int _131sdp = 0x7f070048;

  public static final int _132sdp = 0x7f07004a;

  public static final int _133sdp = 0x7f07004c;

  public static final int _134sdp = 0x7f07004e;

  public static final int _135sdp = 0x7f070050;

  public static final int _136sdp = 0x7f070052;

  public static final int _137sdp = 0x7f070054;

  public static final int _138sdp = 0x7f070056;

  public static final int _139sdp = 0x7f070058;

  /**
   * Here the step is 3, not 2: _139sdp is 0x7f070058 and this field is 0x7f07005b, and no field
   * holds 0x59 or 0x5a. Irregular steps like this are why values must be read from the fields and
   * never computed from the pattern of names.
   */
  public static final int _13sdp = 0x7f07005b;

  /**
   * Back on the usual +2 after _13sdp, 0x5b to 0x5d. From here up to _200sdp every step between
   * neighbouring fields is 1 or 2 again.
   */
  public static final int _13ssp = 0x7f07005d;

  public static final int _140sdp = 0x7f07005e;

  public static final int _141sdp = 0x7f070060;

  public static final int _142sdp = 0x7f070062;

  public static final int _143sdp = 0x7f070064;

  public static final int _144sdp = 0x7f070066;

  public static final int _145sdp = 0x7f070068;

  public static final int _146sdp = 0x7f07006a;

  public static final int _147sdp = 0x7f07006c;

  public static final int _148sdp = 0x7f07006e;

  public static final int _149sdp = 0x7f070070;

  public static final int _14sdp = 0x7f070072;

  public static final int _14ssp = 0x7f070074;

  public static final int _150sdp = 0x7f070075;

  public static final int _151sdp = 0x7f070077;

  public static final int _152sdp = 0x7f070079;

  public static final int _153sdp = 0x7f07007b;

  public static final int _154sdp = 0x7f07007d;

  public static final int _155sdp = 0x7f07007f;

  public static final int _156sdp = 0x7f070081;

  public static final int _157sdp = 0x7f070083;

  public static final int _158sdp = 0x7f070085;

  public static final int _159sdp = 0x7f070087;

  /**
   * 0x87 + 2. Like every two-digit pair in this stretch, _15sdp and _15ssp sit between the last
   * three-digit name of their tens group, _159sdp, and the first of the next, _160sdp.
   */
  public static final int _15sdp = 0x7f070089;

  public static final int _15ssp = 0x7f07008b;

  public static final int _160sdp = 0x7f07008c;

  public static final int _161sdp = 0x7f07008e;

  public static final int _162sdp = 0x7f070090;

  public static final int _163sdp = 0x7f070092;

  public static final int _164sdp = 0x7f070094;

  public static final int _165sdp = 0x7f070096;

  public static final int _166sdp = 0x7f070098;

  public static final int _167sdp = 0x7f07009a;

  public static final int _168sdp = 0x7f07009c;

  public static final int _169sdp = 0x7f07009e;

  public static final int _16sdp = 0x7f0700a0;

  public static final int _16ssp = 0x7f0700a2;

  public static final int _170sdp = 0x7f0700a3;

  public static final int _171sdp = 0x7f0700a5;

  public static final int _172sdp = 0x7f0700a7;

  public static final int _173sdp = 0x7f0700a9;

  public static final int _174sdp = 0x7f0700ab;

  public static final int _175sdp = 0x7f0700ad;

  public static final int _176sdp = 0x7f0700af;

  public static final int _177sdp = 0x7f0700b1;

  public static final int _178sdp = 0x7f0700b3;

  public static final int _179sdp = 0x7f0700b5;

  public static final int _17sdp = 0x7f0700b7;

  public static final int _17ssp = 0x7f0700b9;

  public static final int _180sdp = 0x7f0700ba;

  public static final int _181sdp = 0x7f0700bc;

  public static final int _182sdp = 0x7f0700be;

  public static final int _183sdp = 0x7f0700c0;

  public static final int _184sdp = 0x7f0700c2;

  public static final int _185sdp = 0x7f0700c4;

  public static final int _186sdp = 0x7f0700c6;

  public static final int _187sdp = 0x7f0700c8;

  public static final int _188sdp = 0x7f0700ca;

  public static final int _189sdp = 0x7f0700cc;

  public static final int _18sdp = 0x7f0700ce;

  public static final int _18ssp = 0x7f0700d0;

  public static final int _190sdp = 0x7f0700d1;

  public static final int _191sdp = 0x7f0700d3;

  public static final int _192sdp = 0x7f0700d5;

  public static final int _193sdp = 0x7f0700d7;

  public static final int _194sdp = 0x7f0700d9;

  public static final int _195sdp = 0x7f0700db;

  public static final int _196sdp = 0x7f0700dd;

  public static final int _197sdp = 0x7f0700df;

  public static final int _198sdp = 0x7f0700e1;

  public static final int _199sdp = 0x7f0700e3;

  /**
   * The last two-digit pair of the 100 names, at 0xe5 and 0xe7. The single-digit _1sdp and _1ssp
   * come after them rather than before, because '1' followed by 's' sorts after '1' followed by
   * '9'.
   */
  public static final int _19sdp = 0x7f0700e5;

  public static final int _19ssp = 0x7f0700e7;

  /**
   * One above _19ssp, 0xe7 to 0xe8. Its name sorts at the very end of the names that start with 1,
   * so the smallest number in the group carries almost the largest value in it.
   */
  public static final int _1sdp = 0x7f0700e8;

  /**
   * Two above _1sdp and the last field of the 100 names; _200sdp starts one further on.
   */
  public static final int _1ssp = 0x7f0700ea;

  /**
   * The 100 names span 0xeb − 0x00 = 235 values, while each later hundred spans 233, for example
   * _300sdp − _200sdp = 0x1d4 − 0xeb = 0xe9 = 233. The 2 extra come from _100ssp, which inserts
   * one more +1 step, and from the step of 3 before _13sdp.
   */
  public static final int _200sdp = 0x7f0700eb;

  /**
   * Two above _200sdp, since 200 has no ...ssp field; from here on the 200 names keep the same
   * spacing as the 100 names apart from those two irregular steps.
   */
  public static final int _201sdp = 0x7f0700ed;

  public static final int _202sdp = 0x7f0700ef;

  public static final int _203sdp = 0x7f0700f1;

  public static final int _204sdp = 0x7f0700f3;

  public static final int _205sdp = 0x7f0700f5;

  public static final int _206sdp = 0x7f0700f7;

  public static final int _207sdp = 0x7f0700f9;

  public static final int _208sdp = 0x7f0700fb;

  public static final int _209sdp = 0x7f0700fd;

  /**
   * 0xfd + 2, with _20ssp following at 0x101. The low byte rolls over between them, but the values
   * are plain ints, so nothing about comparison or order changes at that point.
   */
  public static final int _20sdp = 0x7f0700ff;

  public static final int _20ssp = 0x7f070101;

  public static final int _210sdp = 0x7f070102;

  public static final int _211sdp = 0x7f070104;

  public static final int _212sdp = 0x7f070106;

  public static final int _213sdp = 0x7f070108;

  public static final int _214sdp = 0x7f07010a;

  public static final int _215sdp = 0x7f07010c;

  public static final int _216sdp = 0x7f07010e;

  public static final int _217sdp = 0x7f070110;

  public static final int _218sdp = 0x7f070112;

  public static final int _219sdp = 0x7f070114;

  public static final int _21sdp = 0x7f070116;

  public static final int _21ssp = 0x7f070118;

  public static final int _220sdp = 0x7f070119;

  public static final int _221sdp = 0x7f07011b;

  public static final int _222sdp = 0x7f07011d;

  public static final int _223sdp = 0x7f07011f;

  public static final int _224sdp = 0x7f070121;

  public static final int _225sdp = 0x7f070123;

  public static final int _226sdp = 0x7f070125;

  public static final int _227sdp = 0x7f070127;

  public static final int _228sdp = 0x7f070129;

  public static final int _229sdp = 0x7f07012b;

  public static final int _22sdp = 0x7f07012d;

  public static final int _22ssp = 0x7f07012f;

  public static final int _230sdp = 0x7f070130;

  public static final int _231sdp = 0x7f070132;

  public static final int _232sdp = 0x7f070134;

  public static final int _233sdp = 0x7f070136;

  public static final int _234sdp = 0x7f070138;

  public static final int _235sdp = 0x7f07013a;

  public static final int _236sdp = 0x7f07013c;

  public static final int _237sdp = 0x7f07013e;

  public static final int _238sdp = 0x7f070140;

  public static final int _239sdp = 0x7f070142;

  public static final int _23sdp = 0x7f070144;

  public static final int _23ssp = 0x7f070146;

  public static final int _240sdp = 0x7f070147;

  public static final int _241sdp = 0x7f070149;

  public static final int _242sdp = 0x7f07014b;

  public static final int _243sdp = 0x7f07014d;

  public static final int _244sdp = 0x7f07014f;

  public static final int _245sdp = 0x7f070151;

  public static final int _246sdp = 0x7f070153;

  public static final int _247sdp = 0x7f070155;

  public static final int _248sdp = 0x7f070157;

  public static final int _249sdp = 0x7f070159;

  public static final int _24sdp = 0x7f07015b;

  public static final int _24ssp = 0x7f07015d;

  public static final int _250sdp = 0x7f07015e;

  public static final int _251sdp = 0x7f070160;

  public static final int _252sdp = 0x7f070162;

  public static final int _253sdp = 0x7f070164;

  public static final int _254sdp = 0x7f070166;

  public static final int _255sdp = 0x7f070168;

  public static final int _256sdp = 0x7f07016a;

  public static final int _257sdp = 0x7f07016c;

  public static final int _258sdp = 0x7f07016e;

  public static final int _259sdp = 0x7f070170;

  public static final int _25sdp = 0x7f070172;

  public static final int _25ssp = 0x7f070174;

  public static final int _260sdp = 0x7f070175;

  public static final int _261sdp = 0x7f070177;

  public static final int _262sdp = 0x7f070179;

  public static final int _263sdp = 0x7f07017b;

  public static final int _264sdp = 0x7f07017d;

  public static final int _265sdp = 0x7f07017f;

  public static final int _266sdp = 0x7f070181;

  public static final int _267sdp = 0x7f070183;

  public static final int _268sdp = 0x7f070185;

  public static final int _269sdp = 0x7f070187;

  public static final int _26sdp = 0x7f070189;

  public static final int _26ssp = 0x7f07018b;

  public static final int _270sdp = 0x7f07018c;

  public static final int _271sdp = 0x7f07018e;

  public static final int _272sdp = 0x7f070190;

  public static final int _273sdp = 0x7f070192;

  public static final int _274sdp = 0x7f070194;

  public static final int _275sdp = 0x7f070196;

  public static final int _276sdp = 0x7f070198;

  public static final int _277sdp = 0x7f07019a;

  public static final int _278sdp = 0x7f07019c;

  public static final int _279sdp = 0x7f07019e;

  public static final int _27sdp = 0x7f0701a0;

  public static final int _27ssp = 0x7f0701a2;

  public static final int _280sdp = 0x7f0701a3;

  public static final int _281sdp = 0x7f0701a5;

  public static final int _282sdp = 0x7f0701a7;

  public static final int _283sdp = 0x7f0701a9;

  public static final int _284sdp = 0x7f0701ab;

  public static final int _285sdp = 0x7f0701ad;

  public static final int _286sdp = 0x7f0701af;

  public static final int _287sdp = 0x7f0701b1;

  public static final int _288sdp = 0x7f0701b3;

  public static final int _289sdp = 0x7f0701b5;

  public static final int _28sdp = 0x7f0701b7;

  public static final int _28ssp = 0x7f0701b9;

  public static final int _290sdp = 0x7f0701ba;

  public static final int _291sdp = 0x7f0701bc;

  public static final int _292sdp = 0x7f0701be;

  public static final int _293sdp = 0x7f0701c0;

  public static final int _294sdp = 0x7f0701c2;

  public static final int _295sdp = 0x7f0701c4;

  public static final int _296sdp = 0x7f0701c6;

  public static final int _297sdp = 0x7f0701c8;

  public static final int _298sdp = 0x7f0701ca;

  public static final int _299sdp = 0x7f0701cc;

  public static final int _29sdp = 0x7f0701ce;

  public static final int _29ssp = 0x7f0701d0;

  /**
   * One above _29ssp (0x1d0), in the same place inside its hundred that _1sdp holds inside the 100
   * names.
   */
  public static final int _2sdp = 0x7f0701d1;

  /**
   * Last field of the 200 names; _300sdp is one above it at 0x1d4.
   */
  public static final int _2ssp = 0x7f0701d3;

  /**
   * _200sdp + 233 = 0xeb + 0xe9 = 0x1d4. The same 233-wide span separates _300sdp from _400sdp
   * (0x2bd) and _400sdp from _500sdp (0x3a6).
   */
  public static final int _300sdp = 0x7f0701d4;

  public static final int _301sdp = 0x7f0701d6;

  public static final int _302sdp = 0x7f0701d8;

  public static final int _303sdp = 0x7f0701da;

  public static final int _304sdp = 0x7f0701dc;

  public static final int _305sdp = 0x7f0701de;

  public static final int _306sdp = 0x7f0701e0;

  public static final int _307sdp = 0x7f0701e2;

  public static final int _308sdp = 0x7f0701e4;

  public static final int _309sdp = 0x7f0701e6;

  public static final int _30sdp = 0x7f0701e8;

  public static final int _30ssp = 0x7f0701ea;

  public static final int _310sdp = 0x7f0701eb;

  public static final int _311sdp = 0x7f0701ed;

  public static final int _312sdp = 0x7f0701ef;

  public static final int _313sdp = 0x7f0701f1;

  public static final int _314sdp = 0x7f0701f3;

  public static final int _315sdp = 0x7f0701f5;

  public static final int _316sdp = 0x7f0701f7;

  public static final int _317sdp = 0x7f0701f9;

  public static final int _318sdp = 0x7f0701fb;

  public static final int _319sdp = 0x7f0701fd;

  public static final int _31sdp = 0x7f0701ff;

  public static final int _31ssp = 0x7f070201;

  public static final int _320sdp = 0x7f070202;

  public static final int _321sdp = 0x7f070204;

  public static final int _322sdp = 0x7f070206;

  public static final int _323sdp = 0x7f070208;

  public static final int _324sdp = 0x7f07020a;

  public static final int _325sdp = 0x7f07020c;

  public static final int _326sdp = 0x7f07020e;

  public static final int _327sdp = 0x7f070210;

  public static final int _328sdp = 0x7f070212;

  public static final int _329sdp = 0x7f070214;

  public static final int _32sdp = 0x7f070216;

  public static final int _32ssp = 0x7f070218;

  public static final int _330sdp = 0x7f070219;

  public static final int _331sdp = 0x7f07021b;

  public static final int _332sdp = 0x7f07021d;

  public static final int _333sdp = 0x7f07021f;

  public static final int _334sdp = 0x7f070221;

  public static final int _335sdp = 0x7f070223;

  public static final int _336sdp = 0x7f070225;

  public static final int _337sdp = 0x7f070227;

  public static final int _338sdp = 0x7f070229;

  public static final int _339sdp = 0x7f07022b;

  public static final int _33sdp = 0x7f07022d;

  public static final int _33ssp = 0x7f07022f;

  public static final int _340sdp = 0x7f070230;

  public static final int _341sdp = 0x7f070232;

  public static final int _342sdp = 0x7f070234;

  public static final int _343sdp = 0x7f070236;

  public static final int _344sdp = 0x7f070238;

  public static final int _345sdp = 0x7f07023a;

  public static final int _346sdp = 0x7f07023c;

  public static final int _347sdp = 0x7f07023e;

  public static final int _348sdp = 0x7f070240;

  public static final int _349sdp = 0x7f070242;

  public static final int _34sdp = 0x7f070244;

  public static final int _34ssp = 0x7f070246;

  public static final int _350sdp = 0x7f070247;

  public static final int _351sdp = 0x7f070249;

  public static final int _352sdp = 0x7f07024b;

  public static final int _353sdp = 0x7f07024d;

  public static final int _354sdp = 0x7f07024f;

  public static final int _355sdp = 0x7f070251;

  public static final int _356sdp = 0x7f070253;

  public static final int _357sdp = 0x7f070255;

  public static final int _358sdp = 0x7f070257;

  public static final int _359sdp = 0x7f070259;

  public static final int _35sdp = 0x7f07025b;

  public static final int _35ssp = 0x7f07025d;

  public static final int _360sdp = 0x7f07025e;

  public static final int _361sdp = 0x7f070260;

  public static final int _362sdp = 0x7f070262;

  public static final int _363sdp = 0x7f070264;

  public static final int _364sdp = 0x7f070266;

  public static final int _365sdp = 0x7f070268;

  public static final int _366sdp = 0x7f07026a;

  public static final int _367sdp = 0x7f07026c;

  public static final int _368sdp = 0x7f07026e;

  public static final int _369sdp = 0x7f070270;

  public static final int _36sdp = 0x7f070272;

  public static final int _36ssp = 0x7f070274;

  public static final int _370sdp = 0x7f070275;

  public static final int _371sdp = 0x7f070277;

  public static final int _372sdp = 0x7f070279;

  public static final int _373sdp = 0x7f07027b;

  public static final int _374sdp = 0x7f07027d;

  public static final int _375sdp = 0x7f07027f;

  public static final int _376sdp = 0x7f070281;

  public static final int _377sdp = 0x7f070283;

  public static final int _378sdp = 0x7f070285;

  public static final int _379sdp = 0x7f070287;

  public static final int _37sdp = 0x7f070289;

  public static final int _37ssp = 0x7f07028b;

  public static final int _380sdp = 0x7f07028c;

  public static final int _381sdp = 0x7f07028e;

  public static final int _382sdp = 0x7f070290;

  public static final int _383sdp = 0x7f070292;

  public static final int _384sdp = 0x7f070294;

  public static final int _385sdp = 0x7f070296;

  public static final int _386sdp = 0x7f070298;

  public static final int _387sdp = 0x7f07029a;

  public static final int _388sdp = 0x7f07029c;

  public static final int _389sdp = 0x7f07029e;

  public static final int _38sdp = 0x7f0702a0;

  public static final int _38ssp = 0x7f0702a2;

  public static final int _390sdp = 0x7f0702a3;

  public static final int _391sdp = 0x7f0702a5;

  public static final int _392sdp = 0x7f0702a7;

  public static final int _393sdp = 0x7f0702a9;

  public static final int _394sdp = 0x7f0702ab;

  public static final int _395sdp = 0x7f0702ad;

  public static final int _396sdp = 0x7f0702af;

  public static final int _397sdp = 0x7f0702b1;

  public static final int _398sdp = 0x7f0702b3;

  public static final int _399sdp = 0x7f0702b5;

  public static final int _39sdp = 0x7f0702b7;

  public static final int _39ssp = 0x7f0702b9;

  /**
   * One above _39ssp (0x2b9); with _3ssp at 0x2bc it closes the 300 names.
   */
  public static final int _3sdp = 0x7f0702ba;

  public static final int _3ssp = 0x7f0702bc;

  /**
   * 0x1d4 + 0xe9 = 0x2bd, one above _3ssp, so the 300 names occupy exactly 233 values as the 200
   * names do.
   */
  public static final int _400sdp = 0x7f0702bd;

  public static final int _401sdp = 0x7f0702bf;

  public static final int _402sdp = 0x7f0702c1;

  public static final int _403sdp = 0x7f0702c3;

  public static final int _404sdp = 0x7f0702c5;

  public static final int _405sdp = 0x7f0702c7;

  public static final int _406sdp = 0x7f0702c9;

  public static final int _407sdp = 0x7f0702cb;

  public static final int _408sdp = 0x7f0702cd;

  public static final int _409sdp = 0x7f0702cf;

  public static final int _40sdp = 0x7f0702d1;

  public static final int _40ssp = 0x7f0702d3;

  public static final int _410sdp = 0x7f0702d4;

  public static final int _411sdp = 0x7f0702d6;

  public static final int _412sdp = 0x7f0702d8;

  public static final int _413sdp = 0x7f0702da;

  public static final int _414sdp = 0x7f0702dc;

  public static final int _415sdp = 0x7f0702de;

  public static final int _416sdp = 0x7f0702e0;

  public static final int _417sdp = 0x7f0702e2;

  public static final int _418sdp = 0x7f0702e4;

  public static final int _419sdp = 0x7f0702e6;

  public static final int _41sdp = 0x7f0702e8;

  public static final int _41ssp = 0x7f0702ea;

  public static final int _420sdp = 0x7f0702eb;

  public static final int _421sdp = 0x7f0702ed;

  public static final int _422sdp = 0x7f0702ef;

  public static final int _423sdp = 0x7f0702f1;

  public static final int _424sdp = 0x7f0702f3;

  public static final int _425sdp = 0x7f0702f5;

  public static final int _426sdp = 0x7f0702f7;

  public static final int _427sdp = 0x7f0702f9;

  public static final int _428sdp = 0x7f0702fb;

  public static final int _429sdp = 0x7f0702fd;

  public static final int _42sdp = 0x7f0702ff;

  public static final int _42ssp = 0x7f070301;

  public static final int _430sdp = 0x7f070302;

  public static final int _431sdp = 0x7f070304;

  public static final int _432sdp = 0x7f070306;

  public static final int _433sdp = 0x7f070308;

  public static final int _434sdp = 0x7f07030a;

  public static final int _435sdp = 0x7f07030c;

  public static final int _436sdp = 0x7f07030e;

  public static final int _437sdp = 0x7f070310;

  public static final int _438sdp = 0x7f070312;

  public static final int _439sdp = 0x7f070314;

  public static final int _43sdp = 0x7f070316;

  public static final int _43ssp = 0x7f070318;

  public static final int _440sdp = 0x7f070319;

  public static final int _441sdp = 0x7f07031b;

  public static final int _442sdp = 0x7f07031d;

  public static final int _443sdp = 0x7f07031f;

  public static final int _444sdp = 0x7f070321;

  public static final int _445sdp = 0x7f070323;

  public static final int _446sdp = 0x7f070325;

  public static final int _447sdp = 0x7f070327;

  public static final int _448sdp = 0x7f070329;

  public static final int _449sdp = 0x7f07032b;

  public static final int _44sdp = 0x7f07032d;

  public static final int _44ssp = 0x7f07032f;

  public static final int _450sdp = 0x7f070330;

  public static final int _451sdp = 0x7f070332;

  public static final int _452sdp = 0x7f070334;

  public static final int _453sdp = 0x7f070336;

  public static final int _454sdp = 0x7f070338;

  public static final int _455sdp = 0x7f07033a;

  public static final int _456sdp = 0x7f07033c;

  public static final int _457sdp = 0x7f07033e;

  public static final int _458sdp = 0x7f070340;

  public static final int _459sdp = 0x7f070342;

  public static final int _45sdp = 0x7f070344;

  public static final int _45ssp = 0x7f070346;

  public static final int _460sdp = 0x7f070347;

  public static final int _461sdp = 0x7f070349;

  public static final int _462sdp = 0x7f07034b;

  public static final int _463sdp = 0x7f07034d;

  public static final int _464sdp = 0x7f07034f;

  public static final int _465sdp = 0x7f070351;

  public static final int _466sdp = 0x7f070353;

  public static final int _467sdp = 0x7f070355;

  public static final int _468sdp = 0x7f070357;

  public static final int _469sdp = 0x7f070359;

  public static final int _46sdp = 0x7f07035b;

  public static final int _46ssp = 0x7f07035d;

  public static final int _470sdp = 0x7f07035e;

  public static final int _471sdp = 0x7f070360;

  public static final int _472sdp = 0x7f070362;

  public static final int _473sdp = 0x7f070364;

  public static final int _474sdp = 0x7f070366;

  public static final int _475sdp = 0x7f070368;

  public static final int _476sdp = 0x7f07036a;

  public static final int _477sdp = 0x7f07036c;

  public static final int _478sdp = 0x7f07036e;

  public static final int _479sdp = 0x7f070370;

  public static final int _47sdp = 0x7f070372;

  public static final int _47ssp = 0x7f070374;

  public static final int _480sdp = 0x7f070375;

  public static final int _481sdp = 0x7f070377;

  public static final int _482sdp = 0x7f070379;

  public static final int _483sdp = 0x7f07037b;

  public static final int _484sdp = 0x7f07037d;

  public static final int _485sdp = 0x7f07037f;

  public static final int _486sdp = 0x7f070381;

  public static final int _487sdp = 0x7f070383;

  public static final int _488sdp = 0x7f070385;

  public static final int _489sdp = 0x7f070387;

  public static final int _48sdp = 0x7f070389;

  public static final int _48ssp = 0x7f07038b;

  public static final int _490sdp = 0x7f07038c;

  public static final int _491sdp = 0x7f07038e;

  public static final int _492sdp = 0x7f070390;

  public static final int _493sdp = 0x7f070392;

  public static final int _494sdp = 0x7f070394;

  public static final int _495sdp = 0x7f070396;

  public static final int _496sdp = 0x7f070398;

  public static final int _497sdp = 0x7f07039a;

  public static final int _498sdp = 0x7f07039c;

  public static final int _499sdp = 0x7f07039e;

  public static final int _49sdp = 0x7f0703a0;

  public static final int _49ssp = 0x7f0703a2;

  /**
   * One above _49ssp (0x3a2); _4ssp follows at 0x3a5 and closes the 400 names.
   */
  public static final int _4sdp = 0x7f0703a3;

  public static final int _4ssp = 0x7f0703a5;

  /**
   * 0x2bd + 0xe9 = 0x3a6, again one above the closing ...ssp of the hundred before.
   */
  public static final int _500sdp = 0x7f0703a6;

  public static final int _501sdp = 0x7f0703a8;

  public static final int _502sdp = 0x7f0703aa;

  public static final int _503sdp = 0x7f0703ac;

  public static final int _504sdp = 0x7f0703ae;

  public static final int _505sdp = 0x7f0703b0;

  public static final int _506sdp = 0x7f0703b2;

  public static final int _507sdp = 0x7f0703b4;

  public static final int _508sdp = 0x7f0703b6;

  public static final int _509sdp = 0x7f0703b8;

  public static final int _50sdp = 0x7f0703ba;

  public static final int _50ssp = 0x7f0703bc;

  public static final int _510sdp = 0x7f0703bd;

  public static final int _511sdp = 0x7f0703bf;

  public static final int _512sdp = 0x7f0703c1;

  public static final int _513sdp = 0x7f0703c3;

  public static final int _514sdp = 0x7f0703c5;

  public static final int _515sdp = 0x7f0703c7;

  public static final int _516sdp = 0x7f0703c9;

  public static final int _517sdp = 0x7f0703cb;

  public static final int _518sdp = 0x7f0703cd;

  public static final int _519sdp = 0x7f0703cf;

  public static final int _51sdp = 0x7f0703d1;

  public static final int _51ssp = 0x7f0703d3;

  public static final int _520sdp = 0x7f0703d4;

  public static final int _521sdp = 0x7f0703d6;

  public static final int _522sdp = 0x7f0703d8;

  public static final int _523sdp = 0x7f0703da;

  public static final int _524sdp = 0x7f0703dc;

  public static final int _525sdp = 0x7f0703de;

  public static final int _526sdp = 0x7f0703e0;

  public static final int _527sdp = 0x7f0703e2;

  public static final int _528sdp = 0x7f0703e4;

  public static final int _529sdp = 0x7f0703e6;

  public static final int _52sdp = 0x7f0703e8;

  public static final int _52ssp = 0x7f0703ea;

  public static final int _530sdp = 0x7f0703eb;

  public static final int _531sdp = 0x7f0703ed;

  public static final int _532sdp = 0x7f0703ef;

  public static final int _533sdp = 0x7f0703f1;

  public static final int _534sdp = 0x7f0703f3;

  public static final int _535sdp = 0x7f0703f5;

  public static final int _536sdp = 0x7f0703f7;

  public static final int _537sdp = 0x7f0703f9;

  public static final int _538sdp = 0x7f0703fb;

  public static final int _539sdp = 0x7f0703fd;

  public static final int _53sdp = 0x7f0703ff;

  public static final int _53ssp = 0x7f070401;

  public static final int _540sdp = 0x7f070402;

  public static final int _541sdp = 0x7f070404;

  public static final int _542sdp = 0x7f070406;

  public static final int _543sdp = 0x7f070408;

  public static final int _544sdp = 0x7f07040a;

  public static final int _545sdp = 0x7f07040c;

  public static final int _546sdp = 0x7f07040e;

  public static final int _547sdp = 0x7f070410;

  public static final int _548sdp = 0x7f070412;

  public static final int _549sdp = 0x7f070414;

  public static final int _54sdp = 0x7f070416;

  public static final int _54ssp = 0x7f070418;

  public static final int _550sdp = 0x7f070419;

  public static final int _551sdp = 0x7f07041b;

  public static final int _552sdp = 0x7f07041d;

  public static final int _553sdp = 0x7f07041f;

  public static final int _554sdp = 0x7f070421;

  public static final int _555sdp = 0x7f070423;

  public static final int _556sdp = 0x7f070425;

  public static final int _557sdp = 0x7f070427;

  public static final int _558sdp = 0x7f070429;

  public static final int _559sdp = 0x7f07042b;

  public static final int _55sdp = 0x7f07042d;

  public static final int _55ssp = 0x7f07042f;

  public static final int _560sdp = 0x7f070430;

  public static final int _561sdp = 0x7f070432;

  public static final int _562sdp = 0x7f070434;

  public static final int _563sdp = 0x7f070436;

  public static final int _564sdp = 0x7f070438;

  public static final int _565sdp = 0x7f07043a;

  public static final int _566sdp = 0x7f07043c;

  public static final int _567sdp = 0x7f07043e;

  public static final int _568sdp = 0x7f070440;

  public static final int _569sdp = 0x7f070442;

  public static final int _56sdp = 0x7f070444;

  public static final int _56ssp = 0x7f070446;

  public static final int _570sdp = 0x7f070447;

  public static final int _571sdp = 0x7f070449;

  public static final int _572sdp = 0x7f07044b;

  public static final int _573sdp = 0x7f07044d;

  public static final int _574sdp = 0x7f07044f;

  public static final int _575sdp = 0x7f070451;

  public static final int _576sdp = 0x7f070453;

  public static final int _577sdp = 0x7f070455;

  public static final int _578sdp = 0x7f070457;

  public static final int _579sdp = 0x7f070459;

  public static final int _57sdp = 0x7f07045b;

  public static final int _57ssp = 0x7f07045d;

  public static final int _580sdp = 0x7f07045e;

  public static final int _581sdp = 0x7f070460;

  public static final int _582sdp = 0x7f070462;

  public static final int _583sdp = 0x7f070464;

  public static final int _584sdp = 0x7f070466;

  public static final int _585sdp = 0x7f070468;

  public static final int _586sdp = 0x7f07046a;

  public static final int _587sdp = 0x7f07046c;

  public static final int _588sdp = 0x7f07046e;

  public static final int _589sdp = 0x7f070470;

  public static final int _58sdp = 0x7f070472;

  public static final int _58ssp = 0x7f070474;

  public static final int _590sdp = 0x7f070475;

  public static final int _591sdp = 0x7f070477;

  public static final int _592sdp = 0x7f070479;

  public static final int _593sdp = 0x7f07047b;

  public static final int _594sdp = 0x7f07047d;

  public static final int _595sdp = 0x7f07047f;

  public static final int _596sdp = 0x7f070481;

  public static final int _597sdp = 0x7f070483;

  public static final int _598sdp = 0x7f070485;

  public static final int _599sdp = 0x7f070487;

  public static final int _59sdp = 0x7f070489;

  public static final int _59ssp = 0x7f07048b;

  /**
   * One above _59ssp (0x48b). _5ssp at 0x48e is followed by _600sdp at 0x48f, so the 500 names
   * span 0x48f − 0x3a6 = 0xe9 = 233, like the two hundreds before them.
   */
  public static final int _5sdp = 0x7f07048c;

  public static final int _5ssp = 0x7f07048e;

  /**
   * The only six-hundred name and the highest number among the ...sdp names; no _601sdp exists. It
   * sorts before _60sdp because at the fourth character '0' (0x30) ranks below 's' (0x73).
   */
  public static final int _600sdp = 0x7f07048f;

  /**
   * Two above _600sdp. From here to _9sdp every ...sdp field is exactly 3 above the previous
   * ...sdp: its ...ssp partner sits at +2 and the next ...sdp at +1 after that, as _60sdp at 0x491
   * and _61sdp at 0x494 show.
   */
  public static final int _60sdp = 0x7f070491;

  public static final int _60ssp = 0x7f070493;

  /**
   * 0x491 + 3 = 0x494. Because there are no three-digit names left, the two-digit pairs now follow
   * each other directly instead of closing a tens group.
   */
  public static final int _61sdp = 0x7f070494;

  public static final int _61ssp = 0x7f070496;

  public static final int _62sdp = 0x7f070497;

  public static final int _62ssp = 0x7f070499;

  public static final int _63sdp = 0x7f07049a;

  public static final int _63ssp = 0x7f07049c;

  public static final int _64sdp = 0x7f07049d;

  public static final int _64ssp = 0x7f07049f;

  public static final int _65sdp = 0x7f0704a0;

  public static final int _65ssp = 0x7f0704a2;

  public static final int _66sdp = 0x7f0704a3;

  public static final int _66ssp = 0x7f0704a5;

  public static final int _67sdp = 0x7f0704a6;

  public static final int _67ssp = 0x7f0704a8;

  public static final int _68sdp = 0x7f0704a9;

  public static final int _68ssp = 0x7f0704ab;

  public static final int _69sdp = 0x7f0704ac;

  public static final int _69ssp = 0x7f0704ae;

  /**
   * 0x4ac + 3 = 0x4af. The single-digit 6 sits between _69ssp and _70sdp, because 's' sorts after
   * every digit.
   */
  public static final int _6sdp = 0x7f0704af;

  public static final int _6ssp = 0x7f0704b1;

  public static final int _70sdp = 0x7f0704b2;

  public static final int _70ssp = 0x7f0704b4;

  public static final int _71sdp = 0x7f0704b5;

  public static final int _71ssp = 0x7f0704b7;

  public static final int _72sdp = 0x7f0704b8;

  public static final int _72ssp = 0x7f0704ba;

  public static final int _73sdp = 0x7f0704bb;

  public static final int _73ssp = 0x7f0704bd;

  public static final int _74sdp = 0x7f0704be;

  public static final int _74ssp = 0x7f0704c0;

  public static final int _75sdp = 0x7f0704c1;

  public static final int _75ssp = 0x7f0704c3;

  public static final int _76sdp = 0x7f0704c4;

  public static final int _76ssp = 0x7f0704c6;

  public static final int _77sdp = 0x7f0704c7;

  public static final int _77ssp = 0x7f0704c9;

  public static final int _78sdp = 0x7f0704ca;

  public static final int _78ssp = 0x7f0704cc;

  public static final int _79sdp = 0x7f0704cd;

  public static final int _79ssp = 0x7f0704cf;

  /**
   * 0x4cd + 3 = 0x4d0, placed after _79ssp for the same text-order reason as _6sdp.
   */
  public static final int _7sdp = 0x7f0704d0;

  public static final int _7ssp = 0x7f0704d2;

  public static final int _80sdp = 0x7f0704d3;

  public static final int _80ssp = 0x7f0704d5;

  public static final int _81sdp = 0x7f0704d6;

  public static final int _81ssp = 0x7f0704d8;

  public static final int _82sdp = 0x7f0704d9;

  public static final int _82ssp = 0x7f0704db;

  public static final int _83sdp = 0x7f0704dc;

  public static final int _83ssp = 0x7f0704de;

  public static final int _84sdp = 0x7f0704df;

  public static final int _84ssp = 0x7f0704e1;

  public static final int _85sdp = 0x7f0704e2;

  public static final int _85ssp = 0x7f0704e4;

  public static final int _86sdp = 0x7f0704e5;

  public static final int _86ssp = 0x7f0704e7;

  public static final int _87sdp = 0x7f0704e8;

  public static final int _87ssp = 0x7f0704ea;

  public static final int _88sdp = 0x7f0704eb;

  public static final int _88ssp = 0x7f0704ed;

  public static final int _89sdp = 0x7f0704ee;

  public static final int _89ssp = 0x7f0704f0;

  /**
   * 0x4ee + 3 = 0x4f1, between _89ssp and _90sdp.
   */
  public static final int _8sdp = 0x7f0704f1;

  public static final int _8ssp = 0x7f0704f3;

  public static final int _90sdp = 0x7f0704f4;

  public static final int _90ssp = 0x7f0704f6;

  public static final int _91sdp = 0x7f0704f7;

  public static final int _91ssp = 0x7f0704f9;

  public static final int _92sdp = 0x7f0704fa;

  public static final int _92ssp = 0x7f0704fc;

  public static final int _93sdp = 0x7f0704fd;

  public static final int _93ssp = 0x7f0704ff;

  public static final int _94sdp = 0x7f070500;

  public static final int _94ssp = 0x7f070502;

  public static final int _95sdp = 0x7f070503;

  public static final int _95ssp = 0x7f070505;

  public static final int _96sdp = 0x7f070506;

  public static final int _96ssp = 0x7f070508;

  public static final int _97sdp = 0x7f070509;

  public static final int _97ssp = 0x7f07050b;

  public static final int _98sdp = 0x7f07050c;

  public static final int _98ssp = 0x7f07050e;

  public static final int _99sdp = 0x7f07050f;

  public static final int _99ssp = 0x7f070511;

  /**
   * The stride holds to the end of the run: 0x512 − 0x491 = 0x81 = 129 = 43 × 3, matching the 44
   * ...sdp fields from _60sdp through this one.
   */
  public static final int _9sdp = 0x7f070512;

  /**
   * Last of the names that start with an underscore and a digit; the minus-named fields follow
   * because 'm' sorts above every digit.
   */
  public static final int _9ssp = 0x7f070514;

  /**
   * One above _9ssp. The minus-named fields move in steps of exactly 2 all the way to _minus9sdp
   * at 0x7f07058b, and none has an ...ssp partner: (0x58b − 0x515) / 2 + 1 = 59 + 1 = 60, the
   * count of names from _minus1sdp to _minus60sdp.
   */
  public static final int _minus10sdp = 0x7f070515;

  public static final int _minus11sdp = 0x7f070517;

  public static final int _minus12sdp = 0x7f070519;

  public static final int _minus13sdp = 0x7f07051b;

  public static final int _minus14sdp = 0x7f07051d;

  public static final int _minus15sdp = 0x7f07051f;

  public static final int _minus16sdp = 0x7f070521;

  public static final int _minus17sdp = 0x7f070523;

  public static final int _minus18sdp = 0x7f070525;

  public static final int _minus19sdp = 0x7f070527;

  /**
   * Sits between _minus19sdp and _minus20sdp, for the same character-by-character reason that puts
   * _1sdp after _19ssp; the step in and out is still 2.
   */
  public static final int _minus1sdp = 0x7f070529;

  public static final int _minus20sdp = 0x7f07052b;

  public static final int _minus21sdp = 0x7f07052d;

  public static final int _minus22sdp = 0x7f07052f;

  public static final int _minus23sdp = 0x7f070531;

  public static final int _minus24sdp = 0x7f070533;

  public static final int _minus25sdp = 0x7f070535;

  public static final int _minus26sdp = 0x7f070537;

  public static final int _minus27sdp = 0x7f070539;

  public static final int _minus28sdp = 0x7f07053b;

  public static final int _minus29sdp = 0x7f07053d;

  /**
   * 0x53d + 2 = 0x53f, between _minus29sdp and _minus30sdp.
   */
  public static final int _minus2sdp = 0x7f07053f;

  public static final int _minus30sdp = 0x7f070541;

  public static final int _minus31sdp = 0x7f070543;

  public static final int _minus32sdp = 0x7f070545;

  public static final int _minus33sdp = 0x7f070547;

  public static final int _minus34sdp = 0x7f070549;

  public static final int _minus35sdp = 0x7f07054b;

  public static final int _minus36sdp = 0x7f07054d;

  public static final int _minus37sdp = 0x7f07054f;

  public static final int _minus38sdp = 0x7f070551;

  public static final int _minus39sdp = 0x7f070553;

  public static final int _minus3sdp = 0x7f070555;

  public static final int _minus40sdp = 0x7f070557;

  public static final int _minus41sdp = 0x7f070559;

  public static final int _minus42sdp = 0x7f07055b;

  public static final int _minus43sdp = 0x7f07055d;

  public static final int _minus44sdp = 0x7f07055f;

  public static final int _minus45sdp = 0x7f070561;

  public static final int _minus46sdp = 0x7f070563;

  public static final int _minus47sdp = 0x7f070565;

  public static final int _minus48sdp = 0x7f070567;

  public static final int _minus49sdp = 0x7f070569;

  public static final int _minus4sdp = 0x7f07056b;

  public static final int _minus50sdp = 0x7f07056d;

  public static final int _minus51sdp = 0x7f07056f;

  public static final int _minus52sdp = 0x7f070571;

  public static final int _minus53sdp = 0x7f070573;

  public static final int _minus54sdp = 0x7f070575;

  public static final int _minus55sdp = 0x7f070577;

  public static final int _minus56sdp = 0x7f070579;

  public static final int _minus57sdp = 0x7f07057b;

  public static final int _minus58sdp = 0x7f07057d;

  public static final int _minus59sdp = 0x7f07057f;

  public static final int _minus5sdp = 0x7f070581;

  /**
   * The only minus name in the sixties; _minus6sdp follows at +2 because '0' sorts below 's'.
   */
  public static final int _minus60sdp = 0x7f070583;

  public static final int _minus6sdp = 0x7f070585;

  public static final int _minus7sdp = 0x7f070587;

  public static final int _minus8sdp = 0x7f070589;

  /**
   * Last minus-named field. The abc_ names begin two above it at 0x58d, since 'a' (0x61) sorts
   * above '_' (0x5f).
   */
  public static final int _minus9sdp = 0x7f07058b;

  /**
   * From here to abc_text_size_title_material_toolbar at 0x7f0705da the values are consecutive
   * with a stride of 1: 0x5da − 0x58d + 1 = 78 fields, unlike the stride of 2 in the minus names
   * above.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f07058d;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f07058e;

  public static final int abc_action_bar_default_height_material = 0x7f07058f;

  public static final int abc_action_bar_default_padding_end_material = 0x7f070590;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070591;

  public static final int abc_action_bar_elevation_material = 0x7f070592;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070593;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070594;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070595;

  public static final int abc_action_bar_stacked_max_height = 0x7f070596;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070597;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070598;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070599;

  public static final int abc_action_button_min_height_material = 0x7f07059a;

  public static final int abc_action_button_min_width_material = 0x7f07059b;

  public static final int abc_action_button_min_width_overflow_material = 0x7f07059c;

  public static final int abc_alert_dialog_button_bar_height = 0x7f07059d;

  public static final int abc_alert_dialog_button_dimen = 0x7f07059e;

  public static final int abc_button_inset_horizontal_material = 0x7f07059f;

  public static final int abc_button_inset_vertical_material = 0x7f0705a0;

  public static final int abc_button_padding_horizontal_material = 0x7f0705a1;

  public static final int abc_button_padding_vertical_material = 0x7f0705a2;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f0705a3;

  /**
   * The names agree up to 'abc_con', where the 'f' of config sorts before the 't' of control, so
   * this field falls between abc_cascading_menus_min_smallest_width and
   * abc_control_corner_material; the uppercase 'D' later in the name plays no part in that.
   */
  public static final int abc_config_prefDialogWidth = 0x7f0705a4;

  public static final int abc_control_corner_material = 0x7f0705a5;

  public static final int abc_control_inset_material = 0x7f0705a6;

  public static final int abc_control_padding_material = 0x7f0705a7;

  public static final int abc_dialog_corner_radius_material = 0x7f0705a8;

  public static final int abc_dialog_fixed_height_major = 0x7f0705a9;

  public static final int abc_dialog_fixed_height_minor = 0x7f0705aa;

  public static final int abc_dialog_fixed_width_major = 0x7f0705ab;

  public static final int abc_dialog_fixed_width_minor = 0x7f0705ac;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0705ad;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f0705ae;

  public static final int abc_dialog_min_width_major = 0x7f0705af;

  public static final int abc_dialog_min_width_minor = 0x7f0705b0;

  public static final int abc_dialog_padding_material = 0x7f0705b1;

  public static final int abc_dialog_padding_top_material = 0x7f0705b2;

  public static final int abc_dialog_title_divider_material = 0x7f0705b3;

  public static final int abc_disabled_alpha_material_dark = 0x7f0705b4;

  public static final int abc_disabled_alpha_material_light = 0x7f0705b5;

  public static final int abc_dropdownitem_icon_width = 0x7f0705b6;

  public static final int abc_dropdownitem_text_padding_left = 0x7f0705b7;

  public static final int abc_dropdownitem_text_padding_right = 0x7f0705b8;

  public static final int abc_edit_text_inset_bottom_material = 0x7f0705b9;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f0705ba;

  public static final int abc_edit_text_inset_top_material = 0x7f0705bb;

  public static final int abc_floating_window_z = 0x7f0705bc;

  public static final int abc_list_item_height_large_material = 0x7f0705bd;

  public static final int abc_list_item_height_material = 0x7f0705be;

  public static final int abc_list_item_height_small_material = 0x7f0705bf;

  public static final int abc_list_item_padding_horizontal_material = 0x7f0705c0;

  public static final int abc_panel_menu_list_width = 0x7f0705c1;

  public static final int abc_progress_bar_height_material = 0x7f0705c2;

  public static final int abc_search_view_preferred_height = 0x7f0705c3;

  public static final int abc_search_view_preferred_width = 0x7f0705c4;

  public static final int abc_seekbar_track_background_height_material = 0x7f0705c5;

  public static final int abc_seekbar_track_progress_height_material = 0x7f0705c6;

  public static final int abc_select_dialog_padding_start_material = 0x7f0705c7;

  public static final int abc_switch_padding = 0x7f0705c8;

  public static final int abc_text_size_body_1_material = 0x7f0705c9;

  public static final int abc_text_size_body_2_material = 0x7f0705ca;

  public static final int abc_text_size_button_material = 0x7f0705cb;

  public static final int abc_text_size_caption_material = 0x7f0705cc;

  public static final int abc_text_size_display_1_material = 0x7f0705cd;

  public static final int abc_text_size_display_2_material = 0x7f0705ce;

  public static final int abc_text_size_display_3_material = 0x7f0705cf;

  public static final int abc_text_size_display_4_material = 0x7f0705d0;

  public static final int abc_text_size_headline_material = 0x7f0705d1;

  public static final int abc_text_size_large_material = 0x7f0705d2;

  public static final int abc_text_size_medium_material = 0x7f0705d3;

  public static final int abc_text_size_menu_header_material = 0x7f0705d4;

  public static final int abc_text_size_menu_material = 0x7f0705d5;

  public static final int abc_text_size_small_material = 0x7f0705d6;

  public static final int abc_text_size_subhead_material = 0x7f0705d7;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f0705d8;

  public static final int abc_text_size_title_material = 0x7f0705d9;

  public static final int abc_text_size_title_material_toolbar = 0x7f0705da;

  /**
   * One past the abc_ block; 'ac' sorts after 'ab', so the shorter unprefixed names resume here.
   */
  public static final int action_bar_size = 0x7f0705db;

  public static final int activity_horizontal_margin = 0x7f0705dc;

  public static final int activity_vertical_margin = 0x7f0705dd;

  /**
   * Two above activity_vertical_margin (0x5dd); no field here holds 0x5de.
   */
  public static final int appcompat_dialog_background_inset = 0x7f0705df;

  public static final int avatar_size = 0x7f0705e0;

  /**
   * 0x5fd − 0x5e0 = 0x1d = 29 separates this field from avatar_size, the widest step between
   * neighbours so far in the class.
   */
  public static final int banner_height = 0x7f0705fd;

  public static final int banner_width = 0x7f0705fe;

  /**
   * The bb_ names follow banner_ because their second letter 'b' sorts above 'a'; their three
   * values, 0x5ff to 0x601, are consecutive.
   */
  public static final int bb_default_elevation = 0x7f0705ff;

  public static final int bb_fake_shadow_height = 0x7f070600;

  public static final int bb_height = 0x7f070601;

  /**
   * 0x609 − 0x601 = 8 above bb_height.
   */
  public static final int border_width = 0x7f070609;

  public static final int browser_actions_context_menu_max_width = 0x7f07060a;

  public static final int browser_actions_context_menu_min_padding = 0x7f07060b;

  /**
   * Two above browser_actions_context_menu_min_padding (0x60b).
   */
  public static final int button_height = 0x7f07060d;

  /**
   * Eight above button_height. The cardview_ fields that follow run consecutively from 0x615 to
   * 0x61b.
   */
  public static final int cardview_compat_inset_shadow = 0x7f070615;

  public static final int cardview_default_elevation = 0x7f070616;

  public static final int cardview_default_radius = 0x7f070617;

  /**
   * Shares its trailing words with sdc_cardview_margin_0 but not its value, 0x618 against 0x911;
   * the prefix is part of a field's identity, so the two are not interchangeable.
   */
  public static final int cardview_margin_0 = 0x7f070618;

  public static final int cardview_margin_3 = 0x7f070619;

  public static final int cardview_margin_left_right = 0x7f07061a;

  public static final int cardview_margin_top_bottom = 0x7f07061b;

  /**
   * 0x620 − 0x61b = 5 above cardview_margin_top_bottom.
   */
  public static final int circle_text_size = 0x7f070620;

  /**
   * Two above circle_text_size. The material_clock_ fields further down hold their own values,
   * unrelated to this one.
   */
  public static final int clock_face_margin_start = 0x7f070622;

  /**
   * The com_ run covers 16 fields between 0x624 and 0x634, seventeen values, so exactly one value
   * in that range, 0x631, belongs to no field here.
   */
  public static final int com_facebook_auth_dialog_corner_radius = 0x7f070624;

  public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f070625;

  public static final int com_facebook_button_corner_radius = 0x7f070626;

  public static final int com_facebook_button_login_corner_radius = 0x7f070627;

  public static final int com_facebook_likeboxcountview_border_radius = 0x7f070628;

  public static final int com_facebook_likeboxcountview_border_width = 0x7f070629;

  public static final int com_facebook_likeboxcountview_caret_height = 0x7f07062a;

  public static final int com_facebook_likeboxcountview_caret_width = 0x7f07062b;

  public static final int com_facebook_likeboxcountview_text_padding = 0x7f07062c;

  public static final int com_facebook_likeboxcountview_text_size = 0x7f07062d;

  public static final int com_facebook_likeview_edge_padding = 0x7f07062e;

  public static final int com_facebook_likeview_internal_padding = 0x7f07062f;

  public static final int com_facebook_likeview_text_size = 0x7f070630;

  /**
   * Two above com_facebook_likeview_text_size (0x630); this is the single step of 2 inside the
   * com_ run.
   */
  public static final int com_facebook_profilepictureview_preset_size_large = 0x7f070632;

  public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f070633;

  public static final int com_facebook_profilepictureview_preset_size_small = 0x7f070634;

  /**
   * The compat_ fields run consecutively from 0x635 to 0x63b, seven fields. Although their names
   * echo abc_button_inset_horizontal_material and its neighbours, their values differ from those.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f070635;

  public static final int compat_button_inset_vertical_material = 0x7f070636;

  public static final int compat_button_padding_horizontal_material = 0x7f070637;

  public static final int compat_button_padding_vertical_material = 0x7f070638;

  public static final int compat_control_corner_material = 0x7f070639;

  public static final int compat_notification_large_icon_max_height = 0x7f07063a;

  public static final int compat_notification_large_icon_max_width = 0x7f07063b;

  /**
   * Five above compat_notification_large_icon_max_width. The default_ fields then run
   * consecutively from 0x640 to 0x657: 0x657 − 0x640 + 1 = 24 fields.
   */
  public static final int default_circle_indicator_radius = 0x7f070640;

  public static final int default_circle_indicator_stroke_width = 0x7f070641;

  public static final int default_corner_radius = 0x7f070642;

  public static final int default_corner_radius_category_icon = 0x7f070643;

  public static final int default_dimension = 0x7f070644;

  public static final int default_height_category_icon = 0x7f070645;

  public static final int default_icon_size = 0x7f070646;

  public static final int default_icon_size_xx = 0x7f070647;

  public static final int default_line_indicator_gap_width = 0x7f070648;

  public static final int default_line_indicator_line_width = 0x7f070649;

  public static final int default_line_indicator_stroke_width = 0x7f07064a;

  public static final int default_rv_height = 0x7f07064b;

  public static final int default_shadow_radius = 0x7f07064c;

  public static final int default_textview_height = 0x7f07064d;

  public static final int default_title_indicator_clip_padding = 0x7f07064e;

  public static final int default_title_indicator_footer_indicator_height = 0x7f07064f;

  public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f070650;

  public static final int default_title_indicator_footer_line_height = 0x7f070651;

  public static final int default_title_indicator_footer_padding = 0x7f070652;

  public static final int default_title_indicator_text_size = 0x7f070653;

  public static final int default_title_indicator_title_padding = 0x7f070654;

  public static final int default_title_indicator_top_padding = 0x7f070655;

  public static final int default_width_category_icon = 0x7f070656;

  public static final int default_width_category_text = 0x7f070657;

  /**
   * The design_ fields that follow are consecutive from 0x658 to 0x686, so 0x686 − 0x658 + 1 = 47
   * fields with no skipped value.
   */
  public static final int design_appbar_elevation = 0x7f070658;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f070659;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f07065a;

  public static final int design_bottom_navigation_active_text_size = 0x7f07065b;

  public static final int design_bottom_navigation_elevation = 0x7f07065c;

  public static final int design_bottom_navigation_height = 0x7f07065d;

  public static final int design_bottom_navigation_icon_size = 0x7f07065e;

  public static final int design_bottom_navigation_item_max_width = 0x7f07065f;

  public static final int design_bottom_navigation_item_min_width = 0x7f070660;

  public static final int design_bottom_navigation_label_padding = 0x7f070661;

  public static final int design_bottom_navigation_margin = 0x7f070662;

  public static final int design_bottom_navigation_shadow_height = 0x7f070663;

  public static final int design_bottom_navigation_text_size = 0x7f070664;

  public static final int design_bottom_sheet_elevation = 0x7f070665;

  public static final int design_bottom_sheet_modal_elevation = 0x7f070666;

  public static final int design_bottom_sheet_peek_height_min = 0x7f070667;

  public static final int design_fab_border_width = 0x7f070668;

  public static final int design_fab_elevation = 0x7f070669;

  public static final int design_fab_image_size = 0x7f07066a;

  public static final int design_fab_size_mini = 0x7f07066b;

  public static final int design_fab_size_normal = 0x7f07066c;

  public static final int design_fab_translation_z_hovered_focused = 0x7f07066d;

  public static final int design_fab_translation_z_pressed = 0x7f07066e;

  public static final int design_navigation_elevation = 0x7f07066f;

  public static final int design_navigation_icon_padding = 0x7f070670;

  public static final int design_navigation_icon_size = 0x7f070671;

  public static final int design_navigation_item_horizontal_padding = 0x7f070672;

  public static final int design_navigation_item_icon_padding = 0x7f070673;

  public static final int design_navigation_max_width = 0x7f070674;

  public static final int design_navigation_padding_bottom = 0x7f070675;

  public static final int design_navigation_separator_vertical_padding = 0x7f070676;

  public static final int design_snackbar_action_inline_max_width = 0x7f070677;

  public static final int design_snackbar_action_text_color_alpha = 0x7f070678;

  public static final int design_snackbar_background_corner_radius = 0x7f070679;

  public static final int design_snackbar_elevation = 0x7f07067a;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f07067b;

  public static final int design_snackbar_max_width = 0x7f07067c;

  public static final int design_snackbar_min_width = 0x7f07067d;

  public static final int design_snackbar_padding_horizontal = 0x7f07067e;

  public static final int design_snackbar_padding_vertical = 0x7f07067f;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f070680;

  public static final int design_snackbar_text_size = 0x7f070681;

  public static final int design_tab_max_width = 0x7f070682;

  public static final int design_tab_scrollable_min_width = 0x7f070683;

  public static final int design_tab_text_size = 0x7f070684;

  public static final int design_tab_text_size_2line = 0x7f070685;

  public static final int design_textinput_caption_translate_y = 0x7f070686;

  /**
   * Same trailing words as abc_disabled_alpha_material_dark but a different value, 0x68f against
   * 0x5b4; it is also 9 above design_textinput_caption_translate_y.
   */
  public static final int disabled_alpha_material_dark = 0x7f07068f;

  public static final int disabled_alpha_material_light = 0x7f070690;

  /**
   * One above disabled_alpha_material_light; sdc_divider_35 holds a separate value, 0x919.
   */
  public static final int divider_35 = 0x7f070691;

  /**
   * Five above divider_35. The ef_ fields run consecutively from 0x696 to 0x69e, nine in all.
   */
  public static final int ef_font_medium = 0x7f070696;

  public static final int ef_font_small = 0x7f070697;

  public static final int ef_item_padding = 0x7f070698;

  public static final int ef_margin_large = 0x7f070699;

  public static final int ef_margin_medium = 0x7f07069a;

  public static final int ef_margin_small = 0x7f07069b;

  public static final int ef_padding_large = 0x7f07069c;

  public static final int ef_padding_medium = 0x7f07069d;

  public static final int ef_padding_small = 0x7f07069e;

  /**
   * Three above ef_padding_small. fab_size_mini (0x6a2), design_fab_size_mini (0x66b) and
   * sdc_fab_size_mini (0x91b) are three different values despite the shared words.
   */
  public static final int fab_margin = 0x7f0706a1;

  public static final int fab_size_mini = 0x7f0706a2;

  public static final int fab_size_normal = 0x7f0706a3;

  public static final int facebook_icon_size = 0x7f0706a4;

  public static final int fastscroll_default_thickness = 0x7f0706a5;

  public static final int fastscroll_margin = 0x7f0706a6;

  public static final int fastscroll_minimum_range = 0x7f0706a7;

  /**
   * Nine above fastscroll_minimum_range (0x6a7). The height_ family is ordered by text: height_1,
   * height_10, height_100, height_11 and so on.
   */
  public static final int height_1 = 0x7f0706b0;

  public static final int height_10 = 0x7f0706b1;

  /**
   * Ordered by text, height_100 (0x6b2) sits below height_11 (0x6b3), so the number in a height_
   * name tells nothing about where its value falls.
   */
  public static final int height_100 = 0x7f0706b2;

  public static final int height_11 = 0x7f0706b3;

  public static final int height_110 = 0x7f0706b4;

  public static final int height_12 = 0x7f0706b5;

  public static final int height_120 = 0x7f0706b6;

  public static final int height_14 = 0x7f0706b7;

  public static final int height_140 = 0x7f0706b8;

  public static final int height_150 = 0x7f0706b9;

  public static final int height_16 = 0x7f0706ba;

  public static final int height_170 = 0x7f0706bb;

  public static final int height_18 = 0x7f0706bc;

  public static final int height_2 = 0x7f0706bd;

  public static final int height_20 = 0x7f0706be;

  /**
   * height_20 is 0x6be and this is 0x6c0; no field here holds 0x6bf.
   */
  public static final int height_24 = 0x7f0706c0;

  public static final int height_25 = 0x7f0706c1;

  public static final int height_26 = 0x7f0706c2;

  public static final int height_28 = 0x7f0706c3;

  public static final int height_280 = 0x7f0706c4;

  public static final int height_3 = 0x7f0706c5;

  public static final int height_30 = 0x7f0706c6;

  public static final int height_32 = 0x7f0706c7;

  public static final int height_35 = 0x7f0706c8;

  public static final int height_36 = 0x7f0706c9;

  public static final int height_38 = 0x7f0706ca;

  public static final int height_4 = 0x7f0706cb;

  public static final int height_40 = 0x7f0706cc;

  public static final int height_42 = 0x7f0706cd;

  public static final int height_44 = 0x7f0706ce;

  public static final int height_45 = 0x7f0706cf;

  public static final int height_48 = 0x7f0706d0;

  public static final int height_5 = 0x7f0706d1;

  public static final int height_50 = 0x7f0706d2;

  /**
   * Three above height_50 (0x6d2); no field here holds 0x6d3 or 0x6d4.
   */
  public static final int height_55 = 0x7f0706d5;

  public static final int height_56 = 0x7f0706d6;

  public static final int height_6 = 0x7f0706d7;

  public static final int height_60 = 0x7f0706d8;

  /**
   * Directly after height_60 (0x6d8), because height_60 is a prefix of this name and a name sorts
   * right after its own prefix when no other name fits between.
   */
  public static final int height_60px = 0x7f0706d9;

  public static final int height_64 = 0x7f0706da;

  public static final int height_65 = 0x7f0706db;

  public static final int height_70 = 0x7f0706dc;

  public static final int height_72 = 0x7f0706dd;

  public static final int height_8 = 0x7f0706de;

  public static final int height_80 = 0x7f0706df;

  public static final int height_82 = 0x7f0706e0;

  public static final int height_85 = 0x7f0706e1;

  public static final int height_9 = 0x7f0706e2;

  public static final int height_90 = 0x7f0706e3;

  public static final int height_92 = 0x7f0706e4;

  public static final int height_96 = 0x7f0706e5;

  /**
   * Letters sort after digits, so the word-suffixed names height_intro, height_logo and
   * height_toolbar close the height_ family at 0x6e6 to 0x6e8.
   */
  public static final int height_intro = 0x7f0706e6;

  public static final int height_logo = 0x7f0706e7;

  public static final int height_toolbar = 0x7f0706e8;

  /**
   * One above height_toolbar. The highlight_ and hint_ fields that follow run consecutively from
   * 0x6e9 to 0x6ef.
   */
  public static final int highlight_alpha_material_colored = 0x7f0706e9;

  public static final int highlight_alpha_material_dark = 0x7f0706ea;

  public static final int highlight_alpha_material_light = 0x7f0706eb;

  public static final int hint_alpha_material_dark = 0x7f0706ec;

  public static final int hint_alpha_material_light = 0x7f0706ed;

  public static final int hint_pressed_alpha_material_dark = 0x7f0706ee;

  public static final int hint_pressed_alpha_material_light = 0x7f0706ef;

  /**
   * Three above hint_pressed_alpha_material_light. The image_size_ fields run consecutively to
   * 0x6fe; image_size_22 has no sdc_image_size_22 counterpart, so not every name here gains a
   * partner by adding the sdc_ prefix.
   */
  public static final int image_size_10 = 0x7f0706f2;

  public static final int image_size_14 = 0x7f0706f3;

  public static final int image_size_20 = 0x7f0706f4;

  public static final int image_size_22 = 0x7f0706f5;

  public static final int image_size_25 = 0x7f0706f6;

  public static final int image_size_30 = 0x7f0706f7;

  public static final int image_size_35 = 0x7f0706f8;

  public static final int image_size_40 = 0x7f0706f9;

  public static final int image_size_48 = 0x7f0706fa;

  public static final int image_size_50 = 0x7f0706fb;

  public static final int image_size_60 = 0x7f0706fc;

  public static final int image_size_70 = 0x7f0706fd;

  public static final int image_size_80 = 0x7f0706fe;

  /**
   * Five above image_size_80 (0x6fe).
   */
  public static final int item_margin = 0x7f070703;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070705;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070706;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070707;

  public static final int labels_text_size = 0x7f070709;

  /**
   * Five above labels_text_size (0x709); the margin_ family starts here.
   */
  public static final int margin_0 = 0x7f07070e;

  public static final int margin_10 = 0x7f07070f;

  /**
   * Two above margin_10 (0x70f); no field here holds 0x710.
   */
  public static final int margin_10px = 0x7f070711;

  /**
   * Comes after margin_10px because at the ninth character '0' ranks below '1'.
   */
  public static final int margin_112 = 0x7f070712;

  public static final int margin_12 = 0x7f070713;

  /**
   * Three above margin_12 (0x713).
   */
  public static final int margin_14 = 0x7f070716;

  public static final int margin_15 = 0x7f070717;

  public static final int margin_16 = 0x7f070719;

  public static final int margin_17 = 0x7f07071a;

  public static final int margin_18 = 0x7f07071b;

  public static final int margin_2 = 0x7f07071d;

  public static final int margin_20 = 0x7f07071e;

  public static final int margin_20px = 0x7f07071f;

  public static final int margin_21 = 0x7f070720;

  public static final int margin_22 = 0x7f070721;

  public static final int margin_24 = 0x7f070722;

  public static final int margin_25px = 0x7f070724;

  public static final int margin_26 = 0x7f070725;

  public static final int margin_28 = 0x7f070726;

  public static final int margin_3 = 0x7f070727;

  public static final int margin_30 = 0x7f070728;

  public static final int margin_34 = 0x7f07072a;

  public static final int margin_35 = 0x7f07072b;

  public static final int margin_36 = 0x7f07072c;

  public static final int margin_38 = 0x7f07072d;

  public static final int margin_4 = 0x7f07072e;

  public static final int margin_40 = 0x7f07072f;

  public static final int margin_40px = 0x7f070730;

  public static final int margin_42 = 0x7f070731;

  public static final int margin_42px = 0x7f070732;

  public static final int margin_45 = 0x7f070733;

  public static final int margin_48 = 0x7f070734;

  public static final int margin_5 = 0x7f070735;

  public static final int margin_50 = 0x7f070736;

  public static final int margin_55 = 0x7f070738;

  public static final int margin_56 = 0x7f070739;

  public static final int margin_6 = 0x7f07073a;

  public static final int margin_60 = 0x7f07073b;

  public static final int margin_60px = 0x7f07073c;

  public static final int margin_70 = 0x7f07073f;

  public static final int margin_8 = 0x7f070742;

  public static final int margin_80 = 0x7f070743;

  /**
   * Three above margin_80 (0x743). As with height_, the word-suffixed margin_ names follow every
   * digit-suffixed one.
   */
  public static final int margin_chat_avatar = 0x7f070746;

  /**
   * Despite the word negative in its name, this value, 0x7f070747, is a positive int like every
   * other in the class; a name here describes nothing the int itself carries.
   */
  public static final int margin_negative_3 = 0x7f070747;

  public static final int margin_negative_5 = 0x7f070748;

  public static final int margin_right_dialog_event_close = 0x7f070749;

  public static final int margin_status_chat = 0x7f07074a;

  public static final int margin_top = 0x7f07074b;

  public static final int margin_top_dialog_event_close = 0x7f07074c;

  public static final int margin_top_event_header = 0x7f07074d;

  public static final int margin_top_title = 0x7f07074e;

  /**
   * Two above margin_top_title (0x74e). The material_ fields run consecutively from here to 0x76b.
   */
  public static final int material_clock_display_padding = 0x7f070750;

  public static final int material_clock_face_margin_top = 0x7f070751;

  public static final int material_clock_hand_center_dot_radius = 0x7f070752;

  public static final int material_clock_hand_padding = 0x7f070753;

  public static final int material_clock_hand_stroke_width = 0x7f070754;

  public static final int material_clock_number_text_size = 0x7f070755;

  public static final int material_clock_period_toggle_height = 0x7f070756;

  public static final int material_clock_period_toggle_margin_left = 0x7f070757;

  public static final int material_clock_period_toggle_width = 0x7f070758;

  public static final int material_clock_size = 0x7f070759;

  public static final int material_cursor_inset_bottom = 0x7f07075a;

  public static final int material_cursor_inset_top = 0x7f07075b;

  public static final int material_cursor_width = 0x7f07075c;

  public static final int material_emphasis_disabled = 0x7f07075d;

  public static final int material_emphasis_high_type = 0x7f07075e;

  public static final int material_emphasis_medium = 0x7f07075f;

  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070760;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070761;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070762;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070763;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070764;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f070765;

  public static final int material_helper_text_default_padding_top = 0x7f070766;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f070767;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f070768;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f070769;

  public static final int material_text_view_test_line_height = 0x7f07076a;

  public static final int material_text_view_test_line_height_override = 0x7f07076b;

  /**
   * Six above material_text_view_test_line_height_override (0x76b).
   */
  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f070771;

  /**
   * 0x793 − 0x771 = 34 above the field before. It sorts before the mdtp_ names because '_' (0x5f)
   * ranks below 't' (0x74) at the third character.
   */
  public static final int md_text_size_body_1_regular = 0x7f070793;

  /**
   * Four above md_text_size_body_1_regular. The mdtp_ fields run consecutively from 0x797 to
   * 0x7c5: 0x7c5 − 0x797 + 1 = 47 fields.
   */
  public static final int mdtp_ampm_label_size = 0x7f070797;

  public static final int mdtp_ampm_left_padding = 0x7f070798;

  public static final int mdtp_date_picker_component_width = 0x7f070799;

  public static final int mdtp_date_picker_header_height = 0x7f07079a;

  public static final int mdtp_date_picker_header_text_size = 0x7f07079b;

  public static final int mdtp_date_picker_header_width = 0x7f07079c;

  public static final int mdtp_date_picker_title_height = 0x7f07079d;

  public static final int mdtp_date_picker_title_padding = 0x7f07079e;

  public static final int mdtp_date_picker_view_animator_height = 0x7f07079f;

  public static final int mdtp_datepicker_selection_text_size = 0x7f0707a0;

  public static final int mdtp_datepicker_year_selection_text_size = 0x7f0707a1;

  public static final int mdtp_day_number_select_circle_radius = 0x7f0707a2;

  public static final int mdtp_day_number_size = 0x7f0707a3;

  public static final int mdtp_dialog_height = 0x7f0707a4;

  public static final int mdtp_done_button_height = 0x7f0707a5;

  public static final int mdtp_done_label_size = 0x7f0707a6;

  public static final int mdtp_extra_time_label_margin = 0x7f0707a7;

  public static final int mdtp_footer_height = 0x7f0707a8;

  public static final int mdtp_header_height = 0x7f0707a9;

  public static final int mdtp_left_side_width = 0x7f0707aa;

  public static final int mdtp_material_button_height = 0x7f0707ab;

  public static final int mdtp_material_button_minwidth = 0x7f0707ac;

  public static final int mdtp_material_button_textpadding_horizontal = 0x7f0707ad;

  public static final int mdtp_material_button_textsize = 0x7f0707ae;

  public static final int mdtp_minimum_margin_sides = 0x7f0707af;

  public static final int mdtp_minimum_margin_top_bottom = 0x7f0707b0;

  public static final int mdtp_month_day_label_text_size = 0x7f0707b1;

  public static final int mdtp_month_label_size = 0x7f0707b2;

  public static final int mdtp_month_list_item_header_height = 0x7f0707b3;

  public static final int mdtp_month_list_item_padding = 0x7f0707b4;

  public static final int mdtp_month_list_item_size = 0x7f0707b5;

  public static final int mdtp_month_select_circle_radius = 0x7f0707b6;

  public static final int mdtp_picker_dimen = 0x7f0707b7;

  public static final int mdtp_selected_calendar_layout_height = 0x7f0707b8;

  public static final int mdtp_selected_date_day_size = 0x7f0707b9;

  public static final int mdtp_selected_date_height = 0x7f0707ba;

  public static final int mdtp_selected_date_month_size = 0x7f0707bb;

  public static final int mdtp_selected_date_year_size = 0x7f0707bc;

  public static final int mdtp_separator_padding = 0x7f0707bd;

  public static final int mdtp_time_label_right_padding = 0x7f0707be;

  public static final int mdtp_time_label_shift = 0x7f0707bf;

  public static final int mdtp_time_label_size = 0x7f0707c0;

  public static final int mdtp_time_label_subscript_size = 0x7f0707c1;

  public static final int mdtp_time_picker_header_text_size = 0x7f0707c2;

  public static final int mdtp_time_picker_height = 0x7f0707c3;

  public static final int mdtp_year_label_height = 0x7f0707c4;

  public static final int mdtp_year_label_text_size = 0x7f0707c5;

  /**
   * Also a positive value despite the name. It is a separate field from _minus10sdp (0x515) and
   * from sdc_minus_margin_10 (0x97c), and each holds its own value.
   */
  public static final int minus_margin_10 = 0x7f0707cb;

  public static final int minus_margin_12 = 0x7f0707cc;

  public static final int minus_margin_15 = 0x7f0707cd;

  public static final int minus_margin_19 = 0x7f0707ce;

  public static final int minus_margin_2 = 0x7f0707cf;

  public static final int minus_margin_20 = 0x7f0707d0;

  public static final int minus_margin_24 = 0x7f0707d1;

  public static final int minus_margin_25 = 0x7f0707d2;

  public static final int minus_margin_4 = 0x7f0707d3;

  public static final int minus_margin_6 = 0x7f0707d4;

  public static final int minus_margin_8 = 0x7f0707d5;

  /**
   * Four above minus_margin_8 (0x7d5); the mtrl_ names begin here.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0707d9;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f0707da;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f0707db;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f0707dc;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0707dd;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f0707de;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0707df;

  public static final int mtrl_badge_radius = 0x7f0707e0;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0707e1;

  public static final int mtrl_badge_text_size = 0x7f0707e2;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0707e3;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0707e4;

  public static final int mtrl_badge_with_text_radius = 0x7f0707e5;

  /**
   * Placed before mtrl_bottomappbar_fab_bottom_margin because the uppercase 'O' (0x4f) ranks below
   * '_' (0x5f) where the two names first differ.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0707e6;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0707e7;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0707e8;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0707e9;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0707ea;

  public static final int mtrl_bottomappbar_height = 0x7f0707eb;

  public static final int mtrl_btn_corner_radius = 0x7f0707ec;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0707ed;

  public static final int mtrl_btn_disabled_elevation = 0x7f0707ee;

  public static final int mtrl_btn_disabled_z = 0x7f0707ef;

  public static final int mtrl_btn_elevation = 0x7f0707f0;

  public static final int mtrl_btn_focused_z = 0x7f0707f1;

  public static final int mtrl_btn_hovered_z = 0x7f0707f2;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0707f3;

  public static final int mtrl_btn_icon_padding = 0x7f0707f4;

  public static final int mtrl_btn_inset = 0x7f0707f5;

  /**
   * mtrl_btn_padding_bottom follows at 0x7f8, two above; no field here holds 0x7f7.
   */
  public static final int mtrl_btn_letter_spacing = 0x7f0707f6;

  public static final int mtrl_btn_padding_bottom = 0x7f0707f8;

  public static final int mtrl_btn_padding_left = 0x7f0707f9;

  public static final int mtrl_btn_padding_right = 0x7f0707fa;

  public static final int mtrl_btn_padding_top = 0x7f0707fb;

  public static final int mtrl_btn_pressed_z = 0x7f0707fc;

  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0707fd;

  public static final int mtrl_btn_stroke_size = 0x7f0707fe;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0707ff;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f070800;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f070801;

  public static final int mtrl_btn_text_size = 0x7f070802;

  public static final int mtrl_btn_z = 0x7f070803;

  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f070804;

  public static final int mtrl_calendar_action_height = 0x7f070805;

  public static final int mtrl_calendar_action_padding = 0x7f070806;

  public static final int mtrl_calendar_bottom_padding = 0x7f070807;

  public static final int mtrl_calendar_content_padding = 0x7f070808;

  public static final int mtrl_calendar_day_corner = 0x7f070809;

  public static final int mtrl_calendar_day_height = 0x7f07080a;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f07080b;

  public static final int mtrl_calendar_day_today_stroke = 0x7f07080c;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f07080d;

  public static final int mtrl_calendar_day_width = 0x7f07080e;

  public static final int mtrl_calendar_days_of_week_height = 0x7f07080f;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f070810;

  public static final int mtrl_calendar_header_content_padding = 0x7f070811;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070812;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f070813;

  public static final int mtrl_calendar_header_height = 0x7f070814;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f070815;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f070816;

  public static final int mtrl_calendar_header_text_padding = 0x7f070817;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070818;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070819;

  public static final int mtrl_calendar_landscape_header_width = 0x7f07081a;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07081b;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f07081c;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f07081d;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f07081e;

  public static final int mtrl_calendar_navigation_height = 0x7f07081f;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f070820;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070821;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070822;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070823;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070824;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070825;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f070826;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f070827;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070828;

  public static final int mtrl_calendar_year_corner = 0x7f070829;

  public static final int mtrl_calendar_year_height = 0x7f07082a;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f07082b;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f07082c;

  public static final int mtrl_calendar_year_width = 0x7f07082d;

  public static final int mtrl_card_checked_icon_margin = 0x7f07082e;

  public static final int mtrl_card_checked_icon_size = 0x7f07082f;

  public static final int mtrl_card_corner_radius = 0x7f070830;

  public static final int mtrl_card_dragged_z = 0x7f070831;

  public static final int mtrl_card_elevation = 0x7f070832;

  public static final int mtrl_card_spacing = 0x7f070833;

  public static final int mtrl_chip_pressed_translation_z = 0x7f070834;

  public static final int mtrl_chip_text_size = 0x7f070835;

  public static final int mtrl_edittext_rectangle_top_offset = 0x7f070836;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070837;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070838;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070839;

  public static final int mtrl_extended_fab_bottom_padding = 0x7f07083a;

  public static final int mtrl_extended_fab_corner_radius = 0x7f07083b;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f07083c;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07083d;

  public static final int mtrl_extended_fab_elevation = 0x7f07083e;

  public static final int mtrl_extended_fab_end_padding = 0x7f07083f;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f070840;

  public static final int mtrl_extended_fab_icon_size = 0x7f070841;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070842;

  public static final int mtrl_extended_fab_min_height = 0x7f070843;

  public static final int mtrl_extended_fab_min_width = 0x7f070844;

  public static final int mtrl_extended_fab_start_padding = 0x7f070845;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f070846;

  public static final int mtrl_extended_fab_top_padding = 0x7f070847;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f070848;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070849;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07084a;

  public static final int mtrl_fab_elevation = 0x7f07084b;

  public static final int mtrl_fab_min_touch_target = 0x7f07084c;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07084d;

  public static final int mtrl_fab_translation_z_pressed = 0x7f07084e;

  public static final int mtrl_high_ripple_default_alpha = 0x7f07084f;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f070850;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070851;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070852;

  public static final int mtrl_large_touch_target = 0x7f070853;

  public static final int mtrl_low_ripple_default_alpha = 0x7f070854;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f070855;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070856;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f070857;

  /**
   * mtrl_navigation_elevation follows at 0x85b, three above.
   */
  public static final int mtrl_min_touch_target_size = 0x7f070858;

  public static final int mtrl_navigation_elevation = 0x7f07085b;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07085c;

  public static final int mtrl_navigation_item_icon_padding = 0x7f07085d;

  public static final int mtrl_navigation_item_icon_size = 0x7f07085e;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07085f;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070860;

  /**
   * 0x86a − 0x860 = 10 above mtrl_navigation_item_shape_vertical_margin, after which the
   * mtrl_progress_ fields run consecutively to 0x877.
   */
  public static final int mtrl_progress_circular_inset = 0x7f07086a;

  public static final int mtrl_progress_circular_inset_extra_small = 0x7f07086b;

  public static final int mtrl_progress_circular_inset_medium = 0x7f07086c;

  public static final int mtrl_progress_circular_inset_small = 0x7f07086d;

  public static final int mtrl_progress_circular_radius = 0x7f07086e;

  public static final int mtrl_progress_circular_size = 0x7f07086f;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f070870;

  public static final int mtrl_progress_circular_size_medium = 0x7f070871;

  public static final int mtrl_progress_circular_size_small = 0x7f070872;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070873;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070874;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f070875;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070876;

  public static final int mtrl_progress_track_thickness = 0x7f070877;

  public static final int mtrl_shape_corner_size_large_component = 0x7f070878;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f070879;

  public static final int mtrl_shape_corner_size_small_component = 0x7f07087a;

  public static final int mtrl_slider_halo_radius = 0x7f07087b;

  public static final int mtrl_slider_label_padding = 0x7f07087c;

  public static final int mtrl_slider_label_radius = 0x7f07087d;

  public static final int mtrl_slider_label_square_side = 0x7f07087e;

  public static final int mtrl_slider_thumb_elevation = 0x7f07087f;

  public static final int mtrl_slider_thumb_radius = 0x7f070880;

  public static final int mtrl_slider_track_height = 0x7f070881;

  public static final int mtrl_slider_track_side_padding = 0x7f070882;

  public static final int mtrl_slider_track_top = 0x7f070883;

  public static final int mtrl_slider_widget_height = 0x7f070884;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070885;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f070886;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070887;

  public static final int mtrl_snackbar_margin = 0x7f070888;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070889;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f07088a;

  public static final int mtrl_switch_thumb_elevation = 0x7f07088b;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07088c;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f07088d;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07088e;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f07088f;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070890;

  public static final int mtrl_textinput_counter_margin_start = 0x7f070891;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070892;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070893;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070894;

  public static final int mtrl_toolbar_default_height = 0x7f070895;

  /**
   * The mtrl_tooltip_ fields (0x896 to 0x89a) and the unprefixed tooltip_ fields (0xa1d to 0xa25)
   * hold unrelated values.
   */
  public static final int mtrl_tooltip_arrowSize = 0x7f070896;

  public static final int mtrl_tooltip_cornerSize = 0x7f070897;

  public static final int mtrl_tooltip_minHeight = 0x7f070898;

  public static final int mtrl_tooltip_minWidth = 0x7f070899;

  public static final int mtrl_tooltip_padding = 0x7f07089a;

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07089b;

  /**
   * One above mtrl_transition_shared_axis_slide_distance. sdc_nav_header_height (0x986) shares the
   * trailing words but not the value.
   */
  public static final int nav_header_height = 0x7f07089c;

  public static final int nav_header_user_avatar_size = 0x7f07089d;

  public static final int nav_header_vertical_spacing = 0x7f07089e;

  public static final int nav_row_height = 0x7f07089f;

  /**
   * Sorts before the notification_ names because at the ninth character 'i' ranks below 't'.
   */
  public static final int notificaiton_item_size = 0x7f0708a0;

  public static final int notification_action_icon_size = 0x7f0708a1;

  public static final int notification_action_text_size = 0x7f0708a2;

  public static final int notification_big_circle_margin = 0x7f0708a3;

  public static final int notification_content_margin_start = 0x7f0708a4;

  public static final int notification_large_icon_height = 0x7f0708a5;

  public static final int notification_large_icon_width = 0x7f0708a6;

  public static final int notification_main_column_padding_top = 0x7f0708a7;

  public static final int notification_media_narrow_margin = 0x7f0708a8;

  public static final int notification_right_icon_size = 0x7f0708a9;

  public static final int notification_right_side_padding_top = 0x7f0708aa;

  public static final int notification_small_icon_background_padding = 0x7f0708ab;

  public static final int notification_small_icon_size_as_large = 0x7f0708ac;

  public static final int notification_subtext_size = 0x7f0708ad;

  public static final int notification_top_pad = 0x7f0708ae;

  public static final int notification_top_pad_large_text = 0x7f0708af;

  /**
   * Three above notification_top_pad_large_text (0x8af); the padding_ family starts here.
   */
  public static final int padding_0 = 0x7f0708b2;

  public static final int padding_1 = 0x7f0708b3;

  public static final int padding_10 = 0x7f0708b4;

  /**
   * Two above padding_10 (0x8b4), and padding_13 is two further on at 0x8b8, so no field here
   * holds 0x8b5 or 0x8b7.
   */
  public static final int padding_12 = 0x7f0708b6;

  public static final int padding_13 = 0x7f0708b8;

  public static final int padding_14 = 0x7f0708b9;

  public static final int padding_15 = 0x7f0708ba;

  public static final int padding_16 = 0x7f0708bb;

  public static final int padding_17 = 0x7f0708bc;

  public static final int padding_2 = 0x7f0708bd;

  public static final int padding_20 = 0x7f0708be;

  public static final int padding_3 = 0x7f0708bf;

  public static final int padding_30 = 0x7f0708c0;

  public static final int padding_32 = 0x7f0708c1;

  public static final int padding_4 = 0x7f0708c2;

  public static final int padding_5 = 0x7f0708c3;

  /**
   * Two above padding_5 (0x8c3). The sdc_padding_ family has no counterpart for padding_15,
   * padding_17 or padding_32.
   */
  public static final int padding_6 = 0x7f0708c5;

  public static final int padding_7 = 0x7f0708c6;

  public static final int padding_8 = 0x7f0708c7;

  /**
   * Three above padding_8 (0x8c7).
   */
  public static final int padding_large = 0x7f0708ca;

  public static final int padding_left_menu = 0x7f0708cb;

  public static final int padding_medium = 0x7f0708cc;

  public static final int padding_small = 0x7f0708cd;

  /**
   * Two above padding_small (0x8cd).
   */
  public static final int padding_xlarge = 0x7f0708cf;

  public static final int padding_xmedium = 0x7f0708d0;

  public static final int padding_xsmall = 0x7f0708d1;

  /**
   * 0x8e6 − 0x8d1 = 21 above padding_xsmall. The place_autocomplete_ fields then run consecutively
   * to 0x8ef.
   */
  public static final int place_autocomplete_button_padding = 0x7f0708e6;

  public static final int place_autocomplete_powered_by_google_height = 0x7f0708e7;

  public static final int place_autocomplete_powered_by_google_start = 0x7f0708e8;

  public static final int place_autocomplete_prediction_height = 0x7f0708e9;

  public static final int place_autocomplete_prediction_horizontal_margin = 0x7f0708ea;

  public static final int place_autocomplete_prediction_primary_text = 0x7f0708eb;

  public static final int place_autocomplete_prediction_secondary_text = 0x7f0708ec;

  public static final int place_autocomplete_progress_horizontal_margin = 0x7f0708ed;

  public static final int place_autocomplete_progress_size = 0x7f0708ee;

  public static final int place_autocomplete_separator_start = 0x7f0708ef;

  /**
   * 0x903 − 0x8ef = 20 above place_autocomplete_separator_start.
   */
  public static final int product_detail_shop_info_small_height = 0x7f070903;

  /**
   * Two above product_detail_shop_info_small_height; sdc_radius_6dp holds a separate value, 0x9a2.
   */
  public static final int radius_6dp = 0x7f070905;

  /**
   * Eight above radius_6dp. The sdc_ fields run consecutively from 0x90d to 0x9c8: 0x9c8 − 0x90d +
   * 1 = 188 fields with no skipped value.
   */
  public static final int sdc_activity_horizontal_margin = 0x7f07090d;

  public static final int sdc_activity_vertical_margin = 0x7f07090e;

  public static final int sdc_avatar_size = 0x7f07090f;

  public static final int sdc_button_height = 0x7f070910;

  public static final int sdc_cardview_margin_0 = 0x7f070911;

  public static final int sdc_cardview_margin_3 = 0x7f070912;

  public static final int sdc_cardview_margin_left_right = 0x7f070913;

  public static final int sdc_cardview_margin_top_bottom = 0x7f070914;

  public static final int sdc_default_corner_radius = 0x7f070915;

  public static final int sdc_default_icon_size = 0x7f070916;

  public static final int sdc_default_shadow_radius = 0x7f070917;

  public static final int sdc_dimen_0_5dp = 0x7f070918;

  public static final int sdc_divider_35 = 0x7f070919;

  public static final int sdc_fab_margin = 0x7f07091a;

  public static final int sdc_fab_size_mini = 0x7f07091b;

  public static final int sdc_fab_size_normal = 0x7f07091c;

  public static final int sdc_facebook_icon_size = 0x7f07091d;

  /**
   * Not the same value as height_100: 0x91e against 0x6b2. Adding or dropping the sdc_ prefix in a
   * reference therefore changes which value is read, and there is no sdc_height_10 at all.
   */
  public static final int sdc_height_100 = 0x7f07091e;

  public static final int sdc_height_110 = 0x7f07091f;

  public static final int sdc_height_12 = 0x7f070920;

  public static final int sdc_height_120 = 0x7f070921;

  public static final int sdc_height_14 = 0x7f070922;

  public static final int sdc_height_150 = 0x7f070923;

  public static final int sdc_height_16 = 0x7f070924;

  public static final int sdc_height_18 = 0x7f070925;

  public static final int sdc_height_20 = 0x7f070926;

  public static final int sdc_height_24 = 0x7f070927;

  public static final int sdc_height_25 = 0x7f070928;

  public static final int sdc_height_28 = 0x7f070929;

  /**
   * Follows sdc_height_28 because the single character '3' ranks above '2', however many digits
   * come after it.
   */
  public static final int sdc_height_3 = 0x7f07092a;

  public static final int sdc_height_30 = 0x7f07092b;

  public static final int sdc_height_32 = 0x7f07092c;

  public static final int sdc_height_35 = 0x7f07092d;

  public static final int sdc_height_36 = 0x7f07092e;

  public static final int sdc_height_38 = 0x7f07092f;

  public static final int sdc_height_4 = 0x7f070930;

  public static final int sdc_height_40 = 0x7f070931;

  public static final int sdc_height_45 = 0x7f070932;

  public static final int sdc_height_50 = 0x7f070933;

  public static final int sdc_height_55 = 0x7f070934;

  public static final int sdc_height_56 = 0x7f070935;

  public static final int sdc_height_60 = 0x7f070936;

  /**
   * Directly after sdc_height_60 (0x936), mirroring height_60px after height_60.
   */
  public static final int sdc_height_60px = 0x7f070937;

  public static final int sdc_height_65 = 0x7f070938;

  public static final int sdc_height_70 = 0x7f070939;

  public static final int sdc_height_72 = 0x7f07093a;

  public static final int sdc_height_8 = 0x7f07093b;

  public static final int sdc_height_80 = 0x7f07093c;

  public static final int sdc_height_85 = 0x7f07093d;

  public static final int sdc_height_90 = 0x7f07093e;

  public static final int sdc_height_intro = 0x7f07093f;

  public static final int sdc_height_logo = 0x7f070940;

  public static final int sdc_height_toolbar = 0x7f070941;

  public static final int sdc_image_size_10 = 0x7f070942;

  public static final int sdc_image_size_14 = 0x7f070943;

  public static final int sdc_image_size_20 = 0x7f070944;

  public static final int sdc_image_size_25 = 0x7f070945;

  public static final int sdc_image_size_30 = 0x7f070946;

  public static final int sdc_image_size_35 = 0x7f070947;

  public static final int sdc_image_size_40 = 0x7f070948;

  public static final int sdc_image_size_48 = 0x7f070949;

  public static final int sdc_image_size_50 = 0x7f07094a;

  public static final int sdc_image_size_60 = 0x7f07094b;

  public static final int sdc_image_size_70 = 0x7f07094c;

  public static final int sdc_image_size_80 = 0x7f07094d;

  public static final int sdc_labels_text_size = 0x7f07094e;

  /**
   * One above sdc_labels_text_size. The sdc_margin_ family has no counterpart for margin_112,
   * margin_17, margin_22, margin_28, margin_36 or margin_56.
   */
  public static final int sdc_margin_0 = 0x7f07094f;

  public static final int sdc_margin_10 = 0x7f070950;

  public static final int sdc_margin_10px = 0x7f070951;

  public static final int sdc_margin_12 = 0x7f070952;

  public static final int sdc_margin_14 = 0x7f070953;

  public static final int sdc_margin_15 = 0x7f070954;

  public static final int sdc_margin_16 = 0x7f070955;

  public static final int sdc_margin_18 = 0x7f070956;

  public static final int sdc_margin_2 = 0x7f070957;

  public static final int sdc_margin_20 = 0x7f070958;

  public static final int sdc_margin_20px = 0x7f070959;

  public static final int sdc_margin_21 = 0x7f07095a;

  public static final int sdc_margin_24 = 0x7f07095b;

  public static final int sdc_margin_25px = 0x7f07095c;

  public static final int sdc_margin_26 = 0x7f07095d;

  public static final int sdc_margin_3 = 0x7f07095e;

  public static final int sdc_margin_30 = 0x7f07095f;

  public static final int sdc_margin_34 = 0x7f070960;

  public static final int sdc_margin_35 = 0x7f070961;

  public static final int sdc_margin_38 = 0x7f070962;

  public static final int sdc_margin_4 = 0x7f070963;

  public static final int sdc_margin_40 = 0x7f070964;

  public static final int sdc_margin_40px = 0x7f070965;

  public static final int sdc_margin_42 = 0x7f070966;

  public static final int sdc_margin_42px = 0x7f070967;

  public static final int sdc_margin_45 = 0x7f070968;

  public static final int sdc_margin_48 = 0x7f070969;

  public static final int sdc_margin_5 = 0x7f07096a;

  public static final int sdc_margin_50 = 0x7f07096b;

  public static final int sdc_margin_55 = 0x7f07096c;

  public static final int sdc_margin_6 = 0x7f07096d;

  public static final int sdc_margin_60 = 0x7f07096e;

  public static final int sdc_margin_60px = 0x7f07096f;

  public static final int sdc_margin_70 = 0x7f070970;

  public static final int sdc_margin_8 = 0x7f070971;

  public static final int sdc_margin_80 = 0x7f070972;

  public static final int sdc_margin_chat_avatar = 0x7f070973;

  /**
   * A positive value (0x7f070974) like margin_negative_3, and distinct from it (0x747).
   */
  public static final int sdc_margin_negative_3 = 0x7f070974;

  public static final int sdc_margin_negative_5 = 0x7f070975;

  public static final int sdc_margin_right_dialog_event_close = 0x7f070976;

  public static final int sdc_margin_status_chat = 0x7f070977;

  public static final int sdc_margin_top = 0x7f070978;

  public static final int sdc_margin_top_dialog_event_close = 0x7f070979;

  public static final int sdc_margin_top_event_header = 0x7f07097a;

  public static final int sdc_margin_top_title = 0x7f07097b;

  /**
   * The sdc_minus_margin_ family has no sdc_minus_margin_12, although minus_margin_12 exists.
   */
  public static final int sdc_minus_margin_10 = 0x7f07097c;

  public static final int sdc_minus_margin_15 = 0x7f07097d;

  public static final int sdc_minus_margin_19 = 0x7f07097e;

  public static final int sdc_minus_margin_2 = 0x7f07097f;

  public static final int sdc_minus_margin_20 = 0x7f070980;

  public static final int sdc_minus_margin_24 = 0x7f070981;

  public static final int sdc_minus_margin_25 = 0x7f070982;

  public static final int sdc_minus_margin_4 = 0x7f070983;

  public static final int sdc_minus_margin_6 = 0x7f070984;

  public static final int sdc_minus_margin_8 = 0x7f070985;

  public static final int sdc_nav_header_height = 0x7f070986;

  public static final int sdc_nav_header_user_avatar_size = 0x7f070987;

  public static final int sdc_nav_header_vertical_spacing = 0x7f070988;

  public static final int sdc_nav_row_height = 0x7f070989;

  public static final int sdc_padding_0 = 0x7f07098a;

  public static final int sdc_padding_1 = 0x7f07098b;

  public static final int sdc_padding_10 = 0x7f07098c;

  public static final int sdc_padding_12 = 0x7f07098d;

  public static final int sdc_padding_13 = 0x7f07098e;

  public static final int sdc_padding_14 = 0x7f07098f;

  public static final int sdc_padding_16 = 0x7f070990;

  public static final int sdc_padding_2 = 0x7f070991;

  public static final int sdc_padding_20 = 0x7f070992;

  public static final int sdc_padding_3 = 0x7f070993;

  public static final int sdc_padding_30 = 0x7f070994;

  public static final int sdc_padding_4 = 0x7f070995;

  public static final int sdc_padding_5 = 0x7f070996;

  public static final int sdc_padding_6 = 0x7f070997;

  public static final int sdc_padding_7 = 0x7f070998;

  public static final int sdc_padding_8 = 0x7f070999;

  public static final int sdc_padding_large = 0x7f07099a;

  public static final int sdc_padding_left_menu = 0x7f07099b;

  public static final int sdc_padding_medium = 0x7f07099c;

  public static final int sdc_padding_small = 0x7f07099d;

  public static final int sdc_padding_xlarge = 0x7f07099e;

  public static final int sdc_padding_xmedium = 0x7f07099f;

  public static final int sdc_padding_xsmall = 0x7f0709a0;

  public static final int sdc_product_detail_shop_info_small_height = 0x7f0709a1;

  public static final int sdc_radius_6dp = 0x7f0709a2;

  public static final int sdc_search_padding = 0x7f0709a3;

  /**
   * One above sdc_search_padding; the only sdc_size_ name with digits in it.
   */
  public static final int sdc_size_10sp = 0x7f0709a4;

  public static final int sdc_size_default_height = 0x7f0709a5;

  public static final int sdc_size_text_large = 0x7f0709a6;

  public static final int sdc_size_text_medium = 0x7f0709a7;

  public static final int sdc_size_text_small = 0x7f0709a8;

  public static final int sdc_stroke_shipping = 0x7f0709a9;

  public static final int sdc_tag_margin = 0x7f0709aa;

  public static final int sdc_text_size_11 = 0x7f0709ab;

  public static final int sdc_text_size_12 = 0x7f0709ac;

  public static final int sdc_text_size_13 = 0x7f0709ad;

  public static final int sdc_text_size_14 = 0x7f0709ae;

  public static final int sdc_text_size_15 = 0x7f0709af;

  /**
   * Sorts after sdc_text_size_15 and before sdc_text_size_17 by its third digit alone; the
   * trailing _dp does not move it.
   */
  public static final int sdc_text_size_16_dp = 0x7f0709b0;

  public static final int sdc_text_size_17 = 0x7f0709b1;

  public static final int sdc_text_size_discount = 0x7f0709b2;

  public static final int sdc_text_size_large = 0x7f0709b3;

  public static final int sdc_text_size_medium = 0x7f0709b4;

  public static final int sdc_text_size_medium_new = 0x7f0709b5;

  public static final int sdc_text_size_small = 0x7f0709b6;

  public static final int sdc_text_size_smaller = 0x7f0709b7;

  public static final int sdc_text_size_smalless = 0x7f0709b8;

  public static final int sdc_text_size_xlarge = 0x7f0709b9;

  public static final int sdc_text_size_xsmall = 0x7f0709ba;

  public static final int sdc_text_size_xxlarge = 0x7f0709bb;

  public static final int sdc_text_size_xxsmall = 0x7f0709bc;

  public static final int sdc_title_large = 0x7f0709bd;

  public static final int sdc_title_medium = 0x7f0709be;

  public static final int sdc_title_quite_medium = 0x7f0709bf;

  public static final int sdc_title_small = 0x7f0709c0;

  public static final int sdc_title_xlarge = 0x7f0709c1;

  public static final int sdc_title_xsmall = 0x7f0709c2;

  public static final int sdc_title_xxsmall = 0x7f0709c3;

  public static final int sdc_toolbar_item_card_view_elevation = 0x7f0709c4;

  public static final int sdc_toolbar_item_padding = 0x7f0709c5;

  public static final int sdc_width_70 = 0x7f0709c6;

  public static final int sdc_width_large_btn = 0x7f0709c7;

  /**
   * Last field of the sdc_ run, at 0x9c8.
   */
  public static final int sdc_width_logo = 0x7f0709c8;

  /**
   * Eight above sdc_width_logo. sdc_search_padding (0x9a3) holds a separate value.
   */
  public static final int search_padding = 0x7f0709d0;

  /**
   * Two above search_padding; no field here holds 0x9d1.
   */
  public static final int size_default_height = 0x7f0709d2;

  /**
   * Two above size_default_height, then size_text_medium and size_text_small follow consecutively
   * at 0x9d5 and 0x9d6.
   */
  public static final int size_text_large = 0x7f0709d4;

  public static final int size_text_medium = 0x7f0709d5;

  public static final int size_text_small = 0x7f0709d6;

  /**
   * One above size_text_small; the slidetoact_ fields run consecutively to 0x9d9.
   */
  public static final int slidetoact_default_area_margin = 0x7f0709d7;

  public static final int slidetoact_default_icon_margin = 0x7f0709d8;

  public static final int slidetoact_default_text_size = 0x7f0709d9;

  /**
   * 0x9ea − 0x9d9 = 17 above slidetoact_default_text_size.
   */
  public static final int stroke_default = 0x7f0709ea;

  public static final int stroke_shipping = 0x7f0709eb;

  public static final int subtitle_corner_radius = 0x7f0709ec;

  public static final int subtitle_outline_width = 0x7f0709ed;

  public static final int subtitle_shadow_offset = 0x7f0709ee;

  public static final int subtitle_shadow_radius = 0x7f0709ef;

  /**
   * Two above subtitle_shadow_radius (0x9ef); test_mtrl_calendar_day_cornerSize follows at 0x9f2.
   */
  public static final int tag_margin = 0x7f0709f1;

  public static final int test_mtrl_calendar_day_cornerSize = 0x7f0709f2;

  /**
   * 0x9fe − 0x9f2 = 12 above the field before. The text_size_ fields run consecutively to 0xa0f,
   * each differing from its sdc_text_size_ namesake, for example 0x9fe against 0x9ab.
   */
  public static final int text_size_11 = 0x7f0709fe;

  public static final int text_size_12 = 0x7f0709ff;

  public static final int text_size_13 = 0x7f070a00;

  public static final int text_size_14 = 0x7f070a01;

  public static final int text_size_15 = 0x7f070a02;

  public static final int text_size_16_dp = 0x7f070a03;

  public static final int text_size_17 = 0x7f070a04;

  public static final int text_size_discount = 0x7f070a05;

  public static final int text_size_large = 0x7f070a06;

  public static final int text_size_medium = 0x7f070a07;

  public static final int text_size_medium_new = 0x7f070a08;

  public static final int text_size_small = 0x7f070a09;

  public static final int text_size_smaller = 0x7f070a0a;

  public static final int text_size_smalless = 0x7f070a0b;

  public static final int text_size_xlarge = 0x7f070a0c;

  public static final int text_size_xsmall = 0x7f070a0d;

  public static final int text_size_xxlarge = 0x7f070a0e;

  public static final int text_size_xxsmall = 0x7f070a0f;

  /**
   * Five above text_size_xxsmall (0xa0f); title_large (0xa14) and sdc_title_large (0x9bd) are
   * different values.
   */
  public static final int title_large = 0x7f070a14;

  public static final int title_medium = 0x7f070a15;

  public static final int title_quite_medium = 0x7f070a16;

  public static final int title_small = 0x7f070a17;

  public static final int title_xlarge = 0x7f070a18;

  public static final int title_xsmall = 0x7f070a19;

  public static final int title_xxsmall = 0x7f070a1a;

  public static final int toolbar_item_card_view_elevation = 0x7f070a1b;

  public static final int toolbar_item_padding = 0x7f070a1c;

  /**
   * The tooltip_ fields span 0xa1d to 0xa25: eight fields over nine values, with 0xa20 held by no
   * field here.
   */
  public static final int tooltip_corner_radius = 0x7f070a1d;

  public static final int tooltip_horizontal_padding = 0x7f070a1e;

  public static final int tooltip_margin = 0x7f070a1f;

  /**
   * Two above tooltip_margin (0xa1f).
   */
  public static final int tooltip_precise_anchor_extra_offset = 0x7f070a21;

  public static final int tooltip_precise_anchor_threshold = 0x7f070a22;

  public static final int tooltip_vertical_padding = 0x7f070a23;

  public static final int tooltip_y_offset_non_touch = 0x7f070a24;

  public static final int tooltip_y_offset_touch = 0x7f070a25;

  /**
   * 0xabc − 0xa25 = 151 above tooltip_y_offset_touch, the widest step between neighbouring fields
   * in the class.
   */
  public static final int width_70 = 0x7f070abc;

  public static final int width_large_btn = 0x7f070abd;

  /**
   * Last and highest value: 0x7f070abe = 2131165184 + 2750 = 2131167934. That is still below
   * Integer.MAX_VALUE (2147483647), so every value is positive and signed comparison agrees with
   * the hex order.
   */
  public static final int width_logo = 0x7f070abe;
}
