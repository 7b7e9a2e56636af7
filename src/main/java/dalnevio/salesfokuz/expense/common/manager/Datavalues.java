/*
 * Persists app settings and screen state as strings in the private SharedPreferences file named
 * Trinity, and also offers a network check. The constructor opens the file and one Editor. Every
 * setter puts one key through that Editor and calls apply, and every getter reads the same key
 * with its own fallback default, so each get and set pair must agree on the key text. The platform
 * returns the same SharedPreferences object for a given name within a process, so separate
 * instances read and write the same values. isNetworkAvailable stands apart and touches no stored
 * value.
 */
package dalnevio.salesfokuz.expense.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import dalnevio.salesfokuz.expense.common.utils.DateUtils;

public class Datavalues {

    /**
     * Used only by the constructor to open the preferences; isNetworkAvailable takes its own
     * Context argument instead.
     */
    Context context;
    /**
     * Backing store for every getter; a value written through editor is visible here as soon as
     * apply runs, before the disk write finishes.
     */
    SharedPreferences sp;
    /**
     * Created once and reused by every setter; each setter calls apply right after its put, so no
     * edit is left pending between calls.
     */
    SharedPreferences.Editor editor;
    String orgid, hash, timestamp, uniqueid, lat, lon;

    public Datavalues(Context context) {
        this.context = context;
        // MODE_PRIVATE restricts the file to this app; if the name Trinity changed, every saved
        // value would read as unset and each getter would fall back to its default.
        sp = this.context.getSharedPreferences("Trinity", Context.MODE_PRIVATE);
        // One Editor serves the whole object's lifetime, so setters never call edit themselves.
        editor = sp.edit();


    }

    /**
     * The int is stored as text, so 5 becomes "5"; getdisplay_size returns "4" until this is first
     * called, and readers must parse the string.
     */
    public void displaysize(int size) {
        editor.putString("display_size", String.valueOf(size));
        editor.apply();
    }

    public String getdisplay_size() {
        return sp.getString("display_size", "4");
    }

    public void unique_id(String id) {
        editor.putString("unique", id);
        editor.apply();
    }

    /**
     * Before any call this returns the literal text unique rather than null or empty, so a caller
     * cannot use null to detect an unset id.
     */
    public String getunique_id() {
        return sp.getString("unique", "unique");
    }

    public void org_id(String id) {
        editor.putString("orgid", id);
        editor.apply();
    }

    /**
     * Same pattern as getunique_id: an unset org id reads back as the word orgid.
     */
    public String getorg_id() {
        return sp.getString("orgid", "orgid");
    } 
    
    

    /**
     * Writes only under the key versionName; getAppVersionName returns "0" when nothing was
     * stored.
     */
    public void setAppVersionName(String type, String name) {
        editor.putString("versionName", name);
        editor.apply();
    }

    public String getAppVersionName() {
        return sp.getString("versionName", "0");
    }

    /**
     * The version code is kept as a String with default "0", so a numeric comparison needs
     * Integer.parseInt on the result.
     */
    public void setAppVersionCode(String type, String code) {
        editor.putString("versionCode", code);
        editor.apply();
    }

    public String getAppVersionCode() {
        return sp.getString("versionCode", "0");
    }


    /**
     * Kept under the key hash_trinity; gethash returns that same text when the key is unset.
     */
    public void hashvalue(String val) {
        editor.putString("hash_trinity", val);
        editor.apply();
    }

    public String gethash() {
        return sp.getString("hash_trinity", "hash_trinity");
    }

    public void num1(String num) {
        editor.putString("number1", num);
        editor.apply();
    }

    public void num2(String num) {
        editor.putString("number2", num);
        editor.apply();
    }

    public void num3(String num) {
        editor.putString("number3", num);
        editor.apply();
    }

    /**
     * Unlike most getters here, the three number getters default to null, so callers must
     * null-check before using the value.
     */
    public String getnum1() {
        return sp.getString("number1", null);
    }

    public String getnum2() {
        return sp.getString("number2", null);
    }

    public String getnum3() {
        return sp.getString("number3", null);
    }

    public void setname(String name) {
        editor.putString("name", name);
        editor.apply();
    }

    /**
     * The name, email, position, phone and gcm getters each fall back to their own key text when
     * unset, for example getname returns "name".
     */
    public String getname() {
        return sp.getString("name", "name");
    }

    public void setemail(String email) {
        editor.putString("email", email);
        editor.apply();
    }

