/*
 * Holds a flat's terrace area, square feet and block type as strings, set in that order by the
 * constructor. The area values are text rather than numbers, so callers must parse them before any
 * arithmetic, such as multiplying square_feet by a rate.
 */
package dalnevio.salesfokuz.homested.pojo;

public class FlatDetails_pojo {

    String terrace_area, square_feet, block_type;

    public FlatDetails_pojo(String terrace_area, String square_feet, String block_type) {
        this.terrace_area=terrace_area;
        this.square_feet=square_feet;
        this.block_type=block_type;
    }

    public String getTerrace_area() {
        return terrace_area;
    }

    public void setTerrace_area(String terrace_area) {
        this.terrace_area = terrace_area;
    }

    public String getSquare_feet() {
        return square_feet;
    }

    public void setSquare_feet(String square_feet) {
        this.square_feet = square_feet;
    }

    public String getBlock_type() {
        return block_type;
    }

    public void setBlock_type(String block_type) {
        this.block_type = block_type;
    }
}
