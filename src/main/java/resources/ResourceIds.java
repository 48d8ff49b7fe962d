/*
 * Defines integer id arrays and, separately, int fields that each hold one position inside one of
 * those arrays. The digits after STYLEABLE_ in a position field name its array, and the number
 * after INDEX_ is the stored position, so STYLEABLE_024_INDEX_15 holds 15 and selects
 * STYLEABLE_024[15], which is 0x7f040398. The field initializers build the arrays, and the static
 * block then assigns the positions. Both run once, when the class is first initialized. There are
 * no methods and no instance state. A position is only meaningful against the array its name
 * points to, because the same id often sits at different positions in different arrays.
 */
package resources;

/**
 * Attribute id arrays, together with the position of single attributes
 * inside the array they belong to.
 */
public abstract class ResourceIds {
	
	/**
	 * None of the INDEX fields has an initializer in its declaration, so each is a blank final
	 * that the static block must assign exactly once. Because of that, Java does not treat them as
	 * constant variables. Reading one from another class forces this class to initialize, which
	 * also allocates every array. A read is not inlined into the reading class. None of them can
	 * be used as a switch case label. Here the block stores 15, so the field selects
	 * STYLEABLE_024[15].
	 */
	public static final int STYLEABLE_024_INDEX_15;
	public static final int STYLEABLE_030_INDEX_39;
	public static final int STYLEABLE_074_INDEX_5;
	public static final int STYLEABLE_080_INDEX_1;
	public static final int STYLEABLE_102_INDEX_7;
	public static final int STYLEABLE_116_INDEX_7;
	public static final int STYLEABLE_130_INDEX_17;
	public static final int STYLEABLE_133_INDEX_25;
	/**
	 * The declarations come in runs in which the array number rises and then restarts, such as
	 * 024, 030, 049, 074, 080, 102, 116, 130, 133, and then 024 again. The static block assigns in
	 * the same sequence. Adding a position therefore needs a declaration here and an assignment
	 * below. The compiler rejects a blank final that the block leaves unassigned or assigns twice.
	 */
	public static final int STYLEABLE_024_INDEX_16;
	public static final int STYLEABLE_030_INDEX_40;
	/**
	 * STYLEABLE_049 holds 0x7f040097 and 0x7f040098, and this field and the next one cover both of
	 * its slots. STYLEABLE_051 holds only 0x7f040097, so STYLEABLE_049_INDEX_0 and
	 * STYLEABLE_051_INDEX_0 both store 0 and both pick out the same id, each from its own array.
	 */
	public static final int STYLEABLE_049_INDEX_0;
	public static final int STYLEABLE_074_INDEX_6;
	public static final int STYLEABLE_080_INDEX_2;
	public static final int STYLEABLE_102_INDEX_8;
	public static final int STYLEABLE_116_INDEX_8;
	public static final int STYLEABLE_130_INDEX_18;
	public static final int STYLEABLE_133_INDEX_26;
	public static final int STYLEABLE_024_INDEX_17;
	public static final int STYLEABLE_030_INDEX_41;
	public static final int STYLEABLE_049_INDEX_1;
	public static final int STYLEABLE_080_INDEX_3;
	public static final int STYLEABLE_102_INDEX_9;
	public static final int STYLEABLE_116_INDEX_9;
	public static final int STYLEABLE_130_INDEX_19;
	public static final int STYLEABLE_133_INDEX_27;
	public static final int STYLEABLE_024_INDEX_18;
	/**
	 * The 075 positions address the 22-entry STYLEABLE_075, whose valid positions run from 0 to
	 * 21. For example, STYLEABLE_075_INDEX_9 stores 9, and STYLEABLE_075[9] is 0x7f04023c. That
	 * same id sits at position 3 of STYLEABLE_011 and position 4 of STYLEABLE_050, so a position
	 * cannot be carried over from one array to another.
	 */
	public static final int STYLEABLE_075_INDEX_0;
	public static final int STYLEABLE_080_INDEX_4;
	public static final int STYLEABLE_102_INDEX_10;
	public static final int STYLEABLE_130_INDEX_20;
	public static final int STYLEABLE_133_INDEX_28;
	public static final int STYLEABLE_024_INDEX_19;
	/**
	 * STYLEABLE_050[0] is 0x0101000e. That id also opens STYLEABLE_076, STYLEABLE_090,
	 * STYLEABLE_119 and STYLEABLE_133, so STYLEABLE_076_INDEX_0 and STYLEABLE_133_INDEX_0 read it
	 * too. In STYLEABLE_091, however, it sits at position 1, behind 0x01010002.
	 */
	public static final int STYLEABLE_050_INDEX_0;
	public static final int STYLEABLE_075_INDEX_1;
	public static final int STYLEABLE_080_INDEX_6;
	public static final int STYLEABLE_102_INDEX_11;
	public static final int STYLEABLE_130_INDEX_21;
	public static final int STYLEABLE_133_INDEX_29;
	public static final int STYLEABLE_024_INDEX_20;
	public static final int STYLEABLE_050_INDEX_1;
	public static final int STYLEABLE_075_INDEX_2;
	public static final int STYLEABLE_080_INDEX_7;
	public static final int STYLEABLE_102_INDEX_12;
	/**
	 * STYLEABLE_118 and STYLEABLE_024 begin with the same five ids: 0x0101011f, 0x01010120,
	 * 0x01010440, 0x7f040080 and 0x7f040099. Positions 0 to 4 therefore select equal values in
	 * both arrays. From position 5 on they differ: STYLEABLE_118[5] is 0x7f040198 while
	 * STYLEABLE_024[5] is 0x7f04009a. A position field from one array must not be applied to the
	 * other.
	 */
	public static final int STYLEABLE_118_INDEX_2;
	public static final int STYLEABLE_130_INDEX_22;
	public static final int STYLEABLE_133_INDEX_30;
	/**
	 * The 020 positions run without a gap from 0 to 26, so every one of the 27 slots of
	 * STYLEABLE_020 has its own field. For example, STYLEABLE_020_INDEX_18 stores 18, and
	 * STYLEABLE_020[18] is 0x7f0402dc.
	 */
	public static final int STYLEABLE_020_INDEX_0;
	public static final int STYLEABLE_024_INDEX_21;
	/**
	 * STYLEABLE_033 has two entries, 0x7f040115 and 0x7f040118. This field and
	 * STYLEABLE_033_INDEX_1 name both of them.
	 */
	public static final int STYLEABLE_033_INDEX_0;
	public static final int STYLEABLE_050_INDEX_2;
	public static final int STYLEABLE_075_INDEX_3;
	public static final int STYLEABLE_080_INDEX_8;
	public static final int STYLEABLE_102_INDEX_13;
	public static final int STYLEABLE_118_INDEX_3;
	public static final int STYLEABLE_130_INDEX_23;
	public static final int STYLEABLE_133_INDEX_31;
	public static final int STYLEABLE_020_INDEX_1;
	public static final int STYLEABLE_024_INDEX_23;
	public static final int STYLEABLE_033_INDEX_1;
	public static final int STYLEABLE_050_INDEX_3;
	public static final int STYLEABLE_075_INDEX_4;
	public static final int STYLEABLE_080_INDEX_9;
	public static final int STYLEABLE_102_INDEX_14;
	public static final int STYLEABLE_118_INDEX_4;
	public static final int STYLEABLE_130_INDEX_24;
	public static final int STYLEABLE_133_INDEX_32;
	public static final int STYLEABLE_020_INDEX_2;
	public static final int STYLEABLE_050_INDEX_4;
	public static final int STYLEABLE_075_INDEX_5;
	public static final int STYLEABLE_080_INDEX_10;
	public static final int STYLEABLE_102_INDEX_15;
	public static final int STYLEABLE_118_INDEX_5;
	public static final int STYLEABLE_130_INDEX_25;
	public static final int STYLEABLE_133_INDEX_33;
	public static final int STYLEABLE_020_INDEX_3;
	/**
	 * STYLEABLE_034 holds 0x7f040116, 0x7f0403b6 and 0x7f0404c5. STYLEABLE_034_INDEX_1 therefore
	 * reads 0x7f0403b6, which is also the only element of STYLEABLE_108, reached there through
	 * STYLEABLE_108_INDEX_0.
	 */
	public static final int STYLEABLE_034_INDEX_0;
	public static final int STYLEABLE_050_INDEX_5;
	public static final int STYLEABLE_075_INDEX_6;
	public static final int STYLEABLE_102_INDEX_16;
	public static final int STYLEABLE_118_INDEX_6;
	public static final int STYLEABLE_130_INDEX_26;
	public static final int STYLEABLE_133_INDEX_34;
	public static final int STYLEABLE_020_INDEX_4;
	public static final int STYLEABLE_034_INDEX_1;
	public static final int STYLEABLE_050_INDEX_6;
	public static final int STYLEABLE_075_INDEX_7;
	public static final int STYLEABLE_102_INDEX_17;
	public static final int STYLEABLE_133_INDEX_35;
	public static final int STYLEABLE_020_INDEX_5;
	public static final int STYLEABLE_034_INDEX_2;
	public static final int STYLEABLE_050_INDEX_7;
	public static final int STYLEABLE_075_INDEX_8;
	public static final int STYLEABLE_102_INDEX_18;
	/**
	 * STYLEABLE_131 has 16 entries. Its first twelve ids share the 0x0101 prefix, and its last
	 * four are 0x7f0402b3, 0x7f0402bc, 0x7f04054e and 0x7f040585. Those same four appear in
	 * STYLEABLE_018 at positions 16, 17, 20 and 21. So STYLEABLE_131_INDEX_12 stores 12 but names
	 * the id found at STYLEABLE_018[16].
	 */
	public static final int STYLEABLE_131_INDEX_0;
	public static final int STYLEABLE_133_INDEX_36;
	public static final int STYLEABLE_020_INDEX_6;
	public static final int STYLEABLE_028_INDEX_0;
	/**
	 * Worked case: STYLEABLE_050_INDEX_28 is assigned 0x1c, which is 28. STYLEABLE_050[28] is
	 * 0x7f0402d2. STYLEABLE_050 has 37 entries, so the highest position named for it, 36, selects
	 * its last element, 0x7f0405e9.
	 */
	public static final int STYLEABLE_050_INDEX_28;
	public static final int STYLEABLE_075_INDEX_9;
	public static final int STYLEABLE_083_INDEX_0;
	public static final int STYLEABLE_102_INDEX_19;
	public static final int STYLEABLE_131_INDEX_1;
	public static final int STYLEABLE_133_INDEX_37;
	public static final int STYLEABLE_020_INDEX_7;
	public static final int STYLEABLE_035_INDEX_0;
	public static final int STYLEABLE_050_INDEX_29;
	public static final int STYLEABLE_075_INDEX_10;
	public static final int STYLEABLE_083_INDEX_1;
	public static final int STYLEABLE_102_INDEX_20;
	public static final int STYLEABLE_121_INDEX_0;
	public static final int STYLEABLE_131_INDEX_2;
	public static final int STYLEABLE_133_INDEX_38;
	public static final int STYLEABLE_020_INDEX_8;
	public static final int STYLEABLE_035_INDEX_1;
	public static final int STYLEABLE_050_INDEX_30;
	public static final int STYLEABLE_075_INDEX_11;
	public static final int STYLEABLE_102_INDEX_21;
	public static final int STYLEABLE_121_INDEX_1;
	public static final int STYLEABLE_131_INDEX_3;
	public static final int STYLEABLE_133_INDEX_39;
	public static final int STYLEABLE_020_INDEX_9;
	/**
	 * STYLEABLE_030 has 42 entries, so its positions must stay between 0 and 41.
	 * STYLEABLE_030_INDEX_0 selects 0x01010034. STYLEABLE_030_INDEX_39 (0x27) selects 0x7f0404da,
	 * and STYLEABLE_030_INDEX_41 selects the last entry, 0x7f04058a.
	 */
	public static final int STYLEABLE_030_INDEX_0;
	public static final int STYLEABLE_035_INDEX_2;
	public static final int STYLEABLE_050_INDEX_31;
	public static final int STYLEABLE_075_INDEX_12;
	/**
	 * STYLEABLE_084 consists only of 0x7f0404c7 followed by 0x7f0404cf, at positions 0 and 1. The
	 * same adjacent pair recurs elsewhere at other positions: 21 and 22 in STYLEABLE_024, 37 and
	 * 38 in STYLEABLE_030, 29 and 30 in STYLEABLE_102, and 62 and 63 in STYLEABLE_133.
	 */
	public static final int STYLEABLE_084_INDEX_0;
	public static final int STYLEABLE_102_INDEX_22;
	public static final int STYLEABLE_121_INDEX_2;
	public static final int STYLEABLE_131_INDEX_4;
	public static final int STYLEABLE_133_INDEX_40;
	public static final int STYLEABLE_020_INDEX_10;
	public static final int STYLEABLE_030_INDEX_1;
	public static final int STYLEABLE_035_INDEX_3;
	public static final int STYLEABLE_050_INDEX_32;
	public static final int STYLEABLE_075_INDEX_13;
	public static final int STYLEABLE_084_INDEX_1;
	public static final int STYLEABLE_102_INDEX_23;
	public static final int STYLEABLE_121_INDEX_3;
	public static final int STYLEABLE_131_INDEX_5;
	public static final int STYLEABLE_133_INDEX_41;
	public static final int STYLEABLE_020_INDEX_11;
	public static final int STYLEABLE_030_INDEX_3;
	public static final int STYLEABLE_035_INDEX_4;
	public static final int STYLEABLE_050_INDEX_35;
	public static final int STYLEABLE_075_INDEX_14;
	public static final int STYLEABLE_102_INDEX_24;
	public static final int STYLEABLE_121_INDEX_4;
	public static final int STYLEABLE_131_INDEX_6;
	public static final int STYLEABLE_133_INDEX_42;
	public static final int STYLEABLE_020_INDEX_12;
	public static final int STYLEABLE_030_INDEX_4;
	public static final int STYLEABLE_035_INDEX_5;
	public static final int STYLEABLE_050_INDEX_36;
	public static final int STYLEABLE_075_INDEX_15;
	public static final int STYLEABLE_102_INDEX_25;
	public static final int STYLEABLE_121_INDEX_5;
	public static final int STYLEABLE_131_INDEX_7;
	public static final int STYLEABLE_133_INDEX_43;
	public static final int STYLEABLE_020_INDEX_13;
	public static final int STYLEABLE_030_INDEX_5;
	public static final int STYLEABLE_035_INDEX_6;
	public static final int STYLEABLE_075_INDEX_16;
	public static final int STYLEABLE_086_INDEX_0;
	public static final int STYLEABLE_102_INDEX_26;
	public static final int STYLEABLE_121_INDEX_6;
	public static final int STYLEABLE_131_INDEX_8;
	public static final int STYLEABLE_133_INDEX_44;
	public static final int STYLEABLE_020_INDEX_14;
	public static final int STYLEABLE_030_INDEX_6;
	public static final int STYLEABLE_035_INDEX_7;
	public static final int STYLEABLE_051_INDEX_0;
	public static final int STYLEABLE_075_INDEX_19;
	public static final int STYLEABLE_086_INDEX_1;
	public static final int STYLEABLE_102_INDEX_27;
	public static final int STYLEABLE_121_INDEX_7;
	public static final int STYLEABLE_131_INDEX_9;
	public static final int STYLEABLE_133_INDEX_45;
	public static final int STYLEABLE_020_INDEX_15;
	public static final int STYLEABLE_030_INDEX_7;
	public static final int STYLEABLE_035_INDEX_8;
	public static final int STYLEABLE_075_INDEX_20;
	public static final int STYLEABLE_086_INDEX_2;
	public static final int STYLEABLE_102_INDEX_28;
	public static final int STYLEABLE_121_INDEX_8;
	public static final int STYLEABLE_131_INDEX_10;
	public static final int STYLEABLE_133_INDEX_46;
	public static final int STYLEABLE_020_INDEX_16;
	public static final int STYLEABLE_030_INDEX_8;
	public static final int STYLEABLE_035_INDEX_9;
	public static final int STYLEABLE_075_INDEX_21;
	public static final int STYLEABLE_102_INDEX_31;
	public static final int STYLEABLE_121_INDEX_9;
	public static final int STYLEABLE_131_INDEX_12;
	public static final int STYLEABLE_133_INDEX_47;
	public static final int STYLEABLE_020_INDEX_17;
	public static final int STYLEABLE_030_INDEX_9;
	public static final int STYLEABLE_035_INDEX_10;
	/**
	 * STYLEABLE_087 and STYLEABLE_086 differ only at position 0, where they hold 0x01010034 and
	 * 0x010104b6. Both hold 0x0101057f at 1 and 0x7f04037d at 2. So STYLEABLE_086_INDEX_2 and
	 * STYLEABLE_087_INDEX_2 both store 2 and read the same id.
	 */
	public static final int STYLEABLE_087_INDEX_0;
	public static final int STYLEABLE_102_INDEX_32;
	public static final int STYLEABLE_131_INDEX_14;
	public static final int STYLEABLE_133_INDEX_48;
	public static final int STYLEABLE_020_INDEX_18;
	public static final int STYLEABLE_030_INDEX_10;
	public static final int STYLEABLE_035_INDEX_11;
	public static final int STYLEABLE_076_INDEX_0;
	public static final int STYLEABLE_087_INDEX_1;
	public static final int STYLEABLE_102_INDEX_33;
	public static final int STYLEABLE_133_INDEX_49;
	public static final int STYLEABLE_020_INDEX_19;
	public static final int STYLEABLE_030_INDEX_11;
	public static final int STYLEABLE_035_INDEX_12;
	public static final int STYLEABLE_055_INDEX_0;
	public static final int STYLEABLE_076_INDEX_1;
	public static final int STYLEABLE_087_INDEX_2;
	public static final int STYLEABLE_102_INDEX_34;
	public static final int STYLEABLE_132_INDEX_0;
	public static final int STYLEABLE_133_INDEX_50;
	public static final int STYLEABLE_020_INDEX_20;
	public static final int STYLEABLE_030_INDEX_12;
	public static final int STYLEABLE_035_INDEX_13;
	public static final int STYLEABLE_055_INDEX_1;
	public static final int STYLEABLE_076_INDEX_2;
	public static final int STYLEABLE_102_INDEX_35;
	public static final int STYLEABLE_133_INDEX_51;
	public static final int STYLEABLE_020_INDEX_21;
	public static final int STYLEABLE_030_INDEX_13;
	public static final int STYLEABLE_035_INDEX_14;
	public static final int STYLEABLE_055_INDEX_2;
	public static final int STYLEABLE_076_INDEX_3;
	/**
	 * STYLEABLE_133 has 74 entries, so its valid positions run from 0 to 73. STYLEABLE_133_INDEX_0
	 * reads 0x0101000e, and STYLEABLE_133_INDEX_73 reads the last entry, 0x7f040520. Its ids are
	 * in strictly ascending order.
	 */
	public static final int STYLEABLE_133_INDEX_0;
	public static final int STYLEABLE_133_INDEX_52;
	public static final int STYLEABLE_020_INDEX_22;
	public static final int STYLEABLE_030_INDEX_14;
	public static final int STYLEABLE_035_INDEX_15;
	public static final int STYLEABLE_089_INDEX_0;
	public static final int STYLEABLE_133_INDEX_1;
	public static final int STYLEABLE_133_INDEX_53;
	public static final int STYLEABLE_020_INDEX_23;
	public static final int STYLEABLE_030_INDEX_15;
	public static final int STYLEABLE_035_INDEX_16;
	public static final int STYLEABLE_077_INDEX_1;
	public static final int STYLEABLE_089_INDEX_1;
	public static final int STYLEABLE_133_INDEX_2;
	public static final int STYLEABLE_133_INDEX_54;
	public static final int STYLEABLE_020_INDEX_24;
	public static final int STYLEABLE_030_INDEX_16;
	public static final int STYLEABLE_035_INDEX_17;
	public static final int STYLEABLE_077_INDEX_2;
	public static final int STYLEABLE_089_INDEX_2;
	public static final int STYLEABLE_133_INDEX_3;
	public static final int STYLEABLE_133_INDEX_55;
	public static final int STYLEABLE_020_INDEX_25;
	public static final int STYLEABLE_030_INDEX_17;
	public static final int STYLEABLE_035_INDEX_18;
	public static final int STYLEABLE_077_INDEX_3;
	public static final int STYLEABLE_089_INDEX_3;
	/**
	 * STYLEABLE_129 holds 0x01010002, 0x010100f2 and 0x0101014f, and positions 0 to 2 each have a
	 * field. 0x010100f2 is also STYLEABLE_007[0], and 0x0101014f is STYLEABLE_030[5].
	 */
	public static final int STYLEABLE_129_INDEX_0;
	public static final int STYLEABLE_133_INDEX_4;
	public static final int STYLEABLE_133_INDEX_56;
	public static final int STYLEABLE_020_INDEX_26;
	public static final int STYLEABLE_030_INDEX_18;
	public static final int STYLEABLE_035_INDEX_19;
	public static final int STYLEABLE_077_INDEX_4;
	public static final int STYLEABLE_089_INDEX_4;
	public static final int STYLEABLE_129_INDEX_1;
	public static final int STYLEABLE_133_INDEX_5;
	public static final int STYLEABLE_133_INDEX_57;
	public static final int STYLEABLE_030_INDEX_19;
	public static final int STYLEABLE_035_INDEX_20;
	public static final int STYLEABLE_077_INDEX_5;
	public static final int STYLEABLE_108_INDEX_0;
	public static final int STYLEABLE_129_INDEX_2;
	public static final int STYLEABLE_133_INDEX_6;
	public static final int STYLEABLE_133_INDEX_58;
	public static final int STYLEABLE_030_INDEX_20;
	public static final int STYLEABLE_035_INDEX_21;
	public static final int STYLEABLE_077_INDEX_7;
	public static final int STYLEABLE_133_INDEX_7;
	public static final int STYLEABLE_133_INDEX_59;
	public static final int STYLEABLE_030_INDEX_21;
	public static final int STYLEABLE_035_INDEX_22;
	public static final int STYLEABLE_077_INDEX_8;
	/**
	 * STYLEABLE_130 has 27 entries, and all of positions 0 to 26 have fields. Its ids ascend from
	 * 0x7f04052d, but they skip values after position 21. So STYLEABLE_130_INDEX_22 reads
	 * 0x7f040544, not 0x7f04052d plus 22, which would be 0x7f040543. Always read the array rather
	 * than computing an id from a position.
	 */
	public static final int STYLEABLE_130_INDEX_0;
	public static final int STYLEABLE_133_INDEX_8;
	public static final int STYLEABLE_133_INDEX_60;
	public static final int STYLEABLE_030_INDEX_22;
	public static final int STYLEABLE_035_INDEX_23;
	public static final int STYLEABLE_077_INDEX_9;
	public static final int STYLEABLE_130_INDEX_1;
	public static final int STYLEABLE_133_INDEX_9;
	public static final int STYLEABLE_133_INDEX_61;
	/**
	 * STYLEABLE_011 has 9 entries, and the fields STYLEABLE_011_INDEX_0 to STYLEABLE_011_INDEX_8
	 * cover all of them. For example, STYLEABLE_011_INDEX_3 stores 3 and reads 0x7f04023c, the
	 * fourth entry after three ids with the 0x0101 prefix.
	 */
	public static final int STYLEABLE_011_INDEX_0;
	public static final int STYLEABLE_024_INDEX_0;
	public static final int STYLEABLE_030_INDEX_23;
	public static final int STYLEABLE_077_INDEX_10;
	public static final int STYLEABLE_111_INDEX_0;
	public static final int STYLEABLE_130_INDEX_2;
	public static final int STYLEABLE_133_INDEX_10;
	public static final int STYLEABLE_133_INDEX_64;
	public static final int STYLEABLE_011_INDEX_1;
	public static final int STYLEABLE_024_INDEX_1;
	public static final int STYLEABLE_030_INDEX_24;
	/**
	 * STYLEABLE_036 is the two-entry array 0x7f040337, 0x7f040338. This field and
	 * STYLEABLE_036_INDEX_1 address those two slots.
	 */
	public static final int STYLEABLE_036_INDEX_0;
	public static final int STYLEABLE_130_INDEX_3;
	public static final int STYLEABLE_133_INDEX_11;
	public static final int STYLEABLE_133_INDEX_65;
	public static final int STYLEABLE_011_INDEX_2;
	public static final int STYLEABLE_024_INDEX_2;
	public static final int STYLEABLE_030_INDEX_25;
	public static final int STYLEABLE_036_INDEX_1;
	/**
	 * STYLEABLE_078 has 10 entries, and positions 0 to 9 all have fields. Its first four ids,
	 * 0x010101b7 to 0x010101ba, are also STYLEABLE_075[1] to STYLEABLE_075[4], one position
	 * further along there.
	 */
	public static final int STYLEABLE_078_INDEX_0;
	public static final int STYLEABLE_112_INDEX_0;
	public static final int STYLEABLE_130_INDEX_4;
	public static final int STYLEABLE_133_INDEX_12;
	public static final int STYLEABLE_133_INDEX_66;
	public static final int STYLEABLE_011_INDEX_3;
	public static final int STYLEABLE_024_INDEX_3;
	public static final int STYLEABLE_030_INDEX_26;
	public static final int STYLEABLE_078_INDEX_1;
	public static final int STYLEABLE_130_INDEX_5;
	public static final int STYLEABLE_133_INDEX_13;
	public static final int STYLEABLE_133_INDEX_67;
	public static final int STYLEABLE_011_INDEX_4;
	public static final int STYLEABLE_024_INDEX_4;
	public static final int STYLEABLE_030_INDEX_27;
	public static final int STYLEABLE_078_INDEX_2;
	public static final int STYLEABLE_113_INDEX_0;
	public static final int STYLEABLE_130_INDEX_6;
	public static final int STYLEABLE_133_INDEX_14;
	public static final int STYLEABLE_133_INDEX_68;
	public static final int STYLEABLE_011_INDEX_5;
	public static final int STYLEABLE_024_INDEX_5;
	public static final int STYLEABLE_030_INDEX_28;
	public static final int STYLEABLE_078_INDEX_3;
	public static final int STYLEABLE_130_INDEX_7;
	public static final int STYLEABLE_133_INDEX_15;
	public static final int STYLEABLE_133_INDEX_69;
	public static final int STYLEABLE_011_INDEX_6;
	public static final int STYLEABLE_024_INDEX_6;
	public static final int STYLEABLE_030_INDEX_29;
	public static final int STYLEABLE_078_INDEX_4;
	public static final int STYLEABLE_130_INDEX_8;
	public static final int STYLEABLE_133_INDEX_16;
	public static final int STYLEABLE_133_INDEX_70;
	public static final int STYLEABLE_011_INDEX_7;
	public static final int STYLEABLE_024_INDEX_7;
	public static final int STYLEABLE_030_INDEX_30;
	public static final int STYLEABLE_078_INDEX_5;
	public static final int STYLEABLE_130_INDEX_9;
	public static final int STYLEABLE_133_INDEX_17;
	public static final int STYLEABLE_133_INDEX_71;
	public static final int STYLEABLE_011_INDEX_8;
	public static final int STYLEABLE_024_INDEX_8;
	public static final int STYLEABLE_030_INDEX_31;
	public static final int STYLEABLE_078_INDEX_6;
	/**
	 * STYLEABLE_116 has 10 entries, and positions 0 to 9 all have fields. Its ids run 0x7f040199
	 * to 0x7f04019d, then continue at 0x7f0401a0. So STYLEABLE_116_INDEX_5 reads 0x7f0401a0, not
	 * the next value after 0x7f04019d.
	 */
	public static final int STYLEABLE_116_INDEX_0;
	public static final int STYLEABLE_130_INDEX_10;
	public static final int STYLEABLE_133_INDEX_18;
	public static final int STYLEABLE_133_INDEX_72;
	public static final int STYLEABLE_024_INDEX_9;
	public static final int STYLEABLE_030_INDEX_32;
	public static final int STYLEABLE_078_INDEX_7;
	public static final int STYLEABLE_102_INDEX_1;
	public static final int STYLEABLE_116_INDEX_1;
	public static final int STYLEABLE_130_INDEX_11;
	public static final int STYLEABLE_133_INDEX_19;
	public static final int STYLEABLE_133_INDEX_73;
	public static final int STYLEABLE_024_INDEX_10;
	public static final int STYLEABLE_030_INDEX_33;
	public static final int STYLEABLE_074_INDEX_0;
	public static final int STYLEABLE_078_INDEX_8;
	public static final int STYLEABLE_102_INDEX_2;
	public static final int STYLEABLE_116_INDEX_2;
	public static final int STYLEABLE_130_INDEX_12;
	public static final int STYLEABLE_133_INDEX_20;
	/**
	 * STYLEABLE_013 holds 0x7f040375, 0x7f040376 and 0x7f040377. This field and the two that
	 * follow for 013 cover all three.
	 */
	public static final int STYLEABLE_013_INDEX_0;
	public static final int STYLEABLE_024_INDEX_11;
	public static final int STYLEABLE_030_INDEX_34;
	public static final int STYLEABLE_074_INDEX_1;
	public static final int STYLEABLE_078_INDEX_9;
	public static final int STYLEABLE_102_INDEX_3;
	public static final int STYLEABLE_116_INDEX_3;
	public static final int STYLEABLE_130_INDEX_13;
	public static final int STYLEABLE_133_INDEX_21;
	/**
	 * STYLEABLE_134 starts with 0x01010034, so STYLEABLE_134_INDEX_0 and STYLEABLE_087_INDEX_0
	 * both store 0 and read that same id. It also opens STYLEABLE_017, STYLEABLE_018,
	 * STYLEABLE_114, STYLEABLE_115 and STYLEABLE_136.
	 */
	public static final int STYLEABLE_134_INDEX_0;
	public static final int STYLEABLE_013_INDEX_1;
	public static final int STYLEABLE_024_INDEX_12;
	public static final int STYLEABLE_030_INDEX_35;
	public static final int STYLEABLE_074_INDEX_2;
	public static final int STYLEABLE_102_INDEX_4;
	public static final int STYLEABLE_116_INDEX_4;
	public static final int STYLEABLE_130_INDEX_14;
	public static final int STYLEABLE_133_INDEX_22;
	public static final int STYLEABLE_134_INDEX_1;
	public static final int STYLEABLE_013_INDEX_2;
	public static final int STYLEABLE_024_INDEX_13;
	public static final int STYLEABLE_030_INDEX_36;
	public static final int STYLEABLE_074_INDEX_3;
	public static final int STYLEABLE_102_INDEX_5;
	public static final int STYLEABLE_116_INDEX_5;
	public static final int STYLEABLE_130_INDEX_15;
	public static final int STYLEABLE_133_INDEX_23;
	public static final int STYLEABLE_134_INDEX_2;
	public static final int STYLEABLE_024_INDEX_14;
	public static final int STYLEABLE_030_INDEX_37;
	public static final int STYLEABLE_074_INDEX_4;
	public static final int STYLEABLE_080_INDEX_0;
	public static final int STYLEABLE_102_INDEX_6;
	public static final int STYLEABLE_116_INDEX_6;
	public static final int STYLEABLE_130_INDEX_16;
	/**
	 * This is the last position field declared. It stores 24, and STYLEABLE_133[24] is 0x7f0401eb.
	 */
	public static final int STYLEABLE_133_INDEX_24;
	/**
	 * Every array field is final, but final fixes only the reference. Any code that reads the
	 * field can still overwrite elements, and every later reader sees the change, because they all
	 * share this one array. STYLEABLE_001 has 29 ids in strictly ascending order, so
	 * Arrays.binarySearch finds the same position as a linear scan.
	 */
	public static final int[] STYLEABLE_001 = new int[]{
			0x7f040077,
			0x7f04007e,
			0x7f04007f,
			0x7f040187,
			0x7f040188,
			0x7f040189,
			0x7f04018a,
			0x7f04018b,
			0x7f04018c,
			0x7f0401f4,
			0x7f040210,
			0x7f040211,
			0x7f04023c,
			0x7f0402cc,
			0x7f0402d4,
			0x7f0402da,
			0x7f0402db,
			0x7f0402df,
			0x7f0402f3,
			0x7f04030d,
			0x7f040390,
			0x7f04043d,
			0x7f040473,
			0x7f040489,
			0x7f04048a,
			0x7f040519,
			0x7f04051d,
			0x7f0405ac,
			0x7f0405ba,
	};
	/**
	 * A one-element array, so only position 0 is valid. Its id, 0x010100b3, also opens
	 * STYLEABLE_044, STYLEABLE_069 and STYLEABLE_102.
	 */
	public static final int[] STYLEABLE_002 = new int[]{
			0x010100b3};
	/**
	 * Holds the single id 0x0101013f. In STYLEABLE_027 that id is at position 0, in STYLEABLE_039
	 * at position 11, and in STYLEABLE_136 at position 4.
	 */
	public static final int[] STYLEABLE_003 = new int[]{
			0x0101013f};
	/**
	 * A zero-length array, so any element access throws ArrayIndexOutOfBoundsException. A loop
	 * over it runs zero times, and no position field points into it.
	 */
	public static final int[] STYLEABLE_004 = new int[0];
	/**
	 * STYLEABLE_005 shares ids with STYLEABLE_001. Both hold 0x7f040077 at 0 and 0x7f04007e at 1,
	 * but 0x7f0402cc is at 3 here and at 13 in STYLEABLE_001, and 0x7f0405ba is last in both (5
	 * here, 28 there).
	 */
	public static final int[] STYLEABLE_005 = new int[]{
			0x7f040077,
			0x7f04007e,
			0x7f040120,
			0x7f0402cc,
			0x7f04051d,
			0x7f0405ba,
	};
	public static final int[] STYLEABLE_006 = new int[]{
			0x7f04025a,
			0x7f0402fa,
	};
	/**
	 * Eight entries, with positions 0 to 7. It starts with 0x010100f2, the same id that
	 * STYLEABLE_129[1] holds.
	 */
	public static final int[] STYLEABLE_007 = new int[]{
			0x010100f2,
			0x7f0400c2,
			0x7f0400c5,
			0x7f040384,
			0x7f040385,
			0x7f040439,
			0x7f0404de,
			0x7f0404e6,
	};
	/**
	 * STYLEABLE_008 and STYLEABLE_124 contain the same six ids in the same order, but each
	 * initializer creates its own array. So == between them is false while Arrays.equals is true,
	 * and writing into one leaves the other unchanged.
	 */
	public static final int[] STYLEABLE_008 = new int[]{
			0x0101011c,
			0x01010194,
			0x01010195,
			0x01010196,
			0x0101030c,
			0x0101030d,
	};
	public static final int[] STYLEABLE_009 = new int[]{
			0x010100d0,
			0x01010199,
	};
	public static final int[] STYLEABLE_010 = new int[]{
			0x01010199,
			0x01010449,
			0x0101044a,
			0x0101044b,
	};
	/**
	 * Nine entries. Its first three ids have the 0x0101 prefix, and the remaining six start at
	 * 0x7f04023c.
	 */
	public static final int[] STYLEABLE_011 = new int[]{
			0x010100d4,
			0x0101048f,
			0x01010540,
			0x7f04023c,
			0x7f04025b,
			0x7f040379,
			0x7f04037a,
			0x7f04037b,
			0x7f04050d,
	};
	public static final int[] STYLEABLE_012 = new int[]{
			0x7f040504,
			0x7f040505,
			0x7f040509,
			0x7f04050a,
	};
	public static final int[] STYLEABLE_013 = new int[]{
			0x7f040375,
			0x7f040376,
			0x7f040377,
	};
	/**
	 * Like STYLEABLE_004, this has length 0. It is a separate array object, so the two are not the
	 * same reference, even though both are empty.
	 */
	public static final int[] STYLEABLE_014 = new int[0];
	public static final int[] STYLEABLE_015 = new int[]{
			0x01010119,
			0x7f0404f9,
			0x7f0405a9,
			0x7f0405aa,
	};
	public static final int[] STYLEABLE_016 = new int[]{
			0x01010142,
			0x7f0405a3,
			0x7f0405a4,
			0x7f0405a5,
	};
	public static final int[] STYLEABLE_017 = new int[]{
			0x01010034,
			0x0101016d,
			0x0101016e,
			0x0101016f,
			0x01010170,
			0x01010392,
			0x01010393,
	};
	public static final int[] STYLEABLE_018 = new int[]{
			0x01010034,
			0x7f040070,
			0x7f040071,
			0x7f040072,
			0x7f040073,
			0x7f040074,
			0x7f040226,
			0x7f040227,
			0x7f040228,
			0x7f040229,
			0x7f04022b,
			0x7f04022c,
			0x7f04022d,
			0x7f04022e,
			0x7f040240,
			0x7f04028f,
			0x7f0402b3,
			0x7f0402bc,
			0x7f04032a,
			0x7f04037d,
			0x7f04054e,
			0x7f040585,
	};
	/**
	 * With 127 entries, this is the longest array here, so its positions run from 0 to 126. It
	 * starts with two 0x0101 ids at 0 and 1, and 0x7f040002 follows at position 2.
	 */
	public static final int[] STYLEABLE_019 = new int[]{
			0x01010057,
			0x010100ae,
			0x7f040002,
			0x7f040003,
			0x7f040004,
			0x7f040005,
			0x7f040006,
			0x7f040007,
			0x7f040008,
			0x7f040009,
			0x7f04000a,
			0x7f04000b,
			0x7f04000c,
			0x7f04000d,
			0x7f04000e,
			0x7f040010,
			0x7f040011,
			0x7f040012,
			0x7f040013,
			0x7f040014,
			0x7f040015,
			0x7f040016,
			0x7f040017,
			0x7f040018,
			0x7f040019,
			0x7f04001a,
			0x7f04001b,
			0x7f04001c,
			0x7f04001d,
			0x7f04001e,
			0x7f04001f,
			0x7f040020,
			0x7f040021,
			0x7f040022,
			0x7f040027,
			0x7f040054,
			0x7f040055,
			0x7f040056,
			0x7f040057,
			0x7f04006d,
			0x7f0400a7,
			0x7f0400ba,
			0x7f0400bb,
			0x7f0400bc,
			0x7f0400bd,
			0x7f0400be,
			0x7f0400c7,
			0x7f0400c8,
			0x7f0400eb,
			0x7f0400f6,
			0x7f04012d,
			0x7f04012e,
			0x7f04012f,
			0x7f040131,
			0x7f040132,
			0x7f040133,
			0x7f040134,
			0x7f04014d,
			0x7f04014f,
			0x7f040165,
			0x7f040196,
			0x7f040207,
			0x7f04020c,
			0x7f04020d,
			0x7f040213,
			0x7f040218,
			0x7f040233,
			0x7f040234,
			0x7f040238,
			0x7f040239,
			0x7f04023b,
			0x7f0402da,
			0x7f0402ed,
			0x7f040380,
			0x7f040381,
			0x7f040382,
			0x7f040383,
			0x7f040386,
			0x7f040387,
			0x7f040388,
			0x7f040389,
			0x7f04038a,
			0x7f04038b,
			0x7f04038c,
			0x7f04038d,
			0x7f04038e,
			0x7f04045b,
			0x7f04045c,
			0x7f04045d,
			0x7f040472,
			0x7f040474,
			0x7f040492,
			0x7f040494,
			0x7f040495,
			0x7f040496,
			0x7f0404bc,
			0x7f0404bf,
			0x7f0404c1,
			0x7f0404c2,
			0x7f0404f1,
			0x7f0404f2,
			0x7f040529,
			0x7f040565,
			0x7f040567,
			0x7f040568,
			0x7f040569,
			0x7f04056b,
			0x7f04056c,
			0x7f04056d,
			0x7f04056e,
			0x7f040579,
			0x7f04057a,
			0x7f0405bd,
			0x7f0405be,
			0x7f0405c0,
			0x7f0405c1,
			0x7f0405f0,
			0x7f040613,
			0x7f040614,
			0x7f040615,
			0x7f040616,
			0x7f040617,
			0x7f040618,
			0x7f040619,
			0x7f04061a,
			0x7f04061b,
			0x7f04061c,
	};
	/**
	 * Its 27 ids ascend strictly, from 0x7f04006b at 0 to 0x7f0405ef at 26. Every slot has a
	 * matching STYLEABLE_020_INDEX_ field.
	 */
	public static final int[] STYLEABLE_020 = new int[]{
			0x7f04006b,
			0x7f040078,
			0x7f040082,
			0x7f040083,
			0x7f040084,
			0x7f040085,
			0x7f040086,
			0x7f040088,
			0x7f040089,
			0x7f04008a,
			0x7f04008b,
			0x7f04008c,
			0x7f04008d,
			0x7f04008e,
			0x7f04008f,
			0x7f040090,
			0x7f040091,
			0x7f040092,
			0x7f0402dc,
			0x7f0402dd,
			0x7f040329,
			0x7f0403cc,
			0x7f0403d0,
			0x7f040444,
			0x7f040446,
			0x7f0405ee,
			0x7f0405ef,
	};
	public static final int[] STYLEABLE_021 = new int[]{
			0x01010139,
			0x7f0402d1,
			0x7f0402f4,
			0x7f0402f9,
			0x7f040401,
			0x7f0404d5,
			0x7f0404d7,
			0x7f0405c9,
			0x7f0405cc,
			0x7f0405d3,
	};
	public static final int[] STYLEABLE_022 = new int[]{
			0x7f04002b,
			0x7f040080,
			0x7f04023c,
			0x7f04026d,
			0x7f04026e,
			0x7f04026f,
			0x7f040270,
			0x7f040271,
			0x7f040272,
			0x7f040273,
			0x7f0402d5,
			0x7f0403d5,
			0x7f04043c,
			0x7f040453,
			0x7f040455,
			0x7f040456,
			0x7f0404a0,
	};
	public static final int[] STYLEABLE_023 = new int[]{
			0x01010140,
			0x7f04017d,
			0x7f040307,
			0x7f0404c7,
			0x7f0404cf,
	};
	/**
	 * Twenty-four ids in strictly ascending order, with positions 0 to 23. STYLEABLE_024_INDEX_23
	 * reads the last one, 0x7f0404d4.
	 */
	public static final int[] STYLEABLE_024 = new int[]{
			0x0101011f,
			0x01010120,
			0x01010440,
			0x7f040080,
			0x7f040099,
			0x7f04009a,
			0x7f04009b,
			0x7f04009c,
			0x7f04009d,
			0x7f04009f,
			0x7f0400a0,
			0x7f0400a1,
			0x7f0400a2,
			0x7f0402c5,
			0x7f040397,
			0x7f040398,
			0x7f040399,
			0x7f040453,
			0x7f040455,
			0x7f040456,
			0x7f04045a,
			0x7f0404c7,
			0x7f0404cf,
			0x7f0404d4,
	};
	public static final int[] STYLEABLE_025 = new int[]{
			0x7f04005b,
	};
	public static final int[] STYLEABLE_026 = new int[]{
			0x7f040491,
			0x7f0404d2,
	};
	public static final int[] STYLEABLE_027 = new int[]{
			0x0101013f,
			0x01010140,
			0x7f0400d2,
			0x7f0400d3,
			0x7f0400d4,
			0x7f0400d6,
			0x7f0400d7,
			0x7f0400d8,
			0x7f04018d,
			0x7f04018e,
			0x7f040190,
			0x7f040191,
			0x7f040193,
	};
	public static final int[] STYLEABLE_028 = new int[]{
			0x7f0400da,
			0x7f0400db,
			0x7f0400dc,
			0x7f0400dd,
			0x7f0400de,
			0x7f0400df,
			0x7f0400e0,
			0x7f0400e1,
			0x7f0400e2,
			0x7f0400e3,
			0x7f0400e4,
	};
	public static final int[] STYLEABLE_029 = new int[]{
			0x01010108,
			0x7f0400e8,
			0x7f0400e9,
			0x7f0400ea,
	};
	/**
	 * Forty-two ids. Seven 0x0101 ids come first, then a run from 0x7f0400ee up to 0x7f04011f that
	 * ends at position 31. Position 32 holds 0x7f04024d.
	 */
	public static final int[] STYLEABLE_030 = new int[]{
			0x01010034,
			0x01010095,
			0x01010098,
			0x010100ab,
			0x0101011f,
			0x0101014f,
			0x010101e5,
			0x7f0400ee,
			0x7f0400ef,
			0x7f0400f3,
			0x7f0400f4,
			0x7f0400f7,
			0x7f0400f8,
			0x7f0400f9,
			0x7f0400fb,
			0x7f0400fc,
			0x7f0400fd,
			0x7f0400fe,
			0x7f0400ff,
			0x7f040100,
			0x7f040101,
			0x7f040106,
			0x7f040107,
			0x7f040108,
			0x7f04010a,
			0x7f040119,
			0x7f04011a,
			0x7f04011b,
			0x7f04011c,
			0x7f04011d,
			0x7f04011e,
			0x7f04011f,
			0x7f04024d,
			0x7f0402d2,
			0x7f0402e0,
			0x7f0402e5,
			0x7f0404a3,
			0x7f0404c7,
			0x7f0404cf,
			0x7f0404da,
			0x7f04057b,
			0x7f04058a,
	};
	public static final int[] STYLEABLE_031 = new int[]{
			0x7f0400ed,
			0x7f040102,
			0x7f040103,
			0x7f040104,
			0x7f0404c4,
			0x7f0404e7,
			0x7f0404e9,
	};
	public static final int[] STYLEABLE_032 = new int[]{
			0x7f0402f5,
			0x7f0402f7,
			0x7f0402f8,
	};
	public static final int[] STYLEABLE_033 = new int[]{
			0x7f040115,
			0x7f040118,
	};
	public static final int[] STYLEABLE_034 = new int[]{
			0x7f040116,
			0x7f0403b6,
			0x7f0404c5,
	};
	/**
	 * Twenty-four entries, and positions 0 to 23 all have fields. For example,
	 * STYLEABLE_035_INDEX_18 stores 18, and STYLEABLE_035[18] is 0x7f0405ac. The same id is
	 * STYLEABLE_001[27].
	 */
	public static final int[] STYLEABLE_035 = new int[]{
			0x7f040124,
			0x7f040125,
			0x7f040126,
			0x7f040194,
			0x7f04025d,
			0x7f04025e,
			0x7f04025f,
			0x7f040260,
			0x7f040261,
			0x7f040262,
			0x7f040263,
			0x7f040264,
			0x7f04026c,
			0x7f0402be,
			0x7f0403cf,
			0x7f0404b6,
			0x7f0404b8,
			0x7f04050e,
			0x7f0405ac,
			0x7f0405ae,
			0x7f0405af,
			0x7f0405b6,
			0x7f0405b9,
			0x7f0405bc,
	};
	public static final int[] STYLEABLE_036 = new int[]{
			0x7f040337,
			0x7f040338,
	};
	public static final int[] STYLEABLE_037 = new int[]{
			0x010101a5,
			0x0101031f,
			0x01010647,
			0x7f04005c,
			0x7f040325,
	};
	public static final int[] STYLEABLE_038 = new int[]{
			0x01010107,
			0x7f0400bf,
			0x7f0400c9,
			0x7f0400ca,
	};
	/**
	 * One of the three longest arrays here, with 124 entries. Twenty-seven 0x0101 ids fill
	 * positions 0 to 26. The long run starting at 0x7f040339 begins at position 55 here but at 57
	 * in STYLEABLE_040, because the two arrays place a different set of ids before it.
	 */
	public static final int[] STYLEABLE_039 = new int[]{
			0x010100c4,
			0x010100d0,
			0x010100dc,
			0x010100f4,
			0x010100f5,
			0x010100f7,
			0x010100f8,
			0x010100f9,
			0x010100fa,
			0x0101011f,
			0x01010120,
			0x0101013f,
			0x01010140,
			0x0101031f,
			0x01010320,
			0x01010321,
			0x01010322,
			0x01010323,
			0x01010324,
			0x01010325,
			0x01010326,
			0x01010327,
			0x01010328,
			0x010103b5,
			0x010103b6,
			0x010103fa,
			0x01010440,
			0x7f040060,
			0x7f040063,
			0x7f040094,
			0x7f040095,
			0x7f040096,
			0x7f0400e6,
			0x7f040182,
			0x7f040183,
			0x7f040225,
			0x7f04029f,
			0x7f0402a0,
			0x7f0402a1,
			0x7f0402a2,
			0x7f0402a3,
			0x7f0402a4,
			0x7f0402a5,
			0x7f0402a6,
			0x7f0402a7,
			0x7f0402a8,
			0x7f0402a9,
			0x7f0402aa,
			0x7f0402ab,
			0x7f0402ad,
			0x7f0402ae,
			0x7f0402af,
			0x7f0402b0,
			0x7f0402b1,
			0x7f0402c8,
			0x7f040339,
			0x7f04033a,
			0x7f04033b,
			0x7f04033c,
			0x7f04033d,
			0x7f04033e,
			0x7f04033f,
			0x7f040340,
			0x7f040341,
			0x7f040342,
			0x7f040343,
			0x7f040344,
			0x7f040345,
			0x7f040346,
			0x7f040347,
			0x7f040348,
			0x7f040349,
			0x7f04034a,
			0x7f04034b,
			0x7f04034c,
			0x7f04034d,
			0x7f04034e,
			0x7f04034f,
			0x7f040350,
			0x7f040351,
			0x7f040352,
			0x7f040353,
			0x7f040354,
			0x7f040355,
			0x7f040356,
			0x7f040357,
			0x7f040358,
			0x7f040359,
			0x7f04035a,
			0x7f04035b,
			0x7f04035c,
			0x7f04035d,
			0x7f04035e,
			0x7f04035f,
			0x7f040360,
			0x7f040361,
			0x7f040362,
			0x7f040363,
			0x7f040364,
			0x7f040365,
			0x7f040366,
			0x7f040368,
			0x7f040369,
			0x7f04036a,
			0x7f04036b,
			0x7f04036c,
			0x7f04036d,
			0x7f04036e,
			0x7f04036f,
			0x7f040370,
			0x7f040373,
			0x7f040378,
			0x7f040433,
			0x7f040434,
			0x7f040463,
			0x7f04046b,
			0x7f040470,
			0x7f04048c,
			0x7f04048d,
			0x7f04048e,
			0x7f0405d6,
			0x7f0405d8,
			0x7f0405da,
			0x7f0405f5,
	};
	/**
	 * One hundred fifteen entries. Twenty-five 0x0101 ids fill positions 0 to 24, and 0x7f040094
	 * is at position 25. The same id is at 29 in STYLEABLE_039 and 9 in STYLEABLE_067.
	 */
	public static final int[] STYLEABLE_040 = new int[]{
			0x010100c4,
			0x010100d5,
			0x010100d6,
			0x010100d7,
			0x010100d8,
			0x010100d9,
			0x010100dc,
			0x010100f4,
			0x010100f5,
			0x010100f6,
			0x010100f7,
			0x010100f8,
			0x010100f9,
			0x010100fa,
			0x0101011f,
			0x01010120,
			0x0101013f,
			0x01010140,
			0x010103b3,
			0x010103b4,
			0x010103b5,
			0x010103b6,
			0x01010440,
			0x0101053b,
			0x0101053c,
			0x7f040094,
			0x7f040095,
			0x7f040096,
			0x7f0400e6,
			0x7f04010e,
			0x7f04010f,
			0x7f040110,
			0x7f040111,
			0x7f040112,
			0x7f04017f,
			0x7f040182,
			0x7f040183,
			0x7f04029f,
			0x7f0402a0,
			0x7f0402a1,
			0x7f0402a2,
			0x7f0402a3,
			0x7f0402a4,
			0x7f0402a5,
			0x7f0402a6,
			0x7f0402a7,
			0x7f0402a8,
			0x7f0402a9,
			0x7f0402aa,
			0x7f0402ab,
			0x7f0402ad,
			0x7f0402ae,
			0x7f0402af,
			0x7f0402b0,
			0x7f0402b1,
			0x7f0402c8,
			0x7f040331,
			0x7f040339,
			0x7f04033a,
			0x7f04033b,
			0x7f04033c,
			0x7f04033d,
			0x7f04033e,
			0x7f04033f,
			0x7f040340,
			0x7f040341,
			0x7f040342,
			0x7f040343,
			0x7f040344,
			0x7f040345,
			0x7f040346,
			0x7f040347,
			0x7f040348,
			0x7f040349,
			0x7f04034a,
			0x7f04034b,
			0x7f04034c,
			0x7f04034d,
			0x7f04034e,
			0x7f04034f,
			0x7f040350,
			0x7f040351,
			0x7f040352,
			0x7f040353,
			0x7f040354,
			0x7f040355,
			0x7f040356,
			0x7f040357,
			0x7f040358,
			0x7f040359,
			0x7f04035a,
			0x7f04035b,
			0x7f04035c,
			0x7f04035d,
			0x7f04035e,
			0x7f04035f,
			0x7f040360,
			0x7f040361,
			0x7f040362,
			0x7f040363,
			0x7f040364,
			0x7f040365,
			0x7f040366,
			0x7f040368,
			0x7f040369,
			0x7f04036a,
			0x7f04036b,
			0x7f04036c,
			0x7f04036d,
			0x7f04036e,
			0x7f04036f,
			0x7f040370,
			0x7f040373,
			0x7f040374,
			0x7f040378,
	};
	public static final int[] STYLEABLE_041 = new int[]{
			0x7f040185,
			0x7f04046f,
	};
	/**
	 * One hundred twenty-two entries, close in content to STYLEABLE_039. It holds 0x010101b5 and
	 * 0x010101b6 at 13 and 14, which shifts every later shared id two places further than in
	 * STYLEABLE_039.
	 */
	public static final int[] STYLEABLE_042 = new int[]{
			0x010100c4,
			0x010100d0,
			0x010100dc,
			0x010100f4,
			0x010100f5,
			0x010100f7,
			0x010100f8,
			0x010100f9,
			0x010100fa,
			0x0101011f,
			0x01010120,
			0x0101013f,
			0x01010140,
			0x010101b5,
			0x010101b6,
			0x0101031f,
			0x01010320,
			0x01010321,
			0x01010322,
			0x01010323,
			0x01010324,
			0x01010325,
			0x01010326,
			0x01010327,
			0x01010328,
			0x010103b5,
			0x010103b6,
			0x010103fa,
			0x01010440,
			0x7f040060,
			0x7f040063,
			0x7f040094,
			0x7f040095,
			0x7f040096,
			0x7f0400e6,
			0x7f04017e,
			0x7f040182,
			0x7f040183,
			0x7f040206,
			0x7f040225,
			0x7f04029f,
			0x7f0402a0,
			0x7f0402a1,
			0x7f0402a2,
			0x7f0402a3,
			0x7f0402a4,
			0x7f0402a5,
			0x7f0402a6,
			0x7f0402a7,
			0x7f0402a8,
			0x7f0402a9,
			0x7f0402aa,
			0x7f0402ab,
			0x7f0402ad,
			0x7f0402ae,
			0x7f0402af,
			0x7f0402b0,
			0x7f0402b1,
			0x7f0402c8,
			0x7f040339,
			0x7f04033a,
			0x7f04033b,
			0x7f04033c,
			0x7f04033d,
			0x7f04033e,
			0x7f04033f,
			0x7f040340,
			0x7f040341,
			0x7f040342,
			0x7f040343,
			0x7f040344,
			0x7f040345,
			0x7f040346,
			0x7f040347,
			0x7f040348,
			0x7f040349,
			0x7f04034a,
			0x7f04034c,
			0x7f04034d,
			0x7f04034e,
			0x7f04034f,
			0x7f040350,
			0x7f040351,
			0x7f040352,
			0x7f040353,
			0x7f040354,
			0x7f040355,
			0x7f040356,
			0x7f040357,
			0x7f040358,
			0x7f040359,
			0x7f04035a,
			0x7f04035b,
			0x7f04035c,
			0x7f04035d,
			0x7f04035e,
			0x7f04035f,
			0x7f040360,
			0x7f040361,
			0x7f040363,
			0x7f040364,
			0x7f040365,
			0x7f040366,
			0x7f040368,
			0x7f040369,
			0x7f04036a,
			0x7f04036b,
			0x7f04036c,
			0x7f04036d,
			0x7f04036e,
			0x7f04036f,
			0x7f040370,
			0x7f040373,
			0x7f040378,
			0x7f040433,
			0x7f040434,
			0x7f040463,
			0x7f04046b,
			0x7f040470,
			0x7f04048e,
			0x7f0405d8,
			0x7f0405da,
	};
	public static final int[] STYLEABLE_043 = new int[]{
			0x7f040324,
			0x7f04050c,
	};
	public static final int[] STYLEABLE_044 = new int[]{
			0x010100b3,
			0x7f040334,
			0x7f040335,
			0x7f040336,
			0x7f040367,
			0x7f040371,
			0x7f040372,
	};
	public static final int[] STYLEABLE_045 = new int[]{
			0x7f04006a,
			0x7f0401ee,
			0x7f0401ef,
			0x7f0401f0,
			0x7f0401f1,
			0x7f0401f2,
			0x7f0401f3,
			0x7f0401f5,
			0x7f0401f6,
			0x7f0401f7,
			0x7f0403fe,
	};
	public static final int[] STYLEABLE_046 = new int[]{
			0x7f040068,
			0x7f040069,
			0x7f040093,
			0x7f04012c,
			0x7f04022a,
			0x7f0402c4,
			0x7f0404f0,
			0x7f040590,
	};
	public static final int[] STYLEABLE_047 = new int[]{
			0x7f04023c,
	};
	public static final int[] STYLEABLE_048 = new int[]{
			0x7f040123,
			0x7f04023c,
			0x7f040265,
			0x7f040266,
			0x7f0402d2,
			0x7f0404da,
			0x7f0404df,
	};
	public static final int[] STYLEABLE_049 = new int[]{
			0x7f040097,
			0x7f040098,
	};
	/**
	 * Thirty-seven entries in strictly ascending order. A long run from 0x7f040274 to 0x7f040289
	 * covers positions 6 to 27, so STYLEABLE_050_INDEX_6 reads 0x7f040274.
	 */
	public static final int[] STYLEABLE_050 = new int[]{
			0x0101000e,
			0x7f040080,
			0x7f040081,
			0x7f0400a6,
			0x7f04023c,
			0x7f04024d,
			0x7f040274,
			0x7f040275,
			0x7f040276,
			0x7f040277,
			0x7f040278,
			0x7f040279,
			0x7f04027a,
			0x7f04027b,
			0x7f04027c,
			0x7f04027d,
			0x7f04027e,
			0x7f04027f,
			0x7f040280,
			0x7f040281,
			0x7f040282,
			0x7f040283,
			0x7f040284,
			0x7f040285,
			0x7f040286,
			0x7f040287,
			0x7f040288,
			0x7f040289,
			0x7f0402d2,
			0x7f0402de,
			0x7f0403ce,
			0x7f040488,
			0x7f0404a3,
			0x7f0404c7,
			0x7f0404cf,
			0x7f0404da,
			0x7f0405e9,
	};
	/**
	 * A one-element array holding 0x7f040097. STYLEABLE_051_INDEX_0 reads it, and
	 * STYLEABLE_049_INDEX_0 reads the same id from STYLEABLE_049.
	 */
	public static final int[] STYLEABLE_051 = new int[]{
			0x7f040097,
	};
	public static final int[] STYLEABLE_052 = new int[]{
			0x7f040318,
			0x7f04037e,
	};
	public static final int[] STYLEABLE_053 = new int[]{
			0x7f0402b4,
			0x7f0402b5,
			0x7f0402b6,
			0x7f0402b7,
			0x7f0402b8,
			0x7f0402b9,
			0x7f0402ba,
	};
	public static final int[] STYLEABLE_054 = new int[]{
			0x01010532,
			0x01010533,
			0x0101053f,
			0x0101056f,
			0x01010570,
			0x7f0402b2,
			0x7f0402bb,
			0x7f0402bc,
			0x7f0402bd,
			0x7f0405df,
	};
	public static final int[] STYLEABLE_055 = new int[]{
			0x01010109,
			0x01010200,
			0x7f0402c0,
	};
	public static final int[] STYLEABLE_056 = new int[]{
			0x01010003,
			0x010100d0,
			0x010100d1,
	};
	public static final int[] STYLEABLE_057 = new int[]{
			0x01010003,
			0x010100d1,
	};
	public static final int[] STYLEABLE_058 = new int[]{
			0x0101019d,
			0x0101019e,
			0x010101a1,
			0x010101a2,
			0x010101a3,
			0x010101a4,
			0x01010201,
			0x0101020b,
			0x01010510,
			0x01010511,
			0x01010512,
			0x01010513,
	};
	public static final int[] STYLEABLE_059 = new int[]{
			0x010101a5,
			0x01010514,
	};
	public static final int[] STYLEABLE_060 = new int[]{
			0x7f04005e,
			0x7f0400a3,
			0x7f0400b9,
			0x7f040195,
			0x7f0401e9,
			0x7f0402ee,
			0x7f0402ef,
			0x7f0402f0,
			0x7f0402f1,
			0x7f040451,
			0x7f0404b1,
			0x7f0404b2,
			0x7f0404b3,
			0x7f04060b,
	};
	public static final int[] STYLEABLE_061 = new int[]{
			0x7f040397,
			0x7f040398,
			0x7f040399,
			0x7f040453,
			0x7f040455,
			0x7f040456,
			0x7f040458,
			0x7f04045a,
	};
	public static final int[] STYLEABLE_062 = new int[]{
			0x0101031f,
			0x01010320,
			0x01010321,
			0x01010322,
			0x01010323,
			0x01010324,
			0x01010325,
			0x01010326,
			0x01010327,
			0x01010328,
			0x010103fa,
			0x01010440,
			0x7f0401ed,
			0x7f0402c2,
			0x7f040433,
			0x7f040435,
			0x7f0405d6,
			0x7f0405d8,
			0x7f0405da,
	};
	public static final int[] STYLEABLE_063 = new int[]{
			0x0101031f,
			0x01010322,
			0x01010323,
			0x01010324,
			0x01010325,
			0x01010326,
			0x01010327,
			0x01010328,
			0x010103fa,
			0x01010440,
			0x7f0401ed,
			0x7f0402c2,
			0x7f040433,
			0x7f040435,
			0x7f0405d8,
			0x7f0405da,
			0x7f04060d,
			0x7f04060e,
			0x7f04060f,
			0x7f040610,
			0x7f040611,
	};
	public static final int[] STYLEABLE_064 = new int[]{
			0x7f0401ed,
			0x7f040225,
			0x7f0402c2,
			0x7f040322,
			0x7f040435,
			0x7f040463,
			0x7f040465,
			0x7f040466,
			0x7f040467,
			0x7f040468,
			0x7f0404ea,
			0x7f0405d8,
	};
	public static final int[] STYLEABLE_065 = new int[]{
			0x0101031f,
			0x01010322,
			0x01010323,
			0x01010324,
			0x01010325,
			0x01010326,
			0x01010327,
			0x01010328,
			0x010103fa,
			0x01010440,
			0x7f0401ed,
			0x7f0402c2,
			0x7f040433,
			0x7f040435,
			0x7f0405d8,
			0x7f0405da,
			0x7f04060c,
			0x7f04060d,
			0x7f04060e,
			0x7f04060f,
			0x7f040610,
	};
	public static final int[] STYLEABLE_066 = new int[]{
			0x7f0402c2,
			0x7f040435,
			0x7f040436,
			0x7f040437,
			0x7f040447,
			0x7f040449,
			0x7f04044a,
			0x7f0405dc,
			0x7f0405dd,
			0x7f0405de,
			0x7f0405f2,
			0x7f0405f3,
			0x7f0405f4,
	};
	public static final int[] STYLEABLE_067 = new int[]{
			0x010100c4,
			0x010100f4,
			0x010100f5,
			0x010100f7,
			0x010100f8,
			0x010100f9,
			0x010100fa,
			0x010103b5,
			0x010103b6,
			0x7f040094,
			0x7f040095,
			0x7f040096,
			0x7f0400e6,
			0x7f040182,
			0x7f040183,
			0x7f0402c8,
			0x7f040339,
			0x7f04033a,
			0x7f04033b,
			0x7f04033c,
			0x7f04033d,
			0x7f04033e,
			0x7f04033f,
			0x7f040340,
			0x7f040341,
			0x7f040342,
			0x7f040343,
			0x7f040344,
			0x7f040345,
			0x7f040346,
			0x7f040347,
			0x7f040348,
			0x7f040349,
			0x7f04034a,
			0x7f04034b,
			0x7f04034c,
			0x7f04034d,
			0x7f04034e,
			0x7f04034f,
			0x7f040350,
			0x7f040351,
			0x7f040352,
			0x7f040353,
			0x7f040354,
			0x7f040355,
			0x7f040356,
			0x7f040357,
			0x7f040358,
			0x7f040359,
			0x7f04035a,
			0x7f04035c,
			0x7f04035d,
			0x7f04035e,
			0x7f04035f,
			0x7f040360,
			0x7f040361,
			0x7f040362,
			0x7f040363,
			0x7f040364,
			0x7f040365,
			0x7f040366,
			0x7f040368,
			0x7f040369,
			0x7f04036a,
			0x7f04036b,
			0x7f04036c,
			0x7f04036d,
			0x7f04036e,
			0x7f04036f,
			0x7f040370,
			0x7f040373,
			0x7f040378,
			0x7f0403cd,
			0x7f0403d2,
			0x7f040400,
			0x7f040404,
	};
	public static final int[] STYLEABLE_068 = new int[]{
			0x010100af,
			0x010100c4,
			0x01010126,
			0x01010127,
			0x01010128,
			0x7f040211,
			0x7f040216,
			0x7f0403d3,
			0x7f0404d8,
	};
	public static final int[] STYLEABLE_069 = new int[]{
			0x010100b3,
			0x010100f4,
			0x010100f5,
			0x01010181,
	};
	public static final int[] STYLEABLE_070 = new int[]{
			0x7f0402f2,
			0x7f0402f6,
			0x7f0405d2,
	};
	public static final int[] STYLEABLE_071 = new int[]{
			0x010102ac,
			0x010102ad,
	};
	public static final int[] STYLEABLE_072 = new int[]{
			0x7f040079,
			0x7f04007a,
			0x7f04007b,
			0x7f04007c,
			0x7f040080,
	};
	public static final int[] STYLEABLE_073 = new int[]{
			0x7f04039a,
			0x7f04039b,
			0x7f04039c,
			0x7f04039d,
			0x7f04039e,
			0x7f04039f,
	};
	/**
	 * Seven entries, and positions 0 to 6 all have fields. For example, STYLEABLE_074_INDEX_5
	 * reads 0x7f0404e4, and STYLEABLE_074_INDEX_6 reads the last entry, 0x7f0404e5.
	 */
	public static final int[] STYLEABLE_074 = new int[]{
			0x01010220,
			0x0101048c,
			0x7f040232,
			0x7f0404e2,
			0x7f0404e3,
			0x7f0404e4,
			0x7f0404e5,
	};
	/**
	 * Twenty-two entries. The first six are 0x0101 ids, and STYLEABLE_075_INDEX_21 reads the last
	 * one, 0x7f0405bb.
	 */
	public static final int[] STYLEABLE_075 = new int[]{
			0x010100d4,
			0x010101b7,
			0x010101b8,
			0x010101b9,
			0x010101ba,
			0x010101e5,
			0x7f040080,
			0x7f040081,
			0x7f04019e,
			0x7f04023c,
			0x7f0402df,
			0x7f0402e1,
			0x7f0402e2,
			0x7f0402e3,
			0x7f0402e6,
			0x7f0402e7,
			0x7f0404a3,
			0x7f0404c7,
			0x7f0404cf,
			0x7f040510,
			0x7f040511,
			0x7f0405bb,
	};
	public static final int[] STYLEABLE_076 = new int[]{
			0x0101000e,
			0x7f0400ec,
			0x7f0404c4,
			0x7f0404e9,
	};
	/**
	 * Eleven entries. STYLEABLE_077_INDEX_10 stores 10 and reads 0x7f04061f, the last of the three
	 * consecutive ids at positions 8 to 10.
	 */
	public static final int[] STYLEABLE_077 = new int[]{
			0x0101020d,
			0x7f040080,
			0x7f0401f9,
			0x7f0401fa,
			0x7f0401fb,
			0x7f0401fc,
			0x7f040443,
			0x7f040493,
			0x7f04061d,
			0x7f04061e,
			0x7f04061f,
	};
	/**
	 * Ten entries. Position 4 holds 0x7f040305, the first id in this array without the 0x0101
	 * prefix.
	 */
	public static final int[] STYLEABLE_078 = new int[]{
			0x010101b7,
			0x010101b8,
			0x010101b9,
			0x010101ba,
			0x7f040305,
			0x7f040311,
			0x7f040312,
			0x7f040319,
			0x7f04031a,
			0x7f04031f,
	};
	public static final int[] STYLEABLE_079 = new int[]{
			0x010101e5,
			0x7f0400d5,
			0x7f0400ee,
			0x7f0400f0,
			0x7f0400f1,
			0x7f0400f2,
			0x7f0400f3,
			0x7f0404a3,
			0x7f0404c7,
			0x7f0404cf,
			0x7f040506,
			0x7f040510,
			0x7f040511,
	};
	/**
	 * Eleven entries. 0x7f0400c9 sits at 5 here, at 2 in STYLEABLE_038 and at 0 in STYLEABLE_083.
	 * So STYLEABLE_080_INDEX_5 and STYLEABLE_083_INDEX_0 name the same id through different
	 * numbers.
	 */
	public static final int[] STYLEABLE_080 = new int[]{
			0x01010107,
			0x7f0400bf,
			0x7f0400c1,
			0x7f0400c3,
			0x7f0400c4,
			0x7f0400c9,
			0x7f0400e5,
			0x7f0400f5,
			0x7f040250,
			0x7f040257,
			0x7f0405eb,
	};
	public static final int[] STYLEABLE_081 = new int[]{
			0x7f040507,
			0x7f040508,
	};
	public static final int[] STYLEABLE_082 = new int[]{
			0x7f040212,
			0x7f040214,
			0x7f040215,
			0x7f040217,
			0x7f04032b,
	};
	public static final int[] STYLEABLE_083 = new int[]{
			0x7f0400c9,
			0x7f0405eb,
	};
	public static final int[] STYLEABLE_084 = new int[]{
			0x7f0404c7,
			0x7f0404cf,
	};
	public static final int[] STYLEABLE_085 = new int[]{
			0x7f040594,
			0x7f040595,
			0x7f040596,
			0x7f040597,
			0x7f0405cd,
			0x7f0405ce,
			0x7f0405cf,
	};
	/**
	 * Three entries, and positions 0 to 2 all have fields. The last two match STYLEABLE_087
	 * exactly.
	 */
	public static final int[] STYLEABLE_086 = new int[]{
			0x010104b6,
			0x0101057f,
			0x7f04037d,
	};
	public static final int[] STYLEABLE_087 = new int[]{
			0x01010034,
			0x0101057f,
			0x7f04037d,
	};
	public static final int[] STYLEABLE_088 = new int[]{
			0x7f040080,
			0x7f040117,
			0x7f040323,
	};
	/**
	 * Five entries, and positions 0 to 4 all have fields. STYLEABLE_089_INDEX_2 reads 0x7f04043c,
	 * which is also STYLEABLE_022[12] and STYLEABLE_114[9].
	 */
	public static final int[] STYLEABLE_089 = new int[]{
			0x7f040391,
			0x7f040393,
			0x7f04043c,
			0x7f04051a,
			0x7f0405ad,
	};
	public static final int[] STYLEABLE_090 = new int[]{
			0x0101000e,
			0x010100d0,
			0x01010194,
			0x010101de,
			0x010101df,
			0x010101e0,
	};
	public static final int[] STYLEABLE_091 = new int[]{
			0x01010002,
			0x0101000e,
			0x010100d0,
			0x01010106,
			0x01010194,
			0x010101de,
			0x010101df,
			0x010101e1,
			0x010101e2,
			0x010101e3,
			0x010101e4,
			0x010101e5,
			0x0101026f,
			0x7f04000f,
			0x7f040023,
			0x7f040025,
			0x7f04005d,
			0x7f040186,
			0x7f0402e6,
			0x7f0402e7,
			0x7f040445,
			0x7f0404d6,
			0x7f0405c3,
	};
	public static final int[] STYLEABLE_092 = new int[]{
			0x010100ae,
			0x0101012c,
			0x0101012d,
			0x0101012e,
			0x0101012f,
			0x01010130,
			0x01010131,
			0x7f040487,
			0x7f040513,
	};
	public static final int[] STYLEABLE_093 = new int[]{
			0x7f040405,
			0x7f040406,
			0x7f040407,
			0x7f040408,
			0x7f040409,
			0x7f04040a,
	};
	public static final int[] STYLEABLE_094 = new int[]{
			0x7f040060,
			0x7f040063,
			0x7f040225,
			0x7f040432,
			0x7f040434,
			0x7f040463,
			0x7f04048c,
			0x7f04048d,
			0x7f04048e,
			0x7f0405d8,
	};
	public static final int[] STYLEABLE_095 = new int[]{
			0x7f040448,
			0x7f04044b,
	};
	public static final int[] STYLEABLE_096 = new int[]{
			0x7f040066,
			0x7f0401ea,
			0x7f040331,
			0x7f04040b,
			0x7f040433,
			0x7f0404db,
	};
	public static final int[] STYLEABLE_097 = new int[]{
			0x7f0401fd,
			0x7f040332,
	};
	public static final int[] STYLEABLE_098 = new int[]{
			0x7f04054b,
			0x7f04054c,
			0x7f04054d,
	};
	public static final int[] STYLEABLE_099 = new int[]{
			0x01010155,
			0x01010159,
			0x010101a5,
			0x7f040396,
			0x7f0404c7,
	};
	public static final int[] STYLEABLE_100 = new int[]{
			0x7f040026,
			0x7f040080,
			0x7f04023c,
			0x7f040303,
			0x7f040304,
			0x7f040309,
			0x7f04030a,
			0x7f04030e,
			0x7f04030f,
			0x7f040310,
			0x7f04031c,
			0x7f04031d,
			0x7f04031e,
			0x7f04031f,
			0x7f040328,
			0x7f0403d4,
	};
	public static final int[] STYLEABLE_101 = new int[]{
			0x7f0402cb,
			0x7f04030c,
			0x7f0403d6,
			0x7f040453,
			0x7f040458,
			0x7f04045a,
			0x7f0404c7,
			0x7f0404cf,
	};
	/**
	 * Thirty-six entries. Worked case: STYLEABLE_102_INDEX_31 is assigned 0x1f, which is 31, and
	 * STYLEABLE_102[31] is 0x7f040514. Position 35 holds the last entry, 0x7f0405c4.
	 */
	public static final int[] STYLEABLE_102 = new int[]{
			0x010100b3,
			0x010100d4,
			0x010100dd,
			0x0101011f,
			0x7f0400a9,
			0x7f040214,
			0x7f040215,
			0x7f040230,
			0x7f04023c,
			0x7f0402cb,
			0x7f040304,
			0x7f040306,
			0x7f040308,
			0x7f040309,
			0x7f04030a,
			0x7f04030b,
			0x7f040310,
			0x7f040311,
			0x7f040312,
			0x7f040313,
			0x7f040314,
			0x7f040315,
			0x7f040316,
			0x7f040317,
			0x7f04031b,
			0x7f04031d,
			0x7f04031f,
			0x7f040320,
			0x7f0403d4,
			0x7f0404c7,
			0x7f0404cf,
			0x7f040514,
			0x7f040515,
			0x7f040516,
			0x7f040517,
			0x7f0405c4,
	};
	public static final int[] STYLEABLE_103 = new int[]{
			0x7f040114,
			0x7f04054a,
	};
	public static final int[] STYLEABLE_104 = new int[]{
			0x7f04006c,
			0x7f040222,
			0x7f040223,
			0x7f040224,
			0x7f04037c,
			0x7f0403c9,
			0x7f0403d1,
			0x7f040438,
			0x7f040441,
			0x7f04044d,
			0x7f0404b0,
			0x7f0404f4,
			0x7f0404f5,
			0x7f0404f6,
			0x7f0404f7,
			0x7f0404f8,
			0x7f0405c5,
			0x7f0405c6,
			0x7f0405c7,
	};
	public static final int[] STYLEABLE_105 = new int[]{
			0x01010176,
			0x010102c9,
			0x7f040450,
	};
	public static final int[] STYLEABLE_106 = new int[]{
			0x7f040503,
	};
	public static final int[] STYLEABLE_107 = new int[]{
			0x010100dc,
			0x0101031f,
			0x7f04035b,
			0x7f040433,
			0x7f0405f5,
	};
	/**
	 * The single element here is also STYLEABLE_034[1]. So STYLEABLE_108_INDEX_0 and
	 * STYLEABLE_034_INDEX_1 hold different numbers, 0 and 1, for the same id.
	 */
	public static final int[] STYLEABLE_108 = new int[]{
			0x7f0403b6,
	};
	public static final int[] STYLEABLE_109 = new int[]{
			0x7f040402,
			0x7f0405ed,
	};
	public static final int[] STYLEABLE_110 = new int[]{
			0x7f040452,
			0x7f040459,
	};
	/**
	 * Twelve entries. Of these, only position 0 has a field, STYLEABLE_111_INDEX_0, which reads
	 * 0x010100c4.
	 */
	public static final int[] STYLEABLE_111 = new int[]{
			0x010100c4,
			0x010100eb,
			0x010100f1,
			0x7f04028a,
			0x7f04028b,
			0x7f04028c,
			0x7f04028d,
			0x7f04028e,
			0x7f040333,
			0x7f0404a1,
			0x7f0404ef,
			0x7f0404fa,
	};
	public static final int[] STYLEABLE_112 = new int[]{
			0x7f0402fc,
	};
	public static final int[] STYLEABLE_113 = new int[]{
			0x7f04009e,
	};
	public static final int[] STYLEABLE_114 = new int[]{
			0x01010034,
			0x0101014f,
			0x01010150,
			0x7f040080,
			0x7f0401fe,
			0x7f040200,
			0x7f04023c,
			0x7f0402bf,
			0x7f0402d3,
			0x7f04043c,
			0x7f040510,
			0x7f040511,
			0x7f0405ab,
	};
	public static final int[] STYLEABLE_115 = new int[]{
			0x01010034,
			0x010100da,
			0x0101011f,
			0x0101014f,
			0x01010150,
			0x01010220,
			0x01010264,
			0x7f040061,
			0x7f040062,
			0x7f04006f,
			0x7f040076,
			0x7f040080,
			0x7f040119,
			0x7f04017c,
			0x7f0401ff,
			0x7f0402c7,
			0x7f0402cb,
			0x7f0402d3,
			0x7f0402e8,
			0x7f040330,
			0x7f04048f,
			0x7f040490,
			0x7f0404b9,
			0x7f0404ba,
			0x7f0404bb,
			0x7f040518,
			0x7f040521,
			0x7f0405ea,
			0x7f0405f6,
	};
	/**
	 * Ten entries, in ascending order. STYLEABLE_116_INDEX_9 reads the last one, 0x7f0401a4.
	 */
	public static final int[] STYLEABLE_116 = new int[]{
			0x7f040199,
			0x7f04019a,
			0x7f04019b,
			0x7f04019c,
			0x7f04019d,
			0x7f0401a0,
			0x7f0401a1,
			0x7f0401a2,
			0x7f0401a3,
			0x7f0401a4,
	};
	public static final int[] STYLEABLE_117 = new int[]{
			0x7f04018d,
			0x7f04018e,
			0x7f04018f,
			0x7f040190,
			0x7f040191,
			0x7f040192,
			0x7f040193,
			0x7f0404c7,
			0x7f0404cf,
			0x7f040510,
			0x7f040511,
	};
	/**
	 * Eight entries, and the final two are the 0x7f0404c7 and 0x7f0404cf pair, at positions 6 and
	 * 7. STYLEABLE_118_INDEX_6 therefore reads 0x7f0404c7.
	 */
	public static final int[] STYLEABLE_118 = new int[]{
			0x0101011f,
			0x01010120,
			0x01010440,
			0x7f040080,
			0x7f040099,
			0x7f040198,
			0x7f0404c7,
			0x7f0404cf,
	};
	public static final int[] STYLEABLE_119 = new int[]{
			0x0101000e,
			0x01010024,
			0x01010146,
			0x010102de,
			0x010102df,
			0x7f0402c9,
			0x7f0402ca,
			0x7f040326,
			0x7f040327,
			0x7f040403,
			0x7f040591,
			0x7f040592,
			0x7f040593,
			0x7f040598,
			0x7f040599,
			0x7f04059a,
			0x7f04059e,
			0x7f04059f,
			0x7f0405a0,
			0x7f0405a1,
			0x7f0405a2,
			0x7f0405a6,
			0x7f0405a7,
			0x7f0405a8,
			0x7f0405c9,
			0x7f0405ca,
			0x7f0405cb,
			0x7f0405d0,
			0x7f0405d1,
			0x7f0405d2,
	};
	public static final int[] STYLEABLE_120 = new int[]{
			0x7f0404ec,
			0x7f0404ed,
			0x7f0404ee,
	};
	/**
	 * Ten entries, and positions 0 to 9 all have fields. For example, STYLEABLE_121_INDEX_6 stores
	 * 6 and reads 0x7f04023c.
	 */
	public static final int[] STYLEABLE_121 = new int[]{
			0x0101011f,
			0x7f040024,
			0x7f040064,
			0x7f04007d,
			0x7f040080,
			0x7f040081,
			0x7f04023c,
			0x7f0403ca,
			0x7f0404c7,
			0x7f0404cf,
	};
	public static final int[] STYLEABLE_122 = new int[]{
			0x010100b2,
			0x01010176,
			0x0101017b,
			0x01010262,
			0x7f040473,
	};
	public static final int[] STYLEABLE_123 = new int[]{
			0x010100d0,
			0x7f040184,
	};
	/**
	 * The contents equal those of STYLEABLE_008, position for position. No position field names
	 * this array.
	 */
	public static final int[] STYLEABLE_124 = new int[]{
			0x0101011c,
			0x01010194,
			0x01010195,
			0x01010196,
			0x0101030c,
			0x0101030d,
	};
	public static final int[] STYLEABLE_125 = new int[]{
			0x01010199,
	};
	public static final int[] STYLEABLE_126 = new int[]{
			0x7f040201,
	};
	public static final int[] STYLEABLE_127 = new int[]{
			0x01010124,
			0x01010125,
			0x01010142,
			0x7f0404dd,
			0x7f0404f3,
			0x7f040525,
			0x7f040526,
			0x7f04052a,
			0x7f04059b,
			0x7f04059c,
			0x7f04059d,
			0x7f0405c8,
			0x7f0405d4,
			0x7f0405d5,
	};
	public static final int[] STYLEABLE_128 = new int[]{
			0x7f0405eb,
	};
	public static final int[] STYLEABLE_129 = new int[]{
			0x01010002,
			0x010100f2,
			0x0101014f,
	};
	/**
	 * Twenty-seven entries in ascending order, from 0x7f04052d to 0x7f040549.
	 */
	public static final int[] STYLEABLE_130 = new int[]{
			0x7f04052d,
			0x7f04052e,
			0x7f04052f,
			0x7f040530,
			0x7f040531,
			0x7f040532,
			0x7f040533,
			0x7f040534,
			0x7f040535,
			0x7f040536,
			0x7f040537,
			0x7f040538,
			0x7f040539,
			0x7f04053a,
			0x7f04053b,
			0x7f04053c,
			0x7f04053d,
			0x7f04053e,
			0x7f04053f,
			0x7f040540,
			0x7f040541,
			0x7f040542,
			0x7f040544,
			0x7f040545,
			0x7f040547,
			0x7f040548,
			0x7f040549,
	};
	/**
	 * Sixteen entries. Positions 12 and 14 hold 0x7f0402b3 and 0x7f04054e.
	 */
	public static final int[] STYLEABLE_131 = new int[]{
			0x01010095,
			0x01010096,
			0x01010097,
			0x01010098,
			0x0101009a,
			0x0101009b,
			0x01010161,
			0x01010162,
			0x01010163,
			0x01010164,
			0x010103ac,
			0x01010585,
			0x7f0402b3,
			0x7f0402bc,
			0x7f04054e,
			0x7f040585,
	};
	public static final int[] STYLEABLE_132 = new int[]{
			0x7f040580,
	};
	/**
	 * Seventy-four entries. The seven 0x0101 ids come first, and 0x7f0400ae begins at position 7,
	 * which STYLEABLE_133_INDEX_7 reads.
	 */
	public static final int[] STYLEABLE_133 = new int[]{
			0x0101000e,
			0x0101009a,
			0x0101011f,
			0x0101013f,
			0x01010150,
			0x01010157,
			0x0101015a,
			0x7f0400ae,
			0x7f0400af,
			0x7f0400b0,
			0x7f0400b1,
			0x7f0400b2,
			0x7f0400b3,
			0x7f0400b4,
			0x7f0400b5,
			0x7f0400b6,
			0x7f0400b7,
			0x7f0400b8,
			0x7f0401a5,
			0x7f0401a6,
			0x7f0401a7,
			0x7f0401a8,
			0x7f0401a9,
			0x7f0401aa,
			0x7f0401eb,
			0x7f0401ec,
			0x7f040243,
			0x7f040244,
			0x7f040245,
			0x7f040246,
			0x7f040247,
			0x7f040248,
			0x7f040249,
			0x7f04024a,
			0x7f040251,
			0x7f040252,
			0x7f040253,
			0x7f040254,
			0x7f040255,
			0x7f040256,
			0x7f040258,
			0x7f040259,
			0x7f04025c,
			0x7f0402cd,
			0x7f0402ce,
			0x7f0402cf,
			0x7f0402d0,
			0x7f0402d6,
			0x7f0402d7,
			0x7f0402d8,
			0x7f0402d9,
			0x7f04045e,
			0x7f04045f,
			0x7f040460,
			0x7f040461,
			0x7f040462,
			0x7f04046c,
			0x7f04046d,
			0x7f04046e,
			0x7f040484,
			0x7f040485,
			0x7f040486,
			0x7f0404c7,
			0x7f0404cf,
			0x7f0404fc,
			0x7f0404fd,
			0x7f0404fe,
			0x7f0404ff,
			0x7f040500,
			0x7f040501,
			0x7f040502,
			0x7f04051e,
			0x7f04051f,
			0x7f040520,
	};
	/**
	 * Three entries. STYLEABLE_134_INDEX_1 and STYLEABLE_134_INDEX_2 read 0x7f04024b and
	 * 0x7f04024c.
	 */
	public static final int[] STYLEABLE_134 = new int[]{
			0x01010034,
			0x7f04024b,
			0x7f04024c,
	};
	public static final int[] STYLEABLE_135 = new int[]{
			0x010100af,
			0x01010140,
			0x7f0400c0,
			0x7f040121,
			0x7f040122,
			0x7f040187,
			0x7f040188,
			0x7f040189,
			0x7f04018a,
			0x7f04018b,
			0x7f04018c,
			0x7f040390,
			0x7f040392,
			0x7f0403cb,
			0x7f0403d4,
			0x7f04043a,
			0x7f04043b,
			0x7f040473,
			0x7f040519,
			0x7f04051b,
			0x7f04051c,
			0x7f0405ac,
			0x7f0405b0,
			0x7f0405b1,
			0x7f0405b2,
			0x7f0405b3,
			0x7f0405b4,
			0x7f0405b5,
			0x7f0405b7,
			0x7f0405b8,
	};
	public static final int[] STYLEABLE_136 = new int[]{
			0x01010034,
			0x01010098,
			0x010100d5,
			0x010100f6,
			0x0101013f,
			0x01010140,
			0x0101014f,
			0x7f040080,
			0x7f0404d9,
	};
	public static final int[] STYLEABLE_137 = new int[]{
			0x01010320,
			0x01010321,
			0x01010322,
			0x01010323,
			0x01010324,
			0x01010325,
			0x01010326,
			0x01010327,
			0x01010328,
			0x010103fa,
			0x01010440,
			0x7f0405d6,
	};
	public static final int[] STYLEABLE_138 = new int[]{
			0x010100d0,
			0x7f040075,
			0x7f040180,
			0x7f040181,
			0x7f040236,
			0x7f040332,
			0x7f040430,
			0x7f040463,
			0x7f0404fb,
			0x7f0405d7,
			0x7f0405d9,
	};
	public static final int[] STYLEABLE_139 = new int[]{
			0x7f040184,
			0x7f04049c,
			0x7f04049d,
			0x7f04049e,
			0x7f04049f,
	};
	public static final int[] STYLEABLE_140 = new int[]{
			0x01010000,
			0x010100da,
			0x7f040454,
			0x7f040457,
			0x7f04058f,
	};
	public static final int[] STYLEABLE_141 = new int[]{
			0x010100d4,
			0x7f040080,
			0x7f040081,
	};
	public static final int[] STYLEABLE_142 = new int[]{
			0x010100c4,
	};
	/**
	 * The last array built before the static block runs. It has three entries, and no position
	 * field names it.
	 */
	public static final int[] STYLEABLE_143 = new int[]{
			0x010100d0,
			0x010100f2,
			0x010100f3,
	};

