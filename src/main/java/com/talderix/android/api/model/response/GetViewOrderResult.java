/*
 * Holds an order's details as parsed from a JSON response. Gson fills the private fields straight
 * from the keys named in each @SerializedName and does not call the setters. Five nested static
 * classes carry the delivery, insured, owner, quote and vehicle blocks, and two element types come
 * from GetPremiumResult. A key missing from the JSON leaves its field at the Java default: ints
 * read 0, booleans false, and objects, lists and strings null. Callers must therefore null-check a
 * nested object before reading into it. Getters and setters only read and write fields, so nothing
 * here validates, converts or keeps related values in step.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Extends BaseResponse, so Gson also fills any fields that parent declares from the same top-level
 * JSON object.
 */
public class GetViewOrderResult extends BaseResponse
{
    /**
     * Top-level city id, filled from 'cityId'. It is separate from DeliveryInfo's own cityId, and
     * nothing here keeps the two equal.
     */
    @SerializedName("cityId")
    private int CityId;
    @SerializedName("companyCode")
    private String companyCode;
    @SerializedName("deliveryInfo")
    private DeliveryInfo DeliveryInfo;
    /**
     * Typed with GetPremiumResult's nested class, so this response and that one parse the block
     * the same way. Changing that class changes how both parse.
     */
    @SerializedName("insuredGiftData")
    private GetPremiumResult.InsuredGiftData InsuredGiftData;
    @SerializedName("insuredInfo")
    private InsuredInfo InsuredInfo;
    @SerializedName("orderId")
    private String OrderId;
    /**
     * Numeric status code as sent. A missing key also reads 0, so a 0 here cannot be told apart
     * from an absent value.
     */
    @SerializedName("orderStatus")
    private int OrderStatus;
    @SerializedName("ownerInfo")
    private OwnerInfo OwnerInfo;
    @SerializedName("payUrl")
    private String PayUrl;
    /**
     * Numeric code stored as sent. An absent key reads 0, just as for OrderStatus.
     */
    @SerializedName("policyType")
    private int PolicyType;
    /**
     * Quote block. It is null when 'quoteInfo' is absent, so check it before reading any premium
     * or amount from it.
     */
    @SerializedName("quoteInfo")
    private QuoteInfo QuoteInfo;
    @SerializedName("shortEName")
    private String ShortEName;
    /**
     * Vehicle block. It is null when 'vehicleInfo' is absent.
     */
    @SerializedName("vehicleInfo")
    private VehicleInfo VehicleInfo;

    public int getCityId()
    {
        return this.CityId;
    }

    public String getCompanyCode()
    {
        return this.companyCode;
    }

    /**
     * Returns the nested object itself, or null if the key was missing. A chained read such as
     * getDeliveryInfo().getName() needs a null check first.
     */
    public DeliveryInfo getDeliveryInfo()
    {
        return this.DeliveryInfo;
    }

    public GetPremiumResult.InsuredGiftData getInsuredGiftData()
    {
        return this.InsuredGiftData;
    }

    public InsuredInfo getInsuredInfo()
    {
        return this.InsuredInfo;
    }

    public String getOrderId()
    {
        return this.OrderId;
    }

    public int getOrderStatus()
    {
        return this.OrderStatus;
    }

    public OwnerInfo getOwnerInfo()
    {
        return this.OwnerInfo;
    }

    public String getPayUrl()
    {
        return this.PayUrl;
    }

    public int getPolicyType()
    {
        return this.PolicyType;
    }

    public QuoteInfo getQuoteInfo()
    {
        return this.QuoteInfo;
    }

    public String getShortEName()
    {
        return this.ShortEName;
    }

    public VehicleInfo getVehicleInfo()
    {
        return this.VehicleInfo;
    }

    /**
     * Setters assign without checks and accept any value, null included. Gson does not call them
     * while parsing, so logic added to a setter would not run for parsed responses.
     */
    public void setCityId(int cityId)
    {
        this.CityId = cityId;
    }

    public void setCompanyCode(String companyCode)
    {
        this.companyCode = companyCode;
    }

    public void setDeliveryInfo(DeliveryInfo deliveryInfo)
    {
        this.DeliveryInfo = deliveryInfo;
    }

    public void setInsuredGiftData(GetPremiumResult.InsuredGiftData insuredGiftData)
    {
        this.InsuredGiftData = insuredGiftData;
    }