    public String getemail() {
        return sp.getString("email", "email");
    }
    
    /**
     * The key punch_full_date is separate from Punch_Date and Punch_Day below, and writing one
     * leaves the others unchanged.
     */
    public void setdash_punch_date(String date) {
        editor.putString("punch_full_date", date);
        editor.apply();
    }

    /**
     * An empty string, not null, marks an unset punch date.
     */
    public String getdash_punch_date() {
        return sp.getString("punch_full_date", "");
    }
    
    public void setposition(String position) {
        editor.putString("position", position);
        editor.apply();
    }

    public String getposition() {
        return sp.getString("position", "position");
    }

    /**
     * The phone text is stored as given, with no format check here.
     */
    public void setph_no(String ph_no) {
        editor.putString("phone", ph_no);
        editor.apply();
    }

    public String getph_no() {
        return sp.getString("phone", "phone");
    }

    public void setgcmid(String gcmid) {
        editor.putString("gcm", gcmid);
        editor.apply();
    }

    public String getgcmid() {
        return sp.getString("gcm", "gcm");
    }


    public void settracking(String status) {
        editor.putString("tracking", status);
        editor.apply();
    }

    /**
     * The default is an empty string, so an unset tracking status never equals any non-empty
     * status text.
     */
    public String gettracking() {
        return sp.getString("tracking", "");
    }

    public void setcurrency(String currency) {
        editor.putString("currency", currency);
        editor.apply();
    }

    public String getcurrency() {
        return sp.getString("currency", "");
    }

    /**
     * Stored under achieved_target, which is spelled unlike the method names; the key text must
     * stay as it is or saved values are lost.
     */
    public void setachived_target(String status) {
        editor.putString("achieved_target", status);
        editor.apply();
    }

    public String getachived_target() {
        return sp.getString("achieved_target", "");
    }

    /**
     * The key is the generic word type, shared by this getter and setTarget_type; any other writer
     * of "type" to this file would overwrite the target type.
     */
    public String getTarget_type() {
        return sp.getString("type", "");
    }

    public void setTarget_type(String type) {
        editor.putString("type", type);
        editor.apply();
    }

    public void setAppValidity(String type) {
        editor.putString("validity", type);
        editor.apply();
    }

    /**
     * Until setAppValidity is called this reports "valid".
     */
    public String gettAppValidity() {
        return sp.getString("validity", "valid");
    }

    /**
     * A device with no stored status reads as "removed" until setDevicestatus writes something
     * else.
     */
    public String getDevicestatus() {
        return sp.getString("devicestatus", "removed");
    }

    public void setDevicestatus(String status) {
        editor.putString("devicestatus", status);
        editor.apply();
    }

    /**
     * Coordinates are decimal text with default "0.0"; a caller using Double.parseDouble gets 0.0
     * for an unset value.
     */
    public String getLatitude() {
        return sp.getString("latitude", "0.0");
    }

    public void setLatitude(String latitude) {
        editor.putString("latitude", latitude);
        editor.apply();
    }

    /**
     * The dummy latitude lives under its own key, latitude_dummy, and is never derived from
     * latitude.
     */
    public String getDummyLatitude() {
        return sp.getString("latitude_dummy", "0.0");
    }

    public void setDummyLatitude(String latitude) {
        editor.putString("latitude_dummy", latitude);
        editor.apply();
    }
    
    public String getLongitude() {
        return sp.getString("longitude", "0.0");
    }

    public void setLongitude(String longitude) {
        editor.putString("longitude", longitude);
        editor.apply();
    }

    /**
     * The default is "punchout" with no underscore, while getDashboardPunchStatus defaults to
     * "punch_out"; compare each value against its own spelling.
     */
    public String getPunchStatus() {
        return sp.getString("punch", "punchout");
    }

    public void setPunchStatus(String status) {
        editor.putString("punch", status);
        editor.apply();
    }

    /**
     * The dealer visit date uses the bare key date and defaults to the word date.
     */
    public String getdealervisitdate() {
        return sp.getString("date", "date");
    }

    public void setdealervisitdate(String date) {
        editor.putString("date", date);
        editor.apply();
    }

    public String getDashboardPunchStatus() {
        return sp.getString("dash_punch", "punch_out");
    }

    public void setDashboardPunchStatus(String status) {
        editor.putString("dash_punch", status);
        editor.apply();
    }

    public void settaluk_id(String id) {
        editor.putString("talukid", id);
        editor.apply();
    }

