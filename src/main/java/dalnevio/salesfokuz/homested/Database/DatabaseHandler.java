/*
 * Keeps a sales app's local SQLite data on the device: leads, their activities (visits with
 * punch-in and punch-out), sales records, notes, contacts, location fixes, and lookup lists such
 * as projects, lead sources, blocks, parking, countries, states and budgets. DatabaseHandler is an
 * SQLiteOpenHelper: onCreate builds the 22 tables, and onUpgrade adds Activity.date_only to
 * databases below version 2. Most methods open the helper's database, run one insert, update,
 * delete or raw query against one table, and map cursor rows into pojos or strings; many then
 * close that database. Rows waiting for upload are marked by text values in update_status or
 * sync_status, which the sync getters select and the matching delete methods clear. Dates stored
 * as dd-MM-yyyy text are copied into date_only as yyyy-MM-dd, so range filters can compare them as
 * plain text.
 */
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
import android.content.ContentValues;
import android.database.Cursor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import dalnevio.salesfokuz.homested.pojo.AddAchievement_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.manager.Config;
import dalnevio.salesfokuz.homested.pojo.Achievements;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.CloseLead_Pojo;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import java.util.List;
import dalnevio.salesfokuz.homested.pojo.Blocks;
import dalnevio.salesfokuz.homested.pojo.Blocks_Compare;
import dalnevio.salesfokuz.homested.pojo.CarParking;
import dalnevio.salesfokuz.homested.pojo.FlatDetails_pojo;
import dalnevio.salesfokuz.homested.pojo.Lead_Source;
import dalnevio.salesfokuz.homested.pojo.Lead_Source_Sub;
import dalnevio.salesfokuz.homested.pojo.Location;
import dalnevio.salesfokuz.homested.pojo.Locations;
import dalnevio.salesfokuz.homested.pojo.Projects;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import dalnevio.salesfokuz.homested.pojo.Alarm;
import dalnevio.salesfokuz.homested.pojo.Contact_Details;
import dalnevio.salesfokuz.homested.pojo.Contact_Email;
import dalnevio.salesfokuz.homested.pojo.Contact_Phone;
import dalnevio.salesfokuz.homested.pojo.Feedback_pojo;
import dalnevio.salesfokuz.homested.pojo.Products;
import dalnevio.salesfokuz.homested.response.SourceData;
import dalnevio.salesfokuz.homested.response.SubSourceData;
import java.util.StringTokenizer;
import dalnevio.salesfokuz.homested.pojo.ActivityNew_Pojo;
import dalnevio.salesfokuz.homested.response.BlockData;
import dalnevio.salesfokuz.homested.response.CarBlockData;
import dalnevio.salesfokuz.homested.response.LeadactivityData;
import dalnevio.salesfokuz.homested.pojo.AchievementSales;
import dalnevio.salesfokuz.homested.pojo.AddLeadid_Pojo;
import dalnevio.salesfokuz.homested.response.ActivitycontactData;
import dalnevio.salesfokuz.homested.pojo.AddNote_Pojo;
import dalnevio.salesfokuz.homested.response.BudgetData;
import dalnevio.salesfokuz.homested.response.CountryData;
import dalnevio.salesfokuz.homested.response.NotesData;
import dalnevio.salesfokuz.homested.response.StateData;


public class DatabaseHandler extends SQLiteOpenHelper {
	// All Static variables
	private static final int DATABASE_VERSION = 2;
	/**
	 * The helper uses this name and DATABASE_VERSION to find the file and to choose between
	 * onCreate and onUpgrade. With version 2, a file still at version 1 takes the oldVersion < 2
	 * branch once, and a new file runs only onCreate. CopyDataBaseFromAsset and openDataBase reach
	 * the same file name through a fixed absolute path instead of through the helper.
	 */
	private static final String DATABASE_NAME = "realfokuzdatabase";

	// Locations table name
	private static final String TABLE_LOCATIONS = "locationtracker";
	// Locations Table Columns names
	private static final String KEY_ID = "id";
	/**
	 * Some name strings are shared between tables. KEY_LONGITUDE and KEY_LONG both name the column
	 * longitude, and KEY_LATITUDE and KEY_LAT both name latitude. So locationtracker and Activity
	 * have the same column names, and the getters read both with the same literal.
	 */
	private static final String KEY_LONGITUDE = "longitude";;
	private static final String KEY_LATITUDE = "latitude";
	/**
	 * battery is the one INTEGER column apart from the primary keys. getAllLocations reads it with
	 * getInt, while getbattery and convertCursorToJSON read it as text.
	 */
	private static final String KEY_BATT = "battery";
	/**
	 * date_time is used by locationtracker, Leads, Close_Lead, Add_achievemnt and Add_note. In
	 * Leads it is the value that addLead and updateLead parse into date_only.
	 */
	private static final String KEY_DATE_TIME = "date_time";
	/**
	 * Stored as text. addLocations writes it; get_mock and convertCursorToJSON are the readers
	 * that return it.
	 */
	private static final String KEY_MOCK_Location = "mock_location_flag";
	/**
	 * addLocations fills gps; addLocation does not set it, so fixes stored by that method keep
	 * NULL here.
	 */
	private static final String KEY_GPS_ENABLE = "gps";

	/**
	 * meetingalarm links a meeting_id to an event_id, a name and an isalarm flag. addAlarm inserts
	 * rows, event_id looks an event up by trimmed meeting id, and update_event_id moves rows to a
	 * new meeting_id.
	 */
	private static final String TABLE_MEETINGS_ALARM = "meetingalarm";
	private static final String KEY_MEETING_ID = "meeting_id";
	/**
	 * event_id() reports an empty stored event_id as "0" and a missing row as null.
	 */
	private static final String KEY_EVENT_ID = "event_id";
	private static final String KEY_MEETING_NAME = "meeting_name";
	private static final String KEY_ALARM = "isalarm";

	// Contacts table2 name
	private static final String TABLE_CONTACTS = "contacts";
	/**
	 * _id is a TEXT column, separate from the INTEGER PRIMARY KEY id. contacts, phone and email
	 * use it to group the rows of one contact. projects and Del_Activity store an outside id in
	 * it, and Add_achievemnt stores the sale's own id there, which deleteSale_ByID matches.
	 */
	private static final String KEY_ID1 = "_id";
	/**
	 * contact_person and designation appear in contacts, Activity and activity_contacts.
	 * getactivity_filterdata searches Activity.contact_person by substring.
	 */
	private static final String KEY_CONTACT = "contact_person";
	private static final String KEY_DESIGN = "designation";

	// Contacts phone table name
	private static final String TABLE_CONTACTS_PHONE = "phone";
	/**
	 * phone names the phone table, the column inside it, and the phone column of Leads, Activity,
	 * Lead_contact and activity_contacts.
	 */
	private static final String KEY_PHONE = "phone";

	// Contacts email table name
	private static final String TABLE_CONTACTS_EMAIL = "email";
	/**
	 * Like phone, email is both a table name and a column name in several tables.
	 */
	private static final String KEY_EMAIL = "email";

	// Projects table name
	private static final String TABLE_PROJECTS = "projects";
	/**
	 * project is a column of the projects table and of Leads. getlead_filterdata matches a project
	 * id anywhere inside Leads.project.
	 */
	private static final String KEY_PROJECT = "project";

	// products table name
	private static final String TABLE_PRODUCTS = "products";
	/**
	 * products rows hold the server product id in product_id. get_Projectname, getproject_name and
	 * getprojectname translate that id into product_name.
	 */
	private static final String KEY_PRO_ID = "product_id";
	private static final String KEY_PRO_NAME = "product_name";
	private static final String KEY_DESCRIPTION = "description";
	/**
	 * addproject is the writer that fills doc, path and file; the two getproductsfull overloads
	 * return them.
	 */
	private static final String KEY_DOC = "doc";
	private static final String KEY_PATH = "path";
	private static final String KEY_FILE = "file";

	// country table name
	private static final String TABLE_COUNTRY = "country";
	// state table name
	private static final String TABLE_STATE = "state";
	/**
	 * country_id is also a Leads column. getcountry_ids reads it per lead and getCountryname maps
	 * it to country_name.
	 */
	private static final String KEY_COUNTRY_ID = "country_id";
	private static final String KEY_COUNTRY_NAME = "country_name";
	private static final String KEY_STATE_ID = "state_id";
	/**
	 * state_country_id is the parent country of a state row. getstate_id and getState_name filter
	 * on it to list the states of one country.
	 */
	private static final String KEY_STATE_COUNTRY_ID = "state_country_id";
	private static final String KEY_STATE_NAME = "state_name";

	// Budget table name
	private static final String TABLE_BUDGET = "budget";
	/**
	 * budget_id lives in both budget and Leads. getlead_filterdata matches it inside
	 * Leads.budget_id by substring.
	 */
	private static final String KEY_BUDGET_ID = "budget_id";
	private static final String KEY_BUDGET_NAME = "budget_name";

	//TABLE_CAR_BLOCK
	private static final String TABLE_CAR_BLOCK = "car_block";
	/**
	 * block_id, project_id and block_name are shared by car_block and block. KEY_BLOCK_PROJECTID
	 * and KEY_PROJECT_ID both resolve to project_id.
	 */
	private static final String KEY_BLOCKID = "block_id";
	private static final String KEY_BLOCK_PROJECTID = "project_id";
	private static final String KEY_BLOCK_NAME = "block_name";


	// TABLE_BLOCK
	private static final String TABLE_BLOCK = "block";
	/**
	 * square_feet, terrace_area and block_type are written by addBlock and read back by
	 * getflat_detailsDB and getflat_details.
	 */
	private static final String KEY_BLOCK_SQUREFEET = "square_feet";
	private static final String KEY_BLOCK_TERRACEARED = "terrace_area";
	private static final String KEY_BLOCK_TYPE = "block_type";
	/**
	 * flat_id also names the Add_achievemnt column that holds a sold block's id. In the block
	 * table, addBlock leaves flat_id and flat_type unset.
	 */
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
	/**
	 * client_name is read by contacts_name_lead and get_lead_contactname, and getlead_filterdata
	 * searches it by substring.
	 */
	private static final String KEY_CLIENTNAME = "client_name";
	private static final String KEY_PROFESSION = "profession";

	/**
	 * residential_status is copied through addLead and updateLead and returned in every
	 * AddLead_Pojo built from Leads.
	 */
	private static final String KEY_RESIDENTIALSTATUS = "residential_status";
	/**
	 * In Activity, timestamp is the key that the activity methods match on (update_punchin,
	 * getactivity_details, delete_activity and others), so it serves as the activity's id.
	 */
	private static final String KEY_TIMESTAMP = "timestamp";
	/**
	 * datetimestamp orders the activity lists: getactivity_details and getRecentActivity sort by
	 * it ascending, getactivity_details_complete descending.
	 */
	private static final String KEY_DATE_TIMESTAMP = "datetimestamp";
	// Alter activity table
	private static final String DATABASE_ALTER_TEAM_7 = "ALTER TABLE " + TABLE_ACTIVITY
			+ " ADD COLUMN " + KEY_DATE_TIMESTAMP + " TEXT;";
	private static final String KEY_DATE_ONLY = "date_only";
	/**
	 * This is the one ALTER that onUpgrade runs, for databases older than version 2.
	 * CREATE_ACTIVITY_TABLE already declares date_only, so a database made by onCreate never
	 * reaches this statement. SQLite rejects ADD COLUMN for a column that already exists.
	 */
	private static final String DATABASE_ALTER_TEAM_17 = "ALTER TABLE " + TABLE_ACTIVITY
			+ " ADD COLUMN " + KEY_DATE_ONLY + " TEXT;";

	// common in lead and activity
	private static final String KEY_STATUS = "status";
	private static final String KEY_ADDRESS = "address";

	// activity only
	private static final String KEY_TYPE = "type";
	private static final String KEY_LONG = "longitude";

	private static final String KEY_LAT = "latitude";
	/**
	 * update_punchin and update_punchout fill punch_in_datetime, punch_out_datetime and the four
	 * punch coordinate columns on an existing row matched by timestamp.
	 */
	private static final String KEY_PUNCHIN_DATETIME = "punch_in_datetime";
	private static final String KEY_PUNCHOUT_DATETIME = "punch_out_datetime";

	private static final String KEY_PUNCHIN_LAT = "punch_in_latitude";
	private static final String KEY_PUNCHIN_LON = "punch_in_longitude";
	private static final String KEY_PUNCHOUT_LAT = "punch_out_latitude";
	private static final String KEY_PUNCHOUT_LON = "punch_out_longitude";

	/**
	 * sync_status is Activity's upload marker. The code writes or selects added_offline,
	 * added_online, edited and online.
	 */
	private static final String KEY_SYNC_STATUS = "sync_status";

	/**
	 * Insert_Activity_download fills created from getDatetime, while it splits getCreated into the
	 * date and time columns.
	 */
	private static final String KEY_CREATED = "created";

	// lead only
	private static final String KEY_EXPECTEDCLOSE_DATE = "expected_close_date";
	private static final String KEY_LEADSOURCE_NAME = "leadsource_name";
	private static final String KEY_EXPECTEDSALE = "expected_sale";
	
	private static final String KEY_ORG = "organisation";
	/**
	 * lead_stage drives the lead lists: getScheduledLeadDetails picks the open stages,
	 * checkphoneNumber skips Completed and Failed, and getLeadDetails filters on one exact stage.
	 */
	private static final String KEY_LEADSTAGE = "lead_stage";
	private static final String KEY_UPDATE_STATUS = "update_status";

	// lead Contact only
	private static final String KEY_ACTIVITY_ID = "activity_id";

	// leadsource table name
	private static final String TABLE_LEAD_SOURCE = "leadsource";
	/**
	 * leadsource_id is the id of a top-level source. In leadsource_subsource the same column holds
	 * the parent source's id, and lead_sub_source_id holds the sub-source's own id.
	 */
	private static final String KEY_LEADSOURCE_ID = "leadsource_id";

	// leadsource_sub_source table name
	private static final String TABLE_LEAD_SOURCE_SUB = "leadsource_subsource";
	/**
	 * addSubSource writes lead_sub_source_id; get_leadsubsourcename and
	 * getleadsource_sub_id(String) read it.
	 */
	private static final String KEY_LEAD_SUB_SOURCE_ID = "lead_sub_source_id";

	// leadsource table only
	private static final String KEY_LEADSUBSOURCE = "lead_subsource";

	/**
	 * update_activity_details_reschedule writes reschedule_date, and get_Activity_Edit_offline
	 * reads it.
	 */
	private static final String KEY_RESCHEDULE_DATE = "reschedule_date";

	/**
	 * Each ALTER constant from here to DATABASE_ALTER_TEAM_16 adds one TEXT column that the
	 * matching CREATE statement already contains. SQLite rejects ADD COLUMN for an existing
	 * column, so these succeed only against a table that was built without that column.
	 */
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
	/**
	 * sale_status is stored in both Close_Lead and Add_achievemnt.
	 */
	private static final String KEY_SALE_STATUS = "sale_status";

	// Add_Achievement table Table Columns names
	private static final String TABLE_ADD_ACHIEVEMENT = "Add_achievemnt";
	private static final String KEY_LOAN_REQUIRED = "loan_required";
	/**
	 * achievement holds the sale amount; getCloseLead_Details passes it to Achievements in the
	 * amount position. loan_required and square_feet_rate travel next to it.
	 */
	private static final String KEY_ACHIEVEMENT = "achievement";
	private static final String KEY_SQUARE_FEET_RATE = "square_feet_rate";
	/**
	 * parking_id holds a car_block block_id, which getparkingname turns into the block_name.
	 */
	private static final String KEY_PARKING_ID = "parking_id";

	/**
	 * Del_Activity keeps ids in its _id column: add_activity_del appends them, getAllDel_Activity
	 * lists them and deleteAllActivites empties the table.
	 */
	private static final String TABLE_DEL_ACTIVITY = "Del_Activity";

	/**
	 * Add_note rows link to a lead by lead_id and to a meeting by meeting_id. update_status marks
	 * added_offline and edited notes for get_Note_offline.
	 */
	private static final String TABLE_NOTE = "Add_note";
	/**
	 * note_title and note_description receive what NotesData calls title and description when
	 * Insert_Note_download stores a note.
	 */
	private static final String KEY_NOTE_TITLE = "note_title";
	private static final String KEY_NOTE_ID = "note_id";
	private static final String KEY_NOTE_DESCRIPTION = "note_description";
	/**
	 * comment, floor_name and parking_name are Add_achievemnt columns. floor_name is filled from
	 * getFlat_name_ and parking_name from getParking_name_.
	 */
	private static final String KEY_COMMENT = "comment";
	private static final String KEY_FLOOR_NAME = "floor_name";
	private static final String KEY_PARKING_NAME = "parking_name";

	private static final String DATABASE_ALTER_TEAM_14 = "ALTER TABLE " + TABLE_ADD_ACHIEVEMENT
			+ " ADD COLUMN " + KEY_COMMENT + " TEXT;";
	private static final String DATABASE_ALTER_TEAM_15 = "ALTER TABLE " + TABLE_ADD_ACHIEVEMENT
			+ " ADD COLUMN " + KEY_FLOOR_NAME + " TEXT;";
	private static final String DATABASE_ALTER_TEAM_16 = "ALTER TABLE " + TABLE_ADD_ACHIEVEMENT
			+ " ADD COLUMN " + KEY_PARKING_NAME + " TEXT;";

	// Lead contact
	private static final String TABLE_LEAD_CONTACT = "Lead_contact";

	
	/**
	 * activity_contacts holds contacts keyed by lead_id text. The get_activity_* and contacts_*
	 * helpers read it by that column even where their parameter is called activity_id.
	 */
	private static final String TABLE_ACTIVITY_CONTACTS = "activity_contacts";
	

	private static final String DATABASE_PATH = "/data/data/dalnevio.salesfokuz.builders/databases/";
	/**
	 * Each CREATE gives its table an INTEGER PRIMARY KEY named id, which SQLite fills with the
	 * next rowid because no insert supplies it. Every other column is TEXT except
	 * locationtracker.battery. No column has a UNIQUE or NOT NULL rule, so duplicates and NULLs
	 * are stored as given.
	 */
	private static final String CREATE_ACTIVITY_CONTACTS_TABLE =
			"CREATE TABLE " + TABLE_ACTIVITY_CONTACTS + "("
					+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_ID + " TEXT,"
					+ KEY_CONTACT + " TEXT," + KEY_DESIGN + " TEXT,"
					+ KEY_PHONE + " TEXT," + KEY_EMAIL + " TEXT" + ")";

	/**
	 * Activity keeps date as dd-MM-yyyy text and date_only as yyyy-MM-dd. Text in yyyy-MM-dd form
	 * sorts in calendar order, which is why the filters compare against date_only rather than
	 * date.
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
	 * Leads stores one row per insert. Nothing stops two rows with the same lead_id; the
	 * single-value getters then return the value from the last row the cursor yields.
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

	/**
	 * This class has no insert into Lead_contact; update_contacts_lead changes rows that are
	 * already present.
	 */
	private static final String CREATE_LEAD_CONTACT_TABLE = "CREATE TABLE " + TABLE_LEAD_CONTACT + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_ID + " TEXT," + KEY_TIMESTAMP
			+ " TEXT," + KEY_ACTIVITY_ID + " TEXT," + KEY_CLIENTNAME
			+ " TEXT," + KEY_PROFESSION + " TEXT," + KEY_PHONE
			+ " TEXT," + KEY_EMAIL + " TEXT" + ")";

	/**
	 * add_closelead writes Close_Lead rows, and UpdataActivityContact rewrites their lead_id.
	 */
	private static final String CREATE_CLOSE_LEAD_TABLE = "CREATE TABLE " + TABLE_CLOSE_LEAD + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_ID + " TEXT,"
			+ KEY_TIMESTAMP
			+ " TEXT," + KEY_DATE_TIME + " TEXT,"
			+ KEY_STATUS + " TEXT,"
			+ KEY_FEEDBACK + " TEXT," + KEY_SALE_STATUS + " TEXT" + ")";

	/**
	 * Add_achievemnt holds one row per sale. The ids (project_id, flat_id, parking_id) sit next to
	 * their display names (floor_name, parking_name), so a reader does not need a block lookup.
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
	 * Despite its name, this builds locationtracker, the table of location fixes, not a contacts
	 * table.
	 */
	private static final String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_LOCATIONS + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LONGITUDE + " TEXT," + KEY_LATITUDE
			+ " TEXT," + KEY_BATT + " INTEGER,"+KEY_DATE_TIME+" TEXT,"
			+ KEY_MOCK_Location+" TEXT"+","+ KEY_GPS_ENABLE+ " TEXT" +")";

	/**
	 * state rows carry their parent country in state_country_id.
	 */
	private static final String CREATE_STATE_TABLE = "CREATE TABLE " + TABLE_STATE + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_STATE_ID + " TEXT," + KEY_STATE_COUNTRY_ID +" TEXT,"
			+ KEY_STATE_NAME + " TEXT" + ")";

	private static final String CREATE_BUDGET_TABLE = "CREATE TABLE " + TABLE_BUDGET + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_BUDGET_ID + " TEXT," + KEY_BUDGET_NAME + " TEXT" + ")";


	private static final String CREATE_CARBLOCK_TABLE = "CREATE TABLE " + TABLE_CAR_BLOCK + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_BLOCKID + " TEXT," + KEY_BLOCK_PROJECTID
			+ " TEXT," + KEY_BLOCK_NAME + " TEXT" + ")";


	private static final String CREATE_BLOCKLIST_TABLE = "CREATE TABLE " + TABLE_BLOCK + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_BLOCKID + " TEXT," + KEY_BLOCK_PROJECTID
			+ " TEXT," + KEY_BLOCK_NAME + " TEXT," + KEY_BLOCK_SQUREFEET+ " TEXT," + KEY_BLOCK_TERRACEARED + " TEXT,"
			+ KEY_BLOCK_TYPE + " TEXT," + KEY_FLAT_ID + " TEXT," + KEY_FLAT_TYPE + " TEXT" + ")";


	/**
	 * This second contacts builder creates the contacts table, the one table with an organisation
	 * column.
	 */
	private static final String CREATE_CONTACTS_TABLE2 = "CREATE TABLE " + TABLE_CONTACTS + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_ID1 + " TEXT," + KEY_CONTACT
			+ " TEXT," + KEY_DESIGN + " TEXT," + KEY_ORG + " TEXT" + ")";

