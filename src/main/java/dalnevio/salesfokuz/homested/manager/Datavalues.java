/*
 * Keeps the app's settings and session values in one private SharedPreferences file named
 * "Trinity", and raises an emergency alert through the server and by SMS. Each getter reads one
 * key from the file opened in the constructor and returns a fixed fallback when that key was never
 * written. Each setter writes through one shared Editor and calls apply. Because the values live
 * in the file and not in the object, instances made from different Contexts of the same app see
 * the same values. panic_alert first checks connectivity with isNetworkAvailable. When online, it
 * posts a PanicRequest through Retrofit and, on some replies or on failure, calls message_send;
 * when offline, it builds the SMS itself. Both SMS paths read the three stored contact numbers,
 * the user name and a fresh location, then register receivers that count down the sent and
 * delivered broadcasts and unregister themselves.
 */
package dalnevio.salesfokuz.homested.manager;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;
import android.util.Log;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.request.PanicRequest;
import dalnevio.salesfokuz.homested.response.ResponseData;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * One instance wraps the preferences file for the given Context and adds the alert logic, which
 * needs the same Context for toasts, resources, system services and receivers.
 */
public class Datavalues
{
    /**
     * Used to open the preferences, look up resources, show toasts and register receivers; the
     * receivers unregister themselves through this Context, not through the one passed to
     * onReceive.
     */
    Context context;
    /**
     * Read by every getter; a value written through editor shows up here at once, before apply
     * finishes writing it to disk.
     */
    SharedPreferences sp;
    /**
     * Created once in the constructor and shared by every setter, so each setter's put is
     * committed by that setter's own apply call.
     */
    SharedPreferences.Editor editor;
    /**
     * Written only by the online branch of panic_alert, just before the request is built; the
     * offline branch and message_send use local variables instead.
     */
    String orgid,hash,uniqueid,timestamp,lat,lon;
    /**
     * The same action string is given to the PendingIntent passed to SmsManager and to the
     * IntentFilter of the sent receiver; if the two differ, that receiver never fires.
     */
    String SMS_SENT = "SMS_SENT";
    /**
     * Pairs the delivery-report PendingIntent with the second receiver in the same way SMS_SENT
     * pairs the first.
     */
    String SMS_DELIVERED = "SMS_DELIVERED";

    public Datavalues(Context context)
    {
        this.context=context;
        // MODE_PRIVATE keeps the file to this app; every read and write here goes to this one file
        // name.
        sp = context.getSharedPreferences("Trinity", Context.MODE_PRIVATE);
        // One Editor serves the whole lifetime of the object; apply writes in the background and
        // does not report failure.
        editor = sp.edit();
    }

    //code used to set and get carblock sare...
    public String get_carblock_flag()
    {
        // Flags in this class are kept as strings and read back as "0" when never set, so callers
        // compare text such as "0" or "1", not numbers.
        return sp.getString("carblock","0");
    }


    public void set_carblock_flag(String data)
    {
        // Writes the same key that get_carblock_flag reads; a later call overwrites the earlier
        // value.
        editor.putString("carblock",data);
        editor.apply();
    }

//code used to set and get block sare...

    public String get_block_flag()
    {
        // Returns "0" until set_block_flag has stored something.
        return sp.getString("block","0");
    }


    public void set_block_flag(String data)
    {
        editor.putString("block",data);
        editor.apply();
    }

  //code used to set and get Sales flag   for push notification..................

    public String get_Sales_flag()
    {
        // Flags for push-notification handling follow the same "0" fallback as the other flags.
        return sp.getString("Sales","0");
    }


    public void set_Sales_flag(String data)
    {
        editor.putString("Sales",data);
        editor.apply();
    }


//code used to set and get activity flag   for push notification..................

    public String get_Activity_flag()
    {
        return sp.getString("Activity","0");
    }


    public void set_Activity_flag(String data)
    {
        editor.putString("Activity",data);
        editor.apply();
    }


    //code used to set and get punch date...

    public void setdash_punch_date(String vehicle)
    {
        // Stored as given, with no parsing or check of the date text.
        editor.putString("punch_full_date", vehicle);// save string to shread
        editor.apply();
    }

    public String getdash_punch_date()
    {
        // Returns an empty string when no date was saved, unlike the flag getters, which return
        // "0".
        return sp.getString("punch_full_date", "");//get string from shread
    }


    //code used to set and get punch date...

    public String getPunch_Date()
    {
        // Kept under a key separate from punch_full_date, so the two punch dates are set and read
        // independently.
        return sp.getString("Punch_Date", "");//get string from shread
    }

    public void setPunch_Date(String vehicle)
    {
        editor.putString("Punch_Date", vehicle);// save string to shread
        editor.apply();
    }

   //code used to set and get download flag

    public String get_downloadflag()
    {
        // Returns "0" until set_downloadflag is called.
        return sp.getString("download","0");
    }


    public void set_downloadflag(String data)
    {
        editor.putString("download",data);
        editor.apply();
    }

      //code used to set and get push notification flag

    public String get_pushflag()
    {
        // set_pusgflag writes this same "pushnotic" key.
        return sp.getString("pushnotic","0");
    }


