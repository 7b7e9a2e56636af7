/*
 * Robolectric tests that drive the app from its home screen through the message inbox, the monthly
 * target, feature requests, the menu and panic alert, push messages, products and availability
 * charts, brochures and lead notes. Each test starts the home activity through AppTestSupport and
 * opens a screen from a home tile. It then acts on views and checks what the user would see:
 * views, dialogs and toasts. It also checks the local database and the requests the test server
 * recorded under a name. The helper next() consumes the intent the previous screen started, so it
 * must follow the tap that launches that screen. Where earlier traffic could interfere, a test
 * counts the recorded requests before acting and compares the count afterwards.
 */
package dalnevio.salesfokuz.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Add_Note;
import dalnevio.salesfokuz.homested.activity.Availability_Chart;
import dalnevio.salesfokuz.homested.activity.Flat_Availability_chart;
import dalnevio.salesfokuz.homested.activity.Lead_Details;
import dalnevio.salesfokuz.homested.activity.Leads;
import dalnevio.salesfokuz.homested.activity.Message_Noti_Detailed;
import dalnevio.salesfokuz.homested.activity.Messages_notifications;
import dalnevio.salesfokuz.homested.activity.Note_detailsActivity;
import dalnevio.salesfokuz.homested.activity.Product_list;
import dalnevio.salesfokuz.homested.activity.RequestFeature;
import dalnevio.salesfokuz.homested.activity.Target;
import dalnevio.salesfokuz.homested.fragments.Notes;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.services.MyFcmListenerService;