	private static final String CREATE_PRODUCTS_TABLE = "CREATE TABLE " + TABLE_PRODUCTS + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_PRO_ID + " TEXT," + KEY_PRO_NAME
			+ " TEXT," + KEY_DESCRIPTION + " TEXT," + KEY_DOC
			+ " TEXT," + KEY_PATH + " TEXT," + KEY_FILE + " TEXT" + ")";

	/**
	 * Add_note rows whose update_status is added_offline or edited are the ones get_Note_offline
	 * returns and deleteNote removes.
	 */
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

	/**
	 * leadsource_subsource reuses the column name leadsource_name for the sub-source's own name.
	 */
	private static final String CREATE_LEAD_SOURCE_SUB_TABLE = "CREATE TABLE " + TABLE_LEAD_SOURCE_SUB + "("
			+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_LEAD_SUB_SOURCE_ID + " TEXT," + KEY_LEADSOURCE_ID + " TEXT," + KEY_LEADSOURCE_NAME
			+ " TEXT" + ")";

	/**
	 * Del_Activity holds the row id plus the removed activity's id as text.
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
	 * openDataBase is the one method that assigns this field. Every other method takes a local
	 * handle from getReadableDatabase or getWritableDatabase, so this field and the helper's
	 * handle are separate connections.
	 */
	private SQLiteDatabase db;
	/**
	 * The Context from the constructor. CopyDataBaseFromAsset opens assets through it, and
	 * getRecentActivity uses its class name in a log tag.
	 */
	Context ctx;
	
