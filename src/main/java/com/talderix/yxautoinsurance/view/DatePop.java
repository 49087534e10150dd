/*
 * A full-screen popup that wraps a SuperDateController wheel and checks the picked date against a
 * window chosen by type. On finish the controller's calendar is formatted as yyyy-MM-dd and split
 * into year, month and day. A date outside the window shows a toast and leaves the popup open; an
 * accepted one dismisses it and is written to tv_date, and a policy start date is also passed to
 * IFirst. setType and setTv_date must be called before finish; isNew, given to the third
 * constructor or setNew, only affects the registration date.
 */
package com.talderix.yxautoinsurance.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.IFirst;
import com.talderix.yxautoinsurance.utils.DateUtil;
import com.talderix.yxautoinsurance.utils.Logger;
import com.talderix.yxautoinsurance.utils.ToastUtil;
import com.shark.wheelpicker.view.date.SuperDateController;

import java.util.Calendar;
import java.util.Date;

public class DatePop extends PopupWindow implements View.OnClickListener {
    /**
     * Values for setType, each selecting the range checked in onClick.
     */
    public static final int INVOICE_DATE = 1;//发票日期
    public static final int REGISTER_DATE = 2;//初登日期
    public static final int CHANGE_NAME_DATE = 3;//过户日期
    public static final int UP_BAO_DATE = 4;//起保日期
    /**
     * Prefixes of the too-early toasts, each followed by the earliest allowed date.
     */
    private static final String typeStr = "发票日期最早为";
    private static final String newTypeStr = "新车初登日期最早为";
    private int type;
    private BaseActivity context;
    private boolean isNew;
    private View view_date;
    private TextView tv_date;
    private TextView tv_business;
    private SuperDateController superDateController;
    private String yearStr;
    private String monthStr;
    private String dayStr;
    private TextView tv_title;
    private IFirst iFirst;

    public DatePop(BaseActivity context) {
        super(context);
        this.context = context;
        // The controller must exist before initView, which adds its view to the layout.
        superDateController = new SuperDateController(context);
        initView();
        initData();
    }

    public DatePop(BaseActivity context, boolean isMax) {
        super(context);
        this.context = context;
        // isMax goes straight to the controller; this class never reads it.
        superDateController = new SuperDateController(context,isMax);
        initView();
        initData();
    }

    public DatePop(BaseActivity context,boolean isNew, int no) {
        super(context);
        this.context = context;
        superDateController = new SuperDateController(context);
        // setNew runs after the controller is built because, for a used car, it sets the
        // controller's default calendar.
        setNew(isNew);
        initView();
        initData();
    }

