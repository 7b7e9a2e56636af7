/*
 * Holds one tracked position: longitude and latitude as strings, the battery level as an int, and
 * the date and GPS values as strings, all fixed at construction.
 */
package dalnevio.salesfokuz.homested.pojo;

/**
 * One row of table locationtracker (DatabaseHandler.getAllLocations); not the Gson upload class Locations.
 */
public class Location {

    String lon;
    String lat;
    /**
     * bat is the only numeric field; the others keep the text they were given, so callers parse
     * them as needed.
     */
    int bat;
    String dat;
    String gps;

    public Location(String lon, String lat, int bat, String dat, String gps) {
        this.lon = lon;
        this.lat = lat;
        this.bat = bat;
        this.dat = dat;
        this.gps = gps;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    public int getBat() {
        return bat;
    }

    public String getDat() {
        return dat;
    }

    public String getGps() {
        return gps;
    }
}