    public void set_pusgflag(String data)
    {
        editor.putString("pushnotic",data);
        editor.apply();
    }
          //dashboard

    public String get_source_flag()
    {
        // Source, sub-source and product flags each have their own key and the same "0" fallback.
        return sp.getString("source","0");
    }


    public void set_source_flag(String data)
    {
        editor.putString("source",data);
        editor.apply();
    }



    public String get_sun_source_flag()
    {
        return sp.getString("subsource","0");
    }


    public void set_sun_source_flag(String data)
    {
        editor.putString("subsource",data);
        editor.apply();
    }




    public String get_product_flag()
    {
        // The stored key is "project", and the setter below writes the same key.
        return sp.getString("project","0");
    }


    public void set_product_flag(String data)
    {
        editor.putString("project",data);
        editor.apply();
    }


//code used to set and get lead flag

    public String get_lead_flag()
    {
          // Returns "0" when no lead flag was saved.
          return sp.getString("lead","0");
    }


    public void set_lead_flag(String data)
    {
        editor.putString("lead",data);
        editor.apply();
    }




 //code used to set and get date

    public void setdate_dashboard(String vehicle)
    {
        editor.putString("date", vehicle);// save string to shread

        editor.apply();
    }

    public String getdate_dashboard()
    {
        // Empty string when nothing was saved for the dashboard date.
        return sp.getString("date", "");//get string from shread
    }

    //code used to set and get time

    public void settime_dashboard(String vehicle)
    {
        editor.putString("time", vehicle);// save string to shread

        editor.apply();
    }
    public String gettime_dashboard()
    {
        // Empty string when nothing was saved for the dashboard time.
        return sp.getString("time", "");//get string from shread
    }
    //code used to set and get longitude...

    public String getLongitude()
    {
        // Kept as text with fallback "0.0", so a caller must parse it before using it as a number.
        return sp.getString("longitude","0.0");
    }


    public void setLongitude(String data)
    {
        editor.putString("longitude",data);
        editor.apply();
    }
    //code used to set and get alarm value...

    public String getAlarmvalue()
    {
        // Uses the key "value", which get_positionvalue and set_positionvalue also use, so a write
        // through either pair changes what both getters return.
        return sp.getString("value","0.0");
    }


    public void setAlarmvalue(String data)
    {
        editor.putString("value",data);
        editor.apply();
    }

//code used to set and get Latitude (use for alternative dummy)
    public String getLatitude()
    {
        // Kept as text with fallback "0.0", like the stored longitude.
        return sp.getString("latitude","0.0");
    }


    public void setLatitude(String data)
    {
        editor.putString("latitude",data);
        editor.apply();
    }

    public String getDummyLatitude()
    {
        // Returns "3" when nothing was saved; this key is separate from the stored latitude.
        return sp.getString("latitude_dummy", "3");
    }

    public void setDummyLatitude(String latin)
    {
        editor.putString("latitude_dummy",latin);
        editor.apply();
    }

    public void setAppValidity(String validity)
    {
        editor.putString("validity", validity);// save string to shread

        editor.apply();
    }

    public String gettAppValidity()
    {
        // Returns "valid" when no validity has been stored, so a fresh install reads as valid to
        // any caller that compares against that text.
        return sp.getString("validity", "valid");//get string from shread
    }
    public void setstatus_dashboard(String vehicle)
    {
        editor.putString("status", vehicle);// save string to shread

        editor.apply();
    }

    public String getstatus_dashboard()
    {
        // Empty string when no dashboard status was saved.
        return sp.getString("status", "");//get string from shread
    }
  //code used to store triniry data like hash...
    public void hashvalue(String data)
    {
        // Saved under "hash_trinity"; gethash returns this value, and panic_alert sends it in the
        // request.
        editor.putString("hash_trinity",data);
        editor.apply();
    }
    public void num1(String data)
    {
        // num1, num2 and num3 store the three emergency contact numbers read by both SMS paths;
        // storing an empty string makes that slot count as absent, the same as never storing it.
        editor.putString("number1",data);
        editor.apply();
    }
    public void num2(String data)
    {
        editor.putString("number2",data);
        editor.apply();
    }
    public void num3(String data)
    {
        editor.putString("number3",data);
        editor.apply();
    }
    public void photostring(String data)
    {
        editor.putString("photostring",data);
        editor.apply();
    }
    public String getphotostring()
    {
        // Returns "no_value" when no photo string was saved.
        return sp.getString("photostring","no_value");
    }
    public void setid(String data)
    {
        editor.putString("_id",data);
        editor.apply();
    }
    public String getid()
    {
        // Returns "no_value" when no id was saved.
        return sp.getString("_id","no_value");
    }

    public void displaysize(int data)
    {
        // The int is written as its decimal text, so it must be read back as a String through
        // getdisplay_size; for example, 5 is stored as "5".
        editor.putString("display_size",String.valueOf(data));
        editor.apply();
    }

    public void path(String data)
    {
        editor.putString("path",data);
        editor.apply();
    }
    public String getpath()
    {
        // Returns the text "path" when nothing was saved.
        return sp.getString("path","path");
    }



