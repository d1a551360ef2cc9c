/*
 * Handles one alarm broadcast. It reads the title, body and packed fields from the intent and
 * posts a notification under the request code. It then hands the same extras back to SettingAlarm
 * to schedule the next ring.
 */
package com.melnonia.jadwalsholat_kiblat.alarm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.data.StringData;

/**
 * Rings one alarm that SettingAlarm scheduled: a notification with the intent's title and body,
 * sounding by the type in other (type|getar|reqCode|time), then the same alarm is armed again for
 * the next day.
 */
public class Alaram extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String body = intent.getStringExtra("body");
        String other = intent.getStringExtra("other");
        // other is split on "|": part 0 is the sound type, part 1 whether to vibrate and part 2
        // the request code. The time in part 3 is not read here but travels on inside other.
        String[] data = other.split("\\|");
        int type = Integer.parseInt(data[0]);
        boolean getar = Boolean.parseBoolean(data[1]);
        int reqCode = Integer.parseInt(data[2]);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.bell)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        // Any type other than these three, such as R_NONE, posts the notification with no sound.
        if (type == StringData.R_RING) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else if (type == StringData.R_ADZAN) {
            builder.setSound(sound(context, R.raw.adzan));
        } else if (type == StringData.R_TAKBIR) {
            builder.setSound(sound(context, R.raw.takbir));
        }
        if (getar) {
            // The pattern is no delay, vibrate 500 ms, pause 250 ms, vibrate 500 ms.
            builder.setVibrate(new long[]{0, 500, 250, 500});
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Using the request code as the notification id makes each slot replace its own earlier
        // notification.
        manager.notify(reqCode, builder.build());

        new SettingAlarm().SetAlarmSingle(context, title, body, other);
    }

    private Uri sound(Context context, int raw) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + raw);
    }
}