/**
 * Messages, the target, feature requests, the menu and panic alert, push messages, products and
 * charts, brochures and notes, each from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {

    @Before
    public void setUp() {
        // Touches the test server before each test, ahead of any screen that could send it a
        // request; the returned value is not kept.
        AppTestSupport.server();
    }

    /**
     * Assumes the id belongs to a TextView or a subclass such as EditText; an id missing from the
     * layout gives a NullPointerException here.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static SweetAlertDialog sweet() {
        // The cast fails if the most recent dialog is some other kind; with no dialog shown it
        // yields null, and the caller's next call on it throws.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The send buttons ignore taps within a second of the clock's start. */
    private static void click(Activity a, int id) {
        // Idling also runs every task the screen posted during that second, before the tap lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
    }

    /** Expands the search item of the action bar and gives its SearchView. */
    private static SearchView search(Activity a, int itemId) {
        // The action bar item is looked up through the decor view because it sits outside the
        // activity's content view.
        a.getWindow().getDecorView().findViewById(itemId).performClick();
        AppTestSupport.idle();
        return find(a.getWindow().getDecorView(), SearchView.class);
    }

    private static <V extends View> V find(View v, Class<V> type) {
        // Depth-first and pre-order: a view is tested before its children, and children in index
        // order, so the first SearchView met wins; null means none exists under v.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so a second call with no new
        // start returns null and the next line throws.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // Building with the same intent passes its extras on, and setup runs the activity through
        // create, start and resume.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void inboxOpensAMessageAndSendsAReply() {
        Messages_notifications inbox = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_messages, Messages_notifications.class);
        final RecyclerView list = inbox.findViewById(R.id.my_recycler_view_noti);
        // The inbox must first show both messages from the server before the search can narrow
        // them.
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        // Submitting "review" must leave one row, so the filter matches words inside the message
        // text, not only the sender.
        search(inbox, R.id.msg_search).setQuery("review", true);
        AppTestSupport.waitFor(() -> list.getChildCount() == 1);
        View first = list.getChildAt(0);
        assertEquals("Monthly review meeting on Friday at 4 PM.", ((TextView) first.findViewById(R.id.content_txt)).getText().toString());
        first.performClick();
        final Message_Noti_Detailed detail = next(inbox, Message_Noti_Detailed.class);
        // The reply button becomes visible only once the detail screen has loaded the message.
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.reply).getVisibility() == View.VISIBLE);
        assertEquals("Sales Manager", text(detail, R.id.sendby_txt));
        detail.findViewById(R.id.reply).performClick();
        ((EditText) detail.findViewById(R.id.reply_edittext)).setText("I will attend");
        detail.findViewById(R.id.msg_send_but).performClick();
        // The sent reply appears in the second message slot, with the user's own name as sender on
        // the next line.
        AppTestSupport.waitFor(() -> "I will attend".equals(text(detail, R.id.main_msg_txt2)));
        assertEquals("Asha Menon", text(detail, R.id.sendby_txt2));
        // The first recorded reply carries the id of the opened message, tying the reply to it.
        assertEquals("50002", AppTestSupport.server().received("MessageReply").get(0).get("message_id").getAsString());
    }

    @Test
    public void inboxSearchFindsASenderTypedInLowercase() {
        Messages_notifications inbox = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_messages, Messages_notifications.class);
        final RecyclerView list = inbox.findViewById(R.id.my_recycler_view_noti);
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        // The query is typed in lowercase while the row shows "Sales Manager", so the match must
        // ignore case.
        search(inbox, R.id.msg_search).setQuery("sales manager", true);
        AppTestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Sales Manager", ((TextView) list.getChildAt(0).findViewById(R.id.name_txt)).getText().toString());
    }

    @Test
    public void targetShowsTheMonthsTargetAndAchievement() {
        final Target target = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_target, Target.class);
        // The target panel becomes visible only after the target data has loaded.
        AppTestSupport.waitFor(() -> target.findViewById(R.id.relative_targets).getVisibility() == View.VISIBLE);
        assertEquals("5000000", text(target, R.id.dollar_txt_tar));
        assertTrue(text(target, R.id.converted_txt).startsWith("Rs"));
        // The expected text comes from the device clock at assertion time with English month
        // names: a full month name, a space and a four-digit year.
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date()), text(target, R.id.mnth_yr_txt));
    }

    @Test
    public void featureRequestIsSentAndTheFieldsCleared() {
        final RequestFeature screen = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_feature, RequestFeature.class);
        ((EditText) screen.findViewById(R.id.feature_edit1)).setText("Export leads to a spreadsheet");
        click(screen, R.id.send_request);
        // The success dialog appears only after the server has answered.
        AppTestSupport.waitFor(() -> sweet().getAlertType() == SweetAlertDialog.SUCCESS_TYPE);
        assertEquals("Request Sent", sweet().getContentText());
        assertEquals("", text(screen, R.id.feature_edit1));
        List<JsonObject> sent = AppTestSupport.server().received("FeatureRequest");
        // Reads the newest FeatureRequest, since earlier tests may have recorded others; the typed
        // text travels in the "WhatDoYouWish" field.
        assertEquals("Export leads to a spreadsheet", sent.get(sent.size() - 1).get("WhatDoYouWish").getAsString());
    }

    @Test
    public void emptyFeatureRequestIsRefused() {
        RequestFeature screen = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_feature, RequestFeature.class);
        // Counts the requests already recorded so the check below shows that nothing new was sent.
        int sent = AppTestSupport.server().received("FeatureRequest").size();
        ((EditText) screen.findViewById(R.id.feature_edit1)).setText("   ");
        click(screen, R.id.send_request);
        AppTestSupport.idle();
        // The error is shown on the TextInputLayout that wraps the field, not on the EditText
        // itself.
        assertEquals("Please enter a Feature", ((android.support.design.widget.TextInputLayout) screen.findViewById(R.id.textinput1)).getError().toString());
        assertEquals(sent, AppTestSupport.server().received("FeatureRequest").size());
    }

    @Test
    public void removedDeviceIsRecordedFromAFeatureRequest() {
        RequestFeature screen = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_feature, RequestFeature.class);
        final Datavalues dv = new Datavalues(AppTestSupport.app());
        // Stores a device id that, per the assertions below, the server answers with an error that
        // marks the device as removed.
        dv.unique_id("device-not-registered");
        ((EditText) screen.findViewById(R.id.feature_edit1)).setText("Dark mode");
        click(screen, R.id.send_request);
        AppTestSupport.waitFor(() -> sweet().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        // The status is read from Datavalues after the error dialog, so the screen saved it while
        // handling the reply.
        assertEquals("removed", dv.getDevicestatus());
    }

    @Test
    public void menuItemsShowAboutRateAndSendThePanicAlert() {
        RequestFeature screen = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_feature, RequestFeature.class);
        ((View) screen.getWindow().getDecorView().findViewById(R.id.image_view).getParent()).performClick();
        assertEquals(Messages_notifications.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadowOf(screen).clickMenuItem(R.id.aboutus);
        assertEquals("Salesfokuz", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        shadowOf(screen).clickMenuItem(R.id.ratethisapp);
        assertEquals("Rate this app", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Permission, an enabled GPS provider and a simulated position must all be in place before
        // the panic item is pressed, or the alert has no location to send.
        shadowOf((Application) AppTestSupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) AppTestSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(9.9312);
        here.setLongitude(76.2673);
        shadowOf(lm).simulateLocation(here);
        // Only records after this count belong to this alert.
        int sent = AppTestSupport.server().received("Panic").size();
        shadowOf(screen).clickMenuItem(R.id.panicbell);
        // The confirmation dialog shows at once, before anything is sent.
        assertEquals("Panic Alert!", sweet().getTitleText());
        // Advancing three seconds lets the alert's delayed steps run without any tap on the
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Waits for both the server record and the toast, since the toast follows the server's
        // reply.
        AppTestSupport.waitFor(() -> AppTestSupport.server().received("Panic").size() > sent
                && ShadowToast.getTextOfLatestToast() != null);
        // Index sent is the first record added by this alert; its latitude arrives as the string
        // "9.9312".
        assertEquals("9.9312", AppTestSupport.server().received("Panic").get(sent).get("latitude").getAsString());
        assertEquals("Alert has been sent", ShadowToast.getTextOfLatestToast());
        SmsManager sms = SmsManager.getDefault();
        // The SMS carries the same latitude, so the message goes out by text as well as to the
        // server.
        assertTrue(shadowOf(sms).getLastSentTextMessageParams().getText().contains("Latitude: 9.9312"));
    }

    @Test
    public void panicAlertOfflineSendsTheSmsAlone() {
        Target screen = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_target, Target.class);
        int sent = AppTestSupport.server().received("Panic").size();
        // Marks every network the ConnectivityManager reports as disconnected, so the screen sees
        // no connection.
        for (NetworkInfo n : ((ConnectivityManager) AppTestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        shadowOf(screen).clickMenuItem(R.id.panicbell);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With no connection the SMS falls back to a text that ends by saying the location cannot
        // be accessed.
        assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText().endsWith("needs attention, but cannot access location"));
        // An unchanged count shows that no request reached the server.
        assertEquals(sent, AppTestSupport.server().received("Panic").size());
    }

    @Test
    public void panicAlertSendsTheSmsWhenTheServerCannotBeReached() {
        Target screen = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_target, Target.class);
        shadowOf((Application) AppTestSupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Gives the device the same position as the online test, through the support helper.
        AppTestSupport.fix(9.9312, 76.2673);
        AppTestSupport.whileServerDown(() -> {
            shadowOf(screen).clickMenuItem(R.id.panicbell);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Waits inside the block so the SMS is sent while the server is still unreachable.
            AppTestSupport.waitFor(() -> shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams() != null);
        });
        // The SMS still carries the latitude, so a failed server call does not stop the location
        // from being texted.
        assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText().contains("Latitude: 9.9312"));
    }

    @Test
    public void pushMessageRaisesTheCountAndPostsANotification() {
        AppTestSupport.startHome();
        Context app = AppTestSupport.app();
        Datavalues dv = new Datavalues(app);
        // The unread count is stored as a string; a non-numeric value would throw
        // NumberFormatException here.
        int unread = Integer.parseInt(dv.get_set_msg_count());
        // Sends the messaging receive action only to this app's package, with the text in the
        // "message" extra.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("message", "New lead assigned"));
        AppTestSupport.idle();
        // The receiver is expected to start MyFcmListenerService; Robolectric records the start
        // but does not run the service.
        Intent push = shadowOf((Application) app).getNextStartedService();
        assertEquals(MyFcmListenerService.class.getName(), push.getComponent().getClassName());
        // Runs the service by hand with that intent, calling onStartCommand with flags 0 and start
        // id 1.
        Robolectric.buildService(MyFcmListenerService.class, push).create().startCommand(0, 1);
        // The count rises by exactly one, e.g. from 3 to 4.
        assertEquals(String.valueOf(unread + 1), dv.get_set_msg_count());
        assertEquals("1", dv.get_pushflag());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("New lead assigned", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        // The latest wake lock must be released once the service has handled the message.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    /** The home screen once the dashboard load has brought the stand-in's projects into the local store. */
    private static MainActivity homeWithProjects() {
        MainActivity home = AppTestSupport.startHome();
        // Waits until the dashboard load has stored exactly two products, which the product tests
        // rely on.
        AppTestSupport.waitFor(() -> new DatabaseHandler(AppTestSupport.app()).getproductsfull().size() == 2);
        return home;
    }

    @Test
    public void productSearchRowOpensTheFlatChartOfThatProject() throws Exception {
        Product_list products = AppTestSupport.open(homeWithProjects(), R.id.home_products, Product_list.class);
        final RecyclerView list = products.findViewById(R.id.my_recycler_view_pro);
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        // "lake" must match the project named "Lakeside Villas" regardless of case, leaving one
        // row.
        search(products, R.id.menu_search).setQuery("lake", true);
        AppTestSupport.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Availability_Chart chart = next(products, Availability_Chart.class);
        ((Spinner) chart.findViewById(R.id.flat_lead)).setSelection(1);
        AppTestSupport.idle();
        chart.findViewById(R.id.submit_chart).performClick();
        Flat_Availability_chart flats = next(chart, Flat_Availability_chart.class);
        // Reads the last URL the WebView was asked to load; it is also the assertion message, so a
        // failure shows it.
        String url = shadowOf((WebView) flats.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertTrue(url, url.contains("AvailabilityChart?project_id=53&"));
        // Fetches that URL directly from the test server to check the page it serves for project
        // 53.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Lakeside Villas - Flats") && page.contains("Villa 1"));
    }

    @Test
    public void chartNeedsAProjectAndAChartType() {
        Availability_Chart chart = AppTestSupport.open(homeWithProjects(), R.id.home_availability, Availability_Chart.class);
        // Submitting with nothing chosen must stop at a dialog before any chart screen starts.
        chart.findViewById(R.id.submit_chart).performClick();
        assertEquals("Select a Project", sweet().getTitleText());
    }

    @Test
    public void brochureIsDownloadedAndOpened() {
        Product_list products = AppTestSupport.open(homeWithProjects(), R.id.home_products, Product_list.class);
        final RecyclerView list = products.findViewById(R.id.my_recycler_view_pro);
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        // Only the second row has a brochure, so its icon there must be visible.
        View brochure = list.getChildAt(1).findViewById(R.id.status_img_pro);
        assertEquals(View.VISIBLE, brochure.getVisibility());
        brochure.performClick();
        AppTestSupport.waitFor(() -> "Download Complete!".equals(ShadowToast.getTextOfLatestToast()));
        // The viewer intent is taken from the application, where Robolectric records starts made
        // with the application context.
        Intent view = shadowOf((Application) AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A non-empty file at the intent's path shows the download wrote data before the viewer
        // was opened.
        assertTrue(new File(view.getData().getPath()).length() > 0);
    }

    /** Binds row i of a list and taps it, as the user does. */
    private static void tapRow(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        // Binding a fresh holder instead of using a laid-out child works even for rows the
        // RecyclerView has not drawn, and puts on the view whatever the adapter attaches while
        // binding.
        RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(vh, i);
        vh.itemView.performClick();
        AppTestSupport.idle();
    }

    /** Taps the row of a lead in a lead list. */
    private static void tapLead(RecyclerView rv, String name) {
        // Binds each adapter position in turn and taps the first row whose title equals the name,
        // so with duplicate names the earliest one is used.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder vh = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(vh, i);
            if (name.equals(((TextView) vh.itemView.findViewById(R.id.lead_list_title)).getText().toString())) {
                vh.itemView.performClick();
                AppTestSupport.idle();
                return;
            }
        }
        // Reached only when no row's title matches.
        throw new AssertionError("no lead " + name);
    }

    /** The stand-in's lead, opened from the lead list of the home screen once the download has brought it and its notes. */
    private static Lead_Details leadDetails() {
        MainActivity home = AppTestSupport.startHome();
        // Waits until the notes of lead 20001 are stored locally, so the notes page has data to
        // show.
        AppTestSupport.waitFor(() -> !new DatabaseHandler(AppTestSupport.app()).getNotesBylead("20001").isEmpty());
        Leads leads = AppTestSupport.open(home, R.id.home_leads, Leads.class);
        final RecyclerView rv = leads.findViewById(R.id.my_recycler_view_lead);
        // The adapter may be set after the screen opens, so both its presence and its rows are
        // waited for.
        AppTestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        tapLead(rv, "Ravi Kumar");
        return next(leads, Lead_Details.class);
    }

    @Test
    public void noteAddedToALeadIsListedAndRead() {
        Lead_Details lead = leadDetails();
        // Counts stored notes first so the list check below expects exactly one more.
        int held = new DatabaseHandler(AppTestSupport.app()).getNotesBylead("20001").size();
        lead.findViewById(R.id.add_note).performClick();
        Add_Note add = next(lead, Add_Note.class);
        ((EditText) add.findViewById(R.id.title)).setText("Parking");
        ((EditText) add.findViewById(R.id.desc_textinput_note)).setText("Wants two covered slots");
        click(add, R.id.note_send);
        // The note is confirmed at once after the tap, with no further waiting.
        assertEquals("Note Added", sweet().getContentText());
        // Pressing the dialog's confirm button closes the add-note screen.
        sweet().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(add.isFinishing());

        ((ViewPager) lead.findViewById(R.id.viewpager_lead_details)).setCurrentItem(2);
        AppTestSupport.idle();
        RecyclerView notes = null;
        // Keeps the last Notes fragment found; if none exists, notes stays null and the assertion
        // below throws.
        for (Fragment f : lead.getSupportFragmentManager().getFragments()) {
            if (f instanceof Notes) notes = f.getView().findViewById(R.id.my_recycler_view__activty_com);
        }
        assertEquals(held + 1, notes.getAdapter().getItemCount());
        // The new note is expected at position 0, so the list shows the newest first.
        tapRow(notes, 0);
        // The note screen is started from the lead activity that hosts the Notes fragment, so its
        // intent is read there.
        Note_detailsActivity note = next(lead, Note_detailsActivity.class);
        assertEquals("Parking", text(note, R.id.title));
        assertEquals("Wants two covered slots", text(note, R.id.description));
    }

    @Test
    public void noteWithoutATitleIsRefused() {
        Lead_Details lead = leadDetails();
        int held = new DatabaseHandler(AppTestSupport.app()).getNotesBylead("20001").size();
        lead.findViewById(R.id.add_note).performClick();
        Add_Note add = next(lead, Add_Note.class);
        ((EditText) add.findViewById(R.id.desc_textinput_note)).setText("No title");
        click(add, R.id.note_send);
        // A missing title is refused with a dialog rather than a field error.
        assertEquals("Add Title", sweet().getTitleText());
        // The unchanged count shows that nothing was stored for the lead.
        assertEquals(held, new DatabaseHandler(AppTestSupport.app()).getNotesBylead("20001").size());
    }
}
