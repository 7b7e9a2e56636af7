package dalnevio.salesfokuz.homested.pojo;

/**
 * Read by DatabaseHandler.addlead_source_sub and Lead_Source_Sub_Adapter; no caller builds one yet.
 */
public class Lead_Source_Sub {

    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
