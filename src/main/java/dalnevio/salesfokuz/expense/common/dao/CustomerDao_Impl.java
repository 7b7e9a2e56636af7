/*
 * Stores and reads rows of the `customer` table through a Room database handed in by the caller.
 * Inserts go through an insertion adapter that binds each Customer_table field to one numbered
 * placeholder. A shared statement deletes every row. The two LiveData readers rerun their query
 * each time the invalidation tracker reports a change to `customer`, and a synchronous reader
 * returns the same rows at once on the calling thread. Every write runs inside a begin/success/end
 * transaction, and every pooled statement is released after use, so other callers can reuse it.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dalnevio.salesfokuz.expense.common.tables.Customer_table;

/**
 * Implements the CustomerDao contract for the database passed to the constructor. The adapter
 * field uses a raw EntityInsertionAdapter type, so passing a Customer_table to it is an unchecked
 * call, and the annotation silences that warning for the whole class.
 */
@SuppressWarnings("unchecked")
public class CustomerDao_Impl implements CustomerDao {
  /**
   * Every query, transaction and invalidation-tracker lookup in this class goes through this one
   * database, so a transaction begun here covers the statements the adapters run on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the prepared INSERT for Customer_table rows and reuses it across insert calls. It is
   * typed raw, which is why the class suppresses unchecked warnings.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomer_table;

  /**
   * Reusable holder for the DELETE statement. deleteCustomer must acquire it before use and
   * release it afterwards, or the next caller cannot share it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomer;

  /**
   * Builds both statement holders against the given database. Neither holder is handed SQL text
   * directly: each returns it from createQuery, which the holder calls when it prepares its
   * statement.
   */
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer_table = new EntityInsertionAdapter<Customer_table>(__db) {
      @Override
      public String createQuery() {
        // Lists 43 columns and 43 placeholders, and the position of each column here is the index
        // bind must use. nullif(?, 0) turns an id of 0 into NULL, so a new row built with id 0
        // stores NULL there, while an id of 7 is stored as 7. OR ABORT makes a constraint
        // conflict, such as a repeated non-zero id when id is a key, fail the statement with an
        // exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `customer`(`id`,`name`,`building_no`,`street_no`,`place`,`state`,`district`,`taluk`,`city`,`landmark`,`pincode`,`highway`,`mainroad`,`subroad`,`crossroad`,`pocketroad`,`ownername`,`address`,`contact_person`,`contact_number`,`mail`,`sms_number`,`GST`,`category`,`visit_day`,`delivery_time`,`delivery_site`,`reference`,`credit_period`,`payment_mode`,`bankers_name`,`credit_worthness`,`monthly_purchase`,`noc`,`bpc_nearby`,`before_newshop`,`after_newshop`,`distance`,`popularity`,`construction_type`,`problem`,`merchandise`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Customer_table into the prepared INSERT, field by field in the same order as
      // the column list: index 1 is id, 2 is name, and so on up to 43 for timestamp. Adding or
      // moving a column means changing both the SQL and these indices together.
      @Override
      public void bind(SupportSQLiteStatement stmt, Customer_table value) {
        // id is a primitive int and so never null. It is always bound as a number, and the nullif
        // in the SQL handles the 0 case.
        stmt.bindLong(1, value.id);
        // Each String field is checked first because SQLite binding rejects a null string. A null
        // field is stored as SQL NULL instead, and the readers below return that as null again.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.building_no == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.building_no);
        }
        if (value.street_no == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.street_no);
        }
        if (value.place == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.place);
        }
        if (value.state == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.state);
        }
        if (value.district == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.district);
        }
        if (value.taluk == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.taluk);
        }
        if (value.city == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.city);
        }
        if (value.landmark == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.landmark);
        }
        // pincode is kept as text, so leading zeros in a value such as "012345" survive the round
        // trip.
        if (value.pincode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pincode);
        }
        if (value.highway == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.highway);
        }
        if (value.mainroad == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.mainroad);
        }
        if (value.subroad == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.subroad);
        }
        if (value.crossroad == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.crossroad);
        }
        if (value.pocketroad == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.pocketroad);
        }
        if (value.ownername == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.ownername);
        }
        if (value.address == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.address);
        }
        if (value.contact_person == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.contact_person);
        }
        // Phone-like values such as contact_number and sms_number are bound as strings too, so
        // they are stored exactly as typed, with no numeric conversion.
        if (value.contact_number == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.contact_number);
        }
        if (value.mail == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.mail);
        }
        if (value.sms_number == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.sms_number);
        }
        // The column name here is upper-case GST. It must stay spelled the same in the INSERT and
        // in every getColumnIndexOrThrow call, or reads throw.
        if (value.GST == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.GST);
        }
        if (value.category == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.category);
        }
        if (value.visit_day == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.visit_day);
        }
        if (value.delivery_time == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.delivery_time);
        }
        if (value.delivery_site == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.delivery_site);
        }
        if (value.reference == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.reference);
        }
        if (value.credit_period == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.credit_period);
        }
        if (value.payment_mode == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.payment_mode);
        }
        if (value.bankers_name == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.bankers_name);
        }
        if (value.credit_worthness == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.credit_worthness);
        }
        // monthly_purchase, credit_period and similar values are stored as text, so any sorting or
        // arithmetic on them happens as strings unless the caller converts them.
        if (value.monthly_purchase == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.monthly_purchase);
        }
        if (value.noc == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.noc);
        }
        if (value.bpc_nearby == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.bpc_nearby);
        }
        if (value.before_newshop == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.before_newshop);
        }
        if (value.after_newshop == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.after_newshop);
        }
        if (value.distance == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.distance);
        }
        if (value.popularity == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.popularity);
        }
        if (value.construction_type == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.construction_type);
        }
        if (value.problem == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.problem);
        }
        if (value.merchandise == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.merchandise);
        }
        // timestamp is the last of the 43 parameters and is also stored as a string. The final
        // placeholder in the SQL must stay matched to this index.
        if (value.timestamp == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.timestamp);
        }
      }
    };
    // The statement has no WHERE clause and takes no arguments, so each run removes every row in
    // `customer`, and one compiled statement can serve all calls.
    this.__preparedStmtOfDeleteCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer";
        return _query;
      }
    };
  }

  /**
   * Writes one customer row. The adapter acquires its statement, binds the fields, executes the
   * insert and releases the statement, all inside the transaction opened here.
   */
  @Override
  public void insert(final Customer_table customer) {
    // Opening the transaction before the insert means a failure leaves the table unchanged and the
    // invalidation tracker sees the change only after commit.
    __db.beginTransaction();
    try {
      // If the row breaks a constraint, this throws because of OR ABORT. Control then skips the
      // success mark below.
      __insertionAdapterOfCustomer_table.insert(customer);
      // The success mark is what makes endTransaction commit. Without it, the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed. Leaving it open would
      // block later work on this database connection.
      __db.endTransaction();
    }
  }

  /**
   * Empties the customer table in one transaction. Observers of `customer`, such as the LiveData
   * readers below, are invalidated once it commits.
   */
  @Override
  public void deleteCustomer() {
    // Takes the shared statement before the transaction starts. It is handed back in the finally
    // block whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomer.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is not used. On an already empty table this
      // deletes 0 rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not reused by another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteCustomer.release(_stmt);
    }
  }

  /**
   * Returns every customer row as LiveData that refreshes itself. The first compute registers for
   * `customer` changes, and each later change reruns the full SELECT and publishes a new list.
   */
  @Override
  public LiveData<List<Customer_table>> getcustomername() {
    final String _sql = "SELECT * FROM customer";
    // The pooled query takes 0 bound arguments. It is kept for the whole life of the LiveData, not
    // just one run, because compute uses it again on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on a background executor while the LiveData is active, and
    // again after each invalidate call, so the query never runs on the thread that observes the
    // value.
    return new ComputableLiveData<List<Customer_table>>() {
      // Strong reference to the table observer. The tracker itself keeps the observer only weakly,
      // so this field is what keeps notifications coming for as long as the LiveData exists.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Customer_table> compute() {
        // Registration happens on the first compute only. Later recomputes find the field set and
        // skip it, so one LiveData never registers twice.
        if (_observer == null) {
          // Watches only the `customer` table, so writes to other tables do not trigger a requery.
          _observer = new InvalidationTracker.Observer("customer") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current list stale. ComputableLiveData then calls compute again, at once
              // if observers are active, or else when one becomes active.
              invalidate();
            }
          };
          // The weak registration lets the observer be dropped once this LiveData is
          // garbage-collected, without an explicit unregister call.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the full SELECT on each compute, so every refresh reads the whole table again, not
        // just the rows that changed.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query, not once per row. A missing column name
          // throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfBuildingNo = _cursor.getColumnIndexOrThrow("building_no");
          final int _cursorIndexOfStreetNo = _cursor.getColumnIndexOrThrow("street_no");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
          final int _cursorIndexOfTaluk = _cursor.getColumnIndexOrThrow("taluk");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfLandmark = _cursor.getColumnIndexOrThrow("landmark");
          final int _cursorIndexOfPincode = _cursor.getColumnIndexOrThrow("pincode");
          final int _cursorIndexOfHighway = _cursor.getColumnIndexOrThrow("highway");
          final int _cursorIndexOfMainroad = _cursor.getColumnIndexOrThrow("mainroad");
          final int _cursorIndexOfSubroad = _cursor.getColumnIndexOrThrow("subroad");
          final int _cursorIndexOfCrossroad = _cursor.getColumnIndexOrThrow("crossroad");
          final int _cursorIndexOfPocketroad = _cursor.getColumnIndexOrThrow("pocketroad");
          final int _cursorIndexOfOwnername = _cursor.getColumnIndexOrThrow("ownername");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contact_number");
          final int _cursorIndexOfMail = _cursor.getColumnIndexOrThrow("mail");
          final int _cursorIndexOfSmsNumber = _cursor.getColumnIndexOrThrow("sms_number");
          // Must match the upper-case GST column written by the insert adapter.
          final int _cursorIndexOfGST = _cursor.getColumnIndexOrThrow("GST");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfVisitDay = _cursor.getColumnIndexOrThrow("visit_day");
          final int _cursorIndexOfDeliveryTime = _cursor.getColumnIndexOrThrow("delivery_time");
          final int _cursorIndexOfDeliverySite = _cursor.getColumnIndexOrThrow("delivery_site");
          final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
          final int _cursorIndexOfCreditPeriod = _cursor.getColumnIndexOrThrow("credit_period");
          final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
          final int _cursorIndexOfBankersName = _cursor.getColumnIndexOrThrow("bankers_name");
          final int _cursorIndexOfCreditWorthness = _cursor.getColumnIndexOrThrow("credit_worthness");
          final int _cursorIndexOfMonthlyPurchase = _cursor.getColumnIndexOrThrow("monthly_purchase");
          final int _cursorIndexOfNoc = _cursor.getColumnIndexOrThrow("noc");
          final int _cursorIndexOfBpcNearby = _cursor.getColumnIndexOrThrow("bpc_nearby");
          final int _cursorIndexOfBeforeNewshop = _cursor.getColumnIndexOrThrow("before_newshop");
          final int _cursorIndexOfAfterNewshop = _cursor.getColumnIndexOrThrow("after_newshop");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfPopularity = _cursor.getColumnIndexOrThrow("popularity");
          final int _cursorIndexOfConstructionType = _cursor.getColumnIndexOrThrow("construction_type");
          final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
          final int _cursorIndexOfMerchandise = _cursor.getColumnIndexOrThrow("merchandise");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          // Sized to the row count up front. An empty table gives an empty list, never null.
          final List<Customer_table> _result = new ArrayList<Customer_table>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop.
          // With 3 rows the body runs 3 times and the list ends with 3 items.
          while(_cursor.moveToNext()) {
            final Customer_table _item;
            final int _tmpId;
            // id is read as int. A NULL id would come back as 0 here, since getInt has no null
            // result.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // getString returns null for a NULL column, so fields stored through bindNull come
            // back as null.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpBuilding_no;
            _tmpBuilding_no = _cursor.getString(_cursorIndexOfBuildingNo);
            final String _tmpStreet_no;
            _tmpStreet_no = _cursor.getString(_cursorIndexOfStreetNo);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpTaluk;
            _tmpTaluk = _cursor.getString(_cursorIndexOfTaluk);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
            final String _tmpPincode;
            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
            final String _tmpHighway;
            _tmpHighway = _cursor.getString(_cursorIndexOfHighway);
            final String _tmpMainroad;
            _tmpMainroad = _cursor.getString(_cursorIndexOfMainroad);
            final String _tmpSubroad;
            _tmpSubroad = _cursor.getString(_cursorIndexOfSubroad);
            final String _tmpCrossroad;
            _tmpCrossroad = _cursor.getString(_cursorIndexOfCrossroad);
            final String _tmpPocketroad;
            _tmpPocketroad = _cursor.getString(_cursorIndexOfPocketroad);
            final String _tmpOwnername;
            _tmpOwnername = _cursor.getString(_cursorIndexOfOwnername);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            final String _tmpContact_number;
            _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
            final String _tmpMail;
            _tmpMail = _cursor.getString(_cursorIndexOfMail);
            final String _tmpSms_number;
            _tmpSms_number = _cursor.getString(_cursorIndexOfSmsNumber);
            final String _tmpGST;
            _tmpGST = _cursor.getString(_cursorIndexOfGST);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpVisit_day;
            _tmpVisit_day = _cursor.getString(_cursorIndexOfVisitDay);
            final String _tmpDelivery_time;
            _tmpDelivery_time = _cursor.getString(_cursorIndexOfDeliveryTime);
            final String _tmpDelivery_site;
            _tmpDelivery_site = _cursor.getString(_cursorIndexOfDeliverySite);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpCredit_period;
            _tmpCredit_period = _cursor.getString(_cursorIndexOfCreditPeriod);
            final String _tmpPayment_mode;
            _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
            final String _tmpBankers_name;
            _tmpBankers_name = _cursor.getString(_cursorIndexOfBankersName);
            final String _tmpCredit_worthness;
            _tmpCredit_worthness = _cursor.getString(_cursorIndexOfCreditWorthness);
            final String _tmpMonthly_purchase;
            _tmpMonthly_purchase = _cursor.getString(_cursorIndexOfMonthlyPurchase);
            final String _tmpNoc;
            _tmpNoc = _cursor.getString(_cursorIndexOfNoc);
            final String _tmpBpc_nearby;
            _tmpBpc_nearby = _cursor.getString(_cursorIndexOfBpcNearby);
            final String _tmpBefore_newshop;
            _tmpBefore_newshop = _cursor.getString(_cursorIndexOfBeforeNewshop);
            final String _tmpAfter_newshop;
            _tmpAfter_newshop = _cursor.getString(_cursorIndexOfAfterNewshop);
            final String _tmpDistance;
            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            final String _tmpPopularity;
            _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
            final String _tmpConstruction_type;
            _tmpConstruction_type = _cursor.getString(_cursorIndexOfConstructionType);
            final String _tmpProblem;
            _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
            final String _tmpMerchandise;
            _tmpMerchandise = _cursor.getString(_cursorIndexOfMerchandise);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            // Arguments are passed by position, so their order must match the Customer_table
            // constructor, which here is the same order as the INSERT column list.
            _item = new Customer_table(_tmpId,_tmpName,_tmpBuilding_no,_tmpStreet_no,_tmpPlace,_tmpState,_tmpDistrict,_tmpTaluk,_tmpCity,_tmpLandmark,_tmpPincode,_tmpHighway,_tmpMainroad,_tmpSubroad,_tmpCrossroad,_tmpPocketroad,_tmpOwnername,_tmpAddress,_tmpContact_person,_tmpContact_number,_tmpMail,_tmpSms_number,_tmpGST,_tmpCategory,_tmpVisit_day,_tmpDelivery_time,_tmpDelivery_site,_tmpReference,_tmpCredit_period,_tmpPayment_mode,_tmpBankers_name,_tmpCredit_worthness,_tmpMonthly_purchase,_tmpNoc,_tmpBpc_nearby,_tmpBefore_newshop,_tmpAfter_newshop,_tmpDistance,_tmpPopularity,_tmpConstruction_type,_tmpProblem,_tmpMerchandise,_tmpTimestamp);
            _result.add(_item);
          }
          // This list becomes the LiveData's new value. Each refresh builds a fresh list instead
          // of changing the earlier one.
          return _result;
        } finally {
          // The cursor is closed after every compute, even if reading a column throws. The query
          // object itself stays alive for the next refresh.
          _cursor.close();
        }
      }

      // The pooled query is given back only when this LiveData is garbage-collected, because every
      // recompute reuses it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Behaves the same as getcustomername. Each call builds its own LiveData with its own pooled
   * query and its own `customer` observer, so two callers never share one refreshed list.
   */
  @Override
  public LiveData<List<Customer_table>> getcustomernames() {
    final String _sql = "SELECT * FROM customer";
    // Acquired once per returned LiveData with 0 arguments, and reused by every compute below
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Customer_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Customer_table> compute() {
        // Lazy, one-time registration: the observer is created on the first compute and the same
        // object is kept for the life of this LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("customer") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A change to `customer` marks this LiveData stale, and the list is rebuilt by the
              // next compute.
              invalidate();
            }
          };
          // Registered weakly, so the strong _observer field above is what keeps change
          // notifications coming.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each refresh reads the whole table again through the same pooled query.
        final Cursor _cursor = __db.query(_statement);
        try {
          // A column name that is missing from the result throws here, before any row is built.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfBuildingNo = _cursor.getColumnIndexOrThrow("building_no");
          final int _cursorIndexOfStreetNo = _cursor.getColumnIndexOrThrow("street_no");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
          final int _cursorIndexOfTaluk = _cursor.getColumnIndexOrThrow("taluk");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfLandmark = _cursor.getColumnIndexOrThrow("landmark");
          final int _cursorIndexOfPincode = _cursor.getColumnIndexOrThrow("pincode");
          final int _cursorIndexOfHighway = _cursor.getColumnIndexOrThrow("highway");
          final int _cursorIndexOfMainroad = _cursor.getColumnIndexOrThrow("mainroad");
          final int _cursorIndexOfSubroad = _cursor.getColumnIndexOrThrow("subroad");
          final int _cursorIndexOfCrossroad = _cursor.getColumnIndexOrThrow("crossroad");
          final int _cursorIndexOfPocketroad = _cursor.getColumnIndexOrThrow("pocketroad");
          final int _cursorIndexOfOwnername = _cursor.getColumnIndexOrThrow("ownername");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contact_number");
          final int _cursorIndexOfMail = _cursor.getColumnIndexOrThrow("mail");
          final int _cursorIndexOfSmsNumber = _cursor.getColumnIndexOrThrow("sms_number");
          final int _cursorIndexOfGST = _cursor.getColumnIndexOrThrow("GST");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfVisitDay = _cursor.getColumnIndexOrThrow("visit_day");
          final int _cursorIndexOfDeliveryTime = _cursor.getColumnIndexOrThrow("delivery_time");
          final int _cursorIndexOfDeliverySite = _cursor.getColumnIndexOrThrow("delivery_site");
          final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
          final int _cursorIndexOfCreditPeriod = _cursor.getColumnIndexOrThrow("credit_period");
          final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
          final int _cursorIndexOfBankersName = _cursor.getColumnIndexOrThrow("bankers_name");
          final int _cursorIndexOfCreditWorthness = _cursor.getColumnIndexOrThrow("credit_worthness");
          final int _cursorIndexOfMonthlyPurchase = _cursor.getColumnIndexOrThrow("monthly_purchase");
          final int _cursorIndexOfNoc = _cursor.getColumnIndexOrThrow("noc");
          final int _cursorIndexOfBpcNearby = _cursor.getColumnIndexOrThrow("bpc_nearby");
          final int _cursorIndexOfBeforeNewshop = _cursor.getColumnIndexOrThrow("before_newshop");
          final int _cursorIndexOfAfterNewshop = _cursor.getColumnIndexOrThrow("after_newshop");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfPopularity = _cursor.getColumnIndexOrThrow("popularity");
          final int _cursorIndexOfConstructionType = _cursor.getColumnIndexOrThrow("construction_type");
          final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
          final int _cursorIndexOfMerchandise = _cursor.getColumnIndexOrThrow("merchandise");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          // Presized to the row count. No rows gives an empty list that is still posted as the
          // value.
          final List<Customer_table> _result = new ArrayList<Customer_table>(_cursor.getCount());
          // One Customer_table is built per row, in the order the cursor returns them. The SELECT
          // has no ORDER BY, so that order is whatever the database produces.
          while(_cursor.moveToNext()) {
            final Customer_table _item;
            final int _tmpId;
            // The int read turns a NULL id into 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpBuilding_no;
            _tmpBuilding_no = _cursor.getString(_cursorIndexOfBuildingNo);
            final String _tmpStreet_no;
            _tmpStreet_no = _cursor.getString(_cursorIndexOfStreetNo);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpTaluk;
            _tmpTaluk = _cursor.getString(_cursorIndexOfTaluk);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
            final String _tmpPincode;
            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
            final String _tmpHighway;
            _tmpHighway = _cursor.getString(_cursorIndexOfHighway);
            final String _tmpMainroad;
            _tmpMainroad = _cursor.getString(_cursorIndexOfMainroad);
            final String _tmpSubroad;
            _tmpSubroad = _cursor.getString(_cursorIndexOfSubroad);
            final String _tmpCrossroad;
            _tmpCrossroad = _cursor.getString(_cursorIndexOfCrossroad);
            final String _tmpPocketroad;
            _tmpPocketroad = _cursor.getString(_cursorIndexOfPocketroad);
            final String _tmpOwnername;
            _tmpOwnername = _cursor.getString(_cursorIndexOfOwnername);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            final String _tmpContact_number;
            _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
            final String _tmpMail;
            _tmpMail = _cursor.getString(_cursorIndexOfMail);
            final String _tmpSms_number;
            _tmpSms_number = _cursor.getString(_cursorIndexOfSmsNumber);
            final String _tmpGST;
            _tmpGST = _cursor.getString(_cursorIndexOfGST);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpVisit_day;
            _tmpVisit_day = _cursor.getString(_cursorIndexOfVisitDay);
            final String _tmpDelivery_time;
            _tmpDelivery_time = _cursor.getString(_cursorIndexOfDeliveryTime);
            final String _tmpDelivery_site;
            _tmpDelivery_site = _cursor.getString(_cursorIndexOfDeliverySite);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpCredit_period;
            _tmpCredit_period = _cursor.getString(_cursorIndexOfCreditPeriod);
            final String _tmpPayment_mode;
            _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
            final String _tmpBankers_name;
            _tmpBankers_name = _cursor.getString(_cursorIndexOfBankersName);
            final String _tmpCredit_worthness;
            _tmpCredit_worthness = _cursor.getString(_cursorIndexOfCreditWorthness);
            final String _tmpMonthly_purchase;
            _tmpMonthly_purchase = _cursor.getString(_cursorIndexOfMonthlyPurchase);
            final String _tmpNoc;
            _tmpNoc = _cursor.getString(_cursorIndexOfNoc);
            final String _tmpBpc_nearby;
            _tmpBpc_nearby = _cursor.getString(_cursorIndexOfBpcNearby);
            final String _tmpBefore_newshop;
            _tmpBefore_newshop = _cursor.getString(_cursorIndexOfBeforeNewshop);
            final String _tmpAfter_newshop;
            _tmpAfter_newshop = _cursor.getString(_cursorIndexOfAfterNewshop);
            final String _tmpDistance;
            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            final String _tmpPopularity;
            _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
            final String _tmpConstruction_type;
            _tmpConstruction_type = _cursor.getString(_cursorIndexOfConstructionType);
            final String _tmpProblem;
            _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
            final String _tmpMerchandise;
            _tmpMerchandise = _cursor.getString(_cursorIndexOfMerchandise);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            // Positional constructor call, so the argument order must track the Customer_table
            // constructor.
            _item = new Customer_table(_tmpId,_tmpName,_tmpBuilding_no,_tmpStreet_no,_tmpPlace,_tmpState,_tmpDistrict,_tmpTaluk,_tmpCity,_tmpLandmark,_tmpPincode,_tmpHighway,_tmpMainroad,_tmpSubroad,_tmpCrossroad,_tmpPocketroad,_tmpOwnername,_tmpAddress,_tmpContact_person,_tmpContact_number,_tmpMail,_tmpSms_number,_tmpGST,_tmpCategory,_tmpVisit_day,_tmpDelivery_time,_tmpDelivery_site,_tmpReference,_tmpCredit_period,_tmpPayment_mode,_tmpBankers_name,_tmpCredit_worthness,_tmpMonthly_purchase,_tmpNoc,_tmpBpc_nearby,_tmpBefore_newshop,_tmpAfter_newshop,_tmpDistance,_tmpPopularity,_tmpConstruction_type,_tmpProblem,_tmpMerchandise,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when building a row throws. The statement stays open for later
          // refreshes.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this LiveData is collected, since recomputes keep using
      // it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Despite its name, returns all customer rows rather than a number. A caller wanting the count
   * takes the list's size, and that size is 0 when the table is empty. The query runs on the
   * calling thread and blocks until every row is read.
   */
  @Override
  public List<Customer_table> getCountCustomer() {
    final String _sql = "SELECT * FROM customer";
    // Acquired for this one call only, unlike the LiveData readers, so it can be released as soon
    // as the read finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the SELECT once, with no change tracking: the returned list does not update after later
    // inserts or deletes.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same column lookup as the LiveData readers. A missing column throws before any row is
      // read, and the finally block still runs.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfBuildingNo = _cursor.getColumnIndexOrThrow("building_no");
      final int _cursorIndexOfStreetNo = _cursor.getColumnIndexOrThrow("street_no");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfTaluk = _cursor.getColumnIndexOrThrow("taluk");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfLandmark = _cursor.getColumnIndexOrThrow("landmark");
      final int _cursorIndexOfPincode = _cursor.getColumnIndexOrThrow("pincode");
      final int _cursorIndexOfHighway = _cursor.getColumnIndexOrThrow("highway");
      final int _cursorIndexOfMainroad = _cursor.getColumnIndexOrThrow("mainroad");
      final int _cursorIndexOfSubroad = _cursor.getColumnIndexOrThrow("subroad");
      final int _cursorIndexOfCrossroad = _cursor.getColumnIndexOrThrow("crossroad");
      final int _cursorIndexOfPocketroad = _cursor.getColumnIndexOrThrow("pocketroad");
      final int _cursorIndexOfOwnername = _cursor.getColumnIndexOrThrow("ownername");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contact_number");
      final int _cursorIndexOfMail = _cursor.getColumnIndexOrThrow("mail");
      final int _cursorIndexOfSmsNumber = _cursor.getColumnIndexOrThrow("sms_number");
      final int _cursorIndexOfGST = _cursor.getColumnIndexOrThrow("GST");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfVisitDay = _cursor.getColumnIndexOrThrow("visit_day");
      final int _cursorIndexOfDeliveryTime = _cursor.getColumnIndexOrThrow("delivery_time");
      final int _cursorIndexOfDeliverySite = _cursor.getColumnIndexOrThrow("delivery_site");
      final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
      final int _cursorIndexOfCreditPeriod = _cursor.getColumnIndexOrThrow("credit_period");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfBankersName = _cursor.getColumnIndexOrThrow("bankers_name");
      final int _cursorIndexOfCreditWorthness = _cursor.getColumnIndexOrThrow("credit_worthness");
      final int _cursorIndexOfMonthlyPurchase = _cursor.getColumnIndexOrThrow("monthly_purchase");
      final int _cursorIndexOfNoc = _cursor.getColumnIndexOrThrow("noc");
      final int _cursorIndexOfBpcNearby = _cursor.getColumnIndexOrThrow("bpc_nearby");
      final int _cursorIndexOfBeforeNewshop = _cursor.getColumnIndexOrThrow("before_newshop");
      final int _cursorIndexOfAfterNewshop = _cursor.getColumnIndexOrThrow("after_newshop");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfPopularity = _cursor.getColumnIndexOrThrow("popularity");
      final int _cursorIndexOfConstructionType = _cursor.getColumnIndexOrThrow("construction_type");
      final int _cursorIndexOfProblem = _cursor.getColumnIndexOrThrow("problem");
      final int _cursorIndexOfMerchandise = _cursor.getColumnIndexOrThrow("merchandise");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      // Presized from the cursor's row count, so 5 rows make a list with room for exactly 5.
      final List<Customer_table> _result = new ArrayList<Customer_table>(_cursor.getCount());
      // Moves through each row once. A table with no rows skips the loop and returns the empty
      // list.
      while(_cursor.moveToNext()) {
        final Customer_table _item;
        final int _tmpId;
        // A NULL id is read as 0, because getInt cannot return null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpBuilding_no;
        _tmpBuilding_no = _cursor.getString(_cursorIndexOfBuildingNo);
        final String _tmpStreet_no;
        _tmpStreet_no = _cursor.getString(_cursorIndexOfStreetNo);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpTaluk;
        _tmpTaluk = _cursor.getString(_cursorIndexOfTaluk);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpLandmark;
        _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        final String _tmpHighway;
        _tmpHighway = _cursor.getString(_cursorIndexOfHighway);
        final String _tmpMainroad;
        _tmpMainroad = _cursor.getString(_cursorIndexOfMainroad);
        final String _tmpSubroad;
        _tmpSubroad = _cursor.getString(_cursorIndexOfSubroad);
        final String _tmpCrossroad;
        _tmpCrossroad = _cursor.getString(_cursorIndexOfCrossroad);
        final String _tmpPocketroad;
        _tmpPocketroad = _cursor.getString(_cursorIndexOfPocketroad);
        final String _tmpOwnername;
        _tmpOwnername = _cursor.getString(_cursorIndexOfOwnername);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpContact_person;
        _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
        final String _tmpContact_number;
        _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        final String _tmpSms_number;
        _tmpSms_number = _cursor.getString(_cursorIndexOfSmsNumber);
        final String _tmpGST;
        _tmpGST = _cursor.getString(_cursorIndexOfGST);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpVisit_day;
        _tmpVisit_day = _cursor.getString(_cursorIndexOfVisitDay);
        final String _tmpDelivery_time;
        _tmpDelivery_time = _cursor.getString(_cursorIndexOfDeliveryTime);
        final String _tmpDelivery_site;
        _tmpDelivery_site = _cursor.getString(_cursorIndexOfDeliverySite);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpCredit_period;
        _tmpCredit_period = _cursor.getString(_cursorIndexOfCreditPeriod);
        final String _tmpPayment_mode;
        _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
        final String _tmpBankers_name;
        _tmpBankers_name = _cursor.getString(_cursorIndexOfBankersName);
        final String _tmpCredit_worthness;
        _tmpCredit_worthness = _cursor.getString(_cursorIndexOfCreditWorthness);
        final String _tmpMonthly_purchase;
        _tmpMonthly_purchase = _cursor.getString(_cursorIndexOfMonthlyPurchase);
        final String _tmpNoc;
        _tmpNoc = _cursor.getString(_cursorIndexOfNoc);
        final String _tmpBpc_nearby;
        _tmpBpc_nearby = _cursor.getString(_cursorIndexOfBpcNearby);
        final String _tmpBefore_newshop;
        _tmpBefore_newshop = _cursor.getString(_cursorIndexOfBeforeNewshop);
        final String _tmpAfter_newshop;
        _tmpAfter_newshop = _cursor.getString(_cursorIndexOfAfterNewshop);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        final String _tmpPopularity;
        _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
        final String _tmpConstruction_type;
        _tmpConstruction_type = _cursor.getString(_cursorIndexOfConstructionType);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        final String _tmpMerchandise;
        _tmpMerchandise = _cursor.getString(_cursorIndexOfMerchandise);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        // Builds the row by position, so changes to the Customer_table constructor order must be
        // mirrored here and in the other two readers.
        _item = new Customer_table(_tmpId,_tmpName,_tmpBuilding_no,_tmpStreet_no,_tmpPlace,_tmpState,_tmpDistrict,_tmpTaluk,_tmpCity,_tmpLandmark,_tmpPincode,_tmpHighway,_tmpMainroad,_tmpSubroad,_tmpCrossroad,_tmpPocketroad,_tmpOwnername,_tmpAddress,_tmpContact_person,_tmpContact_number,_tmpMail,_tmpSms_number,_tmpGST,_tmpCategory,_tmpVisit_day,_tmpDelivery_time,_tmpDelivery_site,_tmpReference,_tmpCredit_period,_tmpPayment_mode,_tmpBankers_name,_tmpCredit_worthness,_tmpMonthly_purchase,_tmpNoc,_tmpBpc_nearby,_tmpBefore_newshop,_tmpAfter_newshop,_tmpDistance,_tmpPopularity,_tmpConstruction_type,_tmpProblem,_tmpMerchandise,_tmpTimestamp);
        _result.add(_item);
      }
      // The list returned to the caller belongs to it alone, and later database changes are not
      // reflected in it.
      return _result;
    } finally {
      // The cursor is closed first, so it is no longer reading through the query when the query
      // goes back to the pool.
      _cursor.close();
      // Returns the query to the pool on every path, including when a column lookup throws, so
      // repeated calls reuse pooled objects instead of holding new ones.
      _statement.release();
    }
  }
}
