/*
 * Builds the two-column comparison of two chosen insurance offers and saves a chosen premium.
 * getCompareList picks the checked offers. getInsurnaceList turns the first two of them into rows:
 * start dates, then compulsory premium and vehicle tax, then commercial coverages.
 * initCoverageList normalises each offer's coverages first, and the two getResult overloads format
 * a matched row or a one-sided row using getAmount and getGlass. requestNetSavePremium posts one
 * offer through requestNetWork to the model, and a successful reply goes to the view through
 * setBaseResultBean.
 */
package com.talderix.yxautoinsurance.presenter.compareprice;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CompareResultContentItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CompareResultItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.CoverageItemBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.compareprice.iview.ICompareResultView;
import com.talderix.yxautoinsurance.utils.InsuranceAmountUtils;
import com.talderix.yxautoinsurance.utils.InsuranceCodeUtil;
import com.talderix.yxautoinsurance.utils.Tools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompareResultPresenter extends BasePresenter {

    private ICompareResultView iCompareResultView;
    private IBaseModel iBaseModel;
    private BaseActivity activity;
    public CompareResultPresenter(ICompareResultView iCompareResultView, BaseActivity activity){

        this.iCompareResultView = iCompareResultView;
        iBaseModel = new BaseModel();
        this.activity = activity;
    }

    /**
     * Copies the offer's fields into the request map under the server's key names. The two Is*
     * flags are always sent, but each begin date is added only when its flag is true. The call
     * asks for no typed result class.
     */
    public void requestNetSavePremium(PremiumItemBean itemBean)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("ShortEName",itemBean.getCode());
        map.put("OrderId",itemBean.getOrderId());

        map.put("IsInsureBiz",itemBean.isInsureBiz());
        if(itemBean.isInsureBiz()){

            map.put("BizBeginDate",itemBean.getBizBeginDate());
        }
        map.put("IsInsureForce",itemBean.isInsureForce());
        if(itemBean.isInsureForce())

        {
            map.put("ForceBeginDate",itemBean.getForceBeginDate());
        }
        map.put("PolicyShouldAmount",itemBean.getPolicyShouldAmount());
        map.put("PolicyActualAmount",itemBean.getPolicyActualAmount());
        map.put("ForcePremium",itemBean.getForcePremium());
        map.put("VehicleTax",itemBean.getVehicleTax());
        map.put("ForceTotalPremium",itemBean.getForceTotalPremium());
        map.put("BizPremium",itemBean.getBizPremium());
        map.put("PackageType",itemBean.getPackageType());
        map.put("InsureFlowCode",itemBean.getInsureFlowCode());
        map.put("CoverageItemList",itemBean.getCoverageList());
        requestNetWork("SingleComp/SavePremium",map,null,0,false);
    }

    @Override
    public void setBaseResultBean(BaseResultBean baseResultBean) {
        super.setBaseResultBean(baseResultBean);
        // Unlike the list presenter, the body is not checked here, so the view also receives
        // successful replies without a body.
        if(baseResultBean.Head.Result)
        {
            iCompareResultView.getResultDataBean(baseResultBean);
        }
    }


    @Override
    public void requestNetWork(String operation, Map<String, Object> map, Class<? extends BaseDataBean> baseDataBean, int type, boolean isNetWorkSuccessShowTip)
    {
        // The model call does not pass on the type and tip arguments: it always sends type 0 and
        // true, whatever the caller gave.
        super.requestNetWork(operation,map,baseDataBean,type,isNetWorkSuccessShowTip);
        iBaseModel.request(activity,this ,operation,map,baseDataBean,0,true);
    }

    /**
     * Returns a new list of the offers whose isCheck is true, in input order. The result is what
     * getInsurnaceList expects as its input.
     */
    public List<PremiumItemBean> getCompareList(List<PremiumItemBean> initList)
    {

        List<PremiumItemBean> datalist = new ArrayList<>();
        for(int i=0;i<initList.size();i++)
        {
            if(initList.get(i).isCheck())
            {
                datalist.add(initList.get(i));
            }
        }
        return datalist;
    }

    /**
     * Requires at least two offers, because both index 0 and index 1 are read. Offer 0 fills
     * content1 and offer 1 fills content2. Which sections appear depends only on the first offer's
     * isInsureForce and isInsureBiz flags. The result always holds exactly two groups: start
     * dates, then the premium and amount rows.
     */
    public List<CompareResultItemBean> getInsurnaceList(List<PremiumItemBean> dataList)
    {
        List<CompareResultItemBean> insuranceList = new ArrayList<>();

        CompareResultItemBean itembean = new CompareResultItemBean();
        itembean.name = "起保日期";
        itembean.contentList = new ArrayList<>();
        // A compulsory start-date row is added only when the first offer insures it. The second
        // offer's date is read without checking its own flag.
        if(dataList.get(0).isInsureForce()){
            CompareResultContentItemBean contentItembean = new CompareResultContentItemBean();
            contentItembean.name = "交强险";
            contentItembean.content1 = dataList.get(0).getForceBeginDate();
            contentItembean.content2 = dataList.get(1).getForceBeginDate();
            itembean.contentList.add(contentItembean);
        }
        if(dataList.get(0).isInsureBiz())
        {
            CompareResultContentItemBean contentItembean1 = new CompareResultContentItemBean();
            contentItembean1.name = "商业险";
            contentItembean1.content1 = dataList.get(0).getBizBeginDate();
            contentItembean1.content2 = dataList.get(1).getBizBeginDate();
            itembean.contentList.add(contentItembean1);
        }
        insuranceList.add(itembean);

        CompareResultItemBean itembean2 = new CompareResultItemBean();
        itembean2.name = "险种信息（保费/保额）";
        itembean2.contentList = new ArrayList<>();
        if(dataList.get(0).isInsureForce()){
            CompareResultContentItemBean contentItembean2 = new CompareResultContentItemBean();
            contentItembean2.name = "交强险";
            // Amounts are rounded with Tools.round to 2 decimals, half-up, and prefixed with the
            // currency sign, so both columns share one format.
            contentItembean2.content1 = "￥"+Tools.round(dataList.get(0).getForcePremium(),2,BigDecimal.ROUND_HALF_UP);
            contentItembean2.content2 = "￥"+Tools.round(dataList.get(1).getForcePremium(),2,BigDecimal.ROUND_HALF_UP);
            itembean2.contentList.add(contentItembean2);

            CompareResultContentItemBean contentItembean3 = new CompareResultContentItemBean();
            contentItembean3.name = "车船税";
            contentItembean3.content1 = "￥"+Tools.round(dataList.get(0).getVehicleTax(),2,BigDecimal.ROUND_HALF_UP);
            contentItembean3.content2 = "￥"+Tools.round(dataList.get(1).getVehicleTax(),2,BigDecimal.ROUND_HALF_UP);
            itembean2.contentList.add(contentItembean3);
        }
        // The longer filtered list drives the loop; when sizes are equal, the second list drives
        // it. Each coverage is matched by English name with a linear scan, so rows follow the
        // driving list's order, at a cost of size1 × size2 comparisons. The shorter list's own
        // coverages are added after them.
        if(dataList.get(0).isInsureBiz()){

            List<CoverageItemBean> coverageList1 = initCoverageList(dataList.get(0).getCoverageList());
            List<CoverageItemBean> coverageList2 = initCoverageList(dataList.get(1).getCoverageList());
            // When the first list is longer, it drives the loop and each row's label comes from
            // its coverage. Otherwise the second list drives, and a match found in the first list
            // is still passed to getResult as the first argument.
            if(coverageList1.size()>coverageList2.size()) {
                for (int i=0;i<coverageList1.size();i++){
                    int j = 0;
                    while (j < coverageList2.size()) {
                        if(coverageList1.get(i).getCoverageEName().equals(coverageList2.get(j).getCoverageEName()))
                        {
                            break;
                        }
                        j++;
                    }
                    if(j<coverageList2.size())
                    {
                        itembean2.contentList.add(getResult(coverageList1.get(i),coverageList2.get(j)));
                    }else{
                        itembean2.contentList.add(getResult(coverageList1.get(i),true));
                    }
                }

            }else{
                for (int i=0;i<coverageList2.size();i++){
                    int j = 0;
                    while (j < coverageList1.size()) {
                        if(coverageList2.get(i).getCoverageEName().equals(coverageList1.get(j).getCoverageEName()))
                        {
                            break;
                        }
                        j++;
                    }
                    if(j<coverageList1.size())
                    {
                        // The arguments are passed in offer order (first list, then second list),
                        // not loop order, so content1 always belongs to offer 0 even though the
                        // second list is the one driving the loop.
                        itembean2.contentList.add(getResult(coverageList1.get(j),coverageList2.get(i)));
                    }else{
                        itembean2.contentList.add(getResult(coverageList2.get(i),false));
                    }
                }

            }
            // A coverage found only in the shorter list gets its row too, ahead of the closing
            // "不计免赔" row, with "-" in the longer list's column.
            boolean firstLonger = coverageList1.size()>coverageList2.size();
            List<CoverageItemBean> shortList = firstLonger ? coverageList2 : coverageList1;
            List<CoverageItemBean> longList = firstLonger ? coverageList1 : coverageList2;
            int at = itembean2.contentList.size();
            // For example, with three force rows present and list2 = [A, C, D,
            // NonDeductibleMerger] driving, there are now 3 + 4 = 7 rows. 'at' steps back from 7
            // to 6, before the merger row. A coverage B found only in list1 = [A, B,
            // NonDeductibleMerger] goes in at row 6 with its value in content1.
            if(longList.size()>0 && longList.get(longList.size()-1).getCoverageEName().equals("NonDeductibleMerger"))
            {
                at--;
            }
            for (int i=0;i<shortList.size();i++){
                int j = 0;
                while (j < longList.size() && !shortList.get(i).getCoverageEName().equals(longList.get(j).getCoverageEName())) {
                    j++;
                }
                if(j==longList.size())
                {
                    // Incrementing 'at' after each insert keeps shorter-list-only rows in their
                    // own order. The flag !firstLonger sends each value to the column of the
                    // shorter list's offer.
                    itembean2.contentList.add(at++,getResult(shortList.get(i),!firstLonger));
                }
            }
        }

        insuranceList.add(itembean2);

        return insuranceList;
    }

    // Coverage present in only one of the two offers; the other column shows "-"
    private CompareResultContentItemBean getResult(CoverageItemBean coverageItemBean,boolean isFirst){
        // The row label is the coverage's Chinese name. The text is the premium, then "/￥" and the
        // amount when getAmount returns one.
        CompareResultContentItemBean itemBean = new CompareResultContentItemBean();
        itemBean.name = coverageItemBean.getCoverageCName();
        String amount = getAmount(coverageItemBean);
        if(amount!=null){
            if(isFirst)
            {
                itemBean.content1 = "￥"+Tools.round(coverageItemBean.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP)+"/￥"+amount;
            }else{
                itemBean.content2 = "￥"+Tools.round(coverageItemBean.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP)+"/￥"+amount;
            }
        }else{
            if(isFirst)
            {
                itemBean.content1 = "￥"+Tools.round(coverageItemBean.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP);
            }else{
                itemBean.content2 = "￥"+Tools.round(coverageItemBean.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP);
            }
        }
        // A glass option replaces the whole text with the premium plus the glass label, so the
        // amount is dropped for such coverages.
        String glass = getGlass(coverageItemBean);
        if(glass!=null)
        {
            if(isFirst)
            {
                itemBean.content1 = "￥"+Tools.round(coverageItemBean.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP)+glass;
            }else {
                itemBean.content2 = "￥"+Tools.round(coverageItemBean.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP)+glass;
            }
        }
        // The column of the offer that lacks this coverage is filled last with "-".
        if(isFirst)
        {
            itemBean.content2="-";
        }else{
            itemBean.content1="-";
        }
        return itemBean;
    }
    /**
     * Maps InsureOption "1" and "2" to two glass-type suffixes. Any other value, or null, returns
     * null, and the callers then keep the amount text.
     */
    private String getGlass(CoverageItemBean coverageItemBean)
    {
        String  glass = null;
        if(coverageItemBean.getInsureOption()!=null){
            if(coverageItemBean.getInsureOption().equals("1"))
            {
                glass = "/国产玻璃";
            }else if(coverageItemBean.getInsureOption().equals("2"))
            {
                glass = "/进口玻璃";
            }
        }
        return glass;
    }


    /**
     * Returns null when InsureAmount is null. The five listed coverages always have their amount
     * formatted by InsuranceAmountUtils.getZuoString, even when it is "0".
     */
    private String getAmount(CoverageItemBean coverageItemBean){
        String value=null;
        if(coverageItemBean.getInsureAmount()!=null){
            if(coverageItemBean.getCoverageEName().equals("ThirdDuty")
                    ||coverageItemBean.getCoverageEName().equals("DriverDuty")
                    ||coverageItemBean.getCoverageEName().equals("PassengerDuty")
                    ||coverageItemBean.getCoverageEName().equals("VehicleNickInsurance")
                    ||coverageItemBean.getCoverageEName().equals("GlassBroken"))
            {
                value= InsuranceAmountUtils.getZuoString(coverageItemBean.getInsureAmount());
            }else if(!coverageItemBean.getInsureAmount().equals("0")){
                value = coverageItemBean.getInsureAmount();
            }
        }
        return value;
    }

    /**
     * Formats both columns with the same rules as the one-sided overload. The label comes only
     * from the first argument, which is always offer 0's coverage.
     */
    private CompareResultContentItemBean getResult(CoverageItemBean coverageItemBean1,CoverageItemBean coverageItemBean2){
        CompareResultContentItemBean itemBean = new CompareResultContentItemBean();
        itemBean.name = coverageItemBean1.getCoverageCName();
        String amount = getAmount(coverageItemBean1);
        if(amount!=null){
            itemBean.content1 = "￥"+Tools.round(coverageItemBean1.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP)+"/￥"+amount;
        }else{
            itemBean.content1 = "￥"+Tools.round(coverageItemBean1.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP);
        }
        String glass = getGlass(coverageItemBean1);
        if(glass!=null)
        {
            itemBean.content1 = "￥"+Tools.round(coverageItemBean1.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP)+glass;
        }


        String amount2 = getAmount(coverageItemBean2);
        if(amount2!=null){
            itemBean.content2 = "￥"+Tools.round(coverageItemBean2.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP)+"/￥"+amount2;
        }else{
            itemBean.content2 = "￥"+Tools.round(coverageItemBean2.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP);
        }
        String glass2 = getGlass(coverageItemBean2);
        if(glass2!=null)
        {
            itemBean.content2 = "￥"+Tools.round(coverageItemBean2.getInsurePremium(),2,BigDecimal.ROUND_HALF_UP)+glass2;
        }
        return itemBean;
    }

    /**
     * Keeps only insured coverages, in input order. Those that InsuranceCodeUtil.isDuctible flags
     * are dropped, except one named NonDeductibleMerger. If that name occurs more than once, the
     * last insured one wins.
     */
    private List<CoverageItemBean> initCoverageList(List<CoverageItemBean> coverageList)
    {
        List<CoverageItemBean> initList = new ArrayList<>();
        CoverageItemBean otherDuctibleCoverage=null;
        for(int i=0;i<coverageList.size();i++)
        {
            if(coverageList.get(i).isInsure()) {
                if(!InsuranceCodeUtil.isDuctible(coverageList.get(i).getCoverageEName())){
                    initList.add(coverageList.get(i));
                }else{
                    if(coverageList.get(i).getCoverageEName().equals("NonDeductibleMerger"))
                    {
                        otherDuctibleCoverage = coverageList.get(i);
                    }
                }

            }
        }

        // The merger coverage is rebuilt as a new bean carrying only the two names and the
        // premium, so it has no amount or glass option. It is appended last, which the
        // row-insertion step in getInsurnaceList relies on.
        if(otherDuctibleCoverage!=null)
        {
            CoverageItemBean itembean = new CoverageItemBean();
            itembean.setCoverageCName("不计免赔");
            itembean.setCoverageEName("NonDeductibleMerger");
            itembean.setInsurePremium(otherDuctibleCoverage.getInsurePremium());
            initList.add(itembean);
        }
        return initList;
    }



}
