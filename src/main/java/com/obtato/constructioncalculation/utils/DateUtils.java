package com.obtato.constructioncalculation.utils;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. The text patterns here are "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" and "HH:mm:ss",
 * formatted in the device's default time zone.
 */
public class DateUtils {
    /**
     * 两个日期、时间相差 多少天
     *
     * @param startDate yyyy-MM-dd HH:mm:ss
     * @param endDate   yyyy-MM-dd HH:mm:ss
     * @return
     * @throws Exception
     */
    public static String dayDiff(String startDate, String endDate) throws Exception {
        Duration duration = Duration.between(stringToLocalDateTime(startDate), stringToLocalDateTime(endDate));
        long diff = duration.toMillis();
        // The day count keeps its fraction and is then rounded to two decimals, so 36 hours gives
        // "1.5" and 1 hour gives "0.04". It is negative when endDate is earlier.
        double days = diff / (1000 * 60 * 60 * 24d);
        return String.valueOf((Math.round(days * 100)) / 100d);
    }

    /**
     * 两个日期、时间相差 多少秒
     *
     * @param startDate yyyy-MM-dd HH:mm:ss
     * @param endDate   yyyy-MM-dd HH:mm:ss
     * @return
     * @throws Exception
     */
    public static String secondDiff(String startDate, String endDate) throws Exception {
        Duration duration = Duration.between(stringToLocalDateTime(startDate), stringToLocalDateTime(endDate));
        // Integer division truncates toward zero, so 1999 ms gives 1 and -1999 ms gives -1.
        return String.valueOf(duration.toMillis() / 1000);
    }

    /**
     * 两个日期、时间相差 多少分钟
     *
     * @param startDate yyyy-MM-dd HH:mm:ss
     * @param endDate   yyyy-MM-dd HH:mm:ss
     * @return
     * @throws Exception
     */
    public static String minuteDiffTwo(String startDate, String endDate) throws Exception {
        Duration duration = Duration.between(stringToLocalDateTime(startDate), stringToLocalDateTime(endDate));
        return String.valueOf(duration.toMillis() / (1000 * 60));
    }
    /**
     * 传入时间(yyyy-MM-dd HH:mm:ss)与当前时间相差多少天（取绝对值）
     */
    public static String getTotalDay(String time) throws Exception {
        Duration duration = Duration.between(stringToLocalDateTime(time), new Date().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime());
        // Partial days are dropped before the sign is removed, so both 36 hours earlier and 36
        // hours later give "1".
        String days = String.valueOf(duration.toMillis()  / (1000 * 60 * 60 * 24));
        if (days.contains("-")) {
            return days.replaceAll("-","");
        }
        return days;
    }

    /**
     * 日期 转换 localDateTime 为 yyyy-MM-dd HH:mm:ss 模式
     * @param time
     * @return
     */
    public static  LocalDateTime stringToLocalDateTime(String time){
        // Both parts must match exactly. A date without a time, or a single-digit month, throws
        // DateTimeParseException.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern( "yyyy-MM-dd HH:mm:ss" );
        LocalDateTime localDateTime = LocalDateTime.parse( time , formatter);
        return localDateTime;
    }

    /**
     * 日期 转换 yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String getNowTimeYmdhms(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String today = sdf.format(new Date());
        return today;
    }

    /**
     * 日期上的加减操作
     * @param amount   数量
     * @param stringDate
     * @param field   日历字段。例如，要判断星期几，请使用 Calendar.DAY_OF_WEEK。
     */
    public static String  dateSum(int amount, Date stringDate, int field){
        //获取日历并设置为传入的日期
       Calendar calendar= Calendar.getInstance();
       // add() carries into the larger fields and keeps the day inside the month: day 31 plus 1
       // with DAY_OF_MONTH moves into the next month, 2024-01-31 plus 1 MONTH gives 2024-02-29.
       // Only the date part is returned.
       calendar.setTime(stringDate);
        //在指定的日历字段上加上 amount
        calendar.add(field, amount);
        //calendar.getTime()是根据当前的字段变化来获取当前的日期时间的
        Date date = calendar.getTime();
        //格式化成自定义的日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = sdf.format(date);
        return nowDate;
    }

