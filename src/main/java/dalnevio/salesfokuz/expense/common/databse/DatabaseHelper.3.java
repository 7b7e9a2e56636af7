package dalnevio.salesfokuz.expense.common.databse;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

// Methods that read one column at a time from the customer table and return the values
// as a list of strings.
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Reads the subroad column of every customer row, one entry per row, in the order the query
	 * returns them. Every method below follows the same steps and differs only in the column it
	 * reads, so a change to one usually belongs in all of them.
	 */
	public ArrayList<String> getcustomer_subroad() 
	{
		ArrayList<String> str = new ArrayList<String>();
		// A writable handle is opened even though the method only reads. The close further down
		// closes the helper's shared connection, and the next getWritableDatabase call opens it
		// again.
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			// All columns are selected with no WHERE or ORDER BY, so each call scans the whole
			// table and rows come in whatever order SQLite returns. Each method runs its own
			// query, so lists from two methods line up by index only while that order and the rows
			// stay the same between the calls.
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			// An empty table still gives a cursor. moveToFirst then returns false, and the method
			// returns an empty list without reaching the log below.
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						// getColumnIndex returns -1 when the name is not a column of the result,
						// so the literal must match the table schema exactly. getString gives null
						// for a SQL NULL value, so the list can hold null entries.
						str.add(cursor.getString(cursor.getColumnIndex("subroad")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			// On an SQLException the rows added before the failure stay in the list, so the caller
			// gets a partial or empty list rather than an error.
			e.printStackTrace();
		}
		// The returned list is never null. With no rows the caller gets an empty list.
		return str;
	}
	
	/**
	 * Same steps as getcustomer_subroad, reading the crossroad column.
	 */
	public ArrayList<String> getcustomer_crossroad() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("crossroad")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * Same steps as getcustomer_subroad, reading the pocketroad column.
	 */
	public ArrayList<String> getcustomer_pocketroad() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("pocketroad")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the ownername column.
	 */
	public ArrayList<String> getcustomer_ownername() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("ownername")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, but it reads the address column; there is no column named
	 * residentialinfo here.
	 */
	public ArrayList<String> getcustomer_residentialinfo() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("address")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * Same steps as getcustomer_subroad, reading the contact_person column.
	 */
	public ArrayList<String> getcustomer_contactperson() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("contact_person")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the contact_number column. Values come back as
	 * strings, so any number formatting stored in the table is kept.
	 */
	public ArrayList<String> getcustomer_contactnumber() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("contact_number")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * Same steps as getcustomer_subroad, but the column read is named mail, not email.
	 */
	public ArrayList<String> getcustomer_email() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("mail")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the sms_number column.
	 */
	public ArrayList<String> getcustomer_smsnumber() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("sms_number")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the upper-case GST column of the customer table.
	 */
	public ArrayList<String> getgst() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("GST")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the category column; it has no customer_ prefix
	 * but still reads the customer table.
	 */
	public ArrayList<String> get_category() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("category")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the visit_day column.
	 */
	public ArrayList<String> getcustomer_visitday() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("visit_day")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the delivery_time column.
	 */
	public ArrayList<String> getcustomer_delivertime() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("delivery_time")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the delivery_site column.
	 */
	public ArrayList<String> getcustomer_deliversite() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("delivery_site")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the reference column.
	 */
	public ArrayList<String> getcustomer_reference() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("reference")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the credit_period column as text. Callers that
	 * need a number must parse it and handle null.
	 */
	public ArrayList<String> getcustomer_creditperiod() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("credit_period")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the payment_mode column.
	 */
	public ArrayList<String> getcustomer_paymentmode() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("payment_mode")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the bankers_name column.
	 */
	public ArrayList<String> getcustomer_bankersname() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("bankers_name")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the monthly_purchase column as text. Callers that
	 * need a number must parse it and handle null.
	 */
	public ArrayList<String> getcustomer_monthlypurchase() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("monthly_purchase")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the credit_worthness column, spelled as in the
	 * schema.
	 */
	public ArrayList<String> getcustomer_creditworthness() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("credit_worthness")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the noc column.
	 */
	public ArrayList<String> getcustomer_noc() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("noc")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the bpc_nearby column.
	 */
	public ArrayList<String> getcustomer_bpc_nearby() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("bpc_nearby")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the before_newshop column; the word address
	 * appears only in the method name.
	 */
	public ArrayList<String> getcustomer_address_before_newshop() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("before_newshop")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * Same steps as getcustomer_subroad, reading the after_newshop column; the word address
	 * appears only in the method name.
	 */
	public ArrayList<String> getcustomer_address_after_newshop() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("after_newshop")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the distance column as text.
	 */
	public ArrayList<String> getcustomer_distance() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("distance")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the popularity column.
	 */
	public ArrayList<String> getcustomer_popularity() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("popularity")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the construction_type column.
	 */
	public ArrayList<String> getcustomer_construction_type() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("construction_type")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, but the column read is named problem; there is no
	 * union_problem column here.
	 */
	public ArrayList<String> getcustomer_union_problem() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("problem")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
	/**
	 * Same steps as getcustomer_subroad, reading the merchandise column.
	 */
	public ArrayList<String> getcustomer_merchandise() 
	{
		ArrayList<String> str = new ArrayList<String>();
		SQLiteDatabase myDatabase = this.getWritableDatabase();
		try 
		{
			Cursor cursor = myDatabase.rawQuery("SELECT  * FROM customer", null);
			if (cursor != null) 
			{
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						str.add(cursor.getString(cursor.getColumnIndex("merchandise")));
					} while (cursor.moveToNext());
				}
				cursor.close();
				myDatabase.close();
			} 
			else 
			{
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return str;
	}
}
