/*
 * Ships a prebuilt SQLite file in assets and copies it into the app's database directory when no
 * readable copy exists there. The copy is then opened read-only to feed the election screens:
 * block names, wards, panchayats, candidate descriptions and winners. Some lists do not query at
 * all and come from static arrays in PanchayatArrayEnglish, chosen by block id. Call order: run
 * createDataBase, then openDataBase, before any method that reads myDataBase. The candidate
 * methods also refill the shared static Search2.list2 with one icon per returned row.
 */
package com.example.gaurav.ukphrd;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class DataBaseHelper extends SQLiteOpenHelper {

	/**
	 * The same name is used for the asset file and for the target database path, so the two must
	 * stay identical.
	 */
	private static String DB_NAME = "panchayatlatest4.db";

	private SQLiteDatabase myDataBase;

	private final Context myContext;



	/**
	 * Version 1 is passed here, and onCreate and onUpgrade do nothing, so the schema comes only
	 * from the copied asset.
	 */
	public DataBaseHelper(Context context) {

		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	/**
	 * A copy failure is rethrown as Error, which is unchecked. Callers catching IOException will
	 * not catch it.
	 */
	public void createDataBase() throws IOException {

		boolean dbExist = checkDataBase();
		System.out.println("Data Base Exist"+dbExist);


		if (dbExist) {
			// do nothing - database already exist
		} else {

			// By calling this method and empty database will be created into
			// the default system path
			// of your application so we are gonna be able to overwrite that
			// database with our database.
			this.getReadableDatabase();

			try {

				copyDataBase();

			} catch (IOException e) {
				throw new Error("Error copying database");

			}
		}

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		// A file that is missing or cannot be opened read-only raises SQLiteException and counts
		// as absent. That makes createDataBase copy the asset over it.
		SQLiteDatabase checkDB = null;

		try {

			String myPath = myContext.getDatabasePath(DB_NAME).getPath();
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
			System.out.println("data base exist");


		} catch (SQLiteException e) {
			System.out.println("data base exist in exception");

			// database does't exist yet.

		}

		if (checkDB != null) {

			checkDB.close();

		}

		// Returns true only when the read-only open succeeded.
		return checkDB != null ? true : false;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 */
	private void copyDataBase() throws IOException {
		System.out.println("copying database1");

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// Path to the just created empty db
		String outFileName = myContext.getDatabasePath(DB_NAME).getPath();

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
 
		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		try {
			// The stream is copied in 1024-byte chunks until read returns 0 or -1.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);

	               System.out.println("copying database");
			}

			myOutput.flush();
		} finally {
			// Close the streams, also when the copy fails
			myOutput.close();
			myInput.close();
		}

	}

	/**
	 * Uses getReadableDatabase rather than myDataBase, so it works without openDataBase. Every
	 * matching row writes the same "animalName" key, so the map keeps column 1 of the last row. No
	 * match gives an empty map.
	 */
	public HashMap<String, String> getAnimalInfo(String AnimalId) {

		HashMap<String, String> wordList = new HashMap<String, String>();
		SQLiteDatabase database = this.getReadableDatabase();
		String selectQuery = "SELECT * FROM animals where animalId=?";

		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(AnimalId) });
		if (cursor.moveToFirst()) {
			do {
				wordList.put("animalName", cursor.getString(1));
			} while (cursor.moveToNext());

		}

		cursor.close();
		return wordList;
	}

	/**
	 * Must run before getBlockName, getCandDesc and the other methods that use myDataBase
	 * directly. Opened read-only, so those queries cannot write.
	 */
	public void openDataBase() throws SQLException {

		// Open the database
		String myPath = myContext.getDatabasePath(DB_NAME).getPath();
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		
			System.out.println("DataBase Opened");
	}

	/**
	 * Closes the database opened by openDataBase before closing the helper's own connection.
	 */
	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	/**
	 * Nothing is created or migrated here; the tables come from the copied asset.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * The result of moveToFirst is not checked. With no matching DISTID and BLOCKID row, the
	 * getString call throws instead of returning null.
	 */
	public String getBlockName(String distId, String blockId) {

		Cursor c = myDataBase.rawQuery(
				"SELECT BLOCKNAME FROM BLOCK WHERE DISTID = ? and BLOCKID = ?",
				new String[] { String.valueOf(distId), String.valueOf(blockId) });

		String s;
		c.moveToFirst();
		s = c.getString(c.getColumnIndex("BLOCKNAME"));

		c.close();
		return s;
	}

	// to get Canddesc

	public ArrayList<String> getCandDesc(String query, String distId, String blockId) {

		ArrayList<String> canddesc = new ArrayList<String>();

		// Cleared first so that Search2.list2 holds exactly one icon per string returned by this
		// call, aligned by index.
		Search2.list2.clear();

		Cursor c = myDataBase.rawQuery(query, null);

		/*
		 * DISTID,BLOCKID,CAND_NO,PANID,PANWARD,PANWARDTYPE,USID,UNRESERVEDID,
		 * RURURBID, PANWARDNAME, CANDNAME, FATHNAME, CASTE, SEX, CATEGORYID,
		 * CANDSYM
		 */

		c.moveToFirst();
		try {

			c.moveToFirst();

			// A failure while reading a row is caught below and logged. The method then returns
			// only the rows built before the failure.
			if (c != null && c.moveToFirst()) {
				do {
					canddesc.add("CANDIDATE NAME: "
							+ c.getString(c.getColumnIndex("CANDNAME"))
							+ "\nFATH/HUS NMAE: "
							+ c.getString(c.getColumnIndex("FATHNAME"))
							+ "\nCANDIDATE SYM: "
							+ c.getString(c.getColumnIndex("CANDSYM"))
							+ "\nSEX: " + c.getString(c.getColumnIndex("SEX")));
					Search2.list2.add(R.drawable.search1);
				} while (c.moveToNext());
			}

		} catch (Exception e) {
			System.out.println("Error in dbhelper" + e.getMessage());
		}
		c.close();
		return canddesc;
	}

	/**
	 * Index 0 always holds a fixed Hindi label, so PANNAME values start at index 1.
	 */
	public ArrayList<String> getPanchayat_previous(String distId, String blockId) {
		ArrayList<String> panchayat = new ArrayList<String>();
		panchayat.add("पंचायत चुनिये");
		String query = "SELECT PANNAME from PANCHAYATINFO"
				+ " where DISTID=? AND BLOCKCD=? ";

		Cursor c = myDataBase.rawQuery(query,
				new String[] { String.valueOf(distId), String.valueOf(blockId) });

		c.moveToFirst();
		try {

			c.moveToFirst();

			if (c != null && c.moveToFirst()) {
				do {
					
					panchayat.add((c.getString(c.getColumnIndex("PANNAME"))));

				} while (c.moveToNext());
			}

		} catch (Exception e) {
			System.out.println("Error in dbhelper" + e.getMessage());
		}

		c.close();
		return panchayat;

	}

	/**
	 * Picks a static array by blockId "90" to "95"; distId is not read. Any other id leaves sub
	 * empty, so the result holds only the label. For example, "92" gives the label followed by
	 * every entry of hindi_panchayat_block_92.
	 */
	public ArrayList<String> getPanchayat(String distId, String blockId) {
		String[] sub={};
		ArrayList<String> panchayat = new ArrayList<String>();
		

		panchayat.clear();
		panchayat.add("पंचायत चुनिये");
		if (blockId.equals("90")) {
			sub = PanchayatArrayEnglish.hindi_panchayat_block_90;
		}
		if (blockId.equals("91")) {
			sub = PanchayatArrayEnglish.hindi_panchayat_block_91;
		}
		if (blockId.equals("92")) {
			sub = PanchayatArrayEnglish.hindi_panchayat_block_92;
		}
		if (blockId.equals("93")) {
			sub = PanchayatArrayEnglish.hindi_panchayat_block_93;
		}
		if (blockId.equals("94")) {
			sub = PanchayatArrayEnglish.hindi_panchayat_block_94;
		}
		if (blockId.equals("95")) {
			sub = PanchayatArrayEnglish.hindi_panchayat_block_95;
		}
		
		for (int i = 0; i < sub.length; i++) {
			panchayat.add((sub[i]));
		}

		return panchayat;

	}

	/**
	 * Rows are ordered by BLKWARDNO, but only BLOCKNAME is added after the fixed label at index 0.
	 */
	public ArrayList<String> getBlockwardNo_previous(String distId, String blockId) {
		ArrayList<String> blockwardno = new ArrayList<String>();
		blockwardno.clear();
		blockwardno.add("ब्लॉक वार्ड चुनिये");
		String query = "SELECT BLOCKNAME,BLKWARDNO from BLKWARDINFO"
				+ " where DISTID=? AND BLOCKCD=? ORDER BY BLKWARDNO  ";

		Cursor c = myDataBase.rawQuery(query,
				new String[] { String.valueOf(distId), String.valueOf(blockId) });

		c.moveToFirst();
		try {

			c.moveToFirst();

			if (c != null && c.moveToFirst()) {
				do {
					blockwardno
							.add((c.getString(c.getColumnIndex("BLOCKNAME"))));

				} while (c.moveToNext());
			}

		} catch (Exception e) {
			System.out.println("Error in dbhelper" + e.getMessage());
		}

		c.close();
		return blockwardno;
	}

	/**
	 * Same block-id mapping as getPanchayat, using the hindi_blkwardNN_hrd arrays. Unknown ids
	 * give only the label.
	 */
	public ArrayList<String> getBlockwardNo(String distId, String blockId) {
		String[] sub={};
		ArrayList<String> blockwardno = new ArrayList<String>();
		blockwardno.add("ब्लॉक वार्ड चुनिये");
		
		if (blockId.equals("90")) {
			sub = PanchayatArrayEnglish.hindi_blkward90_hrd;
		}
		if (blockId.equals("91")) {
			sub = PanchayatArrayEnglish.hindi_blkward91_hrd;
		}
		if (blockId.equals("92")) {
			sub = PanchayatArrayEnglish.hindi_blkward92_hrd;
		}
		if (blockId.equals("93")) {
			sub = PanchayatArrayEnglish.hindi_blkward93_hrd;
		}
		if (blockId.equals("94")) {
			sub = PanchayatArrayEnglish.hindi_blkward94_hrd;
		}
		if (blockId.equals("95")) {
			sub = PanchayatArrayEnglish.hindi_blkward95_hrd;
		}
		for (int i = 0; i < sub.length; i++) {
			blockwardno.add((sub[i]));
		}

		return blockwardno;

	}

	/**
	 * Each entry joins DISTWARD and DISTWARDNAME with " &&". For example, ward 3 named X gives "3
	 * &&X".
	 */
	public ArrayList<String> getdistwardNo_previous(String distId) {
		ArrayList<String> blockwardno = new ArrayList<String>();
		blockwardno.add("जिला वार्ड चुनिये");
		String query = "SELECT DISTWARD,DISTWARDNAME from DISTWARDINFO"
				+ " where DISTID=? ";

		Cursor c = myDataBase.rawQuery(query,
				new String[] { String.valueOf(distId) });

		c.moveToFirst();
		try {

			c.moveToFirst();

			if (c != null && c.moveToFirst()) {
				do {
					blockwardno.add((c.getString(c.getColumnIndex("DISTWARD"))+" &&" + c.getString(c
							.getColumnIndex("DISTWARDNAME"))));

				} while (c.moveToNext());
			}

		} catch (Exception e) {
			System.out.println("Error in dbhelper" + e.getMessage());
		}

		c.close();
		return blockwardno;
	}

	/**
	 * distId is not read, so every call returns the label followed by the whole hindi_distward_hrd
	 * array.
	 */
	public ArrayList<String> getdistwardNo(String distId) {

		ArrayList<String> distwardno = new ArrayList<String>();
		distwardno.clear();
		distwardno.add("जिला वार्ड चुनिये");
		String[] sub=PanchayatArrayEnglish.hindi_distward_hrd;
		for (int i = 0; i < sub.length; i++) {
			distwardno.add((sub[i]));
		}
		return distwardno;

	}

	/**
	 * Each entry joins code and name with a hyphen. For example, code 91 with name N gives "91-N",
	 * after the fixed label at index 0.
	 */
	public ArrayList<String> getBlockNo(String distId) {
		ArrayList<String> blockwardno = new ArrayList<String>();
		blockwardno.add("ब्लॉक चुनिये");
		String query = "SELECT BLOCKCD,BLOCKNAME from BLOCKINFO"
				+ " where DISTID=?";

		Cursor c = myDataBase.rawQuery(query,
				new String[] { String.valueOf(distId) });

		c.moveToFirst();
		try {

			c.moveToFirst();

			if (c != null && c.moveToFirst()) {
				do {
					blockwardno.add((c.getString(c.getColumnIndex("BLOCKCD"))
							+ "-" + c.getString(c.getColumnIndex("BLOCKNAME"))));

				} while (c.moveToNext());
			}

		} catch (Exception e) {
			System.out.println("Error in dbhelper" + e.getMessage());
		}

		c.close();
		return blockwardno;

	}

	// to get Canddesc

	public ArrayList<String> getWinnerCandDesc(String query, String distId, String blockId) {

		ArrayList<String> canddesc = new ArrayList<String>();

		Search2.list2.clear();
		// The filter is appended after the query text, so the query must end inside a WHERE clause
		// and carry no ORDER BY of its own. For example, "… WHERE DISTID=1" becomes "… WHERE
		// DISTID=1  AND WINNER in ('R' ,'Y') ORDER BY WINNER DESC". Sorting descending puts Y rows
		// before R rows.
		String s = query + "  AND WINNER in ('R' ,'Y') ORDER BY WINNER DESC";
		Cursor c = myDataBase.rawQuery(s, null);

		c.moveToFirst();
		try {

			c.moveToFirst();

			if (c != null && c.moveToFirst()) {
				do {
					String info = c.getString(c.getColumnIndex("WINNER"));

					info = info.trim();
					if (info.equalsIgnoreCase("Y")) {

						canddesc.add("WINNER UP INFO"
								+ "\nCANDIDATE NAME: "
								+ c.getString(c.getColumnIndex("CANDNAME"))
								+ "\nFATH/HUS NMAE: "
								+ c.getString(c.getColumnIndex("FATHNAME"))
								+ "\nCANDIDATE SYM: "
								+ c.getString(c.getColumnIndex("CANDSYM")));
						System.out.println("WINNER INFO");
					}
					if (info.equalsIgnoreCase("R")) {
						canddesc.add("RUNNER UP INFO"
								+ "\nCANDIDATE NAME: "
								+ c.getString(c.getColumnIndex("CANDNAME"))
								+ "\nFATH/HUS NMAE: "
								+ c.getString(c.getColumnIndex("FATHNAME"))
								+ "\nCANDIDATE SYM: "
								+ c.getString(c.getColumnIndex("CANDSYM")));
						System.out.println("RUNNER INFO");
					}
					Search2.list2.add(R.drawable.search1);
				} while (c.moveToNext());
			}

		} catch (Exception e) {
			System.out.println("Error in dbhelper" + e.getMessage());
		}
		c.close();
		return canddesc;
	}

	/**
	 * Binds "1" to two ? placeholders, so the query is expected to hold two. rawQuery runs outside
	 * the try, so a failure there reaches the caller. Failures while reading rows are caught and
	 * logged.
	 */
	public ArrayList<Item> executeQuery(String query, int n_colums) {
		ArrayList<Item> imageArry = new ArrayList<Item>();

		Cursor c = myDataBase.rawQuery(query, new String[] { "1", "1" });

		/*
		 * DISTID,BLOCKID,CAND_NO,PANID,PANWARD,PANWARDTYPE,USID,UNRESERVEDID,
		 * RURURBID, PANWARDNAME, CANDNAME, FATHNAME, CASTE, SEX, CATEGORYID,
		 * CANDSYM
		 */

		try {
			c.moveToFirst();

			if (c != null && c.moveToFirst()) {
				do {
					// Each row fills at most three slots; slots past n_colums keep "kkk". For
					// example, n_colums 2 gives [col0, col1, "kkk"]. A value above 3 throws on the
					// fourth slot, and the rows collected so far are returned.
					String[] canddesc2 = { "kkk", "kkk", "kkk" };

					for (int j = 0; j < n_colums; j++) {
						canddesc2[j] = c.getString(j);
						System.out.println(c.getString(j));

					}

					imageArry.add(new Item(R.drawable.search1, canddesc2));

				} while (c.moveToNext());
			}

		} catch (Exception e) {
			System.out.println("Error in dbhelper" + e.getMessage());
		}
		c.close();
		return imageArry;
	}

	/**
	 * Follows the same steps as executeQuery: two "1" bindings, a three-slot array per row, and
	 * the same icon.
	 */
	public ArrayList<Item> executeQueryWinner(String query, int n_colums) {
		ArrayList<Item> imageArry = new ArrayList<Item>();

		Cursor c = myDataBase.rawQuery(query, new String[] { "1", "1" });

		/*
		 * DISTID,BLOCKID,CAND_NO,PANID,PANWARD,PANWARDTYPE,USID,UNRESERVEDID,
		 * RURURBID, PANWARDNAME, CANDNAME, FATHNAME, CASTE, SEX, CATEGORYID,
		 * CANDSYM
		 */

		try {
			c.moveToFirst();

			if (c != null && c.moveToFirst()) {
				do {
					String[] canddesc2 = { "kkk", "kkk", "kkk" };

					for (int j = 0; j < n_colums; j++) {
						canddesc2[j] = c.getString(j);
						System.out.println(c.getString(j));

					}

					imageArry.add(new Item(R.drawable.search1, canddesc2));

				} while (c.moveToNext());
			}

		} catch (Exception e) {
			System.out.println("Error in dbhelper" + e.getMessage());
		}
		c.close();
		return imageArry;
	}

}
