/*
 * Robolectric tests for the leave screens, each reached from the home screen: listing by status
 * tab with paging, adding, editing, cancelling, deleting and attaching files. add() seeds leaves
 * by posting to add-leave through ApiClient with the device's stored organisation code, id and
 * hash, and then the tests open Leave_List and drive its tabs (pending, approved, rejected and
 * cancelled at positions 0 to 3). Rows are the list's laid out children, found by their shown from
 * date, and taps are followed through the shadow's started Intents into screens rebuilt with
 * Robolectric. What the app sent is checked as the last JSON body the server received for a path,
 * and some checks post straight to the server with a body copied from that.
 */
package dalnevio.salesfokuz.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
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
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.ImageActivity;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.leave.activity.AddLeave;
import dalnevio.salesfokuz.leave.activity.EditLeave;
import dalnevio.salesfokuz.leave.activity.Leave_Details;
import dalnevio.salesfokuz.leave.activity.Leave_List;
import dalnevio.salesfokuz.leave.fragments.Leavelist_Approved;
import dalnevio.salesfokuz.leave.fragments.Leavelist_Cancelled;
import dalnevio.salesfokuz.leave.fragments.Leavelist_Pending;
import dalnevio.salesfokuz.leave.fragments.Leavelist_Rejected;
import dalnevio.salesfokuz.leave.interfaces.api_interfaces;
import dalnevio.salesfokuz.leave.pojo.Leavelist_Pojo;
import dalnevio.salesfokuz.leave.request.DeleteLeaveRequest;
import dalnevio.salesfokuz.leave.request.LeaveListRequest;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The leave screens, each job from the home screen; every test uses dates of its own. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    @Before
    public void setUp() {
        // server() is called before any screen starts; the helpers below reach the same server
        // through it to read what it received.
        AppTestSupport.server();
    }

    /** The leave list of a registered device, after the stand-in got a pending leave (when reason is given). */
    private static Leave_List list(String from, String to, String type, String session, String reason, boolean file) throws Exception {
        MainActivity home = AppTestSupport.startHome();
        // With reason null nothing is added, and the list shows only what the server already
        // holds, such as the approved leave of 10 Apr 2024.
        if (reason != null) add(home, from, to, type, session, reason, file);
        return AppTestSupport.open(home, R.id.home_leaves, Leave_List.class);
    }

    /** Applies for a leave on the stand-in, as another device of the user would. */
    private static void add(Activity home, String from, String to, String type, String session, String reason, boolean file) throws Exception {
        // This Datavalues supplies the organisation code, device id and hash stored for the device
        // at start, so the server takes the request as coming from this device.
        Datavalues dv = new Datavalues(home);
        // kv holds keys and values in turn, and the loop below steps by two, so its length must
        // stay even.
        String[] kv = {"organization_code", dv.getorg_id(), "device_unique_id", dv.getunique_id(), "hashvalue", dv.gethash(),
                "from_date", from, "to_date", to, "leave_type", type, "session", session, "reason", reason, "datetime", "01-01-2030 10:00:00"};
        Map<String, RequestBody> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], RequestBody.create(MultipartBody.FORM, kv[i + 1]));
        // With file true, a part named note.jpg holding the three bytes 1, 2, 3 is sent, and
        // editViewsTheStoredFileThenEachPickedOne reads those bytes back; otherwise the part is
        // null.
        MultipartBody.Part part = file ? MultipartBody.Part.createFormData("file", "note.jpg", RequestBody.create(MultipartBody.FORM, new byte[]{1, 2, 3})) : null;
        // execute() runs the call on the test thread, and any response_code other than 200 fails
        // the test here.
        assertEquals("200", ApiClient.getClient().create(api_interfaces.class).api_add_leave(m, part).execute().body().getResponse_code());
    }

    /** The rows of a tab once its answer is shown. */
    private static RecyclerView tab(Leave_List list, int index, Class<? extends Fragment> type) {
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(index).select();
        // Idles so the selected tab's fragment and view exist before the search below.
        AppTestSupport.idle();
        View root = null;
        // root is the view of the last fragment of the requested class; if there is none, root
        // stays null and the next line throws.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) root = f.getView();
        final RecyclerView rv = root.findViewById(R.id.recycler_leavelist);
        final View none = root.findViewById(R.id.relative_leave_nodata);
        // Waits until rows are laid out or the no-data view shows, so a tab that has nothing still
        // returns.
        AppTestSupport.waitFor(() -> rv.getChildCount() > 0 || none.getVisibility() == View.VISIBLE);
        return rv;
    }

    private static View row(RecyclerView rv, String from) {
        // Matches the from date in its shown form, for example 09 May 2032 for a leave sent as
        // 09-05-2032, and only among the laid out children.
        for (int i = 0; i < rv.getChildCount(); i++) if (from.equals(text(rv.getChildAt(i), R.id.text_leavelist_from))) return rv.getChildAt(i);
        throw new AssertionError("no row from " + from);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps a row and shows the details it opens. */
    private static Leave_Details details(Activity from, View row) {
        row.performClick();
        AppTestSupport.idle();
        // Leave_Details is built from the Intent the row click started, so its extras, such as the
        // leavelist bundle with leave_id, reach the screen.
        Leave_Details d = Robolectric.buildActivity(Leave_Details.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        // relative_main must be VISIBLE before any field of the details is read.
        AppTestSupport.waitFor(() -> d.findViewById(R.id.relative_main).getVisibility() == View.VISIBLE);
        return d;
    }

    private static SweetAlertDialog sweet() {
        // The cast only holds when the latest dialog is a SweetAlertDialog, not a plain
        // AlertDialog such as the attach chooser.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        sweet().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The idle lets whatever the confirm listener posts, such as starting the next screen, run
        // first.
        AppTestSupport.idle();
    }

    private static void waitForTitle(String title) {
        // Polls, because the title is set only once the request's answer has come.
        AppTestSupport.waitFor(() -> title.equals(sweet().getTitleText()));
    }

    /** Opens a date field's picker and sets the date (month 1-12). */
    private static void pick(AppCompatActivity a, int field, int y, int m, int d) {
        a.findViewById(field).performClick();
        AppTestSupport.idle();
        // Both the from and the to field show their picker under the tag StartDatePicker.
        DatePickerDialog p = (DatePickerDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("StartDatePicker")).getDialog();
        // updateDate takes a zero-based month, hence m - 1; pick(add, field, 2031, 3, 5) sets 5
        // March 2031, which is sent as 05-03-2031.
        p.updateDate(y, m - 1, d);
        p.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
    }

    private static JsonObject last(String path) {
        List<JsonObject> all = AppTestSupport.server().received(path);
        // The newest body for the path; this throws if none was received.
        return all.get(all.size() - 1);
    }

    @Test
    public void listsLeavesByStatus() throws Exception {
        Leave_List list = list(null, null, null, null, null, false);
        // Tab 1 is approved, and its first row is the leave from 10 to 11 Apr 2024 applied on 01
        // Apr 2024 that the server already holds.
        View row = tab(list, 1, Leavelist_Approved.class).getChildAt(0);
        assertEquals("Full Day", text(row, R.id.txt_leavelist_type));
        assertEquals("10 Apr 2024", text(row, R.id.text_leavelist_from));
        assertEquals("11 Apr 2024", text(row, R.id.text_leavelist_todate));
        assertEquals("01 Apr 2024", text(row, R.id.text_leavelist_date));
        // Tab 2, rejected, begins with a leave from 20 Apr 2024.
        assertEquals("20 Apr 2024", text(tab(list, 2, Leavelist_Rejected.class).getChildAt(0), R.id.text_leavelist_from));
    }

    @Test
    public void scrollingLoadsTheNextPageAndAFailedPageKeepsTheLoadedRows() throws Exception {
        MainActivity home = AppTestSupport.startHome();
        // Eight pending one-day leaves, 11 to 18 Aug 2031; the day is built as "1" + i, so i must
        // stay below 10.
        for (int i = 1; i <= 8; i++) add(home, "1" + i + "-08-2031", "1" + i + "-08-2031", "Full Day", "", "Trip " + i, false);
        RecyclerView rv = tab(AppTestSupport.open(home, R.id.home_leaves, Leave_List.class), 0, Leavelist_Pending.class);
        // The first page shows 6 rows, so more remain for the next page.
        assertEquals(6, rv.getAdapter().getItemCount());
        // the leaves are deleted on another device, so the second page answers 216
        Datavalues dv = new Datavalues(home);
        api_interfaces api = ApiClient.getClient().create(api_interfaces.class);
        // Lists the leaves through the API with the device's values and deletes each returned one,
        // so the list's next request finds none.
        for (Leavelist_Pojo l : api.api_leave_list(new LeaveListRequest(dv.getorg_id(), dv.getunique_id(), dv.gethash(), "50", "5", "1"))
                .execute().body().getGet_leavelistmodel().getGet_leavelist())
            api.api_leave_delete(new DeleteLeaveRequest(dv.getorg_id(), dv.getunique_id(), dv.gethash(), l.get_id())).execute();
        View page = rv;
        while (page.findViewById(R.id.relative_leave_nodata) == null) page = (View) page.getParent();
        View none = page.findViewById(R.id.relative_leave_nodata);
        // The next page brings nothing, yet the six loaded rows must stay and the no-data view
        // must stay hidden.
        nextPage(rv, 6);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, none.getVisibility());
        // Eight new leaves, 21 to 28 Sep 2031, and the next scroll must then bring the list to 8
        // rows.
        for (int i = 1; i <= 8; i++) add(home, "2" + i + "-09-2031", "2" + i + "-09-2031", "Full Day", "", "Fair " + i, false);
        nextPage(rv, 8);
    }

    /** Scrolls to the list's end and waits for the next page's answer; the rows are then all leaves. */
    private static void nextPage(RecyclerView rv, int rows) {
        // The number of leave-list requests so far, so the wait below can tell when a new one was
        // made.
        int asked = AppTestSupport.server().received("leave-list").size();
        // Scrolling up first and then down makes the scroll reach the end again, even when the
        // list already sits there.
        rv.scrollBy(0, -5000);
        rv.scrollBy(0, 5000);
        // The wait ends when a new request was made and the last row is no longer of view type 0.
        AppTestSupport.waitFor(() -> AppTestSupport.server().received("leave-list").size() > asked
                && rv.getAdapter().getItemViewType(rv.getAdapter().getItemCount() - 1) != 0);
        assertEquals(rows, rv.getAdapter().getItemCount());
        // Every row must be of view type 1, so no row of another type is left at the end.
        for (int i = 0; i < rows; i++) assertEquals(1, rv.getAdapter().getItemViewType(i));
    }

    @Test
    public void appliesForAHalfDayLeave() throws Exception {
        AddLeave add = AppTestSupport.open(list(null, null, null, null, null, false), R.id.leave_add, AddLeave.class);
        pick(add, R.id.relative_fromdate, 2031, 3, 5);
        pick(add, R.id.relative_todate, 2031, 3, 5);
        // Half day and afternoon are chosen after the dates and sent as leave_type Half Day and
        // session Afternoon.
        add.findViewById(R.id.radioButton_halfday).performClick();
        add.findViewById(R.id.radioButton_afternoon).performClick();
        ((EditText) add.findViewById(R.id.ed_leave_reason)).setText("Doctor visit");
        add.findViewById(R.id.btn_leave_submit).performClick();
        AppTestSupport.waitFor(() -> "Leave Added".equals(sweet().getContentText()));
        JsonObject sent = last("add-leave");
        assertEquals("05-03-2031", sent.get("from_date").getAsString());
        assertEquals("Half Day", sent.get("leave_type").getAsString());
        assertEquals("Afternoon", sent.get("session").getAsString());
        assertEquals("Doctor visit", sent.get("reason").getAsString());
        confirm();
        // Confirming the success dialog finishes AddLeave.
        assertTrue(add.isFinishing());
    }

    @Test
    public void anEarlierFromDateMakesAHalfDayLeaveAFullDay() throws Exception {
        AddLeave add = AppTestSupport.open(list(null, null, null, null, null, false), R.id.leave_add, AddLeave.class);
        pick(add, R.id.relative_fromdate, 2031, 4, 7);
        pick(add, R.id.relative_todate, 2031, 4, 7);
        add.findViewById(R.id.radioButton_halfday).performClick();
        add.findViewById(R.id.radioButton_afternoon).performClick();
        // The from date is moved to 6 April, a day before the to date, so the period spans two
        // days and the half-day choice is sent as Full Day with an empty session.
        pick(add, R.id.relative_fromdate, 2031, 4, 6);
        ((EditText) add.findViewById(R.id.ed_leave_reason)).setText("Wedding");
        add.findViewById(R.id.btn_leave_submit).performClick();
        AppTestSupport.waitFor(() -> "Leave Added".equals(sweet().getContentText()));
        JsonObject sent = last("add-leave");
        assertEquals("06-04-2031", sent.get("from_date").getAsString());
        assertEquals("Full Day", sent.get("leave_type").getAsString());
        assertEquals("", sent.get("session").getAsString());
    }

    @Test
    public void appliesWithAPickedFile() throws Exception {
        File doc = new File(Environment.getExternalStorageDirectory(), "medical.pdf");
        // A small file in external storage, so the file picker has medical.pdf to list.
        Files.write(doc.toPath(), new byte[]{37, 80, 68, 70});
        // The read permission is granted so the attach path can go to the file picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AddLeave add = AppTestSupport.open(list(null, null, null, null, null, false), R.id.leave_add, AddLeave.class);
        pick(add, R.id.relative_fromdate, 2031, 9, 1);
        pick(add, R.id.relative_todate, 2031, 9, 2);
        ((EditText) add.findViewById(R.id.ed_leave_reason)).setText("Surgery");
        add.findViewById(R.id.txt_file_click).performClick();
        // Item 1 of the attach dialog starts the file picker for a result.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(add).getNextStartedActivityForResult();
        // The picker is built from the requested Intent, and its file list is the first child of
        // its content view.
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, asked.intent).setup().get();
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the row named medical.pdf, which makes the picker set its result Intent.
        for (int i = 0; i < files.getCount(); i++) if ("medical.pdf".equals(files.getItemAtPosition(i))) files.performItemClick(null, i, i);
        // The picker's result is handed back to AddLeave as if the picker had returned RESULT_OK.
        Shadows.shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        add.findViewById(R.id.btn_leave_submit).performClick();
        AppTestSupport.waitFor(() -> "Leave Added".equals(sweet().getContentText()));
        assertEquals("01-09-2031", last("add-leave").get("from_date").getAsString());
        // The last add-leave body, with its device fields, is reused as the leave-list query and
        // given an empty leave_id.
        JsonObject q = last("add-leave");
        q.addProperty("leave_id", "");
        boolean kept = false;
        for (JsonElement e : AppTestSupport.post(AppTestSupport.server().baseUrl() + "leave-list", q).getAsJsonObject("get_leavelistmodel").getAsJsonArray("get_leavelist")) {
            JsonObject l = e.getAsJsonObject();
            // A leave from 2031-09-01 must be listed with an image name ending in _medical.pdf.
            kept |= l.get("from_date").getAsString().startsWith("2031-09-01") && l.get("image").getAsString().endsWith("_medical.pdf");
        }
        assertTrue(kept);
    }

    @Test
    public void attachingAfterADeclineExplainsAndAsksAgain() throws Exception {
        Leave_List list = list("09-05-2032", "09-05-2032", "Full Day", "", "Exam", false);
        AddLeave add = AppTestSupport.open(list, R.id.leave_add, AddLeave.class);
        // With the rationale flag set, the attach tap first shows an explanation dialog, and its
        // positive button asks for READ_EXTERNAL_STORAGE again.
        Shadows.shadowOf(add.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // Both AddLeave and EditLeave are checked, the latter opened from the details of the
        // pending 09 May 2032 leave.
        for (Activity screen : new Activity[]{add, AppTestSupport.open(details(list, row(tab(list, 0, Leavelist_Pending.class), "09 May 2032")), R.id.edit_leave, EditLeave.class)}) {
            screen.findViewById(R.id.txt_file_click).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTestSupport.idle();
            assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE),
                    Arrays.asList(Shadows.shadowOf(screen).getLastRequestedPermission().requestedPermissions));
        }
    }

    @Test
    public void anEndBeforeTheStartOrAnEmptyReasonIsNotSent() throws Exception {
        AddLeave add = AppTestSupport.open(list(null, null, null, null, null, false), R.id.leave_add, AddLeave.class);
        // The number of add-leave bodies before this test's attempts, compared at the end.
        int sent = AppTestSupport.server().received("add-leave").size();
        pick(add, R.id.relative_fromdate, 2031, 6, 10);
        // The to date, 5 June, comes before the from date, 10 June, so the period is refused.
        pick(add, R.id.relative_todate, 2031, 6, 5);
        ((EditText) add.findViewById(R.id.ed_leave_reason)).setText("Trip");
        add.findViewById(R.id.btn_leave_submit).performClick();
        assertEquals("Enter a valid leave period", sweet().getTitleText());
        pick(add, R.id.relative_todate, 2031, 6, 12);
        ((EditText) add.findViewById(R.id.ed_leave_reason)).setText("");
        add.findViewById(R.id.btn_leave_submit).performClick();
        // An empty reason sets an error on the TextInputLayout instead of showing a dialog.
        assertEquals("Leave Reason", ((TextInputLayout) add.findViewById(R.id.textinput_leave_reason)).getError().toString());
        AppTestSupport.idle();
        // Neither attempt reached the server.
        assertEquals(sent, AppTestSupport.server().received("add-leave").size());
    }

    @Test
    public void showsALeaveWithItsAttachment() throws Exception {
        // A half-day forenoon leave sent with the three-byte attachment.
        Leave_List list = list("07-07-2031", "07-07-2031", "Half Day", "Forenoon", "Exam", true);
        Leave_Details d = details(list, row(tab(list, 0, Leavelist_Pending.class), "07 Jul 2031"));
        // For a half day the type field shows the session, here Forenoon.
        assertEquals("Forenoon", text(d.getWindow().getDecorView(), R.id.leavedetails_type));
        assertEquals("07 Jul 2031", text(d.getWindow().getDecorView(), R.id.leavedetails_to_value));
        assertEquals("Exam", text(d.getWindow().getDecorView(), R.id.leave_details));
        assertEquals("View file", text(d.getWindow().getDecorView(), R.id.leavedetails_filetype));
        // Cancel is offered for this pending leave, while anApprovedLeaveIsNotEdited shows it GONE
        // for an approved one.
        assertEquals(View.VISIBLE, d.findViewById(R.id.cancel_leave).getVisibility());
        d.findViewById(R.id.file_download).performClick();
        Intent image = Shadows.shadowOf(d).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        // The file tap opens ImageActivity with a URL under the server's files/ path.
        assertTrue(image.getStringExtra("image").startsWith(AppTestSupport.server().baseUrl() + "files/"));
    }

    @Test
    public void editsAPendingLeave() throws Exception {
        Leave_List list = list("10-01-2032", "11-01-2032", "Full Day", "", "Wedding", false);
        Leave_Details d = details(list, row(tab(list, 0, Leavelist_Pending.class), "10 Jan 2032"));
        EditLeave edit = AppTestSupport.open(d, R.id.edit_leave, EditLeave.class);
        pick(edit, R.id.relative_todate, 2032, 1, 12);
        ((EditText) edit.findViewById(R.id.ed_leave_reason)).setText("Wedding and travel");
        edit.findViewById(R.id.btn_leave_submit).performClick();
        AppTestSupport.waitFor(() -> "Leave Edited".equals(sweet().getContentText()));
        JsonObject sent = last("edit-leave");
        assertEquals("12-01-2032", sent.get("to_date").getAsString());
        // file_status is false because no new file was picked during the edit.
        assertEquals("false", sent.get("file_status").getAsString());
        confirm();
        // Confirming starts Leave_Details again, which is built from that Intent and waited for,
        // and it then shows the edited values.
        Leave_Details again = Robolectric.buildActivity(Leave_Details.class, Shadows.shadowOf(edit).getNextStartedActivity()).setup().get();
        AppTestSupport.waitFor(() -> again.findViewById(R.id.relative_main).getVisibility() == View.VISIBLE);
        assertEquals("12 Jan 2032", text(again.getWindow().getDecorView(), R.id.leavedetails_to_value));
        assertEquals("Wedding and travel", text(again.getWindow().getDecorView(), R.id.leave_details));
    }

    @Test
    public void aHalfDayLeaveCanBeMadeAFullDay() throws Exception {
        Leave_List list = list("20-04-2032", "20-04-2032", "Half Day", "Forenoon", "School event", false);
        Leave_Details d = details(list, row(tab(list, 0, Leavelist_Pending.class), "20 Apr 2032"));
        EditLeave edit = AppTestSupport.open(d, R.id.edit_leave, EditLeave.class);
        // Switching to full day sends leave_type Full Day and an empty session.
        edit.findViewById(R.id.radioButton_fullday).performClick();
        edit.findViewById(R.id.btn_leave_submit).performClick();
        AppTestSupport.waitFor(() -> "Leave Edited".equals(sweet().getContentText()));
        assertEquals("Full Day", last("edit-leave").get("leave_type").getAsString());
        assertEquals("", last("edit-leave").get("session").getAsString());
    }

    @Test
    public void aHalfDayLeaveMadeFullDayAndHalfAgainKeepsItsSession() throws Exception {
        Leave_List list = list("21-04-2032", "21-04-2032", "Half Day", "Afternoon", "Parents meeting", false);
        Leave_Details d = details(list, row(tab(list, 0, Leavelist_Pending.class), "21 Apr 2032"));
        EditLeave edit = AppTestSupport.open(d, R.id.edit_leave, EditLeave.class);
        // Switching to full day and back to half day keeps the earlier session, Afternoon.
        edit.findViewById(R.id.radioButton_fullday).performClick();
        edit.findViewById(R.id.radioButton_halfday).performClick();
        edit.findViewById(R.id.btn_leave_submit).performClick();
        AppTestSupport.waitFor(() -> "Leave Edited".equals(sweet().getContentText()));
        assertEquals("Half Day", last("edit-leave").get("leave_type").getAsString());
        assertEquals("Afternoon", last("edit-leave").get("session").getAsString());
    }

    @Test
    public void anApprovedLeaveIsNotEdited() throws Exception {
        Leave_List list = list(null, null, null, null, null, false);
        Leave_Details d = details(list, row(tab(list, 1, Leavelist_Approved.class), "10 Apr 2024"));
        // Cancel is GONE for an approved leave.
        assertEquals(View.GONE, d.findViewById(R.id.cancel_leave).getVisibility());
        EditLeave edit = AppTestSupport.open(d, R.id.edit_leave, EditLeave.class);
        edit.findViewById(R.id.btn_leave_submit).performClick();
        // Submitting shows an ERROR_TYPE dialog, and the edit screen stays open.
        AppTestSupport.waitFor(() -> sweet().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals("Oops..", sweet().getTitleText());
        assertEquals("Only a pending leave can be edited", sweet().getContentText());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aStaleRegistrationClosesTheList() {
        MainActivity home = AppTestSupport.startHome();
        // Stores the hash value stale for the device before the list asks for its leaves.
        new Datavalues(home).hashvalue("stale");
        Leave_List list = AppTestSupport.open(home, R.id.home_leaves, Leave_List.class);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && sweet().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        // The list shows this validation text in an error dialog, and confirming it finishes the
        // list.
        assertEquals("Validation error: unknown or missing identity", sweet().getTitleText());
        confirm();
        assertTrue(list.isFinishing());
    }

    @Test
    public void cancelsALeaveAndKeepsIt() throws Exception {
        Leave_List list = list("03-02-2032", "04-02-2032", "Full Day", "", "Conference", false);
        Leave_Details d = details(list, row(tab(list, 0, Leavelist_Pending.class), "03 Feb 2032"));
        d.findViewById(R.id.cancel_leave).performClick();
        // Cancel asks for confirmation before any request is sent.
        assertEquals("Are you Sure?", sweet().getContentText());
        confirm();
        waitForTitle("Leave canceled successfully ");
        String id = last("cancel-leave").get("leave_id").getAsString();
        // Cancelling must never send a delete for the same leave id.
        for (JsonObject o : AppTestSupport.server().received("delete-leave")) assertTrue(!id.equals(o.get("leave_id").getAsString()));
        // the loader is closed, so closing the success dialog with back leaves no dialog
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        confirm();
        Intent next = Shadows.shadowOf(d).getNextStartedActivity();
        // The list is reopened with the position extra 0, passed as a string.
        assertEquals("0", next.getStringExtra("position"));
        Leave_List after = Robolectric.buildActivity(Leave_List.class, next).setup().get();
        // The cancelled leave is kept and now stands in tab 3, cancelled, still as Full Day.
        assertEquals("Full Day", text(row(tab(after, 3, Leavelist_Cancelled.class), "03 Feb 2032"), R.id.txt_leavelist_type));
    }

    @Test
    public void deletesALeave() throws Exception {
        Leave_List list = list("15-03-2032", "15-03-2032", "Full Day", "", "Moving house", false);
        Leave_Details d = details(list, row(tab(list, 0, Leavelist_Pending.class), "15 Mar 2032"));
        d.findViewById(R.id.delete_leave).performClick();
        // Confirms the delete question.
        confirm();
        waitForTitle("Leave deleted successfully");
        String id = last("delete-leave").get("leave_id").getAsString();
        confirm();
        // Confirming the success dialog starts Leave_List.
        assertEquals(Leave_List.class.getName(), Shadows.shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        JsonObject q = last("delete-leave");
        q.addProperty("leave_id", id);
        // A details request for the deleted id must answer with response code 216.
        assertEquals("216", AppTestSupport.post(AppTestSupport.server().baseUrl() + "leave-details", q).get("response_code").getAsString());
    }

    @Test
    public void editViewsTheStoredFileThenEachPickedOne() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File scan = new File(Environment.getExternalStorageDirectory(), "discharge.pdf");
        Files.write(scan.toPath(), new byte[]{37, 80, 68, 70});
        File big = new File(Environment.getExternalStorageDirectory(), "xray.jpg");
        // 6 MiB of zeros, above the 5MB limit that submitting checks.
        Files.write(big.toPath(), new byte[6 * 1024 * 1024]);
        Leave_List list = list("12-05-2032", "13-05-2032", "Full Day", "", "Surgery", true);
        Leave_Details d = details(list, row(tab(list, 0, Leavelist_Pending.class), "12 May 2032"));
        EditLeave edit = AppTestSupport.open(d, R.id.edit_leave, EditLeave.class);
        // The first child of relative_photo opens the file currently attached.
        View view = ((ViewGroup) edit.findViewById(R.id.relative_photo)).getChildAt(0);
        view.performClick();
        ShadowActivity shown = Shadows.shadowOf(edit);
        // The stored attachment is fetched before ImageActivity starts, so the test waits for a
        // started screen.
        AppTestSupport.waitFor(() -> shown.peekNextStartedActivity() != null);
        File stored = new File(shown.getNextStartedActivity().getStringExtra("image"));
        // The fetched local file must hold the bytes 1, 2, 3 that add() sent.
        assertTrue(Arrays.equals(new byte[]{1, 2, 3}, Files.readAllBytes(stored.toPath())));
        // Each picked file replaces the attachment, and the same view tap then passes that file's
        // local path.
        for (File file : new File[]{scan, big}) {
            edit.findViewById(R.id.txt_file_click).performClick();
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            ShadowActivity.IntentForResult asked = shown.getNextStartedActivityForResult();
            FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, asked.intent).setup().get();
            ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            for (int i = 0; i < files.getCount(); i++) if (file.getName().equals(files.getItemAtPosition(i))) files.performItemClick(null, i, i);
            shown.receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
            view.performClick();
            assertEquals(file.getAbsolutePath(), shown.getNextStartedActivity().getStringExtra("image"));
        }
        edit.findViewById(R.id.btn_leave_submit).performClick();
        // The last pick, xray.jpg, is over the limit, so submitting stops with this title.
        assertEquals("Select a file less than 5MB", sweet().getTitleText());
    }

    @Test
    public void refusalsShowTheServersText() throws Exception {
        Leave_List list = list("05-06-2032", "05-06-2032", "Full Day", "", "Housewarming", false);
        Leave_Details d = details(list, row(tab(list, 0, Leavelist_Pending.class), "05 Jun 2032"));
        // the leave is deleted elsewhere while its details are shown
        JsonObject q = last("add-leave");
        // The id comes from the leavelist bundle of the details screen's Intent.
        q.addProperty("leave_id", d.getIntent().getBundleExtra("leavelist").getString("leave_id"));
        AppTestSupport.post(AppTestSupport.server().baseUrl() + "delete-leave", q);
        // Both delete and cancel are confirmed, and each must show the server's Leave not found
        // text under Oops..
        for (int button : new int[]{R.id.delete_leave, R.id.cancel_leave}) {
            d.findViewById(button).performClick();
            confirm();
            waitForTitle("Oops..");
            assertEquals("Leave not found", sweet().getContentText());
        }
    }
}
