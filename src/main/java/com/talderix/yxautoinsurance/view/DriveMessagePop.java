/*
 * A full-screen information popup inflated from a layout, showing a car image that is replaced by
 * the new-car image when isNew is true. isNew is stored in the constructor before initView reads
 * it, and both the close button and the blank area dismiss the popup.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.talderix.yxautoinsurance.R;

public class DriveMessagePop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view_driver;
    private boolean isNew;

    public DriveMessagePop(Context context,boolean isNew) {
        super(context);
        this.context = context;
        this.isNew=isNew;
        initView();
    }

    private void initView() {
        view_driver = LayoutInflater.from(context).inflate(R.layout.driver_message_layout, null);
        view_driver.findViewById(R.id.tv_close_driver_message_layout).setOnClickListener(this);
        view_driver.findViewById(R.id.ll_null_driver_message_layout).setOnClickListener(this);
        setContentView(view_driver);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        ImageView iv_car= (ImageView) view_driver.findViewById(R.id.iv_car_driver_message_layout);
        // For a used car the layout's own image is kept.
        if(isNew){
            iv_car.setImageResource(R.mipmap.new_car);
        }
    }

    public void show(View view) {
        // Keeps showAtLocation from being called on a popup already shown.
        if (!isShowing()) {
            //弹出的位置
            showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_null_driver_message_layout:
            case R.id.tv_close_driver_message_layout:
                // Dismisses only while showing, so a tap arriving after it has closed does
                // nothing.
                if(isShowing()){
                    dismiss();
                }
                break;
        }
    }
}
