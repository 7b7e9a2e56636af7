/*
 * Robolectric tests that drive the lead screens from the home screen: adding, listing, editing,
 * closing a lead as failed or completed, filtering, organisation search, sharing, calling and
 * mailing. Before any screen opens, home() waits until the sync has stored scheduled leads and
 * products in the local DatabaseHandler. Each step goes through next(), which takes the Intent the
 * previous screen just started, checks its target class and builds that screen from it, so the
 * steps must follow the app's own order of screens. Rows are found by binding adapter view holders
 * by hand, and dialogs are read as the latest SweetAlertDialog. Assertions check the shown text,
 * the stored rows, and the bodies the server received.
 */
package dalnevio.salesfokuz.leads;

import static dalnevio.salesfokuz.AppTestSupport.app;
import static dalnevio.salesfokuz.AppTestSupport.idle;
import static dalnevio.salesfokuz.AppTestSupport.open;
import static dalnevio.salesfokuz.AppTestSupport.pickDate;
import static dalnevio.salesfokuz.AppTestSupport.server;
import static dalnevio.salesfokuz.AppTestSupport.startHome;
import static dalnevio.salesfokuz.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.telephony.TelephonyManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Add_Lead;
import dalnevio.salesfokuz.homested.activity.Close_Lead;
import dalnevio.salesfokuz.homested.activity.Edit_Lead;
import dalnevio.salesfokuz.homested.activity.Lead_Details;
import dalnevio.salesfokuz.homested.activity.Lead_Details_Completed_Results;
import dalnevio.salesfokuz.homested.activity.Lead_Details_Search_Results;
import dalnevio.salesfokuz.homested.activity.Lead_Filter_Org_Results;
import dalnevio.salesfokuz.homested.activity.Lead_Filtering;
import dalnevio.salesfokuz.homested.activity.Lead_Search_Org;
import dalnevio.salesfokuz.homested.activity.Lead_details_Completed;
import dalnevio.salesfokuz.homested.activity.Lead_filter_results;
import dalnevio.salesfokuz.homested.activity.Leads;
import dalnevio.salesfokuz.homested.fragments.Achievements_Listview_Completed;
import dalnevio.salesfokuz.homested.fragments.Failed_Activity_List;
import dalnevio.salesfokuz.homested.fragments.Lead_completed;
import dalnevio.salesfokuz.homested.fragments.Lead_list;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.spinner.ProjectSpinnerSearch;

@RunWith(RobolectricTestRunner.class)
public class LeadsTest {

    @Before
    public void setUp() {
        // server() is called before any screen starts, and the same call later gives the tests
        // access to the bodies the server received, as in organisationSearchListsTheServersLeads.
        server();
    }

    private static DatabaseHandler db() {
        // A new handler on the application context for each call; the waitFor lambdas in home()
        // call this on every poll, so each poll reads the current tables.
        return new DatabaseHandler(app());
    }

    /** The home screen once the sync has stored the stand-in's leads and lists. */
    private static MainActivity home() {
        db().getWritableDatabase(); // the tables exist before the sync's thread writes to them
        MainActivity home = startHome();
        // Waits for both tables, because the leads and the products may be stored at different
        // moments; the product check asks for at least two ids, not just a non-empty list.
        waitFor(() -> !db().getScheduledLeadDetails().isEmpty() && db().getproducts_id().size() > 1);
        return home;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Idles first so that a start posted by a click has run. getNextStartedActivity removes
        // the Intent from the shadow's queue, so each started screen can be taken once only.
        idle();
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // The screen is built from the very Intent that was started, so its extras reach it, and
        // setup() takes it through create, start and resume.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** Lets time pass, past the screens' guard against double taps. */
    private static void later() {
        // idleFor moves the main looper's clock on by two seconds and runs whatever was posted for
        // that span.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static SweetAlertDialog sweet() {
        // The cast only holds when the latest dialog is a SweetAlertDialog, not the plain
        // AlertDialog that the project chooser opens.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        // The idle after the click lets whatever the confirm listener posts, such as starting the
        // next screen, run before next() looks for it.
        sweet().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The bound row of a list whose title is the given name, or null. */
    private static View row(RecyclerView list, String title) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position instead of reading the list's
            // children, so rows that are not laid out yet are still found. The returned view is
            // not part of the list, and a click on it starts a screen only through the listeners
            // that binding set.
            RecyclerView.ViewHolder vh = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(vh, i);
            // Two title ids are tried because the lead tabs and the organisation search results
            // bind different row layouts; the first match in position order wins, so of two leads
            // with the same name the earlier is returned.
            for (int id : new int[]{R.id.lead_list_title, R.id.lead_list_title_searchorg}) {
                TextView t = vh.itemView.findViewById(id);
                if (t != null && title.equals(t.getText().toString())) return vh.itemView;
            }
        }
        // Callers that use assertNotNull get a clear failure here, while callers that click the
        // result fail with a NullPointerException.
        return null;
    }