    public String gettaluk_id() {
        return sp.getString("talukid", "");
    }

    public void settalukdealer(String name) {
        editor.putString("talukdealer", name);
        editor.apply();
    }

    public String gettalukdealer() {
        return sp.getString("talukdealer", "");
    }

    public void setdistrictdealer(String name) {
        editor.putString("districtdealer", name);
        editor.apply();
    }

    public String getdistrictdealer() {
        return sp.getString("districtdealer", "");
    }

    public void setcustomer_name(String name) {
        editor.putString("customer_name", name);
        editor.apply();
    }

    public String getcustomer_name() {
        return sp.getString("customer_name", "");
    }

    /**
     * The customer id sits under the key customer, while the name uses customer_name.
     */
    public void setcustomer_id(String id) {
        editor.putString("customer", id);
        editor.apply();
    }

    public String getcustomer_id() {
        return sp.getString("customer", "");
    }

    public void setroute_id(String id) {
        editor.putString("route_id", id);
        editor.apply();
    }

    public String getroute_id() {
        return sp.getString("route_id", "");
    }

    /**
     * Each flag getter from here through get_downloadflag returns "0" when its key was never
     * written.
     */
    public String get_routeflag() {
        return sp.getString("route_data", "0");
    }

    public void set_routeflag(String flag) {
        editor.putString("route_data", flag);
        editor.apply();
    }

    public String get_routedealerflag() {
        return sp.getString("route_dealer", "0");
    }

    public void set_routedealerflag(String flag) {
        editor.putString("route_dealer", flag);
        editor.apply();
    }

    public String get_catflag() {
        return sp.getString("category", "0");
    }

    public void set_catflag(String flag) {
        editor.putString("category", flag);
        editor.apply();
    }

    public String get_sub_catflag() {
        return sp.getString("sub_category", "0");
    }

    public void set_sub_catflag(String flag) {
        editor.putString("sub_category", flag);
        editor.apply();
    }

    public String get_productflag() {
        return sp.getString("product", "0");
    }

    public void set_productflag(String flag) {
        editor.putString("product", flag);
        editor.apply();
    }

    public String get_bankflag() {
        return sp.getString("bank", "0");
    }

    public void set_bankflag(String flag) {
        editor.putString("bank", flag);
        editor.apply();
    }

    public String get_schemeflag() {
        return sp.getString("scheme", "0");
    }

    public void set_schemeflag(String flag) {
        editor.putString("scheme", flag);
        editor.apply();
    }

    public String get_shopflag() {
        return sp.getString("shop", "0");
    }

    public void set_shopflag(String flag) {
        editor.putString("shop", flag);
        editor.apply();
    }

    public String get_new_shopflag() {
        return sp.getString("new_shop", "0");
    }

    public void set_new_shopflag(String flag) {
        editor.putString("new_shop", flag);
        editor.apply();
    }

    public String get_districtflag() {
        return sp.getString("district", "0");
    }

    public void set_districtflag(String flag) {
        editor.putString("district", flag);
        editor.apply();
    }

    public String get_downloadflag() {
        return sp.getString("download", "0");
    }

    public void set_downloadflag(String flag) {
        editor.putString("download", flag);
        editor.apply();
    }


    /**
     * An unset shop status reads as "5", the same text as Config.PENDING.
     */
    public String get_shop_status() {
        return sp.getString("shop_status", "5");
    }

    public void set_shop_status(String status) {
        editor.putString("shop_status", status);
        editor.apply();
    }

    public String getPunch_Date() {
        return sp.getString("Punch_Date", "");
    }

    public void setPunch_Date(String date) {
        editor.putString("Punch_Date", date);
        editor.apply();
    }

    /**
     * The fallback is built on every call, so a new DateUtils is created and Currentday evaluated
     * even when Punch_Day is stored; an unset value follows the device date and can differ between
     * two reads on either side of midnight.
     */
    public String getPunch_Day() {
        return sp.getString("Punch_Day", new DateUtils().Currentday());
    }

    public void setPunch_Day(String date) {
        editor.putString("Punch_Day", date);
        editor.apply();
    }

    /**
     * Filter switches store text and default to the string "false", not a boolean; a caller must
     * compare with equals or use Boolean.parseBoolean.
     */
    public String get_mrnfilter() {
        return sp.getString("mrnfilter", "false");
    }

