/*
 * Sends one image as a Base64 string, together with a certificate type and a file extension, under
 * the PascalCase keys CertificateType, ImageBase64 and Extension.
 */
package com.talderix.android.api.model.param;

import com.google.gson.annotations.SerializedName;

public class OcrParam extends BaseParam {

    @SerializedName("CertificateType")
    private String CertificateType;
    /**
     * The whole encoded image sits in this one string, so the request body grows with it. Nothing
     * here checks that it is valid Base64.
     */
    @SerializedName("ImageBase64")
    private String ImageBase64;
    @SerializedName("Extension")
    private String Extension;

    public String getCertificateType() {
        return CertificateType;
    }

    public String getExtension() {
        return Extension;
    }

    public String getImageBase64() {
        return ImageBase64;
    }

    public void setCertificateType(String CertificateType) {
        this.CertificateType = CertificateType;
    }

    public void setExtension(String Extension) {
        this.Extension = Extension;
    }

    public void setImageBase64(String ImageBase64) {
        this.ImageBase64 = ImageBase64;
    }
}