    public void setInsuredInfo(InsuredInfo insuredInfo)
    {
        this.InsuredInfo = insuredInfo;
    }

    public void setOrderId(String orderId)
    {
        this.OrderId = orderId;
    }

    public void setOrderStatus(int orderStatus)
    {
        this.OrderStatus = orderStatus;
    }

    public void setOwnerInfo(OwnerInfo ownerInfo)
    {
        this.OwnerInfo = ownerInfo;
    }

    public void setPayUrl(String payUrl)
    {
        this.PayUrl = payUrl;
    }

    public void setPolicyType(int policyType)
    {
        this.PolicyType = policyType;
    }

    public void setQuoteInfo(QuoteInfo quoteInfo)
    {
        this.QuoteInfo = quoteInfo;
    }

    public void setShortEName(String shortEName)
    {
        this.ShortEName = shortEName;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo)
    {
        this.VehicleInfo = vehicleInfo;
    }

    /**
     * Delivery and invoice details. CityId is an int while ProvinceId and CountyId are Strings, so
     * code comparing these ids must convert one side. A JSON number that arrives for a String
     * field is stored by Gson as its text, e.g. 310000 becomes "310000".
     */
    public static class DeliveryInfo
    {
        @SerializedName("address")
        private String Address;
        @SerializedName("cityId")
        private int CityId;
        @SerializedName("countyId")
        private String CountyId;
        @SerializedName("email")
        private String Email;
        @SerializedName("invoiceTitle")
        private String InvoiceTitle;
        /**
         * Numeric invoice kind, stored as sent. An absent key reads 0.
         */
        @SerializedName("invoiceType")
        private int InvoiceType;
        /**
         * Read from the key 'isInvoiceFlag'. The accessor pair is isInvoiceFlag() and
         * setInvoiceFlag(), and a missing key reads false.
         */
        @SerializedName("isInvoiceFlag")
        private boolean IsInvoiceFlag;
        @SerializedName("name")
        private String Name;
        @SerializedName("phone")
        private String Phone;
        @SerializedName("provinceId")
        private String ProvinceId;

        public String getAddress()
        {
            return this.Address;
        }

        public int getCityId()
        {
            return this.CityId;
        }

        public String getCountyId()
        {
            return this.CountyId;
        }

        public String getEmail()
        {
            return this.Email;
        }

        public String getInvoiceTitle()
        {
            return this.InvoiceTitle;
        }

        public int getInvoiceType()
        {
            return this.InvoiceType;
        }

        public String getName()
        {
            return this.Name;
        }

        public String getPhone()
        {
            return this.Phone;
        }

        public String getProvinceId()
        {
            return this.ProvinceId;
        }

        /**
         * Named with the is-prefix, unlike the get-prefixed boolean getters in QuoteInfo and
         * VehicleInfo.
         */
        public boolean isInvoiceFlag()
        {
            return this.IsInvoiceFlag;
        }

        public void setAddress(String address)
        {
            this.Address = address;
        }

        public void setCityId(int cityId)
        {
            this.CityId = cityId;
        }

        public void setCountyId(String countyId)
        {
            this.CountyId = countyId;
        }

        public void setEmail(String email)
        {
            this.Email = email;
        }

        public void setInvoiceFlag(boolean invoiceFlag)
        {
            this.IsInvoiceFlag = invoiceFlag;
        }

        public void setInvoiceTitle(String invoiceTitle)
        {
            this.InvoiceTitle = invoiceTitle;
        }

        public void setInvoiceType(int invoiceType)
        {
            this.InvoiceType = invoiceType;
        }

        public void setName(String name)
        {
            this.Name = name;
        }

        public void setPhone(String phone)
        {
            this.Phone = phone;
        }

        public void setProvinceId(String provinceId)
        {
            this.ProvinceId = provinceId;
        }
    }

    /**
     * Has the same five fields and JSON keys as OwnerInfo but is a separate type. An InsuredInfo
     * cannot be passed where an OwnerInfo is expected, and copying between them is done field by
     * field.
     */
    public static class InsuredInfo
    {
        @SerializedName("email")
        private String Email;
        /**
         * Kept as a String, so letters and leading zeros in the number survive where an int would
         * lose them.
         */
        @SerializedName("idNo")
        private String IdNo;
        /**
         * Numeric id-type code. An absent key reads 0.
         */
        @SerializedName("idType")
        private int IdType;
        @SerializedName("name")
        private String Name;
        @SerializedName("phone")
        private String Phone;

