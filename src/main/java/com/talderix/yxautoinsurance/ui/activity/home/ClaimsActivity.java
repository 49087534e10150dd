/*
 * Claims guide screen with two hard-coded lists. initGd fills the step-by-step guide, and initView
 * makes tapping a step flip its isCheck flag and redraw. initPhone fills the insurer hotline list.
 * Tapping a hotline stores its number in phone, then either dials at once or asks for CALL_PHONE.
 * onRequestPermissionsResult dials the stored number when the grant for request code 100 arrives.
 * The phone field is the shared state between the click and that later callback.
 */
package com.talderix.yxautoinsurance.ui.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.home.ClaimPhoneItemBean;
import com.talderix.yxautoinsurance.network.bean.home.ClaimsGDBean;
import com.talderix.yxautoinsurance.ui.adapter.homeadaper.ClaimsGDAdapter;
import com.talderix.yxautoinsurance.ui.adapter.homeadaper.ClaimsPhoneAdapter;
import com.talderix.yxautoinsurance.utils.Logger;
import com.talderix.yxautoinsurance.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 理赔指引
 */

public class ClaimsActivity extends BaseActivity {

    /**
     * Log tag used by initGd.
     */
    private String TAG="ClaimsActivity";

    @Bind(R.id.lv_guiding_clainms_layout)
    ListView lv_guiding;
    @Bind(R.id.lv_phone_clainms_layout)
    ListView lv_phone;

    /**
     * 数据源
     */
    private List<ClaimsGDBean> gdBeanList;
    /**
     * 适配器
     */
    private ClaimsGDAdapter claimsGDAdapter;
    /**
     * 理赔电话
     */
    private List<ClaimPhoneItemBean> phoneBeanList;
    /**
     * 理赔电话适配器
     */
    private ClaimsPhoneAdapter phoneAdapter;

    @Override
    protected void onCreateBundle(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.claims_layout;
    }

    @Override
    protected void initData() {
        initGd();
        initPhone();
    }

