package dalnevio.salesfokuz.expense.common.databse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Helper for the add_order, mrn_lists and mrn_goods tables. Every reader opens the writable
 * database and closes it again once the cursor has been read, so the next call on this helper
 * opens the database anew. Readers catch SQLException and return whatever they collected before
 * the failure.
 */
public class DatabaseHelper extends SQLiteOpenHelper {


	/**
	 * Returns one entry per add_order row, in the order SQLite returns them, with null for a NULL
	 * timestamp. The other getorder_* methods run the same unordered query, so entries line up by
	 * index only if add_order is not changed between the calls.
	 */
	public ArrayList<String> getorder_timestamp() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			// There is no WHERE or ORDER BY clause, so all rows are read in SQLite's scan order.
			// Adding an ORDER BY to only some of the getorder_* queries would break the index
			// pairing across their lists.
			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			// An empty table gives a non-null cursor with no rows, which returns an empty list.
			// The log line below only covers a null cursor.
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("timestamp"));

						list.add(item);
					} while (cursor.moveToNext());
				}

				// The database is closed only on this success path. After an SQLException the
				// cursor and database stay as they were.
				cursor.close();
				db.close();
			} else {
				LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Same rows and order as getorder_timestamp, taking the value column.
	 */
	public ArrayList<String> getorder_value() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("value"));

						list.add(item);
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
		return list;
	}

	/**
	 * Same rows and order as getorder_timestamp, taking the delivery_site column.
	 */
	public ArrayList<String> getorder_deliverysites() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("delivery_site"));

						list.add(item);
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
		return list;
	}

	/**
	 * Same rows and order as getorder_timestamp, taking the address column.
	 */
	public ArrayList<String> getorder_address() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("address"));

						list.add(item);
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
		return list;
	}

	/**
	 * Same rows and order as getorder_timestamp, taking the total column.
	 */
	public ArrayList<String> getorder_total() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("total"));

						list.add(item);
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
		return list;
	}

	/**
	 * Same rows and order as getorder_timestamp, taking the customer_id column.
	 */
	public ArrayList<String> getorder_cusids() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("customer_id"));

						list.add(item);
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
		return list;
	}

	/**
	 * Same rows and order as getorder_timestamp, taking the route_id column.
	 */
	public ArrayList<String> getorder_routeids() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("route_id"));

						list.add(item);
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
		return list;
	}

	/**
	 * Same rows and order as getorder_timestamp, taking the order_by column.
	 */
	public ArrayList<String> getorder_orderbys() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM add_order";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("order_by"));

						list.add(item);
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
		return list;
	}

	/**
	 * Sets total on every mrn_lists row with this timestamp and returns how many rows changed; 0
	 * means no match. A null timestamp goes through String.valueOf as the text "null", not SQL
	 * NULL.
	 */
	public long update_total_mrn(String total, String timestamp) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("total", total);

		// updating row
		return db.update("mrn_lists", values, "timestamp =?",
				new String[] { String.valueOf(timestamp) });

	}

	/**
	 * The argument is matched against timestamp, not an id column. Returns true when at least one
	 * row was removed.
	 */
	public boolean deletemrnlistII_timestamp(String id) {
		return getWritableDatabase().delete("mrn_lists",
				"timestamp=?", new String[] { String.valueOf(id) }) > 0;
	}

	/**
	 * The loop overwrites total on each row, so the result comes from the last matching row read,
	 * not a sum. For rows read with totals 10, 20 and 30, the result is 30. With no match the
	 * result is 0.
	 */
	public float get_order_totalmrn(String prod_id) {

		float total = 0;
		String selectQuery = "SELECT  * FROM mrn_lists WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(prod_id) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						total = cursor.getFloat(cursor
								.getColumnIndex("total"));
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
		return total;
	}

	/**
	 * Returns value from the last mrn_goods row with this id, or 0 when none matches.
	 */
	public float get_order_value_mrn(String prod_id) {

		float total = 0;
		String selectQuery = "SELECT  * FROM mrn_goods WHERE id =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(prod_id) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						total = cursor.getFloat(cursor
								.getColumnIndex("value"));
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
		return total;
	}

	/**
	 * Returns one mrn_lists timestamp per row. Duplicate timestamps are kept.
	 */
	public ArrayList<String> getmrnid_offline() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_lists";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("timestamp"));

						list.add(item);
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
		return list;
	}

	/**
	 * Removes every row but keeps the mrn_goods table and its schema.
	 */
	public void deleteAllMRN_GOODS() {

		SQLiteDatabase db = getWritableDatabase();
		db.execSQL("delete from mrn_goods");

		LogUtils.d("Database", "MRN Goods Table Deleted");

	}

	/**
	 * Matches on the id column. Returns true when at least one row was removed.
	 */
	public boolean deletemrnlist(String id) {
		return getWritableDatabase().delete("mrn_goods", "id=?",
				new String[] { String.valueOf(id) }) > 0;
	}

	/**
	 * Changes only total for the row or rows with this id. The count returned is 0 when the id is
	 * absent.
	 */
	public long update_todo_notmrn(String total, String prodid) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("total", total);

		return db.update("mrn_goods", values, "id =?",
				new String[] { String.valueOf(prodid) });

	}

	/**
	 * Overwrites all six columns together. A null argument stores NULL in that column rather than
	 * leaving it unchanged.
	 */
	public long update_quatity_rates_mrn(String quantity, String total,
			String prodid, String value, String code, String rate, String cat_name) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("quantity", quantity);
		values.put("total", total);
		values.put("value", value);
		values.put("pro_code", code);
		values.put("rate", rate);
		values.put("cat_name", cat_name);

		// updating row
		return db.update("mrn_goods", values, "id =?",
				new String[] { String.valueOf(prodid) });

	}

	/**
	 * Writes the same batch, invoice and comment fields to every mrn_goods row sharing this
	 * timestamp. The single-value getmrn_* readers below then get the same answer from whichever
	 * row they read last.
	 */
	public long update_mrn_details(String batch_number,
			String invoice_number, String invoice_date, String comment,
			String timestamp) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("batch_number", batch_number);
		values.put("invoice_number", invoice_number);
		values.put("invoice_date", invoice_date);
		values.put("comment", comment);

		// updating row
		return db.update("mrn_goods", values, "timestamp =?",
				new String[] { String.valueOf(timestamp) });

	}

	/**
	 * Deletes every mrn_goods row with this timestamp.
	 */
	public boolean deletemrnlist_timestamp(String id) {
		return getWritableDatabase().delete("mrn_goods",
				"timestamp=?", new String[] { String.valueOf(id) }) > 0;
	}

	/**
	 * The first argument is compared with the pro_code column. If several rows match both keys,
	 * the _id of the last one read is returned. With no match the result is "".
	 */
	public String get_mrn_id(String prod_name, String timestamp) {

		String id = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE pro_code =?"
				+ " AND timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery, new String[] {
					String.valueOf(prod_name), String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						id = cursor.getString(cursor
								.getColumnIndex("_id"));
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
		return id;
	}

	/**
	 * Returns route_id of the last row read for this timestamp, or "" if there is none.
	 */
	public String get_route_id_mrn(String timestamp) {

		String route_id = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						route_id = cursor.getString(cursor
								.getColumnIndex("route_id"));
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
		return route_id;
	}

	/**
	 * Returns value for every mrn_goods row with this timestamp. The result matches
	 * get_addmrn_total for the same argument.
	 */
	public ArrayList<String> get_addorder_total_mrn(String timestamp) {
		ArrayList<String> list = new ArrayList<String>();
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("value"));

						list.add(item);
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
		return list;
	}

	/**
	 * Reads the dealer_id2 column from the last matching row, or returns "" if none matches.
	 */
	public String getdealerid_2(String timestamp) {

		String dealer = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						dealer = cursor.getString(cursor
								.getColumnIndex("dealer_id2"));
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
		return dealer;
	}

	/**
	 * Returns the total text of the last matching row as stored; the values are not added up. The
	 * result is "" when no row matches and null when the column is NULL.
	 */
	public String getmrn_totalsum(String timestamp) {

		String total_sum = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						total_sum = cursor.getString(cursor
								.getColumnIndex("total"));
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
		return total_sum;
	}

	/**
	 * Returns one value per matching row, including null entries for NULL columns.
	 */
	public ArrayList<String> get_addmrn_total(String timestamp) {
		ArrayList<String> list = new ArrayList<String>();
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						list.add(cursor.getString(cursor
								.getColumnIndex("value")));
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
		return list;
	}

	/**
	 * Returns batch_number from the last row read for this timestamp, or "" if there is none.
	 */
	public String getmrn_batchnumbers(String timestamp) {

		String batch_number = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						batch_number = cursor.getString(cursor
								.getColumnIndex("batch_number"));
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
		return batch_number;
	}

	/**
	 * Returns comment from the last row read for this timestamp, or "" if there is none.
	 */
	public String getmrn_comment(String timestamp) {

		String comment = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						comment = cursor.getString(cursor
								.getColumnIndex("comment"));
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
		return comment;
	}

	/**
	 * Returns invoice_date from the last row read for this timestamp, or "" if there is none.
	 */
	public String getmrn_invoicedate(String timestamp) {

		String invoice_date = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						invoice_date = cursor.getString(cursor
								.getColumnIndex("invoice_date"));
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
		return invoice_date;
	}

	/**
	 * Returns invoice_number from the last row read for this timestamp, or "" if there is none.
	 */
	public String getmrn_invoicenum(String timestamp) {

		String invoice_Number = "";
		String selectQuery = "SELECT  * FROM mrn_goods WHERE timestamp =?";
		SQLiteDatabase db = getWritableDatabase();

		try {

			Cursor cursor = db.rawQuery(selectQuery,
					new String[] { String.valueOf(timestamp) });

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();

						invoice_Number = cursor.getString(cursor
								.getColumnIndex("invoice_number"));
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
		return invoice_Number;
	}

	/**
	 * Returns value from every mrn_goods row, whatever the timestamp.
	 */
	public ArrayList<String> getmrn_singlevalues() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_goods";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("value"));

						list.add(item);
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
		return list;
	}

	/**
	 * Returns taluk_id from every mrn_goods row, in the same unordered scan as the other
	 * whole-table mrn_goods readers.
	 */
	public ArrayList<String> getmrn_taluk_ids() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_goods";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("taluk_id"));

						list.add(item);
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
		return list;
	}

	/**
	 * Returns taluk_id2 from every mrn_goods row. Pairing it by index with
	 * get_mrn_dealer_ids_transfer holds only while the table is unchanged between the calls.
	 */
	public ArrayList<String> get_mrn_taluk_ids_transfer() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_goods";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("taluk_id2"));

						list.add(item);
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
		return list;
	}

	/**
	 * Returns dealer_id2 from every mrn_goods row, in the same scan order as
	 * get_mrn_taluk_ids_transfer.
	 */
	public ArrayList<String> get_mrn_dealer_ids_transfer() {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase db = getWritableDatabase();

		try {

			String selectQuery = "SELECT  * FROM mrn_goods";
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cursor.getCount();
						String item = cursor.getString(cursor
								.getColumnIndex("dealer_id2"));

						list.add(item);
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
		return list;
	}
}
