/*
 * Static helpers built on the application context from App.getContext(): resource lookup and dp
 * conversion, number and date formatting, short toasts, runtime permission requests, Picasso image
 * loading and a device storage label. getResources, dp2px and showToast all go through getContext,
 * so App must have set its context first. The storage label comes from getRomTotalSize, which
 * measures the data partition in gigabytes and passes that size to getFuselageMemory, which rounds
 * it up to a capacity label.
 */
package com.example.internalstaffspecial.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.internalstaffspecial.App;
import com.example.internalstaffspecial.conf.Config;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class UiUtils {
    public static Context getContext() {
        return App.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5f rounds to the nearest pixel instead of truncating: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static String doubleFormat(double value){
        // Always two decimals: 2 gives "2.00" and 3.14159 gives "3.14".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    public static AlertDialog.Builder showCustomDialog(Context context, String title, String message){
        // Returns the builder without showing it, so the caller can add buttons and then call
        // show().
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }
    /************************Toast************************/
    public static void showToast(String s) {
        // Uses the application context, so the toast holds no reference to an activity.
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    /************************Permission************************/
    //检查是否有权限
    public static void checkPermission(Activity activity, String[] permissions) {
        // The first missing permission requests the whole array, once, under Config.PERMISSIONS_REQUEST_CODE.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                // The user's answer comes back to the activity's onRequestPermissionsResult under
                // the same request code.
                ActivityCompat.requestPermissions(activity, permissions, Config.PERMISSIONS_REQUEST_CODE);
                break;
            }
        }
    }

    public static String getFormatDate(String format,long currentTimeMillis) {
        // Formats with the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(currentTimeMillis);
        return sdf.format(date);
    }

    /***
     * 把时间转换成毫秒
     * @param time
     * @param formatStr
     * @return
     */
    public static long getCurrentTimeMillis(String time,String formatStr) {
        SimpleDateFormat format=new SimpleDateFormat(formatStr);
        // Text that does not match formatStr prints the trace and returns 0 instead of throwing.
        long currentTimeMillis = 0;
        try {
            currentTimeMillis= format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTimeMillis;
    }

    public static void picassoToUrl(Context context,String url,ImageView imageView) {
        // RGB_565 stores each pixel in two bytes instead of four and has no alpha, so transparent
        // images lose transparency.
        Picasso.with(context).load(url).config(Bitmap.Config.RGB_565).into(imageView);
    }

    public static void picassoToFile(Context context, File file, ImageView imageView) {
        Picasso.with(context).load(file).config(Bitmap.Config.RGB_565).into(imageView);
    }

    /***
     * 根据运行后的数值看看机身内存是多少G
     * @param size
     * @return
     */
    public static String getFuselageMemory(double size) {
        // Rounds up to the next capacity step: 22.9 gives "32G", exactly 4 gives "4G", and any
        // size at or below 2, including negative sizes, gives "2G". Sizes above 512 fall through
        // to the unknown label.
        return 	size <= 2 ? "2G" :
                (size > 2 && size <= 4) ? "4G" :
                        (size > 4 && size <= 8) ? "8G" :
                                (size > 8 && size <= 16) ? "16G" :
                                        (size > 16 && size <= 32) ? "32G" :
                                                (size > 32 && size <= 64) ? "64G" :
                                                        (size > 64 && size <= 128) ? "128G" :
                                                                (size > 128 && size <= 256) ? "256G":
                                                                (size > 256 && size <= 512) ? "512G":"未知";
    }
    /***
     * 获取机身内存大小
     * @return
     */
    public static String getRomTotalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();

        // The block size and count are both long, so their product does not overflow. Example:
        // 4096-byte blocks times 6,000,000 blocks is 24,576,000,000 bytes, which is about 22.9
        // after dividing by 1024³ and gives "32G".
        float size = (blockSize * totalBlocks)/(1024.0f*1024.0f*1024.0f);

        return getFuselageMemory(size);
    }

    public static String getNum(int endNum){
        Random random;
        String num;
        // nextInt requires a positive bound, so a bound of zero or less returns "0". For endNum 10
        // the result is one of "0" to "9".
        if(endNum>0){
            random = new Random();
            num = ""+random.nextInt(endNum);
        }else{
            num = "0";
        }
        return  num;
    }
}
