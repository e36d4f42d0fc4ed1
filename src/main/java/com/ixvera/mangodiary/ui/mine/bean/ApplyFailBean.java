/*
 * Carries a shop application as the nested ShopApplyBean: shop name, the shopAreap and shopAreac
 * strings, address detail, an electronic licence number, and the logo and certificate fields. All
 * of them are Strings with getters only.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Rejected shop application; ShopApplyBean is the application shown again for editing. */
public class ApplyFailBean implements Serializable {
    /** The shop application as it was submitted. */
    public static class ShopApplyBean implements Serializable {
        /**
         * ShopApplyBean is static, so it serializes on its own without an ApplyFailBean instance,
         * and it is Serializable itself.
         */
        private String shopName;
        private String shopAreap;
        private String shopAreac;
        private String shopAddressDetail;
        private String businessLicenceNumberElectronic;
        /**
         * shopLogo and the three certificate or licence fields are only Strings here; the class
         * neither loads nor checks their values.
         */
        private String shopLogo;
        private String trademarkCertificate;
        private String authCertificate;
        private String businessLicense;

        public String getShopName() {
            return shopName;
        }

        public String getShopAreap() {
            return shopAreap;
        }

        public String getShopAreac() {
            return shopAreac;
        }

        public String getShopAddressDetail() {
            return shopAddressDetail;
        }

        public String getBusinessLicenceNumberElectronic() {
            return businessLicenceNumberElectronic;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getTrademarkCertificate() {
            return trademarkCertificate;
        }

        public String getAuthCertificate() {
            return authCertificate;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }
    }
}
