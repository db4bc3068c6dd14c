/* Stand-in for Xiaomi's payment SDK: an order of a repeatable item. */
package com.xiaomi.hy.dj.purchase;

public class RepeatPurchase {
    private String cpOrderId;
    private String chargeCode;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    public String getChargeCode() {
        return chargeCode;
    }
}
