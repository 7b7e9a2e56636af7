/*
 * Classifies a file name by the text after its last dot and returns the strings "true" or "false"
 * rather than booleans. getFilenameExtension accepts image, PDF, text and office document
 * extensions, while IsImageFile accepts only jpeg, jpg and png. Both match case-sensitively.
 */
package dalnevio.salesfokuz.homested.manager;

public class FileExtenstionCheck {
    public FileExtenstionCheck()
    {

    }

    public String getFilenameExtension(String fileName) {
        String suffix;

        // split drops trailing empty parts, so "notes." yields ["notes"], and a name with no dot
        // yields itself as the suffix; both fall to the default "false". Upper-case "scan.PDF"
        // also gives "false".
        String[] parts = fileName.split("\\.");
        suffix = parts[parts.length - 1];

        String chk ="";

        switch (suffix) {
            case "jpeg":
                chk="true";

                break;
            case "jpg":
                chk="true";
                break;
            case "png":
                chk="true";
                break;
            case "pdf":
                chk="true";
                break;
            case "txt":
                chk="true";
                break;
            case "doc":
                chk="true";
                break;
            case "xls":
                chk="true";
                break;
            case "docx":
                chk="true";
                break;
            case "xlsx":
                chk="true";
                break;
            default:
                chk="false";
                break;
        }
        return chk;
    }

    public String IsImageFile(String fileName) {
        String suffix;

        // Same suffix rule as above, so "photo.JPG" gives "false" and "a.b.png" gives "true".
        String[] parts = fileName.split("\\.");
        suffix = parts[parts.length - 1];

        String chk ="";

        switch (suffix) {
            case "jpeg":
                chk="true";
                break;
            case "jpg":
                chk="true";
                break;
            case "png":
                chk="true";
                break;
            default:
                chk="false";
                break;
        }
        return chk;
    }


}
