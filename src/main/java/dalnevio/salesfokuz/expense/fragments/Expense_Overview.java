/*
 * Shows a half-donut chart of one month's approved, pending and rejected expense totals, fetched
 * from the server for the month and year picked in two spinners. onCreateView binds the views,
 * works out the current month and year, and wires up the spinners and the pull-to-refresh gesture,
 * and each of these calls senddata with the shared current_month and current_year fields. On a
 * usable reply, senddata stores the totals in fields and calls setchart, which styles the chart
 * and has setData build the slices from those fields and the labels in mparties. senddata reads
 * dv, which only onResume assigns, so requests rely on onResume having run first.
 */
package dalnevio.salesfokuz.expense.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.R;
import dalnevio.salesfokuz.expense.adapter.SpinnerAdapter_graph;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.expense.interfaces.api_interfaces;
import dalnevio.salesfokuz.expense.request.ExpenseOverviewRequest;
import dalnevio.salesfokuz.expense.response.ExpenseOverviewResponse;

public class Expense_Overview extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {
    private PieChart mChart;
    /**
     * Slice labels that setData reads from indexes 0 to 2.
     */
    ArrayList<String> mparties;
    MyTextView approved_txt1, pending_txt1, rejected_txt1;
    RelativeLayout cardView;
    CardView cardview_expense_overview;
    Spinner spinner_month, spinner_year;
    /**
     * Month and year sent with every request. The spinner listeners overwrite them and the refresh
     * listener reuses them, so a refresh repeats the last selection. total holds the server's
     * total as text for the chart's centre.
     */
    String current_month = "", current_year = "", total;
    /**
     * Amounts parsed from the latest reply, or set to zero on a 220 reply; setData turns them into
     * slice values.
     */
    float approved, pending, rejected;
    Datavalues dv;
    ImageView img_no_net;
    SweetAlertDialog dialog;
    /**
     * Current year as a number, from which the year spinner builds its three choices.
     */
    int mYear;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout relative_exp_nodata;
    protected Typeface tf1, tf2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expense_overview, container, false);

        mChart = (PieChart) view.findViewById(R.id.chart1);
        spinner_month = (Spinner) view.findViewById(R.id.spinner_month);
        spinner_year = (Spinner) view.findViewById(R.id.spinner_year);
        approved_txt1 = (MyTextView) view.findViewById(R.id.approved_txt1);
        pending_txt1 = (MyTextView) view.findViewById(R.id.pending_txt1);
        rejected_txt1 = (MyTextView) view.findViewById(R.id.rejected_txt1);
        cardView=(RelativeLayout)view.findViewById(R.id.cardview_collection);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        relative_exp_nodata=(RelativeLayout)view.findViewById(R.id.relative_exp_nodata);
        cardview_expense_overview=(CardView)view.findViewById(R.id.cardview_expense_overview);
        img_no_net=(ImageView)view.findViewById(R.id.nodatafound);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.colorOrange,R.color.punch_green);
        // The gesture stays off until senddata enables it after no network, a failed call, an
        // unsuccessful HTTP reply or a 220 reply, so pull-to-refresh acts as a retry. A 200 reply
        // turns it off again.
        swipeRefreshLayout.setEnabled(false);


        // The card stays hidden until senddata has data to show or reports no network.
        cardView.setVisibility(View.GONE);
        mChart.setBackgroundColor(Color.WHITE);

        // The regular face is used for the chart's centre text, the light face for slice labels
        // and values.
        tf1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto_Regular.ttf");
        tf2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto_Light.ttf");

        // Created up front so the spinner listeners' isShowing checks have an object before any
        // request; senddata replaces it for each request.
        dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        Calendar cal = Calendar.getInstance();
        // getting Month
        DateFormat calCurrentMonth = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        current_month = calCurrentMonth.format(cal.getTime());
        // Uppercasing makes the name match an entry in the month spinner list, so indexOf in
        // initSpinner finds it.
        current_month = MonthName(current_month); // Current Month

        // getting Year
        DateFormat calCurrentyear = new SimpleDateFormat("yyyy");
        current_year = calCurrentyear.format(cal.getTime());//Current Year

        mparties = new ArrayList<String>();
        mYear = Integer.parseInt(current_year);


        LogUtils.d(current_month, current_year);
        // Must run after mChart is bound, since it edits the chart's layout params.
        moveOffScreen();
        initSpinner();
        initSpinner_year();
        // This listener can only fire once senddata has enabled the gesture; it resends the month
        // and year currently held in the fields.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Skips the request when the fragment is detached, because senddata needs the
                // activity for the network check and the dialog.
                if(Expense_Overview.this.getActivity() != null && isAdded()) {
                    senddata(current_month, current_year);
                }
            }
        });

        return view;
    }

    /**
     * Pulls the chart's bottom edge down past its container with a negative bottom margin of a
     * quarter of the screen height, which removes space below the half donut that setchart draws.
     * A 1920-pixel tall display gives an offset of 480 and a bottom margin of -480. The cast
     * requires the chart's parent to be a LinearLayout.
     */
    private void moveOffScreen() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int height = display.getHeight();

        double offset = height * 0.25; /* percent to move */

        LinearLayout.LayoutParams rlParams =
                (LinearLayout.LayoutParams) mChart.getLayoutParams();
        rlParams.setMargins(0, 0, 0, -(int) offset);
        mChart.setLayoutParams(rlParams);

    }

    /**
     * Builds the centre label from the R.string.Rs prefix, the total, a newline and "TOTAL
     * EXPENSE". The first span range ends one character past the total's length, so it covers the
     * prefix and the amount when the prefix is one character; a total of "1500" gives the range 0
     * to 5. The amount gets size 2f and then the whole-text 0.8f, which multiply to 1.6 times the
     * base size, plus the holo blue colour. The rest is grey at 0.8 times.
     */
    private SpannableString generateCenterSpannableText() {
        String total_amt = String.valueOf(total);
        SpannableString s = new SpannableString(getResources().getString(R.string.Rs) + total + "\nTOTAL EXPENSE");
        s.setSpan(new RelativeSizeSpan(2f), 0, total_amt.length()+1, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 0, total_amt.length()+1, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), total_amt.length()+1, s.length(), 0);
        s.setSpan(new RelativeSizeSpan(.8f), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), 0, total_amt.length()+1, 0);
        return s;
    }

    /**
     * Converts an English month name to the uppercase form used by the month spinner and by the
     * request. Any other input, including a name that is already uppercase, comes back unchanged.
     */
    public String MonthName(String month) {
        switch (month) {
            case "January":
                month = "JANUARY";
                break;
            case "February":
                month = "FEBRUARY";
                break;
            case "March":
                month = "MARCH";
                break;
            case "April":
                month = "APRIL";
                break;
            case "May":
                month = "MAY";
                break;
            case "June":
                month = "JUNE";
                break;
            case "July":
                month = "JULY";
                break;
            case "August":
                month = "AUGUST";
                break;
            case "September":
                month = "SEPTEMBER";
                break;
            case "October":
                month = "OCTOBER";
                break;
            case "November":
                month = "NOVEMBER";
                break;
            case "December":
                month = "DECEMBER";
                break;


        }
        return month;

    }

    /**
     * Fills the month spinner with the twelve uppercase names and preselects current_month.
     */
    private void initSpinner() {
        final ArrayList<String> monyear_list = new ArrayList<>();
        monyear_list.add("JANUARY");
        monyear_list.add("FEBRUARY");
        monyear_list.add("MARCH");
        monyear_list.add("APRIL");
        monyear_list.add("MAY");
        monyear_list.add("JUNE");
        monyear_list.add("JULY");
        monyear_list.add("AUGUST");
        monyear_list.add("SEPTEMBER");
        monyear_list.add("OCTOBER");
        monyear_list.add("NOVEMBER");
        monyear_list.add("DECEMBER");

        SpinnerAdapter_graph arrayAdapter = new SpinnerAdapter_graph(getActivity(), monyear_list);
        spinner_month.setAdapter(arrayAdapter);
        spinner_month.setSelection(monyear_list.indexOf(current_month));
        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // current_month is updated even while a request is loading, so the next request
                // uses the latest choice although this selection sends nothing.
                current_month = parent.getItemAtPosition(position).toString();

                // A showing dialog means a request is in flight, and skipping here keeps a second
                // request from stacking on top of it.
                if (dialog != null && !dialog.isShowing() && Expense_Overview.this.getActivity() != null && isAdded()) {
                    senddata(current_month, current_year);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Offers the year before mYear, mYear itself and the year after it, and preselects mYear. If
     * mYear were Y, the list is Y-1, Y, Y+1 and index 1 is selected.
     */
    private void initSpinner_year() {
        final ArrayList<String> year_list = new ArrayList<>();
        year_list.add(String.valueOf(mYear-1));
        year_list.add(String.valueOf(mYear));
        year_list.add(String.valueOf(mYear+1));

        SpinnerAdapter_graph arrayAdapter = new SpinnerAdapter_graph(getActivity(), year_list);
        spinner_year.setAdapter(arrayAdapter);
        spinner_year.setSelection(year_list.indexOf(String.valueOf(mYear)));
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                current_year = parent.getItemAtPosition(position).toString();

                // Same in-flight guard as the month spinner. It checks only isShowing because
                // onCreateView assigns dialog before the spinners are built.
                if (!dialog.isShowing()&& Expense_Overview.this.getActivity() != null && isAdded()) {
                    senddata(current_month, current_year);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Callers pass the fields of the same names as arguments. Without a network it shows the
     * no-data layout and enables pull-to-refresh instead of calling the server.
     */
    public void senddata(String current_month, String current_year) {
        if (dv.isNetworkAvailable(getActivity())) {
            // The previous progress dialog is dismissed before a new one replaces the field, so
            // only one is on screen.
            if(dialog!=null){
                dialog.dismiss();
            }
            dialog=new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
            dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            dialog.setTitleText("Loading...");
            dialog.show();
            // Not cancelable, so it stays up until a reply or a failure arrives, which keeps the
            // spinner guards blocking new requests in the meantime.
            dialog.setCancelable(false);
            api_interfaces apiInterface = ApiClient.getClient().create(api_interfaces.class);
            // The request carries the org id, unique id and hash from dv plus the month and year.
            // enqueue runs it in the background, and Retrofit on Android delivers the callbacks on
            // the main thread.
            apiInterface.exp_overview(new ExpenseOverviewRequest(dv.getorg_id(), dv.getunique_id(), dv.gethash(), current_month, current_year)).enqueue(new Callback<ExpenseOverviewResponse>() {

                @Override
                public void onResponse(Call<ExpenseOverviewResponse> call, Response<ExpenseOverviewResponse> response) {
                    // A reply can arrive after the fragment is detached; returning here avoids
                    // getResources and view updates, which need an attached fragment.
                    if (!isAdded()) {
                        return;
                    }


                    if (response.isSuccessful()) {
                        swipeRefreshLayout.setRefreshing(false);
                        // "200" means there is data for the period. The card and chart are shown,
                        // the amounts are parsed as floats for the slices and shown as text with
                        // the currency prefix, and pull-to-refresh is turned off. A non-numeric
                        // amount makes parseFloat throw NumberFormatException.
                        if (response.body().getResponse_code().equals("200")) {
                            swipeRefreshLayout.setEnabled(false);
                            cardView.setVisibility(View.VISIBLE);
                            relative_exp_nodata.setVisibility(View.GONE);
                            cardview_expense_overview.setVisibility(View.VISIBLE);
                            dialog.dismissWithAnimation();
                            total = response.body().getTotal();
                            approved = Float.parseFloat(response.body().getApproved());
                            pending = Float.parseFloat(response.body().getPending());
                            rejected = Float.parseFloat(response.body().getRejected());

                            approved_txt1.setText(getResources().getString(R.string.Rs) + response.body().getApproved());
                            pending_txt1.setText(getResources().getString(R.string.Rs) + response.body().getPending());
                            rejected_txt1.setText(getResources().getString(R.string.Rs) + response.body().getRejected());


                            // Both branches insert the same label at the same index, so each 200
                            // reply adds three labels at the front whatever the amounts are. After
                            // two 200 replies the list holds six entries, and indexes 0 to 2 still
                            // read Approved, Pending, Rejected.
                            if (response.body().getApproved().equals("0")) {
                                mparties.add(0, "Approved");

                            } else {
                                mparties.add(0, "Approved");

                            }

                            if (response.body().getPending().equals("0")) {

                                mparties.add(1, "Pending");
                            } else {
                                mparties.add(1, "Pending");
                            }


                            if (response.body().getRejected().equals("0")) {

                                mparties.add(2, "Rejected");
                            } else {
                                mparties.add(2, "Rejected");
                            }

                            setchart();

                        } else if (response.body().getResponse_code().equals("220")) {
                            relative_exp_nodata.setVisibility(View.GONE);
                            cardview_expense_overview.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setEnabled(true);
                            cardView.setVisibility(View.VISIBLE);
                            dialog.dismissWithAnimation();
                            total = "0";
                            approved = 0;
                            pending = 0;
                            rejected = 0;
                            approved_txt1.setText(getResources().getString(R.string.Rs) + "0");
                            pending_txt1.setText(getResources().getString(R.string.Rs) + "0");
                            rejected_txt1.setText(getResources().getString(R.string.Rs) + "0");

                            // the chart needs the slice labels even when nothing was loaded before
                            if (mparties.isEmpty()) {
                                mparties.add("Approved");
                                mparties.add("Pending");
                                mparties.add("Rejected");
                            }

                            setchart();

                        } else {
                            dialog.dismiss();
                        }
                    }else {
                        dialog.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(true);
                        relative_exp_nodata.setVisibility(View.VISIBLE);
                        cardview_expense_overview.setVisibility(View.GONE);
                        img_no_net.setImageResource(R.drawable.nodatafound);
                    }
                }

                @Override
                public void onFailure(Call<ExpenseOverviewResponse> call, Throwable t) {
                    dialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(true);


                }
            });

        } else {
            LogUtils.d("Called From Fragment");
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            cardView.setVisibility(View.VISIBLE);
            cardview_expense_overview.setVisibility(View.GONE);
            relative_exp_nodata.setVisibility(View.VISIBLE);
            LogUtils.d("Hello");


        }
    }

    /**
     * Styles the chart as a half donut with a white hole, the total as centre text and a legend at
     * the top, then loads the slices through setData and animates them in. It needs total, the
     * amount fields and three labels in mparties to be set first.
     */
    public void setchart() {

        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setCenterTextTypeface(tf1);
        mChart.setCenterText(generateCenterSpannableText());
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(true);
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(true);
        // A 180-degree maximum angle with a 180-degree start rotation makes the donut cover only
        // the upper half, which is the shape moveOffScreen makes room for.
        mChart.setMaxAngle(180f); // HALF CHART
        mChart.setRotationAngle(180f);

        mChart.setCenterTextOffset(0, -20);

        // The data has to be set before animateY, which animates the data currently on the chart.
        setData(3, 100);

        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setEnabled(true);


        // entry label styling
        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setEntryLabelTypeface(tf2);
        mChart.setEntryLabelTextSize(12f);
    }


    /**
     * Builds the three slices from approved, pending and rejected, labelled from mparties indexes
     * 0 to 2. Each amount is divided by 3, but with percent values on, the chart shows only
     * proportions. Amounts of 300, 100 and 100 become 100, 33.3 and 33.3 and still display as 60%,
     * 20% and 20%.
     */
    private void setData(int count, float range) {


        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        entries.add(new PieEntry(approved / 3, mparties.get(0)));
        entries.add(new PieEntry(pending / 3, mparties.get(1)));
        entries.add(new PieEntry(rejected / 3, mparties.get(2)));


        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);


        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tf2);
        // Replaces whatever data the chart held; invalidate then redraws it.
        mChart.setData(data);

        mChart.invalidate();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh Datavalues is built on each resume. senddata reads the network state, org id,
        // unique id and hash through it.
        dv=new Datavalues(getActivity());
    }
}