	// DatabaseHandler constructor
	public DatabaseHandler(Context context) {
		// The helper opens or creates the file lazily: nothing touches disk until the first
		// getReadableDatabase or getWritableDatabase call, and onCreate or onUpgrade runs at that
		// moment. The null factory gives ordinary cursors.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.ctx = context;
	}
	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper calls this inside a transaction when the file has no schema yet, so if
		// any of the 22 CREATE statements throws, none of the tables remain. No table references
		// another, so the order of these calls carries no meaning.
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

		
		// The helper calls this only when the stored version is below DATABASE_VERSION, so the
		// outer check holds whenever this runs; the inner check adds date_only to version 1 files.
		// Without it, the methods that put date_only (Insert_Activity, Insert_Activity_download,
		// addLead) would have their inserts rejected on the old Activity or Leads schema.
		if(newVersion>oldVersion)
		{
			if (oldVersion < 2) 
			{
				db.execSQL(DATABASE_ALTER_TEAM_17);
			}
		}
	}

	/**
	 * Replaces the database file with the bundled asset by streaming it in 1024-byte chunks. Any
	 * IOException from opening, reading or writing propagates to the caller, and the streams
	 * opened so far are then not closed by this method.
	 */
	public void CopyDataBaseFromAsset() throws IOException {
		InputStream myInput = ctx.getAssets().open("trackerdatabase");
		Log.e("sample", "Starting copying");

		// Create the folder if it doesnt exist:
		File dir = new File("/data/data/com.copy.copydatabasefromasset/databases");

		if (!dir.exists()) {
			dir.mkdir();
		}

		// FileOutputStream opened without the append flag truncates any existing file before the
		// copy writes into it, so the old contents are gone even if the copy stops partway.
		OutputStream myOutput = new FileOutputStream(
				"/data/data/dalnevio.salesfokuz.builders/databases/realfokuzdatabase");
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop. Each chunk of up to 1024 bytes is
		// written with its actual length, so the last partial chunk does not carry stale bytes.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		Log.e("sample", "Completed");

		myOutput.flush();
		myOutput.close();

		myInput.close();

	}

	/**
	 * Opens the file at a fixed path directly with SQLiteDatabase, outside the helper, and keeps
	 * it in the db field. CREATE_IF_NECESSARY makes an empty file when none exists.
	 * NO_LOCALIZED_COLLATORS skips the locale collator and the android_metadata table. A failure
	 * surfaces as an android SQLException subclass.
	 */
	public void openDataBase() throws SQLException {
		db = SQLiteDatabase
				.openDatabase(
						"/data/data/dalnevio.salesfokuz.builders/databases/realfokuzdatabase",
						null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY
								| SQLiteDatabase.NO_LOCALIZED_COLLATORS);

	}


    /**
     * Inserts one Leads row built from the pojo and returns the new rowid, or -1 when SQLite
     * rejects it. Each field is copied as given except date_only, which is derived from date_time.
     * An existing row with the same lead_id is not replaced; a second row is added. The handle is
     * closed before returning, and the next get*Database call reopens it.
     */
    public long addLead( AddLead_Pojo offline_pojo) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // Values are keyed by literal column names that must match CREATE_LEAD_TABLE exactly. An
        // unknown name makes insert log the error and return -1 instead of throwing.
        values.put("lead_id", offline_pojo.getLeadid());
        values.put("timestamp", offline_pojo.getTimestamp());
        values.put("date_time", offline_pojo.getDatetime());
        values.put("client_name", offline_pojo.getClient_name());
        values.put("profession", offline_pojo.getProfession());
        values.put("phone", offline_pojo.getPhones());
        values.put("email", offline_pojo.getEmails());
        values.put("residential_status", offline_pojo.getResidential_status());
        values.put("description", offline_pojo.getDescription());
        values.put("address",offline_pojo.getAddress());
        values.put("project", offline_pojo.getProjects());
        values.put("status", offline_pojo.getLead_status());
        values.put("expected_sale", offline_pojo.getExpected_target());
        values.put("expected_close_date", offline_pojo.getExpected_closedate());
        values.put("leadsource_name", offline_pojo.getLead_source());
        values.put("lead_subsource", offline_pojo.getLeadsource_subcategory());
        values.put("lead_stage",offline_pojo.getLead_stage());
        values.put("update_status",offline_pojo.getUpdate_status());
        values.put("feedback",offline_pojo.getFeedback());
        values.put("country_id", offline_pojo.getCountry_id());
        values.put("state_id", offline_pojo.getState_id());
        values.put("budget_id",offline_pojo.getBudget_id());


        String dateStr = offline_pojo.getDatetime();
        // The input pattern is day-month-year followed by a 12-hour clock with seconds. A
        // date_time holding only "DD-MM-YYYY" fails it and leaves date_only null. Only the
        // calendar date of the parsed value reaches the yyyy-MM-dd output.
        String timeInDateFormat = "dd-MM-yyyy hh:mm:ss";
        String timeIn24Format = "yyyy-MM-dd";

        SimpleDateFormat isoFormat = new SimpleDateFormat(timeInDateFormat);
        SimpleDateFormat required_df = new SimpleDateFormat(timeIn24Format);

        // date_only stays null when the date cannot be parsed
        String date_value;
        try {
            // A null date_time makes parse throw NullPointerException, which the ParseException
            // catch does not take, so the insert never happens.
            date_value = required_df.format(isoFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            date_value = null;
        }

        // ContentValues accepts null, so a failed parse stores SQL NULL, and getlead_filterdata's
        // date range then never returns this lead.
        values.put("date_only",date_value);


        long my = db.insert("Leads", null, values);
        LogUtils.d("Database", "Values added");
            // Closing database connection
        db.close();
        return my;
    }


    /**
     * Returns the status of the last Leads row whose lead_id matches: "" when no row matches, null
     * when that row's status is NULL. String.valueOf binds a null leadid as the text "null". The
     * handle is closed inside the non-null cursor branch. A SQLException is printed, and the value
     * found so far is returned.
     */
    public String get_leadstatus(String leadid) {
        String lead_status = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            // keeps the value of the last matching row
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        lead_status =cursor.getString(cursor.getColumnIndex("status"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return lead_status;
    }

    /**
     * The same single-row lookup as get_leadstatus, reading lead_stage. getlead_stage repeats it
     * through a writable handle and gives the same value.
     */
    public String get_leadstage(String leadid) {
        String lead_stage = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        lead_stage =cursor.getString(cursor.getColumnIndex("lead_stage"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return lead_stage;
    }

    /**
     * Maps a product id to its name through the products table, not projects. The last matching
     * product_name wins, and "" is returned when none matches. Each name found is also written to
     * the error log; getproject_name runs the same query without logging.
     */
    public String get_Projectname(String productid) {
        String projectname = "";
        String selectQuery = "SELECT  * FROM products WHERE product_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(productid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        projectname =cursor.getString(cursor.getColumnIndex("product_name"));
                        Log.e("DB----------- ",projectname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return projectname;
    }

    /**
     * The client name of the lead with this lead_id, from the last matching Leads row, or "" when
     * the lead is not stored. contacts_name_lead returns the same value through the same query.
     */
    public String get_lead_contactname(String leadid) {
        String name = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        name =cursor.getString(cursor.getColumnIndex("client_name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Returns the profession column of the last matching Leads row, or "" when none.
     * contacts_profeesion_lead runs the same query.
     */
    public String get_lead_contactdesignation(String leadid) {
        String name = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        name =cursor.getString(cursor.getColumnIndex("profession"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Lists leads whose stage is still open, newest timestamp text first, one AddLead_Pojo per
     * row. The 19-argument constructor is used, so country, state and budget ids are not carried.
     * An empty table or no match gives an empty list, not null.
     */
    public ArrayList<AddLead_Pojo> getScheduledLeadDetails() {
        ArrayList<AddLead_Pojo> lead_details = new ArrayList<AddLead_Pojo>();


        // COLLATE NOCASE attaches to the single comparison just before it. So 'Proposal' and
        // 'Negotiation' match in any letter case, while 'Inprogress' and 'New' must match exactly.
        String selectQuery = "SELECT * FROM Leads WHERE (lead_stage ='Inprogress' OR lead_stage ='New' OR lead_stage ='Proposal' COLLATE NOCASE OR "
        +"lead_stage ='Negotiation' COLLATE NOCASE OR lead_stage ='New' OR lead_stage ='Inprogress') ORDER BY timestamp DESC";


            SQLiteDatabase db = this.getWritableDatabase();

            try {
                Cursor cursor = db.rawQuery(selectQuery, null);

                // looping through all rows and adding to list
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            int count = cursor.getCount();

                            String af_leadid = cursor.getString(cursor.getColumnIndex("lead_id"));
                            String af_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                            String af_datetime= cursor.getString(cursor.getColumnIndex("date_time"));
                            String af_clientname= cursor.getString(cursor.getColumnIndex("client_name"));
                            String af_profession= cursor.getString(cursor.getColumnIndex("profession"));
                            String af_phones= cursor.getString(cursor.getColumnIndex("phone"));
                            String af_emails= cursor.getString(cursor.getColumnIndex("email"));
                            String af_residential_status  = cursor.getString(cursor.getColumnIndex("residential_status"));
                            String af_description = cursor.getString(cursor.getColumnIndex("description"));
                            String af_address = cursor.getString(cursor.getColumnIndex("address"));
                            String af_projects = cursor.getString(cursor.getColumnIndex("project"));
                            String af_lead_status = cursor.getString(cursor.getColumnIndex("status"));
                            String af_expected_target  = cursor.getString(cursor.getColumnIndex("expected_sale"));
                            String af_expected_closedate = cursor.getString(cursor.getColumnIndex("expected_close_date"));
                            String af_lead_source = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                            String af_leadsource_subcategory = cursor.getString(cursor.getColumnIndex("lead_subsource"));
                            String lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                            String update_status = cursor.getString(cursor.getColumnIndex("update_status"));
                            String feedback = cursor.getString(cursor.getColumnIndex("feedback"));

                            lead_details.add(new AddLead_Pojo(af_leadid,af_timestamp,af_datetime,af_clientname,af_profession,af_phones,af_emails,
                                    af_residential_status,af_description,af_address,af_projects,af_lead_status,af_expected_target,af_expected_closedate,
                                    af_lead_source,af_leadsource_subcategory,lead_stage,update_status,feedback));


                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    db.close();
                } else {
                    LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
                }
            }catch (SQLException e) {
                e.printStackTrace();
            }

        return lead_details;
    }

    /**
     * Leads whose lead_stage equals the argument exactly (= is case-sensitive), ordered by the
     * date_time text, descending. Each row becomes a 19-argument AddLead_Pojo. A null stage is
     * bound as the text "null".
     */
    public ArrayList<AddLead_Pojo> getLeadDetails(String leadstage) {
        ArrayList<AddLead_Pojo> lead_details = new ArrayList<AddLead_Pojo>();


        String selectQuery = "SELECT * FROM Leads WHERE lead_stage =? ORDER BY date_time DESC";


        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadstage)});

            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int count = cursor.getCount();

                        String af_leadid = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String af_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String af_datetime= cursor.getString(cursor.getColumnIndex("date_time"));
                        String af_clientname= cursor.getString(cursor.getColumnIndex("client_name"));
                        String af_profession= cursor.getString(cursor.getColumnIndex("profession"));
                        String af_phones= cursor.getString(cursor.getColumnIndex("phone"));
                        String af_emails= cursor.getString(cursor.getColumnIndex("email"));
                        String af_residential_status  = cursor.getString(cursor.getColumnIndex("residential_status"));
                        String af_description = cursor.getString(cursor.getColumnIndex("description"));
                        String af_address = cursor.getString(cursor.getColumnIndex("address"));
                        String af_projects = cursor.getString(cursor.getColumnIndex("project"));
                        String af_lead_status = cursor.getString(cursor.getColumnIndex("status"));
                        String af_expected_target  = cursor.getString(cursor.getColumnIndex("expected_sale"));
                        String af_expected_closedate = cursor.getString(cursor.getColumnIndex("expected_close_date"));
                        String af_lead_source = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        String af_leadsource_subcategory = cursor.getString(cursor.getColumnIndex("lead_subsource"));
                        String lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                        String update_status = cursor.getString(cursor.getColumnIndex("update_status"));
                        String feedback = cursor.getString(cursor.getColumnIndex("feedback"));

                        lead_details.add(new AddLead_Pojo(af_leadid,af_timestamp,af_datetime,af_clientname,af_profession,af_phones,af_emails,
                                af_residential_status,af_description,af_address,af_projects,af_lead_status,af_expected_target,af_expected_closedate,
                                af_lead_source,af_leadsource_subcategory,lead_stage,update_status,feedback));


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }

        return lead_details;
    }

    /**
     * All Leads rows for one lead_id, mapped with the 22-argument constructor that also carries
     * country_id, state_id and budget_id. The list is empty when the id is unknown and has more
     * than one entry when addLead stored the id twice.
     */
    public  ArrayList<AddLead_Pojo> getLead_Details(String leadid) {
        ArrayList<AddLead_Pojo> lead_details = new ArrayList<AddLead_Pojo>();


        String selectQuery = "SELECT * FROM Leads WHERE lead_id =?";


        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int count = cursor.getCount();

                        String af_leadid = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String af_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String af_datetime= cursor.getString(cursor.getColumnIndex("date_time"));
                        String af_clientname= cursor.getString(cursor.getColumnIndex("client_name"));
                        String af_profession= cursor.getString(cursor.getColumnIndex("profession"));
                        String af_phones= cursor.getString(cursor.getColumnIndex("phone"));
                        String af_emails= cursor.getString(cursor.getColumnIndex("email"));
                        String af_residential_status  = cursor.getString(cursor.getColumnIndex("residential_status"));
                        String af_description = cursor.getString(cursor.getColumnIndex("description"));
                        String af_address = cursor.getString(cursor.getColumnIndex("address"));
                        String af_projects = cursor.getString(cursor.getColumnIndex("project"));
                        String af_lead_status = cursor.getString(cursor.getColumnIndex("status"));
                        String af_expected_target  = cursor.getString(cursor.getColumnIndex("expected_sale"));
                        String af_expected_closedate = cursor.getString(cursor.getColumnIndex("expected_close_date"));
                        String af_lead_source = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        String af_leadsource_subcategory = cursor.getString(cursor.getColumnIndex("lead_subsource"));
                        String lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                        String update_status = cursor.getString(cursor.getColumnIndex("update_status"));
                        String feedback = cursor.getString(cursor.getColumnIndex("feedback"));

                        String country_id = cursor.getString(cursor.getColumnIndex("country_id"));
                        String state_id = cursor.getString(cursor.getColumnIndex("state_id"));
                        String budget_id =cursor.getString(cursor.getColumnIndex("budget_id"));

                        lead_details.add(new AddLead_Pojo(af_leadid,af_timestamp,af_datetime,af_clientname,af_profession,af_phones,af_emails,
                                af_residential_status,af_description,af_address,af_projects,af_lead_status,af_expected_target,af_expected_closedate,
                                af_lead_source,af_leadsource_subcategory,lead_stage,update_status,feedback,country_id,state_id,budget_id));


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }

        return lead_details;
    }

    /**
     * update_status of the last row for this lead, or "" when none; getlead_synstatus runs the
     * same lookup.
     */
    public String getleadUpdateStatsu(String leadid) {
        String update_status = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        update_status =cursor.getString(cursor.getColumnIndex("update_status"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return update_status;
    }

    /**
     * Overwrites the stored lead with the pojo's values on each row whose lead_id matches and
     * returns how many rows changed, 0 when none match; nothing is inserted for an unknown id.
     * feedback is not part of the update, so the stored feedback survives an edit. The handle is
     * left open.
     */
    public long updateLead(AddLead_Pojo offline_pojo){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // lead_id is written back with the same value it is matched on, so this method never
        // changes a lead's key.
        values.put("lead_id", offline_pojo.getLeadid());
        System.out.println("LeadId"+offline_pojo.getLeadid());
        values.put("timestamp", offline_pojo.getTimestamp());
        values.put("date_time", offline_pojo.getDatetime());
        values.put("client_name", offline_pojo.getClient_name());
        values.put("profession", offline_pojo.getProfession());
        values.put("phone", offline_pojo.getPhones());
        System.out.println("Test Values"+offline_pojo.getPhones());
        values.put("email", offline_pojo.getEmails());
        System.out.println("Test Values"+offline_pojo.getEmails());
        values.put("residential_status", offline_pojo.getResidential_status());
        values.put("description", offline_pojo.getDescription());
        values.put("address",offline_pojo.getAddress());
        values.put("project", offline_pojo.getProjects());
        System.out.println("Test Values"+offline_pojo.getProjects());
        values.put("status", offline_pojo.getLead_status());
        values.put("expected_sale", offline_pojo.getExpected_target());
        values.put("expected_close_date", offline_pojo.getExpected_closedate());
        values.put("leadsource_name", offline_pojo.getLead_source());
        values.put("lead_subsource", offline_pojo.getLeadsource_subcategory());
        values.put("lead_stage",offline_pojo.getLead_stage());
        values.put("update_status",offline_pojo.getUpdate_status());
        values.put("country_id", offline_pojo.getCountry_id());
        values.put("state_id", offline_pojo.getState_id());
        values.put("budget_id",offline_pojo.getBudget_id());



        // date_only is recomputed from date_time as in addLead; a date_time without its time part
        // fails this pattern and date_only becomes NULL.
        String dateStr = offline_pojo.getDatetime();

        String timeInDateFormat = "dd-MM-yyyy hh:mm:ss";
        String timeIn24Format = "yyyy-MM-dd";

        SimpleDateFormat isoFormat = new SimpleDateFormat(timeInDateFormat);
        SimpleDateFormat required_df = new SimpleDateFormat(timeIn24Format);

        // date_only stays null when the date cannot be parsed
        String date_value;
        try {
            date_value = required_df.format(isoFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            date_value = null;
        }

        values.put("date_only",date_value);

        // updating row
        return db.update("Leads", values, "lead_id =?", new String[]{String.valueOf(offline_pojo.getLeadid())});
    }


    /**
     * Name of the lead source whose leadsource_id matches, from the last matching row, or "" when
     * none.
     */
    public String get_leadsourcename(String sourceid) {
        String sourcename = "";
        String selectQuery = "SELECT  * FROM leadsource WHERE leadsource_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(sourceid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        sourcename =cursor.getString(cursor.getColumnIndex("leadsource_name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return sourcename;
    }

    /**
     * Matches lead_sub_source_id, the sub-source's own id, not its parent's id; the name sits in
     * that table's leadsource_name column. Rows written by addlead_source_sub have NULL
     * lead_sub_source_id, which never equals the bound id.
     */
    public String get_leadsubsourcename(String subsourceid) {
        String subsourcename = "";
        String selectQuery = "SELECT  * FROM leadsource_subsource WHERE lead_sub_source_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(subsourceid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        subsourcename =cursor.getString(cursor.getColumnIndex("leadsource_name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return subsourcename;
    }

    /**
     * The same products lookup as get_Projectname without the log line. An unknown id gives "",
     * whereas getprojectname returns null.
     */
    public String getproject_name(String projectid) {
        String projectname = "";
        String selectQuery = "SELECT  * FROM products WHERE product_id =?";

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(projectid)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        projectname =cursor.getString(cursor.getColumnIndex("product_name"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return projectname;
    }


    /**
     * Statuses of all activities of one lead in the order SQLite yields them (no ORDER BY), one
     * entry per row, with null for a NULL status. Empty when the lead has none.
     */
    public ArrayList<String> get_leadactivity_statuscheck(String lead_id) {


        ArrayList<String> status_array = new ArrayList<String>();


        String selectQuery = "SELECT  * FROM Activity WHERE lead_id =?";


        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});

            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int count = cursor.getCount();

                        String af_status = cursor.getString(cursor.getColumnIndex("status"));

                        status_array.add(af_status);


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }

        return status_array;
    }

    /**
     * Timestamp of a punched_in activity of this lead, the last one the cursor yields when there
     * are several. Returns null, not "", when none is punched in, so callers must check for null.
     */
    public String get_activity_timestamp(String lead_id) {
        String timestamp = null;


        String selectQuery = "SELECT  * FROM Activity WHERE lead_id =? AND status ='punched_in'";


        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});

            // keeps the timestamp of the last matching row
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int count = cursor.getCount();

                        String af_timestamnp = cursor.getString(cursor.getColumnIndex("timestamp"));

                        timestamp = af_timestamnp;


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }catch (SQLException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    /**
     * Inserts one sale into Add_achievemnt and returns its rowid or -1. flat_id and parking_id
     * take getFlat_name and getParking_slot, while floor_name and parking_name take the display
     * names. The handle stays open.
     */
    public long addachievement(AddAchievement_Pojo pojo){

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("lead_id", pojo.getLead_id());
        values.put("_id", pojo.get_id());
        values.put("timestamp", pojo.getTimestamp());
        values.put("date_time", pojo.getDatetime());
        values.put("loan_required", pojo.getLoan_req());
        values.put("achievement", pojo.getAmount());
        values.put("project_id", pojo.getProject());
        values.put("flat_id", pojo.getFlat_name());
        values.put("parking_id", pojo.getParking_slot());
        values.put("square_feet_rate", pojo.getSquare_feet_rate());
        values.put("update_status", pojo.getUpdate_status());
        values.put("status", pojo.getLead_status());
        values.put("feedback", pojo.getFeedback());
        values.put("sale_status", pojo.getSale_status());
        // The review typed in Close_Lead, its only caller, is the sale's comment too.
        values.put("comment", pojo.getFeedback());
        values.put("floor_name", pojo.getFlat_name_());
        values.put("parking_name", pojo.getParking_name_());



        // Inserting Row
        long id = db.insert("Add_achievemnt", null, values);
        return id;
    }


    /**
     * The same insert as addachievement, except that comment comes from the pojo's getComment
     * rather than its feedback.
     */
    public long addachievement_(AddAchievement_Pojo addAchievement_pojo) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_id", addAchievement_pojo.getLead_id());
        values.put("_id", addAchievement_pojo.get_id());
        values.put("timestamp", addAchievement_pojo.getTimestamp());
        values.put("date_time", addAchievement_pojo.getDatetime());
        values.put("loan_required", addAchievement_pojo.getLoan_req());
        values.put("achievement", addAchievement_pojo.getAmount());
        values.put("project_id", addAchievement_pojo.getProject());
        values.put("flat_id", addAchievement_pojo.getFlat_name());
        values.put("parking_id", addAchievement_pojo.getParking_slot());
        values.put("square_feet_rate", addAchievement_pojo.getSquare_feet_rate());
        values.put("update_status", addAchievement_pojo.getUpdate_status());
        values.put("status", addAchievement_pojo.getLead_status());
        values.put("feedback", addAchievement_pojo.getFeedback());
        values.put("sale_status", addAchievement_pojo.getSale_status());
        values.put("comment", addAchievement_pojo.getComment());
        values.put("floor_name", addAchievement_pojo.getFlat_name_());
        values.put("parking_name", addAchievement_pojo.getParking_name_());
        long key = db.insert("Add_achievemnt", null, values);
        return key;
    }

    /**
     * Inserts one Close_Lead row and returns its rowid or -1. The handle stays open.
     */
    public long add_closelead(CloseLead_Pojo closeLead_pojo) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_id", closeLead_pojo.getLead_id());
        values.put("date_time", closeLead_pojo.getDatetime());
        values.put("timestamp", closeLead_pojo.getTimestamp());
        values.put("status", closeLead_pojo.getStatus());
        values.put("feedback", closeLead_pojo.getStatus());
        values.put("sale_status", closeLead_pojo.getSale_status());
        long key = db.insert("Close_Lead", null, values);
        return key;
    }

    /**
     * Every sale stored for a lead, as Achievements in row order. Each carries the ids (project,
     * flat, parking) together with floor_name and parking_name, so names are available without
     * getflatname or getparkingname. Empty when the lead has no sale.
     */
    public ArrayList<Achievements> getCloseLead_Details(String id) {

        ArrayList<Achievements> achievements = new ArrayList<>();
        String selectQuery = "SELECT * FROM Add_achievemnt WHERE lead_id = ?";
        SQLiteDatabase db = getWritableDatabase();

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String date_time = cursor.getString(cursor.getColumnIndex("date_time"));
                        String project = cursor.getString(cursor.getColumnIndex("project_id"));
                        String flat_name = cursor.getString(cursor.getColumnIndex("flat_id"));
                        String parking_slot = cursor.getString(cursor.getColumnIndex("parking_id"));
                        String amount = cursor.getString(cursor.getColumnIndex("achievement"));
                        String loan_req = cursor.getString(cursor.getColumnIndex("loan_required"));
                        String sale_status = cursor.getString(cursor.getColumnIndex("sale_status"));
                        String square_feet_rate = cursor.getString(cursor.getColumnIndex("square_feet_rate"));
                        String comment = cursor.getString(cursor.getColumnIndex("comment"));
                        String flat_name_ = cursor.getString(cursor.getColumnIndex("floor_name"));
                        String parking_slot_ = cursor.getString(cursor.getColumnIndex("parking_name"));
                        Achievements achievements1 = new Achievements(date_time, project, flat_name, parking_slot, amount, loan_req, sale_status, square_feet_rate, comment, flat_name_, parking_slot_);
                        achievements.add(achievements1);
                    }
                    while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }


        return achievements;
    }

    /**
     * Block name for a block id from the block table, last match winning; null when the id is
     * unknown. getparkingname does the same against car_block.
     */
    public String getflatname(String flat_id) {
        String flat_name = null;
        String selectQuery = "SELECT  * FROM block WHERE block_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor curCSR = db.rawQuery(selectQuery, new String[]{String.valueOf(flat_id)});
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        flat_name = curCSR.getString(curCSR.getColumnIndex("block_name"));
                    }
                    while (curCSR.moveToNext()) ;
                }
                curCSR.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return flat_name;
    }

    /**
     * Parking name for a car_block block_id, or null when none matches.
     */
    public String getparkingname(String parking_id) {
        String parking_name = null;
        String selectQuery = "SELECT  * FROM car_block WHERE block_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor curCSR = db.rawQuery(selectQuery, new String[]{String.valueOf(parking_id)});
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        parking_name = curCSR.getString(curCSR.getColumnIndex("block_name"));
                    }
                    while (curCSR.moveToNext()) ;
                }
                curCSR.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return parking_name;
    }

    /**
     * A products lookup like getproject_name, but starting from null, so an unknown project id
     * gives null rather than "".
     */
    public String getprojectname(String project_id) {
        String project_name = null;
        String selectQuery = "SELECT  * FROM products WHERE product_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor curCSR = db.rawQuery(selectQuery, new String[]{String.valueOf(project_id)});
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        project_name = curCSR.getString(curCSR.getColumnIndex("product_name"));

                    }
                    while (curCSR.moveToNext()) ;
                }
                curCSR.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return project_name;
    }

    /**
     * Sets lead_stage, update_status and feedback on every row of this lead and returns how many
     * changed; other columns are untouched. The handle stays open.
     */
    public long editLeadUpdateStatus(String lead_id, String lead_nature, String syncstatus, String feedback) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_stage", lead_nature);
        values.put("update_status", syncstatus);
        values.put("feedback", feedback);
        long upKey = db.update("Leads", values, "lead_id = ?", new String[]{String.valueOf(lead_id)});
        return upKey;

    }

    /**
     * Changes lead_stage alone. update_status keeps its old value, so get_LeadEditOffline lists
     * the lead afterwards only if update_status was already updated.
     */
    public long editLeadStatus(String lead_id, String lead_nature) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_stage", lead_nature);
        long upKey = db.update("Leads", values, "lead_id = ?", new String[]{String.valueOf(lead_id)});
        return upKey;

    }


    //Leads filter data
    public ArrayList<AddLead_Pojo> getlead_filterdata(String clientname, String lead_nature, String leadstatus, String project,
                                                      String fromdate, String todate, String countryid, String stateid, String budgetid) {
        // Builds a Leads query by appending one " AND ..." clause per active filter and binding
        // values in the same order. Example: clientname "ann", lead_nature "All", leadstatus
        // "Open", project "0000", countryid "12", null stateid and budgetid, and no fromdate give
        // WHERE 1=1 AND client_name like ? AND status like ? AND country_id = ? with ["%ann%",
        // "Open", "12"]. Each row becomes a 22-argument AddLead_Pojo.
        ArrayList<AddLead_Pojo> getleadfilterdata = new ArrayList<AddLead_Pojo>();
        ArrayList<String> args = new ArrayList<String>();
        String selectQuery;
        Log.e("db_inside ", countryid + " " + stateid + " " + budgetid);

        selectQuery = "SELECT  * FROM Leads WHERE 1=1";
        if (clientname != null) {
            // Every filter, this one included, is appended with a leading " AND " after the
            // always-true 1=1. The name is wrapped in % and matches anywhere in client_name.
            selectQuery += " AND client_name like ?";
            args.add("%" + clientname + "%");
        }
        // lead_nature and leadstatus are dereferenced without a null check, so both must be
        // non-null; "All" turns the filter off. LIKE without wildcards still compares the whole
        // value but ignores ASCII letter case, so "new" matches "New".
        if (!lead_nature.equals("All")) {
            selectQuery += " AND lead_stage like ?";
            args.add(lead_nature);
        }
        if (!leadstatus.equals("All")) {
            selectQuery += " AND status like ?";
            args.add(leadstatus);
        }
        // "0000" is the "no filter" value for project, country, state and budget. Project, state
        // and budget values are wrapped in %, so they match as substrings; country must match
        // exactly.
        if (project != null && !project.equals("0000")) {
            selectQuery += " AND project like ?";
            args.add("%" + project + "%");
        }
        if (countryid != null && !countryid.equals("0000")) {
            selectQuery += " AND country_id = ?";
            args.add(countryid);
        }
        // Substring matching means a state id "1" also matches stored ids such as "12" or "21".
        // The same holds for the project and budget ids.
        if (stateid != null && !stateid.equals("0000")) {
            selectQuery += " AND state_id like ?";
            args.add("%" + stateid + "%");
        }


        if (budgetid != null && !budgetid.equals("0000")) {
            selectQuery += " AND budget_id like ?";
            args.add("%" + budgetid + "%");
        }

        // fromdate and todate are expected as dd-MM-yyyy, and todate is read only when fromdate is
        // set. A null todate then throws NullPointerException from parse. A value that fails to
        // parse stays null, and String.valueOf binds it as the four-letter text "null", which is
        // compared like any other bound text.
        if (fromdate != null && !(fromdate.equals(""))) {
            SimpleDateFormat simpleDateFormat_From = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat inputdate_from = new SimpleDateFormat("yyyy-MM-dd");
            String from_date = null, to_date = null;

            try {
                from_date = inputdate_from.format(simpleDateFormat_From.parse(fromdate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                to_date = inputdate_from.format(simpleDateFormat_From.parse(todate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // BETWEEN includes both ends, so a range from one day to the same day returns that
            // day's leads. Rows whose date_only is NULL never match.
            selectQuery += " AND date_only BETWEEN ? AND ?";
            args.add(String.valueOf(from_date));
            args.add(String.valueOf(to_date));
        }
        System.out.println("Query" + selectQuery);
        Log.d("Query...", selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // The args list grows in step with the placeholders appended above, which keeps each ?
            // paired with its value; toArray hands them over in that order.
            Cursor curCSR = db.rawQuery(selectQuery, args.toArray(new String[0]));
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        String lead_id = curCSR.getString(curCSR.getColumnIndex("lead_id"));
                        String timestamp = curCSR.getString(curCSR.getColumnIndex("timestamp"));
                        String datetime = curCSR.getString(curCSR.getColumnIndex("date_time"));
                        String client_name = curCSR.getString(curCSR.getColumnIndex("client_name"));
                        String profession = curCSR.getString(curCSR.getColumnIndex("profession"));
                        String phone = curCSR.getString(curCSR.getColumnIndex("phone"));
                        String email = curCSR.getString(curCSR.getColumnIndex("email"));
                        String residential_status = curCSR.getString(curCSR.getColumnIndex("residential_status"));
                        String description = curCSR.getString(curCSR.getColumnIndex("description"));
                        String address = curCSR.getString(curCSR.getColumnIndex("address"));
                        String project_name = curCSR.getString(curCSR.getColumnIndex("project"));
                        String status = curCSR.getString(curCSR.getColumnIndex("status"));
                        String expected_sale = curCSR.getString(curCSR.getColumnIndex("expected_sale"));
                        String expected_closedate = curCSR.getString(curCSR.getColumnIndex("expected_close_date"));
                        String leadsource_name = curCSR.getString(curCSR.getColumnIndex("leadsource_name"));
                        String lead_subsource = curCSR.getString(curCSR.getColumnIndex("lead_subsource"));
                        String lead_stage = curCSR.getString(curCSR.getColumnIndex("lead_stage"));
                        String sync_status = curCSR.getString(curCSR.getColumnIndex("update_status"));
                        String feedback = curCSR.getString(curCSR.getColumnIndex("feedback"));
                        String country_id = curCSR.getString(curCSR.getColumnIndex("country_id"));
                        String state_id = curCSR.getString(curCSR.getColumnIndex("state_id"));
                        String budget_id = curCSR.getString(curCSR.getColumnIndex("budget_id"));

                        AddLead_Pojo lead_pojo = new AddLead_Pojo(lead_id, timestamp, datetime, client_name, profession, phone,
                                email, residential_status, description, address, project_name, status, expected_sale,
                                expected_closedate, leadsource_name, lead_subsource, lead_stage, sync_status, feedback,
                                country_id, state_id, budget_id);
                        getleadfilterdata.add(lead_pojo);
                    }
                    while (curCSR.moveToNext());
                }

                curCSR.close();
                db.close();
            } else {
                Log.e("getlead_filterdata: ", "DATABASE");
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e("getlead_filterdata: ", String.valueOf(e));
        }
        return getleadfilterdata;
    }

    public String getlead_stage(String leadd_id) {
        String lead_stage = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadd_id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lead_stage;
    }

    public String getlead_status(String lead_id) {
        String lead_status = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        lead_status = cursor.getString(cursor.getColumnIndex("status"));
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lead_status;
    }

    public String getlead_synstatus(String leadid) {
        String sync_status = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(leadid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        sync_status = cursor.getString(cursor.getColumnIndex("update_status"));
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return sync_status;
    }

    //Activity filter data
    public ArrayList<Activity_Pojo> getactivity_filterdata(String contactperson, String type, String actstatus,
                                                           String actproject, String fromdate, String todate) {
        // Builds an Activity query the same way as getlead_filterdata: one clause per active
        // filter, with values bound in order. current_date and current_time are only logged.
        // actstatus must be non-null because it is logged and compared before any check.
        String current_date = new DateUtils().CurrentDate();
        String current_time = new DateUtils().CurrentDateTime_com_();
        Log.e("getPendingActivitSize: ", "date--------------- " + current_date);
        Log.e("getPendingActivitSize: ", "time--------------- " + current_time);

        ArrayList<Activity_Pojo> getactivityfilterdata = new ArrayList<Activity_Pojo>();
        ArrayList<String> args = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM Activity WHERE 1=1";
        // As with leads, each clause starts with " AND " after the always-true 1=1.
        if (contactperson != null) {
            // contactperson is wrapped in %, so part of a name matches, in any ASCII letter case.
            selectQuery += " AND contact_person like ?";
            args.add("%" + contactperson + "%");
        }
        //type filter
        if (type != null) {
            selectQuery += " AND type like ?";
            // "All" becomes the pattern "%%", which matches any non-null type, so rows whose type
            // is NULL still drop out. A null type skips the clause and keeps those rows.
            args.add("%" + ((type.equals("All")) ? "" : type) + "%");
        }
        //status filter
        Log.e("getac=============", actstatus);
        // Maps the status word to the stored value: Ongoing to punched_in, Canceled to cancel,
        // Rescheduled to rescheduled, and both Pending and UpComing to new; Completed matches
        // completed anywhere in the text. A word not listed adds no clause. These literals are
        // inlined, so the args list does not grow here.
        if (!actstatus.equals("All")) { // Status - All, Completed, Ongoing, Canceled, Rescheduled, Pending, UpComing
            if (actstatus.equalsIgnoreCase("completed")) { // Completed
                selectQuery += " AND status like '%completed%'";
            } else if (actstatus.equalsIgnoreCase("ongoing")) {
                selectQuery += " AND status like 'punched_in'";
            } else if (actstatus.equalsIgnoreCase("canceled")) { // Canceled
                selectQuery += " AND status like 'cancel'";
            } else if (actstatus.equalsIgnoreCase("rescheduled")) { // Reschedule
                selectQuery += " AND status like 'rescheduled'";
            } else if (actstatus.equalsIgnoreCase("pending")) { // Pending
                selectQuery += " AND status like 'new'";
            } else if (actstatus.equalsIgnoreCase("upcoming")) { // UpComing
                selectQuery += " AND status like 'new'";
            }
        }

        //project filter
        if (actproject != null && !actproject.equals("0000")) {
            // No % is added here, so the project id must equal project_id apart from ASCII case.
            // "0000" or null skips the filter.
            selectQuery += " AND project_id like ?";
            args.add(actproject);
        }

        // The same date handling as getlead_filterdata, applied to Activity.date_only, which is
        // filled from the dd-MM-yyyy date.
        if (fromdate != null && !(fromdate.equals(""))) {
            SimpleDateFormat simpleDateFormat_From = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat inputdate_from = new SimpleDateFormat("yyyy-MM-dd");
            String from_date = null, to_date = null;

            try {
                from_date = inputdate_from.format(simpleDateFormat_From.parse(fromdate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                to_date = inputdate_from.format(simpleDateFormat_From.parse(todate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            selectQuery += " AND date_only BETWEEN ? AND ?";
            args.add(String.valueOf(from_date));
            args.add(String.valueOf(to_date));
        }
        System.out.println("Query" + selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor curCSR = db.rawQuery(selectQuery, args.toArray(new String[0]));
            if (curCSR != null) {
                if (curCSR.moveToFirst()) {
                    do {
                        curCSR.getCount();
                        String timestamp = curCSR.getString(curCSR.getColumnIndex("timestamp"));
                        String created = curCSR.getString(curCSR.getColumnIndex("created"));
                        String lead_id = curCSR.getString(curCSR.getColumnIndex("lead_id"));
                        String date = curCSR.getString(curCSR.getColumnIndex("date"));
                        String time = curCSR.getString(curCSR.getColumnIndex("time"));
                        String description = curCSR.getString(curCSR.getColumnIndex("description"));
                        String location = curCSR.getString(curCSR.getColumnIndex("location"));
                        String latitude = curCSR.getString(curCSR.getColumnIndex("latitude"));
                        String longitude = curCSR.getString(curCSR.getColumnIndex("longitude"));
                        String project_id = curCSR.getString(curCSR.getColumnIndex("project_id"));
                        String activity_type = curCSR.getString(curCSR.getColumnIndex("type"));
                        String status = curCSR.getString(curCSR.getColumnIndex("status"));
                        String punch_status = curCSR.getString(curCSR.getColumnIndex("punch_status"));
                        String act_punch_status = curCSR.getString(curCSR.getColumnIndex("punch_status"));
                        String feedback = curCSR.getString(curCSR.getColumnIndex("feedback"));
                        String contact_person = curCSR.getString(curCSR.getColumnIndex("contact_person"));
                        String designation = curCSR.getString(curCSR.getColumnIndex("designation"));
                        String phone = curCSR.getString(curCSR.getColumnIndex("phone"));
                        String email = curCSR.getString(curCSR.getColumnIndex("email"));
                        String sync_status = curCSR.getString(curCSR.getColumnIndex("sync_status"));
                        String punch_in_datetime = curCSR.getString(curCSR.getColumnIndex("punch_in_datetime"));
                        String punch_out_datetime = curCSR.getString(curCSR.getColumnIndex("punch_out_datetime"));
                        String punch_in_lat = curCSR.getString(curCSR.getColumnIndex("punch_in_latitude"));
                        String punch_in_lon = curCSR.getString(curCSR.getColumnIndex("punch_in_longitude"));
                        String punch_out_lat = curCSR.getString(curCSR.getColumnIndex("punch_out_latitude"));
                        String punch_out_lon = curCSR.getString(curCSR.getColumnIndex("punch_out_longitude"));

                        // The 26-argument constructor receives punch_status twice; the reason
                        // column is not read here.
                        Activity_Pojo activity_pojo = new Activity_Pojo(timestamp, lead_id, date,
                                time, description, location, latitude, longitude, project_id, activity_type,
                                status, punch_status, act_punch_status, feedback, contact_person,
                                designation, phone, email, sync_status, created,
                                punch_in_datetime, punch_out_datetime, punch_in_lat, punch_in_lon, punch_out_lat, punch_out_lon);
                        getactivityfilterdata.add(activity_pojo);
                    }
                    while (curCSR.moveToNext());
                }

                curCSR.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return getactivityfilterdata;
    }

    /**
     * Timestamps of the activities scheduled on exactly this date text and not rescheduled; the
     * list size is the day's total. Rows with NULL status are left out too, because NULL !=
     * 'rescheduled' is not true. current_date must use the stored dd-MM-yyyy form to match
     * anything.
     */
    public ArrayList<String> getTotalActivitSize(String current_date) {
        ArrayList<String> total_activity_list = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM Activity WHERE date = ? AND status !='rescheduled'";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(current_date)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        total_activity_list.add(timestamp);
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return total_activity_list;
    }

    /**
     * Timestamps of activities still marked 'new' whose scheduled moment has already passed. Rows
     * scheduled later today, or on a later day, are not returned.
     */
    public ArrayList<String> getPendingActivitSize() {
        String current_date = new DateUtils().CurrentDate();
        String current_time = new DateUtils().CurrentDateTime_com_();
        ArrayList<String> pending_activity_list = new ArrayList<String>();
        Log.e("getPendingActivitSize: ", "date--------------- " + current_date);
        Log.e("getPendingActivitSize: ", "time--------------- " + current_time);

        new Config();

        // substr(x,7,4)||substr(x,4,2)||substr(x,1,2) turns DD-MM-YYYY into YYYYMMDD, so dates
        // compare in calendar order: a day in December of one year sorts before a day in January
        // of the next. For today's rows, time is compared with ?2 as text, so both must share one
        // format for the comparison to hold.
        String selectQuery = "SELECT  * FROM Activity WHERE status ='new' AND (substr(date,7,4)||substr(date,4,2)||substr(date,1,2) < substr(?1,7,4)||substr(?1,4,2)||substr(?1,1,2) OR (date = ?1 AND time < ?2))";

        SQLiteDatabase db = getWritableDatabase();
        try {
            // Only two values are bound. The SQL refers to ?1 four times (three substr calls and
            // date = ?1) and to ?2 once, and numbered parameters reuse the same value each time.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(current_date), String.valueOf(current_time)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        pending_activity_list.add(timestamp);
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return pending_activity_list;
    }

    /**
     * Timestamps of activities on this date whose status is completed in any letter case. LIKE
     * without % compares the whole value ignoring ASCII case, so Completed and COMPLETED both
     * count.
     */
    public ArrayList<String> getCompltedActivitSize(String current_date) {
        ArrayList<String> complted_activity_list = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM Activity WHERE status like 'completed' COLLATE NOCASE AND date = ?";
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(current_date)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        complted_activity_list.add(timestamp);
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return complted_activity_list;
    }

    /**
     * Matches sourceid against Leads.lead_id and returns the project column of the last matching
     * row, or "" when none.
     */
    public String getprojectid(String sourceid)
    {
        String projectid = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQueryDB = "SELECT  * FROM Leads WHERE lead_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(sourceid)});
            if (cursor != null) {
                // looping through all rows, the last row wins
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                       projectid = cursor.getString(cursor.getColumnIndex("project"));
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return projectid;
    }

    /**
     * Activity type for one activity timestamp, or "" when not found.
     */
    public String gettype(String timestamp)
    {
        String type = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQueryDB = "SELECT  * FROM Activity WHERE timestamp = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(timestamp)});
            if (cursor != null) {
                // looping through all rows, the last row wins
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                       type = cursor.getString(cursor.getColumnIndex("type"));
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Appends one location fix with longitude, latitude, battery, date_time, mock flag and gps,
     * then closes the handle. The insert's rowid is not returned.
     */
    public void addLocations(Locations locations)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Log.e("addLocations:   ", locations.getGps());
        ContentValues values = new ContentValues();

        values.put("longitude", locations.getLongitude());
        LogUtils.d("LONG", locations.getLongitude());
        values.put("latitude", locations.getLatitude());
        LogUtils.d("LAT", locations.getLatitude());
        values.put("battery", locations.getBattery());
        LogUtils.d("BAT", String.valueOf(locations.getBattery()));
        values.put("date_time", locations.getDatetime());
        values.put("mock_location_flag", locations.getMock_location_flag());
        LogUtils.d("DAT", locations.getDatetime());
        values.put("gps", locations.getGps());
        db.insert("locationtracker", null, values);
        LogUtils.d("Database", "Values added");
        db.close();
    }
    /**
     * All fixes in table order as Location objects. battery is read with getInt, so a NULL battery
     * gives 0. An empty table gives an empty list.
     */
    public List<Location> getAllLocations()
    {
        List<Location> locationList_db = new ArrayList<Location>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM locationtracker";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        // mock_location_flag is written by addLocations but is not read into
                        // Location (get_mock reads it).
                        String longitude_db = cursor.getString(cursor.getColumnIndex("longitude"));
                        String latitude_db = cursor.getString(cursor.getColumnIndex("latitude"));
                        int battery_db = cursor.getInt(cursor.getColumnIndex("battery"));
                        String datetime_db = cursor.getString(cursor.getColumnIndex("date_time"));
                        String gps_db = cursor.getString(cursor.getColumnIndex("gps"));
                        Location location = new Location(longitude_db, latitude_db, battery_db, datetime_db, gps_db);
                        locationList_db.add(location);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * Appends a projects row with the server id in _id. Duplicates are not checked, and the handle
     * stays open.
     */
    public void addprojects(Projects projects)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_id", projects.getId());
        values.put("project", projects.getProject_name());
        db.insert("projects", null, values);
        LogUtils.d("projects inserted");
    }

    /**
     * All projects rows as Projects(id, name), in the order SQLite returns them.
     */
    public ArrayList<Projects> getprojects()
    {
        ArrayList<Projects> locationList_db = new ArrayList<Projects>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM projects";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("_id"));
                        String project_name_db = cursor.getString(cursor.getColumnIndex("project"));
                        Projects location = new Projects(id_db , project_name_db);
                        locationList_db.add(location);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * Writes a Projects object into products, id to product_id and name to product_name.
     * description, doc, path and file stay NULL; addproject fills those too.
     */
    public void addproducts(Projects projects)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("product_id", projects.getId());
        LogUtils.d("PROducts id",projects.getId());
        values.put("product_name", projects.getProject_name());
        LogUtils.d("PROducts name",projects.getProject_name());
        db.insert("products", null, values);
        LogUtils.d("Database", "Values added");
    }
    /**
     * _id of every projects row. getprojects_name lists names from the same query without ORDER
     * BY, so callers pairing the two lists by index rely on SQLite returning rows in the same
     * order both times.
     */
    public ArrayList<String> getprojects_id()
    {
        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM projects";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    /**
     * Names from projects, aligned by position with getprojects_id.
     */
    public ArrayList<String> getprojects_name()
    {
        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM projects";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String proj = cursor.getString(cursor.getColumnIndex("project"));
                        locationList_db.add(proj);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    /**
     * Position 0 is "0000", the value getlead_filterdata and getactivity_filterdata treat as no
     * project. Product ids follow, so entry i lines up with entry i of getproducts_name, whose
     * position 0 is "Select a Project".
     */
    public ArrayList<String> getproducts_id()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM products";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("product_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * "0000" followed by each country_id, aligned with getCountry_name, whose position 0 is
     * "Select a Country". Choosing that first entry yields "0000", which getlead_filterdata
     * ignores.
     */
    public ArrayList<String> getcountry_id()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM country";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("country_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * "0000" followed by the ids of the states whose state_country_id equals counid, aligned with
     * getState_name(counid).
     */
    public ArrayList<String> getstate_id(String counid)
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM state WHERE state_country_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(counid)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("state_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * "0000" followed by the budget ids, aligned with getBudget_name.
     */
    public ArrayList<String> getbudgets_id()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM budget";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String id_db = cursor.getString(cursor.getColumnIndex("budget_id"));
                        locationList_db.add(id_db);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * "Select a Project" followed by the product names from products; the handle is closed.
     */
    public ArrayList<String> getproducts_name()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select a Project");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM products";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String producttname = cursor.getString(cursor.getColumnIndex("product_name"));
                        locationList_db.add(producttname);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    /**
     * "Select a Country" followed by every country_name.
     */
    public ArrayList<String> getCountry_name()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select a Country");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM country";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String country_name = cursor.getString(cursor.getColumnIndex("country_name"));
                        locationList_db.add(country_name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * "Select a State" followed by the state names of one country.
     */
    public ArrayList<String> getState_name(String id)
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select a State");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM state WHERE state_country_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String country_name = cursor.getString(cursor.getColumnIndex("state_name"));
                        locationList_db.add(country_name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * "Select a Budget" followed by every budget name.
     */
    public ArrayList<String> getBudget_name()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select a Budget");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM budget";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String country_name = cursor.getString(cursor.getColumnIndex("budget_name"));
                        locationList_db.add(country_name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }


    /**
     * Appends a leadsource row. addSource writes the same two columns and closes the handle; this
     * one leaves it open.
     */
    public void addlead_source(Lead_Source  source)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("leadsource_id", source.getId());
        LogUtils.d("source id",source.getId());
        values.put("leadsource_name", source.getName());
        LogUtils.d("source name",source.getName());
        db.insert("leadsource", null, values);
        LogUtils.d("Database", "Values added");
    }


    /**
     * "0000" followed by every leadsource_id, aligned with getleadsource_name. Only the cursor is
     * closed; the handle stays open.
     */
    public ArrayList<String> getleadsource_id()
    {


        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"0000");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String name = cursor.getString(cursor.getColumnIndex("leadsource_id"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * "Select Lead Source" followed by each source name, in the same order as getleadsource_id.
     */
    public ArrayList<String> getleadsource_name()
    {

        ArrayList<String> locationList_db = new ArrayList<String>();
        locationList_db.add(0,"Select Lead Source");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String name = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }






    /**
     * Writes leadsource_id and leadsource_name into leadsource_subsource. lead_sub_source_id stays
     * NULL, unlike with addSubSource, which fills it.
     */
    public void addlead_source_sub(Lead_Source_Sub  sub)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
                values.put("leadsource_id", sub.getId());
        LogUtils.d("source id",sub.getId());
        values.put("leadsource_name", sub.getName());
        LogUtils.d("source name",sub.getName());
        db.insert("leadsource_subsource", null, values);
        LogUtils.d("Database", "Values added");
    }


    /**
     * The parent leadsource_id of every sub-source row, not the sub-sources' own ids. No
     * placeholder entry is added.
     */
    public ArrayList<String> getleadsource_sub_id()
    {


        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource_subsource";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, null);
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String name = cursor.getString(cursor.getColumnIndex("leadsource_id"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }

    /**
     * Names of the sub-sources under one parent source, aligned with getleadsource_sub_id(id);
     * empty when the parent has none.
     */
    public ArrayList<String> getleadsource_subname(String id)
    {
        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource_subsource WHERE leadsource_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String name = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    /**
     * Own ids (lead_sub_source_id) of the sub-sources under one parent, in the order
     * getleadsource_subname(id) lists their names.
     */
    public ArrayList<String> getleadsource_sub_id(String id)
    {


        ArrayList<String> locationList_db = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM leadsource_subsource WHERE leadsource_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String name = cursor.getString(cursor.getColumnIndex("lead_sub_source_id"));
                        locationList_db.add(name);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return locationList_db;
    }
    /**
     * Blocks of one project as Blocks(id, name, type); empty for an unknown project.
     */
    public ArrayList<Blocks> getflat_details(String id)
    {
        ArrayList<Blocks> blocks = new ArrayList<Blocks>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM block WHERE project_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst())
                {
                    do
                    {
                        cursor.getCount();
                        String block_id = cursor.getString(cursor.getColumnIndex("block_id"));
                        String block_name = cursor.getString(cursor.getColumnIndex("block_name"));
                        String block_type = cursor.getString(cursor.getColumnIndex("block_type"));

                        Blocks blocks1 = new Blocks(block_id,block_name,block_type);
                        blocks.add(blocks1);

                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return blocks;
    }

    /**
     * Sales rows of one project, each as Blocks_Compare(project_id, flat_id, parking_id); the
     * third value is read into a variable named block_name.
     */
    public ArrayList<Blocks_Compare> getachive_block_details(String id)
    {
        ArrayList<Blocks_Compare> blocks = new ArrayList<Blocks_Compare>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM Add_achievemnt WHERE project_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst())
                {
                    do
                    {
                        cursor.getCount();
                        String project_id = cursor.getString(cursor.getColumnIndex("project_id"));
                        String block_id = cursor.getString(cursor.getColumnIndex("flat_id"));
                        String block_name = cursor.getString(cursor.getColumnIndex("parking_id"));

                        Blocks_Compare blocks1 = new Blocks_Compare(project_id,block_id,block_name);
                        blocks.add(blocks1);

                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return blocks;
    }
    /**
     * Parking blocks of one project from car_block, as CarParking(id, name).
     */
    public ArrayList<CarParking> getcarparking_details(String id)
    {
        ArrayList<CarParking> carParkings = new ArrayList<CarParking>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM car_block WHERE project_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst())
                {
                    do
                    {
                        cursor.getCount();
                        String block_id = cursor.getString(cursor.getColumnIndex("block_id"));
                        String block_name = cursor.getString(cursor.getColumnIndex("block_name"));
                        CarParking blocks1 = new CarParking(block_id,block_name);
                        carParkings.add(blocks1);
                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return carParkings;
    }

    /**
     * Size details of one block id, terrace_area, square_feet and block_type, as one
     * FlatDetails_pojo per matching row.
     */
    public ArrayList<FlatDetails_pojo> getflat_detailsDB(String id)
    {
        ArrayList<FlatDetails_pojo> flat_details = new ArrayList<FlatDetails_pojo>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQueryDB = "SELECT  * FROM block WHERE block_id = ?";
        try {
            Cursor cursor = db.rawQuery(selectQueryDB, new String[]{String.valueOf(id)});
            if (cursor != null) {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {

                        cursor.getCount();
                        String terrace_area = cursor.getString(cursor.getColumnIndex("terrace_area"));
                        String square_feet = cursor.getString(cursor.getColumnIndex("square_feet"));
                        String block_type = cursor.getString(cursor.getColumnIndex("block_type"));


                        FlatDetails_pojo blocks1 = new FlatDetails_pojo(terrace_area,square_feet,block_type);
                        flat_details.add(blocks1);


                    } while (cursor.moveToNext());
                }

                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return flat_details;
    }





    /**
     * Returns the phone of the last active lead whose phone contains the supplied number,
     * or an empty string when there is none.
     */
    public String checkphoneNumber(String phoneNumber) {
        // The pattern wraps the number in %, so "123" matches a stored "9812345", and an empty
        // number becomes "%%", matching any lead with a non-null phone. The stage checks use !=
        // and are case-sensitive. Rows with NULL lead_stage are left out, because NULL !=
        // 'Completed' is not true.
        String phone = "";
        String selectQuery = "SELECT  * FROM Leads WHERE phone like ? AND lead_stage != 'Completed' AND lead_stage != 'Failed'";
        System.out.println();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{"%" + phoneNumber + "%"});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {

                        phone = c.getString(c.getColumnIndex("phone"));

                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return phone;
    }

    /**
     * Returns the email of the last lead whose email contains the supplied value,
     * or an empty string when there is none.
     */
    public String checkemailID(String emailID) {
        // An empty argument becomes "%%" and returns the last non-null email. Matching ignores
        // ASCII case. Unlike checkphoneNumber, leads in closed stages are included.
        String email = "";
        String selectQuery = "SELECT  * FROM Leads WHERE email like ?";
        System.out.println();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{"%" + emailID + "%"});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        email = c.getString(c.getColumnIndex("email"));

                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return email;
    }

    /**
     * Names of every sub-source in table order; only the cursor is closed.
     */
    public ArrayList<String> getleadsource_sub_name() {
        ArrayList<String> sources = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM leadsource_subsource", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        sources.add(c.getString(c.getColumnIndex("leadsource_name")));
                    } while (c.moveToNext());
                }
                c.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return sources;
    }

    /**
     * Stores one contact with _id, person and designation. organisation stays NULL, and
     * getcontacts_org then returns it as a null entry.
     */
    public void addcontacts(Contact_Details contact_details) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("_id", contact_details.getId());
        values.put("contact_person", contact_details.getName());
        values.put("designation", contact_details.getDesign());

        db.insert("contacts", null, values);
        LogUtils.d("Database", "Contacts Values added");
        db.close(); // Closing database connection
    }

    /**
     * Every contact as Contact_Details, built in the order id, designation, name.
     */
    public ArrayList<Contact_Details> getcontacts() {
        ArrayList<Contact_Details> contacts = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String id = c.getString(c.getColumnIndex("_id"));
                        String design = c.getString(c.getColumnIndex("designation"));
                        String name = c.getString(c.getColumnIndex("contact_person"));

                        contacts.add(new Contact_Details(id, design, name));
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return contacts;
    }

    /**
     * Adds one email under a contact's _id; one contact may own several rows. The handle is
     * closed.
     */
    public void addcontactsemail(Contact_Email contact_email) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("_id", contact_email.getId());
        values.put("email", contact_email.getEmail());

        db.insert("email", null, values);
        LogUtils.d("Database", "Contacts Values added");
        db.close(); // Closing database connection
    }

    /**
     * Every email row as Contact_Email(id, email).
     */
    public ArrayList<Contact_Email> getcontactsemail() {
        ArrayList<Contact_Email> contacts = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM email", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String id = c.getString(c.getColumnIndex("_id"));
                        String email = c.getString(c.getColumnIndex("email"));

                        contacts.add(new Contact_Email(id, email));
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return contacts;
    }

    /**
     * The emails stored under one contact _id; empty when none.
     */
    public ArrayList<String> getcontacts_email(String _id) {
        ArrayList<String> email_val = new ArrayList<>();
        String selectQuery = "SELECT  * FROM email WHERE _id = ?";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(_id)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String email = c.getString(c.getColumnIndex("email"));

                        email_val.add(email);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return email_val;
    }

    /**
     * Adds one phone under a contact's _id; one contact may own several rows.
     */
    public void addcontactsphone(Contact_Phone contact_phone) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("_id", contact_phone.getId());
        values.put("phone", contact_phone.getPhno());

        db.insert("phone", null, values);
        LogUtils.d("Database", "Contacts Values added");
        db.close(); // Closing database connection
    }

    /**
     * Reads the phone column of Leads, not the phone table, for one lead_id; "" when unknown.
     */
    public String getphno(String lead_id) {
        String phone_val = "";

        String selectQuery = "SELECT  * FROM Leads WHERE lead_id = ?";

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        phone_val = c.getString(c.getColumnIndex("phone"));

                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return phone_val;
    }

    /**
     * Every phone row as Contact_Phone(id, phone).
     */
    public ArrayList<Contact_Phone> getcontactsphone() {
        ArrayList<Contact_Phone> contacts = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM phone", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String id = c.getString(c.getColumnIndex("_id"));
                        String phone = c.getString(c.getColumnIndex("phone"));

                        contacts.add(new Contact_Phone(id, phone));
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return contacts;
    }

    /**
     * The phones stored under one contact _id.
     */
    public ArrayList<String> getcontacts_phone(String _id) {
        ArrayList<String> phone_val = new ArrayList<>();
        String selectQuery = "SELECT  * FROM phone WHERE _id = ?";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(_id)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String phone = c.getString(c.getColumnIndex("phone"));

                        phone_val.add(phone);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return phone_val;
    }

    /**
     * organisation of every contact in table order. addcontacts does not write that column, so
     * contacts stored through it give null entries.
     */
    public ArrayList<String> getcontacts_org() {
        ArrayList<String> org_val = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String org = c.getString(c.getColumnIndex("organisation"));

                        org_val.add(org);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return org_val;
    }

    /**
     * Names of every contact. getcontacts__design and getcontacts__id read the same query without
     * ORDER BY, so position i in each list refers to one row only while SQLite returns rows in the
     * same order.
     */
    public ArrayList<String> getcontacts__name() {
        ArrayList<String> name_val = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String nam = c.getString(c.getColumnIndex("contact_person"));

                        name_val.add(nam);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return name_val;
    }

    /**
     * Designations of every contact, aligned by position with getcontacts__name.
     */
    public ArrayList<String> getcontacts__design() {
        ArrayList<String> design_val = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String design = c.getString(c.getColumnIndex("designation"));

                        design_val.add(design);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return design_val;
    }

    /**
     * _id of every contact, aligned by position with the name and designation lists.
     */
    public ArrayList<String> getcontacts__id() {
        ArrayList<String> id_val = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT  * FROM contacts", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();

                        String id = c.getString(c.getColumnIndex("_id"));

                        id_val.add(id);
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return id_val;
    }

    /**
     * Finds the event id stored for a meeting. Both sides are trimmed, so " 42" and "42 " match,
     * and meet_ID must be non-null because trim is called on it. A stored empty event_id gives
     * "0", a NULL one throws on isEmpty, and no match gives null. With several rows the last one
     * wins.
     */
    public String event_id(String meet_ID) {
        Log.e("*****", "event_id: " + meet_ID);
        String event = null;

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        try {
            Cursor c = sqLiteDatabase.rawQuery("SELECT event_id FROM meetingalarm WHERE TRIM(meeting_id) = ?", new String[]{meet_ID.trim()});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        event = c.getString(c.getColumnIndex("event_id"));
                        if (event.isEmpty())
                            event = "0";
                    } while (c.moveToNext());
                }
                c.close();
                sqLiteDatabase.close();
            } else {
                LogUtils.d("DATABASE LOG", "TABLE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return event;
    }

    /**
     * Removes local lead rows with the supplied status.
     */
    public void deleteAllLead(String now) {
        // The argument is compared with status, not update_status. Every such lead goes, the count
        // is not returned, and the handle stays open.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Leads WHERE status = ?", new Object[]{String.valueOf(now)});
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Removes activities whose sync_status equals the argument; the handle stays open.
     */
    public void deleteAllActivity(String now) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Activity WHERE sync_status = ?", new Object[]{String.valueOf(now)});
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Empties locationtracker.
     */
    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from locationtracker");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Empties contacts. phone and email rows keyed by the same _id remain until deleteAllPhone and
     * deleteAllEmail run.
     */
    public void deleteAllContacts() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from contacts");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Empties email.
     */
    public void deleteAllEmail() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from email");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Empties phone.
     */
    public void deleteAllPhone() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from phone");
        LogUtils.d("Database", "Table Deleted");
    }

    // Clears the projects table.
    public void deleteAllProducts() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from projects");
        LogUtils.d("Database", "Table Deleted");
    }

    // Clears the products table.
    public void deleteAllProjects() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from products");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Empties leadsource; deleteAllSources runs the same statement.
     */
    public void deleteAllLeadsource() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from leadsource");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Empties leadsource_subsource, the same statement as deleteSubSource.
     */
    public void deleteAllLeadsource_sub() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from leadsource_subsource");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Removes a local lead by its lead id.
     */
    public boolean deleteAllLead_ByID(String lead_id) {

        // Every row with this lead_id goes, and the result is true when at least one did.
        // Activities, notes and sales of the lead are not touched.
        SQLiteDatabase db = this.getWritableDatabase();
        LogUtils.d("Deleted Lead id", lead_id);
        // deleting row
        return (db.delete("Leads", "lead_id= ?", new String[]{String.valueOf(lead_id)})) > 0;
    }

    /**
     * Deletes the activity whose timestamp matches and returns true if any row went. Its
     * activity_contacts rows remain.
     */
    public boolean deleteAllActivity_ByID(String timestamp) {
        SQLiteDatabase db = this.getWritableDatabase();
        LogUtils.d("Deleted Lead id", timestamp);
        // deleting row
        return ((db.delete("Activity", "timestamp= ?", new String[]{String.valueOf(timestamp)})) > 0);
    }

    /**
     * Removes a sales achievement row by lead id.
     */
    public boolean deleteAllSales_ByID(String lead_id) {
        // Every sale of the lead goes, and the result is true if at least one did. deleteSale_ByID
        // removes a single sale by its own _id instead.
        SQLiteDatabase db = this.getWritableDatabase();
        LogUtils.d("Deleted Lead id", lead_id);
        // deleting row
        return ((db.delete("Add_achievemnt", "lead_id= ?", new String[]{String.valueOf(lead_id)})) > 0);
    }

    /** Deletes the one Add_achievemnt row whose _id is this sale's own id. */
    public void deleteSale_ByID(String sale_id) {
        // The id is bound directly, so a null sale_id is rejected at binding with
        // IllegalArgumentException. The count of removed rows is discarded.
        getWritableDatabase().delete("Add_achievemnt", "_id = ?", new String[]{sale_id});
    }

    /**
     * Sets status to cancel on the lead's activities whose status is not completed and returns how
     * many changed. The test is case-sensitive. Rows with NULL status stay as they are, because
     * NULL != 'completed' is not true.
     */
    public long update_activity_closelead(String lead_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("status", "cancel");

        return db.update("Activity", value, "lead_id=? AND status!=?", new String[]{lead_id, "completed"});
    }

    /**
     * Activities of the lead marked online become edited, so get_Activity_Edit_offline and
     * get_ActivityEdit_status list them afterwards. Returns the count changed.
     */
    public long update_activity_sync_closelead(String lead_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("sync_status", "edited");

        return db.update("Activity", value, "lead_id=? AND sync_status=?", new String[]{lead_id, "online"});
    }

    /**
     * Inserts a meetingalarm row, returns its rowid or -1, and closes the handle.
     */
    public long addAlarm(Alarm alarm) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("meeting_id", alarm.getMeet_id());
        values.put("event_id", alarm.getEvent_id());
        values.put("meeting_name", alarm.getMeet_name());
        values.put("isalarm", alarm.getIsalarm());

        long id = db.insert("meetingalarm", null, values);
        LogUtils.d("Database", "Values added");
        db.close(); // Closing database connection
        return id;
    }

    /**
     * Converts the location tracker table into JSON.
     */
    public JSONArray convertCursorToJSON() {
        // Turns every locationtracker row into a JSONObject keyed by column name, e.g.
        // {"id":"1","longitude":"12.5",...,"battery":"85"}. Values are read with getString, so the
        // integer columns become text. JSONObject.put with a null value removes the key, so NULL
        // columns are absent. The handle stays open.
        SQLiteDatabase db = this.getReadableDatabase();
        JSONArray resultSet = new JSONArray();
        Cursor c = db.rawQuery("SELECT  * FROM locationtracker", null);
        int totalColumn = c.getColumnCount();

        // The cursor starts before the first row, so moveToNext alone visits every row; an empty
        // table yields [].
        while (c.moveToNext()) {
            JSONObject rowObject = new JSONObject();
            for (int i = 0; i < totalColumn; i++) {
                try {
                    rowObject.put(c.getColumnName(i), c.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            resultSet.put(rowObject);
        }
        c.close();
        return resultSet;
    }

    /**
     * Inserts one activity row, returns its rowid or -1, and closes the handle. date_only is
     * derived from date, dd-MM-yyyy becoming yyyy-MM-dd, and is NULL when parsing fails.
     * reschedule_date is not written here.
     */
    public long Insert_Activity(Activity_Pojo activity) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("timestamp", activity.getTimestamp());
        values.put("created", activity.getCreated());
        values.put("lead_id", activity.getLead_id());
        values.put("date", activity.getDate());
        values.put("time", activity.getTime());
        values.put("description", activity.getDescription());
        values.put("location", activity.getLocation());
        values.put("latitude", activity.getLatitude());
        values.put("longitude", activity.getLongitude());
        values.put("project_id", activity.getProject_id());
        values.put("type", activity.getType());
        values.put("status", activity.getStatus());
        values.put("punch_status", activity.getPunch_status());
        values.put("reason", activity.getReschedule_reason());
        values.put("feedback", activity.getFeedback());

        values.put("contact_person", activity.getName());
        values.put("designation", activity.getDesignation());
        values.put("phone", activity.getPhno());
        values.put("email", activity.getEmail());
        values.put("sync_status", activity.getSync_status());

        values.put("punch_in_datetime", activity.getPunch_in_datetime());
        values.put("punch_out_datetime", activity.getPunch_out_datetime());
        values.put("punch_in_latitude", activity.getPunch_in_latitude());
        values.put("punch_in_longitude", activity.getPunch_in_longitude());
        values.put("punch_out_latitude", activity.getPunch_out_latitude());
        values.put("punch_out_longitude", activity.getPunch_out_longitude());
        values.put("datetimestamp", activity.getDatetimestamp());


        String date = activity.getDate();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String dateOnly = null;
        try {
            // A null date makes parse throw NullPointerException, which the ParseException catch
            // does not handle, and nothing is inserted.
            dateOnly = sdf2.format(sdf1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        values.put("date_only", dateOnly);
        // Insert Activity Row
        long id = db.insert("Activity", null, values);
        LogUtils.d("Values Inserted!");
        db.close(); // Closing database connection
        return id;
    }

    /**
     * Records the punch-in time and coordinates on the activity matched by timestamp and returns
     * rows changed. status and punch_status are left alone; update_activity_PunchDetails is the
     * method that sets them.
     */
    public long update_punchin(String timestamp, String punch_datetime, String punch_lat, String punch_longi) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("punch_in_datetime", punch_datetime);
        value.put("punch_in_latitude", punch_lat);
        value.put("punch_in_longitude", punch_longi);
        LogUtils.d("Punched In Updated");
        return db.update("Activity", value, "timestamp = ?", new String[]{String.valueOf(timestamp)});
    }

    /**
     * The punch-out counterpart of update_punchin, with the same matching and result.
     */
    public long update_punchout(String timestamp, String punch_out_datetime, String punch_out_lat, String punch_out_longi) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("punch_out_datetime", punch_out_datetime);
        value.put("punch_out_latitude", punch_out_lat);
        value.put("punch_out_longitude", punch_out_longi);
        LogUtils.d("Punched Out Updated");
        return db.update("Activity", value, "timestamp = ?", new String[]{String.valueOf(timestamp)});
    }

    /**
     * The timestamp of every activity, one per row.
     */
    public ArrayList<String> get_activitytimes() {
        ArrayList<String> date_time = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor c = db.rawQuery("SELECT  * FROM Activity", null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String dt = c.getString(c.getColumnIndex("timestamp"));
                        date_time.add(dt);
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return date_time;
    }

    /**
     * date and time of every activity joined by a space, e.g. "DD-MM-YYYY 10:30". A NULL part
     * appears as the text "null".
     */
    public ArrayList<String> get_activitydates_times() {
        ArrayList<String> date_time = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor c = db.rawQuery("SELECT  * FROM Activity", null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String dt = c.getString(c.getColumnIndex("date")) + " " + c.getString(c.getColumnIndex("time"));
                        date_time.add(dt);
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return date_time;
    }


	// Database Handler handles the all
    // the queries used to perform the
    // operation near the db

    // get date and time from database of local device based upon the timestamp
    public ArrayList<String> get_activitydates_times_edit(String timestamp) {

        // The same "date time" joining for the activity whose timestamp matches: one entry when it
        // exists, empty when it is unknown.
        ArrayList<String> strChatMesgArr = new ArrayList<String>();
        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp = ?";

        SQLiteDatabase sqlliteDb = this.getWritableDatabase();
        try {

            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(timestamp)}); // c will be the Cursor objects

            if (c != null) {
                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String str1, str2, strDateTime;

                        str1 = c.getString(c.getColumnIndex("date"));
                        str2 = c.getString(c.getColumnIndex("time"));
                        strDateTime = str1 + " " + str2;

                        strChatMesgArr.add(strDateTime);
                        LogUtils.d("Fetch date", strDateTime);
                    } while (c.moveToNext());
                }

                c.close();
                sqlliteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return strChatMesgArr;
    }

    // get activities details like description,location,type etc from database of local device based upon the timestamp
    public ArrayList<Activity_Pojo> getactivity_details(String timestamp) {

        // Full details of the activity with this timestamp, through the 27-argument constructor
        // that adds datetimestamp. The timestamp placed in the pojo is the argument itself, not
        // re-read from the row.
        ArrayList<Activity_Pojo> strChatMesgArr = new ArrayList<Activity_Pojo>();
        // Select All Query
        String strSelectQuery = "SELECT * FROM Activity WHERE timestamp = ?";

        SQLiteDatabase sqlliteDb = this.getWritableDatabase();

        try {

            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(timestamp)}); // c will be the Cursor objects

            if (c != null) {

                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String date;
                        String time;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String punch_status;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone;
                        String leadId;
                        String email;
                        String syncStatus;
                        String created;
                        String dateTimestamp;
                        String punchInDatetime;
                        String punchOutDatetime;

                        String punchInLatitude;
                        String punchInLongitude;
                        String punchOutLatitude;
                        String punchOutLongitude;

                        leadId = c.getString(c.getColumnIndex("lead_id"));
                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));
                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        // punch_status is read twice and fills two constructor slots; the reason
                        // column is not read.
                        punch_status = c.getString(c.getColumnIndex("punch_status"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));

                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));

                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));

                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));

                        dateTimestamp = c.getString(c.getColumnIndex("datetimestamp"));

                        Activity_Pojo activity_pojo = new Activity_Pojo(timestamp, leadId, date, time, description, location, latitude, longitude, projectId, type, status, punchStatus, punch_status, feedback,
                                contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime, punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude, dateTimestamp);
                        strChatMesgArr.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();
                sqlliteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return strChatMesgArr;
    }

    // get activities feedbackhistory from database of local device based upon the id and status
    public ArrayList<Feedback_pojo> getfeedbackhistory(String id, String name) {

        // The second argument is compared with status, so this lists the lead's activities in one
        // state, each as Feedback_pojo(feedback, type, date, status).
        ArrayList<Feedback_pojo> strChatMesgArr = new ArrayList<Feedback_pojo>();
        String strSelectQuery = "SELECT * FROM Activity WHERE lead_id = ? AND status = ?";

        SQLiteDatabase sqlliteDb = this.getWritableDatabase();

        try {

            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(id), String.valueOf(name)}); // c will be the Cursor objects

            if (c != null) {

                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();

                        String date = c.getString(c.getColumnIndex("date"));
                        String type = c.getString(c.getColumnIndex("type"));
                        String status = c.getString(c.getColumnIndex("status"));

                        String feedback = c.getString(c.getColumnIndex("feedback"));

                        Feedback_pojo feedback_pojo = new Feedback_pojo(feedback, type, date, status);
                        strChatMesgArr.add(feedback_pojo);

                    } while (c.moveToNext());
                }

                c.close();
                sqlliteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return strChatMesgArr;
    }

    // get the pending activity details of a lead from database of local device, ordered by punch status, date and time
    public ArrayList<Activity_Pojo> getactivity_details_bylead(String id) {

        // Open activities of one lead. Rows that are rescheduled, completed or cancel are
        // excluded, and so are rows with NULL status, since != never holds for NULL. Rows sort by
        // punch_status, then by date text, then by time text, all ascending.
        ArrayList<Activity_Pojo> strChatMesgArr = new ArrayList<Activity_Pojo>();
        String strSelectQuery = "SELECT * FROM Activity WHERE status != 'rescheduled' AND status != 'completed' AND status != 'cancel' AND lead_id = ? ORDER BY punch_status,date,time ASC";
        LogUtils.d("QUery", strSelectQuery);

        SQLiteDatabase sqlliteDb = this.getWritableDatabase();

        try {

            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(id)}); // c will be the Cursor objects

            if (c != null) {

                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String date;
                        String time;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String punch_status;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone, email, syncStatus, created, punchInDatetime, punchOutDatetime, timestamp, punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude;

                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));
                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        punch_status = c.getString(c.getColumnIndex("punch_status"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));
                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));
                        timestamp = c.getString(c.getColumnIndex("timestamp"));
                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));
                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));

                        //adding in the pojo list
                        Log.i("TYPE", type.toLowerCase());
                        // type is lowercased for both the log and the pojo. A row with NULL type
                        // throws NullPointerException at the log line just above, which the
                        // SQLException catch does not take.
                        Activity_Pojo activity_pojo = new Activity_Pojo(timestamp, id, date, time, description, location, latitude, longitude, projectId, type.toLowerCase(), status, punchStatus, punch_status, feedback, contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime, punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude);
                        strChatMesgArr.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();
                sqlliteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return strChatMesgArr;
    }


    // get all the pending activities details from database of local device
    public ArrayList<Activity_Pojo> getactivity_details() {
        // Open activities across all leads, ordered by datetimestamp text ascending. Rows with
        // NULL status drop out, as in getactivity_details_bylead.
        ArrayList<Activity_Pojo> chatMessages = new ArrayList<Activity_Pojo>();

        String strSelectQuery = "SELECT * FROM Activity WHERE status != 'rescheduled' AND status != 'completed' AND status != 'cancel' ORDER BY datetimestamp ASC";

        SQLiteDatabase sqlLiteDb = this.getWritableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, null); // c will be the Cursor objects


            if (c != null) {
                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String TimeStamp;
                        String date;
                        String time;
                        String leadId;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String punch_status;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone, email, syncStatus, created, punchInDatetime, punchOutDatetime;

                        String punchInLatitude;
                        String punchInLongitude;
                        String punchOutLatitude;
                        String punchOutLongitude;

                        TimeStamp = c.getString(c.getColumnIndex("timestamp"));
                        leadId = c.getString(c.getColumnIndex("lead_id"));
                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));
                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        punch_status = c.getString(c.getColumnIndex("punch_status"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));
                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));

                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));
                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));


                        Activity_Pojo activity_pojo = new Activity_Pojo(TimeStamp, leadId, date, time, description, location, latitude, longitude, projectId, type, status, punchStatus, punch_status, feedback,
                                contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime, punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude);
                        chatMessages.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();

                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();

        }

        return chatMessages;
    }


    // get activities completed details from local device

    public ArrayList<Activity_Pojo> getactivity_details_complete() {
        // Closed activities (completed, cancel or rescheduled), newest datetimestamp first.
        ArrayList<Activity_Pojo> chatMessages = new ArrayList<Activity_Pojo>();
        String strSelectQuery = "SELECT * FROM Activity WHERE status = 'completed' OR status = 'cancel' OR status = 'rescheduled' order by datetimestamp Desc";

        SQLiteDatabase sqlLiteDb = this.getWritableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, null); // c will be the Cursor objects


            if (c != null) {
                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String TimeStamp;
                        String date;
                        String time;
                        String leadId;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String punch_status;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone, email, syncStatus, created, punchInDatetime, punchOutDatetime;

                        String punchInLatitude;
                        String punchInLongitude;
                        String punchOutLatitude;
                        String punchOutLongitude;

                        TimeStamp = c.getString(c.getColumnIndex("timestamp"));
                        leadId = c.getString(c.getColumnIndex("lead_id"));
                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));

                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        punch_status = c.getString(c.getColumnIndex("punch_status"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));
                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));

                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));
                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));


                        Activity_Pojo activity_pojo = new Activity_Pojo(TimeStamp, leadId, date, time, description, location, latitude, longitude,
                                projectId, type, status, punchStatus, punch_status, feedback,
                                contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime,
                                punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude);
                        chatMessages.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();

                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return chatMessages;
    }


    // get the activities completed by Id
    public ArrayList<Activity_Pojo> getactivity_details_complete_bylead(String id) {

        // Closed activities of one lead, in the order SQLite returns them (no ORDER BY).
        ArrayList<Activity_Pojo> chatMessages = new ArrayList<Activity_Pojo>();

        String strSelectQuery = "SELECT * FROM Activity WHERE (status = 'completed' OR status = 'cancel' OR status = 'rescheduled') AND lead_id = ?";

        SQLiteDatabase sqlLiteDb = this.getWritableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(id)}); // c will be the Cursor objects


            if (c != null) {
                if (c.moveToFirst()) {

                    do {

                        int i = c.getCount();
                        String TimeStamp;
                        String date;
                        String time;
                        String description;
                        String location;
                        String latitude;
                        String longitude;
                        String projectId;
                        String type;
                        String status;
                        String punchStatus;
                        String reason;
                        String feedback;
                        String contactPerson;
                        String designation;
                        String phone, email, syncStatus, created, punchInDatetime, punchOutDatetime;

                        String punchInLatitude;
                        String punchInLongitude;
                        String punchOutLatitude;
                        String punchOutLongitude;

                        TimeStamp = c.getString(c.getColumnIndex("timestamp"));
                        date = c.getString(c.getColumnIndex("date"));
                        time = c.getString(c.getColumnIndex("time"));
                        description = c.getString(c.getColumnIndex("description"));
                        location = c.getString(c.getColumnIndex("location"));
                        latitude = c.getString(c.getColumnIndex("latitude"));
                        longitude = c.getString(c.getColumnIndex("longitude"));
                        projectId = c.getString(c.getColumnIndex("project_id"));
                        type = c.getString(c.getColumnIndex("type"));
                        status = c.getString(c.getColumnIndex("status"));
                        punchStatus = c.getString(c.getColumnIndex("punch_status"));
                        // Unlike the other Activity getters, the slot after punchStatus receives
                        // the reason column here rather than punch_status again.
                        reason = c.getString(c.getColumnIndex("reason"));
                        feedback = c.getString(c.getColumnIndex("feedback"));
                        contactPerson = c.getString(c.getColumnIndex("contact_person"));
                        designation = c.getString(c.getColumnIndex("designation"));
                        phone = c.getString(c.getColumnIndex("phone"));
                        email = c.getString(c.getColumnIndex("email"));
                        syncStatus = c.getString(c.getColumnIndex("sync_status"));
                        created = c.getString(c.getColumnIndex("created"));
                        punchInDatetime = c.getString(c.getColumnIndex("punch_in_datetime"));
                        punchOutDatetime = c.getString(c.getColumnIndex("punch_out_datetime"));

                        punchInLatitude = c.getString(c.getColumnIndex("punch_in_latitude"));
                        punchInLongitude = c.getString(c.getColumnIndex("punch_in_longitude"));
                        punchOutLatitude = c.getString(c.getColumnIndex("punch_out_latitude"));
                        punchOutLongitude = c.getString(c.getColumnIndex("punch_out_longitude"));

                        Activity_Pojo activity_pojo = new Activity_Pojo(TimeStamp, id, date, time, description, location, latitude, longitude,
                                projectId, type, status, punchStatus, reason, feedback,
                                contactPerson, designation, phone, email, syncStatus, created, punchInDatetime, punchOutDatetime,
                                punchInLatitude, punchInLongitude, punchOutLatitude, punchOutLongitude);
                        chatMessages.add(activity_pojo);

                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return chatMessages;
    }

    // fetch the statuses of all activities other than the one with the given timestamp from local db of the device
    public ArrayList<String> get_activity_statuscheck(String activity_timestamp) {

        // Statuses of every activity except the one with this timestamp, one entry per row. Rows
        // with NULL timestamp are left out, since != does not hold for NULL.
        ArrayList<String> strChatMesgArr = new ArrayList<>();
        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp != ?";

        SQLiteDatabase sqlliteDb = this.getWritableDatabase();

        try {

            Cursor c = sqlliteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(activity_timestamp)}); // c will be the Cursor objects

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        int i = c.getCount();
                        String str1;
                        str1 = c.getString(c.getColumnIndex("status"));
                        strChatMesgArr.add(str1);
                    } while (c.moveToNext());
                }
                c.close();
                sqlliteDb.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return strChatMesgArr;
    }

    // get the timestamp of the last activity with the given punch status
    public String meeting_punch(String id) {

        // Compares the argument with punch_status and returns the timestamp of the last such
        // activity, or "" when none.
        String strSelectQuery = "SELECT  * FROM Activity WHERE punch_status = ?";
        String TimeStamp ="";
        SQLiteDatabase sqlLiteDb = this.getReadableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(id)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                         TimeStamp = c.getString(c.getColumnIndex("timestamp"));
                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return TimeStamp;
    }

    // get the date from database based uopn the meeting timestamp
    public String meeting_date(String meeting_timestamp) {

        // The scheduled date of one activity by timestamp, or "" when unknown; the variable
        // holding it is named TimeStamp.
        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp = ?";
        String TimeStamp= "";
        SQLiteDatabase sqlLiteDb = this.getReadableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(meeting_timestamp)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                       TimeStamp = c.getString(c.getColumnIndex("date"));
                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return TimeStamp;
    }

    // get the meeting_punchin_date from database based upon the meeting timestamp
    public String meeting_punchin_date(String meeting_timestamp) {

        // punch_in_datetime of one activity: "" when the activity is unknown, null when the row
        // exists but the column is NULL.
        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp = ?";
        String TimeStamp = "";
        SQLiteDatabase sqlLiteDb = this.getReadableDatabase();

        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(meeting_timestamp)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        TimeStamp = c.getString(c.getColumnIndex("punch_in_datetime"));
                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return TimeStamp;
    }

    // get the meeting_punchout_date from database based upon the meeting timestamp


    public String meeting_punchout_date(String meeting_timestamp) {

        // The punch-out counterpart: "" for an unknown activity, null when the row has no
        // punch-out yet.
        String strSelectQuery = "SELECT  * FROM Activity WHERE timestamp = ?";

        SQLiteDatabase sqlLiteDb = this.getReadableDatabase();

        String TimeStamp = "";
        try {
            Cursor c = sqlLiteDb.rawQuery(strSelectQuery, new String[]{String.valueOf(meeting_timestamp)});

            if (c != null) {
                if (c.moveToFirst()) {
                    do {

                        TimeStamp = c.getString(c.getColumnIndex("punch_out_datetime"));
                    } while (c.moveToNext());
                }

                c.close();
                sqlLiteDb.close();

            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return TimeStamp;
    }





    /**
     * punch_in_latitude of one activity: "" when unknown, null when not recorded.
     */
    public String meeting_punchin_lat(String time)
    {
        String status="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(time)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        String visit_id= cursor.getString(cursor.getColumnIndex("punch_in_latitude"));
                        status =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return status;
    }
    /**
     * punch_in_longitude of one activity, with the same defaults.
     */
    public String meeting_punchin_lon(String time)
    {
        String status="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(time)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        String visit_id= cursor.getString(cursor.getColumnIndex("punch_in_longitude"));
                        status =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * punch_out_latitude of one activity, with the same defaults.
     */
    public String meeting_punchout_lat(String time)
    {
        String status="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(time)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        String visit_id= cursor.getString(cursor.getColumnIndex("punch_out_latitude"));
                        status =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return status;
    }
    /**
     * punch_out_longitude of one activity, with the same defaults.
     */
    public String meeting_punchout_lon(String time)
    {
        String status="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(time)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("punch_out_longitude"));
                        status =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return status;
    }
    /**
     * Phones of the activity_contacts rows whose lead_id equals activity_id, one entry per contact
     * row.
     */
    public ArrayList<String> get_activity_phones(String activity_id)
    {
        ArrayList<String> completedlist = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM activity_contacts WHERE lead_id =?";


        SQLiteDatabase database = this.getWritableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {


                        cursor.getCount();

                        String  phone = cursor.getString(cursor.getColumnIndex("phone"));

                         completedlist.add(phone);
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Emails from the same rows as get_activity_phones, in the same order while the table is
     * unchanged.
     */
    public ArrayList<String> get_activity_emails(String activity_id)
    {
        ArrayList<String> completedlist = new ArrayList<String>();
        String selectQuery = "SELECT  * FROM activity_contacts WHERE lead_id =?";


        SQLiteDatabase database = this.getWritableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {


                        cursor.getCount();


                        String email= cursor.getString(cursor.getColumnIndex("email"));
                        completedlist.add(email);


                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }

    /**
     * Phone of the last activity_contacts row with this lead_id, or "" when none.
     */
    public String contacts_phno(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM activity_contacts WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("phone"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }

    /**
     * Phone of the lead itself from Leads, whereas contacts_phno reads activity_contacts.
     */
    public String contacts_phno_lead(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("phone"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Leads.client_name for the id, the same value get_lead_contactname returns.
     */
    public String contacts_name_lead(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("client_name"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Leads.profession for the id, or "" when the lead is not stored.
     */
    public String contacts_profeesion_lead(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("profession"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Leads.email for the id, or "" when the lead is not stored.
     */
    public String contacts_email_lead(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM Leads WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("email"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }
    /**
     * Email of the last activity_contacts row with this lead_id, or "" when none.
     */
    public String contacts_emails(String activity_id)
    {
        String completedlist = "";
        String selectQuery = "SELECT  * FROM activity_contacts WHERE lead_id =?";


        SQLiteDatabase database = this.getReadableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {

                        String visit_id= cursor.getString(cursor.getColumnIndex("email"));
                        completedlist =visit_id;

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }

    /**
     * Inserts one activity contact (lead_id, person, designation, phone, email), returns its rowid
     * or -1, and closes the handle.
     */
    public long insert_activity_contacts(Contact_Details pojo) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("lead_id", pojo.getLead_id());
        contentValues.put("contact_person", pojo.getName());
        contentValues.put("designation", pojo.getDesign());
        contentValues.put("phone", pojo.getPhno());
        contentValues.put("email", pojo.getEmail());


        long rowind = database.insert("activity_contacts", null, contentValues);
        LogUtils.d("Values Inserted!");
        database.close();
        return rowind;
    }
    /**
     * Writes the four contact fields onto every activity_contacts row with this lead_id and
     * returns how many changed. A lead with several contacts ends with all of them holding these
     * values. The handle stays open.
     */
    public long edit_activity_contacts(String lead_id,String contact_person,String designation,String phone,String email) {

        LogUtils.d("Contact Name",contact_person);
        LogUtils.d("Lead ID",lead_id);
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();


        contentValues.put("contact_person", contact_person);
        contentValues.put("designation", designation);
        contentValues.put("phone", phone);
        contentValues.put("email", email);


        LogUtils.d("Contacts Updated");
        return database.update("activity_contacts", contentValues, "lead_id =?", new String[]{String.valueOf(lead_id)});
    }



    /**
     * Contacts of one lead. The pojo gets each row's integer id as text and the argument as its
     * lead_id.
     */
    public ArrayList<Contact_Details> getactivity_contactsdetails(String activitiy_id) {
        ArrayList<Contact_Details> completedlist = new ArrayList<Contact_Details>();
        String selectQuery = "SELECT * FROM activity_contacts WHERE lead_id =?";
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activitiy_id)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {

                        cursor.getCount();
                        String contact_id = cursor.getString(cursor.getColumnIndex("id"));
                        String lead_id = activitiy_id;
                        String name = cursor.getString(cursor.getColumnIndex("contact_person"));
                        String design = cursor.getString(cursor.getColumnIndex("designation"));
                        String phno = cursor.getString(cursor.getColumnIndex("phone"));
                        String email = cursor.getString(cursor.getColumnIndex("email"));
                        Contact_Details dealtype = new Contact_Details(contact_id,lead_id,name, design,phno,email);
                        completedlist.add(dealtype);

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }

    /**
     * Activities currently punched_in, as Products(timestamp, type) pairs; empty when nothing is
     * punched in.
     */
    public ArrayList<Products> get_activitytype() {
        ArrayList<Products> productlist = new ArrayList<Products>();
        SQLiteDatabase database = this.getWritableDatabase();

        try {
            String selectQuery = "SELECT * FROM Activity WHERE status ='punched_in'";

            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String type= cursor.getString(cursor.getColumnIndex("type"));
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        Products products = new Products(timestamp,type);
                        productlist.add(products);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                database.close();


            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return productlist;


    }

    /**
     * Rewrites the editable fields of one activity matched by timestamp, including status,
     * punch_status and sync_status, and returns rows changed. activity_mode is stored in the
     * reason column.
     */
    public long update_activity_details(String activity_id,String visit_date,String visit_time,String description,String location,String latitude,String longitude,String project_id,String type ,String activity_status,String punch_status,String activity_mode,String contact_person,String designation,String phone_no,String email_id,String status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("date", visit_date);
        contentValues.put("time",visit_time);
        contentValues.put("description",description);
        contentValues.put("location",location);
        contentValues.put("latitude",latitude);
        contentValues.put("longitude",longitude);
        contentValues.put("project_id",project_id);
        contentValues.put("type",type);
        contentValues.put("status",activity_status);
        contentValues.put( "punch_status",punch_status);
        contentValues.put("reason",activity_mode);
        contentValues.put("contact_person",contact_person);
        contentValues.put("designation",designation);
        contentValues.put("phone",phone_no);
        contentValues.put("email",email_id);
        contentValues.put("sync_status",status);

        return database.update("Activity", contentValues, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }

    /**
     * The same update, plus datetimestamp taken from the reschedule argument.
     */
    public long update_activity_details_edit_activicty(String activity_id,String visit_date,String visit_time,String description,String location,String latitude,String longitude,String project_id,String type ,String activity_status,String punch_status,String activity_mode,String contact_person,String designation,String phone_no,String email_id,String status ,String reschedule) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("date", visit_date);
        contentValues.put("time",visit_time);
        contentValues.put("description",description);
        contentValues.put("location",location);
        contentValues.put("latitude",latitude);
        contentValues.put("longitude",longitude);
        contentValues.put("project_id",project_id);
        contentValues.put("type",type);
        contentValues.put("status",activity_status);
        contentValues.put( "punch_status",punch_status);
        contentValues.put("reason",activity_mode);
        contentValues.put("contact_person",contact_person);
        contentValues.put("designation",designation);
        contentValues.put("phone",phone_no);
        contentValues.put("email",email_id);
        contentValues.put("sync_status",status);
        contentValues.put("datetimestamp",reschedule);

        return database.update("Activity", contentValues, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }
    /**
     * The same update, plus reschedule_date; datetimestamp keeps its stored value.
     */
    public long update_activity_details_reschedule(String activity_id,String visit_date,String visit_time,String description,String location,String latitude,String longitude,String project_id,String type ,String activity_status,String punch_status,String activity_mode,String contact_person,String designation,String phone_no,String email_id,String status ,String reschedule_date) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("date", visit_date);
        contentValues.put("time",visit_time);
        contentValues.put("description",description);
        contentValues.put("location",location);
        contentValues.put("latitude",latitude);
        contentValues.put("longitude",longitude);
        contentValues.put("project_id",project_id);
        contentValues.put("type",type);
        contentValues.put("status",activity_status);
        contentValues.put( "punch_status",punch_status);
        contentValues.put("reason",activity_mode);
        contentValues.put("contact_person",contact_person);
        contentValues.put("designation",designation);
        contentValues.put("phone",phone_no);
        contentValues.put("email",email_id);
        contentValues.put("sync_status",status);
        contentValues.put("reschedule_date",reschedule_date);


        return database.update("Activity", contentValues, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }
    /**
     * Updates Lead_contact rows with this lead_id, including lead_id itself. This class has no
     * insert for Lead_contact, so only rows already present change, and their count is returned.
     */
    public long update_contacts_lead(String lead_id,String timestamp,String activity_id,String client_name,String profession,String phone_no,String email_id) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("lead_id", lead_id);
        contentValues.put("timestamp",timestamp);
        contentValues.put("activity_id",activity_id);
        contentValues.put("client_name",client_name);
        contentValues.put("profession",profession);
        contentValues.put("phone",phone_no);
        contentValues.put("email",email_id);



        LogUtils.d("Values Inserted");
        return database.update("Lead_contact", contentValues, "lead_id =?", new String[]{String.valueOf(lead_id)});
    }


    /**
     * Closes out a visit: sets status, feedback and sync_status, sets punch_status to punched_out
     * regardless of its old value, and returns rows changed.
     */
    public long update_activity_details(String activity_id, String status,String feedback,String sync_status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues Values = new ContentValues();

        Values.put("status", status);
        Values.put("feedback",feedback);
        Values.put("punch_status","punched_out");
        Values.put("sync_status",sync_status);


        return database.update("Activity", Values, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }

    /**
     * Sets status, punch_status and sync_status on one activity; feedback and the punch times
     * stay.
     */
    public long update_activity_PunchDetails(String activity_id, String status,String punch_status,String sync_status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("status", status);
        Values.put("punch_status",punch_status);
        Values.put("sync_status",sync_status);


        return database.update("Activity", Values, "timestamp =?", new String[]{String.valueOf(activity_id)});
    }

    /**
     * Deletes the activity with this timestamp and returns the number of rows removed, 0 when
     * none.
     */
    public  long delete_activity(String id)
    {
        return this.getWritableDatabase().delete("Activity", "timestamp= ?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Sets status, lead_stage and update_status on the lead. The three-argument overload below
     * leaves status untouched.
     */
    public long update_lead_status(String lead_id,String status,String lead_stage,String update_status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues Values = new ContentValues();

        Values.put("status", status);
        Values.put("lead_stage",lead_stage);
        Values.put("update_status",update_status);
        return database.update("Leads", Values, "lead_id =?", new String[]{String.valueOf(lead_id)});
    }

    /**
     * Sets lead_stage and update_status, and nothing else.
     */
    public long update_lead_status(String lead_id,String lead_stage,String update_status) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues Values = new ContentValues();
        Values.put("lead_stage",lead_stage);
        Values.put("update_status",update_status);
        return database.update("Leads", Values, "lead_id =?", new String[]{String.valueOf(lead_id)});
    }
    /**
     * punch_status of one activity by timestamp, or "" when unknown.
     */
    public String getpunch_type(String activity_id)
    {
        String punchtype="";
        String selectQuery = "SELECT  * FROM Activity WHERE timestamp =?";


        SQLiteDatabase database = this.getWritableDatabase();
        try
        {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(activity_id)});
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do {


                        cursor.getCount();

                        String  punch_type = cursor.getString(cursor.getColumnIndex("punch_status"));

                        punchtype = punch_type;


                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return punchtype;
    }

    //Add sources

    public void addSource(SourceData sourcemodel) {
        // Inserts a lead source from the server model and closes the handle. Rows are appended
        // even if the id exists, so duplicates appear unless the table was cleared first.
        System.out.println("sourceDatadb" + sourcemodel.getName());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("leadsource_id", sourcemodel.getId());
        System.out.println("source id 12"+sourcemodel.getId());

        values.put("leadsource_name", sourcemodel.getName());

        // Inserting Row
        db.insert("leadsource", null, values);
        LogUtils.d("Database","SOURCES Values added");
        db.close();
    }

    /**
     * Runs the same statement as deleteAllLeadsource.
     */
    public void deleteAllSources() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from leadsource");
        LogUtils.d("Database","District Table Deleted");
    }

    /**
     * Inserts a sub-source with its own id, its parent id and its name, then closes the handle.
     */
    public void addSubSource(SubSourceData subSourceData) {
        System.out.println("subsourceDatadb" + subSourceData.getName());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lead_sub_source_id", subSourceData.getId());
        System.out.println("sub source id" + subSourceData.getId());

        values.put("leadsource_id", subSourceData.getLead_source_id());
        System.out.println("source id 1234" + subSourceData.getLead_source_id());

        values.put("leadsource_name", subSourceData.getName());

        // Inserting Row
        db.insert("leadsource_subsource", null, values);
        LogUtils.d("Database","SOURCES Values added");
        db.close();
    }

    /**
     * Empties leadsource_subsource.
     */
    public void deleteSubSource() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from leadsource_subsource");
        LogUtils.d("Database","District Table Deleted");
    }

    /**
     * Inserts a full product (id, name, description, doc, path, file); the handle stays open.
     */
    public void addproject(SourceData sourcemodel) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("product_id", sourcemodel.getId());
        values.put("product_name", sourcemodel.getName());
        values.put("description", sourcemodel.getDescription());
        values.put("doc", sourcemodel.getDoc());

        values.put("path", sourcemodel.getPath());
        values.put("file", sourcemodel.getFile());

        // Inserting Row
        db.insert("products", null, values);
        LogUtils.d("projects inserted");
    }
    /**
     * Every product with all six fields, as SourceData.
     */
    public ArrayList<SourceData> getproductsfull() {
        ArrayList<SourceData> completedlist = new ArrayList<SourceData>();
        String selectQuery = "SELECT  * FROM products";
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {

                        cursor.getCount();

                        String product_id = cursor.getString(cursor.getColumnIndex("product_id"));
                        String product_name = cursor.getString(cursor.getColumnIndex("product_name"));
                        String product_description = cursor.getString(cursor.getColumnIndex("description"));
                        String product_doc = cursor.getString(cursor.getColumnIndex("doc"));
                        String product_path = cursor.getString(cursor.getColumnIndex("path"));
                        String product_file = cursor.getString(cursor.getColumnIndex("file"));


                        SourceData dealtype = new SourceData(product_id, product_name, product_description,product_doc,product_path,product_file);
                        completedlist.add(dealtype);

                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return completedlist;
    }



    /**
     * Products whose name contains the text, in any ASCII case. A % or _ in the text acts as a
     * LIKE wildcard, and an empty text returns every product with a non-null name.
     */
    public ArrayList<SourceData> getproductsfull(String product_name) {

        // raw query, the search text is bound as an argument
        String query_val = "SELECT  * FROM products WHERE product_name like ?";

        ArrayList<SourceData> sourceDatas = new ArrayList<SourceData>();
        //Open connection to read
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, new String[]{"%" + product_name + "%"});
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_ID_PRODUCT;
                        String COLUMN_PRD_NAME;
                        String COLUMN_DESC;
                        String COLUMN_DOC;
                        String COLUMN_PATH;
                        String COLUMN_FILE;

                        int cnt = cursor.getCount();

                        COLUMN_ID_PRODUCT = cursor.getString(cursor.getColumnIndex("product_id"));
                        COLUMN_PRD_NAME = cursor.getString(cursor.getColumnIndex("product_name"));
                        COLUMN_DESC = cursor.getString(cursor.getColumnIndex("description"));

                        COLUMN_DOC = cursor.getString(cursor.getColumnIndex("doc"));
                        COLUMN_PATH = cursor.getString(cursor.getColumnIndex("path"));
                        COLUMN_FILE = cursor.getString(cursor.getColumnIndex("file"));

                        SourceData source_data = new SourceData(COLUMN_ID_PRODUCT, COLUMN_PRD_NAME, COLUMN_DESC, COLUMN_DOC, COLUMN_PATH, COLUMN_FILE);
                        // Adding product to list
                        sourceDatas.add(source_data);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return sourceDatas;
    }

    /**
     * Latitude of every fix in table order. getlongitude, getbattery, get_mock and getdatetime
     * each run the same query for their own column, so position i refers to the same fix only
     * while the table is unchanged between calls.
     */
    public ArrayList<String> getlatitude() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mlatitude = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_LATITUDE;

                        int cnt = cursor.getCount();

                        COLUMN_LATITUDE = cursor.getString(cursor.getColumnIndex("latitude"));
                        mlatitude.add(COLUMN_LATITUDE);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mlatitude;
    }

    /**
     * Longitudes, aligned with getlatitude.
     */
    public ArrayList<String> getlongitude() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mlongitude = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_LONGITUDE;

                        int cnt = cursor.getCount();

                        COLUMN_LONGITUDE = cursor.getString(cursor.getColumnIndex("longitude"));
                        mlongitude.add(COLUMN_LONGITUDE);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mlongitude;
    }

    /**
     * battery is INTEGER; getString gives its decimal text, so 85 becomes "85", and NULL gives
     * null.
     */
    public ArrayList<String> getbattery() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mbattery = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_BATTERY;

                        int cnt = cursor.getCount();

                        COLUMN_BATTERY = cursor.getString(cursor.getColumnIndex("battery"));
                        mbattery.add(COLUMN_BATTERY);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mbattery;
    }

    /**
     * mock_location_flag of each fix; null for fixes added by addLocation, which does not set it.
     */
    public ArrayList<String> get_mock() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mmock = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_MOCK_LOCATION_FLAG;

                        int cnt = cursor.getCount();

                        COLUMN_MOCK_LOCATION_FLAG = cursor.getString(cursor.getColumnIndex("mock_location_flag"));

                        mmock.add(COLUMN_MOCK_LOCATION_FLAG);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mmock;
    }

    /**
     * date_time of each fix, aligned with the other locationtracker lists.
     */
    public ArrayList<String> getdatetime() {


        String query_val = "SELECT  * FROM locationtracker";

        ArrayList<String> mdatetime = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, null);
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_DATE_TIME;

                        int cnt = cursor.getCount();

                        COLUMN_DATE_TIME = cursor.getString(cursor.getColumnIndex("date_time"));

                        mdatetime.add(COLUMN_DATE_TIME);


                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return mdatetime;
    }

    // Inserting Location
    public void addLocation(Location location) {

        // Inserts a fix from a Location, converting the battery with Integer.valueOf, and closes
        // the handle. mock_location_flag and gps are not set and stay NULL.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("longitude", location.getLon());
        LogUtils.d("LONG", location.getLon());
        values.put("latitude", location.getLat());
        LogUtils.d("LAT", location.getLat());
        values.put("battery", Integer.valueOf(location.getBat()));
        LogUtils.d("BAT", String.valueOf(location.getBat()));
        values.put("date_time", location.getDat());
        LogUtils.d("DAT", location.getDat());
        db.insert("locationtracker", null, values);
        LogUtils.d("Database", "Values added");
        db.close(); // Closing database connection
    }

    // Getting Punch in Status ===========================================================================================================================================

    public String getpunch_status(String lead_id) {
        // The argument is compared with timestamp, and the value returned is the status column,
        // not punch_status; "" when the activity is unknown.
        String punch_status = "";
        // raw query, the timestamp is bound as an argument
        String query_val = "SELECT  * FROM Activity WHERE timestamp = ?";

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery(query_val, new String[]{String.valueOf(lead_id)});
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {

                        String COLUMN_PUNCH_STATUS;

                        int cnt = cursor.getCount();

                        COLUMN_PUNCH_STATUS = cursor.getString(cursor.getColumnIndex("status"));

                        punch_status = COLUMN_PUNCH_STATUS;

                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }
        return punch_status;
    }
    //    Getting Activity ========================================================================================

    public ArrayList<ActivityNew_Pojo> getRecentActivity(String lastdate) {
        // Returns every activity still marked 'new', ordered by datetimestamp text ascending;
        // lastdate and the two DateUtils values are only logged. ActivityNew_Pojo takes 18 values,
        // so created, sync_status and the punch times and coordinates are read but not passed on.
        LogUtils.d(ctx.getClass().getSimpleName() + "Current Date Passed", lastdate);
        String today = new DateUtils().CurrentDate();
        String today_com = new DateUtils().CurrentDateTime_com_();
        Log.e("getPendingActivitSize: ", "date--------------- " + today);
        Log.e("getPendingActivitSize: ", "time--------------- " + today_com);
        // raw query
        String query_val = "SELECT * FROM Activity WHERE status ='new' order by datetimestamp ";
        System.out.println("querry" + query_val);
        ArrayList<ActivityNew_Pojo> activity = new ArrayList<ActivityNew_Pojo>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        try {

            cursor = db.rawQuery(query_val, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUTMN_LEAD_ACTIVITY_ID;
                        String COLUMN_CREATED;
                        String COLUMN_LEAD_ID;
                        String COLUMN_DATE;
                        String COLUMN_TIME;
                        String COLUMN_DESCRIPTION;
                        String COLUMN_LOCATION;
                        String COLUMN_LATITUDE;
                        String COLUMN_LONGITUDE;
                        String COLUMN_PROJECT_ID;
                        String COLUMN_TYPE;
                        String COLUMN_STATUS;
                        String COLUMN_PUNCH_STATUS;
                        String COLUMN_SHEDULED_REASON;
                        String COLUMN_FEEDBACK;
                        String COLUMN_CONTACT_PERSON;
                        String COLUMN_DESIGNATION;
                        String COLUMN_PHONE;
                        String COLUMN_EMAIL;
                        String COLUMN_SYNC_STATUS;
                        String COLUMN_PUNCH_IN_DATETIME;
                        String COLUMN_PUNCH_OUT_DATETIME;
                        String COLUMN_PUNCH_IN_LATITUDE;
                        String COLUMN_PUNCH_IN_LONGITUDE;
                        String COLUMN_PUNCH_OUT_LATITUDE;
                        String COLUMN_PUNCH_OUT_LONGITUDE;


                        int cnt = cursor.getCount();
                        COLUTMN_LEAD_ACTIVITY_ID = cursor.getString(cursor.getColumnIndex("timestamp"));
                        COLUMN_CREATED = cursor.getString(cursor.getColumnIndex("created"));
                        COLUMN_LEAD_ID = cursor.getString(cursor.getColumnIndex("lead_id"));

                        COLUMN_DATE = cursor.getString(cursor.getColumnIndex("date"));
                        COLUMN_TIME = cursor.getString(cursor.getColumnIndex("time"));
                        COLUMN_DESCRIPTION = cursor.getString(cursor.getColumnIndex("description"));
                        COLUMN_LOCATION = cursor.getString(cursor.getColumnIndex("location"));
                        COLUMN_LATITUDE = cursor.getString(cursor.getColumnIndex("latitude"));
                        COLUMN_LONGITUDE = cursor.getString(cursor.getColumnIndex("longitude"));
                        COLUMN_PROJECT_ID = cursor.getString(cursor.getColumnIndex("project_id"));
                        COLUMN_TYPE = cursor.getString(cursor.getColumnIndex("type"));
                        COLUMN_STATUS = cursor.getString(cursor.getColumnIndex("status"));
                        COLUMN_PUNCH_STATUS = cursor.getString(cursor.getColumnIndex("punch_status"));
                        COLUMN_SHEDULED_REASON = cursor.getString(cursor.getColumnIndex("reason"));

                        COLUMN_FEEDBACK = cursor.getString(cursor.getColumnIndex("feedback"));
                        COLUMN_CONTACT_PERSON = cursor.getString(cursor.getColumnIndex("contact_person"));
                        COLUMN_DESIGNATION = cursor.getString(cursor.getColumnIndex("designation"));
                        COLUMN_PHONE = cursor.getString(cursor.getColumnIndex("phone"));
                        COLUMN_EMAIL = cursor.getString(cursor.getColumnIndex("email"));
                        COLUMN_SYNC_STATUS = cursor.getString(cursor.getColumnIndex("sync_status"));
                        COLUMN_PUNCH_IN_DATETIME = cursor.getString(cursor.getColumnIndex("punch_in_datetime"));
                        COLUMN_PUNCH_OUT_DATETIME = cursor.getString(cursor.getColumnIndex("punch_out_datetime"));
                        COLUMN_PUNCH_IN_LATITUDE = cursor.getString(cursor.getColumnIndex("punch_in_latitude"));
                        COLUMN_PUNCH_IN_LONGITUDE = cursor.getString(cursor.getColumnIndex("punch_in_longitude"));
                        COLUMN_PUNCH_OUT_LATITUDE = cursor.getString(cursor.getColumnIndex("punch_out_latitude"));
                        COLUMN_PUNCH_OUT_LONGITUDE = cursor.getString(cursor.getColumnIndex("punch_out_longitude"));


                        System.out.println("dBdate" + COLUMN_DATE + "Dbtime" + COLUMN_TIME);


                        ActivityNew_Pojo offline = new ActivityNew_Pojo(COLUTMN_LEAD_ACTIVITY_ID, COLUMN_LEAD_ID, COLUMN_DATE, COLUMN_TIME, COLUMN_DESCRIPTION, COLUMN_LOCATION, COLUMN_LATITUDE,
                                COLUMN_LONGITUDE, COLUMN_PROJECT_ID, COLUMN_TYPE, COLUMN_STATUS, COLUMN_PUNCH_STATUS, COLUMN_SHEDULED_REASON, COLUMN_FEEDBACK, COLUMN_CONTACT_PERSON, COLUMN_DESIGNATION,
                                COLUMN_PHONE, COLUMN_EMAIL);

                        // Adding activity to list
                        activity.add(offline);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return activity;
    }

    //=============================Get_lead_New=========================================================================
    public ArrayList<String> get_Leadoffline() {

        // raw query

        String query_val = "SELECT * FROM Leads WHERE update_status ='new'";
        // Integer id, as text, of each lead whose update_status is new.
        System.out.println("querry" + query_val);
        ArrayList<String> lead = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        try {

            cursor = db.rawQuery(query_val, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_ID;

                        int cnt = cursor.getCount();

                        COLUMN_ID = cursor.getString(cursor.getColumnIndex("id"));


                        lead.add(COLUMN_ID);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return lead;
    }

    /**
     * Integer id, as text, of each lead whose update_status is updated.
     */
    public ArrayList<String> get_LeadEditOffline() {


        // raw query
        String query_val = "SELECT * FROM Leads WHERE update_status ='updated'";
        System.out.println("querry" + query_val);


        ArrayList<String> lead = new ArrayList<String>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        try {

            cursor = db.rawQuery(query_val, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String COLUMN_ID;
                        int cnt = cursor.getCount();
                        COLUMN_ID = cursor.getString(cursor.getColumnIndex("id"));
                        lead.add(COLUMN_ID);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return lead;
    }


    //==========================Delete Lead and Activity===================================================================================================================

    public void deleteAllSales(String status) {

        // Deletes sales whose update_status equals the argument; the handle stays open.
        SQLiteDatabase db = this.getWritableDatabase();
        // the status is bound as an argument
        String updateQuery1 = "delete from Add_achievemnt WHERE update_status = ?";
        db.execSQL(updateQuery1, new Object[]{String.valueOf(status)});
        LogUtils.d("Database", "District Table Deleted");
    }


    /**
     * An activity's date converted from dd-MM-yyyy to yyyy-MM-dd, empty when it can't be parsed.
     * SimpleDateFormat is lenient by default, so an out-of-range day rolls over: day 32 of month
     * 01 parses as day 01 of month 02. parse(String) also ignores text after a valid date. An
     * empty date throws ParseException and gives "". Output in yyyy-MM-dd form compares correctly
     * as plain text.
     */
    private static String activityDateOnly(String date_val) {
        // Callers pass "" when created was empty; that fails to parse and stores "" as date_only,
        // whereas Insert_Activity stores NULL for an unparsable date.
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("dd-MM-yyyy").parse(date_val));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Stores one activity received from the server and returns its rowid or -1. getCreated is
     * split on "~" into date and time, while the created column itself gets getDatetime.
     */
    public long Insert_Activity_download(LeadactivityData activityData) {

        //break datetime
        String dateTime = activityData.getCreated();

        LogUtils.d("Created", String.valueOf(dateTime));
        LogUtils.d("Today", new DateUtils().CurrentDateTime_new());
        String delimiter = "~";
        // When created is not empty, it holds a date and a time separated by "~". If the
        // second token is missing, time_val stays empty.
        String date_val = "";
        String time_val = "";

        //skip when field is empty
        if (dateTime != null && !dateTime.isEmpty()) {
            // StringTokenizer skips empty tokens. "DD-MM-YYYY~10:30" gives a date and a time,
            // "~10:30" gives date "10:30" and no time, and a value made only of "~" throws
            // NoSuchElementException on the first nextToken.
            StringTokenizer newToken = new StringTokenizer(dateTime, delimiter);

            date_val = newToken.nextToken();
            LogUtils.d("DATE", date_val);

            time_val = newToken.hasMoreTokens() ? newToken.nextToken() : "";
            LogUtils.d("TIME", time_val);

        }

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The server's activity id becomes the local timestamp key, so UpdateActivity,
        // delete_activity and the other timestamp lookups find downloaded activities by that id.
        values.put("timestamp", activityData.getLeadactivity_id()); // lead_activity_id
        values.put("lead_id", activityData.getLead_id()); // lead_id
        values.put("created", activityData.getDatetime()); // created
        values.put("date", date_val); // date
        values.put("time", time_val); // time
        values.put("description", activityData.getDescription()); // description
        values.put("location", activityData.getLocation());
        // The activity's latitude and longitude are filled from the server's punch-in coordinates;
        // the punch_in_latitude and punch_in_longitude columns stay NULL here.
        values.put("latitude", activityData.getPunch_in_latitude());
        values.put("longitude", activityData.getPunch_in_longitude());
        values.put("project_id", activityData.getProject_id());
        values.put("type", activityData.getActivity_type());
        values.put("status", activityData.getStatus());
        values.put("punch_status", activityData.getPunch_status());
        values.put("reason", activityData.getSheduled_reason());
        values.put("feedback", activityData.getFeedback());
        values.put("contact_person", activityData.getClient_name());
        values.put("designation", activityData.getDesignation());
        values.put("phone", activityData.getPhone());
        values.put("email", activityData.getEmail());
        values.put("sync_status", activityData.getUpdate_status());
        values.put("datetimestamp", activityData.getDatetimestamp());


        values.put("date_only", activityDateOnly(date_val));


        long result = db.insert("Activity", null, values);

        LogUtils.d("Activity Values Inserted!");
        db.close();
        return result;
    }

    /**
     * The same mapping as Insert_Activity_download, applied as an update to the row whose
     * timestamp equals the server activity id. Returns rows changed, 0 when the activity is not
     * stored locally, in which case nothing is inserted.
     */
    public long UpdateActivity(LeadactivityData activityData) {

        //break datetime
        String dateTime = activityData.getCreated();

        LogUtils.d("Created", String.valueOf(dateTime));
        LogUtils.d("Today", new DateUtils().CurrentDateTime_new());
        String delimiter = "~";
        String date_val = "";
        String time_val = "";

        //skip when field is empty
        if (dateTime != null && !dateTime.isEmpty()) {
            StringTokenizer newToken = new StringTokenizer(dateTime, delimiter);

            date_val = newToken.nextToken();
            LogUtils.d("DATE", date_val);

            time_val = newToken.hasMoreTokens() ? newToken.nextToken() : "";
            LogUtils.d("TIME", time_val);

        }


        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("timestamp", activityData.getLeadactivity_id()); // lead_activity_id
        values.put("lead_id", activityData.getLead_id()); // lead_id
        values.put("created", activityData.getDatetime()); // created
        values.put("date", date_val); // date
        values.put("time", time_val); // time
        values.put("description", activityData.getDescription()); // description
        values.put("location", activityData.getLocation());
        values.put("latitude", activityData.getPunch_in_latitude());
        values.put("longitude", activityData.getPunch_in_longitude());
        values.put("project_id", activityData.getProject_id());
        values.put("type", activityData.getActivity_type());
        values.put("status", activityData.getStatus());
        values.put("punch_status", activityData.getPunch_status());
        values.put("reason", activityData.getSheduled_reason());
        values.put("feedback", activityData.getFeedback());
        values.put("contact_person", activityData.getClient_name());
        values.put("designation", activityData.getDesignation());
        values.put("phone", activityData.getPhone());
        values.put("email", activityData.getEmail());
        values.put("sync_status", activityData.getUpdate_status());
        values.put("datetimestamp", activityData.getDatetimestamp());

        values.put("date_only", activityDateOnly(date_val));

        long result = db.update("Activity", values, "timestamp = ?", new String[]{String.valueOf(activityData.getLeadactivity_id())});

        LogUtils.d("Activity Values Inserted!");

        db.close();
        return result;
    }
    //==============Block ===========================

    // Adding block
    public void addBlock(BlockData sourceData) {
        // Inserts one block row from the server data and closes the handle; flat_id and flat_type
        // are not set.
        System.out.println("sourceDatadb" + sourceData.getBlockid());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("block_id", sourceData.getBlockid());
        values.put("project_id", sourceData.getProject_id());
        values.put("block_name", sourceData.getBlock_name());
        values.put("square_feet", sourceData.getSquare_feet());
        values.put("terrace_area", sourceData.getTerrace_area());
        values.put("block_type", sourceData.getBlock_type());


        // Inserting Row
        db.insert("block", null, values);
        LogUtils.d("Database", "BLOCKTABLE Values added");
        db.close(); // Closing database connection
    }

    //--------------delete all blocks--------------------------------
    public void deleteAllBlock() {

        // Empties block.
        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery1 = "delete from block";
        db.execSQL(updateQuery1);
        LogUtils.d("Database", "Block Table Deleted");
    }

    //=============================car BLOCK====================================
    public void addCarBlock(CarBlockData sourceData) {
        // Inserts a parking block, with the server _id as block_id, and closes the handle.
        System.out.println("sourceDatadb" + sourceData.get_id());
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("block_id", sourceData.get_id());
        values.put("project_id", sourceData.getProject_id());
        values.put("block_name", sourceData.getBlock_name());

        // Inserting Row
        db.insert("car_block", null, values);
        LogUtils.d("Database", "BLOCKTABLE Values added");
        db.close(); // Closing database connection
    }

    //--------------delete all car blocks--------------------------------
    public void deleteAllCarBlock() {

        // Empties car_block.
        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery1 = "delete from car_block";
        db.execSQL(updateQuery1);
        LogUtils.d("Database", "CarBlock Table Deleted");
    }

//    ====================================Pending_autoSync======================================================

    public ArrayList<AddLead_Pojo> getAllLeadDetails() {


        // raw query
        String query_val = "SELECT * FROM Leads WHERE (update_status ='new')";
        // Every lead whose update_status is new, each with country, state and budget ids; empty
        // when nothing is pending.
        System.out.println("querry" + query_val);
        ArrayList<AddLead_Pojo> lead = new ArrayList<AddLead_Pojo>();

        //Open connection to read
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor;
        try {

            cursor = db.rawQuery(query_val, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        String LEAD_ID;
                        String TIMESTAMP;
                        String DATE_TIME;
                        String CLIENT_NAME;

                        String PROFESSION;
                        String PHONE;
                        String EMAIL;
                        String RESIDENTIAL_STATUS;


                        String DESCRIPTION;
                        String ADDRESS;

                        String PROJECT;
                        String STATUS;
                        String EXPECTED_SALE;

                        String EXPECTED_CLOSE_DATE;
                        String LEADSOURCE_NAME;
                        String SOURCE_SUBSOURCE;
                        String LEAD_STAGE;

                        String UPDATE_STATUS;
                        String FEEDBACK;
                        String STATE_ID;
                        String COUNTRY_ID;

                        String BUDGET_ID_API;


                        int cnt = cursor.getCount();

                        LEAD_ID = cursor.getString(cursor.getColumnIndex("lead_id"));
                        TIMESTAMP = cursor.getString(cursor.getColumnIndex("timestamp"));
                        DATE_TIME = cursor.getString(cursor.getColumnIndex("date_time"));
                        CLIENT_NAME = cursor.getString(cursor.getColumnIndex("client_name"));

                        PROFESSION = cursor.getString(cursor.getColumnIndex("profession"));
                        PHONE = cursor.getString(cursor.getColumnIndex("phone"));
                        EMAIL = cursor.getString(cursor.getColumnIndex("email"));
                        RESIDENTIAL_STATUS = cursor.getString(cursor.getColumnIndex("residential_status"));

                        DESCRIPTION = cursor.getString(cursor.getColumnIndex("description"));
                        ADDRESS = cursor.getString(cursor.getColumnIndex("address"));

                        PROJECT = cursor.getString(cursor.getColumnIndex("project"));
                        STATUS = cursor.getString(cursor.getColumnIndex("status"));
                        EXPECTED_SALE = cursor.getString(cursor.getColumnIndex("expected_sale"));

                        EXPECTED_CLOSE_DATE = cursor.getString(cursor.getColumnIndex("expected_close_date"));
                        LEADSOURCE_NAME = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        SOURCE_SUBSOURCE = cursor.getString(cursor.getColumnIndex("lead_subsource"));
                        LEAD_STAGE = cursor.getString(cursor.getColumnIndex("lead_stage"));

                        UPDATE_STATUS = cursor.getString(cursor.getColumnIndex("update_status"));
                        FEEDBACK = cursor.getString(cursor.getColumnIndex("feedback"));
                        COUNTRY_ID = cursor.getString(cursor.getColumnIndex("country_id"));
                        STATE_ID = cursor.getString(cursor.getColumnIndex("state_id"));
                        BUDGET_ID_API = cursor.getString(cursor.getColumnIndex("budget_id"));

                        AddLead_Pojo offline = new AddLead_Pojo(LEAD_ID, TIMESTAMP, DATE_TIME, CLIENT_NAME, PROFESSION, PHONE, EMAIL, RESIDENTIAL_STATUS,
                                DESCRIPTION, ADDRESS,
                                PROJECT, STATUS, EXPECTED_SALE, EXPECTED_CLOSE_DATE, LEADSOURCE_NAME, SOURCE_SUBSOURCE, LEAD_STAGE, UPDATE_STATUS
                                , FEEDBACK, COUNTRY_ID, STATE_ID, BUDGET_ID_API);

                        // Adding lead to list
                        lead.add(offline);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                //Close connection
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }

        } catch (SQLException sqle) {
            sqle.printStackTrace();

        }

        return lead;
    }

    /**
     * Empties Leads entirely, whatever update_status the rows carry.
     */
    public void deleteAllLead_Login() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Leads";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Empties Activity, including rows not yet uploaded.
     */
    public void deleteAllActivity_Login() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Activity";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Activity Table Deleted");
    }

    /**
     * Empties Add_achievemnt.
     */
    public void deleteAllSales_Login() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Add_achievemnt";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Removes exactly the leads get_Leadoffline and getAllLeadDetails select.
     */
    public void deleteAllLead() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Leads WHERE update_status ='new'";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Removes exactly the leads get_LeadEditOffline and getAllEditLeadDetails select.
     */
    public void deleteAllEditLead() {

        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "delete from Leads WHERE update_status ='updated'";
        db.execSQL(updateQuery);
        LogUtils.d("Database", "Table Deleted");
    }




    /**
     * Every lead whose update_status is updated, with country, state and budget ids; each row is
     * also logged.
     */
    public ArrayList<AddLead_Pojo> getAllEditLeadDetails() {
        ArrayList<AddLead_Pojo> lstAddLead = new ArrayList<AddLead_Pojo>();
        String selectQuery = "SELECT * FROM Leads WHERE (update_status ='updated')";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String date_time = cursor.getString(cursor.getColumnIndex("date_time"));
                        String client_name = cursor.getString(cursor.getColumnIndex("client_name"));
                        String profession = cursor.getString(cursor.getColumnIndex("profession"));
                        String phone = cursor.getString(cursor.getColumnIndex("phone"));
                        String email = cursor.getString(cursor.getColumnIndex("email"));
                        String residential_status = cursor.getString(cursor.getColumnIndex("residential_status"));
                        String description = cursor.getString(cursor.getColumnIndex("description"));
                        String address = cursor.getString(cursor.getColumnIndex("address"));
                        String project = cursor.getString(cursor.getColumnIndex("project"));
                        String status = cursor.getString(cursor.getColumnIndex("status"));
                        String expected_sale = cursor.getString(cursor.getColumnIndex("expected_sale"));
                        String expected_close_date=cursor.getString(cursor.getColumnIndex("expected_close_date"));
                        String lead_source = cursor.getString(cursor.getColumnIndex("leadsource_name"));
                        String lead_subsource= cursor.getString(cursor.getColumnIndex("lead_subsource"));
                        String lead_stage = cursor.getString(cursor.getColumnIndex("lead_stage"));
                        String update_status = cursor.getString(cursor.getColumnIndex("update_status"));
                        String feedback = cursor.getString(cursor.getColumnIndex("feedback"));

                        String country_id = cursor.getString(cursor.getColumnIndex("country_id"));
                        String state_id= cursor.getString(cursor.getColumnIndex("state_id"));
                        String budget_id = cursor.getString(cursor.getColumnIndex("budget_id"));

                        // Adding lead to list
                        lstAddLead.add(new AddLead_Pojo(lead_id,timestamp,date_time,client_name, profession,
                                phone,email,residential_status, description,address,project,status,
                                expected_sale,expected_close_date,lead_source,lead_subsource,lead_stage,
                                update_status,feedback,country_id,state_id,budget_id));
                        Log.e("dbfrom data: ", country_id+" "+state_id+" "+budget_id);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstAddLead;
    }


    /**
     * Activities marked added_offline or added_online, read with the 26-argument constructor,
     * whose 13th value here is the reason column.
     */
    public ArrayList<Activity_Pojo> get_Activity_offline() {
        ArrayList<Activity_Pojo> lstActivity = new ArrayList<Activity_Pojo>();
        String selectQuery = "SELECT * FROM Activity WHERE (sync_status ='added_offline' OR sync_status ='added_online')";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String activity_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String created = cursor.getString(cursor.getColumnIndex("created"));
                        String activity_lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String activity_date = cursor.getString(cursor.getColumnIndex("date"));
                        String activity_time = cursor.getString(cursor.getColumnIndex("time"));
                        String activity_description = cursor.getString(cursor.getColumnIndex("description"));
                        String activity_location = cursor.getString(cursor.getColumnIndex("location"));
                        String activity_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                        String activity_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                        String activity_project_id = cursor.getString(cursor.getColumnIndex("project_id"));
                        String activity_type = cursor.getString(cursor.getColumnIndex("type"));
                        String activity_status = cursor.getString(cursor.getColumnIndex("status"));
                        String activity_punchstatus = cursor.getString(cursor.getColumnIndex("punch_status"));
                        String activity_reason = cursor.getString(cursor.getColumnIndex("reason"));
                        String activity_feedback= cursor.getString(cursor.getColumnIndex("feedback"));
                        String activity_contact_person = cursor.getString(cursor.getColumnIndex("contact_person"));
                        String activitydesignation = cursor.getString(cursor.getColumnIndex("designation"));
                        String activity_phone = cursor.getString(cursor.getColumnIndex("phone"));
                        String activity_email = cursor.getString(cursor.getColumnIndex("email"));
                        String activity_sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));

                        String punchin_date = cursor.getString(cursor.getColumnIndex("punch_in_datetime"));
                        String punchout_date = cursor.getString(cursor.getColumnIndex("punch_out_datetime"));
                        String punchin_lat = cursor.getString(cursor.getColumnIndex("punch_in_latitude"));
                        String punchin_lng = cursor.getString(cursor.getColumnIndex("punch_in_longitude"));
                        String punchout_lat = cursor.getString(cursor.getColumnIndex("punch_out_latitude"));
                        String punchout_lng = cursor.getString(cursor.getColumnIndex("punch_out_longitude"));
                        // Adding activity to list
                        lstActivity.add(new Activity_Pojo(activity_timestamp,activity_lead_id,activity_date,activity_time,
                                activity_description,activity_location,activity_latitude,activity_longitude,
                                activity_project_id,activity_type,activity_status,activity_punchstatus,activity_reason,activity_feedback, activity_contact_person,
                                activitydesignation,activity_phone,activity_email,activity_sync_status,created,
                                punchin_date,punchout_date,punchin_lat,punchin_lng,punchout_lat,punchout_lng));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstActivity;
    }
    /**
     * Activities marked edited, with reschedule_date and datetimestamp added through the
     * 28-argument constructor.
     */
    public ArrayList<Activity_Pojo> get_Activity_Edit_offline() {
        ArrayList<Activity_Pojo> lstActivity = new ArrayList<Activity_Pojo>();
        String selectQuery = "SELECT * FROM Activity WHERE (sync_status ='edited')";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String activity_timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                        String created = cursor.getString(cursor.getColumnIndex("created"));
                        String activity_lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String activity_date = cursor.getString(cursor.getColumnIndex("date"));
                        String activity_time = cursor.getString(cursor.getColumnIndex("time"));
                        String activity_description = cursor.getString(cursor.getColumnIndex("description"));
                        String activity_location = cursor.getString(cursor.getColumnIndex("location"));
                        String activity_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                        String activity_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                        String activity_project_id = cursor.getString(cursor.getColumnIndex("project_id"));
                        String activity_type = cursor.getString(cursor.getColumnIndex("type"));
                        String activity_status = cursor.getString(cursor.getColumnIndex("status"));
                        String activity_punchstatus = cursor.getString(cursor.getColumnIndex("punch_status"));
                        String activity_reason = cursor.getString(cursor.getColumnIndex("reason"));
                        String activity_feedback= cursor.getString(cursor.getColumnIndex("feedback"));
                        String activity_contact_person = cursor.getString(cursor.getColumnIndex("contact_person"));
                        String activitydesignation = cursor.getString(cursor.getColumnIndex("designation"));
                        String activity_phone = cursor.getString(cursor.getColumnIndex("phone"));
                        String activity_email = cursor.getString(cursor.getColumnIndex("email"));
                        String activity_sync_status = cursor.getString(cursor.getColumnIndex("sync_status"));

                        String punchin_date = cursor.getString(cursor.getColumnIndex("punch_in_datetime"));
                        String punchout_date = cursor.getString(cursor.getColumnIndex("punch_out_datetime"));
                        String punchin_lat = cursor.getString(cursor.getColumnIndex("punch_in_latitude"));
                        String punchin_lng = cursor.getString(cursor.getColumnIndex("punch_in_longitude"));
                        String punchout_lat = cursor.getString(cursor.getColumnIndex("punch_out_latitude"));
                        String punchout_lng = cursor.getString(cursor.getColumnIndex("punch_out_longitude"));
                        String reschedule_date = cursor.getString(cursor.getColumnIndex("reschedule_date"));
                        String datetimestamp = cursor.getString(cursor.getColumnIndex("datetimestamp"));
                        // Adding activity to list
                        lstActivity.add(new Activity_Pojo(activity_timestamp,activity_lead_id,activity_date,activity_time,
                                activity_description,activity_location,activity_latitude,activity_longitude,
                                activity_project_id,activity_type,activity_status,activity_punchstatus,activity_reason,activity_feedback, activity_contact_person,
                                activitydesignation,activity_phone,activity_email,activity_sync_status,created,
                                punchin_date,punchout_date,punchin_lat,punchin_lng,punchout_lat,punchout_lng,reschedule_date,datetimestamp));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstActivity;
    }


    /**
     * Removes exactly the rows get_Activity_offline and get_ActivityId select.
     */
    public void deleteAllActivity() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Activity WHERE (sync_status ='added_offline' OR sync_status ='added_online')");
        LogUtils.d("Database", "Table Deleted");

      }
    /**
     * Removes the edited activities; returns true when at least one row went.
     */
    public boolean deleteAllEditActivity() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("Activity", "sync_status= 'edited'", null) > 0;
               }
    /**
     * Removes every activity of one lead; a null lead_id is rejected with IllegalArgumentException
     * when bound.
     */
    public boolean delete_Activity_with_Lead(String lead_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("Activity", "lead_id = ?", new String[]{lead_id}) > 0;
               }

    /**
     * Integer ids, as text, of the rows get_Activity_offline returns, from the same query without
     * ORDER BY.
     */
    public ArrayList<String> get_ActivityId() {
        ArrayList<String> lstActivity = new ArrayList<String>();
        String selectQuery = "SELECT * FROM Activity WHERE (sync_status ='added_offline' OR sync_status ='added_online')";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstActivity.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstActivity;
    }
    /**
     * Integer ids of the edited activities.
     */
    public ArrayList<String> get_ActivityEdit_status() {
        ArrayList<String> lstActivity = new ArrayList<String>();
        String selectQuery = "SELECT * FROM Activity WHERE (sync_status ='edited')";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstActivity.add(id);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstActivity;
    }
    /**
     * Sales marked added_offline or added_online, as AchievementSales; comment, floor_name and
     * parking_name are not read.
     */
    public ArrayList<AchievementSales> getAllCloseLead_Details() {
        ArrayList<AchievementSales> lstAchieve = new ArrayList<AchievementSales>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String selectQuery = "SELECT * FROM Add_achievemnt WHERE (update_status ='added_offline' OR update_status ='added_online')";
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        String date_time = cursor.getString(cursor.getColumnIndex("date_time"));
                        String project_id = cursor.getString(cursor.getColumnIndex("project_id"));
                        String flat_id = cursor.getString(cursor.getColumnIndex("flat_id"));
                        String parking_id = cursor.getString(cursor.getColumnIndex("parking_id"));
                        String achievement = cursor.getString(cursor.getColumnIndex("achievement"));
                        String loan_required = cursor.getString(cursor.getColumnIndex("loan_required"));
                        String sale_status = cursor.getString(cursor.getColumnIndex("sale_status"));
                        String Square_feet_rate = cursor.getString(cursor.getColumnIndex("square_feet_rate"));
                        String feedback = cursor.getString(cursor.getColumnIndex("feedback"));
                        String status = cursor.getString(cursor.getColumnIndex("status"));
                        String timestamp=cursor.getString(cursor.getColumnIndex("timestamp"));



                        lstAchieve.add(new AchievementSales(lead_id,date_time,project_id,flat_id,parking_id,achievement,loan_required,sale_status,
                                Square_feet_rate,feedback,status,timestamp));

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstAchieve;
    }
    /**
     * Integer ids of the sales that getAllCloseLead_Details returns.
     */
    public ArrayList<String> get_SalesId() {
        ArrayList<String> lstSales = new ArrayList<String>();
        String selectQuery = "SELECT * FROM Add_achievemnt WHERE (update_status ='added_offline' OR update_status ='added_online')";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstSales.add(id);


                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstSales;
    }
    /**
     * Removes those same added_offline and added_online sales.
     */
    public void deleteAllAcheievements() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Add_achievemnt WHERE (update_status ='added_offline' OR update_status ='added_online')");
        LogUtils.d("Database", "Table Deleted");

    }

    /**
     * Integer ids of the contacts whose lead_id starts with Leadid. LIKE ignores ASCII case, so
     * leadid7 matches as well.
     */
    public ArrayList<String> get_activitycontact_leadid() {
        ArrayList<String> lstACDEmps = new ArrayList<String>();
        String selectQuery = "SELECT * FROM activity_contacts WHERE lead_id like 'Leadid%'";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstACDEmps.add(id);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstACDEmps;
    }
    /**
     * lead_id of those same contacts, one AddLeadid_Pojo per contact, so a lead with two contacts
     * appears twice.
     */
    public ArrayList<AddLeadid_Pojo> getAllActivityContactDetails() {
        ArrayList<AddLeadid_Pojo> lstACemDetails = new ArrayList<AddLeadid_Pojo>();
        String selectQuery = "SELECT * FROM activity_contacts WHERE lead_id like 'Leadid%'";

        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String lead_id = cursor.getString(cursor.getColumnIndex("lead_id"));
                        lstACemDetails.add(new AddLeadid_Pojo(lead_id));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstACemDetails;
    }

    /**
     * Seven updates run one by one without a transaction: if one throws, the tables updated before
     * it keep the new id and the rest keep the old one. A null getLead_id is rejected at binding
     * with IllegalArgumentException. The handle stays open.
     */
    public long UpdataActivityContact(ActivitycontactData contacts) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Rewrites lead_id from contacts.getLead_id() to getOnline_lead_id() on every matching
        // row: the lead itself, its activities, notes, sales and contacts move to the server's id,
        // so a later download replaces the lead instead of adding it again. If the new value does
        // not start with 'Leadid', the contact rows stop matching the two activity_contacts
        // queries above. The result is the count of contact rows changed, 0 when none had the old id.
        values.put("lead_id",contacts.getOnline_lead_id());
        for (String table : new String[]{"Leads", "Activity", "Add_note", "Add_achievemnt", "Close_Lead"}) {
            db.update(table, values, "lead_id = ?", new String[]{contacts.getLead_id()});
        }
        // contacts keys its rows by _id rather than lead_id, so it gets a separate ContentValues
        // carrying the same new id.
        ContentValues contact = new ContentValues();
        contact.put("_id", contacts.getOnline_lead_id());
        db.update("contacts", contact, "_id = ?", new String[]{contacts.getLead_id()});

        // updating row
        return db.update("activity_contacts", values, "lead_id = ?", new String[]{contacts.getLead_id()});
    }

    /**
     * Records a deleted activity id in Del_Activity and returns its rowid or -1.
     */
    public long add_activity_del(String activity_id)
       {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("_id",activity_id);


        long id = db.insert("Del_Activity", null, cv);
           LogUtils.d("Deleted id Inserted");
        return id;
           }

    /**
     * All recorded deleted activity ids, in table order.
     */
    public ArrayList<String> getAllDel_Activity() {
        ArrayList<String> lstDel = new ArrayList<String>();
        String selectQuery = "SELECT * FROM Del_Activity";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("_id"));
                        lstDel.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstDel;
    }
    /**
     * Integer ids of the notes marked added_offline or edited.
     */
    public ArrayList<String> getNote_id() {
        ArrayList<String> lstNote = new ArrayList<String>();

        String selectQuery = "SELECT * FROM Add_note WHERE (update_status ='added_offline' OR update_status ='edited')";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        lstNote.add(id);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstNote;
    }


    /**
     * country_id of every country, without the "0000" entry that getcountry_id adds.
     */
    public ArrayList<String> getCountry_id() {
        ArrayList<String> lstCountry = new ArrayList<String>();

        String selectQuery = "SELECT * FROM country";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("country_id"));
                        lstCountry.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstCountry;
    }

    /**
     * state_id of every state, regardless of country.
     */
    public ArrayList<String> getState_id() {
        ArrayList<String> lstState = new ArrayList<String>();

        String selectQuery = "SELECT * FROM state";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("state_id"));
                        lstState.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstState;
    }
    /**
     * budget_id of every budget, without a placeholder entry.
     */
    public ArrayList<String> getbudget_id() {
        ArrayList<String> lstbudget = new ArrayList<String>();

        String selectQuery = "SELECT * FROM budget";
        System.out.println("querry"+selectQuery);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();


                        String id = cursor.getString(cursor.getColumnIndex("budget_id"));
                        lstbudget.add(id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            }
            else
            {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }
        return lstbudget;
    }


/**
 * Reads and writes lead, note, country, state, budget and activity rows
 * in the local SQLite database.
 */

    public void deleteAllActivites() {
        // Empties Del_Activity, the list of deleted activity ids; Activity itself is untouched.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Del_Activity");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * lead_id of every lead, repeats included.
     */
    public ArrayList<String> getleadID() {
        ArrayList<String> leadids = new ArrayList<String>();

        final SQLiteDatabase db = this.getReadableDatabase();

        try {
            String selectQuery = "SELECT  * FROM Leads";

            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        leadids.add(c.getString(c.getColumnIndex("lead_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return leadids;
    }

    /**
     * Every leadsource_id, without a placeholder entry.
     */
    public ArrayList<String> getleadSourceID() {
        ArrayList<String> leadsrcids = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM leadsource";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        leadsrcids.add(c.getString(c.getColumnIndex("leadsource_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return leadsrcids;
    }

    /**
     * Every sub-source's own id.
     */
    public ArrayList<String> getleadSubSourceID() {
        ArrayList<String> leadsubids = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM leadsource_subsource";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        leadsubids.add(c.getString(c.getColumnIndex("lead_sub_source_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return leadsubids;
    }

    /**
     * Every product_id.
     */
    public ArrayList<String> getProductsID() {
        ArrayList<String> prodids = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM products";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        prodids.add(c.getString(c.getColumnIndex("product_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return prodids;
    }

    /**
     * Every activity timestamp, the key used by the activity methods.
     */
    public ArrayList<String> getActivityID() {
        ArrayList<String> actid = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM Activity";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        actid.add(c.getString(c.getColumnIndex("timestamp")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return actid;
    }

    /**
     * _id of every sale, the value deleteSale_ByID matches.
     */
    public ArrayList<String> getSalesID() {
        ArrayList<String> actid = new ArrayList<String>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM Add_achievemnt";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        actid.add(c.getString(c.getColumnIndex("_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return actid;
    }

    /**
     * block_id of every block.
     */
    public ArrayList<String> getBlockIDs() {
        ArrayList<String> blockids = new ArrayList<>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM block";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        blockids.add(c.getString(c.getColumnIndex("block_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return blockids;
    }

    /**
     * block_id of every parking block.
     */
    public ArrayList<String> getCarIDs() {
        ArrayList<String> carids = new ArrayList<>();
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM car_block";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        carids.add(c.getString(c.getColumnIndex("block_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return carids;
    }

    /**
     * Inserts one note, returns its rowid or -1, and closes the handle.
     */
    public long addNote(AddNote_Pojo note) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("lead_id", note.getLeadid());
        values.put("meeting_id", note.getMeet_id());
        values.put("note_title", note.getNote_title());
        values.put("note_description", note.getNote_description());
        values.put("date_time", note.getDatetime());
        values.put("timestamp", note.getTimestamp());
        values.put("update_status", note.getUpdate_status());

        long stat = db.insert("Add_note", null, values);

        LogUtils.d("Database", "Values added");

        db.close();
        return stat;
    }

    /**
     * Notes of one lead, newest rowid first, each as an AddNote_Pojo.
     */
    public ArrayList<AddNote_Pojo> getNotesBylead(String lead_id) {
        SQLiteDatabase db;
        Cursor c;

        ArrayList<AddNote_Pojo> notes_list = new ArrayList<AddNote_Pojo>();

        // A null id is matched as the text "null", as before
        String selectQuery = "SELECT * FROM Add_note WHERE lead_id =?" + " ORDER BY id DESC";
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String lead_id1 = c.getString(c.getColumnIndex("lead_id"));
                        String meet_id = c.getString(c.getColumnIndex("meeting_id"));
                        String note_title = c.getString(c.getColumnIndex("note_title"));
                        String note_desc = c.getString(c.getColumnIndex("note_description"));
                        String date_time = c.getString(c.getColumnIndex("date_time"));
                        String timestamp = c.getString(c.getColumnIndex("timestamp"));
                        String update_status = c.getString(c.getColumnIndex("update_status"));

                        notes_list.add(new AddNote_Pojo(lead_id1, meet_id, note_title, note_desc,
                                date_time, timestamp, update_status));

                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return notes_list;
    }

    /**
     * Removes exactly the notes get_Note_offline and getNote_id select.
     */
    public void deleteNote() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Add_note WHERE (update_status ='edited' OR update_status ='added_offline')");
        LogUtils.d("Database", "Table Deleted");
    }

    /**
     * Notes marked added_offline or edited, in table order.
     */
    public ArrayList<AddNote_Pojo> get_Note_offline() {
        SQLiteDatabase db;
        Cursor c;

        ArrayList<AddNote_Pojo> notes_list = new ArrayList<AddNote_Pojo>();

        String selectQuery = "SELECT * FROM Add_note WHERE (update_status ='added_offline' OR update_status ='edited')";

        System.out.println("querry" + selectQuery);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        String lead_id1 = c.getString(c.getColumnIndex("lead_id"));
                        String meet_id = c.getString(c.getColumnIndex("meeting_id"));
                        String note_title = c.getString(c.getColumnIndex("note_title"));
                        String note_desc = c.getString(c.getColumnIndex("note_description"));
                        String date_time = c.getString(c.getColumnIndex("date_time"));
                        String timestamp = c.getString(c.getColumnIndex("timestamp"));
                        String update_status = c.getString(c.getColumnIndex("update_status"));

                        notes_list.add(new AddNote_Pojo(lead_id1, meet_id, note_title, note_desc,
                                date_time, timestamp, update_status));

                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return notes_list;
    }

    /**
     * Inserts a note received from the server, mapping title and description to note_title and
     * note_description.
     */
    public long Insert_Note_download(NotesData pojo) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("lead_id", pojo.getLead_id());
        values.put("meeting_id", pojo.getMeeting_id());
        values.put("note_title", pojo.getTitle());
        values.put("note_description", pojo.getDescription());
        values.put("date_time", pojo.getDatetime());
        values.put("timestamp", pojo.getTimestamp());
        values.put("update_status", pojo.getUpdate_status());
        long stat = db.insert("Add_note", null, values);
        LogUtils.d("Note Values Inserted!");
        db.close();
        return stat;
    }

    /**
     * Inserts a country from the server data and returns its rowid or -1; an existing row with the
     * same id is not replaced.
     */
    public long Insert_Country_download(CountryData pojo) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("country_id", pojo.get_id());
        values.put("country_name", pojo.getName());

        long stat = db.insert("country", null, values);
        LogUtils.d("Note Values Inserted!");
        db.close();
        return stat;
    }

    /**
     * Inserts a state together with its parent country id.
     */
    public long Insert_State_download(StateData pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("state_id", pojo.get_id());
        values.put("state_country_id", pojo.getCountry_id());
        values.put("state_name", pojo.getName());

        long stat = db.insert("state", null, values);
        LogUtils.d("Note Values Inserted!");
        db.close();
        return stat;
    }

    /**
     * Inserts a budget from the server data.
     */
    public long Insert_Budget_download(BudgetData pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("budget_id", pojo.get_id());
        values.put("budget_name", pojo.getName());

        long stat = db.insert("budget", null, values);
        LogUtils.d("Note Values Inserted!");
        db.close();
        return stat;
    }

    /**
     * Empties Add_note, whatever update_status the rows carry.
     */
    public void deleteAllNotes() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from Add_note");
        LogUtils.d("Database", "Note Table Deleted");
    }

    /**
     * Empties country.
     */
    public void deleteAllCountries() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from country");
        LogUtils.d("Database", "Note Table Deleted");
    }

    /**
     * Empties state.
     */
    public void deleteAllStates() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from state");
        LogUtils.d("Database", "Note Table Deleted");
    }

    /**
     * Empties budget.
     */
    public void deleteAllBudgets() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from budget");
        LogUtils.d("Database", "Note Table Deleted");
    }

    /**
     * country_id of one lead. ORDER BY id DESC combined with keeping the last row means the oldest
     * row wins: rows with ids 3 and 7 are read as 7 then 3, so id 3's value is returned. null when
     * the lead is unknown.
     */
    public String getcountry_ids(String lead_id) {
        SQLiteDatabase db;
        Cursor c;
        String speciality_ids = null;

        String selectQuery = "SELECT * FROM Leads WHERE lead_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + selectQuery);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        speciality_ids = c.getString(c.getColumnIndex("country_id"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return speciality_ids;
    }

    /**
     * Name for a country id, the oldest matching row winning as in getcountry_ids; null when
     * unknown.
     */
    public String getCountryname(String country_id) {
        SQLiteDatabase db;
        Cursor c;
        String country_names = null;

        String selectQuery = "SELECT * FROM country WHERE country_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + selectQuery);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(country_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        country_names = c.getString(c.getColumnIndex("country_name"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return country_names;
    }

    /**
     * state_id of one lead, the oldest row winning.
     */
    public String getstate_ids(String lead_id) {
        SQLiteDatabase db;
        Cursor c;
        String speciality_ids = null;

        String selectQuery = "SELECT * FROM Leads WHERE lead_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + selectQuery);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        speciality_ids = c.getString(c.getColumnIndex("state_id"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return speciality_ids;
    }

    /**
     * State name for a state id, or null when unknown.
     */
    public String getStatename(String state_id) {
        SQLiteDatabase db;
        Cursor c;
        String state_names = null;

        String selectQuery = "SELECT * FROM state WHERE state_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + selectQuery);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(state_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        state_names = c.getString(c.getColumnIndex("state_name"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return state_names;
    }

    /**
     * budget_id of one lead, the oldest row winning.
     */
    public String getbudget_ids(String lead_id) {
        SQLiteDatabase db;
        Cursor c;
        String speciality_ids = null;

        String selectQuery = "SELECT * FROM Leads WHERE lead_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + selectQuery);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        speciality_ids = c.getString(c.getColumnIndex("budget_id"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return speciality_ids;
    }

    /**
     * Budget name for a budget id, or null when unknown.
     */
    public String getBudgetname(String budget_id) {
        SQLiteDatabase db;
        Cursor c;
        String budget_names = null;
        String selectQuery = "SELECT * FROM budget WHERE budget_id =?" + " ORDER BY id DESC";

        System.out.println("querry" + selectQuery);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(budget_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        budget_names = c.getString(c.getColumnIndex("budget_name"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return budget_names;
    }

    /**
     * "Select a Country" followed by the country_id of every lead, repeats and nulls included, so
     * the entries after the first are ids rather than names.
     */
    public ArrayList<String> getCountry_id_from_lead() {
        ArrayList<String> country_ids = new ArrayList<String>();
        country_ids.add(0, "Select a Country");
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM Leads";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        country_ids.add(c.getString(c.getColumnIndex("country_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return country_ids;
    }

    /**
     * "Select a State" followed by the state_id of each lead in this country.
     */
    public ArrayList<String> getstate_id_from_lead(String country_id) {
        ArrayList<String> state_ids = new ArrayList<String>();
        state_ids.add(0, "Select a State");
        String selectQuery = "SELECT  * FROM Leads WHERE country_id =?";
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(country_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        state_ids.add(c.getString(c.getColumnIndex("state_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return state_ids;
    }

    /**
     * "Select a Budget" followed by the budget_id of every lead.
     */
    public ArrayList<String> getBudget_id_from_lead() {
        ArrayList<String> budget_ids = new ArrayList<String>();
        budget_ids.add(0, "Select a Budget");
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            String selectQuery = "SELECT  * FROM Leads";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        budget_ids.add(c.getString(c.getColumnIndex("budget_id")));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return budget_ids;
    }

    /**
     * The reverse of getCountryname: the id for an exact, case-sensitive name, the oldest row
     * winning; null when no country has that name.
     */
    public String getcountry_id_one(String country_n) {
        SQLiteDatabase db;
        Cursor c;
        String speciality_ids = null;

        String selectQuery = "SELECT * FROM country WHERE country_name =?" + " ORDER BY id DESC";

        System.out.println("querry" + selectQuery);
        db = this.getWritableDatabase();
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(country_n)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        c.getCount();
                        speciality_ids = c.getString(c.getColumnIndex("country_id"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return speciality_ids;
    }

    /**
     * feedback of the last sale row of this lead, or "" when the lead has no sale.
     */
    public String get_Review(String lead_id) {
        SQLiteDatabase db;
        Cursor c;
        String feedback = "";

        String selectQuery = "SELECT  * FROM Add_achievemnt WHERE lead_id =?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(selectQuery, new String[]{String.valueOf(lead_id)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        feedback = c.getString(c.getColumnIndex("feedback"));
                    } while (c.moveToNext());
                }
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return feedback;
    }

    /**
     * Moves alarm rows from an old meeting id to a new one and returns how many changed; the
     * handle stays open.
     */
    public long update_event_id(String old_activify_ID, String activity_id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("meeting_id", activity_id);

        return db.update("meetingalarm", cv, "meeting_id =?", new String[]{String.valueOf(old_activify_ID)});
    }

}
