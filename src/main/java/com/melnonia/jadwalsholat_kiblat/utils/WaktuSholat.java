/*
 * Computes the day's prayer times, sunrise and imsak for a latitude and longitude, using the
 * device's current date and default time zone. The results are written as clock strings into the
 * static ParamData holders and the Save.gd record. getJadwal first derives a Julian day, the sun's
 * declination and the equation of time. For each event it then solves the hour angle at which the
 * sun reaches a set altitude, mostly in two passes so that declination and equation of time are
 * re-evaluated near the event itself. Each result is formatted as H:MM:SS and passed to
 * FormatDate.addMinute with 2, and notification values come from FormatDate.addMinute2 with -5 and
 * -10. For maghrib, isyak, subuh and terbit a zero time means the event does not happen today, and
 * their stored values are left as they were.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import android.util.Log;

import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Keeps the times from the last getJadwal call; round, add_minute and add_imsak are static and
 * need no instance.
 */
public class WaktuSholat {

    /**
     * Raw times as built by getJadwal, "H:MM:SS" with the hour not zero-padded; a field keeps its
     * earlier value when its event is skipped.
     */
    private String waktu_subuh, waktu_dzuhur, waktu_ashar, waktu_maghrib, waktu_isyak, waktu_imsyak, waktu_terbit;
    /**
     * The raw times after FormatDate.addMinute with 2; these are the values copied into ParamData
     * and Save.gd.
     */
    private String waktu_subuh2, waktu_dzuhur2, waktu_ashar2, waktu_maghrib2, waktu_isyak2, waktu_imsyak2, waktu_terbit2;

    public WaktuSholat() {
    }

