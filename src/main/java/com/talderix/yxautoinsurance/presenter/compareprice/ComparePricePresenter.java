/*
 * Builds the list of insurer cards for a price comparison screen, requests premium quotes for them
 * and merges the answers back into that list. initData or initDataTaiBao fills the list with
 * placeholder cards, and getCompanyCodes(list) turns it into the comma-separated code string that
 * setCompanyCodes stores. run then polls Parity/GetPremium on a background thread with whatever
 * codes are still pending. updateData swaps each quoted card into the list, saves the ones that
 * end with status 0 and removes their codes from the shared companyCodes field, which ends the
 * poll once it is empty. runSingle and initSingleData poll one company at a time through
 * CustomThread instances kept in a map, stopNet and stopAllNet stop them, and setBaseResultBean
 * routes server answers to the view by operation name.
 */
package com.talderix.yxautoinsurance.presenter.compareprice;

import android.text.TextUtils;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.location.CustomThread;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumContentBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumDataBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.network.bean.order.OrderMessageDataBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.IComparePriceView;
import com.talderix.yxautoinsurance.utils.Logger;
import com.talderix.yxautoinsurance.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComparePricePresenter extends BasePresenter {
    /**
     * Model created in the constructor; requestNetWork hands every request to it together with
     * this presenter.
     */
    private IBaseModel iBaseModel;
    /**
     * View that setBaseResultBean reports results to, chosen by the operation of each answer.
     */
    private IComparePriceView iComparePriceView;
    private BaseActivity activity;
    /**
     * Set by setFinished or stopAllNet and read by the polling thread from run before each
     * request; volatile so that thread sees the change without locking.
     */
    private volatile boolean IsFinished;
    /**
     * Comma-separated codes of the companies still waiting for a quote, for example
     * "ygbx,ccic,picc". The poll in run reads it on every pass while jiequCodes rewrites it from
     * updateData, so it is shared between the polling thread and the caller's thread.
     */
    private volatile String companyCodes;
    /** The polling thread started last: an earlier one ends when it wakes, after a restart. */
    private volatile Thread pollThread;
    /**
     * Holds the last item passed to requestNetSavePremium.
     */
    private PremiumItemBean premiumItemBean;
    /**
     * Single-company polling threads, keyed by company code and filled by runSingle.
     */
    private Map<String, CustomThread> mapThread = new HashMap<>();

    /**
     * Keeps the view and activity for callbacks and toasts and creates its own model; nothing is
     * requested until a caller starts a poll or calls a request method.
     */
    public ComparePricePresenter(IComparePriceView iComparePriceView, BaseActivity activity) {
        this.iComparePriceView = iComparePriceView;
        iBaseModel = new BaseModel();
        this.activity = activity;
    }

    /**
     * Routes a finished response to the view by operation name, but only when the head reports
     * success and a body is present. A failed or empty answer, or one for an operation not named
     * here, goes no further than the base class call.
     */
    @Override
    public void setBaseResultBean(BaseResultBean body) {
        super.setBaseResultBean(body);
        if (body.Head.Result && body.Body != null) {
            // Parity/GetPremium answers come from the multi-company poll in run, while
            // Parity/GetPremium1 answers come from requestNetGetPremiumSingle.
            if (body.operation.equals("Parity/GetPremium")) {
                iComparePriceView.getResultDataBean(body);
            } else if (body.operation.equals("SingleComp/SavePremium1")) {
                iComparePriceView.successsSavePremium();
            }else if (body.operation.equals("Parity/GetPremium1"))
                iComparePriceView.sucessSingle(body);
            else if (body.operation.equals("Home/SendMessage")) {
                ToastUtil.showToast(activity,"发送短信成功");
            }
        }
    }

    /**
     * Runs the base class step first, then passes the request to the model with this presenter as
     * the receiver. type and isShowLoadingDialog are forwarded unchanged: the premium requests
     * pass 0 and false so that no dialog appears every five seconds, while requestNetSendMessage
     * passes 1 and true.
     */
    @Override
    public void requestNetWork(String operation, Map<String, Object> map, Class<? extends BaseDataBean> baseDataBean, int type, boolean isShowLoadingDialog) {
        super.requestNetWork(operation, map, baseDataBean, type, isShowLoadingDialog);
        iBaseModel.request(activity, this, operation, map, baseDataBean, type, isShowLoadingDialog);
    }

    /**
     * Replaces the list contents with one placeholder card for each company the order's city
     * supports. The fixed order of the checks below sets the display order and the order of codes
     * later built by getCompanyCodes(list). Each card starts with result status 2, which
     * updateResultstatus turns into 3 if a later answer still reports 2. Because the list is
     * cleared first, calling this again rebuilds the list rather than adding duplicates.
     */
    public void initData(List<PremiumItemBean> dataList, OrderMessageDataBean orderMessageDataBean) {
        dataList.clear();
        // The city is looked up in the local region table by the order's city id, and its
        // per-company flags decide which cards are added.
        RegionDbo cityManager = new RegionDbo();
        CityItemBean cityItemBean = cityManager.getCity(orderMessageDataBean.getCityId());

        /**阳光保险*/
        if (cityItemBean.isYGBX()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.ygbx);
            itemBean.setName("阳光保险");
            itemBean.setCode("ygbx");
            itemBean.setResultStatus(2);
            itemBean.setContent1("24h快速理赔");
            itemBean.setContent2("快易免服务");


            dataList.add(itemBean);
        }
        /**大地保险*/
        if (cityItemBean.isCCIC()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.ccic);
            itemBean.setName("大地保险");
            itemBean.setCode("ccic");
            itemBean.setResultStatus(2);
            itemBean.setContent1("服务更贴心");
            itemBean.setContent2("理赔更安心");
            dataList.add(itemBean);
        }
        /**安盛保险*/
        if (cityItemBean.isAXATP()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.axatp);
            itemBean.setName("安盛保险");
            itemBean.setCode("axatp");
            itemBean.setResultStatus(2);
            itemBean.setContent1("好司机省更多");
            itemBean.setContent2("理赔省心");
            dataList.add(itemBean);
        }
        /**中国人保*/
        if (cityItemBean.isPICC()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.picc);
            itemBean.setName("中国人保");
            itemBean.setCode("picc");
            itemBean.setResultStatus(2);
            itemBean.setContent1("值得信赖");
            itemBean.setContent2("送十项金牌服务");
            dataList.add(itemBean);
        }
        /**太平洋保险*/
        if (cityItemBean.isCPIC()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.cpic);
            itemBean.setName("太平洋保险");
            itemBean.setCode("cpic");
            itemBean.setResultStatus(2);
            itemBean.setContent1("3分钟投保");
            itemBean.setContent2("全国通赔");
            dataList.add(itemBean);
        }
        /**中国平安*/
        if (cityItemBean.isPAIC()) {
            // This card gets no promotional lines, so its content fields keep whatever a new
            // PremiumItemBean holds.
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.paic);
            itemBean.setName("中国平安");
            itemBean.setCode("paic");
            itemBean.setResultStatus(2);
            dataList.add(itemBean);
        }
        /**众安车险*/
        if (cityItemBean.isZABX()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.zabx);
            itemBean.setName("保骉车险");
            itemBean.setCode("zabx");
            itemBean.setResultStatus(2);
            itemBean.setContent1("0息分期");
            itemBean.setContent2("众安平安联合车险");
            dataList.add(itemBean);
        }
        /**永诚保险*/
        if (cityItemBean.isAIC()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.aic);
            itemBean.setName("永诚保险");
            itemBean.setCode("aic");
            itemBean.setResultStatus(2);
            itemBean.setContent1("网罗好车主");
            itemBean.setContent2("投保更便捷");
            dataList.add(itemBean);
        }
        /**中银保险*/
        if (cityItemBean.isBOCI()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.boci);
            itemBean.setName("中银保险");
            itemBean.setCode("boci");
            itemBean.setResultStatus(2);
            itemBean.setContent1("车险分期付");
            itemBean.setContent2("还享多种好礼");
            dataList.add(itemBean);
        }
        /**国寿产险*/
        if (cityItemBean.isCLIC()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.clic);
            itemBean.setName("国寿保险");
            itemBean.setCode("clic");
            itemBean.setResultStatus(2);
            itemBean.setContent1("服务全天候 ");
            itemBean.setContent2("网购超优惠");
            dataList.add(itemBean);
        }
        if (cityItemBean.isCIC()) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.cic);
            itemBean.setName("中华保险");
            itemBean.setCode("cic");
            itemBean.setResultStatus(2);
            itemBean.setContent1("服务升级");
            itemBean.setContent2("一对一专享顾问");
            dataList.add(itemBean);
        }
    }

    /**
     * Rebuilds the list with at most one card, the one whose code matches code. The codes are
     * split across two if chains, but each code appears in only one of them, so a known code adds
     * exactly one card and an unknown code leaves the list empty. Some cards here carry fewer
     * promotional lines than the same company gets in initData.
     */
    public void initDataTaiBao(List<PremiumItemBean> dataList, String code) {
        dataList.clear();
        if (code.equals("ygbx")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.ygbx);
            itemBean.setName("阳光保险");
            itemBean.setCode("ygbx");
            itemBean.setResultStatus(2);
            itemBean.setContent1("24h快速理赔");
            itemBean.setContent2("快易免服务");
            dataList.add(itemBean);
        } else if (code.equals("ccic")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.ccic);
            itemBean.setName("大地保险");
            itemBean.setCode("ccic");
            itemBean.setResultStatus(2);
            dataList.add(itemBean);
        } else if (code.equals("axatp")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.axatp);
            itemBean.setName("安盛保险");
            itemBean.setCode("axatp");
            itemBean.setResultStatus(2);
            itemBean.setContent1("好司机省更多");
            itemBean.setContent2("理赔省心");
            dataList.add(itemBean);
        } else if (code.equals("picc")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.picc);
            itemBean.setName("中国人保");
            itemBean.setCode("picc");
            itemBean.setResultStatus(2);
            itemBean.setContent1("值得信赖");
            itemBean.setContent2("送十项金牌服务");
            dataList.add(itemBean);
        } else if (code.equals("cpic")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.cpic);
            itemBean.setName("太平洋保险");
            itemBean.setCode("cpic");
            itemBean.setResultStatus(2);
            itemBean.setContent1("3分钟投保");
            itemBean.setContent2("全国通赔");
            dataList.add(itemBean);
        } else if (code.equals("paic")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.paic);
            itemBean.setName("中国平安");
            itemBean.setCode("paic");
            itemBean.setResultStatus(2);
            dataList.add(itemBean);
        } else if (code.equals("zabx")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.zabx);
            itemBean.setName("保骉车险");
            itemBean.setCode("zabx");
            itemBean.setResultStatus(2);
            itemBean.setContent1("0息分期");
            itemBean.setContent2("众安平安联合车险");
            dataList.add(itemBean);
        }
        if (code.equals("aic")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.aic);
            itemBean.setName("永诚保险");
            itemBean.setCode("aic");
            itemBean.setResultStatus(2);
            dataList.add(itemBean);
        } else if (code.equals("boci")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.boci);
            itemBean.setName("中银保险");
            itemBean.setCode("boci");
            itemBean.setResultStatus(2);
            itemBean.setContent1("车险分期付");
            itemBean.setContent2("还享多种好礼");
            dataList.add(itemBean);
        } else if (code.equals("clic")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.clic);
            itemBean.setName("国寿保险");
            itemBean.setCode("clic");
            itemBean.setResultStatus(2);
            dataList.add(itemBean);
        } else if (code.equals("cic")) {
            PremiumItemBean itemBean = new PremiumItemBean();
            itemBean.setLogo(R.mipmap.cic);
            itemBean.setName("中华保险");
            itemBean.setCode("cic");
            itemBean.setResultStatus(2);
            itemBean.setContent1("服务升级");
            itemBean.setContent2("一对一专享顾问");
            dataList.add(itemBean);
        }
    }


    /**
     * @param pOrderId            订单号
     * @param companyCodes        保险公司编码
     * @param RequestType         请求类型
     * @param CheckCode           验证码
     * @param BizCheckCode        商业验证码
     * @param ForceCheckCode      交强险验证码
     */
    public void requestNetGetPremium(String pOrderId, String companyCodes,
                                     int RequestType, String CheckCode,
                                     String BizCheckCode, String ForceCheckCode) {
        // RequestType 1 adds the general check code and 5 adds all three codes. Any other value
        // sends only the order id and company codes, with no RequestType key at all. For example,
        // run with type 5 and codes "a", "b", "c" sends five keys on every poll.
        Map<String, Object> map = new HashMap<>();
        map.put("pOrderId", pOrderId);
        map.put("companyCodes", companyCodes);
        if (RequestType == 1) {
            map.put("RequestType", RequestType);
            map.put("CheckCode", CheckCode);
        } else if (RequestType == 5) {
            map.put("CheckCode", CheckCode);
            map.put("BizCheckCode", BizCheckCode);
            map.put("ForceCheckCode", ForceCheckCode);
            map.put("RequestType", RequestType);
        }
        // Sent without a loading dialog because run calls this every five seconds; a successful
        // answer reaches the view through getResultDataBean.
        requestNetWork("Parity/GetPremium", map, PremiumDataBean.class, 0, false);
    }

    /**
     * 单个报价
     */
    public void requestNetGetPremiumSingle(String pOrderId, String companyCodes,
                                           int checkCodeType, String checkCode,
                                           String bizCheckCode, String forceCheckCode) {
        // checkCodeType picks which codes are sent: 1 checkCode, 2 bizCheckCode, 3 forceCheckCode,
        // 4 bizCheckCode and forceCheckCode, 5 all three, 6 checkCode and bizCheckCode, 7
        // checkCode and forceCheckCode. Any other value sends only pOrderId and companyCodes, with
        // no RequestType key.
        Map<String, Object> map = new HashMap<>();
        map.put("pOrderId", pOrderId);
        map.put("companyCodes", companyCodes);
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
        // Uses Parity/GetPremium1, so setBaseResultBean hands the answer to sucessSingle instead
        // of the multi-company handler.
        requestNetWork("Parity/GetPremium1", map, PremiumDataBean.class, 0, false);
    }

    /**
     * Sends the quoted premium of one company to the operation the caller names; updateData passes
     * SingleComp/SavePremium without a dialog. The begin date of each part is included only when
     * that part is insured, so a quote with IsInsureBiz false carries no BizBeginDate key.
     */
    public void requestNetSavePremium(PremiumItemBean itemBean, String operation, boolean isShow) {
        this.premiumItemBean = itemBean;
        Map<String, Object> map = new HashMap<>();
        map.put("ShortEName", itemBean.getCode());
        map.put("OrderId", itemBean.getOrderId());
        map.put("IsInsureBiz", itemBean.isInsureBiz());
        if (itemBean.isInsureBiz()) {
            map.put("BizBeginDate", itemBean.getBizBeginDate());
        }
        map.put("IsInsureForce", itemBean.isInsureForce());
        if (itemBean.isInsureForce()) {
            map.put("ForceBeginDate", itemBean.getForceBeginDate());
        }
        map.put("PolicyShouldAmount", itemBean.getPolicyShouldAmount());
        map.put("PolicyActualAmount", itemBean.getPolicyActualAmount());
        map.put("ForcePremium", itemBean.getForcePremium());
        map.put("VehicleTax", itemBean.getVehicleTax());
        map.put("ForceTotalPremium", itemBean.getForceTotalPremium());
        map.put("BizPremium", itemBean.getBizPremium());
        //套餐
        map.put("PackageType", itemBean.getPackageType());
        map.put("InsureFlowCode", itemBean.getInsureFlowCode());
        map.put("CoverageItemList", itemBean.getCoverageList());
        if (!TextUtils.isEmpty(itemBean.getInsureFlowCode())) {
            map.put("InsureFlowCode", itemBean.getInsureFlowCode());
        }
        requestNetWork(operation, map, null, 0, isShow);
    }

    /**
     * Polls Parity/GetPremium on a background thread every 5000 ms until setFinished(true) is
     * called, companyCodes becomes empty or a later run takes over. Each poll reads the current companyCodes, which
     * updateData shrinks as quotes arrive, so later requests cover only the companies still
     * pending. The companyCodes field must be set before this is called, or the loop never starts.
     */
    public void run(final String pOrderId, final int requestType, final String checkCode, final String bizCheckCode, final String ForceCheckCode) {
        // Each call creates a new thread. Older ones are not joined, but they stop at their next
        // check because pollThread no longer points at them.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // All three conditions are checked before every request, so a stop takes effect
                // within one sleep and no further request goes out after companyCodes empties.
                // companyCodes is read fresh on each pass, so every request covers only the codes
                // updateData has not yet removed.
                while (!IsFinished && !TextUtils.isEmpty(companyCodes) && pollThread == Thread.currentThread()) {
                    requestNetGetPremium(pOrderId, companyCodes, requestType, checkCode, bizCheckCode, ForceCheckCode);
                    // The first request goes out at once; the sleep comes after each request.
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        // An interrupt only ends the current sleep early; the loop goes on until
                        // one of its conditions fails.
                        e.printStackTrace();
                    }
                }
            }
        });
        // Assigned before start so the new thread finds itself in pollThread on its first check.
        // Set after start, that check could fail and the thread could end before sending any
        // request.
        pollThread = thread;
        thread.start();
    }

    /**
     * Starts one polling thread for a single company and registers it under its company code, so
     * stopNet can reach it later. Starting the same code again first stops the earlier thread.
     */
    public void runSingle(String pOrderId, String companyCodes, int requestType, String checkCode, String bizCheckCode, String ForceCheckCode) {
        // Stopping first keeps two threads from polling the same company. Without it, the older
        // thread would keep running with no map entry left to reach it.
        if (mapThread.containsKey(companyCodes)) {
            stopNet(companyCodes);
        }
        CustomThread thread = new CustomThread(true, pOrderId, companyCodes, requestType, checkCode, bizCheckCode, ForceCheckCode, this);
        thread.start();
        mapThread.put(companyCodes, thread);
    }


    /**
     * Setting true ends the poll from run at its next check. Setting false does not restart a
     * thread that has already exited, so run must be called again.
     */
    public void setFinished(boolean finished) {
        IsFinished = finished;
    }

    public boolean isFinished() {
        return IsFinished;
    }

    /**
     * Returns the pending codes as last rewritten by jiequCodes, which is an empty string once the
     * last pending code has been removed.
     */
    public String getCompanyCodes() {
        return companyCodes;
    }

    /**
     * Must be called before run, because the poll loop exits at once when the codes are null or
     * empty.
     */
    public void setCompanyCodes(String companyCodes) {
        this.companyCodes = companyCodes;
    }

    /**
     * Counts the cards whose result status is 0, the status updateData treats as finished and
     * saves, and returns true only when there are two or more. For statuses [0, 3, 0] the count is
     * 2 and the result is true; for [0, 1] it is 1 and the result is false; an empty list gives
     * false.
     */
    public boolean getSuccessSum(List<PremiumItemBean> dataList) {
        int sum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getResultStatus() == 0) {
                sum++;
            }
        }
        if (sum >= 2) {
            return true;
        }
        return false;
    }

    /**
     * Joins the card codes in list order with commas and no trailing comma. Cards ygbx, ccic and
     * picc give "ygbx,ccic,picc", a single card gives just its code, and an empty list gives "".
     * This is the form that setCompanyCodes and jiequCodes work with.
     */
    public String getCompanyCodes(List<PremiumItemBean> dataList) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < dataList.size(); i++) {
            //是否为最后一个元素
            if (i != dataList.size() - 1) {
                sb.append(dataList.get(i).getCode() + ",");
            } else {
                sb.append(dataList.get(i).getCode());
            }
        }
        return sb.toString();
    }

    /**
     * Merges one poll answer into the card list. Each card whose company has a non-null entry in
     * premium is replaced by the returned bean, which first takes over the placeholder's code,
     * name, logo, visibility and promotional lines and gets its status mapped by
     * updateResultstatus. Cards without an entry stay as they are and their codes stay pending, so
     * the next poll asks for them again.
     */
    public void updateData(PremiumContentBean premium, List<PremiumItemBean> dataList) {
        // remove(i) followed by add(i, ...) keeps the list size and positions unchanged, so this
        // index loop stays valid while entries are replaced.
        for (int i = 0; i < dataList.size(); i++) {
            //中银保险
            if (dataList.get(i).getCode().equals("boci")) {
                // A null entry means this company sent no answer in this round, so its placeholder
                // and pending code are left alone.
                if (premium.getBoci() != null) {
                    premium.getBoci().setCode(dataList.get(i).getCode());
                    premium.getBoci().setName(dataList.get(i).getName());
                    premium.getBoci().setLogo(dataList.get(i).getLogo());
                    // The mapped status works like this: an answer still at 2 becomes 3, 5 becomes
                    // 1, and any other value becomes 0, which triggers the save below.
                    premium.getBoci().setResultStatus(updateResultstatus(premium.getBoci().getResultStatus()));
                    premium.getBoci().setVisable(dataList.get(i).isVisable());
                    premium.getBoci().setContent1(dataList.get(i).getContent1());
                    premium.getBoci().setContent2(dataList.get(i).getContent2());

                    dataList.remove(i);
                    dataList.add(i, premium.getBoci());

                    // Status 0 counts as finished, so the quote is saved at once without a dialog.
                    // Its jump flag is cleared before the save request is built.
                    if (premium.getBoci().getResultStatus() == 0) {
                        premium.getBoci().setJump(false);
                        requestNetSavePremium(premium.getBoci(), "SingleComp/SavePremium", false);
                    }
                    //剪切网络请求过来的公司code,重新组成一个新的code字符串
                    jiequCodes("boci");
                }
            }
            //阳光保险
            else if (dataList.get(i).getCode().equals("ygbx")) {
                if (premium.getYgbx() != null) {
                    premium.getYgbx().setCode(dataList.get(i).getCode());
                    premium.getYgbx().setName(dataList.get(i).getName());
                    premium.getYgbx().setLogo(dataList.get(i).getLogo());
                    premium.getYgbx().setVisable(dataList.get(i).isVisable());
                    premium.getYgbx().setResultStatus(updateResultstatus(premium.getYgbx().getResultStatus()));
                    premium.getYgbx().setContent1(dataList.get(i).getContent1());
                    premium.getYgbx().setContent2(dataList.get(i).getContent2());
                    dataList.remove(i);
                    dataList.add(i, premium.getYgbx());
                    if (premium.getYgbx().getResultStatus() == 0) {
                        premium.getYgbx().setJump(false);
                        requestNetSavePremium(premium.getYgbx(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("ygbx");
                }
            }
            //大地保险
            else if (dataList.get(i).getCode().equals("ccic")) {
                if (premium.getCcic() != null) {
                    premium.getCcic().setCode(dataList.get(i).getCode());
                    premium.getCcic().setName(dataList.get(i).getName());
                    premium.getCcic().setLogo(dataList.get(i).getLogo());
                    premium.getCcic().setVisable(dataList.get(i).isVisable());
                    premium.getCcic().setContent1(dataList.get(i).getContent1());
                    premium.getCcic().setContent2(dataList.get(i).getContent2());
                    premium.getCcic().setResultStatus(updateResultstatus(premium.getCcic().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getCcic());
                    if (premium.getCcic().getResultStatus() == 0) {
                        premium.getCcic().setJump(false);
                        requestNetSavePremium(premium.getCcic(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("ccic");
                }
            }
            //安盛
            else if (dataList.get(i).getCode().equals("axatp")) {
                if (premium.getAxatp() != null) {
                    premium.getAxatp().setCode(dataList.get(i).getCode());
                    premium.getAxatp().setName(dataList.get(i).getName());
                    premium.getAxatp().setLogo(dataList.get(i).getLogo());
                    premium.getAxatp().setVisable(dataList.get(i).isVisable());
                    premium.getAxatp().setContent1(dataList.get(i).getContent1());
                    premium.getAxatp().setContent2(dataList.get(i).getContent2());
                    premium.getAxatp().setResultStatus(updateResultstatus(premium.getAxatp().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getAxatp());
                    if (premium.getAxatp().getResultStatus() == 0) {
                        premium.getAxatp().setJump(false);
                        requestNetSavePremium(premium.getAxatp(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("axatp");
                }
            }
            //平安
            else if (dataList.get(i).getCode().equals("paic")) {
                if (premium.getPaic() != null) {
                    premium.getPaic().setCode(dataList.get(i).getCode());
                    premium.getPaic().setName(dataList.get(i).getName());
                    premium.getPaic().setLogo(dataList.get(i).getLogo());
                    premium.getPaic().setVisable(dataList.get(i).isVisable());
                    premium.getPaic().setContent1(dataList.get(i).getContent1());
                    premium.getPaic().setContent2(dataList.get(i).getContent2());
                    premium.getPaic().setResultStatus(updateResultstatus(premium.getPaic().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getPaic());
                    if (premium.getPaic().getResultStatus() == 0) {
                        premium.getPaic().setJump(false);
                        requestNetSavePremium(premium.getPaic(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("paic");
                }
            }
            //人保
            else if (dataList.get(i).getCode().equals("picc")) {
                if (premium.getPicc() != null) {
                    premium.getPicc().setCode(dataList.get(i).getCode());
                    premium.getPicc().setName(dataList.get(i).getName());
                    premium.getPicc().setLogo(dataList.get(i).getLogo());
                    premium.getPicc().setVisable(dataList.get(i).isVisable());
                    premium.getPicc().setContent1(dataList.get(i).getContent1());
                    premium.getPicc().setContent2(dataList.get(i).getContent2());
                    premium.getPicc().setResultStatus(updateResultstatus(premium.getPicc().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getPicc());
                    if (premium.getPicc().getResultStatus() == 0) {
                        premium.getPicc().setJump(false);
                        requestNetSavePremium(premium.getPicc(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("picc");
                }
            }
            //太平洋
            else if (dataList.get(i).getCode().equals("cpic")) {
                if (premium.getCpic() != null) {
                    premium.getCpic().setCode(dataList.get(i).getCode());
                    premium.getCpic().setName(dataList.get(i).getName());
                    premium.getCpic().setLogo(dataList.get(i).getLogo());
                    premium.getCpic().setVisable(dataList.get(i).isVisable());
                    premium.getCpic().setContent1(dataList.get(i).getContent1());
                    premium.getCpic().setContent2(dataList.get(i).getContent2());
                    premium.getCpic().setResultStatus(updateResultstatus(premium.getCpic().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getCpic());
                    if (premium.getCpic().getResultStatus() == 0) {
                        premium.getCpic().setJump(false);
                        requestNetSavePremium(premium.getCpic(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("cpic");
                }
            }
            //众安
            else if (dataList.get(i).getCode().equals("zabx")) {
                if (premium.getZabx() != null) {
                    premium.getZabx().setCode(dataList.get(i).getCode());
                    premium.getZabx().setName(dataList.get(i).getName());
                    premium.getZabx().setLogo(dataList.get(i).getLogo());
                    premium.getZabx().setVisable(dataList.get(i).isVisable());
                    premium.getZabx().setContent1(dataList.get(i).getContent1());
                    premium.getZabx().setContent2(dataList.get(i).getContent2());
                    premium.getZabx().setResultStatus(updateResultstatus(premium.getZabx().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getZabx());
                    if (premium.getZabx().getResultStatus() == 0) {
                        premium.getZabx().setJump(false);
                        requestNetSavePremium(premium.getZabx(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("zabx");
                }
            }
            //永诚
            else if (dataList.get(i).getCode().equals("aic")) {
                if (premium.getAic() != null) {
                    premium.getAic().setCode(dataList.get(i).getCode());
                    premium.getAic().setName(dataList.get(i).getName());
                    premium.getAic().setLogo(dataList.get(i).getLogo());
                    premium.getAic().setVisable(dataList.get(i).isVisable());
                    premium.getAic().setContent1(dataList.get(i).getContent1());
                    premium.getAic().setContent2(dataList.get(i).getContent2());
                    premium.getAic().setResultStatus(updateResultstatus(premium.getAic().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getAic());
                    if (premium.getAic().getResultStatus() == 0) {
                        premium.getAic().setJump(false);
                        requestNetSavePremium(premium.getAic(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("aic");
                }
            }
            else if (dataList.get(i).getCode().equals("ubi")) {
                // Same merge as the other branches, for code ubi. Neither initData nor
                // initDataTaiBao creates a card with this code, so this branch runs only for lists
                // built elsewhere.
                if (premium.getUbi() != null) {
                    premium.getUbi().setCode(dataList.get(i).getCode());
                    premium.getUbi().setName(dataList.get(i).getName());
                    premium.getUbi().setLogo(dataList.get(i).getLogo());
                    premium.getUbi().setVisable(dataList.get(i).isVisable());
                    premium.getUbi().setContent1(dataList.get(i).getContent1());
                    premium.getUbi().setContent2(dataList.get(i).getContent2());
                    premium.getUbi().setResultStatus(updateResultstatus(premium.getUbi().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getUbi());
                    if (premium.getUbi().getResultStatus() == 0) {
                        premium.getUbi().setJump(false);
                        requestNetSavePremium(premium.getUbi(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("ubi");
                }
            }
            //国寿产险
            else if (dataList.get(i).getCode().equals("clic")) {
                if (premium.getClic() != null) {
                    premium.getClic().setCode(dataList.get(i).getCode());
                    premium.getClic().setName(dataList.get(i).getName());
                    premium.getClic().setLogo(dataList.get(i).getLogo());
                    premium.getClic().setVisable(dataList.get(i).isVisable());
                    premium.getClic().setContent1(dataList.get(i).getContent1());
                    premium.getClic().setContent2(dataList.get(i).getContent2());
                    premium.getClic().setResultStatus(updateResultstatus(premium.getClic().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getClic());
                    if (premium.getClic().getResultStatus() == 0) {
                        premium.getClic().setJump(false);
                        requestNetSavePremium(premium.getClic(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("clic");
                }
            }
            //中华保险
            else if (dataList.get(i).getCode().equals("cic")) {
                if (premium.getCic() != null) {
                    premium.getCic().setCode(dataList.get(i).getCode());
                    premium.getCic().setName(dataList.get(i).getName());
                    premium.getCic().setLogo(dataList.get(i).getLogo());
                    premium.getCic().setVisable(dataList.get(i).isVisable());
                    premium.getCic().setContent1(dataList.get(i).getContent1());
                    premium.getCic().setContent2(dataList.get(i).getContent2());
                    premium.getCic().setResultStatus(updateResultstatus(premium.getCic().getResultStatus()));
                    dataList.remove(i);
                    dataList.add(i, premium.getCic());
                    if (premium.getCic().getResultStatus() == 0) {
                        premium.getCic().setJump(false);
                        requestNetSavePremium(premium.getCic(), "SingleComp/SavePremium", false);
                    }
                    jiequCodes("cic");
                }
            }
        }
    }


    /**
     * Removes every occurrence of code from companyCodes and keeps the other codes in order.
     * Removing picc from "ygbx,ccic,picc" first builds "ygbx,ccic," and then trims it to
     * "ygbx,ccic"; removing ygbx gives "ccic,picc"; a code that is not present leaves the string
     * unchanged. companyCodes must be non-null here, because it is split without a check.
     */
    private void jiequCodes(String code) {
        String[] codes = companyCodes.split(",");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < codes.length; i++) {
            if (i != codes.length - 1) {
                if (!codes[i].equals(code))
                    sb.append(codes[i] + ",");
            } else {
                if (!codes[i].equals(code))
                    sb.append(codes[i]);
            }
        }

        String codess = sb.toString();
        // The trailing-comma check is needed because a matched code in the last position leaves
        // the comma that was appended after the previous entry. Removing the last pending code
        // leaves "", which ends the poll.
        if (codess.length() > 1) {
            if (codess.substring(codess.length() - 1).equals(",")) {
                companyCodes = codess.substring(0, codess.length() - 1);
            } else {
                companyCodes = sb.toString();
            }
        } else {
            companyCodes = codess;
        }
    }

    /**
     * Maps a quote status from the server onto the status the cards use: 2 becomes 3, 5 becomes 1,
     * and every other value, including 0, becomes 0. For example, an input of 4 returns 0, so
     * updateData treats that card as finished and saves it.
     */
    private Integer updateResultstatus(Integer resultStatus) {
        Integer status = 0;
        switch (resultStatus) {
            case 2:
                status = 3;
                break;
            case 5:
                status = 1;
                break;
        }
        return status;
    }

    /**
     * The code must have been registered by runSingle. Otherwise the map lookup returns null and
     * the call throws.
     */
    public void stopNet(String code) {
        mapThread.get(code).setRunning(false);
    }

    /**
     * Stops the main poll and every single-company poll, for when the screen closes.
     */
    public void stopAllNet() {
        // This only stops threads. The map keeps its entries, so a later runSingle with the same
        // code stops the old thread again before starting a new one.
        IsFinished = true;
        for (CustomThread thread : mapThread.values()) {
            thread.setRunning(false);
        }
    }

    /**
     * Asks the server to send a message about one quote to the given mobile number, using the
     * order id and company code taken from the card. It runs with a loading dialog, and a
     * successful answer shows a toast from setBaseResultBean.
     */
    public void requestNetSendMessage(String mobile,PremiumItemBean premiumItemBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsType", 7);
        map.put("orderId", premiumItemBean.getOrderId());
        map.put("companyCode", premiumItemBean.getCode());
        requestNetWork("Home/SendMessage", map, null, 1, true);
    }

    /**
     * Collects the codes the user entered from codelist by their labels and starts a
     * single-company poll for the card's company. Items with other labels are ignored, a label
     * that appears twice keeps its last code, and a code whose label is missing stays null.
     * requestType is the card's own check code type, passed through unchanged.
     */
    public void initSingleData(PremiumItemBean premiumItemBean, String pOrderId, List<CodeItemBean> codelist) {
        String checkCode = null, bizCheckCode = null, forceCheckCode = null;
        int requestType = premiumItemBean.getCheckCodeType();
        //验证码
        for (int i = 0; i < codelist.size(); i++) {
            if (codelist.get(i).name.equals("验证码")) {
                checkCode = codelist.get(i).code;
            } else if (codelist.get(i).name.equals("商业险")) {
                bizCheckCode = codelist.get(i).code;
            } else if (codelist.get(i).name.equals("交强险")) {
                forceCheckCode = codelist.get(i).code;
            }
            // Logs every label, whether it matched one of the three or not.
            Logger.e("i", codelist.get(i).name);
        }

        runSingle(pOrderId, premiumItemBean.getCode(), requestType, checkCode, bizCheckCode, forceCheckCode);
    }
}
