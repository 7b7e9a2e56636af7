/*
 * Describes one block: its id, project id, name, square feet, terrace area, block type and a
 * nested Flat_pojo value. Gson fills these from a block object in a list reply.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import dalnevio.salesfokuz.homested.pojo.Flat_pojo;

public class BlockData
{
    /**
     * The JSON key "_id" is read into blockid, so the Java name and the JSON key differ.
     */
    @SerializedName("_id")
    String blockid;

    @SerializedName("project_id")
    String project_id;


    @SerializedName("block_name")
    String block_name;

    /**
     * The square feet and terrace area are Strings. They must be parsed before any area
     * calculation, and they may be null if the keys are missing.
     */
    @SerializedName("square_feet")
    String square_feet;


    @SerializedName("terrace_area")
    String terrace_area;

    @SerializedName("block_type")
    String block_type;

    /**
     * Gson reads this from a nested JSON object under "flat_type", not from a plain string.
     */
    @SerializedName("flat_type")
    Flat_pojo flat_type;

    /**
     * The constructor does not set flat_type, so an object built here has a null flat_type until
     * setFlat_type is called. Only Gson deserialization fills it directly.
     */
    public BlockData(String blockid, String project_id, String block_name, String square_feet, String terrace_area, String block_type) {
        this.blockid = blockid;
        this.project_id = project_id;
        this.block_name = block_name;
        this.square_feet = square_feet;
        this.terrace_area = terrace_area;
        this.block_type = block_type;
    }

    public String getSquare_feet() {
        return square_feet;
    }

    public void setSquare_feet(String square_feet) {
        this.square_feet = square_feet;
    }

    public String getTerrace_area() {
        return terrace_area;
    }

    public void setTerrace_area(String terrace_area) {
        this.terrace_area = terrace_area;
    }

    public String getBlockid() {
        return blockid;
    }

    public void setBlockid(String blockid) {
        this.blockid = blockid;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public String getBlock_type() {
        return block_type;
    }

    public void setBlock_type(String block_type) {
        this.block_type = block_type;
    }

    public Flat_pojo getFlat_type() {
        return flat_type;
    }

    public void setFlat_type(Flat_pojo flat_type) {
        this.flat_type = flat_type;
    }
}
