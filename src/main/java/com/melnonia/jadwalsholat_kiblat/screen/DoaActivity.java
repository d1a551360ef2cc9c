/*
 * Shows one prayer text at a time, with a title, a Latin transliteration, the meaning, a
 * supporting hadith and an Arabic image, taken from DataBacaansholat or DataDoasholat as
 * ParamData.getType() selects. onCreate binds the views, registers this activity in ParamData as
 * the DoaInterface, loads the chosen data set, wires the buttons and shows the entry at position,
 * then loads a banner ad. The buttons and horizontal swipes move position between 0 and BATAS, and
 * update() redraws the entry. The shared ParamData stage is child while this screen is open and
 * returns to main when it closes.
 */
package com.melnonia.jadwalsholat_kiblat.screen;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Layout;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.DataBacaansholat;
import com.melnonia.jadwalsholat_kiblat.data.DataDoasholat;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.StringData;
import com.melnonia.jadwalsholat_kiblat.main.MainActivity;
import com.melnonia.jadwalsholat_kiblat.utils.DoaInterface;
import com.melnonia.jadwalsholat_kiblat.utils.ImageArab;

public class DoaActivity extends AppCompatActivity implements DoaInterface {
    private ImageButton close,menu,btnback,btnnext;
    private GestureDetector myGesture;
    private TextView detil_judul, detil_judul_latin, detil_latin,detil_judul_makna, detil_makna, detil_judul_utama, detil_utama;
    private ImageView detil_arab;
    /**
     * BATAS is the last valid index of the loaded data set, and position is the entry on screen.
     */
    private int BATAS,position=0;
    private ImageArab imageArab;
    private SettingView settingView;
    private AdView adView;
    private CardView cardView;
    private TextView judul_toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doa);
        ParamData.setStage(StringData.STAGE_CHILD);
        ParamData.getMainInterface().showOrLoadInterstital();
        myGesture = new GestureDetector(this, new AndroidGestureDetector());

        MobileAds.initialize(this, MainActivity.admobID);
        judul_toolbar=findViewById(R.id.judul_toolbar);
        detil_judul=findViewById(R.id.detil_judul);
        detil_judul_latin=findViewById(R.id.detil_judul_latin);
        detil_latin=findViewById(R.id.detil_latin);
        detil_judul_makna=findViewById(R.id.detil_judul_makna);
        detil_makna=findViewById(R.id.detil_makna);
        detil_judul_utama=findViewById(R.id.detil_judul_utama);
        detil_utama=findViewById(R.id.detil_utama);
        detil_arab=findViewById(R.id.detil_arab);
        btnback=findViewById(R.id.btn_back);
        btnnext=findViewById(R.id.btn_next);
        close=findViewById(R.id.close);
        menu=findViewById(R.id.menu);
        cardView=findViewById(R.id.card_view);
        imageArab=new ImageArab();
        // Makes this activity reachable through ParamData as the DoaInterface, which provides
        // initialData, update, loadArab and Tutup.
        ParamData.setDoaInterface(this);
        settingView=new SettingView(this);
        // initialData() has to run first, so the data set is loaded and BATAS is set before
        // update() reads an entry. loadArab() then redraws the same entry and adds the slide-down
        // animation.
        initialData();
        listener();
        update(position);
        loadArab(position);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    public void initialData(){
        if(ParamData.getType()== StringData.BACAANSHOLAT){
            DataBacaansholat.initial();
            BATAS= DataBacaansholat.jml-1;
        }else {
            DataDoasholat.initial();
            BATAS= DataDoasholat.jml-1;
        }
    }

    @Override
    public void update(int position){
        this.position=position;
        if(ParamData.getType()== StringData.BACAANSHOLAT){
            judul_toolbar.setText(Bahasa.BACAAN_SHOLAT[Save.gd.getBahasa()]);
            detil_judul.setText(DataBacaansholat.getJudulSingle(position));
            detil_judul_latin.setText(Bahasa.LATIN[Save.gd.getBahasa()]);
            detil_latin.setText(DataBacaansholat.getLatinSingle(position));
            detil_judul_makna.setText(Bahasa.ARTI[Save.gd.getBahasa()]);
            detil_makna.setText(DataBacaansholat.getMaknaSingle(position));
            detil_judul_utama.setText(Bahasa.HADIST_PENDUKUNG[Save.gd.getBahasa()]);
            detil_utama.setText(DataBacaansholat.getUtamaSingle(position));
            imageArab.getimage(this, DataBacaansholat.getArabSingle(position),detil_arab);
        }else{
            judul_toolbar.setText(Bahasa.DZIKIR_SHOLAT[Save.gd.getBahasa()]);
            detil_judul.setText(DataDoasholat.getJudulSingle(position));
            detil_judul_latin.setText(Bahasa.LATIN[Save.gd.getBahasa()]);
            detil_latin.setText(DataDoasholat.getLatinSingle(position));
            detil_judul_makna.setText(Bahasa.ARTI[Save.gd.getBahasa()]);
            detil_makna.setText(DataDoasholat.getMaknaSingle(position));
            detil_judul_utama.setText(Bahasa.HADIST_PENDUKUNG[Save.gd.getBahasa()]);
            detil_utama.setText(DataDoasholat.getUtamaSingle(position));
            imageArab.getimage(this, DataDoasholat.getArabSingle(position),detil_arab);
        }

        // Inter-word justification exists only from API 26 (Android O), so older devices keep the
        // default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            detil_latin.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            detil_makna.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            detil_utama.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

    }

    public void listener(){
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previous();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stage is reset before finish(); onDestroy repeats this for other ways of
                // leaving.
                ParamData.setStage(StringData.STAGE_MAIN);
                DoaActivity.this.finish();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingView.Show(v);
            }
        });

    }

    @Override
    public void loadArab(int pos){
        update(pos);
        YoYo.with(Techniques.SlideInDown)
                .duration(700)
                .repeat(0)
                .playOn(findViewById(R.id.card_view));
    }

    /**
     * previous() stops at 0 and next() at BATAS, so position stays inside the data range, and the
     * slide direction matches the move.
     */
    public void previous(){
        if (position>0){
            position--;
            update(position);
            YoYo.with(Techniques.SlideInLeft)
                    .duration(700)
                    .repeat(0)
                    .playOn(findViewById(R.id.card_view));
        }
    }
    public void next(){
        if (position<BATAS){
            position++;
            update(position);
            YoYo.with(Techniques.SlideInRight)
                    .duration(700)
                    .repeat(0)
                    .playOn(findViewById(R.id.card_view));
        }
    }

    @Override
    public void Tutup() {
        finish();
    }

    class AndroidGestureDetector implements GestureDetector.OnGestureListener,
            GestureDetector.OnDoubleTapListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts only if it covers more than 150 pixels horizontally; left-to-right
            // goes back, right-to-left goes forward, and vertical travel is ignored. Returning
            // false leaves the event unconsumed.
            if(e1.getX() < e2.getX()){

                if(e2.getX() - e1.getX() > 150){

                    DoaActivity.this.previous();

                }
            }
            if(e1.getX() > e2.getX()){

                if(e1.getX() - e2.getX() > 150){

                    DoaActivity.this.next();

                }

            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent)
    {
        myGesture.onTouchEvent(touchevent);
        return super.onTouchEvent(touchevent);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super runs first, so child views such as the buttons still get the event. The detector
        // then sees every touch, including touches over children that never reach onTouchEvent,
        // and its result is what this method returns.
        super.dispatchTouchEvent(ev);
        return myGesture.onTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adView is looked up in onCreate, and the null checks guard resume and destroy in case
        // the layout has no ad view.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving by the back key too returns the panel to the main stage.
        ParamData.setStage(StringData.STAGE_MAIN);
        if (adView != null) {
            adView.destroy();
        }
    }
}
