/*
 * Drives the order payment screen. It builds request maps for the order view, underwriting,
 * verification code and fee/agreement operations, sends each through requestNetWork to its
 * BaseModel, and in setBaseResultBean routes replies by operation name to the IPayView or to the
 * verification dialog. result takes decoded underwriting data and branches on its status to open
 * the payment web page or PayUrlActivity, show an error dialog, or build the verification code
 * dialog. That dialog is kept in beijingDialog, so GetVerificationCode and SaveVerificationCode
 * replies depend on result having created it for status 5.
 */
package com.talderix.yxautoinsurance.presenter.cost;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CoverageItemBean;
import com.talderix.yxautoinsurance.network.bean.cost.ApplicationUnderingDataBean;
import com.talderix.yxautoinsurance.network.bean.cost.PayDataBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.cost.PayUrlActivity;
import com.talderix.yxautoinsurance.ui.activity.cost.iview.IGetCodes;
import com.talderix.yxautoinsurance.ui.activity.cost.iview.IPayView;
import com.talderix.yxautoinsurance.ui.activity.webview.WebViewActivity;
import com.talderix.yxautoinsurance.utils.ImageUtil;
import com.talderix.yxautoinsurance.view.SingleDialog;
import com.talderix.yxautoinsurance.view.TitleTwoButtonDialog;
import com.talderix.yxautoinsurance.view.VerificationCodeBeijingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayPresenter extends BasePresenter {
    private IPayView iPayView;
    private IBaseModel iBaseModel;
    private BaseActivity activity;
    private IGetCodes iGetCodes;
    /**
     * Assigned only in result for status 5 and used by setBaseResultBean for both verification
     * code operations, so it must exist before those replies arrive.
     */
    private VerificationCodeBeijingDialog beijingDialog;

    public PayPresenter(IPayView iPayView, BaseActivity activity, IGetCodes iGetCodes) {
        this.iPayView = iPayView;
        // Each presenter builds its own BaseModel; requests are sent through it with this
        // presenter as the callback.
        this.iBaseModel = new BaseModel();
        this.activity = activity;
        this.iGetCodes = iGetCodes;
    }

    /**
     * 获取数据
     */
    public void requestNetOrderMessage(String OrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        // Sent with a loading dialog. A successful reply comes back to setBaseResultBean under
        // this same operation string and is handed to iPayView.getResultDataBean.
        requestNetWork("SingleComp/GetViewOrder", map, PayDataBean.class, 1, true);
    }

    @Override
    public void setBaseResultBean(BaseResultBean resultBean) {
        // Base handling runs before any routing below.
        super.setBaseResultBean(resultBean);
        // When Head.Result is false, only a failed GetVerificationCode is acted on; failures of
        // the other operations get no handling here beyond the base class.
        if (resultBean.Head.Result) {
            // Routing compares operation strings, so these must match the strings passed to
            // requestNetWork exactly.
            if (resultBean.operation.equals("SingleComp/GetViewOrder")) {
                iPayView.getResultDataBean(resultBean);
            } else if (resultBean.operation.equals("SingleComp/GetVerificationCode")) {
                beijingDialog.start();
            } else if (resultBean.operation.equals("SingleComp/SaveVerificationCode")) {
                beijingDialog.dismiss();
                iPayView.successSaveCode(resultBean);
            } else if (resultBean.operation.equals("SingleComp/Underwriting")) {
                iPayView.successApplicationUnderWriting(resultBean);
            }
        } else {
            if (resultBean.operation.equals("SingleComp/GetVerificationCode")) {
                // A failed code request calls changeEnale on the dialog instead of start.
                beijingDialog.changeEnale();
            }
        }
    }

    @Override
    public void requestNetWork(String operation, Map<String, Object> map, Class<? extends BaseDataBean> baseDataBean, int type, boolean isShowLoadingDialog) {
        super.requestNetWork(operation, map, baseDataBean, type, isShowLoadingDialog);
        // The base call comes first, then the model request; passing this makes replies return to
        // setBaseResultBean.
        iBaseModel.request(activity, this, operation, map, baseDataBean, type, isShowLoadingDialog);
    }

    /**
     * 单次核保
     * requestType=1 CheckCode （验证码结果，参数）
     * ＝2  BizCheckCode （验证码结果，商业险）
     * ＝3  ForceCheckCode （验证码结果，交强险）
     * =4  BizCheckCode （验证码结果，商业险） + ForceCheckCode （验证码结果，交强险）
     * =5 CheckCode （验证码结果，参数） + BizCheckCode （验证码结果，商业险）  +  ForceCheckCode （验证码结果，交强险）
     * =6 CheckCode （验证码结果，参数） + BizCheckCode （验证码结果，商业险）
     * =7 CheckCode （验证码结果，参数） + ForceCheckCode （验证码结果，交强险）
     */
    public void requestNetApplicationUnderwriting(String OrderId, PayDataBean payDataBean, String gift_phone, int checkCodeType, String checkCode, String forceCheckCode, String bizCheckCode) {
        // The order id, policy type and the delivery, insured and owner info objects from
        // payDataBean are always sent.
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        map.put("PolicyType", payDataBean.getPolicyType());
        map.put("DeliveryInfo", payDataBean.getDeliveryInfo());
        map.put("InsuredInfo", payDataBean.getInsuredInfo());
        map.put("OwnerInfo", payDataBean.getOwnerInfo());
        // isEmpty is true for both null and "", so in either case the GiftReceivePhone key is left
        // out.
        if (!TextUtils.isEmpty(gift_phone)) {
            map.put("GiftReceivePhone", gift_phone);
        }
        // RequestType and the codes are only put for types 1 to 7, so any other value sends
        // neither. Example: checkCodeType 4 sends RequestType 4 with BizCheckCode and
        // ForceCheckCode but no CheckCode.
        switch (checkCodeType) {
            case 1:
                map.put("RequestType", checkCodeType);
                map.put("CheckCode", checkCode);
                break;
            case 2:
                map.put("RequestType", checkCodeType);
                map.put("BizCheckCode", bizCheckCode);
                break;
            case 3:
                map.put("RequestType", checkCodeType);
                map.put("ForceCheckCode", forceCheckCode);
                break;
            case 4:
                map.put("RequestType", checkCodeType);
                map.put("BizCheckCode", bizCheckCode);
                map.put("ForceCheckCode", forceCheckCode);
                break;
            case 5:
                map.put("RequestType", checkCodeType);
                map.put("CheckCode", checkCode);
                map.put("BizCheckCode", bizCheckCode);
                map.put("ForceCheckCode", forceCheckCode);
                break;
            case 6:
                map.put("RequestType", checkCodeType);
                map.put("CheckCode", checkCode);
                map.put("BizCheckCode", bizCheckCode);
                break;
            case 7:
                map.put("RequestType", checkCodeType);
                map.put("CheckCode", checkCode);
                map.put("ForceCheckCode", forceCheckCode);
                break;
        }
        // Decoded as ApplicationUnderingDataBean. On success setBaseResultBean passes the reply to
        // successApplicationUnderWriting.
        requestNetWork("SingleComp/Underwriting", map, ApplicationUnderingDataBean.class, 0, true);
    }

    /**
     * 核保验证码
     */
    public void requestNetWorkCode(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", order_id);
        // No data class and no loading dialog. Success only calls start on beijingDialog.
        requestNetWork("SingleComp/GetVerificationCode", map, null, 1, false);
    }

    /**
     * 保存核保验证码  OrderId、checkCode
     */
    public void requestNetWorkSaveCode(String order_id, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", order_id);
        map.put("checkCode", code);
        // On success the dialog is dismissed and the reply goes to iPayView.successSaveCode.
        requestNetWork("SingleComp/SaveVerificationCode", map, null, 1, false);
    }

    /**
     * 处理核保成功
     */
    public void result(ApplicationUnderingDataBean dataBean, String order_id) {
        // Every branch puts order_id in the bundle, but only statuses 0 and 4 start an activity
        // with it. Statuses other than 0, 2, 4, 5 and 6 do nothing.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        if (dataBean.getResultStatus() == 0) {
            // “0”表示正确返回支付链接
            bundle.putString("url", dataBean.getPayUrl());
            bundle.putInt("type", WebViewActivity.TYPE_PAY);
            bundle.putBoolean("isPerson", false);
            // isPerson false here and true for status 4 tells the two launches apart.
            activity.intoActivity(WebViewActivity.class, bundle);
        } else if (dataBean.getResultStatus() == 2) {
            // “2”显示“ErrorMessage”
            SingleDialog dialog = new SingleDialog(activity, R.style.dialog_style);
            dialog.show();
            dialog.setMessage(dataBean.getErrorMessage());
        } else if (dataBean.getResultStatus() == 4) {
            // “4”唤起个人认证
            bundle.putBoolean("isPerson", true);
            activity.intoActivity(PayUrlActivity.class, bundle);
        } else if (dataBean.getResultStatus() == 5) {
            // “5”需要输入验证码，唤起验证码小窗口
            List<CodeItemBean> codeList = new ArrayList<>();
            if (dataBean.getCheckCodeType() == 1) {
                // 类型1没有图片验证码
            } else if (dataBean.getCheckCodeType() == 5) {
                CodeItemBean itemBean1 = new CodeItemBean();
                itemBean1.name = "交强险";
                // The reply carries each image as base64 text, and base64ToBitmap turns it into a
                // Bitmap.
                itemBean1.bitmap = ImageUtil.base64ToBitmap(dataBean.getForceCheckCode());
                codeList.add(itemBean1);
                CodeItemBean itemBean2 = new CodeItemBean();
                itemBean2.name = "商业险";
                itemBean2.bitmap = ImageUtil.base64ToBitmap(dataBean.getBizCheckCode());
                codeList.add(itemBean2);
            } else if (dataBean.getCheckCodeType() == 2) {
                CodeItemBean itemBean2 = new CodeItemBean();
                itemBean2.name = "商业险";
                itemBean2.bitmap = ImageUtil.base64ToBitmap(dataBean.getBizCheckCode());
                codeList.add(itemBean2);
            } else if (dataBean.getCheckCodeType() == 3) {
                CodeItemBean itemBean1 = new CodeItemBean();
                itemBean1.name = "交强险";
                itemBean1.bitmap = ImageUtil.base64ToBitmap(dataBean.getForceCheckCode());
                codeList.add(itemBean1);
            } else if (dataBean.getCheckCodeType() == 4) {
                CodeItemBean itemBean1 = new CodeItemBean();
                itemBean1.name = "交强险";
                itemBean1.bitmap = ImageUtil.base64ToBitmap(dataBean.getForceCheckCode());
                codeList.add(itemBean1);
                CodeItemBean itemBean2 = new CodeItemBean();
                itemBean2.name = "商业险";
                itemBean2.bitmap = ImageUtil.base64ToBitmap(dataBean.getBizCheckCode());
                codeList.add(itemBean2);
            } else if (dataBean.getCheckCodeType() == 6) {
                CodeItemBean itemBean2 = new CodeItemBean();
                itemBean2.name = "商业险";
                itemBean2.bitmap = ImageUtil.base64ToBitmap(dataBean.getBizCheckCode());
                codeList.add(itemBean2);
            } else if (dataBean.getCheckCodeType() == 7) {
                CodeItemBean itemBean1 = new CodeItemBean();
                itemBean1.name = "交强险";
                itemBean1.bitmap = ImageUtil.base64ToBitmap(dataBean.getForceCheckCode());
                codeList.add(itemBean1);
            }
            // A new dialog replaces the field each time status 5 arrives, so later code replies
            // reach the newest dialog. It gets this presenter, the order id, the images, the check
            // code type and iGetCodes.
            beijingDialog = new VerificationCodeBeijingDialog(activity, R.style.dialog_style, this, order_id, codeList, dataBean.getCheckCodeType(), iGetCodes);
            Window win = beijingDialog.getWindow();
            // Zero decor padding together with a FILL_PARENT width stretches the dialog across the
            // screen width. The height wraps its content.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            beijingDialog.show();
        } else if (dataBean.getResultStatus() == 6) {
            // “6”核保失败，需要弹出提示对话框
            TitleTwoButtonDialog twoDialog = new TitleTwoButtonDialog(activity, R.style.dialog_style);
            twoDialog.show();
            // The server's error text follows the prefix 失败原因： ("failure reason:").
            twoDialog.setMessage("失败原因：" + dataBean.getErrorMessage());
        }
    }

    /**
     * 保存费率和协议
     */
    public void requestNetXieYi(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", orderId);
        // setBaseResultBean has no branch for this operation, so only the base class sees the
        // reply.
        requestNetWork("SingleComp/SaveFeesAndGetSpecial", map, null, 1, false);
    }

    /**
     * 删除没有钱的险种
     */
    public List<CoverageItemBean> initData(List<CoverageItemBean> coverageItemList) {
        // Returns a new list and leaves the input unchanged. An item is kept only if it is insured
        // and its premium is not 0.0. Example: (insured, 0), (insured, 120.5) and (not insured,
        // 80) give just the second.
        List<CoverageItemBean> datalist = new ArrayList<>();
        for (int i = 0; i < coverageItemList.size(); i++) {
            if (coverageItemList.get(i).isInsure() && coverageItemList.get(i).getInsurePremium().doubleValue() != 0.0) {
                datalist.add(coverageItemList.get(i));
            }
        }
        return datalist;
    }
}
