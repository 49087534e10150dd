/*
 * Claims guide screen with two fixed lists: six guidance steps that toggle on tap, and eight
 * insurer hotlines that start a call on tap. All content is hard-coded in initGuideList and
 * initPhoneList, which initData runs after initViews has bound the views through ButterKnife. A
 * tap on a hotline goes through ClaimsGuidePermissionHelper, and callPhone performs the dial with
 * ACTION_CALL. Permission results are passed back to that helper with their request code.
 */
package com.talderix.yxautoinsurance.price;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.presenter.ActivityPresenter;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.common.view.BaseActivity;
import com.talderix.yxautoinsurance.network.bean.home.ClaimPhoneItemBean;
import com.talderix.yxautoinsurance.network.bean.home.ClaimsGDBean;
import com.talderix.yxautoinsurance.ui.adapter.homeadaper.ClaimsGDAdapter;
import com.talderix.yxautoinsurance.ui.adapter.homeadaper.ClaimsPhoneAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :理赔指南界面
 */

public class ClaimsGuideActivity extends BaseActivity {

    /**
     * The bound fields are package-private because the generated binder assigns them directly.
     */
    @Bind(R.id.lv_guiding_clainms_layout)
    ListView lv_guiding;

    @Bind(R.id.lv_phone_clainms_layout)
    ListView lv_phone;

    @Bind(R.id.tv_title_title_layout)
    TextView titleTextView;

    /**
     * These lists back the two adapters; guide items are changed in place through isCheck, and the
     * adapter is then told to redraw.
     */
    private List<ClaimsGDBean> guideItems;

    private List<ClaimPhoneItemBean> phoneItems;

    private ClaimsGDAdapter guideAdapter;
    private ClaimsPhoneAdapter phoneAdapter;

