/*
 * Formats the current time and converts date strings between fixed SimpleDateFormat patterns,
 * keeping no fields or shared state. Each method that formats builds its own formatter with the
 * default time zone. Except in CurrentDateTime_dashboard, it also uses the default locale, so
 * month names and the AM/PM marker follow the device. Many inputs are server-style timestamps in
 * yyyy-MM-dd HH:mm:ss with a T in place of the space, and the T is swapped out before parsing. On
 * a parse failure the converters return an empty string, the compare methods false and
 * getDateTimeTimeStamp zero.
 */
package dalnevio.salesfokuz.homested.utils;

import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import android.annotation.SuppressLint;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    /**
     * Seconds since the epoch; the integer division drops the milliseconds, so 1234567 ms gives
     * "1234".
     */
    public String getTimeStapp() {
        long ts = System.currentTimeMillis()/ 1000;
        return String.valueOf(ts);
    }

    public String CurrentDateTime() {

        // 24-hour clock with seconds; compareDateTime and getTimeII parse this pattern back.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Calendar c = Calendar.getInstance();
        return format.format(c.getTime());
    }

    public String CurrentDateTime_dashboard() {

        // Locale.US keeps the month name and AM/PM marker in English whatever the device locale;
        // aa prints the same as a.
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy hh:mm:ss aa", Locale.US);
        Calendar c = Calendar.getInstance();
        return format.format(c.getTime());
    }

    public String CurrentDateTime_new() {

        // 12-hour clock with marker, the pattern compareDateTime_new and getDateMonthShortII
        // parse.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        Calendar c = Calendar.getInstance();
        return format.format(c.getTime());
    }

    public String CurrentDateTime_com_() {

        // Time only, zero-padded 12-hour, such as "02:05 PM" in an English locale.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
        Calendar c = Calendar.getInstance();
        return format.format(c.getTime());
    }

    public String CurrentDateTime_newII() {

        // Same pattern as CurrentDateTime_new.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        Calendar c = Calendar.getInstance();
        return format.format(c.getTime());
    }

    public String CurrentTime() {

        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Calendar c = Calendar.getInstance();
        return format.format(c.getTime());
    }

    public String CurrentDateTim() {

        // No seconds; this is the pattern getDateTimeTimeStamp parses.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        Calendar c = Calendar.getInstance();
        return format.format(c.getTime());
    }

    public String CurrentDate() {

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        return format.format(c.getTime());
    }

    public String TomorrowDate() {
        // Calendar.add carries into month and year, so the last day of a month rolls to the first
        // of the next.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, 1); // we add 1 day to the current day
        Date output = now.getTime();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        return format.format(output);
    }

    /**
     * Identical strings return true before any parsing, so true means Date1 is the same text as
     * Date2 or strictly earlier. Differently written strings for the same day give false, since
     * before is strict, and so does unparseable input.
     */
    @SuppressLint("SimpleDateFormat")
    public boolean compareDateTimeleave(String Date1, String Date2) {
        Boolean dateFlag = false;
        Date date1 = null, date2 = null;
        if (Date1.equals(Date2)) {
            LogUtils.d("Compare");
            return true;
        }
        try {
            date1 = new SimpleDateFormat("dd-MM-yyyy").parse(Date1);
            date2 = new SimpleDateFormat("dd-MM-yyyy").parse(Date2);
            boolean result = date1.before(date2);
            dateFlag = result;
            LogUtils.d("Boolean:", String.valueOf(result));


        } catch (Exception ex) {

            System.out.println("ex" + ex);
        }

        return dateFlag;
    }

    /**
     * True only when Date1 is strictly earlier; equal times and unparseable input both give false.
     * Only a leading dd-MM-yyyy HH:mm:ss match is read, so input without seconds fails.
     */
    @SuppressLint("SimpleDateFormat")
    public boolean compareDateTime(String Date1, String Date2) {
        Boolean dateFlag = false;
        Date date1 = null, date2 = null;
        try {

            LogUtils.d("date1", Date1);
            LogUtils.d("date2", Date2);

            Log.d("date1-- ", Date1);
            Log.d("date2-- ", Date2);
            date1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(Date1);
            date2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(Date2);
            boolean result = date1.before(date2);
            dateFlag = result;
            LogUtils.d(String.valueOf(result));

        } catch (Exception ex) {

            System.out.println("ex" + ex);
        }

        return dateFlag;
    }

    /**
     * Same rule with the 12-hour pattern; the AM/PM text must match the default locale's markers
     * to parse.
     */
    @SuppressLint("SimpleDateFormat")
    public boolean compareDateTime_new(String Date1, String Date2) {
        Boolean dateFlag = false;
        Date date1 = null, date2 = null;
        try {


            LogUtils.d("date1", Date1);
            LogUtils.d("date2", Date2);
            date1 = new SimpleDateFormat("dd-MM-yyyy hh:mm a").parse(Date1);
            date2 = new SimpleDateFormat("dd-MM-yyyy hh:mm a").parse(Date2);
            boolean result = date1.before(date2);
            dateFlag = result;
            LogUtils.d(String.valueOf(result));

        } catch (Exception ex) {

            System.out.println("ex" + ex);
        }

        return dateFlag;
    }


    /**
     * 24-hour to 12-hour: "14:05:00" becomes "02:05 PM" in an English locale, and input without
     * seconds gives "".
     */
    public String getTimeOnly(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("HH:mm:ss").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("hh:mm a").format(date));
        } catch (Exception e) {
        }
        return formattedDate;

    }

    /**
     * Reverse of getTimeOnly: "02:05 PM" becomes "14:05:00".
     */
    public String getTimeOnlynew(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("hh:mm a").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("HH:mm:ss").format(date));
        } catch (Exception e) {
            System.out.println("Exp occurred" + e);
        }
        return formattedDate;

    }

    /**
     * Keeps the date part of a server timestamp as dd-MM-yyyy. DateFormat.parse reads only the
     * leading match, so a suffix after the seconds, such as fractional seconds, is ignored. A
     * string with no time part fails and gives "".
     */
    public String getDate(String timestamp) {
        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(date));
        } catch (Exception e) {
            System.out.println("ex getDate" + e);
        }

        return formattedDate;


    }

    /**
     * Same input as getDate, with output in the dd-MM-yyyy HH:mm:ss pattern that compareDateTime
     * expects.
     */
    public String getDateTime(String timestamp) {
        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(date));
        } catch (Exception e) {
            System.out.println("ex getDate" + e);
        }

        return formattedDate;


    }


    /**
     * Two-digit day from dd-MM-yyyy, zero-padded, so day 5 gives "05".
     */
    public String getDay(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd").format(date));
        } catch (Exception e) {
        }
        return formattedDate;


    }

    /**
     * Two-digit month, zero-padded like getDay.
     */
    public String getMonth(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("MM").format(date));
        } catch (Exception e) {
        }
        return formattedDate;

    }

    /**
     * Four-digit year from the same dd-MM-yyyy input.
     */
    public String getYear(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("yyyy").format(date));
        } catch (Exception e) {
        }

        return formattedDate;


    }

    /**
     * MMM gives the abbreviated month name in the default locale.
     */
    public String getDateMonthShort(String timestamp) {
        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");

            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd-MMM-yyyy").format(date));
        } catch (Exception e) {
        }
        return formattedDate;


    }

    /**
     * Reads the 12-hour pattern of CurrentDateTime_new and keeps only the date.
     */
    public String getDateMonthShortII(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy hh:mm a").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(date));
        } catch (Exception e) {
            System.out.println("Exception Month" + e);
        }
        return formattedDate;
    }

    /**
     * MMMM gives the full month name in the default locale.
     */
    public String getDateMonth(String timestamp) {
        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd MMMM yyyy").format(date));
        } catch (Exception e) {
        }
        return formattedDate;


    }

    /**
     * Each loop pass takes three tokens, so the input must hold a multiple of three dash-separated
     * parts. "ab-cd-ef" gives {"ab", "cd", "ef"}, and six parts keep the last three. One or two
     * parts throw NoSuchElementException, and an empty string leaves three nulls.
     */
    public String[] getDateToken(String date) {
        String[] date_split = new String[3];
        StringTokenizer tokens = new StringTokenizer(date, "-");// 11-02-2017
        while (tokens.hasMoreTokens()) {

            date_split[0] = tokens.nextToken();
            date_split[1] = tokens.nextToken();
            date_split[2] = tokens.nextToken();

        }

        return date_split;

    }

    /**
     * yyyy-MM-dd to dd-MM-yyyy; a longer timestamp still parses, since text after the date is
     * ignored.
     */
    public String get_exp_cal(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(date));
        } catch (Exception e) {
        }
        return formattedDate;

    }

    /**
     * Server timestamp to a zero-padded 12-hour time; gives the same result as getTimeDisp.
     */
    public String getTime(String timestamp) {
        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");


            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("hh:mm a").format(date));
        } catch (Exception e) {
        }

        return formattedDate;

    }

    /**
     * Reads the dd-MM-yyyy HH:mm:ss pattern of CurrentDateTime and keeps a 12-hour time.
     */
    public String getTimeII(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("hh:mm a").format(date));
        } catch (Exception e) {
            System.out.println("Exp occurred" + e);
        }
        return formattedDate;

    }

    /**
     * Server timestamp to a 24-hour time with seconds, as getTimeDispOne also does.
     */
    public String getTimeIII(String timestamp) {
        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("HH:mm:ss").format(date));
        } catch (Exception e) {
            System.out.println("getTimeIII Exp occurred" + e);
        }
        return formattedDate;

    }

    public String getTimeDisp(String timestamp) {
        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("hh:mm a").format(date));
        } catch (Exception e) {
        }
        return formattedDate;
    }

    /**
     * Same conversion as getDate; the output has no time part.
     */
    public String getDateTimeDisp(String timestamp) {
        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(date));
        } catch (Exception e) {
        }

        return formattedDate;
    }

    public String getTimeDispOne(String timestamp) {
        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("HH:mm:ss").format(date));
        } catch (Exception e) {
        }
        return formattedDate;
    }


    /**
     * Parses dd-MM-yyyy, not the server order, so the T replacement only admits
     * dd-MM-yyyyTHH:mm:ss input; the output matches getdate and getDatetestII.
     */
    public String getDatetest(String timestamp) {

        String formattedDate = "";
        try {
            String temstmp = timestamp.replace("T", " ");
            Date date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(temstmp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(date));
        } catch (Exception e) {
        }
        return formattedDate;
    }

    public String getDatetestII(String timestamp) {

        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(date));
        } catch (Exception e) {
            System.out.println("Exp occurred" + e);
        }
        return formattedDate;
    }

    /**
     * As with the other helpers, an unparseable string gives "".
     */
    public String getCorrectTime(String timeToFormat) {
        Date date = null;
        // Only ParseException is caught below, so null input throws here rather than returning "".
        timeToFormat = timeToFormat.replace("T", " ");
        String a = timeToFormat;
        final String OLD_FORMAT = "yyyy-MM-dd HH:mm:ss";
        // Unlike hh in the other helpers, h is not zero-padded: 09:05:00 gives "9:05 AM".
        final String NEW_FORMAT = "h:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        try {
            date = sdf.parse(a);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        sdf = new SimpleDateFormat(NEW_FORMAT);
        return sdf.format(date);
    }

    public String getdate(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(date));
        } catch (Exception e) {
            System.out.println("Exception Month" + e);
        }
        return formattedDate;
    }

    /**
     * Same as gettimenew: an unpadded 12-hour time, so 09:05:00 gives "9:05 AM".
     */
    public String gettime(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("h:mm a").format(date));
        } catch (Exception e) {
            System.out.println("Exception Month" + e);
        }
        return formattedDate;
    }


    public String gettimenew(String timestamp) {
        String formattedDate = "";
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(timestamp);
            formattedDate = String.valueOf(new SimpleDateFormat("h:mm a").format(date));
        } catch (Exception e) {
            System.out.println("Exception Month" + e);
        }
        return formattedDate;
    }



    /**
     * The current instant as a Date.
     */
    public Date getCurrentDatetime() {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        return date;
    }

    /**
     * Parses the dd-MM-yyyy HH:mm pattern of CurrentDateTim into epoch milliseconds in the default
     * time zone. Trailing seconds are ignored, and failure gives 0, the same value as the epoch
     * itself.
     */
    public long getDateTimeTimeStamp(String dateTime) {
        Log.e("getDateTimeTimeStamp: ", dateTime);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        Date date = null;
        try {
            date = sdf.parse(dateTime);
        } catch (ParseException e1) {
            System.out.println("getDateTimeTimeStamp : " + e1);
        }
        long timeStamp = 0;
        if (date != null) {
            Log.e("getDateTimeTimeStamp: ", String.valueOf(date));
            timeStamp = date.getTime();
        }

        return timeStamp;
    }

}
