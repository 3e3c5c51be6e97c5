/*
 * Reads the stored "realNum" string (default "0") and turns it into ad flags on one shared
 * instance. The digit after "GD" sets GDOpen, the digit after "GG" sets GGType, and any "ZKSP"
 * sets zksp to 1. init must run before the flags are read; otherwise they keep their default of 0.
 */
package com.ralvivo.vhaemxttx;

import android.content.Context;
import android.util.Log;

import com.ralvivo.util.SPUtil;

public class ChggTakeValueDeal {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static ChggTakeValueDeal instance = null;
    Context context;

    /**
     * These flags stay 0 unless init finds their marker, and init never resets them, so a later
     * call changes only the flags whose marker is present.
     */
    public int GDOpen = 0;
    public int GGType = 0;
    public int zksp = 0;

    public static ChggTakeValueDeal getInstance() {
        if (instance == null) {
            instance = new ChggTakeValueDeal();
        }
        return instance;
    }

    public void init(Context context) {//初始化市场接口数据
        System.out.println("====处理广告值====");
        String realNum = SPUtil.getValue(context, "realNum", "0");
        Printlog(",realNum:" + realNum);
        this.context = context;
        //读取市场传入参数，进行相应的处理
        //GD 后一位数字为 GDOpen
        //GG 后一位数字为广告类型，0: 不开启广告
        //含 ZKSP 时 zksp 置 1

        int n = realNum.indexOf("GD");
        // Only the first occurrence is used, and only one character after the marker is read, so
        // "GD1GG2" gives GDOpen 1 and GGType 2. A marker at the very end makes substring throw. A
        // non-digit after it makes Integer.valueOf throw NumberFormatException.
        if (n != -1) {
            GDOpen = Integer.valueOf(realNum.substring(n + 2, n + 3));
            Printlog(n + ",GDOpen:" + GDOpen);
        }
        n = realNum.indexOf("GG");
        if (n != -1) {
            GGType = Integer.valueOf(realNum.substring(n + 2, n + 3));
            Printlog(n + ",GGType:" + GGType);

        }
        n = realNum.indexOf("ZKSP");
        if (n != -1) {
            zksp = 1;
            Printlog(n + ",GDOpen:" + GDOpen);
        }

    }

    /**
     * Returns the length of the leading run of ASCII digits. For example, "123ab" gives 3, "ab"
     * gives 0, "456" gives 3 and an empty string gives 0.
     */
    public int getUmNumeLen(String umn) {
        String[] digits = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        // n holds the index being tested, and a non-digit returns that index, which is the count
        // of digits before it. If every character is a digit, n ends on the last index and n + 1
        // is the length. An empty string leaves n at -1, giving 0.
        int n = -1;
        boolean ischeck = false;
        for (int i = 0; i < umn.length(); i++) {
            String tmp = umn.substring(i, i + 1);
            ischeck = false;
            n = i;
            for (int j = 0; j < digits.length; j++) {
                if (tmp.equals(digits[j])) {
                    ischeck = true;
                    break;
                }
            }
            if (!ischeck) {
                return n;
            }
        }
        return n + 1;
    }


    public int getGGType() {
        return GGType;
    }

    public int getGDOpen() {
        return GDOpen;
    }

    /**
     * Logs at info level under the tag "print".
     */
    public void Printlog(String str) {
        Log.i("print", str);
    }
}