    public String getdisplay_size()
    {
        // Returns "4" before displaysize has ever been called.
        return sp.getString("display_size","4");
    }
    public String gethash()
    {
        // When no hash is stored, this returns the key name "hash_trinity" rather than an empty
        // value, so a missing hash cannot be detected by testing for emptiness.
        return sp.getString("hash_trinity","hash_trinity");
    }
    public String getnum1()
    {
        // Returns null, not "", when nothing is stored. The SMS code reads null as an empty
        // number.
        return sp.getString("number1",null);
    }
    public String getnum2()
    {
        // Same null fallback as getnum1, handled the same way by both SMS paths.
        return sp.getString("number2",null);
    }
    public String getnum3()
    {
        return sp.getString("number3",null);
    }
    public void org_id(String data)
    {
        editor.putString("orgid",data);
        editor.apply();
    }
    public String getorg_id()
    {
        // Falls back to its own key name "orgid"; panic_alert sends whatever this returns as the
        // organisation id.
        return sp.getString("orgid","orgid");
    }
    public void unique_id(String data)
    {
        editor.putString("unique",data);
        editor.apply();
    }
    public String getunique_id()
    {
        // Falls back to "unique"; this value is sent as the unique id in the panic request.
        return sp.getString("unique","unique");
    }
    //code used to store and get values from shread here
    public void setname(String vehicle)
    {
        editor.putString("name", vehicle);// save string to shread

        editor.apply();
    }
    public String getname()
    {
        // Both SMS texts include this value; when it is unset, the literal "name" appears in the
        // message, as in "Message from <app name>:name needs attention, ...".
        return sp.getString("name", "name");//get string from shread
    }
    public void setemail(String vehicle)
    {
        editor.putString("email", vehicle);// save string to shread

        editor.apply();
    }
    public String getemail()
    {
        // Returns the key name "email" when nothing was saved, as getposition and the getters
        // after it do with their own key names.
        return sp.getString("email", "email");//get string from shread
    }
    public void setposition(String vehicle)
    {
        editor.putString("position", vehicle);// save string to shread

        editor.apply();
    }
    public String getposition()
    {
        return sp.getString("position", "position");//get string from shread
    }
    public void setun_code(String vehicle)
    {
        editor.putString("uninstall", vehicle);// save string to shread
        editor.apply();
    }
    public String getun_code()
    {
        // The key is "uninstall", and setun_code writes the same key.
        return sp.getString("uninstall", "uninstall");//get string from shread
    }
    public void setph_no(String vehicle)
    {
        editor.putString("phone", vehicle);// save string to shread
        editor.apply();
    }
    public String getph_no()
    {
        // Returns "phone" when no number was saved.
        return sp.getString("phone", "phone");//get string from shread
    }


    public void setgcmid(String vehicle)
    {
        editor.putString("gcm", vehicle);// save string to shread
        editor.apply();
    }
    public String getgcmid()
    {
        // Returns "gcm" when no id was saved.
        return sp.getString("gcm", "gcm");//get string from shread
    }

    //code used to store and get values from shread here
    public void setcharturl(String vehicle)
    {
        editor.putString("url", vehicle);// save string to shread

        editor.apply();
    }
    public String getcharturl()
    {
        // Returns "url" when no chart address was saved.
        return sp.getString("url", "url");//get string from shread
    }

    /**
     * Takes its own Context argument rather than using the stored one; panic_alert passes the
     * stored context.
     */
    public boolean isNetworkAvailable(Context this_mscreen)
    {
        // Looks at every network the ConnectivityManager reports, in the order returned. A
        // SUSPENDED one is skipped. The first CONNECTED one ends the check with true. A null
        // manager, a null array, an empty array or no CONNECTED network gives false.
        boolean is_available = false;
        ConnectivityManager cm =(ConnectivityManager)this_mscreen.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm!=null)
        {
            NetworkInfo[] netInfos = cm.getAllNetworkInfo();
            if (netInfos!=null) {
                for (int i = 0; i < netInfos.length; i++) {
                    // Logs the index of each network it looks at, before the state is tested.
                    Log.w("INTERNET:", String.valueOf(i));
                    // A SUSPENDED network is skipped without ending the loop, so a later CONNECTED
                    // one can still give true.
                    if (netInfos[i].getState() == NetworkInfo.State.SUSPENDED) {
                        continue;

                    }


                    if (netInfos[i].getState() == NetworkInfo.State.CONNECTED) {

                        Log.w("INTERNET:", "connected!");
                        // Assigns and returns in one step, so the loop stops at the first
                        // connected network and later ones are not logged.
                        return is_available = true;


                    }

                }
            }
        }