    /**
     * Stores today's date as strings, with Calendar's zero-based month shifted to 1–12.
     */
    private void initData() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        yearStr = year + "";
        monthStr = month + "";
        dayStr = day + "";
    }

    /**
     * Target for the accepted date; every accepting branch writes to it, so it must be set before
     * finish.
     */
    public void setTv_date(TextView tv_date) {
        this.tv_date = tv_date;
    }

    public void setTv_business(TextView tv_business) {
        this.tv_business = tv_business;
    }

    /**
     * Optional listener, told only of an accepted policy start date.
     */
    public void setiFirst(IFirst iFirst) {
        this.iFirst = iFirst;
    }

    private void initView() {
        view_date = LayoutInflater.from(context).inflate(R.layout.date_layout, null);
        LinearLayout ll_content = (LinearLayout) view_date.findViewById(R.id.ll_content_date_layout);
        View dateView = superDateController.createView();
        // Clears the container so the controller's view is its only child.
        ll_content.removeAllViews();
        ll_content.addView(dateView);
        view_date.findViewById(R.id.ll_null_date_layout).setOnClickListener(this);
        tv_title = (TextView) view_date.findViewById(R.id.tv_title_date_layout);
        view_date.findViewById(R.id.tv_close_date_layout).setOnClickListener(this);
        view_date.findViewById(R.id.tv_finish_date_layout).setOnClickListener(this);
        setContentView(view_date);
        // Neither focusable nor dismissed by outside touches, so closing is left to the blank area
        // and the two buttons handled in onClick.
        setFocusable(false);
        setOutsideTouchable(false);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * For a used car the picker starts one year before today; for a new car the controller's own
     * default is kept. The flag is also logged.
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
        Logger.e("isNew", isNew + "");
        if(!isNew){
            Calendar calendar=Calendar.getInstance();
            calendar.add(Calendar.YEAR,-1);
            superDateController.setDefaultCalendar(calendar);
        }
    }

    public void show(View view) {
        if (!isShowing()) {
            //弹出的位置
            showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // The blank area and the close button both dismiss without touching tv_date.
        switch (v.getId()) {
            case R.id.ll_null_date_layout:
                dismiss();
                break;
            case R.id.tv_close_date_layout:
                dismiss();
                break;
            case R.id.tv_finish_date_layout:
                // The fixed substring positions rely on the yyyy-MM-dd pattern: it splits at 0–4,
                // 5–7 and 8 onward, and parseInt drops leading zeros, so month "03" becomes 3.
                String time = DateUtil.getSimpleDate("yyyy-MM-dd",superDateController.getCurrentCalendar().getTimeInMillis());
                int choiceYear = Integer.parseInt(time.substring(0, 4));
                int choiceMonth = Integer.parseInt(time.substring(5, 7));
                int choiceDay = Integer.parseInt(time.substring(8));
                // Invoice date: allowed from the same day twelve months ago through today. Each
                // failed check toasts and breaks out of the switch, leaving the popup open.
                if(type==INVOICE_DATE){
                    Date da=new Date();
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(da);
                    // Subtracting twelve months keeps the day of month, clamped to the month's
                    // last day if that month is shorter.
                    calendar.add(Calendar.MONTH,-12);
                    int year=calendar.get(Calendar.YEAR);
                    int month=calendar.get(Calendar.MONTH)+1;
                    int day=calendar.get(Calendar.DAY_OF_MONTH);
                    Calendar c = Calendar.getInstance();
                    int nowyear = c.get(Calendar.YEAR);
                    int nowmonth = c.get(Calendar.MONTH) + 1;
                    int nowday = c.get(Calendar.DAY_OF_MONTH);
                    // A year before the earliest or after this year fails at once; otherwise only
                    // the boundary years need their month and day compared.
                    if(choiceYear<year||choiceYear>nowyear) {
                        ToastUtil.showToast(context,typeStr+DateUtil.getSimpleDate("yyyy年MM月dd日",calendar.getTimeInMillis()));
                    }else{
                        // Example: if today is the 10th, the 9th of the same month last year fails
                        // the day check, while the 10th passes.
                        if(choiceYear==year){
                            if(choiceMonth<month){
                                ToastUtil.showToast(context,typeStr+DateUtil.getSimpleDate("yyyy年MM月dd日",calendar.getTimeInMillis()));
                                break;
                            }else if(choiceMonth==month&&choiceDay<day){
                                ToastUtil.showToast(context,typeStr+DateUtil.getSimpleDate("yyyy年MM月dd日",calendar.getTimeInMillis()));
                                break;
                            }
                        }
                        // The upper bound is today itself: a later month, or a later day in this
                        // month, gets the latest-date toast.
                        if(choiceYear==nowyear){
                            if(choiceMonth>nowmonth){
                                ToastUtil.showToast(context,"发票日期最晚为"+DateUtil.getSimpleDate("yyyy年MM月dd日",c.getTimeInMillis()));
                                break;
                            }else if(choiceMonth==nowmonth&&choiceDay>nowday){
                                ToastUtil.showToast(context,"发票日期最晚为"+DateUtil.getSimpleDate("yyyy年MM月dd日",c.getTimeInMillis()));
                                break;
                            }
                        }
                        dismiss();
                        tv_date.setText(time);
                    }
                }else if(type==CHANGE_NAME_DATE){
                    Calendar c = Calendar.getInstance();
                    int nowYear = c.get(Calendar.YEAR);
                    int nowMonth = c.get(Calendar.MONTH) + 1;
                    int nowDay = c.get(Calendar.DAY_OF_MONTH);
                    int lastYear=nowYear-1;
                    int lastMonth=nowMonth;
                    int lastDay=nowDay;
                    // Year, then month, then day comparisons act as one date comparison: a year
                    // after lastYear skips the lower month and day checks, and a year before
                    // nowYear skips the upper ones.
                    if(choiceYear<lastYear){
                        ToastUtil.showToast(context,"过户日期最早为"+lastYear+"年"+lastMonth+"月"+lastDay+"日");
                        break;
                    }else if(choiceYear==lastYear){
                        if(choiceMonth<lastMonth){
                            ToastUtil.showToast(context,"过户日期最早为"+lastYear+"年"+lastMonth+"月"+lastDay+"日");
                            break;
                        }else if(choiceMonth==lastMonth&&choiceDay<lastDay){
                            ToastUtil.showToast(context,"过户日期最早为"+lastYear+"年"+lastMonth+"月"+lastDay+"日");
                            break;
                        }
                    }
                    if(choiceYear>nowYear){
                        ToastUtil.showToast(context,"过户日期最晚为"+nowYear+"年"+nowMonth+"月"+nowDay+"日");
                        break;
                    }else if(choiceYear==nowYear){
                        if(choiceMonth>nowMonth){
                            ToastUtil.showToast(context,"过户日期最晚为"+nowYear+"年"+nowMonth+"月"+nowDay+"日");
                            break;
                        }else if(choiceMonth==nowMonth&&choiceDay>nowDay){
                            ToastUtil.showToast(context,"过户日期最晚为"+nowYear+"年"+nowMonth+"月"+nowDay+"日");
                            break;
                        }
                    }
                    dismiss();
                    tv_date.setText(time);
                }else if(type==REGISTER_DATE){
                    // For a new car the window below is checked in the same shape as the invoice
                    // date; for a used car only an upper bound applies.
                    if(isNew){
                        //新车初登日期限定在最近270天内
                        Date da=new Date();
                        Calendar calendar=Calendar.getInstance();
                        calendar.setTime(da);
                        // Adding days through DAY_OF_YEAR rolls across month and year ends, so the
                        // lower bound is exactly 270 days back.
                        calendar.add(Calendar.DAY_OF_YEAR,-270);
                        int year=calendar.get(Calendar.YEAR);
                        int month=calendar.get(Calendar.MONTH)+1;
                        int day=calendar.get(Calendar.DAY_OF_MONTH);
                        Calendar c = Calendar.getInstance();
                        int nowyear = c.get(Calendar.YEAR);
                        int nowmonth = c.get(Calendar.MONTH) + 1;
                        int nowday = c.get(Calendar.DAY_OF_MONTH);
                        // Every failure in this branch shows the new-car earliest-date toast with
                        // the 270-day bound.
                        if(choiceYear<year||choiceYear>nowyear) {
                            ToastUtil.showToast(context,newTypeStr+DateUtil.getSimpleDate("yyyy年MM月dd日",calendar.getTimeInMillis()));
                        }else{
                            if(choiceYear==year){
                                if(choiceMonth<month){
                                    ToastUtil.showToast(context,newTypeStr+DateUtil.getSimpleDate("yyyy年MM月dd日",calendar.getTimeInMillis()));
                                    break;
                                }else if(choiceMonth==month&&choiceDay<day){
                                    ToastUtil.showToast(context,newTypeStr+DateUtil.getSimpleDate("yyyy年MM月dd日",calendar.getTimeInMillis()));
                                    break;
                                }
                            }
                            if(choiceYear==nowyear){
                                if(choiceMonth>nowmonth){
                                    ToastUtil.showToast(context,newTypeStr+DateUtil.getSimpleDate("yyyy年MM月dd日",calendar.getTimeInMillis()));
                                    break;
                                }else if(choiceMonth==nowmonth&&choiceDay>nowday){
                                    ToastUtil.showToast(context,newTypeStr+DateUtil.getSimpleDate("yyyy年MM月dd日",calendar.getTimeInMillis()));
                                    break;
                                }
                            }
                            dismiss();
                            tv_date.setText(time);
                        }
                    }else{
                        //最晚为今天
                        Calendar c = Calendar.getInstance();
                        // Only dates after today are refused; no earliest registration date is
                        // checked in this branch.
                        int nowyear = c.get(Calendar.YEAR);
                        int nowmonth = c.get(Calendar.MONTH) + 1;
                        int nowday = c.get(Calendar.DAY_OF_MONTH);
                        if(choiceYear>nowyear){
                            ToastUtil.showToast(context,"暂不支持15年以上车辆投保");
                            break;
                        }else if(choiceYear==nowyear) {
                            if(choiceMonth>nowmonth){
                                ToastUtil.showToast(context,"暂不支持15年以上车辆投保");
                                break;
                            }else if(choiceMonth==nowmonth&&choiceDay>nowday){
                                ToastUtil.showToast(context,"暂不支持15年以上车辆投保");
                                break;
                            }
                        }
                        dismiss();
                        tv_date.setText(time);
                    }
                }else if(type==UP_BAO_DATE){
                    Calendar c = Calendar.getInstance();
                    // Adding one day rolls into the next month or year when today is the last day,
                    // so the lower bound is the calendar day after today.
                    c.add(Calendar.DAY_OF_YEAR,1);
                    int nowYear = c.get(Calendar.YEAR);
                    int nowMonth = c.get(Calendar.MONTH) + 1;
                    int nowDay = c.get(Calendar.DAY_OF_MONTH);
                    // Only repeats nowDay for the toast text.
                    int lastDay=nowDay;//当前时间+1
                    //90天之内
                    Calendar calendar=Calendar.getInstance();
                    // Calendar.add rolls the 90 days across month and year boundaries.
                    calendar.add(Calendar.DAY_OF_YEAR,90);
                    int nextYear=calendar.get(Calendar.YEAR);
                    int nextlastMonth=calendar.get(Calendar.MONTH)+1;
                    int nextDay=calendar.get(Calendar.DAY_OF_MONTH);
                    if(choiceYear<nowYear){
                        ToastUtil.showToast(context,"起保日期最早为"+nowYear+"年"+nowMonth+"月"+lastDay+"日");
                        break;
                    }else if(choiceYear==nowYear){
                        if(choiceMonth<nowMonth){
                            ToastUtil.showToast(context,"起保日期最早为"+nowYear+"年"+nowMonth+"月"+lastDay+"日");
                            break;
                        }else if(choiceMonth==nowMonth&&choiceDay<nowDay){
                            ToastUtil.showToast(context,"起保日期最早为"+nowYear+"年"+nowMonth+"月"+lastDay+"日");
                            break;
                        }
                    }
                    // The upper bound is inclusive: the 90th day after today passes and the 91st
                    // is refused.
                    if(choiceYear>nextYear){
                        ToastUtil.showToast(context,"起保日期最晚为"+nextYear+"年"+nextlastMonth+"月"+nextDay+"日");
                        break;
                    }else if(choiceYear==nextYear){
                        if(choiceMonth>nextlastMonth){
                            ToastUtil.showToast(context,"起保日期最晚为"+nextYear+"年"+nextlastMonth+"月"+nextDay+"日");
                            break;
                        }else if(choiceMonth==nextlastMonth&&choiceDay>nextDay){
                            ToastUtil.showToast(context,"起保日期最晚为"+nextYear+"年"+nextlastMonth+"月"+nextDay+"日");
                            break;
                        }
                    }
                    dismiss();
                    tv_date.setText(time);
                    // Without setiFirst the date is only written to tv_date.
                    if(iFirst!=null){
                        iFirst.setFirst(time);
                    }
                }else{
                    dismiss();
                    tv_date.setText(time);
                }
                // Reached after an out-of-range year toast or an accepted date; other failures
                // break out earlier.
                break;
        }
    }
}