    /** The list of a tab of the lead screen, shown. */
    private static RecyclerView tab(Leads leads, int position, Class<? extends Fragment> fragment) {
        ((TabLayout) leads.findViewById(R.id.tabs_lead)).getTabAt(position).select();
        // Idles so that selecting the tab has attached its fragment and created its view before
        // the search below.
        idle();
        // The first fragment of the requested class is used. The scheduled and failed tabs hold
        // my_recycler_view_lead, and the completed tab holds my_recycler_view_lead_comp, hence the
        // fallback.
        for (Fragment f : leads.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                View v = f.getView();
                RecyclerView r = v.findViewById(R.id.my_recycler_view_lead);
                return r != null ? r : (RecyclerView) v.findViewById(R.id.my_recycler_view_lead_comp);
            }
        }
        // Reached when selecting the tab did not add a fragment of the expected class.
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    private static Leads leads(MainActivity home) {
        return open(home, R.id.home_leads, Leads.class);
    }

    private static Add_Lead addForm(Leads leads, String name, String phone, String email) {
        // Only name, phone and email are filled in; the caller chooses the spinners and saves, so
        // the validation tests can submit the form as it stands.
        Add_Lead add = open(leads, R.id.lead_add, Add_Lead.class);
        type(add, R.id.client_name_add_lead, name);
        type(add, R.id.phone_add_lead, phone);
        type(add, R.id.email_add_lead, email);
        return add;
    }

    /** Adds a lead through the form and returns the lead screen the app opens after it. */
    private static Leads addLead(Leads leads, String name, String phone) {
        Add_Lead add = addForm(leads, name, phone, "");
        ((Spinner) add.findViewById(R.id.spinner_status_add_lead)).setSelection(1);
        // Status position 1 reads back as Warm (see addedLeadStandsInScheduledTab), while a lead
        // saved with the default status reads Hot (see Meera in the last test).
        add.findViewById(R.id.save_add_lead).performClick();
        idle();
        // Saving shows a SweetAlert, and its confirm opens the lead screen again; callers must go
        // on with the new Leads instance returned here, not the one passed in.
        confirm();
        return next(add, Leads.class);
    }

    private static Lead_Details details(Leads leads, String name) {
        // Only the scheduled tab (position 0) is searched, so this reaches open leads only.
        row(tab(leads, 0, Lead_list.class), name).performClick();
        return next(leads, Lead_Details.class);
    }

    @Test
    public void scheduledTabListsTheStoredLeads() {
        Leads leads = leads(home());
        assertNotNull(row(tab(leads, 0, Lead_list.class), "Ravi Kumar"));
        // Three tabs: the tests use position 0 as scheduled, 1 as completed and 2 as failed.
        assertEquals(3, ((TabLayout) leads.findViewById(R.id.tabs_lead)).getTabCount());
    }

    @Test
    public void addedLeadStandsInScheduledTab() {
        Leads leads = addLead(leads(home()), "Meera Nair", "9847012345");
        View row = row(tab(leads, 0, Lead_list.class), "Meera Nair");
        assertEquals("9847012345", ((TextView) row.findViewById(R.id.info_txt)).getText().toString());
        // The new lead is expected at index 0 of the stored scheduled leads.
        AddLead_Pojo stored = db().getScheduledLeadDetails().get(0);
        // A lead saved from the form is stored with stage New and update status new;
        // editKeepsANotYetUploadedLeadNew shows that an edit keeps it new.
        assertEquals("New", stored.getLead_stage());
        assertEquals("Warm", stored.getLead_status());
        assertEquals("new", stored.getUpdate_status());
    }

    @Test
    public void completedLeadWithoutItsDateStillLists() {
        MainActivity home = home();
        // the server sent the lead without its created time
        db().addLead(new AddLead_Pojo("20009", "1700000000", "", "Suma Nair", "Teacher", "9847077777", "", "Resident",
                "", "Kochi", "", "Warm", "", "", "", "", "Completed", "online", ""));
        // The row is added straight to the database while home is open, so the Leads screen
        // created after it reads it; position 1 is the completed tab.
        assertNotNull(row(tab(leads(home), 1, Lead_completed.class), "Suma Nair"));
    }

