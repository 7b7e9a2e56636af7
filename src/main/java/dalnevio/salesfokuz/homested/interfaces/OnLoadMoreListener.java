/*
 * Single-method callback with no arguments or result, so each implementer loads and shows the
 * extra items itself.
 */
package dalnevio.salesfokuz.homested.interfaces;

public interface OnLoadMoreListener {

    void onLoadMore();

}