    public void set_mrnfilter(String flag) {
        editor.putString("mrnfilter", flag);
        editor.apply();
    }

    /**
     * Defaults to "All", while get_mrntype defaults to "Return".
     */
    public String get_mrnstatus() {
        return sp.getString("mrnstatus", "All");
    }

    public void set_mrnstatus(String flag) {
        editor.putString("mrnstatus", flag);
        editor.apply();
    }

    public String get_mrntype() {
        return sp.getString("mrntype", "Return");
    }

    public void set_mrntype(String flag) {
        editor.putString("mrntype", flag);
        editor.apply();
    }

    /**
     * The dealer id and date range for this filter each return an empty string when unset.
     */
    public String get_mrndealerid() {
        return sp.getString("mrndealerid", "");
    }

    public void set_mrndealerid(String flag) {
        editor.putString("mrndealerid", flag);
        editor.apply();
    }

    public String get_mrnstartdate() {
        return sp.getString("mrnstartdate", "");
    }

    public void set_mrnstartdate(String flag) {
        editor.putString("mrnstartdate", flag);
        editor.apply();
    }

    /**
     * Unlike its siblings, the end date is kept under the key get_mrnenddate; changing that text
     * would make previously saved end dates read as empty.
     */
    public String get_mrnenddate() {
        return sp.getString("get_mrnenddate", "");
    }

    public void set_mrnenddate(String flag) {
        editor.putString("get_mrnenddate", flag);
        editor.apply();
    }

    public String get_orderfilter() {
        return sp.getString("orderfilter", "false");
    }

    public void set_orderfilter(String flag) {
        editor.putString("orderfilter", flag);
        editor.apply();
    }

    /**
     * The order status defaults to empty, whereas the mrn status defaults to "All".
     */
    public String get_orderstatus() {
        return sp.getString("orderstatus", "");
    }

    public void set_orderstatus(String flag) {
        editor.putString("orderstatus", flag);
        editor.apply();
    }

    public String get_orderdealerid() {
        return sp.getString("orderdealerid", "");
    }

    public void set_orderdealerid(String flag) {
        editor.putString("orderdealerid", flag);
        editor.apply();
    }

    public String get_orderstartdate() {
        return sp.getString("orderstartdate", "");
    }

    public void set_orderstartdate(String flag) {
        editor.putString("orderstartdate", flag);
        editor.apply();
    }

    public String get_orderenddate() {
        return sp.getString("orderenddate", "");
    }

    public void set_orderenddate(String flag) {
        editor.putString("orderenddate", flag);
        editor.apply();
    }

    /**
     * Stored under shopdistrict, which is a different key from the district flag above.
     */
    public String get_shop_district() {
        return sp.getString("shopdistrict", "");
    }

    public void set_shop_district(String flag) {
        editor.putString("shopdistrict", flag);
        editor.apply();
    }

    public String get_shopfilter() {
        return sp.getString("shopfilter", "false");
    }

    public void set_shopfilter(String flag) {
        editor.putString("shopfilter", flag);
        editor.apply();
    }

    /**
     * shopstatus, with no underscore, is a separate key from shop_status above, and the two can
     * hold different values.
     */
    public String get_shopstatus() {
        return sp.getString("shopstatus", "");
    }

    public void set_shopstatus(String flag) {
        editor.putString("shopstatus", flag);
        editor.apply();
    }

    public String get_shopstartdate() {
        // Reads and writes the key "shopstartdate".
        return sp.getString("shopstartdate", "");
    }

    public void set_shopstartdate(String flag) {
        editor.putString("shopstartdate", flag);
        editor.apply();
    }

    public String get_shopenddate() {
        // Reads and writes the key "shopenddate".
        return sp.getString("shopenddate", "");
    }

    public void set_shopenddate(String flag) {
        editor.putString("shopenddate", flag);
        editor.apply();
    }

    public String get_collectionfilter() {
        return sp.getString("collectionfilter", "false");
    }

    public void set_collectionfilter(String flag) {
        editor.putString("collectionfilter", flag);
        editor.apply();
    }

    public String get_collectionstatus() {
        return sp.getString("collectionstatus", "");
    }

    public void set_collectionstatus(String flag) {
        editor.putString("collectionstatus", flag);
        editor.apply();
    }

    public String get_collectiondealerid() {
        return sp.getString("collectiondealerid", "");
    }

    public void set_collectiondealerid(String flag) {
        editor.putString("collectiondealerid", flag);
        editor.apply();
    }

