/*
 * Drives the car information form through seven operations: saving car info, fetching order info,
 * the model query, OCR of an image, fetching completion data, and sending and checking an SMS
 * code. Every request goes through one of three requestNetWork overloads, which record the call
 * with BasePresenter and then have a BaseModel send it. setBaseResultBean first dismisses the
 * loading dialog, then chooses the view call from Head.Result and the operation string. The
 * verification dialog supplied through setDialog is started after a code is sent, and setEnable is
 * called on it when sending or checking fails. It must be set before those SMS replies arrive;
 * while it is null, those reactions are skipped.
 */
package com.talderix.yxautoinsurance.presenter.message;

import android.text.TextUtils;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.message.CarMessageItemBean;
import com.talderix.yxautoinsurance.network.bean.message.OcrDataBean;
import com.talderix.yxautoinsurance.network.bean.message.SearchCarTypeDataBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.message.iview.ICarMessageView;
import com.talderix.yxautoinsurance.utils.ToastUtil;
import com.talderix.yxautoinsurance.view.VerificationCodeCarDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：提交车辆信息 Presenter 类
 */
public class CarMessagePresenter extends BasePresenter {
    private ICarMessageView iCarMessageView;
    private IBaseModel iBaseModel;
    private BaseActivity activity;
    /**
     * The dialog stays null until setDialog is called, and every use of it checks for null first.
     */
    private VerificationCodeCarDialog dialog;

    public CarMessagePresenter(ICarMessageView iCarMessageView, BaseActivity activity) {
        this.iCarMessageView = iCarMessageView;
        iBaseModel = new BaseModel();
        this.activity = activity;
    }

    /**
     * @param resultBean 接受请求数据结果回调处理
     */

    @Override
    public void setBaseResultBean(BaseResultBean resultBean) {
        super.setBaseResultBean(resultBean);
        // The loading dialog is dismissed before any branch runs, so it closes on both success and
        // failure.
        activity.dismissLoadingDialog();
        if (resultBean.Head.Result) {
            if (resultBean.operation.equals("Parity/SaveCarInfo")) {//保存车辆信息
                iCarMessageView.successSaveCarMessage();
            } else if (resultBean.operation.equals("Parity/GetInfo")) {//获取订单详情
                // A successful reply with a null Body calls no view method, here and in the other
                // body-carrying branches below.
                if (resultBean.Body != null) {
                    OrderMessageDataBean dataBean = (OrderMessageDataBean) resultBean.Body;
                    iCarMessageView.getOrderMessage(dataBean);
                }
            } else if (resultBean.operation.equals("Parity/VehicleModelQuery")) {//获取本地数据通过品牌
                if (resultBean.Body != null) {
                    SearchCarTypeDataBean dataBean = (SearchCarTypeDataBean) resultBean.Body;
                    iCarMessageView.getFindCarType(dataBean);
                }
            } else if (resultBean.operation.equals("Parity/Ocr")) {//成功OCR
                if (resultBean.Body != null) {
                    OcrDataBean dataBean = (OcrDataBean) resultBean.Body;
                    // The OCR rows and the OCR id are both read from the same OcrDataBean and
                    // passed to the view together.
                    List<CarMessageItemBean> carList = dataBean.getDataList();
                    iCarMessageView.successOCR(carList, dataBean.getOcrId());
                }
            } else if (resultBean.operation.equals("DataCache/GetBihuOrHistoryData")
                    || resultBean.operation.equals("DataCache/CheckSmsCode")) {//成功获取补全数据 或 验证码校验成功
                // A completion fetch and a successful code check both carry an
                // OrderMessageDataBean, as requestNetBuQuan and requestNetSaveMessage request.
                // Both go to the same view method.
                if (resultBean.Body != null) {
                    OrderMessageDataBean dataBean = (OrderMessageDataBean) resultBean.Body;
                    iCarMessageView.getBuQuanOrderMessage(dataBean);
                }
            } else if (resultBean.operation.equals("DataCache/GetSmsCode")) {//验证码发送成功
                // The toast is shown even when no dialog is set; start is called only on a set
                // dialog.
                ToastUtil.showToast(activity, "发送成功");
                if (dialog != null) {
                    dialog.start();
                }
            }
        } else {
            // A failed model search ends the search the view waits for. Other failed operations
            // beyond the two SMS ones get nothing here beyond the dismissed loading dialog.
            if (resultBean.operation.equals("Parity/VehicleModelQuery")) {
                iCarMessageView.getFindCarType(null);
            } else if (resultBean.operation.equals("DataCache/GetSmsCode")) {//验证码发送失败
                // Send and check failures take the same action: setEnable on the dialog, when one
                // is set.
                if (dialog != null) {
                    dialog.setEnable();
                }
            } else if (resultBean.operation.equals("DataCache/CheckSmsCode")) {//验证码校验失败
                if (dialog != null) {
                    dialog.setEnable();
                }
            }
        }
    }

