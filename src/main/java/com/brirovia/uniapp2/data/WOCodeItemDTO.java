/*
 * Holds one order verification-code record: the codes themselves, the order and goods they belong
 * to, the verification state, and a set of client, shop and query fields, all kept as set with no
 * logic between them. toString returns only verificationCode, so any list or log that prints the
 * object shows just that code. Many fields are typed Object while their neighbours are String or
 * long, so callers must check runtime types before use.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

public class WOCodeItemDTO implements Serializable {
    /**
     * orderTime and verifyTime are Strings and nothing here parses them, so ordering by time is
     * left to the caller, and text comparison only orders them correctly when every value shares
     * one fixed-width format.
     */
    private String orderTime;
    /**
     * The four long ids default to 0 when never set, so 0 cannot be told apart from a real id of
     * 0.
     */
    private long orderVerificationCodeId;
    private long orderId;
    private long goodsId;
    /**
     * shopIds is typed Object, so whether it holds a single value, a collection or null is only
     * known at run time.
     */
    private Object shopIds;
    /**
     * equityGoods, verified and verifiedBy are int with no named constants here; each reads 0
     * until set.
     */
    private int equityGoods;
    private long childGoodsId;
    /**
     * verificationCode, barCode and qrCode are three separate Strings; setting one does not update
     * the others.
     */
    private String verificationCode;
    private String barCode;
    private String qrCode;
    private int verified;
    private String verifyTime;
    private String verifyShop;
    private String verifyShopName;
    private int verifiedBy;
    private String goodsName;
    private String goodsImg;
    /**
     * goodsCode and the child goods name and code are Object while goodsName is String, so
     * displaying them needs String.valueOf, which turns null into the text "null".
     */
    private Object goodsCode;
    private Object childGoodsName;
    private Object childGoodsCode;
    /**
     * The two code counts are Object rather than numbers, so arithmetic on them needs a type check
     * and cast; casting to Integer throws ClassCastException when the runtime value is a Double.
     */
    private Object verificationCodeNum;
    private Object uncheckedVerificationCodeNum;
    private String orderCode;
    /**
     * The client fields are Object here, unlike the String client fields in TeamItemDTO.
     */
    private Object clientName;
    private Object clientCode;
    private Object clientPhone;
    private String validator;
    private Object shopCode;
    private Object sellerCode;
    /**
     * The query date range, current, size and userId fields are Object as well, carried alongside
     * the record's own data; nothing in this class reads them.
     */
    private Object queryDateStart;
    private Object queryDateEnd;
    private Object current;
    private Object size;
    private Object userId;
    /**
     * used and unUsed are independent ints; no check ties them to the code counts above.
     */
    private int used;
    private int unUsed;
    /**
     * goodsPrice and goodsAmount are primitive float and neither is computed from the other, so
     * storing a price of 10 leaves the amount at whatever it was, 0.0 if never set.
     */
    private float goodsPrice;
    private float goodsAmount;

    public float getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(float goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public float getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(float goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    /**
     * Returns the raw field, so an instance with no code set yields null, and string concatenation
     * then prints "null".
     */
    @Override
    public String toString() {
        return verificationCode;
    }

    public long getOrderVerificationCodeId() {
        return orderVerificationCodeId;
    }

    public void setOrderVerificationCodeId(long orderVerificationCodeId) {
        this.orderVerificationCodeId = orderVerificationCodeId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getChildGoodsId() {
        return childGoodsId;
    }

    public void setChildGoodsId(long childGoodsId) {
        this.childGoodsId = childGoodsId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getVerifyShop() {
        return verifyShop;
    }

    public void setVerifyShop(String verifyShop) {
        this.verifyShop = verifyShop;
    }

    public int getVerifiedBy() {
        return verifiedBy;
    }

    public void setVerifiedBy(int verifiedBy) {
        this.verifiedBy = verifiedBy;
    }

    public Object getChildGoodsName() {
        return childGoodsName;
    }

    public void setChildGoodsName(Object childGoodsName) {
        this.childGoodsName = childGoodsName;
    }

    public Object getChildGoodsCode() {
        return childGoodsCode;
    }

    public void setChildGoodsCode(Object childGoodsCode) {
        this.childGoodsCode = childGoodsCode;
    }

    public int getEquityGoods() {
        return equityGoods;
    }

    public void setEquityGoods(int equityGoods) {
        this.equityGoods = equityGoods;
    }

    public Object getVerificationCodeNum() {
        return verificationCodeNum;
    }

    public void setVerificationCodeNum(Object verificationCodeNum) {
        this.verificationCodeNum = verificationCodeNum;
    }

    public Object getUncheckedVerificationCodeNum() {
        return uncheckedVerificationCodeNum;
    }

    public void setUncheckedVerificationCodeNum(Object uncheckedVerificationCodeNum) {
        this.uncheckedVerificationCodeNum = uncheckedVerificationCodeNum;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Object getClientName() {
        return clientName;
    }

    public void setClientName(Object clientName) {
        this.clientName = clientName;
    }

    public Object getClientCode() {
        return clientCode;
    }

    public void setClientCode(Object clientCode) {
        this.clientCode = clientCode;
    }

    public Object getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(Object clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getValidator() {
        return validator;
    }

    public void setValidator(String validator) {
        this.validator = validator;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Object getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(Object goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getVerifyShopName() {
        return verifyShopName;
    }

    public void setVerifyShopName(String verifyShopName) {
        this.verifyShopName = verifyShopName;
    }

    public Object getShopCode() {
        return shopCode;
    }

    public void setShopCode(Object shopCode) {
        this.shopCode = shopCode;
    }

    public Object getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(Object sellerCode) {
        this.sellerCode = sellerCode;
    }

    public Object getQueryDateStart() {
        return queryDateStart;
    }

    public void setQueryDateStart(Object queryDateStart) {
        this.queryDateStart = queryDateStart;
    }

    public Object getQueryDateEnd() {
        return queryDateEnd;
    }

    public void setQueryDateEnd(Object queryDateEnd) {
        this.queryDateEnd = queryDateEnd;
    }

    public Object getCurrent() {
        return current;
    }

    public void setCurrent(Object current) {
        this.current = current;
    }

    public Object getSize() {
        return size;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getUnUsed() {
        return unUsed;
    }

    public void setUnUsed(int unUsed) {
        this.unUsed = unUsed;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public Object getShopIds() {
        return shopIds;
    }

    public void setShopIds(Object shopIds) {
        this.shopIds = shopIds;
    }
}