    @Test
    public void addLeadNeedsNameAndPhone() {
        Leads leads = leads(home());
        Add_Lead add = addForm(leads, "", "9847012345", "");
        add.findViewById(R.id.save_add_lead).performClick();
        // Each failing check shows its own SweetAlert title; the title is read from the latest
        // dialog right after each click.
        assertEquals("Please enter Client Name", sweet().getTitleText());
        type(add, R.id.client_name_add_lead, "Meera Nair");
        type(add, R.id.phone_add_lead, "");
        add.findViewById(R.id.save_add_lead).performClick();
        assertEquals("Phone Number is required", sweet().getTitleText());
    }

    @Test
    public void addLeadRefusesAPhoneOrMailAnOpenLeadHolds() {
        Leads leads = leads(home());
        // 9895011111 is the phone of the synced lead Ravi Kumar (see
        // leadDetailsShowTheLeadAndItsActions), so the duplicate check refuses it.
        Add_Lead add = addForm(leads, "Someone", "9895011111", "");
        add.findViewById(R.id.save_add_lead).performClick();
        assertEquals("Phone Number already exists", sweet().getTitleText());
        type(add, R.id.phone_add_lead, "9000000001");
        // With an unused phone the next refusal can only come from the email, which is Ravi
        // Kumar's stored address.
        type(add, R.id.email_add_lead, "ravi.kumar@example.com");
        add.findViewById(R.id.save_add_lead).performClick();
        assertEquals("Email ID already exists", sweet().getTitleText());
    }

    @Test
    public void leadDetailsShowTheLeadAndItsActions() {
        Lead_Details details = details(leads(home()), "Ravi Kumar");
        assertEquals("Ravi Kumar", text(details, R.id.title_lead_details));
        // Negotiation is the stage of Ravi Kumar's synced lead.
        assertEquals("Negotiation", text(details, R.id.lead_stage_txt));
        // Each phone number is inflated as a child of linear_phno; the first child's
        // project_name_lead_details view holds the number.
        assertEquals("9895011111", ((TextView) ((ViewGroup) details.findViewById(R.id.linear_phno)).getChildAt(0)
                .findViewById(R.id.project_name_lead_details)).getText().toString());
        assertEquals(3, ((TabLayout) details.findViewById(R.id.tabs_lead_details)).getTabCount());
        // Lets time pass before the first tap on this screen, so the mail tap is not taken for a
        // double tap.
        later();
        details.findViewById(R.id.send_mail).performClick();
        // The mail tap starts a chooser, and the Intent it wraps in EXTRA_INTENT carries the
        // lead's address as the first EXTRA_EMAIL entry.
        Intent mail = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ravi.kumar@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The edit form opens with the lead's name already filled in.
        assertEquals("Ravi Kumar", text(open(details, R.id.edit_lead, Edit_Lead.class), R.id.client_name_add_lead));
        // Each of the three floating buttons must start some screen; getNextStartedActivity
        // removes it from the queue, so each pass checks only its own click.
        for (int fab : new int[]{R.id.activity_add, R.id.add_note, R.id.avail_chart_fab}) {
            details.findViewById(fab).performClick();
            assertNotNull(Shadows.shadowOf(details).getNextStartedActivity());
        }
    }

    @Test
    public void editedLeadIsStoredAsUpdated() {
        Lead_Details details = details(leads(home()), "Ravi Kumar");
        Edit_Lead edit = open(details, R.id.edit_lead, Edit_Lead.class);
        type(edit, R.id.client_name_add_lead, "Ravi K Kumar");
        edit.findViewById(R.id.save_add_lead).performClick();
        idle();
        assertEquals("Lead Updated", sweet().getContentText());
        // 20001 is the id of the synced lead Ravi Kumar.
        AddLead_Pojo stored = db().getLead_Details("20001").get(0);
        assertEquals("Ravi K Kumar", stored.getClient_name());
        // A lead that came from the sync is marked updated on edit, while its stage stays as it
        // was.
        assertEquals("updated", stored.getUpdate_status());
        assertEquals("Negotiation", stored.getLead_stage());
    }