    /**
     * Last tapped hotline number. It is written before the permission request so the result
     * callback can dial it, and a newer tap overwrites it.
     */
    private String phone;
    /**
     * Builds eight hotline entries in display order, each with a logo drawable id, a number and a
     * slogan. It then binds them to lv_phone and installs the dial-on-tap listener.
     */
    private void initPhone() {
        phoneBeanList = new ArrayList<>();
        ClaimPhoneItemBean claimsPhoneItemBean = new ClaimPhoneItemBean();
        // image_url holds a drawable resource id, not a URL.
        claimsPhoneItemBean.image_url = R.mipmap.picc;
        claimsPhoneItemBean.phone = "95518";
        claimsPhoneItemBean.content = "理赔服务十项承诺，好服务不打折";
        phoneBeanList.add(claimsPhoneItemBean);

        ClaimPhoneItemBean claimsPhoneItemBean1 = new ClaimPhoneItemBean();
        claimsPhoneItemBean1.image_url = R.mipmap.paic;
        claimsPhoneItemBean1.phone = "95511";
        claimsPhoneItemBean1.content = "快易免赔服务，理赔更有保障";
        phoneBeanList.add(claimsPhoneItemBean1);

        ClaimPhoneItemBean claimsPhoneItemBean2 = new ClaimPhoneItemBean();
        claimsPhoneItemBean2.image_url = R.mipmap.cpic;
        claimsPhoneItemBean2.phone = "95500";
        claimsPhoneItemBean2.content = "全周期车主服务，全面保护";
        phoneBeanList.add(claimsPhoneItemBean2);

        ClaimPhoneItemBean claimsPhoneItemBean3 = new ClaimPhoneItemBean();
        claimsPhoneItemBean3.image_url = R.mipmap.ygbx;
        claimsPhoneItemBean3.phone = "95510";
        claimsPhoneItemBean3.content = "特色理赔，车物、人伤理赔无忧";
        phoneBeanList.add(claimsPhoneItemBean3);

        ClaimPhoneItemBean claimsPhoneItemBean4 = new ClaimPhoneItemBean();
        claimsPhoneItemBean4.image_url = R.mipmap.boci;
        claimsPhoneItemBean4.phone = "95566";
        claimsPhoneItemBean4.content = "贴心理赔，1V1专人服务";
        phoneBeanList.add(claimsPhoneItemBean4);

        ClaimPhoneItemBean claimsPhoneItemBean5 = new ClaimPhoneItemBean();
        claimsPhoneItemBean5.image_url = R.mipmap.axatp;
        claimsPhoneItemBean5.phone = "95550";
        claimsPhoneItemBean5.content = "省心理赔，轻松搞定！";
        phoneBeanList.add(claimsPhoneItemBean5);

        ClaimPhoneItemBean claimsPhoneItemBean6 = new ClaimPhoneItemBean();
        claimsPhoneItemBean6.image_url = R.mipmap.cic;
        claimsPhoneItemBean6.phone = "95585";
        claimsPhoneItemBean6.content = "服务升级，一对一专项服务！";
        phoneBeanList.add(claimsPhoneItemBean6);

        ClaimPhoneItemBean claimsPhoneItemBean7 = new ClaimPhoneItemBean();
        claimsPhoneItemBean7.image_url = R.mipmap.zabx;
        claimsPhoneItemBean7.phone = "95511";
        claimsPhoneItemBean7.content = "0息分期，极致体验";
        phoneBeanList.add(claimsPhoneItemBean7);

        // The adapter is built on the same list the click listener indexes, so a row position maps
        // directly to its entry.
        phoneAdapter = new ClaimsPhoneAdapter(this, phoneBeanList);
        lv_phone.setAdapter(phoneAdapter);
        lv_phone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The number is saved before the permission check because the grant arrives
                // asynchronously in onRequestPermissionsResult.
                phone = phoneBeanList.get(position).phone;
                // ACTION_CALL dials without further confirmation, so it needs the CALL_PHONE
                // runtime permission. Without the grant, a request is made instead of a call.
                if (ActivityCompat.checkSelfPermission(ClaimsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 100 is the value onRequestPermissionsResult matches to resume
                    // the call.
                    ActivityCompat.requestPermissions(ClaimsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 100);
                }else{
                    Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + phone));
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * The MissingPermission lint warning is suppressed because this path runs only after the grant
     * result has been checked.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with other request codes are ignored here after passing through super.
        if (requestCode == 100) {
            // An empty grantResults array, which can happen when the request is interrupted, is
            // treated as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            } else {
                ToastUtil.showToast(ClaimsActivity.this, "该功能需要打电话权限");
            }
        }


    }

    /**
     * Builds six guide steps in order, each a title plus a multi-line body separated by newlines,
     * then binds them to lv_guiding. The list is created anew on each call.
     */
    private void initGd() {
        Logger.e(TAG,"initgd");
        gdBeanList = new ArrayList<>();
        // Steps are appended in display order, so the list index equals the row position used by
        // the click toggle in initView.
        ClaimsGDBean claimsGDBean = new ClaimsGDBean();
        claimsGDBean.title = "保护现场急救";
        claimsGDBean.content = "发生事故后，不推荐移动车辆位置。\n" +
                "请立即开启危险报警闪光灯，夜间出险还应打开示廓灯和后尾灯。\n" +
                "在来车方向50-100米处摆放反光牌等警告标志（高速公路在150米以外），防止新的意外事故。";
        gdBeanList.add(claimsGDBean);

        ClaimsGDBean claimsGDBean1 = new ClaimsGDBean();
        claimsGDBean1.title = "拨打报案电话";
        claimsGDBean1.content = "保险公司理赔电话与交通事故报警热线，先拨打哪个均可。\n" +
                "交通事故报警热线122 ，高速公路报警救援电话12122。\n" +
                "请在事发48小时内向您投保的保险公司报案。";
        gdBeanList.add(claimsGDBean1);

        ClaimsGDBean claimsGDBean2 = new ClaimsGDBean();
        claimsGDBean2.title = "事故勘察损失确认";
        claimsGDBean2.content = "查勘员立即赶赴事故现场，勘察车辆。\n" +
                "向您确认此次事故的保险责任、损失情况，沟通修理项目、方式，包括车辆维修厂选择等必要信息。\n" +
                "纯车险无人伤，可通过微信理赔自助解决（阳光）";
        gdBeanList.add(claimsGDBean2);

        ClaimsGDBean claimsGDBean3 = new ClaimsGDBean();
        claimsGDBean3.title = "修车";
        claimsGDBean3.content = "到保险公司指定的车辆维修厂，进行车辆维修。\n" +
                "部分公司可用拖车免费接送事故车辆（人保）";
        gdBeanList.add(claimsGDBean3);

        ClaimsGDBean claimsGDBean4 = new ClaimsGDBean();
        claimsGDBean4.title = "提交理赔材料";
        claimsGDBean4.content = "异地出险不担心，全国通赔有保障（人保、平安、阳光、大地、中银、安盛、国寿）\n" +
                "理赔材料包括：车主身份证复印件、驾驶证复印件、行驶证复印件和保险单，索赔申请书、交警证明\n" +
                "提交资料的方式：\n" +
                "A、将资料提交至理赔网点柜面，进行审核。\n" +
                "B、部分公司免费上门代收理赔材料，限未发生人伤、物损，且车辆损失1万元以下（含）（人保、平安、安盛天平）";
        gdBeanList.add(claimsGDBean4);

        ClaimsGDBean claimsGDBean5 = new ClaimsGDBean();
        claimsGDBean5.title = "领取赔款";
        claimsGDBean5.content = "理赔资料经审核后，案件结案。保险公司将赔款支付给您，完成理赔。\n" +
                "部分公司支持：先赔付再修车，限纯车损案件，单证齐全，进入保险公司合作厂维修（平安）\n" +
                "赔付时效：人保1小时通知赔付，平安赔款3天到账，大地当天赔付，安盛1个工作日赔付。限未发生人伤、物损，且车辆损失1万元以下（含），单证齐全。";
        gdBeanList.add(claimsGDBean5);
        // The adapter reads from gdBeanList, which the click listener in initView mutates in place
        // before calling notifyDataSetChanged.
        claimsGDAdapter = new ClaimsGDAdapter(this, gdBeanList);
        lv_guiding.setAdapter(claimsGDAdapter);

    }

    @Override
    protected void initView() {
        initTitle("理赔指引");
        // The listener reaches gdBeanList and claimsGDAdapter through fields, so both must be set
        // by the time a row is tapped.
        lv_guiding.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row flips that step's isCheck. For example, tapping row 2 twice
                // returns it to its original state. The whole list is then redrawn so the adapter
                // can reflect the flag.
                gdBeanList.get(position).isCheck = !gdBeanList.get(position).isCheck;
                claimsGDAdapter.notifyDataSetChanged();
            }
        });
    }
}
