/*
 * One row with an id and a name, plus optional description and document details. Gson fills it
 * from JSON, or a caller builds it directly, and DataSync passes it to addSource or addproject.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

/**
 * A row of all-source and of ProductOffline ("products"), and of table products (getproductsfull).
 */
public class SourceData {

    /**
     * The JSON key _id is held in the field id.
     */
    @SerializedName("_id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("description")
    String description;
    @SerializedName("doc")
    String doc;
    @SerializedName("path")
    String path;
    @SerializedName("file")
    String file;

    /**
     * The constructor takes all six values in field order, so a row can be built without Gson.
     */
    public SourceData(String id, String name, String description, String doc, String path, String file) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.doc = doc;
        this.path = path;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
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
}
