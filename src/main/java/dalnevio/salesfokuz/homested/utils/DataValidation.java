/*
 * Checks that a string holds real text.
 */
package dalnevio.salesfokuz.homested.utils;

public class DataValidation {


    String splChrs = "/-@#$%^&_-+=()";

    public boolean stringValidation(String inputvalue) {
        boolean output = false;
        int value_checking = inputvalue.trim().length();
        if (value_checking > 0) {
            // Compares the untrimmed input, so " null " passes while "null" fails; null input
            // throws at trim.
            if (inputvalue.equals("null") || inputvalue.equals("")) {
                output = false;
            } else
                output = true;
        } else
            output = false;

        return output;

    }

}