    /**
     * Latitude and longitude are in degrees, with east longitudes positive because transit
     * subtracts longitude/15 from local noon. Nothing is returned; results reach callers only
     * through the static stores.
     */
    public void getJadwal(double latitude, double longitude) {        //Local Time

        Calendar cal = Calendar.getInstance();
        TimeZone tz = TimeZone.getDefault();
        // The zone's whole offset now, daylight saving included, in signed hours: +5:30 gives 5.5
        // and New York in winter -5.
        final double GMT = (tz.getOffset(cal.getTimeInMillis()) / (1000.0 * 60 * 60));
        // Date fields come from the same Calendar instance whose instant gave the zone offset, so
        // both describe the same moment.
        final double Day = cal.get(Calendar.DATE);
        final double Month = cal.get(Calendar.MONTH) + 1.0;
        final double Year = cal.get(Calendar.YEAR);

        //Compute Julian day
        double m = Month;
        double y = Year;
        // January and February count as months 13 and 14 of the previous year, so the leap day
        // falls at the end of the counting year; 15 Feb 2024 uses m=14, y=2023.
        if (Month < 3) {
            m = Month + 12;
            y = Year - 1;
        }
        // Gregorian correction: for y=2023, b=20 and (b/4)+2-b = 5+2-20 = -13, using integer
        // division.
        int b = (int) (y / 100);
        // Without the trailing +0.5 this is the Julian day at 0h UT; the +0.5 moves it to noon.
        double JD = (int) (365.25 * y) + 1720994.5 + (int) (30.60001 * (m + 1)) + ((b / 4) + 2 - b) + Day + 0.5;

        // Moves noon to local noon expressed in UT: with GMT 7 the value drops by 7/24, about
        // 0.2917 day.
        JD = JD - GMT / 24;
        // Days since Julian day 2451545; G is that count as an angle over a 365.25-day year in
        // radians, so 57.297·G in the declination series is the same angle in degrees.
        double D = JD - 2451545;
        double G = 2 * Math.PI * D / 365.25;

        // Declination of the sun in degrees
        double decl = Math.sin((57.297 * G - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                + Math.sin((114.594 * G - 82.682) * Math.PI / 180) * 0.3812
                + Math.sin((G * 171.891 - 59.722) * Math.PI / 180) * 0.17132;

        // Equation of time (minutes)
        double T = D / 36525;
        // T counts Julian centuries and L is a longitude angle in radians; the series in L below
        // is divided by 1000 to reach minutes.
        double L = (36000.7698 * T + 280.46607) * Math.PI / 180;
        double et1 = (237.0 * T + 1789.0) * -1.0 * Math.sin(L) - (7146.0 - 62.0 * T) * Math.cos(L);
        double et2 = et1 + (9934.0 - 14.0 * T) * Math.sin(L * 2) - (5.0 * T + 29.0) * Math.cos(L * 2);
        double Et = (et2 + (10.0 * T + 74.0) * Math.sin(L * 3) + (320.0 - T * 4.0) * Math.cos(L * 3)
                - Math.sin(L * 4) * 212.0) / 1000.0;

        // Base hour of the sun's transit
        double transit = GMT + 12 - longitude / 15;

        //Dzuhur
        double noonT = ((transit - Et / 60) / 24 + JD - 0.5 - 2451545) / 36525;
        // noonT puts the first noon estimate, transit - Et/60 hours past local midnight (JD -
        // 0.5), into centuries so the equation of time is re-evaluated at noon. Example for
        // transit: GMT 7 at longitude 106.8 gives 7 + 12 - 7.12 = 11.88 hours.
        double noonL = (36000.7698 * noonT + 280.46607) * Math.PI / 180;
        double noonEt1 = (237.0 * noonT + 1789.0) * -1.0 * Math.sin(noonL) - (7146.0 - 62.0 * noonT) * Math.cos(noonL);
        double noonEt2 = noonEt1 + (9934.0 - 14.0 * noonT) * Math.sin(noonL * 2) - (5.0 * noonT + 29.0) * Math.cos(noonL * 2);
        // Dzuhur is the transit hour minus the refined equation of time, converted from minutes to
        // hours.
        double dzuhur = transit - (noonEt2 + (10.0 * noonT + 74.0) * Math.sin(noonL * 3) + (320.0 - noonT * 4.0) * Math.cos(noonL * 3)
                - Math.sin(noonL * 4) * 212.0) / 1000.0 / 60.0;
        // Splits decimal hours: 12.0875 gives hour 12, 315 seconds, minute 5 padded to "05" and
        // second 15, so "12:05:15".
        int dzuhurHour = (int) dzuhur;
        double dzuhurSeconds = (dzuhur - dzuhurHour) * 3600;
        int dzuhurMinute = (int) (dzuhurSeconds / 60);
        String dzuhurMinuteStr = dzuhurMinute < 10 ? "0" + Integer.toString(dzuhurMinute) : Integer.toString(dzuhurMinute);
        // round with 0 places gives the nearest whole second.
        int dzuhurSecond = (int) round(dzuhurSeconds % 60, 0);
        String dzuhurSecondStr = dzuhurSecond < 10 ? "0" + Integer.toString(dzuhurSecond) : Integer.toString(dzuhurSecond);
        waktu_dzuhur = Integer.toString(dzuhurHour) + ":" + dzuhurMinuteStr + ":" + dzuhurSecondStr;
        // The notification times below are derived from the adjusted dzuhur, not the raw one.
        waktu_dzuhur2 = FormatDate.addMinute(waktu_dzuhur, 2);
        ParamData.setDzuhurtoday(waktu_dzuhur2);
        ParamData.setBeforedzuhur5(FormatDate.addMinute2(waktu_dzuhur2, -5));
        ParamData.setBeforedzuhur10(FormatDate.addMinute2(waktu_dzuhur2, -10));
        Save.gd.setJamdzuhur(waktu_dzuhur2);
        // These read back the ParamData values set just above, so they must stay after those
        // setters.
        Save.gd.setJamnotif5dzuhur(ParamData.getBeforedzuhur5());
        Save.gd.setJamnotif10dzuhur(ParamData.getBeforedzuhur10());

        //Ashar
        double latRad = latitude * Math.PI / 180;
        // All later hour angles solve cos H = (sin a - sin δ sin φ)/(cos δ cos φ) for a target
        // altitude a, with φ the latitude and δ the declination in radians.
        double declRad = decl * Math.PI / 180;
        // First pass: solves the ashar hour angle with today's declination and no refraction, then
        // turns it into a day fraction after noon (degrees/360), so declination and equation of
        // time can be recomputed for the afternoon.
        double asharDays = Math.acos((Math.sin(Math.atan(1.0 / (Math.tan(Math.abs(latRad - declRad)) + 1.0)))
                - Math.sin(declRad) * Math.sin(latRad)) / (Math.cos(declRad) * Math.cos(latRad))) * 180 / Math.PI / 360
                + JD - 2451545;
        double asharG = 2 * Math.PI * asharDays / 365.25;
        double asharT = asharDays / 36525;
        double asharL = (36000.7698 * asharT + 280.46607) * Math.PI / 180;
        double asharDecl = (Math.sin((57.297 * asharG - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                + Math.sin((114.594 * asharG - 82.682) * Math.PI / 180) * 0.3812
                + Math.sin((asharG * 171.891 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI / 180;
        double asharEt1 = (237.0 * asharT + 1789.0) * -1.0 * Math.sin(asharL) - (7146.0 - 62.0 * asharT) * Math.cos(asharL);
        double asharEt2 = asharEt1 + (9934.0 - 14.0 * asharT) * Math.sin(asharL * 2) - (5.0 * asharT + 29.0) * Math.cos(asharL * 2);
        double asharEt = (asharEt2 + (10.0 * asharT + 74.0) * Math.sin(asharL * 3) + (320.0 - asharT * 4.0) * Math.cos(asharL * 3)
                - Math.sin(asharL * 4) * 212.0) / 1000.0;
        // Sun altitude (degrees) when the shadow length matches the object length plus its noon shadow
        double shadowAngle = Math.atan(1.0 / (Math.tan(Math.abs(latRad - asharDecl)) + 1.0)) * 180 / Math.PI;
        // Second pass: the target altitude is lowered by cot(h + 7.31/(h + 4.4)) arcminutes,
        // divided by 60 into degrees, and the hour angle in degrees over 15 gives hours after the
        // corrected transit.
        double ashar = transit - asharEt / 60 + Math.acos((Math.sin((shadowAngle
                - 1.0 / (Math.tan((7.31 / (4.4 + shadowAngle) + shadowAngle) * Math.PI / 180) * 60)) * Math.PI
                / 180) - Math.sin(asharDecl) * Math.sin(latRad)) / (Math.cos(asharDecl) * Math.cos(latRad))) * 180 / Math.PI
                / 15;
        int asharHour = (int) ashar;
        double asharSeconds = (ashar - asharHour) * 3600;
        int asharMinute = (int) (asharSeconds / 60);
        String asharMinuteStr = asharMinute < 10 ? "0" + Integer.toString(asharMinute) : Integer.toString(asharMinute);
        int asharSecond = (int) round(asharSeconds % 60, 0);
        String asharSecondStr = asharSecond < 10 ? "0" + Integer.toString(asharSecond) : Integer.toString(asharSecond);
        waktu_ashar = Integer.toString(asharHour) + ":" + asharMinuteStr + ":" + asharSecondStr;
        // Same storing pattern as dzuhur, including setter-before-getter order for the
        // notification values.
        waktu_ashar2 = FormatDate.addMinute(waktu_ashar, 2);
        ParamData.setAshartoday(waktu_ashar2);
        ParamData.setBeforeashar5(FormatDate.addMinute2(waktu_ashar2, -5));
        ParamData.setBeforeashar10(FormatDate.addMinute2(waktu_ashar2, -10));
        Save.gd.setJamashar(waktu_ashar2);
        Save.gd.setJamnotif5ashar(ParamData.getBeforeashar5());
        Save.gd.setJamnotif10ashar(ParamData.getBeforeashar10());

        //Maghrib
        double sunsetAngle;
        // The sunset altitude is -0.8333 degrees lowered by 0.0347·√50, about 0.245, giving about
        // -1.079 in all. A ratio of 1 or more means the sun stays below that altitude all day, so
        // the first-pass angle is set to 0.
        if ((Math.sin((-0.8333 - Math.sqrt(50.0) * 0.0347) * Math.PI / 180) - Math.sin(declRad) * Math.sin(latRad))
                / (Math.cos(declRad) * Math.cos(latRad)) < 1.0) {
            sunsetAngle = Math.acos((Math.sin((-0.8333 - Math.sqrt(50.0) * 0.0347) * Math.PI / 180)
                    - Math.sin(declRad) * Math.sin(latRad)) / (Math.cos(declRad) * Math.cos(latRad))) * 180 / Math.PI;
        } else {
            sunsetAngle = 0.0;
        }
        double maghrib;
        // 0.0 marks "no sunset" from the check above.
        if (sunsetAngle != 0.0) {
            // Re-evaluates declination and equation of time at the approximate sunset,
            // sunsetAngle/360 of a day after noon, then solves the hour angle again.
            double days = JD + sunsetAngle / 360 - 2451545;
            double g = 2 * Math.PI * days / 365.25;
            double t = days / 36525;
            double l = (36000.7698 * t + 280.46607) * Math.PI / 180;
            double dec = (Math.sin((57.297 * g - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                    + Math.sin((114.594 * g - 82.682) * Math.PI / 180) * 0.3812
                    + Math.sin((g * 171.891 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI
                    / 180;
            double e1 = (237.0 * t + 1789.0) * -1.0 * Math.sin(l) - (7146.0 - 62.0 * t) * Math.cos(l);
            double e2 = e1 + (9934.0 - 14.0 * t) * Math.sin(l * 2) - (5.0 * t + 29.0) * Math.cos(l * 2);
            double et = (e2 + (10.0 * t + 74.0) * Math.sin(l * 3) + (320.0 - t * 4.0) * Math.cos(l * 3)
                    - Math.sin(l * 4) * 212.0) / 1000.0;
            double cosH = (Math.sin((-0.8333 - Math.sqrt(50.0) * 0.0347) * Math.PI / 180)
                    - Math.sin(dec) * Math.sin(latRad)) / (Math.cos(dec) * Math.cos(latRad));
            // Outside [-1, 1] acos has no real value, so 0.0 marks the event as absent.
            if (Math.abs(cosH) <= 1.0) {
                maghrib = transit - et / 60 + Math.acos(cosH) * 180 / Math.PI / 15;
            } else {
                maghrib = 0.0;
            }
        } else {
            maghrib = 0.0;
        }
        // A zero maghrib stores nothing, so ParamData and Save.gd keep the maghrib values they
        // held before.
        if (maghrib != 0.0) {
            int hour = (int) maghrib;
            double seconds = (maghrib - hour) * 3600;
            double minutes = seconds / 60;
            // Minutes stay a double and are cut to an int only when printed, which gives the same
            // digits as the int path used for dzuhur and ashar.
            String minuteStr = minutes < 10.0 ? "0" + Integer.toString((int) minutes) : Integer.toString((int) minutes);
            double second = round(seconds % 60, 0);
            String secondStr = second < 10.0 ? "0" + Integer.toString((int) second) : Integer.toString((int) second);
            waktu_maghrib = Integer.toString(hour) + ":" + minuteStr + ":" + secondStr;
            waktu_maghrib2 = FormatDate.addMinute(waktu_maghrib, 2);
            ParamData.setMaghribtoday(waktu_maghrib2);
            ParamData.setBeforemaghrib5(FormatDate.addMinute2(waktu_maghrib2, -5));
            ParamData.setBeforemaghrib10(FormatDate.addMinute2(waktu_maghrib2, -10));
            Save.gd.setJammaghrib(waktu_maghrib2);
            Save.gd.setJamnotif5maghrib(ParamData.getBeforemaghrib5());
            Save.gd.setJamnotif10maghrib(ParamData.getBeforemaghrib10());
        }

        //Isyak, sun 18 degrees below the horizon
        double cosIsyak = (Math.sin(-0.3141592653589793) - Math.sin(declRad) * Math.sin(latRad)) / (Math.cos(declRad) * Math.cos(latRad));
        // A ratio below -1 means the sun never sinks 18 degrees below the horizon today, so no
        // isyak is produced.
        double isyak;
        if (cosIsyak >= -1.0) {
            // The first-pass angle moves the day count after noon as for maghrib; anomaly is G in
            // degrees, so anomaly·2 and ·3 match the 114.594 and 171.891 factors used elsewhere.
            double days = JD + Math.acos(cosIsyak) * 180 / Math.PI / 360 - 2451545;
            double t = days / 36525;
            double l = (36000.7698 * t + 280.46607) * Math.PI / 180;
            double anomaly = 2 * Math.PI * days / 365.25 * 57.297;
            double dec = (Math.sin((anomaly - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                    + Math.sin((anomaly * 2.0 - 82.682) * Math.PI / 180) * 0.3812
                    + Math.sin((anomaly * 3.0 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI / 180;
            double e1 = (237.0 * t + 1789.0) * -1.0 * Math.sin(l) - (7146.0 - 62.0 * t) * Math.cos(l);
            double e2 = e1 + (9934.0 - 14.0 * t) * Math.sin(l * 2) - (5.0 * t + 29.0) * Math.cos(l * 2);
            double et = (e2 + (10.0 * t + 74.0) * Math.sin(l * 3) + (320.0 - t * 4.0) * Math.cos(l * 3)
                    - Math.sin(l * 4) * 212.0) / 1000.0;
            double cosH = (Math.sin(-0.3141592653589793) - Math.sin(dec) * Math.sin(latRad))
                    / (Math.cos(dec) * Math.cos(latRad));
            // Same validity guard on the refined ratio as maghrib.
            if (Math.abs(cosH) <= 1.0) {
                isyak = transit - et / 60 + Math.acos(cosH) * 180 / Math.PI / 15;
            } else {
                isyak = 0.0;
            }
        } else {
            isyak = 0.0;
        }
        // A zero isyak leaves the earlier stored isyak values untouched.
        if (isyak != 0.0) {
            int hour = (int) isyak;
            double seconds = (isyak - hour) * 3600;
            double minutes = seconds / 60;
            String minuteStr = minutes < 10.0 ? "0" + Integer.toString((int) minutes) : Integer.toString((int) minutes);
            double second = round(seconds % 60, 0);
            String secondStr = second < 10.0 ? "0" + Integer.toString((int) second) : Integer.toString((int) second);
            waktu_isyak = Integer.toString(hour) + ":" + minuteStr + ":" + secondStr;
            waktu_isyak2 = FormatDate.addMinute(waktu_isyak, 2);
            ParamData.setIsyaktoday(waktu_isyak2);
            ParamData.setBeforeisyak5(FormatDate.addMinute2(waktu_isyak2, -5));
            ParamData.setBeforeisyak10(FormatDate.addMinute2(waktu_isyak2, -10));
            Save.gd.setJamisyak(waktu_isyak2);
            Save.gd.setJamnotif5isyak(ParamData.getBeforeisyak5());
            Save.gd.setJamnotif10isyak(ParamData.getBeforeisyak10());
        }

        //Subuh, sun 20 degrees below the horizon
        double cosSubuh = (Math.sin(-0.3490658503988659) - Math.sin(declRad) * Math.sin(latRad)) / (Math.cos(declRad) * Math.cos(latRad));
        // Subuh mirrors isyak but before noon: the day fraction is subtracted from JD and the hour
        // angle is taken away from transit.
        double subuh;
        if (cosSubuh >= -1.0) {
            double days = JD - Math.acos(cosSubuh) * 180 / Math.PI / 360 - 2451545;
            double t = days / 36525;
            double l = (36000.7698 * t + 280.46607) * Math.PI / 180;
            double anomaly = 2 * Math.PI * days / 365.25 * 57.297;
            double dec = (Math.sin((anomaly - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                    + Math.sin((anomaly * 2.0 - 82.682) * Math.PI / 180) * 0.3812
                    + Math.sin((anomaly * 3.0 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI / 180;
            double e1 = (237.0 * t + 1789.0) * -1.0 * Math.sin(l) - (7146.0 - 62.0 * t) * Math.cos(l);
            double e2 = e1 + (9934.0 - 14.0 * t) * Math.sin(l * 2) - (5.0 * t + 29.0) * Math.cos(l * 2);
            double et = (e2 + (10.0 * t + 74.0) * Math.sin(l * 3) + (320.0 - t * 4.0) * Math.cos(l * 3)
                    - Math.sin(l * 4) * 212.0) / 1000.0;
            double cosH = (Math.sin(-0.3490658503988659) - Math.sin(dec) * Math.sin(latRad))
                    / (Math.cos(dec) * Math.cos(latRad));
            if (Math.abs(cosH) <= 1.0) {
                subuh = transit - et / 60 - Math.acos(cosH) * 180 / Math.PI / 15;
            } else {
                subuh = 0.0;
            }
        } else {
            subuh = 0.0;
        }
        if (subuh != 0.0) {
            int hour = (int) subuh;
            double seconds = (subuh - hour) * 3600;
            double minutes = seconds / 60;
            String minuteStr = minutes < 10.0 ? "0" + Integer.toString((int) minutes) : Integer.toString((int) minutes);
            double second = round(seconds % 60, 0);
            String secondStr = second < 10.0 ? "0" + Integer.toString((int) second) : Integer.toString((int) second);
            waktu_subuh = Integer.toString(hour) + ":" + minuteStr + ":" + secondStr;
            // Imsak is built from the raw subuh, not from the adjusted one stored below.
            waktu_imsyak = add_imsak(waktu_subuh);
            ParamData.setImsyaktoday(waktu_imsyak);
            Save.gd.setJamimsyak(waktu_imsyak);
            waktu_subuh2 = FormatDate.addMinute(waktu_subuh, 2);
            ParamData.setSubuhtoday(waktu_subuh2);
            ParamData.setBeforesubuh5(FormatDate.addMinute2(waktu_subuh2, -5));
            ParamData.setBeforesubuh10(FormatDate.addMinute2(waktu_subuh2, -10));
            Save.gd.setJamsubuh(waktu_subuh2);
            Save.gd.setJamnotif5subuh(ParamData.getBeforesubuh5());
            Save.gd.setJamnotif10subuh(ParamData.getBeforesubuh10());
        }

        //Terbit (sunrise)
        double cosTerbit = (Math.sin((-0.8333 - Math.sqrt(50.0) * 0.0347) * Math.PI / 180)
                - Math.sin(declRad) * Math.sin(latRad)) / (Math.cos(declRad) * Math.cos(latRad));
        double terbit;
        // Both bounds are checked before the first pass, so a sun that never rises to, or never
        // sinks to, about -1.079 degrees skips terbit.
        if (Math.abs(cosTerbit) <= 1.0) {
            // Uses the maghrib altitude but steps back from noon, as subuh does.
            double days = JD - Math.acos(cosTerbit) * 180 / Math.PI / 360 - 2451545;
            double g = 2 * Math.PI * days / 365.25;
            double t = days / 36525;
            double l = (36000.7698 * t + 280.46607) * Math.PI / 180;
            double dec = (Math.sin((57.297 * g - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                    + Math.sin((114.594 * g - 82.682) * Math.PI / 180) * 0.3812
                    + Math.sin((g * 171.891 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI
                    / 180;
            double e1 = (237.0 * t + 1789.0) * -1.0 * Math.sin(l) - (7146.0 - 62.0 * t) * Math.cos(l);
            double e2 = e1 + (9934.0 - 14.0 * t) * Math.sin(l * 2) - (5.0 * t + 29.0) * Math.cos(l * 2);
            double et = (e2 + (10.0 * t + 74.0) * Math.sin(l * 3) + (320.0 - t * 4.0) * Math.cos(l * 3)
                    - Math.sin(l * 4) * 212.0) / 1000.0;
            double cosH = (Math.sin((-0.8333 - Math.sqrt(50.0) * 0.0347) * Math.PI / 180)
                    - Math.sin(dec) * Math.sin(latRad)) / (Math.cos(dec) * Math.cos(latRad));
            if (Math.abs(cosH) <= 1.0) {
                terbit = transit - et / 60 - Math.acos(cosH) * 180 / Math.PI / 15;
            } else {
                terbit = 0.0;
            }
        } else {
            terbit = 0.0;
        }
        if (terbit != 0.0) {
            int hour = (int) terbit;
            double seconds = (terbit - hour) * 3600;
            double minutes = seconds / 60;
            String minuteStr = minutes < 10.0 ? "0" + Integer.toString((int) minutes) : Integer.toString((int) minutes);
            double second = round(seconds % 60, 0);
            String secondStr = second < 10.0 ? "0" + Integer.toString((int) second) : Integer.toString((int) second);
            waktu_terbit = Integer.toString(hour) + ":" + minuteStr + ":" + secondStr;
            // Terbit stores only the adjusted time, with no 5- or 10-minute notification values.
            waktu_terbit2 = FormatDate.addMinute(waktu_terbit, 2);
            ParamData.setTerbittoday(waktu_terbit2);
            Save.gd.setJamterbit(waktu_terbit2);
        }
        // Runs once after every setter above, so all times set in this call are in Save.gd before
        // it is called.
        Save.save();
    }

    /**
     * Scales by 10^places, applies Math.round (halves go up) and scales back: round(59.6, 0) gives
     * 60.0, round(12.345, 1) gives 12.3. Zero or negative places round to a whole number because
     * the loop then leaves p at 1.
     */
    public static double round(double value, int places) {
        double p = 1;
        while (places-- > 0) {
            p *= 10;
        }
        return Math.round(value * p) / p;
    }

    /**
     * Parses "HH:mm:ss", adds 2 minutes 30 seconds and formats "HH:mm", which drops the seconds,
     * so the result is the input plus 2 minutes rounded to the nearest minute: "11:54:40" becomes
     * 11:57:10 and then "11:57". Only the time of day survives, so "23:58:00" gives "00:00". On a
     * parse error it logs and returns "".
     */
    public static String add_minute(String jam_awal) {
        String result = "";
        try {
            Calendar c = GregorianCalendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date d = df.parse(jam_awal);
            c.setTime(d);

            c.add(Calendar.MINUTE, 2);
            c.add(Calendar.SECOND, 30);
            df = new SimpleDateFormat("HH:mm", Locale.US);
            result = df.format(c.getTime());
            return result;
        } catch (Exception e) {
            Log.d("Error add_minute", e.toString());
        }
        return result;
    }

    /**
     * Parses like add_minute, then shifts by +2:30 and -10:00, a net -7:30, before cutting to
     * "HH:mm": "04:35:10" becomes 04:27:40 and then "04:27". This is ten minutes before the minute
     * that add_minute gives for the same input. It returns "" after logging if parsing fails.
     */
    public static String add_imsak(String jam_awal) {
        String result = "";
        try {
            Calendar c = GregorianCalendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date d = df.parse(jam_awal);
            c.setTime(d);

            c.add(Calendar.MINUTE, 2);
            c.add(Calendar.SECOND, 30);
            c.add(Calendar.MINUTE, -10);
            df = new SimpleDateFormat("HH:mm", Locale.US);
            result = df.format(c.getTime());
            return result;
        } catch (Exception e) {
            Log.d("Error add_imsak", e.toString());
        }
        return result;
    }
}
