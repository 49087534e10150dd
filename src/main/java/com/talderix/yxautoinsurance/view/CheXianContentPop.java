/*
 * A full-screen popup whose scroll picker offers preset values for one insurance item at a time.
 * initData(type) fills the list for that item and preselects its first entry, after which
 * setSelect can move the picker to a stored value. The picker's endSelect keeps select current,
 * and the finish button writes select to the TextView given through setTv_name and passes type and
 * value to ISelectFangAnView. Both initData and setTv_name must be called before finish is tapped.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.ISelectFangAnView;

import java.util.ArrayList;

public class CheXianContentPop extends PopupWindow implements View.OnClickListener {
    public static final int SANZHE_TYPE=0;//第三者
    public static final int SIJI_TYPE=1;//车上司机
    public static final int CHENGKE_TYPE=2;//车上乘客
    public static final int HUAHENG_TYPE=3;//划痕
    public static final int BOLI_TYPE=4;//玻璃
    /**
     * Sent back with the chosen value on finish, so the listener knows which item changed.
     */
    private int type=SANZHE_TYPE;//0为第三者 1为 司机 2 为乘客 3为划痕  4为玻璃
    private Context context;
    private View view_content;
    private ArrayList<String> name;
    private TextView tv_title;
    ScrollerNumberPicker scrollerNumberPicker;
    private TextView tv_name;
    private ISelectFangAnView iSelectFangAnView;

    public CheXianContentPop(Context context, ISelectFangAnView iSelectFangAnView) {
        super(context);
        this.context=context;
        this.iSelectFangAnView=iSelectFangAnView;
        initView();
    }

    public void initData(int type){
        this.type=type;
        // Each call builds a fresh list, so entries from an earlier type never linger.
        name=new ArrayList<>();
        name.clear();
        switch (type){
            case SANZHE_TYPE:
                name.add("5万");
                name.add("10万");
                name.add("15万");
                name.add("20万");
                name.add("25万");
                name.add("30万");
                name.add("50万");
                name.add("100万");
                name.add("150万");
                name.add("200万");
                break;
            case SIJI_TYPE:
            case CHENGKE_TYPE:
                name.add("1万*座");
                name.add("2万*座");
                name.add("3万*座");
                name.add("5万*座");
                name.add("10万*座");
                name.add("30万*座");
                break;
            case HUAHENG_TYPE:
                name.add("2千");
                name.add("5千");
                name.add("1万");
                name.add("5万");
                break;
            case BOLI_TYPE:
                name.add("国产玻璃");
                name.add("进口玻璃");
                break;
        }
        // A type outside the five constants leaves the list empty, and name.get(0) below then
        // throws IndexOutOfBoundsException.
        scrollerNumberPicker.setData(name);
        scrollerNumberPicker.setDefault(0);
        // Reset to match setDefault(0), so tapping finish without scrolling returns the first
        // entry.
        select=name.get(0);
    }
    /**
     * Value reported on finish; written by initData, by the picker's endSelect and by setSelect.
     */
    private String select;
    private void initView() {
        view_content = LayoutInflater.from(context).inflate(R.layout.chexian_content_layout, null);
        scrollerNumberPicker= (ScrollerNumberPicker) view_content.findViewById(R.id.scroller_chexian_content_layout);
        tv_title= (TextView) view_content.findViewById(R.id.tv_title_chexian_content_layout);
        view_content.findViewById(R.id.tv_close_chexian_content_layout).setOnClickListener(this);
        view_content.findViewById(R.id.tv_finish_chexian_content_layout).setOnClickListener(this);
        setContentView(view_content);
        // Focusable and outside-touchable with a background set, so the back key and touches
        // outside can dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        initOnClick();
    }
    private void initOnClick(){
        scrollerNumberPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {}

            // Only the end of a scroll updates select; positions passed during scrolling are
            // ignored.
            @Override
            public void endSelect(int id, String text) {
                select=text;
            }
        });
    }

    public void setTv_name(TextView tv_name) {
        this.tv_name = tv_name;
    }

    public void setTitle(String title){
        tv_title.setText(title);
    }

    public void show(View view){
        if (!isShowing()){
            //弹出的位置
            showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_close_chexian_content_layout:
                dismiss();
                break;
            case R.id.tv_finish_chexian_content_layout:
                // Closes first, then shows the value in tv_name and reports it together with the
                // current type.
                dismiss();
                tv_name.setText(select);
                iSelectFangAnView.changeSelect(type,select);
                break;
        }
    }
    /**
     * Linear search for an exact string match; with no list yet, an empty list or no match, the
     * picker and select stay as they were. Example: after initData(HUAHENG_TYPE), setSelect("1万")
     * stops at index 2 and moves the picker there.
     */
    public void setSelect(String select){
        if(name==null||name.size()<=0){
            return;
        }
        int i=0;
        while (i<name.size()){
         if(name.get(i).equals(select)){
             break;
         }
            i++;
        }
        if(i<name.size()){
            scrollerNumberPicker.setDefault(i);
            this.select=name.get(i);
        }
    }
}
