package com.ralvivo.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralvivo.McUIManager;

public class DialogLibaoView extends Dialog implements DialogInterface.OnDismissListener{
	static Context context;
	
	View typeView;
	public DialogLibaoView(View tView) {
		super(tView.getContext());
		context = tView.getContext();
		typeView = tView;
		setOnDismissListener(this);
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 Window dialogWindow = getWindow();
		    dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
		    ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		    dialogWindow.setBackgroundDrawable(dw);
		    	WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		    dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		    dialogWindow.setGravity(Gravity.CENTER);
		    WindowManager wm = (WindowManager)
		    context.getSystemService(Context.WINDOW_SERVICE);
		    DisplayMetrics dm = new DisplayMetrics();
	        wm.getDefaultDisplay().getMetrics(dm);
	        int width = dm.widthPixels;         // 屏幕宽度（像素）
	        int height = dm.heightPixels; 
	        lp.x=0;
	        lp.y=0;
	      lp.height=height;
            lp.width=width;
		    setCancelable(false); // false点返回 不能消失
		setContentView(typeView);
	}
	
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		System.out.println("libao show\ufffd\ufffd\ufffd\ufffd");
		McUIManager.getInstance().dialogLibaoShow=false;
	}

}
