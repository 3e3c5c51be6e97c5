// Stand-in for the sample toast helper: shows a short Toast.
package com.union_test.toutiao.utils;

import android.content.Context;
import android.widget.Toast;

public class TToast {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
