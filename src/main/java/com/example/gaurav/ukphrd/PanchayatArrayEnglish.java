package com.example.gaurav.ukphrd;

/**
 * The spinner lists for Haridwar (district 13, blocks 90 to 95). Wards and panchayats are
 * numbered by their position, and position 0 of each spinner is its prompt.
 */
public class PanchayatArrayEnglish {

	/** Uttarakhand's 13 districts in code order after the prompt, so position = district code. */
	public static final String[] dist_hindi = { "जनपद चुनिये", "उत्तरकाशी", "चमोली", "रुद्रप्रयाग",
			"टिहरी गढ़वाल", "देहरादून", "पौड़ी गढ़वाल", "पिथौरागढ़", "बागेश्वर", "अल्मोड़ा", "चम्पावत",
			"नैनीताल", "ऊधम सिंह नगर", "हरिद्वार" };

	/** Blocks per district, by district code - 1. Only Haridwar's (block ids 90 to 95) are listed. */
	public static final String[][] array_blocknames = { {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
			{ "भगवानपुर", "रुड़की", "नारसन", "बहादराबाद", "लक्सर", "खानपुर" } };

	/** Blocks numbered before each district's first block, by district code - 1. */
	public static final int[] noofblock_district = { 0, 6, 15, 18, 27, 33, 48, 56, 59, 70, 74, 82, 89 };

	public static final String[] hindi_panchayat_block_90 = { "इकबालपुर", "चुड़ियाला", "बुग्गावाला" };
	public static final String[] hindi_panchayat_block_91 = { "सलेमपुर", "मखियाली", "बेलडा" };
	public static final String[] hindi_panchayat_block_92 = { "लिब्बरहेड़ी", "नारसन कलां", "कुमहेड़ा" };
	public static final String[] hindi_panchayat_block_93 = { "बहादराबाद", "धनौरी", "शाहपुर" };
	public static final String[] hindi_panchayat_block_94 = { "सुल्तानपुर", "भिक्कमपुर", "रायसी" };
	public static final String[] hindi_panchayat_block_95 = { "खानपुर", "चंदपुरी कलां", "प्रह्लादपुर" };

	public static final String[] hindi_blkward90_hrd = { "1", "2", "3" };
	public static final String[] hindi_blkward91_hrd = { "1", "2", "3" };
	public static final String[] hindi_blkward92_hrd = { "1", "2", "3" };
	public static final String[] hindi_blkward93_hrd = { "1", "2", "3" };
	public static final String[] hindi_blkward94_hrd = { "1", "2", "3" };
	public static final String[] hindi_blkward95_hrd = { "1", "2", "3" };

	public static final String[] hindi_distward_hrd = { "1", "2", "3", "4", "5" };

	/** District wards per district, by district code - 1. */
	public static final int[] noofdistwart = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5 };

	/** Block wards by block id - 1. */
	public static final int[] noofblkward = new int[95];

	/** Panchayat names by block id. */
	public static final String[][] array_panchayat = new String[96][];

	static {
		String[][] panchayat = { hindi_panchayat_block_90, hindi_panchayat_block_91, hindi_panchayat_block_92,
				hindi_panchayat_block_93, hindi_panchayat_block_94, hindi_panchayat_block_95 };
		String[][] blkward = { hindi_blkward90_hrd, hindi_blkward91_hrd, hindi_blkward92_hrd,
				hindi_blkward93_hrd, hindi_blkward94_hrd, hindi_blkward95_hrd };
		for (int block = 90; block <= 95; block++) {
			array_panchayat[block] = panchayat[block - 90];
			noofblkward[block - 1] = blkward[block - 90].length;
		}
	}
}
