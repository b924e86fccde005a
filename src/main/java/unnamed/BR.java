package unnamed;

/**
 * Data-binding property ids (BR) that the binding classes and observable models of the app use.
 * _all and all are both 0, the id of a whole-object change.
 */
public class BR {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int adapter = 1;
    public static final int address = 2;
    public static final int button = 3;
    public static final int cartViewModel = 4;
    public static final int clickListener = 5;
    public static final int context = 6;
    public static final int counterLike = 7;
    public static final int data = 8;
    public static final int deleteButton = 9;
    public static final int detailHolder = 10;
    public static final int firstInMessageBlock = 11;
    public static final int firstOfDay = 12;
    public static final int fragment = 13;
    public static final int home = 14;
    public static final int imageUrl = 15;
    public static final int inputText = 16;
    public static final int item = 17;
    public static final int lastInMessageBlock = 18;
    public static final int lastMessageOfSide = 19;
    public static final int lastText = 20;
    public static final int label = 44;
    public static final int listener = 21;
    public static final int message = 22;
    public static final int minimalCard = 23;
    public static final int model = 24;
    public static final int online = 25;
    public static final int order = 26;
    public static final int orderProduct = 27;
    public static final int orderProductOptions = 28;
    public static final int presenter = 29;
    public static final int product = 30;
    public static final int ratingSetup = 46;
    public static final int redeemViewModel = 31;
    public static final int response = 32;
    public static final int selected = 33;
    public static final int senMallHome = 34;
    public static final int shopInfo = 35;
    public static final int shopInfoDetail = 36;
    public static final int status = 37;
    public static final int textField = 38;
    public static final int topic = 39;
    public static final int userClickListener = 40;
    public static final int viewModel = 41;
    public static final int vm = 42;
    public static final int voucher = 43;
    public static final int voucherData = 45;
}