    @Test
    public void failedLeadStandsInFailedTab() {
        Leads leads = addLead(leads(home()), "Anil Das", "9847099999");
        Close_Lead close = open(details(leads, "Anil Das"), R.id.close_lead, Close_Lead.class);
        ((RadioButton) close.findViewById(R.id.radioButton2_close_lead)).setChecked(true);
        // Lets time pass so the first send is not taken for a double tap of an earlier one.
        later();
        // send_close_lead is called directly with a null view. With the failed choice checked and
        // no review typed, it only shows Add Review.
        close.send_close_lead(null);
        assertEquals("Add Review", sweet().getTitleText());
        type(close, R.id.linear_7_close_lead, "Chose another builder");
        // Again two seconds, so the second send is not taken for a double tap of the first.
        later();
        close.send_close_lead(null);
        // Confirming the success dialog opens the lead screen with the failed tab, position 2,
        // already selected.
        confirm();
        Leads after = next(close, Leads.class);
        assertEquals(2, ((TabLayout) after.findViewById(R.id.tabs_lead)).getSelectedTabPosition());
        row(tab(after, 2, Failed_Activity_List.class), "Anil Das").performClick();
        // The review typed into linear_7_close_lead shows as the description on the completed
        // details screen.
        assertEquals("Chose another builder", text(next(after, Lead_details_Completed.class), R.id.desc_txt_review));
        // The same closed lead is found by the title filter, and its row opens
        // Lead_Details_Completed_Results instead of Lead_Details.
        Lead_Filtering filter = open(after, R.id.lead_search, Lead_Filtering.class);
        type(filter, R.id.lead_title_txt, "Anil");
        filter.submit_filter(null);
        Lead_filter_results results = next(filter, Lead_filter_results.class);
        RecyclerView list = results.findViewById(R.id.my_recycler_view_leadall);
        // The results arrive after the screen is built, so the list is polled until its adapter
        // holds exactly the one match.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, "Anil Das").performClick();
        assertEquals("Anil Das", text(next(results, Lead_Details_Completed_Results.class), R.id.title_lead_details));
    }