    /**
     * 日期上的加减操作
     * @param amount
     * @param stringDate
     * @param field
     */
    public static String  dateSubtraction(int amount, Date stringDate, int field){
        //获取日历并设置为传入的日期
        Calendar calendar= Calendar.getInstance();
        // The rollover rules are the same as in dateSum. Subtracting 1 day from the 1st gives the
        // last day of the previous month.
        calendar.setTime(stringDate);
        //在指定的日历字段上减去 amount
        calendar.add(field, -amount);
        //calendar.getTime()是根据当前的字段变化来获取当前的日期时间的
        Date date = calendar.getTime();
        //格式化成自定义的日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = sdf.format(date);
        return nowDate;
    }

    /**
     * String转成date
     * @param stringDate
     * @return
     */
    public static Date stringToDate(String stringDate){
        Date newDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
           // If parsing fails, the stack trace is printed and the current time is returned instead
           // of a parsed value.
           newDate = (Date)sdf.parse(stringDate);
        }catch (Exception e){
            e.printStackTrace();
        }
        return newDate;
    }
    /**
     * String转成date
     * @param stringDate
     * @return
     */
    public static Date stringToDateYmd(String stringDate){
        Date newDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // If parsing fails, this also returns the current date and time.
            newDate = (Date)sdf.parse(stringDate);
        }catch (Exception e){
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * 获取标准的 yyyy-MM-dd 日期
     * @return
     */
    public static String getYmdTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(new Date());
        return today;
    }

    /**
     * 获取当前的时间是哪一年 yyyy
     * @return
     */
    public static String getNowYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String today = sdf.format(new Date());
        return today;
    }

    /**
     * 获取标准的 HH:mm:ss时分秒
     * @return
     */
    public static String getHmsTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String today = sdf.format(new Date());
        return today;
    }

    /**
     * 两个时间相差  周、天
     * @param start 开始时间
     * @param end  结束时间
     * @param included  是否包含 end当天
     */
    public static String getWeekNum(String start, String end,boolean included) {
        // LocalDate.parse accepts only ISO "yyyy-MM-dd" and throws on any other form.
        LocalDate startDate = LocalDate.parse(start);
        LocalDate endDate = LocalDate.parse(end);

        long days = ChronoUnit.DAYS.between(startDate, endDate);

        // 如果结果包含 end 当天属性 true
        // 开始日期小于等于结束日期时 days +1，开始日期大于结束日期时 days -1
        if(included) {
            // With included set, the count moves one day further from zero. For start after end it
            // moves down, so the magnitude still grows by one.
            int daysOrder = startDate.compareTo(endDate);
            if(daysOrder<0) { // 2021-01-01 < 2021-01-02
                days+=1;
            } else if(daysOrder<=0) { // 2021-01-02 = 2021-01-02
                days+=1;
            } else { // 2021-01-02 > 2021-01-01
                days-=1;
            }
        }

        boolean isMinus = false;
        String strDays = String.valueOf(days);
        if(strDays.contains("-")){
            isMinus = true;
            // The sign is kept apart so that weeks and days are split from the magnitude. Example:
            // 2021-01-01 to 2021-01-20 inclusive is 20 days, giving "2周6天". The reverse order
            // gives "-2周-6天".
            days = Long.parseLong(strDays.replace("-",""));
        }
        StringBuffer buf = new StringBuffer();
        if (days < 7) {
            // A zero difference is shown in weeks ("0周"). Values from 1 to 6 are shown in days
            // only.
            if(days==0){
                buf.append(days+"周");
            } else {
                buf.append((isMinus ? "-" : "") + days+"天");
            }
        } else {
            long week = days / 7;
            long day = days % 7;
            if (day == 0) {
                buf.append(week+"周");
                if(isMinus){
                    buf.insert(0,"-");
                }
            } else {
                buf.append(week+"周"+day+"天");
                if(isMinus){
                    String s1 = buf.toString().replace("周", "周-");
                    s1 = "-" + s1;
                    return s1;
                }
            }
        }
        return buf.toString();
    }

    /**
     * 两个时间相差  天
     * @param start 开始时间
     * @param end  结束时间
     * @param included  是否包含 end当天
     */
    public static String getDayNum(String start, String end,boolean included) {
        LocalDate startDate = LocalDate.parse(start);
        LocalDate endDate = LocalDate.parse(end);

        long days = ChronoUnit.DAYS.between(startDate, endDate);

        // 如果结果包含 end 当天属性 true
        // 开始日期小于等于结束日期时 days +1，开始日期大于结束日期时 days -1
        if(included) {
            // The inclusive adjustment is the same as in getWeekNum. The result keeps its sign,
            // for example "-20 天".
            int daysOrder = startDate.compareTo(endDate);
            if(daysOrder<0) { // 2021-01-01 < 2021-01-02
                days+=1;
            } else if(daysOrder<=0) { // 2021-01-02 = 2021-01-02
                days+=1;
            } else { // 2021-01-02 > 2021-01-01
                days-=1;
            }
        }
        StringBuffer buf = new StringBuffer();
        buf.append(days+" 天");
        return buf.toString();
    }

    /**
     * 根据传入的时间参数获取对应日期为星期几
     * i->param:2059-04-10格式
     * o->param:星期一格式
     * @param strDate
     * @return
     */
    public static  String getWeekByStrDate(String strDate) {
        //创建一个获取星期几的数组集合
        String[] weekDaysName = { "星期日", "星期一", "星期二", "星期三","星期四", "星期五", "星期六" };
        Date date = null;
        SimpleDateFormat fmtrq = new SimpleDateFormat("yyyy-MM-dd");
        try {
            //将传入的时间字符串转化为date类型值
            date = fmtrq.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        //将传入的时间date值放入calendar中
        calendar.setTime(date);
        //返回的是对应的星期几
        String week = weekDaysName[calendar.get(Calendar.DAY_OF_WEEK)-1];
        return week;
    }

    /**
     * 两个时间相差距离多少小时多少分钟多少秒
     * @param startTime 时间点: HH:mm:ss
     * @param endTime 时间点: HH:mm:ss
     * @param dayFlag 为"次日"时结果加上一天
     * @return 包含 hour、minute、second 的 JSONObject
     */
    public static JSONObject totalDiff(String startTime, String endTime, String dayFlag) throws Exception {
        JSONObject jsonObject = new JSONObject();
        SimpleDateFormat sd = new SimpleDateFormat("HH:mm:ss");
        // All times parse onto the same base date, so the difference can be negative when endTime
        // is earlier. "次日" adds a full day. Example: 22:00:00 to 02:00:00 gives -20 h, which
        // becomes "4时0分钟", "240分钟" and "14400秒".
        long dayLong = (sd.parse(endTime).getTime() - sd.parse(startTime).getTime()) % 86400000;
        long hourTotal = dayLong / 3600000;
        long minuteTotal = dayLong % 3600000 / 60000;
        long minuteTotalInt = dayLong / 60000;
        long secondTotal = dayLong / 1000;
        if ("次日".equals(dayFlag)) {
            jsonObject.put("hour",(dayLong + 86400000) / 3600000 + "时" + (dayLong + 86400000) % 3600000 / 60000 + "分钟");
            jsonObject.put("minute",(dayLong + 86400000) / 60000 + "分钟");
            jsonObject.put("second",secondTotal + 86400 + "秒");
        } else {
            jsonObject.put("hour",hourTotal + "时" + minuteTotal + "分钟");
            jsonObject.put("minute",minuteTotalInt + "分钟");
            jsonObject.put("second",secondTotal + "秒");
        }
        return jsonObject;
    }

}
