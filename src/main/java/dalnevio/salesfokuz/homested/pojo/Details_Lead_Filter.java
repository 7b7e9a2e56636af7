/*
 * Declares a class with no fields or methods of its own.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Details_Lead_Filter {
}
