package dalnevio.salesfokuz.homested.Database;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHandler extends SQLiteOpenHelper {
	// All Static variables
	private static final int DATABASE_VERSION = 2;
	private static final String DATABASE_NAME = "realfokuzdatabase";

	// Locations table name
	private static final String TABLE_LOCATIONS = "locationtracker";
	// Locations Table Columns names
	private static final String KEY_ID = "id";
	private static final String KEY_LONGITUDE = "longitude";;
	private static final String KEY_LATITUDE = "latitude";
	private static final String KEY_BATT = "battery";
	private static final String KEY_DATE_TIME = "date_time";
	private static final String KEY_MOCK_Location = "mock_location_flag";
	private static final String KEY_GPS_ENABLE = "gps";

	private static final String TABLE_MEETINGS_ALARM = "meetingalarm";
	private static final String KEY_MEETING_ID = "meeting_id";
	private static final String KEY_EVENT_ID = "event_id";
	private static final String KEY_MEETING_NAME = "meeting_name";
	private static final String KEY_ALARM = "isalarm";

	// Contacts table2 name
	private static final String TABLE_CONTACTS = "contacts";
	private static final String KEY_ID1 = "_id";
	private static final String KEY_CONTACT = "contact_person";
	private static final String KEY_DESIGN = "designation";

	// Contacts phone table name
	private static final String TABLE_CONTACTS_PHONE = "phone";
	/**
	 * The phone table has a column also named phone. Qualify it as phone.phone when joining with
	 * tables that have their own phone column.
	 */
	private static final String KEY_PHONE = "phone";

	// Contacts email table name
	private static final String TABLE_CONTACTS_EMAIL = "email";
	private static final String KEY_EMAIL = "email";

	// Projects table name
	private static final String TABLE_PROJECTS = "projects";
	private static final String KEY_PROJECT = "project";

	// products table name
	private static final String TABLE_PRODUCTS = "products";
	private static final String KEY_PRO_ID = "product_id";
	private static final String KEY_PRO_NAME = "product_name";
	private static final String KEY_DESCRIPTION = "description";
	private static final String KEY_DOC = "doc";
	private static final String KEY_PATH = "path";
	private static final String KEY_FILE = "file";

	// country table name
	private static final String TABLE_COUNTRY = "country";
	// state table name
	private static final String TABLE_STATE = "state";
	private static final String KEY_COUNTRY_ID = "country_id";
	private static final String KEY_COUNTRY_NAME = "country_name";
	private static final String KEY_STATE_ID = "state_id";
	private static final String KEY_STATE_COUNTRY_ID = "state_country_id";
	private static final String KEY_STATE_NAME = "state_name";

	// Budget table name
	private static final String TABLE_BUDGET = "budget";
	private static final String KEY_BUDGET_ID = "budget_id";
	private static final String KEY_BUDGET_NAME = "budget_name";

	//TABLE_CAR_BLOCK
	private static final String TABLE_CAR_BLOCK = "car_block";
	private static final String KEY_BLOCKID = "block_id";
	private static final String KEY_BLOCK_PROJECTID = "project_id";
	private static final String KEY_BLOCK_NAME = "block_name";


	// TABLE_BLOCK
	private static final String TABLE_BLOCK = "block";
	private static final String KEY_BLOCK_SQUREFEET = "square_feet";
	private static final String KEY_BLOCK_TERRACEARED = "terrace_area";
	private static final String KEY_BLOCK_TYPE = "block_type";
	private static final String KEY_FLAT_ID = "flat_id";
	private static final String KEY_FLAT_TYPE = "flat_type";

	// activity table name
	private static final String TABLE_ACTIVITY = "Activity";
	// Activity Table Columns names
	private static final String KEY_PROJECT_ID = "project_id";
	private static final String KEY_TIME = "time";
	private static final String KEY_DATE = "date";
	private static final String KEY_FEEDBACK = "feedback";
	private static final String KEY_PUNCH_STATUS = "punch_status";
	private static final String KEY_RESCHEDULE_REASON = "reason";
	private static final String KEY_LOCATION = "location";

	// lead table name
	private static final String TABLE_LEAD = "Leads";
	// Lead Table Columns names
	// common in activity
	private static final String KEY_LEAD_ID = "lead_id";
	private static final String KEY_CLIENTNAME = "client_name";
	private static final String KEY_PROFESSION = "profession";

	private static final String KEY_RESIDENTIALSTATUS = "residential_status";
	private static final String KEY_TIMESTAMP = "timestamp";
	private static final String KEY_DATE_TIMESTAMP = "datetimestamp";
	// Alter activity table
	private static final String DATABASE_ALTER_TEAM_7 = "ALTER TABLE " + TABLE_ACTIVITY
			+ " ADD COLUMN " + KEY_DATE_TIMESTAMP + " TEXT;";
	private static final String KEY_DATE_ONLY = "date_only";
	private static final String DATABASE_ALTER_TEAM_17 = "ALTER TABLE " + TABLE_ACTIVITY
			+ " ADD COLUMN " + KEY_DATE_ONLY + " TEXT;";

	// common in lead and activity
	private static final String KEY_STATUS = "status";
	private static final String KEY_ADDRESS = "address";

	// activity only
	private static final String KEY_TYPE = "type";
	/**
	 * KEY_LONG and KEY_LONGITUDE name the same column, as do KEY_LAT and KEY_LATITUDE. Either
	 * constant addresses locationtracker and Activity.
	 */
	private static final String KEY_LONG = "longitude";

	private static final String KEY_LAT = "latitude";
	private static final String KEY_PUNCHIN_DATETIME = "punch_in_datetime";
	private static final String KEY_PUNCHOUT_DATETIME = "punch_out_datetime";

	private static final String KEY_PUNCHIN_LAT = "punch_in_latitude";
	private static final String KEY_PUNCHIN_LON = "punch_in_longitude";
	private static final String KEY_PUNCHOUT_LAT = "punch_out_latitude";
	private static final String KEY_PUNCHOUT_LON = "punch_out_longitude";

	private static final String KEY_SYNC_STATUS = "sync_status";

	private static final String KEY_CREATED = "created";

	// lead only
	private static final String KEY_EXPECTEDCLOSE_DATE = "expected_close_date";
	private static final String KEY_LEADSOURCE_NAME = "leadsource_name";
	private static final String KEY_EXPECTEDSALE = "expected_sale";
	
	private static final String KEY_ORG = "organisation";
	private static final String KEY_LEADSTAGE = "lead_stage";
	private static final String KEY_UPDATE_STATUS = "update_status";

	// lead Contact only
	private static final String KEY_ACTIVITY_ID = "activity_id";

	// leadsource table name
	private static final String TABLE_LEAD_SOURCE = "leadsource";
	private static final String KEY_LEADSOURCE_ID = "leadsource_id";

	// leadsource_sub_source table name
	private static final String TABLE_LEAD_SOURCE_SUB = "leadsource_subsource";
	private static final String KEY_LEAD_SUB_SOURCE_ID = "lead_sub_source_id";

	// leadsource table only
	private static final String KEY_LEADSUBSOURCE = "lead_subsource";

	private static final String KEY_RESCHEDULE_DATE = "reschedule_date";

	private static final String DATABASE_ALTER_TEAM_10 = "ALTER TABLE " + TABLE_LEAD
			+ " ADD COLUMN " + KEY_BUDGET_ID + " TEXT;";
	private static final String DATABASE_ALTER_TEAM_11 = "ALTER TABLE " + TABLE_LEAD
			+ " ADD COLUMN " + KEY_DATE_ONLY + " TEXT;";
	private static final String DATABASE_ALTER_TEAM_12 = "ALTER TABLE " + TABLE_LOCATIONS
			+ " ADD COLUMN " + KEY_GPS_ENABLE + " TEXT;";
	private static final String DATABASE_ALTER_TEAM_13 = "ALTER TABLE " + TABLE_ACTIVITY
			+ " ADD COLUMN " + KEY_RESCHEDULE_DATE + " TEXT;";

	private static final String DATABASE_ALTER_TEAM_8 = "ALTER TABLE " + TABLE_LEAD
			+ " ADD COLUMN " + KEY_COUNTRY_ID + " TEXT;";
	private static final String DATABASE_ALTER_TEAM_9 = "ALTER TABLE " + TABLE_LEAD
			+ " ADD COLUMN " + KEY_STATE_ID + " TEXT;";

	// Close lead table Table Columns names
	private static final String TABLE_CLOSE_LEAD = "Close_Lead";
	private static final String KEY_SALE_STATUS = "sale_status";

	// Add_Achievement table Table Columns names
	private static final String TABLE_ADD_ACHIEVEMENT = "Add_achievemnt";
	private static final String KEY_LOAN_REQUIRED = "loan_required";
	private static final String KEY_ACHIEVEMENT = "achievement";
	private static final String KEY_SQUARE_FEET_RATE = "square_feet_rate";
	private static final String KEY_PARKING_ID = "parking_id";

	private static final String TABLE_DEL_ACTIVITY = "Del_Activity";

	private static final String TABLE_NOTE = "Add_note";
	private static final String KEY_NOTE_TITLE = "note_title";
	private static final String KEY_NOTE_ID = "note_id";
	private static final String KEY_NOTE_DESCRIPTION = "note_description";
	private static final String KEY_COMMENT = "comment";
	private static final String KEY_FLOOR_NAME = "floor_name";
	private static final String KEY_PARKING_NAME = "parking_name";

	/**
	 * comment, floor_name and parking_name are already in CREATE_ADD_ACHIEVEMENT_TABLE. Keep them
	 * there and in any upgrade branch that adds them.
	 */
	private static final String DATABASE_ALTER_TEAM_14 = "ALTER TABLE " + TABLE_ADD_ACHIEVEMENT
			+ " ADD COLUMN " + KEY_COMMENT + " TEXT;";
	private static final String DATABASE_ALTER_TEAM_15 = "ALTER TABLE " + TABLE_ADD_ACHIEVEMENT
			+ " ADD COLUMN " + KEY_FLOOR_NAME + " TEXT;";
	private static final String DATABASE_ALTER_TEAM_16 = "ALTER TABLE " + TABLE_ADD_ACHIEVEMENT
			+ " ADD COLUMN " + KEY_PARKING_NAME + " TEXT;";

	// Lead contact
	private static final String TABLE_LEAD_CONTACT = "Lead_contact";

	
	private static final String TABLE_ACTIVITY_CONTACTS = "activity_contacts";
	

	/**
	 * The same directory is written out literally in CopyDataBaseFromAsset and openDataBase, so
	 * changing this constant does not move those paths. The helper itself stores DATABASE_NAME in
	 * the context's own database directory.
	 */
	private static final String DATABASE_PATH = "/data/data/dalnevio.salesfokuz.builders/databases/";
	private static final String CREATE_ACTIVITY_CONTACTS_TABLE =
			"CREATE TABLE " + TABLE_ACTIVITY_CONTACTS + "("
					+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_ID + " TEXT,"
					+ KEY_CONTACT + " TEXT," + KEY_DESIGN + " TEXT,"
					+ KEY_PHONE + " TEXT," + KEY_EMAIL + " TEXT" + ")";

	/**
	 * In SQLite, INTEGER PRIMARY KEY aliases the rowid, so an insert that leaves id out gets the
	 * next free number. The same holds for every table here.
	 */
	private static final String CREATE_ACTIVITY_TABLE = "CREATE TABLE " + TABLE_ACTIVITY + "(" 
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_TIMESTAMP + " TEXT," + KEY_LEAD_ID
			+ " TEXT," + KEY_DATE + " TEXT," + KEY_TIME
			+ " TEXT," + KEY_DESCRIPTION + " TEXT," + KEY_LOCATION
			+ " TEXT," + KEY_LAT + " TEXT," + KEY_LONG + " TEXT," + KEY_PROJECT_ID + " TEXT,"
			 + KEY_TYPE + " TEXT,"
			+ KEY_STATUS + " TEXT," + KEY_PUNCH_STATUS + " TEXT,"
			+ KEY_RESCHEDULE_REASON + " TEXT," + KEY_FEEDBACK + " TEXT,"
			+ KEY_CONTACT + " TEXT," + KEY_DESIGN + " TEXT," 
			+ KEY_PHONE + " TEXT," + KEY_EMAIL + " TEXT,"
			+ KEY_SYNC_STATUS + " TEXT," + KEY_CREATED + " TEXT,"
			+ KEY_PUNCHIN_DATETIME + " TEXT," + KEY_PUNCHOUT_DATETIME + " TEXT,"
			+ KEY_PUNCHIN_LAT + " TEXT," + KEY_PUNCHIN_LON + " TEXT,"
			+ KEY_PUNCHOUT_LAT + " TEXT," + KEY_PUNCHOUT_LON + " TEXT,"
			+ KEY_DATE_TIMESTAMP + " TEXT," + KEY_RESCHEDULE_DATE + " TEXT,"
			+ KEY_DATE_ONLY + " TEXT" + ")";

	/**
	 * Every lead column, including expected_sale and expected_close_date, is TEXT, so sums and
	 * range checks need explicit casts in SQL.
	 */
	private static final String CREATE_LEAD_TABLE = "CREATE TABLE " + TABLE_LEAD + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_ID + " TEXT," + KEY_TIMESTAMP
			+ " TEXT," + KEY_DATE_TIME + " TEXT," + KEY_CLIENTNAME
			+ " TEXT," + KEY_PROFESSION + " TEXT," + KEY_PHONE
			+ " TEXT," + KEY_EMAIL + " TEXT," + KEY_RESIDENTIALSTATUS + " TEXT,"
			+ KEY_DESCRIPTION + " TEXT," + KEY_ADDRESS
			+ " TEXT," + KEY_PROJECT + " TEXT," + KEY_STATUS
			+ " TEXT," + KEY_EXPECTEDSALE
			+ " TEXT," + KEY_EXPECTEDCLOSE_DATE + " TEXT," + KEY_LEADSOURCE_NAME
			+ " TEXT," + KEY_LEADSUBSOURCE + " TEXT," + KEY_LEADSTAGE
			+ " TEXT," + KEY_UPDATE_STATUS + " TEXT," + KEY_FEEDBACK
			+ " TEXT," + KEY_COUNTRY_ID + " TEXT," + KEY_STATE_ID
			+ " TEXT," + KEY_BUDGET_ID + " TEXT," + KEY_DATE_ONLY + " TEXT" +")";

	private static final String CREATE_LEAD_CONTACT_TABLE = "CREATE TABLE " + TABLE_LEAD_CONTACT + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_ID + " TEXT," + KEY_TIMESTAMP
			+ " TEXT," + KEY_ACTIVITY_ID + " TEXT," + KEY_CLIENTNAME
			+ " TEXT," + KEY_PROFESSION + " TEXT," + KEY_PHONE
			+ " TEXT," + KEY_EMAIL + " TEXT" + ")";

	private static final String CREATE_CLOSE_LEAD_TABLE = "CREATE TABLE " + TABLE_CLOSE_LEAD + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_ID + " TEXT,"
			+ KEY_TIMESTAMP
			+ " TEXT," + KEY_DATE_TIME + " TEXT,"
			+ KEY_STATUS + " TEXT,"
			+ KEY_FEEDBACK + " TEXT," + KEY_SALE_STATUS + " TEXT" + ")";

	/**
	 * Rows carry both the integer id and a separate TEXT _id column. The two are independent and
	 * _id is not unique.
	 */
	private static final String CREATE_ADD_ACHIEVEMENT_TABLE = "CREATE TABLE " + TABLE_ADD_ACHIEVEMENT + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_ID1 + " TEXT," + KEY_LEAD_ID
			+ " TEXT," + KEY_TIMESTAMP + " TEXT," + KEY_DATE_TIME
			+ " TEXT," + KEY_LOAN_REQUIRED + " TEXT," + KEY_ACHIEVEMENT
			+ " TEXT," + KEY_PROJECT_ID + " TEXT," + KEY_FLAT_ID
			+ " TEXT,"
			+ KEY_PARKING_ID
			+ " TEXT," + KEY_SQUARE_FEET_RATE + " TEXT," + KEY_UPDATE_STATUS
			+ " TEXT," + KEY_STATUS + " TEXT," + KEY_FEEDBACK// 14
			+ " TEXT,"
			+ KEY_SALE_STATUS + " TEXT,"+
			KEY_COMMENT + " TEXT,"
			+ KEY_FLOOR_NAME + " TEXT,"+
			KEY_PARKING_NAME + " TEXT" + ")";

	private static final String CREATE_ALARM_TABLE = "CREATE TABLE " + TABLE_MEETINGS_ALARM + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_MEETING_ID + " TEXT," + KEY_EVENT_ID
			+ " TEXT," + KEY_MEETING_NAME + " TEXT," + KEY_ALARM
			+ " TEXT" + ")";

	/**
	 * Despite its name, this builds the locationtracker table. Only battery is INTEGER. Latitude
	 * and longitude are TEXT, so comparisons and ORDER BY on them are string-based, which means
	 * "10.5" sorts before "9.1".
	 */
	private static final String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_LOCATIONS + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LONGITUDE + " TEXT," + KEY_LATITUDE
			+ " TEXT," + KEY_BATT + " INTEGER,"+KEY_DATE_TIME+" TEXT,"
			+ KEY_MOCK_Location+" TEXT"+","+ KEY_GPS_ENABLE+ " TEXT" +")";

	private static final String CREATE_STATE_TABLE = "CREATE TABLE " + TABLE_STATE + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_STATE_ID + " TEXT," + KEY_STATE_COUNTRY_ID +" TEXT,"
			+ KEY_STATE_NAME + " TEXT" + ")";

	private static final String CREATE_BUDGET_TABLE = "CREATE TABLE " + TABLE_BUDGET + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_BUDGET_ID + " TEXT," + KEY_BUDGET_NAME + " TEXT" + ")";


	private static final String CREATE_CARBLOCK_TABLE = "CREATE TABLE " + TABLE_CAR_BLOCK + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_BLOCKID + " TEXT," + KEY_BLOCK_PROJECTID
			+ " TEXT," + KEY_BLOCK_NAME + " TEAXT" + ")";


	private static final String CREATE_BLOCKLIST_TABLE = "CREATE TABLE " + TABLE_BLOCK + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_BLOCKID + " TEXT," + KEY_BLOCK_PROJECTID
			+ " TEXT," + KEY_BLOCK_NAME + " TEXT," + KEY_BLOCK_SQUREFEET+ " TEXT," + KEY_BLOCK_TERRACEARED + " TEXT,"
			+ KEY_BLOCK_TYPE + " TEXT," + KEY_FLAT_ID + " TEXT," + KEY_FLAT_TYPE + " TEXT" + ")";


	/**
	 * _id here is a TEXT column beside the integer key. It is what the phone, email and projects
	 * tables repeat in their own _id column.
	 */
	private static final String CREATE_CONTACTS_TABLE2 = "CREATE TABLE " + TABLE_CONTACTS + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_ID1 + " TEXT," + KEY_CONTACT
			+ " TEXT," + KEY_DESIGN + " TEXT" + ")";

	private static final String CREATE_PRODUCTS_TABLE = "CREATE TABLE " + TABLE_PRODUCTS + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_PRO_ID + " TEXT," + KEY_PRO_NAME
			+ " TEXT," + KEY_DESCRIPTION + " TEXT," + KEY_DOC
			+ " TEXT," + KEY_PATH + " TEXT," + KEY_FILE + " TEXT" + ")";

	private static final String CREATE_NOTE_TABLE = "CREATE TABLE " + TABLE_NOTE + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_ID + " TEXT,"
			+ KEY_MEETING_ID
			+ " TEXT," + KEY_NOTE_TITLE + " TEXT,"
			+ KEY_NOTE_DESCRIPTION + " TEXT," + KEY_DATE_TIME
			+ " TEXT," + KEY_TIMESTAMP  + " TEXT," + KEY_UPDATE_STATUS+" TEXT" + ")";

	private static final String CREATE_LEAD_SOURCE_TABLE = "CREATE TABLE " + TABLE_LEAD_SOURCE + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEADSOURCE_ID + " TEXT," + KEY_LEADSOURCE_NAME
			+ " TEXT" + ")";

	private static final String CREATE_COUNTRY_TABLE = "CREATE TABLE " + TABLE_COUNTRY + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_COUNTRY_ID + " TEXT," + KEY_COUNTRY_NAME
			+ " TEXT" + ")";

	private static final String CREATE_LEAD_SOURCE_SUB_TABLE = "CREATE TABLE " + TABLE_LEAD_SOURCE_SUB + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_SUB_SOURCE_ID + " TEXT," + KEY_LEADSOURCE_ID + " TEXT," + KEY_LEADSOURCE_NAME
			+ " TEXT" + ")";

	/**
	 * Del_Activity holds only a TEXT _id per row, with no timestamp or status.
	 */
	private static final String CREATE_DEL_ACTIVITY_TABLE2 = "CREATE TABLE " + TABLE_DEL_ACTIVITY + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_ID1 + " TEXT" + ")";

	private static final String CREATE_CONTACTS_PHONE = "CREATE TABLE " + TABLE_CONTACTS_PHONE + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_ID1 + " TEXT," + KEY_PHONE
			+ " TEXT" + ")";

	private static final String CREATE_CONTACTS_EMAIL = "CREATE TABLE " + TABLE_CONTACTS_EMAIL + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_ID1 + " TEXT," + KEY_EMAIL
			+ " TEXT" + ")";

	private static final String CREATE_CONTACTS_PROJECT = "CREATE TABLE " + TABLE_PROJECTS + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_ID1 + " TEXT," + KEY_PROJECT
			+ " TEXT" + ")";
	/**
	 * Assigned only by openDataBase and null until then. It is a separate connection from the one
	 * getWritableDatabase returns.
	 */
	private SQLiteDatabase db;
	/**
	 * Kept only to read assets in CopyDataBaseFromAsset.
	 */
	Context ctx;
	
	// DatabaseHandler constructor
	public DatabaseHandler(Context context) {
		// The helper opens the database lazily. The first getReadableDatabase or
		// getWritableDatabase call compares the stored version with DATABASE_VERSION and then
		// calls onCreate or onUpgrade.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.ctx = context;
	}
	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper runs onCreate inside one transaction. If any statement throws, no
		// tables remain and the version stays unset, so onCreate runs again on the next open. No
		// table references another, so the order of these calls does not matter.
		db.execSQL(CREATE_CONTACTS_TABLE);
		db.execSQL(CREATE_ALARM_TABLE);
		db.execSQL(CREATE_CONTACTS_TABLE2);
		db.execSQL(CREATE_PRODUCTS_TABLE);
		db.execSQL(CREATE_LEAD_SOURCE_TABLE);
		db.execSQL(CREATE_LEAD_SOURCE_SUB_TABLE);
		db.execSQL(CREATE_CONTACTS_EMAIL);
		db.execSQL(CREATE_CONTACTS_PHONE);
		db.execSQL(CREATE_CONTACTS_PROJECT);
		db.execSQL(CREATE_ACTIVITY_TABLE);
		db.execSQL(CREATE_BLOCKLIST_TABLE);
		db.execSQL(CREATE_CARBLOCK_TABLE);
		db.execSQL(CREATE_LEAD_TABLE);
		db.execSQL(CREATE_LEAD_CONTACT_TABLE);
		db.execSQL(CREATE_CLOSE_LEAD_TABLE);
		db.execSQL(CREATE_ADD_ACHIEVEMENT_TABLE);
		db.execSQL(CREATE_ACTIVITY_CONTACTS_TABLE);
		db.execSQL(CREATE_DEL_ACTIVITY_TABLE2);
		db.execSQL(CREATE_NOTE_TABLE);
		db.execSQL(CREATE_COUNTRY_TABLE);
		db.execSQL(CREATE_STATE_TABLE);
		db.execSQL(CREATE_BUDGET_TABLE);

	}


	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		
		// SQLiteOpenHelper calls onUpgrade only when the stored version is lower than
		// DATABASE_VERSION. A lower DATABASE_VERSION goes to onDowngrade instead and never reaches
		// this check.
		if(newVersion>oldVersion)
		{
			// Only an install at version 1 reaches this branch. A fresh install at version 2
			// already gets date_only from CREATE_ACTIVITY_TABLE through onCreate, so running this
			// ALTER on such a database would fail with a duplicate column error. A later version
			// bump needs its own oldVersion branch, and the same column must also go into the
			// CREATE statement.
			if (oldVersion < 2) 
			{
				db.execSQL(DATABASE_ALTER_TEAM_17);
			}
		}
	}

	/**
	 * Copies the bundled asset byte for byte over the database file, and FileOutputStream
	 * truncates any existing file first. On the helper's next open, the copied file's stored
	 * version decides whether onCreate or onUpgrade runs.
	 */
	public void CopyDataBaseFromAsset() throws IOException {
		InputStream myInput = ctx.getAssets().open("trackerdatabase");
		Log.e("sample", "Starting copying");

		// Create the folder if it doesnt exist:
		File dir = new File("/data/data/com.copy.copydatabasefromasset/databases");

		// mkdir creates only the last directory level and returns false without an exception if
		// the parent is missing.
		if (!dir.exists()) {
			dir.mkdir();
		}

		OutputStream myOutput = new FileOutputStream(
				"/data/data/dalnevio.salesfokuz.builders/databases/realfokuzdatabase");
		byte[] buffer = new byte[1024];
		int length;
		// read blocks until at least one byte is available and returns -1 at end of stream. With a
		// 1024-byte buffer, a 3000-byte asset is written as 1024, 1024 and 952 bytes.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		Log.e("sample", "Completed");

		myOutput.flush();
		myOutput.close();

		myInput.close();

	}

	/**
	 * This opens the file directly and bypasses the helper, so the version is not checked and
	 * onCreate and onUpgrade never run. If the file is missing, CREATE_IF_NECESSARY creates an
	 * empty database with none of the tables. NO_LOCALIZED_COLLATORS skips setting up the locale
	 * collator for this connection.
	 */
	public void openDataBase() throws SQLException {
		db = SQLiteDatabase
				.openDatabase(
						"/data/data/dalnevio.salesfokuz.builders/databases/realfokuzdatabase",
						null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY
								| SQLiteDatabase.NO_LOCALIZED_COLLATORS);

	}
}