        public String getEmail()
        {
            return this.Email;
        }

        public String getIdNo()
        {
            return this.IdNo;
        }

        public int getIdType()
        {
            return this.IdType;
        }

        public String getName()
        {
            return this.Name;
        }

        public String getPhone()
        {
            return this.Phone;
        }

        public void setEmail(String email)
        {
            this.Email = email;
        }

        public void setIdNo(String idNo)
        {
            this.IdNo = idNo;
        }

        public void setIdType(int idType)
        {
            this.IdType = idType;
        }

        public void setName(String name)
        {
            this.Name = name;
        }

        public void setPhone(String phone)
        {
            this.Phone = phone;
        }
    }

    /**
     * Same shape and keys as InsuredInfo, parsed from the separate 'ownerInfo' block. The two
     * people can differ, and nothing here copies one into the other.
     */
    public static class OwnerInfo
    {
        @SerializedName("email")
        private String Email;
        @SerializedName("idNo")
        private String IdNo;
        @SerializedName("idType")
        private int IdType;
        @SerializedName("name")
        private String Name;
        @SerializedName("phone")
        private String Phone;

        public String getEmail()
        {
            return this.Email;
        }

        public String getIdNo()
        {
            return this.IdNo;
        }

        public int getIdType()
        {
            return this.IdType;
        }

        public String getName()
        {
            return this.Name;
        }

        public String getPhone()
        {
            return this.Phone;
        }

        public void setEmail(String email)
        {
            this.Email = email;
        }

        public void setIdNo(String idNo)
        {
            this.IdNo = idNo;
        }

        public void setIdType(int idType)
        {
            this.IdType = idType;
        }

        public void setName(String name)
        {
            this.Name = name;
        }

        public void setPhone(String phone)
        {
            this.Phone = phone;
        }
    }

    /**
     * Quote figures for the order. Money values are BigDecimal, which Gson builds from the JSON
     * number's text, so 950.40 keeps exactly those digits and its scale of 2 with no binary float
     * rounding. The two begin dates stay raw strings for callers to parse.
     */
    public static class QuoteInfo
    {
        @SerializedName("bizBeginDate")
        private String BizBeginDate;
        @SerializedName("bizPremium")
        private BigDecimal BizPremium;
        /**
         * Filled only from 'coverageItemList'. The coverageList field below comes from its own key
         * 'coverageList', so the two lists are independent and either may be null while the other
         * is set.
         */
        @SerializedName("coverageItemList")
        private List<GetPremiumResult.CoverageList> CoverageItemList;
        @SerializedName("forceBeginDate")
        private String ForceBeginDate;
        @SerializedName("forcePremium")
        private BigDecimal ForcePremium;
        /**
         * Filled from 'isInsureBiz'. A missing key reads false, the same as an explicit false.
         */
        @SerializedName("isInsureBiz")
        private boolean IsInsureBiz;
        /**
         * Filled from 'isInsureForce', with the same false default when the key is absent.
         */
        @SerializedName("isInsureForce")
        private boolean IsInsureForce;
        /**
         * A second copy of an order id inside the quote. Nothing here checks that it matches the
         * top-level OrderId.
         */
        @SerializedName("orderId")
        private String OrderId;
        @SerializedName("packageType")
        private int PackageType;
        /**
         * Stored exactly as sent. No code here derives it from BizPremium, ForcePremium or
         * VehicleTax, and it is null when absent, so arithmetic on it needs a null check.
         */
        @SerializedName("policyActualAmount")
        private BigDecimal PolicyActualAmount;
        @SerializedName("policyShouldAmount")
        private BigDecimal PolicyShouldAmount;
        @SerializedName("quoteId")
        private String QuoteId;
        /**
         * Boolean read from 'quoteState'. An absent key reads false.
         */
        @SerializedName("quoteState")
        private boolean QuoteState;
        /**
         * Null when 'vehicleTax' is absent, unlike the primitive fields, which fall back to 0.
         */
        @SerializedName("vehicleTax")
        private BigDecimal VehicleTax;
        /**
         * Lower-case field name, unlike its neighbours, but Gson maps it purely by the
         * 'coverageList' key.
         */
        @SerializedName("coverageList")
        private List<GetPremiumResult.CoverageList> coverageList;
        /**
         * Raw code string from 'insureFlowCode'. It is null if absent, and nothing here checks its
         * value.
         */
        @SerializedName("insureFlowCode")
        private String insureFlowCode;
        public String getBizBeginDate()
        {
            return this.BizBeginDate;
        }

