/*
 * Groups a project id, a block id and a parking area id as strings, set together by the
 * constructor and read or replaced through getters and setters. The class has no comparison logic
 * of its own and does not override equals or hashCode, so two instances holding the same ids are
 * still distinct objects to collections.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Blocks_Compare {

    String project_id, block_id, parking_area_id;

    public Blocks_Compare(String project_id, String block_id, String parking_area_id) {
        this.project_id=project_id;
        this.block_id=block_id;
        this.parking_area_id=parking_area_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getBlock_id() {
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public String getParking_area_id() {
        return parking_area_id;
    }

    public void setParking_area_id(String parking_area_id) {
        this.parking_area_id = parking_area_id;
    }
}
