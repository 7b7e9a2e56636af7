/*
 * Holds a lead's title, location, stage and creation value as strings that are only read after
 * construction.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Lead_Org {

    String title;
    String location;
    String lead_stage;
    String created;

    /**
     * Only title, location, lead_stage and created are stored; id and organisation are accepted
     * but kept nowhere, so no getter returns them.
     */
    public Lead_Org(String id, String title, String organisation, String location, String lead_stage, String created) {
        this.title = title;
        this.location = location;
        this.lead_stage = lead_stage;
        this.created = created;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public String getLead_stage() {
        return lead_stage;
    }

    public String getCreated() {
        return created;
    }
}