    /**
     * 初始化理赔电话列表
     */
    private void initPhoneList() {
        // Each bean carries a drawable resource id in image_url, not a URL, along with the dial
        // string and a slogan.
        phoneItems = new ArrayList<>();

        ClaimPhoneItemBean phoneItemBean1 = new ClaimPhoneItemBean();
        phoneItemBean1.image_url = R.mipmap.picc;
        phoneItemBean1.phone = "95518";
        phoneItemBean1.content = "理赔服务十项承诺，好服务不打折";
        phoneItems.add(phoneItemBean1);

        ClaimPhoneItemBean phoneItemBean2 = new ClaimPhoneItemBean();
        phoneItemBean2.image_url = R.mipmap.paic;
        phoneItemBean2.phone = "95511";
        phoneItemBean2.content = "快易免赔服务，理赔更有保障";
        phoneItems.add(phoneItemBean2);

        ClaimPhoneItemBean phoneItemBean3 = new ClaimPhoneItemBean();
        phoneItemBean3.image_url = R.mipmap.cpic;
        phoneItemBean3.phone = "95500";
        phoneItemBean3.content = "全周期车主服务，全面保护";
        phoneItems.add(phoneItemBean3);

        ClaimPhoneItemBean phoneItemBean4 = new ClaimPhoneItemBean();
        phoneItemBean4.image_url = R.mipmap.ygbx;
        phoneItemBean4.phone = "95510";
        phoneItemBean4.content = "特色理赔，车物、人伤理赔无忧";
        phoneItems.add(phoneItemBean4);

        ClaimPhoneItemBean phoneItemBean5 = new ClaimPhoneItemBean();
        phoneItemBean5.image_url = R.mipmap.boci;
        phoneItemBean5.phone = "95566";
        phoneItemBean5.content = "贴心理赔，1V1专人服务";
        phoneItems.add(phoneItemBean5);

        ClaimPhoneItemBean phoneItemBean6 = new ClaimPhoneItemBean();
        phoneItemBean6.image_url = R.mipmap.axatp;
        phoneItemBean6.phone = "95550";
        phoneItemBean6.content = "省心理赔，轻松搞定！";
        phoneItems.add(phoneItemBean6);

        ClaimPhoneItemBean phoneItemBean7 = new ClaimPhoneItemBean();
        phoneItemBean7.image_url = R.mipmap.cic;
        phoneItemBean7.phone = "95585";
        phoneItemBean7.content = "服务升级，一对一专项服务！";
        phoneItems.add(phoneItemBean7);

        ClaimPhoneItemBean phoneItemBean8 = new ClaimPhoneItemBean();
        phoneItemBean8.image_url = R.mipmap.zabx;
        phoneItemBean8.phone = "95511";
        phoneItemBean8.content = "0息分期，极致体验";
        phoneItems.add(phoneItemBean8);

        // The adapter holds this same list, so phoneItems.get(position) in the click listener is
        // the row that was tapped.
        phoneAdapter = new ClaimsPhoneAdapter(this, phoneItems);

        lv_phone.setAdapter(phoneAdapter);

        lv_phone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The phone is read from the list at the clicked position. The permission helper
                // dials it once CALL_PHONE is granted.
                ClaimsGuidePermissionHelper.callPhoneWithCheck(ClaimsGuideActivity.this, phoneItems.get(position).phone);
            }
        });
    }

    /**
     * 初始化理赔指导列表
     */
    private void initGuideList() {
        guideItems = new ArrayList<>();

        ClaimsGDBean gM1 = new ClaimsGDBean();
        gM1.title = "保护现场急救";
        gM1.content = "发生事故后，不推荐移动车辆位置。\n" +
                "请立即开启危险报警闪光灯，夜间出险还应打开示廓灯和后尾灯。\n" +
                "在来车方向50-100米处摆放反光牌等警告标志（高速公路在150米以外），防止新的意外事故。";
        guideItems.add(gM1);

        ClaimsGDBean gM2 = new ClaimsGDBean();
        gM2.title = "拨打报案电话";
        gM2.content = "保险公司理赔电话与交通事故报警热线，先拨打哪个均可。\n" +
                "交通事故报警热线122 ，高速公路报警救援电话12122。\n" +
                "请在事发48小时内向您投保的保险公司报案。";
        guideItems.add(gM2);

        ClaimsGDBean gM3 = new ClaimsGDBean();
        gM3.title = "事故勘察损失确认";
        gM3.content = "查勘员立即赶赴事故现场，勘察车辆。\n" +
                "向您确认此次事故的保险责任、损失情况，沟通修理项目、方式，包括车辆维修厂选择等必要信息。\n" +
                "纯车险无人伤，可通过微信理赔自助解决（阳光）";
        guideItems.add(gM3);

        ClaimsGDBean gM4 = new ClaimsGDBean();
        gM4.title = "修车";
        gM4.content = "到保险公司指定的车辆维修厂，进行车辆维修。\n" +
                "部分公司可用拖车免费接送事故车辆（人保）";
        guideItems.add(gM4);

        ClaimsGDBean gM5 = new ClaimsGDBean();
        gM5.title = "提交理赔材料";
        gM5.content = "异地出险不担心，全国通赔有保障（人保、平安、阳光、大地、中银、安盛、国寿）\n" +
                "理赔材料包括：车主身份证复印件、驾驶证复印件、行驶证复印件和保险单，索赔申请书、交警证明\n" +
                "提交资料的方式：\n" +
                "A、将资料提交至理赔网点柜面，进行审核。\n" +
                "B、部分公司免费上门代收理赔材料，限未发生人伤、物损，且车辆损失1万元以下（含）（人保、平安、安盛天平）";
        guideItems.add(gM5);

        ClaimsGDBean gM6 = new ClaimsGDBean();
        gM6.title = "领取赔款";
        gM6.content = "理赔资料经审核后，案件结案。保险公司将赔款支付给您，完成理赔。\n" +
                "部分公司支持：先赔付再修车，限纯车损案件，单证齐全，进入保险公司合作厂维修（平安）\n" +
                "赔付时效：人保1小时通知赔付，平安赔款3天到账，大地当天赔付，安盛1个工作日赔付。限未发生人伤、物损，且车辆损失1万元以下（含），单证齐全。";
        guideItems.add(gM6);

        // The adapter is given the guideItems list itself, which is the list the click listener in
        // initData toggles.
        guideAdapter = new ClaimsGDAdapter(this, guideItems);

        lv_guiding.setAdapter(guideAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.claims_layout;
    }

    /**
     * ACTION_CALL places the call at once and needs CALL_PHONE at runtime; without it,
     * startActivity throws SecurityException, so callers must check the permission first.
     */
    @SuppressLint("MissingPermission")
    public void callPhone(String phone) {
        // For example, "95518" becomes the URI tel:95518.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    protected void initViews() {
        // Binds the annotated fields and the back click through the generated binder; this must
        // happen before initData touches the lists or the title.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Both lists must exist before the guide listener below is set, because that listener
        // reads guideItems and guideAdapter.
        initGuideList();
        initPhoneList();

        titleTextView.setText(getString(R.string.claims_guide_title));

        lv_guiding.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Flips isCheck only for the tapped row and redraws the whole list; other rows are
                // not reset, so several can be open at once.
                if (guideItems.get(position).isCheck) {
                    guideItems.get(position).isCheck = false;
                } else {
                    guideItems.get(position).isCheck = true;
                }

                guideAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The generated binder registers this method on the back area, with debounced clicks.
     */
    @OnClick(R.id.ll_back_title_layout)
    public void onBackButtonClick() {
        finish();
    }

    /**
     * Shows a long toast saying that this feature needs the phone-call permission.
     */
    public void showCallPermissionTip() {
        Toast.makeText(this, "该功能需要打电话权限", Toast.LENGTH_LONG).show();
    }

    /**
     * 权限申请结果交给权限辅助类处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper receives only the request code and the grant results, not the permission
        // names.
        ClaimsGuidePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
