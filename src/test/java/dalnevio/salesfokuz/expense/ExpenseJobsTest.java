/*
 * Drives the expense screens end to end under Robolectric: the home screen opens
 * ExpenseListActivity, whose tabs, overview spinners, filter panel and paged lists talk to the
 * server from AppTestSupport, and whose add and edit screens post new or changed expenses.
 * Expenses are seeded by posting to that server directly, then each test acts through views and
 * dialogs and checks both what the screen shows and the last JSON body the server received on a
 * path. Helpers find shown text views by their text, pick categories from the spinner's search
 * dialog, attach files through the picker or camera activity and hand its result back, and confirm
 * SweetAlert dialogs. Because answers arrive asynchronously, each step that depends on them polls
 * with AppTestSupport.waitFor.
 */
package dalnevio.salesfokuz.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialcamera.CaptureActivity;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.expense.activity.ExpenseAdd;
import dalnevio.salesfokuz.expense.activity.ExpenseEdit;
import dalnevio.salesfokuz.expense.activity.ExpenseListActivity;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.ImageActivity;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.database.DatabaseHelper;
import dalnevio.salesfokuz.expense.fragments.Expense_Rejected;
import dalnevio.salesfokuz.expense.interfaces.api_interfaces;
import dalnevio.salesfokuz.expense.response.Expense_Category;
import dalnevio.salesfokuz.homested.MainActivity;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
        // Storage and camera permissions are granted up front, since the tests write bill images
        // to external storage, pick files from it and take a photo.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Opens the list through the home screen's expenses entry and returns only once the ViewPager
     * has an adapter, the point after which tabs and pages exist.
     */
    private static ExpenseListActivity openList(Activity home) {
        ExpenseListActivity list = AppTestSupport.open(home, R.id.home_expenses, ExpenseListActivity.class);
        ViewPager pager = list.findViewById(R.id.viewpager);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null);
        return list;
    }

    /** An expense of the registered user, stored on the stand-in as the app's add-expense does. */
    private static void addOnServer(String title, String amount, String date) {
        // The body carries the organization code, device id and hash the app holds in Datavalues,
        // so the expense belongs to the user the app is registered as; every seeded expense gets
        // category 72.
        Datavalues dv = new Datavalues(AppTestSupport.app());
        JsonObject e = new JsonObject();
        e.addProperty("organization_code", dv.getorg_id());
        e.addProperty("device_unique_id", dv.getunique_id());
        e.addProperty("hashvalue", dv.gethash());
        e.addProperty("title", title);
        e.addProperty("amount", amount);
        e.addProperty("date", date);
        e.addProperty("category_id", "72");
        AppTestSupport.post(AppTestSupport.server().baseUrl() + "add-expense", e);
    }

    /** A small PNG in the device's storage, as a user keeps a bill. */
    private static File bill(String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8x8 ARGB bitmap compressed to PNG yields a small but real image file that the
            // picker can list and the image screen can open.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The shown text view with this text, or null. */
    static TextView find(View v, String text) {
        // Depth-first search from v: a view matches only if it is a TextView that is shown and
        // whose text equals text exactly, so titles in hidden tabs or collapsed panels are never
        // returned.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Shows the tab and waits until a row with the title is listed; returns that row. */
    private static View row(ExpenseListActivity list, int tab, String title) {
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Tab indexes as used in these tests: 1 pending, 2 approved, 3 rejected. The row is the
        // matched title's parent, so callers can reach its other fields such as the amount and
        // date views.
        AppTestSupport.waitFor(() -> find(list, title) != null);
        return (View) find(list, title).getParent();
    }

    private static SweetAlertDialog sweet() {
        // Casts the newest dialog, so callers use it only right after an action that shows a
        // SweetAlertDialog; any other dialog type would make the cast throw.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** No dialog (such as a loader) is showing. */
    private static boolean idleScreen() {
        // Any dialog still showing, such as a loader, counts as busy.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false;
        return true;
    }

    private static void confirm() {
        // Presses the newest SweetAlert's confirm button, then lets queued work run through
        // AppTestSupport.idle so the button's effects are in place before the caller checks them.
        sweet().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppTestSupport.idle();
    }

    /** Opens the category spinner's dialog and taps the named row. */
    private static void choose(View spinner, String name) {
        spinner.performClick();
        AppTestSupport.idle();
        // The spinner opens a searchable alert dialog; each row is rendered through its adapter
        // and the one whose alertTextView equals name is clicked.
        ListView rows = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alertSearchListView);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (name.equals(((TextView) row.findViewById(R.id.alertTextView)).getText().toString())) rows.performItemClick(row, i, i);
        }
        AppTestSupport.idle();
        // The spinner itself must then show the chosen name, which proves the choice reached it.
        assertNotNull(find(spinner, name));
    }

    /** Attach, "Choose from Device", tap the file in the picker; the picker's answer goes back to the screen. */
    private static void attach(Activity screen, File file) {
        screen.findViewById(R.id.attachment_click).performClick();
        AppTestSupport.idle();
        // Item 1 of the attach dialog is Choose from Device; item 0, used by the edit test, starts
        // the camera.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        // The picker is built from the exact intent the screen started; its first content child is
        // the file list, whose items are file names, so the matching one is clicked and the
        // picker's result code and data are then delivered back to the screen.
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick.intent).setup().get();
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < files.getCount(); i++) {
            if (file.getName().equals(files.getItemAtPosition(i))) files.performItemClick(null, i, i);
        }
        Shadows.shadowOf(screen).receiveResult(pick.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
    }

    private static JsonObject last(String path) {
        // Returns the latest body received on path and throws when none has arrived yet, so
        // callers use it after a request is sure or inside a wait.
        List<JsonObject> all = AppTestSupport.server().received(path);
        return all.get(all.size() - 1);
    }

    @Test
    public void openListRefreshesCategories() {
        ExpenseListActivity list = openList(AppTestSupport.startHome());
        // Four tabs are expected, and opening the list rebuilds the local category table: the
        // prompt entry first, then the server's three categories in the server's order.
        assertEquals(4, ((TabLayout) list.findViewById(R.id.tabs)).getTabCount());
        assertEquals(Arrays.asList("Select a Category *", "Travel", "Food", "Client meeting"),
                new DatabaseHelper(AppTestSupport.app()).getexp_catname());
    }

    @Test
    public void overviewChartsTheChosenMonth() {
        MainActivity home = AppTestSupport.startHome();
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // The expense is dated January of the previous year, which month index 0 and year index 0
        // are expected to select, so pending shows 750 with the rupee sign and approved shows 0.
        addOnServer("Hotel", "750", "15-01-" + lastYear);
        ExpenseListActivity list = openList(home);
        Spinner month = list.findViewById(R.id.spinner_month);
        Spinner year = list.findViewById(R.id.spinner_year);
        TextView pending = list.findViewById(R.id.pending_txt1);
        // a choice made while the screen is loading is not sent, so each waits for the last answer
        AppTestSupport.waitFor(() -> pending.length() > 0 && idleScreen());
        month.setSelection(0);
        // The January request must have gone out and the loader closed before the year changes.
        AppTestSupport.waitFor(() -> "JANUARY".equals(last("expense-overview").get("month").getAsString()) && idleScreen());
        year.setSelection(0);
        AppTestSupport.waitFor(() -> pending.getText().toString().equals("\u20b9750"));
        assertEquals("\u20b90", ((TextView) list.findViewById(R.id.approved_txt1)).getText().toString());
    }

    @Test
    public void overviewAsksForThisMonthOnAFrenchDevice() {
        Locale before = Locale.getDefault();
        // Under a French default locale the month spinner and the overview request must still use
        // the English upper-case month name, computed here for the current date.
        Locale.setDefault(Locale.FRANCE);
        try {
            ExpenseListActivity list = openList(AppTestSupport.startHome());
            AppTestSupport.waitFor(() -> !AppTestSupport.server().received("expense-overview").isEmpty() && idleScreen());
            String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date()).toUpperCase(Locale.ENGLISH);
            assertEquals(month, ((Spinner) list.findViewById(R.id.spinner_month)).getSelectedItem());
            assertEquals(month, last("expense-overview").get("month").getAsString());
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even when an
            // assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void approvedAndRejectedTabsListTheirExpenses() {
        ExpenseListActivity list = openList(AppTestSupport.startHome());
        View taxi = row(list, 2, "Taxi to site");
        // The amount is shown with the rupee sign, a space and one decimal place, so the seeded
        // 450 reads as 450.0.
        assertEquals("\u20b9 450.0", ((TextView) taxi.findViewById(R.id.total_exp_txt)).getText().toString());
        assertEquals("02 May 2024", ((TextView) taxi.findViewById(R.id.date_txt)).getText().toString());
        View lunch = row(list, 3, "Client lunch");
        // Tapping the rejected row reveals its reason text, which find only matches once it is
        // shown.
        lunch.performClick();
        AppTestSupport.idle();
        assertNotNull(find(list, "Over the limit"));
    }

    @Test
    public void filterMatchingNothingShowsNoDataImage() {
        MainActivity home = AppTestSupport.startHome();
        ExpenseListActivity list = openList(home);
        Shadows.shadowOf(list).clickMenuItem(R.id.filter);
        AppTestSupport.idle();
        choose(list.findViewById(R.id.spinner_type_addexp), "Food");
        list.findViewById(R.id.radio_rejected).performClick();
        list.findViewById(R.id.exp_filter_apply).performClick();
        // Applying the filter starts a new list screen, built here from that intent; the rejected
        // tab, index 3, must be selected, its page must show the no-data view because no Food
        // expense is rejected, and the request must carry Food's category id 72.
        ExpenseListActivity filtered = Robolectric.buildActivity(ExpenseListActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        ViewPager pager = filtered.findViewById(R.id.viewpager);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, ((TabLayout) filtered.findViewById(R.id.tabs)).getSelectedTabPosition());
        View page = null;
        // The rejected page belongs to the pager, so it is found among the fragment manager's
        // fragments by type.
        for (Fragment f : filtered.getSupportFragmentManager().getFragments()) if (f instanceof Expense_Rejected) page = f.getView();
        View nodata = page.findViewById(R.id.relative_exp_nodata);
        AppTestSupport.waitFor(() -> nodata.getVisibility() == View.VISIBLE);
        assertEquals("72", last("expense-list").get("category_id").getAsString());
    }

    @Test
    public void pendingListLoadsTheNextPageOnScroll() {
        MainActivity home = AppTestSupport.startHome();
        // Nine expenses are seeded while the first page holds eight adapter items, so one more
        // page must be fetched on scroll.
        for (int i = 1; i <= 9; i++) addOnServer("Fuel " + i, "100", "0" + i + "-02-2020");
        ExpenseListActivity list = openList(home);
        RecyclerView rows = (RecyclerView) row(list, 1, "Fuel 9").getParent();
        int first = rows.getAdapter().getItemCount();
        assertEquals(8, first);
        // Scrolling 2000 pixels down reaches the end of the list, which makes the screen request
        // page 2.
        rows.scrollBy(0, 2000);
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        // page 2 is in when the loading row at the end has given way to expense rows
        AppTestSupport.waitFor(() -> "2".equals(last("expense-list").get("page").getAsString())
                && shown.getItemCount() > first && shown.getItemViewType(shown.getItemCount() - 1) == 1);
    }

    @Test
    public void pendingListKeepsItsRowsWhenTheNextPageHasNone() {
        MainActivity home = AppTestSupport.startHome();
        for (int i = 1; i <= 9; i++) addOnServer("Fuel " + i, "100", "0" + i + "-02-2020");
        ExpenseListActivity list = openList(home);
        RecyclerView rows = (RecyclerView) row(list, 1, "Fuel 9").getParent();
        // the expenses are deleted on the web, so the second page answers 216
        Datavalues dv = new Datavalues(AppTestSupport.app());
        JsonObject ask = new JsonObject();
        ask.addProperty("organization_code", dv.getorg_id());
        ask.addProperty("device_unique_id", dv.getunique_id());
        ask.addProperty("hashvalue", dv.gethash());
        ask.addProperty("pageSize", "50");
        ask.addProperty("page", "1");
        String base = AppTestSupport.server().baseUrl();
        for (com.google.gson.JsonElement e : AppTestSupport.post(base + "expense-list", ask).getAsJsonArray("result")) {
            // ask is reused: expense_id is overwritten for each delete while the credential fields
            // stay the same.
            ask.add("expense_id", e.getAsJsonObject().get("expense_id"));
            AppTestSupport.post(base + "expense-delete", ask);
        }
        rows.scrollBy(0, 2000);
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        // After the empty page the adapter must still hold its eight items with view type 1 at
        // position 7, and the list must stay visible rather than being cleared.
        AppTestSupport.waitFor(() -> "2".equals(last("expense-list").get("page").getAsString())
                && shown.getItemCount() == 8 && shown.getItemViewType(7) == 1);
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void deletePendingExpenseReloadsList() {
        MainActivity home = AppTestSupport.startHome();
        addOnServer("Parking", "40", new DateUtils().CurrentDate());
        ExpenseListActivity list = openList(home);
        View parking = row(list, 1, "Parking");
        parking.performClick();
        AppTestSupport.idle();
        // The delete button sits inside the row expanded by the tap above.
        parking.findViewById(R.id.exp_dele_btn).performClick();
        AppTestSupport.idle();
        assertEquals("Delete Expense", sweet().getTitleText());
        confirm();
        AppTestSupport.waitFor(() -> "Expense Deleted".equals(sweet().getContentText()));
        // The number of list requests so far lets the wait below tell the reload after the second
        // confirm from earlier requests.
        int lists = AppTestSupport.server().received("expense-list").size();
        // The first confirm sent the delete; this one dismisses the success dialog, after which
        // the list is requested again and Parking must be gone.
        confirm();
        AppTestSupport.waitFor(() -> AppTestSupport.server().received("expense-list").size() > lists && find(list, "Parking") == null);
        assertTrue(AppTestSupport.server().received("expense-delete").size() > 0);
    }

    @Test
    public void filterByStatusCategoryAndDates() {
        MainActivity home = AppTestSupport.startHome();
        ExpenseListActivity list = openList(home);
        Shadows.shadowOf(list).clickMenuItem(R.id.filter);
        AppTestSupport.idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.exp_filter_relative).getVisibility());
        choose(list.findViewById(R.id.spinner_type_addexp), "Client meeting");
        list.findViewById(R.id.radio_rejected).performClick();
        // A start date after the end date is refused with a dialog and no new screen; the month
        // argument is zero-based, since 4 is sent as 05 in the dates checked below.
        AppTestSupport.pickDate(list, R.id.startdate, 2024, 4, 31);
        AppTestSupport.pickDate(list, R.id.enddate, 2024, 4, 1);
        list.findViewById(R.id.exp_filter_apply).performClick();
        assertEquals("Enter a valid Date period", sweet().getTitleText());
        AppTestSupport.pickDate(list, R.id.startdate, 2024, 4, 1);
        AppTestSupport.pickDate(list, R.id.enddate, 2024, 4, 31);
        list.findViewById(R.id.exp_filter_apply).performClick();
        Intent again = Shadows.shadowOf(list).getNextStartedActivity();
        // The valid filter starts a new list screen; its request carries rejected as status 4,
        // Client meeting's category id 73 and both dates as day-month-year.
        ExpenseListActivity filtered = Robolectric.buildActivity(ExpenseListActivity.class, again).setup().get();
        row(filtered, 3, "Client lunch");
        JsonObject asked = last("expense-list");
        assertEquals("4", asked.get("status").getAsString());
        assertEquals("73", asked.get("category_id").getAsString());
        assertEquals("01-05-2024", asked.get("start_date").getAsString());
        assertEquals("31-05-2024", asked.get("end_date").getAsString());
    }

    @Test
    public void addExpenseWithBillFromDevice() throws Exception {
        File bill = bill("train.png");
        ExpenseListActivity list = openList(AppTestSupport.startHome());
        ExpenseAdd add = AppTestSupport.open(list, R.id.exp_add, ExpenseAdd.class);
        ((EditText) add.findViewById(R.id.title_et)).setText("Train ticket");
        choose(add.findViewById(R.id.category_exp), "Travel");
        ((EditText) add.findViewById(R.id.amount_et)).setText("320");
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // Month argument 10 is sent as 11; the amount typed as 320 goes out as 320.0 and the bill
        // under its own file name.
        AppTestSupport.pickDate(add, R.id.date_click, lastYear, 10, 20);
        attach(add, bill);
        add.findViewById(R.id.save_exp).performClick();
        AppTestSupport.waitFor(() -> "Expense Added".equals(sweet().getContentText()));
        JsonObject sent = last("add-expense");
        assertEquals("Train ticket", sent.get("title").getAsString());
        assertEquals("71", sent.get("category_id").getAsString());
        assertEquals("320.0", sent.get("amount").getAsString());
        assertEquals("20-11-" + lastYear, sent.get("date").getAsString());
        assertEquals("train.png", sent.get("file").getAsString());
        confirm();
        // Confirming the success dialog finishes the add screen.
        assertTrue(add.isFinishing());
    }

    @Test
    public void addExpenseOnADeviceWithDecimalCommas() {
        Locale before = Locale.getDefault();
        // Under a German locale the decimal separator is a comma, yet the amount typed as 45.5
        // must still be sent as 45.5.
        Locale.setDefault(Locale.GERMANY);
        try {
            ExpenseListActivity list = openList(AppTestSupport.startHome());
            ExpenseAdd add = AppTestSupport.open(list, R.id.exp_add, ExpenseAdd.class);
            ((EditText) add.findViewById(R.id.title_et)).setText("Bus fare");
            choose(add.findViewById(R.id.category_exp), "Travel");
            ((EditText) add.findViewById(R.id.amount_et)).setText("45.5");
            AppTestSupport.pickDay(add, R.id.date_click, -1);
            add.findViewById(R.id.save_exp).performClick();
            AppTestSupport.waitFor(() -> "Expense Added".equals(sweet().getContentText()));
            assertEquals("45.5", last("add-expense").get("amount").getAsString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void addAsksForTitleThenCategory() {
        ExpenseListActivity list = openList(AppTestSupport.startHome());
        ExpenseAdd add = AppTestSupport.open(list, R.id.exp_add, ExpenseAdd.class);
        // Validation runs in order: an empty title sets the title field's error first, and only
        // with a title present does a missing category raise the Select a Category dialog.
        add.findViewById(R.id.save_exp).performClick();
        AppTestSupport.idle();
        assertEquals("Title", ((TextInputLayout) add.findViewById(R.id.title_TextInputLayout)).getError().toString());
        ((EditText) add.findViewById(R.id.title_et)).setText("Snacks");
        add.findViewById(R.id.save_exp).performClick();
        AppTestSupport.idle();
        assertEquals("Select a Category", sweet().getTitleText());
    }

    @Test
    public void editReplacesAmountAndTakesAPhoto() {
        ExpenseEdit edit = editToll();
        EditText amount = edit.findViewById(R.id.amount_et);
        // The edit screen opens with the seeded amount, 60.
        assertEquals("60", amount.getText().toString());
        amount.setText("75");
        edit.findViewById(R.id.attachment_click).performClick();
        AppTestSupport.idle();
        // Item 0 of the attach dialog starts the camera activity; the second child of its preview
        // is clicked to capture, and the camera's result is delivered back to the edit screen.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult shot = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, shot.intent).setup().get();
        ViewGroup preview = (ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
        preview.getChildAt(1).performClick();
        Shadows.shadowOf(edit).receiveResult(shot.intent, Shadows.shadowOf(camera).getResultCode(),
                Shadows.shadowOf(camera).getResultIntent());
        edit.findViewById(R.id.save_exp).performClick();
        AppTestSupport.waitFor(() -> "Expense Updated".equals(sweet().getContentText()));
        JsonObject sent = last("edit-expense");
        // The edit posts the new amount as 75.0, keeps the seeded category 72, and marks
        // file_check as change with a file name ending in .jpg.
        assertEquals("75.0", sent.get("amount").getAsString());
        assertEquals("72", sent.get("category_id").getAsString());
        assertEquals("change", sent.get("file_check").getAsString());
        assertTrue(sent.get("file").getAsString().endsWith(".jpg"));
    }

    @Test
    public void attachmentOfARowOpensInImageScreen() throws Exception {
        MainActivity home = AppTestSupport.startHome();
        Datavalues dv = new Datavalues(AppTestSupport.app());
        Map<String, RequestBody> parts = new HashMap<>();
        String[][] fields = {{"organization_code", dv.getorg_id()}, {"device_unique_id", dv.getunique_id()},
                {"hashvalue", dv.gethash()}, {"title", "Courier"}, {"amount", "90"}, {"date", new DateUtils().CurrentDate()},
                {"category_id", "73"}, {"special_approval", "False"}, {"comment", ""}};
        // The expense is created through the app's own multipart upload so it carries a real PNG;
        // the bytes are kept to compare with the file the image screen is given.
        for (String[] f : fields) parts.put(f[0], RequestBody.create(MultipartBody.FORM, f[1]));
        byte[] png = Files.readAllBytes(bill("courier.png").toPath());
        ApiClient.getClient().create(api_interfaces.class).uploadFileWithPartMap_Exp(parts,
                MultipartBody.Part.createFormData("file", "courier.png", RequestBody.create(MultipartBody.FORM, png))).execute();
        ExpenseListActivity list = openList(home);
        View courier = row(list, 1, "Courier");
        courier.performClick();
        AppTestSupport.idle();
        courier.findViewById(R.id.attach_btn).performClick();
        ShadowActivity shadow = Shadows.shadowOf(list);
        // The attachment is fetched before the image screen starts, so the wait is for the started
        // activity; its image extra names a local file whose bytes must equal the uploaded ones.
        AppTestSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent show = shadow.getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), show.getComponent().getClassName());
        File got = new File(show.getStringExtra("image"));
        assertTrue(Arrays.equals(png, Files.readAllBytes(got.toPath())));
        // Building ImageActivity from that intent checks that it opens the file without throwing.
        Robolectric.buildActivity(ImageActivity.class, show).setup();
    }

    @Test
    public void filterOffersTheRefreshedCategoriesOnTheFirstVisit() {
        MainActivity home = AppTestSupport.startHome();
        // a category the server no longer has, left in the local table
        new DatabaseHelper(AppTestSupport.app()).Expense_Category(new Expense_Category("79", "Stationery"));
        ExpenseListActivity list = openList(home);
        Shadows.shadowOf(list).clickMenuItem(R.id.filter);
        AppTestSupport.idle();
        View spinner = list.findViewById(R.id.spinner_type_addexp);
        choose(spinner, "Food");
        choose(spinner, "Client meeting");
        spinner.performClick();
        AppTestSupport.idle();
        ListView rows = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alertSearchListView);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View offered = rows.getAdapter().getView(i, null, rows);
            assertNotEquals("Stationery", ((TextView) offered.findViewById(R.id.alertTextView)).getText().toString());
        }
    }

    @Test
    public void viewAttachmentShowsTheFileJustPicked() throws Exception {
        File big = new File(Environment.getExternalStorageDirectory(), "hotel.png");
        // 6 MiB of zeros, over the 5MB limit: the file can still be viewed after attaching, but
        // saving with it is refused.
        Files.write(big.toPath(), new byte[6 * 1024 * 1024]);
        ExpenseEdit edit = editToll();
        // The small bill is attached first and the large file second; each time view_file must
        // open exactly the file just picked, by absolute path.
        for (File picked : new File[]{bill("fuel.png"), big}) {
            attach(edit, picked);
            edit.findViewById(R.id.view_file).performClick();
            Intent show = Shadows.shadowOf(edit).getNextStartedActivity();
            assertEquals(ImageActivity.class.getName(), show.getComponent().getClassName());
            assertEquals(picked.getAbsolutePath(), show.getStringExtra("image"));
        }
        edit.findViewById(R.id.save_exp).performClick();
        // The large file is the last one attached, so the save is refused with the size message.
        assertEquals("Select a file less than 5MB", sweet().getTitleText());
    }

    /** Holds a Toll expense of today on the server and opens its edit screen from the list. */
    private static ExpenseEdit editToll() {
        MainActivity home = AppTestSupport.startHome();
        // Seeds a Toll of 60 dated today, opens it from the pending tab, and builds the edit
        // screen from the intent the row's edit button started.
        addOnServer("Toll", "60", new DateUtils().CurrentDate());
        ExpenseListActivity list = openList(home);
        View toll = row(list, 1, "Toll");
        toll.performClick();
        AppTestSupport.idle();
        toll.findViewById(R.id.exp_edt_btn).performClick();
        ExpenseEdit edit = Robolectric.buildActivity(ExpenseEdit.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        return edit;
    }
}
