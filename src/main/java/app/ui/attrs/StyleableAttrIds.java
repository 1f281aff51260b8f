/*
 * Holds fixed tables of integer ids, each an int array, plus int constants that name positions
 * inside some of those arrays. Nothing runs here except static field initialisation; callers read
 * an array and pick an entry with the matching position constant, so
 * styleable11[styleable11Index3] yields 2130903474. Every non-empty array lists its ids in
 * ascending order. An index constant is meaningful only for the array whose name it carries,
 * because the same id often sits at different positions in different arrays. The class is abstract
 * and every member is static, so it is used through the class name alone.
 */
package app.ui.attrs;

/**
 * Attribute id sets for styled views, each followed by the indexes of its entries.
 */public abstract class StyleableAttrIds {
    /**
     * Twenty-nine ids at positions 0 through 28, with no index constants. Position 12 holds
     * 2130903474, while the same id is at position 3 of styleable11 and position 1 of styleable21,
     * so a position taken from one array cannot be used to read another. Final fixes only the
     * array reference, not its elements, and every reader shares this one array object, so callers
     * should treat the contents as read-only.
     */
    public final static int[] styleable1 =
            {
                    2130903115,
                    2130903124,
                    2130903125,
                    2130903366,
                    2130903367,
                    2130903368,
                    2130903369,
                    2130903370,
                    2130903371,
                    2130903409,
                    2130903436,
                    2130903437,
                    2130903474,
                    2130903598,
                    2130903606,
                    2130903612,
                    2130903613,
                    2130903617,
                    2130903642,
                    2130903676,
                    2130903815,
                    2130903944,
                    2130904005,
                    2130904026,
                    2130904027,
                    2130904153,
                    2130904157,
                    2130904295,
                    2130904308
            };
    /**
     * One entry, so 0 is the only valid index; any other index throws
     * ArrayIndexOutOfBoundsException. The same id, 16842931, is also at position 0 of styleable40,
     * styleable65 and styleable96.
     */
    public final static int[] styleable2 =
            {
                    16842931
            };
    /**
     * One entry, 16843071. In larger arrays that id sits elsewhere: position 0 of styleable25, 11
     * of styleable35 and 3 of styleable125. A reader must use the index that belongs to the array
     * it reads.
     */
    public final static int[] styleable3 =
            {
                    16843071
            };
    /**
     * Holds no entries, so its length is 0. A loop over it runs zero times, and reading any index,
     * even 0, throws ArrayIndexOutOfBoundsException, so code that indexes into it must check the
     * length first.
     */
    public final static int[] styleable4 =
            {

            };
    /**
     * Six ids at positions 0 through 5. Its first two entries, 2130903115 and 2130903124, and its
     * last, 2130904308, match the first two and the last entry of styleable1. The middle entries
     * differ, so positions 2 to 4 do not line up between the two arrays.
     */
    public final static int[] styleable5 =
            {
                    2130903115,
                    2130903124,
                    2130903287,
                    2130903598,
                    2130904157,
                    2130904308
            };
    /**
     * Two ids at positions 0 and 1, in ascending order like every other non-empty array here.
     */
    public final static int[] styleable6 =
            {
                    2130903505,
                    2130903658
            };
    /**
     * Eight ids: one eight-digit value at position 0, then seven ten-digit values at positions 1
     * through 7. Ascending order puts the smaller values first in every array that mixes both
     * sizes. A new eight-digit id therefore goes before all ten-digit ones and pushes each of them
     * one position later.
     */
    public final static int[] styleable7 =
            {
                    16842994,
                    2130903186,
                    2130903187,
                    2130903803,
                    2130903804,
                    2130903940,
                    2130904094,
                    2130904098
            };
    /**
     * Six ids, the same values in the same order as styleable116. They are two separate array
     * objects, so editing the literal here leaves styleable116 unchanged, and code that relies on
     * both matching must keep them in step by hand.
     */
    public final static int[] styleable8 =
            {
                    16843036,
                    16843156,
                    16843157,
                    16843158,
                    16843532,
                    16843533
            };
    /**
     * Two ids. 16843161 is at position 1 here but at position 0 of styleable10 and of
     * styleable117.
     */
    public final static int[] styleable9 =
            {
                    16842960,
                    16843161
            };
    /**
     * Four ids, all eight-digit values, at positions 0 through 3.
     */
    public final static int[] styleable10 =
            {
                    16843161,
                    16843849,
                    16843850,
                    16843851
            };
    /**
     * Eight ids at positions 0 through 7, each named by one of the constants that follow. The
     * first three entries are eight-digit values and the last five are ten-digit values.
     * styleable11Index3 is therefore the first position holding a ten-digit id, 2130903474.
     */
    public final static int[] styleable11 =
            {
                    16842964,
                    16843919,
                    16844096,
                    2130903474,
                    2130903506,
                    2130903793,
                    2130903794,
                    2130904136
            };
    /**
     * Each constant equals its own position, running from 0 to 7 across the whole length of
     * styleable11. As public static final int fields with constant values they are compile-time
     * constants, copied into each using class when that class is compiled, so renumbering them
     * takes effect elsewhere only after the users are recompiled. An id inserted into styleable11
     * shifts every later entry, so every constant from that point on must grow by one.
     */
    public static final int styleable11Index0 = 0;
    public static final int styleable11Index1 = 1;
    public static final int styleable11Index2 = 2;
    public static final int styleable11Index3 = 3;
    public static final int styleable11Index4 = 4;
    public static final int styleable11Index5 = 5;
    public static final int styleable11Index6 = 6;
    public static final int styleable11Index7 = 7;
    /**
     * Four ids in two consecutive pairs: 2130904130 and 2130904131, then 2130904133 and
     * 2130904134. No constants name their positions.
     */
    public final static int[] styleable12 =
            {
                    2130904130,
                    2130904131,
                    2130904133,
                    2130904134
            };
    /**
     * Three consecutive ids, 2130903788 to 2130903790, whose positions 0, 1 and 2 are named by the
     * constants below.
     */
    public final static int[] styleable13 =
            {
                    2130903788,
                    2130903789,
                    2130903790
            };
    /**
     * The constants cover all three positions of styleable13. styleable13[styleable13Index2]
     * yields 2130903790, the largest of the three.
     */
    public static final int styleable13Index0 = 0;
    public static final int styleable13Index1 = 1;
    public static final int styleable13Index2 = 2;
    /**
     * Four ids: one eight-digit value at position 0, then three ten-digit values.
     */
    public final static int[] styleable14 =
            {
                    16843033,
                    2130904121,
                    2130904293,
                    2130904294
            };
    /**
     * Four ids. The last three, 2130904289 to 2130904291, are consecutive and occupy positions 1
     * to 3.
     */
    public final static int[] styleable15 =
            {
                    16843074,
                    2130904289,
                    2130904290,
                    2130904291
            };
    /**
     * Seven ids, all eight-digit values. 16842804 at position 0 is also the first entry of
     * styleable17, styleable26, styleable81, styleable126 and styleable128.
     */
    public final static int[] styleable16 =
            {
                    16842804,
                    16843117,
                    16843118,
                    16843119,
                    16843120,
                    16843666,
                    16843667
            };
    /**
     * Twenty-two ids at positions 0 through 21. Its ids 2130903571, 2130903583, 2130904206 and
     * 2130904264 sit at positions 16, 17, 20 and 21 here but at positions 12 through 15 of
     * styleable123. The styleable123 index constants therefore cannot be reused on this array.
     */
    public final static int[] styleable17 =
            {
                    16842804,
                    2130903109,
                    2130903110,
                    2130903111,
                    2130903112,
                    2130903113,
                    2130903453,
                    2130903454,
                    2130903455,
                    2130903456,
                    2130903458,
                    2130903459,
                    2130903460,
                    2130903461,
                    2130903478,
                    2130903537,
                    2130903571,
                    2130903583,
                    2130903704,
                    2130903796,
                    2130904206,
                    2130904264
            };
    /**
     * The largest table, with 127 ids at positions 0 through 126 and no index constants. Two
     * eight-digit values come first, at positions 0 and 1. The ten-digit values start at position
     * 2, beginning with the run 2130903042 to 2130903054 that fills positions 2 to 14. Adding or
     * removing any id shifts every later position, which changes what any literal index into this
     * array reads.
     */
    public final static int[] styleable18 =
            {
                    16842839,
                    16842926,
                    2130903042,
                    2130903043,
                    2130903044,
                    2130903045,
                    2130903046,
                    2130903047,
                    2130903048,
                    2130903049,
                    2130903050,
                    2130903051,
                    2130903052,
                    2130903053,
                    2130903054,
                    2130903056,
                    2130903057,
                    2130903058,
                    2130903059,
                    2130903060,
                    2130903061,
                    2130903062,
                    2130903063,
                    2130903064,
                    2130903065,
                    2130903066,
                    2130903067,
                    2130903068,
                    2130903069,
                    2130903070,
                    2130903071,
                    2130903072,
                    2130903073,
                    2130903074,
                    2130903079,
                    2130903082,
                    2130903083,
                    2130903084,
                    2130903085,
                    2130903108,
                    2130903155,
                    2130903179,
                    2130903180,
                    2130903181,
                    2130903182,
                    2130903183,
                    2130903191,
                    2130903192,
                    2130903234,
                    2130903244,
                    2130903300,
                    2130903301,
                    2130903303,
                    2130903306,
                    2130903307,
                    2130903308,
                    2130903309,
                    2130903326,
                    2130903328,
                    2130903339,
                    2130903381,
                    2130903426,
                    2130903431,
                    2130903432,
                    2130903442,
                    2130903448,
                    2130903465,
                    2130903466,
                    2130903470,
                    2130903471,
                    2130903473,
                    2130903612,
                    2130903634,
                    2130903799,
                    2130903800,
                    2130903801,
                    2130903802,
                    2130903805,
                    2130903806,
                    2130903807,
                    2130903808,
                    2130903809,
                    2130903810,
                    2130903811,
                    2130903812,
                    2130903813,
                    2130903974,
                    2130903975,
                    2130903976,
                    2130904004,
                    2130904006,
                    2130904034,
                    2130904036,
                    2130904037,
                    2130904038,
                    2130904062,
                    2130904067,
                    2130904069,
                    2130904070,
                    2130904109,
                    2130904110,
                    2130904170,
                    2130904229,
                    2130904231,
                    2130904232,
                    2130904233,
                    2130904235,
                    2130904236,
                    2130904237,
                    2130904238,
                    2130904250,
                    2130904252,
                    2130904311,
                    2130904312,
                    2130904315,
                    2130904316,
                    2130904367,
                    2130904382,
                    2130904383,
                    2130904384,
                    2130904385,
                    2130904386,
                    2130904387,
                    2130904388,
                    2130904389,
                    2130904390,
                    2130904391
            };
    /**
     * Twelve ids; each position from 0 through 11 is named by a constant below.
     */
    public final static int[] styleable19 =
            {
                    2130903118,
                    2130903129,
                    2130903130,
                    2130903132,
                    2130903133,
                    2130903134,
                    2130903614,
                    2130903615,
                    2130903872,
                    2130903951,
                    2130904365,
                    2130904366
            };
    /**
     * The constants span the full range 0 to 11 of styleable19. styleable19Index11 is the last
     * valid index, and styleable19[styleable19Index11] yields 2130904366; an index of 12 would be
     * out of bounds.
     */
    public static final int styleable19Index0 = 0;
    public static final int styleable19Index1 = 1;
    public static final int styleable19Index2 = 2;
    public static final int styleable19Index3 = 3;
    public static final int styleable19Index4 = 4;
    public static final int styleable19Index5 = 5;
    public static final int styleable19Index6 = 6;
    public static final int styleable19Index7 = 7;
    public static final int styleable19Index8 = 8;
    public static final int styleable19Index9 = 9;
    public static final int styleable19Index10 = 10;
    public static final int styleable19Index11 = 11;
    /**
     * Nine ids at positions 0 through 8. The only eight-digit value, 16843065, comes first.
     */
    public final static int[] styleable20 =
            {
                    16843065,
                    2130903604,
                    2130903643,
                    2130903899,
                    2130904083,
                    2130904085,
                    2130904324,
                    2130904327,
                    2130904329
            };
    /**
     * The constants run from 1 to 8. Position 0 of styleable20, which holds 16843065, has no named
     * constant, so any read of it uses a literal 0. styleable20[styleable20Index8] yields
     * 2130904329, the last entry.
     */
    public static final int styleable20Index1 = 1;
    public static final int styleable20Index2 = 2;
    public static final int styleable20Index3 = 3;
    public static final int styleable20Index4 = 4;
    public static final int styleable20Index5 = 5;
    public static final int styleable20Index6 = 6;
    public static final int styleable20Index7 = 7;
    public static final int styleable20Index8 = 8;
    /**
     * Twelve ids, all ten-digit values. Positions 2 to 6 hold the consecutive run 2130903523 to
     * 2130903527. The last three, 2130903967, 2130903969 and 2130903970, recur at positions 16 to
     * 18 of styleable23.
     */
    public final static int[] styleable21 =
            {
                    2130903126,
                    2130903474,
                    2130903523,
                    2130903524,
                    2130903525,
                    2130903526,
                    2130903527,
                    2130903607,
                    2130903943,
                    2130903967,
                    2130903969,
                    2130903970
            };
    /**
     * Two ids. 16843072 at position 0 also appears at position 1 of styleable25 and styleable127,
     * and at position 5 of styleable128.
     */
    public final static int[] styleable22 =
            {
                    16843072,
                    2130903670
            };
    /**
     * Twenty-two ids at positions 0 through 21. Positions 13 to 19 hold the same seven ids, in the
     * same order, as the whole of styleable57. Position 13 here therefore corresponds to position
     * 0 of styleable57.
     */
    public final static int[] styleable23 =
            {
                    16843039,
                    16843040,
                    16843840,
                    2130903126,
                    2130903141,
                    2130903142,
                    2130903143,
                    2130903144,
                    2130903145,
                    2130903147,
                    2130903148,
                    2130903149,
                    2130903592,
                    2130903822,
                    2130903823,
                    2130903824,
                    2130903967,
                    2130903969,
                    2130903970,
                    2130903973,
                    2130904075,
                    2130904078
            };
    /**
     * The constants name positions 0 through 20 of styleable23. Position 21, the last entry, holds
     * 2130904078 and has no named constant. For example, styleable23[styleable23Index3] yields
     * 2130903126, the first ten-digit id, since the three entries before it are eight-digit
     * values.
     */
    public static final int styleable23Index0 = 0;
    public static final int styleable23Index1 = 1;
    public static final int styleable23Index2 = 2;
    public static final int styleable23Index3 = 3;
    public static final int styleable23Index4 = 4;
    public static final int styleable23Index5 = 5;
    public static final int styleable23Index6 = 6;
    public static final int styleable23Index7 = 7;
    public static final int styleable23Index8 = 8;
    public static final int styleable23Index9 = 9;
    public static final int styleable23Index10 = 10;
    public static final int styleable23Index11 = 11;
    public static final int styleable23Index12 = 12;
    public static final int styleable23Index13 = 13;
    public static final int styleable23Index14 = 14;
    public static final int styleable23Index15 = 15;
    public static final int styleable23Index16 = 16;
    public static final int styleable23Index17 = 17;
    public static final int styleable23Index18 = 18;
    public static final int styleable23Index19 = 19;
    public static final int styleable23Index20 = 20;
    /**
     * A single id, 2130903091, so 0 is the only valid index.
     */
    public final static int[] styleable24 =
            {
                    2130903091
            };
    /**
     * Thirteen ids. Its last five, 2130903372, 2130903373, 2130903375, 2130903376 and 2130903378,
     * are at positions 8 to 12 here. In styleable110 they sit at positions 0, 1, 3, 4 and 6,
     * because that array also holds the values in between.
     */
    public final static int[] styleable25 =
            {
                    16843071,
                    16843072,
                    2130903209,
                    2130903210,
                    2130903211,
                    2130903213,
                    2130903214,
                    2130903215,
                    2130903372,
                    2130903373,
                    2130903375,
                    2130903376,
                    2130903378
            };
    /**
     * Forty-two ids at positions 0 through 41: seven eight-digit values at positions 0 to 6, then
     * thirty-five ten-digit values. Positions 37 and 38 hold 2130904075 and 2130904078, the pair
     * that makes up the whole of styleable79.
     */
    public final static int[] styleable26 =
            {
                    16842804,
                    16842901,
                    16842904,
                    16842923,
                    16843039,
                    16843087,
                    16843237,
                    2130903237,
                    2130903238,
                    2130903242,
                    2130903243,
                    2130903245,
                    2130903246,
                    2130903247,
                    2130903249,
                    2130903250,
                    2130903251,
                    2130903252,
                    2130903253,
                    2130903254,
                    2130903255,
                    2130903260,
                    2130903261,
                    2130903262,
                    2130903264,
                    2130903280,
                    2130903281,
                    2130903282,
                    2130903283,
                    2130903284,
                    2130903285,
                    2130903286,
                    2130903494,
                    2130903605,
                    2130903618,
                    2130903625,
                    2130904049,
                    2130904075,
                    2130904078,
                    2130904090,
                    2130904253,
                    2130904270
            };
    /**
     * The constants name positions 0, 1, 3 through 37, and 39 through 41 of styleable26. Positions
     * 2 and 38, holding 16842904 and 2130904078, have no constant, so a reader of either uses a
     * literal index. For example, styleable26[styleable26Index37] yields 2130904075 and
     * styleable26[styleable26Index39] yields 2130904090.
     */
    public static final int styleable26Index0 = 0;
    public static final int styleable26Index1 = 1;
    public static final int styleable26Index3 = 3;
    public static final int styleable26Index4 = 4;
    public static final int styleable26Index5 = 5;
    public static final int styleable26Index6 = 6;
    public static final int styleable26Index7 = 7;
    public static final int styleable26Index8 = 8;
    public static final int styleable26Index9 = 9;
    public static final int styleable26Index10 = 10;
    public static final int styleable26Index11 = 11;
    public static final int styleable26Index12 = 12;
    public static final int styleable26Index13 = 13;
    public static final int styleable26Index14 = 14;
    public static final int styleable26Index15 = 15;
    public static final int styleable26Index16 = 16;
    public static final int styleable26Index17 = 17;
    public static final int styleable26Index18 = 18;
    public static final int styleable26Index19 = 19;
    public static final int styleable26Index20 = 20;
    public static final int styleable26Index21 = 21;
    public static final int styleable26Index22 = 22;
    public static final int styleable26Index23 = 23;
    public static final int styleable26Index24 = 24;
    public static final int styleable26Index25 = 25;
    public static final int styleable26Index26 = 26;
    public static final int styleable26Index27 = 27;
    public static final int styleable26Index28 = 28;
    public static final int styleable26Index29 = 29;
    public static final int styleable26Index30 = 30;
    public static final int styleable26Index31 = 31;
    public static final int styleable26Index32 = 32;
    public static final int styleable26Index33 = 33;
    public static final int styleable26Index34 = 34;
    public static final int styleable26Index35 = 35;
    public static final int styleable26Index36 = 36;
    public static final int styleable26Index37 = 37;
    public static final int styleable26Index39 = 39;
    public static final int styleable26Index40 = 40;
    public static final int styleable26Index41 = 41;
    /**
     * Seven ids at positions 0 through 6. Positions 1 to 3 hold the consecutive run 2130903256 to
     * 2130903258.
     */
    public final static int[] styleable27 =
            {
                    2130903236,
                    2130903256,
                    2130903257,
                    2130903258,
                    2130904071,
                    2130904099,
                    2130904101
            };
    /**
     * The constants cover all seven positions of styleable27. The id 2130904071 is at
     * styleable27Index4 here but at styleable72Index1 in styleable72. Likewise 2130904101 is at
     * styleable27Index6 here but at styleable72Index2 there, so the two sets of constants are not
     * interchangeable.
     */
    public static final int styleable27Index0 = 0;
    public static final int styleable27Index1 = 1;
    public static final int styleable27Index2 = 2;
    public static final int styleable27Index3 = 3;
    public static final int styleable27Index4 = 4;
    public static final int styleable27Index5 = 5;
    public static final int styleable27Index6 = 6;
    /**
     * Three ids. 2130903646 and 2130903647, at positions 1 and 2, are consecutive.
     */
    public final static int[] styleable28 =
            {
                    2130903644,
                    2130903646,
                    2130903647
            };
    /**
     * Two ids, 2130903276 and 2130903279, whose positions 0 and 1 are named by the constants
     * below.
     */
    public final static int[] styleable29 =
            {
                    2130903276,
                    2130903279
            };
    /**
     * Both positions of styleable29 have constants, and styleable29Index1 is the last valid index.
     */
    public static final int styleable29Index0 = 0;
    public static final int styleable29Index1 = 1;
    /**
     * Three ids. 2130903860 at position 1 here is also the only entry of styleable102, where it
     * sits at position 0.
     */
    public final static int[] styleable30 =
            {
                    2130903277,
                    2130903860,
                    2130904072
            };
    /**
     * The constants cover positions 0 to 2 of styleable30. styleable30[styleable30Index1] yields
     * 2130903860, the same value that styleable102Index0 reads from styleable102.
     */
    public static final int styleable30Index0 = 0;
    public static final int styleable30Index1 = 1;
    public static final int styleable30Index2 = 2;
    /**
     * Twenty-three ids, all ten-digit values, with no index constants. Positions 4 to 11 hold the
     * consecutive run 2130903508 to 2130903515. 2130904295 at position 18 also sits at position 27
     * of styleable1.
     */
    public final static int[] styleable31 =
            {
                    2130903291,
                    2130903292,
                    2130903293,
                    2130903379,
                    2130903508,
                    2130903509,
                    2130903510,
                    2130903511,
                    2130903512,
                    2130903513,
                    2130903514,
                    2130903515,
                    2130903522,
                    2130903585,
                    2130903876,
                    2130904057,
                    2130904059,
                    2130904137,
                    2130904295,
                    2130904297,
                    2130904298,
                    2130904305,
                    2130904310
            };
    /**
     * Two consecutive ids, 2130903718 and 2130903719.
     */
    public final static int[] styleable32 =
            {
                    2130903718,
                    2130903719
            };
    /**
     * Five ids: three eight-digit values at positions 0 to 2, then two ten-digit values. 16843173
     * at position 0 is also the first entry of styleable55 and sits at position 2 of styleable93.
     */
    public final static int[] styleable33 =
            {
                    16843173,
                    16843551,
                    16844359,
                    2130903092,
                    2130903700
            };
    /**
     * Four ids. 2130903194 at position 2 is also at position 0 of styleable76 and styleable78.
     */
    public final static int[] styleable34 =
            {
                    16843015,
                    2130903184,
                    2130903194,
                    2130903195
            };
    /**
     * 124 ids at positions 0 through 123, the second largest table, with no index constants. Its
     * first thirteen entries match the first thirteen of styleable38, but styleable38 then adds
     * 16843189 and 16843190. As a result 16843551 is at position 13 here and position 15 there,
     * and positions in the two arrays diverge from that point on.
     */
    public final static int[] styleable35 =
            {
                    16842948,
                    16842960,
                    16842972,
                    16842996,
                    16842997,
                    16842999,
                    16843000,
                    16843001,
                    16843002,
                    16843039,
                    16843040,
                    16843071,
                    16843072,
                    16843551,
                    16843552,
                    16843553,
                    16843554,
                    16843555,
                    16843556,
                    16843557,
                    16843558,
                    16843559,
                    16843560,
                    16843701,
                    16843702,
                    16843770,
                    16843840,
                    2130903097,
                    2130903098,
                    2130903136,
                    2130903137,
                    2130903138,
                    2130903229,
                    2130903361,
                    2130903362,
                    2130903452,
                    2130903550,
                    2130903551,
                    2130903552,
                    2130903553,
                    2130903554,
                    2130903555,
                    2130903556,
                    2130903557,
                    2130903558,
                    2130903559,
                    2130903560,
                    2130903561,
                    2130903562,
                    2130903564,
                    2130903565,
                    2130903566,
                    2130903567,
                    2130903568,
                    2130903594,
                    2130903720,
                    2130903721,
                    2130903722,
                    2130903723,
                    2130903724,
                    2130903725,
                    2130903726,
                    2130903727,
                    2130903728,
                    2130903729,
                    2130903730,
                    2130903731,
                    2130903732,
                    2130903733,
                    2130903734,
                    2130903735,
                    2130903736,
                    2130903737,
                    2130903738,
                    2130903739,
                    2130903740,
                    2130903741,
                    2130903742,
                    2130903743,
                    2130903744,
                    2130903745,
                    2130903746,
                    2130903747,
                    2130903748,
                    2130903749,
                    2130903750,
                    2130903751,
                    2130903752,
                    2130903753,
                    2130903754,
                    2130903755,
                    2130903756,
                    2130903757,
                    2130903758,
                    2130903759,
                    2130903760,
                    2130903761,
                    2130903762,
                    2130903763,
                    2130903764,
                    2130903765,
                    2130903767,
                    2130903768,
                    2130903772,
                    2130903773,
                    2130903774,
                    2130903775,
                    2130903776,
                    2130903777,
                    2130903778,
                    2130903781,
                    2130903792,
                    2130903934,
                    2130903935,
                    2130903982,
                    2130903994,
                    2130904002,
                    2130904028,
                    2130904029,
                    2130904030,
                    2130904332,
                    2130904334,
                    2130904336,
                    2130904372
            };
    /**
     * 115 ids at positions 0 through 114, with no index constants. It shares much of its ten-digit
     * tail with styleable35, styleable38 and styleable63, yet its earlier entries differ. No
     * position in one of these arrays can be assumed to hold the same id in another.
     */
    public final static int[] styleable36 =
            {
                    16842948,
                    16842965,
                    16842966,
                    16842967,
                    16842968,
                    16842969,
                    16842972,
                    16842996,
                    16842997,
                    16842998,
                    16842999,
                    16843000,
                    16843001,
                    16843002,
                    16843039,
                    16843040,
                    16843071,
                    16843072,
                    16843699,
                    16843700,
                    16843701,
                    16843702,
                    16843840,
                    16844091,
                    16844092,
                    2130903136,
                    2130903137,
                    2130903138,
                    2130903229,
                    2130903268,
                    2130903269,
                    2130903270,
                    2130903271,
                    2130903272,
                    2130903358,
                    2130903361,
                    2130903362,
                    2130903550,
                    2130903551,
                    2130903552,
                    2130903553,
                    2130903554,
                    2130903555,
                    2130903556,
                    2130903557,
                    2130903558,
                    2130903559,
                    2130903560,
                    2130903561,
                    2130903562,
                    2130903564,
                    2130903565,
                    2130903566,
                    2130903567,
                    2130903568,
                    2130903594,
                    2130903711,
                    2130903720,
                    2130903721,
                    2130903722,
                    2130903723,
                    2130903724,
                    2130903725,
                    2130903726,
                    2130903727,
                    2130903728,
                    2130903729,
                    2130903730,
                    2130903731,
                    2130903732,
                    2130903733,
                    2130903734,
                    2130903735,
                    2130903736,
                    2130903737,
                    2130903738,
                    2130903739,
                    2130903740,
                    2130903741,
                    2130903742,
                    2130903743,
                    2130903744,
                    2130903745,
                    2130903746,
                    2130903747,
                    2130903748,
                    2130903749,
                    2130903750,
                    2130903751,
                    2130903752,
                    2130903753,
                    2130903754,
                    2130903755,
                    2130903756,
                    2130903757,
                    2130903758,
                    2130903759,
                    2130903760,
                    2130903761,
                    2130903762,
                    2130903763,
                    2130903764,
                    2130903765,
                    2130903767,
                    2130903768,
                    2130903772,
                    2130903773,
                    2130903774,
                    2130903775,
                    2130903776,
                    2130903777,
                    2130903778,
                    2130903781,
                    2130903786,
                    2130903792
            };
    /**
     * Two ids, 2130903364 and 2130904001, at positions 0 and 1.
     */
    public final static int[] styleable37 =
            {
                    2130903364,
                    2130904001
            };
    /**
     * 122 ids at positions 0 through 121, with no index constants. The first eight-digit values
     * follow the same order as styleable35 up to position 12; the two extra values at positions 13
     * and 14 shift every later shared id two places further on.
     */
    public final static int[] styleable38 =
            {
                    16842948,
                    16842960,
                    16842972,
                    16842996,
                    16842997,
                    16842999,
                    16843000,
                    16843001,
                    16843002,
                    16843039,
                    16843040,
                    16843071,
                    16843072,
                    16843189,
                    16843190,
                    16843551,
                    16843552,
                    16843553,
                    16843554,
                    16843555,
                    16843556,
                    16843557,
                    16843558,
                    16843559,
                    16843560,
                    16843701,
                    16843702,
                    16843770,
                    16843840,
                    2130903097,
                    2130903098,
                    2130903136,
                    2130903137,
                    2130903138,
                    2130903229,
                    2130903357,
                    2130903361,
                    2130903362,
                    2130903425,
                    2130903452,
                    2130903550,
                    2130903551,
                    2130903552,
                    2130903553,
                    2130903554,
                    2130903555,
                    2130903556,
                    2130903557,
                    2130903558,
                    2130903559,
                    2130903560,
                    2130903561,
                    2130903562,
                    2130903564,
                    2130903565,
                    2130903566,
                    2130903567,
                    2130903568,
                    2130903594,
                    2130903720,
                    2130903721,
                    2130903722,
                    2130903723,
                    2130903724,
                    2130903725,
                    2130903726,
                    2130903727,
                    2130903728,
                    2130903729,
                    2130903730,
                    2130903731,
                    2130903732,
                    2130903733,
                    2130903734,
                    2130903735,
                    2130903736,
                    2130903737,
                    2130903739,
                    2130903740,
                    2130903741,
                    2130903742,
                    2130903743,
                    2130903744,
                    2130903745,
                    2130903746,
                    2130903747,
                    2130903748,
                    2130903749,
                    2130903750,
                    2130903751,
                    2130903752,
                    2130903753,
                    2130903754,
                    2130903755,
                    2130903756,
                    2130903757,
                    2130903758,
                    2130903759,
                    2130903760,
                    2130903762,
                    2130903763,
                    2130903764,
                    2130903765,
                    2130903767,
                    2130903768,
                    2130903772,
                    2130903773,
                    2130903774,
                    2130903775,
                    2130903776,
                    2130903777,
                    2130903778,
                    2130903781,
                    2130903792,
                    2130903934,
                    2130903935,
                    2130903982,
                    2130903994,
                    2130904002,
                    2130904030,
                    2130904334,
                    2130904336
            };
    /**
     * Two ids, 2130903699 and 2130904135.
     */
    public final static int[] styleable39 =
            {
                    2130903699,
                    2130904135
            };
    /**
     * Seven ids: 16842931 at position 0, the same value styleable2 holds alone, then six ten-digit
     * values, the first three of them consecutive.
     */
    public final static int[] styleable40 =
            {
                    16842931,
                    2130903715,
                    2130903716,
                    2130903717,
                    2130903766,
                    2130903779,
                    2130903780
            };
    /**
     * Eleven ids: 2130903106 at position 0, the run 2130903403 to 2130903408 at positions 1 to 6,
     * the run 2130903410 to 2130903412 at positions 7 to 9, and 2130903896 last at position 10.
     */
    public final static int[] styleable41 =
            {
                    2130903106,
                    2130903403,
                    2130903404,
                    2130903405,
                    2130903406,
                    2130903407,
                    2130903408,
                    2130903410,
                    2130903411,
                    2130903412,
                    2130903896
            };
    /**
     * Eight ten-digit ids at positions 0 through 7.
     */
    public final static int[] styleable42 =
            {
                    2130903104,
                    2130903105,
                    2130903135,
                    2130903299,
                    2130903457,
                    2130903591,
                    2130904108,
                    2130904277
            };
    /**
     * A single id, 2130903474, at position 0. The same value is at position 3 of styleable11 and
     * position 12 of styleable1.
     */
    public final static int[] styleable43 =
            {
                    2130903474
            };
    /**
     * Six ids. 2130903474 is at position 1 here, yet another position for that id among the arrays
     * in this class.
     */
    public final static int[] styleable44 =
            {
                    2130903290,
                    2130903474,
                    2130903516,
                    2130903605,
                    2130904090,
                    2130904095
            };
    /**
     * Two consecutive ids, 2130903139 and 2130903140.
     */
    public final static int[] styleable45 =
            {
                    2130903139,
                    2130903140
            };
    /**
     * The constants cover both positions of styleable45. styleable45[styleable45Index0] and
     * styleable47[styleable47Index0] both yield 2130903139, because that id comes first in each
     * array.
     */
    public static final int styleable45Index0 = 0;
    public static final int styleable45Index1 = 1;
    /**
     * Seventeen ids: 16842766 at position 0, then sixteen ten-digit values. 2130904075 and
     * 2130904078 sit at positions 13 and 14.
     */
    public final static int[] styleable46 =
            {
                    16842766,
                    2130903126,
                    2130903127,
                    2130903153,
                    2130903474,
                    2130903494,
                    2130903528,
                    2130903529,
                    2130903605,
                    2130903616,
                    2130903874,
                    2130904023,
                    2130904049,
                    2130904075,
                    2130904078,
                    2130904090,
                    2130904360
            };
    /**
     * A single id, 2130903139, which is also the first entry of styleable45.
     */
    public final static int[] styleable47 =
            {
                    2130903139
            };
    /**
     * The only valid index for styleable47, since the array holds one entry.
     */
    public static final int styleable47Index0 = 0;
    /**
     * Two ids, 2130903687 and 2130903797.
     */
    public final static int[] styleable48 =
            {
                    2130903687,
                    2130903797
            };
    /**
     * The constants cover both positions of styleable48; 1 is the largest valid index.
     */
    public static final int styleable48Index0 = 0;
    public static final int styleable48Index1 = 1;
    /**
     * Seven consecutive ids, 2130903573 to 2130903579, at positions 0 to 6. Position i holds
     * 2130903573 plus i, but that pattern holds only while no id is added or removed.
     */
    public final static int[] styleable49 =
            {
                    2130903573,
                    2130903574,
                    2130903575,
                    2130903576,
                    2130903577,
                    2130903578,
                    2130903579
            };
    /**
     * Ten ids: five eight-digit values at positions 0 to 4, then five ten-digit values. 2130903583
     * at position 7 also appears in styleable17 and styleable123.
     */
    public final static int[] styleable50 =
            {
                    16844082,
                    16844083,
                    16844095,
                    16844143,
                    16844144,
                    2130903570,
                    2130903581,
                    2130903583,
                    2130903584,
                    2130904341
            };
    /**
     * Three ids: two eight-digit values, then 2130903586 at position 2.
     */
    public final static int[] styleable51 =
            {
                    16843017,
                    16843264,
                    2130903586
            };
    /**
     * The constants cover all three positions of styleable51. styleable51[styleable51Index2]
     * yields 2130903586.
     */
    public static final int styleable51Index0 = 0;
    public static final int styleable51Index1 = 1;
    public static final int styleable51Index2 = 2;
    /**
     * Three ids. 16842961 is at position 2 here but at position 1 of styleable53, which does not
     * hold the middle value 16842960.
     */
    public final static int[] styleable52 =
            {
                    16842755,
                    16842960,
                    16842961
            };
    /**
     * Two ids, matching the first and last entries of styleable52.
     */
    public final static int[] styleable53 =
            {
                    16842755,
                    16842961
            };
    /**
     * Twelve ids, all eight-digit values, at positions 0 through 11.
     */
    public final static int[] styleable54 =
            {
                    16843165,
                    16843166,
                    16843169,
                    16843170,
                    16843171,
                    16843172,
                    16843265,
                    16843275,
                    16844048,
                    16844049,
                    16844050,
                    16844051
            };
    /**
     * Two ids. 16843173 at position 0 is also the first entry of styleable33.
     */
    public final static int[] styleable55 =
            {
                    16843173,
                    16844052
            };
    /**
     * Fourteen ten-digit ids at positions 0 through 13. Positions 5 to 7 and 10 to 12 each hold a
     * run of three consecutive values.
     */
    public final static int[] styleable56 =
            {
                    2130903094,
                    2130903150,
                    2130903172,
                    2130903380,
                    2130903400,
                    2130903636,
                    2130903637,
                    2130903638,
                    2130903640,
                    2130903965,
                    2130904051,
                    2130904052,
                    2130904053,
                    2130904374
            };
    /**
     * Seven ids, all found in the same order at positions 13 to 19 of styleable23. Position i here
     * matches position i plus 13 there; for example, 2130903967 is at position 3 here and position
     * 16 there.
     */
    public final static int[] styleable57 =
            {
                    2130903822,
                    2130903823,
                    2130903824,
                    2130903967,
                    2130903969,
                    2130903970,
                    2130903973
            };
    /**
     * Nineteen ids: twelve eight-digit values at positions 0 to 11, then seven ten-digit values.
     * 16843554 is at position 3 here but at position 1 of styleable59 and styleable61, which do
     * not hold 16843552 or 16843553.
     */
    public final static int[] styleable58 =
            {
                    16843551,
                    16843552,
                    16843553,
                    16843554,
                    16843555,
                    16843556,
                    16843557,
                    16843558,
                    16843559,
                    16843560,
                    16843770,
                    16843840,
                    2130903402,
                    2130903590,
                    2130903934,
                    2130903936,
                    2130904332,
                    2130904334,
                    2130904336
            };
    /**
     * Twenty-one ids. Its first sixteen entries match the first sixteen of styleable61, but its
     * last five are 2130904376 to 2130904380, while styleable61 ends with 2130904375 to
     * 2130904379. As a result 2130904376 is at position 16 here and position 17 there.
     */
    public final static int[] styleable59 =
            {
                    16843551,
                    16843554,
                    16843555,
                    16843556,
                    16843557,
                    16843558,
                    16843559,
                    16843560,
                    16843770,
                    16843840,
                    2130903402,
                    2130903590,
                    2130903934,
                    2130903936,
                    2130904334,
                    2130904336,
                    2130904376,
                    2130904377,
                    2130904378,
                    2130904379,
                    2130904380
            };
    /**
     * Twelve ten-digit ids at positions 0 through 11. Positions 6 to 9 hold the run 2130903988 to
     * 2130903991.
     */
    public final static int[] styleable60 =
            {
                    2130903402,
                    2130903452,
                    2130903590,
                    2130903697,
                    2130903936,
                    2130903982,
                    2130903988,
                    2130903989,
                    2130903990,
                    2130903991,
                    2130904102,
                    2130904334
            };
    /**
     * Twenty-one ids, identical to styleable59 at positions 0 to 15. Positions 16 to 20 hold the
     * consecutive run 2130904375 to 2130904379.
     */
    public final static int[] styleable61 =
            {
                    16843551,
                    16843554,
                    16843555,
                    16843556,
                    16843557,
                    16843558,
                    16843559,
                    16843560,
                    16843770,
                    16843840,
                    2130903402,
                    2130903590,
                    2130903934,
                    2130903936,
                    2130904334,
                    2130904336,
                    2130904375,
                    2130904376,
                    2130904377,
                    2130904378,
                    2130904379
            };
    /**
     * Thirteen ten-digit ids. Positions 7 to 9 hold the run 2130904338 to 2130904340, and
     * positions 10 to 12 hold the run 2130904369 to 2130904371.
     */
    public final static int[] styleable62 =
            {
                    2130903590,
                    2130903936,
                    2130903937,
                    2130903938,
                    2130903954,
                    2130903956,
                    2130903957,
                    2130904338,
                    2130904339,
                    2130904340,
                    2130904369,
                    2130904370,
                    2130904371
            };
    /**
     * Seventy-six ids at positions 0 through 75, with nine eight-digit values first. Positions 16
     * to 49 hold the consecutive run 2130903720 to 2130903753. The entry at position 50 is
     * 2130903755, so position and value no longer differ by a fixed amount past that point.
     */
    public final static int[] styleable63 =
            {
                    16842948,
                    16842996,
                    16842997,
                    16842999,
                    16843000,
                    16843001,
                    16843002,
                    16843701,
                    16843702,
                    2130903136,
                    2130903137,
                    2130903138,
                    2130903229,
                    2130903361,
                    2130903362,
                    2130903594,
                    2130903720,
                    2130903721,
                    2130903722,
                    2130903723,
                    2130903724,
                    2130903725,
                    2130903726,
                    2130903727,
                    2130903728,
                    2130903729,
                    2130903730,
                    2130903731,
                    2130903732,
                    2130903733,
                    2130903734,
                    2130903735,
                    2130903736,
                    2130903737,
                    2130903738,
                    2130903739,
                    2130903740,
                    2130903741,
                    2130903742,
                    2130903743,
                    2130903744,
                    2130903745,
                    2130903746,
                    2130903747,
                    2130903748,
                    2130903749,
                    2130903750,
                    2130903751,
                    2130903752,
                    2130903753,
                    2130903755,
                    2130903756,
                    2130903757,
                    2130903758,
                    2130903759,
                    2130903760,
                    2130903761,
                    2130903762,
                    2130903763,
                    2130903764,
                    2130903765,
                    2130903767,
                    2130903768,
                    2130903772,
                    2130903773,
                    2130903774,
                    2130903775,
                    2130903776,
                    2130903777,
                    2130903778,
                    2130903781,
                    2130903792,
                    2130903873,
                    2130903880,
                    2130903898,
                    2130903902
            };
    /**
     * Nine ids: five eight-digit values at positions 0 to 4 and four ten-digit values at positions
     * 5 to 8.
     */
    public final static int[] styleable64 =
            {
                    16842927,
                    16842948,
                    16843046,
                    16843047,
                    16843048,
                    2130903437,
                    2130903445,
                    2130903882,
                    2130904089
            };
    /**
     * Four eight-digit ids. 16842931 at position 0 is the same value styleable2 holds alone.
     */
    public final static int[] styleable65 =
            {
                    16842931,
                    16842996,
                    16842997,
                    16843137
            };
    /**
     * Two ids, 2130903641 and 2130903645.
     */
    public final static int[] styleable66 =
            {
                    2130903641,
                    2130903645
            };
    /**
     * The constants cover both positions of styleable66; styleable66[styleable66Index1] yields
     * 2130903645.
     */
    public static final int styleable66Index0 = 0;
    public static final int styleable66Index1 = 1;
    /**
     * Two consecutive eight-digit ids, 16843436 and 16843437.
     */
    public final static int[] styleable67 =
            {
                    16843436,
                    16843437
            };
    /**
     * Four consecutive ids, 2130903119 to 2130903122, at positions 0 to 3.
     */
    public final static int[] styleable68 =
            {
                    2130903119,
                    2130903120,
                    2130903121,
                    2130903122
            };
    /**
     * Six consecutive ids, 2130903832 to 2130903837, at positions 0 to 5.
     */
    public final static int[] styleable69 =
            {
                    2130903832,
                    2130903833,
                    2130903834,
                    2130903835,
                    2130903836,
                    2130903837
            };
    /**
     * Three ids: 16843296 at position 0, which is also at position 2 of styleable108, then the
     * consecutive pair 2130904096 and 2130904097.
     */
    public final static int[] styleable70 =
            {
                    16843296,
                    2130904096,
                    2130904097
            };
    /**
     * The constants cover all three positions of styleable70. styleable70[styleable70Index0]
     * yields 16843296.
     */
    public static final int styleable70Index0 = 0;
    public static final int styleable70Index1 = 1;
    public static final int styleable70Index2 = 2;
    /**
     * Twenty-one ids at positions 0 through 20: six eight-digit values at positions 0 to 5, then
     * fifteen ten-digit values. 2130904075 and 2130904078 sit at positions 17 and 18.
     */
    public final static int[] styleable71 =
            {
                    16842964,
                    16843191,
                    16843192,
                    16843193,
                    16843194,
                    16843237,
                    2130903126,
                    2130903127,
                    2130903388,
                    2130903474,
                    2130903617,
                    2130903619,
                    2130903622,
                    2130903623,
                    2130903626,
                    2130903627,
                    2130904049,
                    2130904075,
                    2130904078,
                    2130904143,
                    2130904144
            };
    /**
     * The constants name positions 0 through 16, 19 and 20 of styleable71; positions 17 and 18
     * have none. For example, styleable71[styleable71Index9] yields 2130903474, and
     * styleable71[styleable71Index19] yields 2130904143.
     */
    public static final int styleable71Index0 = 0;
    public static final int styleable71Index1 = 1;
    public static final int styleable71Index2 = 2;
    public static final int styleable71Index3 = 3;
    public static final int styleable71Index4 = 4;
    public static final int styleable71Index5 = 5;
    public static final int styleable71Index6 = 6;
    public static final int styleable71Index7 = 7;
    public static final int styleable71Index8 = 8;
    public static final int styleable71Index9 = 9;
    public static final int styleable71Index10 = 10;
    public static final int styleable71Index11 = 11;
    public static final int styleable71Index12 = 12;
    public static final int styleable71Index13 = 13;
    public static final int styleable71Index14 = 14;
    public static final int styleable71Index15 = 15;
    public static final int styleable71Index16 = 16;
    public static final int styleable71Index19 = 19;
    public static final int styleable71Index20 = 20;
    /**
     * Three ids. 2130904071 and 2130904101 also appear in styleable27, at positions 4 and 6 there.
     */
    public final static int[] styleable72 =
            {
                    2130903235,
                    2130904071,
                    2130904101
            };
    /**
     * The constants cover all three positions of styleable72. styleable72[styleable72Index1]
     * yields 2130904071.
     */
    public static final int styleable72Index0 = 0;
    public static final int styleable72Index1 = 1;
    public static final int styleable72Index2 = 2;
    /**
     * Ten ids: 16843277 at position 0, the run 2130903414 to 2130903417 at positions 1 to 4, then
     * 2130903950, 2130904035 and the run 2130904395 to 2130904397.
     */
    public final static int[] styleable73 =
            {
                    16843277,
                    2130903414,
                    2130903415,
                    2130903416,
                    2130903417,
                    2130903950,
                    2130904035,
                    2130904395,
                    2130904396,
                    2130904397
            };
    /**
     * The constants name positions 1 to 4 and 6 to 9 of styleable73. Positions 0 and 5, holding
     * 16843277 and 2130903950, have no constant. styleable73[styleable73Index6] yields 2130904035.
     */
    public static final int styleable73Index1 = 1;
    public static final int styleable73Index2 = 2;
    public static final int styleable73Index3 = 3;
    public static final int styleable73Index4 = 4;
    public static final int styleable73Index6 = 6;
    public static final int styleable73Index7 = 7;
    public static final int styleable73Index8 = 8;
    public static final int styleable73Index9 = 9;
    /**
     * Ten ids: the four consecutive eight-digit values 16843191 to 16843194, then six ten-digit
     * values. Those four values also sit at positions 1 to 4 of styleable71.
     */
    public final static int[] styleable74 =
            {
                    16843191,
                    16843192,
                    16843193,
                    16843194,
                    2130903668,
                    2130903680,
                    2130903681,
                    2130903688,
                    2130903689,
                    2130903693
            };
    /**
     * The constants cover every position from 0 to 9 of styleable74. The four eight-digit ids
     * shared with styleable71 are at styleable74Index0 to styleable74Index3 here but at
     * styleable71Index1 to styleable71Index4 there, one position apart.
     */
    public static final int styleable74Index0 = 0;
    public static final int styleable74Index1 = 1;
    public static final int styleable74Index2 = 2;
    public static final int styleable74Index3 = 3;
    public static final int styleable74Index4 = 4;
    public static final int styleable74Index5 = 5;
    public static final int styleable74Index6 = 6;
    public static final int styleable74Index7 = 7;
    public static final int styleable74Index8 = 8;
    public static final int styleable74Index9 = 9;
    /**
     * Thirteen ids. 16843237 at position 0 is also at position 6 of styleable26 and position 5 of
     * styleable71.
     */
    public final static int[] styleable75 =
            {
                    16843237,
                    2130903212,
                    2130903237,
                    2130903239,
                    2130903240,
                    2130903241,
                    2130903242,
                    2130904049,
                    2130904075,
                    2130904078,
                    2130904132,
                    2130904143,
                    2130904144
            };
    /**
     * Three ids. styleable78 holds the same ids without 2130903227, so 2130904361 is at position 2
     * here and position 1 there.
     */
    public final static int[] styleable76 =
            {
                    2130903194,
                    2130903227,
                    2130904361
            };
    /**
     * The constants cover all three positions of styleable76. styleable76[styleable76Index2] and
     * styleable78[styleable78Index1] both yield 2130904361, which is also the only entry of
     * styleable120.
     */
    public static final int styleable76Index0 = 0;
    public static final int styleable76Index1 = 1;
    public static final int styleable76Index2 = 2;
    /**
     * Five ids. 2130903443 and 2130903444, at positions 1 and 2, also appear at positions 5 and 6
     * of styleable96.
     */
    public final static int[] styleable77 =
            {
                    2130903438,
                    2130903443,
                    2130903444,
                    2130903447,
                    2130903705
            };
    /**
     * Two ids, matching the first and last entries of styleable76.
     */
    public final static int[] styleable78 =
            {
                    2130903194,
                    2130904361
            };
    /**
     * The constants cover both positions of styleable78; styleable78Index1 is the last valid
     * index.
     */
    public static final int styleable78Index0 = 0;
    public static final int styleable78Index1 = 1;
    /**
     * Two ids, 2130904075 and 2130904078. The pair recurs in many larger arrays: positions 20 and
     * 21 of styleable23, 37 and 38 of styleable26, 13 and 14 of styleable46, 17 and 18 of
     * styleable71, and 57 and 58 of styleable125.
     */
    public final static int[] styleable79 =
            {
                    2130904075,
                    2130904078
            };
    /**
     * styleable79Index0 and styleable79Index1 select 2130904075 and 2130904078 only within
     * styleable79. Used on styleable125, the same indexes would return its first two entries,
     * 16842766 and 16842906.
     */
    public static final int styleable79Index0 = 0;
    public static final int styleable79Index1 = 1;
    /**
     * Three ids. The last two, 16844159 and 2130903796, match styleable81, which differs only at
     * position 0.
     */
    public final static int[] styleable80 =
            {
                    16843958,
                    16844159,
                    2130903796
            };
    /**
     * The constants cover all three positions of styleable80. styleable80[styleable80Index0]
     * yields 16843958.
     */
    public static final int styleable80Index0 = 0;
    public static final int styleable80Index1 = 1;
    public static final int styleable80Index2 = 2;
    /**
     * Three ids. Position 0 holds 16842804, where styleable80 holds 16843958.
     */
    public final static int[] styleable81 =
            {
                    16842804,
                    16844159,
                    2130903796
            };
    /**
     * The constants cover all three positions of styleable81. Positions 1 and 2 hold the same ids
     * in styleable80, so styleable81Index1 and styleable80Index1 select the same value, 16844159.
     */
    public static final int styleable81Index0 = 0;
    public static final int styleable81Index1 = 1;
    public static final int styleable81Index2 = 2;
    /**
     * Two ids, 2130903278 and 2130903698.
     */
    public final static int[] styleable82 =
            {
                    2130903278,
                    2130903698
            };
    /**
     * Five ten-digit ids; each position is named by a constant below.
     */
    public final static int[] styleable83 =
            {
                    2130903816,
                    2130903818,
                    2130903943,
                    2130904154,
                    2130904296
            };
    /**
     * The constants cover positions 0 to 4 of styleable83. styleable83[styleable83Index2] yields
     * 2130903943, which sits at position 8 of styleable21.
     */
    public static final int styleable83Index0 = 0;
    public static final int styleable83Index1 = 1;
    public static final int styleable83Index2 = 2;
    public static final int styleable83Index3 = 3;
    public static final int styleable83Index4 = 4;
    /**
     * Six eight-digit ids. 16842766 is at position 0 here and at position 1 of styleable85.
     */
    public final static int[] styleable84 =
            {
                    16842766,
                    16842960,
                    16843156,
                    16843230,
                    16843231,
                    16843232
            };
    /**
     * Twenty-three ids: thirteen eight-digit values at positions 0 to 12, then ten ten-digit
     * values. 2130903626 and 2130903627, at positions 18 and 19, also sit at positions 14 and 15
     * of styleable71.
     */
    public final static int[] styleable85 =
            {
                    16842754,
                    16842766,
                    16842960,
                    16843014,
                    16843156,
                    16843230,
                    16843231,
                    16843233,
                    16843234,
                    16843235,
                    16843236,
                    16843237,
                    16843375,
                    2130903055,
                    2130903075,
                    2130903077,
                    2130903093,
                    2130903365,
                    2130903626,
                    2130903627,
                    2130903953,
                    2130904084,
                    2130904318
            };
    /**
     * Nine ids: seven eight-digit values, six of them consecutive from 16843052 to 16843057 at
     * positions 1 to 6, then two ten-digit values.
     */
    public final static int[] styleable86 =
            {
                    16842926,
                    16843052,
                    16843053,
                    16843054,
                    16843055,
                    16843056,
                    16843057,
                    2130904022,
                    2130904147
            };
    /**
     * Six consecutive ids, 2130903905 to 2130903910, at positions 0 to 5.
     */
    public final static int[] styleable87 =
            {
                    2130903905,
                    2130903906,
                    2130903907,
                    2130903908,
                    2130903909,
                    2130903910
            };
    /**
     * Ten ten-digit ids. Positions 6 to 8 hold the run 2130904028 to 2130904030.
     */
    public final static int[] styleable88 =
            {
                    2130903097,
                    2130903098,
                    2130903452,
                    2130903933,
                    2130903935,
                    2130903982,
                    2130904028,
                    2130904029,
                    2130904030,
                    2130904334
            };
    /**
     * Two ids, 2130903955 and 2130903958.
     */
    public final static int[] styleable89 =
            {
                    2130903955,
                    2130903958
            };
    /**
     * Six ten-digit ids at positions 0 through 5.
     */
    public final static int[] styleable90 =
            {
                    2130903102,
                    2130903401,
                    2130903711,
                    2130903911,
                    2130903934,
                    2130904091
            };
    /**
     * Two ids, 2130903418 and 2130903712.
     */
    public final static int[] styleable91 =
            {
                    2130903418,
                    2130903712
            };
    /**
     * Three consecutive ids, 2130904203 to 2130904205.
     */
    public final static int[] styleable92 =
            {
                    2130904203,
                    2130904204,
                    2130904205
            };
    /**
     * Five ids: three eight-digit values, then 2130903821 and 2130904075, the latter last at
     * position 4.
     */
    public final static int[] styleable93 =
            {
                    16843093,
                    16843097,
                    16843173,
                    2130903821,
                    2130904075
            };
    /**
     * Fourteen ten-digit ids. 2130903474 is at position 1 and 2130903693 at position 11.
     */
    public final static int[] styleable94 =
            {
                    2130903126,
                    2130903474,
                    2130903666,
                    2130903667,
                    2130903672,
                    2130903673,
                    2130903677,
                    2130903678,
                    2130903679,
                    2130903691,
                    2130903692,
                    2130903693,
                    2130903703,
                    2130903883
            };
    /**
     * Five ids. 2130903967 and 2130903973, at positions 3 and 4, also sit at positions 3 and 6 of
     * styleable57.
     */
    public final static int[] styleable95 =
            {
                    2130903597,
                    2130903675,
                    2130903884,
                    2130903967,
                    2130903973
            };
    /**
     * Thirty-five ids at positions 0 through 34: four eight-digit values, then thirty-one
     * ten-digit values. These include the run 2130903679 to 2130903686 at positions 16 to 23 and
     * the pair 2130904075 and 2130904078 at positions 28 and 29.
     */
    public final static int[] styleable96 =
            {
                    16842931,
                    16842964,
                    16842973,
                    16843039,
                    2130903157,
                    2130903443,
                    2130903444,
                    2130903463,
                    2130903474,
                    2130903597,
                    2130903667,
                    2130903669,
                    2130903671,
                    2130903672,
                    2130903673,
                    2130903674,
                    2130903679,
                    2130903680,
                    2130903681,
                    2130903682,
                    2130903683,
                    2130903684,
                    2130903685,
                    2130903686,
                    2130903690,
                    2130903693,
                    2130903694,
                    2130903883,
                    2130904075,
                    2130904078,
                    2130904148,
                    2130904149,
                    2130904150,
                    2130904151,
                    2130904319
            };
    /**
     * Two ids, 2130903275 and 2130904202.
     */
    public final static int[] styleable97 =
            {
                    2130903275,
                    2130904202
            };
    /**
     * Nineteen ten-digit ids. Positions 11 to 15 hold the run 2130904116 to 2130904120, and
     * positions 16 to 18 hold the run 2130904320 to 2130904322.
     */
    public final static int[] styleable98 =
            {
                    2130903107,
                    2130903449,
                    2130903450,
                    2130903451,
                    2130903795,
                    2130903869,
                    2130903879,
                    2130903939,
                    2130903948,
                    2130903960,
                    2130904050,
                    2130904116,
                    2130904117,
                    2130904118,
                    2130904119,
                    2130904120,
                    2130904320,
                    2130904321,
                    2130904322
            };
    /**
     * Three ids: two eight-digit values, then 2130903964.
     */
    public final static int[] styleable99 =
            {
                    16843126,
                    16843465,
                    2130903964
            };
    /**
     * A single id, 2130904129, so 0 is the only valid index.
     */
    public final static int[] styleable100 =
            {
                    2130904129
            };
    /**
     * Five ids: two eight-digit values, then 2130903754, 2130903934 and 2130904372.
     */
    public final static int[] styleable101 =
            {
                    16842972,
                    16843551,
                    2130903754,
                    2130903934,
                    2130904372
            };
    /**
     * A single id, 2130903860, also found at position 1 of styleable30.
     */
    public final static int[] styleable102 =
            {
                    2130903860
            };
    /**
     * The only valid index for styleable102.
     */
    public static final int styleable102Index0 = 0;
    /**
     * Two ids, 2130903900 and 2130904364.
     */
    public final static int[] styleable103 =
            {
                    2130903900,
                    2130904364
            };
    /**
     * Two ids, 2130903966 and 2130903972.
     */
    public final static int[] styleable104 =
            {
                    2130903966,
                    2130903972
            };
    /**
     * Twelve ids: three eight-digit values, then the run 2130903530 to 2130903534 at positions 3
     * to 7, then four more ten-digit values.
     */
    public final static int[] styleable105 =
            {
                    16842948,
                    16842987,
                    16842993,
                    2130903530,
                    2130903531,
                    2130903532,
                    2130903533,
                    2130903534,
                    2130903713,
                    2130904048,
                    2130904107,
                    2130904122
            };
    /**
     * A single id, 2130903661.
     */
    public final static int[] styleable106 =
            {
                    2130903661
            };
    /**
     * A single id, 2130903146.
     */
    public final static int[] styleable107 =
            {
                    2130903146
            };
    /**
     * The only valid index for styleable107.
     */
    public static final int styleable107Index0 = 0;
    /**
     * Seventeen ids: four eight-digit values at positions 0 to 3, then thirteen ten-digit values.
     * These include the pairs 2130904031 and 2130904032 at positions 10 and 11, and 2130904060 and
     * 2130904061 at positions 12 and 13.
     */
    public final static int[] styleable108 =
            {
                    16842970,
                    16843039,
                    16843296,
                    16843364,
                    2130903280,
                    2130903356,
                    2130903419,
                    2130903593,
                    2130903628,
                    2130903710,
                    2130904031,
                    2130904032,
                    2130904060,
                    2130904061,
                    2130904152,
                    2130904161,
                    2130904373
            };
    /**
     * Ten ids: the run 2130903383 to 2130903387 at positions 0 to 4, then 2130903389 to 2130903393
     * at positions 5 to 9. Position and value step together except for one jump of two between
     * positions 4 and 5.
     */
    public final static int[] styleable109 =
            {
                    2130903383,
                    2130903384,
                    2130903385,
                    2130903386,
                    2130903387,
                    2130903389,
                    2130903390,
                    2130903391,
                    2130903392,
                    2130903393
            };
    /**
     * The constants cover all ten positions of styleable109. Because of that jump,
     * styleable109[styleable109Index5] yields 2130903389, not 2130903388.
     */
    public static final int styleable109Index0 = 0;
    public static final int styleable109Index1 = 1;
    public static final int styleable109Index2 = 2;
    public static final int styleable109Index3 = 3;
    public static final int styleable109Index4 = 4;
    public static final int styleable109Index5 = 5;
    public static final int styleable109Index6 = 6;
    public static final int styleable109Index7 = 7;
    public static final int styleable109Index8 = 8;
    public static final int styleable109Index9 = 9;
    /**
     * Eleven ids: the run 2130903372 to 2130903378 at positions 0 to 6, then 2130904075,
     * 2130904078, 2130904143 and 2130904144.
     */
    public final static int[] styleable110 =
            {
                    2130903372,
                    2130903373,
                    2130903374,
                    2130903375,
                    2130903376,
                    2130903377,
                    2130903378,
                    2130904075,
                    2130904078,
                    2130904143,
                    2130904144
            };
    /**
     * Twenty-two ids: five eight-digit values at positions 0 to 4, then seventeen ten-digit
     * values. These include the run 2130904278 to 2130904282 at positions 9 to 13.
     */
    public final static int[] styleable111 =
            {
                    16842766,
                    16842788,
                    16843078,
                    16843486,
                    16843487,
                    2130903595,
                    2130903596,
                    2130903701,
                    2130903702,
                    2130904278,
                    2130904279,
                    2130904280,
                    2130904281,
                    2130904282,
                    2130904286,
                    2130904287,
                    2130904288,
                    2130904292,
                    2130904324,
                    2130904325,
                    2130904326,
                    2130904328
            };
    /**
     * Three consecutive ids, 2130904104 to 2130904106.
     */
    public final static int[] styleable112 =
            {
                    2130904104,
                    2130904105,
                    2130904106
            };
    /**
     * Eight ids: 16843039 at position 0, then seven ten-digit values. 2130903474 is at position 6.
     */
    public final static int[] styleable113 =
            {
                    16843039,
                    2130903076,
                    2130903099,
                    2130903123,
                    2130903126,
                    2130903127,
                    2130903474,
                    2130903870
            };
    /**
     * The constants cover positions 0 to 7 of styleable113. styleable113[styleable113Index4]
     * yields 2130903126, which is at position 6 of styleable71 and position 1 of styleable46, so
     * each array needs its own constant for that id.
     */
    public static final int styleable113Index0 = 0;
    public static final int styleable113Index1 = 1;
    public static final int styleable113Index2 = 2;
    public static final int styleable113Index3 = 3;
    public static final int styleable113Index4 = 4;
    public static final int styleable113Index5 = 5;
    public static final int styleable113Index6 = 6;
    public static final int styleable113Index7 = 7;
    /**
     * Five ids: four eight-digit values, then 2130904005, which is also at position 22 of
     * styleable1.
     */
    public final static int[] styleable114 =
            {
                    16842930,
                    16843126,
                    16843131,
                    16843362,
                    2130904005
            };
    /**
     * Two ids. 2130903363 at position 1 is also the first entry of styleable131.
     */
    public final static int[] styleable115 =
            {
                    16842960,
                    2130903363
            };
    /**
     * Six ids with the same values and order as styleable8, so positions 0 to 5 agree between the
     * two arrays.
     */
    public final static int[] styleable116 =
            {
                    16843036,
                    16843156,
                    16843157,
                    16843158,
                    16843532,
                    16843533
            };
    /**
     * A single id, 16843161, which is the last entry of styleable9 and the first of styleable10.
     */
    public final static int[] styleable117 =
            {
                    16843161
            };
    /**
     * A single id, 2130903420.
     */
    public final static int[] styleable118 =
            {
                    2130903420
            };
    /**
     * Fourteen ids: three eight-digit values, then eleven ten-digit values. These include the run
     * 2130904283 to 2130904285 at positions 8 to 10.
     */
    public final static int[] styleable119 =
            {
                    16843044,
                    16843045,
                    16843074,
                    2130904093,
                    2130904115,
                    2130904166,
                    2130904167,
                    2130904171,
                    2130904283,
                    2130904284,
                    2130904285,
                    2130904323,
                    2130904330,
                    2130904331
            };
    /**
     * A single id, 2130904361, which is the last entry of both styleable76 and styleable78.
     */
    public final static int[] styleable120 =
            {
                    2130904361
            };
    /**
     * Three eight-digit ids at positions 0 to 2.
     */
    public final static int[] styleable121 =
            {
                    16842754,
                    16842994,
                    16843087
            };
    /**
     * Twenty-six ids at positions 0 through 25. The run 2130904174 to 2130904195 fills positions 0
     * to 21, followed by 2130904197, 2130904199, 2130904200 and 2130904201.
     */
    public final static int[] styleable122 =
            {
                    2130904174,
                    2130904175,
                    2130904176,
                    2130904177,
                    2130904178,
                    2130904179,
                    2130904180,
                    2130904181,
                    2130904182,
                    2130904183,
                    2130904184,
                    2130904185,
                    2130904186,
                    2130904187,
                    2130904188,
                    2130904189,
                    2130904190,
                    2130904191,
                    2130904192,
                    2130904193,
                    2130904194,
                    2130904195,
                    2130904197,
                    2130904199,
                    2130904200,
                    2130904201
            };
    /**
     * The constants cover every position from 0 to 25 of styleable122. Up to styleable122Index21
     * each entry equals 2130904174 plus the index; for example, index 11 yields 2130904185. Index
     * 22 yields 2130904197 rather than 2130904196, so that formula must not be carried past 21.
     */
    public static final int styleable122Index0 = 0;
    public static final int styleable122Index1 = 1;
    public static final int styleable122Index2 = 2;
    public static final int styleable122Index3 = 3;
    public static final int styleable122Index4 = 4;
    public static final int styleable122Index5 = 5;
    public static final int styleable122Index6 = 6;
    public static final int styleable122Index7 = 7;
    public static final int styleable122Index8 = 8;
    public static final int styleable122Index9 = 9;
    public static final int styleable122Index10 = 10;
    public static final int styleable122Index11 = 11;
    public static final int styleable122Index12 = 12;
    public static final int styleable122Index13 = 13;
    public static final int styleable122Index14 = 14;
    public static final int styleable122Index15 = 15;
    public static final int styleable122Index16 = 16;
    public static final int styleable122Index17 = 17;
    public static final int styleable122Index18 = 18;
    public static final int styleable122Index19 = 19;
    public static final int styleable122Index20 = 20;
    public static final int styleable122Index21 = 21;
    public static final int styleable122Index22 = 22;
    public static final int styleable122Index23 = 23;
    public static final int styleable122Index24 = 24;
    public static final int styleable122Index25 = 25;
    /**
     * Sixteen ids: twelve eight-digit values at positions 0 to 11, then four ten-digit values at
     * positions 12 to 15.
     */
    public final static int[] styleable123 =
            {
                    16842901,
                    16842902,
                    16842903,
                    16842904,
                    16842906,
                    16842907,
                    16843105,
                    16843106,
                    16843107,
                    16843108,
                    16843692,
                    16844165,
                    2130903571,
                    2130903583,
                    2130904206,
                    2130904264
            };
    /**
     * The constants name positions 0 through 10, 12 and 14 of styleable123; positions 11, 13 and
     * 15 have none. styleable123[styleable123Index12] yields 2130903571, and
     * styleable123[styleable123Index14] yields 2130904206.
     */
    public static final int styleable123Index0 = 0;
    public static final int styleable123Index1 = 1;
    public static final int styleable123Index2 = 2;
    public static final int styleable123Index3 = 3;
    public static final int styleable123Index4 = 4;
    public static final int styleable123Index5 = 5;
    public static final int styleable123Index6 = 6;
    public static final int styleable123Index7 = 7;
    public static final int styleable123Index8 = 8;
    public static final int styleable123Index9 = 9;
    public static final int styleable123Index10 = 10;
    public static final int styleable123Index12 = 12;
    public static final int styleable123Index14 = 14;
    /**
     * A single id, 2130904258.
     */
    public final static int[] styleable124 =
            {
                    2130904258
            };
    /**
     * The only valid index for styleable124.
     */
    public static final int styleable124Index0 = 0;
    /**
     * Sixty-seven ids at positions 0 through 66: seven eight-digit values, then sixty ten-digit
     * values in runs. The first run, 2130903161 to 2130903171, fills positions 7 to 17.
     */
    public final static int[] styleable125 =
            {
                    16842766,
                    16842906,
                    16843039,
                    16843071,
                    16843088,
                    16843095,
                    16843098,
                    2130903161,
                    2130903162,
                    2130903163,
                    2130903164,
                    2130903165,
                    2130903166,
                    2130903167,
                    2130903168,
                    2130903169,
                    2130903170,
                    2130903171,
                    2130903394,
                    2130903395,
                    2130903396,
                    2130903397,
                    2130903398,
                    2130903399,
                    2130903482,
                    2130903483,
                    2130903484,
                    2130903485,
                    2130903486,
                    2130903487,
                    2130903498,
                    2130903499,
                    2130903500,
                    2130903501,
                    2130903502,
                    2130903503,
                    2130903504,
                    2130903507,
                    2130903600,
                    2130903601,
                    2130903602,
                    2130903603,
                    2130903608,
                    2130903609,
                    2130903610,
                    2130903611,
                    2130903977,
                    2130903978,
                    2130903979,
                    2130903980,
                    2130903981,
                    2130903998,
                    2130903999,
                    2130904000,
                    2130904019,
                    2130904020,
                    2130904021,
                    2130904075,
                    2130904078,
                    2130904124,
                    2130904125,
                    2130904126,
                    2130904127,
                    2130904128,
                    2130904158,
                    2130904159,
                    2130904160
            };
    /**
     * The constants name positions 0 through 56 and 59 through 66 of styleable125. Positions 57
     * and 58, holding 2130904075 and 2130904078, have none. For example,
     * styleable125[styleable125Index18] yields 2130903394, the start of the second run, and
     * styleable125[styleable125Index66] yields 2130904160, the last entry.
     */
    public static final int styleable125Index0 = 0;
    public static final int styleable125Index1 = 1;
    public static final int styleable125Index2 = 2;
    public static final int styleable125Index3 = 3;
    public static final int styleable125Index4 = 4;
    public static final int styleable125Index5 = 5;
    public static final int styleable125Index6 = 6;
    public static final int styleable125Index7 = 7;
    public static final int styleable125Index8 = 8;
    public static final int styleable125Index9 = 9;
    public static final int styleable125Index10 = 10;
    public static final int styleable125Index11 = 11;
    public static final int styleable125Index12 = 12;
    public static final int styleable125Index13 = 13;
    public static final int styleable125Index14 = 14;
    public static final int styleable125Index15 = 15;
    public static final int styleable125Index16 = 16;
    public static final int styleable125Index17 = 17;
    public static final int styleable125Index18 = 18;
    public static final int styleable125Index19 = 19;
    public static final int styleable125Index20 = 20;
    public static final int styleable125Index21 = 21;
    public static final int styleable125Index22 = 22;
    public static final int styleable125Index23 = 23;
    public static final int styleable125Index24 = 24;
    public static final int styleable125Index25 = 25;
    public static final int styleable125Index26 = 26;
    public static final int styleable125Index27 = 27;
    public static final int styleable125Index28 = 28;
    public static final int styleable125Index29 = 29;
    public static final int styleable125Index30 = 30;
    public static final int styleable125Index31 = 31;
    public static final int styleable125Index32 = 32;
    public static final int styleable125Index33 = 33;
    public static final int styleable125Index34 = 34;
    public static final int styleable125Index35 = 35;
    public static final int styleable125Index36 = 36;
    public static final int styleable125Index37 = 37;
    public static final int styleable125Index38 = 38;
    public static final int styleable125Index39 = 39;
    public static final int styleable125Index40 = 40;
    public static final int styleable125Index41 = 41;
    public static final int styleable125Index42 = 42;
    public static final int styleable125Index43 = 43;
    public static final int styleable125Index44 = 44;
    public static final int styleable125Index45 = 45;
    public static final int styleable125Index46 = 46;
    public static final int styleable125Index47 = 47;
    public static final int styleable125Index48 = 48;
    public static final int styleable125Index49 = 49;
    public static final int styleable125Index50 = 50;
    public static final int styleable125Index51 = 51;
    public static final int styleable125Index52 = 52;
    public static final int styleable125Index53 = 53;
    public static final int styleable125Index54 = 54;
    public static final int styleable125Index55 = 55;
    public static final int styleable125Index56 = 56;
    public static final int styleable125Index59 = 59;
    public static final int styleable125Index60 = 60;
    public static final int styleable125Index61 = 61;
    public static final int styleable125Index62 = 62;
    public static final int styleable125Index63 = 63;
    public static final int styleable125Index64 = 64;
    public static final int styleable125Index65 = 65;
    public static final int styleable125Index66 = 66;
    /**
     * Three ids: 16842804 at position 0, then the consecutive pair 2130903488 and 2130903489.
     * Writing static final instead of final static, as the other arrays do, has the same meaning
     * in Java.
     */
    public static final int[] styleable126 =
            {
                    16842804,
                    2130903488,
                    2130903489
            };
    /**
     * The constants cover all three positions of styleable126. styleable126[styleable126Index0]
     * yields 16842804.
     */
    public static final int styleable126Index0 = 0;
    public static final int styleable126Index1 = 1;
    public static final int styleable126Index2 = 2;
    /**
     * Thirty ids at positions 0 through 29, with no index constants. Positions 5 to 10 hold the
     * run 2130903366 to 2130903371, which sits at positions 3 to 8 of styleable1.
     */
    public static final int[] styleable127 =
            {
                    16842927,
                    16843072,
                    2130903185,
                    2130903288,
                    2130903289,
                    2130903366,
                    2130903367,
                    2130903368,
                    2130903369,
                    2130903370,
                    2130903371,
                    2130903815,
                    2130903817,
                    2130903871,
                    2130903883,
                    2130903941,
                    2130903942,
                    2130904005,
                    2130904153,
                    2130904155,
                    2130904156,
                    2130904295,
                    2130904299,
                    2130904300,
                    2130904301,
                    2130904302,
                    2130904303,
                    2130904304,
                    2130904306,
                    2130904307
            };
    /**
     * Eight ids: seven eight-digit values, then 2130903126 at position 7.
     */
    public final static int[] styleable128 =
            {
                    16842804,
                    16842904,
                    16842965,
                    16842998,
                    16843071,
                    16843072,
                    16843087,
                    2130903126
            };
    /**
     * Twelve ids: the nine consecutive eight-digit values 16843552 to 16843560, then 16843770,
     * 16843840 and 2130904332. They match positions 1 to 11 and 16 of styleable58.
     */
    public final static int[] styleable129 =
            {
                    16843552,
                    16843553,
                    16843554,
                    16843555,
                    16843556,
                    16843557,
                    16843558,
                    16843559,
                    16843560,
                    16843770,
                    16843840,
                    2130904332
            };
    /**
     * Eleven ids: 16842960 first, then ten ten-digit values.
     */
    public final static int[] styleable130 =
            {
                    16842960,
                    2130903114,
                    2130903359,
                    2130903360,
                    2130903468,
                    2130903712,
                    2130903931,
                    2130903982,
                    2130904123,
                    2130904333,
                    2130904335
            };
    /**
     * Five ids: 2130903363, then the run 2130904044 to 2130904047.
     */
    public final static int[] styleable131 =
            {
                    2130903363,
                    2130904044,
                    2130904045,
                    2130904046,
                    2130904047
            };
    /**
     * Five ids: two eight-digit values, then 2130903968, 2130903971 and 2130904275.
     */
    public final static int[] styleable132 =
            {
                    16842752,
                    16842970,
                    2130903968,
                    2130903971,
                    2130904275
            };
    /**
     * Three ids. 2130903126 and 2130903127, at positions 1 and 2, also appear one after the other
     * in styleable46, styleable71 and styleable113.
     */
    public final static int[] styleable133 =
            {
                    16842964,
                    2130903126,
                    2130903127
            };
    /**
     * A single eight-digit id, 16842948, which is also the first entry of styleable35,
     * styleable36, styleable38, styleable63 and styleable105.
     */
    public final static int[] styleable134 =
            {
                    16842948
            };
    /**
     * Three eight-digit ids at positions 0 to 2, in the last array of the class.
     */
    public final static int[] styleable135 =
            {
                    16842960,
                    16842994,
                    16842995
            };
}
