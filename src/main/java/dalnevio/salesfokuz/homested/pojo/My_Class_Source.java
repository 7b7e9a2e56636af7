package dalnevio.salesfokuz.homested.pojo;

/**
 * Read by Spinner_leadsource_adpater; no caller builds one yet.
 */
public class My_Class_Source {

    String title;

    public String getTitle() {
        return title;
    }
}
