/*
 * Runs a countdown on a TextView button. Each tick disables the button and shows the seconds left,
 * and the finish re-enables it with an end label. Text color changes go through a Handler message:
 * 1 means the timing color and 0 means the normal color. The caller must call start(), inherited
 * from CountDownTimer, to begin.
 */
package com.talderix.yxautoinsurance.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {	
	public static final int TIME_COUNT = 60000;//总时长
	private TextView btn;
	private String endText;
	private Context context;

	private String message;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					// Without the four-argument constructor both colors are the button's own.
					btn.setTextColor(normalColor);
					break;
				case 1:
					btn.setTextColor(timingColor);
					break;
			}
		}
	};

	private int timingColor;
	private int normalColor;

	/**
	 * 参数 millisInFuture 倒计时总时间（如60S，120s等） countDownInterval 渐变时间（每次倒计1s） btn 点击的按钮 endText 计时结束后按钮显示的字符描述（如"获取验证码"等）
	 */
	public MyCountTimer(long millisInFuture, long countDownInterval, TextView btn, String endText) {
		super(millisInFuture, countDownInterval);
		this.btn = btn;
		this.endText = endText;
		normalColor = timingColor = btn.getCurrentTextColor();
	}

	public MyCountTimer(TextView btn, String endText) {
		super(TIME_COUNT, 1000);
		this.btn = btn;
		this.endText = endText;
		normalColor = timingColor = btn.getCurrentTextColor();
	}

	public MyCountTimer(TextView btn) {
		super(TIME_COUNT, 1000);
		this.btn = btn;
		this.endText = "重新发送";
		normalColor = timingColor = btn.getCurrentTextColor();
	}


	/**
	 * Delegates to the one-argument constructor, so the end label is always "重新发送". The colors
	 * read from the button there are then replaced by the ones passed in.
	 */
	public MyCountTimer(TextView tv_varify, int normalColor, int timingColor,String message) {
		this(tv_varify);
		this.normalColor=normalColor;
		this.timingColor=timingColor;
		this.message=message;
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		// The color is only applied when the Handler processes this message, which is after this
		// method has already set the text and the enabled state.
		handler.sendEmptyMessage(0);
		btn.setText(endText);
		btn.setEnabled(true);
		message="";
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程显示
		handler.sendEmptyMessage(1);
		btn.setEnabled(false);
		// Integer division truncates, so 59999 ms remaining shows "59s后重新获取".
		btn.setText((millisUntilFinished / 1000) + "s后重新获取");
	}
}
