/*
 * Checks that the expense module's offline tables store, update, list and delete rows, mostly
 * through ViewModelclass built on the Robolectric Application, with some rows written straight
 * through the Database DAOs. setUp clears Database.INSTANCE before each test, so the view model
 * and getInstance work on a database opened for that test. Reads come back as LiveData, so each
 * check goes through await, which observes a list and polls until a predicate holds. Writes are
 * not assumed to be visible at once: each is followed by an await. Direct DAO writes run on a
 * helper thread through offMain, and one test reaches a table through a ContentResolver uri
 * instead.
 */
package dalnevio.salesfokuz.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.expense.common.r_database.Database;
import dalnevio.salesfokuz.expense.common.tables.AddCollection_table;
import dalnevio.salesfokuz.expense.common.tables.AddMRNGoods_table;
import dalnevio.salesfokuz.expense.common.tables.AddOrderNew_table;
import dalnevio.salesfokuz.expense.common.tables.AddShop_table;
import dalnevio.salesfokuz.expense.common.tables.Bank_table;
import dalnevio.salesfokuz.expense.common.tables.Complaint_table;
import dalnevio.salesfokuz.expense.common.tables.Customer_table;
import dalnevio.salesfokuz.expense.common.tables.DealerOffline_table;
import dalnevio.salesfokuz.expense.common.tables.Location_table;
import dalnevio.salesfokuz.expense.common.tables.MRNFilePath_table;
import dalnevio.salesfokuz.expense.common.tables.Product_table;
import dalnevio.salesfokuz.expense.common.tables.Shop_table;
import dalnevio.salesfokuz.expense.common.tables.SubCategory_table;
import dalnevio.salesfokuz.expense.common.viewmodel.ViewModelclass;

/** The offline store of expense/common, each purpose through ViewModelclass on the app's Application. */
@RunWith(RobolectricTestRunner.class)
public class CommonDataTest {

