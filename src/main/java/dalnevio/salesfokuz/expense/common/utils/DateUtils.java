/*
 * Formats the device clock and converts date and time strings between layouts, using a new
 * SimpleDateFormat in every call so no formatter state is shared between callers. Input comes in
 * one of two shapes: year-first "yyyy-MM-dd HH:mm:ss" (some methods first turn 'T' into a space),
 * or the day-first text that CurrentDateTime and CurrentDate write. The string-returning parsers
 * give "" when parsing fails. The two timestamp formatters take seconds, matching getTimeStamp,
 * while get_time takes milliseconds.
 */
package dalnevio.salesfokuz.expense.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public String getTimeStamp() {
        // Integer division drops the milliseconds, so 1700000000999 ms gives "1700000000".
        // getDateCurrentTimeZone and getDateCurrentTime take this seconds value.
        long x = System.currentTimeMillis() / 1000;
        return String.valueOf(x);
    }

    public String CurrentDateTime() {
        String sDate = "";
        // getdate and gettime parse exactly this dd-MM-yyyy HH:mm:ss shape.
        sDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
        return sDate;
    }
    public String Currentday() {
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
        String s = formatter.format(new Date());
        return s;
    }


    public String CurrentDate() {
        String sDate = "";
        sDate = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
        return sDate;
    }
    public String currentdate() {
        String sDate = "";
        // The year comes first, so these strings sort correctly as plain text, unlike
        // CurrentDate's dd-MM-yyyy.
        sDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        return sDate;
    }


    public String getDate(String orderdate) {

        String date = "";
        // A null orderdate makes replace throw inside this try, so null input returns "" just as
        // unparsable input does.
        try {

            String stringToReplace = "T";
            String replaceString = " ";

            // Every 'T' becomes a space so ISO-style input matches the pattern. parse stops after
            // the seconds field and ignores trailing text such as fractional seconds, and the
            // value is read in the default zone.
            orderdate = orderdate.replace(stringToReplace, replaceString);

            Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderdate);
            date = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(parse));
        } catch (Exception e) {
        }
        return date;
    }

    public String getDateMonthShort(String orderdate) {

        String date = "";
        try {

            String stringToReplace = "T";
            String replaceString = " ";

            orderdate = orderdate.replace(stringToReplace, replaceString);

            Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderdate);
            date = String.valueOf(new SimpleDateFormat("dd MMM yyyy").format(parse));
        } catch (Exception e) {
        }
        return date;
    }

    public String getTime(String orderTime) {
        String stringToReplace = "T";
        String replaceString = " ";
        // This replace sits outside the try, so a null orderTime throws NullPointerException to
        // the caller. Only a ParseException becomes "".
        orderTime = orderTime.replace(stringToReplace, replaceString);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = dateFormat.parse(orderTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // 13:05:00 prints "1:05 PM" and 09:00:00 prints "9:00 AM".
        SimpleDateFormat localDateFormat = new SimpleDateFormat("h:mm a"); // this is how you are going to format date so it looks like you imagined
        String time = localDateFormat.format(d);
        return time;
    }

    public boolean compareDateTime(String orderdate, String compareDate) {

        Boolean bool = false;
        // Equal strings return true before any parsing, so the result means "same text or strictly
        // earlier date". Any parse failure leaves the result false.
        if (orderdate.equals(compareDate)) {
            return true;
        }

        try {
            // Only the dd-MM-yyyy date is read, the shape CurrentDate writes, so the time of day
            // plays no part.
            Date date1 = new SimpleDateFormat("dd-MM-yyyy").parse(orderdate);
            Date date2 = new SimpleDateFormat("dd-MM-yyyy").parse(compareDate);

            bool = date1.before(date2);
            LogUtils.d("Boolean:", String.valueOf(bool));
        } catch (Exception e) {
        }


        return bool;
    }

    public boolean compareDateTimeValue(String orderdate, String compareDate) {

        Boolean bool = false;
        // Same rule as compareDateTime, except that a parse failure is also printed to standard
        // output.
        if (orderdate.equals(compareDate)) {
            return true;
        }

        try {
            Date date1 = new SimpleDateFormat("dd-MM-yyyy").parse(orderdate);
            Date date2 = new SimpleDateFormat("dd-MM-yyyy").parse(compareDate);

            bool = date1.before(date2);
            LogUtils.d("Boolean:", String.valueOf(bool));
        } catch (Exception e) {

            System.out.println("ex" + e);
        }

        return bool;
    }


    // Formats a seconds timestamp, shifted by the default time zone's offset
    public String getDateCurrentTimeZone(long timestamp) {
        // Any exception is printed and the method falls through to return "".
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getDefault();
            calendar.setTimeInMillis(timestamp * 1000L);
            // sdf formats in UTC, so the printed wall time is local time. At +05:30, 00:00 UTC
            // prints 05:30.
            calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.getTimeInMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date currentTimeZone = calendar.getTime();
            return sdf.format(currentTimeZone);
        } catch (Exception e) {

            System.out.println("Exception Month" + e);
        }
        return "";
    }


    public String getDateCurrentTimeZoneII(String orderdate) {
        String date = "";
        try {
            // Takes space-separated text only: unlike getDate, it does not replace 'T' first.
            Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderdate);
            date = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(parse));
        } catch (Exception e) {
            System.out.println("Exception Month" + e);
        }
        return date;
    }


    public String getdate(String orderdate) {
        String date = "";
        try {
            Date parse = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(orderdate);
            date = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(parse));
        } catch (Exception e) {
            System.out.println("Exception Month" + e);
        }
        return date;
    }

    public String gettime(String orderdate) {
        String date = "";
        try {
            Date parse = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(orderdate);
            // Same input as getdate, but keeps the 12-hour time, so "...14:07:09" gives "2:07 PM".
            date = String.valueOf(new SimpleDateFormat("h:mm a").format(parse));
        } catch (Exception e) {
            System.out.println("Exception Month" + e);
        }
        return date;
    }

    public String get_time(long milliseconds) {

        Calendar calendar = Calendar.getInstance();
        // Takes milliseconds here, not seconds. Formatting uses the default zone, so one instant
        // prints different times on devices in different zones.
        calendar.setTimeInMillis(milliseconds);
        Date date = calendar.getTime();

        SimpleDateFormat simpl = new SimpleDateFormat("h:mm a");
        return simpl.format(date);
    }

    public String getDateCurrentTime(long timestamp) {
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = TimeZone.getDefault();
            // The timestamp is in seconds, as for getDateCurrentTimeZone.
            calendar.setTimeInMillis(timestamp * 1000L);
            // Shifts the instant by the default zone's offset, then formats it in UTC, giving
            // local wall time.
            calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.getTimeInMillis()));
            // Only the time of day is kept, so timestamp 0 at +05:30 gives "05:30:00". Any
            // exception yields "".
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date currentTimeZone = calendar.getTime();
            return sdf.format(currentTimeZone);
        } catch (Exception e) {
        }
        return "";
    }

    public String getDateMonthShortconvert(String orderdate) {

        String date = "";
        try {

            String stringToReplace = "T";
            String replaceString = " ";

            orderdate = orderdate.replace(stringToReplace, replaceString);

            Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderdate);
            // Same steps as getDate, so both return identical strings for any input.
            date = String.valueOf(new SimpleDateFormat("dd-MM-yyyy").format(parse));
        } catch (Exception e) {
        }
        return date;
    }
    public String CurrentTime () {
        String sDate = "";
        sDate = new SimpleDateFormat("h:mm a").format(Calendar.getInstance().getTime());
        return sDate;
    }

}
