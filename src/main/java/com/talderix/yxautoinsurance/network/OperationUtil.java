/*
 * Holds the operation strings carried in BaseReqData.operation. NetworkWrapper compares against
 * them to choose between a JSON body and a form or GET request. Every value except the two ending
 * in "1" is also sent as the request's relative URL path. Those two are mapped to another path
 * before sending, and their distinct value lets the result be told apart from the plain operation.
 */
package com.talderix.yxautoinsurance.network;

/**
 * @des 请求网络的操作统一提取
 */

public class OperationUtil {

    // 获取城市列表
    public final static String GET_CITY= "Region/GetAll";
    //  发送验证码
    public final static String GET_SMS_CODE = "DataCache/GetSmsCode";
    //  检查验证码是否正确
    public final static String CHECK_CODE = "DataCache/CheckSmsCode";
    // OCR上传
    public final static String SEND_OCR_MESSAGE = "Parity/Ocr";
    //  获取推队列查询结果
    public final static String GET_ORDER_MESSAGE = "Parity/GetInfo";
    //显示车险报价
    public final static String GET_PREMIUM = "Parity/GetPremium";
    /**
     * Never sent as a path: NetworkWrapper posts to GET_PREMIUM instead, and this value tells
     * toBean to copy companyCodes into the result's code.
     */
    public final static String GET_PREMIUM_SINALGE = "Parity/GetPremium1";

    //  保存保险险种
    public final static String SAVE_INSURANCE = "Parity/SaveTOI";
    //保存车险报价信息
    public final static String   SAVE_PREMIU="SingleComp/SavePremium";

    /**
     * NetworkWrapper posts this to the SAVE_PREMIU path, while the presenter still sees this value
     * as the operation.
     */
    public final static String   SAVE_PREMIU_REPEAT="SingleComp/SavePremium1";
    //获取车险单个公司的订单信息
    public final static String   GET_ORDER="SingleComp/GetViewOrder";
    //保存车险费用
    public final static String   SAVE_FEES_AND_SPECIAL ="SingleComp/SaveFeesAndGetSpecial";
    //保存验证码
    public final static String    SAVE_VERIFICATION_CDE ="SingleComp/SaveVerificationCode";
    //获取验证码
    public final static String GET_VERIFICATION_CODE ="SingleComp/GetVerificationCode";

    /************************************首页**********************************************/
    // 查询车型
    public final static String HOME_SEARCH_CAR_TYPE = "Parity/VehicleModelQuery";
    // 保存车辆信息
    public final static String HOME_SAVE_CAR_INFO = "Parity/SaveCarInfo";
    // 保存用户信息
    public final static String HOME_SAVE_USER_INFO = "Parity/SaveUserInfo";
    // 发送验证码
    public final static String SEND_MESSAGE ="Home/SendMessage";
    //最新信息的获取
    public final static String GET_BIHUOR_HISTORY_DATA = "DataCache/GetBihuOrHistoryData";
    /***********************************************************************************/

    // 检测城市新版本
    public final static String GET_REGION_VERSION = "Region/GetRegionVersion";
    // 检测应用新版本
    public final static String GET_APP_VERSION = "Home/CheckAppVersion";

    /**
     * Not in any JSON-body branch, so it goes as a form POST or a GET depending on the caller's
     * type.
     */
    public final static String GET_PAY_URL = "SingleComp/GetPayUrl";
    /**
     * Matched by NetworkWrapper to be posted as a JSON body at this path.
     */
    public final static String APPLICATION_UNDERWRITING="SingleComp/Underwriting";

}
