/*
 * Exposes the exp_category table through a ContentProvider, with a single URI path, exp_category
 * under authority dalnevio.salesfokuz.expense.common, mapped to code MAJOR. Every operation
 * matches the URI first and throws UnsupportedOperationException for anything else, except
 * bulkInsert, which defers to the base class. onCreate must run before any operation, since it
 * sets up the ContentResolver and the DatabaseHelper they all share. Writes go through the
 * helper's writable database and then call notifyChange on the same URI, and query registers its
 * cursor for that URI so those notifications reach it.
 */
package dalnevio.salesfokuz.expense.common.databse;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.NonNull;

public class DbContentProvider extends ContentProvider {

    private static final int MAJOR = 1;
    private static final int FIELD = 2;
    private static final int DEGREE = 3;
    private static final int BOOK_CONDITION = 4;
    private static final int ADVERTISEMENT = 5;

    /**
     * Built once when the class loads. Only the exp_category path is registered, so match returns
     * MAJOR for it and NO_MATCH for any other URI, including one with a row id appended.
     */
    private static final UriMatcher sUriMatcher = buildUriMatcher();

    private ContentResolver mContentResolver;
    private DatabaseHelper mOpenHelper;

    static UriMatcher buildUriMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = "dalnevio.salesfokuz.expense.common";

        matcher.addURI(authority, "exp_category", MAJOR);
        return matcher;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // getContext can return null, and in that case the resolver is left null instead of being
        // looked up.
        mContentResolver = (context != null) ? context.getContentResolver() : null;
        mOpenHelper = new DatabaseHelper(context);
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        Cursor c = null;

        switch (sUriMatcher.match(uri)) {
            case MAJOR:
                c = mOpenHelper.getReadableDatabase().query(
                        "exp_category",
                        projection, // leaving "columns" null just returns all the columns.
                        selection, // cols for "where" clause
                        selectionArgs, // values for "where" clause
                        null, // columns to group by
                        null, // columns to filter by row groups
                        sortOrder // sort order
                );
                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Registering the notification URI lets the cursor's observers learn of later notifyChange
        // calls on this URI from insert, delete, update and bulkInsert.
        c.setNotificationUri(mContentResolver, uri);
        return c;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case MAJOR:
                // A dir MIME type is returned because the only registered path addresses the whole
                // table rather than a single row.
                return "vnd.android.cursor.dir/dalnevio.salesfokuz.expense.common.exp_category";
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        Uri returnUri;

        switch (sUriMatcher.match(uri)) {
            case MAJOR: {
                // CONFLICT_REPLACE deletes any existing row that clashes on a unique or primary
                // key constraint and inserts the new one. The call returns -1 on failure, which
                // the _id > 0 check turns into an SQLException. For a new row id of 7 the result
                // is the request URI with /7 appended.
                long _id = mOpenHelper.getWritableDatabase().insertWithOnConflict(
                        "exp_category",
                        null,
                        values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                if (_id > 0) {
                    returnUri = ContentUris.withAppendedId(uri, _id);
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                break;
            }
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        mContentResolver.notifyChange(uri, null);
        return returnUri;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        int rowsDeleted;
        switch (sUriMatcher.match(uri)) {
            case MAJOR:
                // A null selection deletes every row; observers are notified only when at least
                // one row was removed, and update follows the same rule.
                rowsDeleted = mOpenHelper.getWritableDatabase().delete(
                        "exp_category", selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        if (rowsDeleted != 0) {
            mContentResolver.notifyChange(uri, null);
        }
        return rowsDeleted;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rowsUpdated = 0;

        switch (sUriMatcher.match(uri)) {
            case MAJOR:
                rowsUpdated = mOpenHelper.getWritableDatabase().update("exp_category",
                        values, selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        if (rowsUpdated != 0) {
            mContentResolver.notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        int returnCount = 0;
        switch (sUriMatcher.match(uri)) {
            case MAJOR:
                final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
                // All inserts share one transaction, so the batch commits together. A value whose
                // insert returns -1 is skipped without failing the batch, and returnCount counts
                // only the rest; for example, 5 values with one failing gives 4.
                db.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = db.insertWithOnConflict("exp_category", null, value, SQLiteDatabase.CONFLICT_REPLACE);
                        if (_id != -1) {
                            returnCount++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // notify observers once the batch has been written
                mContentResolver.notifyChange(uri, null);
                break;

            default:
                // Any other URI goes to ContentProvider.bulkInsert, which calls insert once per
                // value. This class's insert then throws UnsupportedOperationException for that
                // URI unless the array is empty.
                return super.bulkInsert(uri, values);
        }
        return returnCount;
    }
}
