package com.talderix.yxautoinsurance.business;

/**
 * 合作保险公司，名称即 Region 表 SupportedCompany 列中保存的代码
 */
public enum Insurer {
    ALL, YGBX, CCIC, AXATP, PICC, CPIC, PAIC, ZABX, AIC, BOCI, CLIC, CIC
}