	static {
		// Java runs static field initializers and static blocks in textual order. Every array
		// above therefore already exists when these assignments run. Each assignment stores, in
		// hexadecimal, exactly the number written after INDEX_ in its own name; 0x0000000f here is
		// 15. Every stored position lies inside its array's bounds.
		STYLEABLE_024_INDEX_15 = 0x0000000f;
		STYLEABLE_030_INDEX_39 = 0x00000027;
		STYLEABLE_074_INDEX_5 = 0x00000005;
		STYLEABLE_080_INDEX_1 = 0x00000001;
		STYLEABLE_102_INDEX_7 = 0x00000007;
		STYLEABLE_116_INDEX_7 = 0x00000007;
		STYLEABLE_130_INDEX_17 = 0x00000011;
		STYLEABLE_133_INDEX_25 = 0x00000019;
		STYLEABLE_024_INDEX_16 = 0x00000010;
		STYLEABLE_030_INDEX_40 = 0x00000028;
		STYLEABLE_049_INDEX_0 = 0x00000000;
		STYLEABLE_074_INDEX_6 = 0x00000006;
		STYLEABLE_080_INDEX_2 = 0x00000002;
		STYLEABLE_102_INDEX_8 = 0x00000008;
		STYLEABLE_116_INDEX_8 = 0x00000008;
		STYLEABLE_130_INDEX_18 = 0x00000012;
		STYLEABLE_133_INDEX_26 = 0x0000001a;
		STYLEABLE_024_INDEX_17 = 0x00000011;
		STYLEABLE_030_INDEX_41 = 0x00000029;
		STYLEABLE_049_INDEX_1 = 0x00000001;
		STYLEABLE_080_INDEX_3 = 0x00000003;
		STYLEABLE_102_INDEX_9 = 0x00000009;
		STYLEABLE_116_INDEX_9 = 0x00000009;
		STYLEABLE_130_INDEX_19 = 0x00000013;
		STYLEABLE_133_INDEX_27 = 0x0000001b;
		STYLEABLE_024_INDEX_18 = 0x00000012;
		STYLEABLE_075_INDEX_0 = 0x00000000;
		STYLEABLE_080_INDEX_4 = 0x00000004;
		STYLEABLE_102_INDEX_10 = 0x0000000a;
		STYLEABLE_130_INDEX_20 = 0x00000014;
		STYLEABLE_133_INDEX_28 = 0x0000001c;
		STYLEABLE_024_INDEX_19 = 0x00000013;
		STYLEABLE_050_INDEX_0 = 0x00000000;
		STYLEABLE_075_INDEX_1 = 0x00000001;
		STYLEABLE_080_INDEX_6 = 0x00000006;
		STYLEABLE_102_INDEX_11 = 0x0000000b;
		STYLEABLE_130_INDEX_21 = 0x00000015;
		STYLEABLE_133_INDEX_29 = 0x0000001d;
		STYLEABLE_024_INDEX_20 = 0x00000014;
		STYLEABLE_050_INDEX_1 = 0x00000001;
		STYLEABLE_075_INDEX_2 = 0x00000002;
		STYLEABLE_080_INDEX_7 = 0x00000007;
		STYLEABLE_102_INDEX_12 = 0x0000000c;
		STYLEABLE_118_INDEX_2 = 0x00000002;
		STYLEABLE_130_INDEX_22 = 0x00000016;
		STYLEABLE_133_INDEX_30 = 0x0000001e;
		// The first STYLEABLE_020 assignment. The block sets 0 through 26 for this array, matching
		// its length of 27.
		STYLEABLE_020_INDEX_0 = 0x00000000;
		STYLEABLE_024_INDEX_21 = 0x00000015;
		STYLEABLE_033_INDEX_0 = 0x00000000;
		STYLEABLE_050_INDEX_2 = 0x00000002;
		STYLEABLE_075_INDEX_3 = 0x00000003;
		STYLEABLE_080_INDEX_8 = 0x00000008;
		STYLEABLE_102_INDEX_13 = 0x0000000d;
		STYLEABLE_118_INDEX_3 = 0x00000003;
		STYLEABLE_130_INDEX_23 = 0x00000017;
		STYLEABLE_133_INDEX_31 = 0x0000001f;
		STYLEABLE_020_INDEX_1 = 0x00000001;
		STYLEABLE_024_INDEX_23 = 0x00000017;
		STYLEABLE_033_INDEX_1 = 0x00000001;
		STYLEABLE_050_INDEX_3 = 0x00000003;
		STYLEABLE_075_INDEX_4 = 0x00000004;
		STYLEABLE_080_INDEX_9 = 0x00000009;
		STYLEABLE_102_INDEX_14 = 0x0000000e;
		STYLEABLE_118_INDEX_4 = 0x00000004;
		STYLEABLE_130_INDEX_24 = 0x00000018;
		STYLEABLE_133_INDEX_32 = 0x00000020;
		STYLEABLE_020_INDEX_2 = 0x00000002;
		STYLEABLE_050_INDEX_4 = 0x00000004;
		STYLEABLE_075_INDEX_5 = 0x00000005;
		STYLEABLE_080_INDEX_10 = 0x0000000a;
		STYLEABLE_102_INDEX_15 = 0x0000000f;
		STYLEABLE_118_INDEX_5 = 0x00000005;
		STYLEABLE_130_INDEX_25 = 0x00000019;
		STYLEABLE_133_INDEX_33 = 0x00000021;
		STYLEABLE_020_INDEX_3 = 0x00000003;
		STYLEABLE_034_INDEX_0 = 0x00000000;
		STYLEABLE_050_INDEX_5 = 0x00000005;
		STYLEABLE_075_INDEX_6 = 0x00000006;
		STYLEABLE_102_INDEX_16 = 0x00000010;
		STYLEABLE_118_INDEX_6 = 0x00000006;
		STYLEABLE_130_INDEX_26 = 0x0000001a;
		STYLEABLE_133_INDEX_34 = 0x00000022;
		STYLEABLE_020_INDEX_4 = 0x00000004;
		STYLEABLE_034_INDEX_1 = 0x00000001;
		STYLEABLE_050_INDEX_6 = 0x00000006;
		STYLEABLE_075_INDEX_7 = 0x00000007;
		STYLEABLE_102_INDEX_17 = 0x00000011;
		STYLEABLE_133_INDEX_35 = 0x00000023;
		STYLEABLE_020_INDEX_5 = 0x00000005;
		STYLEABLE_034_INDEX_2 = 0x00000002;
		STYLEABLE_050_INDEX_7 = 0x00000007;
		STYLEABLE_075_INDEX_8 = 0x00000008;
		STYLEABLE_102_INDEX_18 = 0x00000012;
		STYLEABLE_131_INDEX_0 = 0x00000000;
		STYLEABLE_133_INDEX_36 = 0x00000024;
		STYLEABLE_020_INDEX_6 = 0x00000006;
		STYLEABLE_028_INDEX_0 = 0x00000000;
		// 0x1c is 28, the position in STYLEABLE_050 that holds 0x7f0402d2.
		STYLEABLE_050_INDEX_28 = 0x0000001c;
		STYLEABLE_075_INDEX_9 = 0x00000009;
		STYLEABLE_083_INDEX_0 = 0x00000000;
		STYLEABLE_102_INDEX_19 = 0x00000013;
		STYLEABLE_131_INDEX_1 = 0x00000001;
		STYLEABLE_133_INDEX_37 = 0x00000025;
		STYLEABLE_020_INDEX_7 = 0x00000007;
		STYLEABLE_035_INDEX_0 = 0x00000000;
		STYLEABLE_050_INDEX_29 = 0x0000001d;
		STYLEABLE_075_INDEX_10 = 0x0000000a;
		STYLEABLE_083_INDEX_1 = 0x00000001;
		STYLEABLE_102_INDEX_20 = 0x00000014;
		STYLEABLE_121_INDEX_0 = 0x00000000;
		STYLEABLE_131_INDEX_2 = 0x00000002;
		STYLEABLE_133_INDEX_38 = 0x00000026;
		STYLEABLE_020_INDEX_8 = 0x00000008;
		STYLEABLE_035_INDEX_1 = 0x00000001;
		STYLEABLE_050_INDEX_30 = 0x0000001e;
		STYLEABLE_075_INDEX_11 = 0x0000000b;
		STYLEABLE_102_INDEX_21 = 0x00000015;
		STYLEABLE_121_INDEX_1 = 0x00000001;
		STYLEABLE_131_INDEX_3 = 0x00000003;
		STYLEABLE_133_INDEX_39 = 0x00000027;
		STYLEABLE_020_INDEX_9 = 0x00000009;
		STYLEABLE_030_INDEX_0 = 0x00000000;
		STYLEABLE_035_INDEX_2 = 0x00000002;
		STYLEABLE_050_INDEX_31 = 0x0000001f;
		STYLEABLE_075_INDEX_12 = 0x0000000c;
		STYLEABLE_084_INDEX_0 = 0x00000000;
		STYLEABLE_102_INDEX_22 = 0x00000016;
		STYLEABLE_121_INDEX_2 = 0x00000002;
		STYLEABLE_131_INDEX_4 = 0x00000004;
		STYLEABLE_133_INDEX_40 = 0x00000028;
		STYLEABLE_020_INDEX_10 = 0x0000000a;
		STYLEABLE_030_INDEX_1 = 0x00000001;
		STYLEABLE_035_INDEX_3 = 0x00000003;
		STYLEABLE_050_INDEX_32 = 0x00000020;
		STYLEABLE_075_INDEX_13 = 0x0000000d;
		STYLEABLE_084_INDEX_1 = 0x00000001;
		STYLEABLE_102_INDEX_23 = 0x00000017;
		STYLEABLE_121_INDEX_3 = 0x00000003;
		STYLEABLE_131_INDEX_5 = 0x00000005;
		STYLEABLE_133_INDEX_41 = 0x00000029;
		STYLEABLE_020_INDEX_11 = 0x0000000b;
		STYLEABLE_030_INDEX_3 = 0x00000003;
		STYLEABLE_035_INDEX_4 = 0x00000004;
		STYLEABLE_050_INDEX_35 = 0x00000023;
		STYLEABLE_075_INDEX_14 = 0x0000000e;
		STYLEABLE_102_INDEX_24 = 0x00000018;
		STYLEABLE_121_INDEX_4 = 0x00000004;
		STYLEABLE_131_INDEX_6 = 0x00000006;
		STYLEABLE_133_INDEX_42 = 0x0000002a;
		STYLEABLE_020_INDEX_12 = 0x0000000c;
		STYLEABLE_030_INDEX_4 = 0x00000004;
		STYLEABLE_035_INDEX_5 = 0x00000005;
		STYLEABLE_050_INDEX_36 = 0x00000024;
		STYLEABLE_075_INDEX_15 = 0x0000000f;
		STYLEABLE_102_INDEX_25 = 0x00000019;
		STYLEABLE_121_INDEX_5 = 0x00000005;
		STYLEABLE_131_INDEX_7 = 0x00000007;
		STYLEABLE_133_INDEX_43 = 0x0000002b;
		STYLEABLE_020_INDEX_13 = 0x0000000d;
		STYLEABLE_030_INDEX_5 = 0x00000005;
		STYLEABLE_035_INDEX_6 = 0x00000006;
		STYLEABLE_075_INDEX_16 = 0x00000010;
		STYLEABLE_086_INDEX_0 = 0x00000000;
		STYLEABLE_102_INDEX_26 = 0x0000001a;
		STYLEABLE_121_INDEX_6 = 0x00000006;
		STYLEABLE_131_INDEX_8 = 0x00000008;
		STYLEABLE_133_INDEX_44 = 0x0000002c;
		STYLEABLE_020_INDEX_14 = 0x0000000e;
		STYLEABLE_030_INDEX_6 = 0x00000006;
		STYLEABLE_035_INDEX_7 = 0x00000007;
		STYLEABLE_051_INDEX_0 = 0x00000000;
		STYLEABLE_075_INDEX_19 = 0x00000013;
		STYLEABLE_086_INDEX_1 = 0x00000001;
		STYLEABLE_102_INDEX_27 = 0x0000001b;
		STYLEABLE_121_INDEX_7 = 0x00000007;
		STYLEABLE_131_INDEX_9 = 0x00000009;
		STYLEABLE_133_INDEX_45 = 0x0000002d;
		STYLEABLE_020_INDEX_15 = 0x0000000f;
		STYLEABLE_030_INDEX_7 = 0x00000007;
		STYLEABLE_035_INDEX_8 = 0x00000008;
		STYLEABLE_075_INDEX_20 = 0x00000014;
		STYLEABLE_086_INDEX_2 = 0x00000002;
		STYLEABLE_102_INDEX_28 = 0x0000001c;
		STYLEABLE_121_INDEX_8 = 0x00000008;
		STYLEABLE_131_INDEX_10 = 0x0000000a;
		STYLEABLE_133_INDEX_46 = 0x0000002e;
		STYLEABLE_020_INDEX_16 = 0x00000010;
		STYLEABLE_030_INDEX_8 = 0x00000008;
		STYLEABLE_035_INDEX_9 = 0x00000009;
		STYLEABLE_075_INDEX_21 = 0x00000015;
		// 0x1f is 31, so reading STYLEABLE_102 at this position gives 0x7f040514.
		STYLEABLE_102_INDEX_31 = 0x0000001f;
		STYLEABLE_121_INDEX_9 = 0x00000009;
		STYLEABLE_131_INDEX_12 = 0x0000000c;
		STYLEABLE_133_INDEX_47 = 0x0000002f;
		STYLEABLE_020_INDEX_17 = 0x00000011;
		STYLEABLE_030_INDEX_9 = 0x00000009;
		STYLEABLE_035_INDEX_10 = 0x0000000a;
		STYLEABLE_087_INDEX_0 = 0x00000000;
		STYLEABLE_102_INDEX_32 = 0x00000020;
		STYLEABLE_131_INDEX_14 = 0x0000000e;
		STYLEABLE_133_INDEX_48 = 0x00000030;
		STYLEABLE_020_INDEX_18 = 0x00000012;
		STYLEABLE_030_INDEX_10 = 0x0000000a;
		STYLEABLE_035_INDEX_11 = 0x0000000b;
		STYLEABLE_076_INDEX_0 = 0x00000000;
		STYLEABLE_087_INDEX_1 = 0x00000001;
		STYLEABLE_102_INDEX_33 = 0x00000021;
		STYLEABLE_133_INDEX_49 = 0x00000031;
		STYLEABLE_020_INDEX_19 = 0x00000013;
		STYLEABLE_030_INDEX_11 = 0x0000000b;
		STYLEABLE_035_INDEX_12 = 0x0000000c;
		STYLEABLE_055_INDEX_0 = 0x00000000;
		STYLEABLE_076_INDEX_1 = 0x00000001;
		STYLEABLE_087_INDEX_2 = 0x00000002;
		STYLEABLE_102_INDEX_34 = 0x00000022;
		STYLEABLE_132_INDEX_0 = 0x00000000;
		STYLEABLE_133_INDEX_50 = 0x00000032;
		STYLEABLE_020_INDEX_20 = 0x00000014;
		STYLEABLE_030_INDEX_12 = 0x0000000c;
		STYLEABLE_035_INDEX_13 = 0x0000000d;
		STYLEABLE_055_INDEX_1 = 0x00000001;
		STYLEABLE_076_INDEX_2 = 0x00000002;
		STYLEABLE_102_INDEX_35 = 0x00000023;
		STYLEABLE_133_INDEX_51 = 0x00000033;
		STYLEABLE_020_INDEX_21 = 0x00000015;
		STYLEABLE_030_INDEX_13 = 0x0000000d;
		STYLEABLE_035_INDEX_14 = 0x0000000e;
		STYLEABLE_055_INDEX_2 = 0x00000002;
		STYLEABLE_076_INDEX_3 = 0x00000003;
		// Stores 0, which picks 0x0101000e out of STYLEABLE_133.
		STYLEABLE_133_INDEX_0 = 0x00000000;
		STYLEABLE_133_INDEX_52 = 0x00000034;
		STYLEABLE_020_INDEX_22 = 0x00000016;
		STYLEABLE_030_INDEX_14 = 0x0000000e;
		STYLEABLE_035_INDEX_15 = 0x0000000f;
		STYLEABLE_089_INDEX_0 = 0x00000000;
		STYLEABLE_133_INDEX_1 = 0x00000001;
		STYLEABLE_133_INDEX_53 = 0x00000035;
		STYLEABLE_020_INDEX_23 = 0x00000017;
		STYLEABLE_030_INDEX_15 = 0x0000000f;
		STYLEABLE_035_INDEX_16 = 0x00000010;
		STYLEABLE_077_INDEX_1 = 0x00000001;
		STYLEABLE_089_INDEX_1 = 0x00000001;
		STYLEABLE_133_INDEX_2 = 0x00000002;
		STYLEABLE_133_INDEX_54 = 0x00000036;
		STYLEABLE_020_INDEX_24 = 0x00000018;
		STYLEABLE_030_INDEX_16 = 0x00000010;
		STYLEABLE_035_INDEX_17 = 0x00000011;
		STYLEABLE_077_INDEX_2 = 0x00000002;
		STYLEABLE_089_INDEX_2 = 0x00000002;
		STYLEABLE_133_INDEX_3 = 0x00000003;
		STYLEABLE_133_INDEX_55 = 0x00000037;
		STYLEABLE_020_INDEX_25 = 0x00000019;
		STYLEABLE_030_INDEX_17 = 0x00000011;
		STYLEABLE_035_INDEX_18 = 0x00000012;
		STYLEABLE_077_INDEX_3 = 0x00000003;
		STYLEABLE_089_INDEX_3 = 0x00000003;
		STYLEABLE_129_INDEX_0 = 0x00000000;
		STYLEABLE_133_INDEX_4 = 0x00000004;
		STYLEABLE_133_INDEX_56 = 0x00000038;
		STYLEABLE_020_INDEX_26 = 0x0000001a;
		STYLEABLE_030_INDEX_18 = 0x00000012;
		STYLEABLE_035_INDEX_19 = 0x00000013;
		STYLEABLE_077_INDEX_4 = 0x00000004;
		STYLEABLE_089_INDEX_4 = 0x00000004;
		STYLEABLE_129_INDEX_1 = 0x00000001;
		STYLEABLE_133_INDEX_5 = 0x00000005;
		STYLEABLE_133_INDEX_57 = 0x00000039;
		STYLEABLE_030_INDEX_19 = 0x00000013;
		STYLEABLE_035_INDEX_20 = 0x00000014;
		STYLEABLE_077_INDEX_5 = 0x00000005;
		STYLEABLE_108_INDEX_0 = 0x00000000;
		STYLEABLE_129_INDEX_2 = 0x00000002;
		STYLEABLE_133_INDEX_6 = 0x00000006;
		STYLEABLE_133_INDEX_58 = 0x0000003a;
		STYLEABLE_030_INDEX_20 = 0x00000014;
		STYLEABLE_035_INDEX_21 = 0x00000015;
		STYLEABLE_077_INDEX_7 = 0x00000007;
		STYLEABLE_133_INDEX_7 = 0x00000007;
		STYLEABLE_133_INDEX_59 = 0x0000003b;
		STYLEABLE_030_INDEX_21 = 0x00000015;
		STYLEABLE_035_INDEX_22 = 0x00000016;
		STYLEABLE_077_INDEX_8 = 0x00000008;
		STYLEABLE_130_INDEX_0 = 0x00000000;
		STYLEABLE_133_INDEX_8 = 0x00000008;
		STYLEABLE_133_INDEX_60 = 0x0000003c;
		STYLEABLE_030_INDEX_22 = 0x00000016;
		STYLEABLE_035_INDEX_23 = 0x00000017;
		STYLEABLE_077_INDEX_9 = 0x00000009;
		STYLEABLE_130_INDEX_1 = 0x00000001;
		STYLEABLE_133_INDEX_9 = 0x00000009;
		STYLEABLE_133_INDEX_61 = 0x0000003d;
		STYLEABLE_011_INDEX_0 = 0x00000000;
		STYLEABLE_024_INDEX_0 = 0x00000000;
		STYLEABLE_030_INDEX_23 = 0x00000017;
		STYLEABLE_077_INDEX_10 = 0x0000000a;
		STYLEABLE_111_INDEX_0 = 0x00000000;
		STYLEABLE_130_INDEX_2 = 0x00000002;
		STYLEABLE_133_INDEX_10 = 0x0000000a;
		// 0x40 is 64. STYLEABLE_133[64] is 0x7f0404fc, which comes right after the 0x7f0404c7 and
		// 0x7f0404cf pair at 62 and 63.
		STYLEABLE_133_INDEX_64 = 0x00000040;
		STYLEABLE_011_INDEX_1 = 0x00000001;
		STYLEABLE_024_INDEX_1 = 0x00000001;
		STYLEABLE_030_INDEX_24 = 0x00000018;
		STYLEABLE_036_INDEX_0 = 0x00000000;
		STYLEABLE_130_INDEX_3 = 0x00000003;
		STYLEABLE_133_INDEX_11 = 0x0000000b;
		STYLEABLE_133_INDEX_65 = 0x00000041;
		STYLEABLE_011_INDEX_2 = 0x00000002;
		STYLEABLE_024_INDEX_2 = 0x00000002;
		STYLEABLE_030_INDEX_25 = 0x00000019;
		STYLEABLE_036_INDEX_1 = 0x00000001;
		STYLEABLE_078_INDEX_0 = 0x00000000;
		STYLEABLE_112_INDEX_0 = 0x00000000;
		STYLEABLE_130_INDEX_4 = 0x00000004;
		STYLEABLE_133_INDEX_12 = 0x0000000c;
		STYLEABLE_133_INDEX_66 = 0x00000042;
		STYLEABLE_011_INDEX_3 = 0x00000003;
		STYLEABLE_024_INDEX_3 = 0x00000003;
		STYLEABLE_030_INDEX_26 = 0x0000001a;
		STYLEABLE_078_INDEX_1 = 0x00000001;
		STYLEABLE_130_INDEX_5 = 0x00000005;
		STYLEABLE_133_INDEX_13 = 0x0000000d;
		STYLEABLE_133_INDEX_67 = 0x00000043;
		STYLEABLE_011_INDEX_4 = 0x00000004;
		STYLEABLE_024_INDEX_4 = 0x00000004;
		STYLEABLE_030_INDEX_27 = 0x0000001b;
		STYLEABLE_078_INDEX_2 = 0x00000002;
		STYLEABLE_113_INDEX_0 = 0x00000000;
		STYLEABLE_130_INDEX_6 = 0x00000006;
		STYLEABLE_133_INDEX_14 = 0x0000000e;
		STYLEABLE_133_INDEX_68 = 0x00000044;
		STYLEABLE_011_INDEX_5 = 0x00000005;
		STYLEABLE_024_INDEX_5 = 0x00000005;
		STYLEABLE_030_INDEX_28 = 0x0000001c;
		STYLEABLE_078_INDEX_3 = 0x00000003;
		STYLEABLE_130_INDEX_7 = 0x00000007;
		STYLEABLE_133_INDEX_15 = 0x0000000f;
		STYLEABLE_133_INDEX_69 = 0x00000045;
		STYLEABLE_011_INDEX_6 = 0x00000006;
		STYLEABLE_024_INDEX_6 = 0x00000006;
		STYLEABLE_030_INDEX_29 = 0x0000001d;
		STYLEABLE_078_INDEX_4 = 0x00000004;
		STYLEABLE_130_INDEX_8 = 0x00000008;
		STYLEABLE_133_INDEX_16 = 0x00000010;
		STYLEABLE_133_INDEX_70 = 0x00000046;
		STYLEABLE_011_INDEX_7 = 0x00000007;
		STYLEABLE_024_INDEX_7 = 0x00000007;
		STYLEABLE_030_INDEX_30 = 0x0000001e;
		STYLEABLE_078_INDEX_5 = 0x00000005;
		STYLEABLE_130_INDEX_9 = 0x00000009;
		STYLEABLE_133_INDEX_17 = 0x00000011;
		STYLEABLE_133_INDEX_71 = 0x00000047;
		STYLEABLE_011_INDEX_8 = 0x00000008;
		STYLEABLE_024_INDEX_8 = 0x00000008;
		STYLEABLE_030_INDEX_31 = 0x0000001f;
		STYLEABLE_078_INDEX_6 = 0x00000006;
		STYLEABLE_116_INDEX_0 = 0x00000000;
		STYLEABLE_130_INDEX_10 = 0x0000000a;
		STYLEABLE_133_INDEX_18 = 0x00000012;
		// 0x48 is 72, which reads 0x7f04051f, the next-to-last of STYLEABLE_133's 74 entries.
		STYLEABLE_133_INDEX_72 = 0x00000048;
		STYLEABLE_024_INDEX_9 = 0x00000009;
		STYLEABLE_030_INDEX_32 = 0x00000020;
		STYLEABLE_078_INDEX_7 = 0x00000007;
		STYLEABLE_102_INDEX_1 = 0x00000001;
		STYLEABLE_116_INDEX_1 = 0x00000001;
		STYLEABLE_130_INDEX_11 = 0x0000000b;
		STYLEABLE_133_INDEX_19 = 0x00000013;
		STYLEABLE_133_INDEX_73 = 0x00000049;
		STYLEABLE_024_INDEX_10 = 0x0000000a;
		STYLEABLE_030_INDEX_33 = 0x00000021;
		STYLEABLE_074_INDEX_0 = 0x00000000;
		STYLEABLE_078_INDEX_8 = 0x00000008;
		STYLEABLE_102_INDEX_2 = 0x00000002;
		STYLEABLE_116_INDEX_2 = 0x00000002;
		STYLEABLE_130_INDEX_12 = 0x0000000c;
		STYLEABLE_133_INDEX_20 = 0x00000014;
		STYLEABLE_013_INDEX_0 = 0x00000000;
		STYLEABLE_024_INDEX_11 = 0x0000000b;
		STYLEABLE_030_INDEX_34 = 0x00000022;
		STYLEABLE_074_INDEX_1 = 0x00000001;
		STYLEABLE_078_INDEX_9 = 0x00000009;
		STYLEABLE_102_INDEX_3 = 0x00000003;
		STYLEABLE_116_INDEX_3 = 0x00000003;
		STYLEABLE_130_INDEX_13 = 0x0000000d;
		STYLEABLE_133_INDEX_21 = 0x00000015;
		STYLEABLE_134_INDEX_0 = 0x00000000;
		STYLEABLE_013_INDEX_1 = 0x00000001;
		STYLEABLE_024_INDEX_12 = 0x0000000c;
		STYLEABLE_030_INDEX_35 = 0x00000023;
		STYLEABLE_074_INDEX_2 = 0x00000002;
		STYLEABLE_102_INDEX_4 = 0x00000004;
		STYLEABLE_116_INDEX_4 = 0x00000004;
		STYLEABLE_130_INDEX_14 = 0x0000000e;
		STYLEABLE_133_INDEX_22 = 0x00000016;
		STYLEABLE_134_INDEX_1 = 0x00000001;
		STYLEABLE_013_INDEX_2 = 0x00000002;
		STYLEABLE_024_INDEX_13 = 0x0000000d;
		STYLEABLE_030_INDEX_36 = 0x00000024;
		STYLEABLE_074_INDEX_3 = 0x00000003;
		STYLEABLE_102_INDEX_5 = 0x00000005;
		STYLEABLE_116_INDEX_5 = 0x00000005;
		STYLEABLE_130_INDEX_15 = 0x0000000f;
		STYLEABLE_133_INDEX_23 = 0x00000017;
		STYLEABLE_134_INDEX_2 = 0x00000002;
		STYLEABLE_024_INDEX_14 = 0x0000000e;
		STYLEABLE_030_INDEX_37 = 0x00000025;
		STYLEABLE_074_INDEX_4 = 0x00000004;
		STYLEABLE_080_INDEX_0 = 0x00000000;
		STYLEABLE_102_INDEX_6 = 0x00000006;
		STYLEABLE_116_INDEX_6 = 0x00000006;
		STYLEABLE_130_INDEX_16 = 0x00000010;
		// The final assignment. Once it completes, class initialization is done, and every
		// position field holds its value. 0x18 is 24.
		STYLEABLE_133_INDEX_24 = 0x00000018;
	}
}
