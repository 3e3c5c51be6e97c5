package com.ralvivo.ui;

import android.content.Context;
import android.graphics.Bitmap;

public class ExtendButtonView extends MyCanvasView{

	boolean isVisiable;
	MyImageButton button;
	public ExtendButtonView(Context context) {
		super(context);
	}
	public ExtendButtonView(Context context,String bitmapPath,final Callback cb,float x,float y,int w,int h) {
	
		super(context);
		setWH(w, h);
		addImageButton(button = new MyImageButton(context,bitmapPath, canvasWidth*x/100, canvasHeight*y/100));
		button.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				cb.doCallBack();
			}
		});
	}
	public ExtendButtonView(Context context,Bitmap bitmap,final Callback cb,float x,float y,int w,int h,boolean visible) {
		
		super(context);
		setWH(w, h);
		addImageButton(button = new MyImageButton(context,bitmap, canvasWidth*x/100, canvasHeight*y/100,visible));
		button.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				cb.doCallBack();
			}
		});
	}
	public void stopMoveAction(){
		button.stopMoveAciton();
	}

	/**
	 * 回复动作
	 */
	public void resumeMoveAction(){
		button.resumeMoveAciton();
	}
	/**
	 * 移动
	 * @param p 坐标点
	 * @param time 移动时常
	 * @param cb 回调函数
	 */
	public void runActionMove(Positon p,int time,Callback cb){
		button.actionMove(p, time, cb);
	}

	/**
	 * 运行动画
	 * @param bitarr 位图数组
	 * @param repeat 是否重复播放动画
	 */
	public void runAcitonAnimation(Bitmap[] bitarr,boolean repeat){
		button.animationAction(bitarr, repeat);
	}

	/**
	 * 改变图片   长宽和原照片相同的情况
	 * @param bit 图片
	 */
	public void changeImage(Bitmap bit){
		button.changeImage(bit);
	}
	public boolean isVisiable() {
		return isVisiable;
	}
	public void hide(){
		this.isVisiable=false;
		this.button.setVisiable(false);
	}

	public void show(){
		this.isVisiable=true;
		this.button.setVisiable(true);
	}

	public void setPy(int py){

        this.button.setPositionY(py);
    }

    public void setPx(int px){

        this.button.setPositionX(px);
    }
    @Override
    public float getX(){
		return this.button.x;
	}
	@Override
	public float getY(){
		return this.button.y;
	}

}
