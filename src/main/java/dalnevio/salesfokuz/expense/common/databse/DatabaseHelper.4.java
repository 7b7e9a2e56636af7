package dalnevio.salesfokuz.expense.common.databse;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Read and delete helpers over the customer, route, route_dealer, bank, category, sub_category and
 * product tables. Every reader follows the same pattern. It opens the database, walks the cursor
 * from the first row, and closes the cursor and the database after the walk. An SQLException is
 * printed and swallowed, so callers never see it and get whatever was collected before it was
 * thrown. A list reader returns an empty list, or a list holding only its placeholder, when
 * nothing matches. A single-value reader returns "" when nothing matches.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This method will return the timestamps of all customers
     *
     * @return ArrayList Of Customer Timestamps
     */
    public ArrayList<String> getcus_timestmaps() {
        // One timestamp per customer row, in the order SQLite returns them, with no placeholder.
        ArrayList<String> cus_balance_timestamp = new ArrayList<String>();
        String query = "SELECT  * FROM customer";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                // moveToFirst returns false on an empty result, so the do-while body never runs on
                // zero rows.
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cus_name = cursor.getString(cursor
                                .getColumnIndex("timestamp"));

                        cus_balance_timestamp.add(cus_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                // This branch only logs, and the list is returned as built so far.
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return cus_balance_timestamp;
    }

    /**
     * This Method will delete all Records from route table
     */
    public void deleteAllRoute() {
        SQLiteDatabase db = this.getWritableDatabase();
        // There is no WHERE clause, so every row goes and the table itself stays. The statement
        // runs at once, with no transaction around it.
        db.execSQL("delete from route");
        LogUtils.d("Database", "Route Table Deleted");
    }

    /**
     * This Method will delete all Records from route_dealer table
     */
    public void deleteAllRouteDealer() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Clears every dealer-to-route link. The route rows are left as they are.
        db.execSQL("delete from route_dealer");
        LogUtils.d("Database", "Route Dealer Table Deleted");
    }

    /**
     * This Method will delete all Records from Bank table
     */
    public void deleteAllBank() {
        SQLiteDatabase db = this.getWritableDatabase();
        // After this, getallBankName and getallBankId return only their placeholders.
        db.execSQL("delete from bank");
        LogUtils.d("Database", "Bank Table Deleted");
    }

    /**
     * This method will return All Bank NAme
     *
     * @return ArrayList Of All Bank Names
     */
    public ArrayList<String> getallBankName() {
        ArrayList<String> bankName = new ArrayList<String>();
        // Index 0 is a prompt for a spinner, not a bank. Names pair with getallBankId by position.
        // That method runs the same query and also puts a placeholder at index 0, so bank i in
        // this list is id i there.
        bankName.add(0, "Select a Bank");
        String query = "SELECT  * FROM bank";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cus_name = cursor.getString(cursor
                                .getColumnIndex("name"));
                        bankName.add(cus_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return bankName;
    }

    /**
     * This method will return All Bank ID
     *
     * @return ArrayList Of All Bank IDs
     */
    public ArrayList<String> getallBankId() {
        ArrayList<String> bankId = new ArrayList<String>();
        // The "0000" placeholder sits at index 0, matching the "Select a Bank" prompt in
        // getallBankName. Real ids start at index 1.
        bankId.add(0, "0000");
        String query = "SELECT  * FROM bank";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cus_name = cursor.getString(cursor
                                .getColumnIndex("_id"));
                        bankId.add(cus_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return bankId;
    }

    /**
     * This Method will delete all Records from category table
     */
    public void deleteAllCategory() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every category row. Product rows keep their pro_cat_id values, so
        // getproduct_catname returns "" for them until categories are loaded again.
        db.execSQL("delete from category");
        LogUtils.d("Database", "Category Table Deleted");
    }

    /**
     * This Method will delete all Records from sub_category table
     */
    public void deleteAllSubCategory() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every sub_category row. The table stays.
        db.execSQL("delete from sub_category");
        LogUtils.d("Database", "Category Table Deleted");
    }

    /**
     * This method will return all taluks from routedealer table
     */
    public ArrayList<String> gettaluks_name_from_routedealer(String routeId) {
        ArrayList<String> bankName = new ArrayList<String>();
        // Each taluk appears once, sorted ascending. There is no placeholder, so a route with no
        // dealers gives an empty list.
        String query = "SELECT  DISTINCT(taluk) FROM route_dealer WHERE route_id = ? ORDER BY taluk ASC ";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            // String.valueOf turns a null routeId into the text "null", so a null argument matches
            // no row instead of failing to bind.
            cursor = db.rawQuery(query, new String[]{String.valueOf(routeId)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cus_name = cursor.getString(cursor
                                .getColumnIndex("taluk"));
                        bankName.add(cus_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return bankName;
    }

    /**
     * This method will return the category name for a category id
     *
     * @param catid
     * @return Category Name
     */
    public String getproduct_catname(String catid) {
        String val_name = "";
        String query = "SELECT  * FROM category WHERE _id = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            // When no category has this id, "" is returned. When several do, the last row read
            // wins.
            cursor = db.rawQuery(query, new String[]{String.valueOf(catid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String valu = cursor.getString(cursor
                                .getColumnIndex("cat_name"));
                        val_name = valu;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return val_name;
    }

    /**
     * This method will return all product category names
     */
    public ArrayList<String> getcategory_name() {
        ArrayList<String> categoryList = new ArrayList<String>();
        // Pairs by position with getcategory_id. Both sort by cat_name and put one placeholder
        // first, so category i here and id i there belong to the same row. Changing the ORDER BY
        // in only one of them breaks that pairing.
        categoryList.add(0, "Select a Category");
        String query = "SELECT  * FROM category ORDER BY cat_name ASC ";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("cat_name"));
                        categoryList.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return categoryList;
    }

    /**
     * This method will return all product category id
     */
    public ArrayList<String> getcategory_id() {
        ArrayList<String> categoryId = new ArrayList<String>();
        // The "0000" placeholder matches the "Select a Category" prompt. The same ORDER BY
        // cat_name as getcategory_name keeps ids aligned with names.
        categoryId.add(0, "0000");
        String query = "SELECT  * FROM category ORDER BY cat_name ASC ";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("_id"));
                        categoryId.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return categoryId;
    }

    /**
     * This method will return all Product name
     */
    public ArrayList<String> getproduct_name() {
        // There is no placeholder here, unlike the per-category product lists. This list and
        // getproduct_id run the same query and are read side by side by position.
        ArrayList<String> productName = new ArrayList<String>();
        String query = "SELECT  * FROM product";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("name"));
                        productName.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productName;
    }

    /**
     * This method will return all Product Id
     *
     * @return ArrayList Of All Product Ids
     */
    public ArrayList<String> getproduct_id() {
        // There is no placeholder, so index 0 is a real product id. The list pairs with
        // getproduct_name.
        ArrayList<String> productid = new ArrayList<String>();
        String query = "SELECT  * FROM product";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("_id"));
                        productid.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productid;
    }

    /**
     * This method will retrun all Product Rate By Product ID
     *
     * @param productid
     * @return Product Price
     */
    public String getproduct_rate_id_by_pro_id(String productid) {
        // pro_price is read for the given id, the same column getvalue and getmeter_rate_product
        // return. "" means no product with that id.
        String ratepriceproduct = "";
        String query = "SELECT  * FROM product WHERE _id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("pro_price"));
                        ratepriceproduct = catname;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return ratepriceproduct;
    }

    /**
     * This method will return Product category Id Using Product Id
     *
     * @param productid
     * @return Product category Id
     */
    public String getproduct_cat_id_by_cat(String productid) {
        // Returns the pro_cat_id column, not a category name. Pass it to getproduct_catname to get
        // the name.
        String productcatname = "";
        String query = "SELECT  * FROM product WHERE _id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("pro_cat_id"));
                        productcatname = catname;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productcatname;
    }

    /**
     * This method will return Product Name Using Product Category
     *
     * @param productid
     * @return ArrayList of Porduct Name
     */
    public ArrayList<String> getproduct_name_by_cat(String productid) {
        ArrayList<String> productname = new ArrayList<String>();
        // Pairs by position with getproduct_id_by_cat. That method runs the same filtered query
        // and adds "0000" at index 0 for this prompt.
        productname.add(0, "Select a Product");
        String query = "SELECT  * FROM product WHERE pro_cat_id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("name"));
                        productname.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productname;
    }

    /**
     * This method will retrun all Product Id by Using Product Category
     *
     * @param productid
     * @return Array List of Product Id
     */
    public ArrayList<String> getproduct_id_by_cat(String productid) {
        ArrayList<String> productname = new ArrayList<String>();
        // The "0000" placeholder lines up with "Select a Product" in getproduct_name_by_cat. Both
        // read rows filtered by the same pro_cat_id.
        productname.add(0, "0000");
        String query = "SELECT  * FROM product WHERE pro_cat_id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String catname = cursor.getString(cursor
                                .getColumnIndex("_id"));
                        productname.add(catname);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return productname;
    }

    /**
     * This Method will delete all contents of Table product
     */
    public void deleteAllProduct() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every product row. The per-category lists then hold only their placeholders.
        db.execSQL("delete from product");
        LogUtils.d("Database", "Product Table Deleted");
    }

    /**
     * This method will return Product Unit by Product Id
     *
     * @param productid
     * @return product Unit
     */
    public String getunit_products(String productid) {
        // Returns the unit column of the matching product, or "" when the id is unknown.
        String unitproduct = "";
        SQLiteDatabase db;
        Cursor c;
        String que = "SELECT  * FROM product WHERE _id = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(que, new String[]{String.valueOf(productid)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String type = c.getString(c.getColumnIndex("unit"));
                        unitproduct = type;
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
        return unitproduct;
    }

    /**
     * This method will return Product Rate by ID
     *
     * @param productid
     * @return Product Rate Price
     */
    public String getvalue(String productid) {
        // Returns the pro_price text as stored, unparsed. The caller converts it if a number is
        // needed.
        SQLiteDatabase db;
        Cursor c;
        String perm = "";
        String querys = "SELECT  * FROM product WHERE _id = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, new String[]{String.valueOf(productid)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String permmision = c.getString(c
                                .getColumnIndex("pro_price"));
                        perm = permmision;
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
        return perm;
    }

    /**
     * This method will return produc Price
     *
     * @param productid
     * @return Total Price (price multiplied by length)
     */
    public Float gettotalprice_product(String productid) {
        SQLiteDatabase db;
        Cursor c;
        // Stays null only when the cursor is null or an SQLException is thrown before the
        // multiplication.
        Float quantity = null;

        String get_price = "", get_length = "";

        String querys = "SELECT  * FROM product WHERE _id = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, new String[]{String.valueOf(productid)});
            if (c != null) {
                if (c.moveToFirst()) {
                    // When several rows share the id, the price and length of the last row are the
                    // ones multiplied.
                    do {
                        get_price = c.getString(c
                                .getColumnIndex("pro_price"));
                        get_length = c.getString(c.getColumnIndex("length"));
                    } while (c.moveToNext());
                }
                // Both columns must parse as floats. When no row matches, both strings stay "",
                // and Float.valueOf throws NumberFormatException. Only SQLException is caught
                // below, so that exception reaches the caller. Example: pro_price "12.5" and
                // length "4" give 50.0.
                quantity = Float.valueOf(get_price) * Float.valueOf(get_length);
                c.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
                // Sets the null return explicitly for the no-cursor case, so callers must
                // null-check the Float.
                quantity = null;
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return quantity;
    }

    /**
     * This method will retrun product meter rate by Product Id
     *
     * @param productid
     * @return product rate value
     */
    public String getmeter_rate_product(String productid) {
        String ratepriceproduct = "";
        String query = "SELECT  * FROM product WHERE _id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(productid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String catname = cursor.getString(cursor
                                .getColumnIndex("pro_price"));
                        ratepriceproduct = catname;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return ratepriceproduct;
    }

    /**
     * This method will return Product Name by ID
     *
     * @param productid
     * @return product Name
     */
    public String get_productname(String productid) {
        // Returns the product name for the id, or "" when no product matches.
        SQLiteDatabase db;
        Cursor c;
        String ar = "";
        String querys = "SELECT  * FROM product WHERE _id = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, new String[]{String.valueOf(productid)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String area = c.getString(c
                                .getColumnIndex("name"));
                        ar = area;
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
        return ar;
    }

    /**
     * This method will return the id of the route set for the given day
     *
     * @param routename day of the route
     * @return route id
     */
    public String getroute_id(String routename) {
        SQLiteDatabase db;
        Cursor c;
        String route_type = "";
        String querys = "SELECT  * FROM route WHERE day = ?";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, new String[]{String.valueOf(routename)});
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String routeid = c
                                .getString(c.getColumnIndex("_id"));
                        LogUtils.d("NAME", routeid);
                        route_type = routeid;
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
        // Logs the final value, which is "" when no route has that day.
        LogUtils.d("NAME", route_type);
        return route_type;
    }

    /**
     * Returns the name of the route with this _id, or "" when none matches.
     */
    public String get_route_name(String routeid) {
        String query = "SELECT  * FROM route WHERE _id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        String route_ids = "";
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(routeid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cat_route_name = cursor.getString(cursor
                                .getColumnIndex("name"));
                        route_ids = cat_route_name;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return route_ids;
    }

    /**
     * Names come in the order SQLite returns the rows. The list is read alongside getroute_id() by
     * position, and both run the same unordered query.
     */
    public ArrayList<String> getroute_names() {
        ArrayList<String> route_idArrayList = new ArrayList<String>();
        SQLiteDatabase db;
        Cursor c;
        String querys = "SELECT  * FROM route";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String routeid = c.getString(c
                                .getColumnIndex("name"));
                        LogUtils.d("NAME", routeid);
                        route_idArrayList.add(routeid);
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
        return route_idArrayList;
    }

    /**
     * This overload takes no argument and returns every route _id. The one-argument getroute_id
     * looks up a single id by day.
     */
    public ArrayList<String> getroute_id() {
        ArrayList<String> route_idArrayList = new ArrayList<String>();
        SQLiteDatabase db;
        Cursor c;
        String querys = "SELECT  * FROM route";
        db = this.getReadableDatabase();
        try {
            c = db.rawQuery(querys, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String routeid = c.getString(c.getColumnIndex("_id"));
                        LogUtils.d("NAME", routeid);
                        route_idArrayList.add(routeid);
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
        return route_idArrayList;
    }

    /**
     * A dealer_id can sit in more than one route_dealer row. The customer_name of the last row
     * read is returned, or "" when none matches.
     */
    public String getdealer_name(String dealerid) {
        String query = "SELECT  * FROM route_dealer WHERE dealer_id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        String dealer_name = "";
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(dealerid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String dealername = cursor.getString(cursor
                                .getColumnIndex("customer_name"));
                        dealer_name = dealername;
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return dealer_name;
    }

    /**
     * This Method will return the List of Dealer ids for the route id
     *
     * @param routeid
     * @return a ArrayList for all Dealer ids
     */
    public ArrayList<String> getdealer_id(String routeid) {
        ArrayList<String> routedealer_name_ArrayList = new ArrayList<String>();
        String query = "SELECT  * FROM route_dealer WHERE route_id = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, new String[]{String.valueOf(routeid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String dealer_id = cursor.getString(cursor
                                .getColumnIndex("dealer_id"));
                        routedealer_name_ArrayList.add(dealer_id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return routedealer_name_ArrayList;
    }

    /**
     * Both route and taluk must match. The taluk values come from gettaluks_name_from_routedealer
     * for the same route.
     */
    public ArrayList<String> getcus_id(String routeid, String taluk) {
        ArrayList<String> route_idArrayList = new ArrayList<String>();
        String query = "SELECT  * FROM route_dealer WHERE route_id = ? and taluk = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query,
                    new String[]{String.valueOf(routeid), String.valueOf(taluk)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String cat_route_id = cursor.getString(cursor
                                .getColumnIndex("dealer_id"));
                        route_idArrayList.add(cat_route_id);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return route_idArrayList;
    }

    /**
     * This Method will return ArrayList Of Parent Dealer
     *
     * @return ArrayList Of Parent Dealer
     */
    public ArrayList<String> getdealer_nameAll() {
        ArrayList<String> routedealer_name_ArrayList = new ArrayList<String>();
        // Index 0 is a prompt. DISTINCT collapses dealers sharing a customer_name into one entry,
        // so the list can be shorter than the number of route_dealer rows.
        routedealer_name_ArrayList.add(0, "Select a Parent Customer");
        String query = "SELECT DISTINCT(customer_name) FROM route_dealer ORDER BY customer_name ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Cursor cursor = null;
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getCount();
                        String dealer_name = cursor.getString(cursor
                                .getColumnIndex("customer_name"));
                        routedealer_name_ArrayList.add(dealer_name);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } else {
                LogUtils.d("DATABASE LOG", "DATABASE EMPTY");
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        return routedealer_name_ArrayList;
    }
}