    /**
     * @param pOrderId          请求网络保存车辆信息
     * @param isRedirect        是否重定向
     * @param BrandModel        车型编码
     * @param car_engine_number 发动机
     * @param car_frame         车架号
     * @param registration_date 注册时间
     * @param change_name_date  过户时间
     */
    public void saveCarMessageRequestNetWork(String pOrderId, boolean isRedirect,
                                             String BrandModel, String BrandModelName, String car_engine_number, String car_frame, String registration_date, String change_name_date, String identity, String ocrId) {
        Map<String, Object> map = new HashMap<>();
        // Values are put into the map exactly as given, nulls included, and isRedirect goes in as
        // a boolean.
        map.put("pOrderId", pOrderId);
        map.put("isRedirect", isRedirect);
        map.put("BrandModel", BrandModel);
        map.put("BrandModelName", BrandModelName);
        map.put("EngineNo", car_engine_number);
        map.put("VinNo", car_frame);
        map.put("FirstRegisterDate", registration_date);
        map.put("TransferDate", change_name_date);
        map.put("OwnerNo", identity);
        // OcrId is left out of the map entirely when empty, instead of being sent as "".
        if (!TextUtils.isEmpty(ocrId)) {
            map.put("OcrId", ocrId);
        }
        // No body class is passed; a successful save only calls successSaveCarMessage and reads no
        // body.
        requestNetWork("Parity/SaveCarInfo", map, null, 0);
    }

    /**
     * 根据品牌 在网络请求 数据
     *
     * @param searchCode
     * @param pOrderId
     * @param Vin
     * @param ocrSearchCode
     */
    public void requestNetWorkSearch(String searchCode, String pOrderId, String Vin, String ocrSearchCode) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(searchCode)) {
            // Unlike the search screen's version of this method, the search code is sent with its
            // case unchanged.
            map.put("searchCode", searchCode);
        } else {
            map.put("searchCode", "");
        }
        map.put("pOrderId", pOrderId == null ? "" : pOrderId);
        if (!TextUtils.isEmpty(Vin)) {
            map.put("Vin", Vin);
        } else {
            map.put("Vin", "");
        }
        if (!TextUtils.isEmpty(ocrSearchCode)) {
            map.put("ocrSearchCode", ocrSearchCode);
        } else {
            map.put("ocrSearchCode", "");
        }
        requestNetWork("Parity/VehicleModelQuery", map, SearchCarTypeDataBean.class, 1, false);
    }

    /**
     * @param pOrderId 获取订单信息
     */
    public void requestGetOrderMessage(String pOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pOrderId", pOrderId);
        // The four-argument overload is used here, so no loading-dialog flag is passed.
        requestNetWork("Parity/GetInfo", map, OrderMessageDataBean.class, 1);
    }

    @Override
    public void requestNetWork(String operation, Map<String, Object> map, Class<? extends BaseDataBean> baseDataBean) {
        // This three-argument overload always hands type 0 to the model.
        super.requestNetWork(operation, map, baseDataBean);//设置基类回调onResponse要用到的数据源
        iBaseModel.request(activity, this, operation, map, baseDataBean, 0);//与Model层的交互，由Model层进行网络请求
    }

    @Override
    public void requestNetWork(String operation, Map<String, Object> map, Class<? extends BaseDataBean> baseDataBean, int type) {
        super.requestNetWork(operation, map, baseDataBean, type);
        iBaseModel.request(activity, this, operation, map, baseDataBean, type);
    }

    @Override
    public void requestNetWork(String operation, Map<String, Object> map, Class<? extends BaseDataBean> baseDataBean, int type, boolean isShowLoadingDialog) {
        super.requestNetWork(operation, map, baseDataBean, type, isShowLoadingDialog);//设置基类回调onResponse要用到的数据源
        iBaseModel.request(activity, this, operation, map, baseDataBean, type, isShowLoadingDialog);//与Model层的交互，由Model层进行网络请求
    }

    /**
     * @param bitmapBase64 上传base64 获取OCR数据
     */
    public void requestNetORC(String bitmapBase64) {
        Map<String, Object> map = new HashMap<>();
        // Extension is always "jpg" and CertificateType is always 6, whatever image the caller
        // encoded.
        map.put("ImageBase64", bitmapBase64);// base64 串
        map.put("Extension", "jpg"); // 文件扩展名
        map.put("CertificateType", 6);// 证件类型
        requestNetWork("Parity/Ocr", map, OcrDataBean.class, 0, false);
    }

    /**
     * @param orderId 获取补全信息
     */
    public void requestNetBuQuan(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // This request uses the key orderId, while the order and save requests use pOrderId.
        requestNetWork("DataCache/GetBihuOrHistoryData", map, OrderMessageDataBean.class, 1, true);
    }

    /**
     * @param sequenceCode 发送验证码消息
     */
    public void requestNetMessage(String sequenceCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("sequenceCode", sequenceCode);
        // No body class is passed; success is handled by the toast and the dialog start, not by a
        // body.
        requestNetWork("DataCache/GetSmsCode", map, null, 1, false);
    }

    /**
     * @param sequenceCode 校验验证码
     */
    public void requestNetSaveMessage(String sequenceCode, String checkCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("sequenceCode", sequenceCode);
        map.put("checkCode", checkCode);
        // The body class is OrderMessageDataBean because a passing check hands the body to
        // getBuQuanOrderMessage.
        requestNetWork("DataCache/CheckSmsCode", map, OrderMessageDataBean.class, 1, true);
    }

    /**
     * The presenter keeps only this one reference, so a later call replaces the dialog that SMS
     * replies act on.
     */
    public void setDialog(VerificationCodeCarDialog dialog) {
        this.dialog = dialog;
    }

    public void disDialog() {
        // Only dismisses; the field is not cleared, so later SMS replies still reach the same
        // dialog object.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
