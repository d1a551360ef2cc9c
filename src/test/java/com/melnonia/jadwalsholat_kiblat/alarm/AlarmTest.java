/*
 * Exercises the alarm path end to end under Robolectric. It covers choosing a sound and a notice
 * in the ring popup, the resulting AlarmManager entries, and what Alaram does when one of them
 * fires. Each test starts MainActivity in Jakarta's zone and in manual mode, so the dzuhur time on
 * screen is the reference for the scheduled times.
 */
package com.melnonia.jadwalsholat_kiblat.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.Uji;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.StringData;
import com.melnonia.jadwalsholat_kiblat.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /** Formats in the time zone that the test has set. */
    private SimpleDateFormat jam() {
        return new SimpleDateFormat("HH:mm");
    }

    /** The alarms in the AlarmManager, by request code (the slot of SettingAlarm.waktuAlarm). */
    private Map<Integer, ScheduledAlarm> alarms() {
        ShadowAlarmManager manager = Shadows.shadowOf(Uji.app().getSystemService(AlarmManager.class));
        Map<Integer, ScheduledAlarm> bySlot = new TreeMap<Integer, ScheduledAlarm>();
        for (ScheduledAlarm alarm : manager.getScheduledAlarms()) {
            // Keyed by the PendingIntent's request code. A TreeMap keeps the keys ascending, so
            // keySet prints as a sorted list.
            bySlot.put(Shadows.shadowOf(alarm.operation).getRequestCode(), alarm);
        }
        return bySlot;
    }

    /** Taps dzuhur's ring icon, chooses adzan and the 5-minute notice, and closes the popup. */
    private MainActivity pilihAdzanDzuhur() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        MainActivity main = Uji.mulai().get();
        ImageView ring = main.findViewById(R.id.ring_dzuhur);
        // The mute drawable marks a slot with no sound. After adzan is chosen, the icon must
        // switch to the sound drawable.
        assertEquals(R.drawable.mute, Shadows.shadowOf(ring.getDrawable()).getCreatedFromResId());
        ring.performClick();
        Dialog popup = Uji.dialog();
        assertEquals("Pilih Suara Notifikasi", Uji.teks(popup, R.id.judul_notif));
        popup.findViewById(R.id.sound_adzan).performClick();
        popup.findViewById(R.id.notif5).performClick();
        assertEquals(R.drawable.sound, Shadows.shadowOf(ring.getDrawable()).getCreatedFromResId());
        popup.findViewById(R.id.popup_close).performClick();
        return main;
    }

    @Test
    public void aChosenSoundAndNoticeAreSavedAndScheduled() throws Exception {
        MainActivity main = pilihAdzanDzuhur();
        assertEquals(StringData.R_ADZAN, Save.gd.getAlarmdzuhur());
        assertTrue(Save.gd.isNotif5dzuhur());

        Map<Integer, ScheduledAlarm> alarms = alarms();
        // Exactly two alarms: slot 3 for dzuhur itself and slot 9 for its 5-minute notice.
        assertEquals("[3, 9]", alarms.keySet().toString());
        String dzuhur = Uji.teks(main, R.id.text_dzuhur_jam);
        assertEquals(dzuhur, jam().format(new Date(alarms.get(3).triggerAtTime)));
        // The notice is dzuhur minus five minutes, compared as HH:mm: a dzuhur at 11:58 expects
        // 11:53.
        assertEquals(jam().format(new Date(jam().parse(dzuhur).getTime() - 5 * 60000)),
                jam().format(new Date(alarms.get(9).triggerAtTime)));
        // The dzuhur alarm repeats daily.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(3).interval);

        main.findViewById(R.id.ring_imsyak).performClick();
        Dialog popup = Uji.dialog();
        // Imsyak's popup offers ring and silence but no adzan.
        assertNotNull(popup.findViewById(R.id.sound_ring));
        assertNotNull(popup.findViewById(R.id.sound_none));
        assertNull(popup.findViewById(R.id.sound_adzan));
    }

    @Test
    public void aRingingAlarmNotifiesWithItsSoundAndIsArmedForTheNextDay() {
        MainActivity main = pilihAdzanDzuhur();
        String dzuhur = Uji.teks(main, R.id.text_dzuhur_jam);
        ShadowAlarmManager manager = Shadows.shadowOf(Uji.app().getSystemService(AlarmManager.class));
        // fireAlarm sends the alarm's PendingIntent. One second of looper time then lets Alaram
        // receive it.
        manager.fireAlarm(alarms().get(3));
        Uji.tunggu(1);

        NotificationManager notifications = Uji.app().getSystemService(NotificationManager.class);
        // The notification id equals the request code, so slot 3's notification is looked up as 3.
        Notification adzan = Shadows.shadowOf(notifications).getNotification(3);
        assertEquals("Adzan Dzuhur", adzan.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Adzan Dzuhur " + dzuhur, adzan.extras.getString(Notification.EXTRA_TEXT));
        // The adzan sound is the raw resource URI under the app's package.
        assertEquals(Uri.parse("android.resource://com.melnonia.jadwalsholat_kiblat/" + R.raw.adzan), adzan.sound);
        // The scheduled alarm carries no vibration, so none is set.
        assertNull(adzan.vibrate);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        Calendar next = Calendar.getInstance();
        // The re-armed dzuhur alarm must fall on tomorrow's day of the year, at the same HH:mm.
        next.setTimeInMillis(alarms().get(3).triggerAtTime);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), next.get(Calendar.DAY_OF_YEAR));
        assertEquals(dzuhur, jam().format(next.getTime()));

        // Sent directly to Alaram with type R_NONE, vibrate true, request code 0 and time 04:01.
        Intent silent = new Intent(Uji.app(), Alaram.class).putExtra("title", "Imsak")
                .putExtra("body", "Imsak 04:01").putExtra("other", StringData.R_NONE + "|true|0|04:01");
        new Alaram().onReceive(Uji.app(), silent);
        Notification imsak = Shadows.shadowOf(notifications).getNotification(0);
        assertEquals("Imsak", imsak.extras.getString(Notification.EXTRA_TITLE));
        // R_NONE gives no sound, but the vibrate flag still adds a pattern.
        assertNull(imsak.sound);
        assertNotNull(imsak.vibrate);
    }
}