        public BigDecimal getBizPremium()
        {
            return this.BizPremium;
        }

        /**
         * Returns the stored list itself, so elements a caller adds or removes also change this
         * object.
         */
        public List<GetPremiumResult.CoverageList> getCoverageItemList()
        {
            return this.CoverageItemList;
        }

        public List<GetPremiumResult.CoverageList> getCoverageList()
        {
            return this.coverageList;
        }

        public String getForceBeginDate()
        {
            return this.ForceBeginDate;
        }

        public BigDecimal getForcePremium()
        {
            return this.ForcePremium;
        }

        public String getInsureFlowCode(){
          return this.insureFlowCode;
        }

        /**
         * Boolean getters in this class use a get prefix. Their JSON keys are the is-prefixed
         * names shown on the fields.
         */
        public boolean getIsInsureBiz()
        {
            return this.IsInsureBiz;
        }

        public boolean getIsInsureForce()
        {
            return this.IsInsureForce;
        }

        public String getOrderId()
        {
            return this.OrderId;
        }

        public int getPackageType()
        {
            return this.PackageType;
        }

        public BigDecimal getPolicyActualAmount()
        {
            return this.PolicyActualAmount;
        }

        public BigDecimal getPolicyShouldAmount()
        {
            return this.PolicyShouldAmount;
        }

        public String getQuoteId()
        {
            return this.QuoteId;
        }

        public boolean getQuoteState()
        {
            return this.QuoteState;
        }

        public BigDecimal getVehicleTax()
        {
            return this.VehicleTax;
        }

        public void setBizBeginDate(String bizBeginDate)
        {
            this.BizBeginDate = bizBeginDate;
        }

        public void setBizPremium(BigDecimal bizPremium)
        {
            this.BizPremium = bizPremium;
        }

        public void setCoverageItemList(List<GetPremiumResult.CoverageList> coverageItemList)
        {
            this.CoverageItemList = coverageItemList;
        }

        public void setCoverageList(List<GetPremiumResult.CoverageList> coverageList)
        {
            this.coverageList = coverageList;
        }

        public void setForceBeginDate(String forceBeginDate)
        {
            this.ForceBeginDate = forceBeginDate;
        }

        public void setForcePremium(BigDecimal forcePremium)
        {
            this.ForcePremium = forcePremium;
        }

        public void setInsureFlowCode(String insureFlowCode){
          this.insureFlowCode = insureFlowCode;
        }

        public void setIsInsureBiz(boolean isInsureBiz)
        {
            this.IsInsureBiz = isInsureBiz;
        }

        public void setIsInsureForce(boolean isInsureForce)
        {
            this.IsInsureForce = isInsureForce;
        }

        public void setOrderId(String orderId)
        {
            this.OrderId = orderId;
        }

        public void setPackageType(int packageType)
        {
            this.PackageType = packageType;
        }

        public void setPolicyActualAmount(BigDecimal policyActualAmount)
        {
            this.PolicyActualAmount = policyActualAmount;
        }

        public void setPolicyShouldAmount(BigDecimal policyShouldAmount)
        {
            this.PolicyShouldAmount = policyShouldAmount;
        }

        public void setQuoteId(String quoteId)
        {
            this.QuoteId = quoteId;
        }

        public void setQuoteState(boolean quoteState)
        {
            this.QuoteState = quoteState;
        }

        public void setVehicleTax(BigDecimal vehicleTax)
        {
            this.VehicleTax = vehicleTax;
        }
    }

