/*
 * Holds a block's id and name; the third constructor argument, block_type, is accepted but not
 * stored, so it can't be read back.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Blocks {

    String block_id;
    String block_name;

    public Blocks(String block_id, String block_name, String block_type) {
        this.block_id = block_id;
        this.block_name = block_name;
    }

    public String getBlock_id() {
        return block_id;
    }

    public String getBlock_name() {
        return block_name;
    }
}
