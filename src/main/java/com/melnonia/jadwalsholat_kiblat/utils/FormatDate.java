/*
 * Static helpers that turn the device clock into localized Gregorian and Umm al-Qura date strings
 * and do hour and minute arithmetic on "HH:mm" text. They also measure the gap between two such
 * times, turn that gap into a localized countdown, and compute alarm instants in epoch
 * milliseconds. Month names and unit words come from the Bahasa arrays, indexed by the saved
 * language in Save.gd. Most methods wrap their work in a catch that logs and falls back to an
 * empty string or 0. jeda_waktu produces the millisecond gap that format_waktu and under30 read.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import android.text.format.DateUtils;
import android.util.Log;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.Save;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class FormatDate{
	public static String getDate3(){
		String date_string="";
    	try{
	        Calendar c = GregorianCalendar.getInstance();
	        
	        int d = c.get(Calendar.DAY_OF_MONTH);	
	        // Days below 10 get a leading zero, so 5 becomes "05".
	        String day = (d < 10)? "0"+Integer.toString(d): Integer.toString(d);
	        
	        // Calendar.MONTH counts from 0, so 0 picks January and 11 picks December.
	        int month = c.get(Calendar.MONTH);
	        String month_string="";
	        if(month==0)
	            	month_string = Bahasa.JANUARI[Save.gd.getBahasa()];
	        else if(month==1)
	            	month_string = Bahasa.FEBRUARI[Save.gd.getBahasa()];
	        else if(month==2)
	            	month_string = Bahasa.MARET[Save.gd.getBahasa()];
	        else if(month==3)
	            	month_string = Bahasa.APRIL[Save.gd.getBahasa()];
	        else if(month==4)
	            	month_string = Bahasa.MEI[Save.gd.getBahasa()];
	        else if(month==5)
	        		month_string = Bahasa.JUNI[Save.gd.getBahasa()];
	        else if(month==6)
	        		month_string = Bahasa.JULI[Save.gd.getBahasa()];
	        else if(month==7)
	            	month_string = Bahasa.AGUSTUS[Save.gd.getBahasa()];
	        else if(month==8)
	            	month_string = Bahasa.SEPTEMBER[Save.gd.getBahasa()];
	        else if(month==9)
	            	month_string = Bahasa.OKTOBER[Save.gd.getBahasa()];
	        else if(month==10)
	            	month_string = Bahasa.NOVEMBER[Save.gd.getBahasa()];
	        else if(month==11)
	            	month_string = Bahasa.DESEMBER[Save.gd.getBahasa()];
	        	
	        int year = c.get(Calendar.YEAR);
	        
	        // The result is the day, the localized month name and the year separated by spaces, or
	        // an empty string if anything above threw.
	        date_string=day+" "+month_string+" "+Integer.toString(year);
    	} catch(Exception e){
    		Log.d("Error getDate3 ",e.toString());
    	}
        return date_string;
    }
	
	public static String getDateBesok(){
		String date_string="";
    	try{
	        Calendar c = GregorianCalendar.getInstance();
	        // Adding to DAY_OF_YEAR rolls over the month and year, so the last day of a month
	        // yields the first day of the next.
	        c.add(Calendar.DAY_OF_YEAR, 1);
    		
    		
	        int d = c.get(Calendar.DAY_OF_MONTH);	
	        String day = (d < 10)? "0"+Integer.toString(d): Integer.toString(d);
	        
	        int month = c.get(Calendar.MONTH);
	        String month_string="";
	        if(month==0)
	            	month_string = Bahasa.JANUARI[Save.gd.getBahasa()];
	        else if(month==1)
	            	month_string = Bahasa.FEBRUARI[Save.gd.getBahasa()];
	        else if(month==2)
	            	month_string = Bahasa.MARET[Save.gd.getBahasa()];
	        else if(month==3)
	            	month_string = Bahasa.APRIL[Save.gd.getBahasa()];
	        else if(month==4)
	            	month_string = Bahasa.MEI[Save.gd.getBahasa()];
	        else if(month==5)
	        		month_string = Bahasa.JUNI[Save.gd.getBahasa()];
	        else if(month==6)
	        		month_string = Bahasa.JULI[Save.gd.getBahasa()];
	        else if(month==7)
	            	month_string = Bahasa.AGUSTUS[Save.gd.getBahasa()];
	        else if(month==8)
	            	month_string = Bahasa.SEPTEMBER[Save.gd.getBahasa()];
	        else if(month==9)
	            	month_string = Bahasa.OKTOBER[Save.gd.getBahasa()];
	        else if(month==10)
	            	month_string = Bahasa.NOVEMBER[Save.gd.getBahasa()];
	        else if(month==11)
	            	month_string = Bahasa.DESEMBER[Save.gd.getBahasa()];
	        	
	        int year = c.get(Calendar.YEAR);
	        
	        date_string=day+" "+month_string+" "+Integer.toString(year);
    	} catch(Exception e){
    		Log.d("Error getDate3 ",e.toString());
    	}
        return date_string;
    }

    public static String getTime(){
        SimpleDateFormat date ;
        String currentDateTime="";
        try{
	        Calendar c = GregorianCalendar.getInstance();
	        // Locale.US keeps the digits and the pattern fixed whatever the device locale is, and
	        // HH gives a 24-hour clock, e.g. 17:05.
	        date = new SimpleDateFormat("HH:mm", Locale.US);
	        currentDateTime = date.format(c.getTime());
        } catch(Exception e){
        	Log.d("Error getTime ",e.toString());
        }
        return currentDateTime;
    }
    
    public static String getTime2(){
        SimpleDateFormat date ;
        String currentDateTime="";
        try{
	        Calendar c = GregorianCalendar.getInstance();
	        // Same as getTime with seconds appended, e.g. 17:05:09.
	        date = new SimpleDateFormat("HH:mm:ss", Locale.US);
	        currentDateTime = date.format(c.getTime());
        } catch(Exception e){
        	Log.d("Error getTime2 ",e.toString());
        }
        return currentDateTime;
    }
    
    public static String getHijri(){
    	String date_string="";
    	try{
	        // A new UmmalquraCalendar holds the current moment, and the month name is always
	        // English whatever the saved language is.
	        UmmalquraCalendar hijri = new UmmalquraCalendar();        
	        date_string = hijri.get(Calendar.DAY_OF_MONTH)+" "+
	        			  hijri.getDisplayName(Calendar.MONTH,Calendar.LONG, Locale.ENGLISH)+" "+
	        			  hijri.get(Calendar.YEAR);
    	} catch(Exception e){
    		Log.d("Error getHijri ",e.toString());
    	}            
        return date_string;
    }    
    
    public static String getHijriBesok(){
    	String date_string="";
    	try{
	        UmmalquraCalendar hijri = new UmmalquraCalendar();    
	        // One day is added on the Hijri calendar, which also carries across month ends.
	        hijri.add(Calendar.DAY_OF_YEAR, 1);
	        date_string = hijri.get(Calendar.DAY_OF_MONTH)+" "+
	        			  hijri.getDisplayName(Calendar.MONTH,Calendar.LONG, Locale.ENGLISH)+" "+
	        			  hijri.get(Calendar.YEAR);
    	} catch(Exception e){
    		Log.d("Error getHijri ",e.toString());
    	}            
        return date_string;
    }
    
    public static String addMinute(String t,int minute){
    	String ret="";
		try{
			Calendar currentTime2 = GregorianCalendar.getInstance();			
			
			SimpleDateFormat responseFormat2 = new SimpleDateFormat("HH:mm:ss",Locale.US);
			
			// Only the time of day is taken from t, and the output format discards the date part
			// again.
			currentTime2.setTime(responseFormat2.parse(t));
			
			// fixed offset of 2 minutes 30 seconds; the minute argument is not used
			currentTime2.add(Calendar.MINUTE,2);	
			currentTime2.add(Calendar.SECOND,30);		
			
			// The output drops the seconds, so "04:30:00" becomes 04:32:30 internally and returns
			// "04:32".
			ret=new SimpleDateFormat("HH:mm",Locale.US).format(currentTime2.getTime());
		} catch(Exception e){
			Log.d("Error add_minute",e.toString());
		}
    	return ret;
    }
    
    public static String addMinute2(String t,int minute){
    	String ret="";
		try{
			Calendar currentTime2 = GregorianCalendar.getInstance();			
			
			SimpleDateFormat responseFormat = new SimpleDateFormat("HH:mm",Locale.US);
			// Parsing and formatting use the same pattern, so the result wraps at midnight:
			// "23:50" plus 20 gives "00:10". A negative minute subtracts.
			currentTime2.setTime(responseFormat.parse(t));			
			
			currentTime2.add(Calendar.MINUTE,minute);					
			
			ret=responseFormat.format(currentTime2.getTime());			
		} catch(Exception e){
			Log.d("Error add_minute2",e.toString());
		}
    	return ret;
    }    
    
    
    
    public static double jeda_waktu(String parameter_waktusatu,String parameter_waktudua){
    	double delta_minute=0;		    		    
		try{
			SimpleDateFormat responseFormat = new SimpleDateFormat("HH:mm",Locale.US);
			
			Date parseTanggalSatu = responseFormat.parse(parameter_waktusatu);
			Date parseTanggalDua = responseFormat.parse(parameter_waktudua);
	        // The gap is in milliseconds, not minutes, and is the first time minus the second:
	        // "12:30" and "12:00" give 1,800,000, and swapping them gives -1,800,000. Both strings
	        // parse to the same day, so the gap stays under 24 hours in size, and a parse failure
	        // returns 0.
	        delta_minute = parseTanggalSatu.getTime() - parseTanggalDua.getTime();	        
		} catch(Exception err){		
			Log.d("Error jeda_waktu", parameter_waktusatu+";"+parameter_waktudua+";"+err.toString());
		}
    	return delta_minute;
    }    
    
    
    public static ReturnDeltaWaktu format_waktu(double milisecond){    	
    	ReturnDeltaWaktu ret = new ReturnDeltaWaktu();
    	// Java's % keeps the sign of the dividend and the int cast truncates toward zero, so hours
    	// and minutes share the input's sign. For example, -5,400,000 ms gives -1 hour and -30
    	// minutes, and 1,800,000 ms gives 0 hours and 30 minutes.
    	int minutes = (int) (milisecond / (1000 * 60) % 60);
        int hours = (int) (milisecond / (1000 * 60 * 60) % 24);        
        try{
        	// A gap of less than one minute in either direction truncates both parts to 0 and goes
        	// to the positive branch, where nol is set and SAAT_INI_WAKTU is shown.
        	if(hours<0||minutes<0){//cek kalau minus
        		if (hours!=0){                                            
		            ret.setPositif(false);
		            ret.setNol(false);
		            ret.setDeltawaktu(String.valueOf(hours)+
		                    Bahasa.JAM[Save.gd.getBahasa()]+
		                    String.valueOf(minutes)+
		                    Bahasa.MENIT[Save.gd.getBahasa()]);
		                } else {
		                    if (minutes==0){		                        
		                    	ret.setPositif(false);
		                    	ret.setNol(true);
		                    	ret.setDeltawaktu(Bahasa.SAAT_INI_WAKTU[Save.gd.getBahasa()]);
		                    } else {
		                    	ret.setPositif(false);
		                    	ret.setNol(false);
		                    	ret.setDeltawaktu(String.valueOf(minutes)+
		                        		Bahasa.MENIT[Save.gd.getBahasa()]);
		                    }
		                }        		
        	} else {//plus
        		// When whole hours are present, the text is the hours, the JAM word, the minutes
        		// and the MENIT word with no spaces added here, so 5,400,000 ms gives
        		// "1"+JAM+"30"+MENIT.
        		if (hours!=0){                                            
		            ret.setPositif(true);
		            ret.setNol(false);
		            ret.setDeltawaktu(String.valueOf(hours)+
		            					Bahasa.JAM[Save.gd.getBahasa()]+
		            					String.valueOf(minutes)+
		            					Bahasa.MENIT[Save.gd.getBahasa()]);
		                } else {
		                    if (minutes==0){		                        
		                    	ret.setPositif(true);
		                    	ret.setNol(true);
		                    	ret.setDeltawaktu(Bahasa.SAAT_INI_WAKTU[Save.gd.getBahasa()]);
		                    } else {
		                    	ret.setPositif(true);
		                    	ret.setNol(false);
		                    	ret.setDeltawaktu(String.valueOf(minutes)+
		                        		Bahasa.MENIT[Save.gd.getBahasa()]);
		                    }
		                }
        	}
        	
        } catch(Exception err){
        	Log.d("Error format_waktu",err.toString());
        }                                        
    	return ret;
    }
    
    public static String add_jam(String t,int jam){
    	String ret="";
		try{
			Calendar currentTime2 = GregorianCalendar.getInstance();			
			
			SimpleDateFormat responseFormat = new SimpleDateFormat("HH:mm",Locale.US);
			currentTime2.setTime(responseFormat.parse(t));			
			
			// Calendar.HOUR adds whole hours and the HH:mm output wraps at midnight, so "22:15"
			// plus 3 gives "01:15".
			currentTime2.add(Calendar.HOUR,jam);					
			
			ret = responseFormat.format(currentTime2.getTime());			
		} catch(Exception e){
			Log.d("Error add_jam",e.toString());
		}
    	return ret;
    }
    
    public static String tanggal(){
		String ret="";
		try{
			// Uses the default time zone and locale, and any exception is swallowed without a log,
			// returning an empty string.
			DateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd");				
			Calendar currentTime = GregorianCalendar.getInstance();
			ret = dateFormatGmt.format(currentTime.getTime());			
		} catch(Exception e){					
		}		
		return ret;
	}
    
    public static long setTimeAlarm(String id,String waktu){
    	long ret=0;
    	try{
    		Calendar cal2 = GregorianCalendar.getInstance();
			// waktu needs at least two colon-separated numbers, hour first. A missing part or a
			// non-number lands in the catch and returns 0.
			String str[]=waktu.split(":");	                
	        cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(str[0]));
	        cal2.set(Calendar.MINUTE, Integer.parseInt(str[1]));			        
	        
	        Calendar cal = GregorianCalendar.getInstance();
	        
	        // If today's instant at that hour and minute is still ahead, it is used. Otherwise
	        // exactly one day of milliseconds is added, so at 10:00 a time of "09:30" yields
	        // tomorrow's 09:30.
	        if(cal2.getTime().after(cal.getTime()))
	        	ret = cal2.getTime().getTime();
	        else
	        	ret = cal2.getTime().getTime()+DateUtils.DAY_IN_MILLIS;
    	} catch(Exception err){	
    		ret=0;
    		Log.d("Error", "setTimeAlarm "+err);
    	}
    	return ret;
    }    
    
    public static long setTimeAlarmSingle(String id,String waktu){
    	long ret=0;
    	try{
    		Calendar cal2 = GregorianCalendar.getInstance();
			String str[]=waktu.split(":");
	        cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(str[0]));
	        cal2.set(Calendar.MINUTE, Integer.parseInt(str[1]));
	        
	        // Always adds one day, so the result is tomorrow at that time even when today's time
	        // has not passed yet, and a parse failure leaves 0.
	        ret = cal2.getTime().getTime()+DateUtils.DAY_IN_MILLIS;
	        
    	} catch(Exception err){	
    		Log.d("setTimeAlarmSingle", "toMilisecond "+err);
    	}
    	return ret;
    }
    
    public static boolean under30(double milisecond){
    	// Uses the same split as format_waktu: 1,500,000 ms is 25 minutes and returns true, while
    	// 1,800,000 ms is 30 minutes and returns false. Hours are taken modulo 24, so 87,000,000
    	// ms (24 h 10 min) also returns true. Any negative gap under one hour gives minutes below
    	// 30 and returns true.
    	int minutes = (int) (milisecond / (1000 * 60) % 60);
        int hours = (int) (milisecond / (1000 * 60 * 60) % 24);
        if(hours==0)
        	return minutes<30 ? true : false;
        else
        	return false;
    }
}