        return is_available;
    }

   //code used to set and get notification id
    public int getNotifyID()
    {
        // Stored with putInt, so this key must stay an int; SharedPreferences throws
        // ClassCastException if getInt meets a value saved as a String. Returns 0 when never set.
        return sp.getInt("notify", 0);
    }

    public void setNotifyID(int id)
    {
        editor.putInt("notify", id);
        editor.apply();
    }

    //code used to set and get device removed or not

    public String getDevicestatus()
    {
        // With nothing saved, this returns "removed", so the device reads as removed until
        // setDevicestatus stores another value.
        return sp.getString("devicestatus", "removed");
    }

    public void setDevicestatus(String imei)
    {
        editor.putString("devicestatus", imei);// save string to shread
        editor.apply();
    }

    public String getPunchStatus()
    {
        // Returns "PunchedOut" when no punch status was saved.
        return sp.getString("punch", "PunchedOut");
    }

    public void setPunchStatus(String punch)
    {
        editor.putString("punch", punch);// save string to shread
        editor.apply();
    }



    public String getMeetingPunchStatus()
    {
        // Reads the same "punch" key as getPunchStatus, so meeting and regular punch status are
        // one stored value; for example, setMeetingPunchStatus("PunchedIn") makes getPunchStatus
        // return "PunchedIn" too.
        return sp.getString("punch", "PunchedOut");
    }

    public void setMeetingPunchStatus(String punch)
    {
        editor.putString("punch", punch);// save string to shread
        editor.apply();
    }


    /*AppVersion*/
    public void setAppVersionName(String Actual_version, String version)
    {
        // Stored under "versionName"; getAppVersionName returns "0" until this is called.
        editor.putString("versionName", version);// save string to shread
        editor.apply();
    }

    public String getAppVersionName()
    {
        return sp.getString("versionName", "0");
    }

    public void setAppVersionCode(String Actual_version, String version_code)
    {
        // Stored under "versionCode", with fallback "0" on read.
        editor.putString("versionCode", version_code);// save string to shread
        editor.apply();
    }

    public String getAppVersionCode()
    {
        return sp.getString("versionCode", "0");
    }

    public void setrestrict(String leave)
    {
        editor.putString("restrict", leave);// save string to shread
        editor.apply();
    }

    public String getrestrict()
    {
        // restrict, tracking, currency, type, leave and expense each return an empty string when
        // unset.
        return sp.getString("restrict", "");
    }

    public void settracking(String tracking)
    {
        editor.putString("tracking", tracking);// save string to shread
        editor.apply();
    }

    public String gettracking()
    {
        return sp.getString("tracking", "");
    }

    public void setcurrency(String currency)
    {
        editor.putString("currency", currency);// save string to shread
        editor.apply();
    }

    public String getcurrency()
    {
        return sp.getString("currency", "");
    }

    public String getTarget_type()
    {
        // The key is the short name "type", which only this getter and setTarget_type use here.
        return sp.getString("type", "");
    }

    public void setTarget_type(String target_type)
    {
        editor.putString("type", target_type);// save string to shread
        editor.apply();
    }


    public void setleave(String leave)
    {
        editor.putString("leave", leave);// save string to shread
        editor.apply();
    }

    public String getleave()
    {
        return sp.getString("leave", "");
    }

    public void setexpense(String expense)
    {
        editor.putString("expense", expense);// save string to shread
        editor.apply();
    }

    public String getexpense()
    {
        return sp.getString("expense", "");
    }

   //leave&expense...

    public String get_fromdate()
    {
        // Empty string when unset; set_fromdate and set_todate store their text as given, with no
        // check that the start date comes before the end date.
        return sp.getString("from_date", "");
    }

    public void set_fromdate(String date)
    {
        editor.putString("from_date", date);// save string to shread
        editor.apply();
    }

    public String get_todate()
    {
        return sp.getString("to_date", "");
    }

    public void set_todate(String date)
    {
        editor.putString("to_date", date);// save string to shread
        editor.apply();
    }


    public String get_title()
    {
        return sp.getString("title", "");
    }

    public void set_title(String title)
    {
        editor.putString("title", title);// save string to shread
        editor.apply();
    }

    public String get_leadstage()
    {
        // Lead stage, lead status, activity type, activity status and product title each have
        // their own key and an empty fallback.
        return sp.getString("lead_stage", "");
    }

    public void set_leadstage(String title)
    {
        editor.putString("lead_stage", title);// save string to shread
        editor.apply();
    }

    public String get_leadstatus()
    {
        return sp.getString("lead_status", "");
    }

    public void set_leadstatus(String title)
    {
        editor.putString("lead_status", title);// save string to shread
        editor.apply();
    }

    public String get_act_type()
    {
        return sp.getString("act_type", "");
    }

    public void set_act_type(String title)
    {
        editor.putString("act_type", title);// save string to shread
        editor.apply();
    }

    public String get_act_status()
    {
        return sp.getString("act_status", "");
    }

    public void set_act_status(String title)
    {
        editor.putString("act_status", title);// save string to shread
        editor.apply();
    }


    public String get_producttitle()
    {
        return sp.getString("products", "");
    }

    public void set_producttitle(String title)
    {
        editor.putString("products", title);// save string to shread
        editor.apply();
    }

    public void set_msg_count(String title)
    {
        editor.putString("set_msg_count", title);// save string to shread
        editor.apply();
    }

    public String get_set_msg_count()
    {
        // The count is kept as text with fallback "0", so a caller must parse it before adding to
        // it.
        return sp.getString("set_msg_count", "0");
    }



    //reports..
    public String get_positionvalue()
    {
        // Shares the key "value" with getAlarmvalue but falls back to "0" instead of "0.0"; with
        // nothing saved this returns "0" while getAlarmvalue returns "0.0", and after
        // set_positionvalue("2") both return "2".
        return sp.getString("value","0");
    }


    public void set_positionvalue(String data)
    {
        editor.putString("value",data);
        editor.apply();
    }

     //alert....
    public void panic_alert()
    {
        // Online path posts the alert to the server, and on codes "200" or "212", or when the
        // server cannot be reached, it also sends the SMS alert through message_send. Offline path
        // sends the SMS directly without contacting the server.
        if(isNetworkAvailable(context))
        {
            // Session values are read fresh on each alert; unset ones arrive as their fallback
            // texts, such as "orgid", and are sent as they are.
            orgid = getorg_id();
            hash = gethash();
            uniqueid = getunique_id();
            DateUtils dateUtils= new DateUtils();
            timestamp = dateUtils.getTimeStapp();
            LocationTracker tracker=new LocationTracker(context);
            // Without a location the request is not made; the else branch only shows a toast, so
            // in that case no SMS goes out either.
            if (tracker.canGetLocation()) {

                // Each coordinate comes from a new LocationTracker, separate from the tracker that
                // passed canGetLocation, and is turned into text with Double.toString.
                lat = Double.toString(new LocationTracker(context).getLatitude());
                lon = Double.toString(new LocationTracker(context).getLongitude());

                String date=dateUtils.CurrentDateTime();
                // Longitude is passed before latitude here; keep the argument order matched to the
                // constructor when changing either side.
                PanicRequest request=new PanicRequest(orgid,hash,uniqueid,timestamp,lon,lat,date);
                // enqueue runs the call asynchronously, so panic_alert returns at once; on
                // Android, Retrofit delivers the callbacks on the main thread, which lets them
                // show toasts directly.
                ApiClient.getClient().create(api_interfaces.class).panic(request)
                        .enqueue(new Callback<ResponseData>() {
                            @Override
                            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {

                                if (response.isSuccessful()) {

                                    // Codes are compared as strings. "200" and "212" also send the
                                    // SMS, while "210" and any other code only show a toast; for
                                    // example, a reply with "212" shows the location toast and
                                    // then runs message_send.
                                    switch (response.body().getResponse_code()) {
                                        case "200":
                                            Toast.makeText(context, R.string.alert_send, Toast.LENGTH_SHORT).show();
                                            message_send();
                                            break;
                                        case "212":
                                            Toast.makeText(context, "Cannot access your Longitude & Latitude", Toast.LENGTH_SHORT).show();
                                            message_send();
                                            break;
                                        case "210":
                                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                                            break;
                                        default:
                                            Toast.makeText(context, R.string.alert_not_send, Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                } else {
                                    // A non-successful HTTP response only logs the error body, and
                                    // no SMS is sent. onFailure below sends the SMS alert, as the
                                    // offline path does.
                                    LogUtils.d("Error", response.errorBody().toString());
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseData> call, Throwable t) {
                                // The SMS is sent before the error is logged, so whatever the
                                // failure was, the alert still goes out by SMS.
                                message_send();
                                LogUtils.d("Error", t.getMessage());
                            }
                        });
            } else {
                Toast.makeText(context, "Please enable Gps ", Toast.LENGTH_SHORT).show();
            }

        }

        else
        {
            // Offline path: the same steps as message_send, written inline.
            String num1, num2, num3, app_name,latitude,longitude,lati;
            num1 = getnum1() == null ? "" : getnum1();
            num2 = getnum2() == null ? "" : getnum2();
            num3 = getnum3() == null ? "" : getnum3();
              // A new LocationTracker is made for each coordinate; String.valueOf of a double
              // gives text such as "0.0", which the test below compares against.
              latitude = String.valueOf(new LocationTracker(context).getLatitude());
              longitude = String.valueOf(new LocationTracker(context).getLongitude());
            app_name = context.getResources().getString(R.string.app_name);

            // If either coordinate is exactly 0.0, the message leaves the location out; for
            // example, latitude 12.5 with longitude 0.0 still gives the cannot-access-location
            // text.
            if (latitude.equals("0.0") || longitude.equals("0.0"))
            {
                latitude = "Message from " + app_name + ":" + getname() + " needs attention, but cannot access location";
                lati=latitude;
            }

            else
            {
                // For example, latitude 12.5 and longitude 77.25 give "Message from <app
                // name>:<name> needs attention, Latitude: 12.5, Longitude: 77.25".
                latitude = "Message from " + app_name + ":" + getname() + " needs attention, Latitude: " + latitude + ", Longitude: " + longitude;
                lati=latitude;
            }

            try {
                // A number that was never stored is read as an empty string above and skipped.
                // When all three are empty the no-contact toast is shown.
                if (num1.isEmpty() && num2.isEmpty() && num3.isEmpty())
                {
                    Toast.makeText(context, "Sorry, No emergency " +
                            "contact number is assigned by your organization", Toast.LENGTH_SHORT).show();
                }

                else
                {

                    // Both PendingIntents use request code 0 and a plain action Intent, and one
                    // pair is handed to every sendTextMessage call, so each message reports back
                    // through the same two actions.
                    PendingIntent sentPI = PendingIntent.getBroadcast(context, 0, new Intent(SMS_SENT), 0);
                    PendingIntent deliveredPI = PendingIntent.getBroadcast( context, 0, new Intent(SMS_DELIVERED), 0);

                    SmsManager smsManager = SmsManager.getDefault();
                    // Each non-empty number gets the same text, sent in the order num1, num2,
                    // num3.
                    if (!num1.isEmpty())
                    {
                        smsManager.sendTextMessage(num1, null, lati, sentPI, deliveredPI);
                    }

                    if (!num2.isEmpty())
                    {
                        smsManager.sendTextMessage(num2, null, lati, sentPI, deliveredPI);
                    }

                    if (!num3.isEmpty())
                    {
                        smsManager.sendTextMessage(num3, null, lati, sentPI, deliveredPI);
                    }

                    // This is the number of messages sent; for example, with only num1 and num3
                    // set it is 1 + 0 + 1 = 2, so each receiver handles two broadcasts before
                    // unregistering itself.
                    final int count = (num1.isEmpty() ? 0 : 1) + (num2.isEmpty() ? 0 : 1) + (num3.isEmpty() ? 0 : 1);
                    //---when the SMS has been sent---
                    context.registerReceiver(new BroadcastReceiver() {
                        // Each receiver keeps its own copy of the count, so sent results and
                        // delivery reports are counted apart.
                        int remaining = count;
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // Result codes not listed here show no toast but still count down.
                            switch (getResultCode()) {
                                case Activity.RESULT_OK:
                                    Toast.makeText(context, "SMS sent successfully", Toast.LENGTH_SHORT).show();
                                    break;
                                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                                    // On generic failure, this path shows the string resource
                                    // sms_sending_failed, while message_send shows fixed text.
                                    Toast.makeText(context, R.string.sms_sending_failed,  Toast.LENGTH_SHORT).show();
                                    break;
                                case SmsManager.RESULT_ERROR_NO_SERVICE:
                                    Toast.makeText(context, "Alert sending failed", Toast.LENGTH_SHORT).show();
                                    break;
                                case SmsManager.RESULT_ERROR_NULL_PDU:
                                    Toast.makeText(context, "Alert sending failed", Toast.LENGTH_SHORT).show();
                                    break;
                                case SmsManager.RESULT_ERROR_RADIO_OFF:
                                    Toast.makeText(context, "Alert sending failed", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            // Uses Datavalues.this.context, the Context the receiver was
                            // registered on, because the onReceive parameter hides that name.
                            if (--remaining <= 0) Datavalues.this.context.unregisterReceiver(this);
                        }
                    }, new IntentFilter(SMS_SENT));
                    //---when the SMS has been delivered---
                    context.registerReceiver(new BroadcastReceiver(){
                        // Delivery reports are counted separately from sent results, since each
                        // message can produce one of each.
                        int remaining = count;
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            switch (getResultCode())
                            {
                                case Activity.RESULT_OK:
                                    Toast.makeText(context, "SMS delivered",
                                            Toast.LENGTH_SHORT).show();
                                    break;
                                // Only OK and CANCELED show a toast here; any other code only
                                // counts down.
                                case Activity.RESULT_CANCELED:
                                    Toast.makeText(context, "SMS not delivered",
                                            Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            if (--remaining <= 0) Datavalues.this.context.unregisterReceiver(this);
                        }
                    }, new IntentFilter(SMS_DELIVERED));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Called from the online path of panic_alert on codes "200" and "212" and on request failure;
     * it reads the numbers and location again at that moment and sends the same text as the
     * offline branch.
     */
    private void message_send() {
        String num1, num2, num3, app_name,latitude,longitude,lati;
        num1 = getnum1() == null ? "" : getnum1();
        num2 = getnum2() == null ? "" : getnum2();
        num3 = getnum3() == null ? "" : getnum3();
        latitude = String.valueOf(new LocationTracker(context).getLatitude());
        longitude = String.valueOf(new LocationTracker(context).getLongitude());
        app_name = context.getResources().getString(R.string.app_name);

        // Same rule as the offline branch: a coordinate of exactly 0.0 gives the message without a
        // location.
        if (latitude.equals("0.0") || longitude.equals("0.0")){
            latitude = "Message from " + app_name + ":" + getname() + " needs attention, but cannot access location";
            lati=latitude;
        }
        else{
            latitude = "Message from " + app_name + ":" + getname() + " needs attention, Latitude: " + latitude + ", Longitude: " + longitude;
            lati=latitude;
        }

        try {
            // Same rule as in panic_alert: a number never stored reads as empty and is skipped.
            if (num1.isEmpty() && num2.isEmpty() && num3.isEmpty())
            {
                Toast.makeText(context, "Sorry, No emergency " +
                        "contact number is assigned by your organization", Toast.LENGTH_SHORT).show();
            }
            else
            {

                // One PendingIntent pair is shared by all sends, so each message reports through
                // the same two actions.
                PendingIntent sentPI = PendingIntent.getBroadcast(context, 0, new Intent(SMS_SENT), 0);
                PendingIntent deliveredPI = PendingIntent.getBroadcast(context, 0, new Intent(SMS_DELIVERED), 0);

                SmsManager smsManager = SmsManager.getDefault();
                if (!num1.isEmpty()) {
                    smsManager.sendTextMessage(num1, null, lati, sentPI, deliveredPI);
                }
                if (!num2.isEmpty()) {

                    smsManager.sendTextMessage(num2, null, lati, sentPI, deliveredPI);
                }
                if (!num3.isEmpty()) {

                    smsManager.sendTextMessage(num3, null, lati, sentPI, deliveredPI);
                }


                // With all three numbers set, count is 3, and each receiver below unregisters on
                // its third broadcast.
                final int count = (num1.isEmpty() ? 0 : 1) + (num2.isEmpty() ? 0 : 1) + (num3.isEmpty() ? 0 : 1);
                //---when the SMS has been sent---
                context.registerReceiver(new BroadcastReceiver() {
                    int remaining = count;
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        switch (getResultCode()) {
                            case Activity.RESULT_OK:
                                Toast.makeText(context, "SMS sent successfully", Toast.LENGTH_SHORT).show();
                                break;
                            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                                // Fixed text here, unlike the string resource used by the offline
                                // branch for the same code.
                                Toast.makeText(context, "Sms Sending Failed", Toast.LENGTH_SHORT).show();
                                break;
                            case SmsManager.RESULT_ERROR_NO_SERVICE:
                                Toast.makeText(context, "Alert sending failed", Toast.LENGTH_SHORT).show();
                                break;
                            case SmsManager.RESULT_ERROR_NULL_PDU:
                                Toast.makeText(context, "Alert sending failed", Toast.LENGTH_SHORT).show();
                                break;
                            case SmsManager.RESULT_ERROR_RADIO_OFF:
                                Toast.makeText(context, "Alert sending failed", Toast.LENGTH_SHORT).show();
                                break;
                        }
                        // Unregisters through the outer Context once remaining reaches zero, so
                        // the receiver does not stay registered after the last expected result.
                        if (--remaining <= 0) Datavalues.this.context.unregisterReceiver(this);
                    }
                }, new IntentFilter(SMS_SENT));
                //---when the SMS has been delivered---
                context.registerReceiver(new BroadcastReceiver() {
                    int remaining = count;
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        switch (getResultCode()) {
                            case Activity.RESULT_OK:
                                Toast.makeText(context, "SMS delivered",
                                        Toast.LENGTH_SHORT).show();
                                break;
                            case Activity.RESULT_CANCELED:
                                Toast.makeText(context, "SMS not delivered",
                                        Toast.LENGTH_SHORT).show();
                                break;
                        }
                        // Same countdown as the sent receiver, applied to delivery reports.
                        if (--remaining <= 0) Datavalues.this.context.unregisterReceiver(this);
                    }
                }, new IntentFilter(SMS_DELIVERED));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }


    // lead download status
    public String get_all_lead_download_status()
    {
       // Download status flags for leads, activities, sales and notes each return "0" until set.
       return sp.getString("all_lead_download","0");
    }

    public void set_all_lead_download_status(String data)
    {
        editor.putString("all_lead_download",data);
        editor.apply();
    }

    // activity download status
    public String get_all_activity_download_status()
    {
        return sp.getString("all_activity_download","0");
    }

    public void set_all_activity_download_status(String data)
    {
        editor.putString("all_activity_download",data);
        editor.apply();
    }

    // sales download status
    public String get_all_sales_download_status()
    {
        return sp.getString("all_sales_download","0");
    }

    public void set_all_sales_download_status(String data)
    {
        editor.putString("all_sales_download",data);
        editor.apply();
    }

  //delete lead download status
    public String get_delete_lead_download_status()
    {
        // Delete-status flags are kept under their own keys, apart from the matching download
        // status, with the same "0" fallback.
        return sp.getString("delete_lead_status","0");
    }

    public void set_delete_lead_download_status(String leave_status)
    {
        editor.putString("delete_lead_status",leave_status);// save string to shread
        editor.apply();
    }


    //delete activity download status
    public String get_delete_activity_download_status()
    {
        return sp.getString("delete_activity_status","0");
    }

    public void set_delete_activity_download_status(String leave_status)
    {
        editor.putString("delete_activity_status",leave_status);// save string to shread
        editor.apply();
    }

    // note download status
    public String get_all_note_download_status()
    {
        return sp.getString("all_note_download","0");
    }

    public void set_all_note_download_status(String data)
    {
        editor.putString("all_note_download",data);
        editor.apply();
    }

    //delete sales download status
    public String get_delete_sales_download_status()
    {
        return sp.getString("delete_sales_status","0");
    }

    public void set_delete_sales_download_status(String leave_status)
    {
        editor.putString("delete_sales_status",leave_status);// save string to shread
        editor.apply();
    }


    //dashboard targets..

    public String get_totaltarget()
    {
        // Targets are kept as text with fallback "0"; working out progress needs both
        // get_totaltarget and get_ach_target parsed as numbers.
        return sp.getString("totaltarget","0");
    }

    public void set_totaltarget(String data)
    {
        editor.putString("totaltarget",data);
        editor.apply();
    }

    public String get_ach_target()
    {
        return sp.getString("ach_target","0");
    }

    public void set_ach_target(String data)
    {
        editor.putString("ach_target",data);
        editor.apply();
    }

    // note flag

    public String get_Note_flag()
    {
        // Returns "0" when no note flag was saved.
        return sp.getString("Note","0");
    }


    public void set_Note_flag(String data)
    {
        editor.putString("Note",data);
        editor.apply();
    }


  //mockLoc


    public void setMockLoc(String leave)
    {
        editor.putString("mockLoc", leave);// save string to shread
        editor.apply();
    }

    public String getMockLocation()
    {
        // setMockLoc writes this same "mockLoc" key; returns "0" when unset.
        return sp.getString("mockLoc","0");
    }

   //country
    public String get_country_download_status()
    {
        // The key "country" holds a download status, while the chosen id lives under "country_id";
        // the state and budget pairs below are split the same way.
        return sp.getString("country","0");
    }

    public void set_country_download_status(String data)
    {
        editor.putString("country",data);
        editor.apply();
    }
    //state
    public String get_state_download_status()
    {
        return sp.getString("state","0");
    }

    public void set_state_download_status(String data)
    {
        editor.putString("state",data);
        editor.apply();
    }
    //budget
    public String get_budget_download_status()
    {
        return sp.getString("budget","0");
    }

    public void set_budget_download_status(String data)
    {
        editor.putString("budget",data);
        editor.apply();
    }
    public String get_country_id()
    {
        // Returns "0" when no country id was saved, the same fallback as the state and budget ids.
        return sp.getString("country_id","0");
    }

    public void set_country_id(String cou)
    {
        editor.putString("country_id",cou);// save string to shread
        editor.apply();
    }

    //state
    public String get_state_id()
    {
        return sp.getString("state_id","0");
    }

    public void set_state_id(String cou)
    {
        editor.putString("state_id",cou);// save string to shread
        editor.apply();
    }
    //budget
    public String get_budget_id()
    {
        return sp.getString("budget_id","0");
    }

    public void set_budget_id(String cou)
    {
        editor.putString("budget_id",cou);// save string to shread
        editor.apply();
    }

   //fifteenminutestime.....
    public String get15MinutesInterval()
    {
        // Empty string until set15MinutesInterval stores a value.
        return sp.getString("fifteentime", "");
    }

    public void set15MinutesInterval(String latin)
    {
        editor.putString("fifteentime", latin);
        editor.apply();
    }

   //user pubch track.....
    public void setUserpunchtrack(String imei)
    {
        editor.putString("userpunchtrack", imei);// save string to shread
        editor.apply();
    }

    public String getUserpunchtrack()
    {
        // Returns "0" when no punch-track value was saved.
        return sp.getString("userpunchtrack", "0");
    }
   //set and get profile pic name

    public void setProfilePicName(String pro_name)
    {
        editor.putString("profilePic",pro_name);
        editor.apply();
    }

    public String getProfilePicName()
    {
        // Empty string when no profile picture name was saved.
        return sp.getString("profilePic","");
    }

//profile image flag....

    public void set_image_flag(String data)
    {
        editor.putString("dash",data);
        editor.apply();
    }

    public String get_image_flag()
    {
        // The fallback is the text "false", not a boolean, and the key is "dash".
        return sp.getString("dash","false");
    }

    //get _tab_position_value

    public String get_tab_position_value()
    {
        // This key is separate from the "tab_pos" key used by getTab_Pos, so the two tab values
        // never overwrite each other.
        return sp.getString("_tab_position_value","0");
    }

    public void set__tab_position_value(String data)
    {
        editor.putString("_tab_position_value",data);
        editor.apply();
    }

    //tab position

    public String getTab_Pos()
    {
        return sp.getString("tab_pos","");
    }

    public void setTab_Pos(String data)
    {
        editor.putString("tab_pos",data);
        editor.apply();
    }

//user_completerd or active sales and leave

    public String getcompleted_status()
    {
        // Empty string when no completed status was saved.
        return sp.getString("com_status","");
    }

    public void setcompleted_status(String data)
    {
        editor.putString("com_status",data);
        editor.apply();
    }


    public String get_autostart_status()
    {
        // Returns "0" until set_autostart_status stores a value.
        return sp.getString("autostarts","0");
    }

    public void set_autostart_status(String data)
    {
        editor.putString("autostarts",data);
        editor.apply();
    }

//location_fetch_flag

    public String get_location_fetch_status()
    {
        // "location_fetch" and "locationfetch_flag" are two different keys, each with fallback
        // "0".
        return sp.getString("location_fetch","0");
    }

    public void set_location_fetch_status(String data)
    {
        editor.putString("location_fetch",data);
        editor.apply();
    }

    // locationfetch_flag

    public String get_locationfetch_flag()
    {
        return sp.getString("locationfetch_flag","0");
    }

    public void set_locationfetch_flag(String data)
    {
        editor.putString("locationfetch_flag",data);
        editor.apply();
    }

    //Trackingservice......

    public String getTrackingService()
    {
        // Returns the text "default" when no tracking service was saved.
        return sp.getString("tracking_service","default");
    }

    public void setTrackingService(String basis)
    {
        editor.putString("tracking_service", basis);
        editor.apply();
    }


   //sqlite backup
    public String getdb_backup()
    {
        // Returns "default" until setdb_backup stores a value.
        return sp.getString("db_backup","default");
    }

    public void setdb_backup(String basis1)
    {
        editor.putString("db_backup", basis1);
        editor.apply();
    }

}