    @Test
    public void completedSaleWithTheCartStandsInCompletedTab() {
        Leads leads = addLead(leads(home()), "Latha Pillai", "9847088888");
        Close_Lead close = open(details(leads, "Latha Pillai"), R.id.close_lead, Close_Lead.class);
        ProjectSpinnerSearch project = close.findViewById(R.id.spinner_close_lead);
        // Clicking the searchable project spinner opens an AlertDialog that holds a ListView; its
        // item 1 is chosen with performItemClick.
        project.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.alertSearchListView);
        choices.performItemClick(null, 1, 1);
        idle();
        ((Spinner) close.findViewById(R.id.spinner_flat_lead)).setSelection(1);
        // Idles so the flat choice has been handled before the amount is typed and the product is
        // added.
        idle();
        type(close, R.id.amount_value, "4500000");
        // add_product appends one cart row to linearLayoutForm for the chosen flat, here A-101.
        close.findViewById(R.id.add_product).performClick();
        ViewGroup cart = close.findViewById(R.id.linearLayoutForm);
        assertEquals(1, cart.getChildCount());
        assertEquals("A-101", ((TextView) cart.getChildAt(0).findViewById(R.id.flat_name_text)).getText().toString());
        type(close, R.id.linear_7_close_lead, "Booked A-101");
        later();
        close.send_close_lead(null);
        // After a completed close the app asks whether to create a new lead; cancel declines, and
        // the lead screen still opens.
        assertEquals("Want to create new Lead", sweet().getContentText());
        sweet().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        Leads after = next(close, Leads.class);
        // The completed lead stands in tab position 1.
        View row = row(tab(after, 1, Lead_completed.class), "Latha Pillai");
        row.performClick();
        Lead_details_Completed done = next(after, Lead_details_Completed.class);
        assertEquals("Latha Pillai", text(done, R.id.title_lead_details));
        assertEquals("Booked A-101", text(done, R.id.desc_txt_review));
        ((TabLayout) done.findViewById(R.id.tabs_lead_details)).getTabAt(1).select();
        // Idles so the tab's fragment exists before it is searched for.
        idle();
        RecyclerView sales = null;
        // sales stays null, and the count below fails, if the second tab did not add an
        // Achievements_Listview_Completed fragment.
        for (Fragment f : done.getSupportFragmentManager().getFragments()) {
            if (f instanceof Achievements_Listview_Completed) sales = f.getView().findViewById(R.id.my_recycler_view__activty_sch);
        }
        assertEquals(1, sales.getAdapter().getItemCount());
        // The one sale row is bound by hand, as in row(), to read its project, flat, amount and
        // comment.
        RecyclerView.ViewHolder sale = sales.getAdapter().createViewHolder(sales, sales.getAdapter().getItemViewType(0));
        sales.getAdapter().bindViewHolder(sale, 0);
        assertEquals("Palm Grove Residency", ((TextView) sale.itemView.findViewById(R.id.activity_list_product_name)).getText().toString());
        assertEquals("A-101", ((TextView) sale.itemView.findViewById(R.id.flat_name)).getText().toString());
        assertEquals("4500000", ((TextView) sale.itemView.findViewById(R.id.amount)).getText().toString());
        assertEquals("Booked A-101", ((TextView) sale.itemView.findViewById(R.id.comment)).getText().toString());
    }

    @Test
    public void filterWithOneDateIsAccepted() {
        Lead_Filtering filter = open(leads(home()), R.id.lead_search, Lead_Filtering.class);
        // The month is given as 0 and is stored as 15-01-2026, so pickDate takes a zero-based
        // month, unlike pick() in LeaveTest.
        pickDate(filter, R.id.start_date_relative, 2026, 0, 15);
        filter.submit_filter(null);
        next(filter, Lead_filter_results.class);
        // Only the start date is picked, and the filter still submits and stores it in dd-MM-yyyy
        // form as the from date.
        assertEquals("15-01-2026", new Datavalues(app()).get_fromdate());
    }

    @Test
    public void organisationSearchListsTheServersLeads() {
        Lead_Search_Org search = open(home(), R.id.home_lead_search, Lead_Search_Org.class);
        type(search, R.id.lead_title_txt_leadorg, "ravi");
        search.submit_filter_leadorg(null);
        Lead_Filter_Org_Results results = next(search, Lead_Filter_Org_Results.class);
        RecyclerView list = results.findViewById(R.id.my_recycler_view_leadall);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertNotNull(row(list, "Ravi Kumar"));
        // received gives the bodies the server got for AllLeadSearch in order; the last one must
        // carry the typed term unchanged.
        List<JsonObject> sent = server().received("AllLeadSearch");
        assertEquals("ravi", sent.get(sent.size() - 1).get("search").getAsString());
    }

    @Test
    public void detailsReopenAfterACall() {
        // With CALL_PHONE granted, the call tap starts the call instead of asking for the
        // permission.
        Shadows.shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Lead_Details details = details(leads(home()), "Ravi Kumar");
        later();
        details.findViewById(R.id.linear_call).performClick();
        // The call is started as a tel: URI of the lead's first phone.
        assertEquals("tel:9895011111", Shadows.shadowOf(details).getNextStartedActivity().getDataString());
        ShadowTelephonyManager phone = Shadows.shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE));
        // Going off-hook and then back to idle through the shadow TelephonyManager makes the
        // screen start its lead details again, which next() then reads.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals("Ravi Kumar", text(next(details, Lead_Details.class), R.id.title_lead_details));
    }

    @Test
    public void editKeepsANotYetUploadedLeadNew() {
        Leads leads = addLead(leads(home()), "Meera Nair", "9847012345");
        Edit_Lead edit = open(details(leads, "Meera Nair"), R.id.edit_lead, Edit_Lead.class);
        type(edit, R.id.location_add_lead, "Thrissur");
        edit.findViewById(R.id.save_add_lead).performClick();
        // Editing a lead whose update status is new keeps it new, unlike
        // editedLeadIsStoredAsUpdated, where a synced lead becomes updated.
        AddLead_Pojo stored = db().getScheduledLeadDetails().get(0);
        assertEquals("Thrissur", stored.getAddress());
        assertEquals("new", stored.getUpdate_status());
    }

    @Test
    public void completedCloseNeedsAProject() {
        Close_Lead close = open(details(leads(home()), "Ravi Kumar"), R.id.close_lead, Close_Lead.class);
        later();
        // No project was chosen, so the close is refused with Please add a Project before anything
        // is sent.
        close.send_close_lead(null);
        assertEquals("Please add a Project", sweet().getTitleText());
    }

    @Test
    public void organisationSearchWithoutHitsShowsNoLeads() {
        Lead_Search_Org search = open(home(), R.id.home_lead_search, Lead_Search_Org.class);
        type(search, R.id.lead_title_txt_leadorg, "nobody");
        search.submit_filter_leadorg(null);
        Lead_Filter_Org_Results results = next(search, Lead_Filter_Org_Results.class);
        // No hits make no_leads VISIBLE; the wait ends as soon as it shows.
        waitFor(() -> results.findViewById(R.id.no_leads).getVisibility() == View.VISIBLE);
    }

    @Test
    public void shareSendsTheLeadAsAnImage() {
        Leads leads = leads(home());
        View row = row(tab(leads, 0, Lead_list.class), "Ravi Kumar");
        row.findViewById(R.id.shareimage).performClick();
        // The share icon opens a dialog, and its dialog_positive_btn_one starts a chooser around a
        // JPEG share.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn_one).performClick();
        Intent chooser = Shadows.shadowOf(leads).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertEquals("Lead Details", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The stream's URI must end in .jpg.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".jpg"));
    }

    /** The open lead the filter finds by this name, as the results list opens it. */
    private static Lead_Details_Search_Results found(Leads leads, String name) {
        Lead_Filtering filter = open(leads, R.id.lead_search, Lead_Filtering.class);
        type(filter, R.id.lead_title_txt, name);
        filter.submit_filter(null);
        Lead_filter_results results = next(filter, Lead_filter_results.class);
        RecyclerView list = results.findViewById(R.id.my_recycler_view_leadall);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, name).performClick();
        // A lead that is still open opens Lead_Details_Search_Results, while a closed one opens
        // Lead_Details_Completed_Results, as in failedLeadStandsInFailedTab.
        return next(results, Lead_Details_Search_Results.class);
    }

    private static String first(Activity a, int layout) {
        // Reads project_name_lead_details in the first child of a list layout such as linear_phno,
        // linear_email or relative_lead11.
        return ((TextView) ((ViewGroup) a.findViewById(layout)).getChildAt(0).findViewById(R.id.project_name_lead_details)).getText().toString();
    }

    @Test
    public void filterFindsAnOpenLeadWithItsContactsToCallAndMail() {
        Shadows.shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // Meera's lead gets an email, and its source and project are set to position 1, while its
        // status keeps its default.
        Add_Lead add = addForm(leads(home()), "Meera Nair", "9847012345", "meera.nair@example.com");
        ((Spinner) add.findViewById(R.id.spinner_source_add_lead)).setSelection(1);
        ((Spinner) add.findViewById(R.id.spinner_project_add_lead)).setSelection(1);
        idle();
        add.findViewById(R.id.save_add_lead).performClick();
        idle();
        confirm();
        // Anil is added through addLead, so his status is position 1 and he has no email.
        Leads leads = addLead(next(add, Leads.class), "Anil Das", "9847099999");

        Lead_Details_Search_Results meera = found(leads, "Meera Nair");
        assertEquals("Meera Nair", text(meera, R.id.title_lead_details));
        assertEquals(3, ((TabLayout) meera.findViewById(R.id.tabs_lead_details)).getTabCount());
        assertEquals("9847012345", first(meera, R.id.linear_phno));
        assertEquals("meera.nair@example.com", first(meera, R.id.linear_email));
        // Tapping relative_lead5 must make linear4 VISIBLE before the status, source and project
        // are read.
        meera.findViewById(R.id.relative_lead5).performClick();
        assertEquals(View.VISIBLE, meera.findViewById(R.id.linear4).getVisibility());
        // The default status reads Hot, while Anil's status position 1 reads Warm below.
        assertEquals("Hot", text(meera, R.id.lead_status_txt));
        // Position 1 of the source and project spinners reads back as Website (Contact page) and
        // Palm Grove Residency.
        assertEquals("Website (Contact page)", text(meera, R.id.leadsource_txt));
        assertEquals("Palm Grove Residency", first(meera, R.id.relative_lead11));
        meera.findViewById(R.id.linear_call).performClick();
        assertEquals("tel:9847012345", Shadows.shadowOf(meera).getNextStartedActivity().getDataString());
        meera.findViewById(R.id.send_mail).performClick();
        Intent send = Shadows.shadowOf(meera).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("meera.nair@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Lead_Details_Search_Results anil = found(leads, "Anil Das");
        assertEquals("9847099999", first(anil, R.id.linear_phno));
        assertEquals("Warm", text(anil, R.id.lead_status_txt));
        anil.findViewById(R.id.send_mail).performClick();
        // Without an email the mail tap shows a SweetAlert instead of starting a chooser.
        assertEquals("Email ID not Available!", sweet().getTitleText());
    }
}
