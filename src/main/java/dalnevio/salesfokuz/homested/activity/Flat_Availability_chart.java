/*
 * Shows a chart page in a WebView, loading a URL read from Datavalues, and titles the action bar
 * "Flat", or "Parking" when the URL contains "CarAvailabilityChart?". onCreate picks the title and
 * hands the URL to startWebView. Its WebViewClient keeps links inside the WebView and uses the
 * shared isRedirected flag to decide whether to show or dismiss the progress dialog. The options
 * menu holds a message badge drawn by updateHotCount and a panic action that starts a three-second
 * countdown before calling dv.panic_alert. The timer field is shared by alertdialog and onDestroy,
 * so a pending countdown can be cancelled from either place.
 */
package dalnevio.salesfokuz.homested.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

public class Flat_Availability_chart extends AppCompatActivity {
    private WebView webView;
    String url;
    Datavalues dv;
    /**
     * Set when shouldOverrideUrlLoading reloads a link and cleared in onPageStarted. While it is
     * true, onPageStarted does not create a new progress dialog and onPageFinished does not
     * dismiss the current one.
     */
    boolean isRedirected;
    // Progress Dialog
    SweetAlertDialog progressDialog;
    /**
     * Sets the "Flat" title first, then overwrites it with "Parking" only for car-parking chart
     * URLs, and starts loading the stored URL.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flat_availability);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");

        SpannableString s = new SpannableString("Flat");
        s.setSpan(new CustomTypefaceSpan("", myTypeface), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setTitle(s);
            // Enabling Up / Back navigation
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        dv=new Datavalues(getApplicationContext());
        webView = (WebView) findViewById(R.id.webView1);
        url=dv.getcharturl();
        // A plain substring test: any URL without "CarAvailabilityChart?" keeps the "Flat" title.
        if(url.contains("CarAvailabilityChart?")){
            LogUtils.d("car parking"); SpannableString s1 = new SpannableString("Parking");
            s1.setSpan(new CustomTypefaceSpan("", myTypeface), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ActionBar actionbar1 = getSupportActionBar();
            if (actionbar1 != null) {
                actionbar1.setTitle(s1);
                // Enabling Up / Back navigation
                actionbar1.setDisplayHomeAsUpEnabled(true);
            }
        }
        startWebView(url);
    }


    /**
     * Installs the client callbacks before loadUrl so that even the first page start is seen by
     * onPageStarted.
     */
    private void startWebView(String url) {

        // Create new webview Client to show progress dialog
        // When opening a url or click on link

        webView.setWebViewClient(new WebViewClient() {
            // Do not load the page when the SSL certificate is not trusted
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                // Turns the progress dialog from onPageStarted into a warning. Both buttons cancel
                // the handler and finish the activity, so a page with a certificate error is never
                // shown.
                progressDialog.setTitleText("To view Availability Chart").setContentText("Please Choose")
                        .setConfirmText("Continue")
                        .setCancelText("Cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                                progressDialog.dismiss();
                                handler.cancel();
                                finish();
                            }
                        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        handler.cancel();
                        finish();
                    }
                }).changeAlertType(SweetAlertDialog.WARNING_TYPE);
            }

            //If you will not use this method url links are opeen in new brower not in webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link here and returns true so it stays in this WebView. Setting the
                // flag makes the following page start count as a redirect.
                view.loadUrl(url);
                isRedirected = true;
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A dialog is built only for a non-redirect start when none is showing, so a chain
                // of redirects shares one dialog.
                if (!isRedirected && (progressDialog == null || !progressDialog.isShowing())) {
                    progressDialog = new SweetAlertDialog(Flat_Availability_chart.this, SweetAlertDialog.PROGRESS_TYPE);
                    progressDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
                    progressDialog.setTitleText("Loading");
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
                // Cleared after every start so the next user-initiated load shows the dialog
                // again.
                isRedirected = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Any exception from the dismissal is printed instead of leaving the callback.
                try {
                    if (!isRedirected) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            @Override
            public void onLoadResource(WebView view, String url) {
            }
        });

//Load url in webview
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    //If you press back key and webview can go back then it will go back
    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history and only closes the activity when
        // there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
    /**
     * These are filled in onCreateOptionsMenu. tv stays null until the menu exists, which
     * updateHotCount checks.
     */
    MenuItem menuitem;
    MyTextView tv;
    ImageView img;
    CountDownTimer timer;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The msg item gets the notification_count layout as its action view. Taps on it reach the
        // listener below, not onOptionsItemSelected.
        menuitem = menu.findItem(R.id.msg);

        MenuItemCompat.setActionView(menuitem,
                R.layout.notification_count);

        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat
                .getActionView(menuitem);

        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);

        LogUtils.d("count",new Datavalues(getApplicationContext()).get_set_msg_count());

        // The count is stored as a string, so a non-numeric value makes Integer.parseInt throw
        // here.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");

        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(intent);

            }

        });


        return true;
    }


    /**
     * 0 hides the badge, 1 to 9 show the digit, and anything above 9 shows "9+" (12 gives "9+"). A
     * negative value falls to the last branch and is printed as is.
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1",String.valueOf(new_hot_number));

        // Calls made before the menu is built are dropped.
        if (tv == null) return;

        // Posts to the UI thread so that callers on other threads can update the badge.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (new_hot_number == 0)
                {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));

                }

                else if(new_hot_number>9){

                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }

                else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
            }
        });

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.panicbell:
                alertdialog();
                break;
            // Opens the message list and closes this chart, unlike the home case, which only
            // closes it.
            case R.id.msg:

                startActivity(new Intent(getApplicationContext(), Messages_notifications.class));
                finish();
                break;
            case R.id.aboutus:
                AboutUs au = new AboutUs(Flat_Availability_chart.this);
                au.getAlert();
                break;
            case R.id.ratethisapp:
                RateThisApp.showRateDialog(Flat_Availability_chart.this);
                break;


            default:
                break;
        }

        // Reached after every case, including the ones already handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a panic dialog and starts a countdown whose onFinish sends the alert. Pressing Dismiss
     * or cancelling the dialog stops the timer first, so the alert is not sent.
     */
    public  void alertdialog()
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(Flat_Availability_chart.this, SweetAlertDialog.NORMAL_TYPE)

                .setTitleText("Panic Alert!")

                .setConfirmText("Dismiss")

                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override

                    public void onClick(SweetAlertDialog sDialog) {



                        // Cancelling before onFinish runs is what prevents dv.panic_alert.
                        timer.cancel();

                        sDialog.dismissWithAnimation();



                    }

                });

        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        pDialog.show();
        // 3000 ms total with a 1000 ms tick interval. Each tick prints whole seconds left by
        // integer division, so 2500 ms left shows "00:2".
        int time=3000;



        // Stops any earlier countdown so that only one alert can be pending.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(time, 1000) {



            @Override

            public void onTick(long millisUntilFinished) {

                pDialog.setContentText("Alert have been send in " + "00:"+millisUntilFinished / 1000);



            }



            @Override

            public void onFinish() {



                // Runs only when the countdown completes without being cancelled.
                dv.panic_alert();

                pDialog.dismissWithAnimation();








            }



        }.start();

    }



    @Override
    protected void onDestroy() {
        // Stops a pending countdown so it cannot send the alert or touch the dialog after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
