/*
 * Holds a flat's id and the name of its block, both fixed by the constructor and only read back
 * through getters.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Flat_pojo {

    String id;
    String block_name;

    public Flat_pojo(String id, String block_name) {
        this.id = id;
        this.block_name = block_name;
    }

    public String getId() {
        return id;
    }

    public String getBlock_name() {
        return block_name;
    }
}