    /**
     * Vehicle record attached to the order. Most values, including prices and dates, are kept as
     * strings. Gson stores a JSON number sent for one of them as its text, so "vehiclePrice":
     * 123800 reads back as "123800". The ints and booleans fall back to 0 and false when their
     * keys are missing.
     */
    public static class VehicleInfo
    {
        @SerializedName("address")
        private String Address;
        @SerializedName("configType")
        private String ConfigType;
        @SerializedName("createTime")
        private String CreateTime;
        @SerializedName("energyType")
        private String EnergyType;
        @SerializedName("engineNumber")
        private String EngineNumber;
        @SerializedName("exhaust")
        private String Exhaust;
        @SerializedName("extend")
        private String Extend;
        /**
         * Filled only from the upper-case key 'ID'. Gson matches keys case-sensitively, so an 'id'
         * key would leave this at 0.
         */
        @SerializedName("ID")
        private int ID;
        @SerializedName("invoiceDate")
        private String InvoiceDate;
        @SerializedName("invoiceNumber")
        private String InvoiceNumber;
        @SerializedName("isEnabled")
        private boolean IsEnabled;
        @SerializedName("isLoanCar")
        private boolean IsLoanCar;
        /**
         * A numeric flag, not a boolean. An absent key reads 0, and a JSON true or false here
         * makes Gson throw a JsonSyntaxException instead of mapping it to 1 or 0.
         */
        @SerializedName("isNewEnergy")
        private int IsNewEnergy;
        @SerializedName("isTransfer")
        private boolean IsTransfer;
        @SerializedName("issueDate")
        private String IssueDate;
        @SerializedName("licenseNumber")
        private String LicenseNumber;
        @SerializedName("loanOrganization")
        private String LoanOrganization;
        @SerializedName("marketDate")
        private String MarketDate;
        /**
         * Text form of a price, like VehiclePrice. Convert it before any arithmetic, and expect
         * null when the key is missing.
         */
        @SerializedName("newVehiclePrice")
        private String NewVehiclePrice;
        /**
         * Filled from 'orderID'. Because matching is case-sensitive, the 'orderId' key used by the
         * outer class and QuoteInfo does not reach this field.
         */
        @SerializedName("orderID")
        private String OrderID;
        @SerializedName("registerDate")
        private String RegisterDate;
        /**
         * Seat count as an int. It reads 0 when the key is absent.
         */
        @SerializedName("seat")
        private int Seat;
        @SerializedName("transferDate")
        private String TransferDate;
        @SerializedName("updateTime")
        private String UpdateTime;
        @SerializedName("useCharacter")
        private String UseCharacter;
        /**
         * Filled from the lower-case key 'vin' and returned by getVIN(). The field vin below takes
         * the upper-case key 'VIN' and is returned by getVin(). To Gson these are different keys,
         * so each field gets only its own and either may be null while the other is set.
         */
        @SerializedName("vin")
        private String VIN;
        @SerializedName("vehicleCode")
        private String VehicleCode;
        @SerializedName("vehicleModel")
        private String VehicleModel;
        @SerializedName("vehiclePrice")
        private String VehiclePrice;
        @SerializedName("vehicleType")
        private String VehicleType;
        /**
         * If a response carries both 'vin' and 'VIN', both values are kept side by side and
         * nothing here picks one.
         */
        @SerializedName("VIN")
        private String vin;
        /**
         * Whole-number mileage. A missing key reads 0.
         */
        @SerializedName("yearAverageMileage")
        private int YearAverageMileage;

        public String getAddress()
        {
            return this.Address;
        }

        public String getConfigType()
        {
            return this.ConfigType;
        }

        public String getCreateTime()
        {
            return this.CreateTime;
        }

        public String getEnergyType()
        {
            return this.EnergyType;
        }

        public String getEngineNumber()
        {
            return this.EngineNumber;
        }

        public String getExhaust()
        {
            return this.Exhaust;
        }

        public String getExtend()
        {
            return this.Extend;
        }

        public int getID()
        {
            return this.ID;
        }

        public String getInvoiceDate()
        {
            return this.InvoiceDate;
        }

        public String getInvoiceNumber()
        {
            return this.InvoiceNumber;
        }

        public boolean getIsEnabled()
        {
            return this.IsEnabled;
        }

        public boolean getIsLoanCar()
        {
            return this.IsLoanCar;
        }

        public int getIsNewEnergy()
        {
            return this.IsNewEnergy;
        }

        public boolean getIsTransfer()
        {
            return this.IsTransfer;
        }

        public String getIssueDate()
        {
            return this.IssueDate;
        }

        public String getLicenseNumber()
        {
            return this.LicenseNumber;
        }

        public String getLoanOrganization()
        {
            return this.LoanOrganization;
        }

        public String getMarketDate()
        {
            return this.MarketDate;
        }

        public String getNewVehiclePrice()
        {
            return this.NewVehiclePrice;
        }

        public String getOrderID()
        {
            return this.OrderID;
        }

        public String getRegisterDate()
        {
            return this.RegisterDate;
        }