    private Application app;
    /**
     * Rebuilt in setUp after the database reset, so every test's view model sees only that test's
     * rows.
     */
    private ViewModelclass vm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the shared instance makes the next getInstance build a new database instead of
        // returning the one held from an earlier test, whose rows would break size checks such as
        // size() == 1.
        Database.INSTANCE = null;
        vm = new ViewModelclass(app);
    }

    /**
     * Registers a permanent observer that records each list the LiveData emits, then blocks in
     * AppTestSupport.waitFor until a non-null list satisfies until, and returns that latest list.
     * With l -> true it returns the first emission, which is how an empty result is told apart
     * from no result yet.
     */
    private static <T> List<T> await(LiveData<List<T>> live, Predicate<List<T>> until) {
        final AtomicReference<List<T>> seen = new AtomicReference<>();
        live.observeForever(new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> value) {
                seen.set(value);
            }
        });
        AppTestSupport.waitFor(() -> seen.get() != null && until.test(seen.get()));
        return seen.get();
    }

    /** Blocking DAO calls are refused on the main thread: run them on another. */
    private static void offMain(Runnable r) {
        // join makes the call synchronous, so the rows are written before the caller starts
        // awaiting them; an interrupt while joining is rethrown unchecked so the test fails
        // instead of going on.
        Thread t = new Thread(r);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void masterDataStoresAndReadsBack() {
        vm.insert(new SubCategory_table("7", "Cement", "OPC 53"));
        // The product's third value, 7, matches the sub-category's first, and getAllProductList
        // filters on it: asking for 7 returns this one product and asking for 8 returns an empty
        // list.
        vm.insert(new Product_table("101", "OPC 53 bag", "7"));
        assertEquals("OPC 53", await(vm.getAllSubcategoryList(), l -> l.size() == 1).get(0).sub_cat_name);
        assertEquals("OPC 53 bag", await(vm.getAllProductList("7"), l -> l.size() == 1).get(0).name);
        // the product list is per category
        assertTrue(await(vm.getAllProductList("8"), l -> true).isEmpty());
    }

    @Test
    public void shopsAddUpdateListDelete() {
        vm.insertAddshop(new AddShop_table("S1", "Lakshmi Stores", "Ravi", "9846000011", "0484221100", "MG Road",
                "Ernakulam", "2026-12-17 10:00:00", "32AAAAA0000A1Z5"));
        // Waiting for the stored row first keeps the update and delete below from running ahead of
        // the insert.
        await(vm.getAll_shops(), l -> l.size() == 1);
        vm.updateShop("S1", "Lakshmi Traders", "Ravi", "9846000011", "0484221100", "MG Road", "Ernakulam",
                "2026-12-17 11:00:00", "32AAAAA0000A1Z5");
        // The predicate waits for the new name, not just one row, since the list may still emit
        // the row with its old name first.
        assertEquals("Lakshmi Traders", await(vm.getAll_shops(), l -> "Lakshmi Traders".equals(l.get(0).name)).get(0).name);
        vm.deleteshop_offline("S1");
        await(vm.getAll_shops(), List::isEmpty);
    }

    @Test
    public void shopUpdateAndDeleteAnswerTheirOwnRowCounts() {
        vm.insertAddshop(new AddShop_table("S1", "Lakshmi Stores", "Ravi", "9846000011", "0484221100", "MG Road",
                "Ernakulam", "2026-12-17 10:00:00", "32AAAAA0000A1Z5"));
        await(vm.getAll_shops(), l -> l.size() == 1);
        assertEquals(1, vm.updateShop("S1", "Lakshmi Traders", "Ravi", "9846000011", "0484221100", "MG Road",
                "Ernakulam", "2026-12-17 11:00:00", "32AAAAA0000A1Z5"));
        // Both calls return the number of rows they touched: the update and the first delete hit
        // the stored shop and give 1, the repeated delete finds nothing left under S1 and gives 0.
        assertEquals(1, vm.deleteshop_offline("S1"));
        assertEquals(0, vm.deleteshop_offline("S1"));
    }

    @Test
    public void ordersAddUpdateQuantitiesAndDelete() {
        vm.insertAddOrdernew(new AddOrderNew_table("O1", "S1", "2", "400", "bag", "800", "101", "asha",
                "2026-12-17 10:00:00", "7", "70", "800", ""));
        // The row's generated id is read back because update_quatity_rates addresses the order
        // line by that id, passed as a string; its first argument becomes the row's size field,
        // checked as 5 below.
        AddOrderNew_table row = await(vm.getOrderListOffline("O1"), l -> l.size() == 1).get(0);
        vm.update_quatity_rates("5", "2000", String.valueOf(row.id), "2000", "101", "bag", "400");
        assertEquals("5", await(vm.getOrderListOffline("O1"), l -> "5".equals(l.get(0).size)).get(0).size);
        vm.deleteOrderNewOffline("O1");
        await(vm.getOrderListOffline("O1"), List::isEmpty);
    }

    @Test
    public void collectionsAddListDelete() {
        vm.insertAddCollection(new AddCollection_table("S1", "R1", "cash", "1500", "part payment", "INV-9",
                "2026-12-01", "0", "", "", "", "", "2026-12-17 10:00:00", "RC-1", "asha", "T1", "9.98", "76.28"));
        assertEquals("1500", await(vm.getAllcollection(), l -> l.size() == 1).get(0).amount);
        // deleteAddcollection takes no key, and the test expects it to leave the whole collection
        // list empty.
        vm.deleteAddcollection();
        await(vm.getAllcollection(), List::isEmpty);
    }

    @Test
    public void goodsReceivedWithFilePaths() {
        // The goods-return and file-path rows are written through their DAOs directly, which must
        // happen off the main thread, hence offMain.
        final Database db = Database.getInstance(app);
        offMain(() -> {
            db.addMRNGoodsDao().insert(new AddMRNGoods_table(0, "return", "Mon", "3", "P1", "Cement", "R1", "S1", "400",
                    "damaged", "T5", "1200", "TK1", "D1", "TK1", "Mon", "1200", "INV-2", "2026-12-10", "B7",
                    "2026-12-17 10:00:00"));
            db.mrnFilePathDao().insert(new MRNFilePath_table(0, "T5", "/sdcard/mrn/T5.jpg"));
        });
        assertEquals("3", await(vm.getMRNgoodstable(), l -> l.size() == 1).get(0).quantity);
        assertEquals("/sdcard/mrn/T5.jpg", await(vm.getMRNfilepath(), l -> l.size() == 1).get(0).file_path);
        // The file-path row is deleted by the key T5 it shares with the goods row; only the
        // file-path list is checked afterwards.
        vm.deleteMRNFilepath_row("T5");
        await(vm.getMRNfilepath(), List::isEmpty);
    }

    @Test
    public void complaintsStoreAndDeleteByTimestamp() {
        vm.insertComplaint(new Complaint_table("Lakshmi Stores", "Late delivery", "T9", ""));
        assertEquals("Late delivery", await(vm.getcomplaintss(), l -> l.size() == 1).get(0).complaint);
        // Complaints are removed by their third constructor value, the same T9 used when storing.
        vm.deleteComplaint_row("T9");
        await(vm.getcomplaintss(), List::isEmpty);
    }

    @Test
    public void dealerPunchesAndLocations() {
        vm.insertDealerOffline(new DealerOffline_table("9.98", "76.28", "S1", "2026-12-17 10:00:00", "12", "punch_in",
                "TK1", "D1"));
        vm.insertLocations(new Location_table("9.98", "76.28", "80", "2026-12-17 10:05:00", "12", "1"));
        assertEquals("punch_in", await(vm.getDealeroffline(), l -> l.size() == 1).get(0).punch_status);
        assertEquals("80", await(vm.getlatitude(), l -> l.size() == 1).get(0).battery);
        // Only the location list is checked after deleteLocation; the dealer punch row is not
        // looked at again.
        vm.deleteLocation();
        await(vm.getlatitude(), List::isEmpty);
    }

    @Test
    public void customersReadBack() {
        final Database db = Database.getInstance(app);
        offMain(() -> db.customerDao().insert(new Customer_table(0, "Joseph", "12", "3", "Kakkanad", "Kerala",
                "Ernakulam", "Kanayannur", "Kochi", "Near park", "682030", "", "", "", "", "", "Joseph", "addr",
                "Joseph", "9846000022", "j@example.com", "9846000022", "", "A", "Mon", "10:00", "site", "ref", "30",
                "cash", "", "good", "50000", "yes", "no", "", "", "2", "high", "RCC", "", "", "T3")));
        assertEquals("Joseph", await(vm.getCustomer_name(), l -> l.size() == 1).get(0).name);
    }

    @Test
    public void providerServesExpenseCategories() {
        ContentResolver resolver = app.getContentResolver();
        // exp_category is a path the app's provider serves for this authority; the route path is
        // not, and querying it must throw UnsupportedOperationException with a message starting
        // Unknown uri.
        Uri uri = Uri.parse("content://dalnevio.salesfokuz.expense.common/exp_category");
        ContentValues values = new ContentValues();
        values.put("_id", "71");
        values.put("name", "Travel");
        Uri row = resolver.insert(uri, values);
        // try-with-resources closes the cursor even when one of the assertions inside fails.
        try (Cursor c = resolver.query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Travel", c.getString(c.getColumnIndex("name")));
            // insert answers the stored row's uri
            assertEquals(ContentUris.withAppendedId(uri, c.getLong(c.getColumnIndex("id"))), row);
        }
        try {
            resolver.query(Uri.parse("content://dalnevio.salesfokuz.expense.common/route"), null, null, null, null);
            fail("an unknown uri must be refused");
        } catch (UnsupportedOperationException expected) {
            assertTrue(expected.getMessage().startsWith("Unknown uri"));
        }
    }

    @Test
    public void bankAndShopDeletesReachTheStore() {
        vm.insert(new Bank_table("B1", "Federal Bank"));
        vm.insert(new Bank_table("B2", "Canara Bank"));
        List<Bank_table> banks = await(vm.getAllbankdetails(), l -> l.size() == 2);
        // Deleting a bank that was never stored must change nothing, so after the real delete
        // exactly one bank remains.
        vm.deletebank(new Bank_table("B9", "Never stored"));
        // List order is not assumed, so the row to delete is picked by its name rather than by
        // position.
        vm.deletebank(banks.get(0).name.equals("Federal Bank") ? banks.get(0) : banks.get(1));
        assertEquals("Canara Bank", await(vm.getAllbankdetails(), l -> l.size() == 1).get(0).name);
        for (String name : new String[]{"Lakshmi Stores", "Anand Traders"}) {
            // Shop_table is filled field by field; district is set because getAllShopList is
            // queried by district and must find both shops.
            Shop_table shop = new Shop_table();
            shop.w_id = name;
            shop.name = name;
            shop.district = "Ernakulam";
            vm.insert(shop);
        }
        await(vm.getAllShopList("Ernakulam"), l -> l.size() == 2);
        // deleteShop takes no key, and both shops of the district are expected gone.
        vm.deleteShop();
        await(vm.getAllShopList("Ernakulam"), List::isEmpty);
    }
}