    public String get_collectionstartdate() {
        return sp.getString("collectionstartdate", "");
    }

    public void set_collectionstartdate(String flag) {
        editor.putString("collectionstartdate", flag);
        editor.apply();
    }

    public String get_collectionenddate() {
        return sp.getString("collectionenddate", "");
    }

    public void set_collectionenddate(String flag) {
        editor.putString("collectionenddate", flag);
        editor.apply();
    }

    /**
     * When unset this returns "Payment Type" as if it were stored, so a caller cannot tell it
     * apart from a saved "Payment Type".
     */
    public String get_collection_type() {
        return sp.getString("collection_type", "Payment Type");
    }

    public void set_collection_type(String flag) {
        editor.putString("collection_type", flag);
        editor.apply();
    }

    public String get_complaintfilter() {
        return sp.getString("complaintfilter", "false");
    }

    public void set_complaintfilter(String flag) {
        editor.putString("complaintfilter", flag);
        editor.apply();
    }

    /**
     * The complaint status, dealer id and date range each default to an empty string.
     */
    public String get_complaintstatus() {
        return sp.getString("complaintstatus", "");
    }

    public void set_complaintstatus(String flag) {
        editor.putString("complaintstatus", flag);
        editor.apply();
    }

    public String get_complaintdealerid() {
        return sp.getString("complaintdealerid", "");
    }

    public void set_complaintdealerid(String flag) {
        editor.putString("complaintdealerid", flag);
        editor.apply();
    }

    public String get_complaintstartdate() {
        return sp.getString("complaintstartdate", "");
    }

    public void set_complaintstartdate(String flag) {
        editor.putString("complaintstartdate", flag);
        editor.apply();
    }

    public String get_complaintenddate() {
        return sp.getString("complaintenddate", "");
    }

    public void set_complaintenddate(String flag) {
        editor.putString("complaintenddate", flag);
        editor.apply();
    }

    /**
     * The expense type defaults to empty, while the expense filter and exp_cat default to the text
     * "false".
     */
    public String get_exp_type() {
        return sp.getString("exp_type", "");
    }

    public void set_exp_type(String flag) {
        editor.putString("exp_type", flag);
        editor.apply();
    }

    public String get_exp_filter() {
        return sp.getString("exp_filter", "false");
    }

    public void set_exp_filter(String flag) {
        editor.putString("exp_filter", flag);
        editor.apply();
    }

    public String get_exp_cat() {
        return sp.getString("exp_cat", "false");
    }

    public void set_exp_cat(String flag) {
        editor.putString("exp_cat", flag);
        editor.apply();
    }

    public void set_filter_value(String flag) {
        editor.putString("filter_value", flag);
        editor.apply();
    }

    /**
     * filter_value also defaults to the text "false", not to empty.
     */
    public String get_filter_value() {
        return sp.getString("filter_value", "false");
    }

    public String get_expstart_date() {
        return sp.getString("expstart_date", "");
    }

    public void set_expstart_date(String flag) {
        editor.putString("expstart_date", flag);
        editor.apply();
    }

    public String get_expend_date() {
        return sp.getString("expend_date", "");
    }

    public void set_expend_date(String flag) {
        editor.putString("expend_date", flag);
        editor.apply();
    }
    
    /**
     * Stored under the generic key value with default "0".
     */
    public String get_positionvalue() {
        return sp.getString("value", "0");
    }

    public void set_positionvalue(String flag) {
        editor.putString("value", flag);
        editor.apply();
    }

    /**
     * Uses the Context argument, not the stored field, and returns true on the first network whose
     * state is CONNECTED.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // getAllNetworkInfo lists every network the manager knows about, whether or not it is
            // connected.
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                // A SUSPENDED network is skipped, so a CONNECTED one later in the list still
                // counts.
                for (int i = 0; i < info.length; i++) {
                    // Logs the index of each entry at warning level before its state is tested.
                    Log.w("INTERNET:", String.valueOf(i));
                    if (info[i].getState() == NetworkInfo.State.SUSPENDED) {
                        continue;
                    }
                    // States such as CONNECTING or DISCONNECTED fall through to the next entry;
                    // with states DISCONNECTED then CONNECTED, the loop returns true at index 1.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        Log.w("INTERNET:", "connected!");
                        return true;
                    }
                }
            }
        }
        // Reached when no manager exists, when the array is null or empty, or when no network is
        // connected.
        return false;

    }
}