        public int getSeat()
        {
            return this.Seat;
        }

        public String getTransferDate()
        {
            return this.TransferDate;
        }

        public String getUpdateTime()
        {
            return this.UpdateTime;
        }

        public String getUseCharacter()
        {
            return this.UseCharacter;
        }

        /**
         * Returns the value parsed from 'vin', not 'VIN'; getVin() returns the other one.
         */
        public String getVIN()
        {
            return this.VIN;
        }

        public String getVehicleCode()
        {
            return this.VehicleCode;
        }

        public String getVehicleModel()
        {
            return this.VehicleModel;
        }

        public String getVehiclePrice()
        {
            return this.VehiclePrice;
        }

        public String getVehicleType()
        {
            return this.VehicleType;
        }

        /**
         * Returns the value parsed from the upper-case 'VIN' key.
         */
        public String getVin()
        {
            return this.vin;
        }

        public int getYearAverageMileage()
        {
            return this.YearAverageMileage;
        }

        public void setAddress(String address)
        {
            this.Address = address;
        }

        public void setConfigType(String configType)
        {
            this.ConfigType = configType;
        }

        public void setCreateTime(String createTime)
        {
            this.CreateTime = createTime;
        }

        public void setEnergyType(String energyType)
        {
            this.EnergyType = energyType;
        }

        public void setEngineNumber(String engineNumber)
        {
            this.EngineNumber = engineNumber;
        }

        public void setExhaust(String exhaust)
        {
            this.Exhaust = exhaust;
        }

        public void setExtend(String extend)
        {
            this.Extend = extend;
        }

        public void setID(int id)
        {
            this.ID = id;
        }

        public void setInvoiceDate(String invoiceDate)
        {
            this.InvoiceDate = invoiceDate;
        }

        public void setInvoiceNumber(String invoiceNumber)
        {
            this.InvoiceNumber = invoiceNumber;
        }

        public void setIsEnabled(boolean isEnabled)
        {
            this.IsEnabled = isEnabled;
        }

        public void setIsLoanCar(boolean isLoanCar)
        {
            this.IsLoanCar = isLoanCar;
        }

        public void setIsNewEnergy(int isNewEnergy)
        {
            this.IsNewEnergy = isNewEnergy;
        }

        public void setIsTransfer(boolean isTransfer)
        {
            this.IsTransfer = isTransfer;
        }

        public void setIssueDate(String issueDate)
        {
            this.IssueDate = issueDate;
        }

        public void setLicenseNumber(String licenseNumber)
        {
            this.LicenseNumber = licenseNumber;
        }

        public void setLoanOrganization(String loanOrganization)
        {
            this.LoanOrganization = loanOrganization;
        }

        public void setMarketDate(String marketDate)
        {
            this.MarketDate = marketDate;
        }

        public void setNewVehiclePrice(String newVehiclePrice)
        {
            this.NewVehiclePrice = newVehiclePrice;
        }

        public void setOrderID(String orderId)
        {
            this.OrderID = orderId;
        }

        public void setRegisterDate(String registerDate)
        {
            this.RegisterDate = registerDate;
        }

        public void setSeat(int seat)
        {
            this.Seat = seat;
        }

        public void setTransferDate(String transferDate)
        {
            this.TransferDate = transferDate;
        }

        public void setUpdateTime(String updateTime)
        {
            this.UpdateTime = updateTime;
        }

        public void setUseCharacter(String useCharacter)
        {
            this.UseCharacter = useCharacter;
        }

        /**
         * Writes the field read by getVIN(), which Gson fills from 'vin'. setVin() writes the
         * other field.
         */
        public void setVIN(String vinValue)
        {
            this.VIN = vinValue;
        }

        public void setVehicleCode(String vehicleCode)
        {
            this.VehicleCode = vehicleCode;
        }

        public void setVehicleModel(String vehicleModel)
        {
            this.VehicleModel = vehicleModel;
        }

        public void setVehiclePrice(String vehiclePrice)
        {
            this.VehiclePrice = vehiclePrice;
        }

        public void setVehicleType(String vehicleType)
        {
            this.VehicleType = vehicleType;
        }

        public void setVin(String vin)
        {
            this.vin = vin;
        }

        public void setYearAverageMileage(int yearAverageMileage)
        {
            this.YearAverageMileage = yearAverageMileage;
        }
    }
}
