/*
 * A product's id, name and description plus its document values (doc, path, file, extension), each
 * stored as passed from a seven-argument constructor and read back through getters; nothing here
 * joins path and file or checks extension.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Details_Product {

    String pkid;
    String name;
    String desc;
    String doc;
    String path;
    String file;
    String extension;

    /**
     * All seven arguments are kept in order, and none is derived from another.
     */
    public Details_Product(String pkid, String name, String desc, String doc, String path, String file, String extension) {
        this.pkid = pkid;
        this.name = name;
        this.desc = desc;
        this.doc = doc;
        this.path = path;
        this.file = file;
        this.extension = extension;
    }

    public String getPkid() {
        return pkid;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getDoc() {
        return doc;
    }

    public String getPath() {
        return path;
    }

    public String getFile() {
        return file;
    }

    public String getExtension() {
        return extension;
    }
}
