/*
 * Shows a full-screen, transparent popup listing phone entries; tapping one closes the popup and
 * opens a verification-code dialog for that entry. The constructor runs initView before initData
 * because initData fills the ListView that initView finds. The context must be a BaseActivity,
 * since both the adapter and the dialog cast it to that type. The presenter passed in goes to the
 * dialog and then receives that dialog.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.message.PhoneItemBean;
import com.talderix.yxautoinsurance.presenter.message.CarMessagePresenter;
import com.talderix.yxautoinsurance.ui.adapter.carmessageadapter.SelectPhoneAdapter;

import java.util.List;

public class SelectPhonePop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view_phone;
    private ListView lv_phone;
    private TextView tv_name;
    private SelectPhoneAdapter phoneAdapter;
    private List<PhoneItemBean> phoneList;
    private CarMessagePresenter carMessagePresenter;
    private String select_phone;

    public SelectPhonePop(Context context, List<PhoneItemBean> phoneList, CarMessagePresenter carMessagePresenter) {
        super(context);
        this.context = context;
        this.carMessagePresenter = carMessagePresenter;
        this.phoneList = phoneList;
        initView();
        initData();
    }

    private void initData() {
        if (phoneList != null) {
            // Skipped when the list is null, which leaves the ListView without an adapter, so no
            // rows appear and the item listener never fires.
            phoneAdapter = new SelectPhoneAdapter((BaseActivity) context, phoneList);
            lv_phone.setAdapter(phoneAdapter);
        }
    }

    private void initView() {
        view_phone = LayoutInflater.from(context).inflate(R.layout.select_address_layout, null);
        view_phone.findViewById(R.id.ll_null_select_address_layout).setOnClickListener(this);
        lv_phone = (ListView) view_phone.findViewById(R.id.lv_city_select_address_layout);
        tv_name = (TextView) view_phone.findViewById(R.id.tv_name_select_address_item_layout);
        setContentView(view_phone);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets outside touches and the back key close the popup on older
        // platform versions; colour 0 keeps it fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        lv_phone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissPop();
                // position indexes phoneList directly because the adapter was built on that same
                // list.
                VerificationCodeCarDialog carDialog = new VerificationCodeCarDialog((BaseActivity) context, R.style.dialog_style, phoneList.get(position).getSequenceCode(), carMessagePresenter);
                carDialog.show();
                // The presenter is handed the dialog that is already showing; the popup itself
                // keeps no reference to it.
                carMessagePresenter.setDialog(carDialog);
            }
        });
        tv_name.setText("选择电话");
    }

    /**
     * The anchor only supplies the window to attach to; with MATCH_PARENT size and zero offsets
     * the popup covers that window, and a call while already shown does nothing.
     */
    public void show(View view) {
        if (!isShowing()) {
            showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public void dismissPop() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The empty area around the list acts as a close target.
            case R.id.ll_null_select_address_layout:
                dismissPop();
                break;
            default:
                break;
        }
    }
}
