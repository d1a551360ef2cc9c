/*
 * Runs the main screen. It loads saved settings into ParamData, builds the Today and Tomorrow
 * tabs, the banner and interstitial ads, the compass and the settings view, then shows prayer
 * times for the saved coordinates. A fix from GPS_Services arrives as a "location_update"
 * broadcast. Its handler saves the coordinates, recomputes today's and tomorrow's schedules,
 * redraws both fragments and the header, geocodes an address and stops the service. A Handler on
 * the main looper ticks the clock and countdown each second. GPS_ON pairs service starts with
 * stops, and onDestroy releases the receiver, the tick and the compass.
 */
package com.melnonia.jadwalsholat_kiblat.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.StringData;
import com.melnonia.jadwalsholat_kiblat.handlers.GPS_Services;
import com.melnonia.jadwalsholat_kiblat.screen.CompasView;
import com.melnonia.jadwalsholat_kiblat.screen.SettingView;
import com.melnonia.jadwalsholat_kiblat.screen.Today;
import com.melnonia.jadwalsholat_kiblat.screen.Tomorrow;
import com.melnonia.jadwalsholat_kiblat.utils.FormatDate;
import com.melnonia.jadwalsholat_kiblat.utils.HitungSelisih;
import com.melnonia.jadwalsholat_kiblat.utils.MainInterface;
import com.melnonia.jadwalsholat_kiblat.utils.PagerAdapter;
import com.melnonia.jadwalsholat_kiblat.utils.WaktuSholat;
import com.melnonia.jadwalsholat_kiblat.utils.WaktuSholatBesok;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements Today.OnFragmentInteractionListener,
        Tomorrow.OnFragmentInteractionListener, MainInterface {
    public static String admobID = "ca-app-pub-0000000000000000~0000000000";
    private ProgressBar progressBar;
    private CompasView compas;
    private TabLayout tabLayout;
    private PagerAdapter adapter=null;
    public String interstialID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;
    private AdView adView;
    private TextView  text_jam, text_error, location,  text_nexttime, text_now_sholat, text_now,text_nextsholat, waktu_sholat_delta, delta_waktu;
    private ImageButton btn_start, btn_stop;

    private WaktuSholat waktuSholat = new WaktuSholat();
    private WaktuSholatBesok waktuSholatBesok = new WaktuSholatBesok();

    /**
     * Last coordinates received from the location broadcast; they are also written to Save.gd
     * right away.
     */
    private double latitude, longitude;
    private Geocoder geocoder;
    private List<Address> addresses;
    private String area,city, country, time_now, time_prev;
    /**
     * True from startGPS until stopGPS, so the service is never stopped when not started and is
     * restarted rather than started twice.
     */
    private boolean GPS_ON;

    private HitungSelisih hitungSelisih;
    private Today today;
    private Tomorrow tomorrow;
    private SettingView settingView;
    private BroadcastReceiver broadcastReceiver;
    private Handler clockHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this,admobID);
        // The folder must be set before Save.load reads from it. The saved coordinates then seed
        // ParamData, so any calculation made before a fix uses the last known position.
        ParamData.setFolder(getApplicationContext().getFilesDir().getPath());
        Save.load(ParamData.getFolder());
        ParamData.setLatitude(Save.gd.getLatitude());
        ParamData.setLongitude(Save.gd.getLongitude());
        ParamData.setStage(StringData.STAGE_MAIN);

        geocoder = new Geocoder(this, Locale.getDefault());
        hitungSelisih = new HitungSelisih();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        ParamData.setWidth(width);
        ParamData.setHeight(height);

        btn_start = findViewById(R.id.btn_location);
        btn_stop = findViewById(R.id.btn_power);

        text_jam = findViewById(R.id.text_jam);
        delta_waktu = findViewById(R.id.text_delta_waktu);
        waktu_sholat_delta = findViewById(R.id.text_waktu_sholat_delta);
        text_now = findViewById(R.id.text_now);
        text_nextsholat = findViewById(R.id.text_nextsholat);
        text_error = findViewById(R.id.text_error);
        location = findViewById(R.id.text_lokasi);
        progressBar =  findViewById(R.id.progresbar);
        // Stays hidden until startGPS shows it while waiting for a fix.
        progressBar.setVisibility(View.INVISIBLE);
        text_nexttime = findViewById(R.id.text_nexttime);
        text_now_sholat = findViewById(R.id.text_now_sholat);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstialID);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        compas = new CompasView(this, this);
        tabLayout = findViewById(R.id.tablayout);
        // Tab labels use the saved language index. gantiBahasa later relabels tabs 0 and 1, so
        // exactly these two must be added, in this order.
        tabLayout.addTab(tabLayout.newTab().setText(Bahasa.TODAY[Save.gd.getBahasa()]));
        tabLayout.addTab(tabLayout.newTab().setText(Bahasa.TOMORROW[Save.gd.getBahasa()]));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        today = new Today();
        tomorrow = new Tomorrow();
        // This activity and both fragments are registered in ParamData before the adapter is
        // built, so other code can reach them through ParamData.
        ParamData.setMainInterface(this);
        ParamData.setToday(today);
        ParamData.setTomorrow(tomorrow);
        settingView = new SettingView(this);

        // The tab count passed here is 2, one page for each fragment.
        adapter = new PagerAdapter(
                getSupportFragmentManager(), tabLayout.getTabCount(), today, tomorrow);

        viewPager.setAdapter(adapter);
        // Together with the tab listener below, this keeps pager and tabs in step: a swipe selects
        // the tab, and a tab tap moves the pager.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // runtime_permissions returns true only when it had to send a request. In that case
        // buttons, the initial UI and GPS are all skipped here, and a later grant in
        // onRequestPermissionsResult enables only the buttons.
        if(!runtime_permissions())
        {
            enable_buttons();
            initialUI();
            // In automatic mode a fresh fix is requested at once; otherwise the saved coordinates
            // already used by initialUI stay in effect.
            if(Save.gd.isAutomatic())
            {
                startGPS();
            }
        }

        // Bound to the main looper so the posted Runnable may touch views directly.
        clockHandler = new Handler(getMainLooper());

        // Ticks every second to refresh the clock and prayer countdown, until onDestroy
        clockHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                time_now = FormatDate.getTime();
                if(time_now.equals(time_prev))
                {
                    // Nothing is redrawn until the Today fragment has built its view object, since
                    // getObyek returns null before that.
                    if(today.getObyek()!=null)
                    {
                        text_jam.setText(time_now);
                        // The countdown is recomputed before the prayer highlight and the header
                        // texts are redrawn from it.
                        hitungSelisih.Hitung();

                        today.getObyek().changecolorsholat();

                        refreshUI();
                        gantiBahasa();
                    }
                }
                // Keeps this tick's time for comparison on the next tick.
                time_prev = time_now;
                // Re-posting itself keeps the loop running at a one-second period; the first run
                // starts after 10 ms.
                clockHandler.postDelayed(this,1000);
            }
        },10);
    }

    private void enable_buttons() {
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Automatic mode asks the service for a new fix, while manual mode recomputes at
                // once from the saved coordinates. Either way the old error text is cleared.
                if(Save.gd.isAutomatic())
                {
                    startGPS();
                }
                else hitunglokasimanual();
                cleanText();
            }
        });

        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void startGPS() {
        // A second call while running stops and restarts the service, asking for a new fix. The
        // progress bar stays visible until the broadcast handler calls stopGPS.
        if(GPS_ON)
        {
            stopGPS();
        }
        GPS_ON=true;
        startService(new Intent(getApplicationContext(), GPS_Services.class));
        progressBar.setVisibility(View.VISIBLE);
    }

    public void stopGPS()
    {
        if(GPS_ON)
        {
            GPS_ON = false;
            stopService(new Intent(getApplicationContext(), GPS_Services.class));
            progressBar.setVisibility(View.INVISIBLE);
        }
    }


    private boolean runtime_permissions() {
        // Below API 23 no request is made. Otherwise a request goes out only when neither fine nor
        // coarse location is granted, and true is returned to say the caller must wait for the
        // result.
        if(Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED)
        {
            // Request code 100 is the value matched in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},100);
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==100)
        {
            // Results follow request order (fine, then coarse); either grant is enough, as in
            // runtime_permissions. A denial is asked again only while the system still shows the
            // request; a cancelled request has no results and asks nothing.
            if(grantResults.length>1 && (grantResults[0]==PackageManager.PERMISSION_GRANTED || grantResults[1]==PackageManager.PERMISSION_GRANTED))
            {
                enable_buttons();
            }
            else if(grantResults.length>1 && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
            {
                // Sends the same request again and starts another round through this callback.
                runtime_permissions();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null)
        {
            adView.resume();
        }
        // Created and registered once, and kept across resumes. It is unregistered in onDestroy.
        if(broadcastReceiver==null)
        {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try
                    {
                        // Coordinates arrive as Double extras under the keys "latitude" and
                        // "longitude". They are saved before anything else, so the next launch
                        // starts from this fix.
                        latitude = (Double) intent.getExtras().get("latitude");
                        longitude = (Double) intent.getExtras().get("longitude");
                        Save.gd.setLatitude(latitude);
                        Save.gd.setLongitude(longitude);
                        Save.save();
                        // Both schedules are recomputed before either fragment or the header is
                        // redrawn, so all views show the same location.
                        waktuSholat.getJadwal(latitude,longitude);
                        waktuSholatBesok.getJadwal(latitude,longitude);

                        // The fragments are redrawn only once Today has built its view object; the
                        // header below is refreshed either way.
                        if(today.getObyek()!=null)
                        {
                            today.getObyek().updateWaktu();
                            tomorrow.getObyek().updateWaktu();
                            hitungSelisih.Hitung();
                            today.getObyek().changecolorsholat();
                        }

                        refreshUI();

                        // Geocoding comes after the schedule update, so the times still change
                        // when it throws. An IOException jumps to the catch, which sets the error
                        // text and skips saving the address and stopGPS.
                        addresses = geocoder.getFromLocation(latitude, longitude, 1);
                        // No match (null or an empty list) is an address with every part missing.
                        Address address = addresses == null || addresses.isEmpty()
                                ? new Address(Locale.getDefault()) : addresses.get(0);

                        // Missing parts become empty strings, so the joined address never contains
                        // "null".
                        area = address.getLocality();
                        if(area==null) area ="";
                        city = address.getAdminArea();
                        if(city==null) city ="";
                        country = address.getCountryName();
                        if(country==null) country="";

                        String alamat = area + ", " + city + ", " + country;
                        // Only a missing locality is handled. For example, "" + ", " + "Bali" + ",
                        // " + "Indonesia" gives ", Bali, Indonesia", and replacing every comma
                        // gives "  Bali  Indonesia". A missing city or country keeps its commas.
                        if(alamat.startsWith(","))
                        {
                            alamat = alamat.replace(",", " ");
                        }
                        Save.gd.setAlamat(alamat);
                        Save.save();
                        location.setText(alamat);
                        stopGPS();
                    }
                    catch (IOException e)
                    {
                        text_error.setText("Error Koneksi, cek Koneksi Internet Anda");
                        e.printStackTrace();
                    }
                }
            };
            // From API 33 the receiver is registered as not exported, so only broadcasts from this
            // app reach it.
            if(Build.VERSION.SDK_INT >= 33)
            {
                registerReceiver(broadcastReceiver, new IntentFilter("location_update"), Context.RECEIVER_NOT_EXPORTED);
            }
            else
            {
                registerReceiver(broadcastReceiver, new IntentFilter("location_update"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        if(broadcastReceiver!=null)
        {
            unregisterReceiver(broadcastReceiver);
        }
        // A null token removes every pending tick, ending the clock loop.
        clockHandler.removeCallbacksAndMessages(null);
        compas.Compassstop();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
    @Override
    public void ShowKompas(View view) {
        compas.ShowKompas(view);
    }

    @Override
    public void CloseAll() {
        this.finish();
    }

    public void ShowSetting(View view) {
        settingView.Show(view);
    }

    public void cleanText()
    {
        text_error.setText("");
    }

    /**
     * Copies header values from ParamData and Bahasa without computing anything, so callers
     * recompute the schedule and countdown first.
     */
    public void refreshUI()
    {
        text_now.setText(Bahasa.SAAT_INI_WAKTU[Save.gd.getBahasa()]);
        text_now_sholat.setText(ParamData.getWaktusholat());
        text_nextsholat.setText(ParamData.getSholatnext());
        text_nexttime.setText(ParamData.getWaktunext());
        delta_waktu.setText(ParamData.getSelisihwaktu());
        waktu_sholat_delta.setText(ParamData.getSholatselisihwaktu());
    }

    /**
     * Uses the saved address and coordinates, computes both schedules and the countdown, then
     * fills the header. The fragment views are not touched here.
     */
    public void initialUI()
    {
        location.setText(Save.gd.getAlamat());
        ParamData.setLatitude(Save.gd.getLatitude());
        ParamData.setLongitude(Save.gd.getLongitude());
        waktuSholat.getJadwal(ParamData.getLatitude(), ParamData.getLongitude());
        waktuSholatBesok.getJadwal(ParamData.getLatitude(), ParamData.getLongitude());
        hitungSelisih.Hitung();
        refreshUI();
    }

    public void gantiBahasa()
    {
        // Relies on the two tabs added in onCreate; any other tab count would break these index
        // lookups.
        tabLayout.getTabAt(0).setText(Bahasa.TODAY[Save.gd.getBahasa()]);
        tabLayout.getTabAt(1).setText(Bahasa.TOMORROW[Save.gd.getBahasa()]);
    }

    @Override
    public void hitunglokasimanual() {
        waktuSholat.getJadwal(Save.gd.getLatitude(), Save.gd.getLongitude());
        waktuSholatBesok.getJadwal(Save.gd.getLatitude(), Save.gd.getLongitude());
        today.getObyek().updateWaktu();
        tomorrow.getObyek().updateWaktu();
        hitungSelisih.Hitung();
        today.getObyek().changecolorsholat();

        location.setText(Save.gd.getAlamat());
        refreshUI();
    }

    @Override
    public void showOrLoadInterstital() {
        try
        {
            // The body runs later on the UI thread. If no ad is loaded yet, a load is started so a
            // later call can show it. The catch covers only the posting, not errors raised inside
            // run.
            MainActivity.this.runOnUiThread(new Runnable() {
                public void run()
                {
                    if (interstitialAd.isLoaded())
                    {
                        interstitialAd.show();
                    }
                    else
                    {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitialAd.loadAd(adRequest);
                    }
                }
            });
        }
        catch (Exception ex)
        {
            Log.d("Error Interstial", ex.toString());
        }
    }
}
