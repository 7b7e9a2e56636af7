/*
 * Single no-argument callback; implementers decide what loading more does.
 */
package dalnevio.salesfokuz.expense.common.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
