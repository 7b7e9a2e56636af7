/*
 * Pairs a parking entry's _id with its _name. The constructor takes them as id and name, and
 * get_id, set_id, get_name and set_name expose them.
 */
package dalnevio.salesfokuz.homested.pojo;

public class CarParking {

    String _id, _name;

    public CarParking(String id, String name) {
        this._id=id;
        this._name=name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }
}
