package com.ralvivo.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

/** 
 * 图片工具类
 */
public class ImageUtil {
	
	/**
	 * 通过矩阵,缩放图片
	 * @param bitmap
	 * @param width
	 * @param height
	 * @return
	 */
	public static Bitmap imgMatix(Bitmap bitmap,float width,float height){
		if(bitmap==null){
			System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			return null;
		}
		int wid=bitmap.getWidth();
		int hei=bitmap.getHeight();
		float scaleWidth=width/wid;
		float scaleHeight=height/hei;
		Matrix matrix=new Matrix();
    	matrix.postScale(scaleWidth, scaleHeight);
    	Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, wid, hei, matrix,true);
		return resizeBmp;
	}
	/**
	 * 通过矩阵缩放
	 * @param bitmap
	 * @param scaleWidth
	 * @param scaleHeight
	 * @return
	 */
	public static Bitmap imgMatixBili(Bitmap bitmap,float scaleWidth,float scaleHeight){
		if(bitmap==null){
			System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			return null;
		}
		int wid=bitmap.getWidth();
		int hei=bitmap.getHeight();
		Matrix matrix=new Matrix();
	
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, wid, hei, matrix,true);
		return resizeBmp;
	}
	/**
	 * 缩放图片
	 * @param bitmap
	 * @param scale 缩放比例 保持图象不变形
	 * @return
	 */
	public static Bitmap imgMatixBili(Bitmap bitmap,float scale){
		if(bitmap==null){
			System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			return null;
		}
		int wid=bitmap.getWidth();
		int hei=bitmap.getHeight();
		Matrix matrix=new Matrix();
		matrix.postScale(scale, scale);
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, wid, hei, matrix,true);
		return resizeBmp;
	}
	public static Bitmap imgMatixScale(Bitmap bitmap,float scaleWidth,float scaleHeight){

		int wid=bitmap.getWidth();
		int hei=bitmap.getHeight();
		Matrix matrix=new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, wid, hei, matrix,true);
		return resizeBmp;
	}	
	/**
	 * 截取图片
	 * @param bitmap
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @return
	 */
	public static Bitmap createBitmap(Bitmap bitmap,int x,int y,int width,int height){
		if(bitmap==null){
			return null;
		}
		
		return Bitmap.createBitmap(bitmap, x, y, width, height);
	}
	
	/**
	 * 获取图片宽度
	 * @param bitmap
	 * @return
	 */
	public static int getBitmapWidth(Bitmap bitmap){
		if(bitmap==null){
			return 0;
		}
		return bitmap.getWidth();
	}
	/**
	 * 获取图片高度
	 * @param bitmap
	 * @return
	 */
	public static int getBitmapHight(Bitmap bitmap){
		if(bitmap==null){
			return 0;
		}
		return bitmap.getHeight();
	}
	public static Bitmap createBitmap(Bitmap src, Bitmap watermark){
		 if(src==null){
			 return null;
		 }
	        int w = src.getWidth();
	        int h = src.getHeight();
	        Bitmap newb = Bitmap.createBitmap( w, h, Bitmap.Config.ARGB_8888 );// 创建一个新的和SRC长度宽度一样的位图
	     
	        Canvas cv = new Canvas( newb );
	        cv.drawBitmap( src, 0, 0, null );//在 0，0坐标开始画入src
	       
	        cv.drawBitmap( watermark, 0,0, null );// 在 0，0坐标画入水印
	        cv.save();// 保存
	        cv.restore();// 存储
	       
	        return newb;
	    }
	/**
	 * 分割图片
	 * @param bitmap
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @return
	 */
	public static Bitmap drawPartBitmap(Bitmap bitmap,int x,int y,int w,int h){
		return Bitmap.createBitmap(bitmap, x, y, w, h);
	}
	/**
	 * 画图片
	 * @param bitmap
	 * @param num
	 * @param x
	 * @param y
	 * @param canvas
	 */
	public static void splitNum(Bitmap bitmap,int num,int x,int y,Canvas canvas){
		String number=String.valueOf(num);
		for (int i = 0; i < number.length(); i++) {
			String digit=number.substring(i,i+1);
			for (int j = 0; j < 10; j++) {
				if(digit.equals(String.valueOf(j))){
					Bitmap spBitmap= Bitmap.createBitmap(bitmap,bitmap.getWidth()*j/10, 0, bitmap.getWidth()/10, bitmap.getHeight());
					canvas.drawBitmap(spBitmap, spBitmap.getWidth()*i+x, y, new Paint());
				}
			}
		}
		
	}

	/*
	 * 画位图
	 */
	public static void DrawBitmap( Bitmap bitmap, float x, float y, Canvas canvas, Paint paint )
	{
		if( bitmap != null )
			canvas.drawBitmap( bitmap, x, y, paint );	
	}
	public static void OnReleaseImage(Bitmap m_bitmap)
	{
		
		if(m_bitmap != null)
		{
			m_bitmap.recycle();
		}
	}

	/*
	 *  画数字
	 */
	public static void drawNumber( Bitmap bmp, int number, Canvas canvas, float x, float y, Position po )
	{
		if( bmp == null )
			{
			System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			return;
			}

		int bmpw = bmp.getWidth() / 10;
		int bmph = bmp.getHeight();
		int i = 0;
		int centerShift = bmpw - bmpw * String.valueOf( number ).length() / 2;
		Paint paint = new Paint();
		
		while( number / 10 >= 1 )
		{
			int b = number % 10;
			if( po == Position.CENTER )
			{
				canvas.drawBitmap( Bitmap.createBitmap( bmp, b * bmpw, 0, bmpw, bmph ), x - i * bmpw - centerShift, y, paint );
			}
			else
			{
				canvas.drawBitmap( Bitmap.createBitmap( bmp, b * bmpw, 0, bmpw, bmph ), x - i * bmpw, y, paint );
			}
			number = number / 10;
			i++;
		}
		if( po == Position.CENTER )
		{
			canvas.drawBitmap( Bitmap.createBitmap( bmp, number * bmpw, 0, bmpw, bmph ), x - i * bmpw - centerShift, y, paint );
		}
		else
		{
			canvas.drawBitmap( Bitmap.createBitmap( bmp, number * bmpw, 0, bmpw, bmph ), x - i * bmpw, y, paint );
		}
	}
	/*
	 * 画图片集
	 */
	public static void drawBitPiece(Bitmap bmp, int number, Canvas canvas, float x, float y){
		if( bmp == null ){
				System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				return;
		}
		int bmpw = bmp.getWidth() / 9;
		int bmph = bmp.getHeight() / 6;
		Paint paint = new Paint();
		for(int i=0;i<6;i++) {
			for (int j = 0; j < 9; j++) {
				canvas.drawBitmap( Bitmap.createBitmap( bmp, j * bmpw,i*bmph, bmpw, bmph ), x - j * bmpw, y - i*bmph, paint );
			}
		}
	}
	/**
	 * @return
	 * @Description 返回从资源文件夹获取的图片资源
	 * @param context
	 *             上下文
	 * @param fileName
	 *             文件名
	 */
	public static Bitmap getImageFromAssetsFile(Context context, String fileName)
	{
		Bitmap image = null;
		AssetManager am = context.getResources().getAssets();
		try
		{
			InputStream is = am.open(fileName);// 按照路径名和文件名获取文件
			image = BitmapFactory.decodeStream(is);
			is.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return image;
	}

}
